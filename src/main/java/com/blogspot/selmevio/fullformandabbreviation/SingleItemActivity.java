/*
 * Shows one abbreviation entry passed in by the launching intent in three text views, and lets the
 * user send or copy a share message built from it. An adaptive banner ad view is created in
 * onCreate, but its unit, size and first request wait for the ad container's first layout pass,
 * because the width comes from that container. The ad listener then issues a new request after
 * every failure or close. The activity's pause, resume and destroy callbacks are passed on to the
 * ad view. Each share action first checks for a network, then targets a package if it is
 * installed, the clipboard, or a system chooser.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class SingleItemActivity extends AppCompatActivity {
    TextView singaltext1, singaltext2, singaltext3;
    /**
     * shareText is built once in onCreate from the title and description and reused by every share
     * action in sharecontent.
     */
    String gettitle, getdesc, getcat, shareText;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Guards the global layout listener, which fires on every layout pass, so the banner is sized
     * and loaded only on the first one.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Holds the result of the last package check in sharecontent; it is read right after being
     * set.
     */
    boolean isAppInstalled;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singal_item_fullform);
        // Locked to portrait; getAdSize asks for a banner sized for the current orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Extras are read with the keys exactly as spelled here, so the launching side must use
        // the same strings; a missing extra gives null.
        final Intent intent = getIntent();
         gettitle = intent.getStringExtra("title");
         getdesc = intent.getStringExtra("desccription");
         getcat = intent.getStringExtra("catagory");

        singaltext1 = findViewById(R.id.short_form);
        singaltext2 = findViewById(R.id.full_form);
        singaltext3 = findViewById(R.id.cata_id);

        singaltext1.setText(gettitle);
        singaltext2.setText(getdesc);
        singaltext3.setText(getcat);

        // Example: title CPU and description Central Processing Unit give Full Form of "CPU" is
        // "Central Processing Unit" . followed by two newlines; a null extra appears as the text
        // null, since string concatenation converts it.
        shareText = "Full Form of "+ "\""+ gettitle + "\" is " + "\""+ getdesc +"\" .\n\n";

        // Loading Ads
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view joins the container at once but gets no ad unit or size until loadBannerAds
        // runs.
        adView = new AdView(this);
        adContainerView.addView(adView);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true;

                loadBannerAds();
            }
        });

        // The listener is attached before the first layout pass calls loadBannerAds, so it also
        // covers the first request.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load requests again at once; loadBannerAds skips the unit and size
                // setup because the size is already set.
                loadBannerAds();
            }

            @Override
            public void onAdClosed() {
                // Closing an ad requests a fresh one in the same view.
                loadBannerAds();
            }
        });

    }
    @Override
    public void onPause() {
        // The ad view is paused before the activity's own pause, resumed after its resume, and
        // destroyed before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Sets the ad unit and size on the first call only, as an ad view takes each once; the retries
     * from the ad listener only issue a new request.
     */
    public void loadBannerAds() {
        if (adView.getAdSize() == null) {
            adView.setAdUnitId(getString(R.string.banner_ads_unit_id));
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
        }
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
    }
    /**
     * Returns an anchored adaptive banner size for the current orientation, from a width in dp.
     * The width is the container's measured width, or the full window width if the container still
     * reports 0.
     */
    private AdSize getAdSize() {

        float density, adWidthPixels;
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            final Rect bounds = windowMetrics.getBounds();
            adWidthPixels = adContainerView.getWidth();
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adWidthPixels = adContainerView.getWidth();
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
        }
        density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    // Check internet connection
    public boolean networkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkinfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkinfo != null && activeNetworkinfo.isConnectedOrConnecting();
    }
    // Shows the offline dialog
    public void netoffline() {
       new AlertDialog.Builder(this)
                    .setMessage("No Internet Connection.\nPlease Connect to Internet.")
                    .setNegativeButton("OK", null)
                    .show();
    }
    /**
     * Handles the share buttons by view id. When offline, every branch, the clipboard copy
     * included, is replaced by the offline dialog, and an id that matches no branch does nothing.
     * Every message is the share_url string, three newlines, then shareText.
     */
    public void sharecontent(View view) {

        if (networkInfo()) {
            if (view.getId() == R.id.like) {
                // Each targeted package gets a plain-text ACTION_SEND intent restricted to it with
                // setPackage, so no chooser appears; if the package check fails, a toast is shown
                // instead of starting the intent.
                isAppInstalled = appInstalledOrNot("com.whatsapp");
                if(isAppInstalled == true){
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_url) + "\n\n\n" + shareText);
                    startActivity(whatsappIntent);
                }
                else{
                    Toast.makeText(getApplicationContext(),"Whatsapp not installed.",Toast.LENGTH_SHORT).show();
                }

            }
            else if (view.getId() == R.id.tel) {
                isAppInstalled = appInstalledOrNot("com.facebook.orca");
                if(isAppInstalled == true){
                    Intent messenerIntent = new Intent(Intent.ACTION_SEND);
                    messenerIntent.setType("text/plain");
                    messenerIntent.setPackage("com.facebook.orca");
                    messenerIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_url) + "\n\n\n" + shareText);
                    startActivity(messenerIntent);
                }
                else{
                    Toast.makeText(getApplicationContext(),"Messenger not installed.",Toast.LENGTH_SHORT).show();
                }

            }
            else if (view.getId() == R.id.copy) {
                 // The clip label is only a description; the pasted content is the same message
                 // that the send intents carry.
                 ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                 ClipData clip = ClipData.newPlainText("label", getString(R.string.share_url) + "\n\n\n" + shareText);
                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                if (clip != null) {
                    Toast toast= Toast.makeText(getApplicationContext(),"Text Copied Successfully.",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
            }
            else if (view.getId() == R.id.mail) {
                isAppInstalled = appInstalledOrNot("org.telegram.messenger");
                if(isAppInstalled == true){
                    Intent telegramIntent = new Intent(Intent.ACTION_SEND);
                    telegramIntent.setType("text/plain");
                    telegramIntent.setPackage("org.telegram.messenger");
                    telegramIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_url) + "\n\n\n" + shareText);
                    startActivity(telegramIntent);
                }
                else{
                    Toast.makeText(getApplicationContext(),"Telegram not installed.",Toast.LENGTH_SHORT).show();
                }

            }

            else  if (view.getId() == R.id.share) {
                // With no package set, the chooser offers any app that accepts plain-text
                // ACTION_SEND; the app name goes in as the subject.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_url) + "\n\n\n" + shareText);
                startActivity(Intent.createChooser(sendIntent, "share via"));
            }

        }
        else {
            netoffline();
        }
    }

    /**
     * Treats a package as installed when the package manager returns info for it;
     * NameNotFoundException is logged and turned into false.
     */
    private boolean appInstalledOrNot(String uri) {

        PackageManager pm = getPackageManager();

        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;

    }

}

/*
 * Runs the app's main screen. The screen is a drawer-driven list of abbreviation and full form
 * pairs, read from asset text files into 27 collapsible sections, and it also handles banner ads,
 * interstitial ads, ad consent, the update prompt and an exit promotion. onCreate requests
 * consent, sets up a shared interstitial callback, starts the first interstitial load and the
 * update check, fetches promotion details when online, binds the section views and fills them from
 * the offline asset. Header taps go through clickOnList, which opens the tapped section, closes
 * the one last opened, and may show an interstitial. Drawer choices call clearlist before
 * refilling the sections from another asset. The back key ends in one of two exit dialogs, chosen
 * by the static promotion fields.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blogspot.selmevio.fullformandabbreviation.promotion.LoadPromotionAppDetailsExecutor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    Toolbar toolbar;
    /**
     * Shared promotion details for the exit dialog. This class only reads them, except that the
     * promotion dialog's Exit button clears them. backPressed shows the promotion only when
     * appName, downloadUrl and pkg are all non-null.
     */
    public static String pkg, downloadUrl, appName,other;
    public static Drawable iconDrawable;
    /**
     * Result of the most recent installed-package check made by backPressed.
     */
    boolean isAppInstalled;
    /**
     * Fields of the most recently read asset line after splitting on the separator. Index 0 fills
     * the wide cell and index 1 fills the narrow cell.
     */
    String[] parts;
    private AdView adView;
    /**
     * Set the first time initializeMobileAdsSdk runs. The consent callback and the direct check in
     * requestConsentForm can both reach that method, and this flag makes the SDK initialise once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * The interstitial ready to show, or null. It is null while a load is pending and again after
     * an ad is dismissed or fails to show.
     */
    public InterstitialAd mInterstitialAds;
    FullScreenContentCallback fullScreenContentCallback;
    /**
     * lastShownTime is set only when an interstitial is dismissed. currentTime is taken on each
     * header tap once a dismissal time exists.
     */
    Date lastShownTime,currentTime;
    /**
     * Milliseconds between the last dismissal and the latest header tap. It keeps its old value
     * whenever it is not recomputed.
     */
    long diff;
    /**
     * Minimum gap, 20 seconds, between header-triggered interstitials after the first one,
     * measured from the last dismissal.
     */
    long interstitialGapMillis = 20000;
    PackageManager packageManager;

    // Google UMP consent state
    private ConsentInformation consentInformation;
    /**
     * adFlag is 1 when the search menu item is waiting for an interstitial to close before
     * SearchActivity opens. adFlag2 is 1 until the first header-triggered interstitial is shown,
     * and 2 after that.
     */
    int adFlag = 0, adFlag2 = 1;
    /**
     * Indices 1 to 27 hold the section1 to section27 layouts. Index 0 is never assigned, and
     * clearlist skips it.
     */
    LinearLayout[] section = new LinearLayout[28];
    /**
     * sectionIndex is the section the asset reader is filling next. sectionFlag is the section
     * clickOnList last opened, so it can be hidden when another header is tapped.
     */
    int sectionIndex = 1,sectionFlag = 1;
    /**
     * Endpoint handed to the promotion loader, both at startup and again from clickOnList while no
     * promotion has arrived.
     */
    String url_json = "https://promo-host.example/promotion/promotionJSON.php";
    private FrameLayout adContainerView;
    /**
     * Guards the global layout listener. That listener fires on every layout pass, but the banner
     * must be requested only once from it.
     */
    private boolean initialLayoutComplete = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The screen is locked to portrait, so getAdSize always measures a portrait width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle(getString(R.string.main_screen));
        // Consent is requested first. The SDK is initialised only after consent allows ad
        // requests.
        requestConsentForm();

        // One shared callback is attached to every interstitial that loads. Dismissal drops the
        // used ad, records the time for the header rate limit, opens search if that was requested,
        // and starts loading the next ad; a failure to show does the same but records no time.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                lastShownTime = Calendar.getInstance().getTime();
                continueAfterAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                continueAfterAd();
            }

            // Shared end step for both outcomes. It clears the used ad so it cannot be shown
            // again, opens search only when the search item set adFlag, and resets adFlag so later
            // ads do not reopen search.
            private void continueAfterAd() {
                mInterstitialAds = null;
                if (adFlag == 1) {
                    adFlag = 0;
                    startActivity(new Intent(MainActivity.this, SearchActivity.class));
                }
                loadInterstitialAds();
            }
        };

        // Starts an interstitial load right away, separately from the load that
        // initializeMobileAdsSdk starts after consent.
        loadInterstitialAds();
        // Asynchronous update check. The dialog, if any, appears later when the lookup succeeds.
        UpdateDialog();

        // Load promotion app details used by the exit dialog
        if (networkInfo()){
            // Only attempted when a connection exists. Offline, a centred toast is shown instead,
            // and clickOnList retries the load later while appName and downloadUrl are still null.
            new LoadPromotionAppDetailsExecutor(this, url_json).loadPromotion();
        }else{
            Toast toast = Toast.makeText(getApplicationContext(),"No Internet Connection.\nPlease Connect to Internet." , Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


        // Views are bound into slots 1 to 27 so that the section index taken from the asset file
        // addresses the matching layout directly.
        section[1] = findViewById(R.id.section1);    section[2] = findViewById(R.id.section2);   section[3] = findViewById(R.id.section3);
        section[4] = findViewById(R.id.section4);    section[5] = findViewById(R.id.section5);   section[6] = findViewById(R.id.section6);
        section[7] = findViewById(R.id.section7);    section[8] = findViewById(R.id.section8);   section[9] = findViewById(R.id.section9);
        section[10] = findViewById(R.id.section10);  section[11] = findViewById(R.id.section11); section[12] = findViewById(R.id.section12);
        section[13] = findViewById(R.id.section13); section[14] = findViewById(R.id.section14);  section[15] = findViewById(R.id.section15);
        section[16] = findViewById(R.id.section16); section[17] = findViewById(R.id.section17);  section[18] = findViewById(R.id.section18);
        section[19] = findViewById(R.id.section19); section[20] = findViewById(R.id.section20);  section[21] = findViewById(R.id.section21);
        section[22] = findViewById(R.id.section22); section[23] = findViewById(R.id.section23);  section[24] = findViewById(R.id.section24);
        section[25] = findViewById(R.id.section25); section[26] = findViewById(R.id.section26); section[27] = findViewById(R.id.section27);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState aligns the toolbar's drawer icon with the drawer's current open or closed
        // state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Initial list from the offline asset, loaded without a network check. If reading fails,
        // the stack trace is printed and the sections stay empty.
        try { readFromAssest(getApplicationContext(), "fullform_offline.txt", "Basic Full Form"); } catch (IOException e) {  e.printStackTrace(); }

        // google banner Ads code start here

        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adContainerView.addView(adView);
        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
        // The banner's size depends on the container width, which is known only after layout.
        // Loading from here lets getAdSize use the measured width.
        viewTreeObserver.addOnGlobalLayoutListener(
                () -> {
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true;
                        // Load the banner once the container has been laid out
                        loadBannerAds();
                    }
                });
        // A failed load and a closed ad both call loadBannerAds again. Because the size is already
        // set by then, each of these calls only issues a new request.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { super.onAdLoaded(); }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {  loadBannerAds(); }
            @Override
            public void onAdClosed() { loadBannerAds(); }
        });
    } // onCreate Method End

    /**
     * Loads an interstitial and attaches the shared callback when it arrives. Every failure starts
     * another load straight away, and each success replaces mInterstitialAds.
     */
    public void loadInterstitialAds() {
        InterstitialAd.load(this, getString(R.string.interstitial_ads_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAds = interstitialAd;
                mInterstitialAds.setFullScreenContentCallback(fullScreenContentCallback);
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) { loadInterstitialAds(); }});
    }

    /**
     * Builds consent parameters marking users as not under the age of consent, then asks the
     * consent platform to refresh its status.
     */
    private void requestConsentForm() {
        // Set tag for under age of consent. false means users are not under age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // Create consent information object
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On a successful update, the consent form is shown if required, and ads are initialised
        // once it closes and ad requests are allowed. Update errors are ignored.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ( ) -> { UserMessagingPlatform.loadAndShowConsentFormIfRequired( this, ( formError ) ->
                        { if( consentInformation.canRequestAds( ) ) { initializeMobileAdsSdk( ); } } ); },
                ( formError ) -> { } );
        // You can check if you can request adds before calling initializeMobileAdsSdk( ).
        if( consentInformation.canRequestAds( ) ) { initializeMobileAdsSdk( ); }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller gets past this line.
        if( isMobileAdsInitializeCalled.getAndSet( true ) ) { return; }
        // After initialising, it loads an interstitial.
        MobileAds.initialize( this );
        // Once initialized, you can load ads.
        loadInterstitialAds();
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses. onResume resumes it after the activity
        // resumes.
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

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true when the package manager has an entry for the given package name.
     * NameNotFoundException means the package is not installed, so the trace is printed and false
     * is returned.
     */
    private boolean appInstalledOrNot(String uri) {
        packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Appends one two-cell row per non-empty line to the section selected by sectionIndex, and
     * moves to the next section on each empty line. Callers must run clearlist first, or rows add
     * to the existing ones and the index keeps counting from where it stopped. There must be at
     * most 26 empty lines in total, so the index stays within 1 to 27. If opening or reading the
     * asset throws, the exception reaches the caller and no completion toast is shown.
     */
    public void readFromAssest(Context context,String fileName,String listName) throws IOException{
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
        try {
            String line = null;
            while ((line = reader.readLine()) != null) {
                // an empty line starts the next section
                if(line.isEmpty()){ ++sectionIndex; continue; }
                // split takes a regular expression, but "----" has no special characters, so it
                // matches literally. For example, "A----B" gives ["A","B"]. Trailing empty strings
                // are dropped, so "A----" yields only ["A"], and every line needs text on both
                // sides because parts[1] is read.
                parts = line.split("----");

                LinearLayout layout2 = new LinearLayout(this);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                layout2.setLayoutParams(param);
                // With a weight sum of 10, the weights 6.8 and 3.2 below give the first cell 68
                // percent of the row width and the second cell 32 percent.
                layout2.setWeightSum(10);
                layout2.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView1 = new TextView(this);
                textView1.setText(parts[0]);
                textView1.setTextSize(20);
                textView1.setGravity(Gravity.CENTER);
                textView1.setTextColor(getResources().getColor(R.color.white));
                textView1.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.textview_style,null));
                textView1.setPadding(1, 1, 1, 1);

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams1.weight = (float) 6.8;
                layoutParams1.setMargins(0,0,0,0);
                textView1.setLayoutParams(layoutParams1);

                TextView textView2 = new TextView(this);
                textView2.setText(parts[1]);
                textView2.setTextSize(20);
                textView2.setGravity(Gravity.CENTER);
                textView2.setTextColor(getResources().getColor(R.color.white));
                textView2.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.text_style,null));
                textView2.setPadding(1, 1, 1, 1);

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams2.weight = (float) 3.2;
                layoutParams2.setMargins(0,0,0,0);
                textView2.setLayoutParams(layoutParams2);

                layout2.addView(textView1,layoutParams1);
                layout2.addView(textView2,layoutParams2);

                // The row goes into whichever section the empty lines read so far have reached.
                // For example, after two empty lines it goes into section 3.
                section[sectionIndex].addView(layout2);
            }
        } finally {
            // The reader is closed in finally, so the asset stream is released even when a read
            // throws.
            reader.close();
        }
        // Reached only when the whole file has been read.
        Toast.makeText(context,listName+" Loading Complete.",Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the section last opened, empties all 27 sections, and resets both indices to 1. After
     * that, the next readFromAssest fills from section 1 again and clickOnList starts with section
     * 1 as its open one.
     */
    public void clearlist(){
        section[sectionFlag].setVisibility(View.GONE);
        for (int i = 1;i < section.length;++i)
            section[i].removeAllViews();
        sectionIndex = 1;
        sectionFlag = 1;

    }
    /**
     * Header click handler. Each branch toggles its own section. If the section is hidden, the
     * last opened section is hidden and this one is shown. If it is visible, it is hidden. For
     * example, with section 3 open, tapping header 5 hides 3, shows 5 and sets sectionFlag to 5.
     * Tapping header 5 again hides it, and sectionFlag stays 5. Any click, including one on an
     * unmatched view, then runs the ad and promotion checks below.
     */
    public void clickOnList(View v){

        if(v.getId() == R.id.header1) {
            if(section[1].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[1].setVisibility(View.VISIBLE);
            }else section[1].setVisibility(View.GONE);
            sectionFlag = 1;
        }
        else if(v.getId() == R.id.header2) {
            if(section[2].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[2].setVisibility(View.VISIBLE);
            }else section[2].setVisibility(View.GONE);
            sectionFlag = 2;
        }
        else if(v.getId() == R.id.header3) {
            if(section[3].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[3].setVisibility(View.VISIBLE);
            }else section[3].setVisibility(View.GONE);
            sectionFlag = 3;
        }
        else if(v.getId() == R.id.header4) {
            if(section[4].getVisibility() == View.GONE){
            section[sectionFlag].setVisibility(View.GONE);
            section[4].setVisibility(View.VISIBLE);
            }else section[4].setVisibility(View.GONE);
            sectionFlag = 4;
        }
        else if(v.getId() == R.id.header5) {
            if(section[5].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[5].setVisibility(View.VISIBLE);
            }else section[5].setVisibility(View.GONE);
            sectionFlag = 5;
        }
        else if(v.getId() == R.id.header6) {
             if(section[6].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[6].setVisibility(View.VISIBLE);
            }else section[6].setVisibility(View.GONE);
            sectionFlag = 6;
        }
        else if(v.getId() == R.id.header7) {
            if(section[7].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[7].setVisibility(View.VISIBLE);
            }else section[7].setVisibility(View.GONE);
            sectionFlag = 7;
        }
        else if(v.getId() == R.id.header8) {
            if(section[8].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[8].setVisibility(View.VISIBLE);
            }else section[8].setVisibility(View.GONE);
            sectionFlag = 8;
        }
        else if(v.getId() == R.id.header9) {
             if(section[9].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[9].setVisibility(View.VISIBLE);
            }else section[9].setVisibility(View.GONE);
            sectionFlag = 9;
        }
        else if(v.getId() == R.id.header10) {
            if(section[10].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[10].setVisibility(View.VISIBLE);
            }else section[10].setVisibility(View.GONE);
            sectionFlag = 10;
        }
        else if(v.getId() == R.id.header11) {
            if(section[11].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[11].setVisibility(View.VISIBLE);
            }else section[11].setVisibility(View.GONE);
            sectionFlag = 11;
        }
        else if(v.getId() == R.id.header12) {
            if(section[12].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[12].setVisibility(View.VISIBLE);
            }else section[12].setVisibility(View.GONE);
            sectionFlag = 12;
        }
        else if(v.getId() == R.id.header13) {
            if(section[13].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[13].setVisibility(View.VISIBLE);
            }else section[13].setVisibility(View.GONE);
            sectionFlag = 13;
        }
        else if(v.getId() == R.id.header14) {
            if(section[14].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[14].setVisibility(View.VISIBLE);
            }else section[14].setVisibility(View.GONE);
            sectionFlag = 14;
        }
        else if(v.getId() == R.id.header15) {
            if(section[15].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[15].setVisibility(View.VISIBLE);
            }else section[15].setVisibility(View.GONE);
            sectionFlag = 15;
        }
        else if(v.getId() == R.id.header16) {
            if(section[16].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[16].setVisibility(View.VISIBLE);
            }else section[16].setVisibility(View.GONE);
            sectionFlag = 16;
        }
        else if(v.getId() == R.id.header17) {
            if(section[17].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[17].setVisibility(View.VISIBLE);
            }else section[17].setVisibility(View.GONE);
            sectionFlag = 17;
        }
        else if(v.getId() == R.id.header18) {
            if(section[18].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[18].setVisibility(View.VISIBLE);
            }else section[18].setVisibility(View.GONE);
            sectionFlag = 18;
        }
        else if(v.getId() == R.id.header19) {
            if(section[19].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[19].setVisibility(View.VISIBLE);
            }else section[19].setVisibility(View.GONE);
            sectionFlag = 19;
        }
        else if(v.getId() == R.id.header20) {
            if(section[20].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[20].setVisibility(View.VISIBLE);
            }else section[20].setVisibility(View.GONE);
            sectionFlag = 20;
        }
        else if(v.getId() == R.id.header21) {
            if(section[21].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[21].setVisibility(View.VISIBLE);
            }else section[21].setVisibility(View.GONE);
            sectionFlag = 21;
        }
        else if(v.getId() == R.id.header22) {
            if(section[22].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[22].setVisibility(View.VISIBLE);
            }else section[22].setVisibility(View.GONE);
            sectionFlag = 22;
        }
        else if(v.getId() == R.id.header23) {
            if(section[23].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[23].setVisibility(View.VISIBLE);
            }else section[23].setVisibility(View.GONE);
            sectionFlag = 23;
        }
        else if(v.getId() == R.id.header24) {
            if(section[24].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[24].setVisibility(View.VISIBLE);
            }else section[24].setVisibility(View.GONE);
            sectionFlag = 24;
        }
        else if(v.getId() == R.id.header25) {
            if(section[25].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[25].setVisibility(View.VISIBLE);
            }else section[25].setVisibility(View.GONE);
            sectionFlag = 25;
        }
        else if(v.getId() == R.id.header26) {
            if(section[26].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[26].setVisibility(View.VISIBLE);
            }else section[26].setVisibility(View.GONE);
            sectionFlag = 26;
        }
        else if(v.getId() == R.id.header27) {
            if(section[27].getVisibility() == View.GONE){
                section[sectionFlag].setVisibility(View.GONE);
                section[27].setVisibility(View.VISIBLE);
            }else section[27].setVisibility(View.GONE);
            sectionFlag = 27;
        }
        // The gap is measured only after an interstitial has been dismissed once. For example, a
        // tap 12 seconds after dismissal gives a diff of 12000, which is below 20000, so no ad is
        // shown. A tap 25 seconds after dismissal gives 25000 and shows one.
        if (adFlag2 == 2 && lastShownTime != null) {
            currentTime = Calendar.getInstance().getTime();
            diff = currentTime.getTime() - lastShownTime.getTime();
        }
        // The first header tap with a loaded ad shows it at once and switches adFlag2 to 2. Later
        // taps also need the gap to have passed.
        if (mInterstitialAds != null && adFlag2 == 1) {
            adFlag2 = 2;
            shivaInterstitialAds();
        } else if (mInterstitialAds != null && adFlag2 == 2 && diff >= interstitialGapMillis) {
            shivaInterstitialAds();
        }
        // Retries the promotion load on header taps while both promotion fields are still null.
        // This retry does not check the network first.
        if(appName == null && downloadUrl == null)
        {
            new LoadPromotionAppDetailsExecutor(this, url_json).loadPromotion();
        }

    }
    /**
     * True when an active network exists and is connected or connecting. False when there is no
     * active network.
     */
    public boolean networkInfo() {
        ConnectivityManager connect = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connect.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
    /**
     * Plain alert with a single OK button that only dismisses it.
     */
    public void netoffline() { new AlertDialog.Builder(this).setMessage("No Internet Connection.\nPlease Connect to Internet.").setNegativeButton("OK", null).show(); }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press first. Only a closed drawer leads to an exit dialog.
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else backPressed();
    }

    /**
     * Shows the promotion dialog only when all three promotion fields are set and that package is
     * not installed. Any other case gets the plain exit dialog.
     */
    public void backPressed(){
        if(appName != null && downloadUrl != null && pkg != null) {
            isAppInstalled = appInstalledOrNot(pkg);
            if (isAppInstalled) backpressoffline();
            else backpressonline();
        }else backpressoffline();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.about_us) {Aboutdeveloper(); return true; }
        if (id == R.id.share_app) { shareApp(); return true; }
        if (id == R.id.more_Shiva_apps) { moreApps(); return true; }
        if (id == R.id.rate_it) { rateApp(); return true; }
        if (id == R.id.search_id) {
            // With a loaded ad and a connection, search opens only after the ad closes or fails to
            // show, through adFlag in the shared callback. Without an ad, search opens directly.
            // Offline, the alert is shown instead.
            if(mInterstitialAds != null && networkInfo()){
                adFlag = 1;
                shivaInterstitialAds();
            }else if (networkInfo())  startActivity(new Intent(this,SearchActivity.class));
            else netoffline();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each list switch needs a connection even though the data comes from local assets.
        // Offline, the alert appears and the current list and title are left unchanged.
        if (id == R.id.fullform_id) {
            if(networkInfo()){
                clearlist();
                toolbar.setTitle(getString(R.string.full_form_nameshow));
                // The initial offline list uses a different asset from this drawer entry.
                try { readFromAssest(getApplicationContext(), "fullform_online.txt", "Basic Full Forms");
                } catch (IOException e) {  e.printStackTrace();}
            }else netoffline();
        }
        else if (id == R.id.bank_id) {
            if(networkInfo()){
                clearlist();
                toolbar.setTitle(getString(R.string.bank_nameshow));
                try { readFromAssest(getApplicationContext(), "banking.txt", getString(R.string.bank_nameshow));
                } catch (IOException e) { e.printStackTrace();  }
            }else netoffline();
        }
        else if (id == R.id.compExams_id) {
            if(networkInfo()){
                clearlist();
                toolbar.setTitle(getString(R.string.competExams_nameshow));
                try { readFromAssest(getApplicationContext(), "competitive.txt", getString(R.string.competExams_nameshow)+" Full Form");
                } catch (IOException e) { e.printStackTrace(); }
            }else netoffline();
        } else if (id == R.id.rate) { rateApp();}
        else if (id == R.id.nav_share) { shareApp(); }
        // The drawer closes for every item, including rate and share, and the item is always
        // reported as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    public void UpdateDialog(){
        // Shows the dialog only when an update is available and the flexible type is allowed. The
        // dialog cannot be cancelled with back or an outside tap, and its one button opens the
        // store page through rateApp.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // below code lines are for checking what type of update is allowed by user for your app.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.updateMSG)).setPositiveButton(getResources().getString(R.string.updateBTN), (dialogInterface, i) -> rateApp()).setCancelable(false).show();
            }
        });
    }

   
    
    /**
     * Yes calls the superclass back handling directly. Calling this class's onBackPressed would
     * only lead back into these exit dialogs.
     */
    public void backpressoffline(){
        new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle("Exit Confirmation...").setMessage("Are you sure to Exit").setPositiveButton("Yes", (dialog, which) -> super.onBackPressed()).setNegativeButton("No",null).setNeutralButton("More Apps", (dialog, which) -> moreApps()).show();
    }

    /**
     * Promotion exit dialog using the shared icon and app name. Download opens the link, Exit
     * clears the static promotion fields before leaving, and More Apps opens the publisher search.
     */
    public void backpressonline(){
        new AlertDialog.Builder(this).setIcon(iconDrawable).setTitle(" "+appName).setMessage("Download our app \""+ appName + "\"").setPositiveButton("Download", (dialog, which) -> positivebuttononlne()).setNegativeButton("Exit", (dialog, which) -> {
            // Clearing the static promotion fields means the next launch starts with no promotion,
            // unless new details are loaded.
            other = null;
            pkg = null;
            downloadUrl = null;
            appName = null;
            super.onBackPressed();
        }).setNeutralButton("More Apps", (dialog, which) -> moreApps()).show();
    }

    public void positivebuttononlne(){
        // Opens downloadUrl through a chooser, so the user picks the app that handles the link.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,Uri.parse(downloadUrl)), "Choose Browser"));
    }

    // google ads code start here, for banner ads

    public void loadBannerAds() {
        // An ad view takes its unit and size once, so the listener's retries only request again.
        if (adView.getAdSize() == null) {
            // The size is computed once, on the first call. That call comes from the layout
            // listener, after the container has been measured.
            adView.setAdUnitId(getString(R.string.banner_ads_unit_id));
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
        }
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        float adWidthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.view.WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            // The container width is preferred. If it has not been measured yet, the method falls
            // back to the full window or display width.
            adWidthPixels = adContainerView.getWidth();
            // A width of zero means the container has not been measured yet.
            if (adWidthPixels == 0.0f) adWidthPixels = bounds.width();
        } else {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            adWidthPixels = adContainerView.getWidth();
            // Older platforms read the display metrics instead of the window bounds.
            if (adWidthPixels == 0.0f) adWidthPixels = outMetrics.widthPixels;
        }
        float density = getResources().getDisplayMetrics().density;
        // Ad sizes are given in density-independent pixels. For example, a 1080-pixel width at
        // density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Shows the current interstitial. The shared callback then clears it and loads the next one.
     * When none is loaded, a centred toast is shown instead.
     */
    public void shivaInterstitialAds()
    {
        if (mInterstitialAds != null) {
            mInterstitialAds.show(this);
        }
        else{
            Toast shivaToast = Toast.makeText(getApplicationContext(),"No Ad loaded",Toast.LENGTH_SHORT);
            shivaToast.setGravity(Gravity.CENTER, 0, 0);
            shivaToast.show();
        }
    }

    /**
     * Sends a plain-text message built from the app name, the share string resource and this
     * package's store listing link, through a chooser.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download \"" + getString(R.string.app_name) + "\" Android App.");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download \"" + getString(R.string.app_name) + "\" Android App from google play store " +
                "\n\n" + getString(R.string.share_app_msg) + "\n  https://play.google.com/store/apps/details?id=" + getPackageName() + "\n");
        startActivity(Intent.createChooser(shareIntent, "share via"));
    }

    /**
     * Opens the about screen in a new activity on top of this one.
     */
    public void Aboutdeveloper() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * Opens the publisher's store search through a browser chooser.
     */
    public void moreApps(){
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/search?q=pub%3A%20Sample%20Publisher")), "Choose Browser"));

    }

    /**
     * Builds the store listing link from this package name. The update dialog also uses this
     * method to send the user to the store.
     */
    public void rateApp(){
        String url = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + getPackageName();
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Choose Browser"));
    }
}

/*
 * Shows a portrait-locked about screen and turns each button click into an intent handed to a
 * system chooser. aboutfunction picks a handler by the clicked view's id. Each handler builds a
 * fresh intent, so no state carries over between clicks. The handlers share the app as text, open
 * store or web pages in a browser, or start a feedback email.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The action bar can be absent, for example under a theme without one, so the title is set
        // only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("About us");
        }
    }

    /**
     * Click handler shared by the About buttons; an unmatched id is ignored.
     */
    public void aboutfunction(View v) {
        if (v.getId() == R.id.about_more_apps) {
            moreApps();
        } else if (v.getId() == R.id.about_rate_it) {
            rateApp();
        } else if (v.getId() == R.id.about_shareit) {
            shareApp();
        } else if (v.getId() == R.id.about_website) {
            websites();
        } else if (v.getId() == R.id.about_mailus) {
            mailFeedback();
        }
    }

    private void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject and the body both embed the app name from resources. The body's store link
        // ends with getPackageName(), so it follows whichever package id is installed.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download \"" + getString(R.string.app_name) + "\" Android App.");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download \"" + getString(R.string.app_name) + "\" Android App " + "from google play store \n\n\n  https://play.google.com/store/apps/details?id=" + getPackageName() + "\n");
        // createChooser shows the picker every time instead of sending to a remembered default
        // app.
        startActivity(Intent.createChooser(sendIntent, "share via"));
    }

    public void moreApps() {
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/search?q=pub%3A%20Sample%20Studio")), "Choose Browser"));
    }

    public void rateApp() {
        String str = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + getPackageName();
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(str)), "Choose Browser"));
    }


    private void mailFeedback() {
        // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, unlike
        // ACTION_SEND, which any app that takes shared text accepts.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "feedback@devmail.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from : " + getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Do not change subject.\nwrite here...\n\n\n This feedback E-Mail From - " + getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, "Choose E-mail"));
    }

    public void websites() {
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://website.example")), "Choose Browser"));
    }
}

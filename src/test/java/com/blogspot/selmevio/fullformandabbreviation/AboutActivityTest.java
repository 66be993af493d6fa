/*
 * Reaches the about screen as a user does, through the main screen's About toolbar item, and
 * replays the intent the main activity started into a new AboutActivity. Each of the five buttons
 * is then clicked in turn, and the intent inside the chooser it starts is checked.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void eachButtonOpensItsChooser() throws Exception {
        MainActivity main = Screens.startMainWithoutPromotion();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.about_us, 0);
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is passed to a new controller, and setup runs create, start and resume.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String store = "https://play.google.com/store/apps/details?id=" + about.getPackageName();

        assertEquals("About us", about.getSupportActionBar().getTitle().toString());
        about.findViewById(R.id.about_more_apps).performClick();
        assertTrue(Screens.chosen(about).getDataString().contains("play.google.com/store/search?q=pub"));
        about.findViewById(R.id.about_rate_it).performClick();
        // The rate link carries this package's store page as its link parameter, so the check
        // follows the application id.
        assertTrue(Screens.chosen(about).getDataString().endsWith("?link=" + store));
        about.findViewById(R.id.about_shareit).performClick();
        assertTrue(Screens.chosen(about).getStringExtra(Intent.EXTRA_TEXT).contains(store));
        about.findViewById(R.id.about_website).performClick();
        assertEquals("https://website.example", Screens.chosen(about).getDataString());
        about.findViewById(R.id.about_mailus).performClick();
        Intent mail = Screens.chosen(about);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@devmail.example", mail.getData().getSchemeSpecificPart());
    }
}

/*
 * Drives MainActivity under Robolectric through its main flows: the offline list split into letter
 * sections, header taps that open one section at a time and pace the interstitial, drawer
 * categories that load only online, menu items that start About, store and share intents, search
 * that waits for the interstitial, and back handling. Every test starts from
 * Screens.startMainWithoutPromotion, so back goes straight to the plain exit question. StartApp
 * also uses the two static helpers.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Flattens one section into "short=full;" pairs, taking the first two TextViews of each row
     * layout. A section with no rows gives the empty string, as section4 does below.
     */
    static String rows(MainActivity activity, int sectionId) {
        LinearLayout section = activity.findViewById(sectionId);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < section.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) section.getChildAt(i);
            rows.append(((TextView) row.getChildAt(0)).getText()).append('=').append(((TextView) row.getChildAt(1)).getText()).append(';');
        }
        return rows.toString();
    }

    static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void mainScreenShowsTheOfflineListInItsSections() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();

        assertEquals("Full Forms and Abbreviations", title(activity));
        assertEquals("Basic Full Form Loading Complete.", ShadowToast.getTextOfLatestToast());
        // The expected strings keep the order in which rows are added, which is not sorted: in
        // section3, CD comes after CPU.
        assertEquals("AI=Artificial Intelligence;ATM=Automated Teller Machine;", rows(activity, R.id.section1));
        assertEquals("BIOS=Basic Input Output System;", rows(activity, R.id.section2));
        assertEquals("CPU=Central Processing Unit;CD=Compact Disc;", rows(activity, R.id.section3));
        assertEquals("", rows(activity, R.id.section4));
        assertEquals("A", ((TextView) activity.findViewById(R.id.header1)).getText().toString());
        // The 27th header is labelled 0-9 and follows the 26 letter headers.
        assertEquals("0-9", ((TextView) activity.findViewById(R.id.header27)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.section1).getVisibility());
        // getGlobalVisibleRect returns false when the view has no visible area on screen, so this
        // fails if the toolbar or banner leaves the first header no room.
        assertTrue("header A has room on the screen", activity.findViewById(R.id.header1).getGlobalVisibleRect(new Rect()));
        // consent given, ads initialised: an interstitial is loaded
        assertNotNull(activity.mInterstitialAds);
        // the banner loads again, as after a failed load or a closed ad
        activity.loadBannerAds();
    }

    /**
     * Tap order matters here: the first tap shows the interstitial and stamps lastShownTime, and a
     * tap within 20 seconds leaves the reloaded ad untouched.
     */
    @Test
    public void headerTapsOpenOneSectionAtATimeAndShowTheInterstitialOnceIn20Seconds() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();
        View section1 = activity.findViewById(R.id.section1);
        View section3 = activity.findViewById(R.id.section3);

        activity.findViewById(R.id.header1).performClick();
        assertEquals(View.VISIBLE, section1.getVisibility());
        // Idling the main looper runs the posted ad callbacks. After that, lastShownTime is set
        // and a fresh interstitial is held.
        Screens.idle();
        assertNotNull("the first tap shows the loaded interstitial", activity.lastShownTime);
        // The reloaded ad is kept so that identity can tell whether a later tap showed it, because
        // a show replaces the field with a new ad.
        InterstitialAd reloaded = activity.mInterstitialAds;
        assertNotNull(reloaded);

        activity.findViewById(R.id.header3).performClick();
        Screens.idle();
        assertEquals(View.GONE, section1.getVisibility());
        assertEquals(View.VISIBLE, section3.getVisibility());
        assertSame("not shown again within 20 s of its close", reloaded, activity.mInterstitialAds);

        // Backdating the last show by 21 s, one second past the 20 s gap, makes the next tap show
        // the ad again. That same tap on header3 also collapses its open section.
        activity.lastShownTime = new Date(System.currentTimeMillis() - 21000);
        activity.findViewById(R.id.header3).performClick();
        Screens.idle();
        assertEquals(View.GONE, section3.getVisibility());
        assertNotSame("shown again 20 s after its close", reloaded, activity.mInterstitialAds);
    }

    @Test
    public void drawerCategoriesLoadTheirFilesOnlineOnly() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        // Each category item replaces the title and the rows of every section with the contents of
        // that category's file.
        drawer.performIdentifierAction(R.id.fullform_id, 0);
        assertEquals("Full Forms", title(activity));
        assertEquals("API=Application Programming Interface;A.M=Ante Meridiem;", rows(activity, R.id.section1));
        assertEquals("CEO=Chief Executive Officer;", rows(activity, R.id.section3));
        drawer.performIdentifierAction(R.id.bank_id, 0);
        assertEquals("Banking", title(activity));
        assertEquals("BR=Bank Rate;", rows(activity, R.id.section2));
        assertEquals("Banking Loading Complete.", ShadowToast.getTextOfLatestToast());
        drawer.performIdentifierAction(R.id.compExams_id, 0);
        assertEquals("Competitive Exams", title(activity));
        assertEquals("CAT=Common Admission Test;CLAT=Common Law Admission Test;", rows(activity, R.id.section3));

        // When offline, a category item shows the connection dialog and leaves the previous
        // category's title and rows in place.
        Screens.setOnline(false);
        drawer.performIdentifierAction(R.id.bank_id, 0);
        assertEquals(Screens.OFFLINE, Screens.message(Screens.latestDialog()));
        assertEquals("Competitive Exams", title(activity));
        assertEquals("CAT=Common Admission Test;CLAT=Common Law Admission Test;", rows(activity, R.id.section3));
    }

    @Test
    public void menuAndDrawerOpenAboutAndTheStoreAndShareChoosers() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();
        Menu options = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The store address is built from the package name. Rate links end with it, and the share
        // text carries it after the app's message, a newline and two spaces.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        options.performIdentifierAction(R.id.about_us, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        options.performIdentifierAction(R.id.share_app, 0);
        Intent share = Screens.chosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.share_app_msg) + "\n  " + store));
        options.performIdentifierAction(R.id.more_Shiva_apps, 0);
        assertTrue(Screens.chosen(activity).getDataString().contains("play.google.com/store/search?q=pub"));
        options.performIdentifierAction(R.id.rate_it, 0);
        assertTrue(Screens.chosen(activity).getDataString().endsWith("?link=" + store));
        drawer.performIdentifierAction(R.id.rate, 0);
        assertTrue(Screens.chosen(activity).getDataString().endsWith("?link=" + store));
        drawer.performIdentifierAction(R.id.nav_share, 0);
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), Screens.chosen(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchOpensOnlyAfterTheInterstitialClosesAndNeedsAConnection() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();
        Menu options = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        options.performIdentifierAction(R.id.search_id, 0);
        // While a loaded interstitial is on screen, search waits for its dismissal, and nothing is
        // started until the looper is idled.
        assertNull("not before the ad is closed", shadowOf(activity).getNextStartedActivity());
        Screens.idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a ready ad that fails to show (it was shown once already) still opens search
        InterstitialAd used = activity.mInterstitialAds;
        // Showing the ad once uses it up. Putting it back in the field makes the next search tap
        // try to show it again.
        used.show(activity);
        Screens.idle();
        activity.mInterstitialAds = used;
        options.performIdentifierAction(R.id.search_id, 0);
        Screens.idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Even after the failed show, a fresh interstitial replaces the used one.
        assertNotSame(used, activity.mInterstitialAds);

        activity.mInterstitialAds = null;
        options.performIdentifierAction(R.id.search_id, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.setOnline(false);
        options.performIdentifierAction(R.id.search_id, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Screens.OFFLINE, Screens.message(Screens.latestDialog()));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExiting() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation and then idling leaves the drawer fully open before the first
        // back press.
        drawer.openDrawer(GravityCompat.START, false);
        Screens.idle();

        // With the drawer open, back closes the drawer instead of asking to exit, so no dialog
        // appears.
        activity.onBackPressed();
        // Five 200 ms steps give the close slide a full second to finish.
        for (int frame = 0; frame < 5; frame++) {
            // Robolectric draws no frames: the drawer's slide advances in computeScroll, as a draw would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(Screens.latestDialog());

        // With the drawer closed, back asks before exiting. The negative button keeps the activity
        // running, and the positive one finishes it.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) Screens.latestDialog();
        assertEquals("Are you sure to Exit", Screens.message(exit));
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) Screens.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(activity.isFinishing());
    }
}

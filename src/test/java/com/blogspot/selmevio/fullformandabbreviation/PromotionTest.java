/*
 * Checks how MainActivity picks and offers a promoted app from the list that Screens.server
 * serves. The chosen app is one that is not installed and belongs to this app's categories, with
 * priority one tried first, and back offers it before the exit question. The loader publishes its
 * result in MainActivity's static fields, so the tests poll for the icon.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /**
     * Registers a package with Robolectric's package manager, so that it counts as installed when
     * the promotion loader and the back handler check for it.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Waits for the loader's thread, which publishes the icon last. */
    static void awaitPromotion() throws InterruptedException {
        // Polls up to 100 times at 100 ms intervals, about ten seconds in all. If the icon is
        // still null after that, getBitmap on the null cast throws and the test fails.
        for (int wait = 0; wait < 100 && MainActivity.iconDrawable == null; wait++) {
            Thread.sleep(100);
        }
        assertNotNull("promotion icon loaded", ((BitmapDrawable) MainActivity.iconDrawable).getBitmap());
    }

    @Test
    public void loaderPicksANotInstalledAppOfThisAppsCategoriesPriorityOneFirst() throws Exception {
        // Starting offline leaves no promotion loaded, so the header tap made later, while online,
        // is what triggers the fetch.
        Screens.setOnline(false);
        MainActivity activity = Screens.startMain(Screens.server().listUrl()).get();
        install("com.example.installed");
        Screens.setOnline(true);

        // no promotion loaded offline: a header tap fetches it
        activity.findViewById(R.id.header1).performClick();
        awaitPromotion();
        assertEquals("Word Puzzles", MainActivity.appName);
        assertEquals("com.example.puzzles", MainActivity.pkg);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.puzzles", MainActivity.downloadUrl);
        assertEquals("puzzles", MainActivity.other);

        // with both priority-1 apps of its categories installed, one of the others at random
        install("com.example.puzzles");
        // Clearing these fields, and the icon that awaitPromotion polls, makes the wait cover the
        // second fetch instead of returning at once on the first result.
        MainActivity.appName = MainActivity.downloadUrl = null;
        MainActivity.iconDrawable = null;
        activity.findViewById(R.id.header2).performClick();
        awaitPromotion();
        assertTrue(MainActivity.pkg, Arrays.asList("com.example.quiz", "com.example.stories").contains(MainActivity.pkg));
    }

    @Test
    public void backOffersTheNotInstalledPromotedAppBeforeExiting() throws Exception {
        install("com.example.installed");
        install("com.example.puzzles");
        MainActivity activity = Screens.startMain(Screens.server().listUrl()).get();
        awaitPromotion();
        String promoted = MainActivity.pkg;

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) Screens.latestDialog();
        assertEquals("Download our app \"" + MainActivity.appName + "\"", Screens.message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(MainActivity.downloadUrl, Screens.chosen(activity).getDataString());

        // Once the promoted app is installed, back skips the offer and asks to exit. Removing it
        // brings the offer back, and the offer's negative button clears the promotion fields and
        // finishes the activity.
        install(promoted);
        activity.onBackPressed();
        dialog = (AlertDialog) Screens.latestDialog();
        assertEquals("Are you sure to Exit", Screens.message(dialog));
        dialog.dismiss();

        shadowOf(activity.getPackageManager()).removePackage(promoted);
        activity.onBackPressed();
        ((AlertDialog) Screens.latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertNull(MainActivity.appName);
        assertNull(MainActivity.downloadUrl);
        assertTrue(activity.isFinishing());
    }
}

package com.blogspot.selmevio.fullformandabbreviation;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, Android's stand-in here, as its launcher does, with the
 * promotion stand-in, and prints what the main screen shows. Left out of the default test run:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Uses the list address, so unlike startMainWithoutPromotion a promotion loads.
        MainActivity activity = Screens.startMain(Screens.server().listUrl()).get();

        System.out.println("Started " + activity.getClass().getName());
        System.out.println("Toolbar: " + MainActivityTest.title(activity));
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        StringBuilder headers = new StringBuilder("Headers:");
        for (int i = 1; i <= 27; i++) {
            // Reads header1 to header27 through reflection on R.id. A missing one throws
            // NoSuchFieldException.
            headers.append(' ').append(((TextView) activity.findViewById(R.id.class.getField("header" + i).getInt(null))).getText());
        }
        System.out.println(headers);
        activity.findViewById(R.id.header1).performClick();
        System.out.println("Tapped A, section shown: " + activity.findViewById(R.id.section1).isShown());
        System.out.println("  " + MainActivityTest.rows(activity, R.id.section1).replace(";", "\n  ").trim());
        // Throws if no promotion icon arrives within about 10 s.
        PromotionTest.awaitPromotion();
        System.out.println("Promotion: " + MainActivity.appName + " (" + MainActivity.pkg + ")");
    }
}

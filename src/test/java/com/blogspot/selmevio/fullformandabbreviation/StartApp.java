package com.blogspot.selmevio.fullformandabbreviation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import promotionserver.PromotionServer;

/**
 * Starts the app under Robolectric, Android's stand-in here, as its launcher does, with the
 * promotion stand-in, and prints what the main screen shows. Left out of the default test run:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launched, launcher);
        MainActivity activity = (MainActivity) controller.get();
        activity.url_json = new PromotionServer().listUrl();
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launched.getName());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        StringBuilder headers = new StringBuilder("Headers:");
        for (int i = 1; i <= 27; i++) {
            headers.append(' ').append(((TextView) activity.findViewById(R.id.class.getField("header" + i).getInt(null))).getText());
        }
        System.out.println(headers);
        activity.findViewById(R.id.header1).performClick();
        LinearLayout section = activity.findViewById(R.id.section1);
        System.out.println("Tapped A, section shown: " + section.isShown());
        for (int i = 0; i < section.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) section.getChildAt(i);
            System.out.println("  " + ((TextView) row.getChildAt(0)).getText() + " | " + ((TextView) row.getChildAt(1)).getText());
        }
        for (int wait = 0; wait < 50 && MainActivity.iconDrawable == null; wait++) {
            Thread.sleep(100);
        }
        System.out.println("Promotion: " + MainActivity.appName + " (" + MainActivity.pkg + ")");
    }
}

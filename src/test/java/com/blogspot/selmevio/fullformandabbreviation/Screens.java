/*
 * Shared setup for the activity tests. It holds one lazily created PromotionServer for the whole
 * JVM, starts MainActivity from the real launcher intent with its promotion address set first,
 * switches connectivity, and reads the latest dialog and the intent inside a chooser. startMain
 * clears MainActivity's static promotion fields on each call, because those fields outlive a
 * single test.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;

import promotionserver.PromotionServer;

/** Test helpers: the app started as its launcher starts it, the promotion stand-in, and dialogs. */
final class Screens {
    static final String OFFLINE = "No Internet Connection.\nPlease Connect to Internet.";
    private static PromotionServer server;

    private Screens() {
    }

    /**
     * Synchronized so that only one server is created even if two threads ask at once. It is never
     * stopped here, so every test shares it.
     */
    static synchronized PromotionServer server() throws IOException {
        if (server == null) {
            server = new PromotionServer();
        }
        return server;
    }

    /** MainActivity from the launcher intent, with url_json set before it is created. */
    static ActivityController<MainActivity> startMain(String urlJson) {
        MainActivity.appName = MainActivity.pkg = MainActivity.downloadUrl = MainActivity.other = null;
        MainActivity.iconDrawable = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher);
        // url_json is set after the controller builds the activity object but before setup runs
        // onCreate.
        controller.get().url_json = urlJson;
        controller.setup();
        // Idling runs callbacks posted during start, such as the banner's load, before the test
        // reads the screen.
        idle();
        return controller;
    }

    /** MainActivity with a promotion address that the stand-in answers with 404: no promotion. */
    static MainActivity startMainWithoutPromotion() throws IOException {
        return startMain(server().address() + "/none").get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is represented by a null active network, and online by a connected Wi-Fi
        // network.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The intent inside the chooser that the activity started last. */
    static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Fails unless the last started intent is a chooser, and returns the intent wrapped in its
        // extra. Each call consumes one started intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}

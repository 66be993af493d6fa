/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that the app calls. The consent update always succeeds and no consent form is required.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // New instance per call; the real one is shared.
        return new ConsentInformation();
    }

    /** No form is required, so the listener hears at once that the (absent) form was dismissed. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

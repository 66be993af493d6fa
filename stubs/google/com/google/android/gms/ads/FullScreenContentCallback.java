/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

/** Full-screen ad events; the app overrides the ones that it needs. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp; the stand-in keeps the width asked for and a fixed banner height. */
public class AdSize {
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height fixed at 50 here; the real adaptive size varies.
        return new AdSize(width, 50);
    }
}

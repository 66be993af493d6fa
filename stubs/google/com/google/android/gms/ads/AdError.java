/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

/** The error of an ad that failed to load or to show. */
public class AdError {
}

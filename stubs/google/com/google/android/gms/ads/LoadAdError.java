/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

/** The error of a failed load; the stand-in's loads do not fail. */
public class LoadAdError extends AdError {
}

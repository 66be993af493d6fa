/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The agent is dropped here, unlike Google Mobile Ads, which records it on the request.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

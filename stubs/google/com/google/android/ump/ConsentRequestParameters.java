/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that the app calls. The consent update always succeeds and no consent form is required.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Ignored here, unlike the real builder.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

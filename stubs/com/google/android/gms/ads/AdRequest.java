/*
 * Stand-in for the Google Mobile Ads banner (see AdView): an ad request, which holds nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

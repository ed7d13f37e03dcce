package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request, built by its Builder. It carries nothing: no ad is fetched.
 */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest (not served here): extras are accepted and ignored. */
public final class AdRequest {
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for Google Mobile Ads' AdSize (not served here). Adaptive sizes take the asked width and
 * the anchored rule's height: 15% of the screen height, kept within 50..90 dp.
 */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new AdSize(width, Math.max(50, Math.min(90, (int) (m.heightPixels / m.density * 0.15f))));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}

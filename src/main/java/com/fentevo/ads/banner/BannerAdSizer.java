/*
 * Computes anchored adaptive banner sizes for the current orientation by turning a pixel width
 * into density-independent units and passing it to the Mobile Ads AdSize factory. One static
 * method measures the default display, while the other prefers a container's width and falls back
 * to the window bounds. Neither static method reads the instance fields; an instance only holds a
 * context and an ad unit id.
 */
package com.fentevo.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdSizer {

    public static BannerAdSizer instance;
    public static final String TAG = "BannerAdsManagerTAG";
    public final  Context           context;
    public final  String            adUnitId;


    /**
     * Only the context is null-checked; adUnitId is stored as given, even if null.
     */
    public  BannerAdSizer(final Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context  = context;
        this.adUnitId = adUnitId;
    }
    
    /**
     * Width in dp is the display's pixel width divided by density, truncated to int; for example,
     * 1080 px at density 2.75 gives 392.
     */
    public static AdSize getAdaptiveAdSize(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                (int) (displayMetrics.widthPixels / displayMetrics.density)
        );
        Intrinsics.checkNotNullExpressionValue(
                currentOrientationAnchoredAdaptiveBannerAdSize,
                "getCurrentOrientationAnc\u2026ensity).toInt()\n        )"
        );
        return currentOrientationAnchoredAdaptiveBannerAdSize;

    }

    /**
     * Relies on WindowManager.getCurrentWindowMetrics, which exists only from API level 30.
     */
    public static AdSize getAdaptiveAdSizeForView(ViewGroup adContainerView, Activity activity) {
        WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
        Intrinsics.checkNotNullExpressionValue(
                currentWindowMetrics,
                "activity.windowManager.currentWindowMetrics"
        );
        Rect bounds = currentWindowMetrics.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "windowMetrics.bounds");
        float widthPixels = adContainerView.getWidth();
        // A container that has not been laid out yet reports width 0, so the window bounds width
        // is used instead; for example, 1440 px at density 3.5 gives 411 dp.
        if (widthPixels == 0.0f) {
            widthPixels = bounds.width();
        }
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (int) (widthPixels / activity.getResources().getDisplayMetrics().density));
        Intrinsics.checkNotNullExpressionValue(
                currentOrientationAnchoredAdaptiveBannerAdSize,
                "getCurrentOrientationAnc\u2026AdSize(activity, adWidth)"
        );
        return currentOrientationAnchoredAdaptiveBannerAdSize;
    }

}

package com.fentevo.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BannerAdSizer {

    public static BannerAdSizer instance;
    public static final BannerAdSizerCompanion lock = new BannerAdSizerCompanion();
    public static final String TAG;
    public final  Context           context;
    public final  String            adUnitId;

    static {
        TAG = "BannerAdsManagerTAG";
    }


    /**
     * The context must be non-null, but adUnitId is stored unchecked and may be null.
     */
    public  BannerAdSizer(final Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context  = context;
        this.adUnitId = adUnitId;

        ArrayList<Object> arrayList = new ArrayList<>(2);
        Object initialValue = EmptyList.INSTANCE;
        // A null initial value is stored as the flow's null marker
        MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(initialValue);
        StateFlow<Object> stateView = FlowKt.asStateFlow(stateFlow);

        CoroutineContext coroutineContext = Dispatchers.getIO();
        // Adds a job when the context has none
        if (coroutineContext.get(Job.Key) == null) {
            coroutineContext.plus(JobKt.Job(null));
        }
    }
    
    public static AdSize getAdaptiveAdSize(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Uses the whole display width rather than any container's width; 1440 px at density 3.5
        // gives 411 dp after truncation.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)
        );
        Intrinsics.checkNotNullExpressionValue(
                currentOrientationAnchoredAdaptiveBannerAdSize,
                "getCurrentOrientationAnc\u2026ensity).toInt()\n        )"
        );
        return currentOrientationAnchoredAdaptiveBannerAdSize;

    }

    /**
     * Anchored adaptive size for the current orientation that matches the container's width.
     */
    public static AdSize getAdaptiveAdSizeForView(ViewGroup adContainerView, Activity activity) {
        // WindowMetrics and getCurrentWindowMetrics exist only from API level 30, so this method
        // needs that level.
        WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
        Intrinsics.checkNotNullExpressionValue(
                currentWindowMetrics,
                "activity.windowManager.currentWindowMetrics"
        );
        Rect bounds = currentWindowMetrics.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "windowMetrics.bounds");
        float f = (float) adContainerView.getWidth();
        // Before layout the container reports a width of 0, so the full window width is used
        // instead; a banner sized from 0 dp would not fit.
        if (f == 0.0f) {
            f = (float) bounds.width();
        }
        // Pixels are converted to dp and truncated, so 1080 px at density 2.625 gives 411 dp.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (int) (f / activity.getResources().getDisplayMetrics().density));
        Intrinsics.checkNotNullExpressionValue(
                currentOrientationAnchoredAdaptiveBannerAdSize,
                "getCurrentOrientationAnc\u2026AdSize(activity, adWidth)"
        );
        return currentOrientationAnchoredAdaptiveBannerAdSize;
    }

}

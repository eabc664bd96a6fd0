/*
 * Shared base for screens. In onCreate it sets the subclass's binding as content and picks the
 * layout direction. attachBaseContext, createConfigurationContext, getDelegate, onResume and
 * onPause all pass through LocaleHelper. The ad helpers read the AdsManager singleton. Banners
 * load only when canShowAds allows. An interstitial is shown only when one is loaded and enough
 * time has passed since the last one, and otherwise the caller's onAdClosed runs at once.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.fentevo.ads.banner.BannerAdSizer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvemex.mergeemoji.diy.sticker.R;

import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.fentevo.ads.AdsConfig;
import com.fentevo.ads.AdsManager;
import com.fentevo.ads.InterstitialAdManager;
import com.fentevo.ads.RemoteConfigManager;
import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for screens. It routes contexts through LocaleHelper, keeps layout direction in step
 * with the default locale, and shows banner and interstitial ads.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * One delegate per activity: it wraps the AppCompatDelegate and receives the resume and pause
     * events.
     */
    public final LocaleHelperActivityDelegateImpl localeHelper = new LocaleHelperActivityDelegateImpl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding is called during onCreate, so a subclass must be able to return its binding
        // at that point.
        setContentView(getBinding().getRoot());
        View decorView = getWindow().getDecorView();
        // The default locale is read after LocaleHelper has wrapped the context. A language in the
        // RTL set mirrors the layout, and any other language, including an unknown one, gets
        // left-to-right.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Right-to-left layout for languages listed by the locale helper library
        decorView.setLayoutDirection(com.zeugmasolutions.localehelper.Locales.INSTANCE.getRTL()
                .contains(locale.getLanguage()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Wraps the incoming context with the stored locale before any resources or views are
        // resolved.
        super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(newBase));
    }

    @Override
    public final Context createConfigurationContext(Configuration overrideConfiguration) {
        Intrinsics.checkNotNullParameter(overrideConfiguration, "overrideConfiguration");
        Context context = super.createConfigurationContext(overrideConfiguration);
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Configuration contexts created by the activity pass through onAttach too, so they
        // resolve resources with the same locale.
        return LocaleHelper.INSTANCE.onAttach(context);
    }

    
    public final void showInlineBannerAd(FrameLayout view, boolean isSubscribed) {
        // Visibility depends only on isSubscribed, and loading below depends only on canShowAds.
        view.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        BannerAdSizer bannerManager = AdsManager.getInstance().bannerManager;
        // The banner manager must already be set on AdsManager. If it isn't, a Kotlin
        // UninitializedPropertyAccessException is thrown and the following throw is never reached.
        if (bannerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerManager");
            throw null;
        }
        if (AdsManager.getInstance().canShowAds()) {
            AdView adView = new AdView(this);
            // The inline adaptive size uses a 320 dp width and the banner manager's context, not
            // the activity.
            AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(bannerManager.context, 320);
            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationInl…annerAdSize(context, 320)");
            adView.setAdSize(adSize);
            adView.setAdUnitId(bannerManager.adUnitId);
            // Same listener as in showBannerAd, but with a last argument of 1 here where
            // showBannerAd passes 0.
            adView.setAdListener(new BannerAdListener(adView, view, 1));
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            adView.loadAd(adRequest);
        }
    }

    
    public final void showBannerAd(FrameLayout view, boolean isSubscribed) {
        view.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        BannerAdSizer bannerManager = AdsManager.getInstance().bannerManager;
        if (bannerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerManager");
            throw null;
        }
        if (AdsManager.getInstance().canShowAds()) {
            AdView adView = new AdView(this);
            // On Android 11 (API 30) and newer the size comes from the container view. Below that
            // it comes from the activity alone.
            AdSize adSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? BannerAdSizer.getAdaptiveAdSizeForView(view, this) : BannerAdSizer.getAdaptiveAdSize(this);
            adView.setAdSize(adSize);
            adView.setAdUnitId(bannerManager.adUnitId);
            adView.setAdListener(new BannerAdListener(adView, view, 0));
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            adView.loadAd(adRequest);
        }
    }

    
    public final void showInterstitialAd(Function0 onAdClosed) {
        // Wraps onAdClosed. Every path below that skips the ad invokes this wrapper directly, so
        // the caller always gets control back.
        LoadInterstitialCloseCallback callback = new LoadInterstitialCloseCallback(onAdClosed);
        InterstitialAdManager interstitialManager = AdsManager.getInstance().interstitialManager;
        // Like the banner manager, the interstitial manager must already be set, or this throws.
        if (interstitialManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialManager");
            throw null;
        }
        if (!AdsManager.getInstance().canShowAds()) {
            callback.invoke();
        } else {
            boolean showAd;
            // If no interstitial is loaded, nothing is shown and the caller continues.
            if (interstitialManager.interstitialAd != null) {
                // Show only when the configured delay since the last ad has passed
                long elapsed = Calendar.getInstance().getTimeInMillis() - interstitialManager.lastShowTime;
                AdsConfig adsConfig = AdsManager.getInstance().getAdsConfig();
                Long delay;
                // This value is only written to the log below.
                if (adsConfig != null) {
                    FirebaseRemoteConfig remoteConfig = RemoteConfigManager.getInstance().remoteConfig;
                    delay = remoteConfig != null ? remoteConfig.getLong("A003_Interstitial_Delay") : 10L;
                } else {
                    delay = null;
                }
                Log.d("InterstitialAdsManager", "delayShowInterstitial: " + delay);
                int delaySeconds;
                // Threshold in seconds: the remote config value for the key, 10 when remote config
                // is null, and 30 when there is no AdsConfig.
                if (AdsManager.getInstance().getAdsConfig() != null) {
                    FirebaseRemoteConfig remoteConfig = RemoteConfigManager.getInstance().remoteConfig;
                    delaySeconds = (int) (remoteConfig != null ? remoteConfig.getLong("A003_Interstitial_Delay") : 10L);
                } else {
                    delaySeconds = 30;
                }
                // With a 10-second threshold (10,000 ms), an elapsed time of 12,500 ms shows the
                // ad. Exactly 10,000 ms does not, because the comparison is strict.
                showAd = elapsed > delaySeconds * 1000;
            } else {
                showAd = false;
            }

            if (!showAd) {
                callback.invoke();
            } else {
                InterstitialAd interstitialAd = interstitialManager.interstitialAd;
                if (interstitialAd != null) {
                    // The content callback is attached before the ad is shown, so the manager,
                    // this activity and the wrapped onAdClosed are all reachable once the ad
                    // closes.
                    interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(interstitialManager, this, callback));
                }
                // The manager is marked as showing before the dialog and the delayed step.
                interstitialManager.showing = true;
                // The dialog is skipped for a finishing activity, and any failure while building
                // it is swallowed, so the delayed step still runs either way.
                if (!isFinishing()) {
                    try {
                        // Any earlier loading dialog is dismissed before the new one replaces it
                        // in the manager, so the manager holds at most one.
                        interstitialManager.dismissLoadingDialog();
                        View dialogView = getLayoutInflater().inflate(R.layout.loading_dialog, null, false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompat_Progress);
                        builder.setCancelable(false);
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        interstitialManager.loadingDialog = dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // The follow-up step runs 800 ms later on the main thread, whether or not the
                // loading dialog appeared.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(interstitialManager, this), 800L);
            }
        }
    }


    /**
     * The subclass's view binding, whose root becomes the content view in onCreate.
     */
    public abstract ViewBinding getBinding();

    @Override
    public final AppCompatDelegate getDelegate() {
        AppCompatDelegate delegate = super.getDelegate();
        Intrinsics.checkNotNullExpressionValue(delegate, "super.getDelegate()");
        // Lets LocaleHelper wrap AppCompat's delegate, so locale changes also apply to AppCompat
        // views.
        return localeHelper.getAppCompatDelegate(delegate);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The locale helper is told after the framework's own resume work.
        localeHelper.onResumed(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The locale helper is told after the framework's own pause work.
        localeHelper.onPaused();
    }

    @Override
    public final Context getApplicationContext() {
        // Returns the framework's application context unchanged, only checking that it is not
        // null.
        Context result = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(result, "super.getApplicationContext()");
        return result;
    }
}

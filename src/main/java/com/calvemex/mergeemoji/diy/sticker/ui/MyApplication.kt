package com.calvemex.mergeemoji.diy.sticker.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.fentevo.ads.AdsManager
import com.fentevo.ads.banner.BannerAdSizer
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.calvemex.mergeemoji.diy.sticker.R

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import androidx.appcompat.app.AppCompatDelegate
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.chibatching.kotpref.Kotpref
import com.fentevo.ads.AdsHost
import com.fentevo.ads.AdsInitListener
import com.fentevo.ads.AppOpenAdManager
import com.fentevo.ads.AppOpenShowCallback
import com.fentevo.ads.InterstitialAdManager
import com.fentevo.ads.RemoteConfigManager
import com.calvemex.mergeemoji.diy.sticker.di.appModule
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate

class MyApplication : Application(), AdsHost, Application.ActivityLifecycleCallbacks, LifecycleObserver {
    // Keep track of the current activity
    private var currentActivity: Activity? = null
    private val localeHelper = LocaleHelperApplicationDelegate()

    /**
     * Attach a locale-wrapped base context
     */
    override fun attachBaseContext(base: Context) {
        // Wrapping here makes the app locale apply to every resource lookup through this
        // application's base context.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * get application context wrapped with the app locale
     */
    override fun getApplicationContext(): Context {
        // Wrapped on every call so code that only holds the application context still resolves
        // strings in the app locale.
        return LocaleHelper.onAttach(super.getApplicationContext())
    }

    /**
     * change locale Context
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.onAttach(this)
    }

    /**
     * Setup Applications
     */
    override fun onCreate() {
        // Order matters: Firebase must be initialised before setupRemoteConfig asks for its
        // instance, and ads come last so their lifecycle hooks start once everything else exists.
        super.onCreate()
        Kotpref.init(this)
        setupNightMode()
        setupKoin()//setup dependencies injection
        setupAppContext()
        setupGson()//setup Gson
        setupFirebase()//setup Firebase Services
        setupEmoji()
        setupRemoteConfig()//Setup Remote Config Data from Firebase Console
        setupAds()// setup ads
    }

    /**
     * Sets the default night mode to MODE_NIGHT_NO and re-applies it to the open delegates
     */
    private fun setupNightMode() {
        // Writes and re-applies only when the mode differs, so open delegates are touched only on
        // an actual change.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * setup [Koin] for DI
     */
    private fun setupKoin() {
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    /**
     * store the application context for later use
     */
    private fun setupAppContext() {
        AppContextHolder.context = applicationContext.applicationContext
    }

    /**
     * create a Gson instance (the result is not kept)
     */
    private fun setupGson() {
        Gson()
    }

    /**
     * setup Firebase Services
     */
    private fun setupFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * create the emoji registry once with its configuration
     */
    private fun setupEmoji() {
        val config = EmojiConfig(this, EmojiMetadataLoader())
        config.setReplaceAll(true)
        config.setUseEmojiAsDefaultStyle(true)
        config.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_DEFAULT)
        EmojiCompat.init(config)
    }

    /**
     * Registers the lifecycle observers, initialises the Mobile Ads SDK
     * and creates the banner, interstitial and app open ad managers.
     */
    private fun setupAds() {
        // Registered before ads init so currentActivity is tracked from the first activity and
        // onStart fires on each return to foreground.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        MobileAds.initialize(this, AdsInitListener())
        val manager = AdsManager.getInstance()
        val bannerId = getString(R.string.admob_banner_id)
        val interstitialId = getString(R.string.admob_interstitial_id)
        val appOpenId = getString(R.string.admob_app_open_id)
        // Existing singletons are reused, so a later setup keeps the first manager and its ad unit
        // id.
        if (BannerAdSizer.instance == null) {
            BannerAdSizer.instance = BannerAdSizer(this, bannerId)
        }
        manager.bannerManager = BannerAdSizer.instance!!
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = InterstitialAdManager(this, interstitialId)
        }
        manager.interstitialManager = InterstitialAdManager.instance!!
        if (AppOpenAdManager.instance == null) {
            AppOpenAdManager.instance = AppOpenAdManager(this, appOpenId)
        }
        manager.appOpenManager = AppOpenAdManager.instance!!
        manager.adsHost = this
    }

    /**
     * Shows an app open ad on the current activity when ads are enabled
     */
    @OnLifecycleEvent(
        Lifecycle.Event.ON_START
    )
    /**
     * Runs on process ON_START; does nothing until an activity has been tracked, or when ads are
     * disabled.
     */
    fun onStart() {
        currentActivity?.let {
            val appOpenManager = AdsManager.getInstance().appOpenManager
            if (AdsManager.getInstance().areAdsEnabled()) {
                appOpenManager.showAdIfAvailable(it, AppOpenShowCallback())
            }
        }
    }

    /**
     * setup Firebase RemoteConfig
     */
    private fun setupRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfigManager.getInstance().remoteConfig = remoteConfig
        // 24 * 60 * 60 = 86400 seconds, so repeat fetches within a day are served from the cache
        // instead of the server.
        val configSetting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(24 * 60 * 60L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSetting)
        // These XML defaults answer reads until fetched values are activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config)
        remoteConfig.fetch().addOnCompleteListener { task ->
            if (task.isSuccessful) remoteConfig.activate()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // While an app open ad is showing, its own activity starting is not recorded here, so it
        // is not taken as the target for the next app open ad.
        if (!AdsManager.getInstance().appOpenManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // This method is called when an activity is paused.
    }

    override fun onActivityStopped(activity: Activity) {
        // This method is called when an activity is stopped.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // This method is called when an activity saves its instance state.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This method is called when an activity is destroyed
    }

}

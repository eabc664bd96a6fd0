/*
 * Runs the launch screen: it hides the ad label for premium users, tries to show an app-open ad,
 * then either navigates at once for premium users or starts a SplashCountDownTimer. checkGotoMain
 * picks the onboarding or main screen from Pref.showOnBoarding and finishes the splash half a
 * second later.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivitySplashBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity
import com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.OnBoardingActivity
import com.calvemex.mergeemoji.diy.sticker.utils.Pref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fentevo.ads.AppOpenAdManager
import com.fentevo.ads.AppOpenShowCallback
import com.fentevo.billing.utils.BillingPref

class SplashActivity : BaseActivity() {

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<SplashViewModel>()

    override fun getBinding(): ViewBinding {
        return binding
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Takes the activity as a parameter, so it can be called without an instance; when
         * showOnBoarding is true the onboarding screen starts, otherwise MainActivity does.
         */
        internal fun checkGotoMain(activity: SplashActivity) {
            if (Pref.showOnBoarding) {
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            // Finish the splash shortly after the next screen has been started
            activity.lifecycleScope.launch {
                delay(500)
                activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            tvAds.visibility = if (BillingPref.isPremium) View.GONE else View.VISIBLE
        }

        // If AppOpenAdManager.instance is null no ad is requested, and the code goes straight on
        // to the premium check.
        lifecycleScope.launch {
                AppOpenAdManager.instance?.showAdIfAvailable(
                    this@SplashActivity, AppOpenShowCallback()
                )
                binding.tvAds.visibility = if (BillingPref.isPremium) View.GONE else View.VISIBLE
            if (BillingPref.isPremium) {
                checkGotoMain(this@SplashActivity)
            } else {
                // 1000 * 5L evaluates to 5000 as a Long, and non-premium users wait on this timer
                // instead of navigating at once.
                SplashCountDownTimer(
                    this@SplashActivity,
                    1000 * 5L
                ).start()
            }
        }
    }
}

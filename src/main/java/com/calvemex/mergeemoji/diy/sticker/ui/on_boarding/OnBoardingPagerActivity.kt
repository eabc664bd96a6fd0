package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityOnboardingBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity
import com.calvemex.mergeemoji.diy.sticker.utils.Pref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingPagerActivity : BaseActivity() {

    companion object {
        private const val START_PAGE = 0
    }

    private val viewModel: OnBoardingViewModel by viewModel()

    private val binding: ActivityOnboardingBinding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * Mirrors the pager position: advanced by onContinueClick, set by OnBoardingPageCallback.
     */
    internal var currentPage = START_PAGE

    private val viewPagerAdapter:OnBoardingPagerAdapter by lazy {
        val arrayOfFragment = arrayOf(
            OnBoardingFragment.newInstance(
                R.drawable.bg_phone1, getString(
                    R.string.on_boarding_title_1
                )
            ),
            OnBoardingFragment.newInstance(
                R.drawable.bg_phone2, getString(
                    R.string.on_boarding_title_2
                )
            ),
            OnBoardingFragment.newInstance(
                R.drawable.bg_phone3, getString(
                    R.string.on_boarding_title_3
                )
            )
        )
        OnBoardingPagerAdapter(supportFragmentManager, lifecycle, arrayOfFragment.toList())
    }

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Observe changes to ADS visible and show banner if needed.
        viewModel.adsVisible.asLiveData().observe(this) { visibleAds ->
            showInlineBannerAd(binding.adsBanner, visibleAds)
        }

        binding.viewPager.apply {
            adapter = viewPagerAdapter
            // Swiping is disabled so the pager moves only through Continue; the callback keeps
            // currentPage matching the shown page, also the one restored after a recreate.
            this.isUserInputEnabled = false
            registerOnPageChangeCallback(OnBoardingPageCallback(this@OnBoardingPagerActivity))
        }

        binding.btnContinue.setOnClickListener { onContinueClick() }
    }

    /**
     *  Handles the Continue button click.
     *
     *  If the current page is before the last onboarding page, navigates to the next page.
     *  Otherwise, after the interstitial ad, sets the first-launch preference flag to false,
     *  navigates to MainActivity, and finishes the current activity after a short delay.
     */
    private fun onContinueClick() = with(binding) {
        // Index 2 is the last of the three pages in the adapter list, so this must change if pages
        // are added or removed.
        if (currentPage < 2) {
            currentPage++
            viewPager.setCurrentItem(currentPage, true)
        } else {
            showInterstitialAd {
                // The flag is cleared only after Continue on the last page and the interstitial
                // callback.
                Pref.isFirstLaunch = false
                startActivity(Intent(this@OnBoardingPagerActivity, MainActivity::class.java))
                // The delayed finish runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed within the 500 ms.
                lifecycleScope.launch {
                    delay(500)
                    finish()
                }
            }
        }
    }
}

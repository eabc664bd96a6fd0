/*
 * Runs the main menu screen. On creation it observes the view model's ads-removed flow, which
 * shows or hides the banner container, and builds a collapsible adaptive banner inside it whenever
 * the ads manager allows ads. It also requests an in-app review flow and wires three views to
 * MainClickListener, each with a different integer code. Back presses use a two-step exit: a
 * second press within two seconds of the first calls AppExit.exit.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.main

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.fentevo.ads.AdsManager
import com.fentevo.ads.banner.BannerAdSizer
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManagerFactory
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityMainBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.calvemex.mergeemoji.diy.sticker.ui.base.BannerAdListener
import com.calvemex.mergeemoji.diy.sticker.extensions.ReviewCompleteListener
import com.calvemex.mergeemoji.diy.sticker.extensions.showToast
import java.util.UUID

class MainActivity : BaseActivity() {

    private var exitPending = false
    /**
     * Generated once per activity instance, so every banner rebuilt by the observer sends the same
     * collapsible request id.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    private val viewModel: MainViewModel by viewModel()

    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block runs on every emission, so the banner can be rebuilt several times while the
        // activity lives.
        viewModel.adsRemoved.asLiveData().observe(this) { adsRemoved ->
            val container = binding.adsBanner
            container.visibility = if (!adsRemoved) View.VISIBLE else View.GONE
            val bannerAd = AdsManager.instance.bannerManager
            if (AdsManager.instance.canShowAds()) {
                AdView(this@MainActivity).apply {
                    adUnitId = bannerAd.adUnitId
                    // Clearing first means at most one AdView sits in the container when the
                    // observer fires again.
                    container.removeAllViews()
                    container.addView(this)
                    setAdSize(
                        when {
                            // On API 30 and above the size is taken from the container view; older
                            // versions size from the activity alone.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> BannerAdSizer.getAdaptiveAdSizeForView(
                                container,
                                this@MainActivity
                            )

                            else -> BannerAdSizer.getAdaptiveAdSize(this@MainActivity)
                        }
                    )
                    // Collapsible banner anchored at the bottom, keyed by this screen's session id
                    val extras = Bundle()
                    extras.putString("collapsible", "bottom")
                    extras.putString("collapsible_request_id", sessionId)
                    val request = AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                    adListener = BannerAdListener(this, container, 2)
                    loadAd(request)
                }
            }
        }
        ReviewManagerFactory.create(this).apply {
            // The completion listener gets the review manager and this activity, so it can
            // continue the flow once the request finishes.
            requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(this, this@MainActivity, null))
        }
        binding.apply {
            emojiMixer.setOnClickListener(MainClickListener(this@MainActivity, 0))
            ivSettings.setOnClickListener(MainClickListener(this@MainActivity, 2))
            myCreation.setOnClickListener(MainClickListener(this@MainActivity, 1))
        }
    }

    override fun onBackPressed() {
        when (exitPending) {
            true -> AppExit.exit(this)
            else -> {
                // A first press only arms the flag and shows a hint; a second press before the
                // reset below exits instead.
                exitPending = true
                showToast(this, resources.getString(R.string.please_click_back_again_to_exit))
                // Launched in lifecycleScope, so the 2000 ms reset is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    delay(2000)
                    exitPending = false
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

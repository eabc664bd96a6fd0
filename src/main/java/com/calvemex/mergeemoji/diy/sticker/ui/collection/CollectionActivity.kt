/*
 * Shows a list of saved emoji that the user can open on the result screen, with an optional banner
 * ad. The view model's items flow feeds the adapter, and its adsEnabled flow switches the banner
 * on or off. Tapping an item goes through an interstitial ad callback before ResultActivity starts
 * with the emoji as an extra.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.collection

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.result.ResultActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityCollectionBinding

class CollectionActivity : BaseActivity() {

    private val viewModel: CollectionViewModel by viewModel()
    private val binding: ActivityCollectionBinding by lazy {
        ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun getBinding(): androidx.viewbinding.ViewBinding = binding

    private val collectionAdapter: CollectionAdapter by lazy {
        CollectionAdapter { emoji ->
            showInterstitialAd {
                // Navigation runs only inside the showInterstitialAd callback, so ResultActivity
                // starts when that callback is invoked, not directly on tap.
                val intent = Intent(this, ResultActivity::class.java)
                intent.putExtra("com.calvemex.mergeemoji.diy.sticker.ui.result.RESULT_KEY", emoji)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.adsEnabled.asLiveData().observe(this, Observer { showBannerAd(binding.adsBanner, it) })
        binding.ivBack.setOnClickListener { finish() }
        binding.rvCollection.adapter = collectionAdapter
        // Collected in lifecycleScope, so updates keep reaching the adapter until the activity is
        // destroyed, unlike the LiveData banner observer, which pauses while stopped.
        viewModel.items
            .onEach { collectionAdapter.setItems(it) }
            .launchIn(lifecycleScope)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

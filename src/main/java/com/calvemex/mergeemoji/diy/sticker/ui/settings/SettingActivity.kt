/*
 * Hosts the settings screen: the lazily inflated binding goes to BaseActivity through getBinding,
 * adsShown values drive an inline banner in adsBanner, and three views each get a
 * SettingItemClickListener holding this activity and an action index.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.settings

import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivitySettingsBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel : SettingViewModel by viewModel()

    /**
     * Lazy, so layoutInflater is read only once the activity exists, and getBinding and onCreate
     * share this one instance.
     */
    private val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with this activity as owner, so values arrive only while it is started, and
        // each value calls showInlineBannerAd again.
        viewModel.adsShown.asLiveData().observe(this) {
            showInlineBannerAd(
                binding.adsBanner,
                it
            )
        }

        // The second argument selects the action: 0 back, 1 rate, 2 language
        with(binding) {
            ivBack.setOnClickListener(SettingItemClickListener(this@SettingActivity, 0))
            btnRate.setOnClickListener(SettingItemClickListener(this@SettingActivity, 1))
            btnLanguage.setOnClickListener(SettingItemClickListener(this@SettingActivity, 2))
        }
    }
}

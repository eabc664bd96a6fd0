/*
 * Shows the get-started screen and moves the user on to language selection. The binding is built
 * lazily and handed to BaseActivity through getBinding. onCreate ties the view model's adsEnabled
 * value to the inline banner and wires the Continue button. openLanguage starts LanguageActivity,
 * then finishes this activity after a short delay.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityGetStartedBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.language.LanguageActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity: BaseActivity() {

    companion object {
        const val defaultValue: Int = 0
    }

    private val viewModel: OnBoardingViewModel by viewModel()

    private val binding: ActivityGetStartedBinding by lazy {
        // Inflated with no parent and created on first access, whether that comes from getBinding
        // or from onCreate.
        val viewRoot = layoutInflater.inflate(R.layout.activity_get_started, null, false)

        ActivityGetStartedBinding.bind(viewRoot)
    }

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // distinctUntilChanged stops showInlineBannerAd from running again when the same flag
        // value is emitted twice in a row.
        viewModel.adsEnabled.distinctUntilChanged().observe(this) {
            showInlineBannerAd(binding.adsBanner, it)
        }

        binding.btnContinue.setOnClickListener {
            openLanguage()
        }
    }

    private fun openLanguage(){
        startActivity(
            Intent(this, LanguageActivity::class.java).apply {
                putExtra("UI_KEY", false)
            }
        )

        // Close this screen shortly after the language screen has been started
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so if this activity is destroyed first, the
            // coroutine is cancelled and finish is skipped.
            delay(500)
            finish()
        }
    }
}

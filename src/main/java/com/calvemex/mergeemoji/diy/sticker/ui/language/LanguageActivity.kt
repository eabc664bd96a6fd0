/*
 * Lets the user pick an app language from a list and apply it. The UI_KEY extra, which is true
 * when absent, chooses between two modes: it shows or hides the toolbar and decides whether
 * applying opens OnBoardingPagerActivity. Tapping a row stores that language's code in the view
 * model and reloads the list. Apply passes selectedCode to localeHelper as a Locale.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.calvemex.mergeemoji.diy.sticker.data.model.Language
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityLanguageBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.OnBoardingPagerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LanguageActivity : BaseActivity() {

    val viewModel: LanguageViewModel by viewModel()
    private val binding: ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun getBinding(): androidx.viewbinding.ViewBinding = binding

    private val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter(this::itemListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.visibility =
            if (intent.getBooleanExtra("UI_KEY", true)) View.VISIBLE else View.GONE
        binding.rvLanguage.adapter = languageAdapter
        binding.ivBack.setOnClickListener { finish() }
        binding.btnApply.setOnClickListener {
            // Finishing first keeps setLocale's recreate from reopening this screen.
            finish()
            // Whatever selectedCode holds when apply is pressed is what gets set; for example, a
            // code of "fr" builds Locale("fr").
            localeHelper.setLocale(this, Locale(viewModel.selectedCode))
            if (!intent.getBooleanExtra("UI_KEY", true)) startActivity(Intent(this, OnBoardingPagerActivity::class.java))
            // Close the screen after a short delay
            lifecycleScope.launch {
                delay(500L)
                finish()
            }
        }

        viewModel.adsEnabled.asLiveData().observe(
            this,
            Observer {
                showInlineBannerAd(binding.adsBanner, it)
            }
        )
        viewModel.languages.observe(
            this,
            Observer {
                languageAdapter.setItems(it)
            }
        )

        viewModel.load()
    }

    /**
     * Row callback from the adapter: the chosen code is kept in the view model, then load() is
     * called again so the languages observer can hand a fresh list to setItems.
     */
    private fun itemListener(language: Language) {
        viewModel.selectedCode = language.code
        viewModel.load()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

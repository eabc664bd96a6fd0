/*
 * Screen for picking two emojis and merging them. Category taps fill the view model's emoji list
 * from the service's per-category map, and that list feeds the grid. Emoji taps fill the left slot
 * first and the right slot after that. The merge button opens the result screen with the merged
 * emoji and then clears both slots. A non-cancelable progress dialog stays up until the service
 * finishes loading on a background thread.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.merge

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCategory
import com.calvemex.mergeemoji.diy.sticker.data.service.EmojiService
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityMergeEmojiBinding
import com.calvemex.mergeemoji.diy.sticker.extensions.ActivityExtensionsKt
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.merge.adapter.EmojiAdapter
import com.calvemex.mergeemoji.diy.sticker.ui.merge.adapter.EmojiCategoryAdapter
import com.calvemex.mergeemoji.diy.sticker.ui.result.ResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class MergeEmojiActivity : BaseActivity() {
    private val viewModel by viewModel<MergeEmojiViewModel>()
    private val binding by lazy { ActivityMergeEmojiBinding.inflate(layoutInflater) }
    override fun getBinding(): androidx.viewbinding.ViewBinding = binding
    private val emojiService by lazy { EmojiService.getInstance() }
    private val categoryAdapter by lazy {
        // A category with no entry in the map yields an empty list, so the grid is cleared rather
        // than left showing the previous category.
        EmojiCategoryAdapter { category ->
            emojiService.emojisByCategory[category].orEmpty()
                .also { viewModel.emojiListState.value = it }
        }
    }
    private val emojiAdapter by lazy {
        EmojiAdapter { data ->
            if (viewModel.leftEmojiState.value == null) {
                viewModel.leftEmojiState.value = data
            } else {
                viewModel.rightEmojiState.value = data
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects the ads flag as LiveData tied to this activity's lifecycle, so the banner
        // follows later changes of the flag.
        viewModel.adsEnabled.asLiveData().observe(this) { isShowAds ->
            showBannerAd(binding.adsBanner, isShowAds)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.rvCategory.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.submitList(EmojiCategory.values().asList())
        binding.rvEmoji.layoutManager = GridLayoutManager(this, 1)
        binding.rvEmoji.adapter = emojiAdapter

        binding.btnMerge.setOnClickListener {
            val emoji = viewModel.mergeEmoji()
            startActivity(ResultActivity.getIntent(this, emoji))
            // Resetting both slots after launching the result makes the next tap fill the left
            // slot again.
            viewModel.leftEmojiState.value = null
            viewModel.rightEmojiState.value = null
        }
        viewModel.emojiListLiveData.observe(this) { list ->
            emojiAdapter.submitList(list)
        }
        // Any earlier dialog held in the shared loadingDialog is dismissed first, so only one is
        // tracked. Because the dialog cannot be cancelled, it blocks input until the loading
        // coroutine dismisses it.
        if(!isFinishing){
            ActivityExtensionsKt.dismissDialog(this)
            val dialogView =
                layoutInflater.inflate(R.layout.progress_bar, null, false)
            val builder = AlertDialog.Builder(this, R.style.ProgressDialog)
            builder.setCancelable(false)
            builder.setView(dialogView);
            if (!isFinishing) {
                try {
                    ActivityExtensionsKt.dismissDialog(this)
                    ActivityExtensionsKt.loadingDialog = builder.show();
                } catch (e: Throwable) {
                    // Showing the dialog can fail; the error is ignored
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            emojiService.loadEmojis(this@MergeEmojiActivity)
            // The dialog is dismissed on the main thread. The first list shown after loading is
            // the smileys-and-emotion category.
            withContext(Dispatchers.Main) {
                ActivityExtensionsKt.dismissDialog(this@MergeEmojiActivity)
                emojiService.emojisByCategory[EmojiCategory.SMILEYS_AND_EMOTION].orEmpty().also {
                    viewModel.emojiListState.value = it
                }
            }
        }
        // While the left slot is empty it is highlighted; once it is filled, the highlight moves
        // to the right slot.
        viewModel.leftEmojiLiveData.observe(this){
            binding.ivLeft.isSelected = it == null
            binding.ivRight.isSelected = it != null
            binding.ivLeft.text = it?.emoji.orEmpty()
        }
        viewModel.rightEmojiLiveData.observe(this){
            // The right slot is highlighted only when it is empty and the left is already filled,
            // for example after a merge resets only the right.
            binding.ivRight.isSelected = it == null && viewModel.leftEmojiState.value != null
            binding.ivRight.text = it?.emoji.orEmpty()
        }
    }
}

package com.calvemex.mergeemoji.diy.sticker.ui.merge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiData
import com.calvemex.mergeemoji.diy.sticker.data.repository.Repository
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/** Mixer state: the two slots, the shown emoji list, and the merge of the two slots. */
class MergeEmojiViewModel(private val repository: Repository) : BaseViewModel() {
    val adsEnabled = hasPurchased
    val leftEmojiState = MutableLiveData<EmojiData?>()
    val rightEmojiState = MutableLiveData<EmojiData?>()
    val emojiListState = MutableLiveData<List<EmojiData>>()
    val leftEmojiLiveData: LiveData<EmojiData?> = leftEmojiState
    val rightEmojiLiveData: LiveData<EmojiData?> = rightEmojiState
    val emojiListLiveData: LiveData<List<EmojiData>> = emojiListState

    /** The left emoji's combination with the right one (the latest, else the first), stored; null if none. */
    fun mergeEmoji(): EmojiCombination? {
        val right = rightEmojiState.value ?: return null
        val list = leftEmojiState.value?.combinations?.get(right.emojiCodepoint) ?: return null
        val found = list.firstOrNull { it.isLatest } ?: list.firstOrNull() ?: return null
        viewModelScope.launch { repository.insert(found) }
        return found
    }
}

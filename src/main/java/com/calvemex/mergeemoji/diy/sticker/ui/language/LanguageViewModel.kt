/*
 * Builds the language list shown on the language screen and marks the entry whose code matches
 * selectedCode.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.language

import androidx.lifecycle.MutableLiveData
import com.calvemex.mergeemoji.diy.sticker.data.model.Language
import com.calvemex.mergeemoji.diy.sticker.data.model.LanguageConstant
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel
import java.util.Locale

/** The offered languages, the selected one (at first the app's current one) flagged. */
class LanguageViewModel : BaseViewModel() {
    val adsEnabled = hasPurchased
    /**
     * Starts as the default Locale's language code, for example "en".
     */
    var selectedCode: String = Locale.getDefault().language
    val languages = MutableLiveData<List<Language>>()

    fun load() {
        // Changing selectedCode has no effect until load runs again. If no code matches, no entry
        // is selected.
        languages.value = LanguageConstant.values().map { Language(it.title, it.code, it.image, it.code == selectedCode) }
    }
}

package com.calvemex.mergeemoji.diy.sticker.ui

import android.content.Context
import androidx.emoji2.text.EmojiCompat

/** EmojiCompat's config for the bundled emoji font (emoji2-bundled); that font is not served here. */
class EmojiConfig(context: Context, loader: EmojiMetadataLoader) : EmojiCompat.Config(loader)

/** Would load the bundled font's metadata: with no font shipped it reports failure, so text keeps the system emoji. */
class EmojiMetadataLoader : EmojiCompat.MetadataRepoLoader {
    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        loaderCallback.onFailed(null)
    }
}

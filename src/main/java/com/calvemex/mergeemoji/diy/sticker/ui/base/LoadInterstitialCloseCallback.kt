package com.calvemex.mergeemoji.diy.sticker.ui.base

/**
 * Callback used by loadInterstitial
 * @param closeListener : called when the interstitial ad is closed
 */
internal class LoadInterstitialCloseCallback(private val closeListener: () -> Unit) : () -> Unit {
    /**
     * Forwards the close event to closeListener with no extra handling.
     */
    override fun invoke() {
        closeListener.invoke()
    }
}

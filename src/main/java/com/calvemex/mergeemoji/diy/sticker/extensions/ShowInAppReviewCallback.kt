package com.calvemex.mergeemoji.diy.sticker.extensions


/**
 * Completion callback for the review flow; its Void result carries no value.
 */
internal class ShowInAppReviewCallback(private val listener: InAppReviewListener?) : (Void?)->Unit {
    /**
     * Callback of showInAppReview; the result is ignored.
     */
    override fun invoke(result: Void?) {
    }
}

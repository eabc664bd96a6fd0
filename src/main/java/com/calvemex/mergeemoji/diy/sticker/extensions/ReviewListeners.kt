package com.calvemex.mergeemoji.diy.sticker.extensions

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Listener of the in-app review flow. */
interface InAppReviewListener

/** Hands a finished review request to ActivityExtensionsKt.onReviewInfoReceived. */
class ReviewCompleteListener(
    private val manager: ReviewManager,
    private val activity: AppCompatActivity,
    listener: InAppReviewListener?
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) = ActivityExtensionsKt.onReviewInfoReceived(manager, activity, task)
}

/** Passes the review flow's success to the callback. */
internal class SuccessListenerAdapter(private val callback: (Void?) -> Unit) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) = callback(result)
}

/** Ignores a failed review flow. */
internal class FailureListenerAdapter : OnFailureListener {
    override fun onFailure(e: Exception) {}
}

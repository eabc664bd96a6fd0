/*
 * Activity helpers. dismissDialog cancels and forgets one loading dialog held in a static field,
 * shared by every caller. onReviewInfoReceived handles a finished Play review request: on success
 * it launches the in-app review flow for the activity and attaches the success and failure
 * listeners.
 */
package com.calvemex.mergeemoji.diy.sticker.extensions;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityExtensionsKt {
        public static AlertDialog loadingDialog;

        public static final void dismissDialog(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");

        try {
            // A null or already hidden dialog is not cancelled, but the field is still cleared
            // just below.
            if ((loadingDialog != null ? loadingDialog.isShowing() : false)) {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
            }
            // Clearing the field drops the reference, so the dialog is not held after dismissal.
            loadingDialog = null;
        } catch (Throwable ignored) {
        }
    }
    public static void onReviewInfoReceived(
            ReviewManager manager,
            AppCompatActivity activity,
            Task<ReviewInfo> request) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$this_showInAppReview");
        Intrinsics.checkNotNullParameter(request, "request");

        // A failed request is dropped, and no review flow is launched.
        if (request.isSuccessful()) {
            // Get the ReviewInfo object
            ReviewInfo reviewInfo = request.getResult();
            Task<Void> flow =
                    manager.launchReviewFlow(activity, reviewInfo);
            ShowInAppReviewCallback onCompleteCallback =
                    new ShowInAppReviewCallback(null);
            // The success listener wraps ShowInAppReviewCallback, built here with null, while
            // failures go to FailureListenerAdapter.
            flow.addOnSuccessListener(new SuccessListenerAdapter(onCompleteCallback))
                    .addOnFailureListener(new FailureListenerAdapter());
        }
    }

}

package com.calvemex.mergeemoji.diy.sticker.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows a short toast. */
@JvmName("toast")
fun showToast(context: Context, msg: String) = context.showToast(msg)

/** Shows a short toast. */
fun Context.showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/** Shows a short toast of a string resource. */
fun Context.showToast(@StringRes resId: Int) = showToast(getString(resId))

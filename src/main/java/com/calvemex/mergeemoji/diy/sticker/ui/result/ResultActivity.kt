/*
 * Shows one merged emoji image, loaded by Glide from the EmojiCombination passed in the launching
 * intent, and lets the user share it, save it to the gallery, or go back or home, with several
 * actions shown behind an interstitial ad first. The share and download handlers are attached only
 * after the bitmap loads. That bitmap is also kept in pendingBitmap, so a save can finish once a
 * storage permission request returns in onRequestPermissionsResult. Sharing writes a PNG into the
 * app cache and hands out a FileProvider uri. Gallery saves use MediaStore on API 29 and above,
 * and the public Pictures directory below that.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.result

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseActivity
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityMergeResultBinding
import com.calvemex.mergeemoji.diy.sticker.extensions.showToast

class ResultActivity : BaseActivity() {
    private val binding: ActivityMergeResultBinding by lazy { ActivityMergeResultBinding.inflate(layoutInflater) }
    /**
     * Exposes the lazily inflated binding to BaseActivity.
     */
    override fun getBinding(): androidx.viewbinding.ViewBinding = binding

    private val viewModel: ResultViewModel by viewModel()
    /**
     * Set only in onResourceReady and read after a permission grant; while it is null, a grant
     * saves nothing.
     */
    private var pendingBitmap: Bitmap? = null
    private var emojiCombination: EmojiCombination? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed overload is used. If the extra is missing, onCreate
        // returns right after super, so no observer, image load or click listener is set up.
        emojiCombination = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(RESULT_KEY, EmojiCombination::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<EmojiCombination>(RESULT_KEY)
        } ?: return

        // distinctUntilChanged keeps repeated equal values from calling showBannerAd again.
        viewModel.isBannerLoaded.distinctUntilChanged().observe(this) {
            showBannerAd(binding.adsBanner, it)
        }

        // Loaded as a Bitmap rather than a Drawable so the same object can be compressed to PNG
        // for sharing and saving.
        Glide.with(this)
            .asBitmap()
            .load(emojiCombination?.gStaticUrl)
            .centerCrop()
            .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivResult) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.ivResult.setImageDrawable(errorDrawable)
                }

                public override fun onResourceCleared(placeholder: Drawable?) {
                    binding.ivResult.setImageDrawable(placeholder)
                }

                // Share and download listeners are attached here, so those buttons do nothing
                // until the image has loaded, and each listener captures this particular bitmap.
                public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.ivResult.setImageBitmap(resource)
                    pendingBitmap = resource
                    binding.ivShare.setOnClickListener {
                        // shareEmoji suspends for file IO; lifecycleScope cancels it if the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            shareEmoji(resource)
                        }
                    }
                    binding.ivDownload.setOnClickListener {
                        // Below API 29 the file is written straight into the public Pictures
                        // directory, which needs the storage permission first.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this@ResultActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The save then continues in onRequestPermissionsResult, which uses
                            // pendingBitmap and shows no interstitial.
                            ActivityCompat.requestPermissions(this@ResultActivity, storagePermissions, PERMISSION_CODE)
                        } else {
                            showInterstitialAd { saveToGallery(resource) }
                        }
                    }
                }
            })

        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnMerge.setOnClickListener {
            showInterstitialAd { onBackPressedDispatcher.onBackPressed() }
        }
        binding.ivHome.setOnClickListener {
            showInterstitialAd {
                // REORDER_TO_FRONT brings an existing MainActivity instance to the front instead
                // of creating a new one; this activity is not finished.
                startActivity(Intent(this@ResultActivity, MainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) })
            }
        }
        binding.ivSave.setOnClickListener {
            // The save itself happens in onRequestPermissionsResult, and only when every storage
            // permission is held.
            ActivityCompat.requestPermissions(this@ResultActivity, storagePermissions, PERMISSION_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                // Checks the current permission state rather than grantResults, so an interrupted
                // request with empty results takes the same path. If any permission is missing,
                // the dialog is shown.
                if (!storagePermissions.all {
                    ContextCompat.checkSelfPermission(this@ResultActivity, it) == PackageManager.PERMISSION_GRANTED
                }) {
                    val title = getString(R.string.permission_failed_title)
                    val message = getString(R.string.permission_failed_message)
                    val cancelText = getString(R.string.cancel)
                    val okText = getString(R.string.ok)
                    // The confirm action opens this app's system details screen, where the user
                    // can grant the permission manually.
                    val onOk = DialogInterface.OnClickListener { _, _ ->
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                    }
                    val onCancel = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                    // Skips the dialog while the activity is finishing, because showing a window
                    // then would fail.
                    if (!isFinishing) {
                        AlertDialog.Builder(this).apply {
                            setTitle(title)
                            setMessage(message)
                            // The cancel action sits on the positive button and the confirm action on the negative one
                            if (cancelText.isNotEmpty()) {
                                setPositiveButton(cancelText, onCancel)
                            }
                            if (okText.isNotEmpty()) {
                                setNegativeButton(okText, onOk)
                            }
                        }.show()
                    }
                    return
                }
                // If the image never loaded, the grant leads to no save.
                val item = pendingBitmap ?: return
                saveToGallery(item)
            }
        }
    }

    companion object {
        const val RESULT_KEY = "com.calvemex.mergeemoji.diy.sticker.ui.result.RESULT_KEY"
        /**
         * Evaluated once when the companion is initialised: READ_MEDIA_IMAGES on API 33 and above,
         * WRITE_EXTERNAL_STORAGE below.
         */
        val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * Matched in onRequestPermissionsResult to tell storage requests from others.
         */
        const val PERMISSION_CODE = 1001

        /**
         * A null combination produces an intent that makes onCreate return early.
         */
        fun getIntent(context: Context, combination: EmojiCombination?) =
            Intent(context, ResultActivity::class.java).putExtra(RESULT_KEY, combination)
    }

    private suspend fun shareEmoji(bitmap: Bitmap) {
        // saveImage runs on the IO dispatcher and resumes here on the main thread, so starting the
        // activity and showing a toast happen on the UI thread.
        val contentUri: Uri? = saveImage(bitmap)

        if (contentUri != null) {
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_image))
                putExtra(Intent.EXTRA_STREAM, contentUri)
                // Lets the receiving app read the FileProvider uri without holding any storage
                // permission itself.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/png"
            }.also { startActivity(it) }
        } else {
            showToast(R.string.something_went_wrong)
        }
    }

    // Writes the bitmap into the cache "images" folder and returns a shareable content uri
    private suspend fun saveImage(image: Bitmap): Uri? = withContext(Dispatchers.IO) {
        // A subfolder of the app's private cache, so share files need no storage permission.
        val path = File(cacheDir, "images")
        try {
            path.mkdirs()
            // The millisecond timestamp gives each share a new file, and earlier share files stay
            // in the cache.
            val imageFile = File(path, "${System.currentTimeMillis()}.png")
            val fileOutputStream = FileOutputStream(imageFile)
            // The quality argument is ignored for PNG, which is lossless.
            image.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // The authority is the package name plus ".provider"; getUriForFile needs a
            // FileProvider registered under that exact authority that covers this cache path.
            FileProvider.getUriForFile(this@ResultActivity, "$packageName.provider", imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs synchronously on the calling thread; both callers are on the main thread.
     */
    private fun saveToGallery(bitmap: Bitmap) {
        val name = "${System.currentTimeMillis()}.png"
        // On API 29 and above a MediaStore row is inserted under Pictures. A null resolver, insert
        // result or stream leaves outputStream null.
        val outputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = this.contentResolver
            if (resolver != null) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                imageUri?.let { resolver.openOutputStream(it) }
            } else null
        } else {
            // Below API 29 the file goes directly into the shared Pictures directory, which needs
            // WRITE_EXTERNAL_STORAGE.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, name)
            FileOutputStream(image)
        }

        // use closes the stream even if compress throws. The toast appears whenever a stream was
        // opened, without checking compress's boolean result; with no stream, nothing is written
        // and no message is shown.
        outputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            showToast(getString(R.string.saved_emoji))
        }
    }
}

/*
 * Robolectric tests launch ResultActivity through its getIntent with one fixed EmojiCombination,
 * click its views by id and read the results from shadows: started intents, requested permissions,
 * toasts, dialogs and content-resolver inserts. Each test first calls open, which waits until the
 * result image has a drawable, because setup returns before the sticker is shown. Permission
 * answers are delivered by hand through permitted.
 */
package com.calvemex.mergeemoji.diy.sticker

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import com.calvemex.mergeemoji.diy.sticker.ui.result.ResultActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream

/** The result screen: shows the merged sticker, shares it, downloads it and saves it behind the permission. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class ResultTest : AppTest() {
    private lateinit var a: ResultActivity
    private val combo = EmojiCombination("file:///android_asset/stickers/1f600_1f436_20230301.png", "grinning face-dog face",
        "😀", "1f600", "🐶", "1f436", "20230301", true, 2)
    /**
     * Polls c up to 100 times, idling and sleeping 50 ms only while it is false, so it waits about
     * five seconds at most before the final assertion fails.
     */
    private fun until(c: () -> Boolean) {
        repeat(100) { if (!c()) { idle(); Thread.sleep(50) } }
        assertTrue(c())
    }
    private fun click(id: Int) = a.findViewById<View>(id).performClick()
    private fun open() {
        a = Robolectric.buildActivity(ResultActivity::class.java, ResultActivity.getIntent(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(), combo)).setup().get()
        until { a.findViewById<ImageView>(R.id.ivResult).drawable != null }
    }
    /**
     * Calls the activity's permission callback directly with the activity's own code and
     * permission list and a single grant or denial.
     */
    private fun permitted(granted: Boolean) =
        a.onRequestPermissionsResult(ResultActivity.PERMISSION_CODE, ResultActivity.storagePermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    /**
     * Compares only the first four bytes; copyOf pads a shorter array with zeros, so an image
     * under four bytes also fails.
     */
    private fun png(b: ByteArray) = assertArrayEquals(byteArrayOf(-119, 80, 78, 71), b.copyOf(4))

    @Test fun showsTheStickerAndSharesItAsReadablePng() {
        open()
        click(R.id.ivShare)
        var sent: Intent? = null
        // nextStartedActivity removes what it returns, so the first intent found is kept across
        // polls.
        until { sent = sent ?: shadowOf(a).nextStartedActivity; sent != null }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        assertEquals("image/png", sent!!.type)
        val uri = sent!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        png(a.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test fun downloadAndGrantedSaveEachWriteOnePngThroughMediaStore() {
        open()
        val r = shadowOf(a.contentResolver)
        val out = List(2) { ByteArrayOutputStream() }
        // The inserts are expected to get ids 1 and 2 under the images uri; one stream per id
        // captures what each write produced.
        out.forEachIndexed { i, o -> r.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${i + 1}"), o) }
        click(R.id.ivDownload)
        idle(1000)
        assertEquals(1, r.insertStatements.size)
        assertEquals(a.getString(R.string.saved_emoji), ShadowToast.getTextOfLatestToast())
        // Even with the permissions granted, the save click is expected to request them; the
        // answer is then sent by hand.
        shadowOf(a.application).grantPermissions(*ResultActivity.storagePermissions)
        click(R.id.ivSave)
        assertArrayEquals(ResultActivity.storagePermissions, shadowOf(a).lastRequestedPermission.requestedPermissions)
        permitted(true)
        assertEquals(2, r.insertStatements.size)
        r.insertStatements.forEach {
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.uri)
            assertEquals("image/png", it.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        }
        out.forEach { png(it.toByteArray()) }
    }

    @Test fun downloadBelowApi29AsksForStorageFirst() {
        open()
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is faked only around the click and restored in finally, so the assertion runs on
        // the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try { click(R.id.ivDownload) } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk) }
        assertArrayEquals(ResultActivity.storagePermissions, shadowOf(a).lastRequestedPermission.requestedPermissions)
    }

    @Test fun deniedSaveOffersTheAppSettings() {
        open()
        click(R.id.ivSave)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).nextStartedActivity.action)
        permitted(false)
        // After the denial, the dialog's negative button is the one that opens the app settings
        // page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.action)
        assertEquals("package:" + a.packageName, i.dataString)
        assertEquals(0, shadowOf(a.contentResolver).insertStatements.size)
    }

    @Test fun backAndMergeAgainCloseHomeBringsMainToFront() {
        open()
        click(R.id.ivHome)
        idle(1000)
        val home = shadowOf(a).nextStartedActivity
        assertEquals(com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity::class.java.name, home.component?.className)
        // The reorder flag brings an existing MainActivity forward instead of starting another
        // copy on top.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        click(R.id.btnMerge)
        assertTrue(a.isFinishing)
        // The activity is already finishing, so a fresh one is opened to test Back.
        open()
        click(R.id.ivBack)
        assertTrue(a.isFinishing)
    }
}

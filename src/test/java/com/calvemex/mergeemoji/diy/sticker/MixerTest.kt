/*
 * Robolectric tests of the emoji mixer: taps go through the emoji and category RecyclerViews, the
 * intent started by a merge click carries the result, and the Koin Repository shows whether a
 * combination was stored.
 */
package com.calvemex.mergeemoji.diy.sticker

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCategory
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import com.calvemex.mergeemoji.diy.sticker.data.repository.Repository
import com.calvemex.mergeemoji.diy.sticker.ui.merge.MergeEmojiActivity
import com.calvemex.mergeemoji.diy.sticker.ui.merge.adapter.EmojiAdapter
import com.calvemex.mergeemoji.diy.sticker.ui.result.ResultActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The emoji mixer: opens on the smileys, switches category, merges two emojis into a stored result. */
@RunWith(RobolectricTestRunner::class)
class MixerTest : AppTest() {
    private lateinit var a: MergeEmojiActivity
    private val repo get() = GlobalContext.get().get<Repository>()
    private fun rv(id: Int) = a.findViewById<RecyclerView>(id)
    private fun emojis() = (rv(R.id.rvEmoji).adapter as EmojiAdapter).currentList.map { it.emoji }
    private fun tap(id: Int, pos: Int) {
        // Scrolling first makes sure a view holder exists at pos before it is clicked.
        rv(id).scrollToPosition(pos); idle()
        rv(id).findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); idle()
    }
    private fun merge(): Intent {
        a.findViewById<View>(R.id.btnMerge).performClick()
        // The intent is read without idling, so the merge must start its activity within the
        // click.
        return shadowOf(a).nextStartedActivity
    }
    private fun result(i: Intent) = i.getParcelableExtra(ResultActivity.RESULT_KEY, EmojiCombination::class.java)
    private fun open() {
        a = Robolectric.buildActivity(MergeEmojiActivity::class.java).setup().get()
        // The emoji list fills asynchronously, so open polls until the list is non-empty.
        until { emojis().isNotEmpty() }
    }
    private fun until(c: () -> Boolean) {
        repeat(100) { if (!c()) { idle(); Thread.sleep(50) } }
        assertTrue(c())
    }

    @Test fun opensOnSmileysSwitchesCategoryAndMergesIntoStoredResult() {
        open()
        assertEquals(listOf("😀", "😍", "😂"), emojis())
        tap(R.id.rvEmoji, 0)
        // The category bar is taken to list the categories in enum order, so the ordinal serves as
        // the row position.
        tap(R.id.rvCategory, EmojiCategory.ANIMALS_AND_NATURE.ordinal)
        until { emojis() == listOf("🐶", "🌵") }
        tap(R.id.rvEmoji, 0)
        val c = result(merge())!!
        assertEquals("file:///android_asset/stickers/1f600_1f436_20230301.png", c.gStaticUrl)
        // The call to first waits for a non-empty emission, because the merge's insert may land
        // after the click returns.
        assertEquals(listOf(c), runBlocking { withTimeout(5000) { repo.getAll().first { it.isNotEmpty() } } })
    }

    @Test fun mergeWithoutCombinationOrWithAnEmptySlotStoresNothingAndResultStaysEmpty() {
        open()
        val empty = merge()
        // The test expects positions 0 and 2 to form a pair that has no combination.
        tap(R.id.rvEmoji, 0); tap(R.id.rvEmoji, 2)
        val none = merge()
        tap(R.id.rvEmoji, 0)
        // Calling result on a null Intent would throw, so each merge still starts an activity,
        // only without a result extra.
        listOf(empty, none, merge()).forEach { assertNull(result(it)) }
        val r = Robolectric.buildActivity(ResultActivity::class.java, none).setup().get()
        idle(1000)
        assertNull(r.findViewById<ImageView>(R.id.ivResult).drawable)
        // The sleep gives any background insert time to land before the store is read as empty.
        Thread.sleep(300)
        assertEquals(emptyList<EmojiCombination>(), runBlocking { repo.getAll().first() })
    }
}

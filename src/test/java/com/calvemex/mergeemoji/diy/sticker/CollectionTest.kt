/*
 * Robolectric tests of the collection screen against the Koin Repository: rows are stored before
 * and after the activity opens, and polling with real sleeps gives background work time to reach
 * the list.
 */
package com.calvemex.mergeemoji.diy.sticker

import androidx.recyclerview.widget.RecyclerView
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import com.calvemex.mergeemoji.diy.sticker.data.repository.Repository
import com.calvemex.mergeemoji.diy.sticker.ui.collection.CollectionActivity
import com.calvemex.mergeemoji.diy.sticker.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My creation: lists the stored combinations, follows new ones and opens one's result. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest : AppTest() {
    private lateinit var a: CollectionActivity
    /**
     * Picks one of three asset paths by n and also passes n as the last field, so each combo(n)
     * differs from the others and equals itself when rebuilt.
     */
    private fun combo(n: Int) = EmojiCombination("file:///android_asset/stickers/" +
        listOf("1f600_1f436_20230301", "1f600_1f60d_20201001", "1f602_1f354_20210218")[n] + ".png", "a", "😀", "1f600", "🐶", "1f436", "2023", true, n)
    private fun store(n: Int) = runBlocking { GlobalContext.get().get<Repository>().insert(combo(n)) }
    private fun rv() = a.findViewById<RecyclerView>(R.id.rvCollection)
    private fun until(c: () -> Boolean) {
        // Polls at most 100 times, about 50 ms each and roughly 5 s in all, before the final
        // assertion fails.
        repeat(100) { if (!c()) { idle(); Thread.sleep(50) } }
        assertTrue(c())
    }
    private fun open() { a = Robolectric.buildActivity(CollectionActivity::class.java).setup().get() }

    @Test fun listsStoredMergesFollowsNewOnesAndOpensOne() {
        store(0); store(1)
        open()
        until { rv().adapter!!.itemCount == 2 }
        store(2)
        until { rv().adapter!!.itemCount == 3 }
        rv().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Nothing starts at once; the open waits behind the interstitial delay, which idle(1000)
        // then runs.
        assertNull(shadowOf(a).nextStartedActivity)
        idle(1000)
        val i = shadowOf(a).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, i.component!!.className)
        // The row at position 1 is expected to be combo(1), passed as a Parcelable extra.
        assertEquals(combo(1), i.getParcelableExtra(ResultActivity.RESULT_KEY, EmojiCombination::class.java))
    }

    @Test fun emptyStoreShowsEmptyList() {
        open()
        idle(); Thread.sleep(300); idle()
        assertEquals(0, rv().adapter!!.itemCount)
    }
}

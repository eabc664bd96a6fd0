/*
 * Checks Room storage end to end: a collector on the IO dispatcher forwards every list from the
 * Repository's Flow into a channel, the test inserts a row and reads the next emission, and then
 * it reopens the database and reads the row back.
 */
package com.calvemex.mergeemoji.diy.sticker

import com.calvemex.mergeemoji.diy.sticker.data.database.LocalDataBase
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import com.calvemex.mergeemoji.diy.sticker.data.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stored merges: Koin's Repository stores, its Flow re-emits, and the data outlives a reopened database. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTest() {
    @Test fun storedCombinationIsObservedAndSurvivesReopening() = runBlocking {
        val c = EmojiCombination("file:///android_asset/x.png", "x", "😀", "1f600", "🐶", "1f436", "2023", true, 1)
        // The channel is UNLIMITED so that send never suspends the collector while the test sits
        // between receives.
        val seen = Channel<List<EmojiCombination>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { GlobalContext.get().get<Repository>().getAll().collect { seen.send(it) } }
        withTimeout(5000) {
            // The first emission is the empty store, and withTimeout turns a missing emission into
            // a failure instead of a hang.
            assertEquals(emptyList<EmojiCombination>(), seen.receive())
            GlobalContext.get().get<Repository>().insert(c)
            assertEquals(listOf(c), seen.receive())
        }
        job.cancel()
        LocalDataBase.INSTANCE.close()
        // Setting INSTANCE to null makes getInstance build a new database for the same
        // application.
        LocalDataBase.INSTANCE = null
        val db = LocalDataBase.getInstance(RuntimeEnvironment.getApplication())
        assertEquals(listOf(c), withTimeout(5000) { db.emojiCombinationDao.getAll().first() })
    }
}

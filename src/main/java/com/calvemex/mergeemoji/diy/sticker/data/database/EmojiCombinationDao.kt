/*
 * Maps EmojiCombination objects to and from the EmojiCombination table through Room. insert binds
 * the nine fields into one INSERT OR REPLACE statement inside a transaction on Room's coroutine
 * executor. getAll returns a Flow that reruns SELECT * whenever Room reports a write to that
 * table, and it builds entities by column position. The insert column list, the bind indexes and
 * the cursor indexes must stay in the same order.
 */
package com.calvemex.mergeemoji.diy.sticker.data.database

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import kotlinx.coroutines.flow.Flow

/** DAO of table EmojiCombination, in the shape room-compiler generates. */
class EmojiCombinationDao(private val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<EmojiCombination>(db) {
        // With OR REPLACE, a row that clashes with a stored row's key replaces that row instead of
        // failing the insert.
        override fun createQuery() = "INSERT OR REPLACE INTO `EmojiCombination` (`gStaticUrl`,`alt`,`leftEmoji`," +
            "`leftEmojiCodepoint`,`rightEmoji`,`rightEmojiCodepoint`,`date`,`isLatest`,`gBoardOrder`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EmojiCombination) {
            statement.bindString(1, entity.gStaticUrl)
            statement.bindString(2, entity.alt)
            statement.bindString(3, entity.leftEmoji)
            statement.bindString(4, entity.leftEmojiCodepoint)
            statement.bindString(5, entity.rightEmoji)
            statement.bindString(6, entity.rightEmojiCodepoint)
            statement.bindString(7, entity.date)
            // A Boolean is stored as 1 or 0, and getAll reads any non-zero value back as true.
            statement.bindLong(8, if (entity.isLatest) 1L else 0L)
            statement.bindLong(9, entity.gBoardOrder.toLong())
        }
    }

    suspend fun insert(combination: EmojiCombination) {
        CoroutinesRoom.execute(db, true) { db.runInTransaction(Runnable { insertAdapter.insert(combination) }) }
    }

    fun getAll(): Flow<List<EmojiCombination>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM EmojiCombination", 0)
        // The table array names what Room watches, so each insert makes the flow emit a fresh
        // list; false means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(db, false, arrayOf("EmojiCombination")) {
            db.query(query).use { c ->
                List(c.count) {
                    // The cursor starts before the first row, so element i of the list is built
                    // from row i.
                    c.moveToNext()
                    EmojiCombination(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getInt(7) != 0, c.getInt(8))
                }
            }
        }
    }
}

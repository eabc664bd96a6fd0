/*
 * Room database holding EmojiCombination rows. getInstance builds at most one instance, named
 * "emoji_database" and bound to the application context, with the shared emojiCallback attached.
 * The DAO getter is its one abstract method.
 */
package com.calvemex.mergeemoji.diy.sticker.data.database;

import androidx.room.RoomDatabase;

import android.content.Context;
import androidx.room.Room;

public abstract class LocalDataBase extends RoomDatabase {
    public static volatile LocalDataBase INSTANCE;
    public static final DatabaseCallback emojiCallback = new DatabaseCallback();

    public abstract EmojiCombinationDao getEmojiCombinationDao();

    /** The one shared database, built on the application context. */
    public static LocalDataBase getInstance(Context context) {
        // Double-checked locking. The unlocked read of the volatile field keeps the common path
        // lock-free, and the second check stops two threads that both saw null from building two
        // databases.
        if (INSTANCE == null) {
            synchronized (LocalDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), LocalDataBase.class, "emoji_database")
                            .addCallback(emojiCallback).build();
                }
            }
        }
        return INSTANCE;
    }
}

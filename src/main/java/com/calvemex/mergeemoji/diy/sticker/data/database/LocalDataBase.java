package com.calvemex.mergeemoji.diy.sticker.data.database;

import androidx.room.RoomDatabase;

import unnamed.DatabaseCallback;
import unnamed.EmojiCombinationDao;

public abstract class LocalDataBase extends RoomDatabase {
    /**
     * Volatile, so an instance written by one thread is seen by readers on other threads.
     */
    public static volatile LocalDataBase INSTANCE;
    public static final DatabaseCallback emojiCallback = new DatabaseCallback(0);

    public abstract EmojiCombinationDao getEmojiCombinationDao();
}

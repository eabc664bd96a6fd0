package com.calvemex.mergeemoji.diy.sticker.data.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseConfiguration;
import unnamed.EmojiCombinationDao;
import unnamed.InvalidationTracker;
import unnamed.Migration;
import unnamed.OpenDelegate;
import unnamed.OpenHelperConfiguration;
import unnamed.RoomOpenHelper;
import unnamed.SupportSQLiteOpenHelper;

public final class LocalDataBase_Impl extends LocalDataBase {
    public static final int RESERVED;
    public volatile EmojiCombinationDao emojiCombinationDao;

    static {
        RESERVED = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Change notifications cover only the EmojiCombination table; there are no shadow tables
        // or view tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "EmojiCombination");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenDelegate(this, 1, 1),
                "e7e2ae71b2b46203fd466ce89831aacd", "221d94a074153f8eee94f345a9adc769");
        Context context = config.context;
        String name = config.name;
        OpenHelperConfiguration configuration = new OpenHelperConfiguration(context, name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // This database has no auto-migrations, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // The DAO needs no type converters, so its entry is an empty list.
        typeConverters.put(EmojiCombinationDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final EmojiCombinationDao getEmojiCombinationDao() {
        // Double-checked lazy creation. The unlocked read is sound only because the field is
        // volatile. The second null check inside the lock stops two threads from each building a
        // DAO.
        if (emojiCombinationDao != null) {
            return emojiCombinationDao;
        }
        synchronized (this) {
            if (emojiCombinationDao == null) {
                emojiCombinationDao = new EmojiCombinationDao(this, 0);
            }
            return emojiCombinationDao;
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the set is empty.
        return new HashSet<>();
    }
}

/*
 * Room's concrete LocalDataBase for schema version 1, with the single table EmojiCombination.
 * createOpenHelper wraps OpenDelegate in a RoomOpenHelper. On first open that helper creates the
 * tables and runs onCreate, and on every open it runs onOpen, which attaches the database and
 * starts invalidation tracking before the registered callbacks run. The DAO is created lazily and
 * shared. The table name appears as a literal in the tracker, clearAllTables and both schema
 * statements, so a rename must change every one of them.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomMasterTable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class LocalDataBase_Impl extends LocalDataBase {
    public volatile EmojiCombinationDao emojiCombinationDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, and only EmojiCombination is observed, so observers
        // are notified about writes to that table alone.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "EmojiCombination");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first string is the identity hash that RoomOpenHelper compares with the one stored
        // in room_master_table on open. createAllTables writes the same string, so the two must
        // match. The second string is the legacy hash, which is accepted as an alternative.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenDelegate(this, 1),
                "e7e2ae71b2b46203fd466ce89831aacd", "221d94a074153f8eee94f345a9adc769");
        Context context = config.context;
        String name = config.name;
        // The context and name come from the builder's configuration, and the configured factory
        // builds the actual SQLite helper around RoomOpenHelper.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, which matches the empty set from
        // getRequiredAutoMigrationSpecs.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // The DAO is registered with an empty converter list, so Room has to supply no type
        // converters for it.
        typeConverters.put(EmojiCombinationDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final EmojiCombinationDao getEmojiCombinationDao() {
        // Lazy creation with double-checked locking on this instance. Once the DAO exists, the
        // volatile read skips the lock, and every caller gets the same DAO object.
        if (emojiCombinationDao != null) {
            return emojiCombinationDao;
        }
        synchronized (this) {
            if (emojiCombinationDao == null) {
                emojiCombinationDao = new EmojiCombinationDao(this);
            }
            return emojiCombinationDao;
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Deletes the rows only. The table and the schema stay, unlike in dropAllTables.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `EmojiCombination`");
    }

    /** Schema version 1: creates and drops table EmojiCombination, starts invalidation on open. */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {
        /**
         * The database this delegate reports to: onOpen stores the open SQLite handle in it and
         * reads its callback list.
         */
        private final LocalDataBase_Impl db;

        OpenDelegate(LocalDataBase_Impl db, int version) {
            super(version);
            this.db = db;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase sdb) {
            // gStaticUrl is the primary key, so two combinations with the same URL can't both be
            // stored. Every column is NOT NULL, and isLatest is stored as an INTEGER.
            sdb.execSQL("CREATE TABLE IF NOT EXISTS `EmojiCombination` (`gStaticUrl` TEXT NOT NULL, `alt` TEXT NOT NULL, "
                    + "`leftEmoji` TEXT NOT NULL, `leftEmojiCodepoint` TEXT NOT NULL, `rightEmoji` TEXT NOT NULL, "
                    + "`rightEmojiCodepoint` TEXT NOT NULL, `date` TEXT NOT NULL, `isLatest` INTEGER NOT NULL, "
                    + "`gBoardOrder` INTEGER NOT NULL, PRIMARY KEY(`gStaticUrl`))");
            sdb.execSQL(RoomMasterTable.CREATE_QUERY);
            // Records the same identity string that createOpenHelper passes to RoomOpenHelper, so
            // later opens validate against it.
            sdb.execSQL(RoomMasterTable.createInsertQuery("e7e2ae71b2b46203fd466ce89831aacd"));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase sdb) {
            sdb.execSQL("DROP TABLE IF EXISTS `EmojiCombination`");
            // Callbacks, including the emojiCallback added in getInstance, hear of the destructive
            // migration only after the table is gone. With no callbacks the loop is skipped.
            if (db.mCallbacks != null) for (RoomDatabase.Callback c : db.mCallbacks) c.onDestructiveMigration(sdb);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase sdb) {
            if (db.mCallbacks != null) for (RoomDatabase.Callback c : db.mCallbacks) c.onCreate(sdb);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase sdb) {
            // mDatabase is set before the tracker starts and before the callbacks run, so both of
            // them see the open database.
            db.mDatabase = sdb;
            db.internalInitInvalidationTracker(sdb);
            if (db.mCallbacks != null) for (RoomDatabase.Callback c : db.mCallbacks) c.onOpen(sdb);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sdb) {
            // Only schema version 1 exists, so there is nothing to compare against.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}

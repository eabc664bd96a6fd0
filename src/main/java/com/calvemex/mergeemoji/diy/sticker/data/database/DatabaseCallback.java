package com.calvemex.mergeemoji.diy.sticker.data.database;

import androidx.room.RoomDatabase;

/** The database's Room callback; it adds nothing to Room's own create and open steps. */
public final class DatabaseCallback extends RoomDatabase.Callback {
}

/*
 * Room generates the subclass and the sportDao implementation from these annotations; version 1
 * holds only the sport table, with no schema export.
 */
package com.synera.jibu.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.synera.jibu.db.room.dao.SportDao
import com.synera.jibu.db.room.dao.SportTable

/**
 * Where the sport plan is kept (the SportDao that SportActViewModel is handed).
 */
@Database(entities = [SportTable::class], version = 1, exportSchema = false)
abstract class SportDatabase : RoomDatabase() {
    abstract fun sportDao(): SportDao
}

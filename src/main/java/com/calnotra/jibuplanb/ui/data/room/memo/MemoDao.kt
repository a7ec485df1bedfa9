/*
 * Room generates the implementation of this abstract DAO. all() is protected, so outside code
 * reads the table only through getAll. find, insertOrUpdate and delete block the thread that calls
 * them.
 */
package com.calnotra.jibuplanb.ui.data.room.memo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The memo table. Room refuses its queries on the main thread: getAll moves to the IO dispatcher itself, the other
 * calls are made from there. (Room 2.4.2's kapt reads no Kotlin 1.9 metadata, so it cannot take suspend queries.)
 */
@Dao
abstract class MemoDao {
    @Query("SELECT * FROM MemoRecord")
    protected abstract fun all(): List<MemoRecord>

    suspend fun getAll(): List<MemoRecord> = withContext(Dispatchers.IO) { all() }

    @Query("SELECT * FROM MemoRecord WHERE id = :id")
    abstract fun find(id: Long): MemoRecord

    /** A record with id 0 is added; one with a stored id replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(record: MemoRecord)

    @Delete
    abstract fun delete(record: MemoRecord)
}

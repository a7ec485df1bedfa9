/*
 * Room writes the bodies. updateStatus rewrites every column of the row whose primary key matches
 * the given SportTable, not a single status field.
 */
package com.synera.jibu.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SportDao {
    @Query("SELECT * FROM sport")
    fun getAll(): List<SportTable>

    @Insert
    fun insertAll(vararg sports: SportTable)

    @Query("DELETE FROM sport")
    fun deleteAll()

    @Update
    fun updateStatus(sport: SportTable)
}

package com.synera.jibu.db.room.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sport of the user's plan: its picture, name, minutes, and type (0 sport, else meal).
 */
@Entity(tableName = "sport")
data class SportTable(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val image_resource: Int,
    val name: String,
    val time: Int,
    val type: Int = 0
)

package com.calnotra.jibuplanb.ui.data.room.memo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 备忘录: one row of memo.db. A new record keeps id 0 until Room assigns one on insert; time is when it was last
 * saved.
 */
@Entity
class MemoRecord(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var title: String = "",
    var content: String = "",
    var time: Long = 0
)

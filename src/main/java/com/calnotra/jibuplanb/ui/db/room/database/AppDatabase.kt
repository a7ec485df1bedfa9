/*
 * Room database that holds the memo table, with one shared instance per process created on first
 * request.
 */
package com.calnotra.jibuplanb.ui.db.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calnotra.jibuplanb.ui.data.room.memo.MemoDao
import com.calnotra.jibuplanb.ui.data.room.memo.MemoRecord

@Database(entities = [MemoRecord::class], version = 1, exportSchema = false) // entities 添加表映射
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private const val databaseName = "memo.db"
        fun getInstance(context: Context): AppDatabase {
            // The volatile field lets the unlocked read see a fully built instance. The second
            // check inside the lock means two threads racing on the first call still build only
            // one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: createDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Uses the application context, so the long-lived singleton keeps no Activity alive.
         */
        private fun createDatabase(context: Context): AppDatabase {
            return Room
                .databaseBuilder(context.applicationContext, AppDatabase::class.java, databaseName)
                .build()
        }

    }

    abstract fun memoDao(): MemoDao
}

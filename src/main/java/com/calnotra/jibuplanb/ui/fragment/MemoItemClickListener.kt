/*
 * Routes memo list taps to the fragment. A click passes only record.id to
 * MemoDetailActivity.start. A long click deletes through the app database's memo DAO, then calls
 * fragment.updateData.
 */
package com.calnotra.jibuplanb.ui.fragment

import com.calnotra.jibuplanb.ui.MemoDetailActivity
import com.calnotra.jibuplanb.ui.adapter.MemoAdapter
import com.calnotra.jibuplanb.ui.data.room.memo.MemoRecord
import com.calnotra.jibuplanb.ui.db.room.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Memo rows: a click opens the memo to edit, a long click deletes it and reloads the list.
 */
internal class MemoItemClickListener(private val fragment: MemoFragment) : MemoAdapter.ItemClickListener {
    override fun onItemClick(position: Int, record: MemoRecord) {
        MemoDetailActivity.start(fragment.requireContext(), record.id)
    }

    override fun onItemLongClick(position: Int, record: MemoRecord) {
        // runBlocking holds this thread until the IO delete finishes, so the reload below no
        // longer sees the row.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(fragment.requireContext()).memoDao().delete(record) }
        fragment.updateData()
    }
}

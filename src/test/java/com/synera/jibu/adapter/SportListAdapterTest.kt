/*
 * Binds one row of SportListAdapter twice to the same holder. The second bind happens after
 * editModel is turned on. This shows that each bind reads editModel afresh and swaps btnAction for
 * imgEdit.
 */
package com.synera.jibu.adapter

import android.view.View
import android.widget.FrameLayout
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.databinding.ItemSportBinding
import com.synera.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportListAdapterTest : AppTest() {

    @Test
    fun editModeSwapsTheActionButtonForTheEditMark() {
        val adapter = SportListAdapter(CRecyclerViewLayout(AppHost.app))
        adapter.setNewDatas(listOf(SportTable(1, 0, "跑步", 20)))
        // The holder is made directly, without a RecyclerView, and its binding is kept. The later
        // asserts therefore read the very views the binds changed.
        val holder = adapter.onCreateViewHolder(FrameLayout(AppHost.app), 0)
        val row: ItemSportBinding = holder.binding
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, row.btnAction.visibility)
        assertEquals(View.GONE, row.imgEdit.visibility)
        assertEquals("跑步", row.itemTitle.text.toString())

        // No new holder is made. The same row is rebound, so the visibility change must come from
        // onBindViewHolder itself.
        adapter.editModel = true
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, row.btnAction.visibility)
        assertEquals(View.VISIBLE, row.imgEdit.visibility)
    }
}

/*
 * Runs SportActViewModel against an in-memory Room database, which starts empty and is closed at
 * the end.
 */
package com.synera.jibu.model.viewmodel

import androidx.room.Room
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.db.room.SportDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportActViewModelTest : AppTest() {

    @Test
    fun defaultPlanReplacesWhatWasStoredAndAnUpdateIsKept() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(AppHost.app, SportDatabase::class.java).build()
        val dao = db.sportDao()
        val viewModel = SportActViewModel()
        // The default plan is inserted twice on purpose. Four rows come back, not eight, so a
        // second insert replaces what was stored.
        viewModel.insertDefaultSportData(dao)
        viewModel.insertDefaultSportData(dao)
        val plan = viewModel.getSportData(dao)
        // Only the order of the default rows' image resources is compared.
        assertEquals(listOf(2131492909, 2131492896, 2131492908, 2131492903), plan.map { it.image_resource })

        // Only the second row is changed, to time 30. The times read back are 10, 30, 10, 10, so
        // the update touches that row alone.
        viewModel.updateSportData(plan[1].copy(time = 30, type = 1), dao)
        assertEquals(listOf(10, 30, 10, 10), viewModel.getSportData(dao).map { it.time })
        db.close()
    }
}

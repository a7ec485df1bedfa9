/*
 * Wraps the sport DAO calls in suspend functions that switch to the IO dispatcher, so callers can
 * await reads, inserts, a reset to defaults and status updates without blocking the calling
 * thread. Each function takes the DAO as a parameter instead of storing it, so the view model
 * keeps no state of its own.
 */
package com.synera.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.synera.jibu.StringResolver
import com.synera.jibu.db.room.dao.SportDao
import com.synera.jibu.db.room.dao.SportTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SportActViewModel : InlandBaseViewModel<Any>() {

    suspend fun getSportData(sportDao: SportDao): List<SportTable> {
        return withContext(Dispatchers.IO){
            sportDao.getAll()
        }

    }

    suspend fun inserSportData(sportDao: SportDao,sportTable: SportTable){
        withContext(Dispatchers.IO){
            sportDao.insertAll(sportTable)
        }
    }

    suspend fun insertDefaultSportData(sportDao: SportDao){
        withContext(Dispatchers.IO){
            // Clearing first means repeated calls replace earlier rows with the defaults instead
            // of adding to them.
            sportDao.deleteAll()

            // Default entries: id, resource id, text, status
            val sportTabelList = arrayOf(
                SportTable(0L, 2131492909, StringResolver.resolve(""), 10),
                SportTable(0L, 2131492896, StringResolver.resolve(""), 10),
                SportTable(0L, 2131492908, StringResolver.resolve(""), 10),
                SportTable(0L, 2131492903, StringResolver.resolve(""), 10),

            )

            // The spread operator passes the array to the DAO's vararg parameter, so all defaults
            // go in with one call.
            sportDao.insertAll(*sportTabelList)

        }


    }




    /**
     * The row comes first and the DAO second here, the reverse of the other functions.
     */
    suspend fun updateSportData(sportTable: SportTable,sportDao: SportDao){

        withContext(Dispatchers.IO){
            sportDao.updateStatus(sportTable)
        }
    }
}

/*
 * Supplies the red-packet screen's data through two suspend loaders that post their results as
 * events on eventChannel, plus a builder for the list of slots.
 */
package com.renrora.envelop_group

import com.renrora.envelop_group.n.EnvelopGroupEntity
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.setEvent

class EnvelopGroupFragmentViewModel : InlandBaseViewModel<EnvelopGroupState>() {

    /**
     * Success posts PointsPreviewData and failure posts LoadingErrorState with false and the
     * error. Nothing is returned, so callers see the outcome only by observing events.
     */
    suspend fun loadPoints() {
        apiService.goldsConnector.fetchPointsPreview({
            eventChannel.setEvent(PointsPreviewData(it))
        }) {
            eventChannel.setEvent(LoadingErrorState(false, it))
        }
    }

    /**
     * Reports results the same way as loadPoints, with NoticeData on success.
     */
    suspend fun loadNotices() {
        apiService.otherConnector.fetchNotice({
            eventChannel.setEvent(NoticeData(it))
        }) {
            eventChannel.setEvent(LoadingErrorState(false, it))
        }
    }

    /**
     * Returns eight new entities on each call, so no object is shared with a list built earlier.
     */
    fun createRedPacketSlots(): List<EnvelopGroupEntity> {
        val nList = arrayListOf<EnvelopGroupEntity>()
        //todo for 8
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        nList.add(EnvelopGroupEntity())
        return nList
    }

}

/*
 * Sends tracking events through Bi.track, turning a key-value map into a JSONObject. The other
 * helpers build that map from a single state or from an EventObjectModel. A failure is logged with
 * the event name and data instead of being thrown.
 */
package com.utils.library.bi

import com.galmera.clibrary.support.Logger
import com.mdid.iidentifier.ui.Bi
import org.json.JSONObject

object TractEventObject {
    fun tractEventMap(elementName: String, data: Map<String, Any>) {
        try {
            Bi.track(elementName, JSONObject(data))
        } catch (e: Exception) {
            Logger.logError("method:tractEventMap;elementName=" + elementName + ";data=" + data)
        }
    }

    fun tractEventJson(elementName: String, data: Map<String, Any>) = tractEventMap(elementName, data)

    fun generalTractState(elementName: String, state: String) = tractEventMap(elementName, mapOf("state" to state))

    /**
     * Null model fields are left out; for example, a model with only stage set sends just the
     * stage key.
     */
    fun tractEventElement(elementName: String, model: EventObjectModel) = tractEventMap(
        elementName, listOfNotNull(
            model.elementName?.let { "elementName" to it }, model.stage?.let { "stage" to it },
            model.extraInfo?.let { "extraInfo" to it }, model.page_name?.let { "page_name" to it }
        ).toMap()
    )
}

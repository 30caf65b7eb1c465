/*
 * An instance buffers monitor CustomLogModels in a copy-on-write list capped at 1000 entries, and
 * getAllAndClear drains them. The companion builds monitor lines whose message is the given fields
 * as one JSON object. writeErrorLog sends such a line to the Sailfish instance of the appId and
 * drops it when no instance exists.
 */
package com.common.support.apm.monitor

import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.utils.gson
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds monitor logs written before init, and writes the SDK's own error logs.
 */
internal class MonitorLogHelper {
    private val monitorLogList = CopyOnWriteArrayList<CustomLogModel>()
    private val maxMonitorLogSize = 1000

    fun add(model: CustomLogModel) {
        // Once 1000 entries are held, further models are dropped; old ones are not evicted.
        if (monitorLogList.size < maxMonitorLogSize) {
            monitorLogList.add(model)
        }
    }

    @Synchronized
    fun getAllAndClear(): List<CustomLogModel> {
        val src = ArrayList<CustomLogModel>()
        // Removing the head one at a time returns the models in the order they were added.
        while (monitorLogList.isNotEmpty()) {
            src.add(monitorLogList.removeAt(0))
        }
        return src
    }

    fun isEmpty(): Boolean = monitorLogList.isEmpty()

    companion object {
        internal const val MONITOR_TAG = "SailfishMonitor"

        fun monitorLog(vararg fields: Pair<String, Any?>): CustomLogModel = CustomLogModel().apply {
            time = System.currentTimeMillis().toString()
            tag = MONITOR_TAG
            message = gson.toJson(fields.toMap())
        }

        fun writeErrorLog(
            engineConfig: SailfishEngineConfig,
            level: Int,
            errType: Int,
            count: Int,
            statusCode: Int,
            msg: String
        ) {
            val model = monitorLog(
                "err_type" to errType,
                "count" to count,
                "status_code" to statusCode,
                "msg" to msg
            )
            Sailfish.getInstanceOrNull(engineConfig.appId)?.writeMonitorLog(model, level)
        }
    }
}

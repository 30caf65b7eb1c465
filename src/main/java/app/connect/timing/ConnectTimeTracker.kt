/*
 * Times socket connections when the sailfish metric config flag is on. onConnectSocketStart must
 * run before onConnectSocketFinish, because start records whether the connection enters a room and
 * finish branches on that shared flag. Connections that enter a room are handed to
 * RoomFlowTracker. Other connections are timed here from a start timestamp and reported to
 * RoomEnterReporter as pre-mode with room id "0". A finish with no recorded start is logged and
 * ignored.
 */
package app.connect.timing

import app.config2.LogFacade
import jalbenix.RoomEnterReporter
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object ConnectTimeTracker {
    /**
     * TAG is an empty string unless LogFacade reports logging as enabled.
     */
    private val TAG = if (LogFacade.isLoggable()) {
        this::class.java.simpleName
    } else {
        ""
    }
    /**
     * 0 means no connection is being timed; any positive value is the start time in epoch
     * milliseconds.
     */
    private val connectStartTime = AtomicLong(0L)
    private val inRoom = AtomicBoolean(false)

    fun onConnectSocketStart(isPreMode: Boolean, isEnterRoom: Boolean) {
        // 关闭逻辑，则return
        if (!ParamConfigReader.readSailfishMetricEnabled()) {
            return
        }
        LogTools.logError(TAG) {
            "call onConnectSocketStart, isPreMode = $isPreMode, isEnterRoom = $isEnterRoom"
        }
        inRoom.set(isEnterRoom)
        // Clearing the timestamp on every start means a room-entry start cannot leave an older
        // timestamp for finish to measure.
        connectStartTime.set(0L)

        if (isEnterRoom) {
            RoomFlowTracker.onConnectSocketStart(isPreMode)
        } else {
            connectStartTime.set(System.currentTimeMillis())
        }
    }

    fun onConnectSocketFinish(isSuccess: Boolean) {
        // 关闭逻辑，则return
        if (!ParamConfigReader.readSailfishMetricEnabled()) {
            return
        }
        LogTools.logError(TAG) {
            "call onConnectSocketFinish isSuccess = $isSuccess"
        }

        if (inRoom.get()) {
            RoomFlowTracker.reportConnectSocketEnd(isSuccess)
        } else {
            // Covers a finish with no start and a finish repeated after the reset below. For
            // example, a start at 1000 and a finish at 1450 report 450 ms, and a second finish is
            // then ignored.
            if (connectStartTime.get() <= 0) {
                LogTools.logError(TAG) {
                    "onConnectSocketFinish ignore"
                }
                return
            }

            val costTime = System.currentTimeMillis() - connectStartTime.get()
            connectStartTime.set(0L)

            // Out of a room only the pre-connect socket connects, and no room id applies.
            RoomEnterReporter.recordSocketConn(
                duration = costTime,
                roomId = "0",
                isSuccess = isSuccess,
                lessThanThreshold = 3600000.0,
                isPreMode = true
            )
        }
    }
}

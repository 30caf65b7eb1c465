/*
 * Sends a frame-duration value as a custom metric under the fixed scene "room_frame".
 */
package jalbenix

import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.otlp.biz.entity.Scene
import app.config2.LogFacade
import metrics.trace.TraceMetricRecorder

object RoomFrameReporter {

    val TAG: String = if (LogFacade.isLoggable()) RoomFrameReporter::class.java.simpleName else ""

    /**
     * The duration is passed through unchanged, with no zero or negative guard, and tag becomes
     * the "page" biz tag.
     */
    fun reportRoomFrame(duration: Double, tag: String) {
        TraceMetricRecorder.recordCustomizeMetric(
            value = duration,
            commonParams = CommonParams(scene = Scene.Custom("room_frame")),
            bizTag = mapOf("page" to tag)
        )
    }
}

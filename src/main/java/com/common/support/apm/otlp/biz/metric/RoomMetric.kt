/*
 * Records room and game values into a histogram with four attributes: scene, error code, room id
 * and game id, all passed on through HistogramMetric.record.
 */
package com.common.support.apm.otlp.biz.metric

import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.Scene

import io.opentelemetry.api.common.AttributeKey

class RoomMetric(appId: String) : HistogramMetric(appId) {

    override val meterName: String = METER_NAME

    fun record(
        value: Double,
        scene: Scene,
        errorCode: ErrorCode,
        roomId: String,
        gameId: String,
    ) {
        // Unlike the other metrics, the value already arrives as a Double and is recorded
        // unchanged. The room and game ids are always attached, even if empty.
        record(
            value,
            sceneKey to scene.value,
            errorCodeKey to errorCode.value,
            roomIdKey to roomId,
            gameIdKey to gameId,
        )
    }

    companion object {

        const val METER_NAME = "tech_room_game_stats_histogram"

        private const val ATTRIBUTE_KEY_ROOM_ID = "room.id"
        private const val ATTRIBUTE_KEY_GAME_ID = "game.id"

        private val roomIdKey = AttributeKey.stringKey(ATTRIBUTE_KEY_ROOM_ID)
        private val gameIdKey = AttributeKey.stringKey(ATTRIBUTE_KEY_GAME_ID)
    }
}

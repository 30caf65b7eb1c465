/*
 * Builds a cold flow that, on each collection, waits the configured interval in seconds, then
 * emits true once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

//主题推荐闹铃：间隔(秒)后发出一次，为0时不发出
fun themeCommendAlarm() = flow {
    if(ParamConfigReader.readRoomThemeRecommendInterval() == 0) return@flow
    delay(ParamConfigReader.readRoomThemeRecommendInterval() * 1000L)
    emit(true)
}

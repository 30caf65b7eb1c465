/*
 * Declares the helpers a broadcast runway offers its parts: stroked text spans by index, the host
 * lifecycle owner, switching rooms for a broadcast type, and running the display animation.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.view.textspan.StrokeTxtSpan

/**
 * des 通用播报帮助类
 */
interface IRoomBroadcastCommonFun {

    fun strokeTxtSpan(index: Int, context: Context): StrokeTxtSpan

    val hostLifecycleOwner: LifecycleOwner

    fun changeRoom(model: RoomLoginModel, type: RoomRunwayView.BroadcastType)

    fun displayBroadcastAnimator(repeatCount: Int, clearDrawable: () -> Unit);

}

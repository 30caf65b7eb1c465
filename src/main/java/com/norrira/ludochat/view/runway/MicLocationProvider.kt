/*
 * Two nullable queries: a mic seat's screen coordinates as an IntArray, and a Fragment for
 * lifecycle.
 */
package com.norrira.ludochat.view.runway

import androidx.fragment.app.Fragment

/** 麦位坐标查询接口：用于路径动画获取目标麦位在屏幕上的位置 */
interface MicLocationProvider {
    fun getTargetMicViewLocation(micPosition: Int): IntArray?

    fun getLifecycleFragment(): Fragment?
}

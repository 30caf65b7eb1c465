/*
 * Scene tags as string values: four fixed singletons plus Custom, which wraps any other string as
 * a scene.
 */
package com.common.support.apm.otlp.biz.entity

sealed class Scene(open val value: String) {
    object CONNECT : Scene("conn") //连接埋点
    object AUTH : Scene("auth") //认证埋点
    object ROOM_ENTER : Scene("room.enter") // 进房埋点
    object ROOM_EXIT : Scene("room.exit") // 退房埋点

    //自定义场景
    data class Custom(override val value: String) : Scene(value)
}

/*
 * Holds top-level values for record and room types, room size tiers, the device id and a shared,
 * mutable starGift. Every string is produced by StringDecoder when the file's class loads.
 */
package com.norrira.ludochat.const_

import app.util2.DeviceInfo2
import com.norrira.game.base.utils.Sputils
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.yallagames.StringDecoder

//房间类型
val TYPE_ROOM = StringDecoder.decode("")

//币
val TYPE_COIN = StringDecoder.decode("")

//礼物
val TYPE_GIFT = StringDecoder.decode("")

//总和
val TYPE_TOTAL = StringDecoder.decode("")
@JvmField
val ROOM_NOT_ENCRYPT = StringDecoder.decode("")   //不加密房间
@JvmField
val SUPER_ROOM = StringDecoder.decode("")   //超级房
@JvmField
val BIG_ROOM = StringDecoder.decode("")   //大房
@JvmField
val MIDDLE_ROOM = StringDecoder.decode("")  //中房
@JvmField
val SMALL_ROOM = StringDecoder.decode("")  //小房
@JvmField
val MINI_ROOM = StringDecoder.decode("")   //迷你房



/**
 * Computed once: the stored preference value if it is non-empty, otherwise
 * DeviceInfo2.getDeviceId().
 */
val device_id = if (Sputils.getValue(StringDecoder.decode(""),"").toString().isNotEmpty()) Sputils.getValue(StringDecoder.decode(""),"").toString() else
    DeviceInfo2.getDeviceId()
const val NOT_TOP = 0 //默认不置顶



/**
 * Global and mutable: null until something assigns it.
 */
var starGift: BannerInfoModel? = null

/*
 * Holds one shop car item with its prices, ownership and availability flags, and image URLs, and
 * picks which animation URL to show from isMirror and a feature switch.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled

data class CarModel(
	val canBuy: Int,
	val isObtain: Int, //是否已拥有
	val labelId: Int,
	val labelName: String,
	val labelUrl: String?,
	val picUrl: String, //商品预览图
	val gifUrl: String, //商品动态图（带效果）
	val price: Int,
	val promotionPrice: Int, //活动价
	val quality: Int,
	val shopId: Int,
	val shopName: String,
	val shopType: Int,
	val shopTypeExtend: Int,
	val timeLong: Int,
	val limitDays: Int,
	val enabled: Int,
	val activityCopywriting: String,
	val activeUrl: String?,//活动入口图片
	val isMirror: Int = 0,// 1-镜像翻转，2-自定义车库 0-其他
	val arGIFUrl: String? = null,
	val activeId: Int = 0
){

	// 镜像翻转时用动态图，否则按开关选用 AR 动态图
	fun getCarUrl(): String = when {
		this.isCarNeedMirror() -> gifUrl
		// When the switch is on but arGIFUrl is null, this returns an empty string, not gifUrl.
		appNameplateFeatureEnabled -> arGIFUrl ?: ""
		else -> gifUrl
	}

	/**
	 * Only isMirror value 2 counts as custom; 0 or any other value makes both checks false.
	 */
	fun isCarCustom(): Boolean = isMirror == 2
	fun isCarNeedMirror(): Boolean = isMirror == 1

}

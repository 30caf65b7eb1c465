package com.norrira.ludochat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 主题商店商品 子集模型
 */
@Parcelize
data class RoomThemeSubModel(val id:Int,
                             val price:Int,
                             val timeLong: Int,
                             var promotionPrice:Int,
                             val activityCouponCanBeUsed: Boolean = false): Parcelable

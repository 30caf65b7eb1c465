/*
 * Holds the data for one like effect: resType chooses between the randomRes url and a head image,
 * and the other fields control the combo count display and an optional event point.
 */
package com.norrira.ludochat.manager.like.materials

import android.graphics.Point
import androidx.annotation.Keep
import com.norrira.ludochat.service.RoomStateStore

@Keep
data class LikeResBean(
    val resType: Int = LIKE_RES_TYPE_RANDOM, // 资源类型 0:随机资源  1：房主自己头像
    val randomRes: String = "",// 点赞资源url地址
    val selfHeadImage: String = "",
    val appendHeadSignal: Boolean = false,
    val showContinuouslyCount: Boolean = false, // 显示点赞连击数量
    val continuouslyCount: Int = 0, // 当前点赞连击数量
    val continuouslyTextColor: Int = -1, // 点赞连击数量文字颜色
    val eventPoint: Point? = null
) {
    /**
     * Leaves appendHeadSignal and continuouslyTextColor out of the text.
     */
    override fun toString(): String {
        return "LikeResBean(resType=$resType, randomRes=$randomRes, selfHeadImage='$selfHeadImage', showContinuouslyCount=$showContinuouslyCount, continuouslyCount=$continuouslyCount, eventPoint=$eventPoint)"
    }


    // 点赞资源类型
    companion object {
        const val LIKE_RES_TYPE_RANDOM = 0
        const val LIKE_RES_TYPE_HEAD = 1

        /**
         * Reads the current user's head photo when called and uses an empty string if it is null;
         * the other fields keep their defaults.
         */
        fun createSelfHeadBean() = LikeResBean(
            resType = LIKE_RES_TYPE_HEAD,
            selfHeadImage = RoomStateStore.currentUser.headPhoto ?: ""
        )
    }


}

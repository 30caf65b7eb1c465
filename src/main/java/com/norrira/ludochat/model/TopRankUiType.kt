/*
 * Turns a rank type key into one of five sealed UI configurations for a room's top-rank screen.
 * Each configuration holds tab titles, time-type values and the drawable, color and string
 * resource ids for that rank. A caller gets an instance from fromTypeKey or default, reads
 * tabTitleResList and timeTypeList by the same index, and calls tabSelectedBgRes for each tab
 * position. isSimpleMode is true only for the two-tab like and member-group ranks. No state is
 * shared between instances.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 房间头部排行榜相关基础信息
 * 按照榜单类型区分
 */
sealed class TopRankUiType(open val rankType: String, val isSimpleMode: Boolean) {

    /**
     * In every subclass this list has the same size as timeTypeList, so index i pairs a tab title
     * with its time type.
     */
    abstract val tabTitleResList: List<Int>

    /**
     * Each subclass picks a value from its own timeTypeList, but the index differs: "week" is
     * index 2 in RoomGiftRank and index 1 in the user gift ranks, so a fixed tab index cannot
     * stand in for it.
     */
    abstract val defaultTimeType: String

    /**
     * Subclasses implement this as a getter, so each read builds a new list.
     */
    abstract val timeTypeList: List<String>

    /**
     * 未选中的tab文本颜色
     */
    abstract val tabUnselectedTextColorRes: Int

    /**
     * 选中的tab背景
     */
    abstract fun tabSelectedBgRes(position: Int): Int

    /**
     * 榜单背景图
     */
    abstract val pageBgRes: Int

    /**
     * 榜单背景展开图
     */
    abstract val pageBgExpandRes: Int

    /**
     * 榜单背景纯色图
     */
    abstract val pageSolidBgColorRes: Int

    /**
     * 领奖台背景
     */
    abstract val podiumBgRes: Int

    /**
     * 列表标题文字颜色
     */
    abstract val listTitleColorRes: Int

    /**
     * 列表标题右侧数值
     */
    abstract val listTitleValueStringRes: Int

    /**
     * 底部我的 背景图
     */
    abstract val bottomBgRes: Int

    /**
     * 列表item背景图
     */
    abstract val itemBgRes: Int

    /**
     * 第一名角标背景图
     */
    abstract val badgeBgRes: Int

    companion object {
        /**
         * The empty key matches no branch of fromTypeKey and lands in the else case, so this
         * yields a RoomGiftRank whose rankType is empty.
         */
        fun default(): TopRankUiType = fromTypeKey("")

        /**
         * The match is exact and case-sensitive. "barSend" and every unknown key both produce
         * RoomGiftRank. The key is still stored as rankType, so those two cases stay
         * distinguishable, for example "barSend" versus "BarSend".
         */
        fun fromTypeKey(typeKey: String): TopRankUiType {
            return when (typeKey) {
                "member_group" -> RoomMemberGroupRank(typeKey)
                "perSend" -> UserSentGiftRank(typeKey)
                "barSend" -> RoomGiftRank(typeKey)
                "like" -> RoomLikeRank(typeKey)
                "perGet" -> UserReceiveGiftRank(typeKey)
                else -> RoomGiftRank(typeKey)
            }
        }
    }


    /**
     * As a data class, equality and hashCode use only rankType; the resource fields declared in
     * the body are ignored. This is the full mode with four tabs.
     */
    data class RoomGiftRank(override val rankType: String) : TopRankUiType(rankType, false) {
        override val tabTitleResList: List<Int> = listOf(
            R.string.C_1393_052,
            R.string.room_main_top_daily,
            R.string.room_main_top_weekly,
            R.string.room_main_top_monthly
        )

        /**
         * Index 0, "hour", pairs with the first title; "day", "week" and "month" follow in the
         * same order as the daily, weekly and monthly titles.
         */
        override val timeTypeList: List<String>
            get() = listOf("hour","day","week","month")

        /**
         * "week" is index 2, the third tab.
         */
        override val defaultTimeType: String = "week"

        /**
         * The when branches are checked in order. With four tabs, position 0 gives start, 3 gives
         * end, and 1 and 2 give center. Negative or out-of-range positions also fall to center.
         */
        override fun tabSelectedBgRes(position: Int): Int {
            return when (position) {
                0 -> R.drawable.room_top_rank_room_send_gift_tab_start
                tabTitleResList.size - 1 -> R.drawable.room_top_rank_room_send_gift_tab_end
                else -> R.drawable.room_top_rank_room_send_gift_tab_center
            }
        }

        override val tabUnselectedTextColorRes: Int = R.color.room_color_39B456
        override val pageBgRes: Int = R.drawable.room_top_rank_room_gift_bg
        override val pageBgExpandRes: Int = R.drawable.room_top_rank_room_gift_bg_expand
        override val pageSolidBgColorRes: Int = R.color.room_color_035823
        override val podiumBgRes: Int = R.drawable.room_top_rank_room_gift_podium_bg
        /**
         * This works only because tabUnselectedTextColorRes is declared above it: initializers run
         * in declaration order. If the lines were swapped, this would copy the unset backing
         * field's 0.
         */
        override val listTitleColorRes: Int = tabUnselectedTextColorRes
        override val listTitleValueStringRes: Int = R.string.C_1520_0212
        override val bottomBgRes: Int = R.drawable.room_top_rank_room_send_gift_bottom_bg
        override val itemBgRes: Int = R.drawable.room_top_rank_room_send_gift_item_bg
        override val badgeBgRes: Int = R.drawable.room_top_rank_room_send_gift_badge_bg

    }

    /**
     * Simple mode with two tabs, the current and previous hour.
     */
    data class RoomLikeRank(override val rankType: String) : TopRankUiType(rankType, true) {
        override val tabTitleResList: List<Int> = listOf(
            R.string.C_1420_035,
            R.string.C_1420_036
        )
        override val timeTypeList: List<String>
            get() = listOf("this_hour","last_hour")
        override val defaultTimeType: String = "this_hour"

        /**
         * With only two tabs there is no center drawable; every position other than 0, including
         * invalid ones, gets the end drawable.
         */
        override fun tabSelectedBgRes(position: Int): Int {
            return when (position) {
                0 -> R.drawable.room_top_rank_like_tab_start
                else -> R.drawable.room_top_rank_like_tab_end
            }
        }

        /**
         * A constant getter rather than a stored field. This makes no difference to callers, and
         * listTitleColorRes below repeats the value instead of reading it.
         */
        override val tabUnselectedTextColorRes: Int
            get() = R.color.room_color_D268EC

        override val pageBgRes: Int = R.drawable.room_top_rank_like_bg
        override val pageBgExpandRes: Int = R.drawable.room_top_rank_like_bg_expand
        override val pageSolidBgColorRes: Int = R.color.room_color_601B89
        override val podiumBgRes: Int = R.drawable.room_top_rank_like_podium_bg
        override val listTitleColorRes: Int = R.color.room_color_D268EC
        override val listTitleValueStringRes: Int = R.string.C_1520_0214
        override val bottomBgRes: Int = R.drawable.room_top_rank_room_like_bottom_bg
        override val itemBgRes: Int = R.drawable.room_top_rank_room_like_item_bg
        /**
         * This type supplies no first-place badge drawable. 0 is not a valid Android resource id,
         * and setBackgroundResource(0) clears a background.
         */
        override val badgeBgRes: Int = 0
    }

    /**
     * Simple mode with two tabs for this week and last week. The default, "this_week", is index 0.
     */
    data class RoomMemberGroupRank(override val rankType: String) : TopRankUiType(rankType, true) {
        override val tabTitleResList: List<Int> = listOf(
            R.string.C_1360_90,
            R.string.C_1360_89
        )
        override val timeTypeList: List<String>
            get() = listOf("this_week","last_week")
        override val defaultTimeType: String = "this_week"

        /**
         * Same two-way mapping as RoomLikeRank: position 0 gives start, and anything else gives
         * end.
         */
        override fun tabSelectedBgRes(position: Int): Int {
            return when (position) {
                0 -> R.drawable.room_top_rank_member_group_tab_start
                else -> R.drawable.room_top_rank_member_group_tab_end
            }
        }

        override val tabUnselectedTextColorRes: Int = R.color.room_color_2DBDF5
        override val pageBgRes: Int = R.drawable.room_top_rank_member_group_bg
        override val pageBgExpandRes: Int = R.drawable.room_top_rank_member_group_bg_expand
        override val pageSolidBgColorRes: Int = R.color.room_color_0A5488
        override val podiumBgRes: Int = R.drawable.room_top_rank_member_group_podium_bg
        /**
         * Depends on tabUnselectedTextColorRes being initialized on the line above.
         */
        override val listTitleColorRes: Int = tabUnselectedTextColorRes
        override val listTitleValueStringRes: Int = R.string.C_1520_0213
        override val bottomBgRes: Int = R.drawable.room_top_rank_member_group_bottom_bg
        override val itemBgRes: Int = R.drawable.room_top_rank_member_group_item_bg
        override val badgeBgRes: Int = 0
    }

    /**
     * Three tabs, day, week and month, with no hour tab, unlike RoomGiftRank. The default "week"
     * is index 1.
     */
    data class UserReceiveGiftRank(override val rankType: String) : TopRankUiType(rankType, false) {
        override val tabTitleResList: List<Int> = listOf(
            R.string.room_main_top_daily,
            R.string.room_main_top_weekly,
            R.string.room_main_top_monthly
        )


        override val timeTypeList: List<String>
            get() = listOf("day","week","month")

        override val defaultTimeType: String = "week"

        /**
         * tabTitleResList.size - 1 is 2 here, so position 0 gives start, 1 gives center and 2
         * gives end.
         */
        override fun tabSelectedBgRes(position: Int): Int {
            return when (position) {
                0 -> R.drawable.room_top_rank_user_receive_gift_tab_start
                tabTitleResList.size - 1 -> R.drawable.room_top_rank_user_receive_gift_tab_end
                else -> R.drawable.room_top_rank_user_receive_gift_tab_center
            }
        }

        override val tabUnselectedTextColorRes: Int
            get() = R.color.room_color_E47523
        override val pageBgRes: Int = R.drawable.room_top_rank_user_receive_gift_bg
        override val pageBgExpandRes: Int = R.drawable.room_top_rank_user_receive_gift_bg_expand
        override val pageSolidBgColorRes: Int = R.color.room_color_914014
        override val podiumBgRes: Int = R.drawable.room_top_rank_user_receive_gift_podium_bg
        /**
         * Repeats the getter's color id rather than referencing it, so changing one leaves the
         * other unchanged.
         */
        override val listTitleColorRes: Int = R.color.room_color_E47523
        /**
         * The same value string is used by RoomGiftRank and UserSentGiftRank.
         */
        override val listTitleValueStringRes: Int = R.string.C_1520_0212
        override val bottomBgRes: Int = R.drawable.room_top_rank_user_receive_gift_bottom_bg
        override val itemBgRes: Int = R.drawable.room_top_rank_user_receive_gift_item_bg
        override val badgeBgRes: Int = R.drawable.room_top_rank_user_receive_gift_badge_bg
    }

    /**
     * The same tab and time layout as UserReceiveGiftRank; only the resource ids differ.
     */
    data class UserSentGiftRank(override val rankType: String) : TopRankUiType(rankType, false) {
        override val tabTitleResList: List<Int> = listOf(
            R.string.room_main_top_daily,
            R.string.room_main_top_weekly,
            R.string.room_main_top_monthly
        )

        override val timeTypeList: List<String>
            get() = listOf("day","week","month")

        override val defaultTimeType: String = "week"

        override fun tabSelectedBgRes(position: Int): Int {
            return when (position) {
                0 -> R.drawable.room_top_rank_user_send_gift_tab_start
                tabTitleResList.size - 1 -> R.drawable.room_top_rank_user_send_gift_tab_end
                else -> R.drawable.room_top_rank_user_send_gift_tab_center
            }
        }

        override val tabUnselectedTextColorRes: Int = R.color.room_color_D4AE2A
        override val pageBgRes: Int = R.drawable.room_top_rank_user_send_gift_bg
        override val pageBgExpandRes: Int = R.drawable.room_top_rank_user_send_gift_bg_expand
        override val pageSolidBgColorRes: Int = R.color.room_color_845C16
        override val podiumBgRes: Int = R.drawable.room_top_rank_user_send_gift_podium_bg
        /**
         * Copies the field initialized just above; moving this line before it would yield 0.
         */
        override val listTitleColorRes: Int = tabUnselectedTextColorRes
        override val listTitleValueStringRes: Int = R.string.C_1520_0212
        override val bottomBgRes: Int = R.drawable.room_top_rank_user_send_gift_bottom_bg
        override val itemBgRes: Int = R.drawable.room_top_rank_user_send_gift_item_bg
        override val badgeBgRes: Int = R.drawable.room_top_rank_user_send_gift_badge_bg

    }
}

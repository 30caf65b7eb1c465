/*
 * Draws room-type cards for an upgrade picker. Each card gets a background picture chosen by type,
 * an optional badge, the title, a selected state with a scale animation, and a tilted corner label
 * when the type matches the user's own room. The badge comes from getRoomTypeIconResPair and is
 * either a static drawable or an animated SVGA asset. In safe mode, image loading runs inside
 * runCatching, so an exception while setting a picture is swallowed instead of thrown. Every
 * visual property is set on each bind because holders are reused.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getDrawable
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomType
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.LocaleUtils

class RoomUpgradeTypeAdapter(context: Context, data: List<RoomType>?) :
    BaseAdapter<RoomType>(context, R.layout.room_layout_item_room_type, data, false) {
    /**
     * The first value encodes the badge kind. A value below 0 means no badge, 0 means animate the
     * asset named in the second value, and above 0 is a static drawable id. Type 1, type 5 and
     * unknown types get no badge.
     */
    private fun getRoomTypeIconResPair(type: Int): Pair<Int, String> {
        return when (type) {
            1 -> {
                Pair(-1, "")
            }

            2 -> {
                Pair(R.drawable.upgraderoom_princess_garden1, "")
            }

            3 -> {
                Pair(R.drawable.upgraderoom_dreamland1, "")
            }

            4 -> {
                Pair(R.drawable.upgraderoom_royal, "")
            }

            6 -> {
                Pair(0, "room_type_suite.svga")
            }

            7 -> {
                Pair(0, "room_type_villa.svga")
            }

            else -> {
                Pair(-1, "")
            }
        }
    }

    /**
     * This exposes the constructor's context as a public property.
     */
    val context: Context = context

    override fun convert(holder: BaseViewHolder, item: RoomType) {
        val roomPicture = holder.getView<ImageView>(R.id.room_pic)
        if (DebugFlags.catchExceptions) {
            // If setImageResource fails here, the failure is dropped and the view keeps its
            // previous picture. The else branch runs the same mapping without catching.
            runCatching {
                roomPicture.setImageResource(
                    when (item.type) {
                        2 -> R.drawable.room_garden
                        3 -> R.drawable.room_dream
                        4 -> R.drawable.room_royal
                        6 -> R.drawable.room_castle
                        7 -> R.drawable.room_villa
                        else -> R.drawable.room_standard
                    }
                )
            }
        } else {
            roomPicture.setImageResource(
                when (item.type) {
                    2 -> R.drawable.room_garden
                    3 -> R.drawable.room_dream
                    4 -> R.drawable.room_royal
                    6 -> R.drawable.room_castle
                    7 -> R.drawable.room_villa
                    else -> R.drawable.room_standard
                }
            )
        }

        val clIconType = holder.getView<FrameLayout>(R.id.fl_container_room_icon_type)
        val svgaIconStatic = holder.getView<LudoSVGAView>(R.id.iv_room_static_type)
        val svgaIconDynamic = holder.getView<LudoSVGAView>(R.id.iv_room_dynamic_type)
        // A reused holder may still be playing the previous row's animation, so it is stopped
        // before any branch runs.
        svgaIconDynamic.stopAnimation()
        val iconPair = getRoomTypeIconResPair(item.type)
        val roomIconRes = iconPair.first
        // For example, type 6 maps to (0, "room_type_suite.svga") and plays the animated badge.
        // Type 4 maps to a positive drawable id and shows the static view. Type 1 maps to -1 and
        // hides all three views.
        if (roomIconRes < 0) {
            clIconType.setInvisible()
            svgaIconStatic.setInvisible()
            svgaIconDynamic.setInvisible()
        } else if (roomIconRes == 0) {
            clIconType.setVisible()
            svgaIconStatic.setInvisible()
            svgaIconDynamic.setVisible()
            svgaIconDynamic.play(iconPair.second)
        } else {
            clIconType.setVisible()
            svgaIconStatic.setVisible()
            svgaIconDynamic.setInvisible()
            if (DebugFlags.catchExceptions) {
                runCatching { svgaIconStatic.setImageResource(roomIconRes) }
            } else {
                svgaIconStatic.setImageResource(roomIconRes)
            }
        }
        val roomTypeName = holder.getView<TextView>(R.id.tv_room_type_name)
        roomTypeName.text = item.title
        val selectTag = holder.getView<ImageView>(R.id.iv_selected_tag1)
        // A select value of 2 marks the chosen card, which animates up to 1.1 scale over 300 ms. A
        // value of 1 animates back to 1 over 200 ms. Any other value resets scale to 1 instantly,
        // so a reused view cannot stay enlarged.
        if (item.select == 2) {
            selectTag.setVisible()
            holder.itemView.background = getDrawable(R.drawable.bg_room_upgrade_select)
            holder.itemView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300L).start()
        } else {
            selectTag.setInvisible()
            holder.itemView.background = getDrawable(R.drawable.bg_room_upgrade_un_1_select)
            if (item.select == 1) {
                holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
            } else {
                holder.itemView.apply {
                    scaleX = 1f
                    scaleY = 1f
                }
            }
        }
        //显示并且旋转45角度
        val leftTopLabelContainer = holder.getView<View>(R.id.v_mine)
        val leftTopLabel = holder.getView<TextView>(R.id.tv_mine)
        if (item.isSelfEqualRoomType) {
            leftTopLabelContainer.setVisible()
            // 315 degrees equals -45, so in right-to-left layouts the label tilts the opposite way
            // to suit the mirrored corner.
            leftTopLabel.rotation = if (LocaleUtils.isArabic()) 315f else 45f
            leftTopLabel.setVisible()
        } else {
            leftTopLabelContainer.setInvisible()
            leftTopLabel.setInvisible()
        }
    }
}

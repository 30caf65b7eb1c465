/*
 * A FrameLayout card for one room type that inflates its child views once in init and then lets
 * callers set an icon (a static resource or an SVGA animation), a name, a picture, a selected
 * state and a "mine" badge. Selecting shows a tag and a highlight background and plays a 300 ms
 * scale-up to 1.1 around the center. Deselecting plays the reverse and clears both. Both
 * animations keep their end scale, so the card stays enlarged until it is deselected.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util2.LocaleUtils
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView

class RoomTypeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    // 放大效果
    private val zoomIn = ScaleAnimation(
        1.0f, 1.1f, 1.0f, 1.1f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    // 缩小效果
    private val zoomOut = ScaleAnimation(
        1.1f, 1.0f, 1.1f, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    /**
     * These are assigned in init only after the layout is inflated, because the lookups need that
     * layout's ids to be present.
     */
    private val iv_selected_tag1: View
    private val iv_room_type: LudoSVGAView

    private val room_pic: ImageView

    private val tv_room_type_name: TextView

    private val v_mine: View

    private val tv_mine: View

    init {
        View.inflate(context, R.layout.room_item_upgrade_room, this)
        iv_selected_tag1 = findViewById(R.id.iv_selected_tag1)
        iv_room_type = findViewById(R.id.iv_room_type)
        room_pic = findViewById(R.id.room_pic)
        v_mine = findViewById(R.id.v_mine)
        tv_room_type_name = findViewById(R.id.tv_room_type_name)
        tv_mine = findViewById(R.id.tv_mine)

        // 配置放大效果
        zoomIn.setDuration(300)
        zoomIn.setInterpolator(AccelerateInterpolator())
        zoomIn.setFillAfter(true) // 动画结束后保持状态

        // 配置缩小效果
        zoomOut.setDuration(300)
        zoomOut.setInterpolator(AccelerateInterpolator())
        zoomOut.setFillAfter(true) // 动画结束后保持状态
    }

    fun setRoomTypeIcon(resourceId: Int) {
        // Zero means no icon, so the view is hidden instead of being given resource 0.
        if (resourceId != 0) {
            iv_room_type.setImageResource(resourceId)
            iv_room_type.showView()
        } else {
            iv_room_type.hideView()
        }
    }

    /**
     * A null path leaves the current icon untouched. Unlike setRoomTypeIcon, this neither shows
     * nor hides the view.
     */
    fun setRoomTypeIconSVGA(path: String?) {
        path?.let {
            iv_room_type.play(it)
        }
    }

    fun setRoomTypeName(name: String) {
        tv_room_type_name.text = name
    }

    fun setRoomTypePic(resourceId: Int) {
        room_pic.setImageResource(resourceId)
    }

    /**
     * 选中时放大，取消选中时缩小
     *
     * @param isSelected 是否选中
     */
    fun setSelectedRoom(isSelected: Boolean) {
        // 实现 点击的背景 放大，取消点击的背景 缩小效果
        if (isSelected) {
            iv_selected_tag1.showView()
            background =
                ResourceUtils.getDrawable(R.drawable.bg_room_select)
            // zoomIn always starts from scale 1.0, so selecting an already selected card restarts
            // the scale-up from normal size.
            startAnimation(zoomIn)
        } else {
            // zoomOut always starts from 1.1, so deselecting a card that was never selected still
            // shrinks it from 1.1.
            startAnimation(zoomOut)
            iv_selected_tag1.hideView()
            background = null
        }
    }

    /**
     * 展示该房间是我自己的房间
     */
    fun showMeFlag(isVisible: Boolean = true) {
        if (isVisible) {
            v_mine.showView()
            // The badge tilts 45 degrees, or 315 (that is, -45) under an Arabic locale, which
            // mirrors it for right-to-left layouts.
            tv_mine.rotation = if (LocaleUtils.isArabic()) 315F else 45F
            tv_mine.showView()
        } else {
            v_mine.hideView()
            tv_mine.hideView()
        }
    }

    /**
     * Only the SVGA icon is stopped; the card's own scale animation is not touched.
     */
    fun stopSVGA() = iv_room_type.stopAnimation()
}

/*
 * Shows a small badge in one of three modes: a host icon animation, a follow or join icon, or a
 * member level. The level is drawn either as a static drawable behind stroked text or as an SVGA
 * animation with its own text overlay. Each public setter calls show() first and makes the other
 * modes' views invisible, so the last setter called decides what appears. Grayscale uses one
 * shared saturation-zero color filter, built in each constructor, on the SVGA view, both text
 * paints and the level text background. Levels below 1 hide the whole view.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.event3.PlayOptions
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewTopMemberLevelBinding
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.ext_fun.playAutoPageSvga
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showImageResource
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.utils.RoomSvgaAssets

class RoomTopMemberLevelView : FrameLayout {
    constructor(context: Context) : super(context){
        // The binding is assigned in both constructors because the property has no initializer;
        // inflating with this as parent attaches the layout's views into this FrameLayout.
        binding = RoomViewTopMemberLevelBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)  // 将饱和度设置为 0 以转换为灰度
        grayScaleColorFilter = ColorMatrixColorFilter(colorMatrix)
    }
    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ){
        binding = RoomViewTopMemberLevelBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)  // 将饱和度设置为 0 以转换为灰度
        grayScaleColorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    val binding: RoomViewTopMemberLevelBinding

    /**
     * A new options object with caching off is built for every play call.
     */
    private fun getSvgaPlayOption() = PlayOptions().apply {
        setCacheEnabled(false)
    }
    private val grayScaleColorFilter: ColorMatrixColorFilter


    /**
     * The drawable is mutated first so the filter changes only this TextView's background, not
     * other users of the same drawable resource; null clears the filter.
     */
    private fun setLevelBackgroundGrayscale(isGrayscale: Boolean) {
        binding.tvMemberLevel.apply {
            background?.mutate()?.apply {
                colorFilter = if (isGrayscale) {
                    grayScaleColorFilter
                } else {
                    null
                }
            }
        }
    }

    /**
     * The filter is set on each TextView's Paint, so it tints the glyphs only; the text background
     * is handled separately by setLevelBackgroundGrayscale.
     */
    private fun setSVGAAndTextGrayscale(isGrayscale: Boolean) {
        binding.ludoSVGAView.setGrayscale(isGrayscale)
        if (isGrayscale) {
            binding.tvMemberLevel.paint.setColorFilter(grayScaleColorFilter)
            binding.tvSVGALevel.paint.setColorFilter(grayScaleColorFilter)
        } else {
            binding.tvMemberLevel.paint.setColorFilter(null)
            binding.tvSVGALevel.paint.setColorFilter(null)
        }
    }


    fun setHostMemberUI() {
        show()
        // Clears the level background and padding that setMemberLevelUI may have set.
        this.background = null
        setPadding(0,0,0,0)
        binding.apply {
            ludoSVGAView.makeInvisible()
            tvSVGALevel.makeInvisible()
            tvMemberLevel.makeInvisible()
            ivRoomTopLikeJoin.show()
        }.ivRoomTopLikeJoin.playAutoPageSvga(
            "room_member_group_top_icon.svga", true, AutoPageSVGAView.PageAwareMode.STATE
        )
    }

    /**
     * true selects the join drawable and false the follow drawable.
     */
    fun setLikeOrJoinUI(isFollow:Boolean) {
        show()
        this.background = null
        setPadding(0,0,0,0)
        binding.apply {
            ludoSVGAView.makeInvisible()
            tvSVGALevel.makeInvisible()
            tvMemberLevel.makeInvisible()
            ivRoomTopLikeJoin.show()
        }.ivRoomTopLikeJoin.apply {
            if (isFollow){
                showImageResource(R.drawable.icon_room_top_join)
            }else {
                showImageResource(R.drawable.icon_room_top_follow)
            }

        }
    }

    /**
     * Grayscale for the text paints is set before the branch, but the background filter is applied
     * after it, because levels 1 to 12 replace tvMemberLevel's background and the filter must land
     * on the new drawable.
     */
    fun setMemberLevelUI(level:Int, isGray :Boolean) {

        show()
        this.setBackgroundResource(R.drawable.room_top_member_level_bg)
        setPadding(dpToPxInt(2),0,dpToPxInt(2), dpToPxInt(2))
        setSVGAAndTextGrayscale(isGray)
        binding.apply {
            ivRoomTopLikeJoin.makeInvisible()
            tvMemberLevel.setStrokeText(
                str = level.toString(),
                textColor = ResourceUtils.getColor(R.color.room_color_alpha_50)
            )
            tvSVGALevel.setStrokeText(
                str = level.toString(),
                textColor = ResourceUtils.getColor(R.color.room_color_alpha_50)
            )
        }.apply {
            // Examples: 5 gives the level1 drawable, 10 gives level2, 15 plays memberSmallLevel3,
            // 20 plays level4, 30 plays level5, and 0 or any negative level hides the view.
            if (level in 1..6) {
                //等级1-6是图片
                tvSVGALevel.makeInvisible()
                //svga清空播放
                ludoSVGAView.resetSvga()
                // The SVGA is reset before being hidden so an animation from a previous level does
                // not keep playing.
                ludoSVGAView.makeInvisible()
                tvMemberLevel.show()
                tvMemberLevel.setBackgroundResource(R.drawable.room_member_level1)
            } else if (level in 7..12) {
                tvSVGALevel.makeInvisible()
                ludoSVGAView.resetSvga()
                ludoSVGAView.makeInvisible()
                tvMemberLevel.show()
                tvMemberLevel.setBackgroundResource(R.drawable.room_member_level2)
            } else if (level in 13..17) {
                ludoSVGAView.show()
                tvSVGALevel.show()
                tvMemberLevel.makeInvisible()
                //等级13-17是SVGA_Lv.3
                ludoSVGAView.run {
                    // When attached, play starts at once with caching off; when detached, only the
                    // source is stored through setSource.
                    if (isAttachedToWindow){
                        play(RoomSvgaAssets.memberSmallLevel3,
                            getSvgaPlayOption()
                        )
                    }else{
                        setSource(RoomSvgaAssets.memberSmallLevel3)
                    }

                }
            } else if (level in 18..26) {
                //等级18-26是SVGA_Lv.4
                ludoSVGAView.show()
                tvSVGALevel.show()
                tvMemberLevel.makeInvisible()
                ludoSVGAView.run {
                    if (isAttachedToWindow){
                        play(RoomSvgaAssets.memberSmallLevel4,
                            getSvgaPlayOption()
                        )
                    }else{
                        setSource(RoomSvgaAssets.memberSmallLevel4)
                    }

                }
            } else if (level in 27..2147483647) {
                //等级27以上是SVGA_Lv.5
                ludoSVGAView.show()
                tvSVGALevel.show()
                tvMemberLevel.makeInvisible()
                // This range covers every remaining positive Int up to Int.MAX_VALUE.
                ludoSVGAView.run {
                    if (isAttachedToWindow){
                        play(RoomSvgaAssets.memberSmallLevel5,
                            getSvgaPlayOption()
                        )
                    }else{
                        setSource(RoomSvgaAssets.memberSmallLevel5)
                    }
                }
            } else {
                //0级隐藏
                this@RoomTopMemberLevelView.hide()
            }
        }
        // For the SVGA levels tvMemberLevel is invisible, so this filter has no visible effect
        // there.
        setLevelBackgroundGrayscale(isGray)
    }
}

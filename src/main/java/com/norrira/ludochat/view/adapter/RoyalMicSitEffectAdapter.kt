/*
 * Lists mic-seat entry effects, each row showing the current user's head photo. Unselected rows
 * with a non-zero effect type show a static image. The selected row instead shows a scaled SVGA
 * animation, which a coroutine launched in the supplied scope replays every 2500 ms. While it
 * plays, the SVGA step callback drives the head image's alpha. Selection lives in the entities'
 * `select` flags: selectItem rewrites all of them and refreshes the whole list, convert draws each
 * row from its flag, and the single playback job and last played path are shared across all rows.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MicSitDownEffectEntity
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.opensource.svgaplayer.SVGACallback
import app.session.UserManager

class RoyalMicSitEffectAdapter(
    context: Context,
    val scope: CoroutineScope
) :
    BaseAdapter<MicSitDownEffectEntity>(context, R.layout.room_list_item_royal_mic_sit, true) {

    private fun getSelfHeadPhoto() = UserManager.getInstance().basicInfo?.headImage

    /**
     * Returns the first entry whose flag is set, or null if none is set or the list is empty.
     */
    fun getSelectItem(): MicSitDownEffectEntity? {
        mData.forEach {
            if (it.select) {
                return it
            }
        }
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        if (position < 0 || position >= mData.size) {
            return
        }
        // After the loop, notify holds the target's previous flag, so the full refresh only runs
        // when the target was not already selected. For example, with row 1 selected,
        // selectItem(2) leaves the flags as false, false, true and refreshes; calling
        // selectItem(2) again rewrites the flags but does not refresh.
        var notify = false
        mData.forEachIndexed { index, item ->
            val itemSelect = index == position
            if (index == position) {
                notify = item.select
            }
            item.select = itemSelect
        }
        if (!notify) {
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MicSitDownEffectEntity) {
        val clContainerRoyalMicSit =
            helper.getView<ConstraintLayout>(R.id.cl_container_royal_mic_sit)
        val ivDividingLineEnd = helper.getView<ImageView>(R.id.iv_dividing_line_end)
        val ivRoyalHead = helper.getView<ImageView>(R.id.iv_royal_head)
        val ivRoyalStaticMic = helper.getView<ImageView>(R.id.iv_royal_static_mic_sit)
        val svgaRoyalMicSitEffect = helper.getView<LudoSVGAView>(R.id.svga_royal_mic_sit_effect)
        val ivMicSitSelect = helper.getView<ImageView>(R.id.iv_mic_sit_select)
        val effectType = item.effectType // 麦位入座效果类型
        val select = item.select
        // Compared with the last index below so that the final row gets no divider.
        val layoutPosition = helper.layoutPosition
        // region container
        if (select) {
            clContainerRoyalMicSit.setBackgroundResource(R.drawable.room_royal_ripples_item_choose)
        } else {
            clContainerRoyalMicSit.background = null
        }
        // 分高线
        ivDividingLineEnd.visibility =
            if (layoutPosition == (mData.size - 1) || select) View.GONE else View.VISIBLE
        // region head
        ivRoyalHead.alpha = 1f
        // The alpha reset on the line above is needed because the SVGA step callback may have left
        // this view partly transparent.
        GlideUtil.loadImage(
            mContext,
            getSelfHeadPhoto()?.resolveUrl(),
            R.drawable.room_icon_head_ripples,
            ivRoyalHead
        )
        // endregion
        // region static mic
        if (!select && item.effectType != 0) {
            ivRoyalStaticMic.showView()
            setStaticMicSitImageRes(ivRoyalStaticMic, effectType)
        } else {
            ivRoyalStaticMic.hideView()
        }
        // endregion
        // region svga effect
        if (select && item.effectType != 0) {
            // The selected effect is enlarged by 1.3 times before it plays.
            svgaRoyalMicSitEffect.scaleX = 1.3f
            svgaRoyalMicSitEffect.scaleY = 1.3f
            svgaRoyalMicSitEffect.showView()
            playMicEffectSvga(svgaRoyalMicSitEffect, ivRoyalHead, item)
        } else {
            // 停止svga、隐藏控件
            svgaRoyalMicSitEffect.resetSvga()
            // Detaching the callback stops an earlier onStep listener from changing the head
            // image's alpha on this row.
            svgaRoyalMicSitEffect.setCallback(null)
            svgaRoyalMicSitEffect.makeInvisible()
        }
        // endregion
        // region select
        ivMicSitSelect.setImageResource(if (select) R.drawable.room_icon_ripples_select else R.drawable.room_icon_ripples_un_select)
        // endregion

    }


    /**
     * Holds the one running replay loop; it is cancelled before a new loop is launched.
     */
    private var loopPlayEffectJob: Job? = null
    private var lastPlayEffectPath = ""// svga路径，确保在选中叠加效果后，不会一直播放svga
    /**
     * Effect types 1 to 3 map to bundled SVGA asset names; any other type gives an empty path and
     * starts nothing.
     */
    private fun playMicEffectSvga(
        svgaMicSitEffect: LudoSVGAView,
        ivStaticIvShowView: ImageView,
        effectEntity: MicSitDownEffectEntity
    ) {
        val path = when (effectEntity.effectType) {
            1 -> "room_royal_takemic_dynamic_1.svga"
            2 -> "room_royal_takemic_dynamic_2.svga"
            3 -> "room_royal_takemic_dynamic_3.svga"
            else -> ""
        }
        // A new loop starts only when the path differs from the last one. Rebinding the same
        // selected row therefore does not restart playback, while switching from type 2 to type 3
        // cancels the old job and launches a new one.
        if (path.isNotEmpty() && path != lastPlayEffectPath) {
            loopPlayEffectJob?.cancel()
            loopPlayEffectJob = scope.launch {
                svgaMicSitEffect.setCallback(object : SVGACallback {
                    override fun onFinished() {
                    }

                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                        // The head image's alpha follows playback progress, fading from
                        // transparent to opaque over each pass.
                        ivStaticIvShowView.alpha = percentage.toFloat()
                    }
                })
                // Replays the effect every 2500 ms until the job is cancelled; delay is the point
                // where cancellation takes effect.
                while (true) {
                    svgaMicSitEffect.playSvgaOrDefer(path, true)
                    delay(2500)
                }
            }
        }
        // Recorded even when the path is empty, so after an unknown type, selecting the earlier
        // effect again starts a fresh loop.
        lastPlayEffectPath = path
    }

    /**
     * Types 2 and 3 have their own static images, and any other value uses the type 1 image. In
     * debug builds any error from setImageResource is swallowed.
     */
    private fun setStaticMicSitImageRes(ivStaticMicSit: ImageView, micSitEffectType: Int) {
        val imageRes = when (micSitEffectType) {
            2 -> R.drawable.room_royal_takemic_static_2
            3 -> R.drawable.room_royal_takemic_static_3
            else -> R.drawable.room_royal_takemic_static_1
        }
        if (isDebugBuild()) {
            runCatching {
                ivStaticMicSit.setImageResource(imageRes)
            }
        } else {
            ivStaticMicSit.setImageResource(imageRes)
        }
    }
}

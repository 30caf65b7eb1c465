/*
 * Shows a member level badge. Levels 1 to 12 use a static drawable behind a text label. Levels 13
 * and up play an SVGA asset under a separate label, and levels below 1 hide the whole view. Styled
 * attributes set the label text size in pixels and whether SVGA playback uses the local cache.
 * Both labels get the stroked level text, then setMemberLevel chooses which one is visible.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.LogFacade
import app.event3.PlayOptions
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.utils.RoomSvgaAssets
import com.norrira.ludochat.view.svga.ItemSVGAView

class RoomMemberLevelIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The tag is blank unless logging is enabled.
     */
    private val TAG = if (LogFacade.isLoggable()) "RoomMemberLevelIconView" else ""
    /**
     * Read from mliv_svgaLocalCache in init before getSvgaPlayOption first runs. Defaults to
     * false.
     */
    private var playSvgaUseLocalCache = false
    /**
     * Pixel size from mliv_textSize, or 0 when the attribute is absent.
     */
    private var textSize = 0f

    private var svgaView: ItemSVGAView? = null
    private var tvLevel: TextView? = null
    private var tvSVGALevel: TextView? = null

    init {
        inflate(context, R.layout.room_member_level_icon, this)
        // The typed array is recycled right after both attributes are read.
        context.obtainStyledAttributes(attrs, R.styleable.RoomMemberLevelIconView, 0, 0).also {
            playSvgaUseLocalCache =
                it.getBoolean(R.styleable.RoomMemberLevelIconView_mliv_svgaLocalCache, false)
            textSize = it.getDimension(R.styleable.RoomMemberLevelIconView_mliv_textSize, 0f)
        }.recycle()

        svgaView = (findViewById<ItemSVGAView>(R.id.svgaView))?.apply {
            // Stopping does not clear the view, and resume-on-attach is turned on so a source set
            // while detached can start later.
            setClearsAfterStop(false)
            setResumeOnAttach(true)
            setSVGAPlayOption(getSvgaPlayOption())
        }

        tvLevel = (findViewById<TextView>(R.id.tvMemberLevel))?.apply {
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels. Passing sp
            // would scale the value a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        tvSVGALevel = findViewById<TextView>(R.id.tvSVGALevel)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        // Lets child views draw outside this layout's bounds.
        clipChildren = false

    }

    /**
     * Built anew on each call, so each play uses the cache flag read at construction.
     */
    private fun getSvgaPlayOption() = PlayOptions().apply {
        setCacheEnabled(playSvgaUseLocalCache)
    }

    fun setMemberLevel(level: Int) {
        tvLevel?.setStrokeText(
            level.toString(),
            strokeColor = getColor(R.color.room_color_alpha_50)
        )
        tvSVGALevel?.setStrokeText(
            level.toString(),
            strokeColor = getColor(R.color.room_color_alpha_50),
        )
        // Example: level 15 falls in 13..17, so tvLevel is hidden and the SVGA shows with
        // tvSVGALevel. Level 0 or a negative level reaches else and hides the badge.
        when (level) {
            in 1..6 -> {
                this.showView()
                tvSVGALevel?.makeInvisible()
                svgaView?.apply {
                    // Resets any SVGA left from an earlier higher level before the static badge
                    // replaces it.
                    resetSvga()
                    makeInvisible()
                }
                tvLevel?.showView()
                tvLevel?.setBackgroundResource(R.drawable.room_member_level1)
            }

            in 7..12 -> {
                this.showView()
                tvSVGALevel?.makeInvisible()
                svgaView?.apply {
                    resetSvga()
                    makeInvisible()
                }
                tvLevel?.showView()
                tvLevel?.setBackgroundResource(R.drawable.room_member_level2)
            }

            in 13..17 -> {
                this.showView()
                tvSVGALevel?.showView()
                svgaView?.showView()
                tvLevel?.makeInvisible()
                // An attached view plays at once. A detached one only gets its source, and
                // playback is left to the resume-on-attach setting from init.
                if (svgaView?.isAttachedToWindow == true) {
                    svgaView?.play(RoomSvgaAssets.memberSmallLevel3, getSvgaPlayOption())
                } else {
                    svgaView?.setSource(RoomSvgaAssets.memberSmallLevel3)
                }
            }

            in 18..26 -> {
                this.showView()
                svgaView?.showView()
                tvSVGALevel?.showView()
                tvLevel?.makeInvisible()
                if (svgaView?.isAttachedToWindow == true) {
                    svgaView?.play(RoomSvgaAssets.memberSmallLevel4, getSvgaPlayOption())
                } else {
                    svgaView?.setSource(RoomSvgaAssets.memberSmallLevel4)
                }
            }

            in 27..Int.MAX_VALUE -> {
                this.showView()
                svgaView?.showView()
                tvSVGALevel?.showView()
                tvLevel?.makeInvisible()
                if (svgaView?.isAttachedToWindow == true) {
                    svgaView?.play(RoomSvgaAssets.memberSmallLevel5, getSvgaPlayOption())
                } else {
                    svgaView?.setSource(RoomSvgaAssets.memberSmallLevel5)
                }
            }

            else -> {
                // The SVGA is reset before the view is hidden, so a hidden badge keeps no earlier
                // animation.
                svgaView?.resetSvga()
                this.hideView()
            }
        }
    }

}

/*
 * Shows a club name label over an SVGA view, drawn as white-to-gold gradient text with a stroke,
 * and defaults to the current room title. The name must fit a 42dp width, so measureFittingText
 * tries 9, 8 and then 7 sp. Its result is kept in triple, so calling again with the same name
 * reuses the chosen size and text without measuring again.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.measureFittingText
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.spToPx
import com.norrira.ludochat.service.RoomStateStore

class RoomMemberClubView(context: Context, attr: AttributeSet?) : RelativeLayout(context, attr) {

    /**
     * Cached fit result holding the name it was measured for, the chosen text size in pixels and
     * the text to draw.
     */
    private var triple: Triple<String, Float, String> = Triple("", 0F, "")

    private val sp7 = context.spToPx(7F)
    private val sp8 = context.spToPx(8F)
    private val sp9 = context.spToPx(9F)
    private val maxClubNameWidth = context.dpToPx(42F)

    private var svgaView: LudoSVGAView? = null
    private var tvClub: TextView? = null

    init {
        inflate(context, R.layout.room_member_club, this)
        svgaView = findViewById(R.id.ludoSVGAView)
        tvClub = findViewById(R.id.tvClub)
        // Applies the default name once at construction; later callers may pass a name directly.
        setMemberClubName()
    }

    /**
     * The default is evaluated on each call: the room title if it is non-empty, otherwise a string
     * resource.
     */
    fun setMemberClubName(
        clubName: String = (RoomStateStore.titleLive.value?.takeIf { it.isNotEmpty() }
            ?: getString3(R.string.C_1340_120))
    ) {
        val gradientStartColor: Int = getColor(R.color.room_ecc667)
        val gradientEndColor: Int = getColor(R.color.room_663C10)
        tvClub?.let {
            if (appNameplateFeatureEnabled) {
                // When the nameplate feature flag is on, the label background is allowed to mirror
                // in right-to-left layouts.
                it.background?.setAutoMirrored(true)
            }
            if (triple.first != clubName) {
                val measureResult = it.paint.measureFittingText(
                    clubName,
                    floatArrayOf(sp9, sp8, sp7),
                    maxClubNameWidth
                )
                triple = measureResult
            }
            // Size and text are applied from the cache on every call. The drawn string is
            // triple.third, what measureFittingText returned, which need not equal clubName.
            it.paint.textSize = triple.second
            it.setGradientText(
                str = triple.third,
                startColor = Color.WHITE,
                strokeColor = gradientStartColor,
                endColor = gradientEndColor,
                strokeWith = it.context.dpToPx(1F)
            )
        }
    }


}

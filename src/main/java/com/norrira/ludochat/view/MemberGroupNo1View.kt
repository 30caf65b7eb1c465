/*
 * Shows the first-place entry of a weekly member group ranking: a head image, the room name and
 * the total score. init inflates the layout and caches the three child views. setMemberGroupInfo
 * then fills them from one MemberGroupWeeklyRank and keeps that object for later reads. The name
 * view gets a black outline only when the layout supplies it as a RoomStrokeTextView.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.resolveUrl
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.ext_fun.formatCount
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.R

class MemberGroupNo1View(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val ivNoHead: ImageView
    private val tvNoName: TextView
    private val tvNoClubPoint: TextView

    /**
     * Holds the last rank passed to setMemberGroupInfo; it stays null until that call.
     */
    var memberGroupWeeklyRank: MemberGroupWeeklyRank? = null

    init {
        // Inflation must come before the findViewById calls below; otherwise the lookups find
        // nothing and the non-null fields cannot be initialised.
        View.inflate(context, R.layout.room_member_group_no1, this)
        ivNoHead = findViewById(R.id.ivNoHead)
        tvNoName = findViewById(R.id.tvNoName)
        // Outlined custom font when the name view supports stroking
        val strokeTextView = tvNoName as? RoomStrokeTextView
        if (strokeTextView != null) {
            strokeTextView.applyCustomFont()
            strokeTextView.hasOutLine = true
            strokeTextView.outLineColor = Color.BLACK
            // Converts 1.5dp to pixels with the view's context, so the outline width scales with
            // screen density.
            strokeTextView.outLinePaintOption = { it.strokeWidth = context.dp(1.5f) }
        }
        tvNoClubPoint = findViewById(R.id.tvNoClubPoint)
    }

    fun setMemberGroupInfo(info: MemberGroupWeeklyRank) {
        setVisible()
        this.memberGroupWeeklyRank = info
        tvNoName.text = " " + info.roomName
        tvNoClubPoint.text = info.fTotalScore.formatCount()

        // barImage is resolved to a full URL before loading, and the room_default drawable is
        // passed along for the head image view.
        GlideUtil.loadImage(
            context,
            info.barImage.resolveUrl(),
            R.drawable.room_default,
            ivNoHead
        )
    }
}

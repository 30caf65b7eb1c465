/*
 * Draws an interview-room mic seat whose name label has a fixed width while the seat is free and
 * wraps its content while the seat is busy, guided or locked. The busy, guide and lock overrides
 * set the width before calling the base method, so the base fills the label at its final width.
 * freeMic calls the base first and then writes its own host or guest text and background over it.
 * micIdentity chooses every host or guest resource at call time, so it must be set before freeMic
 * or micMaskDrawable runs.
 */
package com.norrira.ludochat.view.interview

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.adapter.mic.InterviewTopData.MicIdentity

class InterviewMicView constructor(
    context: Context,
    attrs: AttributeSet
) : ItemMicView(context, attrs) {

    /**
     * The 84 dp width is converted to pixels once per view, then used both at construction and on
     * every freeMic.
     */
    private val fixedNameWidth = 84.dpToPx()

    /**
     * Defaults to HOST; a change shows only on the next freeMic or micMaskDrawable call, since
     * nothing redraws on assignment.
     */
    var micIdentity = MicIdentity.HOST


    /**
     * These mappings use an exhaustive when over HOST and GUEST, so a new MicIdentity entry fails
     * to compile until every mapping handles it.
     */
    private val MicIdentity.freeMicRes: Int
        get() = when (this) {
            MicIdentity.HOST -> R.drawable.room_ic_room_mic_free_interview_host
            MicIdentity.GUEST -> R.drawable.room_ic_room_mic_free_interview_guest
        }

    private val MicIdentity.lockMicRes: Int
        get() = when (this) {
            MicIdentity.HOST -> R.drawable.room_ic_room_mic_lock_interview_host
            MicIdentity.GUEST -> R.drawable.room_ic_room_mic_lock_interview_guest
        }

    private val MicIdentity.micNameBgRes: Int
        get() = when (this) {
            MicIdentity.HOST -> R.drawable.room_interview_host_name_bg
            MicIdentity.GUEST -> R.drawable.room_interview_guest_name_bg
        }

    private val MicIdentity.micNameTxtRes: Int
        get() = when (this) {
            MicIdentity.HOST -> R.string.C_1520_0130
            MicIdentity.GUEST -> R.string.C_1520_0129
        }


    /**
     * The params are assigned back to the view so the new fixedNameWidth value is applied to the
     * name label.
     */
    init {
        bind.roomMicItemName.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.matchConstraintMaxWidth = fixedNameWidth
            it.layoutParams = lp
        }
    }


    override fun busyMic(mic: MicInfo) {
        setNameWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        super.busyMic(mic)
    }


    override fun freeMic() {
        super.freeMic()
        setNameWidth(fixedNameWidth)
        bind.roomMicItemName.setText(micIdentity.micNameTxtRes.getString3())
        bind.roomMicItemName.setBackgroundResource(micIdentity.micNameBgRes)
    }

    override fun guideMic() {
        setNameWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        super.guideMic()
    }


    override fun lockMic() {
        setNameWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        super.lockMic()
    }

    /**
     * A locked seat gets the identity's lock artwork and any other seat its free artwork; the
     * lambda sets that same resource as the load's placeholder and error image.
     */
    override fun micMaskDrawable(isLock: Boolean) {
        val resId = if (isLock) micIdentity.lockMicRes else micIdentity.freeMicRes
        // 占位图与错误图均使用同一麦位资源
        GlideUtil.loadResourceImage(context, resId, bind.roomMicItemHead) {
            it.placeholder(resId).error(resId)
        }
    }


    /**
     * 设置昵称宽度
     */
    private fun setNameWidth(width: Int) {
        // The cast requires the name label's parent to be a ConstraintLayout; reassigning the
        // params makes the view relayout, which editing the fields alone would not do.
        bind.roomMicItemName.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.width = width
            it.layoutParams = lp
        }
    }

}

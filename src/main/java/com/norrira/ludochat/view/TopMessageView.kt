/*
 * Renders one chat message as a top-of-room banner. bindData stores the RoomChatModel, loads the
 * sender avatar through GlideUtil, and builds the text with dealMessageSpan, which wraps the
 * sender name in a direction isolate, highlights @-mentions and then applies the name styling. The
 * text view's direction comes from the same LocaleUtils.isArabic() value used for the isolate, so the
 * two always agree. setTimeDown only updates the countdown label and does not depend on the
 * message.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomTopMessageItemBinding
import com.norrira.ludochat.ext_fun.applyRoyalNameSpan
import com.norrira.ludochat.ext_fun.defaultScope
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.highlightAtSpans
import com.norrira.ludochat.ext_fun.isEmptyValue
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.GlideUtil
import util.Logger
import app.util2.LocaleUtils
import kotlinx.coroutines.CoroutineScope

class TopMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val TAG = "TopMessageView"
    private val binding: RoomTopMessageItemBinding =
        RoomTopMessageItemBinding.inflate(LayoutInflater.from(context), this, true)
/**
 * Resolved on first access and then fixed: if the view has no ViewTreeLifecycleOwner at that
 * moment, defaultScope() is kept even after one is attached.
 */
val scope:CoroutineScope by lazy {
  this.findViewTreeLifecycleOwner()?.lifecycleScope ?:defaultScope()
}
    /**
     * Read on each bindData call and handed to GlideUtil, so it must be assigned before bindData
     * to take effect; it may stay null.
     */
    var lifecycleOwner: LifecycleOwner? = null

    var message: RoomChatModel?=null

    private fun dealMessageSpan(message: RoomChatModel, isRtl: Boolean): CharSequence {
        val mUid = message.from?.uid
        val mName = message.from?.name
        val royalLevel = message.from?.royallevel ?: 0
        val nameAnimType = message.from?.nameAnimation ?: 0
        val textMessage = message.textMessage
        val aiteUsers = textMessage?.aiteUsers
        val msg = textMessage?.message

        // Example in LTR with name "Ali" and message "hi": U+2066, "Ali: ", U+2069, "hi". The
        // closing U+2069 is appended even when there is no name.
        val sb = StringBuilder()
        // Isolate the sender name in the reading direction so mixed-direction text renders correctly
        if (mName != null) {
            if (!isRtl) sb.append("\u2066")
            else sb.append("\u2067")
            sb.append(mName).append(":").append(" ")
        }
        sb.append("\u2069")
        if (msg != null) sb.append(msg)

        // Mentions with an empty uid or name are dropped here; if every one is dropped the array
        // is empty and shouldHighLight is false.
        val users = aiteUsers?.filter { !(it.uid.isEmptyValue() || it.name.isEmptyValue()) }
            ?.map { it.uid!! to it.name!! }?.toTypedArray()
        return if (!aiteUsers.isNullOrEmpty()) {
            // Only the first valid mention is compared with the current account, choosing
            // room_color_D55 plus underline; every other case uses room_color_FF4 without
            // underline.
            val shouldHighLight = users!!.firstOrNull()?.first == AccountManager.selfUid
            sb.highlightAtSpans(
                *users.map { "@" + it.second }.toTypedArray(),
                foregroundColor = getColor(if (shouldHighLight) R.color.room_color_D55 else R.color.room_color_FF4),
                specifyColor = getColor(R.color.room_color_FF4),
                underlineWidth = 2,
                enableUnderline = shouldHighLight
            ).applyRoyalNameSpan(mUid, royalLevel, nameAnimType, mName)
        } else {
            sb.applyRoyalNameSpan(mUid, royalLevel, nameAnimType, mName)
        }

    }
    fun bindData(
        message: RoomChatModel,
    ) {
        Logger.d(TAG, "bindData() call message:$message")
        this.message = message
        GlideUtil.loadImage(
            lifecycleOwner = lifecycleOwner,
            imageView = binding.rivHeader,
            path = message.from?.headPhoto?.resolveUrl(),
            holderResourceId = R.drawable.user_default,
            legacyContext = context
        )
        val isRtl = LocaleUtils.isArabic()
        val dealMessageSpan = dealMessageSpan(message, isRtl)
        binding.ctvMessageContent.textDirection = if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.ctvMessageContent.text = dealMessageSpan
    }

    fun setTimeDown(time: Int) {
        // Shows whole seconds with an "s" suffix, e.g. 5 becomes "5s".
        binding.ctvTimeDown.text = "${time}s"
    }
}

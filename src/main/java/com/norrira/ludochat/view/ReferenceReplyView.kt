/*
 * A ConstraintLayout that shows a quoted message either inside the chat list or as a pending reply
 * above the composer. showChatAreaReferenceView renders a reply that was already sent.
 * showReferenceReplyView renders the message being replied to and also builds referenceReplyModel
 * for sending. Each private content setter shows exactly one of four areas (text, GIF, image, gift
 * group) and hides the rest. The state is hasReferenceReply and referenceReplyModel; it is set by
 * showReferenceReplyView and cleared by resetData, which the delete icon also triggers.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.norrira.games.common.chat.view.EmojiTextView
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.model.ReferenceReplyModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.proto.ReplyGiftMsg

class ReferenceReplyView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    /**
     * Child views are looked up once in init from the inflated layout, so they are ready before
     * any public method runs.
     */
    private lateinit var referenceFromName: CustomTextView
    private lateinit var ivToNameArrow: ImageView
    private lateinit var referenceToName: CustomTextView
    private lateinit var referenceTextContent: EmojiTextView
    private lateinit var referenceGifContent: ImageView
    private lateinit var referenceImageContent: ImageView
    private lateinit var groupReference: Group
    private lateinit var ivSendGift: ImageView
    private lateinit var tvChatGiftNum: NumberFrameLayout
    private lateinit var ivDeleteReference: ImageView
    /**
     * Only showReferenceReplyView sets this to true, and only resetData sets it back to false.
     */
    var hasReferenceReply = false
        private set

    /**
     * Holds the outgoing reply payload built by referenceReplyDataConverter; it is null after
     * resetData.
     */
    var referenceReplyModel: ReferenceReplyModel? = null

    init {
        // The layout must be inflated into this view before the findViewById calls below, or they
        // find nothing.
        View.inflate(context, R.layout.room_reference_reply_layout, this)
        referenceFromName = findViewById(R.id.referenceFromName)
        ivToNameArrow = findViewById(R.id.ivToNameArrow)
        referenceToName = findViewById(R.id.referenceToName)
        referenceTextContent = findViewById(R.id.referenceTextContent)
        referenceGifContent = findViewById(R.id.referenceGifContent)
        referenceImageContent = findViewById(R.id.referenceImageContent)
        groupReference = findViewById(R.id.groupReference)
        ivSendGift = findViewById(R.id.ivSendGift)
        tvChatGiftNum = findViewById(R.id.tvSendGiftNum)
        ivDeleteReference = findViewById(R.id.ivDeleteReference)
        // Tapping delete drops the pending reply and hides the whole view.
        ivDeleteReference.setOnClickListener {
            resetData()
        }
    }

    private fun mixedLanguageInReferenceView(user: RoomUserModel) {
        val atName = "@" + user.name
        referenceTextContent.highlightStrings(
            arrayOf(atName),
            getColor(R.color.room_color_B7)
        )
    }

    /**
     * Maps the chat type to replyType: 0 becomes 1, 6 becomes 2 and 7 becomes 3. For type 1,
     * replyType comes from the gift message. Any other type leaves replyType as the model's
     * default.
     */
    private fun referenceReplyDataConverter(item: RoomChatModel) {
        val model = ReferenceReplyModel().apply {
            replymsgid = item.msgId
            item.from?.uid?.let { replyUserId = it.toLong() }
        }
        var content: String? = null
        when (item.type) {
            0 -> {
                model.replyType = 1
                val t = item.textMessage
                content = t?.message
                if (t != null) {
                    if (t.aiteUsers?.isNotEmpty() == true) {
                        // Only the first user in aiteUsers is recorded; a null uid gives 0L.
                        model.replyMsgContentAtUserId = t.aiteUsers?.get(0)?.uid?.toLong() ?: 0L
                    }
                }
            }

            6 -> {
                model.replyType = 2
                val t = item.pictureMessage
                content = t?.imageurl
            }

            7 -> {
                model.replyType = 3
                val t = item.gifPictureMessage
                if (t != null) {
                    model.emogiId = t.gifFaceId
                    content = t.imageurl
                }
            }

            else -> content = ""
        }
        model.replyMsgContent = content
        // The builder is always built, so non-gift replies get an empty ReplyGiftMsg rather than
        // null.
        var temp = ReplyGiftMsg.newBuilder()
        if (item.type == 1) {
            // Overrides the value from the when block; a missing giftMessage gives 4.
            model.replyType = item.giftMessage?.replyType ?: 4
            item.to?.let {
                temp = temp.setReceiveusername(it.name ?: "")
            }
            item.giftMessage?.let {
                // When replyType is 5, giftBoxId is sent in place of giftId.
                temp = if (it.replyType == 5) {
                    temp.setGiftid(it.giftBoxId)
                } else {
                    temp.setGiftid(it.giftId)
                }
                temp = temp.setGiftnumber(it.giftNum)
            }
        }
        model.replyGiftMsg = temp.build()
        referenceReplyModel = model
    }

    private fun resetData() {
        hasReferenceReply = false
        referenceReplyModel = null
        // Hides this whole view. The child visibility states stay as they are until the next
        // render.
        this.hideView()
    }

    private fun setReferenceGifContent(imageUrl: String) {
        referenceTextContent.hideView()
        // The GIF loads with a placeholder while the text, image and gift areas are hidden.
        GlideUtil.loadImage(
            mContext,
            imageUrl,
            R.drawable.room_chat_gif_placeholder_bg,
            referenceGifContent
        )
        referenceGifContent.showView()
        referenceImageContent.hideView()
        groupReference.hideView()
    }

    /**
     * Shows the gift group, loads the gift icon with a default drawable as fallback and sets the
     * count.
     */
    private fun setReferenceGiftInfo(giftId: Int, giftUrl: String, giftNum: Int) {
        referenceTextContent.hideView()
        referenceGifContent.hideView()
        referenceImageContent.hideView()
        groupReference.showView()
        GlideUtil.loadImage(
            mContext,
            giftUrl,
            R.drawable.room_gift_default,
            ivSendGift
        )
        tvChatGiftNum.setDisplayNumber(giftNum)
    }

    private fun setReferenceImageContent(imageUrl: String) {
        referenceTextContent.hideView()
        referenceGifContent.hideView()
        // Both width and height are 38dp converted to pixels before being passed into the URL
        // helper.
        GlideUtil.loadImage(
            context = mContext,
            path = imageUrl.toOssUrlWithGif(true, dpToPxInt(38), dpToPxInt(38)),
            holderResourceId = R.drawable.room_chat_gif_placeholder_bg,
            imageView = referenceImageContent
        )
        referenceImageContent.showView()
        groupReference.hideView()
    }

    /**
     * 设置引用 from to 的姓名
     */
    private fun setReferenceName(fromName: String? = null, toName: String?=null, isShowChatArea: Boolean = true) {
        // A null fromName clears the sender text. When toName is null, the arrow and the receiver
        // name are hidden. Otherwise the arrow uses the dark drawable by default and the light
        // drawable when isShowChatArea is false.
        referenceFromName.text = fromName
        if (toName != null) {
            ivToNameArrow.showView()
            if (isShowChatArea){
                ivToNameArrow.setImageResource(R.drawable.room_icon_reference_arrow_dark)
            }else{
                ivToNameArrow.setImageResource(R.drawable.room_icon_reference_arrow_light)
            }
            referenceToName.showView()
            referenceToName.text = toName
        } else {
            ivToNameArrow.hideView()
            referenceToName.hideView()
        }
    }

    private fun setReferenceTextContent(msg: String) {
        // Sets the text first so that a later mention highlight works on this text.
        referenceTextContent.text = msg
        referenceTextContent.showView()
        referenceGifContent.hideView()
        referenceImageContent.hideView()
        groupReference.hideView()
    }

    /**
     * 聊天区引用View显示
     */
    fun showChatAreaReferenceView(item: RoomChatModel? = null) {
        // A null item does nothing here, while showReferenceReplyView resets on null.
        if (item == null) return
        ivDeleteReference.hideView()
        // Sets the sender name first; the gift branch sets it again with a receiver name.
        setReferenceName(fromName = item.referenceUser?.name)
        when (item.replymsgtype){
            1 ->{
                // When referenceContent is null, the method returns and the content areas keep
                // whatever the last render left. A replymsgtype outside 1–5 also leaves them
                // unchanged.
                item.referenceContent?.let {
                    setReferenceTextContent(msg = it)
                    item.replyContentAiteUser?.let {aite_user-> mixedLanguageInReferenceView(aite_user) }
                }?:return
            }
            2 ->{
                item.referenceContent?.let {
                    setReferenceImageContent(imageUrl = it)
                }?:return
            }
            3 ->{
                item.referenceContent?.let {
                    setReferenceGifContent(imageUrl = it)
                }?:return
            }
            // Both 4 and 5 render as a gift and need referenceUser's name. Missing gift fields
            // fall back to an empty URL and counts of 0.
            4, 5 ->{
                item.referenceUser?.name?.let { name ->
                    setReferenceName(fromName = name, toName = item.referenceGiftContent?.receiveusername)
                    setReferenceGiftInfo(
                        giftId = item.referenceGiftContent?.giftid?:0,
                        giftUrl = item.referenceGiftContent?.gifturl?:"",
                        giftNum = item.referenceGiftContent?.giftnumber?:0
                    )
                }?:return
            }
        }
    }

    /**
     * 引用回复View显示
     */
    fun showReferenceReplyView(item: RoomChatModel? = null) {
        // A null item clears any pending reply and hides the view.
        if (item == null) {
            resetData()
            return
        }
        // Records whether a branch actually rendered content; if none did, everything is undone at
        // the end.
        var flag = false
        ivDeleteReference.showView()
        // The model is built and hasReferenceReply is set before rendering. The final check may
        // still reset both.
        referenceReplyDataConverter(item)
        hasReferenceReply = true
        this.showView()
        when (item.type) {
            0 -> {
                item.textMessage?.let { t ->
                    setReferenceTextContent(msg = t.message)
                    val aiteUsers = t.aiteUsers
                    if (aiteUsers != null && aiteUsers.size > 0) {
                        mixedLanguageInReferenceView(aiteUsers[0])
                    }
                    setReferenceName(fromName = item.from?.name)
                    flag = true
                }
            }

            6 -> {
                item.pictureMessage?.let { t ->
                    setReferenceName(fromName = item.from?.name)
                    setReferenceImageContent(t.imageurl)
                    flag = true
                }
            }

            // A gift needs both giftMessage and a sender name. Passing isShowChatArea = false
            // selects the light arrow.
            1 -> {
                item.giftMessage?.let { t ->
                    item.from?.name?.let {fromName->
                        setReferenceName(fromName = fromName, toName = item.to?.name, isShowChatArea = false)
                        setReferenceGiftInfo(
                            giftId = t.giftId,
                            giftUrl = t.giftUrl ?: "",
                            giftNum = t.giftNum
                        )
                        flag = true
                    }
                }
            }

            7 -> {
                item.gifPictureMessage?.let { t ->
                    setReferenceName(fromName = item.from?.name)
                    setReferenceGifContent(imageUrl = t.imageurl)
                    flag = true
                }
            }

            // other message types keep the view as it is
            else -> flag = true
        }
        // For example, type 0 with a null textMessage leaves flag false, so resetData clears the
        // model and flag that were just set and hides the view.
        if (!flag) { resetData() }
    }
}

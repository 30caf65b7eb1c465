/*
 * Shows a chat item for a collection-card wish and lets the user answer it. bindData puts the item
 * in one of three states: a plain request, a wish that has been answered, or an open wish with a
 * countdown. It also fills in the card name, level frame, stars, image and bubble background. A
 * tap on the send button goes through ReplyClickListener, then a server check in
 * RespondWishCallback, then sendWishReply, and finally WishSendCallback, which marks the original
 * wish as answered and saves it. The isSending and isRequestChecking flags block repeat taps
 * through these steps, and timeRunnable refreshes the countdown once a minute while the view is
 * attached.
 */
package com.norrira.games.friends.view.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.friends.R
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.chat.ChatManager
import com.norrira.games.common.chat.entity.ChatMsg
import com.norrira.games.common.chat.entity.CollectionChatMsg
import com.norrira.games.common.db.model.ChatMsgDBModel
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback
import com.norrira.games.friends.Address
import com.norrira.games.friends.ChatFragment
import app.util2.FormatUtils
import app.util2.AppContextHolder
import app.util2.LocaleUtils
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util2.ThreadUtils
import app.session.UserManager
import app.game.ServiceRegistry
import app.database.DatabaseManager
import chat.ChatMsgDispatcher
import tracking.ButtonStateHelper
import tracking.EventReporter
import tracking.ImageLoader
import tracking.MsgSeqHelper
import tracking.ApiClient
import tracking.SkinFrameCache

class ChatCollectionItemView : AbsChatItemView<CollectionChatMsg?>, View.OnClickListener {
    /**
     * Holds the bubble background and the layout direction chosen for the current locale.
     */
    private var rlContent: RelativeLayout? = null
    var tvName: StrokeTextView? = null
    var tvTimeLeft: TextView? = null
    var ivCard: ImageView? = null
    var ivStar: ImageView? = null
    var ivBg: ImageView? = null
    var tvTips: StrokeTextView? = null
    var btnSend: StrokeTextView? = null
    var flTime: FrameLayout? = null
    var tvTitle: TextView? = null
    var rlBg: RelativeLayout? = null

    /**
     * Set by sendWishReply once a reply is handed to the presenter; WishSendCallback clears it on
     * success or on any status change, and bindData resets it.
     */
    var isSending = false
    /**
     * True while the validity request from ReplyClickListener is outstanding; RespondWishCallback
     * clears it when a result returns.
     */
    var isRequestChecking = false
    /**
     * Written by bindData and updateTimeLeft; once true, timeRunnable stops reposting itself and
     * onAttachedToWindow does not restart it.
     */
    var timeOut = false

    constructor(context: Context, isLeft: Boolean, usePlace: Int) : super(
        context,
        isLeft,
        usePlace
    ) {
    }

    override fun showsBubble(): Boolean {
        return true
    }

    override fun initContentViews() {
        // bindData and updateTimeLeft dereference these views with !!, so they depend on this
        // lookup having run first; the content is mirrored to right-to-left for Arabic.
        rlContent = findViewById<RelativeLayout?>(R.id.rl_content)
        if (LocaleUtils.isArabic()) {
            rlContent!!.setLayoutDirection(LAYOUT_DIRECTION_RTL)
        } else {
            rlContent!!.setLayoutDirection(LAYOUT_DIRECTION_LTR)
        }
        ivStar = findViewById<ImageView?>(R.id.iv_stars)
        ivCard = findViewById<ImageView?>(R.id.iv_card)
        tvName = findViewById<StrokeTextView?>(R.id.tv_card_name)
        tvTimeLeft = findViewById<TextView?>(R.id.tv_time_left)
        flTime = findViewById<FrameLayout?>(R.id.fl_time)
        tvTips = findViewById<StrokeTextView?>(R.id.tv_tips)
        tvTitle = findViewById<TextView?>(R.id.tv_title)
        btnSend = findViewById<StrokeTextView?>(R.id.btn_send)
        rlBg = findViewById<RelativeLayout?>(R.id.rl_request)
        ivBg = findViewById<ImageView?>(R.id.iv_bg)
    }

    override fun canShowPopup(): Boolean {
        return false
    }

    // The scaled bubble bitmap is cached per side so it is decoded only once.
    fun createDefaultBubble(isReceive: Boolean, left: Boolean): Drawable? {
        // The key combines both flags, so at most four bitmaps are cached, for example
        // "default_chat_frame_true_false".
        var cacheKey = "default_chat_frame_" + isReceive + "_" + left
        var bubbleBackground = SkinFrameCache.getFrameBitmap(cacheKey)
        if (bubbleBackground == null) {
            var resId: Int
            // isReceive picks the other-side or the self-side set of drawables, and left picks the
            // orientation within that set.
            if (isReceive) {
                resId = if (left) R.drawable.default_chat_bubble_left else R.drawable.default_chat_bubble_right
            } else {
                resId =
                    if (left) R.drawable.default_chat_bubble_left_self else R.drawable.default_chat_bubble_right_self
            }
            bubbleBackground = BitmapFactory.decodeResource(mContext.getResources(), resId)
            // The bitmap is scaled to the shared ChatItemView bubble size before caching, so later
            // calls reuse the scaled copy rather than the raw resource.
            bubbleBackground = Bitmap.createScaledBitmap(
                bubbleBackground,
                ChatItemView.bubbleWidth,
                ChatItemView.bubbleHeight,
                true
            )
            SkinFrameCache.cacheFrameBitmap(cacheKey, bubbleBackground)
        }

        // The left inset depends on the side and the top inset is a fixed 5dp; the other insets
        // come from ChatItemView.
        val padding = Rect(
            if (left) ChatItemView.paddingSelfLeft else ChatItemView.paddingOtherLeft,
            ScreenUtils.dpToPxApp(5f),
            ChatItemView.paddingRight,
            ChatItemView.paddingBottom
        )
        return createBubbleDrawable(bubbleBackground, left, padding)
    }

    /**
     * Keeps the original wish, not the reply, so that a successful send can update the message the
     * user answered.
     */
    private class WishSendCallback(
        private val wishMsg: CollectionChatMsg,
        val view: ChatCollectionItemView
    ) : ChatManager.SendCallback() {
        override fun onSendSuccess(sentMsg: ChatMsg?) {
            // The event value is the card id and the player idx joined by a semicolon; card 12 and
            // player 345 give "12;345".
            EventReporter.trackEventType1(
                10485,
                wishMsg.getCardId().toString() + ";" + UserManager.getInstance()
                    .getSelfPlayer().idx
            )
            view.isSending = false
            // The original wish is marked as answered, handed to the chat listeners as an update
            // and then written to the database off the main thread.
            wishMsg.setWishBeSend(true)
            ChatManager.updateMsg(wishMsg, true, true)
            val model = ChatMsg.createDBModel(wishMsg)
            if (model != null) {
                ThreadUtils.runOnSingleThreadPool(SaveChatMsgTask(model))
            }
        }

        override fun onSendFailed(msg: ChatMsg?, errorCode: Int, reason: String?) {
            // Failures are passed on with their error code and reason.
            ChatMsgDispatcher.dispatch(this, msg, errorCode, reason)
        }

        override fun onStatusChanged(chatMsg: ChatMsg?, status: Int) {
            // Any status change clears the flag, so the send button can react to taps again.
            view.isSending = false
        }
    }

    /**
     * Builds a reply that copies the card fields from the wish, links to it through wishMsgId and
     * is addressed back to the wish's sender.
     */
    private fun sendWishReply(chatMsg: CollectionChatMsg?) {
        if (chatMsg == null) {
            return
        }

        val reply = CollectionChatMsg()
        reply.setMsgId(MsgSeqHelper.generateMsgId())
        reply.setIncreaseId(MsgSeqHelper.nextChatSeq())
        reply.setTime(System.currentTimeMillis())
        reply.setStatus(2)
        reply.setWishMsgId(chatMsg.getMsgId())
        reply.setFromPlayer(UserManager.getInstance().getSelfPlayer())
        reply.setWish(false)
        reply.setReplyWish(true)
        reply.setWishId(chatMsg.getWishId())
        reply.setCardId(chatMsg.getCardId())
        reply.setNameAr(chatMsg.getNameAr())
        reply.setNameEn(chatMsg.getNameEn())
        reply.setStar(chatMsg.getStar())
        reply.setIcon(chatMsg.getIcon())
        reply.setLevel(chatMsg.getLevel())
        reply.setToPlayer(chatMsg.getFromPlayer())
        // The body is built from the fields set above, so this line has to stay after them.
        reply.setBody(reply.createMsgBody().toString())
        // If the check returns null, the reply is dropped before either the flag or the button is
        // changed.
        if (ChatMsg.checkMsg(reply) == null) {
            return
        }

        // The flag and the disabled button state are set around the send, so further taps are
        // ignored until WishSendCallback reports back.
        isSending = true
        btnSend!!.setGravity(Gravity.CENTER)
        getChatPresenter().sendChatMessage(reply, false, WishSendCallback(chatMsg, this))
        ButtonStateHelper.setFlatButtonState(btnSend, false)
    }

    /**
     * Item views are reused, so each branch sets the background, tips, title, time row and button
     * again instead of relying on earlier values.
     */
    override fun bindData(chatMsg: CollectionChatMsg?) {
        isSending = false

        if (chatMsg != null) {
            // This is only the starting visibility; each branch below may override it.
            btnSend!!.setVisibility(if (chatMsg.isWish()) View.VISIBLE else View.GONE)
            // A message that is neither a wish nor an answered wish is drawn in the request style,
            // without a button or time row.
            if (!chatMsg.isWish && !chatMsg.isWishBeSend) {
                rlBg!!.setBackgroundResource(R.drawable.card_send_request)
                tvTips!!.setStrokeColor(Color.parseColor("#834515"))
                tvTitle!!.setText(ResourceUtils.getString(R.string.G_1510_0057))
                btnSend!!.setVisibility(View.GONE)
                if (chatMsg.isSend) {
                    tvTips!!.setText(ResourceUtils.getString(R.string.G_1510_0058))
                } else {
                    tvTips!!.setText(ResourceUtils.getString(R.string.G_1510_0058))
                }
                flTime!!.setVisibility(View.GONE)
            } else {
                rlBg!!.setBackgroundResource(R.drawable.card_send_ask)
                tvTips!!.setStrokeColor(Color.parseColor("#116465"))
                if (chatMsg.isWishBeSend) {
                    btnSend!!.setVisibility(View.GONE)
                    // The peer name comes from the visible ChatFragment's friend name when that
                    // fragment is shown; otherwise it is the sender's alias or name.
                    val chatFragment =
                        ServiceRegistry.getInstance().getPreferences().getVisibleFragment()
                    var peerName = chatMsg.getFromPlayer().getAliasOrName()
                    if (chatFragment is ChatFragment) {
                        peerName = chatFragment.getFriendName()
                    }
                    if (chatMsg.isSend) {
                        var text = ResourceUtils.getString(R.string.G_1510_0055)
                        // The placeholder "N" becomes "1" and "XX" becomes the peer name.
                        text = text!!.replace("N", "1")
                        text = text.replace("XX", peerName!!)
                        tvTips!!.setText(text)
                    } else {
                        tvTips!!.setText(ResourceUtils.getString(R.string.G_1510_0056))
                    }
                    flTime!!.setVisibility(View.GONE)
                    tvTitle!!.setText(ResourceUtils.getString(R.string.G_1510_0053))
                } else {
                    // A viewType of 1 hides the button here, and the same rule applies again
                    // below.
                    btnSend!!.setVisibility(if (viewType == 1) View.GONE else View.VISIBLE)
                    tvTips!!.setText(ResourceUtils.getString(R.string.G_1510_0054))
                    flTime!!.setVisibility(View.VISIBLE)
                    tvTitle!!.setText(ResourceUtils.getString(R.string.G_1510_0053))
                    // A wish can be answered for 24 hours after it was sent
                    val now = System.currentTimeMillis()
                    // The window starts at the message time, or at the send-success time for the
                    // user's own messages when that time is positive.
                    var sendTime = chatMsg.getTime()
                    if (chatMsg.isSend) {
                        val successTime = chatMsg.sendSuccessTime
                        if (successTime > 0) {
                            sendTime = successTime
                        }
                    }
                    // For example, with sendTime 1,000,000 and now 87,400,000 the difference
                    // equals 86,400,000, so the wish is still open; one millisecond later it has
                    // timed out. A now earlier than sendTime also counts as timed out.
                    timeOut = !(now >= sendTime && now - sendTime <= 86400000L)
                    if (!timeOut) {
                        // Cancelling before posting keeps repeated binds from queuing several
                        // copies of the runnable.
                        ThreadUtils.cancelMainTask(timeRunnable)
                        updateTimeLeft(chatMsg, now)
                        ThreadUtils.postToMainDelayed(timeRunnable, 60000.toLong())
                    } else {
                        tvTips!!.setText(ResourceUtils.getString(R.string.G_1510_0059))
                        flTime!!.setVisibility(View.GONE)
                    }
                    // The user's own wishes never show the button.
                    if (chatMsg.isSend) {
                        btnSend!!.setVisibility(View.GONE)
                    } else {
                        btnSend!!.setVisibility(if (timeOut || viewType == 1) View.GONE else View.VISIBLE)
                    }
                }
            }
            // The button looks enabled only while the wish has not been answered.
            ButtonStateHelper.setFlatButtonState(btnSend, !chatMsg.isHasSend)
            tvName!!.setText(if (LocaleUtils.isArabic()) chatMsg.getNameAr() else chatMsg.getNameEn())
            // The image is loaded only when an icon is set, with a loading placeholder shown in
            // the meantime.
            if (!TextUtils.isEmpty(chatMsg.getIcon())) {
                ImageLoader.loadContextDrawable(
                    AppContextHolder.getContext(),
                    chatMsg.getIcon()
                )
                    .placeholder(R.drawable.collection_loading)
                    .into(ivCard!!)
            }

            ivBg!!.setBackgroundResource(R.drawable.collection_chat_bg_normal)
            // Name frame and stroke colour per card level
            if (chatMsg.getLevel() == 1) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_1)
                tvName!!.setStrokeColor(Color.parseColor("#12543D"))
            }
            if (chatMsg.getLevel() == 2) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_2)
                tvName!!.setStrokeColor(Color.parseColor("#711980"))
            }
            if (chatMsg.getLevel() == 3) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_3)
                tvName!!.setStrokeColor(Color.parseColor("#80195F"))
            }
            if (chatMsg.getLevel() == 4) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_4)
                tvName!!.setStrokeColor(Color.parseColor("#0B4C7E"))
            }
            if (chatMsg.getLevel() == 5) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_5)
                tvName!!.setStrokeColor(Color.parseColor("#7E340B"))
            }
            if (chatMsg.getLevel() == 6) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_6)
                tvName!!.setStrokeColor(Color.parseColor("#4D21A6"))
            }
            if (chatMsg.getLevel() == 7) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_7)
                tvName!!.setStrokeColor(Color.parseColor("#7E0B0B"))
            }
            if (chatMsg.getLevel() == 8) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_8)
                tvName!!.setStrokeColor(Color.parseColor("#2A620B"))
            }
            if (chatMsg.getLevel() == 9) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_9)
                tvName!!.setStrokeColor(Color.parseColor("#0C5463"))
            }
            if (chatMsg.getLevel() == 10) {
                tvName!!.setBackgroundResource(R.drawable.collection_chat_bottom_10)
                tvName!!.setStrokeColor(Color.parseColor("#212FBF"))
            }
            // Likewise, a star count outside 1 to 5 leaves the star image unchanged.
            if (chatMsg.getStar() == 1) {
                ivStar!!.setImageResource(R.drawable.chat_collection_card_star_1)
            }
            if (chatMsg.getStar() == 2) {
                ivStar!!.setImageResource(R.drawable.chat_collection_card_star_2)
            }
            if (chatMsg.getStar() == 3) {
                ivStar!!.setImageResource(R.drawable.chat_collection_card_star_3)
            }
            if (chatMsg.getStar() == 4) {
                ivStar!!.setImageResource(R.drawable.chat_collection_card_star_4)
            }
            if (chatMsg.getStar() == 5) {
                ivStar!!.setImageResource(R.drawable.chat_collection_card_star_5)
            }

            // A new listener is made on each bind so that it captures the message currently shown.
            btnSend!!.setOnClickListener(ReplyClickListener(chatMsg, this))
            // The received-message bubble sits on the left, or on the right in Arabic layouts
            val receiveSide = isLeft && !LocaleUtils.isArabic() || !isLeft && LocaleUtils.isArabic()
            // For example, isLeft in English gives receiveSide true, and isLeft in Arabic gives
            // false.
            rlContent!!.setBackground(createDefaultBubble(receiveSide, isLeft))
        }
    }

    /**
     * Handles the send button: it reports the tap and asks the server whether the wish can still
     * be answered before sending anything.
     */
    private class ReplyClickListener(
        private val msg: CollectionChatMsg,
        val view: ChatCollectionItemView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventReporter.trackEventType1(
                10484,
                msg.getCardId().toString() + ";" + UserManager.getInstance()
                    .getSelfPlayer().idx
            )
            // A user who is not logged in is sent to the login screen and nothing else happens.
            if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                ServiceRegistry.getInstance().getPreferences().openLoginHome()
                return
            }
            // An already answered wish, a send in progress or a check in progress makes the tap a
            // no-op, which prevents duplicate requests.
            if (msg.isHasSend() || view.isSending || view.isRequestChecking) {
                return
            }
            // The flag is set before enqueueing, so a second tap before the response arrives is
            // ignored.
            view.isRequestChecking = true
            ApiClient.createPrimaryApi(Address::class.java)
                .respondCardWishValid(
                    UserManager.getInstance().getSelfPlayer().idx.toLong(),
                    msg.getWishId(),
                    msg.getFromPlayer().idx.toLong(),
                    msg.getStar(),
                    msg.getNameEn(),
                    msg.getNameAr(),
                    msg.getIcon(),
                    0
                )
                .enqueue(RespondWishCallback(view, msg))
        }
    }

    /**
     * Links the validity check to the send: it clears the check flag when a result returns, and on
     * success it goes on to send the reply.
     */
    private class RespondWishCallback(var view: ChatCollectionItemView, var msg: CollectionChatMsg?) :
        SimpleApiResultCallback<Any?>() {
        override fun onResultReturn() {
            super.onResultReturn()
            view.isRequestChecking = false
        }

        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            // The reply is sent only after the server has accepted the request.
            view.sendWishReply(msg)
        }
    }

    /**
     * Updates the countdown and reposts itself every minute until updateTimeLeft marks the wish as
     * timed out, which ends the chain.
     */
    var timeRunnable: Runnable = object : Runnable {
        override fun run() {
            updateTimeLeft(
                msg,
                System.currentTimeMillis()
            )
            if (!timeOut) {
                ThreadUtils.postToMainDelayed(this, 60000.toLong())
            }
        }
    }

    /**
     * Uses the same 24-hour window as bindData. The remaining time is sendTime plus 24 hours minus
     * now: after 90 minutes, 22 hours 30 minutes are left, formatted in minutes by FormatUtils.
     */
    private fun updateTimeLeft(chatMsg: CollectionChatMsg?, now: Long) {
        if (chatMsg == null) {
            return
        }

        var sendTime = chatMsg.getTime()
        if (chatMsg.isSend) {
            val successTime = chatMsg.sendSuccessTime
            if (successTime > 0) {
                sendTime = successTime
            }
        }
        if (now >= sendTime && now - sendTime <= 86400000L) {
            val timeLeft = FormatUtils.formatDurationMinutes((sendTime + 86400000L) - now)
            tvTimeLeft!!.setText(timeLeft)
            // The 18dp padding goes on the start side, so the sides are swapped for Arabic.
            if (LocaleUtils.isArabic()) {
                tvTimeLeft!!.setGravity(Gravity.RIGHT)
                tvTimeLeft!!.setPadding(ScreenUtils.dpToPxApp(5f), 0, ScreenUtils.dpToPxApp(18f), 0)
            } else {
                tvTimeLeft!!.setGravity(Gravity.LEFT)
                tvTimeLeft!!.setPadding(ScreenUtils.dpToPxApp(18f), 0, ScreenUtils.dpToPxApp(5f), 0)
            }
        } else {
            // Once the window has passed, the expired tip is shown and the time row and button are
            // hidden; setting timeOut stops further reposts.
            tvTips!!.setText(ResourceUtils.getString(R.string.G_1510_0059))
            flTime!!.setVisibility(View.GONE)
            timeOut = true
            btnSend!!.setVisibility(View.GONE)
        }
    }

    /**
     * Saves the answered wish on the single-thread pool; database exceptions are printed and not
     * rethrown.
     */
    private class SaveChatMsgTask(var model: ChatMsgDBModel?) : Runnable {
        override fun run() {
            try {
                DatabaseManager.getInstance().getDatabase().chatMsgDao
                    .insert(model)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getContentResourceId(): Int {
        // The layout file depends on the side, and initContentViews looks up its views by id.
        return if (isLeft) R.layout.chat_collection_card_item_left else R.layout.chat_collection_card_item_right
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On reattach, the countdown restarts only if it is still running and the time row is
        // visible; cancelling first avoids a duplicate.
        if (!timeOut && flTime != null && flTime!!.getVisibility() == View.VISIBLE) {
            ThreadUtils.cancelMainTask(timeRunnable)
            ThreadUtils.postToMainDelayed(timeRunnable, 60000.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled so that no countdown updates reach a detached view.
        ThreadUtils.cancelMainTask(timeRunnable)
        super.onDetachedFromWindow()
    }

    // Clicks on the card itself do nothing; the send button has its own listener.
    override fun onClick(v: View?) {
    }

    companion object
}

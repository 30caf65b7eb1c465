/*
 * Turns each chat-room message model into one row of a RecyclerView. The constructor maps each
 * integer message type to a row layout. `convert` then sends each row to the setter for its type.
 * Most user-sent types first call `setBaseInfo` to fill in the sender header, and
 * `setUserMessageBackground` to apply a bubble skin. Setters use the owning fragment for
 * image-load lifecycles, LiveData observers, coroutines and room actions. Some per-message state
 * is written back onto the model so a recycled row redraws the same way on the next bind:
 * view-more, welcomed, deadline, resolved skin URL and subscription.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.Bitmap
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.previewlibrary.GPreviewBuilder
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.ext.bindNameplate
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AccountManager.uidEqualSelf
import com.norrira.ludochat.R
import com.norrira.ludochat.aite.AiteUserBean
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.bindMessage
import com.common.support.utils.dp2pxFloat
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ext_fun.postInsertAite
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.self
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.isNameplateEnable
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.getDrawable as resDrawable
import com.norrira.ludochat.ext_fun.highlightStringsWithWidth
import com.norrira.ludochat.ext_fun.setCapsuleText
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ext_fun.setLayoutWidth
import com.norrira.ludochat.ext_fun.setMentionLinks
import com.norrira.ludochat.ext_fun.setEndMargin
import com.norrira.ludochat.ext_fun.setStartMargin
import com.norrira.ludochat.ext_fun.setRoundBgText
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.setClickableText
import com.norrira.ludochat.ext_fun.setColorSpanOf
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.ext_fun.navigateTo
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.setClickableSpan
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.manager.PropsManager
import com.norrira.ludochat.manager.needCost
import com.norrira.ludochat.manager.needShowPlusOne
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.MedalData
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.model.props.DicePropsType
import com.norrira.ludochat.model.props.LuckyNumType
import com.norrira.ludochat.roomchat.case_.BecomeSpecialRole
import com.norrira.ludochat.service.RoomStateHolder
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.activity.BridgeProvider
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.frag.ActivityDetailFragment
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.ludochat.utils.ActivityNoticeTimeFormatter
import tracking.ImageLoader
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.WebDomainWhitelist
import unnamed.UrlParamUtils
import com.norrira.ludochat.utils.FRAME_HEIGHT
import com.norrira.ludochat.utils.FRAME_WIDTH
import com.norrira.ludochat.utils.getFrameEnUrl

import com.norrira.ludochat.ext_fun.dp2pxF
import com.norrira.ludochat.utils.buildChunkBytes
import com.norrira.ludochat.utils.getPaddingRect
import com.norrira.ludochat.view.AutoEllipsisTextView
import com.norrira.ludochat.view.BadgeStyleShapeLayout
import com.norrira.ludochat.view.ChatAnnoView
import com.norrira.ludochat.view.ContributionRankLabelView
import com.norrira.ludochat.view.GameSideView
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.LotteryView
import com.norrira.ludochat.view.LuckyNumberRoomChatView
import com.norrira.ludochat.view.ReferenceReplyView
import com.norrira.ludochat.view.RoomChatItemGameView
import com.norrira.ludochat.view.RoomChatPushGameView
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.svga.BallSVGAView
import com.norrira.ludochat.view.svga.BombSVGAView
import com.norrira.ludochat.view.svga.CommonLocalSVGAView
import com.norrira.ludochat.view.svga.DiceSVGAView
import com.norrira.ludochat.view.svga.SpecialLuckyNumberSVGAView
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import com.norrira.proto.RoomNoticeDefReply
import androidx.core.content.ContextCompat
import com.norrira.ludochat.ext_fun.isDebugBuild
import app.font.AppFonts
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mention.ClickableSpanMovement
import com.chad.library.adapter.base.util.MultiTypeDelegate
import androidx.core.view.OneShotPreDrawListener
import tracking.applyNameGradient
import tracking.UniqueIdLevelRes
import tracking.RoyalLevelResources

import tracking.ToastUtil


import com.common.support.utils.keyboard.KeyboardUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.utils.RoomIdMapExt
import tracking.EventReporter

/**
 * Rows can be dragged and swiped. The fragment is the lifecycle owner for every observer,
 * coroutine and image request started here. `multiActionHolder` is read only to hand its action
 * manager to the announcement view.
 */
class RoomChatAdapter(internal val liveRoomFragment: LiveRoomFragment, data: List<RoomChatModel>, private val multiActionHolder: BridgeProvider) :
    BaseItemDraggableAdapter<RoomChatModel, BaseViewHolder>(data) {
    /**
     * Outside debug builds the tag is empty. It is used only by the member-challenge countdown
     * callbacks when they log.
     */
    private val TAG = if (isDebugBuild()) "RoomChatAdapter" else ""

    /**
     * Both limits are in dp and are turned into pixels with `dp2px` in `setPicture`. Their ratio,
     * 110 / 160 ≈ 0.6875, decides whether a picture is bounded by width or by height.
     */
    private val picMaxWidth = 110

    /**
     * Opens the room's user info dialog for the user with this id.
     */
    private fun openUserProfile(userId: Long) =
        liveRoomFragment.showUserInfoDialog(RoomUserModel().apply { uid = userId }, -1, false, false)
    private val picMaxHeight = 160
    /**
     * Read once, when the adapter is built, and used only for the price drawable padding. Other
     * setters call `LocaleUtils.isArabic()` again on every bind.
     */
    private val isRtlLayout = LocaleUtils.isArabic()
    /**
     * Sampled once per adapter instance. The nameplate branch in `setBaseInfo` uses this value
     * rather than checking again.
     */
    private val mNameplateEnable = isNameplateEnable()

    /**
     * Lazily resolved template. `formatCountdownTip` fills it with the remaining time on every
     * Chronometer tick.
     */
    private val challengeStateTipFormat: String by lazy {
        getString3(R.string.C_1440_0090)
    }

    /**
     * The zone is fixed to GMT so that a duration wrapped in `Date(ms)` prints as elapsed minutes
     * and seconds. A local zone with a non-whole-hour offset would shift the minutes. Example:
     * totalTime 90 s becomes `Date(90000)`, which prints "01:30". Only minutes and seconds are
     * printed, so 3661 s prints "01:01".
     */
    private val countdownFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "mm:ss", Locale.ENGLISH
        ).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
    /**
     * Formats the stopwatch's `timeSite` as a millisecond duration since the epoch, with GMT for
     * the same reason as above. In `SimpleDateFormat`, 'S' is the millisecond count padded to at
     * least the pattern's width, so 65120 ms prints "01:05.120".
     */
    private val stopwatchFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "mm:ss.SS", Locale.ENGLISH
        ).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
    /**
     * Shown in place of a number when the plus-one price works out to zero or below.
     */
    private val textFree by lazy {
        getString3(R.string.C_1370_168)
    }
    /**
     * The bounds are fixed to 9×11 dp because compound drawables need explicit bounds. A single
     * instance is set as the end drawable on every priced row.
     */
    private val diamondDrawable by lazy {
        resDrawable(R.drawable.diamonds_s).apply {
            setBounds(
                0,
                0,
                dp2px(9),
                dp2px(11)
            )
        }
    }
    /**
     * Indexed by `numberType - 1`: type 1 maps to the first icon and type 3 to the last.
     * `setLuckyNumber` checks the range before indexing.
     */
    private val luckyNumberTypeIconList = listOf(
        R.drawable.room_lucky_number_type1,
        R.drawable.room_lucky_number_type2,
        R.drawable.room_lucky_number_type3
    )

    /**
     * Sentinel written into the sender's `bubbleSkinUrl` when no skin resolves. On later binds the
     * cached value is non-empty, so the lookup by skin id is skipped, and `loadBubbleSkin` treats
     * the sentinel like an empty URL.
     */
    private val defaultBubbleSkinTag = "DEFAULT"

    /**
     * The view type is the model's `type` field. Several types share one layout: 15 and 26, 10 and
     * 11, 21 and 22, and 9, 20, 29 and 32. A recycled view can therefore come from a different
     * message type. The setters reset the views they use before showing the right ones.
     */
    init {
        multiTypeDelegate = object : MultiTypeDelegate<RoomChatModel>() {
            override fun getItemType(entity: RoomChatModel): Int = entity.type
        }
        multiTypeDelegate.run {
            registerItemType(3, R.layout.room_item_chat_system)
            registerItemType(14, R.layout.room_item_chat_room_rank)
            registerItemType(4, R.layout.room_item_chat_anno)
            registerItemType(15, R.layout.room_item_chat_member_level)
            registerItemType(26, R.layout.room_item_chat_member_level)
            registerItemType(30, R.layout.room_item_chat_member_challenge_start_tip)
            registerItemType(2, R.layout.room_item_chat_area_guide)
            registerItemType(5, R.layout.room_item_chat_magic_card)
            registerItemType(0, R.layout.room_item_chat_text)
            registerItemType(1, R.layout.room_item_chat_gift)
            registerItemType(6, R.layout.room_item_chat_picture)
            registerItemType(7, R.layout.room_item_chat_sticker)
            registerItemType(8, R.layout.room_item_chat_lucky_number)
            registerItemType(9, R.layout.room_item_chat_dice)
            registerItemType(10, R.layout.room_item_chat_stopwatch)
            registerItemType(11, R.layout.room_item_chat_stopwatch)
            registerItemType(18, R.layout.room_item_chat_activity)
            registerItemType(19, R.layout.room_item_chat_push_game)
            registerItemType(20, R.layout.room_item_chat_dice)
            registerItemType(21, R.layout.room_item_chat_lucky_star_notice)
            registerItemType(22, R.layout.room_item_chat_lucky_star_notice)
            registerItemType(23, R.layout.room_chat_item_lottery)
            registerItemType(24, R.layout.room_item_chat_event)
            registerItemType(25, R.layout.room_item_chat_game)
            registerItemType(27, R.layout.room_item_like_rank)
            registerItemType(28, R.layout.room_item_chat_common)
            registerItemType(29, R.layout.room_item_chat_dice)
            registerItemType(31, R.layout.room_item_chat_activity_push)
            registerItemType(32, R.layout.room_item_chat_dice)
            registerItemType(33, R.layout.room_item_image_text_hybrid_msg)
        }
    }

    /**
     * View-tag key under which the bound `TextMessage` is stored on the message TextView. The
     * deferred view-more check compares that tag by identity.
     */
    internal val textMessageTagKey = 1533636101

    /**
     * Text whose laid-out height exceeds 240 dp is capped at this height and gets a "view more"
     * control.
     */
    private val textViewMoreMaxHeight = dp2px(240)

    /**
     * Nine-patch chunk loaded once and shared by every bubble-skin `NinePatchDrawable` this
     * adapter builds.
     */
    internal val bubbleSkinChunk by lazy { buildChunkBytes() }

    /**
     * Padding rect loaded once and passed to every bubble-skin `NinePatchDrawable` alongside the
     * shared chunk.
     */
    internal val bubbleSkinPaddingRect by lazy { getPaddingRect() }

    fun getLiveRoomFragment(): LiveRoomFragment {
        return liveRoomFragment
    }

    /**
     * Decides whether the welcome button in system messages may open the input panel, or must show
     * a toast instead.
     */
    private fun getChatUsedAble(): Boolean {
        return liveRoomFragment.roomVM.canChat()
    }

    /**
     * The result cannot be known until the text has been laid out. So the control is hidden now,
     * and the decision waits for the first pre-draw pass of `targetTextView`. The outcome is
     * cached on the message, so the `when` in `setTextMessage` skips this measurement on every
     * later bind.
     */
    private fun calculateWhetherViewMore(
        targetTextView: TextView, viewMoreTextView: TextView, textMessage: RoomChatModel.TextMessage
    ) {
        viewMoreTextView.setGone()

        OneShotPreDrawListener.add(targetTextView) {
            // The view may have been rebound to another message before drawing
            if (targetTextView.getTag(textMessageTagKey) !== textMessage) {
                return@add
            }
            // A TextView not yet laid out has a null layout, which counts as height 0 and shows no
            // control. Example: a layout 300 dp tall against the 240 dp threshold gives true, and
            // the control appears.
            val showViewMore = (targetTextView.layout?.height ?: 0) > textViewMoreMaxHeight
            // Once this is true or false it is remembered for the message, so recycling the row
            // never re-measures it.
            textMessage.showViewMore = showViewMore
            if (showViewMore) {
                viewMoreTextView.setVisible()
            } else {
                viewMoreTextView.setGone()
            }
        }
    }

    /**
     * 加载气泡皮肤
     *
     * @param url 气泡皮肤资源地址
     */
    private fun loadBubbleSkin(url: String?, viewBg: View, drawableRes: Int = R.drawable.room_bg_talk0) {
        // A remote skin is fetched only for a real URL. Null, empty and the "DEFAULT" sentinel all
        // take the local-drawable branch. Bitmaps are requested at the skin target size so they
        // match the shared nine-patch chunk.
        if (!TextUtils.isEmpty(url) && defaultBubbleSkinTag != url) {
            ImageLoader.loadBitmap(mContext, url!!).override(FRAME_WIDTH, FRAME_HEIGHT).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // `setUserMessageBackground` sets the tag to true before each load. A later
                    // bind of the same view that took the default branch flips it to false, so a
                    // bitmap arriving late from an earlier request is dropped instead of painting
                    // over the newer message. A later remote load replaces the target stored
                    // under the view's id, so only the newest request paints.
                    if (viewBg.tag != true || viewBg.getTag(viewBg.id) !== this) {
                        return
                    }
                    // The downloaded bitmap is wrapped with the shared chunk and padding so it
                    // stretches around content of any size, like a nine-patch resource.
                    viewBg.background = NinePatchDrawable(
                        viewBg.resources, resource, bubbleSkinChunk, bubbleSkinPaddingRect, null
                    )
                }

                // When the request is cleared, the target must stop using the bitmap, so the view
                // falls back to the local drawable rather than keeping a recycled resource as its
                // background.
                override fun onLoadCleared(placeholder: Drawable?) {
                    viewBg.setBackgroundResource(drawableRes)
                }
            }.also { viewBg.setTag(viewBg.id, it) })
        } else {
            // The cast needs the tag to already be a Boolean, which `setUserMessageBackground`
            // guarantees by setting it first. Resetting to false marks the view as showing the
            // default skin, so pending remote loads are ignored by `onResourceReady`.
            if ((viewBg.getTag() as Boolean)) {
                viewBg.setBackgroundResource(drawableRes)
                viewBg.setTag(false)
            }
        }
    }

    private fun randomWelcome(): String {
        // Each of the five greeting strings is equally likely. The `else` branch exists only
        // because `when` over an Int must be exhaustive.
        val index = (1..5).random()
        val resId = when (index) {
            1 -> R.string.C_1370_157
            2 -> R.string.C_1370_158
            3 -> R.string.C_1370_159
            4 -> R.string.C_1370_160
            5 -> R.string.C_1370_161
            else -> R.string.C_1370_157
        }

        return getString3(resId)
    }

    /**
     * Binds a type-18 activity card. A missing activity model returns before any view is touched.
     */
    private fun setActivityInfo(helper: BaseViewHolder, item: RoomChatModel) {
        val itemRoomActivityInfoModel = item.roomActivityInfoModel ?: return

        helper.addOnLongClickListener(R.id.clH5Activity)

        val rivRoomActivityLogo = helper.getView<ImageView>(R.id.ivRoomActivityLogo)
        GlideUtil.loadImage(
            liveRoomFragment,
            rivRoomActivityLogo,
            itemRoomActivityInfoModel.fImage,
            legacyContext = liveRoomFragment.activityContext
        )

        // The follow row shows only for status 0. Its text takes the subscriber count in place of
        // the string's placeholder.
        helper.setGone(
            R.id.llActivityFollow, itemRoomActivityInfoModel.fActivityStatus == 0
        ).setText(
            R.id.tvActivityFollow,
            getString3(R.string.C_1340_63).replaceX(itemRoomActivityInfoModel.fSubscribeNum.toString())
        ).let { helper1 ->
            val tvRoomActivityTime = helper1.getView<CustomTextView>(R.id.tvRoomActivityTime)

            // Status 0 shows the start time in a capsule. For RTL the pattern puts the time first
            // and the year last, so the pieces read in the expected order. The default locale and
            // time zone are used.
            if (itemRoomActivityInfoModel.fActivityStatus == 0) {
                tvRoomActivityTime.setCapsuleText(
                    if (LocaleUtils.isArabic()) {
                        SimpleDateFormat("HH:mm dd-MM-yyyy").format(
                            Date(itemRoomActivityInfoModel.fStartTime)
                        )
                    } else {
                        SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                            Date(itemRoomActivityInfoModel.fStartTime)
                        )
                    },
                    getColor(R.color.white),
                    getColor(R.color.room_8d),
                    getColor(R.color.room_222),
                    dp2pxF(1f)
                )
                tvRoomActivityTime.setStartDrawable(
                    resDrawable(R.drawable.room_icon_activity_time)
                )
                helper1.setGone(R.id.llActivityOrder, true)
            } else if (itemRoomActivityInfoModel.fActivityStatus == 1) {
                tvRoomActivityTime.setCapsuleText(
                    getString3(R.string.C_1340_51),
                    getColor(R.color.room_fe2),
                    getColor(R.color.white),
                    getColor(R.color.room_a71),
                    dp2pxF(1f)
                )
                tvRoomActivityTime.setStartDrawable(
                    resDrawable(R.drawable.room_icon_activity_time_ing)
                )
                helper1.setGone(R.id.llActivityOrder, false)
            }
        }

        // The description view is hidden when the text is empty. The order label and icon follow
        // `isSubscribe`, and the share and order views are passed to `addOnClickListener`.
        helper.setText(R.id.tvRoomActivityMsg, itemRoomActivityInfoModel.fDesc)
            .setGone(R.id.tvRoomActivityMsg, itemRoomActivityInfoModel.fDesc.length > 0).setText(
                R.id.tvOrderActivity,
                getString3(
                    if (itemRoomActivityInfoModel.isSubscribe) R.string.C_1340_153 else R.string.C_1340_55
                )
            ).setImageResource(
                R.id.ivActivityOrder,
                if (itemRoomActivityInfoModel.isSubscribe) R.drawable.room_icon__activity_order else R.drawable.room_icon__activity_unorder
            ).addOnClickListener(R.id.llActivityShare).addOnClickListener(R.id.llActivityOrder)
    }

    /**
     * Binds a type-31 push banner. It picks the entry for the current UI language from `infoMap`,
     * and returns without binding when that language has no entry.
     */
    private fun setActivityPushInfo(helper: BaseViewHolder, item: RoomChatModel) {
        val itemRoomActivityPushModel = item.roomActivityPushModel ?: return
        val info = itemRoomActivityPushModel.infoMap?.get(LocaleUtils.getCurrentLanguageCode()) ?: return

        val rivRoomActivityPush = helper.getView<ImageView>(R.id.ivRoomActivityPush)
        GlideUtil.loadImage(
            liveRoomFragment,
            rivRoomActivityPush,
            info.imageurl,
            R.drawable.bg_banner,
            legacyContext = liveRoomFragment.activityContext
        )

        helper.setText(R.id.tvTitlePush, info.title)
            .setGone(R.id.tvGo, info.url.isNotEmpty())
            .addOnClickListener(R.id.clH5ActivityPush)
    }

    /**
     * Binds a type-4 announcement. The bind is skipped when the fragment is no longer alive,
     * because `ChatAnnoView.bindData` is handed the fragment, its view model and the action
     * manager.
     */
    private fun setAnnouncement(helper: BaseViewHolder, item: RoomChatModel) {
        val annoMessage = item.annoMessage ?: return

        if (!liveRoomFragment.isSafeState()) {
            return
        }

        val chatAnnoView = helper.getView<ChatAnnoView>(R.id.chatAnnoView)
        chatAnnoView.bindData(
            liveRoomFragment, liveRoomFragment.roomVM, multiActionHolder.getBridge(), annoMessage
        )
    }

    /**
     * Fills the sender header shared by most user-message layouts: avatar, identity, name styling,
     * pretty ID, badges, royal animation, VIP, headwear, contribution rank and nameplate. Every
     * optional view is explicitly shown or hidden, so a recycled row never keeps another sender's
     * decorations.
     */
    private fun setBaseInfo(helper: BaseViewHolder, item: RoomChatModel) {
        // The avatar id is passed to both `addOnClickListener` and `addOnLongClickListener` on each
        // bind.
        helper.addOnClickListener(R.id.rivHeader).addOnLongClickListener(R.id.rivHeader)
        val rivHeader = helper.getView<ImageView>(R.id.rivHeader)
        val identityView = helper.getView<IdentityImageView>(R.id.identity)
        val ivSVGARoyal = helper.getView<LudoSVGAView>(R.id.iv_royal)
        val vipView = helper.getView<VipView>(R.id.vipView)

        GlideUtil.loadCircleWithBorder(
            mContext,
            item.from?.headPhoto?.resolveUrl(),
            rivHeader,
            R.drawable.user_default,
            dp2pxFloat(1f),
            getColor(R.color.gray_stroke_color)
        )

        // A missing sender or position becomes 0 before it reaches the identity view.
        identityView.setIdentityByChatMessage(item.from?.position ?: 0)

        val tvName = helper.getView<LoopGradientTextView>(R.id.tvName)
        tvName.text = item.from?.name

        // The official-user icon shows only when `isOfficial` is exactly 1.
        helper.setGone(R.id.iv_room_official_user, item.from?.isOfficial == 1)

        item.from?.also { user ->
            tvName.applyNameGradient(user.royallevel, user.nameAnimation, user.uid)

            // 用户靓号
            helper.getView<LudoSVGAView>(R.id.ivPrettyID).run {
                // The view is hidden first. It becomes visible only when `ludosurfing` is non-zero
                // and maps to a non-empty animation name.
                setGone()
                val ludosurfing = user.ludosurfing
                if (ludosurfing != 0) {
                    val res = UniqueIdLevelRes.levelSvgPath(ludosurfing)
                    if (res.isNotEmpty()) {
                        setVisible()
                        playSvga(res, true)
                    }
                }
            }

            // 用户徽章
            helper.getView<BadgeStyleShapeLayout>(R.id.badgeLayout).also { badgeLayout ->
                val medalIdList = user.medalIdList
                // Each medal becomes a `MedalData` holding its id and current position. The badge
                // layout is hidden when the list is null or empty.
                if (!medalIdList.isNullOrEmpty()) {
                    badgeLayout.setVisible()
                    badgeLayout.showBadge(medalIdList.mapTo(ArrayList()) {
                        MedalData(it.medalid, it.currentposition)
                    }, 0)
                } else {
                    badgeLayout.setGone()
                }
            }

            val royalLevel = user.royallevel

            // The range check means any positive royal level. Another user who has set
            // `royalvisibility` to non-zero has the animation hidden, while the viewer's own
            // messages always play it. Example: level 3 with visibility 1 is hidden on someone
            // else's message but plays on your own.
            if (royalLevel in 1..Int.MAX_VALUE) {
                if (user.royalvisibility != 0 && user.uid != AccountManager.selfUid) {
                    ivSVGARoyal.setGone()
                } else {
                    ivSVGARoyal.play(RoyalLevelResources.getRoyalSmallSvgaPath(user.royallevel))
                    ivSVGARoyal.setVisible()
                }
            } else {
                ivSVGARoyal.setGone()
            }

            vipView.setVip(user)

            helper.getView<LudoSVGAView>(R.id.ivSVGARoomChatHeaddress)
                .run {
                    // A positive headwear id plays the SVGA at the headwear URL.
                    // Zero or below stops any animation left over from a previous bind.
                    if (user.headWeared > 0) {
                        playSvga(
                            user.headWearUrl.orEmpty(),
                            false
                        )
                    } else {
                        stopAnimation()
                    }
                }

            // 贡献榜排名显示
            helper.getView<ContributionRankLabelView>(R.id.crv_chat_rank_num).let { crv ->
                when {
                    // Weekly rank takes priority over daily rank. Example: rankWeek 2 and rankDay
                    // 1 call `setRank(2, 0, …)`. When both are zero or less the label is hidden.
                    user.rankWeek > 0 -> crv.setRank(user.rankWeek, 0, "PATH_ONLINE_AREA", 10)

                    user.rankDay > 0 -> crv.setRank(user.rankDay, 1, "PATH_ONLINE_AREA", 10)

                    else -> crv.setGone()
                }
            }
        } ?: run {
            vipView.setGone()
            tvName.enableGradientMode = false
            helper.getView<LudoSVGAView>(R.id.ivPrettyID).setGone()
            helper.getView<BadgeStyleShapeLayout>(R.id.badgeLayout).setGone()
            ivSVGARoyal.setGone()
            helper.getView<LudoSVGAView>(R.id.ivSVGARoomChatHeaddress).stopAnimation()
            helper.getView<ContributionRankLabelView>(R.id.crv_chat_rank_num).setGone()
        }

        item.from?.headWeared

        val svgaView = helper.getView<LudoSVGAView>(R.id.svgaNameplateView)
        val nameplateInfo = item.from?.wearNameplateInfo?.getOrNull(0)
        // The loop, clear and resume settings are set on every bind. Only the first nameplate in
        // the list is shown, and only when the nameplate flag was on when the adapter was built.
        svgaView.run {
            loops = 0
            clearsAfterStop = false
            isResumeOnAttach = true
            if (!mNameplateEnable || nameplateInfo == null) {
                stopAnimation()
                setGone()
                return@run
            }
            setVisible()
            bindNameplate(nameplateInfo)
        }
    }

    /**
     * Binds a type-11 countdown into the stopwatch layout. `ctlState` 0 and 1 show the sender and
     * total time, 4 shows a fixed end text, and 3 shows the sender. Any other state leaves the
     * text empty because it is cleared first. The icon is re-centred on every bind because the
     * layout is shared with the stopwatch row.
     */
    private fun setCountdown(helper: BaseViewHolder, item: RoomChatModel) {
        val countdownMessage = item.countdownMessage ?: return
        val from = item.from

        val tvTiming = helper.getView<TextView>(R.id.tvFunCenterTime)
        helper.getView<ImageView>(R.id.ivTimeIcon).apply {
            (layoutParams as? LinearLayout.LayoutParams)?.also {
                it.gravity = Gravity.CENTER
                layoutParams = it
            }
        }.apply {
            setImageResource(R.drawable.room_countdown_view_icon)
        }
        tvTiming.text = ""

        val start = 0 == countdownMessage.ctlState
        val ready = 1 == countdownMessage.ctlState
        val end = 4 == countdownMessage.ctlState
        val pause = 3 == countdownMessage.ctlState

        if (start || ready) {
            // `totalTime` is in seconds. Example: 300 becomes `Date(300000)`, which prints
            // "05:00".
            val timeStr = countdownFormat.format(Date(countdownMessage.totalTime * 1000L))
            val resId = if (start) {
                R.string.C_1393_098
            } else {
                R.string.C_1393_099
            }
            // Both markers become `%s` and are filled by position. The name fills the first and
            // the time the second, so XXX must come before YYY in the string for each value to
            // land in its slot. A missing sender gives an empty name.
            val redStr = getString3(resId).replace("XXX", "%s").replace("YYY", "%s")
            val str = String.format(redStr, from?.name ?: "", timeStr)

            tvTiming.text = str
        } else if (end) {
            tvTiming.setText(R.string.C_1393_100)
        } else if (pause) {
            val prefixStr = getString3(R.string.C_1393_101)
            // In the pause state a missing sender becomes a single space.
            val userNameStr = from?.name ?: " "
            val str = prefixStr.replaceX(userNameStr)

            tvTiming.text = str
        }
    }

    /**
     * Serves types 9, 20, 29 and 32, which share one layout. All game views are hidden first. Then
     * each message field that is present shows its own view. If more than one field were set, the
     * later block would override the earlier one. Every path ends with the plus-one row.
     */
    private fun setDiceOrFingerGuessing(helper: BaseViewHolder, item: RoomChatModel) {
        setBaseInfo(helper, item)

        val ivBombIcon = helper.getView<ImageView>(R.id.ivBombIcon)
        val ivBomb = helper.getView<BombSVGAView>(R.id.ivBomb)
        val ivDice1 = helper.getView<DiceSVGAView>(R.id.ivDice)
        val ivDice2 = helper.getView<DiceSVGAView>(R.id.ivDice2)
        val ivDice3 = helper.getView<DiceSVGAView>(R.id.ivDice3)
        val fingerGuessingSVGAView = helper.getView<CommonLocalSVGAView>(R.id.commonLocalSVGAView)
        val ballView = helper.getView<BallSVGAView>(R.id.ballView)
        // The bomb icon and bomb view are hidden and the dice-finished callback cleared, so a
        // recycled dice view cannot run a bomb transition left over from a previous row.
        ivBombIcon.setInvisible()
        ivBomb.setGone()
        ivDice1.onDiceAnimalFinished = null

        item.diceMessage?.also {
            ivDice1.setGone()
            ivDice2.setGone()
            ivDice3.setGone()

            ballView.setGone()
            fingerGuessingSVGAView.setGone()

            // 经典骰子
            if (it.diceType == DicePropsType.CLASSICS.diceType) {
                // A classic die shows one value. If the value list is empty it falls back to 1.
                // The last argument is the die's index.
                ivBomb.setGone()
                ivDice1.setVisible()
                ivDice1.setDiceSVGA(
                    it, if (it.diceValueList.isNotEmpty()) it.diceValueList[0] else 1, 0
                )
            } else if (it.diceType == DicePropsType.THREE.diceType) {
                // 三个骰子
                ivBomb.setGone()

                // When a dice background image is present the second and third dice sit further
                // apart: 56 and 112 dp instead of 46 and 92 dp.
                if (!it.diceBgUrl.isNullOrEmpty()) {
                    ivDice2.setStartMargin(dp2px(56))
                    ivDice3.setStartMargin(dp2px(112))
                } else {
                    ivDice2.setStartMargin(dp2px(46))
                    ivDice3.setStartMargin(dp2px(92))
                }

                ivDice1.setVisible()
                ivDice2.setVisible()
                ivDice3.setVisible()

                ivDice1.setDiceSVGA(
                    it, if (it.diceValueList.isNotEmpty()) it.diceValueList[0] else 1, 0
                )
                // Missing values fall back to 1 one die at a time. Example: the list [4, 6] shows
                // 4, 6 and 1.
                ivDice2.setDiceSVGA(
                    it, if (1 < it.diceValueList.size) it.diceValueList[1] else 1, 1
                )
                ivDice3.setDiceSVGA(
                    it, if (2 < it.diceValueList.size) it.diceValueList[2] else 1, 2
                )
            } else if (it.diceType == DicePropsType.BOMB.diceType) {
                // 爆炸
                ivBombIcon.setVisible()

                val diceValue = if (it.diceValueList.isNotEmpty()) it.diceValueList[0] else 1

                // Only a value of 7 takes the bomb branch. If `playAnimalMap[0]` is true the die
                // first animates, and its finish callback then swaps in the bomb animation.
                // Otherwise the bomb is shown directly and the die hidden.
                if (diceValue == 7) {
                    if (it.playAnimalMap[0] == true) {
                        ivDice1.setVisible()
                        ivBomb.setInvisible()
                        ivDice1.setDiceSVGA(it, diceValue, 0) {
                            ivDice1.setGone()
                            ivBomb.setVisible()
                            ivBomb.showBombAnimal(it)
                        }
                    } else {
                        ivBomb.setVisible()
                        ivDice1.setGone()
                        ivBomb.showBombAnimal(it)
                    }
                } else {
                    // Any other value rolls a single die. The bomb view is kept invisible, not
                    // gone, so it still takes up its layout space.
                    ivDice1.setVisible()
                    ivBomb.setInvisible()
                    ivDice1.setDiceSVGA(it, diceValue, 0)
                }
            }
        }

        // Finger guessing uses the shared local SVGA view and hides the dice and ball views.
        item.fingerGuessingMessage?.also {
            ivDice1.setGone()
            ivDice2.setGone()
            ivDice3.setGone()

            ballView.setGone()
            fingerGuessingSVGAView.setVisible()

            fingerGuessingSVGAView.setLocalSVGAMessage(it)
        }

        item.ballMessage?.also {
            ivDice1.setGone()
            ivDice2.setGone()
            ivDice3.setGone()

            fingerGuessingSVGAView.setGone()
            ballView.setVisible()

            ballView.setBallSVGA(it)
        }

        // A coin flip reuses the same local SVGA view as finger guessing.
        item.coinFlipMessage?.also {
            ivDice1.setGone()
            ivDice2.setGone()
            ivDice3.setGone()

            fingerGuessingSVGAView.setVisible()
            fingerGuessingSVGAView.setLocalSVGAMessage(it)

            ballView.setGone()
        }

        setPropsPlusOne(helper, item)
    }

    /**
     * Binds a type-7 sticker or GIF. The progress bar stays visible until the request listener
     * reports success or failure.
     */
    private fun setGif(helper: BaseViewHolder, item: RoomChatModel) {
        setBaseInfo(helper, item)

        helper.addOnLongClickListener(R.id.ivGif)

        val gifPictureMessage = item.gifPictureMessage ?: return
        val ivGif = helper.getView<ImageView>(R.id.ivGif)
        val pbLoad = helper.getView<ProgressBar>(R.id.pb_load)

        pbLoad.visibility = View.VISIBLE
        GlideUtil.glideBuilderPage(
            liveRoomFragment,
            ivGif,
            gifPictureMessage.imageurl,
            R.drawable.room_chat_gif_placeholder_bg,
            legacyContext = mContext
        )?.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                pbLoad.visibility = View.GONE
                // Returning false lets the loader carry on with its normal handling, including any
                // placeholder or error drawable. The listener only hides the spinner.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                pbLoad.visibility = View.GONE
                return false
            }
        })?.into(ivGif)
    }

    /**
     * Styles the recipient label for one of three cases. In order: a gift to the viewer, which
     * returns early; a gift to everyone; a gift to one other user. The return-gift button is
     * hidden by default and shown only in the first case. The blind-box hint is updated in the
     * first and third cases only.
     */
    private fun setGiftMessage(helper: BaseViewHolder, item: RoomChatModel) {
        val giftMessage = item.giftMessage ?: return
        setBaseInfo(helper, item)
        helper.addOnLongClickListener(R.id.giftContentLayout)

        helper.getView<NumberFrameLayout>(R.id.tvChatGiftNum).setDisplayNumber(giftMessage.giftNum)

        val ivChatGift = helper.getView<ImageView>(R.id.ivChatGift)

        GlideUtil.loadImage(
            liveRoomFragment,
            ivChatGift,
            giftMessage.giftUrl,
            R.drawable.room_gift_default,
            legacyContext = liveRoomFragment.activityContext
        )

        helper.addOnClickListener(R.id.ivChatGift)
        val tvChatGiftTarget = helper.getView<TextView>(R.id.tvChatGiftTarget)
        helper.addOnClickListener(R.id.tvChatGiftTarget)
        helper.setGone(R.id.iv_return_gift, false)
        helper.setGone(R.id.tvPelnoVelDesc, false)
        helper.setGone(R.id.tvChatPrivateGiftHint, giftMessage.isPrivateSend())

        item.to?.also { to ->
            tvChatGiftTarget.text = to.name
            tvChatGiftTarget.background = null

            // A null uid never matches. The early return keeps the "everyone" and "other user"
            // styling from overwriting the viewer's highlight.
            if (to.uid != null && to.uid == AccountManager.selfUid) {
                val giftContentLayout = helper.getView<View>(R.id.giftContentLayout)
                setUserMessageBackground(giftContentLayout, item)
                // In RTL the arrow goes on the right-hand side of the text, otherwise on the left.
                if (LocaleUtils.isArabic()) {
                    tvChatGiftTarget.setEndDrawable(getDrawable(R.drawable.icon_arrow_to_user_my))
                } else {
                    tvChatGiftTarget.setStartDrawable(getDrawable(R.drawable.icon_arrow_to_user_my))
                }
                tvChatGiftTarget.setTextColor(getColor(R.color.room_color_D55))
                helper.setGone(R.id.iv_return_gift, true)
                helper.addOnClickListener(R.id.iv_return_gift)
                tvChatGiftTarget.background = resDrawable(R.drawable.room_receive_gift_name_bg)
                helper.setGone(R.id.tvPelnoVelDesc, giftMessage.isPelnoVelGift())

                return
            }
            if (giftMessage.isSendEveryOne()) {
                if (LocaleUtils.isArabic()) {
                    tvChatGiftTarget.setEndDrawable(getDrawable(R.drawable.icon_arrow_to_user_yellow))
                } else {
                    tvChatGiftTarget.setStartDrawable(getDrawable(R.drawable.icon_arrow_to_user_yellow))
                }
                tvChatGiftTarget.setTextColor(getColor(R.color.color_yellow_fe7))

                val giftContentLayout = helper.getView<View>(R.id.giftContentLayout)
                setUserMessageBackground(giftContentLayout, item)
            } else {
                // 送人
                val giftContentLayout = helper.getView<View>(R.id.giftContentLayout)
                setUserMessageBackground(giftContentLayout, item)
                if (LocaleUtils.isArabic()) {
                    tvChatGiftTarget.setEndDrawable(getDrawable(R.drawable.icon_arrow_to_user))
                } else {
                    tvChatGiftTarget.setStartDrawable(getDrawable(R.drawable.icon_arrow_to_user))
                }
                tvChatGiftTarget.setTextColor(getColor(R.color.color_4ca))
                helper.setGone(R.id.tvPelnoVelDesc, giftMessage.isPelnoVelGift())
            }
        }
    }

    /**
     * Binds a type-2 guide row in one of two modes, chosen by `guideType.isTrue()`: channel-join
     * state or room-follow state. A lifecycle-bound observer restyles the row whenever the state
     * changes. The label is also set straight away from the current value, before the observer
     * first delivers.
     */
    private fun setGuideMessage(helper: BaseViewHolder, item: RoomChatModel) {
        guideObserverRemovers(helper).apply { forEach { it() }; clear() }
        val guideMessage = item.guideMessage ?: return

        if (guideMessage.guideType.isTrue()) {
            // 公聊频道
            observeGuide(helper, RoomStateStore.rankLive) {
                // States 0 and 4 keep the row clickable with join styling. Any other state
                // disables it and shows the completed look.
                if (it == 0 || it == 4) {
                    helper.itemView.isEnabled = true
                    helper.setImageResource(R.id.iv_user_status, R.drawable.room_icon_room_top_join)
                    helper.setText(R.id.tv_join_or_follow, getString3(R.string.room_join_room))
                    val linearLayout = helper.getView<LinearLayout>(
                        R.id.ll_follow_or_join_guide
                    )
                    linearLayout.background = resDrawable(R.drawable.room_bg_guide)
                } else {
                    helper.itemView.isEnabled = false
                    helper.setImageResource(R.id.iv_user_status, R.drawable.room_status_chatarea_tip)
                    helper.setText(R.id.tv_join_or_follow, getString3(R.string.room_Joined))
                    val linearLayout = helper.getView<LinearLayout>(
                        R.id.ll_follow_or_join_guide
                    )
                    linearLayout.background =
                        resDrawable(R.drawable.room_bg_guide_completed)
                }
            }

            // A missing LiveData value counts as false.
            val isChannelMember = RoomStateStore.rankLive.value?.let { it == 0 || it == 4 }
                ?: false

            helper.setText(
                R.id.tv_join_or_follow,
                if (isChannelMember) {
                    getString3(R.string.room_join_room)
                } else {
                    getString3(R.string.room_Joined)
                }
            )
        } else {
            // 房间
            observeGuide(helper, RoomStateStore.followLive) {
                // A followed room disables the row so a second tap does nothing. Unfollowed shows
                // the enabled follow styling.
                if (it == true) {
                    helper.itemView.isEnabled = false
                    helper.setImageResource(
                        R.id.iv_user_status, R.drawable.room_status_chatarea_tip
                    )
                    helper.setText(
                        R.id.tv_join_or_follow, getString3(R.string.room_Followed)
                    )
                    val linearLayout = helper.getView<LinearLayout>(
                        R.id.ll_follow_or_join_guide
                    )
                    linearLayout.background = resDrawable(
                        R.drawable.room_bg_guide_completed
                    )
                } else {
                    helper.itemView.isEnabled = true
                    helper.setImageResource(
                        R.id.iv_user_status, R.drawable.room_icon_room_top_follow
                    )
                    helper.setText(
                        R.id.tv_join_or_follow, getString3(R.string.room_follow_room)
                    )
                    val linearLayout = helper.getView<LinearLayout>(
                        R.id.ll_follow_or_join_guide
                    )
                    linearLayout.background = resDrawable(R.drawable.room_bg_guide)
                }
            }

            // A missing follow value is treated as not followed.
            val isChatRoomFollowed = RoomStateStore.followLive
                .value == true

            helper.setText(
                R.id.tv_join_or_follow,
                getString3(
                    if (isChatRoomFollowed) R.string.room_Followed else R.string.room_follow_room
                )
            )
        }

        // The room avatar is reloaded each time its URL LiveData emits.
        observeGuide(helper, RoomStateStore.roomImageLive) {
            GlideUtil.loadImage(
                liveRoomFragment,
                helper.getView<ImageView>(R.id.iv_room_avatar),
                it.resolveUrl(),
                R.drawable.room_default,
                legacyContext = liveRoomFragment.activityContext
            )
        }

        // The click goes to `GuideMessageClickListener`. The observers above disable
        // `itemView` once the action is complete.
        helper.itemView.setOnClickListener(GuideMessageClickListener(guideMessage))
    }

    /**
     * Observes [live] for a guide row and records how to stop, so the next bind of the same row
     * drops the observers added by the previous one.
     */
    private fun <T> observeGuide(helper: BaseViewHolder, live: LiveData<T>, observer: Observer<T>) {
        live.observe(liveRoomFragment, observer)
        guideObserverRemovers(helper).add { live.removeObserver(observer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun guideObserverRemovers(helper: BaseViewHolder): MutableList<() -> Unit> =
        helper.itemView.getTag(R.id.ll_follow_or_join_guide) as? MutableList<() -> Unit>
            ?: mutableListOf<() -> Unit>().also { helper.itemView.setTag(R.id.ll_follow_or_join_guide, it) }

    /**
     * Binds a type-5 headdress or magic-card row. The header and bubble background are applied
     * before the null check, so the row is styled even when the headdress data is missing.
     */
    private fun setHeaddressMessage(helper: BaseViewHolder, item: RoomChatModel) {
        setBaseInfo(helper, item)
        val magicViewBg = helper.getView<View>(R.id.magicViewBg)
        setUserMessageBackground(magicViewBg, item)

        val headdressMessage = item.headdressMessage ?: return
        val magicCardSVGA = helper.getView<LudoSVGAView>(R.id.ivSVGAMagicCard)
        magicCardSVGA.playSvga(
            headdressMessage.headdressUrl.orEmpty(),
            false
        )

        // True when the sender is the current user. It feeds the replay-button condition below.
        val wearOtherUser = item.from?.self == true

        item.to?.also { to ->
            val tvTo = helper.getView<TextView>(R.id.tvChatMagicCardToUser).apply {
                text = to.name
                background = null
            }

            // Style priority is: all-mic target, then the viewer as recipient (compared with
            // `AccountManager.selfUid`), then any other user.
            if (headdressMessage.isAllMic) {
                tvTo.setStartDrawable(resDrawable(R.drawable.icon_arrow_to_mic_user))
                tvTo.setTextColor(getColor(R.color.room_5df))
            } else if (to.uid != null && to.uid == AccountManager.selfUid) {
                tvTo.setStartDrawable(resDrawable(R.drawable.icon_arrow_to_user_my))
                tvTo.setTextColor(getColor(R.color.room_color_D55))
                tvTo.background = resDrawable(R.drawable.room_receive_gift_name_bg)
            } else {
                tvTo.setStartDrawable(resDrawable(R.drawable.icon_arrow_to_user))
                tvTo.setTextColor(getColor(R.color.color_4ca))
            }
            helper.addOnClickListener(R.id.tvChatMagicCardToUser)
            val tvChatGiftNum = helper.getView<NumberFrameLayout>(R.id.tvChatGiftNum)
            tvChatGiftNum.setDisplayNumber(headdressMessage.num)

            // The replay button shows only when the card is not for all mics, the viewer did not
            // send it, and the viewer received it. Example: someone else sends it to you and it
            // shows; you send it to yourself and it is hidden.
            val showReplay = !(headdressMessage.isAllMic || wearOtherUser || !to.self)
            helper.getView<ImageView>(R.id.iv_magic_card_replay).visibility =
                if (showReplay) View.VISIBLE else View.GONE
            if (showReplay) {
                helper.addOnClickListener(R.id.iv_magic_card_replay)
            }
        }
    }

    /**
     * Binds a type-23 lottery row: header, skin, participant count, audience range and winner
     * count. The click handlers are wired before `setLotteryMessage` hands the data to the view.
     */
    private fun setLottery(helper: BaseViewHolder, item: RoomChatModel) {
        setBaseInfo(helper, item)
        val message_bg = helper.getView<View>(R.id.message_bg)
        setUserMessageBackground(message_bg, item)
        val sVGAView = helper.getView<LotteryView>(R.id.lotterySVGAView)

        val lotteryMessage = item.lotteryMessage ?: return
        val participantsTextView = helper.getView<TextView>(R.id.tvParticipants)
        // The count is appended to the label, and the same digits are then highlighted. Example:
        // total 25 highlights "25".
        participantsTextView.text =
            getString3(R.string.C_1380_194) + lotteryMessage.total
        participantsTextView.highlightStrings(
            arrayOf(lotteryMessage.total.toString()), getColor(R.color.white2)
        )

        // `userType` 1 to 3 adds a bracketed range label. Any other value leaves the range empty.
        helper.setText(
            R.id.tvRange, when (lotteryMessage.userType) {
                1 -> {
                    "(" + getString3(R.string.C_1380_188) + ")"
                }

                2 -> {
                    "(" + getString3(R.string.C_1380_189) + ")"
                }

                3 -> {
                    "(" + getString3(R.string.C_1380_190) + ")"
                }

                else -> ""
            }
        )

        val winners = helper.getView<TextView>(R.id.tvWinners)
        winners.text = getString3(R.string.C_1380_195) + lotteryMessage.chosenUsers.size
        winners.highlightStrings(
            arrayOf(lotteryMessage.chosenUsers.size.toString()),
            getColor(R.color.white2)
        )

        // A head tap reports tracking event 20280 and opens that user's card.
        sVGAView.onHeadClick = {
            val track = newExtParamMap(20280)
            with(RoomIdMapExt) { track.putRoomId() }
            EventReporter.reportEvent(20280, null, track)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20280, null, track))

            liveRoomFragment.getUiControllerMediator().showUserInfo(it)
        }
        // Reports event 20281, then opens the gift dialog with the tapped user preselected as a
        // single target.
        sVGAView.onSendSomeOneGiftClick = { user ->
            val track = newExtParamMap(20281)
            with(RoomIdMapExt) { track.putRoomId() }
            EventReporter.reportEvent(20281, null, track)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20281, null, track))

            liveRoomFragment.getUiControllerMediator().withGiftDialog {
                it.showGiftDialog(SelectionState.SelectedUser(user))
            }
        }
        sVGAView.setLotteryMessage(lotteryMessage)
    }

    /**
     * Binds a type-8 lucky-number row. The skin and header are applied before the message data.
     * The bomb animation is wired into the number view only when `showAnimal` is true, so replayed
     * rows show a static result.
     */
    private fun setLuckyNumber(helper: BaseViewHolder, item: RoomChatModel) {
        val luckNumberRoomChatView =
            helper.getView<LuckyNumberRoomChatView>(R.id.luckyNumberView)
        val luckyNumberSVGAView =
            helper.getView<SpecialLuckyNumberSVGAView>(R.id.specialLuckyNumberView)

        val luckyTypeIcon = helper.getView<ImageView>(R.id.iv_lucky_type)

        val luckyBg = helper.getView<View>(R.id.lucky_bg)
        setUserMessageBackground(luckyBg, item)

        setBaseInfo(helper, item)

        item.luckyNumberMessage?.also {
            luckyNumberSVGAView.setLuckyNumberMessage(it)
            luckNumberRoomChatView.setLuckyNumber(
                it, if (it.showAnimal) {
                    { data ->
                        luckyNumberSVGAView.startBombAnimal(data)
                    }
                } else null
            )
            val luckyTypeCount = luckyNumberTypeIconList.size
            // `numberType` counts from 1. Example: 2 gives index 1, the type-2 icon. Types 0 or 4
            // fall outside the range and leave the icon unchanged.
            val luckyTypeIndex = it.numberType - 1
            if (luckyTypeIndex in 0 until luckyTypeCount) {
                luckyTypeIcon.setImageResource(luckyNumberTypeIconList[it.numberType - 1])
            }
        }

        setPropsPlusOne(helper, item)
    }

    /**
     * Binds a type-21 lucky-star notice. The template gets the user name and the localized
     * description, followed by a newline and a "more" link. The name and description are coloured
     * orange. The "more" text is coloured and opens the localized link URL.
     */
    private fun setLuckyStar(helper: BaseViewHolder, item: RoomChatModel?) {
        item ?: return
        val luckyStarMessage = item.luckyStarMessage ?: return
        val tvMessage = helper.getView<TextView>(R.id.textView)
        val ivMessageIcon = helper.getView<ImageView>(R.id.image)
        ivMessageIcon.setImageResource(R.drawable.room_lucky_star_icon)

        val linkText = if (LocaleUtils.isArabic()) {
            luckyStarMessage.ArDesc
        } else {
            luckyStarMessage.EnDesc
        }
        val moreText = getString3(R.string.C_1370_154)
        // Two chained `replacePlaceholder` calls supply `userName` first and then `linkText`.
        val luckyStarMessageText: String =
            getString3(R.string.C_1370_153).replaceX(luckyStarMessage.UserName)
                .replaceX(linkText) + "\n" + moreText
        tvMessage.text = luckyStarMessageText
        tvMessage.setColorSpanOf(
            tvMessage.text, luckyStarMessage.UserName, getColor(R.color.room_color_FF752C)
        )
        tvMessage.setColorSpanOf(
            tvMessage.text, linkText, getColor(R.color.room_color_FF752C)
        )
        tvMessage.setClickableText(moreText) {
            liveRoomFragment.getUiControllerMediator().openUrl(UrlParamUtils.appendParams(
                if (LocaleUtils.isArabic()) {
                    luckyStarMessage.ArLinkUrl
                } else {
                    luckyStarMessage.EnLinkUrl
                }
            ))
        }
        tvMessage.setColorSpanOf(
            tvMessage.text, moreText, getColor(R.color.room_72c)
        )
    }

    /**
     * Binds a type-30 member-challenge row. A Chronometer using the number font counts down to the
     * task deadline, and a button opens the member task.
     */
    private fun setMemberChallengeState(helper: BaseViewHolder, item: RoomChatModel) {
        val taskDeadlineTextView = helper.getView<Chronometer>(R.id.chronometerMemberChallengeCountdown)
        // 设置数字字体
        val font = AppFonts.boldTypeface
        taskDeadlineTextView.paint.typeface = font
        taskDeadlineTextView.resetChronometer(resetTextToDefault = true) {
            challengeStateTipFormat.replaceX(it)
        }

        item.memberChallengeStartedMessage?.taskDeadline?.also { taskDeadline ->
            if (taskDeadline > SystemClock.elapsedRealtime()) {
                taskDeadlineTextView.startCountdown(
                    endTime = taskDeadline,
                    timeTextHandle = {
                        challengeStateTipFormat.replaceX(it)
                    },
                    onTick = { remainingMillis, formattedTime ->
                        LogTools.logDebug(TAG) {
                            "onTick call remainingMillis:$remainingMillis formattedTime:$formattedTime"
                        }
                    },
                    onFinish = {
                        LogTools.logDebug(TAG) { "onFinish call" }
                        item.memberChallengeStartedMessage?.taskDeadline = null
                    }
                )
                return@also
            }

            // A deadline already in the past is cleared the same way, so it is never checked
            // again.
            item.memberChallengeStartedMessage?.taskDeadline = null
        } ?: run {
            item.memberChallengeStartedMessage?.taskDeadline = null
        }

        // Members and hosts open the member task with `true`. Everyone else is shown the join
        // guide.
        helper.getView<TextView>(R.id.tvMemberGoDetail)
            .clickWithTrigger {
                if (RoomIdentity.isMember() || RoomIdentity.isHost) {
                    liveRoomFragment.getUiControllerMediator().selectTaskTab(true)
                } else {
                    liveRoomFragment.getUiControllerMediator().setChatGuideJoin(true)
                }
            }
    }

    /**
     * Binds a type-22 permit notice: the localized description, a newline, then a label with " >>"
     * appended. Only the part after the description is clickable and opens the localized link.
     */
    private fun setPermitNotice(helper: BaseViewHolder, item: RoomChatModel?) {
        item ?: return
        val permitNoticeModel = item.permitNoticeModel ?: return
        val tvMessage = helper.getView<TextView>(R.id.textView)
        val ivMessageIcon = helper.getView<ImageView>(R.id.image)
        ivMessageIcon.setImageResource(R.drawable.icn_roompass_rukou)
        val linkText = if (LocaleUtils.isArabic()) {
            permitNoticeModel.ArDesc
        } else {
            permitNoticeModel.EnDesc
        }
        val permitNoticeString: String =
            getString3(R.string.C_1370_004) + " >>"
        val permitNoticeMessageText =
            linkText + "\n" + permitNoticeString

        // The clickable range starts at `linkText.length`, which is the newline, and runs to the
        // full length. Example: a 10-character description and "Go >>" give a range from 10 to 16.
        tvMessage.text = permitNoticeMessageText.setClickableSpan(
            IntRange(linkText.length, permitNoticeMessageText.length),
            getColor(R.color.room_72c)
        ) {
            liveRoomFragment.getUiControllerMediator().openUrl(UrlParamUtils.appendParams(
                if (LocaleUtils.isArabic()) {
                    permitNoticeModel.ArLinkUrl
                } else {
                    permitNoticeModel.EnLinkUrl
                }
            ))
        }
        // A ClickableSpan only receives taps when the TextView has a movement method. The
        // transparent highlight colour hides the default press tint.
        tvMessage.movementMethod = ClickableSpanMovement.getInstance()
        tvMessage.setHighlightColor(getColor(R.color.transparent))
    }

    /**
     * Binds a type-6 picture: sizes the thumbnail from the reported dimensions, reflects the send
     * state, and opens a full-screen preview on tap.
     */
    private fun setPicture(helper: BaseViewHolder, item: RoomChatModel) {
        setBaseInfo(helper, item)

        val picTure = item.pictureMessage ?: return
        val ivPic = helper.getView<ImageView>(R.id.ivPic)
        val ivImageSendFail = helper.getView<ImageView>(R.id.iv_image_send_fail)
        ivImageSendFail.clickWithTrigger {
            ToastUtil.showShort(picTure.tipMsg)
        }

        helper.addOnLongClickListener(R.id.ivPic)
        val layoutParams = ivPic.layoutParams

        val width = picTure.picwidth
        val height = picTure.picheight

        // A zero dimension, or a picture under 70 px on both sides, becomes a fixed 70 dp square.
        // Otherwise the aspect ratio is kept and only the edge that overflows is clamped.
        if (width != 0 && height != 0 && (width >= 70 || height >= 70)) {
            val maxWidth = dp2px(picMaxWidth)
            val maxHeight = dp2px(picMaxHeight)
            val ratio = width * 1.0f / height

            // A ratio above 110/160 is width-bound. Example at 3x density, where the cap is 330
            // px: a 1000×500 picture has ratio 2, width over 330, so it becomes 330×165. A 300×900
            // picture has ratio 0.33 and is height-bound against 480 px, becoming 160×480.
            if (ratio > picMaxWidth * 1.0f / picMaxHeight) {
                if (width > maxWidth) {
                    layoutParams.width = maxWidth
                    layoutParams.height = (maxWidth / ratio).toInt()
                } else {
                    // A picture already within the caps keeps its raw pixel size. Those pixels are
                    // compared with the dp-converted caps and used without density scaling.
                    layoutParams.width = width
                    layoutParams.height = height
                }
            } else {
                if (height > maxHeight) {
                    layoutParams.height = maxHeight
                    layoutParams.width = (maxHeight * ratio).toInt()
                } else {
                    layoutParams.width = width
                    layoutParams.height = height
                }
            }
        } else {
            layoutParams.width = dp2px(70)
            layoutParams.height = dp2px(70)
        }
        ivPic.layoutParams = layoutParams
        // State 2 shows the failure icon, which reports `tipMsg` when tapped, and disables
        // long-press. State 0 also disables long-press but hides the icon. State 1 and any other
        // value enable long-press.
        when (picTure.sendState) {
            0 -> {
                helper.itemView.isLongClickable = false
                ivPic.isLongClickable = false
                ivImageSendFail.setGone()
            }

            1 -> {
                helper.itemView.isLongClickable = true
                ivPic.isLongClickable = true
                ivImageSendFail.setGone()
            }

            2 -> {
                helper.itemView.isLongClickable = false
                ivPic.isLongClickable = false
                ivImageSendFail.setVisible()
            }

            else -> {
                helper.itemView.isLongClickable = true
                ivPic.isLongClickable = true
                ivImageSendFail.setGone()
            }
        }

        // The thumbnail requests a URL resized to the computed layout size. The preview on tap
        // uses the original `imageurl`.
        val finlUrlStr: String =
            picTure.imageurl.toOssUrl(true, layoutParams.width, layoutParams.height)
        GlideUtil.loadImage(
            liveRoomFragment,
            ivPic,
            finlUrlStr,
            R.drawable.room_icon_picture_default,
            legacyContext = liveRoomFragment.activityContext
        )

        ivPic.setOnClickListener {
            // The on-screen rect of the thumbnail is stored in the `ImageViewInfo` so the preview
            // opens from the thumbnail's position. The builder chain receives the current RTL
            // flag.
            val rect = Rect()
            ivPic.getGlobalVisibleRect(rect)
            val info = ImageViewInfo(picTure.imageurl)
            info.setBounds(rect)

            GPreviewBuilder.from(liveRoomFragment)
                .to(PreviewImageActivity::class.java)
                .setUserFragment(PreviewImageFragment::class.java).setSingleData(info)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setIsScale(false)
                .setDrag(true).setFullscreen(true).setRtl(
                    LocaleUtils.isArabic()
                ).setType(GPreviewBuilder.IndicatorType.None)
                .start()
        }
    }

    /**
     * Builds the plus-one row for prop messages. The container is always hidden first, and its tag
     * is set to the chosen config or null, so a recycled row never keeps another row's config. The
     * row becomes visible only when a config exists and `item.needShowPlusOne` agrees.
     */
    private fun setPropsPlusOne(helper: BaseViewHolder, item: RoomChatModel) {
        val briefcaseLinearLayout = helper.getView<LinearLayout>(R.id.include_layout_prop_plus_one)
        val propsPlusOnePrice = helper.getView<TextView>(R.id.tv_room_props_plus_one_price)
        helper.addOnClickListener(R.id.include_layout_prop_plus_one)
        briefcaseLinearLayout.setGone()

        // The config depends on the row type, then on the subtype: lucky-number size, dice kind,
        // ball kind, finger guessing or coin flip. Every other type gets null.
        val briefcaseModel = when (item.type) {
            // 公聊随机幸运数
            8 -> {
                when (item.luckyNumberMessage?.numberType) {
                    LuckyNumType.NINE.shopSubClass -> PropsManager.getNineLuckyProps()
                    LuckyNumType.NINETY_NINE.shopSubClass -> PropsManager.getNinetyNineLuckyProps()
                    LuckyNumType.NINE_HUNDRED_NINETY_NINE.shopSubClass -> PropsManager.getNineHundredNinetyNineLuckyProps()
                    else -> PropsManager.getLuckyNumProps()
                }
            }

            // 骰子(Classic/Bomb)
            9 -> {
                PropsManager.getDiceProps()
                when (item.diceMessage?.diceType) {
                    DicePropsType.CLASSICS.diceType -> PropsManager.getClassicsDiceProps()
                    DicePropsType.BOMB.diceType -> PropsManager.getBombDiceProps()
                    DicePropsType.THREE.diceType -> PropsManager.getThreeDiceProps()
                    else -> PropsManager.getDiceProps()
                }
            }

            // 石头剪刀
            20 -> {
                PropsManager.getFingerGuessingProps()
            }

            29 -> {
                when (item.ballMessage?.ballType) {
                    BallPropsType.FOOTBALL.value -> PropsManager.getFootballProps()
                    BallPropsType.BOWLING.value -> PropsManager.getBowlingProps()
                    else -> PropsManager.getBallProps()
                }
            }

            32 -> {
                PropsManager.getCoinFlipProps()
            }

            else -> null
        }

        briefcaseLinearLayout.tag = briefcaseModel
        if (briefcaseModel != null && item.needShowPlusOne) {
            briefcaseLinearLayout.setVisible()
        }

        // No config or a price of zero or below shows the free label with no drawable. Example:
        // price 50 shows "50" followed by the diamond icon.
        val firstFuturePeriodPrice =
            briefcaseModel?.needCost ?: 0L
        val isFreeItem = firstFuturePeriodPrice <= 0L
        propsPlusOnePrice.text =
            if (isFreeItem) textFree else firstFuturePeriodPrice.toString()
        if (isFreeItem) {
            propsPlusOnePrice.setStartDrawable(null)
            return
        }

        // The gap between price and diamond is 2 dp in RTL and 0.5 dp in LTR.
        propsPlusOnePrice.compoundDrawablePadding = if (isRtlLayout) {
            dp2px(2)
        } else {
            dp2pxFloat(0.5f).toInt()
        }
        propsPlusOnePrice.setEndDrawable(diamondDrawable)
    }

    /**
     * Binds a type-19 game shelf. The child views are thrown away and rebuilt on every bind, one
     * per game. A tap reports event 20189 with the current tab id, and only `H5Game` entries then
     * open the game.
     */
    private fun setPushGame(helper: BaseViewHolder, item: RoomChatModel) {
        val pushGameMessage = item.pushGameMessage ?: return
        val llGameGroup: ViewGroup = helper.getView(R.id.llGameGroup)
        llGameGroup.removeAllViews()
        pushGameMessage.gameList.forEach {
            val roomChatPushGameView = RoomChatPushGameView(mContext).also { pg ->
                pg.setGame(it) { _ ->
                    val desc = GameSideView.getDesc(it.gameType)
                    val track = newExtParamMap(20189)
                    with(RoomIdMapExt) { track.putRoomId() }
                    EventReporter.reportEvent(20189, desc, track)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20189, desc, track))

                    if (it is H5Game) {
                        liveRoomFragment.getUiControllerMediator().loadGameWithView(it.gameType)
                    }
                }
            }
            llGameGroup.addView(roomChatPushGameView)

            // The margin is set after `addView` because a view with no layout params gets default
            // ones from its parent when it is added.
            roomChatPushGameView.setEndMargin(roomChatPushGameView.context.dpToPx(5f).toInt())
        }
    }

    /**
     * Type-28 rows hand their rendering to `commonMessage.bindChatView`, which receives this
     * adapter, the text view and the icon. A null message binds nothing.
     */
    private fun setRoomCommon(helper: BaseViewHolder, item: RoomChatModel) {
        val iconIcon = helper.getView<ImageView>(R.id.ivIcon)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        item.commonMessage?.bindMessage(this, tvContent, iconIcon)
    }

    /**
     * Binds a type-24 event card. The card width depends on the poster's aspect ratio, and the
     * poster height is derived from that width. The state line shows live or start time. The
     * action button subscribes for other people's upcoming events and shares for the viewer's own
     * events or live ones. Guests get the login dialog on every tap.
     */
    private fun setRoomEvent(helper: BaseViewHolder, item: RoomChatModel) {
        val roomActivityMessageLayout = helper.getView<ConstraintLayout>(R.id.cardView)
        val ivPoster = helper.getView<ImageView>(R.id.ivPoster)

        helper.addOnLongClickListener(R.id.cardView)
        val roomActivityMessage = item.roomEventMessage ?: return

        val width = roomActivityMessage.fWidth
        val height = roomActivityMessage.fHeight
        // A poster taller than 3:4 gets the narrow 187 dp card, and anything else, including
        // missing sizes, gets 249 dp. Example: 600×800 has 800 > 450, so 187 dp; 800×400 has 400 <
        // 600, so 249 dp.
        val layoutWidth = if (width > 0 && height > 0) {
            if (height > width * 0.75) {
                dp2px(187)
            } else {
                dp2px(249)
            }
        } else {
            dp2px(249)
        }
        roomActivityMessageLayout.setLayoutWidth(layoutWidth)

        // The poster height is computed for the card width minus 6 dp of inset on each side.
        val posterHeight = roomActivityMessage
            .calculateHeight(layoutWidth - dp2px(6) * 2)
        ivPoster.setLayoutHeight(posterHeight)

        val ivShareOrSubscribe = helper.getView<ImageView>(R.id.ivSharOrSubscribe)
        val tvShareOrSubscribe = helper.getView<TextView>(R.id.tvShareOrSubscribe)
        val llShareOrSubscribe = helper.getView<View>(R.id.llShareOrSubscribe)
        GlideUtil.loadImage(
            liveRoomFragment,
            ivPoster,
            roomActivityMessage.fPosterUrl,
            R.drawable.room_activity_placeholder_gray_icon,
            false,
            legacyContext = mContext
        )
        val tagStr = if (LocaleUtils.isArabic()) {
            roomActivityMessage.fArTagName
        } else {
            roomActivityMessage.fEnTagName
        }
        // The tag chip shows only when the localized tag name is non-empty.
        if (tagStr.isNullOrEmpty()) {
            helper.setVisible(R.id.tvTag, false)
        } else {
            helper.setVisible(R.id.tvTag, true)
            helper.setText(R.id.tvTag, tagStr)
        }
        val isOwn = roomActivityMessage.fUserID == AccountManager.selfUid
        val tvState = helper.getView<TextView>(R.id.tvState)
        tvState.setStartDrawable(
            resDrawable(
                if (roomActivityMessage.isLive) R.drawable.room_activity_live_icon
                else R.drawable.room_activity_state_time
            )
        )
        if (!roomActivityMessage.isLive) {
            tvState.text = with(ActivityNoticeTimeFormatter) { roomActivityMessage.formatNoticeTime() }
            tvState.setTextColor(getColor(R.color.room_color_30BA91))
        } else {
            tvState.setTextColor(getColor(R.color.room_color_FECA0F))
            tvState.text = getString3(R.string.C_1380_039)
        }

        val tvNum = helper.getView<TextView>(R.id.tvNum)
        helper.setText(R.id.tvNum, roomActivityMessage.fSubscribeNum.toString())
            .setText(R.id.tvContent, roomActivityMessage.fDesc)
        helper.getView<View>(R.id.cardView).clickWithTrigger {
            if (RoomIdentity.isGuest) {
                showBindFb()
                return@clickWithTrigger
            }
            navigateTo(
                ActivityDetailFragment::class.java,
                bundleOf("ActivityDetail" to roomActivityMessage.fID, "EnterPath" to "CHAT")
            )
        }
        if (!isOwn && !roomActivityMessage.isLive) {
            setRoomEventUpdateSubscribeUI(
                llShareOrSubscribe, ivShareOrSubscribe, tvShareOrSubscribe,
                roomActivityMessage.isSubscribed
            )
            llShareOrSubscribe.clickWithTrigger {
                if (RoomIdentity.isGuest) {
                    showBindFb()
                    return@clickWithTrigger
                }
                if (roomActivityMessage.isSubscribed) {
                    // Unsubscribing changes the model and views only on success. The flag flips,
                    // the count drops by one, and the button restyles. A failure leaves everything
                    // as it was.
                    setRoomEventUnSubscribeActivity(this, roomActivityMessage.fID) { result ->
                        if (result.isSuccess) {
                            roomActivityMessage.isSubscribed = false
                            roomActivityMessage.fSubscribeNum = roomActivityMessage.fSubscribeNum - 1
                            tvNum.text = roomActivityMessage.fSubscribeNum.toString()
                            setRoomEventUpdateSubscribeUI(
                                llShareOrSubscribe, ivShareOrSubscribe, tvShareOrSubscribe, false
                            )
                        }
                    }
                    return@clickWithTrigger
                }
                // Only the subscribe path reports tracking event 20255. Unsubscribing is not
                // tracked.
                val track = newExtParamMap(20255)
                with(RoomIdMapExt) { track.putRoomId() }
                EventReporter.reportEvent(20255, null, track)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20255, null, track))
                setRoomEventSubscribeActivity(this, roomActivityMessage.fID) { result ->
                    if (result.isSuccess) {
                        roomActivityMessage.isSubscribed = true
                        roomActivityMessage.fSubscribeNum = roomActivityMessage.fSubscribeNum + 1
                        tvNum.text = roomActivityMessage.fSubscribeNum.toString()
                        setRoomEventUpdateSubscribeUI(
                            llShareOrSubscribe, ivShareOrSubscribe, tvShareOrSubscribe, true
                        )
                    }
                }
            }
        } else {
            // Own or live events always show the share style. The click reports event 20254 with
            // the activity id, then calls the model's `share()`.
            llShareOrSubscribe.setBackgroundResource(R.drawable.room_btn_yellow_bg)
            ivShareOrSubscribe.setImageDrawable(
                getDrawable(
                    R.drawable.room_activity_share_yellow_icon
                ).apply { isAutoMirrored = true }
            )
            tvShareOrSubscribe.text = getString3(R.string.C_1380_070)
            llShareOrSubscribe.clickWithTrigger {
                if (RoomIdentity.isGuest) {
                    showBindFb()
                    return@clickWithTrigger
                }
                val activityId = roomActivityMessage.fID.toString()
                val track = newExtParamMap(20254)
                with(RoomIdMapExt) { track.putRoomId() }
                EventReporter.reportEvent(20254, activityId, track)
                LogTools.logDebug("ROOM_TRACKING", TrackEvent(20254, activityId, track))
                roomActivityMessage.share()
            }
        }
    }

    /**
     * `isSubscribeStatus` picks the highlighted colour pair when true and the muted pair when
     * false.
     */
    private fun setRoomEventUpdateStateUI(view: TextView, isSubscribeStatus: Boolean, text: String) {
        view.setRoundBgText(
            text,
            bgColor = getColor(
                if (isSubscribeStatus) R.color.room_fcf098 else R.color.room_color_22212A
            ),
            textColor = getColor(
                if (isSubscribeStatus) R.color.room_ab6 else R.color.room_color_AEAFAF
            )
        )
    }

    /**
     * The flag is the actual subscription state. Example: subscribed shows the gray frame, the
     * gray icon and the "subscribed" text. The state text gets the inverted flag, so it shows the
     * muted colours while subscribed and the highlighted ones while not.
     */
    private fun setRoomEventUpdateSubscribeUI(
        clView: View, iconView: ImageView, tvView: TextView, isSubscribeStatus: Boolean
    ) {
        val iconResId =
            if (isSubscribeStatus) R.drawable.room_activity_subscribe_gray_icon
            else R.drawable.room_activity_subscribe_yellow_icon
        val tvText =
            getString3(if (isSubscribeStatus) R.string.C_1380_072 else R.string.C_1380_071)
        clView.setBackgroundResource(
            if (isSubscribeStatus) R.drawable.room_activity_frame_gray_bg
            else R.drawable.room_btn_yellow_bg
        )
        iconView.setImageResource(iconResId)
        setRoomEventUpdateStateUI(tvView, isSubscribeStatus.not(), tvText)
    }

    /**
     * The flow is collected in the fragment's `lifecycleScope`, so collection is cancelled when
     * the fragment is destroyed. The callback receives each emitted `Result`.
     */
    private fun setRoomEventSubscribeActivity(
        adapter: RoomChatAdapter, activityId: Long,
        function: suspend (Result<ApiResponse<RoomNoticeDefReply>>) -> Unit
    ) {
        adapter.liveRoomFragment.getRoomEventViewModel().subscribeActivity(activityId)
            .onEach(function)
            .launchIn(adapter.liveRoomFragment.lifecycleScope)
    }

    /**
     * Same wiring as subscribe, but for the unsubscribe flow.
     */
    private fun setRoomEventUnSubscribeActivity(
        adapter: RoomChatAdapter, activityId: Long,
        function: suspend (Result<ApiResponse<RoomNoticeDefReply>>) -> Unit
    ) {
        adapter.liveRoomFragment.getRoomEventViewModel().unSubscribeActivity(activityId)
            .onEach(function)
            .launchIn(adapter.liveRoomFragment.lifecycleScope)
    }

    /**
     * Binds a type-25 room game. In release mode any exception thrown by `setGame` is swallowed by
     * `runCatching`. Other builds let it propagate.
     */
    private fun setRoomGame(helper: BaseViewHolder, item: RoomChatModel) {
        val game = item.game ?: return
        helper.addOnLongClickListener(R.id.roomChatItemGameView)
        helper.addOnLongClickListener(R.id.tvGameContent)
        val view = helper.getView<RoomChatItemGameView>(R.id.roomChatItemGameView)
        if (!isDebugBuild()) {
            runCatching { view.setGame(this, game) }
        } else {
            view.setGame(this, game)
        }
    }

    /**
     * Binds a type-27 like-rank row. `likeStateType` 1 picks the yellow background, the rank
     * animation and keep-frame 44. Any other value picks the blue background, the count animation
     * and keep-frame 43. The keep-frame is set before playback starts.
     */
    private fun setRoomLikeRank(helper: BaseViewHolder, item: RoomChatModel) {
        val clContainer: ConstraintLayout = helper.getView(R.id.cl_like_container)
        val svgaLikeAnim: LudoSVGAView = helper.getView(R.id.svgaLikeAnim)
        val tvLikeMsg: TextView = helper.getView(R.id.tvLikeMessage)

        val itemRoomLikeHourStateModel = item.roomLikeHourStateModel ?: return

        val likeStateType = itemRoomLikeHourStateModel.likeStateType
        val textValue = itemRoomLikeHourStateModel.textValue

        clContainer.background = resDrawable(
            if (likeStateType == 1) R.drawable.room_like_rank_msg_yellow_bg
            else R.drawable.room_like_rank_msg_blue_bg
        )
        val svgaName =
            if (likeStateType == 1) "room_like_state_rank.svga" else "room_like_state_num.svga"

        svgaLikeAnim.setReleaseKeepFrameIndex(if (likeStateType == 1) 44 else 43)
        svgaLikeAnim.playSvga(svgaName, true)

        tvLikeMsg.text = textValue ?: ""
    }

    /**
     * Binds a type-15 member level-up. The text is formatted with the user name and level. The
     * level text is highlighted gold, and the user name is highlighted blue and opens that
     * profile, with id 0 when absent. Padding and colour are reset on every bind.
     */
    private fun setRoomMemberLevel(helper: BaseViewHolder, item: RoomChatModel) {
        val tvMessage = helper.getView<TextView>(R.id.tvMemberSystem)

        val blueLevel = getColor(R.color.room_color_d55)
        val gold = getColor(R.color.room_F9E439)
        val text = getString3(R.string.room_member_group_level_up)
        val userName = item.roomMemberLevelUp?.username ?: ""
        val userLevel = item.roomMemberLevelUp?.level ?: 0
        val messageText = String.format(text, userName, userLevel)
        tvMessage.text = messageText
        val padding = mContext.dpToPx(4f).toInt()
        tvMessage.setPadding(padding, padding, padding, padding)
        tvMessage.setTextColor(Color.WHITE)
        // The highlighted substring is the level label string formatted with the same level, so it
        // must appear verbatim inside the message text.
        tvMessage.highlightStrings(arrayOf(String.format(getString3(R.string.room_lv), userLevel)), gold)
        tvMessage.highlightStrings(arrayOf(userName), blueLevel)
        tvMessage.setClickableText(userName) {
            val id = item.roomMemberLevelUp?.userId ?: 0L
            openUserProfile(id)
        }
        tvMessage.setStartDrawable(ContextCompat.getDrawable(mContext, R.drawable.room_member_group_icon))
        tvMessage.compoundDrawablePadding = dp2px(4)
    }

    /**
     * Binds a type-26 member-task notice: a prefix, a newline, then a highlighted link. Members
     * and hosts open the member task with `false`, and others see the join guide.
     */
    private fun setRoomMemberTaskNotice(helper: BaseViewHolder, item: RoomChatModel) {
        val tvMessage = helper.getView<TextView>(R.id.tvMemberSystem)

        val prefixStr = getString3(R.string.C_1390_072)
        val linkStr = getString3(R.string.C_1390_073)

        val messageStr = "$prefixStr\n$linkStr"

        tvMessage.text = messageStr
        tvMessage.highlightStrings(
            arrayOf(linkStr), getColor(R.color.room_72c)
        )
        tvMessage.setClickableText(linkStr) {
            if (RoomIdentity.isMember() || RoomIdentity.isHost) {
                liveRoomFragment.getUiControllerMediator().selectTaskTab(false)
            } else {
                liveRoomFragment.getUiControllerMediator().setChatGuideJoin(true)
            }
        }
        tvMessage.setStartDrawable(resDrawable(R.drawable.room_member_group_icon))
        tvMessage.compoundDrawablePadding = dp2px(4)
    }

    /**
     * Binds a type-14 rank change. `msgchangemsg` 1 means daily and anything else weekly. That
     * choice picks the background, colours, arrow and rank label mode, and which dialog tab opens
     * on tap: 0 for daily, 1 for weekly.
     */
    private fun setRoomRank(helper: BaseViewHolder, item: RoomChatModel) {
        val isDayMessage = item.systemMessage?.msgchangemsg == 1

        val clRank = helper.getView<ViewGroup>(R.id.clRank).apply {
            background = ContextCompat.getDrawable(
                mContext,
                if (isDayMessage) R.drawable.room_day_rank_bg else R.drawable.room_week_rank_bg
            )?.apply {
                // The background is auto-mirrored so its direction flips in RTL layouts.
                isAutoMirrored = true
            }
        }

        clRank.clickWithTrigger {
            liveRoomFragment.getUiControllerMediator().selectRankTab(0, if (isDayMessage) 0 else 1)
        }

        val nickName = item.systemMessage?.userName ?: ""
        val rankNumber = item.systemMessage?.ranK ?: 0
        helper.getView<TextView>(R.id.tvMessage).apply {
            val messageText = String.format(
                getString3(
                    if (isDayMessage) R.string.room_rank_day else R.string.room_rank_week
                ), nickName, rankNumber
            )
            text = messageText
            textSize = 12f
            val padding = mContext.dpToPx(4f).toInt()
            setPadding(padding, padding, padding, 0)
            setTextColor(getColor(if (isDayMessage) R.color.room_color_62B6FF else R.color.room_color_FFE939))
            highlightStrings(
                arrayOf(nickName),
                getColor(if (isDayMessage) R.color.room_color_32FAFF else R.color.room_color_FF752C)
            )
        }

        helper.getView<ContributionRankLabelView>(R.id.ivRank).run {
            setRank(
                rankNumber,
                item.systemMessage?.msgchangemsg ?: 0
            )
        }

        helper.getView<ImageView>(R.id.ivRankArrow)
            .setImageResource(if (isDayMessage) R.drawable.room_day_rank_arrow else R.drawable.room_week_rank_arrow)
    }

    /**
     * Binds a type-10 stopwatch row. `ctlState` 0, 1 and 3 show the sender's name in different
     * templates. State 2 shows the recorded time. Any other state leaves the text empty. Note that
     * the stopwatch ends on state 2, while the countdown ends on 4.
     */
    private fun setStopwatch(helper: BaseViewHolder, item: RoomChatModel) {
        val stopwatchMessage = item.stopwatchMessage ?: return
        val from = item.from

        val tvTiming = helper.getView<TextView>(R.id.tvFunCenterTime)
        helper.getView<ImageView>(R.id.ivTimeIcon).apply {
            (layoutParams as? LinearLayout.LayoutParams)?.also {
                it.gravity = Gravity.CENTER
                layoutParams = it
            }
        }.apply {
            setImageResource(R.drawable.room_stopwatch_view_icon)
        }
        tvTiming.text = ""

        val start = 0 == stopwatchMessage.ctlState
        val ready = 1 == stopwatchMessage.ctlState
        val end = 2 == stopwatchMessage.ctlState
        val pause = 3 == stopwatchMessage.ctlState
        val userNameStr = from?.name ?: " "

        if (start) {
            val prefixStr = getString3(R.string.C_1393_102)
            val finalStr = prefixStr.replaceX(userNameStr)

            tvTiming.text = finalStr
        } else if (ready) {
            val prefixStr = getString3(R.string.C_1393_103)
            val finalStr = prefixStr.replaceX(userNameStr)

            tvTiming.text = finalStr
        } else if (end) {
            // `DateFormat.format(Object)` accepts a Number as milliseconds, so `timeSite` is used
            // directly. Example: 65120 prints "01:05.120".
            val timeStr = stopwatchFormat.format(stopwatchMessage.timeSite)
            val prefixStr = getString3(R.string.C_1393_104)
            val finalStr = prefixStr.replaceX(timeStr)

            tvTiming.text = finalStr
        } else if (pause) {
            val prefixStr = getString3(R.string.C_1393_105)
            val finalStr = prefixStr.replaceX(userNameStr)

            tvTiming.text = finalStr
        }

    }

    /**
     * Binds a type-3 system message. Text colour, padding and size are reset before the null check
     * so a recycled row starts plain. The user name is then highlighted and made clickable for
     * role changes, likes, muting and clearing. Eligible viewers also get a welcome button.
     */
    private fun setSystemMessage(helper: BaseViewHolder, item: RoomChatModel) {
        val tvMessage = helper.getView<TextView>(R.id.tvMessage).apply {
            setTextColor(ContextCompat.getColor(mContext, R.color.color_4ca))
            setPadding(0, 0, 0, 0)
            textSize = 10f
        }

        val systemMessage = item.systemMessage ?: return
        tvMessage.text = systemMessage.message
        // Only becoming a member, admin or sub-host makes the name a profile link.
        if (systemMessage.becomeSpecialRole == BecomeSpecialRole.MEMBER || systemMessage.becomeSpecialRole == BecomeSpecialRole.ADMIN || systemMessage.becomeSpecialRole == BecomeSpecialRole.SUB_HOST) {
            tvMessage.highlightStrings(
                arrayOf(systemMessage.userName), getColor(R.color.room_color_d55)
            )
            tvMessage.setClickableText(systemMessage.userName) {
                openUserProfile(systemMessage.userId)
            }
        }
        systemMessage.likeMessage?.also { likeMsg ->
            tvMessage.highlightStrings(
                arrayOf(systemMessage.userName), getColor(R.color.room_color_d55)
            )
            // The like count is highlighted only when it is above 1. Example: 5 highlights
            // "5", while a single like is not highlighted.
            if (likeMsg.number > 1) {
                tvMessage.highlightStrings(
                    arrayOf(likeMsg.number.toString()), getColor(R.color.color_f9e439)
                )
            }
            tvMessage.setClickableText(systemMessage.userName) {
                openUserProfile(systemMessage.userId)
            }
        }

        // A disable-chat message with position 6 also highlights the name and links it to the
        // profile.
        if (systemMessage.disableChatMessage?.position == 6) {
            tvMessage.highlightStrings(
                arrayOf(systemMessage.userName),
                getColor(R.color.room_color_d55))

            tvMessage.setClickableText(systemMessage.userName) {
                openUserProfile(systemMessage.userId)
            }
        }

        helper.getView<StrokeTextView>(R.id.tvWelcome).let { helptTvWelcome ->
            val visibilityStatus = systemMessage.becomeSpecialRole == BecomeSpecialRole.MEMBER && (RoomIdentity.isMember() || RoomIdentity.isAdmin) && AccountManager.selfUid != systemMessage.userId
            helper.setGone(R.id.tvWelcome, visibilityStatus)
            if (visibilityStatus) {
                val roundRadius = helptTvWelcome.context.dpToPx(3f)
                // `RoundRectShape` takes eight radii: an x and y pair for each of the four
                // corners. All are 3 dp here.
                val fs = floatArrayOf(
                    roundRadius,
                    roundRadius,
                    roundRadius,
                    roundRadius,
                    roundRadius,
                    roundRadius,
                    roundRadius,
                    roundRadius
                )
                helptTvWelcome.setOnClickListener { tvWelcome ->
                    val track = newExtParamMap(20184)
                    with(RoomIdMapExt) { track.putRoomId() }
                    EventReporter.reportEvent(20184, null, track)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20184, null, track))

                    // When chat is unusable, the click shows a toast and stops before anything is
                    // tracked as a welcome or the button is greyed.
                    if (!getChatUsedAble()) {
                        ToastUtil.showLongCenter(getString3(R.string.C_1390_040))
                        return@setOnClickListener
                    }
                    if (systemMessage.userId > 0) {
                        liveRoomFragment.getUiControllerMediator().showInputPanel()
                        val editText = liveRoomFragment.getInputEditText()
                        if (editText != null) {
                            // The @mention is inserted first. Its callback then appends a random
                            // greeting and focuses the field.
                            editText.postInsertAite(
                                AiteUserBean(
                                    systemMessage.userId, systemMessage.userName
                                )
                            ) {
                                editText.text?.append(randomWelcome())
                                editText.performClick()
                                // Posting defers the keyboard until after the input panel has been
                                // shown and the text inserted.
                                editText.post {
                                    KeyboardUtils.showKeyboard(editText)
                                }
                            }
                        }
                    }
                    val background = ShapeDrawable(
                        RoundRectShape(
                            fs, null, null
                        )
                    ).apply {
                        paint.color = getColor(R.color.room_6F6F6F)
                        paint.strokeWidth = helptTvWelcome.context.dpToPx(1f)
                        paint.style = Paint.Style.STROKE
                    }
                    helptTvWelcome.background = background
                    val tempTv = (tvWelcome as? StrokeTextView)
                    tempTv?.setStrokeWidth(0f)
                    tempTv?.setTextColor(getColor(R.color.room_6F6F6F))
                    // The flag is stored on the model, so a later rebind takes the greyed,
                    // disabled branch below even after the row is recycled.
                    systemMessage.isWelcomedMember = true
                    tvWelcome.isEnabled = false
                }

                // The greyed state has an outlined gray border with no text stroke. The enabled
                // state has a filled yellow background and stroked text.
                if (systemMessage.isWelcomedMember) {
                    helptTvWelcome.isEnabled = false
                    helptTvWelcome.setStrokeWidth(0f)
                    helptTvWelcome.setTextColor(getColor(R.color.room_6F6F6F))
                    val background = ShapeDrawable(
                        RoundRectShape(
                            fs, null, null
                        )
                    ).apply {
                        paint.color = getColor(R.color.room_6F6F6F)
                        paint.strokeWidth = helptTvWelcome.context.dpToPx(1f)
                        paint.style = Paint.Style.STROKE
                    }
                    helptTvWelcome.background = background
                } else {
                    helptTvWelcome.isEnabled = true
                    helptTvWelcome.setStrokeWidth(helptTvWelcome.context.dpToPx(1f))
                    helptTvWelcome.setTextColor(getColor(R.color.room_AB580F))
                    helptTvWelcome.setStrokeColor(getColor(R.color.room_FBEC75))
                    val background = ShapeDrawable(
                        RoundRectShape(
                            fs, null, null
                        )
                    ).apply {
                        paint.color = getColor(R.color.room_FFD249)
                    }
                    helptTvWelcome.background = background
                }
            }
        }

        // A clear action by the viewer is left unhighlighted. For anyone else the name becomes a
        // profile link.
        systemMessage.clearMessage?.also {
            val userId = it.userId

            if (userId.uidEqualSelf()) {
                return@also
            }

            val userName = it.userName
            tvMessage.highlightStrings(arrayOf(userName), getColor(R.color.room_color_d55))
            tvMessage.setClickableText(userName) {
                openUserProfile(userId)
            }
        }
    }

    private fun setTextMessage(helper: BaseViewHolder, item: RoomChatModel) {
        setBaseInfo(helper, item)

        val textMessage = item.textMessage
        if (textMessage != null) {
            val textViewBg = helper.getView<View>(R.id.textViewBg)
            setUserMessageBackground(textViewBg, item)

            helper.addOnLongClickListener(R.id.tvMessage)

            val tvMessage = helper.getView<AutoEllipsisTextView>(R.id.tvMessage)
            val tvViewMore = helper.getView<TextView>(R.id.tvViewMore)

            val setupMessage: (Int) -> Unit = { height: Int ->
                tvMessage.maxHeightPx = height

                if (item.hasSite.isTrue() && !WebDomainWhitelist.isLowMemory()) {
                    tvMessage.setMentionLinks(
                        textMessage.message,
                        getColor(R.color.color_yellow_fe7),
                        textMessage.aiteUsers?.map { it.name }
                    ) { _, url ->
                        liveRoomFragment.safeWebFloatingView.showSafeWebDialog(url, liveRoomFragment)
                    }
                } else {
                    tvMessage.text = textMessage.message
                }

                // 处理艾特用户
                textMessage.aiteUsers?.let {
                    showAtMsg(tvMessage, it)
                }
            }

            // Example: a new message (null) is first capped at 240 dp and then measured. If its
            // layout is 300 dp tall the flag becomes true and the control shows. After the user
            // expands it, false keeps full height on every rebind.
            setupMessage(if (textMessage.showViewMore == false) Int.MAX_VALUE else textViewMoreMaxHeight)

            // The tag must be set before measurement is scheduled, because the pre-draw check
            // compares it by identity to detect rebinding.
            tvMessage.setTag(textMessageTagKey, textMessage)

            when (textMessage.showViewMore) {
                null -> {
                    calculateWhetherViewMore(tvMessage, tvViewMore, textMessage)
                }
                true -> {
                    tvViewMore.setVisible()
                }
                false -> {
                    tvViewMore.setGone()
                }
            }

            // Expanding stores false on the model and rebinds the text with no height cap.
            tvViewMore.clickWithTrigger {
                textMessage.showViewMore = false
                tvViewMore.setGone()
                setupMessage(Int.MAX_VALUE)
            }
        }

        // 处理回复别人聊天
        helper.getView<ReferenceReplyView>(R.id.textChatReference).run {
            // The reply preview shows only when `replymsgtype` is positive.
            if (item.replymsgtype > 0) {
                setVisible()
                showChatAreaReferenceView(item)
                helper.addOnClickListener(R.id.textChatReference)
                    .addOnLongClickListener(R.id.textChatReference)
            } else {
                setGone()
            }
        }
    }

    /**
     * Marks the view as able to take a remote skin, then loads the sender's skin. A URL already
     * cached on the user model is used directly. Otherwise the skin id is resolved and the result
     * cached on the model: the URL, or "DEFAULT" when nothing resolves. Example: after one failed
     * lookup the cached sentinel sends every later bind straight to the local drawable.
     */
    private fun setUserMessageBackground(
        viewBg: View, item: RoomChatModel, outerDrawableRes: Int = R.drawable.room_bg_talk0
    ) {
        viewBg.tag = true
        if (!item.from?.bubbleSkinUrl.isNullOrEmpty()) {
            loadBubbleSkin(
                item.from?.bubbleSkinUrl, viewBg, outerDrawableRes
            )

        } else {
            val bubbleSkinUrl = getFrameEnUrl(
                item.from?.bubbleSkinId
            )

            if (!bubbleSkinUrl.isNullOrEmpty()) {
                item.from?.bubbleSkinUrl = bubbleSkinUrl
            } else {
                item.from?.bubbleSkinUrl = defaultBubbleSkinTag
            }

            loadBubbleSkin(bubbleSkinUrl, viewBg, outerDrawableRes)
        }
    }

    /**
     * Binds a type-33 image-and-text row. The image is a rounded, centre-cropped 134×161 dp
     * thumbnail that opens a full-screen preview on tap. The text starts with a ribbon icon.
     */
    private fun showRoomUpgradeMsg(helper: BaseViewHolder, item: RoomChatModel) {
        val tagMsg = item.roomImageTextMessage ?: return
        val imageView = helper.getView<TextView>(R.id.tvHybridText)
        val imageIv = helper.getView<ImageView>(R.id.ivHybridImage)
        val imageUrl = tagMsg.imageUrl
        GlideUtil.glideBuilderPage(
            liveRoomFragment,
            imageIv,
            imageUrl,
            R.drawable.moment_default,
            isCenterCrop = true,
            isOverride = true,
            width = dp2px(134),
            height = dp2px(161),
            errorResourceId = R.drawable.moment_default,
            legacyContext = mContext
        )?.into(imageIv)
        imageIv.clickWithTrigger {
            val location = Rect()
            imageIv.getGlobalVisibleRect(location)
            val imageViewInfo = ImageViewInfo(imageUrl)
            imageViewInfo.setBounds(location)
            GPreviewBuilder.from(liveRoomFragment).to(PreviewImageActivity::class.java)
                .setUserFragment(PreviewImageFragment::class.java)
                .setSingleData(
                    imageViewInfo
                )
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setIsScale(
                    false
                )
                .setDrag(true)
                .setFullscreen(true)
                .setRtl(
                    LocaleUtils.isArabic()
                )
                .setType(GPreviewBuilder.IndicatorType.None)
                .start()
        }
        // Two leading spaces: the first is covered by the ribbon `ImageSpan` (range 0 to 1), and
        // the second stays as a gap. The count replaces the text's placeholder.
        val spannableString = SpannableString("  " + tagMsg.text.replaceX(tagMsg.num.toString()))
        val drawable = resDrawable(R.drawable.room_icon_ribbons)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Draws the ribbon icon vertically centred on the first character
        val spannableFactory = object : ImageSpan(drawable) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence?,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                val icon = getDrawable()
                canvas.save()
                // The icon is centred between the line's top and bottom using integer division.
                // Example: top 0, bottom 40 and an icon 24 high give a shift of 8.
                val transY = (top + bottom - icon.bounds.height()) / 2
                canvas.translate(x, transY.toFloat())
                icon.draw(canvas)
                canvas.restore()
            }
        }
        spannableString.setSpan(spannableFactory, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        imageView.text = spannableString
    }

    /**
     * The swipe is forwarded only when a listener exists and swiping is enabled. The position
     * comes from `getViewHolderPosition`.
     */
    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val swipeListener = mOnItemSwipeListener
        if (swipeListener != null && itemSwipeEnabled) {
            swipeListener.onItemSwiped(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    /**
     * Removes only the first item matching the predicate. No match gives index -1, which fails the
     * range check, so nothing changes. In release mode any exception during lookup or removal is
     * swallowed.
     */
    fun removeItemByPredicate(predicate: (RoomChatModel) -> Boolean) {
        if (!isDebugBuild()) {
            runCatching {
                val idx = data.indexOfFirst(predicate)
                if (idx in data.indices) {
                    remove(idx)
                }
            }
            return
        }
        val idx = data.indexOfFirst(predicate)
        if (idx in data.indices) {
            remove(idx)
        }
    }

    @Deprecated("不支持多个重复的用户名", ReplaceWith("TextView#setMultipleAtString"))
    fun showAtMsg(tvView: TextView, aiteUsers: ArrayList<RoomUserModel>) {
        for (user in aiteUsers) {
            val aiteMsg = "@" + user.name

            tvView.setClickableText(aiteMsg) {
                openUserProfile(user.uid ?: 0L)
            }

            user.uid?.also { uid ->
                val appearanceStatus = uid == AccountManager.selfUid
                tvView.highlightStringsWithWidth(
                    arrayOf(aiteMsg),
                    getColor(R.color.room_color_d55),
                    dp2px(200),
                    getColor(R.color.room_color_FF4),
                    2,
                    appearanceStatus
                )
            }
        }
    }

    /**
     * Sends each row to its setter by `type`. Types 9, 20, 29 and 32 share the dice setter. Type
     * 10 goes to the stopwatch and 11 to the countdown, even though they share a layout. A null
     * item, or a type not listed here, binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: RoomChatModel?) {
        item?.also {
            when (it.type) {
                // 文本
                0 -> setTextMessage(helper, item)
                // 礼物
                1 -> setGiftMessage(helper, item)
                2 -> setGuideMessage(helper, item)
                // 系统
                3 -> setSystemMessage(helper, item)
                // 公告
                4 -> setAnnouncement(helper, item)
                // 头饰 卡片
                5 -> setHeaddressMessage(helper, item)
                // 图片
                6 -> setPicture(helper, item)
                // 动态表情(GIF)
                7 -> setGif(helper, item)
                // 幸运号码
                8 -> setLuckyNumber(helper, item)
                // 骰子
                9 -> setDiceOrFingerGuessing(helper, item)
                // 秒表
                10 -> setStopwatch(helper, item)
                // 倒数计时
                11 -> setCountdown(helper, item)
                // 日 周 榜变更
                14 -> setRoomRank(helper, item)
                15 -> setRoomMemberLevel(helper, item)
                // 活动通知
                18 -> setActivityInfo(helper, item)
                // 推送游戏
                19 -> setPushGame(helper, item)
                // 石头剪刀布
                20 -> setDiceOrFingerGuessing(helper, item)
                21 -> setLuckyStar(helper, item)
                22 -> setPermitNotice(helper, item)
                // 抽奖相关
                23 -> setLottery(helper, item)
                24 -> setRoomEvent(helper, item)
                // 房间游戏
                25 -> setRoomGame(helper, item)
                26 -> setRoomMemberTaskNotice(helper, item)
                27 -> setRoomLikeRank(helper, item)
                28 -> setRoomCommon(helper, item)
                29 -> setDiceOrFingerGuessing(helper, item)
                30 -> setMemberChallengeState(helper, item)
                31 -> setActivityPushInfo(helper, item)
                32 -> setDiceOrFingerGuessing(helper, item)
                33 -> showRoomUpgradeMsg(helper, item)
            }
        }
    }
}

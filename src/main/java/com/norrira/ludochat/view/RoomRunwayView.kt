/*
 * Shows room broadcasts (gifts, rocket chests, room upgrades, top cards, system notices) as a
 * single banner that slides across the screen, one broadcast at a time. Models are queued with
 * addBroadcastMessage. displayBroadcast styles the shared banner views for the model's type and
 * fills in its text, avatar and tap action. displayBroadcastAnimator then measures the banner and
 * starts a linear translation animator. When that animator ends, checkBroadcastListIsEmpty polls
 * the next queued model, or hides the banner when the queue is empty. Each display method first
 * resets views the previous banner may have left visible, because all broadcasts share the same
 * binding views and the one broadcastAnimatorClone field.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.animation.Animator
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatArg
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.getDrawable as resDrawable
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RocketChestBroadcastModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomUpgradeBroadcastModel
import com.norrira.ludochat.model.SystemBroadcastModel
import com.norrira.ludochat.model.TopCardBroadcastModel
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.utils.HtmlParser
import tracking.ImageLoader
import com.norrira.ludochat.utils.buildEventParams
import com.norrira.ludochat.view.anim.BroadcastValueAnimator
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import com.norrira.proto.Message100991
import java.util.PriorityQueue
import broadcast.BroadcastModel
import com.norrira.ludochat.R
import richtext.NameSpans
import richtext.setHighlightText
import richtext.setRoomLevel
import richtext.setTitleText
import service.ServiceRegistry
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * The runway layout is inflated straight into this scroll view, so the views in bind are its
 * children. The class extends ScrollableHorizontalScrollView, which is where the
 * isCancelBroadcastAnimation flag read below comes from.
 */
class RoomRunwayView(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollableHorizontalScrollView(context, attrs) {

    /**
     * Milliseconds the banner takes to travel one screen width. displayBroadcastAnimator scales
     * the duration from this value, so every banner moves at the same speed whatever its length.
     */
    private val minTime = 5000L

    /**
     * Measures with UNSPECIFIED in both directions, so the result is the banner's natural content
     * width even when that is wider than the screen or its parent. The scroll distance needs that
     * full width.
     */
    private fun getLayoutWidth(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredWidth
    }

    /**
     * Passing this as the parent attaches the inflated runway layout to this view right away.
     */
    val bind: RoomViewRunWayBinding = RoomViewRunWayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs when a banner is tapped, with the room to enter and the kind of broadcast. The default
     * does nothing until a caller assigns it.
     */
    var changeRoomBlock: (RoomLoginModel, BroadcastType) -> Unit = { _, _ -> }
    /**
     * Total distance the banner travels: its measured width plus the screen width, so it starts
     * fully off one edge and ends fully off the other.
     */
    private var broadcastLongestPath = 0f
    /**
     * Pending broadcasts, taken in BroadcastModel's natural ordering rather than arrival order.
     * Adding an item never starts a display by itself; the queue is only drained by
     * checkBroadcastListIsEmpty when an animation ends.
     */
    private val broadcastMessageQueue = PriorityQueue<BroadcastModel>()

    init {
        // hidden until a broadcast is displayed
        bind.flBroadcast.setGone()
    }

    /**
     * The animator for the banner on screen. It is replaced on each display, and the previous one
     * is cancelled first so only one animator moves flBroadcast.
     */
    private var broadcastAnimatorClone: BroadcastValueAnimator? = null
    /**
     * Screen width and layout direction are read once at construction and used for every later
     * animation.
     */
    private val mScreenWidthValue = getScreenWidth()
    private val mRtl = LocaleUtils.isRtl()

    /**
     * When true, the next displayBroadcastAnimator keeps the banner invisible and delays its
     * animation by 6000 ms. firstRunwayRunnable then clears this flag and reveals the banner.
     */
    var isFirstRunwayUI = false
    /**
     * Posted with the same 6000 ms delay as the animator's startDelay, so the banner becomes
     * visible as its scroll begins.
     */
    private val firstRunwayRunnable: Runnable = Runnable {
        isFirstRunwayUI = false
        bind.flBroadcast.setVisible()
    }

    /**
     * Only enqueues. Adding and clearing both lock on this view instance.
     */
    @Synchronized
    fun addBroadcastMessage(data: BroadcastModel) {
        broadcastMessageQueue.add(data)
    }

    /**
     * Builds a linear animator whose values become flBroadcast.translationX. It carries two
     * listeners: one places the banner at the start offset, the other hides it and advances the
     * queue at the end.
     */
    private fun createBroadcastAnimator(translationXStart: Float, translationXEnd: Float): BroadcastValueAnimator {
        return BroadcastValueAnimator.create(translationXStart, translationXEnd)
            .apply {
                // Sets the start offset when the animator reports its start, so the banner does
                // not show at the translation left by the previous broadcast.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        bind.flBroadcast.translationX = translationXStart
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                // Frames are ignored while isCancelBroadcastAnimation is set, leaving the banner
                // where it is.
                addUpdateListener {
                    if (!isCancelBroadcastAnimation) {
                        bind.flBroadcast.translationX = it.animatedValue as Float
                    }
                }
                interpolator = LinearInterpolator()
                // After the last repeat the banner is made invisible. The next queued model is
                // shown only when isCancelBroadcastAnimation is false.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        bind.flBroadcast.setInvisible()
                        if (!isCancelBroadcastAnimation) {
                            checkBroadcastListIsEmpty()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
    }

    /**
     * Acts only while an animator is running. cancel comes before removeAllListeners, so the end
     * listener still fires once. It hides the banner and, unless isCancelBroadcastAnimation is
     * set, moves on to the next queued model.
     */
    fun cancelAnimator() {
        if (isBroadcastAnimatorRunning()) {
            broadcastAnimatorClone?.cancel()
            broadcastAnimatorClone?.removeAllListeners()
        }
    }

    /**
     * Resets BroadcastModel's shared state as well as emptying this view's queue. A banner already
     * on screen keeps animating.
     */
    @Synchronized
    fun clearBroadcastMessage() {
        BroadcastModel.reset()
        broadcastMessageQueue.clear()
    }

    /**
     * Called at animation end. It chains broadcasts by displaying the next model, which starts a
     * new animator whose own end calls back here.
     */
    private fun checkBroadcastListIsEmpty() {
        val broadcastModel = broadcastMessageQueue.poll()
        if (broadcastModel != null) {
            displayBroadcast(broadcastModel)
        } else {
            bind.flBroadcast.setGone()
            // The hardware layer set in displayBroadcast is dropped once nothing is left to
            // scroll.
            bind.flBroadcast.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    /**
     * Only hasButton == 1 shows the link button. Any other value hides it and adds no click
     * handler, leaving the banner with the null listener set in displaySysMessageBroadcast.
     */
    private fun bindSysMessageBroadcastH5Button(systemBroadcastModel: SystemBroadcastModel) {
        val hasButton = if (systemBroadcastModel.hasButton == 1) {
            true
        } else {
            false
        }
        val button = systemBroadcastModel.buttonStyle
        val buttonLink = systemBroadcastModel.buttonLink
        if (hasButton) {
            bind.ivSystemBroadcastLinkButton.setVisible()
            ImageLoader.loadWithPlaceholder(
                context,
                button,
                R.drawable.room_icon_broadcast_h5_button,
                bind.ivSystemBroadcastLinkButton,
                false
            )
            // The tap target is the whole banner, not just the button image. An empty buttonLink
            // makes the tap do nothing; otherwise a click event is reported before the web page
            // opens.
            bind.flBroadcast.clickWithTrigger {
                if (buttonLink.isNotEmpty()) {
                    val map = buildEventParams(20331)
                    EventReporter.reportClick(20331, null, map)
                    ServiceRegistry.getInstance().getWebService().openWebPage(
                        Bundle().apply {
                            putString("url", H5Game.Parse.addH5GameHost(buttonLink))
                        }
                    )
                }
            }
        } else {
            bind.ivSystemBroadcastLinkButton.setGone()
        }
    }

    /**
     * A 1dp black outline span, used for the trailing text of rocket chest and top card messages.
     */
    private fun createTopCardLucky(): StrokeTxtSpan {
        return StrokeTxtSpan(
            dpToPx(1f),
            Color.BLACK
        )
    }

    /**
     * Fills the banner for a gift broadcast: sender avatar, room number title, sender/receiver
     * message, gift image and count. The tap opens the gift's room.
     */
    private fun displayBigGiftBroadcast(model: GiftBroadcastModel) {
        bind.flBroadcast.setVisible()
        bind.giftGroupView.setVisible()

        ImageLoader.requestImage(
            context,
            model.getFrom()?.headPhoto?.resolveUrl(),
            R.drawable.user_default,
            true
        )?.into(bind.ivBroadcastHead)

        bind.tvBroadcastTitle.setTitleText(
            "[${getString3(R.string.room_id).replaceX(model.roominfo?.roomidx.toString())}]",
            textColor = Color.BLACK
        )

        val selfName = model.getFrom()?.name.toString()
        val friendName = model.getTo()?.name.toString()

        val isRtl = LocaleUtils.isRtl()
        bind.tvNoticeContent.setTextDirection(
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        )

        val horntype: Int = model.horntype
        // horntype 2 prefixes the message with an extra resource string and two spaces. Other
        // values add nothing.
        val giftBroadValue = if (horntype == 2) "${getString3(R.string.C_1440_0131)}  " else ""
        // The resource text goes through replaceX twice and is then formatted with the sender name
        // first and the receiver name second.
        val broadcastContent = (
            getString3(R.string.C_1450_0284)
                .replaceX("%1\$s")
                .replaceX("%2\$s")
                .format(selfName, friendName)
            )
        // Three parts are highlighted in order: sender name, a fixed resource string and receiver
        // name. The callback receives each part's index and returns the span for it.
        bind.tvNoticeContent.setHighlightText(
            "${giftBroadValue}${broadcastContent}",
            listOf(selfName, getString3(R.string.C_1450_0276), friendName)
        ) { count, _ ->
            val context = getContext()
            // Index 0 is the sender and index 2 the receiver. Each gets a NameSpans span from
            // their royal level and name animation, falling back to strokeTxtSpan when create
            // returns null. Index 1 always gets a plain stroke span.
            when (count) {
                0 -> {
                    val user = model.getFrom()
                    val level = user?.royallevel ?: 0
                    val nameAnimation = user?.nameAnimation ?: 0

                    NameSpans.create(level, nameAnimation, user?.uid) ?: strokeTxtSpan(count, context)
                }
                1 -> strokeTxtSpan(count, context)
                2 -> {
                    val user = model.getTo()
                    val level = user?.royallevel ?: 0
                    val nameAnimation = user?.nameAnimation ?: 0

                    NameSpans.create(level, nameAnimation, user?.uid) ?: strokeTxtSpan(count, context)
                }
                else -> strokeTxtSpan(count, context)
            }
        }

        val gift = model.getGift()
        val realImage = gift?.realImage
        ImageLoader.loadImage(
            context,
            realImage,
            imageView = bind.ivBigGiftImage
        )
        bind.flBigGiftNumber.setDisplayNumber(model.getGift()!!.num)

        // The tap handler builds the room login from roominfo: room id, name, idx, image and the
        // first IP when an IP list is present. With no roominfo the tap does nothing.
        bind.flBroadcast.clickWithTrigger {
            model.roominfo?.let { user ->
                val loginModel = RoomLoginModel(user.roomid).also { roomLoginModel ->
                    roomLoginModel.name = user.name
                    roomLoginModel.idx = user.roomidx
                    roomLoginModel.image = user.image
                    user.getIp_2()?.let { ipList -> roomLoginModel.setIp(ipList[0]) }
                }
                changeRoomBlock(
                    loginModel,
                    if (model.horntype == 2) BroadcastType.SITE_WIDE_GIFTS else BroadcastType.GIFT
                )
            }
        }
        // horntype 2 gets a repeat count of 1, so the banner crosses the screen twice before the
        // end listener runs. All other gift broadcasts cross once.
        displayBroadcastAnimator(if (model.horntype == 2) 1 else 0)
    }

    /**
     * Replaces any running animator and starts a new one. Example: with a screen width of 1080 and
     * a measured banner width of 600, the path is 1680 and the duration is 1680 * 5000 / 1080 =
     * 7777 ms. In LTR, translationX goes from 1080 to -600; in RTL, from -1080 to 600.
     */
    private fun displayBroadcastAnimator(repeatCount: Int) {
        // A reveal pending from an earlier first-run display is dropped, so it cannot show this
        // banner early.
        removeCallbacks(firstRunwayRunnable)
        broadcastAnimatorClone?.cancel()
        broadcastAnimatorClone?.removeAllListeners()

        if(isFirstRunwayUI) {
            bind.flBroadcast.setInvisible()
        } else {
            bind.flBroadcast.setVisible()
        }

        // Measured after the display methods have filled the text, so the width reflects the
        // current content.
        broadcastLongestPath = getLayoutWidth(bind.flBroadcast) + mScreenWidthValue

        // RTL mirrors the motion: the banner enters from the left, at negative offsets, and leaves
        // to the right.
        broadcastAnimatorClone = createBroadcastAnimator(
            if (mRtl) -mScreenWidthValue else mScreenWidthValue,
            if (mRtl) broadcastLongestPath - mScreenWidthValue else mScreenWidthValue - broadcastLongestPath
        )

        // The 6000 ms start delay and the posted reveal must stay equal, so the banner appears
        // exactly as it starts moving.
        if (isFirstRunwayUI) {
            broadcastAnimatorClone?.startDelay = 6000
            postDelayed(firstRunwayRunnable, 6000)
        } else {
            broadcastAnimatorClone?.startDelay = 0L
        }
        broadcastAnimatorClone?.repeatCount = repeatCount
        // Duration grows in proportion to the path, so a longer banner takes longer rather than
        // moving faster.
        broadcastAnimatorClone?.duration =
            ((broadcastLongestPath * minTime) / mScreenWidthValue).toLong()

        broadcastAnimatorClone?.start()
    }

    private fun displayRocketChestBroadcast(bcData: RocketChestBroadcastModel) {
        displayRocketChest(bcData.message100991)
    }

    /**
     * Rocket chest banner: the user's avatar, a room number title, a message naming the user, and
     * a tap that opens the room as ROCKET_CHEST.
     */
    private fun displayRocketChest(model: Message100991) {
        bind.flBroadcast.setVisible()
        ImageLoader.requestImage(
            context,
            model.getUserPhoto().resolveUrl(),
            R.drawable.user_default,
            true
        )?.into(bind.ivBroadcastHead)
        bind.tvBroadcastTitle.setTitleText(
            "[${getString3(R.string.room_id).replaceX(model.getRoomidx().toString())}]",
            textColor = Color.BLACK
        )
        val selfName = model.getUsername()
        val isRtl = LocaleUtils.isRtl()
        bind.tvNoticeContent.setTextDirection(
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        )

        val rocketBroadcastContent = getString3(R.string.C_1430_023)

        // formatArg is applied twice to the same template: once with the user name for the
        // displayed text, and once with an empty string to get the rest of the text as the second
        // highlighted part.
        val rocketBroadcastStart = rocketBroadcastContent.formatArg(selfName)
        val rocketBroadcastEnd = rocketBroadcastContent.formatArg("")

        // Part 0, the name, gets the user's NameSpans span or a stroke fallback. The remaining
        // text gets the 1dp black outline.
        bind.tvNoticeContent.setHighlightText(
            rocketBroadcastStart,
            listOf(selfName, rocketBroadcastEnd)
        ) { index, _ ->
            if (index == 0) {
                NameSpans.create(
                    model.getRoyalLevel(),
                    model.getNameAnimation(),
                    model.getUserid()
                ) ?: strokeTxtSpan(index, context)
            } else {
                createTopCardLucky()
            }
        }
        bind.flBroadcast.clickWithTrigger {
            changeRoomBlock(
                RoomLoginModel(model.getRoomid()),
                BroadcastType.ROCKET_CHEST
            )
        }
        displayBroadcastAnimator(0)
    }

    /**
     * Room upgrade banner. It shows the level badge in tvLevel, which displayBroadcast hid, and
     * the owner's avatar and name.
     */
    private fun displayRoomUpgradeBroadcast(model: RoomUpgradeBroadcastModel) {
        bind.flBroadcast.setVisible()
        bind.giftGroupView.setGone()
        bind.tvLevel.setVisible()
        bind.tvLevel.setRoomLevel(model.roomLevel)

        ImageLoader.requestImage(
            context,
            model.ownerAvatar.resolveUrl(),
            R.drawable.user_default,
            true
        )?.into(bind.ivBroadcastHead)

        bind.tvBroadcastTitle.setTitleText(
            "[${getString3(R.string.room_id).replaceX(model.roomIDx.toString())}]",
            textColor = Color.BLACK
        )

        val isRtl = LocaleUtils.isRtl()
        bind.tvNoticeContent.setTextDirection(
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        )

        // The message is formatted with the owner name, then the new room level as text.
        val upgradeContent = getString3(R.string.C_1440_0059)
            .replaceX("%1\$s")
            .replaceX("%2\$s")
            .format(model.ownerName, model.roomLevel.toString())

        // Only the owner name is highlighted, as part 0.
        bind.tvNoticeContent.setHighlightText(
            upgradeContent,
            listOf(model.ownerName)
        ) { count, _ ->
            if (count == 0) {
                NameSpans.create(model.ownerRoyalLevel, model.ownerNameAnimation, model.ownerID) ?: strokeTxtSpan(count, context)
            } else {
                strokeTxtSpan(count, context)
            }
        }

        // The tap opens the upgraded room and reports BroadcastType.ROCKET_CHEST to
        // changeRoomBlock.
        bind.flBroadcast.clickWithTrigger {
            changeRoomBlock(
                RoomLoginModel(model.roomID),
                BroadcastType.ROCKET_CHEST
            )
        }
        displayBroadcastAnimator(0)
    }

    /**
     * System notice: plain title text, HTML content and an optional link button, with no avatar.
     */
    private fun displaySysMessageBroadcast(model: SystemBroadcastModel) {
        bind.flBroadcast.setVisible()
        // Removes the tap action left by a previous banner. The link button binding may set a new
        // one.
        bind.flBroadcast.setOnClickListener(null)
        bindSysMessageBroadcastH5Button(model)

        bind.tvBroadcastTitle.setText(getString3(R.string.room_sys_broadcast))

        val broadcastHtml = model.content
        // The content arrives as HTML and is parsed into styled text before display.
        bind.tvNoticeContent.text = HtmlParser.parse(broadcastHtml)
        displayBroadcastAnimator(0)
    }

    /**
     * Top card banner. It follows the same build as the rocket chest banner, with its own message
     * template and BroadcastType.TOP_CARD on tap.
     */
    private fun displayTopCardBroadcast(model: TopCardBroadcastModel) {
        bind.flBroadcast.setVisible()

        ImageLoader.requestImage(
            context,
            model.getUserImage().resolveUrl(),
            R.drawable.user_default,
            true
        )?.into(bind.ivBroadcastHead)

        bind.tvBroadcastTitle.setTitleText(
            "[${getString3(R.string.room_id).replaceX(model.getRoomIdx().toString())}]",
            textColor = Color.BLACK
        )

        val selfName = model.getUserName()
        val isRtl = LocaleUtils.isRtl()
        bind.tvNoticeContent.setTextDirection(
            if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        )

        val topCardContent = getString3(R.string.C_1400_075)

        // As with the rocket chest, the template formatted with the name is shown, and the
        // template formatted with an empty string is highlighted as the trailing part.
        val topCardContentStart = topCardContent.formatArg(selfName)
        val topCardContentEnd = topCardContent.formatArg("")

        bind.tvNoticeContent.setHighlightText(
            topCardContentStart,
            listOf(selfName, topCardContentEnd)
        ) { count, _ ->
            if (count == 0) {
                NameSpans.create(model.getRoyalLevel(), model.getNameAnimation(), model.getUserId()) ?: strokeTxtSpan(count, context)
            } else {
                createTopCardLucky()
            }
        }

        bind.flBroadcast.clickWithTrigger {
            changeRoomBlock(
                RoomLoginModel(model.getRoomId()),
                BroadcastType.TOP_CARD
            )
        }
        displayBroadcastAnimator(0)
    }

    /**
     * Entry point for showing one broadcast. It resets optional views, applies the type's style,
     * then calls the type's display method, which starts the animator.
     */
    fun displayBroadcast(bcData: BroadcastModel) {
        // A hardware layer is used while the banner is translated. checkBroadcastListIsEmpty
        // resets it when the queue runs dry.
        bind.flBroadcast.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Hides views only some types use, so none carry over from the previous broadcast. Each
        // display method shows the ones it needs again.
        bind.giftGroupView.setGone()
        bind.ivSystemBroadcastLinkButton.setGone()
        bind.tvLevel.setGone()
        when (bcData) {
            is RocketChestBroadcastModel -> {
                BroadcastType.ROCKET_CHEST.also {
                    showBroadCastStyle(it)
                    displayRocketChestBroadcast(bcData)
                }
            }

            is GiftBroadcastModel -> {
                // Only horntype 1 and 2 map to a style. For any other value, and for unknown model
                // classes, no style is applied and no animator starts.
                when (bcData.horntype) {
                    1 -> BroadcastType.GIFT
                    2 -> BroadcastType.SITE_WIDE_GIFTS
                    else -> null
                }?.also {
                    showBroadCastStyle(it)
                    displayBigGiftBroadcast(bcData)
                }
            }

            is SystemBroadcastModel -> {
                BroadcastType.SYSTEM.also { broadcastType ->
                    showBroadCastStyle(broadcastType)
                    displaySysMessageBroadcast(bcData)
                }
            }

            is TopCardBroadcastModel -> {
                BroadcastType.TOP_CARD.also {
                    showBroadCastStyle(it)
                    displayTopCardBroadcast(bcData)
                }
            }

            is RoomUpgradeBroadcastModel -> {
                BroadcastType.ROOM_UPGRADE.also {
                    showBroadCastStyle(it)
                    displayRoomUpgradeBroadcast(bcData)
                }
            }
            else -> {}
        }
    }

    /**
     * Sets the title and body backgrounds, avatar ring colour and go icon for each type. SYSTEM
     * only swaps backgrounds and hides the avatar.
     */
    private fun showBroadCastStyle(broadcastType: BroadcastType) {
        when (broadcastType) {
            BroadcastType.SYSTEM -> {
                bind.tvBroadcastTitle.background = resDrawable(R.drawable.bg_broadcast_offical_title)
                bind.llBroadcastBody.background = resDrawable(R.drawable.bg_broadcast_offical)
                bind.ivBroadcastHead.setGone()
            }

            BroadcastType.TOP_CARD, BroadcastType.GIFT ->{
                bind.tvBroadcastTitle.background = resDrawable(R.drawable.bg_broadcast_gift_title)
                // isAutoMirrored makes the body background flip in RTL layouts, matching the
                // mirrored motion.
                bind.llBroadcastBody.background = resDrawable(R.drawable.bg_broadcast_gift).apply {
                    isAutoMirrored = true
                }
                bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.GREEN)
                bind.ivBroadcastHead.setVisible()
                bind.tvBigGiftGo.setVisible()
                // TOP_CARD shares GIFT's look but never shows the gift image and count group.
                if(broadcastType == BroadcastType.TOP_CARD)
                    bind.giftGroupView.setGone()
                bind.tvBigGiftGo.setImageResource(R.drawable.icon_go_red)

            }

            BroadcastType.SITE_WIDE_GIFTS -> {
                bind.tvBroadcastTitle.background = resDrawable(R.drawable.bg_broadcast_gift_platform_title)
                bind.llBroadcastBody.background = resDrawable(R.drawable.bg_broadcast_gift_platform).apply {
                    isAutoMirrored = true
                }
                bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW)
                bind.ivBroadcastHead.setVisible()
                bind.tvBigGiftGo.setVisible()
                bind.tvBigGiftGo.setImageResource(R.drawable.icon_go)
            }

            BroadcastType.ROCKET_CHEST -> {
                bind.tvBroadcastTitle.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPx(16f)
                    setColor(Color.parseColor("#B122EC"))
                }
                bind.tvBroadcastTitle.background = resDrawable(R.drawable.bg_broadcast_rocket_title)
                bind.llBroadcastBody.background = resDrawable(R.drawable.bg_broadcast_gift_rocket).apply {
                    isAutoMirrored = true
                }
                bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW)
                bind.ivBroadcastHead.setVisible()
                bind.tvBigGiftGo.setVisible()
                bind.tvBigGiftGo.setImageResource(R.drawable.icon_go_purple)
            }

            BroadcastType.ROOM_UPGRADE -> {
                bind.tvBroadcastTitle.background = resDrawable(R.drawable.bg_broadcast_upgrade_title)
                bind.llBroadcastBody.background = resDrawable(R.drawable.bg_broadcast_upgrade).apply {
                    isAutoMirrored = true
                }
                bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.BLUE)
                bind.ivBroadcastHead.setVisible()
                bind.tvBigGiftGo.setVisible()
                bind.tvBigGiftGo.setImageResource(R.drawable.icon_go_red)
            }
        }
    }

    /**
     * False when no animator has been created yet.
     */
    fun isBroadcastAnimatorRunning() = broadcastAnimatorClone?.isRunning == true

    /**
     * Index 0, the first highlighted part, gets the app's name colours; other parts get black
     * outline with white fill. The outline is always 1dp.
     */
    internal fun strokeTxtSpan(index: Int,context: Context) = StrokeTxtSpan(
            strokeValue = context.dpToPx(1f),
            borderColor = if (index == 0) {
                getColor(R.color.room_733)
            } else {
                Color.BLACK
            },
            insideColor = if (index == 0) {
                getColor(R.color.room_ffe555)
            } else {
                Color.WHITE
            }
        )

    /**
     * Passed to changeRoomBlock so the tap handler knows which kind of broadcast was tapped.
     */
    enum class BroadcastType { GIFT, SITE_WIDE_GIFTS, ROCKET_CHEST, SYSTEM, TOP_CARD, ROOM_UPGRADE }

    /**
     * Cancels a pending first-run reveal without stopping the animator. isFirstRunwayUI is left
     * unchanged.
     */
    fun removeRunwayRunnable() {
        removeCallbacks(firstRunwayRunnable)
    }

    /**
     * Listeners are removed before cancel, so cancelling on detach neither hides the banner
     * through the end listener nor polls the queue.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(firstRunwayRunnable)
        broadcastAnimatorClone?.removeAllListeners()
        broadcastAnimatorClone?.cancel()
    }
}

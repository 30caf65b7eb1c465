/*
 * Shows a gift banner that slides in, counts the gift number up with a repeated scale animation,
 * can fly small gift icons to mic seats, then slides out and posts the gift onward. A call to
 * startGiftRunAwayAnimation fills the views in setData and builds numberList in
 * showGiftAnimationNum. It then starts the entrance animation, whose end starts the number
 * animation and, for mini fly-mic gifts, the icon scale and the flights. The number animation
 * restarts itself once per numberList entry. Two flags, isScalingNum and isFlyingMicGift, hold
 * back startExitAnimation, so whichever of counting or flying ends last starts the exit. The
 * exit's end hides the view and posts to channels "99" and "41".
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.game.base.utils.TextDrawableUtils
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.makeGone
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.makeVisible
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftAdditionalType
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.AppLogger
import tracking.ImageLoader
import liveevent.LiveEvents
import namestyle.NameStyleUtils
import userlevel.UserLevelUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.getColor

/**
 * Starts GONE and is made visible for each gift. setCurFragment has to be called before a mini
 * fly-mic gift plays, or showPathEffect returns without flying any icon.
 */
class GiftRunAwayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val senderPhoto: RoundImageView
    private val senderName: LoopGradientTextView
    private val receiverName: CustomTextView
    private val giftImage: ImageView
    /**
     * Shown when the entrance ends and hidden when the exit ends. Each step of the count sets its
     * value with setDisplayNumber and restarts the shared scale animation on it.
     */
    val giftNumber: NumberFrameLayout
    private val vGiftBackGround: View
    private val flPathGiftContainer: FrameLayout
    private val tvPrivateGiftHint: CustomTextView
    /**
     * Set by setData and read by every animation listener. The exit posts whatever model is held
     * here when it ends.
     */
    var currentGiftRoomModel: GiftRoomModel? = null
    private var curLiveFragment: LiveRoomFragment? = null
    /**
     * Holds the last value taken from numberList by continueExecute.
     */
    private var curShowNum = 0
    /**
     * Taken from the gift's giftCommonUrl and paired with the target uid in each icon's tag and in
     * the channel "113" post.
     */
    private var showMicEffectUrl: String? = null

    //路径动画总次数
    @Volatile
    private var pathPlaySum = 0
    /**
     * Position in receiveUsersIdList for the next all-mic flight. It is reset to 0 after each
     * flight loop.
     */
    private var curPlayIndex = 0
    private var receiveUsersIdList: ArrayList<Long> = arrayListOf()
    /**
     * Stays true from the end of the entrance until numberList is used up. While it is true,
     * startExitAnimation returns without acting.
     */
    private var isScalingNum = false
    @Volatile
    private var isFlyingMicGift = false
    //礼物个数
    private var giftTotalNumber: Int = 0
    /**
     * Decoded from the gift's giftExtra as UTF-8 and loaded into every flying icon.
     */
    private var pathIcon: String? = null

    //礼物图标缩放动画时长：869ms
    private val giftIconScaleDuration: Long = 869

    //进场动画
    private val giftRunwayEnterAnimation by lazy {
        // Moves from one own width to the left (to the right in RTL) back to its laid-out place in
        // 450 ms.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            if (LocaleUtils.isRtl()) 1f else - 1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 450
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // The number view is made visible and isScalingNum is set before the flights
                // start. The first flight therefore cannot trigger an exit while counting is still
                // running.
                override fun onAnimationEnd(animation: Animation?) {
                    makeVisible(giftNumber)
                    AppLogger.log("combo") {"礼物跑道--->进场动画结束，开启数字缩放动画"}
                    isScalingNum = true
                    giftNumber.startAnimation(numScaleAnimationSet)
                    //触发数字缩放动画完成后，判断是否需要进行迷你飞麦轨迹动画
                    currentGiftRoomModel?.gift?.let {
                        if (it.isMiniFlyMicGift) {
                            showPathGiftAnim(giftTotalNumber)
                            showPathEffect(giftTotalNumber, currentGiftRoomModel?.isSendAllMic == true || currentGiftRoomModel?.isSendEveryOne == true)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
    }

    //出场动画
    private val giftRunwayExitAnimation by lazy {
        // Moves right by one parent width (left by two in RTL) over 250 ms, after a 666 ms start
        // offset.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_PARENT,
            if (LocaleUtils.isRtl()) -2f else 1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 250
            startOffset = 666
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // The model is copied to a local so the channel "99" posts and the box walk all
                // use the same gift. A GIFT_BOX additional gift posts the outer model and then
                // each inner model. Channel "41" gets true last, through postOrderly.
                override fun onAnimationEnd(animation: Animation?) {
                    makeGone(giftNumber)
                    AppLogger.log("combo") {"礼物跑道--->出场动画执行结束，发送消息取 礼物栈 数据"}
                    makeGone(this@GiftRunAwayView)
                    AppLogger.log("combo") {"===>数字缩放动画结束,开启礼物动效个数:${currentGiftRoomModel?.gift?.num}"}
                    val currentGift = currentGiftRoomModel
                    LiveEvents.channel("99").post(currentGift)
                    currentGift?.gift?.let {
                        if (it is GiftAdditionalInfo) {
                            when (it.additionalType) {
                                GiftAdditionalType.GIFT_BOX -> {
                                    for (model in it.giftModelList) {
                                        LiveEvents.channel("99").post(model)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    LiveEvents.channel("41").postOrderly(true)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
    }

    //数字缩放动画
    private val numScaleAnimationSet by lazy {
        // A single Animation instance is reused for every number step. currentPosition lives in
        // this closure and keeps its value across runs until the list is used up.
        AnimationUtils.loadAnimation(context, R.anim.room_thepinanim).apply {
            viewAnimalType = GiftRunawayAnimType.GIFT_JUMPING
            var currentPosition = 0
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Each end shows the next value if one remains. The bound is read again on every
                // end, so values that updateComboNumberList appends during counting are still
                // played. Example: numberList [2,3,4,5] gives four more runs after the first, then
                // the else branch.
                override fun onAnimationEnd(animation: Animation?) {
                    if (currentPosition <= numberList.lastIndex && numberList.isNotEmpty()) {
                        continueExecute(currentPosition)
                        currentPosition++
                    } else {
                        // Clears numberList, resets the position and clears isScalingNum. An
                        // effects or activity-effects gift waits 1000 ms on runwayViewHandler
                        // before exiting, and cancelAnimationSet can remove that wait.
                        // isScalingNum stays true when the model has no gift.
                        viewAnimalType = GiftRunawayAnimType.GIFT_EXIT
                        numberList.clear()
                        currentPosition = 0
                        val gift = currentGiftRoomModel?.gift
                        if (gift != null) {
                            isScalingNum = false
                            if (gift.iseffectsgift == 1 || gift.ishasactivitygifteffects) {
                                runwayViewHandler.postDelayed({ startExitAnimation() }, 1000)
                            } else {
                                AppLogger.log("MiniFlyMic"){ "数字跳动结束 ---- 开始退出跑道" }
                                startExitAnimation()
                            }
                        }
                    }

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        }
    }

    /**
     * Inflates the layout into this view and looks up the child views. On API 28 and above, the
     * sender photo is drawn on a software layer. The view then hides itself until a gift starts.
     */
    init {
        inflate(context, R.layout.room_include_room_body_float_item3, this)
        clipChildren = false
        senderPhoto = findViewById(R.id.rvSenderPhoto)
        senderName = findViewById(R.id.tvSenderName)
        receiverName = findViewById(R.id.tvReceiverName)
        giftImage = findViewById(R.id.ivGiftImage)
        giftNumber = findViewById(R.id.llGiftNumber)
        vGiftBackGround = findViewById(R.id.vGiftBackGround)
        flPathGiftContainer = findViewById(R.id.flPathGiftContainer)
        tvPrivateGiftHint = findViewById(R.id.tvPrivateGiftHint)
        if (Build.VERSION.SDK_INT > 27)
            senderPhoto.apply {
                setLayerType(LAYER_TYPE_SOFTWARE, null)
            }

        makeGone(this)
    }

    /**
     * Posts only the delayed exit. Tied to the main looper, so that exit runs on the UI thread.
     */
    private val runwayViewHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Drops the pending delayed exit, cancels the three shared animations and clears any animation
     * still set on the number view and on this view.
     */
    fun cancelAnimationSet() {
        runwayViewHandler.removeCallbacksAndMessages(null)
        giftRunwayEnterAnimation.cancel()
        numScaleAnimationSet.cancel()
        giftRunwayExitAnimation.cancel()
        giftNumber.clearAnimation()
        this.clearAnimation()
    }

    /**
     * Values to show, one per run of the scale animation. showGiftAnimationNum and
     * updateComboNumberList fill it. The copy-on-write list lets additions happen while it is
     * being read.
     */
    private val numberList: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList()
    /**
     * Restarts the scale animation on the next animation frame rather than directly inside its own
     * end callback.
     */
    private fun continueExecute(i: Int) {
        curShowNum = numberList[i]
        giftNumber.setDisplayNumber(curShowNum)
        giftNumber.postOnAnimation {
            makeVisible(giftNumber)
            giftNumber.startAnimation(numScaleAnimationSet)
        }
    }

    /**
     * When the model has no gift, the view becomes visible but nothing is filled and no animation
     * starts. setData has to come before showGiftAnimationNum, which reads currentGiftRoomModel
     * and giftTotalNumber.
     */
    fun startGiftRunAwayAnimation(giftRoomModel: GiftRoomModel) {
        makeVisible(this)
        viewAnimalType = GiftRunawayAnimType.GIFT_ENTER
        val gift = giftRoomModel.gift
        if (gift != null) {
            pathIcon = gift.giftExtra.toStringUtf8()
            showMicEffectUrl = gift.giftCommonUrl
            receiveUsersIdList = gift.receiveUsersList
            setData(giftRoomModel, gift)
            showGiftAnimationNum()
            startAnimation(giftRunwayEnterAnimation)
        }
    }

    /**
     * 更新全局的跑道数字显示值
     */
    fun updateComboNumberList(comboNum: Int) {
        // Appends a combo value so that a count still in progress picks it up. Each call also
        // raises the held gift's num by one.
        AppLogger.log("combo"){"更新连击数字, comboNum:$comboNum" + "，numberList的size:${numberList.size}" + " "}
        numberList.add(comboNum)
        currentGiftRoomModel?.gift?.let {
            it.num = it.num + 1
        }
    }

    fun setCurFragment(liveFragment: LiveRoomFragment) {
        this.curLiveFragment = liveFragment
    }

    /**
     * Fills the sender photo and name style, the receiver name, the private hint and the gift
     * image. It then picks the banner style and sets the starting number and giftTotalNumber.
     */
    private fun setData(g: GiftRoomModel, giftInfo: GiftInfo) {
        currentGiftRoomModel = g
        // A royal sender gets a 1 dp white_50 border on the photo. Any other sender gets a
        // zero-width transparent one.
        if (UserLevelUtils.isRoyalUser(g.from)) {
            senderPhoto.borderWidth = 1.dpToPx()
            senderPhoto.borderColor = ContextCompat.getColor(context, R.color.white_50)
        } else {
            senderPhoto.borderWidth = 0
            senderPhoto.borderColor = ContextCompat.getColor(context, R.color.transparent)
        }
        val from = g.from
        ImageLoader.loadImage(context, from?.headPhoto, R.drawable.user_default, senderPhoto)
        senderName.text = from?.name
        val royaltyLevel = from?.royallevel ?: 0
        val nameAnimation = from?.nameAnimation ?: 0
        NameStyleUtils.setNameStyle(senderName, royaltyLevel, nameAnimation, from?.uid)

        val to = g.to
        receiverName.text = to?.name

        tvPrivateGiftHint.visibility = if (g.isPrivate){
            View.VISIBLE
        }else{
            View.GONE
        }

        ImageLoader.loadImage(
            context, giftInfo.realImage, R.drawable.room_gift_default, giftImage
        )
        // Style and the starting number are set for every gift. A missing receiver gets the
        // royal or normal style from the sender alone.
        run {
            // A uid of -1 picks the style by send mode. Example: isSendEveryOne gives the
            // select-all style; isSendAllMic with a royal sender gives the royal style; any other
            // -1 case gives the normal style.
            if ((to?.uid ?: 0L) == -1L) {
                if (g.isSendEveryOne) {
                    selectAllRunawayStyle()
                } else if (g.isSendAllMic) {
                    if (UserLevelUtils.isRoyalUser(g.from)) {
                        royalRunawayStyle()
                    } else {
                        normalRunawayStyle()
                    }
                } else {
                    normalRunawayStyle()
                }
            } else {
                if (UserLevelUtils.isRoyalUser(g.from)) {
                    royalRunawayStyle()
                } else {
                    normalRunawayStyle()
                }
            }

            /**
             * 给ComboNUm赋值
             */
            if (giftInfo.comboNum > 0) {
                // A combo gift starts by showing its comboNum. A normal gift starts at 1 and
                // counts up to num, which becomes giftTotalNumber and so also sets the flight and
                // scale counts.
                giftTotalNumber = giftInfo.comboNum
                AppLogger.log("combo"){"设置跑道显示的 连击礼物 ----初始数字：$giftTotalNumber"}
                giftNumber.setDisplayNumber(giftTotalNumber)
            } else {
                giftTotalNumber = giftInfo.num
                giftNumber.setDisplayNumber(1)
                AppLogger.log("combo"){"设置跑道显示的 普通礼物 ---初始数字：$giftTotalNumber"}
            }
        }
    }

    /**
     * Builds numberList for the current gift. Normal gifts get generated steps, and combo gifts
     * get values taken from the shared gift queue.
     */
    private fun showGiftAnimationNum() {
        val gift = currentGiftRoomModel?.gift
        if (gift != null) {
            // The steps run from 1 up to giftTotalNumber, and coerceAtMost makes the last value
            // equal the total. Example: a total of 5 gives [2,3,4,5]. A total of 1 gives an empty
            // list, so the number scales once and the banner exits.
            if (gift.comboNum <= 0) { //普通礼物播放动画
                numberList.clear()
                var i = 1
                while (i < giftTotalNumber) {
                    i = getNextIndex(giftTotalNumber, i)
                    numberList.add(i)
                }
            } else { //连击礼物播放动画
                // Takes queued entries with the same comboid in queue order, adding each comboNum
                // and removing each entry from the queue. It stops at the first entry with another
                // id. An empty comboid adds nothing.
                currentGiftRoomModel?.gift?.let { lastGift ->
                    val giftId = lastGift.comboid
                    if (giftId.isNotEmpty()) {
                        val queueList = RoomLiveDataSource.giftQueue
                        if (queueList.isNotEmpty()) {
                            for (g in queueList) {
                                val gift = g.gift
                                if (gift != null && gift.comboid == giftId) {
                                    val comboNum = gift.comboNum
                                    numberList.add(comboNum)
                                    RoomLiveDataSource.giftQueue.remove(g)
                                    AppLogger.log("combo"){"添加连击礼物的数字跳动值 $comboNum" + "，加入播放列表"}
                                } else {
                                    AppLogger.log("combo"){"连击中断-----------------------"}
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The step size grows with the total, and Random.nextInt leaves out its upper bound, so a
     * total of 21 to 100 steps by 2 to 4. Example: total 50, curI 48, step 3 gives 51, which is
     * capped to 50.
     */
    private fun getNextIndex(total: Int, curI: Int) : Int {
        val step = when {
            total in 1..20 -> 1
            total in 21..100 -> Random.nextInt(2, 5)
            total in 101..500 -> Random.nextInt(4, 11)
            total in 501..1000 -> Random.nextInt(10, 21)
            total in 1001..Int.MAX_VALUE -> Random.nextInt(20, 31)
            else -> 1
        }
        return (curI + step).coerceAtMost(total)
    }

    /**
     * Puts the arrow at the text start in RTL and at the end otherwise, in color_4ca with a normal
     * typeface, on background bg1.
     */
    private val normalRunawayStyle: () -> Unit = {
        if (LocaleUtils.isRtl()) {
            TextDrawableUtils.setStartDrawable(receiverName, R.drawable.icon_arrow_to_user)
        } else {
            TextDrawableUtils.setEndDrawable(receiverName, R.drawable.icon_arrow_to_user)
        }
        receiverName.setTextColor(getColor(R.color.color_4ca))
        receiverName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vGiftBackGround.setBackgroundResource(R.drawable.room_ic_room_body_send_gift_bg1)
    }

    /**
     * Same as the normal style except for background bg3.
     */
    private val royalRunawayStyle: () -> Unit = {
        if (LocaleUtils.isRtl()) {
            TextDrawableUtils.setStartDrawable(receiverName, R.drawable.icon_arrow_to_user)
        } else {
            TextDrawableUtils.setEndDrawable(receiverName, R.drawable.icon_arrow_to_user)
        }

        receiverName.setTextColor(getColor(R.color.color_4ca))
        receiverName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vGiftBackGround.setBackgroundResource(R.drawable.room_ic_room_body_send_gift_bg3)
    }

    /**
     * Uses the yellow arrow, color_yellow_fe7 in bold, and background bg2.
     */
    private val selectAllRunawayStyle: () -> Unit = {
        if (LocaleUtils.isRtl()) {
            TextDrawableUtils.setStartDrawable(receiverName, R.drawable.icon_arrow_to_user_yellow)
        } else {
            TextDrawableUtils.setEndDrawable(receiverName, R.drawable.icon_arrow_to_user_yellow)
        }
        receiverName.setTextColor(getColor(R.color.color_yellow_fe7))
        receiverName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        vGiftBackGround.setBackgroundResource(R.drawable.room_ic_room_body_send_gift_bg2)
    }

    /**
     * Runs its loop on Dispatchers.Default in the fragment's view lifecycle scope. Each pass takes
     * one flight and resolves the target's mic index. A 30 dp icon is then built on the main
     * thread and moved to that mic's location before the next launch.
     */
    private fun showPathEffect(
        playSum: Int, isAllMic: Boolean
    ) {
        val liveFragment = curLiveFragment ?: return
        this.pathPlaySum = playSum
        // Set at once so that the end of counting cannot start the exit before the first flight is
        // even launched.
        isFlyingMicGift = playSum > 0
        val location = IntArray(2)
        var xDistance = 0
        var yDistance = 0
        liveFragment.viewLifecycleScope.launch(Dispatchers.Default) {
            while (pathPlaySum > 0) {
                AppLogger.log("MiniFlyMic"){"展示轨迹礼物，sum：$pathPlaySum"}
                pathPlaySum -= 1

                // For all-mic sends, the target is the curPlayIndex-th receiver, and an index past
                // the list gives -1, which skips the pass. Otherwise the model's own receiver is
                // used. A uid not found on any mic also gives -1.
                var targetUid: Long = currentGiftRoomModel?.to?.uid ?: 0L
                val targetMicPos = if (isAllMic) {
                    if (curPlayIndex in 0 until receiveUsersIdList.size) {
                        val targetReceiveUid: Long = receiveUsersIdList[curPlayIndex]
                        targetUid = targetReceiveUid
                        RoomLiveDataSource.micLiveDatas.indexOfFirst {
                            it.value?.user?.uid == targetReceiveUid
                        }
                    } else -1
                } else {
                    RoomLiveDataSource.micLiveDatas.indexOfFirst {
                        it.value?.user?.uid == targetUid
                    }
                }
                curPlayIndex += 1
                if (targetMicPos >= 0) {
                    isFlyingMicGift = true
                    withContext(Dispatchers.Main) {
                        val giftView = ImageView(context)
                        val giftLayoutParams =
                            FrameLayout.LayoutParams(30.dpToPx(), 30.dpToPx())
                        giftLayoutParams.gravity = Gravity.CENTER
                        giftView.layoutParams = giftLayoutParams
                        flPathGiftContainer.addView(giftView)
                        // The start point is the icon's screen position plus 15 dp, half its 30 dp
                        // size, and the end point is the mic location plus 25 dp. A null location
                        // leaves the distances from the previous flight, or 0 for the first.
                        liveFragment.getMicLocation(targetMicPos)?.apply {
                            giftView.getLocationOnScreen(location)
                            val originLocation = Pair(
                                location[0] + dpToPx(15),
                                location[1] + dpToPx(15)
                            )
                            val targetLocation = Pair(
                                this[0] + dpToPx(25),
                                this[1] + dpToPx(25)
                            )
                            xDistance = targetLocation.first - originLocation.first
                            yDistance = targetLocation.second - originLocation.second
                            AppLogger.log("MiniFlyMic"){
                                "originLocation -> x: ${originLocation.first}, y: ${originLocation.second}" + "" +
                                        "\ntargetMicPos: $targetMicPos" + "" +
                                        "\ntargetLocation -> x: ${targetLocation.first}, y: ${targetLocation.second}" + "" +
                                        "\nxDistance: $xDistance, YDistance: $yDistance"
                            }
                        }
                        // The tag carries the target pair and whether this is the last flight.
                        // Example: with 3 flights, pathPlaySum is 0 only for the third, so only
                        // its end clears the flag and asks to exit.
                        val animTargetUid = Pair(targetUid, showMicEffectUrl)
                        val isLast = pathPlaySum == 0
                        val animTag = Pair(animTargetUid, isLast)
                        giftView.tag = animTag
                        val moveAnimation = TranslateAnimation(
                            0f,
                            xDistance.toFloat(),
                            0f,
                            yDistance.toFloat()
                        ).apply {
                            duration = giftIconScaleDuration
                            interpolator = LinearInterpolator()
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}

                                override fun onAnimationRepeat(animation: Animation?) {}

                                // On arrival, posts the uid and URL pair to channel "113" through
                                // postOrderly, then hides the icon. The icon stays in the
                                // container until startExitAnimation removes all views.
                                override fun onAnimationEnd(animation: Animation?) {
                                    LiveEvents.channel("113")
                                        .postOrderly(animTargetUid)
                                    makeInvisible(giftView)
                                    val extraTag = giftView.tag
                                    if (extraTag is Pair<*, *>) {
                                        if (extraTag.second == true) {
                                            isFlyingMicGift = false
                                            AppLogger.log("MiniFlyMic"){ "轨迹动画结束 ---- 开始退出跑道" }
                                            startExitAnimation()
                                        }
                                    }
                                }
                            })
                        }
                        ImageLoader.buildRequest(context,pathIcon)?.into(giftView)
                        giftView.startAnimation(moveAnimation)
                        AppLogger.log("MiniFlyMic"){ "开始播放轨迹礼物动画, targetUid:$targetUid, pathIcon: $pathIcon, " + "" +
                                "showMicEffectUrl: $showMicEffectUrl" }
                    }
                } else {
                    // 跳过显示，某一轮的 迷你礼物 能直接退出跑道
                    if (pathPlaySum == 0) isFlyingMicGift = false
                }
                // Launches are spaced by 869 ms, matching both a flight's duration and one repeat
                // of the gift icon scale. After the last pass with nothing in flight, the exit
                // starts on the main thread.
                if (pathPlaySum != 0) {
                    delay(giftIconScaleDuration)
                } else if (!isFlyingMicGift && pathPlaySum == 0) {
                    withContext(Dispatchers.Main.immediate) {
                        AppLogger.log("MiniFlyMic"){ "没有路径动画 --- 直接退出跑道" }
                        startExitAnimation()
                    }
                }
            }
            // Resets the receiver index so the next gift starts from its first receiver.
            curPlayIndex = 0
        }
    }

    /**
     * 展示跑道上的轨迹礼物
     */
    private fun showPathGiftAnim(totalNumber: Int) {
        // Scales from 1 to 1.2 around the centre for 869 ms. repeatCount is totalNumber - 1, so a
        // total of 3 plays three times, lining up with three launches.
        val scaleToPx = ScaleAnimation(
            1f,
            1.2f,
            1f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = giftIconScaleDuration
            repeatCount = totalNumber - 1
        }
        AppLogger.log("MiniFlyMic"){ "礼物图标-缩放动画-开启 thread name:${Thread.currentThread().name}" }
        giftImage.startAnimation(scaleToPx)
    }

    /**
     * Returns while counting or flying is still in progress. Otherwise it removes leftover flight
     * icons and starts the exit, which posts the gift when it ends.
     */
    private fun startExitAnimation() {
        if (isFlyingMicGift || isScalingNum) {
            AppLogger.warn("MiniFlyMic") { "退出跑道动画被拦截，isFlyingMicGift：${isFlyingMicGift}，isScalingNum：${isScalingNum}" }
            return
        }
        flPathGiftContainer.removeAllViews()
        // 隐藏跑道
        AppLogger.log("combo") { "===>礼物跑道--->缩放动画结束，开启退出动画" }
        startAnimation(giftRunwayExitAnimation)
    }

    /**
     * Set to GIFT_ENTER at each start, to GIFT_JUMPING when the scale animation is first created,
     * and to GIFT_EXIT when counting ends.
     */
    internal var viewAnimalType: GiftRunawayAnimType = GiftRunawayAnimType.GIFT_ENTER

}

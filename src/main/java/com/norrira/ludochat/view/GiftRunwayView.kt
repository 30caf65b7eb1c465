/*
 * Shows one gift event as a banner that slides in (or, for royal level 5 and above on devices not
 * flagged low-end, is revealed left to right), counts up the gift number, can fly gift icons to
 * the receivers' mic seats, and then slides out. The caller starts it with
 * startGiftRunAwayAnimation, which fills the views through setData, queues the numbers to show in
 * numberList through showGiftAnimationNum, and starts one of the two enter animations. When the
 * enter animation ends, onRunwayEnterAnimEnd starts a chain of scale animations that walks
 * numberList and, for mini fly-mic gifts, a coroutine that launches one flight per unit of
 * giftTotalNumber. Both chains request the exit, but startExitAnimation only runs it once no
 * scaling or flight is in progress. cancelAnimationSet stops everything, setting isRunwayCancelled
 * first so end callbacks fired by the cancels do not advance the sequence.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.raldelor.logtools.LogTools
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.norrira.games.common.utils.svga.AppServiceLocator
import com.norrira.games.common.utils.svga.SvgaAnimListener
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.loadUrlOrSvga
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.norrira.game.base.utils.LocaleUtils
import DeviceMetrics.PackageUtils
import DeviceMetrics.setDrawableLeft
import DeviceMetrics.setDrawableRight
import namestyle.NameStyleUtil
import FeatureGate.EventReporter
import com.norrira.ludochat.ext_fun.logTagForTest

class GiftRunwayView : ConstraintLayout {
    
    
    internal val logTag = logTagForTest { javaClass.simpleName }
    
    /**
     * Width of the runway background in pixels; the reveal start offsets in the constructor and
     * the reveal threshold in onRevealProgress are measured from it.
     */
    private val bgWidth = 200.dpToPx()
    
    internal var showMicEffectUrl: String? = null
    /**
     * Image source for each flying icon, set in startGiftRunAwayAnimation from the gift's extra
     * bytes.
     */
    internal var pathIcon: String? = null

    private val senderPhoto: RoundImageView
    private val senderName: LoopGradientTextView
    private val receiverName: CustomTextView
    private val giftImage: ImageView
    val giftNumber: NumberFrameLayout
    private val viewContentBg: View
    internal val svgaContentBgDynamic: LudoSVGAView
    private val tvPrivateGiftHint: CustomTextView
    internal val flPathGiftContainer: FrameLayout
    private val ivGiftNumberX: View

    
    /**
     * Main-thread handler whose only use here is the delayed exit after the last number;
     * cancelAnimationSet drops its pending callbacks.
     */
    internal val runwayViewHandler: Handler

    
    /**
     * Numbers still to be shown after the first one, in display order; combo updates may append to
     * it while the runway plays, and the exit animation's end clears it.
     */
    internal val numberList: CopyOnWriteArrayList<Int>

    /**
     * Receiver uids for all-mic flights, read by curPlayIndex, one per flight.
     */
    private var receiveUsersIdList = ArrayList<Long>()
    
    /**
     * Last value taken from numberList; 0 means none yet, so indexOf returns -1 and the next
     * position is 0.
     */
    private var curShowNum = 0

    /**
     * The combo number or gift count set by setData; it caps the generated count-up and sets the
     * number of icon flights.
     */
    private var giftTotalNumber = 0
    
    /**
     * isScalingNum, isFlyingMicGift and a positive pathPlaySum each make startExitAnimation refuse
     * the exit.
     */
    internal var isScalingNum = false
    internal var isFlyingMicGift = false
    /**
     * Written by the flight coroutine on a background dispatcher and read on the main thread,
     * hence volatile; counts flights still to launch.
     */
    @Volatile
    internal var pathPlaySum = 0

    private var pathJob: Job? = null

    /**
     * Set by cancelAnimationSet before it cancels animations, so end callbacks fired by those
     * cancels do not start the next step; reset in startGiftRunAwayAnimation.
     */
    private var isRunwayCancelled = false

    var currentGiftRoomModel: GiftRoomModel? = null

    private var curLiveFragment: LiveRoomFragment? = null

    /**
     * Reset to 0 when the flight loop finishes or on cancel, so the next runway starts at the
     * first receiver.
     */
    private var curPlayIndex = 0

    /**
     * Slides the runway in from one own width to the left over 300 ms; on end the number animation
     * starts unless the runway was cancelled.
     */
    private val normalEnterAnimation: TranslateAnimation by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    if (!isRunwayCancelled) {
                        onRunwayEnterAnimEnd()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }
    
    /**
     * X offset at which each revealed view starts, filled once in the constructor;
     * onRevealProgress fades each view in as the reveal edge passes it.
     */
    private val viewPosXMap: Map<View, Float>

    /**
     * Drives the royal 5+ reveal over 600 ms. The end listener fades in the sender photo even when
     * the animator ends by cancel; cancelAnimationSet then cancels that fade and restores the
     * alpha.
     */
    private val r5AndPlusEnterAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener { onRevealProgress(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fadeInSenderPhoto()
                    if (!isRunwayCancelled) {
                        onRunwayEnterAnimEnd()
                    }
                }
            })
        }
    }

    /**
     * Shared timing in ms for one icon pulse, one flight, and the gap between launching flights.
     */
    private val giftIconScaleDuration = 869L

    /**
     * Slides the runway out to one own width left; on end it hides the view and drops any numbers
     * left in numberList.
     */
    private val giftRunwayExitAnimation: TranslateAnimation by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    setInvisible()
                    numberList.clear()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Pops the number from 1.5x down to normal size around its centre in 200 ms, then moves on to
     * the next queued number.
     */
    private val numScaleAnimationSet: Animation by lazy {
        ScaleAnimation(
            1.5f, 1f, 1.5f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    if (isRunwayCancelled) return
                    // 继续显示列表中的下一个数字，没有则准备退出跑道
                    val nextPosition = numberList.indexOf(curShowNum) + 1
                    // The position is found by value, so with curShowNum 0 the first entry comes
                    // next; e.g. for [3, 6, 9], after 3 is shown indexOf gives 0 and 6 follows.
                    if (nextPosition < numberList.size) {
                        continueExecute(nextPosition)
                    } else {
                        // Clearing isScalingNum first lets the posted exit pass the guard in
                        // startExitAnimation; the one-second pause keeps the last number on
                        // screen.
                        isScalingNum = false
                        runwayViewHandler.postDelayed({ startExitAnimation() }, 1000L)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    /**
     * Inflates the layout into this view, binds the children, starts hidden, and records the
     * reveal start offsets from margins read here and the fixed bgWidth, not from measured
     * positions.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.room_include_room_body_float_item3, this)
        // Lets children draw past this layout's bounds.
        this.clipChildren = false
        senderPhoto = findViewById(R.id.rvSenderPhoto)
        senderName = findViewById(R.id.tvSenderName)
        receiverName = findViewById(R.id.tvReceiverName)
        giftImage = findViewById(R.id.ivGiftImage)
        giftNumber = findViewById(R.id.llGiftNumber)
        viewContentBg = findViewById(R.id.viewContentBg)
        svgaContentBgDynamic = findViewById(R.id.svgaContentBgDynamic)
        flPathGiftContainer = findViewById(R.id.flPathGiftContainer)
        tvPrivateGiftHint = findViewById(R.id.tvPrivateGiftHint)
        ivGiftNumberX = findViewById(R.id.ivGiftNumberX)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            
            senderPhoto.setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        
        setInvisible()
        runwayViewHandler = Handler(Looper.getMainLooper())
        numberList = CopyOnWriteArrayList<Int>()
        val map = LinkedHashMap<View, Float>()
        // Names start after the photo margin, a 35 dp photo slot and the name margin; the receiver
        // uses the same offset so both lines fade together.
        map[senderName] = (senderPhoto.marginStart + 35.dpToPx() + senderName.marginStart).toFloat()
        map[receiverName] = map[senderName] ?: 0f
        // The gift image starts 100 dp plus its end margin to the left of the background's right
        // edge.
        map[giftImage] = (bgWidth - 60.dpToPx() - giftImage.marginEnd).toFloat() - 40.dpToPx()
        // The multiplier sign and the private hint both start just past the background's right
        // edge.
        map[ivGiftNumberX] = (bgWidth + ivGiftNumberX.marginStart).toFloat()
        map[tvPrivateGiftHint] = map[ivGiftNumberX] ?: 0f
        viewPosXMap = map
    }

    fun setCurFragment(liveFragment: LiveRoomFragment) {
        curLiveFragment = liveFragment
    }
    
    internal var viewAnimalType: GiftRunawayAnimType = GiftRunawayAnimType.GIFT_ENTER

    
    /**
     * Sets each mapped view's alpha from how far the reveal edge has passed it. For example, with
     * a threshold of 600 px at progress 0.5 the edge is at 300 px; a view starting at 200 px and
     * 80 px wide has its centre at 240 px, so alpha is (300 - 240) / 80 = 0.75, squared to about
     * 0.56.
     */
    internal fun onRevealProgress(progress: Float) {
        // The edge runs two sign widths past the sign's start, so the sign reaches full alpha
        // before progress 1.
        val threshold = bgWidth + (ivGiftNumberX.marginStart) + ivGiftNumberX.width * 2
        val showWidth = threshold * progress
        viewPosXMap.keys.forEach { view ->
            val posStart = viewPosXMap[view] ?: 0f
            val isMainView = (view == senderName || view == receiverName)
            // Both names use the wider name width so they fade at the same rate; the minimum of 1
            // avoids dividing by zero for views not yet measured.
            val widthSize = Math.max(if (!isMainView) view.width else Math.max(senderName.width, receiverName.width), 1)
            val posCenter = posStart + widthSize / 2f
            var alpha = 1f
            // On the final frame every view is made fully opaque whatever its width.
            if (progress != 1f) {
                alpha = (((showWidth - posCenter) / widthSize.toFloat()) * 1f).coerceIn(0f, 1f)
            }
            LogTools.logDebug(logTag) {
                "revealProgress showWidth:$showWidth viewPosStart:$posStart  " +
                        "viewSize:$widthSize  viewPosCenter:$posCenter viewAlpha:${alpha}"
            }
            // Squaring makes the fade start slowly and finish quickly.
            alpha *= alpha
            view.alpha = alpha
        }
    }

    /**
     * Hides all revealed views before the reveal, or makes them opaque for the slide-in, which
     * does not touch their alpha.
     */
    private fun prepareItems(isRunning: Boolean) {
        val alpha = if (isRunning) 1f else 0f
        viewPosXMap.keys.forEach { view ->
            view.alpha = alpha
        }
    }

    
    /**
     * Binds sender, receiver and gift to the views, picks the background style by the sender's
     * royal level and by send-to-everyone, and sets the first number shown.
     */
    private fun setData(dataModel: GiftRoomModel, giftInfo: GiftInfo) {
        currentGiftRoomModel = dataModel
        // On the reveal path the photo stays hidden until fadeInSenderPhoto runs at the end of the
        // reveal.
        if(EventReporter.isRoyal5AndPlus(dataModel.from) && !PackageUtils.isLowEndDevice()){
            senderPhoto.setInvisible()
        }else{
            senderPhoto.setVisible()
            // Alpha is set explicitly because this view is reused from one gift to the next.
            senderPhoto.alpha = 1f
        }
        val context = context
        val sender = dataModel.from
        GlideUtil.loadImage(
            context,
            sender?.headPhoto,
            R.drawable.user_default,
            senderPhoto
        )
        senderName.text = sender?.name
        NameStyleUtil.applyNameStyle(senderName,sender?.royallevel?:0,sender?.nameAnimation?:0,sender?.uid)

        val receiver = dataModel.to
        receiverName.text = receiver?.name
        tvPrivateGiftHint.visibility = if(dataModel.isPrivate) View.VISIBLE else View.GONE

        GlideUtil.loadImage(context, giftInfo.realImage,R.drawable.room_gift_default,  giftImage)

        // Style and starting number are only set when a receiver is present.
        receiver?.let {
            val senderNameType = dataModel.from
            if (EventReporter.isRoyal5AndPlus(senderNameType)) {
                royal5AndPlusEffectRunwayStyle()
            }else if(EventReporter.isRoyal4(senderNameType)){
                royal4EffectRunwayStyle()
            } else {
                val toUid = it.uid
                // 是全麦礼物样式
                if (toUid == -1L && dataModel.isSendEveryOne) {
                    selectAllRunwayStyle()
                } else {
                    normalRunwayStyle()
                }
            }
            // A combo runway starts at the combo count, e.g. 5; a normal gift starts at 1 and
            // counts up to num through numberList.
            if (giftInfo.comboNum > 0) {
                giftTotalNumber = giftInfo.comboNum
                LogTools.logDebug("combo") {
                    "设置跑道显示的 连击礼物 ----初始数字：$giftTotalNumber"
                }
                giftNumber.setDisplayNumber(giftTotalNumber)
            } else {
                giftTotalNumber = giftInfo.num
                // 普通礼物赠送数量一定为1
                giftNumber.setDisplayNumber(1)
                LogTools.logDebug("combo") {
                    "设置跑道显示的 普通礼物 ---初始数字：$giftTotalNumber"
                }
            }
        }
    }

    
    /**
     * Fills numberList. For a combo gift it takes queued room events with the same combo id from
     * RoomLiveDataSource's gift queue and merges them into this runway; for a normal gift it
     * generates a count-up to giftTotalNumber.
     */
    private fun showGiftAnimationNum() {
        val roomGiftModel = this.currentGiftRoomModel ?: return
        val gift = roomGiftModel.gift ?: return
        
        if (gift.comboNum > 0) {
            
            val comboId = gift.comboid
            if (comboId.isNotEmpty() && RoomLiveDataSource.getGiftRooms().isNotEmpty()) {
                val giftRoomModels = RoomLiveDataSource.getGiftRooms()
                // Merging stops at the first queued entry with a different combo id, so only a
                // leading run of matching entries is absorbed; each merge queues that entry's
                // combo number and bumps this gift's num.
                for (giftRoomModel in giftRoomModels.iterator()) {
                    val giftInfo = giftRoomModel.getGift()
                    if (giftInfo != null && giftInfo.getComboid() == comboId) {
                        numberList.add(giftInfo.getComboNum())
                        gift.num = gift.num + 1
                        RoomLiveDataSource.getGiftRooms().remove(giftRoomModel)
                        LogTools.logDebug("combo") {
                            "连击礼物合并成功 ---带来的数字：${giftInfo.getComboNum()}"
                        }
                    } else {
                        LogTools.logDebug("combo") {
                            "连击礼物合并中断，接下来的列队中没有同类的礼物了，进入连击显示"
                        }
                        return
                    }
                }
                
            }
        } else {
            // 普通礼物的的显示数字
            numberList.clear()
            // Starts from 1, the number setData shows. E.g. total 10 yields 2, 3, ..., 10; total
            // 50 yields steps of 2 to 4 such as 4, 7, 9, ..., with the last value capped at 50.
            var cur = 1
            while (cur < giftTotalNumber) {
                val randomIndex = getNextIndex(giftTotalNumber, cur)
                numberList.add(randomIndex)
                cur = randomIndex
            }
        }
    }

    /**
     * Returns current plus a random step sized by total, never above total; as every step is at
     * least 1, the loop in showGiftAnimationNum always ends on total. Totals of 0 or less take the
     * else branch with step 1.
     */
    private fun getNextIndex(total: Int, current: Int) : Int{
        
        val step = when (total) {
            in 1..20 -> 1                         // 算作1或1x
            in 21..100 -> (2..4).random()         // 2-4
            in 101..500 -> (4..10).random()      // 4-10
            in 501..1000 -> (10..20).random()    // 10-20
            in 1001..Int.MAX_VALUE -> (20..30).random()  // 1001及以上 20-30
            else -> 1
        }
        var nextNum = current + step
        
        if (nextNum > total) {
            nextNum = total
        }
        return nextNum
    }

    
    /**
     * Starts the number chain and, for mini fly-mic gifts, the icon pulse and the flights, one per
     * unit of giftTotalNumber, spread over the listed receivers when sent to all mics or everyone.
     */
    internal fun onRunwayEnterAnimEnd() {
        giftNumber.setVisible()
        LogTools.logDebug("combo") { "跑道入场动画结束了，数字动画来了" }
        // Set before the scale starts so no exit can run until the whole number chain has
        // finished.
        isScalingNum = true
        giftNumber.startAnimation(numScaleAnimationSet)
        val mCurrentGiftModel = currentGiftRoomModel
        if (mCurrentGiftModel != null) {
            val mIsShowPath = mCurrentGiftModel.gift?.isMiniFlyMicGift == true
            if (mIsShowPath) {
                val userCount = giftTotalNumber
                val sendAll = mCurrentGiftModel.isSendAllMic || mCurrentGiftModel.isSendEveryOne
                showPathGiftAnim(userCount)
                showPathEffect(userCount,sendAll)
            }
        }
    }

    /**
     * Pulses the gift icon once per flight; repeatCount counts repeats after the first play, so 3
     * flights give repeatCount 2 and three 869 ms pulses.
     */
    private fun showPathGiftAnim(repeatTimes: Int) {
        val animation = ScaleAnimation(
            1f, 1.2f, 1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = giftIconScaleDuration
        animation.repeatCount = repeatTimes - 1
        LogTools.logDebug("MiniFlyMic") { "showPathGiftAnim start" }
        giftImage.startAnimation(animation)
    }

    /**
     * Launches playCount flights, 869 ms apart, from the gift image to the target mic seat. Seat
     * lookup runs on a background dispatcher and view work switches to the main thread. With
     * allMic each flight takes the next uid in receiveUsersIdList; otherwise every flight goes to
     * the single receiver.
     */
    private fun showPathEffect(playCount: Int, allMic: Boolean) {
        val liveFragment = curLiveFragment ?: return
        val startLocation = IntArray(2)
        var xDistance = 0
        var yDistance = 0
        pathPlaySum = playCount
        // 依次向接收者所在麦位播放飞行礼物
        pathJob = liveFragment.safeLifecycleScope().launch(Dispatchers.Default) {
            while (pathPlaySum > 0) {
                LogTools.logDebug("MiniFlyMic") { "showPathEffect pathPlaySum:$pathPlaySum curPlayIndex:$curPlayIndex" }
                var toUid = currentGiftRoomModel?.to?.uid ?: 0L
                val micIndex = if (allMic) {
                    // Indices past the uid list give -1, so extra flights find no seat and launch
                    // no icon.
                    if (curPlayIndex in 0 until receiveUsersIdList.size) {
                        toUid = receiveUsersIdList[curPlayIndex]
                        RoomLiveDataSource.getMicList().indexOfFirst { it.value?.getUser()?.getUid() == toUid }
                    } else {
                        -1
                    }
                } else {
                    RoomLiveDataSource.getMicList().indexOfFirst { it.value?.getUser()?.getUid() == toUid }
                }
                // Advances even when no seat is found, keeping flights aligned with the uid list.
                curPlayIndex++
                if (micIndex >= 0) {
                    // Raised before switching threads so an exit request is refused while the
                    // flight is being set up.
                    isFlyingMicGift = true
                    withContext(Dispatchers.Main) {
                        val micSeatView = liveFragment.getMicSeatView(micIndex)
                        if (micSeatView == null) {
                            isFlyingMicGift = false
                            return@withContext
                        }
                        val containerLocation = IntArray(2)
                        val endLocation = IntArray(2)
                        flPathGiftContainer.getLocationInWindow(containerLocation)
                        giftImage.getLocationInWindow(startLocation)
                        micSeatView.getLocationInWindow(endLocation)
                        // Distance from the icon's window position to the seat's, plus half the
                        // size difference so the icon lands centred; e.g. icon at x 100 and 40
                        // wide, seat at x 300 and 80 wide gives 200 + 20 = 220.
                        xDistance = endLocation[0] - startLocation[0] + (micSeatView.width - giftImage.width) / 2
                        yDistance = endLocation[1] - startLocation[1] + (micSeatView.height - giftImage.height) / 2
                        val pathView = ImageView(context)
                        // The new view is placed by translation relative to the container, at the
                        // gift image's current position.
                        pathView.translationX = (startLocation[0] - containerLocation[0]).toFloat()
                        pathView.translationY = (startLocation[1] - containerLocation[1]).toFloat()
                        flPathGiftContainer.addView(pathView, FrameLayout.LayoutParams(giftImage.width, giftImage.height))
                        isFlyingMicGift = true
                        GlideUtil.loadImage(context, pathIcon, R.drawable.room_gift_default, pathView)
                        pathView.animate()
                            .translationXBy(xDistance.toFloat())
                            .translationYBy(yDistance.toFloat())
                            .setDuration(giftIconScaleDuration)
                            .withEndAction {
                                flPathGiftContainer.removeView(pathView)
                                isFlyingMicGift = false
                                if (pathPlaySum <= 0 && !isRunwayCancelled) {
                                    startExitAnimation()
                                }
                            }
                            .start()
                    }
                } else {
                    isFlyingMicGift = false
                }
                // Decremented after the flight has started, so on the last iteration
                // isFlyingMicGift is still true and the exit is left to the flight's end action.
                pathPlaySum--
                if (pathPlaySum != 0) {
                    delay(giftIconScaleDuration)
                } else if (!isFlyingMicGift && pathPlaySum == 0) {
                    // Reached when the last target had no seat: nothing is in flight, so the exit
                    // is requested here.
                    withContext(Dispatchers.Main.immediate) {
                        startExitAnimation()
                    }
                }
            }
            curPlayIndex = 0
        }
    }

    /**
     * Applies the royal 5+ look: a static background on low-end devices, otherwise a one-loop SVGA
     * background that keeps its last frame when it stops.
     */
    private fun royal5AndPlusEffectRunwayStyle() {
        setRoyalReceiverNameStyle()
        if (PackageUtils.isLowEndDevice()) {
            viewContentBg.setVisible()
            svgaContentBgDynamic.setGone()
            viewContentBg.setBackgroundResource(R.drawable.room_bg_gift_runway_royal5_static)
            return
        } else {
            viewContentBg.setGone()
            svgaContentBgDynamic.setVisible()
        }
        svgaContentBgDynamic.setCanOnlyAnim(false)
        svgaContentBgDynamic.setLoops(1)
        svgaContentBgDynamic.setClearsAfterStop(false)
        // When the loaded entity is ready, the listener starts playback over SVGARange(1, 26)
        // rather than the whole animation.
        val svgaPlayerUtil = AppServiceLocator()
        svgaPlayerUtil.setCustomStart(true)
        svgaPlayerUtil.setListener(object: SvgaAnimListener {
            override fun onReadyStartAnimation(entity: SVGAVideoEntity) {
                super.onReadyStartAnimation(entity)
                LogTools.logDebug(logTag) { "[Royal5] onReadyStartAnim : " }
                svgaContentBgDynamic.startAnimation(SVGARange(1, 26),false)
            }
        })
        svgaContentBgDynamic.loadUrlOrSvga(
            "room_gift_runway_bg_royal5.svga",
            isCache = true,
            decoration = svgaPlayerUtil,
            isAnim = true
        )
        // The callback only logs completion.
        svgaContentBgDynamic.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                LogTools.logDebug(logTag) { "[Royal5] onFinished" }
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    /**
     * Each non-royal style sets background, arrow, colour and weight together, as this view is
     * reused and would otherwise keep the previous gift's yellow bold receiver name.
     */
    private fun normalRunwayStyle(){
        viewContentBg.setVisible()
        svgaContentBgDynamic.setGone()
        // In right-to-left layouts the right side is the start, so the arrow still comes before
        // the receiver name.
        if (LocaleUtils.isRtl()) {
            receiverName.setDrawableRight(R.drawable.icon_arrow_to_user)
        } else {
            receiverName.setDrawableLeft(R.drawable.icon_arrow_to_user)
        }
        receiverName.setTextColor(getColorById(R.color.color_4ca))
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewContentBg.setBackgroundResource(R.drawable.room_bg_gift_runway_default)
    }

    private fun selectAllRunwayStyle(){
        viewContentBg.setVisible()
        svgaContentBgDynamic.setGone()
        if (LocaleUtils.isRtl()) {
            receiverName.setDrawableRight(R.drawable.icon_arrow_to_user_yellow)
        } else {
            receiverName.setDrawableLeft(R.drawable.icon_arrow_to_user_yellow)
        }
        receiverName.setTextColor(getColorById(R.color.color_yellow_fe7))
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        viewContentBg.setBackgroundResource(R.drawable.room_bg_gift_runway_to_all)
    }


    /**
     * Royal 4 uses a cached SVGA background; unlike royal 5+, it is not replaced by a static image
     * on low-end devices.
     */
    private fun royal4EffectRunwayStyle(){
        setRoyalReceiverNameStyle()
        viewContentBg.setGone()
        svgaContentBgDynamic.setVisible()
        svgaContentBgDynamic.setCanOnlyAnim(true)
        svgaContentBgDynamic.loadUrlOrSvga("room_gift_runway_bg_royal4.svga", true, isAnim = true)
    }


    private fun setRoyalReceiverNameStyle(){
        if (LocaleUtils.isRtl()) {
            receiverName.setDrawableRight(R.drawable.icon_arrow_to_user_yellow)
        } else {
            receiverName.setDrawableLeft(R.drawable.icon_arrow_to_user_yellow)
        }
        receiverName.setTextColor(getColorById(R.color.color_yellow_fe7))
        receiverName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }


    /**
     * Entry point for one gift; resets per-run state, then calls setData before
     * showGiftAnimationNum because the latter reads currentGiftRoomModel and giftTotalNumber.
     */
    fun startGiftRunAwayAnimation(giftRoomModel: GiftRoomModel) {
        setVisible()
        viewAnimalType = GiftRunawayAnimType.GIFT_ENTER
        isRunwayCancelled = false
        curShowNum = 0
        val giftInfo = giftRoomModel.gift ?: return
        // The gift's extra bytes, decoded as UTF-8, become the flying icon's image source.
        pathIcon = giftInfo.giftExtra.toStringUtf8()
        showMicEffectUrl = giftInfo.giftCommonUrl
        receiveUsersIdList = giftInfo.receiveUsersList
        setData(giftRoomModel, giftInfo)
        showGiftAnimationNum()

        // Only this path uses the reveal; every other runway slides in with its items already
        // opaque.
        if (!PackageUtils.isLowEndDevice() && EventReporter.isRoyal5AndPlus(giftRoomModel.from)) {
            prepareItems(false)
            r5AndPlusEnterAnimator.start()
        } else {
            prepareItems(true)
            startAnimation(normalEnterAnimation)
        }
    }

    
    /**
     * Queues a combo number that arrives while this runway is showing. It is displayed only if the
     * scale chain is still running, since numberList is read when a scale animation ends.
     */
    fun updateComboNumberList(newNumber: Int) {
        numberList.add(newNumber)
        LogTools.logDebug("combo") {
            "进入跑道 收到了新的list 数字 $newNumber ----当前显示数字：$curShowNum is visible${this.visibility == View.VISIBLE}"
        }
        val roomGiftModel = this.currentGiftRoomModel ?: return
        roomGiftModel.gift?.let {
            it.num = it.num + 1
        }
    }

    /**
     * Called from the scale animation's own end callback, so restarting that animation is posted
     * to the next animation frame rather than done inside the callback.
     */
    internal fun continueExecute(currentPosition: Int) {
        curShowNum = numberList[currentPosition]
        giftNumber.setDisplayNumber(curShowNum)
        giftNumber.postOnAnimation {
            giftNumber.setVisible()
            giftNumber.startAnimation(numScaleAnimationSet)
        }
    }
    

    /**
     * Fades the sender photo in over 200 ms after the royal reveal; returns at once if the photo
     * is already visible, as on the slide-in path.
     */
    internal fun fadeInSenderPhoto() {
        if (senderPhoto.visibility == VISIBLE) return
        senderPhoto.alpha = 0f   // 先设为透明
        senderPhoto.setVisible()
        senderPhoto.animate()
            .alpha(1f)            // 渐变为不透明
            .setDuration(200)     // 动画时长（ms）
            .start()
    }

    /**
     * The number chain and the flights both request the exit; the first request is refused here
     * while the other is still busy, and the later one succeeds. E.g. if the last number ends
     * while a flight is in the air, the delayed call is refused and the flight's end action exits.
     */
    internal fun startExitAnimation() {
        if (isFlyingMicGift || isScalingNum || pathPlaySum > 0 || flPathGiftContainer.childCount > 0) {
            LogTools.warn("MiniFlyMic") { "退出跑道动画被拦截，isFlyingMicGift：$isFlyingMicGift，isScalingNum：$isScalingNum" }
            return
        }
        // Clears the container before the exit.
        flPathGiftContainer.removeAllViews()
        LogTools.logDebug("combo") { "没有未播放数字，退出跑道，有机会吗？" }
        startAnimation(giftRunwayExitAnimation)
    }
    
    /**
     * Stops the runway at any stage. The flag is set first because cancelling the enter and scale
     * animations fires their end callbacks, which check it; counters and flight views are cleared
     * so the next startGiftRunAwayAnimation begins from zeroed state.
     */
    fun cancelAnimationSet() {
        isRunwayCancelled = true
        if (svgaContentBgDynamic.visibility == View.VISIBLE) {
            svgaContentBgDynamic.resetSvga()
        }
        // Drops the pending one-second exit.
        runwayViewHandler.removeCallbacksAndMessages(null)
        normalEnterAnimation.cancel()
        r5AndPlusEnterAnimator.cancel()
        numScaleAnimationSet.cancel()
        giftRunwayExitAnimation.cancel()
        giftNumber.clearAnimation()
        this.clearAnimation()
        // Cancelled after r5AndPlusEnterAnimator, whose end callback starts this fade, and the
        // alpha is then restored to 1.
        senderPhoto.animate().cancel()
        senderPhoto.alpha = 1f
        pathJob?.cancel()
        pathPlaySum = 0
        isFlyingMicGift = false
        isScalingNum = false
        curPlayIndex = 0
        flPathGiftContainer.removeAllViews()
    }
}

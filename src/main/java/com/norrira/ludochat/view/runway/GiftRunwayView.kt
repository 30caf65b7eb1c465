/*
 * Shows one gift "runway" banner: it inflates its layout, fills the views from a GiftRoomModel and
 * hands them to a RunwayAnimController that runs the enter and exit animations. setCurFragment
 * should be called before startGiftRunAwayAnimation, because the fragment supplies both the
 * lifecycle for image loads and the mic locations used by the path animation. A run goes through
 * startGiftRunAwayAnimation, then setData, which fills the views and sets giftTotalNumber, then
 * the optional PathGiftAnimator, the number sequence and the enter animation. While a run is
 * active, updateComboNumberList appends combo numbers to the controller's list.
 */
package com.norrira.ludochat.view.runway

import com.norrira.ludochat.utils.RoomIdMapExt
import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomIncludeRoomBodyFloatItem3Binding
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.isValidUser
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter
import analytics.applyNameGradient
import tracking.PadUtils
import app.eventbus.EventBus2
import debug.DebugFlags

class GiftRunwayView : ConstraintLayout {
    /**
     * Count handed to the number sequence and the path animator. It is recomputed by setData on
     * every run.
     */
    private var giftTotalNumber = 0

    private val binding: RoomIncludeRoomBodyFloatItem3Binding
    private lateinit var animController: RunwayAnimController
    var currentGiftRoomModel: GiftRoomModel? = null
    /**
     * Empty string in non-debug builds, so the class name only appears in debug logs.
     */
    private val logTag = if (DebugFlags.isDebug()) GiftRunwayView::class.java.simpleName else ""
    /**
     * Reset to GIFT_ENTER at the start of every run.
     */
    internal var viewAnimalType = GiftRunawayAnimType.GIFT_ENTER

    private var micLocationProvider: MicLocationProvider? = null
    private var lifecycleOwner: LifecycleOwner? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {

        LayoutInflater.from(context).inflate(R.layout.room_include_room_body_float_item3, this)
        binding = RoomIncludeRoomBodyFloatItem3Binding.bind(this)

        clipChildren = false
        // Only on API levels above O_MR1 does the sender photo get a software layer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            binding.ivSenderPhoto.setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        // Consume clicks on the runway body so they do not reach the views below
        binding.root.clickWithTrigger {

        }

        binding.ivSenderPhoto.clickWithTrigger {
            // Does nothing when the current model has no sender. Otherwise it records tracking
            // event 20516 with the sender uid, then posts the sender object to bus channel "54".
            currentGiftRoomModel?.from?.let { userBase ->
                val uid = userBase.uid.toString()
                val params = newExtParamMap(20516)
                with(RoomIdMapExt) { params.putRoomId() }
                EventReporter.trackRoomEventType1(
                    20516,
                    uid,
                    params
                )
                LogTools.logDebug(
                    "ROOM_TRACKING",
                    TrackEvent(20516, uid, params)
                )
                EventBus2.observeRoom("54").post(userBase)
            }
        }

        // Starts hidden (INVISIBLE: the controller takes an invisible lane as free). Only
        // startGiftRunAwayAnimation makes it visible.
        setInvisible()

        // Built last, once binding exists. Every view the animations touch is passed in here, so
        // the controller works on these same instances.
        animController = RunwayAnimController(
            runwayView = this,
            giftNumber = binding.flGiftNumber,
            giftImage = binding.ivGiftImage,
            senderPhoto = binding.ivSenderPhoto,
            senderName = binding.tvSenderName,
            receiverName = binding.tvReceiverName,
            viewContentBg = binding.viewContentBg,
            svgaContentBgDynamic = binding.svgaContentBgDynamic,
            flPathGiftContainer = binding.flPathGiftContainer,
            ivGiftNumberX = binding.ivGiftNumberX,
            tvPrivateGiftHint = binding.tvPrivateGiftHint
        )
    }

    fun cancelAnimationSet() {
        animController.cancelAll()
    }

    fun setCurFragment(liveFragment: LiveRoomFragment) {
        lifecycleOwner = liveFragment
        // Lets PathGiftAnimator ask the fragment for a mic item's screen location by mic position,
        // without holding the fragment type itself.
        micLocationProvider = object : MicLocationProvider {
            override fun getTargetMicViewLocation(micPosition: Int): IntArray? {
                return liveFragment.getMicItemLocation(micPosition)
            }

            override fun getLifecycleFragment(): Fragment {
                return liveFragment
            }
        }
    }

    fun startGiftRunAwayAnimation(giftRoomModel: GiftRoomModel) {
        show()
        viewAnimalType = GiftRunawayAnimType.GIFT_ENTER
        // A model without gift info leaves the view shown but returns before any data or animation
        // is set.
        val giftInfo = giftRoomModel.gift ?: return
        setData(giftRoomModel, giftInfo)

        // When setCurFragment was never called, no path animator is made and the controller
        // receives null. The path animator's completion callback starts the exit animation.
        val pathGiftAnimator = micLocationProvider?.let {
            PathGiftAnimator(
                binding.ivGiftImage,
                binding.flPathGiftContainer,
                it
            ) {
                animController.startExitAnimation()
            }.also { animator ->
                animator.pathIcon = giftInfo.giftExtra.toStringUtf8()
                animator.showMicEffectUrl = giftInfo.giftCommonUrl
                animator.receiveUsersIdList = giftInfo.receiveUsersList
                animator.giftRoomModel = giftRoomModel
                // This relies on setData having just run, since that is where giftTotalNumber is
                // set for this model.
                animator.giftTotalNumber = giftTotalNumber
            }
        }

        animController.pathGiftAnimator = pathGiftAnimator
        animController.generateNumberSequence(giftRoomModel, giftTotalNumber)

        // True only on non-pad devices with a valid sender. That is the same case in which setData
        // hides the sender photo.
        val fullscreenShown = !PadUtils.isPadDevice(context) && isValidUser(giftRoomModel.from)
        animController.startEnterAnimation(fullscreenShown)
    }

    val giftNumber: NumberFrameLayout get() = binding.flGiftNumber

    /**
     * The number is appended to the controller's live list during a run.
     */
    fun updateComboNumberList(num: Int) {
        animController.numberList.add(num)
        LogTools.logDebug("combo") {
            "更新连击数字, comboNum:$num，numberList的size:${animController.numberList.size} "
        }
        // Each combo update also bumps the current gift's num by one. Nothing changes when there
        // is no current model or gift.
        currentGiftRoomModel?.gift?.let { it.num += 1 }
    }

    private fun setData(giftRoomModel: GiftRoomModel, giftInfo: GiftInfo) {
        currentGiftRoomModel = giftRoomModel

        // 如果是有效用户则隐藏头像
        if (isValidUser(giftRoomModel.from) && !PadUtils.isPadDevice(context)) {
            binding.ivSenderPhoto.hide()
        } else {
            binding.ivSenderPhoto.show()
            binding.ivSenderPhoto.alpha = 1f
        }

        // Loads the photo even when it was hidden above. A null URL falls back to the placeholder.
        GlideUtil.loadImage(
            lifecycleOwner = lifecycleOwner,
            imageView = binding.ivSenderPhoto,
            path = giftRoomModel.from?.headPhoto?.resolveUrl(),
            holderResourceId = R.drawable.user_default,
            legacyContext = context
        )
        binding.tvSenderName.text = giftRoomModel.from?.name
        binding.tvSenderName.applyNameGradient(
            giftRoomModel.from?.royallevel ?: 0,
            giftRoomModel.from?.nameAnimation ?: 0,
            giftRoomModel.from?.uid
        )

        binding.tvReceiverName.text = giftRoomModel.to?.name

        binding.tvPrivateGiftHint.visibility = if (giftRoomModel.isPrivate) View.VISIBLE else View.GONE

        GlideUtil.loadImage(
            lifecycleOwner = lifecycleOwner,
            imageView = binding.ivGiftImage,
            path = giftInfo.realImage,
            holderResourceId = R.drawable.room_gift_default,
            legacyContext = context
        )

        // 从 RunwayStyleFactory 获取样式并应用
        val style = RunwayStyleFactory.create(giftRoomModel, binding.ivSenderPhoto)
        // The style depends on the model and the sender photo view. It sets both the static
        // background and the SVGA background.
        style.applyBackground(binding.viewContentBg, binding.svgaContentBgDynamic)
        style.applyReceiverNameStyle(binding.tvReceiverName)

        // Example: comboNum 5 sets the total to 5 and displays 5. With comboNum 0 and num 10, the
        // total is 10 but the display starts at 1.
        if (giftInfo.comboNum > 0) {
            giftTotalNumber = giftInfo.comboNum
            LogTools.logDebug("combo") { "设置跑道显示的 连击礼物 ----初始数字：$giftTotalNumber" }
            binding.flGiftNumber.setDisplayNumber(giftTotalNumber)
        } else {
            giftTotalNumber = giftInfo.num
            binding.flGiftNumber.setDisplayNumber(1)
            LogTools.logDebug("combo") { "设置跑道显示的 普通礼物 ---初始数字：$giftTotalNumber" }
        }
    }
}

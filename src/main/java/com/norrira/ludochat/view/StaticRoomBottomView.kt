/*
 * Bottom bar for a live room screen: it holds the chat-input chronometer, the mic, mic-emoji,
 * sound, prop and gift buttons, and a hint strip for host-only chat restrictions. The owning
 * fragment calls initialization, which stores the fragment and its view model, wires the clicks,
 * and subscribes to RoomStateStore LiveData and the view model's disable-chat flow. Each state
 * change calls one of the apply functions, which read the shared RoomStateStore values and the
 * remembered drawable ids. They then update icons and visibility, or start a countdown on one of
 * the two chronometers. Clicks only forward to the nullable action lambdas that the host sets.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.replaceX
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.asFlow
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomBottomStaticInputBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.InputClickExclusive
import com.norrira.ludochat.view.listener.clickWithTrigger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class StaticRoomBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val TAG: String = "StaticRoomBottomView"

    /**
     * Set once in initialization. Until then, roomViewModel stays null and applyInputStyle returns
     * without changing anything.
     */
    private var ownerFragment: LiveRoomFragment? = null
    private var roomViewModel: RoomViewModel2? = null

    /**
     * Inflated with this view as the parent, so the layout's children are attached directly under
     * this LinearLayout.
     */
    private val binding: RoomBottomStaticInputBinding =
        RoomBottomStaticInputBinding.inflate(LayoutInflater.from(context), this)
    val staticInputEnter: Chronometer = binding.chronometerStaticInputEnter
    /**
     * Callbacks fired by the click handlers in initView and initInput. A null callback makes the
     * click do nothing.
     */
    var propOpenAction: (() -> Unit)? = null
    var micEmojiAction: (() -> Unit)? = null
    var sendGiftAction: (() -> Unit)? = null
    var chatDisableDetail: (() -> Unit)? = null
    /**
     * Receives the literal source tag "bottom_bar" from the mic button click.
     */
    var switchMicAction: ((String) -> Unit)? = null
    var staticInputAction: (() -> Unit)? = null
    var soundAction: (() -> Unit)? = null

    /**
     * The four ids below are the current icons for the sound and mic buttons. The apply functions
     * overwrite them when given new ids, so later calls with default arguments reuse the last
     * choice.
     */
    private var inputSoundResId: Int = R.drawable.room_ic_input_sound
    private var inputSoundOffResId: Int = R.drawable.room_ic_input_sound_off
    private var inputMicResId: Int = R.drawable.room_ic_input_mic
    private var inputMicOffResId: Int = R.drawable.room_ic_input_mic_off

    /**
     * Normal and disabled end-drawables for the input, chosen in applyInputStyle by whether the
     * user may type.
     */
    private var inputEditResId: Int = R.drawable.icon_edit_text
    private var inputEditDisableResId: Int = R.drawable.icon_edit_disable

    /**
     * Zero means no text colour override: applyInputTextStyle only calls setTextColor when this is
     * non-zero.
     */
    private var inputHintColorResId: Int = 0


    /**
     * The fields must be assigned before initView and initObs run, because both read roomViewModel
     * through the apply functions.
     */
    fun initialization(ownerFragment: LiveRoomFragment) {
        this.ownerFragment = ownerFragment
        roomViewModel = ownerFragment.roomViewModel

        initView()

        initObs()
    }


    @SuppressLint("SuspiciousIndentation")
    private fun initObs() {
        // Inside run, this is the fragment, so every observer below is bound to the fragment as
        // its lifecycle owner.
        ownerFragment?.run {
            RoomStateStore.loadingLive.observe(this) {
                applyIvSoundImageResource()
            }

            RoomStateStore.visibleLive.observe(this) {
                // A null value is skipped so the mic buttons and input style are not reset before
                // the state is known.
                if (it == null) return@observe
                applyIvMicVisible()
                applyIvMicEmojiVisible()
                // Called with defaults, so the mic state comes from visibleLive and the disable
                // state from viewModel.disableChatState.
                applyInputStyle()
            }

            RoomStateStore.readyLive.observe(this) { ready ->
                if (ready == null) return@observe
                applyIvMicImageResource()

            }


            // Two collectors share the disable-chat flow. combine emits only after every source
            // has emitted once, and collectLatest cancels an unfinished block when a newer value
            // arrives.
            this@StaticRoomBottomView.roomViewModel?.let { roomVm ->
                val identityPositionFlow = RoomStateStore.rankLive.asFlow()
                val onMicFlow = RoomStateStore.visibleLive.asFlow()
                this@run.viewLifecycleScope.launch {
                    // If observeDisableChat returns null, the safe calls skip the whole chain and
                    // the host hint is never updated.
                    roomVm.observeDisableChat()?.combine(identityPositionFlow) { state, it2 ->
                        Pair(state, it2)
                    }?.collectLatest {

                        val disableChatState = it.first
                        val pos = it.second

                        LogTools.logError(TAG) { "disableHint collect: disableChatState:$disableChatState selfPosition:$pos" }

                        // A null disable state is treated as NoneLimit, which hides the host hint.
                        applyHostChatDisableHintContent(pos, disableChatState ?: DisableChatState.NoneLimit)
                    }
                }


                this@run.viewLifecycleScope.launch {
                    // Without a disable-chat flow this coroutine ends at once, leaving the input
                    // to the LiveData observers.
                    val disableChatStateFlow = roomVm.observeDisableChat() ?: return@launch
                    combine(disableChatStateFlow, identityPositionFlow, onMicFlow) { state, position, onMic ->
                        Triple(state, position, onMic)
                    }.collectLatest {
                        val disableChatState = it.first
                        val pos = it.second
                        val onMic = it.third

                        LogTools.logError(TAG) { "inputStyle collect: disableChatState:$disableChatState selfPosition:$pos onMic:$onMic" }

                        // A null onMic value counts as off the mic.
                        applyInputStyle(onMic = onMic == true, state = disableChatState)
                    }
                }
            }
        }

    }

    // 聊天禁用提示内容
    private val chatDisableHintContentTemplate by lazy { getString3(R.string.C_1460_0038) }

    init {
        orientation = VERTICAL
    }

    /**
     * Chosen by mic state: the short template while on the mic, the long one otherwise.
     */
    private val inputHintSaySomething by lazy { getString3(R.string.room_say_something) }
    private val inputHintChatDisableLongTemplate by lazy { getString3(R.string.C_1390_038) }
    private val inputHintChatDisableShortTemplate by lazy { getString3(R.string.C_1390_039) }

    /**
     * The hint text size is fixed here, once, before any countdown text is set.
     */
    private fun initView() {
        setChatDisableHintTextSize()
        binding.chronometerChatDisableHostHint.clickWithTrigger {
            chatDisableDetail?.invoke()
        }



        binding.ivSound.clickWithTrigger { soundAction?.invoke() }

        applyIvMicVisible()
        applyIvMicEmojiVisible()

        binding.ivMic.clickWithTrigger { switchMicAction?.invoke("bottom_bar") }
        binding.ivMicEmoji.clickWithTrigger { micEmojiAction?.invoke() }

        initInput()


        binding.ivProp.clickWithTrigger { propOpenAction?.invoke() }

        applyIvGiftResource()
        binding.ivGift.clickWithTrigger { sendGiftAction?.invoke() }
    }

    /**
     * Each parameter defaults to the current state, so a bare call just re-renders. Passing new
     * drawable or colour ids stores them for all later calls.
     */
    fun applyInputStyle(
        inputEditResIdParam: Int = inputEditResId,
        inputEditDisableResIdParam: Int = inputEditDisableResId,
        inputHintColorResIdParam: Int = inputHintColorResId,
        onMic: Boolean = RoomStateStore.visibleLive.value == true,
        state: DisableChatState? = null
    ) {
        val viewModel = roomViewModel ?: return

        // Priority: the explicit state argument, then the view model's current state, then
        // NoneLimit.
        val disableChatState: DisableChatState = state ?: viewModel.disableChatState ?: DisableChatState.NoneLimit

        // Hosts and sub-hosts can always type. Other users are blocked only by DisableAll, and
        // every other state leaves input enabled.
        val canInput = if (RoomIdentity.isHost || RoomIdentity.isSubHost) {
            true
        } else disableChatState !is DisableChatState.DisableAll

        if (inputEditResIdParam != inputEditResId) {
            inputEditResId = inputEditResIdParam
        }

        if (inputEditDisableResIdParam != inputEditDisableResId) {
            inputEditDisableResId = inputEditDisableResIdParam
        }

        if (inputHintColorResIdParam != inputHintColorResId) {
            inputHintColorResId = inputHintColorResIdParam
        }


        val editResId = if (canInput) inputEditResId else inputEditDisableResId

        binding.chronometerStaticInputEnter.run {
            applyInputTextStyle(editResId, this, onMic)
            isEnabled = canInput

            val chronometerFormat = ChronometerFormat.MMSS

            // Reset happens on every call, before the early returns, so each path starts from the
            // same chronometer state.
            resetChronometer(chronometerFormat)

            if (canInput) {
                text = inputHintSaySomething

                // run is inline, so this return leaves applyInputStyle itself.
                return

            }

            // Here canInput is false, which for non-hosts means the state is DisableAll, so the
            // cast succeeds.
            val disableAll = disableChatState as? DisableChatState.DisableAll

            val disableDeadline = disableAll?.disableDeadline ?: 0L
            // The deadline is compared with SystemClock.elapsedRealtime(). A value of zero or
            // less, or one already passed, shows the normal hint instead of a countdown.
            if (disableDeadline <= 0 || disableDeadline <= SystemClock.elapsedRealtime()) {
                text = inputHintSaySomething
                return

            }

            // Each formatted tick re-reads visibleLive. If the user joins the mic mid-countdown,
            // the next text uses the short template at 10sp instead of the long one at 14sp.
            // editResId is fixed when the countdown starts.
            startCountdown(
                chronometerFormat,
                disableDeadline,
                timeTextHandle = { time ->
                    val onMic = RoomStateStore.visibleLive.value == true
                    applyInputTextStyle(editResId, this, onMic)
                    (if (onMic) inputHintChatDisableShortTemplate else inputHintChatDisableLongTemplate).replaceX(time)
                },
                onTick = { remainingMillis, formattedTime ->
                    LogTools.logError(TAG) { "onTick call InputEnter remainingMillis:$remainingMillis formattedTime:$formattedTime" }
                },
                onFinish = {
                    LogTools.logError(TAG) { "onFinish InputEnter call" }
                }
            )
        }


    }

    private fun applyHostChatDisableHintContent(
        selfPosition: Int?, disableChatState: DisableChatState
    ) {

        // Only positions 1 and 6 count as manager positions here. A null position never shows the
        // hint.
        val isSelfManager = selfPosition == 1 || selfPosition == 6

        val isNoneLimit = disableChatState is DisableChatState.NoneLimit
        // Any restriction other than NoneLimit shows the strip, for example a DisableAll state for
        // a user at position 6.
        val shouldShowDisableContent = isSelfManager && !isNoneLimit

        binding.chronometerChatDisableHostHint.visibility =
            if (shouldShowDisableContent) VISIBLE else GONE
        binding.chronometerChatDisableHostHint.run {
            val chronometerFormat = ChronometerFormat.MMSS

            // The reset runs even when the strip is hidden, so the hidden view keeps the template
            // text.
            resetChronometer(
                chronometerFormat,
                timeTextHandle = { time ->
                    chatDisableHintContentTemplate.replaceX(time)
                }
            )

            if (!shouldShowDisableContent) {
                return
            }

            val disableDeadline = disableChatState.disableDeadline
            // An expired or non-positive deadline leaves the strip visible with its reset text and
            // no countdown.
            if (disableDeadline <= 0 || disableDeadline <= SystemClock.elapsedRealtime()) {
                return
            }

            startCountdown(
                chronometerFormat,
                disableDeadline,
                timeTextHandle = { time ->
                    chatDisableHintContentTemplate.replaceX(time)
                },
                onTick = { remainingMillis, formattedTime ->
                    LogTools.logError(TAG) { "onTick call topHint remainingMillis:$remainingMillis formattedTime:$formattedTime" }
                },
                onFinish = {
                    LogTools.logError(TAG) { "onFinish call topHint" }
                }
            )
        }
    }


    private fun initInput() {
        binding.chronometerStaticInputEnter.run {
            setOnClickListener {
                LogTools.logError("ViewInput") { "tvStaticInputEnter call click" }
                // 限制频繁点击
                if (!InputClickExclusive.checkExclusive()) {
                    LogTools.logError("ViewInput") { "==> efficient click" }
                    staticInputAction?.invoke()

                }
            }


            background = getMirroredDrawable(R.drawable.room_bottom_input)
        }
    }

    /**
     * On the mic the text is 10sp, otherwise 14sp, both in SP units. The end drawable is mirrored
     * through getMirroredDrawable.
     */
    private fun applyInputTextStyle(
        @DrawableRes textResId: Int, textView: TextView, onMic: Boolean
    ) {
        val textSizeDp = if (onMic) {
            10f
        } else {
            14f
        }

        textView.setEndDrawable(getMirroredDrawable(textResId))
        if (inputHintColorResId != 0) {
            textView.setTextColor(inputHintColorResId)
        }

        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, textSizeDp
        )
    }

    /**
     * Measures the raw template, before any time is substituted, with the view's current paint.
     * The available width is the screen width minus the view's start and end margins. If it wraps
     * to two or more lines, the hint uses 8sp, otherwise 10sp.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setChatDisableHintTextSize() {

        val view = binding.chronometerChatDisableHostHint

        val content = chatDisableHintContentTemplate
        val length = content.length

        val textPaint = view.paint

        val screenWidth = getScreenWidth()
        val specWidth = screenWidth -
            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

        // From API 23 the builder is used with its default spacing. Older versions pass the view's
        // own line spacing and font padding.
        val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(
                content,
                0,
                length,
                textPaint,
                specWidth
            ).build()
        } else {
            @Suppress("DEPRECATION") StaticLayout(
                content,
                0,
                length,
                textPaint,
                specWidth,
                Layout.Alignment.ALIGN_NORMAL,
                view.lineSpacingMultiplier,
                view.lineSpacingExtra,
                view.includeFontPadding
            )
        }

        val calculatedLineCount = staticLayout.lineCount // 实际行数

        if (calculatedLineCount >= 2) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }

        LogTools.logError(TAG) {
            "applyHostChatDisableHintTextSize call calculateExpectedLineCount:$calculatedLineCount"
        }
    }

    private fun applyIvGiftResource() {
    }

    /**
     * Shown only when visibleLive is exactly true. Both null and false hide the mic button.
     */
    private fun applyIvMicVisible() {
        val visibleLive = RoomStateStore.visibleLive.value
        binding.ivMic.visibility = if (visibleLive == true) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Uses the same rule as the mic button, so the two buttons always appear and disappear
     * together.
     */
    private fun applyIvMicEmojiVisible() {
        val visibleLive = RoomStateStore.visibleLive.value
        binding.ivMicEmoji.visibility = if (visibleLive == true) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun applyIvPropResource(@DrawableRes propImageRes: Int = R.drawable.room_prop_icon) {
        binding.ivProp.setImageResource(propImageRes)
    }

    /**
     * When loadingLive is true, the off icon is shown. Otherwise, including null, the normal sound
     * icon is shown.
     */
    fun applyIvSoundImageResource(
        @DrawableRes mInputSoundResId: Int = inputSoundResId,
        @DrawableRes mInputSoundOffResId: Int = inputSoundOffResId,
    ) {
        if (inputSoundResId != mInputSoundResId) {
            inputSoundResId = mInputSoundResId
        }
        if (inputSoundOffResId != mInputSoundOffResId) {
            inputSoundOffResId = mInputSoundOffResId
        }

        val imageResId = if (RoomStateStore.loadingLive.value == true) {
            inputSoundOffResId
        } else {
            inputSoundResId
        }

        binding.ivSound.setImageResource(imageResId)
    }

    fun applyIvMicEmojiImageResource(@DrawableRes emojiImageRes: Int = R.drawable.room_mic_emoji_icon) {
        binding.ivMicEmoji.setImageResource(emojiImageRes)
    }


    /**
     * When readyLive is true, the off icon is shown. When it is false or null, the normal mic icon
     * is shown.
     */
    fun applyIvMicImageResource(
        @DrawableRes bottomMicResId: Int = inputMicResId,
        @DrawableRes bottomMicOffResId: Int = inputMicOffResId,
    ) {

        if (inputMicResId != bottomMicResId) {
            inputMicResId = bottomMicResId
        }

        if (inputMicOffResId != bottomMicOffResId) {
            inputMicOffResId = bottomMicOffResId
        }

        val imageResId = if (RoomStateStore.readyLive.value == true) {
            inputMicOffResId
        } else {
            inputMicResId
        }

        binding.ivMic.setImageResource(imageResId)
    }

    /**
     * Exposes the gift badge image so callers can change it directly.
     */
    fun getGiftPointNew(): ImageView {
        return binding.ivGiftPointNew
    }

}

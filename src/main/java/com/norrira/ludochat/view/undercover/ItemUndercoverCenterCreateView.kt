/*
 * Shows the center panel of an undercover game room in one of two layouts. The creator sees a
 * reset button and an auto-start checkbox; everyone else sees a ready toggle that only appears
 * while they are on mic. The view is its own LifecycleOwner, driven by window attach and
 * visibility, so the flow collectors and LiveData observer started in initBus end when it
 * detaches. initUI picks the layout from the creator it is given, and every later emission
 * re-checks mCreateUser against AccountManager.selfUid to decide which branch to refresh.
 */
package com.norrira.ludochat.view.undercover

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.room.RoomRepo
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewItemUndercoverCenterCreateBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setStrokeStyle
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.game.undercover.UndercoverComponent2
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.CustomUnderlineSpan
import com.norrira.proto.UndercoverUser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ItemUndercoverCenterCreateView : ConstraintLayout, LifecycleOwner {
    /**
     * Backs the lifecycle property, so lifecycleScope and the LiveData observer in initBus follow
     * the attach and visibility callbacks at the end of the class.
     */
    private val commonLifecycle = CommonLifecycle()
    val binding = RoomViewItemUndercoverCenterCreateBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by initUI; each collector compares its userid with the own uid to choose the
     * creator or non-creator refresh.
     */
    private var mCreateUser: UndercoverUser? = null
    /**
     * Last known ready flag of a non-creator; the ready click sends its inverse, so a true here
     * makes the next tap send false.
     */
    private var mIsReady = false
    /**
     * Creator's auto-start state, refreshed from observeReady; the checkbox click sends its
     * inverse instead of reading the image.
     */
    private var mAutoStart = false


    constructor(context: Context) : super(context) {
        // Each constructor wraps the whole auto-start label in a thin custom underline span. The
        // binding field is already inflated when this body runs, so the label text is available.
        binding.ctUndercoverAutoStart.let { textView ->
            val autoStartText = SpannableString(binding.ctUndercoverAutoStart.text)
            val underlineSpan = CustomUnderlineSpan(
                getColor(R.color.room_color_EEEEEE),
                getColor(R.color.room_color_EEEEEE),
                0.5f,
                0.5f
            )
            autoStartText.setSpan(underlineSpan, 0, autoStartText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = autoStartText
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.ctUndercoverAutoStart.let { textView ->
            val autoStartText = SpannableString(binding.ctUndercoverAutoStart.text)
            val underlineSpan = CustomUnderlineSpan(
                getColor(R.color.room_color_EEEEEE),
                getColor(R.color.room_color_EEEEEE),
                0.5f,
                0.5f
            )
            autoStartText.setSpan(underlineSpan, 0, autoStartText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = autoStartText
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.ctUndercoverAutoStart.let { textView ->
            val autoStartText = SpannableString(binding.ctUndercoverAutoStart.text)
            val underlineSpan = CustomUnderlineSpan(
                getColor(R.color.room_color_EEEEEE),
                getColor(R.color.room_color_EEEEEE),
                0.5f,
                0.5f
            )
            autoStartText.setSpan(underlineSpan, 0, autoStartText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = autoStartText
        }
    }

    /**
     * Resolved on every access from the current room session and null when there is none; all uses
     * are null-safe, so calls then do nothing.
     */
    private val undercoverComponent: UndercoverComponent2?
        get() = RoomRepo.platform?.session?.undercoverComponent2

    private fun initBus() {
        lifecycleScope.launch {
            // collectLatest cancels any unfinished block when a newer started value arrives; only
            // the creator's text and button stroke react.
            undercoverComponent?.observeStarted()?.collectLatest {
                if (mCreateUser?.userid == AccountManager.selfUid) {
                    updateCenterEnableStartTxt(it)
                    binding.tvUndercoverCenterBtn.setStrokeStyle(it)
                }
            }
        }
        lifecycleScope.launch {
            // The ready flow is treated as the auto-start flag, and only for the creator.
            undercoverComponent?.observeReady()?.collectLatest {
                LogTools.logError("UndercoverCreateView") { "autoStartState changed: $it" }
                if (mCreateUser?.userid == AccountManager.selfUid) {
                    mAutoStart = it
                    updateAutoStartState(it)
                }
            }
        }
        lifecycleScope.launch {
            // Ready means the own entry in the player list has status 1; a null list or no own
            // entry counts as not ready.
            undercoverComponent?.observePlayers()?.collectLatest { list ->
                if (mCreateUser?.userid != AccountManager.selfUid) {
                    // Non-creators count as ready when their player status is 1
                    mIsReady = list?.firstOrNull { it.userid == AccountManager.selfUid }?.status == 1
                    val myselfIsOnMic = RoomStateStore.visibleLive.value ?: false
                    updateNotCreateUserUI(mIsReady, myselfIsOnMic)
                }
            }
        }
        // On-mic changes re-render from the players flow's current value rather than from
        // mIsReady.
        RoomStateStore.visibleLive.observe(this) { myselfIsOnMic ->
            if (mCreateUser?.userid != AccountManager.selfUid) {
                val myStatus = undercoverComponent?.observePlayers()?.value?.firstOrNull { it.userid == AccountManager.selfUid }?.status
                updateNotCreateUserUI(myStatus == 1, myselfIsOnMic)
            }
        }
    }

    private fun updateAutoStartState(autoStart: Boolean) {
        if (autoStart) {
            binding.ivUndercoverCenterCheck.setImageResource(R.drawable.tick)
        } else {
            binding.ivUndercoverCenterCheck.setImageResource(R.drawable.square)
        }
    }

    private fun updateCenterEnableStartTxt(enableStart: Boolean) {
        if (enableStart) {
            binding.tvUndercoverCenterTxt.text = getString3(R.string.C_1490_0008)
        } else {
            binding.tvUndercoverCenterTxt.text = getString3(R.string.C_1490_0007)
        }
    }

    private fun updateCreateUserUI() {
        // Initial creator render reads current snapshot values; later changes arrive through the
        // initBus collectors.
        mAutoStart = undercoverComponent?.observeReady()?.value ?: false
        binding.tvUndercoverCenterBtn.text = getString3(R.string.C_1490_0118)
        binding.tvUndercoverCenterBtn.showView()
        binding.groupUndercoverCenterReadyCheck.showView()
        val gameStart = undercoverComponent?.observeStarted()?.value ?: false
        updateCenterEnableStartTxt(gameStart)
        binding.tvUndercoverCenterBtn.setStrokeStyle(gameStart)
        updateAutoStartState(mAutoStart)
        // The creator's button requests a game reset instead of toggling ready.
        binding.tvUndercoverCenterBtn.clickWithTrigger {
            undercoverComponent?.reset()
        }
        binding.groupUndercoverCenterReadyCheck.clickWithTrigger {
            // Only sends the request; the check image changes when observeReady emits the new
            // value back.
            undercoverComponent?.setAutoStart2(!mAutoStart)
        }
    }

    private fun updateNotCreateUserUI(isReady: Boolean, myselfIsOnMic: Boolean) {
        mIsReady = isReady
        if (myselfIsOnMic) {
            // Off mic the label is left as it was because the button is hidden just below.
            binding.tvUndercoverCenterBtn.text = if (!isReady) {
                getString3(R.string.C_1490_0107)
            } else {
                getString3(R.string.C_1490_0109)
            }
        }
        binding.tvUndercoverCenterBtn.visibility = if (myselfIsOnMic) {
            VISIBLE
        } else {
            GONE
        }
        // Non-creators never see the auto-start checkbox.
        binding.groupUndercoverCenterReadyCheck.hideView()
        // Three text cases: on mic and ready, on mic and not ready, and off mic, for example an
        // off-mic viewer always gets the off-mic prompt whatever their status.
        if (myselfIsOnMic) {
            if (isReady) {
                binding.tvUndercoverCenterTxt.text = getString3(R.string.C_1490_0005)
            } else {
                binding.tvUndercoverCenterTxt.text = getString3(R.string.C_1490_0006)
            }
        } else {
            binding.tvUndercoverCenterTxt.text = getString3(R.string.C_1490_0119)
        }
        // The stroke style is on while the user has not readied yet, prompting them to tap.
        binding.tvUndercoverCenterBtn.setStrokeStyle(!isReady)
        binding.tvUndercoverCenterBtn.clickWithTrigger {
            undercoverComponent?.setReady(!mIsReady)
        }
    }

    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    fun initUI(isReady: Boolean, createUser: UndercoverUser) {
        this.mCreateUser = createUser
        val isCreateUser = createUser.userid == AccountManager.selfUid
        // Clears any plain click listener left from an earlier configuration before a branch wires
        // its own handler.
        binding.tvUndercoverCenterBtn.setOnClickListener(null)
        if (isCreateUser) {
            updateCreateUserUI()
        } else {
            // A missing on-mic value counts as off mic, which hides the ready button.
            updateNotCreateUserUI(isReady, RoomStateStore.visibleLive.value ?: false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle is created before initBus, so its coroutines and observer attach to a live
        // owner. Each re-attach launches a fresh set after detach destroyed the previous ones.
        commonLifecycle.create()
        initBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // VISIBLE moves the lifecycle to resumed, GONE or INVISIBLE moves it back to created, and
        // any other value is ignored.
        when (visibility) {
            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }

            GONE, INVISIBLE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }

            else -> {}
        }
    }
}

/*
 * Shows a reward banner with a countdown that closes it, and opens a web dialog when tapped. init
 * stores the URL, the end time and three callbacks, and wires the content and close taps.
 * showAndStartCountDown or startCountDown then runs the timer against SystemClock.elapsedRealtime.
 * Both the on-screen chronometer and a coroutine in the given lifecycle scope end in callOnClose,
 * which fires onClose and clears it. remove stops the coroutine and detaches the view.
 */
package com.norrira.ludochat.view.regress

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.config2.LogFacade
import app.font.AppFonts
import app.core.SessionHub
import androidx.core.os.bundleOf
import com.raldelor.logtools.LogTools
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.databinding.RoomViewRegressRewardBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.removeFromParent
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.EventReporter
import unnamed.UrlParamUtils

class RoomRegressRewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Empty when logging is off, so debug calls then use a blank tag.
     */
    internal val logTag = if (LogFacade.isLoggable()) RoomRegressRewardView::class.java.name else ""
    private val binding = RoomViewRegressRewardBinding.inflate(LayoutInflater.from(context), this)
    private var url: String = ""
    /**
     * Uses the SystemClock.elapsedRealtime base, not wall-clock time; it stays 0 until init, so
     * startCountDown would close at once.
     */
    private var finishTimeInMillis: Long = 0L
    private var countDownJob: Job? = null

    var onOpenWeb: (() -> Unit)? = null

    var onClose: (() -> Unit)? = null

    var onCloseWeb: (() -> Unit)? = null

    init {
        LogTools.logDebug(logTag) {
            "init RoomRegressRewardView"
        }
        binding.chronometerTime.typeface = AppFonts.boldTypeface
    }

    /**
     * Reached from the close tap, the chronometer end, the coroutine end and an already-passed end
     * time; clearing onClose after the call means only the first of these reaches the listener.
     */
    internal fun callOnClose() {
        countDownJob?.cancel()
        onClose?.invoke()
        onClose = null
    }

    fun init(url: String, finishTimeInMillis: Long, onClose: () -> Unit, onOpenWeb: () -> Unit, onCloseWeb: () -> Unit) {
        LogTools.logDebug(logTag) {
            "init url=$url, finishTimeInMillis=$finishTimeInMillis"
        }

        this.url = url
        this.finishTimeInMillis = finishTimeInMillis

        this.onClose = onClose
        this.onOpenWeb = onOpenWeb
        this.onCloseWeb = onCloseWeb

        binding.ivContent.clickWithTrigger { openWebPage() }
        binding.ivClose.clickWithTrigger { callOnClose() }
    }

    fun openWebPage() {
        // A leading "/" is dropped before the path is resolved
        val targetUrl = if (url.startsWith("/")) url.drop(1) else url
        // An empty URL, including one that was just "/", stops here before any callback,
        // navigation or tracking.
        if (targetUrl.isEmpty()) {
            LogTools.logDebug(logTag) { "can not open web, url is empty" }
            return
        }

        onOpenWeb?.invoke()

        // Navigation happens first so the new dialog is the lobby's top fragment when the dismiss
        // listener is attached below; if the top fragment is not a WebDialog, onCloseWeb is never
        // hooked up.
        SessionHub.getInstance().lobbyView.navigateWithArgs(
            WebDialog::class.java, bundleOf("url" to UrlParamUtils.instance.appendParams(
                with(H5UrlHelper) { targetUrl.toH5Url() }
            ))
        )

        val extParam = newExtParamMap(100102)
        with(RoomIdMapExt) { extParam.putRoomId() }
        EventReporter.trackRoomEventType2(100102, null, extParam)
        LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(100102, null, extParam))

        (SessionHub.getInstance().lobbyView.topFragment as? WebDialog)?.setDismissListener {
            onCloseWeb?.invoke()
        }
    }

    fun remove() {
        LogTools.logDebug(logTag) { "remove regress reward view" }
        countDownJob?.cancel()
        // Unlike callOnClose, this leaves onClose set and keeps the chronometer's current text.
        binding.chronometerTime.resetChronometer(resetTextToDefault = false)
        hideView()
        removeFromParent()
    }

    fun showAndStartCountDown(lifecycleScope: LifecycleCoroutineScope) {
        showView()
        startCountDown(lifecycleScope)
    }

    fun startCountDown(lifecycleScope: LifecycleCoroutineScope) {
        LogTools.logDebug(logTag) {
            "startCountDown finishTimeInMillis=${finishTimeInMillis}}"
        }

        // Example: an end time of 10_000 ms and an elapsedRealtime of 4_000 ms give a 6_000 ms
        // delay; 0 or less closes immediately without starting either timer.
        val leftCount = finishTimeInMillis - SystemClock.elapsedRealtime()
        if (leftCount <= 0) {
            callOnClose()
            LogTools.logDebug(logTag) {
                "startCountDown finish, because time pass"
            }
            return
        }


        binding.chronometerTime.startCountdown(endTime = finishTimeInMillis) {
            LogTools.logDebug(logTag) {
                "regress reward countdown finish"
            }
            callOnClose()
        }
        // Cancelling first keeps one coroutine per view when startCountDown runs again; the
        // chronometer and this coroutine both close the view, and whichever ends first reaches
        // onClose.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            delay(leftCount)
            LogTools.logDebug(logTag) {
                "regress reward countdown finish by coroutine"
            }
            callOnClose()
        }
    }
}

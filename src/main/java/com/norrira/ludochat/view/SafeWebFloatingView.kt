/*
 * A floating button view that reopens an in-room web dialog for the url kept in
 * RoomStateStore.roomSloganLive and animates the dialog's window between the button and full size.
 * showSafeWebDialog and reopenSafeWebDialog both create the dialog through showSafeWebDialogInner,
 * which stores it in the WeakProperty-delegated safeWebDialog field. shrinkSafeWebDialog stores
 * the url, animates the window into the button and then dismisses the dialog, so a later tap can
 * reopen the same url. closeSafeWebDialog also clears the stored url, while backSafeWebDialog only
 * dismisses.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.SlideFingerView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewWebFloatingBinding
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.SafeWebDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.topFragment

class SafeWebFloatingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SlideFingerView(context, attrs) {
    
    private var TAG = "SafeWebFloatingView"

    /**
     * Inflates the layout and attaches it directly to this view, because the third argument is
     * true.
     */
    private val bind = RoomViewWebFloatingBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Set by showSafeWebDialogInner and cleared by backSafeWebDialog; the shrink and kick paths
     * check it before they act.
     */
    private var safeWebDialog: SafeWebDialog? by WeakProperty()

    init {
        bind.ivWeb.clickWithTrigger {
            reopenSafeWebDialog()
        }
    }


    /**
     * Animates this view from the bounds of [floatingView] up to its full size.
     */
    private fun View.expandFromFloating(floatingView: View) {
        // Waits until the target has a size, then starts it scaled to the floating view's size.
        // For example, a 100-pixel-wide button over a 1000-pixel-wide window gives a start scale
        // of 0.1; a zero size uses 1 so there is no division by zero.
        doOnLayout { target ->
            val widthRatio = if (target.width == 0) 1f else floatingView.width.toFloat() / target.width
            val heightRatio = if (target.height == 0) 1f else floatingView.height.toFloat() / target.height
            val location = IntArray(2)
            floatingView.getLocationOnScreen(location)
            // Places the target's centre over the floating view's on-screen centre: the button's
            // left edge plus half its width, minus half the target's width.
            val startX = location[0] + floatingView.width / 2f - target.width / 2f
            val startY = location[1] + floatingView.height / 2f - target.height / 2f
            target.scaleX = widthRatio
            target.scaleY = heightRatio
            target.translationX = startX - target.x
            target.translationY = startY - target.y
            target.alpha = 0f
            // Over 300 ms the target returns to no scale or offset while it fades in.
            target.animate().setDuration(300L)
                .scaleX(1f).scaleY(1f)
                .translationX(0f).translationY(0f)
                .alpha(1f).start()
        }
    }

    /**
     * Reopens the web dialog for the stored url and expands it out of the floating button.
     */
    private fun reopenSafeWebDialog() {
        // Does nothing unless the top fragment is a LiveRoomFragment.
        val roomFragment = topFragment() as? LiveRoomFragment ?: return
        // A null stored url becomes an empty string.
        val urlTemp = RoomStateStore.roomSloganLive.value.orEmpty()
        showSafeWebDialogInner(urlTemp, roomFragment)
        LogTools.logDebug(TAG) {" reopenSafeWebDialog() - showSafeWebDialog() url:" + RoomStateStore.roomSloganLive.value.toString()}
        // The dialog is shown synchronously by showNow, so its window is read here; post defers
        // the animation by one message on this view.
        safeWebDialog?.dialog?.window?.decorView?.let { dialogView ->
            post {
                dialogView.expandFromFloating(this@SafeWebFloatingView)
            }
        }
    }
    private fun showSafeWebDialogInner(url: String, liveRoomFragment: LiveRoomFragment): Unit {
        var safeWebDialog : SafeWebDialog? = null
        val bundle = Bundle().apply {
            putString("ARG_TARGET_URL", url)
        }

        val rowContentWidth = liveRoomFragment.getRoomAreaHeight()
        // The result is false when the activity is null, destroyed or finishing, because takeIf on
        // a null activity yields null.
        val isActivityAlive = liveRoomFragment.activity.takeIf {
            it?.isDestroyed != true && it?.isFinishing != true
        } != null
        if (
                isActivityAlive &&
                liveRoomFragment.isAdded &&
                liveRoomFragment.getSafeViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // Creation failures are swallowed only in debug builds
            safeWebDialog = if (isDebugBuild()) {
                runCatching {
                    SafeWebDialog::class.java
                            .getDeclaredConstructor()
                            .newInstance()
                }.getOrNull()
            } else {
                SafeWebDialog::class.java
                        .getDeclaredConstructor()
                        .newInstance()
            }?.apply {
                setLiveRoomFragment(liveRoomFragment)
                // The dialog's arguments hold the height value and, through putAll, the url
                // bundle.
                arguments = Bundle().apply {
                    putInt("BUNDLE_KEY_DIALOG_HEIGHT", rowContentWidth)
                    putAll(bundle)
                }
            }
            // showNow commits the transaction immediately instead of queueing it like show.
            safeWebDialog?.showNow(
                    liveRoomFragment.requireActivity().supportFragmentManager,
                    SafeWebDialog::class.java.simpleName
            )
        }
        this.safeWebDialog = safeWebDialog
    }
    /**
     * Hides the dialog dimming and animates this view down into [floatingView], then calls [onEnd].
     */
    private fun View.shrinkToFloating(floatingView: View, onEnd: () -> Unit) {
        // Removes the background dim so the screen is not left darkened while the window shrinks.
        safeWebDialog?.dialog?.window?.setDimAmount(0f)

        doOnLayout { target ->
            val widthRatio = if (target.width == 0) 1f else floatingView.width.toFloat() / target.width
            val heightRatio = if (target.height == 0) 1f else floatingView.height.toFloat() / target.height
            val location = IntArray(2)
            floatingView.getLocationOnScreen(location)
            val endX = location[0] + floatingView.width / 2f - target.width / 2f
            val endY = location[1] + floatingView.height / 2f - target.height / 2f
            // Scales and moves the target onto the floating view's centre while it fades out;
            // onEnd runs only after the 300 ms animation ends.
            target.animate().setDuration(300L)
                .scaleX(widthRatio).scaleY(heightRatio)
                .translationX(endX - target.x).translationY(endY - target.y)
                .alpha(0f).withEndAction { onEnd() }.start()
        }
    }


    fun backSafeWebDialog() {
        // The stored url is left as it is, so the floating button can still reopen it.
        safeWebDialog?.dismiss()
        safeWebDialog = null
    }

    fun closeSafeWebDialog() {
        // postValue sets the stored url to null asynchronously, on the main thread.
        RoomStateStore.roomSloganLive.postValue(null)
        backSafeWebDialog()
        LogTools.logDebug(TAG) {" closeSafeWebDialog()"}
    }


    fun kickSafeWebDialog() {
        // Only a dialog that is currently held is closed, with a short toast.
        if (safeWebDialog != null) {
            closeSafeWebDialog()
            ToastUtil.showShort(R.string.C_1460_0057.getString3())
        }
    }

    fun showSafeWebDialog(url:String,liveRoomFragment: LiveRoomFragment) {
        // The whole call is skipped when the H5 browser flag is off.
        if (ParamConfigReader.readH5BrowserEnabled().not()) return
        val temp = RoomStateStore.roomSloganLive.value
        // The stored url is replaced only when one is already stored and the new url is non-empty;
        // a null or empty stored value stays unchanged.
        if (!temp.isNullOrEmpty() && url.isNotEmpty()) {
            RoomStateStore.roomSloganLive.postValue(url)
        }
        showSafeWebDialogInner(url,liveRoomFragment)
    }

    fun updateVisible(url: String?) {
        // The button is hidden for a null or empty url and shown otherwise.
        visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Stores the url and shrinks the open dialog into the floating button.
     */
    fun shrinkSafeWebDialog(url: String) {
        // Stores the url through postValue, so a tap on the button can reopen it.
        RoomStateStore.roomSloganLive.postValue(url)
        val dialogView = safeWebDialog?.dialog?.window?.decorView
        if (dialogView != null) {
            // After a 50 ms delay the window shrinks into the button, and the dialog is dismissed
            // when the animation ends; with no window, it is dismissed at once.
            this@SafeWebFloatingView.postDelayed({
                dialogView.shrinkToFloating(this@SafeWebFloatingView) {
                    backSafeWebDialog()

                }
            }, 50)
        } else {
            backSafeWebDialog()
        }
    }
}

/*
 * A share panel shown as a dynamic room view. On its first measure, it slides its content up from
 * below. It usually exits by sliding back down and removing itself when the animation ends, but on
 * a room change or before layout it is removed at once. setRoomShareInfo reports an exposure event
 * carrying the room id and wires the share button to detach the panel and open the room share
 * page.
 */
package com.norrira.ludochat.view.room

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomShareInfo
import com.norrira.ludochat.databinding.RoomDialogShareSingleRoomBinding
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.game.ServiceRegistry
import tracking.EventReporter

class ShareSingleRoomView : FrameLayout, IDynamicRoomView {

    val bind: RoomDialogShareSingleRoomBinding;
    /**
     * Ensures the enter animation runs once per instance, even though onMeasure is called
     * repeatedly.
     */
    private var entered = false

    constructor(context: Context) : super(context) {
        bind = RoomDialogShareSingleRoomBinding.inflate(LayoutInflater.from(context), this, true)
        // An empty handler on the content consumes taps, so they never reach the outer frame's
        // click listener, which closes the panel once the enter animation has finished.
        bind.root.clickWithTrigger { }
        bind.tvCancel.clickWithTrigger {
            exitAndRemoveSelf()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind = RoomDialogShareSingleRoomBinding.inflate(LayoutInflater.from(context), this, true)
        bind.root.clickWithTrigger { }
        bind.tvCancel.clickWithTrigger {
            exitAndRemoveSelf()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind = RoomDialogShareSingleRoomBinding.inflate(LayoutInflater.from(context), this, true)
        bind.root.clickWithTrigger { }
        bind.tvCancel.clickWithTrigger {
            exitAndRemoveSelf()
        }
    }

    override fun exitAndRemoveSelf(
        roomState: IDynamicRoomView.RoomState
    ) {
        // A zero height means the view has not been laid out, so there is no distance to slide and
        // it is removed immediately.
        if (bind.root.height <= 0) {
            removeAndPopSelf()
            return
        }
        when (roomState) {
            IDynamicRoomView.RoomState.ON_CHANGE_ROOM -> {
                removeAndPopSelf()
            }

            IDynamicRoomView.RoomState.NONE,
            IDynamicRoomView.RoomState.ON_BACK_PRESSED -> {
                // Clearing first stops any running animation; the content then slides down by its
                // own height, and removal waits for the animation to end.
                bind.root.clearAnimation()
                bind.root.animate()
                    .translationY(bind.root.height.toFloat())
                    .withEndAction {
                        removeAndPopSelf()
                    }
                    .start()
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (entered) return
        entered = true
        // Content starts a full height below its slot, for example translationY 600 for a 600 px
        // panel, and animates to 0.
        bind.root.translationY = bind.root.measuredHeight.toFloat()
        bind.root.clearAnimation()
        bind.root.animate()
            .translationY(0f)
            .withEndAction {
                // Tapping outside the content closes the panel only after entry completes, so taps
                // during the slide-in do nothing.
                clickWithTrigger {
                    exitAndRemoveSelf()
                }
            }
            .start()
    }

    fun setRoomShareInfo(roomShareInfo: RoomShareInfo) {
        // The same parameter map, with the room id added, goes to both the event report and the
        // log line.
        val extParamMap = newExtParamMap(200040)
        with(RoomIdMapExt) { extParamMap.putRoomId(roomShareInfo.id) }
        EventReporter.trackRoomEventType3(200040, null, extParamMap)
        LogTools.logError("ROOM_TRACKING", ReportExposureLog(200040, null, extParamMap))
        bind.tvShare.clickWithTrigger {
            // The view is detached before the share page opens.
            removeAndPopSelf()
            ServiceRegistry.getInstance()
                .getRoomCallback()
                .showRoomShare(roomShareInfo)
        }
    }

}

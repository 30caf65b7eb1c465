/*
 * Room-screen helpers built on Android dialogs and the app's ServiceRegistry. A calendar-reminder
 * dialog reports tracking events for some entry paths, then adds a calendar event. A balance check
 * opens a recharge recommendation when the user is short. Other helpers open the store page and
 * register result callbacks on the shared preferences object before its bind dialog is shown. A
 * two-option selector sends a changed mic setting through MineLorManager.
 */
package com.norrira.ludochat.ext_fun

import android.app.Activity
import com.norrira.ludochat.utils.newExtParamMap
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.collection.view.ResultCallback
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogAddCalendarBinding
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.utils.CalendarReminderHelper
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import androidx.core.content.ContextCompat
import app.game.ServiceRegistry
import app.state.ActivityStack
import tracking.EventReporter
import app.util2.AppContextHolder
import viewbinding.BaseBindingDialog
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty0
import kotlinx.coroutines.isActive

// 默认值使用顶层 getString，而不是 Fragment.getString
fun Fragment.showAddCalendarDialog(
    fromPath: AddActivityPath,
    context: Context,
    roomId: Long,
    title: String = com.norrira.ludochat.ext_fun.getString(R.string.C_1380_035),
    desc: String,
    startTime: Long,
    durationTime: Long,
    previousMinutesDate: Int = 5,
    dialogTitle: String = com.norrira.ludochat.ext_fun.getString(R.string.C_1380_051),
    block: () -> Unit = {}
) {
    // Anonymous dialog whose init wires the buttons; the default arguments and block are captured
    // by the handlers below, so every tap uses the values given at call time.
    object : BaseBindingDialog<RoomDialogAddCalendarBinding>(context, this@showAddCalendarDialog) {
        init {
            binding.apply {
                tvTitle.text = dialogTitle
                tvDialogConfirm.clickWithTrigger { onConfirm(fromPath, it) }
                tvDialogRefuse.clickWithTrigger { onRefuse(it) }
            }
        }

        /**
         * Refusing only closes the dialog and runs block; no event is reported and nothing is
         * added to the calendar.
         */
        private fun onRefuse(view: CustomTextView) {
            dismiss()
            block()
        }

        private fun onConfirm(fromPath: AddActivityPath, view: CustomTextView) {
            // Only PRE and CREATE report events: each sends one trackRoomEventType1 event and one
            // trackRoomEventType3 event with its own id, and logs each at debug level; DETAIL and
            // CHAT report nothing but still go on to add the event.
            when (fromPath) {
                AddActivityPath.PRE -> {
                    val extParam = newExtParamMap(20251)
                    // with(RoomIdMapExt) brings that object's member extension putRoomId into
                    // scope so it can be applied to the map.
                    with(RoomIdMapExt) { extParam.putRoomId() }
                    EventReporter.trackRoomEventType1(20251, null, extParam)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20251, null, extParam))
                    val exposureParam = newExtParamMap(200011)
                    with(RoomIdMapExt) { exposureParam.putRoomId() }
                    EventReporter.trackRoomEventType3(200011, null, exposureParam)
                    LogTools.logDebug("ROOM_TRACKING", ReportExposureLog(200011, null, exposureParam))
                }

                AddActivityPath.CREATE -> {
                    val extParam = newExtParamMap(20250)
                    with(RoomIdMapExt) { extParam.putRoomId() }
                    EventReporter.trackRoomEventType1(20250, null, extParam)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20250, null, extParam))
                    val exposureParam = newExtParamMap(200010)
                    with(RoomIdMapExt) { exposureParam.putRoomId() }
                    EventReporter.trackRoomEventType3(200010, null, exposureParam)
                    LogTools.logDebug("ROOM_TRACKING", ReportExposureLog(200010, null, exposureParam))
                }

                AddActivityPath.DETAIL -> {}
                AddActivityPath.CHAT -> {}
            }
            // block runs on both buttons, and here it runs before the calendar write, so a
            // caller's block cannot see the outcome of addCalendarEvent.
            dismiss()
            block()
            // The event is added with previousMinutesDate as the reminder lead, 5 by default.
            CalendarReminderHelper.addCalendarEvent(
                context, roomId,
                title,
                desc,
                startTime,
                durationTime,
                previousMinutesDate
            )
        }
    }.show()
}

/**
 * # Function description: 检查余额是否足够
 * @param isDiamond true为钻石，false为金币
 * @param spent 消耗的数量
 * @return 是否足够
 */
fun checkAssetsEnough(isDiamond: Boolean, spent: Long): Boolean {
    // The message is chosen up front because it is only needed when the balance falls short.
    val message = if (isDiamond) getString(R.string.room_Insufficient_diamonds) else getString(R.string.room_Insufficient_golds)
    //获取当前余额
    val ownerAssetsValue: Long = (if (isDiamond) {
        AccountManager.getSelfDiamondLive()
    } else {
        AccountManager.getSelfGoldLive()
    }).value ?: 0
    // For example, a balance of 100 against spent 150 gives false, while spent 100 gives true,
    // since an equal balance is enough.
    val assetsEnough = ownerAssetsValue >= spent

    // Logged at error level on every call, not only on failure.
    LogTools.logError("CheckAssetsEnoughWithRechargeLevel") {
        "isDiamond:$isDiamond spent:$spent ownerAssetsValue:$ownerAssetsValue assetsEnough:$assetsEnough"
    }
    if (!assetsEnough) {
        val preferenceHelper = ServiceRegistry.getInstance().preferences
        // The recommend dialog receives the message, 2 for diamonds or 1 for gold, and the amount
        // needed.
        preferenceHelper.showRecommendDialogSimple(
            message, if (isDiamond) {
                2
            } else {
                1
            }, spent
        )
    }
    return assetsEnough
}

fun openMarketPage(activity: Activity) {
    try {
        // The market scheme URI carries this app's package name as the id.
        val uri: Uri = Uri.parse("market://details?id=" + activity.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Limits the intent to the channel's store package. If no activity there handles it, the
        // exception is caught and only printed.
        intent.setPackage(ServiceRegistry.getInstance().preferences.channelPackage)
        // NEW_TASK lets the store start in its own task separate from the caller's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun isRoomServiceReady(): Boolean {
    val helper = ServiceRegistry.getInstance()
    // Ready only when features are enabled and the primary handler is not blocked.
    return helper.features.isEnabled && !helper.primaryHandler.isBlocked
}

fun setPermissionCallbacks(onCancel: ((ResultCallback) -> Unit)? = null, onSuccess: ((ResultCallback) -> Unit)? = null) {
    val preferenceHelper = ServiceRegistry.getInstance().preferences
    // Each callback hands itself to the lambda; a null lambda turns that callback into a no-op
    // returning Unit.
    preferenceHelper.setResultCallback(object : ResultCallback {
        override fun onSuccess() = onSuccess?.invoke(this) ?: Unit
        override fun onCancel() = onCancel?.invoke(this) ?: Unit
    })
}

/**
 * Asks the user to bind an account: the callbacks are registered first, then the host's bind
 * dialog is shown. With no arguments the dialog is shown with no-op callbacks.
 */
fun showBindFb(onCancel: ((ResultCallback) -> Unit)? = null, onSuccess: ((ResultCallback) -> Unit)? = null) {
    setPermissionCallbacks(onCancel, onSuccess)
    ServiceRegistry.getInstance().preferences.showBindDialog(null)
}

fun dispatchUserAction(uid: Long) {
    if (isRoomServiceReady()) {
        // When ready, registers no-op callbacks; otherwise queries user info for uid through
        // MineLorManager.
        setPermissionCallbacks()
    } else {
        MineLorManager.getInstance().queryUserMsg(uid)
    }
}

fun Fragment.showSelectDialog(selectIndex: Int) {
    // Index 0 is the everyone option and index 1 members-only; the mic value sent on confirm
    // depends on this order.
    val list: ArrayList<String> = ArrayList<String>().apply {
        this.add(com.norrira.ludochat.ext_fun.getString(R.string.room_users_everyone))
        this.add(com.norrira.ludochat.ext_fun.getString(R.string.room_Members_Only))
    }
    // selectedIndex is shared by the adapter, the click listener and the confirm handler, which
    // lets a click change what confirm sends.
    var selectedIndex = selectIndex
    // Nothing is shown when the Fragment has no activity.
    activity?.let {
        val adapter: BaseAdapter<String> = object : BaseAdapter<String>(it, R.layout.room_dialog_custom_content_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                if (item == null) return
                // The selected row is marked by giving it focus; since only one view holds focus,
                // focusing a clicked row clears the previous one without rebinding.
                if (helper.layoutPosition == selectedIndex) {
                    helper.itemView.apply {
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                } else {
                    helper.itemView.isFocusableInTouchMode = false
                }
                helper.setText(R.id.tv_dialog_item_content, item)

            }
        }
        adapter.apply {
            setOnItemClickListener { adp, view, position ->
                view.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                // A click only records the position; nothing is sent until confirm.
                selectedIndex = position
            }
            setNewData(list)
        }
        val manager = FixLinearLayoutManager(it)
        val generalDialog = GeneralDialog(it, this)
        generalDialog.setTitle(com.norrira.ludochat.ext_fun.getString(R.string.room_take_mic_permission))
        val contentView = generalDialog.inflateContent(R.layout.room_dialog_custom_content)
        val rv = (contentView as ViewGroup).findViewById<RecyclerView>(R.id.rv_dialog_content)
        rv.layoutManager = manager
        rv.adapter = adapter
        generalDialog.setConfirm(com.norrira.ludochat.ext_fun.getString(R.string.confirm)) {
            // Confirm with an unchanged choice sends nothing.
            if (selectedIndex != selectIndex) {
                // abs(selectedIndex - 1) flips the index: choosing 0 sends 1 and choosing 1 sends
                // 0.
                MineLorManager.getInstance().setFreeMic(abs(selectedIndex - 1))
            }
        }
        generalDialog.centerContent()
        generalDialog.show()
    }
}

/*
 * Top-level helpers for the live room UI: a dialog for choosing who may take the mic, a
 * calendar-reminder dialog, a balance check that opens a recharge prompt, and lookups for the
 * current context, strings, colors and config flags. String and color lookups go through
 * getCurrentContext, which prefers the tracked foreground activity and falls back to the
 * application context. The mic dialog shares one mutable selection index between its adapter, its
 * item-click handler and its confirm action, so the highlighted row, the stored choice and the
 * value sent on confirm stay in step.
 */
package com.norrira.ludochat.ext_fun

import app.config2.LogFacade
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogAddCalendarBinding
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.ui.vb.dialog.BaseBindingDialog
import com.norrira.ludochat.utils.CalendarHelper
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.isActive
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.util2.ResourceUtils
import debug.DebugFlags
import tracker.ActivityTracker
import app.util2.AppContextHolder
import app.util2.LocaleUtils
import app.game.ServiceRegistry
import app.collection.view.ResultCallback

/**
 * Both callbacks default to null, so a bare call passes null for onCancel and onSuccess to
 * setPermissionCallbacks.
 */
fun registerResultCallback(cancel:((ResultCallback)->Unit)?=null, success:((ResultCallback)->Unit)?=null){
    setPermissionCallbacks(onCancel = cancel, onSuccess = success)
}

/**
 * When isFeatureUnlocked is true, only an empty callback registration happens and callId is
 * ignored. Otherwise callId is passed to queryUserMsg.
 */
fun handleMicDownRequest(callId:Long ){
    if(isFeatureUnlocked()){
        registerResultCallback()
    }else{
        MineLorManager.getInstance().queryUserMsg(callId)
    }
}

/**
 * 连麦权限弹窗
 */
fun Fragment.showTakeMicRelatedDialog(element:Int) {
    // The row order fixes the meaning of each index: 0 is everyone and 1 is members only. The
    // confirm step below relies on this order.
    val tabNameArray = mutableListOf<String>().apply {
        add(getStringById(R.string.room_users_everyone))
        add(getStringById(R.string.room_Members_Only))
    }
    // The IntRef is one shared mutable index. convert reads it, onOptionItemClick writes it, and
    // the confirm lambda compares it with the original element.
    val selectPosition = Ref.IntRef().apply { this.element = element }  //默认选中项
    // The dialog is built only while the fragment has an activity. If it is detached, nothing is
    // shown.
    activity?.let {
        val adapter = object : BaseAdapter<String>(it, R.layout.room_dialog_custom_content_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                item ?: return
                // Focus in touch mode marks the chosen row. Only the row at the selected position
                // can take focus, so it is the one drawn as selected.
                if (helper.layoutPosition == selectPosition.element) {
                    helper.itemView.isFocusableInTouchMode = true
                    helper.itemView.requestFocus()
                } else {
                    helper.itemView.isFocusableInTouchMode = false
                }
                helper.setText(R.id.tv_dialog_item_content, item)
            }
        }
        // Taps update the selection right away, but nothing is sent until the user confirms.
        adapter.setOnItemClickListener { a, view, p ->
            onOptionItemClick( selectPosition,a, view, p)
        }
        adapter.setNewData(tabNameArray)
        val manager =  FixLinearLayoutManager(it)
        val dialog = GeneralDialog(it,this@showTakeMicRelatedDialog)
        dialog.setTitle(getStringById(R.string.room_take_mic_permission))
        val customContentView = dialog.inflateContent(R.layout.room_dialog_custom_content) as ViewGroup
        val rvDialogContent = customContentView.findViewById<RecyclerView>(R.id.rv_dialog_content)
        rvDialogContent.layoutManager = manager
        rvDialogContent.adapter = adapter
        dialog.setConfirm(getStringById(R.string.confirm)) {
            // Confirming without changing the selection sends no request.
            if(selectPosition.element!=element){
                // abs(index - 1) turns the index into the value for setFreeMic: choosing row 0
                // (everyone) sends 1, and choosing row 1 (members only) sends 0.
                MineLorManager.getInstance().setFreeMic(abs(selectPosition.element -1))
            }
        }
        dialog.centerContent()
        dialog.show()
    }
}

/**
 * Focuses the tapped view so it shows as selected, then stores its position as the pending choice.
 * The adapter argument is not read.
 */
private fun onOptionItemClick(selectPosition:Ref.IntRef,adapter: BaseQuickAdapter<*, *>, view: View, p: Int) {
    view.isFocusableInTouchMode = true
    view.requestFocus()
    selectPosition.element = p
}

/**
 * Wraps the receiver in a WeakReference, so holding the result does not keep the object reachable.
 */
internal inline fun <reified T> T.weakReferenceOf() =
    WeakReference<T>(this)


/**
 * Returns whatever fragment the preferences service reports as visible. getCurrentFragment is only
 * an alias for it.
 */
internal fun getTopFragment() = ServiceRegistry.getInstance().getPreferences().getVisibleFragment()

internal inline fun getCurrentFragment() = getTopFragment()
/**
 * The tag is an empty string unless LogFacade.isLoggable() is true.
 */
internal fun logTagForTest(tagBlock:()->String): String = if (LogFacade.isLoggable()) tagBlock() else ""

internal  fun isSystemFeatureEnabled() = LocaleUtils.isArabic()
internal fun isNull(value:Any?) = value==null


internal inline fun getColorById(id:Int) = ResourceUtils.getColor(getCurrentContext(), id)
internal fun isFeatureUnlocked(): Boolean = isRoomServiceReady()

internal fun getCurrentContext():Context{
    var context: Context? = ActivityTracker.getInstance().currentActivity
    if (isNull(context)) {
        context = null
    }
    // If no activity is tracked, the application context is used, so string and color lookups
    // still work in the background.
    if (context == null) {
        context = AppContextHolder.getContext()
    }
    // This throws if neither an activity nor the application context is available.
    return context!!
}

internal fun getAppContext():Context = getCurrentContext()

internal fun getStringById(strId: Int): String = getCurrentContext().getString(strId)


/**
 * 判断应用配置中的铭牌总开关
 */
internal inline fun isNameplateEnable():Boolean{
    val configProvider = ServiceRegistry.getInstance().getPreferences()
    val config = configProvider?.getAppConfig()
    // Returns false when the provider or the config is missing, so the nameplate switch counts as
    // off until config has loaded.
    val configEnable = configProvider != null && config != null&& config.isNameplateEnable()
    LogTools.logDebug("NameplateEnable") {
        "appNameplateEnable:" + configEnable
    }
    return configEnable
}


internal  fun Fragment.addActivityToCalendar(
    fromPath:AddActivityPath,
    context: Context,
    id: Long,
    title: String=getStringById(R.string.C_1380_035),
    desc: String,
    startTime: Long,
    durationTime: Long,
    previousMinutesDate: Int = 5,
    dialogTitle:String=getStringById(R.string.C_1380_051),
    block:()->Unit={},
){
        // The anonymous dialog connects its buttons in init, right after construction and before
        // show.
        object : BaseBindingDialog<RoomDialogAddCalendarBinding>(context, this@addActivityToCalendar) {
            init {
                binding.tvTitle.text = dialogTitle
                binding.tvDialogConfirm.clickWithTrigger {
                    // Only the PRE and CREATE paths send a click and an exposure event. Every
                    // other path sends none.
                    when(fromPath) {
                        AddActivityPath.PRE -> {
                            EventReporter.reportClick(20251, null, newExtParamMap(20251))
                            EventReporter.reportExposure(200011, null, newExtParamMap(200011))
                        }

                        AddActivityPath.CREATE -> {
                            EventReporter.reportClick(20250, null, newExtParamMap(20250))
                            EventReporter.reportExposure(200010, null, newExtParamMap(200010))
                        }

                        else->{}
                    }
                    // The dialog is dismissed and block runs before the calendar insert, so block
                    // runs even if adding the event fails.
                    dismissDialog()
                    block()
                    CalendarHelper.addCalendarEvent(context, id, title, desc, startTime, durationTime, previousMinutesDate)
                }
                // Refusing still runs block, so the caller continues the same way whichever button
                // is pressed.
                binding.tvDialogRefuse.clickWithTrigger{
                    dismissDialog()
                    block()
                }
            }
        }.show()
}

/**
 * 校验余额是否足够
 */
internal  fun checkAssetsEnoughWithRechargeLevel(isDiamond: Boolean, spent: Long): Boolean {
    val assetsHintText = if (isDiamond) {
        getStringById(R.string.room_Insufficient_diamonds)
    } else {
        getStringById(R.string.room_Insufficient_golds)
    }
    val ownerAssets = if (isDiamond) {
        AccountManager.getSelfDiamondLive().getValue()
    } else {
        AccountManager.getSelfGoldLive().getValue()
    }
    // A balance that has not loaded (null) counts as 0. For example, with spent 100 and a null
    // diamond balance, 0 >= 100 is false and the recharge prompt opens.
    val ownerAssetsValue = if (ownerAssets == null) 0L else ownerAssets
    // An exact match is enough: a balance of 100 with spent 100 passes.
    val assetsEnough = ownerAssetsValue >= spent
    LogTools.logDebug("CheckAssetsEnoughWithRechargeLevel") {
        "isDiamond:" + isDiamond + " spent:" + spent + " ownerAssetsValue:" + ownerAssetsValue + " assetsEnough:" + assetsEnough
    }
    if (!assetsEnough) {
        // The shortage tip offers the recharge, type 2 for diamonds and 1 for gold.
        ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(
            assetsHintText, if (isDiamond) 2 else 1, spent)
    }
    // The result is returned even when the prompt is shown, so callers must still stop the
    // purchase when it is false.
    return assetsEnough
}

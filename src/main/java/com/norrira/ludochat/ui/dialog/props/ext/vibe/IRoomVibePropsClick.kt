/*
 * Handles clicks in the props dialog. A model click closes the dialog and opens the vibe panel
 * through the view model's vibe manager. A type click reports a tracking event carrying the room
 * id, then splits on isFeatureUnlocked: unlocked shows a toast and closes the dialog, otherwise
 * showH5Game is called with isType set.
 */
package com.norrira.ludochat.ui.dialog.props.ext.vibe

import com.norrira.ludochat.utils.reportClick
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.showToast
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.ui.dialog.props.ext.base.IGarraRexH5
import com.norrira.ludochat.utils.RoomTrackingParams
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

/**
 * 点击事件
 */
interface IRoomVibePropsClick : IGarraRexH5 {


    /**
     * 点击模型
     */
    fun GarraRexDialog.onPropsModelClick(
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        // The dialog is closed before the vibe panel is opened.
        dismiss()
        propsViewModel.vibeManager.openVibePanel()
    }


    /**
     * 点击类型
     */
    fun GarraRexDialog.onPropsTypeClick(
        propsType: PropsType,
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        // Reported before the branch, so every type click is tracked whether or not the feature is
        // unlocked.
        reportClick(20379) { params ->
            RoomTrackingParams.putRoomId(params, propsViewModel.room.id)
        }
        if (isFeatureUnlocked()) {
            showToast()
            dismiss()
        } else {
            // Only the locked path reaches showH5Game, and dismiss is not called here, so the
            // dialog stays open.
            showH5Game(
                this,
                adapter,
                position,
                garraRexModel,
                isType = true
            ) {
                true
            }
        }
    }


}

/*
 * Handles taps on four fun-center items in a GarraRexDialog, each opening a child dialog filled
 * with the tapped model's children. Every handler returns first when the model has no children. It
 * then calls isFeatureUnlocked(): a true result shows the locked tip and stops. Otherwise it
 * dismisses the previous instance held in the receiver's field for that kind, builds a new one
 * from context and liveFragment, fills it and shows it. Those fields are state shared across
 * calls, so each kind keeps one live instance.
 */
package com.norrira.ludochat.ui.dialog.props.ext.easy

import com.norrira.ludochat.utils.reportClick
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter as TrackingEventReporter
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.showFeatureLockedTip
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.ui.dialog.BallDialog
import com.norrira.ludochat.ui.dialog.DiceDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.PropsOtherDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import o0O0ooo0.EventReporter
import o0OoOoo.GarraRexClickBase

/**
 * The methods are extensions on GarraRexDialog, so they read its context, liveFragment and dialog
 * fields directly.
 */
interface IEasyGarraRexClick : GarraRexClickBase {

    /**
     * 点数偶遇功能的点击
     */
    fun GarraRexDialog.diceClick(garraRexModel: GarraRexModel) {
        val mChild = garraRexModel.children
        // A null or empty list stops here, before any report or dismiss, so the host dialog stays
        // open.
        if (mChild.isNullOrEmpty()) {
            return
        }

        // The click is reported before the unlock check, so it is counted on both branches.
        reportClick(20292) {
            trackEvent(it)
        }
        val isUnlocked = isFeatureUnlocked()
        // On this path the tip's callback reports a second click id, and the host is dismissed on
        // both branches, after the check.
        if (isUnlocked) {
            showFeatureLockedTip {
                reportClick(20124) {}
            }
            dismiss()
            return
        }
        dismiss()


        EventReporter.reportAction("InRoom_funcenter_dice")
        // The old instance is closed before the field is replaced, so it is not left showing with
        // no reference kept to it.
        diceDialog?.dismissDialog()

        // 创建一个新的对话框
        diceDialog = DiceDialog(context, liveFragment)
        // 更新对话框的道具
        diceDialog?.updateProps(garraRexModel.children!!, garraRexModel)
        // 显示对话框
        diceDialog?.show()
    }

    /**
     * 打开 BallDialog
     */
    fun GarraRexDialog.ballClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        val mChild = item.children
        if (mChild.isNullOrEmpty()) {
            return
        }

        // Unlike diceClick, the host is dismissed before the report and the check.
        dismiss()

        reportClick(20421) {}
        val isUnlocked = isFeatureUnlocked()
        if (isUnlocked) {
            showFeatureLockedTip()
            return
        }

        ballDialog?.dismissDialog()


        // 创建一个新的对话框
        ballDialog = BallDialog(context, liveFragment)
        // 更新对话框的道具
        ballDialog?.showProps(item.children!!, item)
        // 显示对话框
        ballDialog?.show()
    }

    /**
     * 幸运数字点击
     */
    fun GarraRexDialog.luckyNumberClick(garraRexModel: GarraRexModel) {
        val mChild = garraRexModel.children
        if (mChild.isNullOrEmpty()) {
            return
        }

        // Dismissed before reporting, as in ballClick.
        dismiss()

        reportClick(20062) {
            trackEvent(it)
        }
        val isUnlocked = isFeatureUnlocked()
        if (isUnlocked) {
            showFeatureLockedTip {
                reportClick(20125) {}
            }
            return
        }

        EventReporter.reportAction("InRoom_funcenter_luckynumber")
        luckyNumberDialog?.dismissDialog()

        // 创建一个新的对话框
        luckyNumberDialog = LuckyNumberDialog(context, liveFragment)
        // 更新对话框的道具
        luckyNumberDialog?.setItems(garraRexModel.children!!, garraRexModel)
        // 显示对话框
        luckyNumberDialog?.show()


    }

    /**
     * 打开 otherDialog
     */
    fun GarraRexDialog.otherPropsClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        val mChild = item.children
        if (mChild.isNullOrEmpty()) {
            return
        }

        // This handler reports no click, unlike the other three.
        dismiss()

        val isUnlocked = isFeatureUnlocked()
        if (isUnlocked) {
            showFeatureLockedTip()
            return
        }
        propsOtherDialog?.dismissDialog()


        // 创建一个新的对话框
        propsOtherDialog = PropsOtherDialog(context, liveFragment)
        // 更新对话框的道具
        propsOtherDialog?.showProps(item.children!!, item)
        // 显示对话框
        propsOtherDialog?.show()


    }

}

/*
 * Base activity that passes clicks through a guard into onNoDoubleClick, closes on back and asks
 * for a transparent status bar. On resume it reports to the Umeng agent, and it may attach the
 * room hook controller's view to the window while a room is active. Subclasses turn that off by
 * overriding needShowHookView.
 */
package com.norrira.ludochat.base

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ui.DoubleClickGuard as NoDoubleClickListener
import com.umeng.analytics.MobclickAgent
import com.norrira.games.common.base.BaseActivity
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomLoginModel
import app.room.control.RoomHookController as HookManager
import com.norrira.ludochat.ext_fun.removeFromParent
import com.norrira.ludochat.ext_fun.toLongOrZero

abstract class YLBaseActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on the first click. Only clicks the guard passes on reach onNoDoubleClick.
     */
    private val noDoubleClickListener: NoDoubleClickListener by lazy {
        object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                this@YLBaseActivity.onNoDoubleClick(view)
            }
        }
    }

    /**
     * Skips the superclass back handling and simply closes this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Subclasses register this activity as the listener and put their click handling in
     * onNoDoubleClick.
     */
    override fun onClick(v: View) {
        noDoubleClickListener.onClick(v)
    }

    open fun onNoDoubleClick(view: View) {
    }

    /**
     * 进入房间
     * 补充 设置 房间id，房间名称，ip。
     */
    fun enterRoom(context: Context, roomModel: RoomInfoModel) {
        val model = RoomLoginModel(roomModel.barid.toLongOrZero())
        roomModel.ip?.let { model.ip = it[0] }
        model.name = roomModel.barname
        model.idx = model.idx
        model.image = roomModel.barimage
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the hook view moves to whichever activity is
        // on top.
        showHookViewIfNeed()
        MobclickAgent.onResume(this) //友盟得
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this) //友盟得
    }

    /**
     * 方法：判断 假的显示
     */
    private fun showHookViewIfNeed() {
        val onHook = HookManager.isRoomActive()
        if (needShowHookView() && onHook) {
            val hookView = HookManager.currentHookView()
            val decorView = window.decorView
            // Any other decor view type gets no hook view.
            if (decorView is FrameLayout) {
                // A view can have only one parent. It is detached from its previous window first,
                // or addView would throw.
                if (hookView?.parent != null) {
                    hookView.removeFromParent()
                }
                decorView.addView(hookView)
            }
        }
    }

    /** 方法：判断显示隐藏问题 */
    open fun needShowHookView(): Boolean {
        // Defaults to showing the hook view. Return false to keep it off a screen.
        return true
    }
}

/*
 * Shows a reply, copy, report and delete popup when the parent of a small trigger view is
 * long-pressed, and reports the chosen action back as JSON. The view getter builds the trigger
 * once and watches its attach state. On attach it binds the long-press on the parent, and on
 * detach it dismisses any open popup. invoke must store items and setCallback the receiver before
 * a menu can open and be used. showMenu builds a fresh popup each time, reveals only the listed
 * rows, places it above the anchor, then shifts its arrow under the anchor's centre.
 */
package app.chat.menu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import app.game.ServiceRegistry
import app.nativeview.INative
import app.nativeview.StringCallback
import app.util2.LocaleUtils
import app.util2.Logger2
import app.util2.ScreenUtils
import app.util2.ThreadUtils
import com.nortavo.client.share.common.data.NativeMenuItem
import com.nortavo.client.share.common.data.NativeMenuReq
import com.norrira.games.common.view.CustomTextView
import com.norrira.yallagames.R
import kotlin.jvm.internal.Ref
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MessageMenuView(var width: Number, var height: Number) :
    INative<CustomTextView> {

    // 原生控件内部维护的长按触发控件
    private var triggerView: CustomTextView? = null

    /**
     * Receives the JSON of the tapped item; it must be set before any menu row is clicked, because
     * the click handlers dereference it with !!.
     */
    private var callback: StringCallback? = null
    /**
     * Stays null until invoke decodes a request, and while null a long-press opens nothing.
     */
    private var items: List<NativeMenuItem>? = null
    /**
     * At most one popup is tracked; showMenu replaces it and a detach dismisses it.
     */
    private var popupWindow: PopupWindow? = null


    // 解析传入的 JSON 菜单配置
    override fun invoke(p1: String, p2: CustomTextView) {
        // Empty input keeps the previously stored items, and p2 is not read.
        if(p1.length == 0){
            return;
        }
        val req = Json.decodeFromString<NativeMenuReq>(p1)
        items = req.items
    }


    override fun setCallback(callback: StringCallback) {
        this.callback = callback
    }

    override val view: CustomTextView get() {
        if (triggerView == null) {
            val context = ServiceRegistry.getInstance().preferences.getActivity()
            triggerView = CustomTextView(context)

            // The trigger is a fixed 50dp square; the width and height constructor values are not
            // read here.
            triggerView!!.layoutParams = RelativeLayout.LayoutParams(
                ScreenUtils.dpToPxApp(50f),
                ScreenUtils.dpToPxApp(50f)
            )
            triggerView!!.setBackgroundColor(Color.parseColor("#d12345"))
            triggerView!!.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Binding goes through ThreadUtils.postToMain, and each attach installs a
                    // fresh listener on the parent, replacing any earlier one.
                    ThreadUtils.postToMain {
                        bindLongPress(this@MessageMenuView)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Keeps the popup from staying on screen after its trigger leaves the window.
                    popupWindow?.dismiss()
                }
            })
        }
        return triggerView!!
    }

    companion object {
        /**
         * Requires triggerView to exist, which holds because only the trigger's own attach
         * listener calls this.
         */
        private fun bindLongPress(o_: MessageMenuView) {
            val target = o_.triggerView!!
            val rootView: ViewParent? = target.parent // 向上获取父级 View 用于中心对齐
            rootView?.let {
                // If the parent is not a View, no long-press is bound and the menu never opens.
                if (it is View) {
                    it.setOnLongClickListener {
                        Logger2.info("MenuViewNative", "长按了")
                        o_.showMenu(it, o_.triggerView!!.context,o_.items)
                        // Returning true consumes the long-press, so no other long-click handling
                        // runs.
                        true
                    }
                }
            }
        }


        /**
         * Measures the shown content view and the anchor on screen, then sets the arrow's left
         * margin to the anchor's centre relative to the content's left edge. For example, content
         * left 100px with anchor x 40 and width 200 gives centre 140 and margin 40. A content left
         * at or past 140 leaves the margin untouched.
         */
        private fun alignArrowToAnchor(view: View, target: View, o_: MessageMenuView,view_arrow: Ref.ObjectRef<View?>) {

            var location = IntArray(2)
            view.getLocationOnScreen(location)
            val leftMargin = location[0]

            location = IntArray(2)
            target.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]

            val style = o_.popupWindow!!

            style.showAtLocation(target, Gravity.CENTER, x, y)
            // 箭头对齐到锚点控件的水平中心
            val centerAnchor = x + target.width/2
            val diff = if(leftMargin < centerAnchor) centerAnchor - leftMargin else 0
            if(diff > 0){
                val params = view_arrow.element!!.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = diff
                view_arrow.element!!.layoutParams = params
            }
        }
    }

    /**
     * Shows nothing until invoke has set items. Any earlier popup is dismissed so that only one
     * is open at a time.
     */
    private fun showMenu(parent: View,context: Context,nativeMenuItemList:List<NativeMenuItem>?) {
        if (nativeMenuItemList == null) {
            return
        }
        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
        popupWindow = PopupWindow(context)
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.view_pop_msg_copy_reply_group, null)


        // Held in a Ref so the posted alignment step reaches the same arrow view.
        val view_arrow = Ref.ObjectRef<View?>()
        view_arrow.element = contentView.findViewById(R.id.view_arrow)

        val tv_reply = contentView.findViewById<View>(R.id.tv_reply)
        val view_divider_reply = contentView.findViewById<View>(R.id.view_divider_reply)

        val tv_copy = contentView.findViewById<View>(R.id.tv_copy)
        val view_divider_copy = contentView.findViewById<View>(R.id.view_divider_copy)

        val tv_report = contentView.findViewById<View>(R.id.tv_report)
        val view_divider_report = contentView.findViewById<View>(R.id.view_divider_report)

        val tv_delete = contentView.findViewById<View>(R.id.tv_delete)

        // Each listed type reveals its row: 2 for reply, 1 for copy, 3 for report and 4 for
        // delete, which has no divider. Unlisted rows keep whatever visibility the layout gives
        // them, and a repeated type only reattaches the same listener.
        for(type in nativeMenuItemList){
            if(type.type == 2){
                view_divider_reply.visibility = View.VISIBLE
                tv_reply.visibility = View.VISIBLE
                tv_reply.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        popupWindow!!.dismiss()
                        // Only the type is sent back, with an empty string as the second
                        // constructor argument.
                        callback!!.onCallback(Json.encodeToString(NativeMenuItem(2,"")))
                    }
                })
            }
            if(type.type == 1){
                view_divider_copy.visibility = View.VISIBLE
                tv_copy.visibility = View.VISIBLE
                tv_copy.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        popupWindow!!.dismiss()
                        callback!!.onCallback(Json.encodeToString(NativeMenuItem(1,"")))
                    }
                })
            }
            if(type.type == 3){
                view_divider_report.visibility = View.VISIBLE
                tv_report.visibility = View.VISIBLE
                tv_report.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        popupWindow!!.dismiss()
                        callback!!.onCallback(Json.encodeToString(NativeMenuItem(3,"")))
                    }
                })
            }
            if(type.type == 4){
                tv_delete.visibility = View.VISIBLE
                tv_delete.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        popupWindow!!.dismiss()
                        callback!!.onCallback(Json.encodeToString(NativeMenuItem(4,"")))
                    }
                })
            }
        }

        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is fixed at 37dp, the same amount used in the vertical offset below.
        popupWindow!!.height = ScreenUtils.dpToPxApp(37F)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow!!.setContentView(contentView)
        popupWindow!!.isOutsideTouchable = true
        // Arabic locales mirror the row order and anchor the popup with left gravity.
        if (LocaleUtils.isArabic()) {
            contentView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // An offset of minus parent height minus 37dp lifts the popup's top 37dp above the
            // anchor's top, so the 37dp popup sits just above it. For example, a 120px anchor at
            // 3x density gives -(120 + 111) = -231px.
            popupWindow!!.showAsDropDown(
                parent, 0,
                -(parent.height + ScreenUtils.dpToPxApp(37F)), Gravity.LEFT
            )
        } else {
            popupWindow!!.showAsDropDown(
                parent,
                0,
                -(parent.height + ScreenUtils.dpToPxApp(37F))
            )
        }


        // Alignment runs only after the popup is shown, because screen locations are only
        // meaningful once its content is laid out.
        ThreadUtils.postToMain(
            { alignArrowToAnchor(contentView, parent, this, view_arrow)
            })
    }
}

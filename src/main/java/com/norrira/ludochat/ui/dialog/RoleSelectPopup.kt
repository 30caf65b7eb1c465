/*
 * Presents a small dropdown popup offering two fixed team roles. Tapping a role closes the popup
 * and then passes the chosen PropsRoleModel to the listener. The popup is 208dp by 107dp, does not
 * take focus and closes on an outside touch. showBelow() anchors it under a view and mirrors the
 * horizontal offset for Arabic layouts.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.LocaleUtils

/**
 * 角色选择弹窗（红队/蓝队）
 */
class RoleSelectPopup(
    context: Context,
    private val listener: RoleSelectListener
) {
    
    fun interface RoleSelectListener {
        fun onRoleSelected(role: PropsRoleModel)
    }
    
    /**
     * The popup is assigned after the click listener is registered; the listener reads it only
     * when an item is clicked, which is after init has finished.
     */
    private val popupWindow: PopupWindow
    private val roleAdapter: RoleAdapter
    private val roleRecyclerView: RecyclerView
    
    /**
     * The two entries, red with value 1 and blue with value 2, are created at construction with
     * texts from getString3().
     */
    private val roles = listOf(
        PropsRoleModel(getString3(R.string.C_1400_112), R.drawable.room_icon_red_team, 1),
        PropsRoleModel(getString3(R.string.C_1400_113), R.drawable.room_icon_blue_team, 2),
    )
    
    init {
        roleRecyclerView = RecyclerView(context)
        roleAdapter = RoleAdapter(context, R.layout.room_popup_item_props_role_select, roles)
        roleAdapter.setOnItemClickListener { _, _, position ->
            val item = roleAdapter.getItem(position)
            if (item != null) {
                // The popup is dismissed before the callback so the listener can open other UI
                // without this popup remaining on screen.
                popupWindow.dismiss()
                listener.onRoleSelected(item)
            }
        }
        roleRecyclerView.setBackgroundResource(R.drawable.room_bg_room_more)
        roleRecyclerView.layoutManager = FixLinearLayoutManager(context)
        roleRecyclerView.adapter = roleAdapter
        
        popupWindow = PopupWindow(context).apply {
            height = dpToPxInt(107)
            contentView = roleRecyclerView
            width = dpToPxInt(208)
            // A transparent background drawable is set along with isOutsideTouchable, so touches
            // outside the popup close it.
            setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))
            isFocusable = false
            isOutsideTouchable = true
        }
    }

    fun showBelow(tvUserName: TextView) {
            // The x offset is +30dp when LocaleUtils.isArabic() is true and -30dp otherwise, with
            // no vertical offset and START|BOTTOM gravity relative to the anchor.
            popupWindow.showAsDropDown(
                tvUserName,
                if (LocaleUtils.isArabic()) dpToPxInt(30) else -dpToPxInt(30),
                0,
                Gravity.START or Gravity.BOTTOM
            )
    }
    
    /**
     * 角色适配器
     */
    class RoleAdapter(
        context: Context,
        @LayoutRes layoutResId: Int,
        dataList: List<PropsRoleModel>
    ) : BaseAdapter<PropsRoleModel>(context, layoutResId, dataList) {
        
        override fun convert(helper: BaseViewHolder, item: PropsRoleModel) {
            // Each row shows the role's content text and its icon drawable.
            helper.setText(R.id.tvRoleName, item.content)
                .setImageResource(R.id.ivIcon, item.icon)
        }
    }
}

/*
 * Builds one role option tile: a label, a selection icon and a background toggled together, and a
 * top icon whose drawable resource id the caller supplies. No selection state is kept in the
 * class.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import app.util2.ResourceUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setPaddingTop
import com.norrira.ludochat.ext_fun.setTopDrawable
import com.norrira.ludochat.ext_fun.showView

/**
 * The only constructor takes a non-null AttributeSet, so creating this view from code requires
 * passing attributes.
 */
class SetRoleView(val mContext: Context, attrs: AttributeSet) : ConstraintLayout(mContext, attrs) {

    private val tv_set_role_item: TextView
    private val icon_set_role_selected: ImageView
    private val bg_set_role_selected: View

    init {
        View.inflate(context, R.layout.room_layout_set_role, this)
        tv_set_role_item = findViewById(R.id.tv_set_role_item)
        icon_set_role_selected = findViewById(R.id.icon_set_role_selected)
        bg_set_role_selected = findViewById(R.id.bg_set_role_selected)
    }

    fun setRoleText(msg: String) {
        tv_set_role_item.text = msg
    }

    fun setSelectedBg(isVisible: Boolean) {
        if (isVisible) {
            icon_set_role_selected.showView()
            bg_set_role_selected.showView()
        } else {
            icon_set_role_selected.hideView()
            bg_set_role_selected.hideView()
        }
    }

    /**
     * roleDrawableRes goes straight to ResourceUtils.getDrawable, so it must be a drawable
     * resource id. The top padding is applied again on every call.
     */
    fun setTopDrawable(roleDrawableRes: Int) {
        tv_set_role_item.setTopDrawable(ResourceUtils.getDrawable(roleDrawableRes))
        tv_set_role_item.setPaddingTop(dpToPxInt(12))
    }

}

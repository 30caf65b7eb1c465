/*
 * Builds one password option tile by inflating its own layout and keeping references to a label, a
 * selection icon and a selection background. The caller changes the text, the selection and the
 * lock icon through setters. The class holds no selection state of its own, so the caller must
 * reapply it whenever the choice changes.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import app.util2.ResourceUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setPaddingTop
import com.norrira.ludochat.ext_fun.setTopDrawable
import com.norrira.ludochat.ext_fun.showView

class SetPasswordView @JvmOverloads constructor(val mContext: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private val tv_set_password_item: TextView
    private val icon_set_role_selected: View
    private val bg_set_role_selected: View

    init {
        // Inflation has to come before the lookups below, since those ids exist only in the
        // inflated layout.
        View.inflate(context, R.layout.room_set_password_item, this)
        tv_set_password_item = findViewById(R.id.tv_set_password_item)
        icon_set_role_selected = findViewById(R.id.icon_set_role_selected)
        bg_set_role_selected = findViewById(R.id.bg_set_role_selected)
    }

    fun setPasswordText(msg: String) {
        tv_set_password_item.text = msg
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
     * The value true picks the lock icon and false the unlock icon. Both cases then get the same
     * top padding from dpToPxInt(12).
     */
    fun setTopDrawable(type: Boolean) {
        tv_set_password_item.setTopDrawable(ResourceUtils.getDrawable(if(type) R.drawable.room_icon_password_lock else R.drawable.room_icon_password_unlock))
        tv_set_password_item.setPaddingTop(dpToPxInt(12))
    }

}

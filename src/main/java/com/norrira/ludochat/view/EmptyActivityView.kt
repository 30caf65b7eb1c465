/*
 * Empty-state panel for room event screens. It stacks a title and a content line vertically and
 * centers them. setCreateEventEmpty picks the content text from the user's room role in
 * RoomIdentity. For the host, it highlights a keyword and makes it tappable, which fires
 * gotoAdminRightClick. setEventDetailEmpty shows only a title.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomEmptyActivityBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ext_fun.setClickableText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomIdentity

class EmptyActivityView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    /**
     * Inflated with this view as parent, so the binding's views become children of this
     * LinearLayout.
     */
    private val bind = RoomEmptyActivityBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set by the owner; while it is null, tapping the keyword does nothing.
     */
    var gotoAdminRightClick: ((View) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setCreateEventEmpty() {
        bind.tvTitle.text = getString3(R.string.C_1380_036)
        // Branches are tried in order, so a user who is both host and admin gets the host text.
        when {
            RoomIdentity.isHost -> {
                bind.tvContent.showView()
                bind.tvContent.text = getString3(R.string.C_1380_037)
                // 高亮关键字
                bind.tvContent.highlightStrings(
                    arrayOf(getString3(R.string.C_1380_273)), getColor(R.color.room_color_359C80)
                )
                // 点击关键字时回调
                bind.tvContent.setClickableText(getString3(R.string.C_1380_273), clickListener = {
                    gotoAdminRightClick?.invoke(it)
                })
            }

            RoomIdentity.isSubHost || RoomIdentity.isAdmin -> {
                bind.tvContent.showView()
                bind.tvContent.text = getString3(R.string.C_1380_038)
            }

            else -> {
                // Users without a host, sub-host or admin role see only the title.
                bind.tvContent.makeInvisible()
            }
        }

    }

    fun setEventDetailEmpty() {
        bind.tvTitle.text = getString3(R.string.C_1380_067)
        bind.tvContent.makeInvisible()
    }
}

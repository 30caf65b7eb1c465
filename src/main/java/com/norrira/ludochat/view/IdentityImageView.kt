/*
 * An image view that turns an integer identity code into a role badge, or hides itself when a code
 * has no badge. Each of the three setters shows the view first and then either sets an icon or
 * hides it, so a hidden view becomes visible again on the next mapped code. The setters differ in
 * which codes get a badge. Drawables set on the view are auto-mirrored, so they flip in
 * right-to-left layouts.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView

class IdentityImageView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attr, defStyle) {
    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * isAutoMirrored is set on both the background and the image, so both flip in an RTL layout.
     */
    override fun setBackground(background: Drawable?) {
        background?.isAutoMirrored = true
        super.setBackground(background)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        drawable?.isAutoMirrored = true
        super.setImageDrawable(drawable)
    }

    /**
     * Codes 0–4 and 6 each get an icon; 5 and any other code hide the view.
     */
    fun setIdentity(identity: Int) {
        this.showView()
        when (identity) {
            0 -> {
                setImageResource(R.drawable.room_ic_room_user_guest)

            }

            1 -> {
                setImageResource(R.drawable.room_ic_room_user_host)

            }

            2 -> {
                setImageResource(R.drawable.room_ic_room_user_admin)

            }

            3 -> {
                setImageResource(R.drawable.room_ic_room_user_member)
            }

            4 -> {
                setImageResource(R.drawable.room_ic_room_user_tourist)

            }

            6 -> {
                setImageResource(R.drawable.room_ic_room_user_sub_host)

            }

            else -> {
                this.hideView()
            }
        }
    }

    /**
     * This setter requires a LinearLayout parent, since the cast throws otherwise. The width it
     * sets stays in place: host and sub-host get 15dp, admin gets 13dp, and the hidden codes keep
     * whatever width was set last.
     */
    fun setIdentityByChatMessage(identity: Int) {
        this.showView()
        when (identity) {
            1 -> {
                (this.layoutParams as LinearLayout.LayoutParams).let {
                    it.width = dpToPxInt(15)
                    this.layoutParams = it
                }
                setImageResource(R.drawable.room_ic_room_user_host)

            }

            2 -> {
                (this.layoutParams as LinearLayout.LayoutParams).let {
                    it.width = dpToPxInt(13)
                    this.layoutParams = it
                }
                setImageResource(R.drawable.room_ic_room_user_admin)

            }

            6 -> {
                (this.layoutParams as LinearLayout.LayoutParams).let {
                    it.width = dpToPxInt(15)
                    this.layoutParams = it
                }
                setImageResource(R.drawable.room_ic_room_user_sub_host)

            }

            0, 3, 4 -> {
                this.hideView()
            }

            else -> {
                this.hideView()
            }
        }
    }

    /**
     * Here only codes 1, 2, 3 and 6 show a badge; guest (0), tourist (4) and unknown codes hide
     * the view.
     */
    fun setIdentityByOnline(identity: Int) {
        this.showView()
        when (identity) {
            0 -> {
                this.hideView()
            }

            1 -> {
                setImageResource(R.drawable.room_ic_room_user_host)

            }

            2 -> {
                setImageResource(R.drawable.room_ic_room_user_admin)

            }

            3 -> {
                setImageResource(R.drawable.room_ic_room_user_member)
            }

            4 -> {
                this.hideView()
            }

            6 -> {
                setImageResource(R.drawable.room_ic_room_user_sub_host)

            }

            else -> {
                this.hideView()
            }
        }
    }
}

/*
 * Shows a gender icon for a numeric code: 1 and 2 set their drawable and make the view visible,
 * and any other value hides it.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView

class SexImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    fun setSex(sex: Int) {
        when(sex) {
            //男
            1 -> {
                setImageResource(R.drawable.male)
                showView()
            }
            //女
            2 -> {
                setImageResource(R.drawable.female)
                showView()
            }
            else -> {
                // For example, setSex(0) hides the view and leaves any previously set image in
                // place but not shown.
                hideView()
            }
        }
    }

}

/*
 * Image view that implements Checkable by adding android state_checked to its drawable state, so a
 * selector drawable can switch images. The initial value can come from the XML checked attribute.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R

class CheckedImageView: AppCompatImageView, Checkable {
	private val checkedStateSet = intArrayOf(
				android.R.attr.state_checked
		)

	private var isChecked = false

	/**
	 * Views created in code skip initAttr and start unchecked.
	 */
	constructor(context: Context): super(context)
	constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
		initAttr(attrs)
	}
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
		initAttr(attrs)
	}

	private fun initAttr(attrs: AttributeSet?) {
		attrs?.let {
			// The typed array is recycled right after reading, as obtainStyledAttributes requires.
			context.obtainStyledAttributes(it, R.styleable.CheckedImageView).apply {
				isChecked = getBoolean(R.styleable.CheckedImageView_checked, false)
				recycle()
			}
		}
	}

	override fun isChecked(): Boolean = isChecked

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		return if (isChecked) {
			// Reserve one extra slot so state_checked can be merged into the parent's state array.
			mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), checkedStateSet)!!
		} else {
			super.onCreateDrawableState(extraSpace)!!
		}
	}

	override fun setChecked(checked: Boolean) {
		// Unchanged values are skipped to avoid a needless drawable state refresh.
		if (checked == isChecked) return
		isChecked = checked
		refreshDrawableState()
	}

	override fun toggle() {
		setChecked(!isChecked)
	}

}

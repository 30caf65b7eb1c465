/*
 * Each test puts a ColorDrawable on a fresh TextView through one of the two start-drawable
 * extensions. It then reads back compoundDrawables, whose index 0 is the left slot and index 2 the
 * right.
 */
package com.norrira.ludochat.ext_fun

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * In a left-to-right language the start drawable sits on the left of the text.
 */
@RunWith(RobolectricTestRunner::class)
class TextViewExtTest {

    @Test
    fun setStartDrawablePutsTheDrawableOnTheLeftInEnglish() {
        val textView = TextView(RuntimeEnvironment.getApplication())
        val drawable = ColorDrawable()
        textView.setStartDrawable(drawable)
        assertSame(drawable, textView.compoundDrawables[0])
        // The right slot stays empty, so the drawable was not placed at the end as well.
        assertNull(textView.compoundDrawables[2])
    }

    @Test
    fun setDrawableStartPutsTheDrawableOnTheLeftInEnglish() {
        val textView = TextView(RuntimeEnvironment.getApplication())
        val drawable = ColorDrawable()
        textView.setDrawableStart(drawable)
        assertSame(drawable, textView.compoundDrawables[0])
        assertNull(textView.compoundDrawables[2])
    }
}

/*
 * Helpers for EditText and Editable: two add a text watcher that forwards one callback to a
 * lambda, two change TextView internals by reflection, and the rest insert text at the cursor or
 * hide the keyboard on outside touches. Inserting at the cursor goes through the Editable
 * overload, which appends when the position is out of range. The reflection helpers catch and
 * print failures.
 */
package com.norrira.ludochat.ext_fun

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util2.KeyboardUtils
import com.norrira.ludochat.view.DefaultTextWatcher
import com.norrira.yallagames.StringDecoder
import java.lang.reflect.Field

/**
 * Each call adds one more watcher and nothing here removes it, so calling twice runs both lambdas;
 * crossinline is needed because the lambda runs inside the watcher object.
 */
public inline fun EditText.afterTextChange(crossinline onChange: (Editable) -> Unit) {
    addTextChangedListener(object : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            onChange(s)
        }
    })
}

@SuppressLint("PrivateApi")
public fun EditText.disableInsertion() {
    try {
        // Reads the object a TextView field holds and sets two of its boolean fields to false,
        // stopping at the first failure, which is printed.
        val textViewField: Field = TextView::class.java.getDeclaredField(StringDecoder.decode(""))
        textViewField.isAccessible = true
        val fieldValue: Any? = textViewField.get(this)
        val valueClass: Class<*> = Class.forName(StringDecoder.decode(""))
        val firstFlagField: Field = valueClass.getDeclaredField(StringDecoder.decode(""))
        firstFlagField.isAccessible = true
        firstFlagField.set(fieldValue, false)
        val secondFlagField: Field = valueClass.getDeclaredField(StringDecoder.decode(""))
        secondFlagField.isAccessible = true
        secondFlagField.set(fieldValue, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

public fun EditText.insert2Cursor(text: String) {
    // If selectionEnd lies outside 0 until length, the text is appended instead.
    editableText.insert2Cursor(selectionEnd, text)
}

public inline fun EditText.onTextChange(crossinline onChange: (CharSequence, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : DefaultTextWatcher() {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            onChange(s, start, before, count)
        }
    })
}

public fun EditText.setCursorDrawable(res: Int) {
    // A zero or negative id throws IllegalArgumentException before any lookup.
    require(res > 0) { StringDecoder.decode("") }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(res)
    } else {
        // Older versions: set the cursor drawable through reflection
        try {
            val firstField: Field = TextView::class.java.getDeclaredField(StringDecoder.decode(""))
            firstField.isAccessible = true

            val secondField: Field = TextView::class.java.getDeclaredField(StringDecoder.decode(""))
            secondField.isAccessible = true

            val fieldValue: Any? = secondField.get(this)

            // The catch below takes this exception, so a null value leaves the cursor unchanged.
            if (fieldValue == null) {
                throw NullPointerException()
            }

            val drawableField: Field = fieldValue.javaClass.getDeclaredField(StringDecoder.decode(""))
            drawableField.isAccessible = true
            drawableField.set(fieldValue, getDrawable(res))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

fun Editable.insert2Cursor(position: Int, text: String) {
    // With "abc" (length 3), inserting "X" at 1 gives "aXbc", while position 3 or -1 appends; an
    // empty Editable always appends.
    if (position in 0 until length) insert(position, text) else append(text)
}

/**
 * Hides the keyboard when a touch lands on the fragment's view outside [editText].
 */
@SuppressLint("ClickableViewAccessibility")
fun Fragment.keyboardHideByTouchOutside(editText: EditText) {
    view?.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN && KeyboardUtils.isTouchOutside(editText, event)) {
            KeyboardUtils.hideKeyboardIfActive(editText, context)
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        false
    }
}

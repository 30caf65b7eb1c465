/*
 * A single-line text field component that builds an EditText and keeps it in sync with a Builder
 * of observable properties. createView makes the view once, and bindBuilder registers one observer
 * per property, so a later change to text, colors, size, length limit, alignment, IME action,
 * listeners or keyboard flags is pushed into that view. The text watcher and editor action
 * listener are fields, not per-bind lambdas, and look up the current builder on every event, so
 * rebinding a new Builder switches callbacks without reattaching them.
 */
package app.scroll

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.sybelix.selvoto.platform.BoldTypefaceHolder
import app.data.DirtyProperty
import app.core.AppGlobals
import app.core.SizedLayout
import app.core.NoneView
import app.listener.TextChangeListener
import app.listener.TextReturnListener

class EditTextComponent(
    w: Number,
    h: Number,
) :
    SizedLayout<EditText>(w, h) {
    override val width = w
    override val height = h
    /**
     * Set in createView and again in bindBuilder; every apply method writes to it, so it must be
     * assigned before any observer fires.
     */
    lateinit var editText: EditText

    override fun createBuilder(): NoneView.Builder<*> = Builder()

    override val view2: EditText get() {
        val res = EditText(context)
        // Resource 0 removes the default EditText background.
        res.setBackgroundResource(0)
        res.isSingleLine = true
        res.maxLines = 1
        res.typeface = BoldTypefaceHolder.typeface
        editText = res
        return res
    }

    private fun applyText(specBuilder: Builder) {
        editText.setText(specBuilder.text.value)
    }

    private fun applyHint(specBuilder: Builder) {
        // A hint matching the translator's pattern is shown as translateLang's result; any other
        // hint is shown exactly as given.
        if (AppGlobals.systemInfoFetcher.translatePattern().toRegex().matches(specBuilder.hint.value)) {
            editText.hint = AppGlobals.systemInfoFetcher.translateLang(specBuilder.hint.value)
        } else {
            editText.hint = specBuilder.hint.value
        }
    }

    private fun applyHintColor(specBuilder: Builder) {
        editText.setHintTextColor(Color.parseColor(specBuilder.hintColor.value))
    }

    private fun applyTextColor(specBuilder: Builder) {
        // An empty color string falls back to black instead of being passed to Color.parseColor.
        if (specBuilder.textColor.value.isNotEmpty()) {
            editText.setTextColor(Color.parseColor(specBuilder.textColor.value))
        } else {
            editText.setTextColor(Color.parseColor("#000000"))
        }
    }

    private fun applyTextSize(specBuilder: Builder) {
        // The Number is narrowed to Float, so setTextSize(16.5) gives 16.5 here and Int 14 gives
        // 14.0.
        editText.textSize = specBuilder.textSize.value.toFloat()
    }

    private fun applyInputType(specBuilder: Builder) {
        // The input class is reset to plain text whenever the IME action changes.
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.imeOptions = specBuilder.imeOptions.value
    }

    private fun applyMaxLength(specBuilder: Builder) {
        // Non-positive values mean no limit: the default -1 clears all filters, while 10 installs
        // a single LengthFilter of 10 characters. The assignment replaces every existing filter.
        if (specBuilder.maxLength.value > 0) {
            val filter = InputFilter.LengthFilter(specBuilder.maxLength.value)
            editText.filters = arrayOf(filter)
        } else {
            editText.filters = arrayOf()
        }
    }

    // MARK: - Alignment
    private fun applyGravity(specBuilder: Builder) {
        // Compares against the Builder's own codes 0, 1 and 2; any other value leaves the current
        // gravity unchanged.
        when (specBuilder.gravity.value) {
            Builder.startGravity -> {
                editText.gravity = Gravity.START
            }

            Builder.endGravity -> {
                editText.gravity = Gravity.END
            }

            Builder.centerGravity -> {
                editText.gravity = Gravity.CENTER
            }
        }
    }

    // MARK: - Keyboard
    private fun applyKeyboardShow(specBuilder: Builder) {
        if (specBuilder.showKeyboard.value) {
            AppGlobals.context.let {
                val imm = AppGlobals.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Posted to the view's queue, so focusing and showing the keyboard run after the
                // current pass rather than during binding.
                editText.post {
                    focusAndShowKeyboard(imm)
                }
            }
        }
    }

    private fun focusAndShowKeyboard(imm: InputMethodManager) {
        // requestFocus comes before showSoftInput, because the input method service shows the
        // keyboard for the focused view.
        editText.requestFocus()
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    private fun applyKeyboardHide(specBuilder: Builder) {
        if (specBuilder.hideKeyboard.value) {
            AppGlobals.context.let {
                val imm = AppGlobals.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the field's window token first; focus is cleared
                // afterwards.
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                editText.clearFocus()
            }
        }
    }

    // MARK: - Text listeners
    private fun applyEditorAction(specBuilder: Builder) {
        specBuilder.textReturnListener
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // The same listener instance is always installed, so repeated calls replace it rather than
        // stacking.
        editText.setOnEditorActionListener(editorActionListener)
    }

    /**
     * Returns true only when it consumes the action; false lets the system handle it normally.
     */
    val editorActionListener = TextView.OnEditorActionListener { _, actionId, event ->
        val specBuilder = builder as? Builder
            ?: return@OnEditorActionListener false
        // With the default no-op listener the action is not consumed.
        if ((specBuilder.textReturnListener.value) is NoopTextReturnListener)
            return@OnEditorActionListener false;
        // Fires on the builder's configured IME action, on DONE, or on a hardware Enter key press
        // (only its ACTION_DOWN, so one press gives one callback).
        if (
            (
                    ((actionId == specBuilder.imeOptions.value) && (event?.action != KeyEvent.ACTION_UP)) ||
                            (actionId == EditorInfo.IME_ACTION_DONE) ||
                            ((event?.keyCode == KeyEvent.KEYCODE_ENTER) &&
                                    (event?.action == KeyEvent.ACTION_DOWN))
                    )
        ) {
            // The listener receives the field's whole text at the moment of the action.
            specBuilder.textReturnListener.value
                .onTextReturn(editText.text.toString())
            true
        } else false

    }


    /**
     * Reads the builder on every change, so a listener replaced later takes effect without
     * reattaching the watcher.
     */
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val specBuilder = builder as? Builder
            if (
                specBuilder != null &&
                (specBuilder.textChangeListener.value !is NoopTextChangeListener)
            ) {
                // Gets the full text after the edit, including changes made by setText from
                // applyText.
                specBuilder.textChangeListener.value.onTextChange(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun attachTextWatcher(specBuilder: Builder) {
        specBuilder.textChangeListener
        // Removing before adding keeps exactly one copy of the watcher attached however often the
        // listener changes.
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
    }

    // MARK: - Bindig
    override fun setupBuilder(builder: NoneView.Builder<*>) {
        // The view is cast from the base Component, so this component must be bound after
        // createView produced an EditText.
        editText = view as EditText
        val specBuilder = builder as Builder
        // Each observer reapplies only its own property; setText on the builder therefore also
        // fires afterTextChanged in the watcher.
        specBuilder.text.runIfReady { applyText(specBuilder) }
        specBuilder.hint.runIfReady { applyHint(specBuilder) }
        specBuilder.hintColor.runIfReady { applyHintColor(specBuilder) }
        specBuilder.textColor.runIfReady { applyTextColor(specBuilder) }
        specBuilder.textSize.runIfReady { applyTextSize(specBuilder) }
        specBuilder.maxLength.runIfReady { applyMaxLength(specBuilder) }
        specBuilder.gravity.runIfReady { applyGravity(specBuilder) }
        specBuilder.imeOptions.runIfReady { applyInputType(specBuilder) }
        specBuilder.textChangeListener.runIfReady { attachTextWatcher(specBuilder) }
        specBuilder.textReturnListener.runIfReady { applyEditorAction(specBuilder) }
        specBuilder.hideKeyboard.runIfReady { applyKeyboardHide(specBuilder) }
        specBuilder.showKeyboard.runIfReady { applyKeyboardShow(specBuilder) }
    }

    /**
     * Stands for no text-change listener; the watcher checks its type and skips the call.
     */
    class NoopTextChangeListener : TextChangeListener {
        override fun onTextChange(text: String?) {
        }
    }

    /**
     * Stands for no return listener; the editor action listener checks its type and leaves the
     * action unconsumed.
     */
    class NoopTextReturnListener : TextReturnListener {
        override fun onTextReturn(text: String?) {
        }
    }

    // MARK: - Builder
    class Builder(override val id: String = "") :
        SizedLayout.Builder<Builder>(id) {

        /**
         * Setters and getters for observables
         */
        val text = DirtyProperty("")
        /**
         * Every setter stores into its observable and returns this, so calls can be chained.
         */
        fun setText(text: String): Builder {
            this.text.value = text
            return this
        }

        val hint = DirtyProperty("")
        fun setHint(hint: String): Builder {
            this.hint.value = hint
            return this
        }

        val textColor = DirtyProperty("#000000")
        fun setTextColor(color: String): Builder {
            this.textColor.value = color
            return this
        }

        val hintColor = DirtyProperty("#666666")
        fun setHintColor(color: String): Builder {
            this.hintColor.value = color
            return this
        }

        val textSize = DirtyProperty<Number>(14)

        fun setTextSize(size: Number): Builder {
            // Zero or negative sizes are ignored and the previous value is kept; setTextSize(0)
            // leaves 14.
            if (size.toDouble() <= 0.0) return this
            this.textSize.value = size
            return this
        }

        /**
         * -1 is the no-limit default recognised by applyMaxLength.
         */
        val maxLength = DirtyProperty(-1)

        fun setMaxLength(length: Int): Builder {
            this.maxLength.value = length
            return this
        }

        // -- enable keyboard

        val hideKeyboard = DirtyProperty(false)

        /**
         * Only ever sets true; the keyboard is hidden when the bound observer sees the change.
         */
        fun enableHideKeyboard(): Builder {
            this.hideKeyboard.value = true
            return this
        }

        val showKeyboard = DirtyProperty(false)

        /**
         * Only ever sets true; the bound observer schedules focus and the keyboard.
         */
        fun enableShowKeyboard(): Builder {
            this.showKeyboard.value = true
            return this
        }

        val gravity = DirtyProperty(startGravity)

        fun setStartGravity(): Builder {
            this.gravity.value = startGravity
            return this
        }

        fun setCenterGravity(): Builder {
            this.gravity.value = centerGravity
            return this
        }

        fun setEndGravity(): Builder {
            this.gravity.value = endGravity
            return this
        }

        /**
         * The stored value becomes the EditText's imeOptions and is also matched against actionId
         * in the editor action listener.
         */
        val imeOptions = DirtyProperty(imeActionDefault)

        fun setImeActionNext(): Builder {
            this.imeOptions.value = imeActionNext
            return this
        }

        fun setImeActionGo(): Builder {
            this.imeOptions.value = imeActionGo
            return this
        }

        fun setImeActionSearch(): Builder {
            this.imeOptions.value = imeActionSearch
            return this
        }

        fun setImeActiondone(): Builder {
            this.imeOptions.value = imeActionDone
            return this
        }

        fun setDefaultImeOptions(): Builder {
            this.imeOptions.value = imeActionDefault
            return this
        }

        val textChangeListener =
            DirtyProperty<TextChangeListener>(NoopTextChangeListener())

        fun setTextChangeListener(textChangeListener: TextChangeListener): EditTextComponent.Builder {
            this.textChangeListener.value = textChangeListener
            return this
        }

        val textReturnListener =
            DirtyProperty<TextReturnListener>(NoopTextReturnListener())

        fun setTextReturnListener(textReturnListener: TextReturnListener): EditTextComponent.Builder {
            this.textReturnListener.value = textReturnListener
            return this
        }

        companion object {
            /**
             * These gravity codes are compared only in applyGravity.
             */
            var startGravity = 0
            val centerGravity = 2
            val endGravity = 1
            /**
             * These codes are assigned directly to imeOptions and compared with incoming action
             * ids.
             */
            val imeActionDefault = 0

            val imeActionDone = 6
            val imeActionGo = 2
            val imeActionSearch = 3
            val imeActionNext = 5
        }
    }
}

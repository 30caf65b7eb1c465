/*
 * Wraps a borderless, single-line EditText with a bold typeface in a sized layout and configures
 * it from a builder whose settings are held in DirtyProperty values. The builder's fluent setters
 * only store values. setupBuilder takes the layout's view as the EditText and passes each
 * property's bind step to that property's runIfReady. The bind steps apply text, hint, size,
 * colours, length limit, gravity, listeners and keyboard visibility. Two shared listener objects
 * read the current builder on every event and forward the text to user listeners, skipping the
 * no-op defaults.
 */
package app.component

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
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty
import app.listener.TextChangeListener
import app.listener.TextReturnListener
import com.sybelix.selvoto.platform.BoldTypefaceHolder

class TextInput(w: Number, h: Number) : SizedLayout<EditText>(w, h){
    /**
     * Width and height are kept from the constructor so the overridden width and height getters
     * report them unchanged.
     */
    private var width4: Number = w
    private var height4: Number = h
    lateinit var editText: EditText
    /**
     * Every setter writes one DirtyProperty and returns this builder, so calls can be chained
     * before the builder is applied.
     */
    class Builder(id: String = ""): SizedLayout.Builder<Builder>(id){
        /**
         * bindGravity compares the builder's gravity value against these codes. Because they are
         * vars, reassigning one changes both what the setters store and what bindGravity matches.
         */
        companion object{
            // Values stored in the gravity property
            var defaultGravityStart: Int = 0
            var gravityEnd: Int = 1
            var gravityCenter: Int = 2
        }

        /**
         * The constructor id is kept privately and exposed through the id override below.
         */
        private val id3 = id
        var text = DirtyProperty("")
        fun setText (text: String):Builder{ this.text.value = text;return this }

        fun setHint (hint: String):Builder{ this.hint.value = hint;return this }
        var hint = DirtyProperty("")

        fun setTextColor (color: String):Builder{ this.color2.value = color;return this }

        var color2 = DirtyProperty("#000000")

        /**
         * Colour strings are later passed to Color.parseColor, so they must be in a form it
         * accepts, such as "#RRGGBB". Any other form makes it throw.
         */
        var hintColor = DirtyProperty("#666666")
        fun setHintColor (color: String):Builder{ this.hintColor.value = color;return this }

        /**
         * Zero or negative sizes are ignored. For example, setTextSize(0) or setTextSize(-2) keeps
         * the previous value, which is 14 by default.
         */
        fun setTextSize (textSize: Number):Builder{
            if(textSize.toDouble() <= 0)
                return this
            this.textSize.value = textSize
            return this    }
        var textSize = DirtyProperty<Number>(14)

        /**
         * The default of -1 means no limit, because bindMaxLength only installs a filter for
         * values above zero.
         */
        var maxLength = DirtyProperty<Int>(-1)

        fun setMaxLength (length: Int):Builder{ this.maxLength.value = length;return this }

        /**
         * These two flags can only be turned on by their setters. If both are on, setupBuilder
         * hides the keyboard first and then shows it.
         */
        fun hideKeyboard (): Builder{ this.hideKeyboard.value = true;return this }

        var hideKeyboard = DirtyProperty<Boolean>(false)

        fun showKeyboard (): Builder{ this.showKeyboard.value = true;return this }

        var showKeyboard = DirtyProperty<Boolean>(false)

        fun setGravityStart ():Builder{ this.gravity.value = defaultGravityStart;return this }
        fun setGravityEnd ():Builder{ this.gravity.value = gravityEnd;return this }
        fun setGravityCenter ():Builder{ this.gravity.value = gravityCenter;return this }

        var gravity = DirtyProperty<Int>(defaultGravityStart)

        fun setTextChangeListener(textChangeListener: TextChangeListener):Builder{ this.textChangeListener.value = textChangeListener;return this }
        /**
         * The listener defaults are no-op instances. The watcher and editor action listener check
         * for these types so that they can skip the call.
         */
        var textChangeListener = DirtyProperty<TextChangeListener>(
            TextInput.NoOpTextChangeListener()
        )

        fun setTextReturnListener(textReturnListener: TextReturnListener):Builder{ this.textReturnListener.value = textReturnListener;return this }
        var textReturnListener = DirtyProperty<TextReturnListener>(
            TextInput.NoOpTextReturnListener()
        )


        override val id: String get() = this.id3
    }




    override val width: Number get() = this.width4

    override val height: Number get() = this.height4

    /**
     * Each read creates a new EditText and stores it in editText, so the field always refers to
     * the most recently created instance.
     */
    override val view2: EditText get() {
        var editText = EditText(this.context)
        editText.setBackgroundResource(0)
        editText.setSingleLine(true)
        editText.maxLines = 1
        editText.typeface = BoldTypefaceHolder.typeface
        this.editText = editText
        return editText
    }

    /**
     * The two empty classes below serve as type markers that the event handlers test with
     * is-checks.
     */
    class NoOpTextReturnListener: TextReturnListener {
        override fun onTextReturn(text: String?) {
        }
    }
    class NoOpTextChangeListener: TextChangeListener {
        override fun onTextChange(text: String?) {

        }
    }
    
    private fun bindHint(builder: Builder, textInput: TextInput){
        // Regex.matches requires the whole hint to match the translate pattern. For example, a
        // hint that only contains a matching part is shown as written.
        if(Regex(AppGlobals.systemInfoFetcher.translatePattern()).matches(builder.hint.value)){
            textInput.editText.hint = AppGlobals.systemInfoFetcher.translateLang(builder.hint.value)
            return
        }
        textInput.editText.hint = builder.hint.value
    }
    private fun bindText(textInput: TextInput, builder: Builder){
        textInput.editText.setText(builder.text.value)
    }
    private fun bindShowKeyboard(builder: Builder, textInput: TextInput){
        // Nothing happens when the global context is null. Otherwise, this asks the input method
        // to show and toggle the soft keyboard and then focuses the field.
        if(builder.showKeyboard.value){
            val context = AppGlobals.context
            if (context != null) {
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(textInput.editText, InputMethodManager.SHOW_FORCED)
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)
                textInput.editText.requestFocus()
            }
        }
    }
    private fun bindHintColor(textInput: TextInput, builder: Builder){
        textInput.editText.setHintTextColor(Color.parseColor(builder.hintColor.value))
    }
    private fun bindMaxLength(builder: Builder, textInput: TextInput){
        // A value of 10 installs a single LengthFilter(10), which replaces any filters already
        // set. A value of 0 or -1 clears all filters.
        if(builder.maxLength.value > 0){
            textInput.editText.filters = arrayOf(InputFilter.LengthFilter(builder.maxLength.value))
        }else{
            textInput.editText.setFilters(arrayOf())
        }
    }
    private fun bindGravity(builder: NoneView.Builder<*>, textInput: TextInput){
        // The cast assumes a TextInput.Builder. A gravity code other than the three known ones
        // leaves the current gravity as it is.
        if((builder as TextInput.Builder).gravity.value == Builder.defaultGravityStart)
            textInput.editText.setGravity(Gravity.START)
        else if(builder.gravity.value == Builder.gravityEnd)
            textInput.editText.setGravity(Gravity.END)
        else if(builder.gravity.value == Builder.gravityCenter)
            textInput.editText.setGravity(Gravity.CENTER)
    }

    /**
     * Handles IME Done or an Enter key-down. It returns false for the no-op default, so the
     * platform's normal action handling continues. When a real listener is set, it sends it the
     * current text and returns true. It also returns true when the builder is not a
     * TextInput.Builder.
     */
    private val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if(actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER  && event != null && event.action == KeyEvent.ACTION_DOWN){
                val builder = builder as? TextInput.Builder
                if (builder != null) {
                    if(builder.textReturnListener.value is NoOpTextReturnListener)
                        return false
                    else
                        builder.textReturnListener.value.onTextReturn(editText.text.toString())
                }
                return true            }
            else{
                return false
            }
        }
    }

    /**
     * Only afterTextChanged does work: after every edit it passes the full current text to the
     * user's change listener unless that listener is the no-op default.
     */
    private val textWatcher = object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val builder = builder as? TextInput.Builder
            if(builder != null && builder.textChangeListener.value !is NoOpTextChangeListener)
                builder.textChangeListener.value.onTextChange(s.toString())
        }
    }

    private fun bindEditorAction(builder: TextInput.Builder, textInput: TextInput){
        val textReturnListerner = builder.textReturnListener
        // Plain text input type is set together with the action listener so that the IME delivers
        // editor actions to it.
        textInput.editText.inputType = InputType.TYPE_CLASS_TEXT
        textInput.editText.setOnEditorActionListener(textInput.editorActionListener)
    }
    private fun bindTextWatcher(builder: TextInput.Builder, textInput: TextInput){
        val textChangeListener = builder.textChangeListener
        // Removing before adding keeps the same watcher registered only once, even when this bind
        // step runs again.
        textInput.editText.removeTextChangedListener(textInput.textWatcher)
        textInput.editText.addTextChangedListener(textInput.textWatcher)
    }
    private fun bindHideKeyboard(builder: TextInput.Builder, textInput: TextInput){
        if(builder.hideKeyboard.value){
            val context = AppGlobals.context
            if (context != null) {
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hiding uses the field's window token and then clears focus. Nothing happens when
                // the global context is null.
                inputManager.hideSoftInputFromWindow(textInput.editText.windowToken, 0)
                textInput.editText.clearFocus()
            }
        }
    }
    private fun bindTextColor(builder: TextInput.Builder, textInput: TextInput){
        // An empty colour string falls back to black, while any other string that parseColor
        // cannot read throws.
        if(builder.color2.value.length > 0)
            textInput.editText.setTextColor(Color.parseColor(builder.color2.value))
        else
            textInput.editText.setTextColor(Color.parseColor("#000000"))
    }
    private fun bindTextSize(textInput: TextInput, builder: TextInput.Builder){
        // The Number is narrowed to Float and passed to TextView's textSize setter, which treats
        // it as scaled pixels.
        textInput.editText.textSize = builder.textSize.value.toFloat()
    }
    override fun createBuilder(): NoneView.Builder<*> = TextInput.Builder()

    override fun setupBuilder(builder: NoneView.Builder<*>) {
        // The bind steps all work on the EditText taken from the layout's view here, not on a
        // newly created one.
        this.editText = this.view as EditText
        val builder = builder as TextInput.Builder
        val textInput = this

        // The steps run in a fixed order: content and styling first, then the listeners, and the
        // keyboard hide and show last so the focus changes happen after everything else is set.
        builder.text.runIfReady { textInput.bindText(textInput, builder) }
        builder.hint.runIfReady { textInput.bindHint(builder, textInput) }
        builder.textSize.runIfReady { textInput.bindTextSize(textInput, builder) }
        builder.color2.runIfReady { textInput.bindTextColor(builder, textInput) }
        builder.hintColor.runIfReady { textInput.bindHintColor(textInput, builder) }
        builder.maxLength.runIfReady { textInput.bindMaxLength(builder, textInput) }
        builder.gravity.runIfReady { textInput.bindGravity(builder, textInput) }
        builder.textChangeListener.runIfReady { textInput.bindTextWatcher(builder, textInput) }
        builder.textReturnListener.runIfReady { textInput.bindEditorAction(builder, textInput) }
        builder.hideKeyboard.runIfReady { textInput.bindHideKeyboard(builder, textInput) }
        builder.showKeyboard.runIfReady { textInput.bindShowKeyboard(builder, textInput) }
    }
}

/*
 * Wraps an EditTextComponent as an EditTextView. Each setter chains one setting onto a single
 * retained builder and applies it to the component, so settings accumulate in that builder. The
 * wrapper also registers itself as the component's change and return listener and forwards both
 * events to whichever OnEditTextListener was last set.
 */
package com.nortavo.shared.bridge.impl

import app.scroll.EditTextComponent
import com.nortavo.client.share.view.EditTextView
import com.nortavo.client.share.view.inf.OnEditTextListener
import app.core.NoneView
import app.core.WidgetFactory
import app.listener.TextChangeListener
import app.listener.TextReturnListener

class EditViewImpl: BaseViewImpl ,EditTextView ,TextChangeListener,TextReturnListener {
    lateinit var editView:EditTextComponent
    private lateinit var builder: EditTextComponent.Builder
    /**
     * Null until setTextListener runs; events arriving before then are dropped.
     */
    private var editTextListener: OnEditTextListener? = null

    /**
     * The delegated constructor runs first and takes the new component's current builder; this
     * body then replaces it with a fresh builder from RewardDialog and binds that to the
     * component, so later setters write through it.
     */
    constructor(w: Double, h: Double) : this(EditTextComponent(w, h)) {
        builder = WidgetFactory.createEditBuilder()
        editView.attach(builder)
    }

    constructor( text: EditTextComponent):super() {
        editView = text
        // The cast throws if the component holds a builder of another type.
        builder = editView.builder as EditTextComponent.Builder
    }

    override fun getNone(): NoneView {
        return editView
    }

    override fun getBuilder(): NoneView.Builder<*> {
        return builder
    }

    override fun onTextChange(text: String?) {
        editTextListener?.onTextChange(text)
    }

    override fun onTextReturn(text: String?) {
        editTextListener?.onTextReturn(text)
    }

    override fun endEdit() {
        builder.enableHideKeyboard().attachTo(editView)
    }

    override fun setColor(color: String) {
        builder.setTextColor(color).attachTo(editView)
    }

    override fun setGravityCenter() {
        builder.setEndGravity().attachTo(editView)
    }

    override fun setGravityEnd() {
        builder.setCenterGravity().attachTo(editView)
    }

    override fun setGravityStart() {
        builder.setStartGravity().attachTo(editView)
    }

    override fun setHint(hint: String) {
        builder.setHint(hint).attachTo(editView)
    }

    override fun setHintColor(hintColor: String) {
        builder.setHintColor(hintColor).attachTo(editView)
    }

    override fun setMaxLength(length: Int) {
        builder.setMaxLength(length).attachTo(editView)
    }

    override fun setReturnKeyDefault() {
        builder.setDefaultImeOptions().attachTo(editView)
    }

    override fun setReturnKeyDone() {
        builder.setImeActiondone().attachTo(editView)
    }

    override fun setReturnKeyGo() {
        builder.setImeActionGo().attachTo(editView)
    }

    override fun setReturnKeySearch() {
        builder.setImeActionNext().attachTo(editView)
    }

    override fun setReturnKeySend() {
        builder.setImeActionSearch().attachTo(editView)
    }

    override fun setSize(size: Double) {
        builder.setTextSize(size).attachTo(editView)
    }

    override fun setText(text: String) {
        builder.setText(text).attachTo(editView)
    }

    /**
     * Calling again replaces the forwarded listener; this wrapper stays the registered listener
     * either way.
     */
    override fun setTextListener(textListener: OnEditTextListener) {
        this.editTextListener = textListener
        builder.setTextChangeListener(this)
            .setTextReturnListener(this).attachTo(editView)
    }

    /**
     * Shows the keyboard through the builder; endEdit hides it the same way.
     */
    override fun startEdit() {
        builder.enableShowKeyboard().attachTo(editView)
    }
}

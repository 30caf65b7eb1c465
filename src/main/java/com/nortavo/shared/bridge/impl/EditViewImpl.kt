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
import spec.ComponentSpec
import spec.RewardDialog
import textinput.TextChangeListener
import textinput.TextReturnListener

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
        builder = RewardDialog.editBuilder()
        editView.bindBuilder(builder)
    }

    constructor( text: EditTextComponent):super() {
        editView = text
        // The cast throws if the component holds a builder of another type.
        builder = editView.currentBuilder() as EditTextComponent.Builder
    }

    override fun getNone(): ComponentSpec {
        return editView
    }

    override fun getBuilder(): ComponentSpec.SpecBuilder<*> {
        return builder
    }

    override fun onTextChange(text: String?) {
        editTextListener?.onTextChange(text)
    }

    override fun onTextReturn(text: String?) {
        editTextListener?.onTextReturn(text)
    }

    override fun endEdit() {
        builder.enableHideKeyboard().applyTo(editView)
    }

    override fun setColor(color: String) {
        builder.setTextColor2(color).applyTo(editView)
    }

    override fun setGravityCenter() {
        builder.setEndGravity().applyTo(editView)
    }

    override fun setGravityEnd() {
        builder.setCenterGravity().applyTo(editView)
    }

    override fun setGravityStart() {
        builder.setDefaultGravity().applyTo(editView)
    }

    override fun setHint(hint: String) {
        builder.setHint2(hint).applyTo(editView)
    }

    override fun setHintColor(hintColor: String) {
        builder.setHintColor(hintColor).applyTo(editView)
    }

    override fun setMaxLength(length: Int) {
        builder.setMaxLength(length).applyTo(editView)
    }

    override fun setReturnKeyDefault() {
        builder.setDefaultImeOptions().applyTo(editView)
    }

    override fun setReturnKeyDone() {
        builder.setImeActionDone().applyTo(editView)
    }

    override fun setReturnKeyGo() {
        builder.setImeActionGo().applyTo(editView)
    }

    override fun setReturnKeySearch() {
        builder.setImeActionNext().applyTo(editView)
    }

    override fun setReturnKeySend() {
        builder.setImeActionSearch().applyTo(editView)
    }

    override fun setSize(size: Double) {
        builder.setTextSize2(size).applyTo(editView)
    }

    override fun setText(text: String) {
        builder.setText2(text).applyTo(editView)
    }

    /**
     * Calling again replaces the forwarded listener; this wrapper stays the registered listener
     * either way.
     */
    override fun setTextListener(textListener: OnEditTextListener) {
        this.editTextListener = textListener
        builder.setTextChangeListener(this)
            .setTextReturnListener(this).applyTo(editView)
    }

    /**
     * Shows the keyboard through the builder; endEdit hides it the same way.
     */
    override fun startEdit() {
        builder.enableShowKeyboard().applyTo(editView)
    }
}

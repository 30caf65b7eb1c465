package com.norrira.game.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.norrira.games.base.R;

public class StokeEdittextView extends StrokeTextView {

    public StokeEdittextView(Context context) {
        this(context, null);
    }

    public StokeEdittextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public StokeEdittextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The watcher is registered after the superclass constructor has run, so text set during
        // that construction is not copied by it.
        mirrorTextChanges();
    }

    // 添加监听器镜像随原文本变化
    public final void mirrorTextChanges() {
        // 监听 StokeEdittextView 的文本变化
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当 StokeEdittextView 的文本发生变化时，更新 outlineTextView 的文本
                if (outlineTextView != null) {
                    // Copies the whole current text on each change, not just the changed range; a
                    // null outlineTextView skips the copy.
                    outlineTextView.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要处理
            }
        });
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return EditText.class.getName();
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        if (event.hasModifiers(KeyEvent.META_CTRL_ON)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_U:
                    // When shortcuts are disabled or nothing is selected, the key falls through to
                    // the default handling.
                    if (styleShortcutsEnabled && hasSelection()) {
                        return onTextContextMenuItem(android.R.id.underline);
                    }
                    break;
                case KeyEvent.KEYCODE_B:
                    if (styleShortcutsEnabled && hasSelection()) {
                        return onTextContextMenuItem(android.R.id.bold);
                    }
                    break;
                case KeyEvent.KEYCODE_I:
                    if (styleShortcutsEnabled && hasSelection()) {
                        return onTextContextMenuItem(android.R.id.italic);
                    }
                    break;
            }
        }
        return super.onKeyShortcut(keyCode, event);
    }

    public boolean styleShortcutsEnabled = false;

    @Override
    public boolean getFreezesText() {
        // Returning true makes the view save its text in its instance state and restore it, as
        // EditText does.
        return true;
    }

    @Override
    public boolean getDefaultEditable() {
        return true;
    }

    @Override
    public MovementMethod getDefaultMovementMethod() {
        return ArrowKeyMovementMethod.getInstance();
    }

    @Override
    public Editable getText() {
        CharSequence text = super.getText();
        if (text == null) {
            return null;
        }
        // A plain CharSequence is re-set as EDITABLE so callers always receive an Editable; null
        // text returns null.
        if (text instanceof Editable) {
            return (Editable)super.getText();
        }

        super.setText(text, BufferType.EDITABLE);
        return (Editable)super.getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Any requested buffer type is replaced by EDITABLE so the cast in getText() holds; the
        // watcher also fires here, so setText updates the outline too.
        super.setText(text, BufferType.EDITABLE);
    }

    public void setSelection(int start, int stop) {
        // The selection is stored as spans on the Editable returned by getText().
        Selection.setSelection(getText(), start, stop);
    }

    public void setSelection(int index) {
        Selection.setSelection(getText(), index);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt ellipsis) {
        // Matches EditText, which rejects marquee; the check runs before the superclass sees the
        // value.
        if (ellipsis == TextUtils.TruncateAt.MARQUEE) {
            throw new IllegalArgumentException("EditText cannot use the ellipsize mode "
                    + "TextUtils.TruncateAt.MARQUEE");
        }
        super.setEllipsize(ellipsis);
    }

    public void setStyleShortcutsEnabled(boolean enable) {
        styleShortcutsEnabled = enable;
    }
}

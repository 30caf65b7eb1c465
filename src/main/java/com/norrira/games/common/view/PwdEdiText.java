/*
 * Combines a password EditText and an eye icon, inflated from a layout, into one field configured
 * from the hint and maxLength attributes. Tapping the icon, or calling performToggle, flips
 * passwordHidden and switches the input type between visible and hidden password text, swapping
 * the icon to match.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.common.R;

import app.font.AppFonts;

import tracking.EventReporter;

public class PwdEdiText extends FrameLayout {
    private EditText etCusLoginPassword;
    private ImageView icOpenClose;
    /**
     * Starts true, so the first tap reveals the password.
     */
    private boolean passwordHidden = true;

    public PwdEdiText(Context context) {
        super(context);
        initView(context, null);
    }

    public PwdEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PwdEdiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        String hint = null;
        // 0 means no length limit is applied.
        int maxLength = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PwdEdiText);
            hint = typedArray.getString(R.styleable.PwdEdiText_hint);
            maxLength = typedArray.getInt(R.styleable.PwdEdiText_maxLength, 0);
            typedArray.recycle();
        }

        // 填充布局
        View view = inflate(context, R.layout.view_pwd_edit_view, this);

        // 初始化控件
        etCusLoginPassword = view.findViewById(R.id.et_cus_login_password);
        if (!TextUtils.isEmpty(hint)) {
            etCusLoginPassword.setHint(hint);
        }
        if (maxLength > 0) {
            // Replaces any filters the layout set with a single length filter.
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            etCusLoginPassword.setFilters(filters);
        }

        icOpenClose = view.findViewById(R.id.ic_open_close);
        icOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every toggle, including one from performToggle, reports a tracking event before
                // switching.
                EventReporter.trackEventType1(10131);
                if (passwordHidden) {
                    // 显示密码
                    icOpenClose.setImageResource(R.drawable.login_pwd_open_ice_ic2);
                    etCusLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // The typeface is set again after setInputType, which can switch password
                    // fields to a monospace typeface.
                    etCusLoginPassword.setTypeface(AppFonts.boldTypeface);
                    if (etCusLoginPassword.getText() != null && etCusLoginPassword.getText().toString() != null) {
                        // Changing the input type can move the cursor, so it is put back at the
                        // end of the text.
                        etCusLoginPassword.setSelection(etCusLoginPassword.getText().toString().length());
                    }
                    passwordHidden = false;
                } else {
                    // 隐藏密码
                    icOpenClose.setImageResource(R.drawable.login_pwd_close_ice_ic);
                    etCusLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etCusLoginPassword.setTypeface(AppFonts.boldTypeface);
                    if (etCusLoginPassword.getText() != null && etCusLoginPassword.getText().toString() != null) {
                        etCusLoginPassword.setSelection(etCusLoginPassword.getText().toString().length());
                    }
                    passwordHidden = true;
                }
            }
        });
    }

    /**
     * Goes through performClick so the programmatic toggle runs the same listener and reports the
     * same event; does nothing before the icon is found.
     */
    public void performToggle() {
        if (icOpenClose != null) {
            icOpenClose.performClick();
        }
    }

    /**
     * Exposes the inner field so callers can read the text and add listeners.
     */
    public EditText getEditText() {
        return etCusLoginPassword;
    }
}

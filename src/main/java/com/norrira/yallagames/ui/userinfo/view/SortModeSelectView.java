/*
 * A single row in the sort dropdown: a text label between two icons. setSelect shows both icons
 * and uses the selected text colour. setUnSelect hides the icons and uses the muted colour.
 * ReceivedGiftView reads the label with getContent to tell which mode is active.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public class SortModeSelectView extends LinearLayout{

    public ImageView leftIcon;
    public ImageView rightIcon;
    public CustomTextView contentText;

    public SortModeSelectView(Context context) {
        super(context);
        initViews(context);
    }

    public SortModeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SortModeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context){
        this.setGravity(Gravity.CENTER);
        // Inflates the row layout into this view, which must happen before the child lookups that
        // follow.
        inflate(context, R.layout.view_sort_mode_select,this);
        leftIcon = findViewById(R.id.iv_left);
        rightIcon = findViewById(R.id.iv_right);
        contentText = findViewById(R.id.tv_content);
    }

    public String getContent() {
        return contentText.getText().toString();
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setSelect() {
        leftIcon.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        contentText.setTextColor(Color.parseColor("#02A65C"));
    }

    public void setUnSelect() {
        // INVISIBLE rather than GONE keeps the icon space, so the label does not shift when the
        // selection changes.
        leftIcon.setVisibility(View.INVISIBLE);
        rightIcon.setVisibility(View.INVISIBLE);
        contentText.setTextColor(Color.parseColor("#78A99A"));
    }
}

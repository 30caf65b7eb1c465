/*
 * Tab label inflated from a layout holding a text and an underline view; setSelect shows the line
 * with white text, and setUnSelect hides it and uses another fixed color.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.friends.R;

public class ViewShareTab extends RelativeLayout {

    public Context mContext;
    public TextView contentText;
    public View lineView;

    public ViewShareTab(Context context) {
        super(context);
        init(context);
    }

    public ViewShareTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewShareTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        mContext = context;
        View.inflate(context, R.layout.view_share_tab, this);
        contentText = findViewById(R.id.tv_text);
        lineView = findViewById(R.id.view_line);
    }

    public void setContent(String content){
        contentText.setText(content);
    }

    public void setSelect(){
        lineView.setVisibility(VISIBLE);
        contentText.setTextColor(Color.parseColor("#ffffff"));
    }

    public void setUnSelect(){
        // INVISIBLE rather than GONE keeps the line's space, so the tab does not change height
        // when selection moves.
        lineView.setVisibility(INVISIBLE);
        contentText.setTextColor(Color.parseColor("#3473A6"));
    }
}

/*
 * Builds a dialog title bar by inflating a fixed layout into this RelativeLayout, then applying
 * XML attributes for title colour, size and text and for the two side icons. Child views are
 * looked up once after inflation and kept in public fields, which the setters and getters use
 * directly. Most setters return this so calls can be chained. A custom header layout can replace
 * the default title row through a ViewStub.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.example.common.R;

/**
 * 对话框类的头部控件布局
 */
public class CommonDialogHeader extends RelativeLayout {
    public ImageView startIcon;
    public ImageView startDotIcon;
    public ImageView endIcon;
    public TextView titleText;
    public ImageView headerIcon;
    public LinearLayout headerLayout;

    public CommonDialogHeader(Context context) {
        this(context, null);
    }

    public CommonDialogHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDialogHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        // Inflation must come first, because the attribute code below writes to titleText and the
        // icons, which are null until initView has run.
        initView(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonDialogHeader);

        // A colour attribute may be a resource reference or a literal value. A positive resource
        // id is resolved through the resources; otherwise the literal is read, with white as the
        // default.
        int titleColorId =  ta.getResourceId(R.styleable.CommonDialogHeader_title_color, 0);
        if(titleColorId > 0){
            int titleColor = context.getResources().getColor(titleColorId);
            titleText.setTextColor(titleColor);
        }else {
            int titleColor = ta.getColor(R.styleable.CommonDialogHeader_title_color, Color.WHITE);
            titleText.setTextColor(titleColor);
        }

        // getDimension already returns pixels, or 30 when the attribute is absent, so the size is
        // set in PX to avoid scaling it a second time.
        float titleTextSize = ta.getDimension(R.styleable.CommonDialogHeader_title_size, 30);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        // A title given as a string resource is set by id; otherwise the literal string is used.
        // An absent attribute yields null, which shows an empty title.
        int titleStringId = ta.getResourceId(R.styleable.CommonDialogHeader_title , 0);
        if(titleStringId > 0){
            titleText.setText(titleStringId);
        }else {
            String titleString = ta.getString(R.styleable.CommonDialogHeader_title);
            titleText.setText(titleString);
        }

        // Each icon is replaced only when its attribute is present; otherwise the drawable from
        // the inflated layout stays.
        int startIconId = ta.getResourceId(R.styleable.CommonDialogHeader_start_icon, 0);
        if(startIconId > 0){
            startIcon.setImageResource(startIconId);
        }

        int endIconId = ta.getResourceId(R.styleable.CommonDialogHeader_end_icon, 0);
        if(endIconId > 0){
            endIcon.setImageResource(endIconId);
        }
        ta.recycle();
    }

    public final void initView(Context context) {
        View.inflate(context, R.layout.common_dialog_header, this);
        startIcon = findViewById(R.id.iv_start);
        startDotIcon = findViewById(R.id.iv_start_dot);
        endIcon = findViewById(R.id.iv_end);
        titleText = findViewById(R.id.tv_title);
        headerIcon = findViewById(R.id.iv_header_icon);
        headerLayout = findViewById(R.id.ll_header);
    }

    public CommonDialogHeader setEndIconClickListener(OnClickListener listener){
        endIcon.setOnClickListener(listener);
        return this;
    }
    public CommonDialogHeader setEndIconResource(@DrawableRes int resourceId){
        endIcon.setImageResource(resourceId);
        return this;
    }

    public CommonDialogHeader setStartIconClickListener(OnClickListener listener){
        startIcon.setOnClickListener(listener);
        return this;
    }
    public CommonDialogHeader setStartIconResource(@DrawableRes int resourceId){
        startIcon.setImageResource(resourceId);
        return this;
    }
    /**
     * Uses GONE rather than INVISIBLE, so a hidden dot takes no space in the layout.
     */
    public CommonDialogHeader setStartDotVisible(boolean visible){
        if(visible){
            startDotIcon.setVisibility(VISIBLE);
        }else {
            startDotIcon.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Sizes are in pixels and are written into the icon's existing layout params from the inflated
     * layout, so those params must already exist.
     */
    public CommonDialogHeader setStartIconSize(int width, int height){
        ViewGroup.LayoutParams layoutParams = startIcon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        startIcon.setLayoutParams(layoutParams);
        return this;
    }

    public CommonDialogHeader setTitleText(String text){
        titleText.setText(text);
        return this;
    }

    public ImageView getIvEndIcon(){
        return endIcon;
    }

    public ImageView getIvStartIcon() {
        return startIcon;
    }

    /**
     * Inflates the given layout in place of the ViewStub and hides the default title row. A
     * ViewStub removes itself once inflated, so a second call finds no stub; call this at most
     * once per header.
     */
    public void setCustomHeaderView(int viewLayout){
        ViewStub headerViewStub = findViewById(R.id.custom_header_title);
        headerViewStub.setLayoutResource(viewLayout);
        headerViewStub.inflate();
        headerLayout.setVisibility(View.GONE);
    }

    public void setEndIconVisibility(int visibility){
        endIcon.setVisibility(visibility);
    }

    /**
     * Also makes the header icon visible, so it appears as soon as a picture is set.
     */
    public void setIvHeaderIconResourceId(int resourceId){
        headerIcon.setImageResource(resourceId);
        headerIcon.setVisibility(VISIBLE);
    }

    public void setStartIconVisibility(int visibility){
        startIcon.setVisibility(visibility);
    }

    /**
     * Unlike the styled attribute, this one-argument form takes the size in sp, not px.
     */
    public void setTitleTextSize(float titleTextSize){
        titleText.setTextSize(titleTextSize);
    }
}

/*
 * One labelled row in a profile edit form. It has a name, a content text or a hint shown in its
 * place, an icon, and a marker that shows the row is locked. Clicks are attached to the inner
 * itemLayout rather than to this view. The listener passed to setOnClickListener is stored so
 * setEditAble can take it off and put it back. The content block starts vertically centred and can
 * be moved to the top-start corner instead.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.yallagames.R;

import app.util2.ScreenUtils;
public class UserEditItemView extends RelativeLayout {

    public TextView contentText;
    public TextView nameText;
    public TextView hintText;
    public LinearLayout contentLayout;
    public boolean hintVisible;
    public ImageView iconView;
    public OnClickListener clickListener;
    public ImageView banEditIcon;
    public boolean editable;//item是否可以点击编辑

    public Context hostContext;
    public RelativeLayout itemLayout;

    public UserEditItemView(Context context) {
        super(context);
        initView(context);
    }

    public UserEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserEditItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void setTextStyle(TextView textSView, float textSize, int textColor) {
        textSView.setTextSize(textSize);
        textSView.setTextColor(textColor);
    }

    public void initView(Context context) {
        hostContext = context;
        inflate(hostContext, R.layout.view_user_edit_item, this);
        contentText = (TextView) findViewById(R.id.tv_content);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        nameText = (TextView) findViewById(R.id.tv_name);
        hintText = (TextView) findViewById(R.id.tv_hint);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        banEditIcon = findViewById(R.id.iv_ban_edit);
        itemLayout = findViewById(R.id.rl_item);
        // The content starts vertically centred; setContentAlignStart removes this rule when
        // switching layouts.
        setContentCenterVertical();
    }

    /**
     * Always stores the listener so setEditAble(true) can reattach it later. editable starts
     * false, so before setEditAble runs the listener is attached at once. Once editable is true,
     * it is only stored until the next setEditAble(true).
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
        if(editable){
            return;
        }
        itemLayout.setOnClickListener(onClickListener);

    }

    public ImageView getIvIcon(){
        return iconView;
    }

    /**
     * In hint mode, null or empty content shows the hint and hides the content text, but the old
     * text is not cleared. Without hint mode the text is set as given, even when empty.
     */
    public void setContent(String content) {
        if (hintVisible) {
            if (!TextUtils.isEmpty(content)) {
                hintText.setVisibility(View.GONE);
                contentText.setVisibility(VISIBLE);
                contentText.setText(content);
            } else {
                hintText.setVisibility(VISIBLE);
                contentText.setVisibility(GONE);
            }

        } else {
            contentText.setText(content);
        }
    }

    public void setContentAlignStart() {
        // The cast requires contentLayout's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The centre rule from initView has to be removed, otherwise it would fight with the top
        // alignment added below.
        lp.removeRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Converts 10 dp to pixels for both the top margin and the start margin.
        lp.topMargin = ScreenUtils.dpToPxApp(10);
        lp.setMarginStart(ScreenUtils.dpToPxApp(10));
        contentLayout.requestLayout();
    }

    public void setContentCenterVertical() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.requestLayout();
    }

    public void setContentStyle(float textSize, int textColor) {
        setTextStyle(contentText, textSize, textColor);
    }

    public void setEditAble(boolean editable){
        this.editable = editable;
        // A locked row shows the ban icon, dims to 0.7 alpha and gets a listener that does
        // nothing, so taps go nowhere. clickListener is kept so re-enabling can restore it.
        if(!editable){
            banEditIcon.setVisibility(VISIBLE);
            setAlpha(0.7f);
            itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }else{
            banEditIcon.setVisibility(GONE);
            setAlpha(1f);
            itemLayout.setOnClickListener(clickListener);
        }
    }

    public void setHint(String hint) {
        hintText.setText(hint);
    }

    public void setHintStyle(float textSize, int textColor) {
        setTextStyle(hintText, textSize, textColor);
    }

    public void setHintViewVisible(boolean b) {
        this.hintVisible = b;
        // Hiding uses INVISIBLE rather than GONE, so the hint keeps its space in the row.
        hintText.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setNameStyle(float textSize, int textColor) {
        setTextStyle(nameText, textSize, textColor);
    }

}

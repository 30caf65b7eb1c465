/*
 * Draws one bottom-bar tab with an icon, a title, a background image and an animated SVGA
 * highlight, and deselects the other tabs through the event bus. The constructor inflates the
 * layout and reads the normal icon, title and selected icon from the MainBottomItem attributes.
 * setSelect(true) swaps in the selected icon, shows and scales up the highlight, and posts a
 * SelectedTitle. Every registered item receives that event, and each item whose title differs
 * calls setSelect(false). That call restores the normal icon and hides the highlight without
 * posting anything.
 */
package com.norrira.yallagames.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import org.greenrobot.eventbus.Subscribe;
import app.eventbus.EventBus2;
import org.greenrobot.eventbus.ThreadMode;

public class MainBottomItemView extends FrameLayout {

    public ImageView iconImage;
    public LudoSVGAView selectBg;
    public ImageView bgImage;
    public TextView titleText;
    /**
     * Last state passed to setSelect. It is reused when an icon id changes, so the new icon
     * matches the current state.
     */
    public boolean selected;
    public int iconResourceId;
    public int selectIconResourceId;
    public Context context;

    public MainBottomItemView(@NonNull Context context) {
        this(context,null);
    }

    public MainBottomItemView(@NonNull Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MainBottomItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        // Attributes are read by index: 0 is the normal icon, 1 the title and 2 the selected icon.
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.MainBottomItem);
        if (array != null){
            iconResourceId = array.getResourceId(0,0);
            selectIconResourceId = array.getResourceId(2,0);
            int titleResourceId = array.getResourceId(1,0);
            // The title may be a string resource or a literal string. A missing or empty title
            // leaves the layout's own text.
            if (titleResourceId != 0){
                titleText.setText(titleResourceId);
            }else{
                String title = array.getString(1);
                if (!TextUtils.isEmpty(title)){
                    titleText.setText(title);
                }
            }
            array.recycle();
        }
    }

    public final void initViews() {
        try {
            // Registered at construction and again on each attach when not yet registered, and
            // unregistered on detach, so an item re-attached after detaching still gets selection
            // events.
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.inflate(context, R.layout.main_bottom_item_view, this);
        selectBg = (LudoSVGAView) findViewById(R.id.select_bg);
        iconImage = findViewById(R.id.iv_icon);
        titleText = findViewById(R.id.tv_name);
        bgImage = findViewById(R.id.iv_bg);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (!EventBus2.getDefault().isRegistered(this)) {
                EventBus2.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
        // Reapplies the current state so the new icon shows at once.
        setSelect(selected);
    }

    public void setSelectIconResourceId(int selectIconResourceId) {
        this.selectIconResourceId = selectIconResourceId;
        setSelect(selected);
    }

    public void setTitleSize(float size){
        titleText.setTextSize(size);
    }

    public void setSelect(boolean select) {
        selected = select;
        if (select) {
            iconImage.setImageResource(selectIconResourceId);
            selectBg.setVisibility(VISIBLE);
            selectBg.startAnimation();
            bgImage.setVisibility(VISIBLE);
            // Scales the highlight from 1 to 1.2 over 200 ms.
            setScaleAnimation(selectBg,1.2f,false);
            // Tell the other bottom items which one is now selected
            SelectedTitle selectedTitle = new SelectedTitle();
            // The title text is the key other items compare against, so the item that posts keeps
            // its own selection.
            selectedTitle.setTitle(this.titleText.getText().toString());
            EventBus2.getDefault().post(selectedTitle);
        } else {
            bgImage.setVisibility(GONE);
            iconImage.setImageResource(iconResourceId);
            selectBg.stopAnimation(true);
            // Animates from 1 to 1, leaving the highlight at normal size before it is hidden.
            setScaleAnimation(selectBg,1f,false);
            selectBg.setVisibility(GONE);
        }
    }

    public void setScaleAnimation(View view, float target, boolean oscillation){
        ObjectAnimator animator;
        // With oscillation the value goes 1, then target, then back to 1 over 500 ms. Without it
        // the value goes from 1 to target over 200 ms and stays there.
        if (oscillation){
            float[] values = new float[]{1F,target,1F};
            animator = ObjectAnimator.ofFloat(view,"scaleX",values).setDuration(500);
        }else{
            float[] values = new float[]{1F,target};
            animator = ObjectAnimator.ofFloat(view,"scaleX",values).setDuration(200);
        }

        animator.start();
        // Copies each animated scaleX value to both axes, so the view scales evenly even though
        // only scaleX is animated.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }

    public void setIconSize(int width,int height,int margin){
        // The cast requires the icon's parent in main_bottom_item_view to be a LinearLayout.
        LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
        iconLayoutParams.width = width;
        iconLayoutParams.height = height;
        iconLayoutParams.topMargin = margin;
        iconImage.setLayoutParams(iconLayoutParams);
    }

    /**
     * Delivered on the main thread, so the views can be changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedTitle selectedTitle) {
        // Items whose title matches the posted one, including the sender, keep their current
        // state.
        if (!selectedTitle.getTitle().equals(titleText.getText().toString())) {
            setSelect(false);
        }
    }


    /**
     * A non-static inner class, so each event also holds a reference to the item that created it.
     */
    public class SelectedTitle {
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}

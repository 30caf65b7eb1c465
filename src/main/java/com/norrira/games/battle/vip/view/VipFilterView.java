/*
 * Abstract selectable filter chip: an optional 15dp icon followed by a StrokeTextView title,
 * configured from VipFilterView XML attributes. Each subclass keeps its group's selection in its
 * own static value through setCurrentValue, and a chip counts as selected when that value equals
 * its filterValue. Selecting a chip posts the subclass's group event with the chip as payload over
 * MessageBus. Other chips of the group, registered while attached to a window, receive it in
 * onEventMainThread and redraw as unselected. Subclasses whose shouldReportEvent returns true also
 * post event 189 after each change.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.base.R;

import app.util2.ScreenUtils;
import app.util2.LocaleUtils;

import event.MainThreadSubscriber;
import event.MessageBus;
import event.Message2;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class VipFilterView extends LinearLayout implements MainThreadSubscriber {

    public StrokeTextView titleText;
    /**
     * Value this chip writes to the shared selection when selected; isCurrentSelected compares the
     * shared value against it.
     */
    public int filterValue;
    private float arTextSize;
    private float enTextSize;
    /**
     * Written to the shared selection when a selected chip is cancelled; attribute default 0.
     */
    private int cancelValue;
    /**
     * From the support_cancel attribute; together with canCancelOnClick it lets a click on a
     * selected chip unselect it.
     */
    private boolean supportCancel = false;

    public boolean canCancelOnClick() {
        return false;
    };
    public abstract int getIconResId();
    public abstract void setCurrentValue(int selectValue);
    public abstract boolean isCurrentSelected();
    public abstract int getSelectedTextColor();
    public abstract int getUnselectedTextColor();
    public abstract int getStrokeColor();
    public abstract int getSelectChangeEvent();

    /**
     * The attribute default is true, so this initial false is always overwritten in initAttrs.
     */
    private boolean showStartIcon = false;

    public boolean shouldReportEvent() {
        return false;
    }

    /**
     * When true, a selected chip gets a 1dp stroke in getStrokeColor, provided that colour is
     * nonzero.
     */
    public boolean isStrokeEnabled() {
        return false;
    }

    /**
     * When true, unselecting leaves the title's stroke width unchanged instead of setting it to 0.
     */
    public boolean isKeepStroke() {
        return false;
    }

    public VipFilterView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public VipFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public VipFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    /**
     * Drawn state of this chip, kept apart from the shared value that isCurrentSelected reads;
     * clicks and refreshState update both, onEventMainThread only this one.
     */
    public boolean selected;

    /**
     * Runs inside the superclass constructor, before subclass constructor bodies, so the abstract
     * getters it calls must not depend on subclass instance fields; the subclasses shown return
     * constants or read static fields.
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipFilterView);

        filterValue = typedArray.getInteger(R.styleable.VipFilterView_vip_filter_value, 0);
        cancelValue = typedArray.getInteger(R.styleable.VipFilterView_vip_filter_cancel_value, 0);
        arTextSize = typedArray.getDimension(R.styleable.VipFilterView_vip_filter_ar_text_size, 0);
        enTextSize = typedArray.getDimension(R.styleable.VipFilterView_vip_filter_en_text_size, 0);
        String titleTextString = typedArray.getString(R.styleable.VipFilterView_vip_filter_text);
        supportCancel = typedArray.getBoolean(R.styleable.VipFilterView_vip_filter_support_cancel, false);
        showStartIcon = typedArray.getBoolean(R.styleable.VipFilterView_vip_filter_show_srart_icon, true);
        typedArray.recycle();

        if (getIconResId() != 0 && showStartIcon) {
            ImageView iconView = new ImageView(context);
            // Icon is 15dp square, vertically centred, with a 3dp gap before the title.
            LayoutParams startParam = new LayoutParams(ScreenUtils.dpToPxApp(15), ScreenUtils.dpToPxApp(15));
            startParam.gravity = Gravity.CENTER_VERTICAL;
            startParam.setMarginEnd(ScreenUtils.dpToPxApp(3));
            iconView.setLayoutParams(startParam);
            iconView.setImageResource(getIconResId());
            addView(iconView);
        }

        titleText = new StrokeTextView(context, attrs);

        this.setPadding(ScreenUtils.dpToPxApp(3), 0, ScreenUtils.dpToPxApp(3), 0);

        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        titleText.setLayoutParams(titleParams);
        titleText.setGravity(Gravity.CENTER);
        addView(titleText);

        // 12sp is the fallback; a positive locale size in pixels overrides it, arTextSize under
        // Arabic and enTextSize otherwise.
        titleText.setTextSize(12);
        titleText.setText(titleTextString);

        if (arTextSize > 0 && LocaleUtils.isArabic()) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, arTextSize);
        } else if (enTextSize > 0 && !LocaleUtils.isArabic()) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, enTextSize);
        }

        // Cached for onEventMainThread, which compares incoming message ids against it.
        selectChangeEventId = getSelectChangeEvent();

        // This runs during construction, before the view is registered on the bus, so the view
        // misses events it posts itself. A chip that starts unselected leaves the shared value as
        // it is, so sibling chips still read their own selection.
        refreshState();

        // Runs after refreshState, so a chip with a nonzero stroke colour starts with a 1dp stroke
        // whether or not it is selected.
        if (getStrokeColor() != 0) {
            titleText.setStrokeWidth(ScreenUtils.dpToPxApp(1));
            titleText.setStrokeColor(getStrokeColor());
        }

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a selected chip does nothing unless supportCancel or canCancelOnClick
                // allows cancelling.
                if (!selected || canCancelOnClick() || supportCancel) {

                    if (selected) {

                        setBackgroundResource(com.example.battle.R.drawable.bg_vip_filter_unselect_button);
                        titleText.setTextColor(getUnselectedTextColor());
                        if (!isKeepStroke()) {
                            titleText.setStrokeWidth(0);
                        }

                        selected = false;

                        // The shared selection falls back to cancelValue; no group event is posted
                        // on this path.
                        setCurrentValue(cancelValue);
                        if (shouldReportEvent()) {
                            // event 189: a filter value has changed
                            MessageBus.post(189);
                        }
                    } else {
                        // Posted before this chip changes; receivers skip the message whose obj is
                        // this chip. Example: Money chips 100 and 500, 100 selected; clicking 500
                        // posts 188, chip 100 redraws unselected, and the shared value becomes
                        // 500.
                        MessageBus.post(getSelectChangeEvent(), VipFilterView.this);

                        setBackgroundResource(com.example.battle.R.drawable.bg_vip_filter_button);
                        if (isStrokeEnabled() && getStrokeColor() != 0) {
                            titleText.setStrokeWidth(ScreenUtils.dpToPxApp(1));
                            titleText.setStrokeColor(getStrokeColor());
                        }
                        titleText.setTextColor(getSelectedTextColor());

                        selected = true;
                        setCurrentValue(filterValue);
                        if (shouldReportEvent()) {
                            MessageBus.post(189);
                        }
                    }
                }
            }
        });

    }

    /**
     * Redraws from the shared value rather than from selected and repeats a click's side effects:
     * the selected branch posts the group event so siblings unselect, and both branches post 189
     * when shouldReportEvent is true.
     */
    public void refreshState() {
        if (!isCurrentSelected()) {
            setBackgroundResource(com.example.battle.R.drawable.bg_vip_filter_unselect_button);
            titleText.setTextColor(getUnselectedTextColor());
            if (!isKeepStroke()) {
                titleText.setStrokeWidth(0);
            }

            // The shared value becomes cancelValue only if this chip was drawn selected and
            // cancelling is supported; otherwise another chip's value is left in place.
            if (selected && (supportCancel || canCancelOnClick())) {
                setCurrentValue(cancelValue);
            }

            selected = false;

            if (shouldReportEvent()) {
                MessageBus.post(189);
            }
        } else {
            MessageBus.post(getSelectChangeEvent(), VipFilterView.this);

            setBackgroundResource(com.example.battle.R.drawable.bg_vip_filter_button);
            titleText.setTextColor(getSelectedTextColor());

            selected = true;

            if (isStrokeEnabled() && getStrokeColor() != 0) {
                titleText.setStrokeWidth(ScreenUtils.dpToPxApp(1));
                titleText.setStrokeColor(getStrokeColor());
            }

            // Writes back the value it just matched, so the shared value does not change here.
            setCurrentValue(filterValue);
            if (shouldReportEvent()) {
                MessageBus.post(189);
            }
        }
    }

    private int selectChangeEventId;

    public int getFilterValue() {
        return filterValue;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        // another view of the same group was selected: show this one as unselected
        if (msg.what == selectChangeEventId && msg.obj != VipFilterView.this) {
            setBackgroundResource(com.example.battle.R.drawable.bg_vip_filter_unselect_button);
            titleText.setTextColor(getUnselectedTextColor());
            if (!isKeepStroke()) {
                titleText.setStrokeWidth(0);
            }
            // Only the drawn state changes; the shared value is left to the chip that posted.
            selected = false;
        }
    }

    /**
     * Re-runs refreshState, which posts the group event and takes the selection from siblings if
     * the shared value now equals the new filter value.
     */
    public void setFilterValue(int filterValue) {
        this.filterValue = filterValue;
        refreshState();
    } 

    public void setText(String text) {
        titleText.setText(text);
    }
}

/*
 * A FrameLayout for one medal slot: it shows a worn medal (badge and optional rank) or an empty
 * placeholder, with controls that depend on whether the slot belongs to the viewer. Tapping the
 * add button posts the slot's site as message 90 on the MessageBus. Every attached slot receives
 * it, and slots with a different site hide their highlight and cut button, so the tapped slot
 * stays lit. setMedal sets all visibility from the medal and isMe, and setMe and refresh call it
 * again, so the setters can be called in any order.
 */
package com.norrira.yallagames.ui.medal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.yallagames.R;

import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class OwnMedalView extends FrameLayout implements MainThreadSubscriber {
    public BadgeDynamicView badgeView;
    public ImageView addView;
    public TextView nameText;
    public LinearLayout medalLayout;
    public ImageView cutView;
    public ImageView circleLight;
    public View.OnClickListener medalClickListener;
    public View.OnClickListener addClickListener;
    public Medal medal;
    public TextView honorValue;
    public ImageView otherVoid;
    /**
     * Whether the slot belongs to the viewer. It controls the medal click, the add button and the
     * cut button.
     */
    public boolean isMe;
    /**
     * Tags this slot in message 90 broadcasts. A slot hides its highlight when another slot's site
     * arrives, so two slots with the same site would both stay lit.
     */
    public long site;

    public OwnMedalView(Context context) {
        super(context);
        initViews();
    }
    
    public OwnMedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    public OwnMedalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    private void initViews() {
        View.inflate(getContext(), R.layout.view_medal_my, this);
        badgeView = findViewById(R.id.iv_medal);
        badgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Medal taps are forwarded only on the viewer's own slots that have a listener
                // set; otherwise the tap does nothing.
                if (!OwnMedalView.this.isMe || OwnMedalView.this.medalClickListener == null) {
                    return;
                }
                
                medalClickListener.onClick(v);
            }
        });
        addView = findViewById(R.id.iv_add);
        nameText = findViewById(R.id.tv_name);
        medalLayout = findViewById(R.id.ll_medal);
        cutView = findViewById(R.id.iv_cut);
        circleLight = findViewById(R.id.iv_circle_light);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This slot also receives its own broadcast but keeps the highlight it turns on
                // next, because the sites match.
                MessageBus.post(90, site);
                circleLight.setVisibility(View.VISIBLE);
                if (addClickListener != null) {
                    addClickListener.onClick(v);
                }
            }
        });
        honorValue = findViewById(R.id.tv_honor_value);
        otherVoid = findViewById(R.id.iv_other_void);
    }
    
    public void refresh() {
        setMedal(medal);
    }
    
    public Medal getMedal() {
        return medal;
    }
    
    public long getSite() {
        return site;
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        // Another slot was selected: hide this slot's highlight.
        if (msg.what == 90) {
            long lightSite = (Long) msg.obj;
            if (lightSite != site) {
                circleLight.setVisibility(View.GONE);
                cutView.setVisibility(View.GONE);
            }
        }
    }
    
    public void setCircleLightVisible(int visibility) {
        circleLight.setVisibility(visibility);
    }
    
    public void setMe(boolean me) {
        isMe = me;
        setMedal(medal);
    }
    
    /**
     * Both branches reset the highlight to INVISIBLE, so a selection does not survive setMe or
     * refresh. An empty slot shows the add button to the owner and the void image to others. A
     * filled slot shows the cut button only to the owner.
     */
    public void setMedal(Medal m) {
        medal = m;
        if (m == null) {
            honorValue.setVisibility(View.GONE);
            medalLayout.setVisibility(View.GONE);
            circleLight.setVisibility(View.INVISIBLE);
            cutView.setVisibility(View.GONE);
            if (isMe) {
                addView.setVisibility(View.VISIBLE);
                otherVoid.setVisibility(View.GONE);
            } else {
                addView.setVisibility(View.GONE);
                otherVoid.setVisibility(View.VISIBLE);
            }
        } else {
            otherVoid.setVisibility(View.GONE);
            medalLayout.setVisibility(View.VISIBLE);
            addView.setVisibility(View.GONE);
            if (isMe) {
                cutView.setVisibility(View.VISIBLE);
            } else {
                cutView.setVisibility(View.GONE);
            }
            circleLight.setVisibility(View.INVISIBLE);
            badgeView.setBadgeData(m.getFMedalId(), m.getCurrentImageUrl());
            // A rank shows only for type 2 medals with a positive position; for example, position
            // 3 gives "No.3" and position 0 hides the label.
            if (m.getFType() == 2 && m.getFPositionValue() > 0) {
                honorValue.setVisibility(View.VISIBLE);
                honorValue.setText("No." + m.getFPositionValue());
            } else {
                honorValue.setVisibility(View.GONE);
            }
        }
    }
    
    public void setOnAddClickListener(View.OnClickListener listener) {
        addClickListener = listener;
    }
    
    /**
     * Unlike the medal and add listeners, this one is set directly on cutView with no isMe check.
     * The button is visible only when setMedal shows it for the owner.
     */
    public void setOnCutListener(View.OnClickListener listener) {
        cutView.setOnClickListener(listener);
    }
    
    public void setOnMedalClickListener(View.OnClickListener listener) {
        medalClickListener = listener;
    }
    
    public void setSite(long s) {
        site = s;
    }
}

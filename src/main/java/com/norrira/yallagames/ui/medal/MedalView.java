/*
 * Shows one medal slot. With a medal it shows the icon, name and honor number. Without one it
 * shows either an add entry or an other-void icon, chosen by otherVoid. Tapping the add entry
 * opens the medal detail page for the logged-in user. setOtherVoid re-runs setMedal with the
 * stored medal, so switching the flag updates the slot at once.
 */
package com.norrira.yallagames.ui.medal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.Medal;
import com.norrira.yallagames.R;

import app.game.ServiceRegistry;
import app.session.UserManager;
import tracking.ImageLoader;
import tracking.SoundManager;

public class MedalView extends FrameLayout {

    public ImageView medalIcon;
    public TextView nameText, honorValue;

    public Medal medal;

    public LinearLayout addLayout, medalLayout;

    public ImageView otherVoidIcon;

    public boolean otherVoid;

    public MedalView(Context context) {
        super(context);
        initView();
    }

    public MedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.view_medal, this);

        medalIcon = findViewById(R.id.iv_medal);
        nameText = findViewById(R.id.tv_name);
        medalLayout = findViewById(R.id.ll_medal);
        addLayout = findViewById(R.id.ll_medal_add);
        otherVoidIcon = findViewById(R.id.iv_other_void);

        addLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // Existing MedalDetailFragment pages are removed before a new one starts, so
                // repeated taps do not stack copies. The bundle passes the current user's idx
                // under "account_key".
                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(MedalDetailFragment.class);
                Bundle bundle = new Bundle();
                bundle.putInt("account_key", UserManager.getInstance().getBasicInfo().getIdx());
                ServiceRegistry.getInstance().getPreferences().startPage(MedalDetailFragment.class, bundle);
            }
        });
        honorValue = findViewById(R.id.tv_honor_value);
    }

    public void setMedal(Medal medal) {
        this.medal = medal;
        if (medal == null) {
            medalLayout.setVisibility(GONE);
            honorValue.setVisibility(GONE);
            // The hidden choice of add entry or void icon is set INVISIBLE, not GONE, so it still
            // takes up layout space.
            if (otherVoid) {
                addLayout.setVisibility(INVISIBLE);
                otherVoidIcon.setVisibility(VISIBLE);
            } else {
                addLayout.setVisibility(VISIBLE);
                otherVoidIcon.setVisibility(INVISIBLE);
            }
            return;
        }

        addLayout.setVisibility(GONE);
        otherVoidIcon.setVisibility(GONE);
        medalLayout.setVisibility(VISIBLE);
        // An empty image URL leaves whatever drawable the icon already holds.
        if (!TextUtils.isEmpty(medal.getCurrentImageUrl())){
            ImageLoader.loadContextDrawable(getContext(), medal.getCurrentImageUrl()).into(medalIcon);
        }
        nameText.setText(medal.getFName());
        // The rank is shown as the bare number; for example, 5 shows "5".
        if (medal.getFPositionValue()>0) {
            honorValue.setVisibility(VISIBLE);
            honorValue.setText(String.valueOf(medal.getFPositionValue()));
        } else {
            honorValue.setVisibility(GONE);
        }
    }

    public void setNameVisibility(int visibility) {
        nameText.setVisibility(visibility);
    }

    /**
     * Works before any setMedal call too: the stored medal is then null, so the empty state
     * follows the new flag.
     */
    public void setOtherVoid(boolean other) {
        otherVoid = other;
        setMedal(medal);
    }
}

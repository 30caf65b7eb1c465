/*
 * Shows a vertical activity column for a chest event, with one split marker per threshold, a bar
 * whose height follows the current count, and the signed-in user's avatar. initView inflates the
 * layout and wires taps. setCheckInfo takes the count and the threshold list, resizes the
 * background and rebuilds the markers through setCheckProgressBgHight, and then picks the bar
 * height. Tapping the unfilled background or the avatar asks the current page to show its rules.
 */
package com.norrira.games.events.events.activitychest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ChestItemInfo;

import java.util.List;

import app.game.ServiceRegistry;
import tracking.CollectionUtils2;
import app.util2.ScreenUtils;

public class ChestProgressView extends FrameLayout implements View.OnClickListener {
    public RelativeLayout chestLayout;
    public View progressView;
    public FrameLayout userInfoView;
    public StrokeTextView currentNumText;
    public LinearLayout lineLayout;

    public ChestProgressView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ChestProgressView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ChestProgressView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Runs from every constructor and inflates into this frame itself. The avatar comes once from
     * the current user session.
     */
    public final void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.chest_progress_view, this);
        chestLayout = view.findViewById(R.id.rl_chest_p);
        progressView = chestLayout.findViewById(R.id.view_progress);
        userInfoView = chestLayout.findViewById(R.id.view_user_info);
        lineLayout = chestLayout.findViewById(R.id.ll_viewline);
        currentNumText = chestLayout.findViewById(R.id.stv_current_num);

        HeadView hvUser = chestLayout.findViewById(R.id.hv_user);
        hvUser.setHead(ServiceRegistry.getInstance().getUserSession().getHeadImage());

        chestLayout.findViewById(R.id.view_uncheck_bg).setOnClickListener(this);
        userInfoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Does something only when the page held in preferences is an ActivityChestFragment; any
        // other page, or none, ignores the tap.
        Fragment currentMainFragment = ServiceRegistry.getInstance().getPreferences().getCurrentPage();
        if (currentMainFragment != null && currentMainFragment instanceof ActivityChestFragment) {
            ((ActivityChestFragment) currentMainFragment).showRules();
        }
    }

    public void setProgress() {
    }

    /**
     * The list must not be null, since its size is read in every case. The label is capped at the
     * last threshold: with 10, 20, 30 and a count of 35 it shows 30.
     */
    public void setCheckInfo(int currentNum, List<ChestItemInfo> activityNumList) {
        if (CollectionUtils2.isNotEmpty(activityNumList) && currentNum > activityNumList.get(activityNumList.size() - 1).getActivity_()) {
            currentNumText.setText(String.valueOf(activityNumList.get(activityNumList.size() - 1).getActivity_()));
        } else {
            currentNumText.setText(String.valueOf(currentNum));
        }
        // Runs before the early return, so markers are drawn even when the bar is hidden.
        setCheckProgressBgHight(activityNumList.size());
        // Ends as the index of the last threshold reached in list order, or -1: for 10, 20, 30 and
        // a count of 25 it is 1.
        int checkNumPosition = -1;
        for (int i = 0; i < activityNumList.size() ; i++) {
            if (currentNum >= activityNumList.get(i).getActivity_()) {
                checkNumPosition = i;
            } else {
                break;
            }
        }
        // Zero or negative progress, or no thresholds to measure it by, hides the bar and avatar
        // and leaves their heights unchanged.
        if (currentNum <= 0 || activityNumList.isEmpty()) {
            progressView.setVisibility(View.INVISIBLE);
            userInfoView.setVisibility(View.INVISIBLE);
            return;
        }
        if (checkNumPosition < 0) {
            //全部未解锁
            float uncheckProgress = (currentNum*1.0f / (activityNumList.get(0).getActivity_() * 1.0f));
            // Below the first threshold the 30dp floor equals 50 times 0.6, so the two cases meet:
            // 8 against 10 gives 40dp. The first threshold is above a positive count here, so it
            // is never zero.
            if (uncheckProgress <= 0.6f) {
                progressView.getLayoutParams().height = ScreenUtils.dpToPxApp(30);
            } else {
                progressView.getLayoutParams().height = ScreenUtils.dpToPxApp(50*uncheckProgress);
            }
        } else if (checkNumPosition == activityNumList.size() -1){
            //全部已解锁
            int allProgress = 50 + checkNumPosition * 100;
            progressView.getLayoutParams().height = ScreenUtils.dpToPxApp(allProgress);
        } else {
            //一半已解锁 一半未解锁
            float allCheck = (activityNumList.get(checkNumPosition + 1 ).getActivity_() - activityNumList.get(checkNumPosition ).getActivity_() * 1.0f);
            float percentCheck = (currentNum - activityNumList.get(checkNumPosition ).getActivity_())*1.0f/allCheck;
            int currentProgress = 50 + 100 * checkNumPosition + (int) (percentCheck * 100);
            progressView.getLayoutParams().height = ScreenUtils.dpToPxApp(currentProgress);
        }
        progressView.setVisibility(View.VISIBLE);
        userInfoView.setVisibility(View.VISIBLE);
    }

    private void setCheckProgressBgHight(int size) {
        // 100dp per threshold plus 88dp, so 388dp for three. Old markers are removed so that
        // repeated calls do not stack them.
        chestLayout.getLayoutParams().height = (ScreenUtils.dpToPxApp(100f) * size) + ScreenUtils.dpToPxApp(88f);

        if (lineLayout.getChildCount() > 0) {
            lineLayout.removeAllViews();
        }
        //默认竖着向上排
        int viewWidth = ScreenUtils.dpToPxApp(12f);
        int viewHeight = ScreenUtils.dpToPxApp(100f);
        int marginTop = ScreenUtils.dpToPxApp(49f);
        // A 100dp marker with 49dp padding above and below leaves 2dp for the tag, matching the
        // bar's 100dp step.
        for (int i = 0; i < size; i++) {
            ImageView view = new ImageView(lineLayout.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewWidth, viewHeight);
            view.setPadding(0, marginTop, 0, marginTop);
            view.setLayoutParams(layoutParams);
            view.setImageResource(R.drawable.event_chest_split_tag_ic);
            lineLayout.addView(view, 0);
        }
    }
}

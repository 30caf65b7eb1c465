/*
 * Binds each reward to one row of the vertical ladder in RewardAdDialog. Rows alternate sides:
 * even positions fill the right frame and odd positions the left, and the unused frame is made
 * invisible so it still takes up its space. Received rewards get masked backgrounds, a visible
 * watched mark and dimmed coin layouts. Each bound frame gets a tip click listener that opens the
 * dialog's shared popup. The row's progress image depends on whether it is the first, last or a
 * middle position of dialog.rewardInfos.
 */
package app.ad.reward;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.events.R;

import java.util.List;

import app.util2.ScreenUtils;

import tracking.ImageLoader;

public class RewardListAdapter extends BaseQuickAdapter<AdvertiseInfo.RewardInfo, BaseViewHolder> {

    final RewardAdDialog dialog;

    public RewardListAdapter(RewardAdDialog dialog, int layoutResId, @Nullable List<AdvertiseInfo.RewardInfo> data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    // Gives the tip popups access to the adapter's context.
    public Context getContext() {
        return mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, AdvertiseInfo.RewardInfo data) {

        RelativeLayout layoutTipsL = helper.getView(R.id.rl_tips_left);
        RelativeLayout layoutTipsR = helper.getView(R.id.rl_tips_right);
        LinearLayout layoutCoinL = helper.getView(R.id.ll_coin_left);
        LinearLayout layoutCoinR = helper.getView(R.id.ll_coin_right);
        FrameLayout frameL = helper.getView(R.id.fl_tips_left);
        FrameLayout frameR = helper.getView(R.id.fl_tips_right);
        RelativeLayout mainLayout = helper.getView(R.id.rl_main);
        TextView leftTipsL = frameL.findViewById(R.id.tv_tips_left);
        ImageView typeL = frameL.findViewById(R.id.iv_type_left);
        StrokeTextView typeNumL = frameL.findViewById(R.id.tv_type_left);
        ImageView watchMaskL = frameL.findViewById(R.id.iv_watched_left);
        TextView leftTipsR = frameR.findViewById(R.id.tv_tips_right);
        ImageView typeR = frameR.findViewById(R.id.iv_type_right);
        StrokeTextView typeNumR = frameR.findViewById(R.id.tv_type_right);
        ImageView watchMaskR = frameR.findViewById(R.id.iv_watched_right);
        ImageView processImg = helper.getView(R.id.iv_process);

        // The adapter position decides margin, side and progress image; under the dialog's
        // reversed layout, position 0 is the bottom row.
        int position = helper.getAdapterPosition();

        ViewGroup.MarginLayoutParams mainLayoutLp = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
        // Every row but the first gets a negative bottom margin of 33dp, so neighbouring rows
        // overlap by that much.
        if (position == 0) {
            mainLayoutLp.bottomMargin = 0;
        } else {
            mainLayoutLp.bottomMargin = ScreenUtils.dpToPxApp(-33f);
        }

        // A received row shows the mask backgrounds and watched marks and dims the coin layouts to
        // 0.8; an unreceived row restores all of these, because a bound view may still hold the
        // other state.
        if (data.isIsReceived()) {
            layoutTipsL.setBackgroundResource(R.drawable.bg_ad_reward_tip_left_mask);
            layoutTipsR.setBackgroundResource(R.drawable.bg_ad_reward_tip_right_mask);
            watchMaskL.setVisibility(View.VISIBLE);
            watchMaskR.setVisibility(View.VISIBLE);
            layoutCoinL.setAlpha(0.8f);
            layoutCoinR.setAlpha(0.8f);
        } else {
            layoutTipsL.setBackgroundResource(R.drawable.bg_ad_reward_tip_left);
            layoutTipsR.setBackgroundResource(R.drawable.bg_ad_reward_tip_right);
            watchMaskL.setVisibility(View.INVISIBLE);
            watchMaskR.setVisibility(View.INVISIBLE);
            layoutCoinL.setAlpha(1f);
            layoutCoinR.setAlpha(1f);
        }

        // The reward type selects the value text: types 1 and 2 show the plain value, and types 3
        // and 4 prefix it with x, so a value of 50 becomes "x50". Other types leave the text and
        // colour unchanged.
        int rewardType = data.getRewardType();
        data.getTreasureType();
        String tipTxt = data.getTitle();

        // An even position such as 0 or 2 uses the right frame; an odd position such as 1 uses the
        // left.
        if (position % 2 == 0) {
            frameL.setVisibility(View.INVISIBLE);
            frameR.setVisibility(View.VISIBLE);
            // A new listener is made on each bind so that it captures this row's data and frame.
            frameR.setOnClickListener(new RewardTipRightClickListener(this, data, frameR));
            if (rewardType == 1) {
                typeNumR.setText(data.getRewardValue() + "");
                typeNumR.setTextColor(Color.parseColor("#FFFE83"));
            }
            if (rewardType == 2) {
                typeNumR.setText(data.getRewardValue() + "");
                typeNumR.setTextColor(Color.parseColor("#5AF3FF"));
            }
            if (rewardType == 3) {
                typeNumR.setText("x" + data.getRewardValue());
                typeNumR.setTextColor(Color.parseColor("#ffffff"));
            }
            if (rewardType == 4) {
                typeNumR.setText("x" + data.getRewardValue());
                typeNumR.setTextColor(Color.parseColor("#ffffff"));
            }
            ImageLoader.loadViewDrawable(typeR, data.getIcon()).into(typeR);
            leftTipsR.setText(tipTxt);
        } else {
            frameL.setVisibility(View.VISIBLE);
            frameR.setVisibility(View.INVISIBLE);
            frameL.setOnClickListener(new RewardTipLeftClickListener(this, data, frameL));
            if (rewardType == 1) {
                typeNumL.setText(data.getRewardValue() + "");
                typeNumL.setTextColor(Color.parseColor("#FFFE83"));
            }
            if (rewardType == 2) {
                typeNumL.setText(data.getRewardValue() + "");
                typeNumL.setTextColor(Color.parseColor("#5AF3FF"));
            }
            if (rewardType == 3) {
                typeNumL.setText("x" + data.getRewardValue());
                typeNumL.setTextColor(Color.parseColor("#ffffff"));
            }
            if (rewardType == 4) {
                typeNumL.setText("x" + data.getRewardValue());
                typeNumL.setTextColor(Color.parseColor("#ffffff"));
            }
            ImageLoader.loadViewDrawable(typeL, data.getIcon()).into(typeL);
            leftTipsL.setText(tipTxt);
        }
        // Position 0 takes the bottom piece, the last index the top piece, and the rest the middle
        // piece. With one row, position 0 also equals size - 1, but the first test wins, so the
        // row gets the bottom piece. The reach variants mark received rows.
        if (position == 0) {
            processImg.setImageResource(data.isIsReceived() ? R.drawable.ad_reward_process_bottom_reach : R.drawable.ad_reward_process_bottom);
        } else if (position == dialog.rewardInfos.size() - 1) {
            processImg.setImageResource(data.isIsReceived() ? R.drawable.ad_reward_process_top_reach : R.drawable.ad_reward_process_top);
        } else {
            processImg.setImageResource(data.isIsReceived() ? R.drawable.ad_reward_process_middle_reach : R.drawable.ad_reward_process_middle);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}

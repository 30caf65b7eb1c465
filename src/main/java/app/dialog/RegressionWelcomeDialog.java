/*
 * Shows a full-screen welcome dialog for a returning user, with a greeting that includes their
 * nickname and a horizontal row of rewards. setupView builds the greeting, wires the confirm
 * button to a click sound and dismissal, and assembles the reward list from the entrance info.
 * Returned coins become a type-0 reward placed first in the list. Each row of the list is drawn by
 * bindRewardItem, which picks an icon widget by reward type.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.RegressionEntranceInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.FrameData;

import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import app.util2.ViewUtils;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;

public class RegressionWelcomeDialog extends ManagedDialog {

    public RegressionWelcomeDialog(Context context, RegressionEntranceInfo regressionEntranceInfo) {
        super(context, R.style.FullScreenDialogStyle);
        setupView(regressionEntranceInfo);
    }

    /**
     * Runs once, from the constructor; the layout must be set before any findViewById call here.
     */
    public final void setupView(RegressionEntranceInfo data) {
        setContentView(R.layout.dialog_regression_start);


        CustomTextView wecomeTv = (CustomTextView) findViewById(R.id.ctv_welcome);

        // For Arabic the welcome text is forced right-to-left; for any other locale it is forced
        // left-to-right.
        if (LocaleUtils.isArabic()) {
            wecomeTv.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            wecomeTv.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        // The "XXX" placeholder in the string is replaced by the nickname, or by nothing when the
        // nickname is empty.
        wecomeTv.setText(ResourceUtils.getString(R.string.G_1390_241).replace("XXX", TextUtils.isEmpty(ServiceRegistry.getInstance().getUserSession().getNickName()) ? "" : ServiceRegistry.getInstance().getUserSession().getNickName()));

        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });

        List<RegressionEntranceInfo.RegressionReward> list = data.getReward();
        // With no reward list and no returned coins, setupView returns before the list gets an
        // adapter. The greeting and confirm button are already set at that point.
        if (CollectionUtils2.isEmpty(list)) {
            if (data.getReturnCoins() <= 0) {
                return;
            }

            // With no reward list but a positive coin return, a one-item list is built from the
            // coins alone, so the check below finds it.
            list = new ArrayList<>();
            RegressionEntranceInfo.RegressionReward regressionReward = new RegressionEntranceInfo.RegressionReward();
            regressionReward.setRewardType(0);
            regressionReward.setRewardCount(data.getReturnCoins());
            list.add(regressionReward);
        }

        // Make sure the returned coins are always shown first
        boolean findGold = false;
        for (RegressionEntranceInfo.RegressionReward item : list) {

            if (item.getRewardType() == 0) {
                findGold = true;
                break;
            }
        }

        // Only lists that lack a type-0 item get one, which prevents the coins from appearing
        // twice. For example, rewards [diamonds 5] with 100 returned coins become [coins 100,
        // diamonds 5].
        if (!findGold && data.getReturnCoins() > 0) {

            RegressionEntranceInfo.RegressionReward regressionReward = new RegressionEntranceInfo.RegressionReward();
            regressionReward.setRewardType(0);
            regressionReward.setRewardCount(data.getReturnCoins());
            list.add(0, regressionReward);
        }

        RecyclerView recyclerView = findViewById(R.id.rv_reward);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<RegressionEntranceInfo.RegressionReward, BaseViewHolder>(R.layout.item_regression_wecome, list) {

            @Override
            public void convert(BaseViewHolder helper, RegressionEntranceInfo.RegressionReward item) {
                bindRewardItem(helper, item);
            }
        });
    }

    /**
     * Rows are recycled, so the frame and animation views are hidden first. Each branch then shows
     * only its own icon, clearing anything left over from the row's previous reward.
     */
    public final void bindRewardItem(BaseViewHolder helper, RegressionEntranceInfo.RegressionReward reward) {
        StrokeTextView stvNum = helper.getView(R.id.stv_num);
        // The count is shown with a leading "+" after FormatUtils formats it.
        stvNum.setText("+" + FormatUtils.formatCount(reward.getRewardCount()));

        View view = helper.itemView;
        ImageView ivIcon = view.findViewById(R.id.iv_local_icon);
        ImageView ivNetIcon = view.findViewById(R.id.iv_net_icon);
        LudoSVGAView myAnimatedImageView = view.findViewById(R.id.iv_elite_svga_icon);
        HeadFrameView headFrameView = view.findViewById(R.id.chest_iv_frame_elite);
        ViewUtils.hide(headFrameView);
        ViewUtils.hide(myAnimatedImageView);
        // Reward types: 0 returned coins, 1 coins, 2 diamonds, 3 head frame, 4 skin fragment
        if (reward.getRewardType() == 0) {
            ViewUtils.show(ivIcon);
            ViewUtils.hide(ivNetIcon);
            ivIcon.setImageResource(R.drawable.regression_coin_ic);
        } else if (reward.getRewardType() == 1) {
            ViewUtils.show(ivIcon);
            ViewUtils.hide(ivNetIcon);
            ivIcon.setImageResource(R.drawable.coin);
        } else if (reward.getRewardType() == 2) {
            ViewUtils.show(ivIcon);
            ViewUtils.hide(ivNetIcon);
            ivIcon.setImageResource(R.drawable.diamonds);
        } else if (reward.getRewardType() == 3) {
            ViewUtils.hide(ivIcon);
            ViewUtils.hide(ivNetIcon);
            ViewUtils.show(headFrameView);
            // The head frame is looked up by reward id, then drawn unlocked, without its timer and
            // without a background.
            FrameData data = FrameConfig.getFrame(reward.getRewardId());
            headFrameView.setIsLock(false);
            headFrameView.setFrameData(data);
            headFrameView.setTimeVisible(false);
            headFrameView.setShowFrameBg(false);
        } else if (reward.getRewardType() == 4) {
            ViewUtils.show(ivNetIcon);
            ViewUtils.hide(ivIcon);
            if (!TextUtils.isEmpty(reward.getRewardImage())) {
                ImageLoader.loadContextDrawable(ivNetIcon.getContext(), reward.getRewardImage()).into(ivNetIcon);
            } else {
                // With no image URL, a bundled drawable named "skin_fragment_" followed by the
                // reward id is looked up, for example skin_fragment_12. A result of 0 means no
                // such drawable exists, so the icon is hidden.
                int id = ivNetIcon.getContext().getResources().getIdentifier("skin_fragment_" + reward.getRewardId(), "drawable", ivNetIcon.getContext().getPackageName());
                if (id != 0) {
                    ivNetIcon.setImageResource(id);
                } else {
                    ViewUtils.hide(ivNetIcon);
                }
            }
        } else {
            // Any other type prefers an animated special image ending in ".svga", falls back to
            // the remote reward image, and otherwise shows no icon, leaving only the count.
            if (!TextUtils.isEmpty(reward.getSpecialImage()) && reward.getSpecialImage().endsWith(".svga")) {
                ViewUtils.hide(ivNetIcon);
                ViewUtils.hide(ivIcon);
                ViewUtils.show(myAnimatedImageView);
                myAnimatedImageView.setVisibility(View.VISIBLE);
                myAnimatedImageView.play(reward.getSpecialImage());
            } else if (!TextUtils.isEmpty(reward.getRewardImage())) {
                ViewUtils.show(ivNetIcon);
                ViewUtils.hide(ivIcon);
                ImageLoader.loadContextDrawable(ivNetIcon.getContext(), reward.getRewardImage()).into(ivNetIcon);
            } else {
                ViewUtils.hide(ivNetIcon);
                ViewUtils.hide(ivIcon);
            }
        }

    }

}

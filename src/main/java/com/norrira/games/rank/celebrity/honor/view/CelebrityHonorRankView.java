/*
 * Shows a celebrity honor leaderboard for two periods, the previous one (showMode 1) and the
 * current one (showMode 2), and lets the user switch between them. updateResult stores each
 * incoming result by its rank type and renders it only when its period is the one on screen.
 * showLastResult and showCurrentResult set the mode, render the stored result, save the chosen
 * mode in preferences and restart a one-second countdown. renderResult puts the first three
 * entries on the podium views and the rest in the RecyclerView backed by rankItems, then passes
 * the user's own row, filled by bindItemView, to the visible CelebrityFragment. The handler holds
 * only the countdown ticks and is cleared when the view is detached.
 */
package com.norrira.games.rank.celebrity.honor.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.celebrity.CelebrityFragment;
import com.norrira.games.rank.entity.CelebrityRankData;
import com.norrira.games.rank.entity.CelebrityResult;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import util.MainHandler;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import rank.honor.presenter.HonorRankView;

import app.session.UserManager;

import app.rank.ui.CelebrityRecordDialog;

import app.game.ServiceRegistry;

public class CelebrityHonorRankView extends RelativeLayout {

    /**
     * Kept so the record dialog and the own-rank row can be created from the same context the view
     * was built with.
     */
    public Context context;

    public ImageView switchView; // 切换
    public CelebrityTopRankView firstRankView; // 第一名
    public CelebrityTopRankView secondRankView; // 第二名
    public CelebrityTopRankView thirdRankView; // 第三名

    public TextView countDownText; // 倒计时
    public TextView modeText; // 模式

    public LinearLayout emptyLayout; // 排行榜为空
    public RecyclerView rankList; // 排行榜列表
    public View myRankView; // 我的排行榜

    /**
     * Backing list handed to rankAdapter once in initView; renderResult clears and refills this
     * same instance and then notifies the adapter, so assigning a new list here would leave the
     * adapter showing stale rows.
     */
    public List<CelebrityRankData> rankItems = new ArrayList<>();

    public BaseQuickAdapter<CelebrityRankData, BaseViewHolder> rankAdapter;

    /**
     * Optional; when set, the switch click only tells it whether the user's own row should be
     * visible.
     */
    public HonorRankView presenter;

    /**
     * 1 上一期
     * 2 当期
     */
    public int showMode;

    /**
     * Latest result received for each period; the switch renders from these stored values, so
     * flipping modes needs no new data.
     */
    public CelebrityResult lastResult;
    public CelebrityResult currentResult;

    public CelebrityHonorRankView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CelebrityHonorRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CelebrityHonorRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing all pending messages stops the self-reposting countdown once the view leaves
        // the window.
        handler.removeCallbacksAndMessages(null);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_celebrity_honor_rank, this);

        // Inflated without a parent, so it is not part of this layout; renderResult binds it and
        // hands it to the visible CelebrityFragment to display.
        myRankView = LayoutInflater.from(this.context).inflate(R.layout.item_celebrity_honor_rank_my, null);

        switchView = findViewById(R.id.iv_switch);
        emptyLayout = findViewById(R.id.ll_empty);
        countDownText = findViewById(R.id.tv_count_down_time);
        modeText = findViewById(R.id.tv_mode);

        firstRankView = findViewById(R.id.celebrity_no_1);
        secondRankView = findViewById(R.id.celebrity_no_2);
        thirdRankView = findViewById(R.id.celebrity_no_3);

        // The podium starts as placeholders for positions 1 to 3, and the list stays hidden behind
        // the empty layout until the first render.
        firstRankView.setEmpty(1);
        secondRankView.setEmpty(2);
        thirdRankView.setEmpty(3);

        emptyLayout.setVisibility(View.VISIBLE);

        rankList = findViewById(R.id.rcy_list);
        rankList.setVisibility(View.INVISIBLE);

        rankAdapter = new BaseQuickAdapter<CelebrityRankData, BaseViewHolder>
                (R.layout.item_celebrity_honor_rank, rankItems) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, CelebrityRankData celebrityRankData) {
                bindItemView(baseViewHolder.itemView, false, celebrityRankData);

            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankList.setLayoutManager(layoutManager);
        rankList.setAdapter(rankAdapter);

        // With showMode 1 the click moves to the current period and makes the own row visible; any
        // other value, including the initial 0, moves to the previous period and hides it.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showMode == 1) {
                    showCurrentResult();
                    if (presenter != null) {
                        presenter.setSelfVisible(true);
                    }
                } else {
                    showLastResult();
                    if (presenter != null) {
                        presenter.setSelfVisible(false);
                    }
                }
            }
        });

        modeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode label forwards its click so both controls share one switching path.
                switchView.performClick();
            }
        });
    }

    /**
     * Carries only the pending countdown tick; startCountDown and onDetachedFromWindow both clear
     * every message on it.
     */
    public Handler handler = new MainHandler();

    public void setPresenter(HonorRankView presenter) {
        this.presenter = presenter;
    }

    public void updateResult(CelebrityResult result) {
        // For example, rankType 0 or 1 is stored as lastResult and 2 as currentResult. While
        // showMode is still 0, neither branch renders, so nothing appears until a show method is
        // called.
        if (result.getRankType() <= 1) { // rankType 不大于 1 为上期，其余为当期
            lastResult = result;

            if (showMode == 1) {
                showLastResult();
            }

        } else {
            currentResult = result;

            if (showMode == 2) {
                showCurrentResult();
            }
        }
    }

    /**
     * Fills one row, either a recycled list row from the adapter or the standalone own-rank row.
     * It tells the two apart by comparing itemView with myRankView. isBlack only has an effect on
     * the own-rank row.
     */
    public final void bindItemView(View itemView, boolean isBlack, CelebrityRankData rankData){
        // Listeners are set again on every bind because rows are recycled, so each click uses the
        // rankData of the latest bind.
        itemView.findViewById(R.id.view_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromRank", true);
                ServiceRegistry.getInstance().getPreferences().openUserInfo(rankData.getPlayer().getIdx(), bundle);
            }
        });
        itemView.findViewById(R.id.view_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // Year and type come from the result of the period on screen; if that result is
                // missing, no dialog opens, and with showMode 0 both values stay 0.
                int type = 0;
                int year = 0;
                if (showMode == 1) {
                    if (lastResult == null) {
                        return;
                    }
                    type = lastResult.getRankType();
                    year = lastResult.getYear();
                }
                if (showMode == 2) {
                    if (currentResult == null) {
                        return;
                    }
                    type = currentResult.getRankType();
                    year = currentResult.getYear();
                }

                CelebrityRecordDialog dialog = new CelebrityRecordDialog(context, rankData.getPlayer(), year, type);
                dialog.show();
            }
        });
        TextView rankText = (TextView) itemView.findViewById(R.id.tv_rank);
        HeadView headView = (HeadView) itemView.findViewById(R.id.head_view);
        rankText.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        LoopGradientTextView nameText = (LoopGradientTextView) itemView.findViewById(R.id.tv_name);
        ImageView countryImg = (ImageView) itemView.findViewById(R.id.iv_country);
        LudoSVGAView svgaImageView = (LudoSVGAView) itemView.findViewById(R.id.svga_royal);
        TextView fameScoreText = (TextView) itemView.findViewById(R.id.tv_honor_value);
        RelativeLayout rlMain = (RelativeLayout) itemView.findViewById(R.id.rl_main);

        // Worked cases: rank 0 with fame 0 shows "--", rank 0 with fame 50 shows "100+", rank 150
        // shows "100+", rank 7 shows "7". Only the own-rank row gets the smaller 10sp size for
        // "100+".
        if (rankData.getRank() <= 0 && rankData.getFameScore() <= 0) {
            rankText.setText("--");
            if (itemView == myRankView) {
                rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
        } else {
            if (rankData.getRank() > 100 || rankData.getRank() <= 0) {
                rankText.setText("100+");
                if (itemView == myRankView) {
                    rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            } else {
                rankText.setText(String.valueOf(rankData.getRank()));
                if (itemView == myRankView) {
                    rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }
        }

        // The own row keeps its own background and, when blacklisted, has its rank and score
        // forced to placeholders; list rows instead get a background that depends on who the
        // player is.
        if (itemView == myRankView) {
            if (isBlack) {
                rankText.setText("--");
                fameScoreText.setText("0");
                // This replaces the record-dialog listener set at the top of the method, so a
                // blacklisted own row shows a toast instead of the dialog.
                itemView.findViewById(R.id.view_end).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1420_173));
                    }
                });
            }
        } else {
            // The list row of the signed-in user gets the light background so the user can find
            // themselves among other players.
            if (rankData.getPlayer().getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                rlMain.setBackgroundResource(R.drawable.bg_item_celebrity_rank_light);
            } else {
                rlMain.setBackgroundResource(R.drawable.bg_item_celebrity_rank);
            }
        }

        headView.setFrameEmpty();
        headView.setHead(rankData.getPlayer().getFaceUrl(), R.drawable.default_photo);

        nameText.setText(rankData.getPlayer().getAliasOrName());

        RoyalEntranceManager.applyRoyalTextStyle(
                rankData.getPlayer().getIdx(),
                rankData.getPlayer().isRoyalLevelNameAnimation(),
                nameText,
                rankData.getPlayer().getRealRoyLevel()
        );

        NationalityData.DataBean areaCodeBean = NationalityRepository.findById(rankData.getPlayer().getCountry());
        if (areaCodeBean != null && !TextUtils.isEmpty(areaCodeBean.getFlagUrl())) {
            countryImg.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(context, areaCodeBean.getFlagUrl()).into(countryImg);
        } else {
            countryImg.setVisibility(View.GONE);
        }

        // Lets the animation resume when a recycled row is attached to the window again.
        svgaImageView.setResumeOnAttach(true);
        // The royal animation shows for any player with a royal level above 0 whose
        // isRoyVisibility flag is false, and always for the signed-in user's own entry when the
        // level is above 0.
        if ((rankData.getPlayer().getRealRoyLevel() > 0 && !rankData.getPlayer().isRoyVisibility())
                || (rankData.getPlayer().getIdx() == UserManager.getInstance().getBasicInfo().getIdx() &&
                rankData.getPlayer().getRealRoyLevel() > 0)) {
            svgaImageView.setVisibility(View.VISIBLE);
            svgaImageView.play(RoyalLevelResources.getRoyalSmallSvgaPath(rankData.getPlayer().getRealRoyLevel()));
        } else {
            svgaImageView.setVisibility(View.GONE);
        }
        // Matches the rank override above: a blacklisted own row shows score "0" in place of the
        // formatted fame score.
        if (isBlack && itemView == myRankView) {
            fameScoreText.setText("0");
        } else {
            fameScoreText.setText(FormatUtils.formatCount(rankData.getFameScore()));
        }
    }

    /**
     * Every entry in the result is numbered, the podium and list are filled from it, and the own
     * row is bound from the result's userInfo. Calling it again replaces everything shown before.
     */
    public void renderResult(CelebrityResult result) {
        CelebrityRankData myRank = result.getUserInfo();
        List<CelebrityRankData> rankList = result.getRank();

        firstRankView.setRankTypeAndYear(result.getYear(), result.getRankType());
        secondRankView.setRankTypeAndYear(result.getYear(), result.getRankType());
        thirdRankView.setRankTypeAndYear(result.getYear(), result.getRankType());

        if (CollectionUtils2.isEmpty(rankList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            this.rankList.setVisibility(View.GONE);

            firstRankView.setEmpty(1);
            secondRankView.setEmpty(2);
            thirdRankView.setEmpty(3);
        } else {

            // Numbers the entries 1..n in list order, writing into the result's own objects.
            int order = 1;
            for (CelebrityRankData data : rankList) {
                data.setOrder(order++);
            }
            rankItems.clear();
            int size = rankList.size();
            // For example, 5 entries put entries 1 to 3 on the podium and 4 to 5 in the list; 1 to
            // 3 entries fill the podium from the top, and the positions without an entry stay as
            // placeholders.
            if (size > 3) {
                firstRankView.setRankData(rankList.get(0));
                secondRankView.setRankData(rankList.get(1));
                thirdRankView.setRankData(rankList.get(2));
                for (int i = 3; i < size; i++) {
                    rankItems.add(rankList.get(i));
                }
            } else if (size == 1) {
                firstRankView.setRankData(rankList.get(0));
                secondRankView.setEmpty(2);
                thirdRankView.setEmpty(3);
            } else if (size == 2) {
                firstRankView.setRankData(rankList.get(0));
                secondRankView.setRankData(rankList.get(1));
                thirdRankView.setEmpty(3);
            } else if (size == 3) {
                firstRankView.setRankData(rankList.get(0));
                secondRankView.setRankData(rankList.get(1));
                thirdRankView.setRankData(rankList.get(2));
            }
            // Called on every non-empty render, because rankItems was cleared even when nothing
            // was added back.
            rankAdapter.notifyDataSetChanged();

            // With three or fewer entries the podium is filled but the list is empty, so the empty
            // layout is shown below the podium.
            if (rankItems.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                this.rankList.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                this.rankList.setVisibility(View.GONE);
            }
        }
        if (myRank != null) {
            bindItemView(myRankView, result.isBlack(), myRank);
            // Only a visible CelebrityFragment receives the own row; any other visible fragment
            // leaves it undisplayed.
            Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (topFragment instanceof CelebrityFragment) {
                ((CelebrityFragment) topFragment).showExtensionView(myRankView);
            }
        } else {
            // With no own entry, the CelebrityFragment's extension is cleared so an own row from
            // the other period is not left on screen.
            Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (topFragment instanceof CelebrityFragment) {
                ((CelebrityFragment) topFragment).clearExtension();
            }
        }
    }

    /**
     * Shows the time left until endTime and reposts itself every second with the same endTime.
     * After the end it keeps showing zeros and keeps reposting.
     */
    public void startCountDown(long endTime) {
        long endMillis = endTime;
        // A ten-digit value is read as seconds, for example 1234567890 becomes 1234567890000 ms;
        // any other length is used as milliseconds.
        if (String.valueOf(endTime).length() == 10) { // 秒 -》 毫秒
            endMillis = endTime * 1000L;
        }
        // Clearing first keeps a single tick chain alive when the mode is switched or the
        // countdown is restarted.
        handler.removeCallbacksAndMessages(null);
        if (endMillis <= System.currentTimeMillis()) {
            countDownText.setText("0d 0h 0m 0s");
        } else {
            long time = endMillis - System.currentTimeMillis();
            // Example: 90061000 ms left gives 1 day, 1 hour, 1 minute, 1 second, shown as "1d 1h
            // 1m 1s".
            int day = (int) (time / (1000 * 60 * 60 * 24));
            int hour = (int) ((time % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
            int minute = (int) (((time % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60));
            int second = (int) ((((time % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
            countDownText.setText(day + "d " + hour + "h " + minute + "m " + second + "s");
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountDown(endTime);
            }
        }, 1000L);
    }

    /**
     * The mode is set even when no previous result has arrived yet; updateResult then renders it
     * as soon as it comes in.
     */
    public void showLastResult() {
        showMode = 1;
        if (lastResult != null) {
            modeText.setText(ResourceUtils.getString(R.string.G_1420_4));
            renderResult(lastResult);
            // Saves the chosen mode under a key that includes the user's idx, so each user keeps
            // their own choice.
            Sputils.putEncodedApply("celebrity_user_click_page_" + UserManager.getInstance().getBasicInfo().getIdx(), 1);
            startCountDown(lastResult.getEndTime());
        }
    }

    public void showCurrentResult() {
        showMode = 2;
        if (currentResult != null) {
            modeText.setText(ResourceUtils.getString(R.string.G_1420_5));
            renderResult(currentResult);
            Sputils.putEncodedApply("celebrity_user_click_page_" + UserManager.getInstance().getBasicInfo().getIdx(), 2);
            startCountDown(currentResult.getEndTime());
        }
    }

    public int getCurrentShowMode() {
        return showMode;
    }


    /**
     * Prefers the previous period's result whatever mode is shown, falls back to the current one,
     * and returns an empty string when neither exists.
     */
    public String getShareImg() {
        return lastResult != null ? lastResult.getShareImg() : currentResult != null ? currentResult.getShareImg() : "";
    }

    /**
     * Uses the same preference as getShareImg and returns 0 when neither result has arrived.
     */
    public int getYear() {
        return lastResult != null ? lastResult.getYear() : currentResult != null ? currentResult.getYear() : 0;
    }

}

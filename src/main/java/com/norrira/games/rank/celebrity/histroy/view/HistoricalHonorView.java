/*
 * Shows a vertical list of history cards grouped under year/month header rows, with a scroll hint
 * over the list. setData sorts each response newest first and either rebuilds the list or, for an
 * older year, appends to it, then adds a trailing type 6 row when the response says older content
 * exists. Scrolling that stops with that row fully visible asks the presenter for the row's year,
 * and checkIdleLoad asks for year 0 when no data has arrived for over five seconds. The shared
 * activityCards list is read by the adapter, the scroll tip and both load paths.
 */
package com.norrira.games.rank.celebrity.histroy.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.rank.entity.HistoricalHonorResult;
import com.norrira.games.rank.entity.HistoricalHonorResult.HistoryBean;
import com.norrira.games.rank.entity.HistoricalHonorResult.HistoryBean.ActivityCardBean;
import com.norrira.games.rank.entity.HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

import rank.adapter.HistoricalHonorAdapter;

import rank.honor.presenter.HonorRankView;

import app.game.ServiceRegistry;

public class HistoricalHonorView extends FrameLayout {
    public RecyclerView historyRecyclerView;
    public StrokeTextView scrollTipText;
    public ImageView scrollTipIcon;
    public LinearLayoutManager layoutManager;
    // 数据缓存
    public List<ActivityCardBean> activityCards = new ArrayList<>();
    public HistoricalHonorAdapter adapter;
    public HonorRankView presenter;
    /**
     * resultTimeMillis is stamped by setData, lastIdleLoadTime by checkIdleLoad and
     * lastPrevYearLoadTime by loadPrevYearIfNeeded; each is a throttle clock for one of those
     * paths.
     */
    public long resultTimeMillis = 0L, lastIdleLoadTime = 0L, lastPrevYearLoadTime;
    public boolean autoScrollEnabled = !LocaleUtils.isArabic();

    public HistoricalHonorView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.view_historical_honor_view, this);
        historyRecyclerView = findViewById(R.id.rcv_history);
        scrollTipIcon = findViewById(R.id.iv_scroll_tip);
        scrollTipText = findViewById(R.id.stv_scroll_tip);
        ViewUtils.setBottomPadding(historyRecyclerView, ScreenUtils.dpToPxApp(29.0F));
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager);
        // The height is read before the view has been laid out here; setData passes the current
        // height again through updateRemainingHeight after each fill.
        adapter = new HistoricalHonorAdapter(activityCards, historyRecyclerView.getHeight());
        historyRecyclerView.setAdapter(adapter);
        // 滑动加载数据
        historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading is checked only when a fling or drag has fully stopped, so one gesture
                // gives at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadPrevYearIfNeeded();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollTip();
            }
        });
    }

    // 处理最后一项自动翻页加载
    public void loadPrevYearIfNeeded() {
        // An empty list has no trailing row to act on.
        if (!CollectionUtils2.isNotEmpty(activityCards)) {
            return;
        }
        int lastPosition = activityCards.size() - 1;
        ActivityCardBean lastCard = activityCards.get(lastPosition);
        // Only the type 6 row that setData appends for older content can start a load; any other
        // last row means there is nothing older to fetch.
        if (lastCard.itemViewType != 6) {
            return;
        }
        // The row must be completely visible, not just partly shown, before a load is requested.
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (lastVisibleItemPosition != lastPosition) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Requests are at least 1500 ms apart, and a zero clock (reset by setData) always passes.
        // Example: last load at 10000, stop at 11200 gives 1200, so it returns; a stop at 11600
        // gives 1600 and goes ahead.
        if (lastPrevYearLoadTime <= 0 || Math.abs(currentTimeMillis - lastPrevYearLoadTime) >= 1500L) {
            lastPrevYearLoadTime = currentTimeMillis;
        } else {
            return;
        }
        // After 500 ms the presenter gets the trailing row's year, which setData set to one less
        // than the oldest year in the last response.
        historyRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.setRankTab(lastCard.adapterShowYear);
                }
            }
        }, 500L);
    }

    // 滚动提示
    public void updateScrollTip() {
        // Finds the first and last content rows (fame rank type 2, and activity types 4 and 5).
        // Header rows and the type 6 row are ignored.
        int nearestIndex = -1, farthestIndex = -1;
        for (int i = 0; i < activityCards.size(); i++) {
            int itemViewType = activityCards.get(i).itemViewType;
            if (itemViewType == 4 || itemViewType == 5 || itemViewType == 2) {
                if (nearestIndex == -1) {
                    nearestIndex = i;
                }
                farthestIndex = i;
            }
        }
        int first = layoutManager.findFirstVisibleItemPosition(), last = layoutManager.findLastVisibleItemPosition();
        // With no content rows, or nothing laid out yet, both tip views are hidden.
        if (nearestIndex == -1 || farthestIndex == -1 || first == -1 || last == -1) {
            scrollTipIcon.setVisibility(INVISIBLE);
            scrollTipText.setVisibility(INVISIBLE);
            return;
        }
        // All content rows are on screen. The tip is hidden only when the adapter reports
        // non-negative remaining height; otherwise control falls through to the checks below.
        if (nearestIndex >= first && farthestIndex <= last) {
            boolean recyclerViewHeightMoreItemView = adapter != null && adapter.getRemainingHeight() >= 0;
            if (recyclerViewHeightMoreItemView) {
                scrollTipIcon.setVisibility(INVISIBLE);
                scrollTipText.setVisibility(INVISIBLE);
                return;
            }
        }
        // Content lies both above and below the visible range, so the two-way icon is shown.
        if (nearestIndex < first && farthestIndex > last) {
            scrollTipIcon.setVisibility(VISIBLE);
            scrollTipText.setVisibility(VISIBLE);
            scrollTipText.setText(" " + ResourceUtils.getString(R.string.G_1420_12) + " ");
            scrollTipIcon.setRotationX(0);
            scrollTipIcon.setImageResource(R.drawable.celebrity_history_top_scroll_2_way_tip_ic);
            return;
        }
        // Content lies above the visible range only. The same up/down icon is used, flipped by the
        // 180 degree X rotation.
        if (nearestIndex < first) {
            scrollTipIcon.setVisibility(VISIBLE);
            scrollTipText.setVisibility(VISIBLE);
            scrollTipText.setText(" " + ResourceUtils.getString(R.string.G_1420_124) + " ");
            scrollTipIcon.setRotationX(180);
            scrollTipIcon.setImageResource(R.drawable.celebrity_history_top_scroll_up_down_tip_ic);
            return;
        }
        // Remaining case: content lies below the visible range. Example: header at 0, cards 1 to
        // 10, visible 0 to 4; nearest 1 is not above 0 and farthest 10 is past 4, so this branch
        // shows the tip.
        scrollTipIcon.setVisibility(VISIBLE);
        scrollTipText.setVisibility(VISIBLE);
        scrollTipText.setText(" " + ResourceUtils.getString(R.string.G_1420_11) + " ");
        scrollTipIcon.setRotationX(0);
        scrollTipIcon.setImageResource(R.drawable.celebrity_history_top_scroll_up_down_tip_ic);
    }

    /**
     * 距上次收到数据超过5秒时重新加载
     */
    public void checkIdleLoad() {
        // 禁止短频率调用
        long currentTimeMillis = System.currentTimeMillis();
        // Calls within one second of the last idle reload are ignored.
        if (Math.abs(currentTimeMillis - lastIdleLoadTime) < 1000) {
            return;
        }
        // Before any data has arrived, the first call only starts the five-second clock.
        if (resultTimeMillis == 0) {
            resultTimeMillis = currentTimeMillis;
            return;
        }
        // 时间间隔超过5秒时加载数据
        if (Math.abs(currentTimeMillis - resultTimeMillis) <= 5000) {
            return;
        }
        if (presenter != null) {
            // The idle clock moves only when a request is really sent. resultTimeMillis stays as
            // it is until setData receives the reply.
            lastIdleLoadTime = currentTimeMillis;
            presenter.setRankTab(0);
        }
    }

    // 填充历史数据
    public void setData(HistoricalHonorResult result) {
        // Stamped before the null check, so a null response still counts as received for
        // checkIdleLoad.
        resultTimeMillis = System.currentTimeMillis();
        if (result == null) {
            return;
        }
        int firstYear = 0;
        if (CollectionUtils2.isNotEmpty(result.getHistory())) {
            // Sorts months newest first by year, then month, so index 0 holds the newest year of
            // this response.
            Collections.sort(result.getHistory(), new Comparator<HistoryBean>() {
                @Override
                public int compare(HistoryBean a, HistoryBean b) {
                    if (a.getYear() > b.getYear()) {
                        return -1;
                    }
                    if (a.getYear() < b.getYear()) {
                        return 1;
                    }
                    if (a.getMonth() > b.getMonth()) {
                        return -1;
                    }
                    if (a.getMonth() < b.getMonth()) {
                        return 1;
                    }
                    return 0;
                }
            });
            firstYear = result.getHistory().get(0).getYear();
        }
        // Sorting above still happens on the response object when the view has no list.
        if (historyRecyclerView == null) {
            return;
        }
        // A fresh response clears the throttle, so a new type 6 row can trigger a load straight
        // away.
        lastPrevYearLoadTime = 0L;
        // The trailing type 6 card is always removed first. It is re-added at the end only if the
        // response has older content, or put back if the response's year is already in the list.
        ActivityCardBean removedPrevYearCard = null;
        if (CollectionUtils2.isNotEmpty(activityCards)) {
            ActivityCardBean lastCard = activityCards.get(activityCards.size() - 1);
            if (lastCard.itemViewType == 6) {
                activityCards.remove(lastCard);
                removedPrevYearCard = lastCard;
            }
        }
        // 更早年份的数据追加到已有列表之后，否则重新填充
        ActivityCardBean lastCard = null;
        // The first row is a header holding the newest year already shown. Example: the list
        // starts at 2023 and the response starts at 2022, so rows are appended; a response
        // starting at 2023 or later clears and rebuilds.
        if (CollectionUtils2.isNotEmpty(activityCards) && firstYear < activityCards.get(0).adapterShowYear) {
            boolean isChildCache = false;
            // If any row already has the response's year, that year was loaded before. The removed
            // type 6 row is put back and the adapter is left unchanged.
            for (ActivityCardBean cardBean : activityCards) {
                if (firstYear == cardBean.adapterShowYear) {
                    isChildCache = true;
                }
            }
            if (isChildCache) {
                if (removedPrevYearCard != null) {
                    activityCards.add(removedPrevYearCard);
                }
                return;
            }
            // A non-null lastCard marks append mode, which makes every new header type 3.
            lastCard = activityCards.get(activityCards.size() - 1);
        } else {
            activityCards.clear();
        }
        if (CollectionUtils2.isNotEmpty(result.getHistory())) {
            List<HistoryBean> history = result.getHistory();
            for (HistoryBean bean : history) {
                List<ActivityCardBean> activityCardBeans = bean.getActivityCard();
                if (!CollectionUtils2.isNotEmpty(activityCardBeans)) {
                    continue;
                }
                // Within each month, fame rank cards come first, higher rankType before lower.
                // Next come cards with activityId <= 0, newest createTime first. The rest follow
                // by endTime, latest first.
                Collections.sort(activityCardBeans, new Comparator<ActivityCardBean>() {
                    @Override
                    public int compare(ActivityCardBean a, ActivityCardBean b) {
                        if (a.isIsHistoryFameRank() && b.isIsHistoryFameRank()) {
                            if (a.getRankType() > b.getRankType()) {
                                return -1;
                            }
                            if (a.getRankType() < b.getRankType()) {
                                return 1;
                            }
                            return 0;
                        }
                        if (a.isIsHistoryFameRank()) {
                            return -1;
                        }
                        if (b.isIsHistoryFameRank()) {
                            return 1;
                        }
                        if (a.getActivityId() <= 0 && b.getActivityId() <= 0) {
                            if (a.getCreateTime() > b.getCreateTime()) {
                                return -1;
                            }
                            if (a.getCreateTime() < b.getCreateTime()) {
                                return 1;
                            }
                            return 0;
                        }
                        if (a.getActivityId() <= 0) {
                            return -1;
                        }
                        if (b.getActivityId() <= 0) {
                            return 1;
                        }
                        if (a.getEndTime() > b.getEndTime()) {
                            return -1;
                        }
                        if (a.getEndTime() < b.getEndTime()) {
                            return 1;
                        }
                        return 0;
                    }
                });
            }
            // Flattens the sorted months into rows: one header per month that has cards, followed
            // by its cards.
            for (int i = 0; i < history.size(); i++) {
                HistoryBean bean = history.get(i);
                List<ActivityCardBean> activityCardBeans = bean.getActivityCard();
                if (!CollectionUtils2.isNotEmpty(activityCardBeans)) {
                    continue;
                }
                for (int j = 0; j < activityCardBeans.size(); j++) {
                    ActivityCardBean activityCardBean = activityCardBeans.get(j);
                    // 活动类型为2时，将当前用户(不在首位时)移到首位
                    if (activityCardBean.getActivityType() == 2) {
                        int userId = ServiceRegistry.getInstance().getUserSession().getUserId();
                        List<UserInfoBean> userInfo = activityCardBean.getUserInfo();
                        if (CollectionUtils2.isNotEmpty(userInfo)) {
                            UserInfoBean targetBean = null;
                            for (int k = 0; k < userInfo.size(); k++) {
                                if (k != 0) {
                                    UserInfoBean currentBean = userInfo.get(k);
                                    if (userId == currentBean.getUserId()) {
                                        targetBean = currentBean;
                                    }
                                }
                            }
                            if (targetBean != null) {
                                userInfo.remove(targetBean);
                                userInfo.add(0, targetBean);
                            }
                        }
                    }
                    // A header goes before the first card of each month. Type 1 is used only for
                    // the first header of a rebuilt list, because lastCard is set right after the
                    // first card is added.
                    if (j == 0) {
                        ActivityCardBean headerCard = new ActivityCardBean();
                        headerCard.adapterShowYear = bean.getYear();
                        headerCard.adapterShowMonth = bean.getMonth();
                        headerCard.itemViewType = lastCard == null ? 1 : 3;
                        activityCards.add(headerCard);
                    }
                    activityCardBean.adapterShowYear = bean.getYear();
                    activityCardBean.adapterShowMonth = bean.getMonth();
                    // Fame rank cards are type 2, activities with status 3 are type 4, and all
                    // others are type 5; these are the types the scroll tip counts.
                    if (activityCardBean.isIsHistoryFameRank()) {
                        activityCardBean.itemViewType = 2;
                    } else if (activityCardBean.getActivityStatus() == 3) {
                        activityCardBean.itemViewType = 4;
                    } else {
                        activityCardBean.itemViewType = 5;
                    }
                    activityCards.add(activityCardBean);
                    lastCard = activityCardBean;
                }
            }
            // The type 6 row's year is the oldest response year minus one. Example: months from
            // 2023-05 down to 2022-01 give 2021, which loadPrevYearIfNeeded later sends to the
            // presenter.
            if (CollectionUtils2.isNotEmpty(activityCards) && result.isPrevYearContent()) {
                ActivityCardBean prevYearCard = new ActivityCardBean();
                prevYearCard.adapterShowYear = history.get(history.size() - 1).getYear() - 1;
                prevYearCard.itemViewType = 6;
                activityCards.add(prevYearCard);
            }
        }
        // The scroll tip is posted rather than called here, so it runs after pending layout and
        // reads fresh visible positions.
        adapter.updateRemainingHeight(historyRecyclerView.getHeight());
        historyRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                updateScrollTip();
            }
        });
    }

    /**
     * Every use of presenter checks it for null, so loads before this is called are skipped
     * silently.
     */
    public void setPresenter(HonorRankView presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows a paged history of growth changes for one chosen month, together with the current growth
 * value and level passed in through the fragment arguments. initViews binds the views and picker
 * listeners, then initData reads the arguments and posts list setup plus the first page request to
 * the presenter. Each presenter response arrives in onRecordLoaded, which appends to the shared
 * records list, advances pageIndex and enables load-more only when the response reports a next
 * page. Confirming a new month clears the list and restarts from page zero. Load-more requests use
 * the last loaded record's seqId as a cursor.
 */
package com.norrira.games.shop.royal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.example.shop.databinding.FragmentRoyalRecordBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.RoyalRecordBean;
import com.norrira.games.shop.bean.RoyalRecordInfo;
import com.norrira.games.shop.view.ChooseMonthView;

import app.solnenia.gift.ItemPresenter;
import app.solnenia.gift.RoyalRecordPresenter;
import app.solnenia.gift.RoyalRecordView;
import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import tracking.CollectionUtils2;
import tracking.RoyalLevelResources;
import tracking.SoundManager;
import ui.FeatureFlags;

import java.util.ArrayList;
import java.util.List;

public class RoyalRecordFragment extends BaseMvpFragment<ItemPresenter> implements RoyalRecordView, View.OnClickListener {

    public RelativeLayout mainLayout;
    public RecyclerView detailList;
    public SmartRefreshLayout refreshLayout;
    public ChooseMonthView chooseMonthView;
    public View monthShowedView;
    public CustomTextView dateText;
    public CustomTextView currentGrowthText;

    /**
     * Taken from the arguments and only displayed; currentLevel likewise picks the level animation
     * and decides whether the level name is shown.
     */
    public long currentGrowthVal;
    public FrameLayout noRecordLayout;
    public LudoSVGAView royalLevelView;
    public StrokeTextView currentLevelText;
    public FragmentRoyalRecordBinding binding;
    public int currentLevel;

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public MainHandler handler = new MainHandler();

    /**
     * Number of responses handled for the current month. It is incremented on every
     * onRecordLoaded, even an empty or null one, and reset only when a new month is confirmed.
     */
    public int pageIndex;
    public BaseQuickAdapter adapter;
    /**
     * Handed by reference to the adapter and mutated in place, so notifyDataSetChanged reflects
     * it. Reassigning this field would detach it from the list the adapter draws.
     */
    public List<RoyalRecordBean> records = new ArrayList<>();


    /**
     * Needs mRootView already inflated from setView's layout. All four clickable views route
     * through onClick into onViewClicked.
     */
    private void bindViews() {
        binding = FragmentRoyalRecordBinding.bind(mRootView);
        mainLayout = binding.rlMain;
        detailList = binding.rlDetail;
        chooseMonthView = binding.chooseMonthView;
        monthShowedView = binding.viewMonthShowed;
        dateText = binding.ctvDate;
        currentGrowthText = binding.ctvCurrentGrowth;
        refreshLayout = binding.refreshLayout;
        noRecordLayout = binding.flNoRecord;
        royalLevelView = binding.svgaRoyalLevel;
        currentLevelText = binding.ctvCurrentLevel;


        binding.ivClose.setOnClickListener(this::onClick);
        binding.rlTimeSelect.setOnClickListener(this::onClick);
        binding.viewMonthShowed.setOnClickListener(this::onClick);
        binding.ivRules.setOnClickListener(this::onClick);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();

        // Looks up the system status bar height by resource name; if none is found the padding is
        // 0, otherwise content starts below the status bar.
        int statuBarResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = (statuBarResId > 0) ? getResources().getDimensionPixelSize(statuBarResId) : 0;
        mainLayout.setPadding(0, statusBar, 0, 0);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getArguments();
        // Without arguments, neither the list setup nor the first request below happens.
        if (bundle == null) return;

        currentGrowthVal = bundle.getLong("currentGrowthVal");
        currentLevel = bundle.getInt("currentLevel");

        currentGrowthText.setText(String.valueOf(currentGrowthVal));
        royalLevelView.play(RoyalLevelResources.getRoyalBigSvgaPath(currentLevel));

        // Posted so it runs after the current main-thread work. setupRecyclerView must run before
        // the request because onRecordLoaded uses the adapter it creates. Load-more stays off
        // until a response reports a next page.
        handler.post(() -> {
            setupRecyclerView();
            refreshLayout.setEnableLoadMore(false);
            // The shown month text follows the Arabic setting, while the request always uses
            // formatYearMonth(false). The first request goes out with pageIndex 0 and cursor 0.
            dateText.setText(chooseMonthView.formatYearMonth(LocaleUtils.isArabic()));
            getPresenter().handleItemEvent(chooseMonthView.formatYearMonth(false), pageIndex, 0L);
        });

        // A level of 0 or below hides the name with INVISIBLE, so the text still keeps its layout
        // space.
        if (currentLevel > 0) {
            currentLevelText.setVisibility(View.VISIBLE);
            currentLevelText.setText(" " + RoyalLevelResources.getRoyalName(currentLevel) + " ");
        } else {
            currentLevelText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();

        //set choose month view listener
        chooseMonthView.setOnCancelListener(view -> {
            // Ignored when it comes right after another click; the same guard is used on confirm
            // and in onViewClicked.
            if (ViewUtils.isFastClick()) return;
            SoundManager.playClick();
            hideMonthPicker();
        });
        chooseMonthView.setOnConfirmListener(v -> {
            if (ViewUtils.isFastClick()) return;

            SoundManager.playClick();
            hideMonthPicker();
            String newYearMonth = chooseMonthView.formatYearMonth(LocaleUtils.isArabic());
            dateText.setText(newYearMonth);

            // The old month's rows are cleared and redrawn before the request, because the
            // response only appends to records.
            pageIndex = 0;
            records.clear();
            adapter.notifyDataSetChanged();
            getPresenter().handleItemEvent(chooseMonthView.formatYearMonth(false), pageIndex, 0L);
        });
    }

    @Override
    public int setView() {
        return R.layout.fragment_royal_record;
    }

    @Override
    public void onRecordLoaded(RoyalRecordInfo record) {

        // A null response or an empty list adds nothing, but the list is still refreshed and
        // pageIndex still advances.
        if (record != null && CollectionUtils2.isNotEmpty(record.getRecordList())) {
            records.addAll(record.getRecordList());
        }

        adapter.notifyDataSetChanged();
        pageIndex++;

        // A null response or hasNextPage false turns load-more off, so no further cursor requests
        // are made. finishLoadMore ends the footer's loading state either way.
        refreshLayout.setEnableLoadMore(record != null && record.isHasNextPage());
        refreshLayout.finishLoadMore();

        // The empty view depends on all accumulated records, not just this page, so an empty later
        // page keeps earlier rows visible.
        if (CollectionUtils2.isEmpty(records)) {
            ViewUtils.show(noRecordLayout);
        } else {
            ViewUtils.hide(noRecordLayout);
        }
    }

    @Override
    public ItemPresenter createPresenter() {
        return new RoyalRecordPresenter();
    }


    public final void showMonthPicker() {
        // Created once, with its end height read from the picker's measured height at the first
        // show; later shows reuse that height.
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofInt(0, chooseMonthView.getMeasuredHeight());
            // Each frame writes the animated value into the picker's layout height and requests
            // layout, so it grows from 0 to full height over 300 ms.
            showAnimator.addUpdateListener(valueAnimator -> {
                int animHeight = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = chooseMonthView.getLayoutParams();
                layoutParams.height = animHeight;
                chooseMonthView.requestLayout();
            });
        }
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.setDuration(300);
        showAnimator.start();
        // monthShowedView is the overlay whose tap hides the picker again through onViewClicked.
        monthShowedView.setVisibility(View.VISIBLE);
        chooseMonthView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors showMonthPicker with its start height fixed at first use. The picker is left VISIBLE
     * at height 0, and only the overlay is set to GONE.
     */
    public final void hideMonthPicker() {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofInt(chooseMonthView.getMeasuredHeight(), 0);
            hideAnimator.addUpdateListener(valueAnimator -> {

                int animHeight = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = chooseMonthView.getLayoutParams();
                layoutParams.height = animHeight;
                chooseMonthView.requestLayout();
            });
        }
        hideAnimator.setInterpolator(new AccelerateInterpolator());
        hideAnimator.setDuration(300);
        hideAnimator.start();
        monthShowedView.setVisibility(View.GONE);
    }

    /**
     * Load-more footer for the SmartRefreshLayout, showing an indeterminate ProgressBar. It is an
     * inner class, so each instance keeps a reference to the fragment.
     */
    public class LoadingFooterView extends FrameLayout implements RefreshFooter {

        public Animatable indicator;

        public LoadingFooterView(@NonNull Context context) {
            super(context);
            initLayout();
        }

        private void initLayout() {
            inflate(getContext(), R.layout.royal_record_footer_loading, this);
            // The ProgressBar's indeterminate drawable is cast to Animatable so the footer
            // callbacks can start and stop the spinner directly.
            indicator = (Animatable) ((ProgressBar) findViewById(R.id.footer_loading)).getIndeterminateDrawable();
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // No-more-data is not shown by the footer; onRecordLoaded turns load-more off with
            // setEnableLoadMore instead.
            return false;
        }

        @Override
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        }

        @Override
        public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
            indicator.start();
        }

        @Override
        public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            // The returned 300 is the delay in milliseconds the layout waits after finishing
            // before it collapses the footer.
            indicator.stop();
            return 300;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // The spinner runs in None and PullUpToLoad and stops on ReleaseToRefresh. Other
            // states leave it as it was.
            switch (newState) {
                case None:
                case PullUpToLoad:
                    indicator.start();
                    break;
                case ReleaseToRefresh:
                    indicator.stop();
                    break;
            }
        }

        @Override
        public void setPrimaryColors(int... colors) {

        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            // Translate makes the footer move with the list content as it is pulled up.
            return SpinnerStyle.Translate;
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }
    }

    /**
     * setup record data list
     */
    public final void setupRecyclerView() {
        // The footer is built with the activity held by ServiceRegistry's preferences rather than
        // the fragment's context. Pull-to-refresh is disabled, so the layout only loads more.
        refreshLayout.setRefreshFooter(new LoadingFooterView(ServiceRegistry.getInstance().getPreferences().getActivity()));
        refreshLayout.setEnableRefresh(false);
        //set load more listener
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Cursor for the next page: the last record's seqId, or 0 when nothing is loaded. For
            // example, if the last row has seqId 57, the request is (month, pageIndex, 57).
            long lastSeqId = 0;
            if (CollectionUtils2.isNotEmpty(records)) {
                RoyalRecordBean bean = records.get(records.size() - 1);
                lastSeqId = bean.getSeqId();
            }

            getPresenter().handleItemEvent(chooseMonthView.formatYearMonth(false), pageIndex, lastSeqId);
        });

        // Backed by the records list itself, so every mutation of records followed by
        // notifyDataSetChanged updates the rows.
        adapter = new BaseQuickAdapter<RoyalRecordBean, BaseViewHolder>(R.layout.item_royal_record, records) {
            @Override
            public void convert(BaseViewHolder helper, RoyalRecordBean bean) {
                CustomTextView title = helper.itemView.findViewById(R.id.tv_title);
                CustomTextView time = helper.itemView.findViewById(R.id.tv_time);
                CustomTextView currentResult = helper.itemView.findViewById(R.id.ctv_current_num);
                title.setText(bean.getDescription());
                // The stored time span is multiplied by 1000, treating it as seconds and passing
                // milliseconds. Arabic puts the day first, other locales the year first.
                String currentTime = ServerTimeUtils.formatWithPattern(bean.getGrowthChangeTimeSpan() * 1000L, LocaleUtils.isArabic() ? "dd.MM.yyyy" : "yyyy.MM.dd");
                time.setText(currentTime);

                // A change of -25 is shown as "-25" through Math.abs. Zero and positive values get
                // a plus sign, so 0 reads "+0". The text colour differs by sign.
                if (bean.getGrowthChangeVal() < 0) {
                    currentResult.setText("-" + Math.abs(bean.getGrowthChangeVal()));
                    currentResult.setTextColor(Color.parseColor("#81FDD4"));
                } else {
                    currentResult.setText("+" + bean.getGrowthChangeVal());
                    currentResult.setTextColor(Color.parseColor("#FFE97F"));
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        detailList.setLayoutManager(manager);
        detailList.setAdapter(adapter);

    }


    /**
     * Shared dispatcher for every registered click; one fast-click guard covers all four views.
     */
    public void onViewClicked(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_close) {
            SoundManager.playClosePanel();
            finish();
        } else if (view.getId() == R.id.rl_time_select) {
            SoundManager.playClick();
            showMonthPicker();
        } else if (view.getId() == R.id.view_month_showed) {
            SoundManager.playClick();
            hideMonthPicker();
        } else if (view.getId() == R.id.iv_rules) {
            SoundManager.playClosePanel();
            WebDialog2 dialog2 = new WebDialog2(getActivityContext());
            dialog2.setWidth(LocaleUtils.getCurrentLanguageIndex());
            dialog2.setHeight(380);
            dialog2.setPageTitle(ResourceUtils.getString(R.string.rules));
            String version = ServiceRegistry.getInstance().getPreferences().getVersionName();
            // The base address depends on FeatureFlags.featureC, and the app's version name is
            // appended as the value of the version query parameter.
            String ROYAL_LEVEL_RULE = FeatureFlags.featureC ? "https://activity.shop.example/front/nestedpage/royalLevelDetail.html?version=" :
                    "https://fat-activity.shop.example/front/nestedpage/royalLevelDetail.html?version=";
            dialog2.setUrl(ROYAL_LEVEL_RULE + version);
            dialog2.show();
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed and the animators cancelled and dropped, so no further frame
        // writes the picker's layout params once the fragment is destroyed.
        if (showAnimator != null) {
            showAnimator.removeAllUpdateListeners();
            showAnimator.removeAllListeners();
            showAnimator.cancel();
            showAnimator = null;
        }

        if (hideAnimator != null) {
            hideAnimator.removeAllUpdateListeners();
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
            hideAnimator = null;
        }

        // Removes any setup still pending from initData's post, so it cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

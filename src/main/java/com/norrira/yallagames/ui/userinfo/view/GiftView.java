/*
 * Base for paged gift panels: a vertical layout inflated from view_gift that places a
 * subclass-supplied content view inside a load-more container and switches between content, empty
 * and error states. Subclasses supply the content view, a LiveData for each page, and how to push
 * the accumulated items into the view. Each load moves the observer onto the LiveData for the
 * current page. Each non-empty result is appended to items, advances page and calls updateSubView.
 * The view is its own LifecycleOwner, going to RESUMED on attach and DESTROYED on detach, so
 * observers get data only while it is attached to a window.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenFrameLayout;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

public abstract class GiftView<T extends View, D> extends TouchListenLinearLayout implements LifecycleOwner {
    public Context context;
    public SmartRefreshLayout refreshLayout;
    public T subView;
    public LiveData<List<D>> liveData;
    /**
     * Next page to request, starting at 1. It rises only after a non-empty result and is reset by
     * reload.
     */
    public int page = 1;
    public LinearLayout sortModeLayout;
    /**
     * Set by setHideSortMode; once true, showContent no longer shows the sort bar.
     */
    public boolean hideSortMode;
    public Player player;
    /**
     * Caller-set empty text. When non-empty, it takes precedence over getEmptyTips in showEmpty.
     */
    public String emptyTips;
    public View emptyView;

    public LinearLayout tipsLayout;
    public TouchListenFrameLayout contentFrame;

    /**
     * Lifecycle used for LiveData observation, driven by window attach and detach rather than by
     * an activity.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * All rows loaded so far across pages; subclasses pass it to their content view.
     */
    public List<D> items = new ArrayList<>();

    public GiftView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs from every constructor, before subclass fields are set. The overrides it calls
     * (hasSortMode, isSortModeEnabled, getSubView) may therefore rely only on context, which is
     * assigned first.
     */
    public void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        inflate(this.context, R.layout.view_gift, this);
        sortModeLayout = findViewById(R.id.ll_sort_mode);
        tipsLayout = findViewById(R.id.ll_tips);
        if (hasSortMode()) {
            tipsLayout.setVisibility(VISIBLE);
        } else {
            tipsLayout.setVisibility(GONE);
        }
        sortModeLayout.setVisibility(GONE);

        emptyView = findViewById(R.id.view_empty);
        View btn_go = findViewById(R.id.btn_go);
        btn_go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceRegistry.getInstance().getGiftService().onGoClick();
            }
        });

        refreshLayout = findViewById(R.id.fl_container);
        contentFrame = findViewById(R.id.view_frame);
        refreshLayout.setRefreshFooter(new LoadingFooterView(context));
        // Pull-to-refresh is off. Only the footer load-more is used, and it requests the current
        // page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(page);
            }
        });


        if (isSortModeEnabled()) {
            sortModeLayout.setVisibility(VISIBLE);
            // The cast assumes the refresh layout sits in a FrameLayout. The 50dp top margin
            // leaves room for the sort bar above the list.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.setMargins(params.leftMargin, ScreenUtils.dpToPxApp(50.0F), params.rightMargin, params.bottomMargin);
        } else {
            sortModeLayout.setVisibility(GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
        }
        // Must come after refreshLayout is found, since setView adds the subclass view into it.
        setView(getSubView());
    }

    public boolean hasSortMode() {
        return false;
    }

    /**
     * Hides the sort bar again, so it appears only later, through showContent.
     */
    private void setView(T view) {
        sortModeLayout.setVisibility(GONE);
        subView = view;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.addView(view);
    }

    public abstract T getSubView();

    public Observer<List<D>> observer = new Observer<List<D>>() {
        @Override
        public void onChanged(List<D> items) {
            onDataChanged(items);
        }
    };

    /**
     * A null list means failure: the footer reports an unsuccessful load, and the error state
     * shows only if nothing was loaded before. An empty list ends paging. Trace: a first page of
     * 12 items appends 12 and page becomes 2, but because 12 is under 20, load-more is turned off.
     * A first page of 20 leaves load-more on for page 2.
     */
    public void onDataChanged(List<D> items) {
        if (items == null) {
            refreshLayout.finishLoadMore(false);
            if (this.items.isEmpty()) {
                showError();
            }
            return;
        }
        if (items.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMore();
            onLoadMoreState(false);
            if (this.items.isEmpty()) {
                showEmpty();
                return;
            }

        } else {
            showContent();
            this.items.addAll(items);
            updateSubView();
            page++;
            refreshLayout.finishLoadMore();
        }
        // Fewer than 20 accumulated items is taken to mean there are no more pages. This check
        // also runs after an empty page when earlier items exist.
        if (this.items.size() < 20) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMore();
            onLoadMoreState(false);
        }
    }

    /**
     * Hook called with false when paging stops; it does nothing here.
     */
    public void onLoadMoreState(boolean hasMore) {

    }

    public abstract void updateSubView();

    /**
     * Clears the rows and pushes the empty list to the content view before requesting page 1, so
     * stale rows are not shown while loading.
     */
    public void reload() {
        page = 1;
        items.clear();
        updateSubView();
        loadPage(page);
    }

    /**
     * The go button stays visible when no player is set or the player is the signed-in user, and
     * is hidden for other players. Its click is replaced here, overriding the one set in initView
     * and any retry set by showError.
     */
    public void showEmpty() {
        refreshLayout.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        StrokeTextView btn_go = findViewById(R.id.btn_go);
        if (player != null) {
            if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                btn_go.setVisibility(GONE);
            }
        }
        CustomTextView tv_des = findViewById(R.id.tv_des);
        if (!TextUtils.isEmpty(this.emptyTips)) {
            tv_des.setText(this.emptyTips);
        } else {
            tv_des.setText(getEmptyTips());
        }
        btn_go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                ServiceRegistry.getInstance().getGiftService().onEmptyGoClick();
            }
        });
    }

    /**
     * Default empty text: the caller-set tips, or an empty string.
     */
    public String getEmptyTips() {
        if (!TextUtils.isEmpty(this.emptyTips)) {
            return emptyTips;
        }
        return "";
    }

    /**
     * Reuses the empty view with retry text. The button reloads the current page, which is the one
     * that failed, because page advances only on success.
     */
    public void showError() {
        sortModeLayout.setVisibility(GONE);
        refreshLayout.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        StrokeTextView btn_go = findViewById(R.id.btn_go);
        CustomTextView tv_des = findViewById(R.id.tv_des);
        btn_go.setText(ResourceUtils.getString(R.string.G_1390_233));
        tv_des.setText(ResourceUtils.getString(R.string.G_1390_232));
        btn_go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                loadPage(page);
            }
        });
    }

    /**
     * Off by default. Subclasses that return true get the sort bar and its 50dp offset.
     */
    public boolean isSortModeEnabled() {
        return false;
    }


    public void showContent() {
        if (isSortModeEnabled()) {
            if (!hideSortMode) {
                sortModeLayout.setVisibility(VISIBLE);
            }
        }
        refreshLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Load-more footer that plays the progress bar's indeterminate animation while loading.
     */
    public class LoadingFooterView extends FrameLayout implements RefreshFooter {

        public Animatable indicator;

        public LoadingFooterView(@NonNull Context context) {
            super(context);

            inflateView();
        }

        private void inflateView() {
            inflate(getContext(), R.layout.record_footer_loading, this);
            // Assumes the progress bar's indeterminate drawable is Animatable.
            indicator = ((Animatable) ((ProgressBar) findViewById(R.id.footer_loading)).getIndeterminateDrawable());
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return false;
        }

        /**
         * Stops the animation. The returned 300 is how long, in milliseconds, the layout waits
         * before closing the footer.
         */
        @Override
        public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            indicator.stop();
            return 300;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // None and PullUpToLoad start the animation and ReleaseToRefresh stops it; other
            // states leave it as it is.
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
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

        }


        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        }

        @Override
        public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
            indicator.start();
        }


        /**
         * Translate moves the footer along with the content as it is pulled.
         */
        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {


        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stepping up to RESUMED makes observers added earlier, such as by setPlayer before
        // attach, active so they receive the latest value.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public abstract LiveData<List<D>> loadData(int page);

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData drop the observer, so no updates arrive after detach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Stores the player whose data is shown and starts the first load.
     */
    public void setPlayer(Player player) {
        this.player = player;
        loadPage(page);
    }

    // Loads the page held in the field; the argument is not used.
    public void loadPage(int page) {
        // Detaches from the previous page's LiveData, so only the newest page feeds onDataChanged.
        if (liveData != null) {
            liveData.removeObserver(observer);
        }
        liveData = loadData(this.page);
        if (liveData != null) {
            liveData.observe(this, observer);
        }
    }

    public void setEmptyTips(String tips) {
        this.emptyTips = tips;
    }

    /**
     * Hides the bar and removes the top margin. After this, showContent does not show the bar
     * again.
     */
    public void setHideSortMode() {
        this.hideSortMode = true;
        sortModeLayout.setVisibility(GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
    }
}

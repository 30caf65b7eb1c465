/*
 * A dialog lists the badge-claim records of one user, fetched page by page through
 * getHonorMedalGotRecord and shown in a RecyclerView inside a SmartRefreshLayout with a custom
 * loading footer. onDetailContentInflated binds the views, builds the list, seeded from a cached
 * first page keyed by the viewed user and the logged-in user, and requests page 1. Each successful
 * response appends rows, advances pageIndex and turns load-more on only when rows came back. Every
 * row shares one title built from userName and one badge image; only the description text differs.
 */
package com.norrira.games.rank.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.Address;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.state.DataCache;
import app.session.UserManager;
import app.game.ServiceRegistry;
import app.util2.ResourceUtils;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.ApiClient;

// 获取名人堂徽章领取记录
public class BadgeRecordDialog extends BaseDetailDialog {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    /**
     * Passed to the adapter as its data; the callback changes it and then calls
     * notifyDataSetChanged.
     */
    public List<String> records = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it grows only on success, so a failed page is asked for
     * again on the next load-more.
     */
    public int pageIndex = 1;
    public long userId;
    /**
     * Defaults to an empty string so the title's replace call never receives null, which
     * String.replace would reject.
     */
    public String userName = "";
    public String badgeUrl;

    /**
     * The dialog is bound to the activity from ServiceRegistry, not to a caller-supplied context.
     */
    public BadgeRecordDialog(long userId, String userName, String badgeUrl) {
        super(ServiceRegistry.getInstance().getPreferences().getActivity());
        this.userId = userId;
        this.badgeUrl = badgeUrl;
        if (userName != null)
            this.userName = userName;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_badge_record;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1390_94);
    }

    @Override
    public void onDetailContentInflated() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rcv_badge_record);

        initList();
        // Load-more stays off until the first page returns rows, so the footer cannot start a
        // second request before page 1 arrives.
        refreshLayout.setEnableLoadMore(false);
        loadRecords(pageIndex, userId);
    }

    private void initList() {
        // 关闭刷新
        refreshLayout.setRefreshFooter(new LoadingFooterView(ServiceRegistry.getInstance().getPreferences().getActivity()));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshEvent) {
                loadRecords(pageIndex, userId);
            }
        });

        // 读取首页缓存
        List<String> cacheList = (List<String>) DataCache.getInstance().get("model_record_first_page_" + userId + "_" + UserManager.getInstance().getBasicInfo().getIdx());
        if (CollectionUtils2.isNotEmpty(cacheList)) {
            records.addAll(cacheList);
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_badge_record, records) {

            @Override
            public void convert(BaseViewHolder holder, String item) {
                CustomTextView mTitleText = holder.itemView.findViewById(R.id.ctv_title);
                CustomTextView mContentText = holder.itemView.findViewById(R.id.ctv_des);
                ImageView mBadgeImg = holder.itemView.findViewById(R.id.iv_badge);

                // A null record shows as an empty line instead of failing in setText.
                if (item == null) {
                    mContentText.setText("");
                } else {
                    mContentText.setText(item);
                }

                // The "YYY" placeholder in the string resource is swapped for the user name,
                // giving every row the same title.
                mTitleText.setText(ResourceUtils.getString(R.string.G_1390_95).replace("YYY", userName));

                // The badge image loads only when a URL was given; otherwise the row keeps
                // whatever its layout shows.
                if (!TextUtils.isEmpty(badgeUrl))
                    ImageLoader.loadViewDrawable(mBadgeImg, badgeUrl).into(mBadgeImg);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The userId parameter shadows the field; both call sites pass the field, so they hold the
     * same value.
     */
    public void loadRecords(final int page, long userId) {


        ApiClient.createPrimaryApi(Address.class).getHonorMedalGotRecord(page, userId)
                .enqueue(new SimpleApiResultCallback<List<String>>() {
                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(List<String> response) {
                        super.onSuccess(response);
                        // The response can arrive after the dialog is dismissed or before its
                        // views are bound, and then the list is left untouched.
                        if (recyclerView == null) {
                            return;
                        }
                        if (!isShowing()) return;

                        // Page 1 drops all current rows, including those shown from the cache, and
                        // stores the raw response as the new cache, even when it is empty.
                        if (page == 1) {
                            records.clear();
                            // 设置首页缓存
                            DataCache.getInstance().put("model_record_first_page_" + userId + "_" + UserManager.getInstance().getBasicInfo().getIdx(), response);
                        }

                        // An empty page switches load-more off, which ends paging. Example: page 3
                        // empty means no further request.
                        if (CollectionUtils2.isNotEmpty(response)) {
                            records.addAll(response);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }

                        adapter.notifyDataSetChanged();

                        // Advances on every successful response, empty ones included, which
                        // matches load-more being disabled after an empty page.
                        pageIndex++;

                        // Closes the footer; its onFinish waits 300 ms before it springs back.
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Load-more footer whose indeterminate ProgressBar animation is started and stopped by the
     * refresh layout's callbacks.
     */
    public static class LoadingFooterView extends FrameLayout implements RefreshFooter {

        public Animatable indicator;

        public LoadingFooterView(@NonNull Context context) {
            super(context);
            initView();
        }

        public LoadingFooterView(@NonNull Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public LoadingFooterView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private void initView() {
            inflate(getContext(), R.layout.badge_record_footer_loading, this);
            // The cast relies on the layout's ProgressBar using an indeterminate drawable that
            // implements Animatable; start and stop below depend on it.
            indicator = (Animatable) ((ProgressBar) findViewById(R.id.footer_loading)).getIndeterminateDrawable();
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            // Translate makes the footer move together with the list content as it is pulled up.
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
        }

        @Override
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // Returning false means this footer has no own "no more data" state.
            return false;
        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
            indicator.start();
        }

        @Override
        public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            indicator.stop();
            return 300;// 延迟300毫秒之后再弹回
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // None and PullUpToLoad start the indicator and ReleaseToRefresh stops it; other
            // states leave it running or stopped as it was.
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
        public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }
    }

}

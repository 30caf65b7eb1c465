package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorRecordData;
import com.norrira.games.shop.bean.NormeTorRecordItem;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

import constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import tracking.NetworkFactory;
import tracking.CollectionUtils2;

import app.shop.royal.NormeTorRecordAdapter;

import retrofit2.Call;

/**
 * Paged list of royal store records that only loads more at the bottom. When the first page comes
 * back empty or fails, an empty-state layout replaces the list.
 */
public class NormeTorLotterFlowListView extends FrameLayout {

    public RecyclerView recordList;
    public SmartRefreshLayout refreshLayout;
    public List<NormeTorRecordItem> recordItems = new ArrayList<>();
    public NormeTorRecordAdapter adapter;
    public Call call;
    public long lastSeqId;
    public int page;
    public DialogVisibilityListener dialogVisibilityListener;
    public LinearLayout noRecordLayout;
    public CustomTextView wayDescView;

    public NormeTorLotterFlowListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NormeTorLotterFlowListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NormeTorLotterFlowListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Cancels both the list request of this view and any requests the adapter has started.
     */
    public void cancelLoading() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

        if (adapter != null) {
            adapter.cancelRequest();
        }
    }

    public final void initView(Context context) {
        inflate(context, R.layout.royal_store_record_list_layout, this);

        recordList = findViewById(R.id.rcv_record);

        noRecordLayout = findViewById(R.id.ll_no_record);
        wayDescView = findViewById(R.id.tv_record_way_desc);
        wayDescView.setText(getResources().getText(R.string.G_1460_0097));

        refreshLayout = findViewById(R.id.refresh_record);
        refreshLayout.setRefreshFooter(new LoadingFooterView(getContext()));
        // Pull-to-refresh is turned off, so the only way to fetch data is load more through the
        // footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reads the field, which points at the next page only after a successful non-empty
                // load.
                loadRecords(page);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(layoutManager);
        adapter = new NormeTorRecordAdapter(recordItems);
        recordList.setAdapter(adapter);
    }

    /**
     * Cancels any pending call first, so only the most recent request can append to the list. The
     * page argument is zero-based, and page 0 controls whether the empty state appears.
     */
    public void loadRecords(int page) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

        this.page = page;
        // Asks for 20 items per page. lastSeqId is the seq id of the last item received so far and
        // is sent along with the page.
        call = NetworkFactory.createPrimaryApi(Address.class).normeTorRecordInfo(lastSeqId, page, 20, 1);
        call.enqueue(new SimpleApiResultCallback<NormeTorRecordData>() {
            @Override
            public void onSuccess(NormeTorRecordData recordData) {
                super.onSuccess(recordData);

                // results are only applied while the hosting dialog is still shown
                if (null != dialogVisibilityListener && !dialogVisibilityListener.isDialogVisible()) {
                    return;
                }

                if (null == recordData) {
                    return;
                }

                List<NormeTorRecordItem> list = recordData.list;
                // On page 0 an empty result shows the empty state. On later pages it leaves the
                // list and the load-more setting unchanged.
                if (list == null || CollectionUtils2.isEmpty(list)) {
                    if (page == 0) {
                        showNoRecord();
                        return;
                    }
                    return;
                }
                int itemCount = list.size();
                // Moves the cursor to the last item of this page. With 20 items, lastSeqId takes
                // the seq id at index 19.
                lastSeqId = (list.get(itemCount - 1)).getSeqId();
                recordItems.addAll(list);
                adapter.notifyDataSetChanged();
                // The field advances only here, so an empty or failed load more asks for the same
                // page again.
                NormeTorLotterFlowListView.this.page++;
                // Load more is switched off once the server reports no next page.
                refreshLayout.setEnableLoadMore(recordData.hasNextPage);
            }

            @Override
            public void onFail() {
                super.onFail();
                // This page is the requested one captured from the argument, not the field.
                if (page == 0) {
                    showNoRecord();
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Ends the footer's loading state.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Hides the whole refresh layout, not just the list, so only the empty-state layout is
     * visible.
     */
    public final void showNoRecord() {
        noRecordLayout.setVisibility(VISIBLE);
        refreshLayout.setVisibility(GONE);
    }

    public void setDialogVisibilityListener(DialogVisibilityListener listener) {
        this.dialogVisibilityListener = listener;
    }

    public interface DialogVisibilityListener {
        boolean isDialogVisible();
    }

    /**
     * Footer whose progress spinner runs while loading more and stops when loading finishes.
     */
    public class LoadingFooterView extends FrameLayout implements RefreshFooter {

        public Animatable animatable;

        public LoadingFooterView(@NonNull Context context) {
            super(context);
            initView();
        }

        private void initView() {
            inflate(getContext(), R.layout.diamonds_bussiness_footer_loading, this);
            animatable = (Animatable) ((ProgressBar) findViewById(R.id.footer_loading)).getIndeterminateDrawable();
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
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
            animatable.start();
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

            animatable.stop();
            // Keeps the footer on screen for 300 ms after loading finishes.
            return 300;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // States other than these three leave the spinner as it is.
            switch (newState) {
                case None:
                case PullUpToLoad:
                    animatable.start();
                    break;
                case ReleaseToRefresh:
                    animatable.stop();
                    break;
            }
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return false;
        }
    }
}

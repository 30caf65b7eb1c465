package com.norrira.games.shop.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorRecordData;
import com.norrira.games.shop.bean.NormeTorRecordItem;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.List;

import refreshapi.RefreshFooter;
import refreshapi.RefreshKernel;
import refreshapi.RefreshLayout;
import refreshconstant.SpinnerStyle;
import refreshlistener.OnLoadMoreListener;

import app.util2.ResourceUtils;

import tracking.NetworkFactory;
import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import retrofit2.Call;

/**
 * Paged list of royal store records with load-more only, since pull-to-refresh is disabled. Items
 * are appended and never cleared here.
 */
public class NormeTorRecordListView extends FrameLayout {
    public RecyclerView recyclerView;
    public LinearLayout noRecordLayout;
    public SmartRefreshLayout refreshLayout;
    public CustomTextView wayDescView;
    public BaseQuickAdapter adapter;
    /**
     * Index of the next page to request. It advances only after a non-empty page arrives.
     */
    public int page;
    /**
     * Cursor sent with each request: the seq id of the last item received so far, 0 before any
     * page.
     */
    public long lastSeqId;
    /**
     * The adapter holds this same list, so appending here and notifying the adapter is enough to
     * show new rows.
     */
    public List<NormeTorRecordItem> items = new ArrayList<>();
    public Call call;
    public NormeTorRecordListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NormeTorRecordListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NormeTorRecordListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Drops the in-flight request so its callback no longer updates this view.
     */
    public void cancelRequest() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    public final void initView(Context context) {
        inflate(context, R.layout.royal_store_record_list_layout, this);
        recyclerView = findViewById(R.id.rcv_record);
        noRecordLayout = findViewById(R.id.ll_no_record);
        wayDescView = findViewById(R.id.tv_record_way_desc);
        wayDescView.setText(getResources().getText((R.string.G_1400_76)));
        refreshLayout = findViewById(R.id.refresh_record);
        LoadingFooterView loadingFooterView = new LoadingFooterView(getContext());
        refreshLayout.setRefreshFooter(loadingFooterView);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(page);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<NormeTorRecordItem, BaseViewHolder>(R.layout.item_royal_store_record, items) {
            @Override
            public void convert(BaseViewHolder holder, NormeTorRecordItem item) {
                CustomTextView ctvTime = holder.getView(R.id.ctv_time);
                CustomTextView ctvWay = holder.getView(R.id.ctv_way);
                ImageView ivDetail = holder.getView(R.id.iv_detail);
                LinearLayout llOrderNum = holder.getView(R.id.ll_order_num);
                CustomTextView ctvOrderNum = holder.getView(R.id.ctv_order_num);
                ImageView ivCopy = holder.getView(R.id.iv_copy);
                StrokeTextView ctvPayNum = holder.getView(R.id.ctv_pay_num);
                // Keeps the sign of the amount on the left in right-to-left locales.
                ctvPayNum.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                ctvPayNum.setTextDirection(TEXT_DIRECTION_LTR);
                // The copy click handler reads the item from this tag instead of looking it up by
                // position.
                ivCopy.setTag(item);
                ctvTime.setText(item.getOccurTime() != null ? item.getOccurTime() : "");
                if (item.getChangeType() == 11) {
                    ctvWay.setText(item.getChangeTypeStr() != null ? item.getChangeTypeStr() + " * " + item.getCount() : "");
                } else {
                    ctvWay.setText(item.getChangeTypeStr() != null ? item.getChangeTypeStr() : "");
                }
                LinearLayout llContentBg = holder.getView(R.id.ll_content_bg);
                // Empty or "0" shows "0". A value with a leading "-" is kept as is, and anything
                // else gets "+", so "50" shows "+50" and "-30" stays "-30".
                if (TextUtils.isEmpty(item.getChangeValue()) || "0".equals(item.getChangeValue())) {
                    ctvPayNum.setText("0");
                } else {
                    if (item.getChangeValue().startsWith("-")) {
                        ctvPayNum.setText("" + item.getChangeValue());
                    } else {
                        ctvPayNum.setText("+" + item.getChangeValue());
                    }

                }
                // Rows with an order number get the order styling and copy button; the rest get
                // the detail image. Each branch sets every color, visibility and background
                // because holders are recycled between both kinds.
                if (!TextUtils.isEmpty(item.getOrderNo())) {
                    ctvTime.setTextColor(Color.parseColor("#FF9000"));
                    ctvWay.setTextColor(Color.parseColor("#FF9000"));
                    ctvWay.setTextColor(Color.parseColor("#FF9000"));
                    ctvPayNum.setStrokeColor(Color.parseColor("#FF9000"));
                    llOrderNum.setVisibility(VISIBLE);
                    ctvOrderNum.setText((item.getOrderNo() != null) ? item.getOrderNo() : "");
                    holder.addOnClickListener(R.id.iv_copy);
                    ivCopy.setVisibility(VISIBLE);
                    llContentBg.setBackgroundResource(R.drawable.royal_store_record_item_check_bg);
                    ivDetail.setVisibility(GONE);
                } else {
                    ctvTime.setTextColor(Color.parseColor("#4CA18A"));
                    ctvWay.setTextColor(Color.parseColor("#4CA18A"));
                    ctvWay.setTextColor(Color.parseColor("#4CA18A"));
                    ctvPayNum.setStrokeColor(Color.parseColor("#0E6349"));
                    ImageLoader.loadContextDrawable(ivDetail.getContext(), item.getUrl()).into(ivDetail);
                    llOrderNum.setVisibility(GONE);
                    ivCopy.setVisibility(GONE);
                    ivDetail.setVisibility(VISIBLE);
                    llContentBg.setBackgroundResource(R.drawable.royal_store_record_item_common_bg);
                }
            }
        };
        // Copies the order number of the tapped row to the clipboard and confirms with a toast.
        // Rows without an order number copy nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_copy && view.getTag() instanceof NormeTorRecordItem) {
                    try {
                        NormeTorRecordItem item = (NormeTorRecordItem) view.getTag();
                        if (!TextUtils.isEmpty(item.getOrderNo())) {
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("net_check", item.getOrderNo()));
                            ToastUtil.showShort(ResourceUtils.getString(R.string.copied));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Any earlier request is cancelled first, so only the latest page's callback remains pending.
     */
    public void loadPage(final int page) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        this.page = page;
        call = NetworkFactory.createPrimaryApi(Address.class).normeTorRecordInfo(lastSeqId, page, 20, 0);
        call.enqueue(new SimpleApiResultCallback<NormeTorRecordData>() {
            @Override
            public void onSuccess(NormeTorRecordData data) {
                super.onSuccess(data);
                // Results are dropped when a listener is set and reports the dialog hidden. With
                // no listener they are always applied.
                if (dialogVisibilityListener != null && !dialogVisibilityListener.isDialogVisible()) return;
                if (data != null) {
                    List<NormeTorRecordItem> list = data.list;
                    // An empty first page means there are no records at all. An empty later page
                    // changes nothing, and the footer is still closed in onResultReturn.
                    if (list == null || CollectionUtils2.isEmpty(list)) {
                        if (page == 0) {
                            showEmptyLayout();
                        }
                        return;
                    }
                    int size = list.size();
                    // The last item's seq id becomes the cursor for the next page, so this must
                    // run before the next loadPage.
                    lastSeqId = list.get(size - 1).getSeqId();
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Advances the field, not the captured parameter, so the next load-more asks
                    // for the following page.
                    NormeTorRecordListView.this.page++;
                    refreshLayout.setEnableLoadMore(data.hasNextPage);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                // Only a failed first page replaces the list with the empty layout. Rows already
                // loaded stay visible.
                if (page == 0) {
                    showEmptyLayout();
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Closes the load-more footer after the request returns.
                refreshLayout.finishLoadMore();
            }
        });
    }

    public final void showEmptyLayout() {
        this.noRecordLayout.setVisibility(VISIBLE);
        this.refreshLayout.setVisibility(GONE);
    }

    public interface DialogVisibilityListener {
        boolean isDialogVisible();
    }

    public DialogVisibilityListener dialogVisibilityListener;

    public void setDialogVisibilityListener(DialogVisibilityListener dialogVisibilityListener) {
        this.dialogVisibilityListener = dialogVisibilityListener;
    }

    /**
     * Load-more footer that shows an indeterminate progress spinner. Pulling and release feedback
     * are ignored.
     */
    public class LoadingFooterView extends FrameLayout implements RefreshFooter {

        public Animatable indicator;

        @Override
        public void setPrimaryColors(int ... colors) {

        }

        public LoadingFooterView(@NonNull Context context) {
            super(context);
            initViews();
        }

        private void initViews() {
            inflate(getContext(), R.layout.diamonds_bussiness_footer_loading, this);
            ProgressBar progressBar = findViewById(R.id.footer_loading);
            // The spinner's drawable is started and stopped directly by the footer callbacks
            // below.
            indicator = (Animatable) progressBar.getIndeterminateDrawable();
        }

        @Override
        public void onHorizontalDrag(float p0, int p1, int p2) {

        }

        @Override
        public boolean setNoMoreData(boolean p0) {
            return false;
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            indicator.stop();
            return 300;
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            // The footer moves together with the content instead of staying fixed behind it.
            return SpinnerStyle.Translate;
        }

        @Override
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
            indicator.start();
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // The spinner runs while idle or pulling up and stops once the state reaches
            // ReleaseToRefresh.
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

        @NonNull
        @Override
        public View getView() {
            return this;
        }

    }
}

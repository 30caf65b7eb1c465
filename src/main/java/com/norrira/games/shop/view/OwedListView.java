/*
 * Shows a paged list of coin and diamond balance records fetched from one of two server endpoints,
 * with an empty-state layout when the first page has nothing. initView inflates the layout, hooks
 * the custom footer's load-more gesture to loadData and builds a row adapter over the shared
 * dataList. loadData sends the request, and its callback appends the rows, moves the pageIndex and
 * lastSeqId cursors forward and turns load-more on or off. The caller starts with loadData(flag,
 * 0). Later pages reuse the stored flag and page. An optional callback gets the OrderRefund
 * summary carried by each successful response.
 */
package com.norrira.games.shop.view;

import com.norrira.games.common.entity.ApiResult;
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
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.OwedData;
import com.norrira.games.shop.bean.OwedResult;
import com.norrira.games.shop.net.Address;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import tracking.CollectionUtils2;
import tracking.ApiClient;

public class OwedListView extends FrameLayout {
    public LinearLayout noRecordLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView businessList;

    public BaseQuickAdapter adapter;
    /**
     * The adapter wraps this same list, so rows appended in loadData appear once
     * notifyDataSetChanged runs.
     */
    public List<OwedData> dataList = new ArrayList<>();
    public OrderRefundCallback callBack;

    /**
     * The seqId of the last row received so far, sent with each request as a cursor alongside the
     * page number.
     */
    public int lastSeqId;
    /**
     * The next page to request; loadData stores it and the success callback adds one after every
     * non-empty page.
     */
    public int pageIndex;
    /**
     * true selects accountRefundRecordList and false selects accountRiskOrderRefundRecordList; it
     * is stored so load-more repeats the same query.
     */
    public boolean refundRecord;

    public OwedListView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OwedListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OwedListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface OrderRefundCallback {
        void onOrderRefund(OwedResult.OrderRefund orderRefund);
    }

    public void setCallBack(OrderRefundCallback callBack) {
        this.callBack = callBack;
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_owed_list_view, this);
        noRecordLayout = findViewById(R.id.ll_no_record);
        businessList = findViewById(R.id.rcy_business_list);
        refreshLayout = findViewById(R.id.refresh_layout);

        refreshLayout.setRefreshFooter(new LoadingFooterView(context));
        // Pull-to-refresh is off, so the only gesture that triggers a request is loading more at
        // the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the flag and page saved by the previous loadData call, so an initial
                // loadData must run first.
                loadData(refundRecord, pageIndex);
            }
        });

        adapter = new BaseQuickAdapter<OwedData, BaseViewHolder>(R.layout.item_owed, dataList) {
            @Override
            public void convert(BaseViewHolder helper, OwedData item) {
                CustomTextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
                CustomTextView tvTime = helper.itemView.findViewById(R.id.tv_time);
                CustomTextView tvNum = helper.itemView.findViewById(R.id.tv_num);
                ImageView ivType = helper.itemView.findViewById(R.id.iv_type);

                // Type 1 is drawn as coins in amber; every other type is drawn as diamonds in
                // blue.
                if (item.getType() == 1) {
                    tvNum.setTextColor(Color.parseColor("#F4AA00"));
                    ivType.setImageResource(R.drawable.coin);
                } else {
                    tvNum.setTextColor(Color.parseColor("#00A8FF"));
                    ivType.setImageResource(R.drawable.diamonds);
                }

                tvTitle.setText(item.getOperatorReason());

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                // The timestamp is in seconds and is scaled to milliseconds for Date.
                tvTime.setText(sdf.format(new Date(item.getRechargeTimeTimeSpan() * 1000L)));

                // A null or empty count shows as "0".
                if (TextUtils.isEmpty(item.getCurrentCount())) {
                    tvNum.setText("0");
                } else {
                    try {
                        if (item.getCurrentCount().startsWith("-")) {
                            // The length includes the minus sign, so eight or more digits are
                            // abbreviated. For example, "-12345678" becomes formatCount(12345678)
                            // = "12.34M", shown as "-12.34M". Shorter values are shown unchanged.
                            if (item.getCurrentCount().length() > 8) {
                                tvNum.setText("-" + formatCount(Long.parseLong(item.getCurrentCount().replace("-", ""))));
                            } else {
                                tvNum.setText(item.getCurrentCount());
                            }
                        } else {
                            // Positive values of eight or more digits (at least 10,000,000 without
                            // leading zeros) land in the M or B range. For example, "12345678"
                            // shows as "+12.34M", and "5000" shows as "+5000".
                            if (item.getCurrentCount().length() > 7) {
                                tvNum.setText("+" + formatCount(Long.parseLong(item.getCurrentCount())));
                            } else {
                                tvNum.setText("+" + item.getCurrentCount());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvNum.setText("...");
                    }
                }
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        businessList.setLayoutManager(layoutManager);
        businessList.setAdapter(adapter);
    }

    /**
     * Page 0 is the first page; each request asks for 20 rows after lastSeqId.
     */
    public void loadData(boolean refundRecord, int pageIndex) {
        this.pageIndex = pageIndex;
        this.refundRecord = refundRecord;
        Call<ApiResult<OwedResult>> call;

        Integer size = 20;

        if (refundRecord) {
            call = ApiClient.createPrimaryApi(Address.class).accountRefundRecordList(
                    lastSeqId,
                    pageIndex,
                    size
            );
        } else {
            call = ApiClient.createPrimaryApi(Address.class).accountRiskOrderRefundRecordList(
                    lastSeqId,
                    pageIndex,
                    size
            );
        }

        call.enqueue(new SimpleApiResultCallback<OwedResult>() {
            @Override
            public void onSuccess(OwedResult data) {
                super.onSuccess(data);
                // Responses that arrive after the view is detached, or that have no body, are
                // dropped so no detached views are touched.
                if (!isAttachedToWindow() || data == null) {
                    return;
                }
                OwedResult.OrderRefund orderRefund = data.getOrderRefund();
                // The refund summary is forwarded even when the page has no rows.
                if (callBack != null && orderRefund != null) {
                    callBack.onOrderRefund(orderRefund);
                }
                if (data.getList() == null || CollectionUtils2.isEmpty(data.getList().getList())) {
                    // This pageIndex is loadData's parameter, the page that was requested, because
                    // it shadows the field. Only an empty first page switches to the empty state;
                    // an empty later page keeps the rows already shown.
                    if (pageIndex == 0) {
                        showEmptyView();
                    }
                } else {
                    List<OwedData> list = data.getList().getList();
                    int size = list.size();
                    // The last row's seqId becomes the cursor for the next request.
                    lastSeqId = list.get(size - 1).getSeqId();

                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();

                    // Written through OwedListView.this to reach the field rather than the
                    // parameter. For example, a page-0 request returning rows makes the next
                    // load-more ask for page 1.
                    OwedListView.this.pageIndex += 1;
                    // Once hasNextPage is false, the footer no longer triggers loads.
                    refreshLayout.setEnableLoadMore(data.getList().isHasNextPage());
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                // A failed first page shows the empty state; a failed later page leaves the
                // existing rows.
                if (pageIndex == 0) {
                    showEmptyView();
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                if (!isAttachedToWindow()) {
                    return;
                }
                // Ends the footer's loading state so another load-more can start.
                refreshLayout.finishLoadMore();
            }
        });
    }

    // Abbreviates large counts with K/M/B, truncated to two decimals
    public static String formatCount(long count) {
        // Counts from 10,000 up to just under a million become K. For example, 12345 gives 12.345,
        // which is cut to 12.34, producing "12.34K". Because of doubleValue, 20000 yields "20.0K".
        if (count >= 10000 && count < 1000 * 1000) {
            double value = count / 1000.0;
            String num = String.valueOf(value);
            // Passing the value through String.valueOf gives BigDecimal the printed decimal digits
            // rather than the double's exact binary value, so ROUND_DOWN cuts the visible digits.
            value = new BigDecimal(num).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            return value + "K";
        }

        if (count >= 1000 * 1000 && count < 1000 * 1000 * 1000) {
            // For example, 1,500,000 gives "1.5M".
            double value = count / (double) (1000 * 1000);
            String num = String.valueOf(value);
            value = new BigDecimal(num).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            return value + "M";
        }

        // 1000 * 1000 * 1000 still fits in an int, so the threshold does not overflow.
        if (count >= 1000 * 1000 * 1000) {
            double value = count / (double) (1000 * 1000 * 1000);
            String num = String.valueOf(value);
            value = new BigDecimal(num).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            return value + "B";
        }

        // Values below 10,000, including negatives, come back as plain digits.
        return count + "";
    }

    /**
     * A load-more footer whose only behaviour is starting and stopping the spinner of its
     * indeterminate ProgressBar as SmartRefreshLayout reports progress.
     */
    public class LoadingFooterView extends FrameLayout implements RefreshFooter {

        public Animatable loadingAnimation;

        public LoadingFooterView(@NonNull Context context) {
            super(context);
            initView();
        }

        private void initView() {
            inflate(getContext(), R.layout.diamonds_bussiness_footer_loading, this);
            ProgressBar footerLoadingView = findViewById(R.id.footer_loading);
            // The progress drawable is cast to Animatable so the footer callbacks can start and
            // stop it directly.
            loadingAnimation = (Animatable) footerLoadingView.getIndeterminateDrawable();
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.FixedFront;
        }

        @Override
        public void setPrimaryColors(int... colors) {

        }

        @Override
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

        }

        @Override
        public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
            loadingAnimation.start();
        }

        @Override
        public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
            loadingAnimation.stop();
            // The returned 300 is the delay in milliseconds before the layout collapses the footer
            // after loading ends.
            return 300;
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // The spinner runs in the None and PullUpToLoad states and stops on ReleaseToRefresh;
            // all other states leave it as it is.
            switch (newState) {
                case None:
                case PullUpToLoad:
                    loadingAnimation.start();
                    break;
                case ReleaseToRefresh:
                    loadingAnimation.stop();
                    break;
            }
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // Returning false reports that this footer does not handle the no-more-data state.
            return false;
        }
    }

    /**
     * Hides the whole refresh layout, list included, and shows the no-record layout in its place.
     */
    public final void showEmptyView() {
        noRecordLayout.setVisibility(VISIBLE);
        refreshLayout.setVisibility(GONE);
    }
}

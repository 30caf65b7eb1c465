/*
 * Shows a paged history of store records in a dialog, fetching 20 items per request and appending
 * each page to a list that the adapter draws directly. onDetailContentInflated wires up the views,
 * the load-more footer and the row renderer, then requests page 0. Each later page is requested
 * when the user pulls up past the end of the list. loadRecords keeps one request in flight and
 * advances page and the lastSeqId cursor only after a non-empty page arrives. It shows the empty
 * view when the first page fails or comes back empty. Rows that carry an order number get a
 * highlighted style and a copy button that puts the number on the clipboard.
 */
package com.norrira.games.shop.store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import app.util2.ResourceUtils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorRecordData;
import com.norrira.games.shop.bean.NormeTorRecordItem;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.shop.R;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import callback.ResultCallback;

import util.ImageLoader;
import tracking.CollectionUtils2;
import util.ServiceFactory;
import tracking.ToastUtil;
import retrofit2.Call;

public class NormeTorRecordDialog extends BaseDialog {

    /**
     * Next page number to request: set to the requested page by loadRecords and raised by one
     * after each non-empty response, so the load-more listener can pass it straight back in.
     */
    public int page;
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recordRecycler;
    public BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter by reference, so loadRecords only appends here and then
     * calls notifyDataSetChanged.
     */
    public List<NormeTorRecordItem> records = new ArrayList<>();
    /**
     * The request in flight, if any; a new load or dismiss cancels it so a stale response cannot
     * append rows.
     */
    public Call call;
    /**
     * Cursor sent with each request; it starts at the int default and becomes the seqId of the
     * last item of the most recent non-empty page.
     */
    public int lastSeqId;

    public NormeTorRecordDialog(Context context) {
        super(context);
    }

    /**
     * Fetches one page of up to 20 records after the current cursor. Example: loadRecords(0)
     * returns 20 items, so page becomes 1 and lastSeqId becomes the 20th item's seqId; the next
     * pull calls loadRecords(1). An empty later page leaves both unchanged.
     */
    public void loadRecords(final int currentPage){
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        this.page = currentPage;
        call = ServiceFactory.create(Address.class).normeTorRecordInfo(lastSeqId, currentPage, 20);
        call.enqueue(new ResultCallback<NormeTorRecordData>(){
            @Override
            public void onSuccess(NormeTorRecordData normeTorRecordData) {
                super.onSuccess(normeTorRecordData);
                // The dialog may have closed while the request ran; its views are not touched
                // then.
                if (!isShowing()) {
                    return;
                }
                if (normeTorRecordData == null){
                    return;
                }
                if (normeTorRecordData.list != null && !CollectionUtils2.isEmpty(normeTorRecordData.list)) {
                    List<NormeTorRecordItem> list = normeTorRecordData.list;
                    // The cursor must move before the items are appended so the next request
                    // continues after this page.
                    lastSeqId = list.get(list.size() - 1).getSeqId();
                    records.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                    // Load-more stays available only while the server reports another page.
                    refreshLayout.setEnableLoadMore(normeTorRecordData.hasNextPage);
                } else if (currentPage == 0) {
                    showEmptyState();
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                if (currentPage == 0) {
                    showEmptyState();
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Ends the footer's load-more state so that another pull-up can start the next
                // request.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_royal_store_record;
    }

    @Override
    public int getContentHeight() {
        return 454;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1400_74);
    }

    /**
     * Colors the first occurrence of the substring passed as color inside txt. Example: txt "tap
     * to copy" with color "copy" gives a span over 7..11. If the substring is absent, the text is
     * set without styling. The match is case-sensitive.
     */
    public final void highlightText(CustomTextView textView, String txt, String color) {
        SpannableString spannableString = new SpannableString(txt);
        ForegroundColorSpan purchaseSpan = new ForegroundColorSpan(Color.parseColor("#FF9000"));
        if (txt.indexOf(color) >= 0) {
            spannableString.setSpan(purchaseSpan, txt.indexOf(color), txt.indexOf(color) + color.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Replaces the list area with the empty-state layout; nothing in this class switches it back.
     */
    public final void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling after super.dismiss stops a pending response; onSuccess also returns early
        // when the dialog is no longer showing.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public void onDetailContentInflated() {
        CustomTextView textView = (CustomTextView)this.findViewById(R.id.ctv_bottom_tips);
        String txt = ResourceUtils.getString(R.string.G_1400_80);
        // The keyword is lowercased before the search, so it only matches a lowercase occurrence
        // in the tip text.
        String color = ResourceUtils.getString(R.string.G_1400_178).toLowerCase();
        highlightText(textView, txt, color);
        TextView mTvTitle = this.findViewById(R.id.tv_title);
        recordRecycler = this.findViewById(R.id.rcv_record);
        emptyView =  this.findViewById(R.id.ll_no_record);

        refreshLayout =  this.findViewById(R.id.refresh_record);
        refreshLayout.setRefreshFooter(new LoadingFooterView(getContext()));
        // Pull-down refresh is turned off; the layout is used only for paging at the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page already points past the last loaded page, because loadRecords raised it on
                // success.
                loadRecords(page);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecycler.setLayoutManager(layoutManager);
        (adapter = new BaseQuickAdapter<NormeTorRecordItem, BaseViewHolder>(R.layout.item_royal_store_record,
                records) {
            @Override
            public void convert(BaseViewHolder helper, NormeTorRecordItem item) {
                CustomTextView timeTxt = (CustomTextView)helper.getView(R.id.ctv_time);
                CustomTextView wayTxt = (CustomTextView)helper.getView(R.id.ctv_way);
                ImageView imgView = (ImageView)helper.getView(R.id.iv_detail);
                LinearLayout orderNumLayout = (LinearLayout)helper.getView(R.id.ll_order_num);
                CustomTextView orderNumTxt = (CustomTextView)helper.getView(R.id.ctv_order_num);
                ImageView copyImg = (ImageView)helper.getView(R.id.iv_copy);
                StrokeTextView payNumTxt = (StrokeTextView)helper.getView(R.id.ctv_pay_num);
                // Forces left-to-right so that a leading sign stays before the digits in
                // right-to-left locales.
                payNumTxt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                payNumTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
                // The row's item is stored on the copy icon so the child-click handler can read
                // its order number without a position lookup.
                copyImg.setTag(item);
                timeTxt.setText(item.getOccurTime() == null ? "" : item.getOccurTime());
                // Change type 11 also shows the count, e.g. "Name * 3"; other types show the name
                // alone.
                if (item.getChangeType() == 11){
                    wayTxt.setText(item.getChangeTypeStr() == null ? "" : (item.getChangeTypeStr() + " * " + item.getCount()));
                }
                else {
                    wayTxt.setText(item.getChangeTypeStr() == null ? "" : item.getChangeTypeStr());
                }
                LinearLayout rl = (LinearLayout) helper.getView(R.id.ll_content_bg);
                // Nonzero values get an explicit sign: "50" shows as "+50" and "-20" stays "-20".
                // A null, empty or "0" value shows "0".
                if (!TextUtils.isEmpty(item.getChangeValue()) && !"0".equals(item.getChangeValue())){
                    if (item.getChangeValue().startsWith("-")) {
                        payNumTxt.setText("" + item.getChangeValue());
                    }
                    else {
                        payNumTxt.setText("+" + item.getChangeValue());
                    }
                }
                else {
                    payNumTxt.setText("0");
                }
                // Both branches set every color, visibility and background they touch, because
                // recycled rows keep whatever the previous item set.
                if (!TextUtils.isEmpty(item.getOrderNo())){
                    timeTxt.setTextColor(Color.parseColor("#FF9000"));
                    wayTxt.setTextColor(Color.parseColor("#FF9000"));
                    wayTxt.setTextColor(Color.parseColor("#FF9000"));
                    payNumTxt.setStrokeColor(Color.parseColor("#FF9000"));
                    orderNumLayout.setVisibility(View.VISIBLE);
                    orderNumTxt.setText(item.getOrderNo() == null ? "" : item.getOrderNo());
                    // Registers the copy icon as a child click target, so only order rows can
                    // trigger the copy handler.
                    helper.addOnClickListener(R.id.iv_copy);
                    copyImg.setVisibility(View.VISIBLE);
                    rl.setBackgroundResource(R.drawable.royal_store_record_item_check_bg);
                    imgView.setVisibility(View.GONE);
                }
                else {
                    timeTxt.setTextColor(Color.parseColor("#4CA18A"));
                    wayTxt.setTextColor(Color.parseColor("#4CA18A"));
                    wayTxt.setTextColor(Color.parseColor("#4CA18A"));
                    payNumTxt.setStrokeColor(Color.parseColor("#0E6349"));
                    Context context = imgView.getContext();
                    // Only rows without an order number load and show the item image.
                    ImageLoader.load(context, item.getUrl())
                            .into(imgView);
                    orderNumLayout.setVisibility(View.GONE);
                    copyImg.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    rl.setBackgroundResource(R.drawable.royal_store_record_item_common_bg);
                }
            }
        }).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tagged item's order number to the clipboard and shows a toast. An
                // item without an order number is ignored, and any exception is printed instead of
                // closing the dialog.
                if (view.getId() == R.id.iv_copy){
                    if (view.getTag() instanceof NormeTorRecordItem){
                        try {
                            NormeTorRecordItem item = (NormeTorRecordItem)view.getTag();
                            if (TextUtils.isEmpty(item.getOrderNo())){
                                return;
                            }
                            ClipboardManager cmb = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("net_check", item.getOrderNo());
                            cmb.setPrimaryClip(clip);
                            ToastUtil.showShort(ResourceUtils.getString(R.string.copied));
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // The adapter is attached before the first load because the success callback notifies it.
        recordRecycler.setAdapter(adapter);

        loadRecords(0);
    }

    /**
     * Footer for the refresh layout that shows an indeterminate spinner while more records load;
     * it implements only the animation callbacks and leaves the other callbacks empty.
     */
    public class LoadingFooterView extends FrameLayout implements RefreshFooter {

        /**
         * The ProgressBar's indeterminate drawable, assigned in initView; every state callback
         * depends on it being set first.
         */
        public Animatable indicator;

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return false;
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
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
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // The spinner runs while pulling up and at rest, and it stops on release.
            switch (newState) {
                case PullUpToLoad:
                case None:
                    indicator.start();
                    break;
                case ReleaseToRefresh:
                    indicator.stop();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
            indicator.start();
        }

        @Override
        public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            indicator.stop();
            // Stops the spinner; the returned 300 is the delay in milliseconds that the layout
            // waits before hiding the footer.
            return 300;
        }

        @NonNull
        @Override
        public SpinnerStyle getSpinnerStyle() {
            // Translate makes the footer slide in with the content instead of staying fixed behind
            // it.
            return SpinnerStyle.Translate;
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        public LoadingFooterView(@NonNull Context context) {
            super(context);
            // initView has to run here, before the layout sends any state callback that uses
            // indicator.
            initView();
        }

        public final void initView() {
            inflate(getContext(), R.layout.diamonds_bussiness_footer_loading,this);
            indicator = (Animatable)((ProgressBar)findViewById(R.id.footer_loading)).getIndeterminateDrawable();
        }
    }
}

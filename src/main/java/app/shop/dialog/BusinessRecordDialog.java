package app.shop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingFooterView;
import com.norrira.games.shop.bean.CoinBusiness;
import com.norrira.games.shop.bean.CoinBusinessResult;
import com.norrira.games.shop.bean.DiamondBusiness;
import com.norrira.games.shop.bean.DiamondBusinessResult;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.List;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.NetworkFactory;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Lists the player's coin or diamond trade records, 15 per page, and appends the next page as the
 * user scrolls to the bottom. The adapter and endpoint are chosen from modeId when the content is
 * inflated, so call setType before that.
 */
public class BusinessRecordDialog extends BaseDetailDialog {


    // 1 shows coin records, any other value shows diamond records
    public int modeId;
    public BaseQuickAdapter adapter;

    public LinearLayout noRecordLayout;

    public RecyclerView recyclerView;

    public List<DiamondBusiness> diamondList = new ArrayList<>();
    public List<CoinBusiness> coinList = new ArrayList<>();

    public SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page has been
     * appended, so a failed or empty load asks for the same page again next time.
     */
    public int page = PAGE_DEFAULT;
    private static final int PAGE_DEFAULT = 1;
    private static final int PAGE_SIZE = 15;

    public BusinessRecordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentHeight() {
        return 379;
    }

    @Override
    public String titleName() {
        if (modeId == 2) {
            return ResourceUtils.getString(R.string.diamonds_details);
        } else {
            return ResourceUtils.getString(R.string.G_1380_130);
        }
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_diamonds_business;
    }

    @Override
    public void onDetailContentInflated() {
        noRecordLayout = findViewById(R.id.ll_no_record);
        recyclerView = findViewById(R.id.rcy_business_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshFooter(new LoadingFooterView(mActivity));
        // Pull-to-refresh is off. Only load-more at the bottom triggers a request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(page);
            }
        });

        // The adapter and backing list are fixed here. Changing modeId afterwards does not switch
        // lists.
        if (modeId == 1) {
            adapter = new BaseQuickAdapter<CoinBusiness, BaseViewHolder>(R.layout.item_diamonds_business, coinList) {
                @Override
                public void convert(BaseViewHolder helper, CoinBusiness item) {
                    CustomTextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
                    CustomTextView tvTime = helper.itemView.findViewById(R.id.tv_time);
                    CustomTextView tvDiamondsNum = helper.itemView.findViewById(R.id.tv_diamonds_num);
                    ImageView ivBusinessIcon = helper.itemView.findViewById(R.id.iv_business_icon);
                    if (modeId == 1) {
                        ivBusinessIcon.setImageResource(R.drawable.coin);
                        tvDiamondsNum.setTextColor(Color.parseColor("#FFA200"));
                    } else {
                        ivBusinessIcon.setImageResource(R.drawable.diamonds);
                        tvDiamondsNum.setTextColor(Color.parseColor("#00A8FF"));
                    }
                    tvTitle.setText(item.getTypeDesc());
                    // The trade time is in seconds. The 1000L keeps the multiply in long, so
                    // 3,000,000 s becomes 3,000,000,000 ms instead of overflowing int.
                    tvTime.setText(FormatUtils.formatRelativeTime(item.getTradeTimeSpan() * 1000L));
                    // Positive counts get an explicit "+", negatives keep their "-", and zero
                    // shows "0". For example, 5 shows "+5" and -3 shows "-3".
                    String s = item.getCount() > 0 ? "+" + item.getCount() : item.getCount() + "";
                    tvDiamondsNum.setText(s);
                }
            };
        } else {
            adapter = new BaseQuickAdapter<DiamondBusiness, BaseViewHolder>(R.layout.item_diamonds_business, diamondList) {
                @Override
                public void convert(BaseViewHolder helper, DiamondBusiness item) {
                    CustomTextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
                    CustomTextView tvTime = helper.itemView.findViewById(R.id.tv_time);
                    CustomTextView tvDiamondsNum = helper.itemView.findViewById(R.id.tv_diamonds_num);
                    ImageView ivBusinessIcon = helper.itemView.findViewById(R.id.iv_business_icon);
                    if (modeId == 1) {
                        ivBusinessIcon.setImageResource(R.drawable.coin);
                    } else {
                        ivBusinessIcon.setImageResource(R.drawable.diamonds);
                    }
                    tvTitle.setText(item.getTypeDesc());
                    tvTime.setText(FormatUtils.formatRelativeTime(item.getTradeTimeSpan() * 1000L));
                    String s = item.getCount() > 0 ? "+" + item.getCount() : item.getCount() + "";
                    tvDiamondsNum.setText(s);
                }
            };
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadRecords(page);
    }

    /**
     * pageParam is captured so the callbacks can tell whether this was the first page, whatever
     * the page field holds when the response arrives.
     */
    public final void loadRecords(final int pageParam) {
        if (1 == modeId) {
            NetworkFactory.createPrimaryApi(Address.class).getCoinTradeRecordList(LocaleUtils.getLanguageIndex(), pageParam, PAGE_SIZE).enqueue(new SimpleApiResultCallback<CoinBusinessResult>() {
                @Override
                public void onSuccess(CoinBusinessResult result) {
                    super.onSuccess(result);
                    // The response can arrive after the dialog is closed. In that case, leave the
                    // views alone.
                    if (!isShowing()) {
                        return;
                    }
                    // An empty first page shows the empty state. An empty later page leaves the
                    // rows already loaded in place.
                    if (result == null || result.getCurrencyTrades() == null || result.getCurrencyTrades().isEmpty()) {
                        if (pageParam == PAGE_DEFAULT) {
                            showNoRecord();
                        }
                        return;
                    }
                    coinList.addAll(result.getCurrencyTrades());
                    adapter.notifyDataSetChanged();
                    page++;
                    // The server's has-next flag decides whether scrolling to the bottom requests
                    // another page.
                    refreshLayout.setEnableLoadMore(result.isHasNext());
                }

                @Override
                public void onFail() {
                    super.onFail();
                    // Only a failed first page replaces the list with the empty state. Later
                    // failures keep the loaded rows.
                    if (pageParam == PAGE_DEFAULT) {
                        showNoRecord();
                    }
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                    if (!isShowing()) {
                        return;
                    }
                    // Runs after success or failure, so the footer spinner always stops while the
                    // dialog is showing.
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            NetworkFactory.createPrimaryApi(Address.class).getDiamondTradeRecordList(LocaleUtils.getLanguageIndex(), pageParam, PAGE_SIZE).enqueue(new SimpleApiResultCallback<DiamondBusinessResult>() {
                @Override
                public void onSuccess(DiamondBusinessResult result) {
                    super.onSuccess(result);
                    if (!isShowing()) {
                        return;
                    }
                    if (result == null || result.getList() == null || result.getList().isEmpty()) {
                        if (pageParam == PAGE_DEFAULT) {
                            showNoRecord();
                        }
                        return;
                    }
                    diamondList.addAll(result.getList());
                    adapter.notifyDataSetChanged();
                    page++;
                    refreshLayout.setEnableLoadMore(result.isHasNextPage());
                }

                @Override
                public void onFail() {
                    super.onFail();
                    if (pageParam == PAGE_DEFAULT) {
                        showNoRecord();
                    }
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                    if (!isShowing()) {
                        return;
                    }
                    refreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * Only coin mode resets the page to the first one. Neither list is cleared here.
     */
    public void setType(int type) {
        modeId = type;
        if (type == 1) {
            page = PAGE_DEFAULT;
        }
    }

    /**
     * Hides the whole refresh layout, including the list and its footer, in favour of the
     * empty-state view.
     */
    public final void showNoRecord() {
        noRecordLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }
}

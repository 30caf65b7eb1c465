/*
 * Shows a three-column grid of lottery reward choices and sends the chosen pool to a lucky-draw
 * request. setLotteryItems fills the shared items list without owned entries. show() builds the
 * views, an adapter over that same list and the select button, so show() must run before
 * drawLottery, which posts its timeout on that button. Tapping a cell records selectedItem and
 * enables the button, and the button calls drawLottery with that item's pool id. On success a
 * result dialog takes this one's place and the presenter in listener reloads its data.
 */
package app.shop.dialog;

import tracker.ActivityTracker;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.game.ServiceRegistry;
import app.normetor.NormeTorPresenter;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * @Description: 盲盒奖励选择dialog
 */
public class LuckyGiftSelectDialog extends ManagedDialog {
    /**
     * Handed directly to the adapter in show(), so it is cleared and refilled in place; assigning
     * a new list would not reach the adapter.
     */
    public List<LotteryData.ItemLotteryDetail> items = new CopyOnWriteArrayList<LotteryData.ItemLotteryDetail>();
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public StrokeButton selectButton;
    public Context context;
    /**
     * Cells compare it by pool id, so the highlight follows pool id rather than object identity;
     * null keeps the select button disabled.
     */
    public LotteryData.ItemLotteryDetail selectedItem;
    public long activityId;
    /**
     * Blocks a second drawLottery call until onResultReturn clears it.
     */
    public boolean requesting;
    public NormeTorPresenter listener;

    /**
     * Posted with an 8000 ms delay when a draw starts and removed in onResultReturn, so the toast
     * appears only if no result arrives within 8 seconds.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            //提示超时
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1460_0119));
        }
    };

    public LuckyGiftSelectDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    /**
     * Sizes the list by rows of three: 1–3 items give 114 dp, 4–6 give 197 dp and more give 285
     * dp. For example, 5 items fall in the middle range and get 197 dp. With no items only the
     * adapter is refreshed and the height is left as it was.
     */
    private void updateListLayout() {
        int size = items.size();
        if (size == 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        int height;

        if (size > 0 && size <= 3) {
            height = 114;
        } else if (size > 3 && size <= 6) {
            height = 197;
        } else {
            height = 285;
        }

        if (recyclerView != null) {
            ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).height = ScreenUtils.dpToPxApp(height);
            recyclerView.requestLayout();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only one draw runs at a time; calls made while one is in flight are dropped.
     */
    public void drawLottery(int pollId, int activityId) {
        if (requesting) {
            return;
        }
        requesting = true;
        // Removing before posting leaves a single pending timeout even if an earlier one is still
        // queued.
        selectButton.removeCallbacks(timeoutTask);
        selectButton.postDelayed(timeoutTask, 8000);

        ApiClient.createPrimaryApi(Address.class).luckyDraw(activityId, pollId).enqueue(new SimpleApiResultCallback<DrawLotteryInfo>() {
            @Override
            public void onSuccess(DrawLotteryInfo drawLotteryInfo) {
                super.onSuccess(drawLotteryInfo);
                // The result dialog is shown before this one is dismissed, and it is bound to the
                // NormeTor fragment when that fragment is found.
                LotteryResultDialog lotteryResultDialog = new LotteryResultDialog(ActivityTracker.getInstance().getTopActivity(), drawLotteryInfo);
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(NormeTorFragment.class);
                if (fragment != null) {
                    lotteryResultDialog.setBindFragment(fragment);
                }
                lotteryResultDialog.show();
                LuckyGiftSelectDialog.this.dismiss();

                NormeTorPresenter normeTorPresenter = listener;
                if (normeTorPresenter != null) {
                    normeTorPresenter.loadNormeTorInfo();
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                LuckyGiftSelectDialog.this.dismiss();
                // Only error code 90014 is passed to the presenter; other codes just close the
                // dialog.
                if (code == 90014) {
                    NormeTorPresenter normeTorPresenter = listener;
                    if (normeTorPresenter != null) {
                        normeTorPresenter.handleError(code);
                    }
                }
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }

            @Override
            public void onResultReturn() {
                // Clears the timeout and the flag so the button works again, then refreshes
                // lottery info. On success this runs alongside the loadNormeTorInfo call.
                super.onResultReturn();
                selectButton.removeCallbacks(timeoutTask);
                requesting = false;
                NormeTorPresenter normeTorPresenter = listener;
                if (normeTorPresenter != null) {
                    normeTorPresenter.loadLotteryInfo();
                }
            }
        });
    }

    /**
     * Null or empty input leaves the current list and selection untouched. Otherwise owned items
     * are removed from a copy, so data itself is not modified; for example [A owned, B, C] becomes
     * [B, C]. The selection is reset before the list is swapped.
     */
    public void setLotteryItems(List<LotteryData.ItemLotteryDetail> data, long activityId) {
        if (CollectionUtils2.isEmpty(data)) {
            return;
        }
        List<LotteryData.ItemLotteryDetail> removeOwnList = new CopyOnWriteArrayList<>(data);
        for (LotteryData.ItemLotteryDetail item : data) {
            if (item.isOwn()) {
                removeOwnList.remove(item);
            }
        }

        this.activityId = activityId;
        this.selectedItem = null;
        // selectButton may still be null before show(); updateSelectButton skips it in that case.
        updateSelectButton();
        items.clear();
        items.addAll(removeOwnList);
        updateListLayout();
    }

    public void setListener(NormeTorPresenter listener) {
        this.listener = listener;
    }

    public final void updateSelectButton() {
        if (selectButton != null) {
            ButtonStateHelper.setNormalButtonState(selectButton, selectedItem != null);
        }
    }

    @Override
    public void show() {
        // The content view is set after super.show() and rebuilt on every show, so views, adapter
        // and listeners are recreated each time, while items and selectedItem persist between
        // shows.
        super.show();
        setContentView(R.layout.dialog_lucky_gift_select);

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClosePanel();
                dismiss();
            }
        });

        // The close button sits at the left edge for Arabic and at the right otherwise, 25 dp from
        // the top and 15 dp from that side.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        boolean isAR = LocaleUtils.isArabic();
        params.addRule(isAR ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        if (isAR) {
            params.topMargin = ScreenUtils.dpToPxApp(25.0F);
            params.leftMargin = ScreenUtils.dpToPxApp(15.0F);
        } else {
            params.topMargin = ScreenUtils.dpToPxApp(25.0F);
            params.rightMargin = ScreenUtils.dpToPxApp(15.0F);
        }

        recyclerView = findViewById(R.id.rcy_list);
        (adapter = new BaseQuickAdapter<LotteryData.ItemLotteryDetail, BaseViewHolder>(R.layout.item_lucky_goods, items) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, LotteryData.ItemLotteryDetail data) {
                int position = baseViewHolder.getAdapterPosition();

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) baseViewHolder.itemView.findViewById(R.id.view_main).getLayoutParams();
                // Column in the 3-wide grid. Column 0 hugs the end of its cell with a 5 dp margin,
                // column 1 is centred and column 2 hugs the start, which pulls the three cards
                // toward the middle. For example, position 4 gives remainder 1 and is centred.
                int remainder = position % 3;
                if (remainder == 0) {
                    params.gravity = Gravity.END;
                    params.setMarginEnd(ScreenUtils.dpToPxApp(5.0F));
                }
                if (remainder == 1) {
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.setMarginStart(0);
                    params.setMarginEnd(0);
                }
                if (remainder == 2) {
                    params.gravity = Gravity.START;
                    params.setMarginStart(ScreenUtils.dpToPxApp(5.0F));
                }

                ImageView ivGoods = baseViewHolder.itemView.findViewById(R.id.iv_goods);
                TextView tvValue = baseViewHolder.itemView.findViewById(R.id.tv_value);
                TextView tvName = baseViewHolder.itemView.findViewById(R.id.tv_name);
                View selectBg = baseViewHolder.itemView.findViewById(R.id.view_select);
                View ivExchange = baseViewHolder.itemView.findViewById(R.id.iv_fragment);
                View viewBg = baseViewHolder.itemView.findViewById(R.id.view_bg);

                // Color 1 is orange, 2 purple and 3 blue; 4 and any other value use green.
                if (data.getColor() == 1) {
                    viewBg.setBackgroundResource(R.drawable.bg_royal_lucky_gift_item_orange);
                } else if (data.getColor() == 2) {
                    viewBg.setBackgroundResource(R.drawable.bg_royal_lucky_gift_item_purple);
                } else if (data.getColor() == 3) {
                    viewBg.setBackgroundResource(R.drawable.bg_royal_lucky_gift_item_blue);
                } else if (data.getColor() == 4) {
                    viewBg.setBackgroundResource(R.drawable.bg_royal_lucky_gift_item_green);
                } else {
                    viewBg.setBackgroundResource(R.drawable.bg_royal_lucky_gift_item_green);
                }

                if (!TextUtils.isEmpty(data.getImg())) {
                    ImageLoader.loadContextDrawable(mContext, data.getImg()).into(ivGoods);
                }
                if (LocaleUtils.isArabic()) {
                    tvValue.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    tvValue.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
                // With a positive expiry the localized text shows the day count in place of "X".
                // Otherwise it shows "*" and the reward count, e.g. "*3".
                if(data.getExpireDay()>0){
                    tvValue.setText(ResourceUtils.getString(R.string.G_1460_0105).replace("X", String.valueOf(data.getExpireDay())));
                }else{
                    tvValue.setText("*"+data.getRewardCount());
                }

                if (data.getRewardType() == 1) {
                    data.getCt();
                }

                ivExchange.setVisibility(View.GONE);
                tvName.setText(LocaleUtils.isArabic() ? data.getArName() : data.getEnName());
                // INVISIBLE instead of GONE keeps the highlight's space in the layout when
                // unselected.
                if (selectedItem != null && data.getPoolId() == selectedItem.getPoolId()) {
                    selectBg.setVisibility(View.VISIBLE);
                } else {
                    selectBg.setVisibility(View.INVISIBLE);
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SoundManager.playClick();
                selectedItem = items.get(position);
                LuckyGiftSelectDialog.this.updateSelectButton();
                // A full refresh redraws every cell, which clears the previous highlight.
                adapter.notifyDataSetChanged();
            }
        });

        // Three columns match the modulo-3 alignment in convert and the row-based heights in
        // updateListLayout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        selectButton = findViewById(R.id.btn_select);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItem == null) {
                    return;
                }
                SoundManager.playClick();
                // activityId is stored as a long but narrowed to int for the request.
                drawLottery(selectedItem.getPoolId(), (int) activityId);
            }
        });

        // Applies the height for items set before show(), then asks the presenter to load lottery
        // info.
        updateListLayout();
        listener.loadLotteryInfo();
        updateSelectButton();
    }
}

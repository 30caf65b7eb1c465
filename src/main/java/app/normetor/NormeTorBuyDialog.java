/*
 * A floating purchase dialog that lets the player buy units of a store item against one of several
 * games, where each unit takes up to lossesPerUnit losses off that game's record. Construction
 * loads the layout, binds views, lists the item's games and selects the first, and registers a
 * layout listener on the current activity's decor view; dismiss removes that listener. Picking a
 * game sets the purchasable maximum, and the min, minus, plus and max buttons and the text field
 * all feed updateCount. updateCount redraws the cost and the projected losses and win rate. The
 * buy area sends the selected game, count and shop id to the server and, on success, lowers the
 * item's monthly allowance and tells the visible store fragment.
 */
package app.normetor;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;

import java.util.List;
import java.util.Locale;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * Also serves as the global layout listener that shows or hides the tap-to-close-keyboard layer
 * when the soft keyboard opens or closes.
 */
public class NormeTorBuyDialog extends RoyalDialogBase implements ViewTreeObserver.OnGlobalLayoutListener {

    public CustomTextView originalLosts;
    public CustomTextView originalWinRate;
    public ImageView itemImage;
    public TextView titleView;
    public ImageView arrowImage;

    public ImageView addButton;
    public ImageView subButton;
    public CustomTextView minCountButton;
    public CustomTextView maxCountButton;
    public StrokeTextView costMoneyView;
    public StrokeTextView nowLosts;
    public StrokeTextView nowWinRate;

    public CustomEditText countInput;
    public LinearLayout buyLayout;


    public ImageView coinImage;
    public RecyclerView gameRateList;
    /**
     * Count currently shown in the input; updateCount keeps it in step with the text, and it is
     * sent with the purchase request.
     */
    public int selectedCount;
    /**
     * Game whose record the purchase applies to; while null, updateCount and buyItem do nothing.
     */
    public NormeTorItem.GameRateInfo selectedRate;
    public NormeTorItem storeItem;
    /**
     * Upper bound for the count, set by selectGameRate as the smaller of the monthly allowance and
     * the units needed to clear all losses; 0 when the game has no losses.
     */
    public int maxBuyCount;
    // 每购买一次可抵消的失败局数
    public int lossesPerUnit = 100;
    public long gameId;
    public boolean isBuying;
    public List<NormeTorItem.GameRateInfo> gameRates;
    /**
     * True for any locale except Arabic; chooses the item name language, the arrow drawable and
     * the title text direction.
     */
    public boolean useEnglish;

    //处理 输入数量时，弹出键盘的逻辑 --START
    public FrameLayout outsideInputLayer;
    //处理 输入数量时，弹出键盘的逻辑 --END

    public NormeTorBuyDialog(Context context, long gameId, NormeTorItem storeItem) {
        super(context, R.style.MyDialogStyle_Floating);
        this.gameId = gameId;
        initView(storeItem);
    }

    private void initView(NormeTorItem storeItem) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.storeItem = storeItem;
        // Must be set before bindViews, which reads it for the arrow and the title direction.
        this.useEnglish = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_royall_remove_fail);
        bindViews(storeItem);
        // The listener goes on the hosting activity's window rather than on this dialog's, so
        // keyboard changes are measured against that window's visible frame.
        if (ServiceRegistry.getInstance().getPreferences().getActivity().getWindow() != null
                && ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView() != null
                && ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView().getViewTreeObserver() != null
        ) {
            ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * Passing true greys the plus button and disables it; the other three set*State helpers follow
     * the same true-means-disabled rule.
     */
    private void setAddButtonState(boolean is) {
        if (is) {
            addButton.setImageResource(R.drawable.btn_add_unable);
            addButton.setEnabled(false);
        } else {
            addButton.setImageResource(R.drawable.btn_add);
            addButton.setEnabled(true);
        }
    }

    private void setMaxButtonState(boolean is) {
        if (is) {
            maxCountButton.setBackgroundResource(R.drawable.common_add_sub_btn_gray);
            maxCountButton.setEnabled(false);
        } else {
            maxCountButton.setBackgroundResource(R.drawable.common_add_sub_btn_yellow);
            maxCountButton.setEnabled(true);
        }
    }

    private void setMinButtonState(boolean is) {
        if (is) {
            minCountButton.setBackgroundResource(R.drawable.common_add_sub_btn_gray);
            minCountButton.setEnabled(false);
        } else {
            minCountButton.setBackgroundResource(R.drawable.common_add_sub_btn_yellow);
            minCountButton.setEnabled(true);
        }
    }

    private void setSubButtonState(boolean is) {
        if (is) {
            subButton.setImageResource(R.drawable.btn_reduce_unable);
            subButton.setEnabled(false);
        } else {
            subButton.setImageResource(R.drawable.btn_reduce);
            subButton.setEnabled(true);
        }
    }


    /**
     * Applies a count to the button states, the input text, the cost and the projected losses and
     * win rate. Does nothing while selectedRate is unset.
     */
    private void updateCount(int count) {
        if (selectedRate == null) {
            return;
        }
        // No purchasable units, so all four count controls are disabled whatever the count.
        if (maxBuyCount < 1) {
            setMinButtonState(true);
            setSubButtonState(true);
            setAddButtonState(true);
            setMaxButtonState(true);
        } else {
            // With maxBuyCount 3 and count 3, min and minus stay enabled while plus and max are
            // disabled.
            setMinButtonState(count <= 1);
            setSubButtonState(count <= 1);
            setAddButtonState(count >= maxBuyCount);
            setMaxButtonState(count >= maxBuyCount);
        }


        this.selectedCount = count;

        // Here setBuyEnabled(true) greys out and disables the buy area, so a game with no losses
        // always shows count 1 at the single-unit price and cannot be bought.
        if (selectedRate.getLoseCount() < 1) {
            // 无失败次数时禁用购买
            countInput.setText("1");
            costMoneyView.setText(storeItem.getPrice() + "");
            setBuyEnabled(true);
        } else {
            // Setting the text fires afterTextChanged again, but the parsed value now equals
            // selectedCount, so the watcher does not call back in.
            countInput.setText(selectedCount + "");
            // Cost is count times unit price, for example 2 units at 50 show 100.
            costMoneyView.setText((selectedCount * storeItem.getPrice()) + "");
            setBuyEnabled(false);

        }

        // Each unit takes up to lossesPerUnit games off the total as well as off the losses. Example:
        // 500 games, 200 wins, 250 losses and count 2 give 300 games, 50 losses and 66.7%.
        int newScores = Math.max(0, (selectedRate.getGameTotalCount() - Math.min(selectedRate.getLoseCount(), lossesPerUnit * count)));

        // Projected losses never go below zero, even when count times lossesPerUnit exceeds the
        // losses.
        int losts = Math.max(0, (selectedRate.getLoseCount() - count * lossesPerUnit));

        nowLosts.setText(" " + losts + " ");
        // With no games left the projected rate is shown as 100 percent, and it is capped at 100
        // in every case.
        float rate = newScores > 0 ? (selectedRate.getWinCount() * 1.0f / (newScores * 1.0f) * 100) : 100;

        rate = Math.min(100, rate);
        nowWinRate.setText(" " + String.format(Locale.ENGLISH, "%.1f", rate) + "% ");

        // Keeps the cursor at the end of the rewritten text so the next typed digit is appended.
        countInput.setSelection(countInput.getText().length());
    }

    /**
     * Sets the title in the chosen language and decides whether the buy area is shown and active;
     * an owned item hides the buy area entirely.
     */
    private void bindItem(NormeTorItem item) {
        titleView.setText(" " + (useEnglish ? item.getEnName() : item.getArName()) + " ");
        if (item.isOwn()) {
            buyLayout.setVisibility(View.GONE);
        } else {
            // With no monthly allowance left the buy area is visible but greyed and disabled,
            // since setBuyEnabled(true) disables it; otherwise it is active.
            if (item.getMonthBuyCount() == 0) {
                // item.monthBuyCount为0的处理
                buyLayout.setVisibility(View.VISIBLE);
                costMoneyView.setText(String.valueOf(item.getPrice()));
                setBuyEnabled(true);
            } else {
                // item.monthBuyCount不为0的处理
                buyLayout.setVisibility(View.VISIBLE);
                setBuyEnabled(false);
                costMoneyView.setText(String.valueOf(item.getPrice()));
            }
        }
    }

    @Override
    public void cancelLoading() {
        // The loading indicator is dismissed even if the dialog is already gone, but isBuying is
        // only reset while it is still showing.
        LoadingDialog.dismissLoading();
        if (!isShowing()) {
            return;
        }
        isBuying = false;
    }

    @Override
    public void dismiss() {
        // The listener registered in initView is removed here, so onGlobalLayout stops running
        // after the dialog closes.
        super.dismiss();
        if (ServiceRegistry.getInstance().getPreferences().getActivity().getWindow() != null
                && ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView() != null
                && ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView().getViewTreeObserver() != null
        ) {
            ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Views are found before bindItem and loadGameRates run, because both go through setBuyEnabled
     * and updateCount, which use costMoneyView, coinImage, buyLayout and the count views.
     */
    public void bindViews(NormeTorItem item) {
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView timeLeftView = findViewById(R.id.ctv_time_left);
            timeLeftView.setVisibility(View.VISIBLE);
            // The string resource holds an XXX placeholder that is replaced with the item's
            // remaining time; the row stays hidden when there is no time text.
            timeLeftView.setText(ResourceUtils.getString(R.string.G_1400_200).replace("XXX", item.getTimeLeft()));
        }
        arrowImage = findViewById(R.id.iv_arrow);
        arrowImage.setImageResource(useEnglish ? R.drawable.royal_change_level_right_ic : R.drawable.royal_change_level_left_ic);
        originalLosts = findViewById(R.id.ctv_ori_losts);
        originalWinRate = findViewById(R.id.ctv_ori_win_rate);
        costMoneyView = findViewById(R.id.tv_cost_money);
        titleView = findViewById(R.id.tv_title);
        titleView.setTextDirection(useEnglish ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        buyLayout = findViewById(R.id.ll_buy);

        countInput = findViewById(R.id.cet_select_count);
        minCountButton = findViewById(R.id.ctv_sub_min);
        maxCountButton = findViewById(R.id.ctv_sub_max);
        nowLosts = findViewById(R.id.stv_now_losts);
        nowWinRate = findViewById(R.id.stv_now_win_rate);
        addButton = findViewById(R.id.iv_add);
        subButton = findViewById(R.id.iv_sub);
        itemImage = findViewById(R.id.iv_royal_remove);

        ImageLoader.loadContextDrawable(itemImage.getContext(), item.getImg()).into(itemImage);


        //键盘弹起时 给外面给一个点击 的地方 START------
        outsideInputLayer = findViewById(R.id.fl_out_intput_click);
        // Tapping this layer hides it and the keyboard; onGlobalLayout shows it while the keyboard
        // is open.
        outsideInputLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideInputLayer.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(countInput, v.getContext());
            }
        });
        // The empty listener consumes taps on the detail panel so they do not reach rl_main, whose
        // click closes the dialog.
        findViewById(R.id.main_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 防止点击事件穿透 给主界面一个 空点击事件
            }
        });
        //键盘弹起时 给外面给一个点击 的地方 END------


        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        minCountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(1);
            }
        });
        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is disabled at count 1 and plus at maxBuyCount, so these steps do not
                // leave the range from the buttons.
                setCount(selectedCount - 1);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(selectedCount + 1);
            }
        });
        maxCountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(maxBuyCount);
            }
        });
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored so one press does not send several purchase
                // requests.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                buyItem(getStoreItem());
            }
        });
        // Looked up before bindItem runs, since setBuyEnabled changes this image.
        coinImage = findViewById(R.id.iv_coin);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });

        gameRateList = findViewById(R.id.rcv_games);

        bindItem(item);
        loadGameRates(item);

        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text without a leading zero is parsed and clamped: with no purchasable
                // units it becomes 1, above maxBuyCount it becomes maxBuyCount, otherwise it is
                // kept as typed.
                String it = countInput.getText().toString();
                if (!TextUtils.isEmpty(it) && !it.startsWith("0")) {
                    if (Integer.parseInt(it) != selectedCount) {
                        if (maxBuyCount < 1) {
                            setCount(1);
                        } else if (Integer.parseInt(it) > maxBuyCount) {
                            setCount(maxBuyCount);
                        } else {
                            setCount(Integer.parseInt(it));
                        }
                    }
                } else if (selectedRate != null) {
                    // Empty input or input starting with 0 reselects the current game, which
                    // resets the count to its default of 1.
                    selectGameRate(selectedRate);
                }
            }
        });
    }

    /**
     * Needs a selected game and a connected network, otherwise it returns without requesting; the
     * request carries the selected game's id, selectedCount and the item's shop id.
     */
    public final void buyItem(NormeTorItem item) {
        if (selectedRate == null) {
            return;
        }
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }
        isBuying = true;
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();

        // Started right before the request, and onResultReturn calls clearHandler once a reply
        // arrives.
        startTimeout();
        ApiClient.createPrimaryApi(Address.class).wealthItemBuy(selectedRate.getGameId(), selectedCount, item.getShopId()).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (!isShowing()) {
                    return;
                }
                // These three codes close the dialog; for every code the visible store fragment,
                // if it is the NormeTor one, is also given the error.
                switch (errorCode) {
                    case 90008:
                    case 9007:
                    case 90011:
                        dismiss();
                        break;
                }
                Fragment current = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (current instanceof NormeTorFragment) {
                    ((NormeTorFragment) current).onRequestError(errorCode);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                // Network failures only show a toast.
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // The loading indicator is dismissed whenever a reply arrives, before the showing
                // check, so it does not stay up after the dialog closes.
                LoadingDialog.dismissLoading();
                if (!isShowing()) {
                    return;
                }
                setBuying(false);
                clearHandler();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (!isShowing()) {
                    return;
                }
                setBuying(false);
                LoadingDialog.dismissLoading();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));
                // The local allowance drops by the units just bought, for example 5 minus 2 leaves
                // 3, before the fragment is given the updated item.
                getStoreItem().setMonthBuyCount(getStoreItem().getMonthBuyCount() - selectedCount);
                dismiss();
                Fragment current = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (current instanceof NormeTorFragment) {
                    ((NormeTorFragment) current).onItemUpdated(getStoreItem());
                }
            }
        });
    }


    /**
     * Without game details no game is selected, selectedRate stays null and neither counting nor
     * buying does anything.
     */
    public final void loadGameRates(NormeTorItem item) {

        if (item.getGameInfo() == null || !CollectionUtils2.isNotEmpty(item.getGameInfo().getDetails())) {
            return;
        }
        gameRates = item.getGameInfo().getDetails();
        // Only the first game is marked checked, matching the selectGameRate call that follows.
        for (int i = 0; i < gameRates.size(); i++) {
            if (i == 0) {
                gameRates.get(i).isCurrentUserCheck = true;
            } else {
                gameRates.get(i).isCurrentUserCheck = false;
            }
        }
        selectGameRate(gameRates.get(0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        gameRateList.setLayoutManager(linearLayoutManager);

        BaseQuickAdapter<NormeTorItem.GameRateInfo, BaseViewHolder> adapter = new BaseQuickAdapter<NormeTorItem.GameRateInfo, BaseViewHolder>(R.layout.item_royall_store_game_rate, gameRates) {
            @Override
            public void convert(BaseViewHolder helper, NormeTorItem.GameRateInfo item) {
                ImageView imageView = helper.getView(R.id.iv_game_img);
                ImageView selectedView = helper.getView(R.id.iv_check);
                // The check mark follows isCurrentUserCheck, which the click handler rewrites for
                // every row before refreshing the list.
                if (item.isCurrentUserCheck) {
                    selectedView.setVisibility(View.VISIBLE);
                } else {
                    selectedView.setVisibility(View.GONE);
                }
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(imageView);
            }
        };

        // 设置item的点击事件
        // position 点击的item在列表中的位置
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoundManager.playClick();
                // Exactly one game stays checked: the tapped position is set and all others are
                // cleared.
                for (int i = 0; i < gameRates.size(); i++) {
                    if (i == position) {
                        gameRates.get(i).isCurrentUserCheck = true;
                    } else {
                        gameRates.get(i).isCurrentUserCheck = false;
                    }
                }
                // The whole list is refreshed so the old check mark disappears as well as the new
                // one appearing.
                adapter.notifyDataSetChanged();
                selectGameRate(gameRates.get(position));
            }
        });
        gameRateList.setAdapter(adapter);

    }


    /**
     * Shows the game's original record, derives the maximum purchasable count and resets the count
     * to 1 through updateCount.
     */
    public void selectGameRate(NormeTorItem.GameRateInfo gameRateInfo) {
        selectedRate = gameRateInfo;
        originalLosts.setText("" + gameRateInfo.getLoseCount());
        // Original win rate is wins over total games, shown as 0 when the game has no games,
        // unlike the projected rate, which shows 100 then.
        float rate = gameRateInfo.getGameTotalCount() > 0 ? (gameRateInfo.getWinCount() * 1.0f / (gameRateInfo.getGameTotalCount() * 1.0f) * 100) : 0;
        rate = Math.min(100, rate);

        originalWinRate.setText(String.format(Locale.ENGLISH, "%.1f", rate) + "%");
        int count = storeItem.getMonthBuyCount(); // 一个道具可以购买的最大次数
        int failCount = 0;// 在当前游戏里可以购买的最大次数
        if (gameRateInfo.getLoseCount() > 0) {
            // The units needed round up, so 250 losses at 100 per unit need 3; that is then capped
            // by the monthly allowance, so an allowance of 2 gives a maximum of 2.
            if (gameRateInfo.getLoseCount() % lossesPerUnit == 0) {
                failCount = gameRateInfo.getLoseCount() / lossesPerUnit;
            } else {
                failCount = (gameRateInfo.getLoseCount() / lossesPerUnit) + 1;
            }
            failCount = Math.min(count, failCount);
        }
        //figure out max buy times in certain game
        count = failCount;
        // The default count is 1 whenever at least one unit can be bought, and also 1 when none
        // can, so the input never shows 0.
        int selected = Math.min(1, count);
        selectedCount = selected > 0 ? selected : 1;
        this.maxBuyCount = count;
        updateCount(selectedCount);

    }

    /**
     * Passing true disables and greys the buy area, coin and price; false enables it with the
     * active look.
     */
    public void setBuyEnabled(boolean can) {
        if (can) {
            buyLayout.setEnabled(false);
            buyLayout.setBackgroundResource(R.drawable.btn_gray);
            coinImage.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costMoneyView.setStrokeColor(costMoneyView.getResources().getColor(R.color.gray_stroke_color));
            costMoneyView.setTextColor(costMoneyView.getResources().getColor(R.color.gray_solid_color));
        } else {
            buyLayout.setEnabled(true);
            buyLayout.setBackgroundResource(R.drawable.bn_yes);
            coinImage.setImageResource(R.drawable.royal_store_coin_ic);
            costMoneyView.setStrokeColor(costMoneyView.getResources().getColor(R.color.yes_stroke_color));
            costMoneyView.setTextColor(costMoneyView.getResources().getColor(R.color.yes_solid_color));
        }
    }

    private NormeTorItem getStoreItem() {
        return storeItem;
    }

    /**
     * Single entry point for the count buttons and the text watcher.
     */
    private void setCount(int count) {
        updateCount(count);
    }

    private void setBuying(boolean buying) {
        isBuying = buying;
    }


    @Override
    public void onGlobalLayout() {  //键盘状态改变时的监听
        Window window = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow();
        if (window == null || window.getDecorView() == null || outsideInputLayer == null) {
            return;
        }
        Display display = window.getDecorView().getDisplay();
        if (display == null) {
            return;
        }
        Point point = new Point();
        display.getRealSize(point);

        // Uses the display's real height, so diff below is the part of the screen outside the
        // visible frame.
        int screenHeight = point.y;
        Rect d = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(d);

        int diff = screenHeight - (d.bottom - d.top);
        // A gap above 100 pixels is taken as the keyboard being open; smaller gaps, such as system
        // bars, leave the layer hidden.
        if (diff > 100) {
            // 弹出输入法
            outsideInputLayer.setVisibility(View.VISIBLE);
        } else {
            // 隐藏输入法
            outsideInputLayer.setVisibility(View.GONE);
        }
    }
}

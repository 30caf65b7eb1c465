/*
 * Shows one royal store item in a dialog and lets the user buy it. setupView loads the layout, and
 * bindItemInfo binds the views, fills the decoration by reward type and wires the clicks.
 * updateItemView then picks between the price row (llBuy) and the go button. A tap on llBuy calls
 * buy, which sends one of two requests chosen by reward type. Success reaches onPackResults, which
 * updates the shared item, refreshes the views, plays the unlock animation and tells a visible
 * NormeTorFragment. isLoading and startTime are shared between the click guard and the request
 * callbacks, and dismiss clears both handlers' pending runnables.
 */
package app.normetor;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.bean.ShopPackResults;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;
import com.norrira.games.user.data.FrameData;

import app.game.ServiceRegistry;
import app.frame.FrameConfig;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import com.opensource.svgaplayer.SVGACallback;

import tracking.ApiClient;
import tracking.ViewAnimations;
import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.CollectionPackKt;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

/**
 * 皇家商店物品详情与购买弹窗
 */
public class NormeTorExpDialog extends RoyalDialogBase {
    public RelativeLayout rlMain;
    public NormeTorItem item;
    public TextView tvTitle;
    /**
     * Passes false for the owning flag, so the bottom button row stays visible.
     */
    public NormeTorExpDialog(Context mContext, NormeTorItem item) {
        super(mContext, R.style.MyDialogStyle);
        setupView(item,false);
    }
    public boolean isEnglish;
    public StrokeButton btnGo;
    public LinearLayout llBuy, llLimitDay;
    public StrokeTextView tvCostCoin,stvLimitDay;
    public ImageView ivCoin;
    /**
     * Holds only the delayed button animation posted by playUnlockAnimation, which clears it
     * before each post so repeated purchases don't stack runnables.
     */
    public Handler handler6 = new Handler();
    public LudoSVGAView svgaUnlock1, svgaUnlock2;
    /**
     * Holds the one-second refresh posted after a card pack result is shown; dismiss clears it.
     */
    public Handler delayHandler = new Handler();
    /**
     * Set when a request starts; the buy click ignores taps while isLoading is true and less than
     * 5000 ms have passed since this time.
     */
    public long startTime;
    public boolean isLoading;
    /**
     * With b true, setupView hides the bottom button row and writes the reward count into
     * stv_exp_num.
     */
    public NormeTorExpDialog(Context mContext, NormeTorItem item, boolean b) {
        super(mContext, R.style.MyDialogStyle);
        setupView(item,b);
    }
    /**
     * Stops with a toast when there is no network, before any loading state is set. Otherwise it
     * marks loading, records the start time, shows the loading dialog and calls startTimeout
     * before sending the request. Callers pass this.item, so the shop id and the reward type come
     * from the same object.
     */
    private void buy(NormeTorItem item) {
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }
        isLoading = true;
        startTime = System.currentTimeMillis();
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        startTimeout();
        // Reward type 24 uses the package endpoint, whose ShopPackResults are passed on. Every
        // other type uses wealthItemBuy, whose body is ignored, so onPackResults gets null.
        if (this.item.getRewardType()== 24) {
            ApiClient.createPrimaryApi(Address.class)
                    .wealthItemBuyPackage(0, 1, item.getShopId())
                    .enqueue(new SimpleApiResultCallback<ShopPackResults>() {
                        @Override
                        public void onSuccess(ShopPackResults results) {
                            super.onSuccess(results);
                            NormeTorExpDialog.this.onPackResults(results);

                        }

                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            if (isShowing()) {
                                // Codes 90008 and 9007 close the dialog first. isShowing was
                                // already checked, so the visible NormeTorFragment still receives
                                // the code after the close, as it does for any other code.
                                if (code==90008 ||code==9007){
                                    dismiss();
                                }
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment instanceof NormeTorFragment){
                                    ((NormeTorFragment) fragment).onRequestError(code);
                                }
                            }
                        }

                        @Override
                        public void onFail() {
                            super.onFail();
                        }
                        @Override
                        public void onNetWorkFailed() {
                            super.onNetWorkFailed();
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
                        }
                        @Override
                        public void onResultReturn() {
                            // The loading dialog is dismissed even when this dialog has already
                            // closed; isLoading and the handler are only reset while it is still
                            // showing.
                            super.onResultReturn();
                            LoadingDialog.dismissLoading();
                            if (!isShowing()) {
                                return;
                            }
                            isLoading = false;
                            clearHandler();
                        }
                    });
        }
        else {
            ApiClient.createPrimaryApi(Address.class)
                    .wealthItemBuy(0, 1, item.getShopId())
                    .enqueue(new SimpleApiResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            NormeTorExpDialog.this.onPackResults(null);
                        }

                        @Override
                        public void onResultReturn() {
                            super.onResultReturn();
                            LoadingDialog.dismissLoading();
                            if (!isShowing()) {
                                return;
                            }

                            isLoading = false;
                            clearHandler();
                        }

                        @Override
                        public void onFail() {
                            super.onFail();
                        }

                        @Override
                        public void onNetWorkFailed() {
                            super.onNetWorkFailed();
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
                        }

                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            if (isShowing()) {
                                if (code==90008 ||code==9007){
                                    dismiss();
                                }
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment instanceof NormeTorFragment){
                                    ((NormeTorFragment) fragment).onRequestError(code);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismissLoading();
        if (!isShowing()) {
            return;
        }
        isLoading = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler6!=null){
            handler6.removeCallbacksAndMessages(null);
        }
        if (delayHandler!=null){
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns early when the dialog is no longer showing, so a late success neither refreshes
     * views nor notifies the fragment. upDatedItem is the same object as item, so the decrement is
     * kept by the dialog and is the object passed to the fragment. For example, monthBuyCount 1
     * becomes 0.
     */
    public final void onPackResults(ShopPackResults results) {
        if (!isShowing()) {
            return;
        }
        isLoading = false;
        LoadingDialog.dismissLoading();
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));
        NormeTorItem upDatedItem = item;
        upDatedItem.setMonthBuyCount(upDatedItem.getMonthBuyCount() - 1);
        // For type 5, a frame with an expireDay below 1 is marked owned. updateItemView is passed
        // true either way, so the go button replaces the price row.
        if (upDatedItem.getRewardType()== 5) {
            if (upDatedItem.getExpireDay()<1) {
                upDatedItem.setOwn(true);
            }
            updateItemView(upDatedItem,true);
        }
        else if (upDatedItem.getRewardType()== 12) {
            updateItemView(upDatedItem,true);
        }
        else if (upDatedItem.getRewardType()== 24) {
            updateItemView(upDatedItem,false);
            if (results!=null) {
                if (results.packResults!=null && CollectionUtils2.isNotEmpty(results.packResults.getPackResults())){
                    llBuy.setEnabled(false);
                    ServiceRegistry.getInstance().getPreferences().showPackResults(results.packResults.getPackResults(),false,null);

                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (llBuy!=null) {
                                updateItemView(NormeTorExpDialog.this.item, false);
                            }
                        }
                    },1000L);
                }
            }

        }
        else {
            updateItemView(upDatedItem,false);
        }

        // Runs after every successful purchase, whatever the reward type.
        playUnlockAnimation();
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof NormeTorFragment){
            ((NormeTorFragment) fragment).onItemUpdated(upDatedItem);
        }
    }

    private void updateItemView(NormeTorItem item,boolean isHeadLin) {
        // Any tag left on btnGo is cleared on each refresh.
        btnGo.setTag(null);
        // The name is padded with a space on each side. English names are used unless the locale
        // is Arabic, in which case the Arabic name is used.
        tvTitle.setText(" "+(isEnglish ? item.getEnName(): item.getArName()) +" ");
        // Owned items, and any call with isHeadLin true, show only the go button. Otherwise the
        // price row is shown with the current price, and monthBuyCount decides the argument to
        // setBuyEnabled: true for 0, false for any other value.
        if (item.isOwn() || isHeadLin) {
            llBuy.setVisibility(View.GONE);
            btnGo.setVisibility(View.VISIBLE);
        }
        else {
            if (item.getMonthBuyCount()==0) {
                llBuy.setVisibility(View.VISIBLE);
                tvCostCoin.setText(String.valueOf(item.getPrice()));
                setBuyEnabled(true);
                btnGo.setVisibility(View.GONE);
            }
            else {
                btnGo.setVisibility(View.GONE);
                llBuy.setVisibility(View.VISIBLE);
                setBuyEnabled(false);
                tvCostCoin.setText(String.valueOf(item.getPrice()));
            }
        }
    }

    private void playUnlockAnimation() {
        // Plays the unlock sound, then runs animateTranslationX on rlMain for 1000 ms with the
        // values 1, 1.2 and 1.
        SoundManager.playSkinUnlock(null);
        ViewAnimations.animateTranslationX(rlMain,1000, 1f, 1.2f, 1f);
        // The first SVGA plays once. Its onStep callback starts the second one when step 2 is
        // reached, which chains the two animations. The other callbacks do nothing.
        svgaUnlock1.setLoops(1);
        svgaUnlock1.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {
                if (i == 2) {
                    svgaUnlock2.play("skin_unlock_enter_2");
                }
            }
        });

        handler6.removeCallbacksAndMessages(null);
        handler6.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 按钮也缩放
                ViewAnimations.animateTranslationX(btnGo,1000, 1f, 1.2f, 1f);
            }
        }, 1000);
        svgaUnlock1.play("skin_unlock_enter_1");
        // svgaUnlock2 gets its single loop here, before step 2 of the first animation starts it.
        svgaUnlock2.setLoops(1);
        rlMain.setVisibility(View.VISIBLE);
    }

    private void setupView(NormeTorItem item,boolean isOwning) {
        // 点击空白处,点击返回键关闭
        setCancelable(true);
        // Back and outside taps both close the dialog.
        setCanceledOnTouchOutside(true);
        this.item = item;
        // Must be set before bindItemInfo, which uses it to choose the title text direction.
        isEnglish= !LocaleUtils.isArabic();
        // The layout has to be set before bindItemInfo, because every findViewById there reads
        // from it.
        setContentView(R.layout.dialog_royall_store_exp_head);
        bindItemInfo(item);
        // Only the text of stv_exp_num is set here. Its visibility stays as bindItemInfo left it,
        // shown only for reward types 2 and 11 with a positive count. G_1460_0104 has its "X"
        // replaced by the reward count.
        if (isOwning) {
            findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
            ((StrokeTextView) findViewById(R.id.stv_exp_num)).setText(" "+ResourceUtils.getString(R.string.G_1460_0104).replace("X",String.valueOf(item.getRewardCount()))+" ");
        }
    }

    public void setBuyEnabled(boolean isEnabled){
        // A true argument greys out the row, coin icon and price, and turns clicks off. A false
        // argument gives the row the yes background and colours, and turns clicks on.
        if (isEnabled) {
            llBuy.setEnabled(false);
            llBuy.setBackgroundResource(R.drawable.btn_gray);
            ivCoin.setImageResource(R.drawable.royal_store_coin_gray_ic);
            tvCostCoin.setStrokeColor(tvCostCoin.getResources().getColor(R.color.gray_stroke_color));
            tvCostCoin.setTextColor(tvCostCoin.getResources().getColor(R.color.gray_solid_color));
        }
        else {
            llBuy.setEnabled(true);
            llBuy.setBackgroundResource(R.drawable.bn_yes);
            ivCoin.setImageResource(R.drawable.royal_store_coin_ic);
            tvCostCoin.setStrokeColor(tvCostCoin.getResources().getColor(R.color.yes_stroke_color));
            tvCostCoin.setTextColor(tvCostCoin.getResources().getColor(R.color.yes_solid_color));
        }
    }
    /**
     * Moves stv_exp_num by setting its bottom and right margins; the cast assumes its parent gives
     * it margin layout params. iv_decor's width and height are both set to size in place on its
     * existing params. Each view is skipped when the layout lacks it.
     */
    public void adjustDecorLayout(int size, int marginRight, int marginBottom) {
        View stvExpNum = findViewById(R.id.stv_exp_num);
        if (stvExpNum != null) {
            ViewGroup.MarginLayoutParams myLayoutParams = (ViewGroup.MarginLayoutParams) stvExpNum.getLayoutParams();
            myLayoutParams.bottomMargin = marginBottom;
            myLayoutParams.rightMargin = marginRight;
            stvExpNum.setLayoutParams(myLayoutParams);
        }

        View ivDecor = findViewById(R.id.iv_decor);
        if (ivDecor != null) {
            ivDecor.getLayoutParams().width = size;
            ivDecor.getLayoutParams().height = size;
        }
    }
    public void bindItemInfo(NormeTorItem item) {
        // 活动剩余时间
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView ctvtimeLeft =  findViewById(R.id.ctv_time_left);
            ctvtimeLeft.setVisibility(View.VISIBLE);
            ctvtimeLeft.setText(ResourceUtils.getString(R.string.G_1400_200).replace("XXX",item.getTimeLeft()));
        }
        // 有限天数
        if (item.getExpireDay()>0){
            llLimitDay = findViewById(R.id.ll_limit_day);
            llLimitDay.setVisibility(View.VISIBLE);
            stvLimitDay = findViewById(R.id.stv_limit_day);
            stvLimitDay.setText(ResourceUtils.getString(R.string.G_1460_0106).replace("X",""+item.getExpireDay()));
        }
        StrokeTextView stvExpNum = findViewById(R.id.stv_exp_num);
        // The reward count is shown only for reward types 2 and 11 with a count above 0, each with
        // its own text and stroke colour pair. Every other case hides the view.
        if (item.getRewardType()== 2 && item.getRewardCount()>0){
            stvExpNum.setVisibility(View.VISIBLE);
            stvExpNum.setText(" "+item.getRewardCount()+" ");
            stvExpNum.setTextColor(Color.parseColor("#00FFF6"));
            stvExpNum.setStrokeColor(Color.parseColor("#236DC0"));
        }
        else if (item.getRewardType()== 11 && item.getRewardCount()>0){
            stvExpNum.setVisibility(View.VISIBLE);
            stvExpNum.setText(" "+item.getRewardCount()+" ");
            stvExpNum.setTextColor(Color.parseColor("#00FF42"));
            stvExpNum.setStrokeColor(Color.parseColor("#007C00"));
        }
        else {
            stvExpNum.setVisibility(View.GONE);
        }
        LudoSVGAView iv_decor = (LudoSVGAView) findViewById(R.id.iv_decor);
        iv_decor.setResumeOnAttach(true);
        // 边框的情况
        if (item.getRewardType()== 5) {
            FrameData frameData = null;
            try {
                frameData = FrameConfig.getFrame(Integer.parseInt(""+item.getRewardId()));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (frameData != null) {
                String path = frameData.getPath();
                boolean useSvga = frameData.isAnim();
                if (useSvga) {
                    // The asset URL prefix is stripped, so play receives a path relative to the
                    // asset folder. A static frame with an empty path loads nothing.
                    if (path.contains("file:///android_asset/")) {
                        path = path.replace("file:///android_asset/", "");
                    }
                    iv_decor.play(path);
                }
                else {
                    if (!TextUtils.isEmpty(path)) {
                        ImageLoader.loadViewDrawable(iv_decor,path).into(iv_decor);
                    }
                }
            }
            else {
                if (!TextUtils.isEmpty(item.getImg())) {
                    ImageLoader.loadViewDrawable(iv_decor,item.getImg()).into(iv_decor);
                }
                else if (!TextUtils.isEmpty(item.getGif())){
                    iv_decor.play(item.getGif());
                }
            }
        }
        // 头衔的情况
        else if (item.getRewardType()== 12){
            // Titles get a fixed 175 by 48 dp decoration and card packs 85 by 85 dp. Other types
            // keep the size from the layout.
            iv_decor.getLayoutParams().width = ScreenUtils.dpToPxApp(175f);
            iv_decor.getLayoutParams().height = ScreenUtils.dpToPxApp(48f);
            ImageLoader.loadViewDrawable(iv_decor,item.getImg()).into(iv_decor);
        }
        // 牌包的情况
        else if (item.getRewardType()== 24){
            iv_decor.getLayoutParams().width = ScreenUtils.dpToPxApp(85f);
            iv_decor.getLayoutParams().height = ScreenUtils.dpToPxApp(85f);
            ImageLoader.loadViewDrawable(iv_decor,item.getImg()).into(iv_decor);
        }
        else {
            ImageLoader.loadViewDrawable(iv_decor,item.getImg()).into(iv_decor);
        }

        tvCostCoin = (StrokeTextView) findViewById(R.id.tv_cost_coin);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvTitle.setTextDirection(isEnglish ? View.TEXT_DIRECTION_LTR: View.TEXT_DIRECTION_RTL);
        rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        // A tap on the main area closes the dialog.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        svgaUnlock1 = (LudoSVGAView) findViewById(R.id.svga_open_unlock_1);
        svgaUnlock2 = (LudoSVGAView) findViewById(R.id.svga_open_unlock_2);
        llBuy = (LinearLayout) findViewById(R.id.ll_buy);
        btnGo = (StrokeButton) findViewById(R.id.btn_go);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For frames, the go button opens the head frame dialog for this reward. For
                // titles, it opens the title page. For card packs it does nothing.
                if (NormeTorExpDialog.this.item.getRewardType() == 5) {
                    ServiceRegistry.getInstance().getPreferences().showHeadFrameDialogFor(NormeTorExpDialog.this.item.getRewardId());
                }
                else if (NormeTorExpDialog.this.item.getRewardType() == 12){
                    ServiceRegistry.getInstance().getUserService().openTitlePage();
                }
                else if (NormeTorExpDialog.this.item.getRewardType() == 24){
                }
            }
        });
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // 请求进行中时 5 秒内忽略重复点击
                if (isLoading && System.currentTimeMillis() - startTime < 5000) {
                    return;
                }
                // A card pack bought while no season is active for source 4 first asks for
                // confirmation. Yes calls buy, and no does nothing.
                if (NormeTorExpDialog.this.item.getRewardType() == 24 && !CollectionPackKt.isSeasonActiveForSource(4)) {
                    NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            buy(NormeTorExpDialog.this.item);
                        }
                    }).setNoListener(new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    dialog
                            .setContentText(ResourceUtils.getString(R.string.G_1510_0254)).setContentTextSize(16).fitHeightToText(ResourceUtils.getString(R.string.G_1510_0254), 16f)
                            .setYesText(ResourceUtils.getString(R.string.G_1480_0121)).setNoText(ResourceUtils.getString(R.string.G_1480_0122))
                            .show();
                    return;
                }
                // The click sound plays before the guard, so ignored taps still make a sound.
                buy(NormeTorExpDialog.this.item);
            }
        });
        // ivCoin, llBuy, btnGo and tvCostCoin must all be bound before updateItemView, which uses
        // them through setBuyEnabled.
        ivCoin = (ImageView) findViewById(R.id.iv_coin);
        rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        // The first refresh passes false, so the go button shows only when the item is already
        // owned.
        updateItemView(item,false);
    }
}

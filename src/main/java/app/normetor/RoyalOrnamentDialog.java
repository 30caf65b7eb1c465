/*
 * Shows one ornament's detail and lets the user buy it with coins. The constructor inflates the
 * layout, then bindViews finds the views, wires the clicks and calls updateItem to choose between
 * buy and go; show() then loads the animated preview when the item is SVGA. A buy click runs
 * doPurchase, which shows the loading dialog, arms the base-class timeout and sends wealthItemBuy;
 * the reply callbacks clear the purchasing flag and the timeout, and on success they lower the
 * monthly count, switch to the go button, play the unlock animation and tell a visible
 * NormeTorFragment. The purchasing flag and purchaseStartTime are shared by the click handler and
 * the callbacks and block repeat clicks for 5 seconds.
 */
package app.normetor;

import tracker.ActivityTracker;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;

import java.io.File;

import app.game.ServiceRegistry;
import app.billing.FileDownloader;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ViewAnimations;

import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;

import org.jetbrains.annotations.NotNull;

/**
 * Detail dialog for one royal store ornament. It shows the item's image or SVGA preview, and
 * either a coin-price buy layout or a go button that opens the decor shop (pendants).
 */
public class RoyalOrnamentDialog extends RoyalDialogBase {
    public ImageView staticImage;
    /**
     * The purchase callbacks and show() read this field rather than a parameter, and onSuccess
     * changes its monthly count in place.
     */
    public @Nullable
    NormeTorItem item;
    public StrokeTextView limitDayText;
    public LinearLayout limitDayLayout;
    public RelativeLayout mainDetail;
    public LudoSVGAView unlockSvga1, unlockSvga2;
    public LudoSVGAView showSvga;
    public StrokeTextView costCoinText;
    public ImageView bgView;
    public ImageView titleBgView;
    public LinearLayout buyLayout;
    public StrokeButton goButton;
    public StrokeTextView titleView;
    public ImageView coinIcon;
    /**
     * True when LocaleUtils.isArabic() returns false; it picks getEnName over getArName for the
     * title and left-to-right over right-to-left text direction.
     */
    public boolean useEnglishName;
    /**
     * Time in milliseconds at which the latest request was sent; the buy click compares it with
     * the current time.
     */
    public long purchaseStartTime;
    /**
     * Created with no looper argument, so it is tied to the thread that builds the dialog; its
     * queue is emptied when the unlock animation starts and on dismiss.
     */
    public Handler delayHandler= new Handler();
    /**
     * Set when a request is sent; cleared on result, on success, or on timeout while the dialog is
     * showing.
     */
    public boolean purchasing;
    private void doPurchase(@NonNull NormeTorItem item) {
        // The offline check returns before any state changes, so purchasing stays false and no
        // timeout is armed.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }
        purchasing=true;
        purchaseStartTime = System.currentTimeMillis();
        // The loading dialog is attached to whatever activity is on top, not to this dialog, which
        // is why the callbacks and cancelLoading dismiss it even when this dialog is gone.
        LoadingDialog.showLoading(ActivityTracker.getInstance().getTopActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        // If no reply arrives within 8000 ms, the base class shows a toast and calls
        // cancelLoading.
        startTimeout();
        ApiClient.createPrimaryApi(Address.class).wealthItemBuy(0,1,item.getShopId()).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onError(int code) {
                super.onError(code);
                // Nothing happens once the dialog has closed. Codes 90008 and 9007 close the
                // dialog before the fragment is told; any other code leaves it open.
                if(isShowing()){
                    if(code==90008||code==9007){
                        dismiss();
                    }
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof NormeTorFragment) {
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
                // Beyond the toast, this override changes no dialog state; the loading dialog and
                // purchasing flag are left to onResultReturn or the timeout.
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Dismissed before the isShowing check, so the loading dialog does not stay up
                // after this dialog has closed.
                LoadingDialog.dismissLoading();
                if (!RoyalOrnamentDialog.this.isShowing()) {
                    return;
                }
                RoyalOrnamentDialog.this.purchasing=false;
                RoyalOrnamentDialog.this.clearHandler();//防止超时检测
            }
            @Override
            public void onSuccess(@Nullable Object data) {
                super.onSuccess(data);
                if (RoyalOrnamentDialog.this.isShowing()) {
                    RoyalOrnamentDialog.this.purchasing=false;
                    LoadingDialog.dismissLoading();
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));
                    // The count is lowered locally without a refetch, for example 2 becomes 1;
                    // updateItem is then called with from true, so the go button shows whatever
                    // the new count is.
                    RoyalOrnamentDialog.this.item.setMonthBuyCount(RoyalOrnamentDialog.this.item.getMonthBuyCount()-1);
                    updateItem(RoyalOrnamentDialog.this.item,true);

                    // Played after the buttons switch, so the go button is already in place when
                    // the animation reveals the detail.
                    playUnlockAnimation();
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof NormeTorFragment) {
                        ((NormeTorFragment) fragment).onItemUpdated(RoyalOrnamentDialog.this.item);
                    }
                }
            }
        });
    }
    /**
     * When from is true, the whole bottom button row is hidden, although bindViews still sets up
     * the buttons inside it.
     */
    public RoyalOrnamentDialog(@NonNull Context context, @NonNull NormeTorItem item,boolean from) {
        super(context, R.style.MyDialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.item = item;
        // Must be set before bindViews, which reads it for the title text and its direction.
        useEnglishName = !LocaleUtils.isArabic();
        // The layout has to be set before bindViews, whose findViewById calls depend on it.
        setContentView(R.layout.dialog_royall_ornament);
        bindViews(item);
        ViewUtils.resetFastClick();
        if(from){
            findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
        }
    }

    /**
     * Picks the button. An owned item, or from being true, shows go. An unowned item whose monthly
     * count is 0 also shows go. Otherwise the buy layout is shown with the price, in its enabled
     * style.
     */
    private void updateItem(NormeTorItem item,boolean from) {
        goButton.setTag(null);
        titleView.setText(" " + (useEnglishName ? item.getEnName() : item.getArName()) + " ");
        if(item.isOwn() || from){//已拥有
            buyLayout.setVisibility(View.GONE);
            goButton.setVisibility(View.VISIBLE);
        }else{//未拥有
            if(item.getMonthBuyCount() == 0){
                buyLayout.setVisibility(View.GONE);
                goButton.setVisibility(View.VISIBLE);
            }else{
                goButton.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                setBuyEnabled(true);
                costCoinText.setText(String.valueOf(item.getPrice()));
            }
        }
        // Runs on every update, so the title stroke and backgrounds always follow the item's
        // quality.
        applyQualityTheme();
    }
    /**
     * Reads the item field, not updateItem's parameter; in the calls shown both are the same
     * object.
     */
    private void applyQualityTheme() {
        if(titleView != null && bgView != null){
            int quality = item.getQuality();
            // Quality 3 and 2 get their own title and background drawables; every other value,
            // including 0 and 1, falls through to the default set.
            switch (quality) {
                case 3:
                    titleView.setStrokeColor(Color.parseColor("#c78742"));
                    titleBgView.setImageResource(R.drawable.skin_title_yellow);
                    bgView.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                    break;
                case 2:
                    titleView.setStrokeColor(Color.parseColor("#7058a6"));
                    titleBgView.setImageResource(R.drawable.skin_title_purple);
                    bgView.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                    break;
                default:
                    titleView.setStrokeColor(Color.parseColor("#51819b"));
                    titleBgView.setImageResource(R.drawable.skin_title_blue);
                    bgView.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                    break;
            }
        }
    }
    public void setBuyEnabled(boolean enable) {
        if(!enable){
            // A disabled view gets no click callbacks, so the gray state also stops the buy
            // listener from firing.
            buyLayout.setEnabled(false);
            buyLayout.setBackgroundResource(R.drawable.btn_gray);
            coinIcon.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costCoinText.setStrokeColor(costCoinText.getResources().getColor(R.color.gray_stroke_color));
            costCoinText.setTextColor(costCoinText.getResources().getColor(R.color.gray_solid_color));
        }else{
            buyLayout.setEnabled(true);
            buyLayout.setBackgroundResource(R.drawable.bn_yes);
            coinIcon.setImageResource(R.drawable.royal_store_coin_ic);
            costCoinText.setStrokeColor(costCoinText.getResources().getColor(R.color.yes_stroke_color));
            costCoinText.setTextColor(costCoinText.getResources().getColor(R.color.yes_solid_color));
        }
    }
    @Override
    public void cancelLoading() {
        LoadingDialog.dismissLoading();
        if(!isShowing()){
            return;
        }
        purchasing=false;
    }
    private void playUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        // Shifts the detail view in three steps, to 1.2 and back to 1, over 1000 ms, while the
        // SVGA layers play.
        ViewAnimations.animateTranslationX(mainDetail,1000L, 1f, 1.2f, 1f);
        unlockSvga1.setLoops(1);
        // One loop only, and when the first layer's callback reports step 2 it starts the second
        // layer, so the two unlock animations overlap instead of running in strict sequence.
        unlockSvga1.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {
                if(i == 2){
                    unlockSvga2.play("skin_unlock_enter_2");
                }
            }
            @Override
            public void onRepeat() {}
            @Override
            public void onFinished() {}
            @Override
            public void onPause() {}
        });
        // Drops any delayed tasks still pending before the new animation begins.
        delayHandler.removeCallbacksAndMessages(null);
        unlockSvga1.play("skin_unlock_enter_1");
        unlockSvga2.setLoops(1);
        // The detail view is made visible as the animation starts.
        mainDetail.setVisibility(View.VISIBLE);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        // Setting showSvga to null lets the decode callback in show() see that the dialog is gone
        // and skip drawing if it finishes after dismiss.
        if(showSvga != null){
            showSvga.clearAnimation();
            showSvga.setCallback(null);
            showSvga = null;
        }
    }

    public void bindViews(NormeTorItem item) {
        // Shown only when the item has time-left text; the "XXX" placeholder in the string
        // resource is replaced with it.
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView ctvTimeLeft = findViewById(R.id.ctv_time_left);
            ctvTimeLeft.setVisibility(View.VISIBLE);
            ctvTimeLeft.setText(ResourceUtils.getString(R.string.G_1400_200).replace("XXX", item.getTimeLeft()));
        }
        // The limit-day views are only looked up when expireDay is above 0, so both fields stay
        // null otherwise; with expireDay 7, every "X" in the string becomes "7".
        if (item.getExpireDay() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayText = findViewById(R.id.stv_limit_day);
            limitDayText.setText(ResourceUtils.getString(R.string.G_1460_0106).replace("X", item.getExpireDay() + ""));
        }
        unlockSvga1 = findViewById(R.id.svga_open_unlock_1);
        unlockSvga2 = findViewById(R.id.svga_open_unlock_2);
        mainDetail = findViewById(R.id.main_detail);
        staticImage = findViewById(R.id.static_image);
        showSvga = findViewById(R.id.lsv_show_svga);
        // The static image is loaded first and stays visible until an SVGA preview actually starts
        // in show().
        if(!TextUtils.isEmpty(item.getImg())){
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(staticImage);
        }
        showSvga.setResumeOnAttach(true);
        costCoinText = findViewById(R.id.tv_cost_coin);
        titleView = findViewById(R.id.tv_title);
        // The text direction matches the language chosen for the name.
        titleView.setTextDirection(useEnglishName ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        bgView = findViewById(R.id.vp_bg);
        titleBgView = findViewById(R.id.iv_title_bg);
        // Tapping the detail area closes the dialog.
        mainDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buyLayout = findViewById(R.id.ll_buy);
        goButton = findViewById(R.id.btn_go);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The go button uses the fast-click guard; the buy button relies on the purchasing
                // window below instead.
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                ServiceRegistry.getInstance().getCouponCallback().showDecorShop();
            }
        });
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Ignores the click while a request sent less than 5000 ms ago is pending. With a
                // click at t=0 and no reply, a click at 3000 is dropped, but one at 6000 sends a
                // second request and restarts the timeout.
                if (purchasing && System.currentTimeMillis() - purchaseStartTime < 5000) {
                    return;
                }
                doPurchase(RoyalOrnamentDialog.this.item);
            }
        });
        coinIcon = findViewById(R.id.iv_coin);
        // Called with from false, so ownership and the monthly count alone decide between buy and
        // go here.
        updateItem(item,false);
    }


    @Override
    public void show() {
        // The preview loads only after the dialog is shown, and only for SVGA items.
        super.show();
        if (item != null && item.isSvga()) {
            String gifUrl = item.getGif();
            // The URL is rewritten through ProxyHostManager before the cache check, so the cache
            // lookup, the file path and play() all use the rewritten URL.
            gifUrl = ProxyHostManager.applyProxyHost(gifUrl, 3000);
            boolean cached = FileDownloader.isCached(gifUrl);
            // A cached file is decoded locally; otherwise the view loads the URL itself, and a
            // step callback hides the static image once frames start.
            if (cached) {
                SVGAParser chatUiBridge = new SVGAParser(showSvga.getContext());
                File svgCache = new File(FileDownloader.resolveFilePath(gifUrl));
                chatUiBridge.decodeFromFile(svgCache, svgCache.getAbsolutePath(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoItem) {
                        if (showSvga != null) { // View 可能已经销毁
                            SVGADrawable drawable = new SVGADrawable(svgaVideoItem);
                            showSvga.setImageDrawable(drawable);
                            showSvga.startAnimation();
                            // The static image is hidden only after decoding succeeds, so it
                            // remains as the fallback when the preview cannot be shown.
                            staticImage.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            // A failed decode deletes the cached file and leaves the static image
                            // in place.
                            svgCache.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
            } else {
                showSvga.setCallback(new SVGACallback() {
                    // Makes sure the static image is hidden only once, on the first step callback,
                    // rather than on every frame.
                    private boolean imageHidden = false;
                    @Override
                    public void onStep(int i, double v) {
                        if (!imageHidden && showSvga != null && staticImage != null) {
                            imageHidden = true;
                            staticImage.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onPause() {
                    }
                });
                showSvga.play(gifUrl);
            }
        }
    }
}

/*
 * Shows a detail popup for one royal store item, either a profile card or, when the reward type is
 * 10, an entry effect, with a static image or SVGA preview and either a coin purchase button or a
 * button that jumps to the matching shop. Both constructors call init, which inflates the layout
 * and runs bindViews; bindViews looks up the views and ends with bindItem, which picks the bottom
 * button and applies the quality colors. show starts the SVGA preview once the window is up. A buy
 * click sends a request; on success the dialog lowers the monthly count, rebinds with the buy
 * button hidden, plays the unlock animation and passes the updated item to a visible
 * NormeTorFragment. The buying flag and buyStartTime are shared by the buy click handler, buy, the
 * request callback and cancelLoading.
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

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import com.opensource.svgaplayer.SVGACallback;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ViewAnimations;

/**
 * 皇家商店卡牌道具详情弹窗，展示卡牌预览、购买与获取入口。
 */
public class RoyalCardDialog extends RoyalDialogBase {

    // 弹窗数据与购买状态。
    public NormeTorItem item;
    /**
     * True from the moment buy sends a request until onSuccess, onResultReturn or cancelLoading
     * clears it while the dialog is showing; with buyStartTime it drops repeat buy clicks for five
     * seconds.
     */
    public boolean buying;
    public long buyStartTime;
    /**
     * True for every locale that LocaleUtils does not report as Arabic; it selects the English or
     * Arabic item name and the title's text direction.
     */
    public boolean useEnglish;
    /**
     * Pending messages are removed before the unlock animation and again in dismiss.
     */
    public Handler handler = new Handler();
    // 动态卡牌、标题与按钮控件。
    public ImageView cardImage;
    public LudoSVGAView svgaView;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayView;
    public StrokeTextView costView;
    public StrokeTextView titleView;
    public StrokeButton goButton;
    public LinearLayout buyLayout;
    public ImageView titleBg;
    public ImageView detailBg;
    public ImageView coinIcon;
    public RelativeLayout mainDetailLayout;
    /**
     * Two one-loop unlock animations; the second starts when the first reaches frame 2.
     */
    public LudoSVGAView unlockSvgaOne;
    public LudoSVGAView unlockSvgaTwo;

    /**
     * Keeps the bottom button row visible.
     */
    public RoyalCardDialog(Context context, NormeTorItem item) {
        super(context, R.style.MyDialogStyle);
        init(item, false);
    }

    /**
     * Passing true hides the whole bottom button row, so neither buy nor go can be pressed.
     */
    public RoyalCardDialog(Context context, NormeTorItem item, boolean isHideBtns) {
        super(context, R.style.MyDialogStyle);
        init(item, isHideBtns);
    }

    /**
     * The content view must be set before bindViews, because every findViewById there reads the
     * inflated layout. isHideBtns reaches the layout only through the ll_bottom_btn row, since
     * bindViews always binds with false.
     */
    private void init(NormeTorItem item, boolean isHideBtns) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.item = item;

        useEnglish = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_royall_file_card);

        bindViews(item);

        // Resets the fast-click guard that the go button's click handler checks.
        ViewUtils.resetFastClick();
        if (isHideBtns) {
            findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
        }
    }

    /**
     * Sets which bottom button shows and the price, then the quality style. After a purchase it is
     * called with true, so the go button replaces the buy button whatever count is left.
     */
    private void bindItem(NormeTorItem item, boolean isHideBtns) {
        goButton.setTag(null);
        titleView.setText(" " + (useEnglish ? item.getEnName() : item.getArName()) + " ");

        if (item.isOwn() || isHideBtns) {
            // 已拥有或隐藏购买按钮 -> 只显示获取方式按钮
            buyLayout.setVisibility(View.GONE);
            goButton.setVisibility(View.VISIBLE);
        } else {
            // 未拥有且显示按钮 -> 按本月剩余可购次数切换购买/获取按钮
            if (item.getMonthBuyCount() == 0) {
                buyLayout.setVisibility(View.GONE);
                goButton.setVisibility(View.VISIBLE);
            } else {
                goButton.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                // False here means the colored, clickable style; the parameter is true for the
                // gray, disabled one.
                setBuyEnabled(false);
                costView.setText(String.valueOf(item.getPrice()));
            }
        }
        applyQualityStyle();
    }
    
    
    /**
     * Stroke colors for the title, one for each quality style.
     */
    private static final String VALUE_QUALITY_PURPLE = "#7058a6";
    private static final String VALUE_QUALITY_BLUE = "#51819b";
    private static final String VALUE_QUALITY_YELLOW = "#c78742";

    /**
     * 按品质切换标题和背景样式。
     */
    private void applyQualityStyle() {
        // Returns early while the title and detail views are not yet bound; titleBg is not checked
        // and must already be set.
        if (titleView == null || detailBg == null) {
            return;
        }
        int q = item.getQuality();
        // Quality 2 gets purple and 3 gets yellow; every other value, including 0 and 1, falls
        // back to blue.
        switch (q) {
            case 2:
                titleView.setStrokeColor(Color.parseColor(VALUE_QUALITY_PURPLE));
                titleBg.setImageResource(R.drawable.skin_title_purple);
                detailBg.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                break;
            case 3:
                titleView.setStrokeColor(Color.parseColor(VALUE_QUALITY_YELLOW));
                titleBg.setImageResource(R.drawable.skin_title_yellow);
                detailBg.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                break;
            default:
                titleView.setStrokeColor(Color.parseColor(VALUE_QUALITY_BLUE));
                titleBg.setImageResource(R.drawable.skin_title_blue);
                detailBg.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                break;
        }
    }


    /**
     * 绑定弹窗各控件并注册按钮点击。
     */
    public void bindViews(NormeTorItem item) {
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView timeLeftView = findViewById(R.id.ctv_time_left);
            timeLeftView.setVisibility(View.VISIBLE);
            // 倒计时
            String timeLeftTxt = ResourceUtils.getString(R.string.G_1400_200).replace("XXX", item.getTimeLeft());
            timeLeftView.setText(timeLeftTxt);
        }

        // The limit row and its fields are only looked up when expireDay is positive; otherwise
        // limitDayLayout and limitDayView stay null. The day count replaces every X in the string,
        // so an expireDay of 7 turns each X into 7.
        if (item.getExpireDay() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayView = findViewById(R.id.stv_limit_day);
            limitDayView.setText(ResourceUtils.getString(R.string.G_1460_0106).replace("X", "" + item.getExpireDay()));
        }
        unlockSvgaOne = findViewById(R.id.svga_open_unlock_1);
        unlockSvgaTwo = findViewById(R.id.svga_open_unlock_2);
        mainDetailLayout = findViewById(R.id.main_detail);
        // 奖励类型 10 为特效道具
        if (item.getRewardType() == 10) {
            findViewById(R.id.fl_effect).setVisibility(View.VISIBLE);
            cardImage = findViewById(R.id.static_image);
            svgaView = findViewById(R.id.lsv_show_svga);

            if (!TextUtils.isEmpty(item.getImg())) {
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(cardImage);
            }
        } else {
            findViewById(R.id.fl_file_card).setVisibility(View.VISIBLE);
            cardImage = findViewById(R.id.iv_card);
            svgaView = findViewById(R.id.svga_card);

            // A profile card shows the static image only for a non-empty, non-SVGA image; in every
            // other case the SVGA view is shown, though show plays it only for SVGA items.
            if (!TextUtils.isEmpty(item.getImg()) && !item.isSvga()) {
                cardImage.setVisibility(View.VISIBLE);
                svgaView.setVisibility(View.INVISIBLE);
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(cardImage);
            } else {
                cardImage.setVisibility(View.INVISIBLE);
                svgaView.setVisibility(View.VISIBLE);
            }
        }
        svgaView.setResumeOnAttach(true);

        costView = findViewById(R.id.tv_cost_coin);
        titleView = findViewById(R.id.tv_title);
        // Arabic titles are laid out right to left.
        titleView.setTextDirection(useEnglish ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        detailBg = findViewById(R.id.vp_bg);
        titleBg = findViewById(R.id.iv_title_bg);

        // Tapping the main detail area closes the dialog.
        mainDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buyLayout = findViewById(R.id.ll_buy);
        goButton = findViewById(R.id.btn_go);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a click that comes too soon after the previous one.
                if (ViewUtils.isFastClick()) {
                    return;
                }

                SoundManager.playClick();
                // The reward type picks the shop to open, and the item's reward id is passed to
                // it.
                if (item.getRewardType() == 10) {
                    ServiceRegistry.getInstance().getRoomView().openEnterEffectShop(RoyalCardDialog.this.item.getRewardId(), null);
                } else {
                    ServiceRegistry.getInstance().getRoomView().openProfileCardShop(RoyalCardDialog.this.item.getRewardId(), null);
                }
            }
        });

        // Buy clicks skip the fast-click guard and rely on the buying window instead: with a
        // request sent at t=0, a click at t=3000 ms is ignored, while one at t=6000 ms sends
        // another request even if buying is still true.
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // 购买请求进行中的 5 秒内忽略重复点击
                if (buying && System.currentTimeMillis() - buyStartTime < 5000L) {
                    return;
                }
                buy(RoyalCardDialog.this.item);
            }
        });

        coinIcon = findViewById(R.id.iv_coin);

        bindItem(item, false);
    }

    /**
     * 切换购买按钮的置灰/可用样式，传入 true 时置灰并禁用。
     */
    public void setBuyEnabled(boolean isGray) {
        if (isGray) {
            buyLayout.setEnabled(false);
            buyLayout.setBackgroundResource(R.drawable.btn_gray);
            coinIcon.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costView.setStrokeColor(costView.getResources().getColor(R.color.gray_stroke_color));
            costView.setTextColor(costView.getResources().getColor(R.color.gray_solid_color));
        } else {
            buyLayout.setEnabled(true);
            buyLayout.setBackgroundResource(R.drawable.bn_yes);
            coinIcon.setImageResource(R.drawable.royal_store_coin_ic);
            costView.setStrokeColor(costView.getResources().getColor(R.color.yes_stroke_color));
            costView.setTextColor(costView.getResources().getColor(R.color.yes_solid_color));
        }
    }

    @Override
    public void show() {
        super.show();
        // Only SVGA items animate, using the item's gif URL after ProxyHostManager.applyProxyHost
        // rewrites it.
        if (item != null && item.isSvga()) {
            String imgSvga = ProxyHostManager.applyProxyHost(item.getGif(), 3000);

            if (item.getRewardType() == 10) {
                // For effect items, the static image covers the SVGA view until the first frame
                // step, then is hidden; isEnd makes this happen once.
                svgaView.setCallback(new SVGACallback() {
                    private boolean isEnd = false;

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                        if (isEnd) {
                            return;
                        }

                        if (svgaView != null && cardImage != null) {
                            isEnd = true;
                            cardImage.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                svgaView.play(imgSvga);
            } else {
                svgaView.play(imgSvga);
            }
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismissLoading();
        if (!isShowing()) {
            return;
        }
        this.buying = false;
    }

    /**
     * 请求购买当前皇家道具。
     */
    private void buy(NormeTorItem item) {
        // When offline it only shows a toast and sets no buying state.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())){
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }
        // buying and buyStartTime are set before the loading dialog and timeout start, so the
        // five-second click window begins at the request.
        buying = true;
        buyStartTime = System.currentTimeMillis();
        LoadingDialog.showLoading(ActivityTracker.getInstance().getTopActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        startTimeout();
        Address api = ApiClient.createPrimaryApi(Address.class);
        api.wealthItemBuy(0, 1, item.getShopId()).enqueue(new SimpleApiResultCallback<Object>() {

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // Results that arrive after the dialog closed are ignored here.
                if (!isShowing()) {
                    return;
                }
                RoyalCardDialog.this.buying = false;
                LoadingDialog.dismissLoading();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));
                NormeTorItem current = RoyalCardDialog.this.item;
                // Only the local copy is updated, for example a monthly count of 3 becomes 2, and
                // the fragment gets the same object.
                current.setMonthBuyCount(current.getMonthBuyCount() - 1);

                bindItem(current, true);
                playUnlockAnimation();

                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof NormeTorFragment) {
                    ((NormeTorFragment) fragment).onItemUpdated(current);
                }
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Closes the loading dialog whether or not the popup is still showing; buying and
                // the handler are reset only while it is showing.
                LoadingDialog.dismissLoading();
                if (!isShowing()) {
                    return;
                }
                RoyalCardDialog.this.buying = false;
                RoyalCardDialog.this.clearHandler();
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                if (!isShowing()) {
                    return;
                }

                // Error codes 90008 and 9007 close the dialog; the code is still forwarded to a
                // visible NormeTorFragment afterwards.
                if (code == 90008 || code == 9007) {
                    dismiss();
                }
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof NormeTorFragment) {
                    ((NormeTorFragment) fragment).onRequestError(code);
                }
            }
        });
    }

    /**
     * Plays the unlock sound, animates the detail area through the values 1, 1.2 and 1 over one
     * second, then chains the two unlock animations.
     */
    private void playUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        ViewAnimations.animateTranslationX(mainDetailLayout, 1000L, 1f, 1.2f, 1f);

        unlockSvgaOne.setLoops(1);
        unlockSvgaOne.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double percentage) {
                // 第一段播放到第 2 帧时接着播放第二段
                if (i == 2) {
                    unlockSvgaTwo.play("skin_unlock_enter_2");
                }
            }
        });
        // Drops pending handler messages before the animation starts.
        handler.removeCallbacksAndMessages(null);
        unlockSvgaOne.play("skin_unlock_enter_1");
        unlockSvgaTwo.setLoops(1);
        mainDetailLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void dismiss() {
        // After the window closes, it removes pending handler work and detaches the preview's
        // callback; svgaView is set to null, which the effect callback in show checks before
        // touching the image.
        super.dismiss();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setCallback(null);
            svgaView=null;
        }
    }
}

/*
 * Shows a store item, either a car (reward type 3) or a room gift (type 6), in a dialog with its
 * image, title and limits, plus either a price button that buys it or an action button that opens
 * the car shop or the Rooms tab. Both constructors go through init, which inflates the layout;
 * bindItem then looks up the views, attaches the click handlers and calls updateItemState to
 * choose which bottom button shows. A tap on the price runs buyItem, whose callbacks reset the
 * buying flag and the loading dialog. On success they also lower the monthly count, swap the
 * buttons, play the unlock animation and notify the visible store fragment.
 */
package app.normetor;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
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
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ViewAnimations;

import com.opensource.svgaplayer.SVGACallback;

public class NormeTorCarGiftDialog extends RoyalDialogBase {
    public LinearLayout mainDetail;
    public TextView title;
    /**
     * Set when buyItem sends a request and cleared by its callbacks or by cancelLoading; together
     * with buyStartTime it drives the 5 s repeat-tap guard.
     */
    public boolean buying;
    public NormeTorItem item;
    public LinearLayout buyLayout;
    public StrokeButton buyButton;
    public ImageView staticImage;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayText;
    public StrokeTextView costText;
    public ImageView coinIcon;
    public ImageView loadingIcon;
    public LudoSVGAView unlockAnimation1;
    public LudoSVGAView unlockAnimation2;
    public ImageView playIcon;
    /**
     * Wall-clock milliseconds at which the latest purchase request was sent.
     */
    public long buyStartTime;
    /**
     * Carries only the delayed preview that playUnlockAnimation posts; dismiss clears it.
     */
    public Handler handler7 = new Handler();
    /**
     * False only for an Arabic locale; it picks the Arabic name and a right-to-left title.
     */
    public boolean useEnglish;
    /**
     * Same as the three-argument constructor with svgaReward false.
     */
    public NormeTorCarGiftDialog(Context context, NormeTorItem item) {
        super(context, R.style.MyDialogStyle);

        init(item, false);
    }

    /**
     * With svgaReward true the bottom buttons are hidden and the content and detail areas are
     * fixed at 248 dp and 296 dp, so only the item is shown.
     */
    public NormeTorCarGiftDialog(Context context, NormeTorItem item, boolean svgaReward) {
        super(context, R.style.MyDialogStyle);

        init(item, svgaReward);
    }

    public final void init(NormeTorItem item, boolean svgaReward) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.item = item;

        // Must be set before bindItem, which reads it for the title direction, and before
        // updateItemState, which reads it to pick the name.
        useEnglish = !LocaleUtils.isArabic();

        setContentView(R.layout.dialog_royall_store_car_gift);

        bindItem(item);

        // Resets the shared fast-click timer that the action button and the preview tap both
        // check.
        ViewUtils.resetFastClick();

        if (svgaReward) {
            findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
            // Runs after bindItem, so these sizes override the heights the layout declares.
            findViewById(R.id.fl_content).getLayoutParams().height = ScreenUtils.dpToPxApp(248f);
            findViewById(R.id.main_detail).getLayoutParams().height = ScreenUtils.dpToPxApp(296f);
        }
    }

    public void bindItem(NormeTorItem item) {
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView timeleft = findViewById(R.id.ctv_time_left);
            timeleft.setVisibility(View.VISIBLE);
            timeleft.setText(ResourceUtils.getString(R.string.G_1400_200).replace("XXX", item.getTimeLeft()));
        }

        // String.replace swaps every "X" in the text, so an expireDay of 7 puts "7" in each place
        // it appears.
        if (item.getExpireDay() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayText = findViewById(R.id.stv_limit_day);
            limitDayText.setText(ResourceUtils.getString(R.string.G_1460_0106).replace("X", "" + item.getExpireDay()));
        }

        // Only room gifts with value type 1 or 2 show a pay value: 1 pairs it with the coin icon
        // and 2 with the diamond icon, and an empty shop value leaves it hidden.
        if (item.getRewardType() == 6 && (item.getValueType() == 1 || item.getValueType() == 2)) {
            if (!TextUtils.isEmpty(item.getShopValue())) {
                findViewById(R.id.fl_pay_value).setVisibility(View.VISIBLE);
                if (item.getValueType() == 1) {
                    ((StrokeTextView) findViewById(R.id.stv_pay_num)).setText(item.getShopValue());
                    ((ImageView) findViewById(R.id.stv_pay_icon)).setImageResource(R.drawable.coin);
                }else {
                    ((StrokeTextView) findViewById(R.id.stv_pay_num)).setText(item.getShopValue());
                    ((ImageView) findViewById(R.id.stv_pay_icon)).setImageResource(R.drawable.diamonds);
                }

            }
        }

        unlockAnimation1 = findViewById(R.id.svga_open_unlock_1);
        unlockAnimation2 = findViewById(R.id.svga_open_unlock_2);

        mainDetail = findViewById(R.id.main_detail);
        loadingIcon = findViewById(R.id.iv_loading);
        staticImage = findViewById(R.id.static_image);
        // The image is loaded with the application context rather than the dialog's own context.
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(staticImage);

        costText = findViewById(R.id.tv_cost_coin);

        title = findViewById(R.id.tv_title);
        title.setTextDirection(useEnglish ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);

        playIcon = findViewById(R.id.iv_play);

        // Any tap on the root layout that no child view consumes closes the dialog.
        findViewById(R.id.rl_main).setOnClickListener(v -> {
            dismiss();
        });

        buyLayout = findViewById(R.id.ll_buy);
        buyButton = findViewById(R.id.btn_go);
        // Reward type 3 opens the car shop at this car and type 6 (a room gift) closes the current page
        // and switches the main screen to its Rooms tab. Other types do nothing.
        buyButton.setOnClickListener(view -> {
            if (ViewUtils.isFastClick()) return;
            SoundManager.playClick();
            if (getItem().getRewardType() == 3) {
                ServiceRegistry.getInstance().getRoomView().openCarShop(getItem().getRewardId(), null);
            } else if (getItem().getRewardType() == 6) {
                ServiceRegistry.getInstance().getPreferences().removeFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
            }
        });
        // Unlike the action button, this listener has no fast-click check; only the buying flag
        // and buyStartTime guard it.
        buyLayout.setOnClickListener(view -> {
            SoundManager.playClick();
            // ignore repeated taps while a purchase started less than 5 s ago is pending
            if (isBuying() && System.currentTimeMillis() - buyStartTime < 5 * 1000) {
                return;
            }
            buyItem(getItem());
        });
        coinIcon = findViewById(R.id.iv_coin);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            SoundManager.playClick();
            dismiss();
        });

        if (!item.isSvgaOrMp4()) {
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            // The play icon is only a marker; it is made non-clickable so it does not take the tap
            // itself.
            playIcon.setClickable(false);
        }

        mainDetail.setOnClickListener(v -> {
            // Taps within 1000 ms of the last one, and taps on items that are neither SVGA nor
            // MP4, do nothing.
            if (ViewUtils.isFastClick(1000)) return;
            if (!item.isSvgaOrMp4()) {
                return;
            }
            SoundManager.playClick();
            if (getItem().isMp4()) {
                // The false argument marks this as a plain preview, as opposed to the one after a
                // purchase; the last argument tells the preview whether the item is a room gift.
                new NormeTorVideoDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), item.getVideoUrl(), false, item.getRewardType() == 6).show();
            } else {
                new CarPreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), item, false, item.getRewardType() == 6).show();
            }
        });

        updateItemState(item, false);
    }

    /**
     * The title is padded with one space on each side. Owned items, a just-completed purchase
     * (isBough) and a used-up monthly count all show the action button. Otherwise the price layout
     * shows with the item's price: for example, a count of 1 on an unowned item shows the price,
     * and after the purchase the count becomes 0 and isBough is true, so the action button takes
     * its place.
     */
    public final void updateItemState(NormeTorItem item, boolean isBough) {
        buyButton.setTag(null);

        title.setText(" " + (useEnglish ? item.getEnName() : item.getArName()) + " ");

        if (!item.isOwn() && !isBough) {
            if (item.getMonthBuyCount() == 0) {
                // 月限购的次数已用完，不能再购买了
                buyLayout.setVisibility(View.GONE);
                buyButton.setVisibility(View.VISIBLE);
            } else {
                buyButton.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                setBuyEnabled(false);
                costText.setText(String.valueOf(item.getPrice()));
            }
        } else {
            buyLayout.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * The argument works in reverse of its name: true disables buyLayout and applies the gray
     * background, coin and text colors, while false enables it with the active look.
     * updateItemState passes false, so the price layout it shows can be tapped.
     */
    public void setBuyEnabled(boolean enabled) {
        if (enabled) {
            buyLayout.setEnabled(false);
            buyLayout.setBackgroundResource(R.drawable.btn_gray);
            coinIcon.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costText.setStrokeColor(costText.getResources().getColor(R.color.gray_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.gray_solid_color));
        } else {
            buyLayout.setEnabled(true);
            buyLayout.setBackgroundResource(R.drawable.bn_yes);
            coinIcon.setImageResource(R.drawable.royal_store_coin_ic);
            costText.setStrokeColor(costText.getResources().getColor(R.color.yes_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.yes_solid_color));
        }
    }


    private void buyItem(NormeTorItem item) {
        // The network check comes before any state change, so an offline tap leaves buying false
        // and shows no loading dialog.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }

        buying = true;
        buyStartTime = System.currentTimeMillis();
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();

        // The timeout starts before the request is queued, so it covers the whole request.
        startTimeout();
        ApiClient.createPrimaryApi(Address.class)
                .wealthItemBuy(0, 1, item.getShopId())
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onError(int errCode) {
                        super.onError(errCode);
                        // Each callback that touches the dialog first checks isShowing, so a
                        // dialog closed mid-request is left alone.
                        if (isShowing()) {
                            // These two error codes also close the dialog; for every error the
                            // visible store fragment, if any, still gets the code.
                            if (errCode == 90008 || errCode == 9007) {
                                dismiss();
                            }
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (fragment instanceof NormeTorFragment) {
                                ((NormeTorFragment) fragment).onRequestError(errCode);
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

                        // There is no isShowing check here, so this toast appears even after the
                        // dialog has closed.
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();

                        // The loading dialog is closed before the isShowing check, so it goes away
                        // even when this dialog is already gone.
                        LoadingDialog.dismissLoading();

                        if (!isShowing()) return;

                        // Clearing the flag lets the next tap on the price start a new purchase at
                        // once instead of waiting out the 5 s guard.
                        buying = false;

                        clearHandler();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);

                        if (isShowing()) {
                            buying = false;

                            LoadingDialog.dismissLoading();
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));

                            // The local count drops by one (for example 2 becomes 1); passing true
                            // then shows the action button whatever the new count is.
                            getItem().setMonthBuyCount(getItem().getMonthBuyCount() - 1);
                            updateItemState(getItem(), true);

                            playUnlockAnimation();

                            // The store page gets the updated item so its list can show the new
                            // count and state.
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (fragment instanceof NormeTorFragment) {
                                ((NormeTorFragment) fragment).onItemUpdated(getItem());
                            }
                        }
                    }
                });
    }

    @Override
    public void cancelLoading() {
        // Mirrors onResultReturn for a cancelled load: the loading dialog always closes, but the
        // flag resets only while this dialog shows.
        LoadingDialog.dismissLoading();
        if (!isShowing()) return;
        buying = false;
    }

    private void playUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        // The detail panel is animated over 1000 ms through the values 1.0, 1.2 and back to 1.0.
        ViewAnimations.animateTranslationX(mainDetail, 1000L,
                1.0f, 1.2f, 1.0f);

        unlockAnimation1.setLoops(1);
        unlockAnimation1.setCallback(new SVGACallback() {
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
                // When the first animation reaches frame 2 it starts the second, so the two
                // overlap with a short offset.
                if (frame == 2) {
                    unlockAnimation2.play("skin_unlock_enter_2");
                }
            }
        });
        // Any earlier pending preview is dropped, so repeated purchases leave at most one preview
        // queued.
        handler7.removeCallbacksAndMessages(null);
        handler7.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only animated cars (reward type 3) open a preview, 1.5 s after the purchase,
                // with the true flag marking it as a post-purchase preview.
                if (getItem().isSvgaOrMp4() && getItem().getRewardType() == 3) {
                    if (getItem().isMp4()) {
                        new NormeTorVideoDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), getItem().getVideoUrl(), true, false).show();
                    } else {
                        new CarPreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), getItem(), true, false).show();
                    }
                }
            }
        }, 1500L);
        unlockAnimation1.play("skin_unlock_enter_1");

        // This runs right after the first animation starts, so the single-loop setting is already
        // in place when the frame 2 callback plays the second.
        unlockAnimation2.setLoops(1);
        mainDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler7 != null) {
            handler7.removeCallbacksAndMessages(null);
        }
    }

    private boolean isBuying() {
        return buying;
    }

    private NormeTorItem getItem() {
        return item;
    }
}

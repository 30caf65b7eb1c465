/*
 * Shows a dialog that previews a room-theme shop item and lets the user buy it. Construction
 * inflates the layout, and then bindData fills the labels, loads the preview images, wires the
 * click handlers and sets up the buy controls through updateBuyButtons. Tapping the price layout
 * calls buy, which shows a loading dialog and sends the purchase request; isBuying and
 * buyStartTime block repeat taps in the meantime. On success the dialog lowers the item's monthly
 * buy count, swaps the price layout for the go button, plays the unlock animation and passes the
 * same item object to a visible NormeTorFragment.
 */
package app.normetor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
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

import com.bumptech.glide.request.RequestListener;

import com.opensource.svgaplayer.SVGACallback;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.ApiClient;
import tracking.ViewAnimations;
import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

public class RoyalRoomThemeDialog extends RoyalDialogBase {
    public ImageView coinIcon;
    public StrokeTextView costText;
    public StrokeButton buyButton;
    public LinearLayout buyLayout;
    public LinearLayout limitDayLayout;
    public StrokeTextView limitDayText;
    public ImageView svgaImageView;
    public ImageView staticImageView;
    public RelativeLayout mainLayout;
    public LudoSVGAView unlockSvgaView1;
    public LudoSVGAView unlockSvgaView2;
    public NormeTorItem item;
    /**
     * Set in buy just before the request goes out, and read by the price-layout click handler to
     * ignore repeat taps for five seconds.
     */
    public long buyStartTime;
    /**
     * True from the moment buy sends the request until onSuccess, onResultReturn or cancelLoading
     * clears it while the dialog is showing.
     */
    public boolean isBuying;
    /**
     * Holds the Glide target for the animated preview so that dismiss can call clearOnDetach on it
     * and drop the reference.
     */
    public ViewTarget<ImageView, Drawable> glideTarget;
    public boolean isFeatureDisabled;

    public RoyalRoomThemeDialog(Context context, NormeTorItem item) {
        super(context, R.style.MyDialogStyle);
        init(item, false);
    }

    /**
     * When notBuy is true, the whole bottom button row is hidden, so the item can be previewed but
     * neither bought nor opened in the shop.
     */
    public RoyalRoomThemeDialog(Context context, NormeTorItem item, boolean notBuy) {
        super(context, R.style.MyDialogStyle);
        init(item, notBuy);
    }

    private void init(NormeTorItem item, boolean notBuy) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.item = item;
        this.isFeatureDisabled = !LocaleUtils.isArabic();
        // The layout must be inflated before bindData, because every findViewById call there
        // depends on it.
        setContentView(R.layout.dialog_royall_room_theme);
        bindData(item);
        if (notBuy) {
            findViewById(R.id.rl_bottom_btn).setVisibility(View.GONE);
        }
    }

    /**
     * When disabled is true, the price layout is grayed out and disabled, so Android no longer
     * runs its click listener; when false, it gets the active background and colours.
     */
    public void updateButtonStyle(boolean disabled) {
        if (disabled) {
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

    /**
     * The buy button's tag is cleared on every call. An item that is not owned, with no animation,
     * shows the price layout, which is grayed when the monthly buy count is 0 and active
     * otherwise. An owned item, or any call with animation set, shows only the go button.
     */
    private void updateBuyButtons(NormeTorItem item, boolean animation) {
        this.buyButton.setTag(null);
        if (!item.isOwn() && !animation) {
            if (item.getMonthBuyCount() == 0) {
                buyLayout.setVisibility(View.VISIBLE);
                costText.setText(String.valueOf(item.getPrice()));
                updateButtonStyle(true);
                buyButton.setVisibility(View.GONE);
            } else {
                buyButton.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                updateButtonStyle(false);
                costText.setText(String.valueOf(item.getPrice()));
            }
        } else {
            buyLayout.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
        }
    }

    public void bindData(NormeTorItem item) {
        // The localized time-left text has its "XXX" placeholder replaced by the item's time-left
        // string, and the row appears only when that string is non-empty.
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView ctvTimeLeft = findViewById(R.id.ctv_time_left);
            ctvTimeLeft.setVisibility(View.VISIBLE);
            ctvTimeLeft.setText(ResourceUtils.getString(R.string.G_1400_200).replace(
                    "XXX", item.getTimeLeft()));
        }
        // Shown only when the expire day count is positive; for example, with 7 the "X"
        // placeholder in the string becomes "7".
        if (item.getExpireDay() > 0) {
            limitDayLayout = findViewById(R.id.ll_limit_day);
            limitDayLayout.setVisibility(View.VISIBLE);
            limitDayText = findViewById(R.id.stv_limit_day);
            limitDayText.setText(ResourceUtils.getString(R.string.G_1460_0106).replace(
                    "X", "" + item.getExpireDay()));
        }
        svgaImageView = findViewById(R.id.svga_image);
        staticImageView = findViewById(R.id.static_image);
        // Animated items load into the svga_image view on top of the static preview, which keeps
        // loading in every case as a fallback.
        if (item.isGifImg()) {
            svgaImageView.setVisibility(View.VISIBLE);
            ImageView gifImageView = findViewById(R.id.svga_image);
            glideTarget = ((RequestBuilder) ImageLoader.loadViewDrawable(gifImageView, item.getGif())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(3))))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its default failure handling, and the
                            // static preview stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the animated drawable is ready, the static image is hidden so
                            // only the animation shows. Returning false still lets Glide set the
                            // drawable on the view.
                            if (staticImageView != null) {
                                staticImageView.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    }).into(gifImageView);
        }
        ((RequestBuilder) ImageLoader
                .loadViewDrawable(staticImageView, item.getImg())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(3))))
                .into(staticImageView);
        costText = findViewById(R.id.tv_cost_coin);
        // rl_main is the same view that is stored later as mainLayout, so tapping the dialog
        // background closes it.
        RelativeLayout root = findViewById(R.id.rl_main);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buyLayout = findViewById(R.id.ll_buy);
        buyButton = findViewById(R.id.btn_go);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the room-theme shop for this item's reward id, with "Game" as the source.
                ServiceRegistry.getInstance().getRoomView().openRoomThemeShop("Game", item.getRewardId());
            }
        });
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // ignore taps while a purchase started less than 5 s ago is still pending
                if (isBuying && System.currentTimeMillis() - buyStartTime < 5000)
                    return;
                // Example: a tap at 0 ms starts a purchase, and a tap at 3000 ms is ignored while
                // it is pending. A tap at 6000 ms calls buy again even if the first purchase has
                // not answered.
                buy(item);
            }
        });

        coinIcon = findViewById(R.id.iv_coin);
        unlockSvgaView1 = findViewById(R.id.svga_open_unlock_1);
        unlockSvgaView2 = findViewById(R.id.svga_open_unlock_2);
        mainLayout = findViewById(R.id.rl_main);
        // This must run last, because updateBuyButtons and updateButtonStyle use costText,
        // buyLayout, buyButton and coinIcon, which are all assigned above.
        updateBuyButtons(item, false);
    }

    /**
     * Created on the thread that constructs the dialog. It only carries the delayed go-button
     * animation from playUnlockAnimation, and dismiss clears it.
     */
    public Handler handler = new Handler();

    private void playUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        // The main layout animates at once; the go button gets the same animation one second later
        // through the handler.
        ViewAnimations.animateTranslationX(mainLayout, 1000, 1, 1.2f / 1, 1);
        unlockSvgaView1.setLoops(1);
        unlockSvgaView1.setCallback(new SVGACallback() {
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
                // The second unlock animation starts when the first one reaches frame 2, so the
                // two overlap instead of playing one after the other.
                if (frame == 2) {
                    unlockSvgaView2.play("skin_unlock_enter_2");
                }
            }
        });
        // Pending callbacks are removed first so that repeated unlocks never stack more than one
        // delayed go-button animation.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimations.animateTranslationX(buyButton, 1000, 1, 1.2f / 1, 1);
            }
        }, 1000);
        unlockSvgaView1.play("skin_unlock_enter_1");

        unlockSvgaView2.setLoops(1);
        mainLayout.setVisibility(View.VISIBLE);
    }

    private void buy(NormeTorItem item) {
        // With no connection the method shows a toast and returns before isBuying is set, so the
        // tap guard stays open.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }
        this.isBuying = true;
        this.buyStartTime = System.currentTimeMillis();
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        startTimeout();

        // The purchase request carries the item's shop id, and all outcomes are handled by the
        // callbacks below.
        ApiClient.createPrimaryApi(Address.class).wealthItemBuy(0, 1, item.getShopId())
                .enqueue(new SimpleApiResultCallback<Object>() {

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        // These reactions run only while the dialog is visible. Error codes 90008
                        // and 9007 close the dialog, and every error code is still passed to a
                        // visible NormeTorFragment.
                        if (isShowing()) {
                            if (code == 90008 || code == 9007) {
                                RoyalRoomThemeDialog.this.dismiss();
                            }
                            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (currentFragment instanceof NormeTorFragment) {
                                ((NormeTorFragment) currentFragment).onRequestError(code);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        // Example: a monthly buy count of 1 becomes 0. updateBuyButtons is then
                        // called with animation true, so the go button stays in place of the price
                        // layout whatever the count.
                        if (isShowing()) {
                            isBuying = false;
                            LoadingDialog.dismissLoading();
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));
                            buyLayout.setVisibility(View.GONE);
                            buyButton.setVisibility(View.VISIBLE);
                            RoyalRoomThemeDialog.this.item.setMonthBuyCount(RoyalRoomThemeDialog.this.item.getMonthBuyCount() - 1);
                            updateBuyButtons(RoyalRoomThemeDialog.this.item, true);
                            playUnlockAnimation();
                            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (currentFragment instanceof NormeTorFragment) {
                                ((NormeTorFragment) currentFragment).onItemUpdated(RoyalRoomThemeDialog.this.item);
                            }
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // The loading dialog is dismissed before the isShowing check, so it closes
                        // even when this dialog has already been dismissed.
                        LoadingDialog.dismissLoading();
                        if (!isShowing()) return;
                        isBuying = false;
                        clearHandler();
                    }
                });
    }

    /**
     * Removes the pending go-button animation and detaches the animated preview's Glide target, so
     * nothing touches the views after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (glideTarget != null) {
            glideTarget.clearOnDetach();
            glideTarget = null;
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismissLoading();
        if (!isShowing()) return;
        this.isBuying = false;
    }
}

/*
 * Shows a pager dialog of regression-shop goods with one page per RegressionShopData, opened at a
 * given index. ShopPagerAdapter picks a layout and a holder by each item's type and stores each
 * holder under its page index, so the dialog can reach the current page. A holder binds its page
 * and sends a buyGoods request on tap. On success it updates its buttons, asks the dialog for the
 * unlock animation and posts the changed item and the returned currency on MessageBus. The dialog
 * tracks the current index from page changes and uses it for the arrows and for the delayed button
 * pulse.
 */
package app.signin;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.bumptech.glide.RequestBuilder;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.RegressionShopBuyResult;
import com.norrira.games.events.entity.RegressionShopData;
import com.norrira.games.events.regression.RegressionHomeFragment;
import com.norrira.games.user.data.FrameData;

import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ViewAnimations;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.presenter2.ErrorToastHandler;
import app.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegressionShopDialog extends ManagedDialog {

    /**
     * Items shown, one per page. The same list is shared with the adapter and every holder, and
     * holders change its entries in place (expiration, exchange state, description).
     */
    public List<RegressionShopData> skins;

    /**
     * Index of the current page. It is set by the constructor and then by onPageSelected. The
     * arrow listeners, updateArrows and the delayed pulse in playUnlockAnimation all read it.
     */
    public int position;
    public boolean flag;
    /**
     * Copy of the list size taken in the constructor. It stays 0 when data is null, and the arrow
     * listeners keep their target below it.
     */
    public int skinCount;
    public RtlViewPager viewPager;
    public RelativeLayout unlockLayout;
    public Context context;
    public LudoSVGAView unlockSvga1, unlockSvga2;

    /**
     * Created in init. Its holders map is how playUnlockAnimation finds the current page's
     * goButton.
     */
    public ShopPagerAdapter adapter;
    public ImageView leftArrow, rightArrow;
    /**
     * Built with the no-argument constructor, so it uses the constructing thread's Looper. Only
     * playUnlockAnimation posts to it, and the dismiss listener clears it.
     */
    public Handler handler = new Handler();

    /**
     * Same as the five-argument constructor with themeDetail 0.
     */
    public RegressionShopDialog(@NonNull Context context, List<RegressionShopData> data, int position, boolean flag) {
        this(context, data, position, 0, flag);
    }

    /**
     * The whole dialog is built here through init, so the list must already hold its items and the
     * call must come from a thread with a Looper.
     */
    public RegressionShopDialog(@NonNull Context context, List<RegressionShopData> data, int position, int themeDetail, boolean flag) {
        super(context, R.style.MyDialogStyle);
        skins = data;
        // A null list leaves skinCount at 0, and init then returns before setContentView.
        if (data != null) {
            skinCount = data.size();
        }
        this.context = context;
        this.flag = flag;
        this.position = position;
        init();
    }

    /**
     * Inflates the layout, wires the arrows and the pager, and selects the start page without
     * animation. If the list is null or empty, or position is outside 0..size-1, it returns before
     * setContentView and every view field stays null. show() checks the same condition, so such a
     * dialog never appears.
     */
    private void init() {
        if (skins == null || skins.isEmpty() || position >= skins.size() || position < 0) {
            return;
        }
        setContentView(R.layout.regression_shop_item_dialog);
        unlockLayout = findViewById(R.id.ll_main);
        unlockSvga1 = findViewById(R.id.svga_open_unlock_1);
        unlockSvga2 = findViewById(R.id.svga_open_unlock_2);
        viewPager = findViewById(R.id.vp_switch);
        leftArrow = findViewById(R.id.iv_arrow_left);
        rightArrow = findViewById(R.id.iv_arrow_right);
        // In left-to-right locales the right arrow moves to the next index, and
        // LocaleUtils.isArabic() swaps the direction to match the mirrored RtlViewPager. Example
        // with 3 items at index 1: right goes to 2 normally and to 0 in Arabic.
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap for which ViewUtils.isFastClick(100) returns true is dropped before any
                // page change.
                if (ViewUtils.isFastClick(100)) {
                    return;
                }
                if (!LocaleUtils.isArabic()) {
                    // The bound keeps the target inside 0..skinCount-1, so a tap at the last page
                    // does nothing.
                    if (position < skinCount - 1) {
                        viewPager.setCurrentItem(position + 1);
                    }
                } else {
                    if (position > 0) {
                        viewPager.setCurrentItem(position - 1);
                    }
                }
            }
        });

        // Mirror of the right arrow: it goes to the previous index normally and to the next index
        // when isArabic() is true.
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick(100)) {
                    return;
                }
                if (LocaleUtils.isArabic()) {
                    if (position < skinCount - 1) {
                        viewPager.setCurrentItem(position + 1);
                    }
                } else {
                    if (position > 0) {
                        viewPager.setCurrentItem(position - 1);
                    }
                }
            }
        });
        if (skins == null || skins.isEmpty() || position > skinCount - 1) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Cleared by the first scroll or selection callback. The one selection it swallows,
            // normally the one from the setCurrentItem(position, false) call below, plays no
            // switch sound.
            public boolean firstSelection = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (firstSelection) {
                    firstSelection = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // This writes the dialog's field rather than the parameter, which has the same
                // name. The arrows and the unlock pulse depend on this value.
                RegressionShopDialog.this.position = position;
                updateArrows();
                if (firstSelection) {
                    firstSelection = false;
                } else {
                    // Every later selection, whether by swipe or by arrow, plays the switch sound.
                    SoundManager.playSkinSwitch(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The page listener is already attached at this point, so the initial setCurrentItem below
        // reaches it.
        adapter = new ShopPagerAdapter(context, skins, this);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one instantiated, so neighbouring holders are
        // already in the adapter's map.
        viewPager.setOffscreenPageLimit(1);
        // Passing false jumps straight to the requested index without the scroll animation.
        viewPager.setCurrentItem(position, false);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Drops a pending goButton pulse so it cannot run after the dialog is closed.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                handler.removeCallbacksAndMessages(null);
            }
        });
        // Sets the arrows for the start index even if no onPageSelected arrives for it.
        updateArrows();
    }

    /**
     * Shows both arrows, then hides the one that would move past an end, with the sides swapped in
     * Arabic. Example with 4 items in a non-Arabic locale: index 3 hides the right arrow and index
     * 0 hides the left. With a single item both arrows are hidden.
     */
    public final void updateArrows() {
        leftArrow.setVisibility(View.VISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        if (position >= skins.size() - 1) {
            if (LocaleUtils.isArabic()) {
                leftArrow.setVisibility(View.INVISIBLE);
            } else {
                rightArrow.setVisibility(View.INVISIBLE);
            }
        }
        if (position <= 0) {
            if (LocaleUtils.isArabic()) {
                rightArrow.setVisibility(View.INVISIBLE);
            } else {
                leftArrow.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called by a holder after a successful purchase, and only while the dialog is showing. It
     * plays the unlock sound and runs the ViewAnimations call on unlockLayout. It plays the first
     * SVGA once and starts the second from the first one's onStep. After 1000 ms it runs the same
     * ViewAnimations call on the current page's goButton.
     */
    public final void playUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        ViewAnimations.animateTranslationX(unlockLayout, 1000, 1f, 1.2f, 1f);
        unlockSvga1.setLoops(1);
        unlockSvga1.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
                // Frame 2 of the first animation starts the second, so the two overlap instead of
                // running one after the other.
                if (frame == 2) {
                    unlockSvga2.play("skin_unlock_enter_2");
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
        // Drops any pulse still pending from an earlier purchase, so repeated unlocks keep at most
        // one pulse queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // position is read when the runnable runs, so a swipe within that second moves the
                // pulse to the new page. A missing map entry gives null, and the instanceof checks
                // then skip it.
                Object holder = adapter.holders.get("holder" + RegressionShopDialog.this.position);
                if (holder instanceof SkinItemHolder) {
                    ViewAnimations.animateTranslationX(((SkinItemHolder) holder).goButton, 1000, 1f, 1.2f, 1f);
                } else if (holder instanceof ThemeItemHolder) {
                    ViewAnimations.animateTranslationX(((ThemeItemHolder) holder).goButton, 1000, 1f, 1.2f, 1f);
                } else if (holder instanceof DecorItemHolder) {
                    ViewAnimations.animateTranslationX(((DecorItemHolder) holder).goButton, 1000, 1f, 1.2f, 1f);
                }
            }
        }, 1000);
        unlockSvga1.play("skin_unlock_enter_1");
        unlockSvga2.setLoops(1);
        unlockLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // Refuses to show when init returned early under the same list and index conditions,
        // because the view fields are then null.
        if (skins == null || skins.isEmpty() || position >= skins.size() || position < 0) {
            return;
        }
        super.show();
    }

    /**
     * Pages over the shared list. instantiateItem returns the inflated view itself as the page
     * key, and isViewFromObject compares keys by identity.
     */
    public static class ShopPagerAdapter extends PagerAdapter {

        public List<RegressionShopData> skins;
        public Context context;
        public RegressionShopDialog dialog;
        /**
         * One holder per page, keyed "holder" plus the page index, for example "holder2". An entry
         * is replaced when its page is instantiated again, and destroyItem does not remove it, so
         * an entry can outlive its page's view.
         */
        public HashMap<String, Object> holders = new HashMap<>();

        public ShopPagerAdapter(Context context, List<RegressionShopData> skins, RegressionShopDialog dialog) {
            this.context = context;
            this.skins = skins;
            this.dialog = dialog;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page key is the view itself, so removing it from the container is the whole
            // teardown.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The count is read from the list each time, not from the dialog's skinCount.
            return skins.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            return view == obj;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RegressionShopData data = skins.get(position);
            View view = null;
            // Types 0 to 2 share the skin layout, 3 gets the game-theme layout, 4 the room
            // background layout and 5 to 7 the room decor layout.
            switch (data.getType()) {
                case 0:
                case 1:
                case 2:
                    // Inflating against a throwaway FrameLayout with attachToRoot false gives the
                    // root FrameLayout-generated layout params without attaching it anywhere.
                    view = LayoutInflater.from(context).inflate(
                            R.layout.regression_shop_skin_dialog_item, new FrameLayout(context), false);
                    break;
                case 3:
                    view = LayoutInflater.from(context).inflate(
                            R.layout.regression_shop_game_theme_dialog_item, new FrameLayout(context), false);
                    break;
                case 4:
                    view = LayoutInflater.from(context).inflate(
                            R.layout.regression_shop_room_bg_dialog_item, new FrameLayout(context), false);
                    break;
                case 5:
                case 6:
                case 7:
                    view = LayoutInflater.from(context).inflate(
                            R.layout.regression_shop_room_decor_dialog_item, new FrameLayout(context), false);
                    break;
            }

            // Holder choice: types 5 to 7 get DecorItemHolder and type 4 gets ThemeItemHolder.
            // Every other type, 0 to 3 included, gets SkinItemHolder.
            if (data.getType() == 5 || data.getType() == 6 || data.getType() == 7) {
                DecorItemHolder holder = new DecorItemHolder(view, skins, dialog, this);
                holder.bindDecor(data);
                holders.put("holder" + position, holder);
            } else if (data.getType() == 4) {
                ThemeItemHolder holder = new ThemeItemHolder(view, skins, dialog, this);
                holder.bindTheme(data);
                holders.put("holder" + position, holder);
            } else {
                SkinItemHolder holder = new SkinItemHolder(view, skins, dialog, this);
                holder.bindSkin(data);
                holders.put("holder" + position, holder);
            }
            // The view is added to the container before it is returned as the key, as PagerAdapter
            // expects.
            container.addView(view);
            return view;
        }
    }

    /**
     * Binds a skin page: picture and tap-to-preview animation, rarity styling, fragment progress,
     * and either a buy row or a go button. The buying and lastBuyTime fields guard the buy tap
     * against repeats.
     */
    public static class SkinItemHolder {

        public View itemView;

        public ImageView bgImageIn;

        public ImageView bgImageOut;

        public ImageView staticImage;

        public ImageView loadingImage;

        public LudoSVGAView svgaImage;

        public LinearLayout buyLayout;

        public StrokeButton goButton;

        public TextView costText;

        public StrokeTextView titleText;

        public ImageView titleImage;

        public StrokeTextView descriptionText;

        public List<RegressionShopData> skins;

        public RelativeLayout mainLayout;

        public FrameLayout processLayout;

        public LinearLayout exceedLayout;

        public StrokeTextView progressText;

        public ProgressBar progressBar;

        public StrokeTextView exceedText;

        public ImageView playIcon;

        public RegressionShopDialog dialog;

        public ShopPagerAdapter adapter;

        /**
         * True from the start of buySkin until its response or failure arrives.
         */
        public boolean buying;

        /**
         * Device time in milliseconds when the latest buySkin request started. Together with
         * buying it drops repeat buy taps for 5 s while a request is open.
         */
        public long lastBuyTime;

        public SkinItemHolder(View itemView, List<RegressionShopData> data,
                              RegressionShopDialog dialog, ShopPagerAdapter adapter) {
            this.itemView = itemView;
            this.skins = data;
            this.dialog = dialog;
            this.adapter = adapter;
        }
        /**
         * Sends buyGoods for the item's id under the current user's idx, with a loading dialog on
         * the preferences' activity. Both callbacks dismiss the loading dialog and clear buying.
         * An HTTP error or a null body ends there with no message. A body with isSuccess switches
         * the page to its owned state, and any other status goes to ErrorToastHandler first.
         */
        public final void buySkin(RegressionShopData data) {
            buying = true;
            lastBuyTime = System.currentTimeMillis();
            LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
            LoadingDialog.resumeLoading();
            Call<RegressionShopBuyResult> call = ApiClient.createPrimaryApi(Address.class).buyGoods(
                    UserManager.getInstance().getBasicInfo().getIdx(),String.valueOf(data.getId()));
            call.enqueue(new Callback<RegressionShopBuyResult>() {
                @Override
                public void onResponse(Call<RegressionShopBuyResult> call, Response<RegressionShopBuyResult> response) {
                    buying = false;
                    LoadingDialog.dismissLoading();
                    if (response != null && response.isSuccessful()) {
                        RegressionShopBuyResult result = response.body();
                        if (result != null) {
                            if (result.isSuccess()) {
                                // Gives the page the same owned layout that updateItemState gives
                                // owned items: the progress rows, description and buy row are
                                // hidden and go is shown.
                                processLayout.setVisibility(View.GONE);
                                exceedLayout.setVisibility(View.GONE);
                                descriptionText.setVisibility(View.GONE);
                                descriptionText.setText(ResourceUtils.getString(R.string.regression_skin_have_owned));
                                buyLayout.setVisibility(View.GONE);
                                goButton.setVisibility(View.VISIBLE);
                                // The unlock overlay plays only while the dialog is still visible,
                                // but the page update above happens either way.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.playUnlockAnimation();
                                }
                                // The returned expiration is written into the shared item before
                                // the item is posted, so event 119 carries it.
                                data.setExpirationTime(result.getExpirationTime());
                                MessageBus.post(119, data);
                                MessageBus.post(120, result.getRetCurrency());
                            } else {
                                // handleErrorCode returning true means it dealt with the status
                                // itself, and only unhandled statuses reach the branches below.
                                if (!ErrorToastHandler.handleErrorCode(result.getStatus())) {
                                    if (result.getStatus() == 113) {
                                        // This local variable hides the field of the same name,
                                        // which is why onConfirm uses SkinItemHolder.this.dialog
                                        // to close the shop dialog.
                                        NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Confirming closes the shop dialog. If the visible
                                                // fragment is a RegressionHomeFragment, it then
                                                // switches that fragment to its task tab.
                                                SkinItemHolder.this.dialog.dismiss();
                                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                                if (fragment instanceof RegressionHomeFragment) {
                                                    ((RegressionHomeFragment) fragment).showTaskTab();
                                                }
                                            }
                                        })
                                                .setContentText(ResourceUtils.getString(R.string.go_to_regression_task))
                                                .setYesText(ResourceUtils.getString(R.string.ok))
                                                .setNoText(ResourceUtils.getString(R.string.cancel));
                                        dialog.show();
                                    } else {
                                        // Any other unhandled status shows the generic
                                        // exchange-failure toast.
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.exchange_fail));
                                    }

                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<RegressionShopBuyResult> call, Throwable t) {
                    // On a network failure only the loading dialog and the buying flag are reset,
                    // and no message is shown.
                    LoadingDialog.dismissLoading();
                    buying = false;
                }
            });

        }

        /**
         * Looks up the page's views into fields, wires the taps and then calls updateItemState,
         * which needs those fields. The static picture starts visible and the SVGA view hidden.
         * SkinPreviewClickListener swaps them while a preview plays.
         */
        public void bindSkin(RegressionShopData data) {
            loadingImage = itemView.findViewById(R.id.iv_loading);
            svgaImage = itemView.findViewById(R.id.svga_image);
            staticImage = itemView.findViewById(R.id.static_image);
            FrameLayout mainDetail = itemView.findViewById(R.id.main_detail);

            ImageLoader.loadContextDrawable(AppContextHolder.getContext(),data.getPicUrl()).into(staticImage);
            staticImage.setVisibility(View.VISIBLE);
            svgaImage.setVisibility(View.GONE);

            costText = itemView.findViewById(R.id.tv_cost_coin);
            descriptionText = itemView.findViewById(R.id.tv_description);
            playIcon = itemView.findViewById(R.id.iv_play);
            bgImageIn = itemView.findViewById(R.id.vp_bg);
            bgImageOut = itemView.findViewById(R.id.vp_bg_out);
            buyLayout = itemView.findViewById(R.id.ll_buy);
            goButton = itemView.findViewById(R.id.btn_go);
            titleText = itemView.findViewById(R.id.tv_title);
            titleImage = itemView.findViewById(R.id.iv_title);
            processLayout = itemView.findViewById(R.id.fl_process);
            progressText = itemView.findViewById(R.id.tv_ps);
            progressBar = itemView.findViewById(R.id.ps_skin);
            mainLayout = itemView.findViewById(R.id.rl_main);

            exceedLayout = itemView.findViewById(R.id.ll_exceed_ps);
            exceedText = itemView.findViewById(R.id.tv_ps_exceed);

            // A tap on the page background closes the dialog.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            buyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    // A tap is ignored while a request is open and started less than 5000 ms ago.
                    // After that, a new request may start even if the old one never answered.
                    // Example: with a buy at t=0, a tap at 3 s is dropped and a tap at 6 s sends
                    // again.
                    if (buying && System.currentTimeMillis() - lastBuyTime < 5 * 1000L) {
                        return;
                    }
                    buySkin(data);
                }
            });

            goButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    // Opens the skin shop at category type plus one, so type 2 opens category 3.
                    ServiceRegistry.getInstance().getPreferences().openSkinCategory(data.getType() + 1);
                }
            });

            // Taps on the picture area start the one-shot animated preview for animated skins.
            mainDetail.setOnClickListener(new SkinPreviewClickListener(this,data,mainDetail));

            updateItemState(data);

        }

        /**
         * Applies the item to the bound views: title colour by level, buy or go by ownership, the
         * play icon, the label, fragment progress and backgrounds by category. Levels and
         * categories outside the listed cases leave those views as inflated.
         */
        public final void updateItemState(RegressionShopData data) {
            long price = data.getPrice();
            switch (data.getLevel()) {
                case 0:
                    titleText.setStrokeColor(Color.parseColor("#51819b"));
                    titleImage.setImageResource(R.drawable.skin_title_blue);
                    break;
                case 1:
                    titleText.setStrokeColor(Color.parseColor("#7058a6"));
                    titleImage.setImageResource(R.drawable.skin_title_purple);
                    break;
                case 2:
                    // Level 2 adds 10 dp of bottom padding, converted with the screen density; at
                    // density 3 that is 30 px.
                    final float scale = titleText.getResources().getDisplayMetrics().density;
                    titleText.setPadding(0, 0, 0, (int) (10 * scale));
                    titleText.setStrokeColor(Color.parseColor("#c78742"));
                    titleImage.setImageResource(R.drawable.skin_title_yellow);
                    break;
            }

            // The name is padded with one space on each side before it is shown.
            titleText.setText(" " + data.getName() + " ");

            // Items that are neither owned nor exchanged show the buy row with the price. Owned or
            // exchanged items show the go button instead.
            if (!data.isOwned() && !data.isExchanged()) {
                goButton.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                costText.setText(String.valueOf(price));
            } else {
                descriptionText.setVisibility(View.GONE);
                descriptionText.setText(ResourceUtils.getString(R.string.regression_skin_have_owned));
                buyLayout.setVisibility(View.GONE);
                goButton.setVisibility(View.VISIBLE);
            }
            // Animated skins show the play icon. It is made non-clickable so it does not take the
            // tap.
            if (!data.isAnimal()) {
                playIcon.setVisibility(View.GONE);
            } else {
                playIcon.setVisibility(View.VISIBLE);
                playIcon.setClickable(false);
            }

            //判断是否有皮肤标签
            LudoSVGAView svgaLabel = itemView.findViewById(R.id.svga_label);

            // A missing label object or an empty URL hides the label. A URL ending in .png, .jpg,
            // .jpeg or .webp is shown as a still image. Any other URL is played as an SVGA, and
            // the view's visibility is left as inflated.
            if (data.getSkinLabel() != null) {
                String skinLabelUrl = data.getSkinLabel().getImageUrl();
                if (TextUtils.isEmpty(skinLabelUrl)) {
                    svgaLabel.setVisibility(View.GONE);
                } else {
                    if (skinLabelUrl.endsWith(".png") || skinLabelUrl.endsWith(".jpg") || skinLabelUrl.endsWith(".jpeg") || skinLabelUrl.endsWith(".webp")) {
                        svgaLabel.setVisibility(View.VISIBLE);
                        svgaLabel.showImage(skinLabelUrl);
                    } else {
                        svgaLabel.play(skinLabelUrl);
                    }
                }
            } else {
                svgaLabel.setVisibility(View.GONE);
            }


            // The progress row shows only when fragmentCount is above 0. Example: 3 of 5 shows
            // "3/5 " followed by the to_unlock text, while 7 of 5 hides the bar and shows "+2".
            // With fragmentCount 0 and a current count above 0, the overflow row shows the whole
            // count.
            exceedLayout.setVisibility(View.GONE);
            processLayout.setVisibility(data.getFragmentCount() > 0 ? View.VISIBLE : View.GONE);
            progressBar.setProgress(data.getCurrentFragmentCount());
            progressBar.setMax(data.getFragmentCount());
            if (data.getCurrentFragmentCount() > data.getFragmentCount()) {
                processLayout.setVisibility(View.GONE);
                Logger2.info("skinlog", "显示超出碎片数。。");
                exceedLayout.setVisibility(View.VISIBLE);
                exceedText.setText("+" + (data.getCurrentFragmentCount() - data.getFragmentCount()));
            } else {
                progressText.setText(data.getCurrentFragmentCount() + "/" + data.getFragmentCount() + " "
                        + ResourceUtils.getString(R.string.to_unlock));
            }
            // Ownership hides both progress rows, whatever the counts.
            if (data.isOwned() || data.isExchanged()) {
                processLayout.setVisibility(View.GONE);
                exceedLayout.setVisibility(View.GONE);
            }
            // Categories 5 to 7 set only the inner background; category 8 sets both the inner and
            // outer images. needRoyalLevel above 0 takes the royal drawable before the level is
            // checked. Other categories keep the inflated backgrounds.
            switch (data.getCategory()) {
                case 5:
                case 6:
                case 7:
                    if (data.getNeedRoyalLevel() > 0) {
                        bgImageIn.setBackgroundResource(R.drawable.skin_detail_bg_royal);
                    } else {
                        switch (data.getLevel()) {
                            case 0:
                                bgImageIn.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                                break;
                            case 1:
                                bgImageIn.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                                break;
                            case 2:
                                bgImageIn.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                                break;
                        }
                    }
                    break;
                case 8:
                    if (data.getNeedRoyalLevel() > 0) {
                        bgImageIn.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                        bgImageOut.setBackgroundResource(R.drawable.bg_theme_royal_out);
                    } else {
                        switch (data.getLevel()) {
                            case 0:
                                bgImageIn.setBackgroundResource(R.drawable.bg_theme_normal_in);
                                bgImageOut.setBackgroundResource(R.drawable.bg_theme_normal_out);
                                break;
                            case 1:
                                bgImageIn.setBackgroundResource(R.drawable.bg_theme_purple_in);
                                bgImageOut.setBackgroundResource(R.drawable.bg_theme_purple_out);
                                break;
                            case 2:
                                bgImageIn.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                                bgImageOut.setBackgroundResource(R.drawable.bg_theme_yellow_out);
                                break;
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Binds a type 4 page. It shows a rounded picture, then either a buy row with an optional
     * time-limit note or a go button that opens the game by sourceId. For an owned item whose
     * expiration has passed, an expired notice replaces the go button.
     */
    public static class ThemeItemHolder {

        public View itemView;

        public LinearLayout buyLayout;

        public StrokeButton goButton;

        public TextView descriptionText;

        public LinearLayout timeLimitLayout;

        public List<RegressionShopData> skins;

        public RegressionShopDialog dialog;

        public ShopPagerAdapter adapter;

        public boolean buying;

        public long lastBuyTime;

        public ThemeItemHolder(View itemView, List<RegressionShopData> data, RegressionShopDialog dialog, ShopPagerAdapter adapter) {
            this.itemView = itemView;
            this.skins = data;
            this.dialog = dialog;
            this.adapter = adapter;
        }

        /**
         * Same request, flags and error handling as SkinItemHolder.buySkin. On success it shows go
         * and hides the description, buy row and time-limit row.
         */
        public final void buy(RegressionShopData data) {
            buying = true;
            lastBuyTime = System.currentTimeMillis();
            LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
            LoadingDialog.resumeLoading();
            Call<RegressionShopBuyResult> call = ApiClient.createPrimaryApi(Address.class).buyGoods(UserManager.getInstance().getBasicInfo().getIdx(),
                    String.valueOf(data.getId()));
            call.enqueue(new Callback<RegressionShopBuyResult>() {
                @Override
                public void onResponse(Call<RegressionShopBuyResult> call, Response<RegressionShopBuyResult> response) {
                    buying = false;
                    LoadingDialog.dismissLoading();
                    if (response != null && response.isSuccessful()) {
                        RegressionShopBuyResult result = response.body();
                        if (result != null) {
                            if (result.isSuccess()) {
                                goButton.setVisibility(View.VISIBLE);
                                descriptionText.setVisibility(View.GONE);
                                buyLayout.setVisibility(View.GONE);
                                timeLimitLayout.setVisibility(View.GONE);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.playUnlockAnimation();
                                }

                                data.setExpirationTime(result.getExpirationTime());
                                MessageBus.post(119, data);
                                MessageBus.post(120, result.getRetCurrency());
                            } else {
                                if (!ErrorToastHandler.handleErrorCode(result.getStatus())) {
                                    if (result.getStatus() == 113) {
                                        // This local variable hides the field, so onConfirm uses
                                        // ThemeItemHolder.this.dialog to reach the shop dialog.
                                        NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                ThemeItemHolder.this.dialog.dismiss();
                                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                                if (fragment instanceof RegressionHomeFragment) {
                                                    ((RegressionHomeFragment) fragment).showTaskTab();
                                                }
                                            }
                                        })
                                                .setContentText(ResourceUtils.getString(R.string.go_to_regression_task))
                                                .setYesText(ResourceUtils.getString(R.string.ok))
                                                .setNoText(ResourceUtils.getString(R.string.cancel));
                                        dialog.show();
                                    } else {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.exchange_fail));
                                    }

                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<RegressionShopBuyResult> call, Throwable t) {
                    LoadingDialog.dismissLoading();
                    buying = false;
                }
            });

        }

        public void bindTheme(RegressionShopData data) {

            // The picture is center-cropped first and then given 3 dp rounded corners.
            ImageView imageView = itemView.findViewById(R.id.static_image);
            ((RequestBuilder) ImageLoader.loadViewDrawable(imageView, data.getPicUrl())
                    .transform(new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dpToPxApp(3))))
                    .into(imageView);

            descriptionText = itemView.findViewById(R.id.tv_description);
            TextView costText = itemView.findViewById(R.id.tv_cost_coin);
            RelativeLayout mainLayout = itemView.findViewById(R.id.rl_main);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            buyLayout = itemView.findViewById(R.id.ll_buy);
            goButton = itemView.findViewById(R.id.btn_go);
            goButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // sourceId is narrowed to int, and the game is opened with the source string
                    // "Game".
                    ServiceRegistry.getInstance().getPreferences().openGame((int) data.getSourceId(), "Game");
                }
            });

            buyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buy(data);
                }
            });
            timeLimitLayout = itemView.findViewById(R.id.ll_time_limit);
            // An item that is not owned gets the buy row with its price. The time-limit row with
            // the 7-day text appears only for isTimeLimit items.
            if (!data.isExchanged() && !data.isOwned()) {
                goButton.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                costText.setText(String.valueOf(data.getPrice()));
                if (data.isTimeLimit()) {
                    timeLimitLayout.setVisibility(View.VISIBLE);
                    TextView timeLimitTips = itemView.findViewById(R.id.time_limit_tips);
                    timeLimitTips.setText(ResourceUtils.getString(R.string.time_limit_7_day));
                } else {
                    timeLimitLayout.setVisibility(View.GONE);
                }

            } else {
                // Owned themes are checked against server time. As in the frame check in
                // DecorItemHolder.applyStyle, an expiration time of 0 is treated as not expiring. The
                // expired text is also written back into data.
                if (data.getExpirationTime() > 0 && data.getExpirationTime() < ServerTimeUtils.currentServerTimeMillis()) {
                    data.setDescription(ResourceUtils.getString(R.string.theme_expired));
                    descriptionText.setText(data.getDescription());
                    goButton.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.VISIBLE);
                } else {
                    goButton.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.GONE);
                }
                buyLayout.setVisibility(View.GONE);
                timeLimitLayout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Binds a room decor page (types 5 to 7): the decor picture or frame, with buy and go state
     * from applyStyle. Unlike the other holders, a successful buy changes the item's exchange
     * fields itself and then runs applyStyle again.
     */
    public static class DecorItemHolder {
        public View itemView;

        public LinearLayout buyLayout;

        public StrokeButton goButton;

        public TextView costText;

        public TextView titleText;

        public TextView descriptionText;

        public List<RegressionShopData> skins;

        public RegressionShopDialog dialog;

        public ShopPagerAdapter adapter;

        public boolean buying;

        public long lastBuyTime;

        public DecorItemHolder(View itemView, List<RegressionShopData> data, RegressionShopDialog dialog, ShopPagerAdapter adapter) {
            this.itemView = itemView;
            this.skins = data;
            this.dialog = dialog;
            this.adapter = adapter;
        }

        /**
         * Sends the same buyGoods request as the other holders. On success it marks the item
         * exchanged, lowers leftExchangeCount by one (never below 0) and applies the style again.
         * Example for type 5: with 2 left it becomes 1 and both buttons stay; with 1 left it
         * becomes 0 and only go remains.
         */
        public final void buy(RegressionShopData data) {
            buying = true;
            lastBuyTime = System.currentTimeMillis();
            LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
            LoadingDialog.resumeLoading();
            Call<RegressionShopBuyResult> call = ApiClient.createPrimaryApi(Address.class).buyGoods(UserManager.getInstance().getBasicInfo().getIdx(),String.valueOf(data.getId()));
            call.enqueue(new Callback<RegressionShopBuyResult>() {
                @Override
                public void onResponse(Call<RegressionShopBuyResult> call, Response<RegressionShopBuyResult> response) {
                    buying = false;
                    LoadingDialog.dismissLoading();
                    if (response != null && response.isSuccessful()) {
                        RegressionShopBuyResult result = response.body();
                        if (result != null) {

                            if (result.isSuccess()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.playUnlockAnimation();
                                }
                                // Both events are posted before setExchanged and the count
                                // decrement below run.
                                data.setExpirationTime(result.getExpirationTime());
                                MessageBus.post(119, data);
                                MessageBus.post(120, result.getRetCurrency());
                                data.setExchanged(true);
                                int leftExchangeCount = data.getLeftExchangeCount();
                                if (leftExchangeCount > 0) {
                                    leftExchangeCount = leftExchangeCount - 1;
                                    data.setLeftExchangeCount(leftExchangeCount);
                                }
                                applyStyle(data);
                            } else {
                                if (!ErrorToastHandler.handleErrorCode(result.getStatus())) {
                                    if (result.getStatus() == 113) {
                                        // This local variable hides the field, so onConfirm uses
                                        // DecorItemHolder.this.dialog to close the shop dialog.
                                        NoteDialog dialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                DecorItemHolder.this.dialog.dismiss();
                                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                                if (fragment instanceof RegressionHomeFragment) {
                                                    ((RegressionHomeFragment) fragment).showTaskTab();
                                                }
                                            }
                                        })
                                                .setContentText(ResourceUtils.getString(R.string.go_to_regression_task))
                                                .setYesText(ResourceUtils.getString(R.string.ok))
                                                .setNoText(ResourceUtils.getString(R.string.cancel));
                                        dialog.show();
                                    } else {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.exchange_fail));
                                    }

                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<RegressionShopBuyResult> call, Throwable t) {
                    LoadingDialog.dismissLoading();
                    buying = false;
                }
            });

        }

        /**
         * Type 7 takes its picture from the frame config by sourceId, and other types load picUrl.
         * An empty URL leaves the view as inflated.
         */
        public void bindDecor(RegressionShopData data) {
            LudoSVGAView staticImage = itemView.findViewById(R.id.iv_decor);
            staticImage.setResumeOnAttach(true);
            if (data.getType() == 7) {

                FrameData frameData = null;
                try {
                    // sourceId goes through a string into Integer.parseInt. Any parse or lookup
                    // exception is caught and leaves frameData null, so nothing loads.
                    frameData = FrameConfig.getFrame(Integer.parseInt(data.getSourceId() + ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (frameData != null) {
                    String url = frameData.getPath();
                    if (frameData.isAnim()) {
                        if (url.contains("file:///android_asset/")) {
                            url = url.replace("file:///android_asset/", "");
                        }
                        staticImage.play(url);
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                            ImageLoader.loadViewDrawable(staticImage,url).into(staticImage);
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data.getPicUrl())) {
                    ImageLoader.loadViewDrawable(staticImage,data.getPicUrl()).into(staticImage);
                }
            }


            descriptionText = itemView.findViewById(R.id.tv_description);
            costText = itemView.findViewById(R.id.tv_cost_coin);
            titleText = itemView.findViewById(R.id.tv_title);
            RelativeLayout mainLayout = itemView.findViewById(R.id.rl_main);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            buyLayout = itemView.findViewById(R.id.ll_buy);
            goButton = itemView.findViewById(R.id.btn_go);
            goButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tag of 1, set by applyStyle for owned types 5 and 6, opens home and
                    // switches to tab 0 (the events page). Any other tag, including null, opens the user's own
                    // info page with isFromMainHeader.
                    Object object = view.getTag();
                    if (object != null && object instanceof Integer) {
                        int type = Integer.valueOf((Integer) object).intValue();
                        if (type == 1) {
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                            ServiceRegistry.getInstance().getPreferences().moveToPositionMinus3();
                            return;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromMainHeader", true);
                    ServiceRegistry.getInstance().getPreferences().openUserInfo(ServiceRegistry.getInstance().getUserSession().getUserId(), bundle);
                }
            });

            buyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buy(data);
                }
            });
            // The style is applied last because it uses the fields looked up above.
            applyStyle(data);
        }

        /**
         * Sets the buttons and their sizes from the item's type and ownership. It also runs after
         * each successful buy, so it resets the tag and every size it changes each time.
         */
        public final void applyStyle(RegressionShopData data) {
            // Cleared first so a tag of 1 from an earlier owned state does not outlive a change of
            // state.
            goButton.setTag(null);
            titleText.setText(data.getName());
            // Types 5 and 6: an item that is not owned shows buy only. Owned with no exchanges
            // left shows go only. Owned with exchanges left shows both in the compact buyAgain
            // style. Both owned cases tag go with 1.
            if (data.getType() == 5 || data.getType() == 6) {
                // owned with exchanges left: both buttons shown, so they get the compact style
                boolean buyAgain = false;
                if (!data.isExchanged() && !data.isOwned()) {
                    goButton.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.VISIBLE);
                    costText.setText(String.valueOf(data.getPrice()));
                } else {
                    int leftExchangeCount = data.getLeftExchangeCount();
                    if (leftExchangeCount <= 0) {
                        goButton.setVisibility(View.VISIBLE);
                        goButton.setTag(1);
                        descriptionText.setVisibility(View.GONE);
                        buyLayout.setVisibility(View.GONE);
                    } else {
                        goButton.setVisibility(View.VISIBLE);
                        goButton.setTag(1);
                        descriptionText.setVisibility(View.GONE);
                        buyLayout.setVisibility(View.VISIBLE);
                        costText.setText(String.valueOf(data.getPrice()));
                        buyAgain = true;
                    }
                }
                // With buyAgain both buttons are 110 dp wide, go is 47 dp high and its text
                // smaller; otherwise they are 144 dp wide and go is 52 dp high. costText is cast
                // to StrokeTextView, so the decor layout's tv_cost_coin must be one.
                buyLayout.getLayoutParams().width = ScreenUtils.dpToPxApp(buyAgain ? 110 : 144);
                buyLayout.setBackgroundResource(buyAgain ? R.drawable.bn_no_big : R.drawable.bn_yes_big);
                ((StrokeTextView) costText).setTextColor(Color.parseColor(buyAgain ? "#108064" : "#A96C1D"));
                ((StrokeTextView) costText).setStrokeColor(Color.parseColor(buyAgain ? "#6AF2CF" : "#FFED45"));
                ((StrokeTextView) costText).setTextSize(TypedValue.COMPLEX_UNIT_SP, buyAgain ? 17 : 14);
                goButton.getLayoutParams().width = ScreenUtils.dpToPxApp(buyAgain ? 110 : 144);
                goButton.getLayoutParams().height = ScreenUtils.dpToPxApp(buyAgain ? 47 : 52);
                goButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buyAgain ? 17 : 19);
                // Returns so the standard sizes below do not overwrite the compact ones.
                return;
            }
            // All other types get the standard 144 dp sizes and the bn_yes_big backgrounds.
            buyLayout.getLayoutParams().width = ScreenUtils.dpToPxApp(144);
            buyLayout.setBackgroundResource(R.drawable.bn_yes_big);
            ((StrokeTextView) costText).setTextColor(Color.parseColor("#A96C1D"));
            ((StrokeTextView) costText).setStrokeColor(Color.parseColor("#FFED45"));
            ((StrokeTextView) costText).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            goButton.getLayoutParams().width = ScreenUtils.dpToPxApp(144);
            goButton.getLayoutParams().height = ScreenUtils.dpToPxApp(52);
            goButton.setBackgroundResource(R.drawable.bn_yes_big);
            goButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            if (!data.isExchanged() && !data.isOwned()) {
                goButton.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                costText.setText(String.valueOf(data.getPrice()));
                return;
            } else if (data.getType() == 7) {
                if (data.getExpirationTime() > 0 && data.getExpirationTime() < ServerTimeUtils.currentServerTimeMillis()) {
                    data.setDescription("The Frame has expired");
                    descriptionText.setText(data.getDescription());
                    goButton.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.VISIBLE);
                } else {
                    goButton.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.GONE);
                }
                buyLayout.setVisibility(View.GONE);
                return;
            } else {
                // For other owned types, no exchanges left shows the G_1340_132 text, and
                // exchanges left show the buy row again.
                int leftExchangeCount2 = data.getLeftExchangeCount();
                if (leftExchangeCount2 <= 0) {
                    goButton.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.VISIBLE);
                    descriptionText.setText(ResourceUtils.getString(R.string.G_1340_132));
                    buyLayout.setVisibility(View.GONE);
                    return;
                } else {
                    goButton.setVisibility(View.GONE);
                    descriptionText.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.VISIBLE);
                    costText.setText(String.valueOf(data.getPrice()));
                    return;
                }
            }
        }
    }

}

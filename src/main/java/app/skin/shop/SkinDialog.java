/*
 * Shows a pageable dialog of skin detail pages where the user can browse, buy, unlock and equip
 * skins. The dialog copies the given skin list and hands it to a SkinPagerAdapter, which inflates
 * one page per skin by category and keeps a SkinHolder for each live page in a map keyed "holder"
 * + position. A SkinHolder finds its views and wires listeners in bindView, then bindEntity
 * redraws price, title, buttons, progress and background from the entity's fields. Buying,
 * unlocking and equipping are sent to the server through SocketManager; on success the shared
 * entity is changed in place, the affected holders are rebound and the presenter is asked to
 * refresh. The dialog listens on the message bus only while shown, and show() can first send an
 * unlock request and open the dialog only after a successful reply.
 */
package app.skin.shop;

import app.core.SessionHub;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.EventCouponInfo;
import com.norrira.games.skin.CouponHelper;
import com.norrira.games.skin.R;
import com.norrira.games.skin.SkinPresenter;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.protobuf.HallProtobuf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.request.SocketManager;

import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ViewAnimations;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 皮肤详情对话框
 */
public class SkinDialog extends ManagedDialog implements MainThreadSubscriber {

    /**
     * Callers that need their own purchase flow implement this and pass it to setSkinListener. The
     * buy button and the unlock button then call onBuy instead of purchaseSkin, and the
     * ResultCallback they pass decides whether pages are redrawn.
     */
    public interface OnSkinActionListener {
        /** 外部购买回调 */
        void onBuy(SkinEntity entity, ResultCallback callback);

        /** 装备回调 */
        void onEquip(SkinEntity entity);
    }

    /**
     * Handed to onBuy by the holder's click listeners. true makes the holder rebind the current
     * page and its two neighbours; false dismisses the dialog when it comes from the buy button
     * and is ignored when it comes from the unlock button.
     */
    public interface ResultCallback {
        /** 购买结果回调 */
        void onResult(boolean success);
    }
    public boolean initialLoad;
    /**
     * Holds a CopyOnWriteArrayList copy of the caller's list, so updateSkins can replace elements
     * while other code iterates it, and replacements don't reach the caller's list. The SkinEntity
     * objects inside are the same instances the caller holds, so setUnlock or setInUse calls on
     * them are visible to the caller.
     */
    public List<SkinEntity> skins;
    /**
     * Selected page index. The page-change listener updates it, and the arrows, show, onShow, the
     * message handler, refreshAdjacent and the delayed unlock pulse all read it, so it must stay
     * within 0 to skins.size() - 1 for them to find a skin.
     */
    public int currentIndex;
    /**
     * VIP level read when the dialog was built. onShow compares it with the current level and,
     * when they differ, unlocks the VIP skins the new level reaches.
     */
    public int vipLevel;

    public RelativeLayout mainLayout;
    public ImageView closeButton;
    public LudoSVGAView unlockSvga1;
    public LudoSVGAView unlockSvga2;

    public RtlViewPager viewPager;
    public SkinPagerAdapter adapter;
    /**
     * Bound to the thread that builds the dialog. It carries only the delayed use-button animation
     * from startUnlockAnimation, and the dismiss listener clears it so that runnable can't fire
     * after the dialog closes.
     */
    public Handler handler = new Handler();
    /**
     * List size at construction. The arrow click handlers bound their moves with it, while
     * updateArrows uses skins.size(); the two agree because the shown code only replaces list
     * elements and never adds or removes them.
     */
    public int skinCount;
    /**
     * Each SkinHolder copies this reference when the adapter instantiates its page, so it must be
     * set before pages are created; a later call doesn't reach holders that already exist.
     */
    public SkinPresenter skinManager;
    public ImageView leftArrow;
    public ImageView rightArrow;

    /**
     * When non-null, buying and unlocking go through this listener instead of the holder's own
     * server requests.
     */
    public OnSkinActionListener skinListener;
    /**
     * Set to true by any setSkinListener call, even with null. While true, isCouponApplicable
     * returns false and couponAvailable stays false, so no coupon is shown or sent.
     */
    public boolean listenerSet;
    /**
     * When false, bindEntity makes the detail, go-activity and use buttons INVISIBLE, which keeps
     * their space in the layout. It is read at bind time, so it must be set before pages are bound
     * or followed by a rebind.
     */
    public boolean actionsVisible = true;
    /**
     * init runs inside the constructor, before any setter can be called, so the close button
     * always starts hidden; setCloseVisible afterwards changes the button directly.
     */
    public boolean closeVisible;
    public Context context;

    public SkinDialog(Context context, List<SkinEntity> skins, int currentIndex, boolean initialLoad) {
        this(context, skins, currentIndex, 0, initialLoad);
    }

    /**
     * The whole dialog is built here: the list is copied and init inflates the layout, wires the
     * pager and installs the show and dismiss listeners, so the setters called afterwards only
     * affect later binds or, for the close button, the view itself.
     */
    public SkinDialog(Context context, List<SkinEntity> skins, int currentIndex, int dialogType, boolean initialLoad) {
        super(context, R.style.MyDialogStyle);
        this.skins = new CopyOnWriteArrayList<>(skins);
        skinCount = this.skins.size();
        this.context = context;
        this.initialLoad = initialLoad;
        this.currentIndex = currentIndex;
        init();
    }

    /**
     * Returns early, leaving no content view and a null adapter, when the list is empty or
     * currentIndex is outside it. show() and onShow() repeat the same check before touching the
     * adapter, so a dialog built that way is never shown.
     */
    private void init() {
        if (skins == null || skins.isEmpty() || this.currentIndex >= this.skins.size() || this.currentIndex < 0) {
            return;
        }
        // Snapshot compared later in onShow to detect a VIP level change between building and
        // showing.
        vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        setContentView(R.layout.skin_dialog);
        mainLayout = findViewById(R.id.ll_main);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                SoundManager.playClosePanel();
                dismiss();
            }
        });
        unlockSvga1 = findViewById(R.id.svga_open_unlock_1);
        unlockSvga2 = findViewById(R.id.svga_open_unlock_2);
        viewPager = findViewById(R.id.vp_switch);
        leftArrow = findViewById(R.id.iv_arrow_left);
        rightArrow = findViewById(R.id.iv_arrow_right);
        rightArrow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Taps that ViewUtils.isFastClick reports as too quick are dropped, so a burst of
                // taps moves at most one page.
                if (ViewUtils.isFastClick(100)) return;
                // With LocaleUtils.isArabic() false the right arrow moves forward; when true its
                // role flips and it moves back. Example with three skins at index 0: non-Arabic
                // goes to page 1, Arabic does nothing because there is no page -1. updateArrows
                // hides the matching arrow at each end.
                if (!LocaleUtils.isArabic()) {
                    if (currentIndex < (skinCount - 1)) {
                        viewPager.setCurrentItem(currentIndex + 1);
                    }
                } else if (currentIndex > 0) {
                    viewPager.setCurrentItem(currentIndex - 1);
                }
            }
        });
        leftArrow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Mirror of the right arrow: back in non-Arabic layouts, forward when
                // LocaleUtils.isArabic() is true, bounded by 0 and skinCount - 1.
                if (ViewUtils.isFastClick(100)) return;
                if (!LocaleUtils.isArabic()) {
                    if (currentIndex > 0) {
                        viewPager.setCurrentItem(currentIndex - 1);
                    }
                } else if (currentIndex < (skinCount - 1)) {
                    viewPager.setCurrentItem(currentIndex + 1);
                }
            }
        });
        if (skins != null && !skins.isEmpty() && this.currentIndex <= (skinCount - 1)) {
            // Keeps currentIndex and the arrows in step with the pager and plays the switch sound
            // for every selection after the first.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                /**
                 * 第一次选中页面不播放切换声音
                 */
                boolean firstPageSelect = true;
                public void onPageScrollStateChanged(int state) {
                }

                // The first scroll event also clears the flag, so whichever comes first, a scroll
                // or a selection, consumes it; every later selection plays the sound.
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (firstPageSelect) {
                        firstPageSelect = false;
                    }
                }

                // currentIndex is written before updateArrows runs because updateArrows reads it
                // to decide which arrow to hide.
                public void onPageSelected(int position) {
                    currentIndex = position;
                    updateArrows();
                    if (firstPageSelect) {
                        firstPageSelect = false;
                    } else {
                        SoundManager.playSkinSwitch(null);
                    }
                }
            });
            // The adapter receives the same list instance, so elements replaced by updateSkins or
            // mutated by holders are what instantiateItem reads when it recreates a page.
            adapter = new SkinPagerAdapter(context, skins, this);
            viewPager.setAdapter(adapter);
            // With an offscreen limit of 1 the pager keeps only the selected page and one on each
            // side alive, which is why the holder map holds at most those pages and
            // refreshAdjacent rebinds only the neighbours.
            viewPager.setOffscreenPageLimit(1);
            // Jumps to the starting page without a scroll animation.
            viewPager.setCurrentItem(currentIndex, false);
            setCanceledOnTouchOutside(true);
            // Registration on show and removal on dismiss keep bus events arriving only while the
            // dialog is visible. Any exception is printed and ignored so a failed registration
            // doesn't stop the dialog from showing.
            setOnShowListener(new android.content.DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        MessageBus.register(SkinDialog.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        MessageBus.unregister(SkinDialog.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Drops the pending use-button animation so it can't run on a closed dialog.
                    handler.removeCallbacksAndMessages(null);
                }
            });
            // Sets the arrows for the starting index; later changes come from onPageSelected.
            updateArrows();
        }
    }

    /**
     * Shows both arrows, then hides the one that would step past an end, swapping sides when
     * LocaleUtils.isArabic() is true. INVISIBLE keeps the layout stable. Example with one skin at
     * index 0: both end checks match, so both arrows are hidden.
     */
    private void updateArrows() {
        leftArrow.setVisibility(View.VISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        if (currentIndex >= skins.size() - 1) {
            if (LocaleUtils.isArabic()) {
                leftArrow.setVisibility(View.INVISIBLE);
            } else {
                rightArrow.setVisibility(View.INVISIBLE);
            }
        }
        if (currentIndex <= 0) {
            if (LocaleUtils.isArabic()) {
                rightArrow.setVisibility(View.INVISIBLE);
            } else {
                leftArrow.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Plays the unlock sound, runs ViewAnimations.animateTranslationX on the main layout, chains
     * two one-loop SVGA animations and, one second later, runs the same animation on the current
     * page's use button. Called after a successful unlock or purchase.
     */
    private void startUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        ViewAnimations.animateTranslationX(mainLayout, 1000, 1.0F, 1.2F, 1.0F);
        unlockSvga1.setLoops(1);
        unlockSvga1.setCallback(new SVGACallback() {
            public void onPause() {}
            public void onFinished() {}
            public void onRepeat() {}
            public void onStep(int frame, double pera) {
                // The second SVGA starts when the first reaches frame 2, so the two overlap
                // instead of running back to back.
                if (frame == 2) {
                    unlockSvga2.play("skin_unlock_enter_2");
                }
            }
        });
        // Cancels any pulse still pending from an earlier unlock so repeated unlocks don't stack
        // delayed animations.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // currentIndex is read when the runnable fires, so if the user paged away in that
                // second the pulse goes to the page now selected, or is skipped if its holder is
                // gone.
                SkinHolder holder = adapter.holders.get("holder" + currentIndex);
                if (holder != null) {
                    ViewAnimations.animateTranslationX(holder.useButton, 1000, 1.0F, 1.2F, 1.0F);
                }
            }
        }, 1000);
        unlockSvga1.play("skin_unlock_enter_1");
        unlockSvga2.setLoops(1);
        // The main layout is made visible once the animations are set up.
        mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 用新的皮肤数据更新当前对话框.
     *
     * @param eventSkins 最新皮肤列表，可能是全部，也可能是单个皮肤的更新，通过 ID 进行配对更新，忽略未出现在当前列表里的皮肤 ID
     */
    public void updateSkins(List<SkinEntity> eventSkins) {
        // Nothing to merge when either list is empty.
        if (CollectionUtils2.isEmpty(eventSkins) || CollectionUtils2.isEmpty(skins)) {
            return;
        }
        // Indexed by id for a single pass over the local list; if the event list holds one id
        // twice, the later entry wins because put overwrites.
        Map<Object, SkinEntity> eventSkinMap = new HashMap<>();
        for (SkinEntity skin : eventSkins) {
            eventSkinMap.put(skin.getId(), skin);
        }
        // Update local skins with events skins
        for (int i = 0; i < skins.size(); i++) {
            SkinEntity localSkin = skins.get(i);
            SkinEntity eventSkin = eventSkinMap.get(localSkin.getId());
            if (eventSkin != null) {
                // The list and the page store the result of eventSkin.copy() rather than the event
                // object itself.
                SkinEntity updatedSkin = eventSkin.copy();
                skins.set(i, updatedSkin); // Update with event data
                // Refresh holder if it exists
                SkinHolder holder = adapter.holders.get("holder" + i);
                if (holder != null) {
                    holder.bindView(updatedSkin);
                }
            }
        }
    }

    /** 设置自定义皮肤操作回调 */
    public void setSkinListener(SkinDialog.OnSkinActionListener listener) {
        // listenerSet becomes true even when listener is null, which turns off coupons while
        // purchases still go through purchaseSkin because the buy paths test skinListener itself.
        this.skinListener = listener;
        this.listenerSet = true;
    }

    /**
     * Takes effect on the next bindEntity; pages already drawn keep their buttons until rebound.
     */
    public void setActionsVisible(boolean visible) {
        this.actionsVisible = visible;
    }

    public void setCloseVisible(boolean visible) {
        // init has already run, so the button is changed directly here; the null check covers a
        // dialog whose init returned early.
        this.closeVisible = visible;
        if (closeButton != null) {
            closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Must be called before pages are instantiated; see the skinManager field.
     */
    public void setSkinManager(SkinPresenter skinManager) {
        this.skinManager = skinManager;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Reacts only to messages whose what equals 193, only while showing and with a valid
        // index. The current skin's type is mapped to a coupon category; the page is refreshed
        // when arg1 equals that category or arg1 is 0, which matches every category.
        if (193 == message.what && isShowing() && currentIndex < skins.size() && currentIndex >= 0) {
            int cat = CouponHelper.typeToCategory(skins.get(currentIndex).getType());
            if (cat == message.arg1 || message.arg1 == 0) {
                SkinHolder holder = adapter.holders.get("holder" + currentIndex);
                if (holder != null) holder.refreshAdjacent();
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Same guard as show(); with it the adapter below is never null.
        if (skins == null || skins.isEmpty() || currentIndex >= skins.size() || currentIndex < 0) {
            return;
        }
        SkinEntity currentSkin = skins.get(currentIndex);
        // If the VIP level changed since the dialog was built, every locked skin whose required
        // VIP level is positive and now reached is marked unlocked and unlockable. Example: level
        // 1 becomes 3; a skin needing 2 unlocks, one needing 4 stays locked, one needing 0 is
        // untouched.
        int currentVip = UserManager.getInstance().getGameInfo().getVipLevel();
        if (vipLevel != currentVip) {
            vipLevel = currentVip;
            for (SkinEntity entity : skins) {
                if (!entity.isUnlock() && entity.getNeedVipLevel() > 0 && vipLevel >= entity.getNeedVipLevel()) {
                    entity.setUnlock(true);
                    entity.setCanUnlock(true);
                }
            }
        }
        // Rebinds the current page so a VIP unlock shows at once; the holder is null if the pager
        // hasn't created the page yet, and then the page draws from the changed entity when it is
        // created.
        SkinHolder holder = adapter.holders.get("holder" + currentIndex);
        if (holder != null) {
            holder.bindView(currentSkin);
        }
    }

    @Override
    public void show() {
        // Nothing to show without a valid current skin; the dialog silently stays closed.
        if (skins == null || skins.isEmpty() || currentIndex >= skins.size() || currentIndex < 0) return;
        final SkinEntity skinEntity = skins.get(currentIndex);

        // Type 14 skins report an event with the skin id each time show() is called.
        if (skinEntity.getType() == 14) {
            EventReporter.trackEventType1(10236, skinEntity.getId() + "");
        }

        // 碎片已集满但尚未解锁时，先请求解锁再显示
        boolean isFragmentComplete = skinEntity.getFragmentCount() >= skinEntity.getNeedFragmentCount();
        // Fragment count at or above the needed count on a locked skin means the server must
        // unlock it before showing. Example: need 10, have 10, locked gives the request; have 9
        // shows directly. need 0 and have 0 also counts as complete.
        boolean isUnlocked = skinEntity.isUnlock();

        if (isFragmentComplete && !isUnlocked) {
            // Unlock request: op 2 on the skin command, with SkinNum 0 and the skin category
            // converted to the protobuf SkinType.
            SocketManager.request(HallProtobuf.SkinResponse.class)
                    .setTargetClass(HallProtobuf.SkinRequest.class)
                    .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                    .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .putParam("Command", HallProtobuf.Command.SKIN)
                    .putParam("SkinId", skinEntity.getId())
                    .putParam("SkinType", HallProtobuf.SkinType.forNumber(skinEntity.getCategory()))
                    .putParam("SkinNum", 0)
                    .putParam("Op", 2) // 1: Buy, 2: Unlock
                    .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.SkinResponse> provider) {
                            // The dialog opens only on SUCCESS; any other result leaves it closed
                            // without a message.
                            if (provider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                // Unlocked successfully
                                MessageBus.post(177);

                                // The animation and state change run once the window is visible,
                                // so they are put in a show listener instead of being done before
                                // showing.
                                setOnShowListener(new OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialogInterface) {
                                        try {
                                            startUnlockAnimation();
                                            SkinHolder holder = adapter.holders.get("holder" + currentIndex);
                                            // The shared entity is marked unlocked and its
                                            // fragment count zeroed, so bindEntity draws the
                                            // unlocked state without a surplus "+N" badge.
                                            skins.get(currentIndex).setUnlock(true);
                                            skins.get(currentIndex).setFragmentCount(0); // 解锁后重置进度
                                            if (holder != null) {
                                                holder.bindEntity(skins.get(currentIndex));
                                            }

                                            // Any exception in this block, including one from a
                                            // null skinManager, is printed and swallowed so the
                                            // dialog stays open.
                                            skinManager.refreshData();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Calls the superclass show directly so this override's unlock
                                // check doesn't run a second time.
                                SkinDialog.super.show();
                            }
                        }
                    });
        } else {
            super.show();
        }
    }

    /**
     * One per instantiated page. It holds the page's views, found again on every bindView, the
     * coupon and price state from the last bindEntity, and references to the dialog, its list and
     * the adapter's holder map, which it uses to rebind other pages.
     */
    public static class SkinHolder {
        public View rootView;
        public List<SkinEntity> skins;
        public SkinDialog dialog;
        public SkinPresenter skinManager;
        public LudoSVGAView svgaImage;
        public ImageView loadingImage;
        public ImageView staticImage;
        public RelativeLayout rlMain;
        public RelativeLayout cutLayout;
        public FrameLayout unlockButton;
        public StrokeTextView useButton;
        public StrokeTextView titleText;
        public ImageView titleImage;
        public StrokeTextView descText;
        public StrokeTextView activityDescText;
        public StrokeTextView discountText;
        public StrokeTextView detailButton;
        public ImageView playButton;
        public StrokeTextView psExceedText;
        public StrokeTextView numText;
        public StrokeTextView oldNumText;
        public ImageView diamondsImage;
        public ImageView bgImage;
        public ImageView bgOutImage;
        public FrameLayout processLayout;
        public StrokeTextView processText;
        public ProgressBar skinProgress;
        public LinearLayout buyButton;
        public LinearLayout notFoundLayout;
        public ImageView pieceImage;
        public StrokeTextView goActivityButton;
        public LudoSVGAView unlockSvgaView1;
        public LudoSVGAView unlockSvgaView2;
        public ImageView limitTimeImage;
        public View coverView;
        public LinearLayout exceedPsLayout;
        public SkinPagerAdapter adapter;

        public boolean isProcessing;
        public long buyStartTime;
        /**
         * Set by bindEntity when the computed amount to pay is exactly 0.
         */
        public boolean isZeroPrice = false;
        /**
         * Coupon selected through CouponHelper for this skin's category when one applies;
         * bindEntity resets it, and purchaseSkin and calcTotalPrice use it, so they charge the
         * coupon that was on screen at the last bind.
         */
        public EventCouponInfo coupon = null;
        /**
         * True when coupons exist for the category and no external listener is set; controls
         * whether buildDiscountText adds the coupon line.
         */
        public boolean couponAvailable = false;

        /**
         * Computed from hasGift in bindView only; bindEntity and updateUseButton read whatever the
         * last bindView left here.
         */
        public boolean isGiftMode;
        /**
         * Set true at the start of purchaseSkin; only the skin purchase reply handler sets it back
         * to false.
         */
        public boolean isBuying;

        /**
         * The holder doesn't find views here; bindView must run before bindEntity or any listener
         * uses a view field.
         */
        public SkinHolder(View rootView, List<SkinEntity> skins, SkinPresenter skinManager, SkinDialog dialog, SkinPagerAdapter adapter) {
            this.rootView = rootView;
            this.skins = skins;
            this.skinManager = skinManager;
            this.dialog = dialog;
            this.adapter = adapter;
        }

        /**
         * Finds every view on the page, shows the static picture with the SVGA view hidden, wires
         * the click listeners and ends with bindEntity. The listeners capture the entity passed
         * here; bindEntity alone doesn't replace them, so after swapping an entity object in the
         * list call bindView, as updateSkins does.
         */
        public void bindView(final SkinEntity entity) {
            isGiftMode = hasGift(entity);
            loadingImage = rootView.findViewById(R.id.iv_loading);
            limitTimeImage = rootView.findViewById(R.id.iv_limit_time);
            svgaImage = (LudoSVGAView) rootView.findViewById(R.id.svga_image);
            staticImage = rootView.findViewById(R.id.static_image);
            pieceImage = rootView.findViewById(R.id.iv_piece);
            FrameLayout coverDetail = rootView.findViewById(R.id.main_detail);
            // The static picture is loaded for every skin; animated ones switch to SVGA only when
            // the cover is tapped or, for type 14, clicked automatically below.
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), entity.getPicUrl()).into(staticImage);
            staticImage.setVisibility(View.VISIBLE);
            svgaImage.setVisibility(View.GONE);
            numText = (StrokeTextView) rootView.findViewById(R.id.tv_num);
            oldNumText = (StrokeTextView) rootView.findViewById(R.id.tv_old_num);
            cutLayout = rootView.findViewById(R.id.fl_cut);
            diamondsImage = (ImageView) rootView.findViewById(R.id.iv_diamonds);
            // Price type 2 shows the diamond icon and 1 the coin icon on both the current and old
            // price; type 3 hides the icon because it is shown as a cash amount with a "USD "
            // prefix. Any other value leaves the icons as the layout has them.
            if (entity.getPriceType() == 2) {
                diamondsImage.setVisibility(View.VISIBLE);
                diamondsImage.setImageResource(R.drawable.diamonds);
                ImageView oldDiamondsImage = rootView.findViewById(R.id.iv_old_diamonds);
                oldDiamondsImage.setImageResource(R.drawable.diamonds);
            } else if (entity.getPriceType() == 1) {
                diamondsImage.setVisibility(View.VISIBLE);
                diamondsImage.setImageResource(R.drawable.coin);
                ImageView oldDiamondsImage = rootView.findViewById(R.id.iv_old_diamonds);
                oldDiamondsImage.setImageResource(R.drawable.coin);
            } else if (entity.getPriceType() == 3) {
                diamondsImage.setVisibility(View.GONE);
            }
            descText = rootView.findViewById(R.id.tv_description);
            activityDescText = rootView.findViewById(R.id.activity_buy_tv_description);
            detailButton = rootView.findViewById(R.id.view_go_detail);
            playButton = rootView.findViewById(R.id.iv_play);
            bgImage = rootView.findViewById(R.id.vp_bg);
            bgOutImage = rootView.findViewById(R.id.vp_bg_out);
            buyButton = rootView.findViewById(R.id.btn_buy);
            // Sets the buy button's horizontal padding to 7dp on each side and keeps its vertical
            // padding.
            buyButton.setPadding(ScreenUtils.dpToPxApp(7), buyButton.getPaddingTop(), ScreenUtils.dpToPxApp(7), buyButton.getPaddingBottom());
            goActivityButton = rootView.findViewById(R.id.btn_go_activity);
            unlockButton = rootView.findViewById(R.id.btn_unlock);
            useButton = (StrokeTextView) rootView.findViewById(R.id.btn_use);
            titleText = (StrokeTextView) rootView.findViewById(R.id.tv_title);
            titleImage = rootView.findViewById(R.id.iv_title);
            processLayout = rootView.findViewById(R.id.fl_process);
            processText = rootView.findViewById(R.id.tv_ps);
            notFoundLayout = rootView.findViewById(R.id.ll_not_found);
            skinProgress = rootView.findViewById(R.id.ps_skin);
            unlockSvgaView1 = rootView.findViewById(R.id.svga_open_unlock_1);
            unlockSvgaView2 = rootView.findViewById(R.id.svga_open_unlock_2);
            rlMain = rootView.findViewById(R.id.rl_main);
            coverView = rootView.findViewById(R.id.view_cover);
            exceedPsLayout = rootView.findViewById(R.id.ll_exceed_ps);
            psExceedText = rootView.findViewById(R.id.tv_ps_exceed);
            discountText = rootView.findViewById(R.id.tv_discount_des);
            // A tap on the page's main area closes the dialog.
            rlMain.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    dialog.dismiss();
                }
            });
            goActivityButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    SoundManager.playClick();
                    //活动皮肤使用--去活动按钮上报
                    EventReporter.trackEventType1(10304, entity.getId() + "");
                    // An activity URL opens in a web dialog and takes precedence; otherwise a
                    // positive activity id opens that activity; with neither the tap only plays
                    // the sound and reports.
                    if (!TextUtils.isEmpty(entity.getActivityUrl())) {
                        WebDialog.openUrl(entity.getActivityUrl());
                    } else if (entity.getActivityId() > 0) {
                        SessionHub.getInstance().getNotifyController().openActivity(view, entity.getActivityId());
                    }
                }
            });
            // Buy taps go to the external listener when set, or to purchaseSkin.
            SkinItemClickListener listener = new SkinItemClickListener(this, entity);
            buyButton.setOnClickListener(listener);
            detailButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    // Reads the entity from the view tag, not from the captured one; bindEntity
                    // sets the tag only for royal, VIP and rank skins and clears it otherwise, so
                    // a cleared tag makes the tap do nothing. Royal is checked first, then VIP
                    // levels 1 and 2, then rank type 1; other VIP levels do nothing.
                    if (view.getTag() instanceof SkinEntity && dialog != null) {
                        SkinEntity entity = (SkinEntity) view.getTag();
                        if (entity.getNeedRoyalLevel() > 0) {
                            EventReporter.trackEventType1(10225, "royal_" + entity.getNeedRoyalLevel() + "_skin_" + entity.getId());
                            ServiceRegistry.getInstance().getChatCallback().onPageChanged(entity.getNeedRoyalLevel());
                        } else if (entity.getNeedVipLevel() == 1 || entity.getNeedVipLevel() == 2) {
                            EventReporter.trackEventType1(10225, "vip_" + entity.getNeedVipLevel() + "_skin_" + entity.getId());
                            ServiceRegistry.getInstance().getChatCallback().onSelectionChanged(entity.getNeedVipLevel(), false);
                        } else if (entity.getRankType() == 1) {
                            ServiceRegistry.getInstance().getGateway().showRankFragment();
                        }
                    }
                }
            });
            // Placeholder listener: bindEntity always calls updateUseButton, which replaces it.
            useButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    equipSkin(entity);
                }
            });
            unlockButton.setOnClickListener(new SkinBuyClickListener(this, entity));
            coverDetail.setOnClickListener(new SkinPreviewClickListener(this, entity, coverDetail));

            // Pendants loop their animation and start it at once by simulating a tap on the cover,
            // which SkinPreviewClickListener turns into SVGA playback.
            if (entity.getType() == 14) {
                svgaImage.setLoops(-1);
                coverDetail.performClick();
            }
            bindEntity(entity);
        }

        /**
         * 检查皮肤是否有礼物信息
         */
        public final boolean hasGift(SkinEntity skin) {
            // Gift skins are types 5 to 8 with a positive gift id. Example: type 6 with gift id 0
            // is not a gift skin.
            return (skin.getType() == 5 || skin.getType() == 6 || skin.getType() == 7
                    || skin.getType() == 8) && skin.getGiftId() > 0;

        }

        /**
         * Returns true when a coupon may be applied. An active limited sale (saleType above 0, now
         * after the start and before the end) blocks coupons. For type 14 an end time of 0 counts
         * as open-ended; other types also need the label window, when both its times are set, and
         * treat end 0 as already ended. A positive total price override, price type 3, a price of
         * 0 or below, or an external listener also block coupons. Example: saleType 1, window 100
         * to 200, now 150 gives false; now 250 gives true.
         */
        public final boolean isCouponApplicable(SkinEntity entity) {
            long currentTime = ServerTimeUtils.currentServerTimeMillis();
            boolean isSale;

            // Pendant branch: the window starts strictly after the sale start and is open-ended
            // when the end time is 0.
            if (entity.getType() == 14) {
                boolean afterStart = currentTime > entity.getLimitSaleStartTime();
                boolean beforeEnd;
                if (currentTime < entity.getLimitSaleEndTime() || entity.getLimitSaleEndTime() == 0) {
                    beforeEnd = true;
                } else {
                    beforeEnd = false;
                }
                isSale = true;
                if (entity.getSaleType() > 0) {
                    if (afterStart && beforeEnd) {
                        isSale = false;
                    }
                }
            } else {
                // Stays true when either label time is unset; when both are set, now must lie
                // strictly between them for the sale to count as active.
                boolean afterStartTime = true;
                if (entity.getLabelStartTime() > 0 && entity.getLabelEndTime() > 0) {
                    if (currentTime <= entity.getLabelStartTime() || currentTime >= entity.getLabelEndTime()) {
                        afterStartTime = false;
                    }
                }

                boolean afterStart = currentTime > entity.getLimitSaleStartTime();
                boolean beforeEnd = currentTime < entity.getLimitSaleEndTime();
                isSale = true;
                if (entity.getSaleType() > 0) {
                    if (afterStart && beforeEnd && afterStartTime) {
                        isSale = false;
                    }
                }
            }

            // A server-given total price is shown as is, so no coupon is applied on top.
            if (entity.getShowTotalPrice() > 0) {
                isSale = false;
            }

            if (entity.getPriceType() == 3) {
                isSale = false;
            }

            if (entity.getPrice() <= 0) {
                isSale = false;
            }

            // With an external purchase listener the coupon id wouldn't reach the server, so
            // coupons are turned off.
            if (dialog.listenerSet) {
                isSale = false;
            }

            return isSale;
        }

        /**
         * 获取当前皮肤对应的优惠券类型
         */
        public final int getCouponType(SkinEntity entity) {
            return CouponHelper.typeToCategory(entity.getType());
        }

        /**
         * Redraws the whole page from the entity without touching listeners: price and
         * strike-through, title colours, which action button shows, description or discount text,
         * label, progress and background. Each branch sets every view it depends on because the
         * same views are redrawn on every refresh.
         */
        public final void bindEntity(final SkinEntity entity) {
            coupon = null;
            couponAvailable = false;
            // Fragments still missing; the non-cash price is per fragment times this count.
            // Example: price 20, need 10, have 4 gives 6 pieces and an amount of 120. It is
            // negative when the count exceeds the need.
            int unlockPiece = entity.getNeedFragmentCount() - entity.getFragmentCount();
            float oldPrice;
            float firstSaleAmount;
            // Cash price type 3 uses the cash price once, not per piece, and later shows it
            // divided by 100. A positive showTotalPrice replaces the computed amount for every
            // price type.
            if (entity.getPriceType() == 3) {
                oldPrice = entity.getCashPrice();
                if (entity.getShowTotalPrice() <= 0) {
                    firstSaleAmount = oldPrice;
                } else {
                    firstSaleAmount = (float) entity.getShowTotalPrice();
                }
            } else {
                oldPrice = entity.getPrice();
                if (entity.getShowTotalPrice() <= 0) {
                    firstSaleAmount = oldPrice * unlockPiece;
                } else {
                    firstSaleAmount = (float) entity.getShowTotalPrice();
                }
            }
            this.isZeroPrice = false;
            long oldPriceStr = entity.getOldPrice();

            // 优惠券逻辑
            long oldFirstSalePrice = oldPriceStr;
            final int couponType = getCouponType(entity);
            // Computed before isCouponApplicable, so the coupon line can still appear (as "not
            // applicable" text) when coupons exist but this skin can't use them.
            couponAvailable = CouponHelper.hasCoupons(couponType) && !dialog.listenerSet;
            if (isCouponApplicable(entity)) {
                EventCouponInfo tmp = CouponHelper.getSelectedCoupon(couponType);
                coupon = tmp;
                // With a coupon, an old price of 0 falls back to the undiscounted per-piece price,
                // the per-piece price is replaced by the coupon's discount of it truncated to
                // whole units, and the amount is recomputed. Example: price 20, old 0, 6 pieces,
                // discounted to 15 gives old 20, amount 90.
                if (tmp != null) {
                    if (oldFirstSalePrice == 0L) {
                        oldFirstSalePrice = (long) oldPrice;
                    }
                    oldPrice = (long) tmp.discount(oldPrice);
                    firstSaleAmount = unlockPiece * oldPrice;
                }
            }

            // Total old price for the strike-through line; with the example above 6 times 20 gives
            // 120.
            long couponOldPrice = unlockPiece * oldFirstSalePrice;

            if (firstSaleAmount == 0.0F) {
                isZeroPrice = true;
            }
            RelativeLayout.LayoutParams buyButtonParams = (RelativeLayout.LayoutParams) buyButton.getLayoutParams();
            buyButtonParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // The strike-through block is hidden when the per-piece price is not below the old
            // one, or for cash. Example: old price 0 without a coupon gives 20 >= 0 and stays
            // hidden; with the coupon 15 < 20 shows "120" crossed out.
            if (oldPrice >= oldFirstSalePrice || entity.getPriceType() == 3) {
                cutLayout.setVisibility(android.view.View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = diamondsImage.getLayoutParams();
                layoutParams.width = ScreenUtils.dpToPxApp(18.0F);
                layoutParams.height = ScreenUtils.dpToPxApp(20.0F);
                numText.setTextSize(21.0F);
                cutLayout.setVisibility(android.view.View.VISIBLE);
                if (couponOldPrice > 0) {
                    oldNumText.setText(String.valueOf(couponOldPrice));
                } else {
                    oldNumText.setText("0");
                }
            }


            String value = "0";
            // Cash amounts are divided by 100 and printed as a double, so 499 shows "4.99"; other
            // amounts are truncated to whole units. A zero or negative amount shows "0".
            if (firstSaleAmount > 0.0F) {
                if (entity.getPriceType() == 3) {
                    double result = firstSaleAmount / 100.0;
                    numText.setText(value = result + "");
                } else {
                    value = String.valueOf((long) firstSaleAmount);
                    numText.setText(value);
                }
            } else {
                numText.setText("0");
            }
            // Time-limited skins append the day count with the singular or plural day string.
            // Example: "120/7" plus the day string, or "7/120" plus the day string when
            // LocaleUtils.isArabic() is true.
            if (entity.isLimitUse() && entity.getLimitUseDays() > 0) {
                if (entity.getLimitUseDays() == 1) {
                    if (LocaleUtils.isArabic()) {
                        value = entity.getLimitUseDays() + "/" + value + " " + ResourceUtils.getString(R.string.mail_day);
                    } else {
                        value = value + "/" + entity.getLimitUseDays() + " " + ResourceUtils.getString(R.string.mail_day);
                    }
                } else {
                    if (LocaleUtils.isArabic()) {
                        value = entity.getLimitUseDays() + "/" + value + " " + ResourceUtils.getString(R.string.mail_days);
                    } else {
                        value = value + "/" + entity.getLimitUseDays() + " " + ResourceUtils.getString(R.string.mail_days);
                    }
                }
            }

            // This setText replaces the text set above, so the shown price is this final value
            // with the day and currency parts.
            if (entity.getPriceType() == 3) {
                value = "USD " + value;
            }
            numText.setText(value);

            // Royal skins get the royal title image and stroke; otherwise level 1, 2 or 3 chooses
            // blue, purple or yellow, and type 14 at levels 2 and 3 moves the title down 3dp.
            // Level 1 resets the top margin to 0.
            if (entity.getNeedRoyalLevel() > 0) {
                titleImage.setImageResource(R.drawable.skin_title_royal);
                titleText.setStrokeColor(Color.parseColor("#C52329"));
            } else {
                switch (entity.getLevel()) {
                    case 1:
                        titleText.setStrokeColor(Color.parseColor("#51819b"));
                        titleImage.setImageResource(R.drawable.skin_title_blue);
                        FrameLayout.LayoutParams titleLayoutParams2 = (FrameLayout.LayoutParams) titleText.getLayoutParams();
                        titleLayoutParams2.topMargin = 0;
                        titleText.requestLayout();
                        break;
                    case 2:
                        titleText.setStrokeColor(Color.parseColor("#7058a6"));
                        titleImage.setImageResource(R.drawable.skin_title_purple);
                        if (entity.getType() == 14) {
                            FrameLayout.LayoutParams titleLayoutParams11 = (FrameLayout.LayoutParams) titleText.getLayoutParams();
                            titleLayoutParams11.topMargin = ScreenUtils.dpToPxApp(3.0f);
                            titleText.requestLayout();
                        }
                        break;
                    case 3:
                        titleText.setStrokeColor(Color.parseColor("#c78742"));
                        titleImage.setImageResource(R.drawable.skin_title_yellow);
                        if (entity.getType() == 14) {
                            FrameLayout.LayoutParams titleLayoutParams11 = (FrameLayout.LayoutParams) titleText.getLayoutParams();
                            titleLayoutParams11.topMargin = ScreenUtils.dpToPxApp(3.0f);
                            titleText.requestLayout();
                        }
                }
            }
            titleText.setText(" " + entity.getName() + " ");
            // Resets the views the branches below only sometimes set, so a rebind doesn't keep
            // text or buttons from the previous state.
            if (discountText != null) {
                discountText.setVisibility(View.GONE);
            }
            goActivityButton.setVisibility(View.GONE);
            descText.setPadding(0, 0, 0, 0);
            descText.setLineSpacing(ScreenUtils.dpToPxApp(2), 1f);
            if (activityDescText != null) {
                activityDescText.setVisibility(View.GONE);
            }
            // State chain: in use (not gift) shows remaining days and a disabled "using" button;
            // otherwise unlocked shows the use button; complete fragments or a reached gift target
            // show the unlock button; the rest is locked and shows either a way to unlock or a buy
            // button.
            if (entity.isInUse() && !isGiftMode) {
                if (entity.isLimitUse() && entity.getExpiredTime() > ServerTimeUtils.currentServerTimeMillis()) {
                    descText.setVisibility(View.VISIBLE);
                    // FormatUtils.formatDays gives the remaining days as a string; exactly "1"
                    // picks the singular string, any other value fills "XXX" in the plural one.
                    String day = FormatUtils.formatDays(entity.getExpiredTime() - ServerTimeUtils.currentServerTimeMillis());
                    String textDay;
                    if ("1".equals(day)) {
                        textDay = ResourceUtils.getString(R.string.G_1390_267);
                    } else {
                        textDay = ResourceUtils.getString(R.string.G_1390_194).replace("XXX", day);
                    }
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(textDay);
                    RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descText.getLayoutParams();
                    descParams.topMargin = ScreenUtils.dpToPxApp(88.0f);
                    descText.requestLayout();

                    if (LocaleUtils.isArabic()) {
                        descText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null);
                    } else {
                        descText.setCompoundDrawablesWithIntrinsicBounds(AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null, null, null);
                    }
                } else {
                    descText.setVisibility(View.GONE);
                    descText.setCompoundDrawablesRelative(null, null, null, null);
                }
                detailButton.setVisibility(View.GONE);
                buyButton.setVisibility(View.GONE);
                unlockButton.setVisibility(View.GONE);
                updateUseButton(entity, true);
            } else {
                updateUseButton(entity, false);
                // updateUseButton makes the use button visible first, and each branch below hides
                // it again when it doesn't apply.
                if (entity.isUnlock() && !isGiftMode) {
                    if (entity.isLimitUse() && entity.getExpiredTime() > ServerTimeUtils.currentServerTimeMillis()) {
                        descText.setVisibility(View.VISIBLE);
                        String day = FormatUtils.formatDays(entity.getExpiredTime() - ServerTimeUtils.currentServerTimeMillis());
                        String textDay;
                        if ("1".equals(day)) {
                            textDay = ResourceUtils.getString(R.string.G_1390_267);
                        } else {
                            textDay = ResourceUtils.getString(R.string.G_1390_194).replace("XXX", day);
                        }
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(textDay);
                        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descText.getLayoutParams();
                        descParams.topMargin = ScreenUtils.dpToPxApp(88.0f);
                        descText.requestLayout();

                        if (LocaleUtils.isArabic()) {
                            descText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null);
                        } else {
                            descText.setCompoundDrawablesWithIntrinsicBounds(AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null, null, null);
                        }
                    } else {
                        descText.setVisibility(View.GONE);
                        descText.setCompoundDrawablesRelative(null, null, null, null);
                    }
                    detailButton.setVisibility(View.GONE);
                    buyButton.setVisibility(View.GONE);
                    unlockButton.setVisibility(View.GONE);
                    if (isGiftMode) {
                        useButton.setVisibility(View.GONE);
                    } else {
                        useButton.setVisibility(View.VISIBLE);
                    }
                } else if (!isGiftMode && entity.getFragmentCount() >= entity.getNeedFragmentCount()) {
                    buyButton.setVisibility(View.GONE);
                    unlockButton.setVisibility(View.VISIBLE);
                    descText.setVisibility(View.GONE);
                    detailButton.setVisibility(View.GONE);
                    setUnlockVisible(true);
                    useButton.setVisibility(View.GONE);
                } else if (isGiftMode && entity.getGiftReceiveCount() >= entity.getGiftTarGetCount()) {
                    buyButton.setVisibility(View.GONE);
                    unlockButton.setVisibility(View.VISIBLE);
                    descText.setVisibility(View.GONE);
                    detailButton.setVisibility(View.GONE);
                    setUnlockVisible(true);
                    useButton.setVisibility(View.GONE);
                } else {
                    unlockButton.setVisibility(View.GONE);
                    setUnlockVisible(false);
                    useButton.setVisibility(View.GONE);
                    // Not buyable in the shop or in an activity: show the description and a route
                    // to obtain it.
                    if (!entity.isCanBuy() && !entity.isActivityCanBuy()) {
                        buyButton.setVisibility(View.GONE);
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(entity.getDescription());
                        // An activity link takes priority: the detail tag is cleared so the detail
                        // handler ignores taps, and the go-activity button appears outside gift
                        // mode.
                        if (!TextUtils.isEmpty(entity.getActivityUrl()) || entity.getActivityId() > 0) {
                            detailButton.setTag(null);
                            detailButton.setVisibility(View.GONE);
                            ViewUtils.setTopMargin(descText, ScreenUtils.dpToPxApp(28));
                            if (isGiftMode) {
                                goActivityButton.setVisibility(View.GONE);
                            } else {
                                goActivityButton.setVisibility(View.VISIBLE);
                            }
                        } else if (entity.getActivityId() > 0) {
                            detailButton.setTag(null);
                            detailButton.setVisibility(View.GONE);
                            ViewUtils.setTopMargin(descText, ScreenUtils.dpToPxApp(28));
                            if (isGiftMode) {
                                goActivityButton.setVisibility(View.GONE);
                            } else {
                                goActivityButton.setVisibility(View.VISIBLE);
                            }
                        } else if (entity.getNeedRoyalLevel() > 0) {
                            ViewUtils.setTopMargin(descText, ScreenUtils.dpToPxApp(0));
                            detailButton.setTag(entity);
                            if (isGiftMode) {
                                detailButton.setVisibility(View.GONE);
                            } else {
                                detailButton.setVisibility(View.VISIBLE);
                            }
                            detailButton.setText(ResourceUtils.getString(R.string.G_1390_225));
                        } else if (entity.getNeedVipLevel() > 0) {
                            ViewUtils.setTopMargin(descText, ScreenUtils.dpToPxApp(0));
                            detailButton.setTag(entity);
                            if (isGiftMode) {
                                detailButton.setVisibility(View.GONE);
                            } else {
                                detailButton.setVisibility(View.VISIBLE);
                            }
                            detailButton.setText(ResourceUtils.getString(R.string.G_1390_224));
                        } else if (entity.getRankType() == 1) {
                            ViewUtils.setTopMargin(descText, ScreenUtils.dpToPxApp(0));
                            detailButton.setTag(entity);
                            if (isGiftMode) {
                                detailButton.setVisibility(View.GONE);
                            } else {
                                detailButton.setVisibility(View.VISIBLE);
                            }
                            detailButton.setText(ResourceUtils.getString(R.string.G_1410_95));
                        } else {
                            ViewUtils.setTopMargin(descText, ScreenUtils.dpToPxApp(28));
                            detailButton.setTag(null);
                            detailButton.setVisibility(View.GONE);
                        }
                    } else {
                        // Buyable: show the buy button (not in gift mode) and either the activity
                        // description or the discount text.
                        if (isGiftMode) {
                            buyButton.setVisibility(View.GONE);

                        } else {
                            buyButton.setVisibility(View.VISIBLE);
                        }
                        descText.setVisibility(View.GONE);
                        detailButton.setVisibility(View.GONE);
                        // An activity purchase with a description shows that description and skips
                        // the discount and limited-time text.
                        if (entity.isActivityCanBuy() && null != activityDescText && !TextUtils.isEmpty(entity.getDescription())) {
                            activityDescText.setVisibility(View.VISIBLE);
                            activityDescText.setText(entity.getDescription());
                        } else {
                            if (activityDescText != null) {
                                activityDescText.setVisibility(View.GONE);
                            }
                            SpannableString discountStr = new SpannableString("");
                            // 生日折扣 & 皇室折扣
                            boolean hasBirthDayDiscount = (entity.getBirthDayDiscount() > 0 && entity.getBirthDayDiscount() < 10 && ServerTimeUtils.currentServerTimeMillis() < entity.getBirthDayDiscountExpireTime())
                                    || (entity.getBirthDayDiscountExpireTime() > 0 && entity.getType() == 14);
                            boolean hasRoyalDiscount = (entity.getRoyalDiscount() > 0 && entity.getRoyalDiscount() < 10 && ServerTimeUtils.currentServerTimeMillis() < entity.getRoyalDiscountExpireTime())
                                    || (entity.getRoyalDiscountExpireTime() > 0 && entity.getType() == 14);
                            // Discount text is built only for non-cash prices; descText is made
                            // link-clickable for the coupon span.
                            if (hasBirthDayDiscount || hasRoyalDiscount || couponAvailable) {
                                if (entity.getPriceType() != 3) {
                                    RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descText.getLayoutParams();
                                    descParams.topMargin = ScreenUtils.dpToPxApp(68);
                                    discountStr = buildDiscountText(entity);
                                    descText.setMovementMethod(LinkMovementMethod.getInstance());
                                    descText.setCompoundDrawablesRelative(null, null, null, null);
                                    descText.setVisibility(View.VISIBLE);
                                    descText.setText(discountStr);
                                    double screenAspectRatio = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext());
                                    // 分类 4、5、8 在宽高比低于 2.1 的屏幕上上移主体布局
                                    if ((entity.getCategory() == 4 || entity.getCategory() == 5 || entity.getCategory() == 8) && screenAspectRatio < 2.1) {
                                        // With a discount line and a coupon line both shown the
                                        // page moves up 90dp, otherwise 70dp.
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMain.getLayoutParams();
                                        if ((hasBirthDayDiscount || hasRoyalDiscount) && couponAvailable) {
                                            layoutParams.topMargin = -ScreenUtils.dpToPxApp(90);
                                        } else {
                                            layoutParams.topMargin = -ScreenUtils.dpToPxApp(70);
                                        }
                                    }
                                }
                            }
                            if (entity.getSaleType() > 0) {
                                if (discountText != null) {
                                    discountText.setVisibility(View.INVISIBLE);
                                    SimpleDateFormat dtf = new SimpleDateFormat("yyyy.MM.dd");
                                    String end = dtf.format(new Date(entity.getLimitSaleEndTime()));
                                    discountText.setText(ResourceUtils.getString(R.string.G_1390_231).replace("XXX", end));
                                }
                            } else {

                                if (discountText != null) {
                                    discountText.setVisibility(View.GONE);
                                }

                            }
                            // An active limited-time purchase replaces the description with an
                            // image span on the leading space, the remaining-days text and a
                            // newline, followed by any discount text built above.
                            if (entity.isLimitTimeBuy() && entity.getLimitBuyEndTime() > ServerTimeUtils.currentServerTimeMillis()) {
                                String day = FormatUtils.formatDays(entity.getLimitBuyEndTime() - ServerTimeUtils.currentServerTimeMillis());
                                String textDay;
                                if ("1".equals(day)) {
                                    textDay = ResourceUtils.getString(R.string.G_1390_267);
                                } else {
                                    textDay = ResourceUtils.getString(R.string.G_1390_195).replace("XXX", day);
                                }
                                ImageSpan imgSpan = new ImageSpan(dialog.context, R.drawable.skin_limit_time);
                                SpannableString spanString = new SpannableString(" " + textDay + '\n');
                                spanString.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                SpannableStringBuilder spBuilder = new SpannableStringBuilder(spanString);
                                if (!TextUtils.isEmpty(discountStr)) {
                                    spBuilder.append(discountStr);
                                }
                                descText.setVisibility(View.VISIBLE);
                                descText.setText(new SpannableString(spBuilder));
                                descText.setLineHeight(ScreenUtils.dpToPxApp(20));
                                RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descText.getLayoutParams();
                                descParams.topMargin = ScreenUtils.dpToPxApp(88.0f);
                                descText.requestLayout();
                            }
                        }
                    }
                }
            }
            // Applied after every branch so the flag always wins over their visibility choices.
            if (!dialog.actionsVisible) {
                detailButton.setVisibility(View.INVISIBLE);
                goActivityButton.setVisibility(View.INVISIBLE);
                useButton.setVisibility(View.INVISIBLE);
            }

            // The play icon shows only for animated skins other than pendants, and is
            // non-clickable so it doesn't take the tap itself.
            if (!entity.isAnimal()) {
                playButton.setVisibility(View.GONE);
            } else {
                if (entity.getType() == 14) {//挂件
                    playButton.setVisibility(View.GONE);
                } else {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.setClickable(false);
                }
            }
            if (limitTimeImage != null) {
                if (entity.isLimitTimeBuy()) {
                    limitTimeImage.setVisibility(View.GONE);
                } else {
                    limitTimeImage.setVisibility(View.GONE);
                }
            }

            // Unlocked non-royal pendants hide the label and the discount line; others take the
            // label image URL, falling back to getSkinLabelUrl when that is empty.
            LudoSVGAView svgaLabel = rootView.findViewById(R.id.svga_label);
            svgaLabel.setResumeOnAttach(true);
            if (entity.getType() == 14 && entity.isUnlock() && entity.getNeedRoyalLevel() <= 0) {
                svgaLabel.setVisibility(View.INVISIBLE);
                if (discountText != null) {
                    discountText.setVisibility(View.INVISIBLE);
                }
            } else {
                // A null skin label counts as an empty URL so the fallback is used.
                String url = entity.getSkinLabel() != null ? entity.getSkinLabel().getImageUrl() : "";

                if (TextUtils.isEmpty(url)) {
                    url = entity.getSkinLabelUrl();
                }

                if (!TextUtils.isEmpty(url)) {
                    // 标签显示
                    if (TextUtils.isEmpty(url)) {
                        svgaLabel.setVisibility(View.INVISIBLE);
                    } else {
                        // Static image extensions are loaded into the view as a picture; any other
                        // URL is played as an SVGA animation.
                        if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".webp")) {
                            svgaLabel.setVisibility(View.VISIBLE);
                            ImageLoader.loadViewDrawable(svgaLabel, url).into(svgaLabel);
                        } else {
                            svgaLabel.setVisibility(View.VISIBLE);
                            svgaLabel.play(url);
                        }
                    }
                } else {
                    svgaLabel.setVisibility(View.INVISIBLE);
                }
            }

            // Both are hidden first; only the unlocked-with-surplus case below shows the surplus
            // layout again.
            coverView.setVisibility(View.GONE);
            exceedPsLayout.setVisibility(View.GONE);
            // Gift mode uses a 38dp gift icon and a 20dp progress margin. The description fills
            // XXX with the target, YYY with the gift name for the locale and ZZZ with the gift
            // fragment count; the progress label fills AAA and BBB with received and target
            // counts.
            if (isGiftMode) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(38), ScreenUtils.dpToPxApp(38));
                pieceImage.setLayoutParams(params);
                FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) skinProgress.getLayoutParams();
                progressParams.setMarginStart(ScreenUtils.dpToPxApp(20));
                ImageLoader.loadContextDrawable(pieceImage.getContext(), entity.getGiftImageUrl()).into(pieceImage);
                descText.setVisibility(View.VISIBLE);
                String ps = ResourceUtils.getString(R.string.G_1460_0022).replace("XXX", "" + entity.getGiftTarGetCount());
                String name = !LocaleUtils.isArabic() ? entity.getGiftNameEn() : entity.getGiftNameAr();
                ps = ps.replace("YYY", name);
                String giftDesc = ps.replace("ZZZ", "" + entity.getGiftFragmentCount());
                descText.setText(giftDesc);
                detailButton.setVisibility(View.GONE);
                processLayout.setVisibility(View.VISIBLE);
                String progressFormat = ResourceUtils.getString(R.string.G_1460_0021);
                String partialProgress = progressFormat.replace("AAA", entity.getGiftReceiveCount() + "");
                String progressLabel = partialProgress.replace("BBB", entity.getGiftTarGetCount() + "");
                processText.setText(progressLabel);
                skinProgress.setProgress(entity.getGiftReceiveCount());
                skinProgress.setMax(entity.getGiftTarGetCount());
                notFoundLayout.setVisibility(View.GONE);
            } else {
                // Fragment mode uses the 23 by 30dp fragment icon and a 10dp progress margin.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(23), ScreenUtils.dpToPxApp(30));
                pieceImage.setLayoutParams(params);
                FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) skinProgress.getLayoutParams();
                progressParams.setMarginStart(ScreenUtils.dpToPxApp(10));
                pieceImage.setImageResource(R.drawable.fragment_skin_icon);
                // No fragments: an unlocked skin hides the progress, a locked one shows "0" of the
                // needed count when isShowProcess is true.
                if (entity.getFragmentCount() <= 0) {
                    if (entity.isUnlock()) {
                        processLayout.setVisibility(View.GONE);
                        skinProgress.setProgress(entity.getFragmentCount());
                        skinProgress.setMax(entity.getNeedFragmentCount());
                        processText.setText(ResourceUtils.getString(R.string.unlocked));
                        notFoundLayout.setVisibility(View.GONE);
                    } else {
                        coverView.setVisibility(View.GONE);
                        notFoundLayout.setVisibility(View.GONE);
                        processLayout.setVisibility(entity.isShowProcess() ? View.VISIBLE : View.GONE);
                        skinProgress.setProgress(entity.getFragmentCount());
                        skinProgress.setMax(entity.getNeedFragmentCount());
                        String progressFormat = ResourceUtils.getString(R.string.G_1460_0021);
                        String partialProgress = progressFormat.replace("AAA", entity.getFragmentCount() + "");
                        String progressLabel = partialProgress.replace("BBB", entity.getNeedFragmentCount() + "");
                        processText.setText(progressLabel);
                    }
                } else {
                    // With fragments, an unlocked skin shows the surplus as "+N" instead of
                    // progress; a locked one shows have and need, for example 4 and 10 filling AAA
                    // and BBB.
                    processLayout.setVisibility(entity.isShowProcess() ? View.VISIBLE : View.GONE);
                    skinProgress.setProgress(entity.getFragmentCount());
                    skinProgress.setMax(entity.getNeedFragmentCount());
                    if (entity.isUnlock()) {
                        processLayout.setVisibility(View.GONE);
                        exceedPsLayout.setVisibility(View.VISIBLE);
                        String surplusLabel = "+" + entity.getFragmentCount();
                        psExceedText.setText(surplusLabel);
                    } else {
                        String progressFormat = ResourceUtils.getString(R.string.G_1460_0021);
                        String partialProgress = progressFormat.replace("AAA", entity.getFragmentCount() + "");
                        String progressLabel = partialProgress.replace("BBB", entity.getNeedFragmentCount() + "");
                        processText.setText(progressLabel);
                    }
                    notFoundLayout.setVisibility(View.GONE);
                }
            }
            if (entity.isUnlock()) {
                notFoundLayout.setVisibility(View.GONE);
            }

            // Category 1, 2, 3, 6, 9 and 700 pages use one background chosen by royal flag or
            // level 1 to 3; categories 4, 5 and 8 set an inner and outer theme background. Other
            // categories, and levels outside 1 to 3, keep the layout's background.
            switch (entity.getCategory()) {
                case 1:
                case 2:
                case 3:
                case 6:
                    if (entity.getNeedRoyalLevel() > 0) {
                        bgImage.setBackgroundResource(R.drawable.skin_detail_bg_royal);
                    } else {
                        switch (entity.getLevel()) {
                            case 1:
                                bgImage.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                                break;
                            case 2:
                                bgImage.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                                break;
                            case 3:
                                bgImage.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                        }

                    }
                    break;
                case 4:
                case 5:
                case 8:
                    //皇族主题
                    if (entity.getNeedRoyalLevel() > 0) {
                        bgImage.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                        bgOutImage.setBackgroundResource(R.drawable.bg_theme_royal_out);
                    } else {
                        switch (entity.getLevel()) {
                            case 1:
                                bgImage.setBackgroundResource(R.drawable.bg_theme_normal_in);
                                bgOutImage.setBackgroundResource(R.drawable.bg_theme_normal_out);
                                break;
                            case 2:
                                bgImage.setBackgroundResource(R.drawable.bg_theme_purple_in);
                                bgOutImage.setBackgroundResource(R.drawable.bg_theme_purple_out);
                                break;
                            case 3:
                                bgImage.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                                bgOutImage.setBackgroundResource(R.drawable.bg_theme_yellow_out);
                        }
                    }

                    break;
                case 9:
                case 700:
                    // 9: jackaroo 皮肤, 700: 装饰皮肤
                    if (entity.getNeedRoyalLevel() > 0) {
                        bgImage.setBackgroundResource(R.drawable.skin_detail_bg_royal);
                    } else {
                        switch (entity.getLevel()) {
                            case 1:
                                bgImage.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                                break;
                            case 2:
                                bgImage.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                                break;
                            case 3:
                                bgImage.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                        }

                    }
                    break;
                default:
            }
        }

        /**
         * Total used for the insufficient-funds dialog. A positive showTotalPrice is returned as
         * is; otherwise the per-piece price, coupon-discounted when a coupon applies and was
         * selected at the last bind, times the missing pieces. Example: price 20 discounted to 15,
         * need 10, have 4 gives 90.
         */
        public final long calcTotalPrice(SkinEntity entity) {
            if (entity.getShowTotalPrice() > 0) return entity.getShowTotalPrice();
            long price = -1;
            // -1 marks "no coupon price yet" so the list price is used below.
            if (isCouponApplicable(entity)) {
                EventCouponInfo tmp = coupon;
                if (tmp != null) {
                    price = tmp.discount(entity.getPrice());
                }
            }
            if (price == -1) {
                price = entity.getPrice();
            }

            return price * (entity.getNeedFragmentCount() - entity.getFragmentCount());
        }


        /**
         * Showing the unlock button gives the buy button a 17dp right margin converted with the
         * screen density (density 3 gives 51px); hiding it removes the unlock button and the
         * margin.
         */
        public final void setUnlockVisible(boolean visible) {
            if (visible) {
                final RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) buyButton.getLayoutParams();
                float density = buyButton.getResources().getDisplayMetrics().density;
                layoutParam.rightMargin = (int) (17 * density);
                buyButton.setLayoutParams(layoutParam);
                unlockButton.requestLayout();
            } else {
                unlockButton.setVisibility(View.GONE);
                final RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) buyButton.getLayoutParams();
                layoutParam.rightMargin = 0;
                buyButton.setLayoutParams(layoutParam);
                unlockButton.requestLayout();
            }
        }

        /**
         * Buy-button handler. It ignores taps that ViewUtils.isFastClick reports within its 1000
         * window, then either delegates to the external listener or runs purchaseSkin.
         */
        private final class SkinItemClickListener implements android.view.View.OnClickListener {
            private final SkinEntity entity;
            private final SkinHolder skinHolder;

            public void onClick(final android.view.View view) {
                if (ViewUtils.isFastClick(1000)) {
                    return;
                }
                // On an external failure the whole dialog is dismissed; on success the current
                // page and its neighbours are redrawn.
                final SkinDialog outerDialog = dialog;
                // 外部自定义购买行为
                if (outerDialog.skinListener != null) {
                    outerDialog.skinListener.onBuy(entity, new ResultCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                refreshAdjacent();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    return;
                }
                skinHolder.purchaseSkin(entity);
            }

            private SkinItemClickListener(final SkinDialog.SkinHolder holder, final SkinEntity entity) {
                super();
                this.skinHolder = holder;
                this.entity = entity;
            }
        }

        /**
         * Equips the skin: type 14 pendants use the pendant request with op 2, other skins the
         * skin request with op 3. On success the first in-use entity in the shared list is cleared
         * and its page redrawn, then this entity is marked in use and redrawn, so at most one
         * entry changes from in use.
         */
        public final void equipSkin(final SkinEntity entity) {
            if (entity.getType() == 14) {
                EventReporter.trackEventType1(10238, "" + entity.getId());
                SocketManager.request(HallProtobuf.PendantResponse.class)
                        .setRetryCount(15)
                        .setTargetClass(HallProtobuf.PendantRequest.class)
                        .putParam("Op", 2)
                        .putParam("Command", HallProtobuf.Command.PENDANT)
                        .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                        .putParam("PendantId", entity.getId())
                        .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
                            @Override
                            public void onResponse(DataProvider<HallProtobuf.PendantResponse> response)
                                    throws InvalidProtocolBufferException, JSONException {
                                super.onResponse(response);
                                if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
                                    MessageBus.post(143);
                                    // The loop stops at the first in-use entry; if that entry is
                                    // this entity it is cleared and set again below.
                                    int skinsCount = skins.size();
                                    if (skinsCount > 0) {
                                        for (int i = 0; i < skinsCount; i++) {
                                            SkinEntity skin = skins.get(i);
                                            if (skin.isInUse()) {
                                                skin.setInUse(false);
                                                SkinHolder holder = adapter.holders.get("holder" + i);
                                                if (holder != null) {
                                                    holder.bindEntity(skin);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    entity.setInUse(true);
                                    bindEntity(entity);
                                } else if (response.getData().getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
                                } else if (response.getData().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
                                }
                                // The presenter refresh runs 500 ms after every pendant reply,
                                // successful or not.
                                ThreadUtils.postToMainDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        skinManager.refreshData();
                                    }
                                }, 500);
                            }
                        });
            } else {

                // Skin equip request carrying the skin id and its category converted to SkinType.
                SocketManager.request(HallProtobuf.SkinResponse.class)
                        .setTargetClass(HallProtobuf.SkinRequest.class)
                        .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                        .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                        .putParam("Command", HallProtobuf.Command.SKIN)
                        .putParam("SkinId", entity.getId())
                        .putParam("SkinType", HallProtobuf.SkinType.forNumber(entity.getCategory()))
                        .putParam("Op", 3) // 3: 装备 (Use/Equip)
                        .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                            @Override
                            public void onResponse(DataProvider<HallProtobuf.SkinResponse> response) {
                                if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    int skinsCount = skins.size();
                                    if (skinsCount > 0) {
                                        for (int i = 0; i < skinsCount; i++) {
                                            SkinEntity skin = skins.get(i);
                                            if (skin.isInUse()) {
                                                skin.setInUse(false);
                                                SkinHolder holder = adapter.holders.get("holder" + i);
                                                if (holder != null) {
                                                    holder.bindEntity(skin);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    entity.setInUse(true);
                                    bindEntity(entity);
                                }
                                // Runs on every reply, then posts through MessageBus.postDelayed
                                // with 100 and 500.
                                skinManager.refreshData();
                                MessageBus.postDelayed(100, 500);
                            }
                        });
            }
        }

        /**
         * 皮肤预览点击处理
         */
        private final class SkinPreviewClickListener implements android.view.View.OnClickListener {
            private final SkinEntity entity;
            private final SkinHolder skinHolder;
            private final android.view.View coverDetail;

            /**
             * Only animated skins and pendants react; the play icon and static picture are hidden
             * and the SVGA view plays the skin's picture URL.
             */
            public void onClick(final android.view.View view) {
                // 动态皮肤：隐藏静态图，改为播放动画
                if (!entity.isAnimal() && entity.getType() != 14) {
                    return;
                }
                skinHolder.playButton.setVisibility(android.view.View.GONE);
                skinHolder.staticImage.setVisibility(android.view.View.GONE);
                skinHolder.svgaImage.setVisibility(android.view.View.VISIBLE);
                skinHolder.svgaImage.play(entity.getPicUrl());
            }

            private SkinPreviewClickListener(final SkinDialog.SkinHolder holder, final SkinEntity entity, final android.view.View coverDetail) {
                super();
                this.skinHolder = holder;
                this.entity = entity;
                this.coverDetail = coverDetail;
            }
        }

        /**
         * Visibility depends only on gift mode here; bindEntity's branches may hide the button
         * again afterwards.
         */
        public final void updateUseButton(final SkinEntity entity, boolean inUse) {
            if (isGiftMode) {
                useButton.setVisibility(View.GONE);
            } else {
                useButton.setVisibility(View.VISIBLE);
            }

            if (inUse) {
                useButton.setBackgroundResource(R.drawable.bn_no);
                ButtonStateHelper.setNormalButtonState(useButton, false);
                useButton.setText(ResourceUtils.getString(R.string.using));
                // In use the button is greyed, says "using" and gets an empty listener, which
                // replaces the equip listener so a tap does nothing.
                useButton.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                    }
                });
            } else {
                useButton.setBackgroundResource(R.drawable.bn_yes);
                useButton.setStrokeColor(Color.parseColor("#feef91"));
                useButton.setTextColor(Color.parseColor("#aa6e1f"));
                useButton.setText(ResourceUtils.getString(R.string.use));
                useButton.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        SoundManager.playClick();
                        equipSkin(entity);
                    }
                });
            }
        }

        private final class SkinBuyClickListener implements android.view.View.OnClickListener {
            private final SkinEntity entity;
            private final SkinHolder skinHolder;

            /**
             * Unlock-button handler. Unlike the buy button it has no fast-click check and ignores
             * a failed external result.
             */
            public void onClick(final android.view.View view) {
                SoundManager.playClick();
                // 根据外部 SkinListener 判断是否本地购买
                final SkinDialog outerDialog = dialog;
                if (outerDialog.skinListener != null) {
                    outerDialog.skinListener.onBuy(entity, new ResultCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                refreshAdjacent();
                            }
                        }
                    });
                } else {
                    skinHolder.purchaseSkin(entity);
                }
            }

            private SkinBuyClickListener(final SkinDialog.SkinHolder holder, final SkinEntity entity) {
                super();
                this.skinHolder = holder;
                this.entity = entity;
            }
        }

        /**
         * 刷新当前及相邻页面的皮肤显示
         */
        public final void refreshAdjacent() {
            // Reads the dialog's index, not this page's position. This holder is rebound with the
            // current skin, and the neighbours' holders with theirs; neighbours missing from the
            // holder map are skipped. Only bindEntity runs, so listeners keep their entities.
            int currentIndex = dialog.currentIndex;

            // 更新当前皮肤
            if (currentIndex >= 0 && currentIndex < dialog.skins.size()) {
                SkinEntity currentSkin = dialog.skins.get(currentIndex);
                bindEntity(currentSkin);
            }

            // 更新相邻页面
            if (currentIndex >= 0 && currentIndex - 1 >= 0) {
                // Example with index 0: the previous-page check fails and only page 1 is rebound.
                SkinEntity prevSkin = dialog.skins.get(currentIndex - 1);
                SkinHolder prevHolder = dialog.adapter.holders.get("holder" + (currentIndex - 1));
                if (prevHolder != null) {
                    prevHolder.bindEntity(prevSkin);
                }
            }

            if (currentIndex >= 0 && currentIndex + 1 < dialog.skins.size()) {
                SkinEntity nextSkin = dialog.skins.get(currentIndex + 1);
                SkinHolder nextHolder = dialog.adapter.holders.get("holder" + (currentIndex + 1));
                if (nextHolder != null) {
                    nextHolder.bindEntity(nextSkin);
                }
            }
        }

        /**
         * 购买皮肤
         *
         * @param entity 皮肤实体
         */
        public final void purchaseSkin(final SkinEntity entity) {
            // Purchase start state; buyStartTime is recorded from the device clock, not server
            // time.
            isBuying = true;
            buyStartTime = System.currentTimeMillis();

            // UseBirthdayDiscount is sent as true only when the presenter's getSkinId() value is
            // later than the server time and its category lies between 1 and 9.
            final long currentInUse = skinManager.getSkinId();
            final long now = ServerTimeUtils.currentServerTimeMillis();
            final boolean beforeEnd = currentInUse > now
                    && skinManager.getCategory() < 10 && skinManager.getCategory() > 0;

            // Started here and reported in the reply handler whenever the skin reply carries data.
            ProxyHostManager.getInstance().startReport(600017);

            final int couponCategory = getCouponType(entity);
            final int couponId;
            // Coupon id sent: the selected coupon's id, -1 when coupons apply but none is
            // selected, and 0 when they don't apply. An expired selected coupon triggers a fresh
            // coupon request and a toast and aborts before any purchase request.
            if (isCouponApplicable(entity)) {
                if (coupon != null) {
                    if (coupon.isExpired()) {
                        ServiceRegistry.getInstance().getCouponCallback().requestCoupon(couponCategory, 0, null);
                        ToastUtil.showShortRes(R.string.G_1492_0191);
                        return;
                    }
                    couponId = coupon.getId();
                } else {
                    couponId = -1;
                }
            } else {
                couponId = 0;
            }

            // Pendants (type 14) are bought with the pendant request (op 1), the one equipSkin
            // wears them with; the same coupon id goes with it.
            if (entity.getType() == 14) {
                buyPendant(entity, couponCategory, couponId);
                return;
            }

            // Skin purchase request with op 1; SkinNum is the missing fragment count, so the
            // server sells exactly what completes the skin.
            SocketManager.request(HallProtobuf.SkinResponse.class)
                    .setTargetClass(HallProtobuf.SkinRequest.class)
                    .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                    .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .putParam("Command", HallProtobuf.Command.SKIN)
                    .putParam("SkinType", HallProtobuf.SkinType.forNumber(entity.getCategory()))
                    .putParam("SkinId", entity.getId())
                    .putParam("UseBirthdayDiscount", beforeEnd)
                    .putParam("SkinNum", entity.getNeedFragmentCount()
                            - entity.getFragmentCount())
                    .putParam("CouponRecordId", couponId)
                    .putParam("Op", 1)
                    .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.SkinResponse> provider) {
                            isBuying = false;

                            // Any reply that isn't a successful op 1, including an empty one,
                            // clears the coupons.
                            if (provider.getData() == null ||
                                    provider.getData().getResult() != HallProtobuf.OperateResult.SUCCESS ||
                                    provider.getData().getOp() != 1) {

                                ServiceRegistry.getInstance().getCouponCallback().clearCoupons();
                            }

                            if (provider.getData() != null) {
                                ProxyHostManager.getInstance().reportProxyEvent(600017);
                                // Successful purchase: the used coupon is reported, the unlock
                                // animation plays, the shared entity becomes unlocked with 0
                                // fragments, the page is redrawn, the presenter refreshes and
                                // message 56 is posted.
                                if (provider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    if (provider.getData().getOp() == 1) {
                                        ServiceRegistry.getInstance().getCouponCallback().requestCoupon(couponCategory, couponId, null);
                                        dialog.startUnlockAnimation();
                                        entity.setUnlock(true);
                                        entity.setFragmentCount(0);
                                        bindEntity(entity);
                                        skinManager.refreshData();
                                        MessageBus.post(56);
                                        return;
                                    }
                                } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND
                                        || provider.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                    // For insufficient funds the recommendation dialog gets the
                                    // price type and calcTotalPrice; price types other than 1 and
                                    // 2 show nothing.
                                    long totalPrice = calcTotalPrice(entity);
                                    if (entity.getPriceType() == 2) {
                                        ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_diamonds), 2, totalPrice, true, null);
                                    } else if (entity.getPriceType() == 1) {
                                        ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, totalPrice, true, null);
                                    }
                                } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.USE_COUPON_FAIL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1492_0191));
                                }
                            }
                        }
                    });
        }

        /**
         * Buys a pendant (op 1). Any reply other than a successful buy clears the coupons, as for
         * skins; a successful one tells the coupon service which coupon was used, unlocks the
         * pendant with the expiry time the server gives and redraws it.
         */
        public final void buyPendant(final SkinEntity entity, final int couponCategory, final int couponId) {
            SocketManager.request(HallProtobuf.PendantResponse.class)
                    .setRetryCount(HallProtobuf.Command.PENDANT.getNumber())
                    .setTargetClass(HallProtobuf.PendantRequest.class)
                    .putParam("Op", 1)
                    .putParam("CouponRecordId", couponId)
                    .putParam("Command", HallProtobuf.Command.PENDANT)
                    .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .putParam("PendantId", entity.getId())
                    .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.PendantResponse> provider)
                                throws InvalidProtocolBufferException, JSONException {
                            // Clearing happens before the null return, so an empty reply still
                            // clears the coupons.
                            super.onResponse(provider);
                            HallProtobuf.PendantResponse response = provider.getData();
                            if (response == null
                                    || response.getResult() != HallProtobuf.OperateResult.SUCCESS
                                    || response.getOp() != 1) {
                                ServiceRegistry.getInstance().getCouponCallback().clearCoupons();
                            }
                            if (response == null) {
                                return;
                            }
                            if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                if (response.getOp() == 1) {
                                    ServiceRegistry.getInstance().getCouponCallback().requestCoupon(couponCategory, couponId, null);
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_78));
                                    dialog.startUnlockAnimation();
                                    entity.setUnlock(true);
                                    entity.setFragmentCount(0);
                                    // Unlike the skin purchase, the server's expiry time is stored
                                    // so the time-limited text can show remaining days.
                                    entity.setExpiredTime(response.getPendantExpiredTime());
                                    bindEntity(entity);
                                    skinManager.refreshData();
                                    MessageBus.post(56);
                                }
                            } else if (response.getCode() == HallProtobuf.ErrorCode.NO_DIAMOND
                                    || response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                // Price type 2 opens the diamond dialog and type 1 the gold one.
                                long totalPrice = calcTotalPrice(entity);
                                if (entity.getPriceType() == 2) {
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_diamonds), 2, totalPrice, true, null);
                                } else if (entity.getPriceType() == 1) {
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, totalPrice, true, null);
                                }
                            } else if (response.getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                            } else if (response.getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
                            } else if (response.getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
                            } else if (response.getCode() == HallProtobuf.ErrorCode.USE_COUPON_FAIL) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1492_0191));
                            }
                        }
                    });
        }

        /**
         * 生成生日/皇室折扣与优惠券的说明文本
         */
        public final SpannableString buildDiscountText(SkinEntity entity) {

            // Same discount tests as in bindEntity. With a royal discount the text size drops to
            // 12 and its expiry is used; a birthday discount appends its title after "/" and keeps
            // the earlier of the two expiries. Example: royal expiry later than birthday expiry
            // shows the birthday time.
            boolean hasBirthDayDiscount = (entity.getBirthDayDiscount() > 0 && entity.getBirthDayDiscount() < 10 && ServerTimeUtils.currentServerTimeMillis() < entity.getBirthDayDiscountExpireTime())
                    || (entity.getBirthDayDiscountExpireTime() > 0 && entity.getType() == 14);
            boolean hasRoyalDiscount = (entity.getRoyalDiscount() > 0 && entity.getRoyalDiscount() < 10 && ServerTimeUtils.currentServerTimeMillis() < entity.getRoyalDiscountExpireTime())
                    || (entity.getRoyalDiscountExpireTime() > 0 && entity.getType() == 14);
            StringBuilder ret = new StringBuilder();
            String title = "";
            long expireTime = 0;
            final int couponType = getCouponType(entity);
            if (hasRoyalDiscount) {
                descText.setTextSize(12f);
                expireTime = entity.getRoyalDiscountExpireTime();
                title = ResourceUtils.getString(R.string.G_1492_0140);
            }
            if (hasBirthDayDiscount) {
                if (expireTime > 0) {
                    expireTime = Math.min(expireTime, entity.getBirthDayDiscountExpireTime());
                } else {
                    expireTime = entity.getBirthDayDiscountExpireTime();
                }
                title = TextUtils.isEmpty(title) ? ResourceUtils.getString(R.string.G_1492_0139) : title + "/" + ResourceUtils.getString(R.string.G_1492_0139);
            }

            // XX takes the combined title and YY the expiry formatted as day/month/year
            // hours:minutes.
            if (!TextUtils.isEmpty(title)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String value = dateFormat.format(expireTime);
                ret.append(ResourceUtils.getString(R.string.G_1492_0138).replace("XX", title).replace("YY", value));
            }
            // With coupons available the discount line is followed by a coupon line: applicable
            // coupons give a tappable, coloured entry, otherwise a coloured notice.
            if (couponAvailable) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                if (isCouponApplicable(entity)) {
                    if (!TextUtils.isEmpty(ret)) {
                        sb.append(ret);
                        sb.append("\n");
                    }
                    sb.append(ResourceUtils.getString(R.string.G_1492_0141));

                    sb.append(" ");
                    EventCouponInfo coupon = this.coupon;
                    int color;
                    String couponText;
                    if (coupon != null) {
                        color = Color.parseColor("#F1DC2E");
                        couponText = ResourceUtils.getString(R.string.G_1492_0142).replace("X", String.valueOf(coupon.getDiscountPercent()));
                    } else {
                        color = Color.parseColor("#EA334D");
                        couponText = ResourceUtils.getString(R.string.G_1492_0143);
                    }
                    {
                        // Adds 8dp above and below the text and pulls its top margin up by the
                        // same 8dp, so 68dp set in bindEntity becomes 60dp.
                        descText.setPadding(0, ScreenUtils.dpToPxApp(8), 0, ScreenUtils.dpToPxApp(8));
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descText.getLayoutParams();
                        params.topMargin -= ScreenUtils.dpToPxApp(8);
                    }

                    int start = sb.length();
                    sb.append(couponText);
                    int end = sb.length();
                    sb.setSpan(new ForegroundColorSpan(color), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The empty updateDrawState keeps the span from changing text paint, so only
                    // the ForegroundColorSpan colours it. Tapping opens the coupon list, and any
                    // change there redraws the current and neighbouring pages.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                        }

                        @Override
                        public void onClick(@NonNull android.view.View widget) {
                            CouponListDialog.createDialog(widget.getContext(),
                                    couponType, (coupon, isOperation) -> {
                                        if (isOperation) {
                                            refreshAdjacent();
                                        }
                                    }).show();
                        }
                    };
                    sb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The arrow is tinted with the coupon text's colour and drawn 8 by 12dp as an
                    // image span over the last of two appended spaces; baseline alignment is used
                    // when LocaleUtils.isArabic() is true, bottom otherwise.
                    Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_campaign_coupon_arrow);
                    if (drawable != null) {
                        drawable.setTint(color);
                        sb.append("  ");
                        drawable.setBounds(0, 0, ScreenUtils.dpToPxApp(8), ScreenUtils.dpToPxApp(12));

                        Object drawableSpan;
                        if (LocaleUtils.isArabic()) {
                            drawableSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                        } else {
                            drawableSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                        }

                        sb.setSpan(drawableSpan, sb.length() - 1, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Coupons exist but can't be used for this skin: the notice is appended in the
                    // red colour.
                    if (!TextUtils.isEmpty(ret)) {
                        sb.append(ret);
                        sb.append("\n");
                    }
                    int start = sb.length();
                    sb.append(ResourceUtils.getString(R.string.G_1492_0144));
                    int end = sb.length();
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#EA334D")),
                            start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                return new SpannableString(sb);
            }
            return new SpannableString(ret.toString());
        }
    }

    /**
     * Pager adapter over the dialog's shared list. Each returned object is the page view itself,
     * and the holder map follows the pages the pager keeps alive.
     */
    public static class SkinPagerAdapter extends PagerAdapter {
        public Context context;
        public List<SkinEntity> skins;
        public HashMap<String, SkinDialog.SkinHolder> holders = new HashMap<>();
        public SkinDialog dialog;

        public SkinPagerAdapter(Context context, List<SkinEntity> skins, SkinDialog dialog) {
            this.context = context;
            this.skins = skins;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            // Reads the shared list each time, so replaced elements are counted with the same
            // size.
            return skins.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SkinEntity entity = skins.get(position);
            View view = null;
            // The layout is chosen by category, with a royal variant when the required royal level
            // is positive. Only categories 1, 2, 3, 4, 5, 6, 8, 9 and 700 have a layout, so each
            // entity's category must be one of them for the page to get a view.
            switch (entity.getCategory()) {
                case 1:
                    // A throwaway FrameLayout supplies layout parameters during inflation without
                    // attaching; the view is added to the container below.
                    view = LayoutInflater.from(context).inflate(entity.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_dice_royal : R.layout.dialog_skin_dice, new FrameLayout(context), false);
                    break;
                case 2:

                case 3:
                    view = LayoutInflater.from(context).inflate(entity.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_royal : R.layout.dialog_skin, new FrameLayout(context), false);
                    break;
                case 4:

                case 5:

                case 8:
                    view = LayoutInflater.from(context).inflate(entity.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_theme_royal : R.layout.dialog_skin_theme, new FrameLayout(context), false);
                    break;
                case 6:
                    // 牌背皮肤
                    view = LayoutInflater.from(context).inflate(entity.getNeedRoyalLevel() > 0 ? R.layout.dialog_cardback_skin_royal : R.layout.dialog_cardback_skin, new FrameLayout(context), false);
                    break;
                case 9:
                    // jackaroo 皮肤
                    view = LayoutInflater.from(context).inflate(entity.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_jackaroo_royal : R.layout.dialog_skin_jackaroo, new FrameLayout(context), false);
                    break;
                case 700:
                    // 装饰皮肤
                    view = LayoutInflater.from(context).inflate(entity.getNeedRoyalLevel() > 0 ? R.layout.dialog_decor_skin_royal : R.layout.dialog_decor_skin, new FrameLayout(context), false);
                    break;
            }
            // The holder copies dialog.skinManager now, so the presenter must be set before this
            // runs.
            SkinHolder holder = new SkinHolder(view, skins, dialog.skinManager, dialog, this);
            holder.bindView(entity);
            holders.put("holder" + position, holder);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Removing the holder keeps rebinds from reaching a page the pager has dropped; the
            // position key is rebuilt when the page returns.
            holders.remove("holder" + position);
        }
    }

}

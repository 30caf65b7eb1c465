/*
 * Shows a swipeable dialog with one page per skin, where the user can preview, buy, unlock from
 * fragments, or equip each skin. The constructor copies the list and builds the pager at once.
 * SkinPagerAdapter inflates a layout per category and registers a SkinItemHolder under the key
 * "holder" + position. Each holder finds its views, attaches listeners and redraws its page from
 * the shared SkinEntity objects in refreshView. Server requests go through ProtoRequest; on
 * success the holders change the shared entities, redraw the affected pages and call
 * updater.refreshData(). The dialog listens on the event bus only while it is showing.
 */
package app.coupon.dialog;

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
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.manager.ProxyDomainManager;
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
import app.util2.ScreenUtils;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.CollectionUtils2;
import analytics.ScaleAnimUtil;
import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.ButtonStateHelper;

import app.session.UserManager;

import app.core.SessionHub;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 皮肤弹窗
 *
 */
public class SkinDialog extends BaseDialog implements MainThreadSubscriber {

    /**
     * Runs the delayed use-button pulse posted by startUnlockAnimation. All of its callbacks are
     * removed on dismiss and before each new unlock animation, so a pulse never fires after the
     * dialog closes or fires twice.
     */
    public Handler handler = new Handler();

    /**
     * Kept for the adapter's inflation and for the ImageSpan that holders build in the
     * limited-time countdown text.
     */
    public Context context;

    /**
     * One list instance is shared by the dialog, the adapter and every holder. setUnlock, setInUse
     * and set() calls made anywhere are therefore seen everywhere. The CopyOnWriteArrayList
     * constructor copies the caller's list, so set() in updateSkins never changes the caller's
     * list, but the entities in it are the same objects at first.
     */
    public List<SkinEntity> skins;
    /**
     * Taken once at construction and used by the arrow handlers. Nothing in this class adds or
     * removes entries after that (updateSkins only replaces them), so it stays equal to
     * skins.size().
     */
    public int skinCount;
    /**
     * The selected page index. onPageSelected writes it. It is the key for holder lookups
     * ("holder" + currentIndex) in the event handler, show(), onShow() and the delayed button
     * pulse.
     */
    public int currentIndex;
    public boolean canBuy;
    public RelativeLayout mainLayout;
    public RtlViewPager viewPager;
    public ImageView arrowLeft;
    public ImageView arrowRight;
    public SkinActionListener actionListener;
    public ImageView closeButton;
    /**
     * init() reads this during construction, when it still holds its default false. A later
     * setCloseVisible call applies the value to the button directly.
     */
    public boolean closeVisible;
    /**
     * Stays null when init() returns early on an empty list or an out-of-range index. show() and
     * onShow() then stop at the same range guard before they touch it.
     */
    public SkinPagerAdapter pagerAdapter;
    /**
     * Dialog-level unlock animations. The first one's onStep callback starts the second, so the
     * two play as one sequence.
     */
    public LudoSVGAView unlockAnimationTwo;
    public LudoSVGAView unlockAnimationOne;
    /**
     * Holders copy this reference when the adapter creates them. Set it before pages are
     * instantiated; holders created earlier keep whatever value was here then.
     */
    public SkinPresenter updater; // 更新
    /**
     * Read at the end of every refreshView. When false, the detail link, activity button and use
     * button become INVISIBLE, so they keep their layout space.
     */
    public boolean showActions = true;
    /**
     * True once setActionListener is called. From then on coupons are treated as unusable:
     * isCouponApplicable returns false and isCouponAvailable is forced false.
     */
    public boolean actionListenerSet;
    /**
     * VIP level at the time init() ran. onShow compares it with the live level to unlock VIP-gated
     * skins that the user now qualifies for.
     */
    public int vipLevel;

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param skins        皮肤数据
     * @param currentIndex 当前皮肤
     * @param canBuy       是否可以购买
     */
    public SkinDialog(Context context, List<SkinEntity> skins, int currentIndex, boolean canBuy) {
        // Delegates with operate set to 0.
        this(context, skins, currentIndex, 0, canBuy);
    }

    /**
     * skins must not be null, because the CopyOnWriteArrayList copy constructor reads it. All view
     * setup happens in init() inside this constructor, before any setter can run.
     */
    public SkinDialog(Context context, List<SkinEntity> skins, int currentIndex, int operate, boolean canBuy) {
        super(context, R.style.MyDialogStyle);
        this.skins = new CopyOnWriteArrayList<>(skins);
        skinCount = this.skins.size();
        this.context = context;
        this.canBuy = canBuy;
        this.currentIndex = currentIndex;
        init();
    }

    /**
     * Builds the views only for a non-empty list and an index inside it. Otherwise no layout is
     * set, pagerAdapter stays null and show() refuses to display the dialog.
     */
    private void init() {
        if (skins == null || skins.isEmpty()) return;
        if (skins.isEmpty() || currentIndex >= skins.size() || currentIndex < 0) {
            return;
        }

        vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        setContentView(R.layout.skin_dialog);
        mainLayout = findViewById(R.id.ll_main);
        closeButton = findViewById(R.id.iv_close);
        // closeVisible is still false here, because this runs inside the constructor.
        // setCloseVisible called later changes the button directly.
        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Dismissing here also runs the dismiss listener below, which unregisters from the event
        // bus and clears the handler.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playCloseSound();
                dismiss();
            }
        });
        unlockAnimationOne = findViewById(R.id.svga_open_unlock_1);
        unlockAnimationTwo = findViewById(R.id.svga_open_unlock_2);
        viewPager = findViewById(R.id.vp_switch);
        arrowLeft = findViewById(R.id.iv_arrow_left);
        arrowRight = findViewById(R.id.iv_arrow_right);

        // 设置向右箭头点击监听器
        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ViewUtils.isFastClick(100L) returns true are ignored.
                if (ViewUtils.isFastClick(100L)) return;
                // 检查阿拉伯语环境
                if (!LocaleUtils.isArabic()) {
                    // 如果不是阿拉伯语，并且当前索引小于皮肤数量减1，则设置下一个页面
                    if (currentIndex < skinCount - 1) {
                        // Example: with three skins in a left-to-right layout and currentIndex 1,
                        // this selects page 2. onPageSelected then sets currentIndex to 2 and
                        // hides the right arrow.
                        viewPager.setCurrentItem(currentIndex + 1);
                    }
                } else {
                    // 如果是阿拉伯语，并且当前索引大于0，则设置上一个页面
                    if (currentIndex > 0) {
                        viewPager.setCurrentItem(currentIndex - 1);
                    }
                }
            }
        });
        // Mirror image of the right arrow. In right-to-left layouts the left arrow advances to the
        // higher index.
        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(100L)) return;
                // 检查阿拉伯语环境
                if (LocaleUtils.isArabic()) {
                    // 如果是阿拉伯语，并且当前索引小于皮肤数量减1，则设置下一个页面
                    if (currentIndex < skinCount - 1) {
                        viewPager.setCurrentItem(currentIndex + 1);
                    }
                } else {
                    // 如果不是阿拉伯语，并且当前索引大于0，则设置上一个页面
                    if (currentIndex > 0) {
                        viewPager.setCurrentItem(currentIndex - 1);
                    }
                }
            }
        });

        if (skins == null || skins.isEmpty() || currentIndex > skinCount - 1) return;
        // firstSelection keeps the switch sound from playing for the first selection. Any scroll
        // callback also clears the flag, so only a selection that comes before any scroll is
        // silent.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public boolean firstSelection = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (firstSelection) {
                    firstSelection = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex must be updated before updateArrowVisibility, which decides which
                // arrows to hide from it.
                currentIndex = position;
                updateArrowVisibility();
                if (firstSelection) {
                    firstSelection = false;
                } else {
                    SoundManager.playSkinSwitch(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets the same list instance, so getCount and instantiateItem always see
        // entries replaced by updateSkins or the use-state swaps.
        pagerAdapter = new SkinPagerAdapter(context, skins, this);
        viewPager.setAdapter(pagerAdapter);
        // With an offscreen limit of 1, at most the current page and one neighbour on each side
        // have live holders. For that reason refreshNeighbors only looks at index ± 1, and holder
        // lookups elsewhere can return null.
        viewPager.setOffscreenPageLimit(1);
        // Jumps to the starting page without a scroll animation.
        viewPager.setCurrentItem(currentIndex, false);
        setCanceledOnTouchOutside(true);
        // Registers for event-bus messages only while the dialog is visible. Exceptions from
        // registration are printed instead of thrown, so showing never fails because of them.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    MessageBus.register(SkinDialog.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    MessageBus.unregister(SkinDialog.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Drops the pending use-button pulse, so it cannot touch views after the dialog is
                // gone.
                handler.removeCallbacksAndMessages(null);
            }
        });
        // Sets the arrows for the starting index without waiting for a page-selection callback.
        updateArrowVisibility();
    }

    /**
     * Replaces entries whose id matches an entry in updateSkins and keeps the list's order and
     * size; ids not already present are ignored. The map makes each lookup one hash probe, and for
     * duplicate ids the last one wins. Example: current ids [A, B, C] with updates [C', X] gives
     * [A, B, copy of C'], and X is dropped.
     */
    public void updateSkins(List<SkinEntity> updateSkins) {
        if (CollectionUtils2.isEmpty(updateSkins) || CollectionUtils2.isEmpty(skins))
            return;
        Map<Object, SkinEntity> updateMap = new HashMap<>();
        for (SkinEntity skin : updateSkins) {
            updateMap.put(skin.getId(), skin);
        }
        for (int i = 0; i < skins.size(); i++) {
            SkinEntity updateEntity = updateMap.get(skins.get(i).getId());
            if (updateEntity != null) {
                // The list receives updateEntity.copy() rather than the passed object. Only pages
                // with a live holder redraw now; other pages read the new entry when the adapter
                // instantiates them.
                updateEntity = updateEntity.copy();
                skins.set(i, updateEntity);
                SkinItemHolder holder = pagerAdapter.holders.get("holder" + i);
                if (holder != null) {
                    // bindEntity, not refreshItem, so listeners are rebuilt with the new entity.
                    holder.bindEntity(updateEntity);
                }
            }
        }
    }

    /**
     * Works before or after init(): the value is stored, and the button is updated only once it
     * exists.
     */
    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        if (closeButton != null) {
            closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Pages drawn before this call keep their coupon display until refreshView runs for them
     * again, because the flag is read only then.
     */
    public void setActionListener(SkinActionListener actionListener) {
        this.actionListener = actionListener;
        actionListenerSet = true;
    }

    /**
     * Shows both arrows, then hides the one pointing past either end. Example: with 3 skins at
     * index 2 in a left-to-right layout, the right arrow is hidden; in right-to-left the left
     * arrow is hidden. With a single skin both conditions hold, so both arrows are hidden.
     * INVISIBLE keeps their space in the layout.
     */
    private void updateArrowVisibility() {
        // 设置箭头可见
        arrowLeft.setVisibility(View.VISIBLE);
        arrowRight.setVisibility(View.VISIBLE);

        // 如果当前项是最后一个项，则隐藏右箭头
        if (currentIndex >= skins.size() - 1) {
            if (LocaleUtils.isArabic()) {
                arrowLeft.setVisibility(View.INVISIBLE);
            } else {
                arrowRight.setVisibility(View.INVISIBLE);
            }
        }

        // 如果当前项是第一个项，则隐藏左箭头
        if (currentIndex <= 0) {
            if (LocaleUtils.isArabic()) {
                arrowRight.setVisibility(View.INVISIBLE);
            } else {
                arrowLeft.setVisibility(View.INVISIBLE);
            }
        }
    }


    // 开始皮肤解锁动画
    private void startUnlockAnimation() {
        // 播放皮肤解锁音效
        SoundManager.playSkinUnlock(null);
        // 缩放动画
        ScaleAnimUtil.startScale(mainLayout, 1000L, 1f, 1.2f, 1f);

        // 设置第一个解锁动画的重复次数为1次
        unlockAnimationOne.setLoops(1);
        // 设置第一个解锁动画的回调
        unlockAnimationOne.setCallback(new SVGACallback() {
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
                // 当动画进行到第二帧时，播放第二个解锁动画
                if (frame == 2) {
                    // onStep runs on every frame. With one loop, frame 2 is reached once, so the
                    // second animation starts only once.
                    unlockAnimationTwo.play("skin_unlock_enter_2");
                }
            }
        });

        // 延迟播放按钮动画
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The holder is looked up when the runnable fires, not when it is posted. If the
                // user swiped in that second, the new current page's button pulses; if no holder
                // exists, nothing happens.
                SkinItemHolder holder = pagerAdapter.holders.get("holder" + currentIndex);
                if (holder != null) {
                    // 缩放动画
                    ScaleAnimUtil.startScale(holder.useButton, 1000L, 1f, 1.2f, 1f);
                }
            }

        }, 1000L);
        // 播放第一个解锁动画
        unlockAnimationOne.play("skin_unlock_enter_1");

        // 设置第二个解锁动画的重复次数为1次
        unlockAnimationTwo.setLoops(1);
        // 显示主布局
        mainLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 更新
     *
     * @param updater 皮肤更新接口
     */
    public void setUpdater(SkinPresenter updater) {
        // Must be set before the adapter instantiates pages, because each holder copies it in its
        // constructor. Holders also call refreshData on it after buy, use and compose responses.
        this.updater = updater;
    }

    /**
     * 设置是否展示按钮
     *
     * @param show 是否展示
     */
    public void setShowActions(boolean show) {
        // Takes effect the next time refreshView runs for a page.
        showActions = show;
    }

    /**
     * Handles only message code 193 while the dialog is visible and the index is valid. arg1
     * carries a coupon category; 0 matches any category. Only the current page's holder is asked
     * to redraw, and it redraws itself and both neighbours.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 msg) {
        if (msg.what == 193
                && isShowing()
                && currentIndex < skins.size()
                && currentIndex >= 0) {

            int currentTypeCoupon = CouponHelper.getCouponCategory(skins.get(currentIndex).getType());
            if (currentTypeCoupon == msg.arg1 || msg.arg1 == 0) {
                SkinItemHolder holder = pagerAdapter.holders.get("holder" + currentIndex);
                if (holder != null) {
                    holder.refreshNeighbors();
                }
            }
        }
    }

    /**
     * Runs on every show. If the VIP level changed since it was last recorded, locked skins with a
     * VIP requirement the user now meets are marked unlocked. Example: level 1 → 2 unlocks skins
     * that need level 2 but not those that need 3. A drop in level relocks nothing. Then the
     * current page is rebound.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (skins == null || skins.isEmpty() || currentIndex >= skins.size() || currentIndex < 0) {
            return;
        }
        SkinEntity currentSkin = skins.get(currentIndex);

        int currentVipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        if (vipLevel != currentVipLevel) {
            vipLevel = currentVipLevel;
            for (SkinEntity skinEntity : skins) {
                if (!skinEntity.isUnlock() && skinEntity.getNeedVipLevel() > 0) {
                    if (vipLevel >= skinEntity.getNeedVipLevel()) {
                        skinEntity.setUnlock(true);
                        skinEntity.setCanUnlock(true);
                    }
                }
            }
        }

        SkinItemHolder holder = pagerAdapter.holders.get("holder" + currentIndex);
        if (holder != null) {
            // Only the current page is rebound; neighbours show the VIP change once they are
            // refreshed or re-instantiated.
            holder.bindEntity(currentSkin);
        }
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        // Entry point that decides whether the dialog opens right away. A skin that is already
        // unlocked, or has fewer fragments than needed, opens directly. A locked skin with enough
        // fragments first sends the Op 2 request, and the dialog opens only if the server reports
        // success. Example: 10 of 10 fragments and locked leads to the request; 3 of 10 opens at
        // once.
        if (skins == null || skins.isEmpty() || currentIndex >= skins.size() || currentIndex < 0) {
            return;
        }
        SkinEntity currentSkin = skins.get(currentIndex);
        // Type 14 skins log event 10236 with the skin id each time show() is called, whichever
        // path follows.
        if (currentSkin.getType() == 14) {
            EventReporter.trackEventCode(10236, currentSkin.getId() + "");
        }
        if (currentSkin.getFragmentCount() < currentSkin.getNeedFragmentCount() || currentSkin.isUnlock()) {
            super.show();
            return;
        }
        //碎片合成
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.SkinResponse.class).request(HallProtobuf.SkinRequest.class);
        // SkinNum is 0 and Op is 2. The fragment check above is what routes a skin to this
        // request.
        builder.command(HallProtobuf.Command.SKIN.getNumber()).param("Idx", UserManager.getInstance().getBasicInfo().getIdx()).param("Command", HallProtobuf.Command.SKIN).param("SkinId", currentSkin.getId()).param("SkinType", HallProtobuf.SkinType.forNumber(currentSkin.getCategory())).param("SkinNum", 0).param("Op", 2).send(new ResponseCallback<HallProtobuf.SkinResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.SkinResponse> res) {
                // On any result other than SUCCESS the dialog is never shown and nothing is
                // reported to the user.
                if (res.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    MessageBus.post(177);
                    // This listener runs once the window is visible, so the animation plays on
                    // views that are on screen. It marks the skin unlocked with zero fragments,
                    // redraws its page and reloads data through updater. Any exception, such as a
                    // null updater, is printed instead of thrown.
                    setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            try {
                                startUnlockAnimation();
                                // Pages may not be instantiated yet when this runs, so the holder
                                // can be null. The entity is updated regardless, and a page
                                // created later binds the unlocked state.
                                SkinItemHolder holder = pagerAdapter.holders.get("holder" + currentIndex);
                                skins.get(currentIndex).setUnlock(true);
                                skins.get(currentIndex).setFragmentCount(0);
                                if (holder != null) {
                                    holder.refreshItem(skins.get(currentIndex));
                                }
                                updater.refreshData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    // Calls BaseDialog.show directly, so the fragment check in this override is
                    // not run a second time.
                    SkinDialog.super.show();
                }
            }
        });
    }

    /**
     * Creates one page view and one SkinItemHolder per position. Holders are kept in a map keyed
     * by "holder" + position, which the dialog and the holders use to redraw specific pages.
     */
    public static class SkinPagerAdapter extends PagerAdapter {

        public HashMap<String, SkinItemHolder> holders;
        public Context context;
        public List<SkinEntity> skins;
        public SkinDialog dialog;

        public SkinPagerAdapter(Context context, List<SkinEntity> skins, SkinDialog dialog) {
            holders = new HashMap<>();
            this.context = context;
            this.skins = skins;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            // Reads the shared list, so it always matches the dialog's count.
            return skins.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key object, so the two are
            // compared by identity.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the holder makes lookups for pages outside the offscreen window return
            // null, so nobody redraws a detached view.
            container.removeView((View) object);
            holders.remove("holder" + position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SkinEntity skin = skins.get(position);
            View itemView = null;
            // The layout is chosen by category, with a royal variant whenever getNeedRoyalLevel()
            // > 0. Categories 2/3 share a layout, and so do 4/5/8. Inflating against a throwaway
            // FrameLayout with attachToRoot false builds layout params from the root's attributes
            // without attaching the view; addView below does the attaching.
            switch (skin.getCategory()) {
                case 1:
                    itemView = LayoutInflater.from(context).inflate(skin.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_dice_royal : R.layout.dialog_skin_dice, new FrameLayout(context), false);
                    break;
                case 2:
                case 3:
                    itemView = LayoutInflater.from(context).inflate(skin.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_royal : R.layout.dialog_skin, new FrameLayout(context), false);
                    break;
                case 4:
                case 5:
                case 8:
                    itemView = LayoutInflater.from(context).inflate(skin.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_theme_royal : R.layout.dialog_skin_theme, new FrameLayout(context), false);
                    break;
                case 6:
                    itemView = LayoutInflater.from(context).inflate(skin.getNeedRoyalLevel() > 0 ? R.layout.dialog_cardback_skin_royal : R.layout.dialog_cardback_skin, new FrameLayout(context), false);
                    break;
                case 9:
                    itemView = LayoutInflater.from(context).inflate(skin.getNeedRoyalLevel() > 0 ? R.layout.dialog_skin_jackaroo_royal : R.layout.dialog_skin_jackaroo, new FrameLayout(context), false);
                    break;
                case 700:
                    itemView = LayoutInflater.from(context).inflate(skin.getNeedRoyalLevel() > 0 ? R.layout.dialog_decor_skin_royal : R.layout.dialog_decor_skin, new FrameLayout(context), false);
                    break;
            }
            // The holder copies dialog.updater at this moment.
            SkinItemHolder holder = new SkinItemHolder(itemView, skins, dialog.updater, dialog, this);
            holder.bindEntity(skin);
            // Replaces any earlier holder registered for this position.
            holders.put("holder" + position, holder);
            container.addView(itemView);
            return itemView;
        }
    }

    /**
     * Controller for one page. bindEntity finds the views and attaches listeners; refreshView
     * recomputes price, coupon, buttons, description and progress from a SkinEntity. buy and use
     * requests update the shared list and redraw affected pages through the adapter's holder map.
     */
    public static class SkinItemHolder {
        public SkinDialog dialog;
        public boolean isZeroPrice = false;
        public View itemView;
        public List<SkinEntity> skins;
        public SkinPagerAdapter adapter;
        public SkinPresenter updater;
        public LudoSVGAView svgaImage;
        public ImageView staticImage;
        public ImageView pieceImage;
        public ImageView playButton;
        public ImageView background;
        public ImageView backgroundOut;
        public ImageView loadingImage;
        public ImageView limitTimeImage;
        public FrameLayout processLayout;
        public FrameLayout unlockButton;
        public RelativeLayout cutLayout;
        public LinearLayout exceedLayout;

        public StrokeTextView titleText;
        public ImageView titleImage;
        public ImageView diamondImage;
        public StrokeTextView priceText;
        public StrokeTextView oldPriceText;
        public LinearLayout buyButton;
        public StrokeTextView useButton;
        public StrokeTextView descriptionText;
        public StrokeTextView goDetailText;
        public StrokeTextView goActivityButton;
        public LinearLayout notFoundLayout;
        public StrokeTextView processText;
        public ProgressBar progressBar;
        public LudoSVGAView unlockAnimationOne;
        public LudoSVGAView unlockAnimationTwoItem;
        public RelativeLayout mainLayout;
        public View coverView;
        public StrokeTextView exceedText;
        public StrokeTextView discountText;

        /**
         * The best coupon chosen in the last refreshView. It is null whenever coupons don't apply.
         * startBuy and getTotalPrice read it, so the price sent and the price shown come from the
         * same refresh.
         */
        public EventCouponInfo coupon = null;
        /**
         * True when any coupon exists for this skin's category and no action listener is set. This
         * is separate from applicability: buildPriceText uses it to decide whether to show a
         * coupon line at all, even one saying the coupon can't be used.
         */
        public boolean isCouponAvailable = false;

        /**
         * Set only in bindEntity. refreshItem and refreshNeighbors keep the value from the last
         * bind even if the entity passed to them differs.
         */
        public boolean isGiftMode;
        /**
         * Set when a buy request starts and cleared when its response arrives. Only the buy
         * button's listener checks it.
         */
        public boolean buying;
        public boolean buyPending;
        public long buyStartTime;

        public SkinItemHolder(View itemView, List<SkinEntity> skins, SkinPresenter updater, SkinDialog dialog, SkinPagerAdapter adapter) {
            this.itemView = itemView;
            this.skins = skins;
            this.updater = updater;
            this.dialog = dialog;
            this.adapter = adapter;
        }

        // 判断是什么样皮肤
        public final boolean isGiftSkin(SkinEntity skinEntity) {
            if ((skinEntity.getType() == 5 || skinEntity.getType() == 6 || skinEntity.getType() == 7 || skinEntity.getType() == 8) && skinEntity.getGiftId() > 0) {
                return true;
            }
            return false;
        }

        /**
         * 绑定皮肤
         *
         * @param skinEntity 要绑定的皮肤实体类
         */
        public void bindEntity(SkinEntity skinEntity) {
            boolean isGiftSkin = isGiftSkin(skinEntity);
            this.isGiftMode = isGiftSkin;
            loadingImage = itemView.findViewById(R.id.iv_loading);
            limitTimeImage = itemView.findViewById(R.id.iv_limit_time);
            svgaImage = itemView.findViewById(R.id.svga_image);
            staticImage = itemView.findViewById(R.id.static_image);
            pieceImage = itemView.findViewById(R.id.iv_piece);
            FrameLayout mainDetail = itemView.findViewById(R.id.main_detail);
            // The static picture is shown first. The SVGA view stays hidden until the preview area
            // is tapped.
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), skinEntity.getPicUrl())
                    .into(staticImage);
            staticImage.setVisibility(View.VISIBLE);
            svgaImage.setVisibility(View.GONE);

            priceText = itemView.findViewById(R.id.tv_num);
            oldPriceText = itemView.findViewById(R.id.tv_old_num);
            cutLayout = itemView.findViewById(R.id.fl_cut);
            diamondImage = itemView.findViewById(R.id.iv_diamonds);
            // Price type 2 shows the diamond icon, 1 the coin icon, and 3 hides the icon. Type 3
            // prices are later shown from the cash price with a "USD" prefix.
            if (skinEntity.getPriceType() == 2) {
                diamondImage.setVisibility(View.VISIBLE);
                diamondImage.setImageResource(R.drawable.diamonds);
                ((ImageView) itemView.findViewById(R.id.iv_old_diamonds)).setImageResource(R.drawable.diamonds);
            } else if (skinEntity.getPriceType() == 1) {
                diamondImage.setVisibility(View.VISIBLE);
                diamondImage.setImageResource(R.drawable.coin);
                ((ImageView) itemView.findViewById(R.id.iv_old_diamonds)).setImageResource(R.drawable.coin);
            } else if (skinEntity.getPriceType() == 3) {
                diamondImage.setVisibility(View.GONE);
            }

            descriptionText = itemView.findViewById(R.id.tv_description);
            goDetailText = itemView.findViewById(R.id.view_go_detail);
            playButton = itemView.findViewById(R.id.iv_play);
            background = itemView.findViewById(R.id.vp_bg);
            backgroundOut = itemView.findViewById(R.id.vp_bg_out);
            buyButton = itemView.findViewById(R.id.btn_buy);
            buyButton.setPadding(ScreenUtils.dpToPxApp(7), buyButton.getPaddingTop(), ScreenUtils.dpToPxApp(7), buyButton.getPaddingBottom());
            goActivityButton = itemView.findViewById(R.id.btn_go_activity);
            unlockButton = itemView.findViewById(R.id.btn_unlock);
            useButton = itemView.findViewById(R.id.btn_use);
            titleText = itemView.findViewById(R.id.tv_title);
            titleImage = itemView.findViewById(R.id.iv_title);
            processLayout = itemView.findViewById(R.id.fl_process);
            processText = itemView.findViewById(R.id.tv_ps);
            notFoundLayout = itemView.findViewById(R.id.ll_not_found);
            progressBar = itemView.findViewById(R.id.ps_skin);
            unlockAnimationOne = itemView.findViewById(R.id.svga_open_unlock_1);
            unlockAnimationTwoItem = itemView.findViewById(R.id.svga_open_unlock_2);
            mainLayout = itemView.findViewById(R.id.rl_main);
            coverView = itemView.findViewById(R.id.view_cover);
            exceedLayout = itemView.findViewById(R.id.ll_exceed_ps);
            exceedText = itemView.findViewById(R.id.tv_ps_exceed);
            discountText = itemView.findViewById(R.id.tv_discount_des);

            // Tapping the page's root area dismisses the whole dialog.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // An activity URL takes priority over an activity id here. Neither being set makes the
            // tap only play a sound and log event 10304.
            goActivityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    EventReporter.trackEventCode(10304, skinEntity.getId() + "");
                    if (!TextUtils.isEmpty(skinEntity.getActivityUrl())) {
                        WebDialog.showUrl(skinEntity.getActivityUrl());
                        return;
                    }
                    if (skinEntity.getActivityId() > 0) {
                        SessionHub.getInstance().getNotifyController().openActivity(v, skinEntity.getActivityId());
                    }
                }
            });
            // Goes through PendantBuyClickListener, which ignores taps while a buy request is in
            // flight.
            buyButton.setOnClickListener(new PendantBuyClickListener(skinEntity));
            // refreshView stores the entity in this view's tag, or null when no detail target
            // applies, so a null tag makes taps do nothing. The royal requirement is checked
            // first, then VIP levels 1 or 2, then rank type 1.
            goDetailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    if (v.getTag() instanceof SkinEntity) {
                        if (dialog == null) {
                            return;
                        }
                        SkinEntity skinEntity = (SkinEntity) v.getTag();
                        if (skinEntity.getNeedRoyalLevel() > 0) {
                            EventReporter.trackEventCode(10225, "royal_" + skinEntity.getNeedRoyalLevel() + "_skin_" + skinEntity.getId());
                            SessionHub.getInstance().getMailBox().showRoyalDialog(skinEntity.getNeedRoyalLevel());
                        } else if (skinEntity.getNeedVipLevel() == 1 || skinEntity.getNeedVipLevel() == 2) {
                            EventReporter.trackEventCode(10225, "vip_" + skinEntity.getNeedVipLevel() + "_skin_" + skinEntity.getId());
                            SessionHub.getInstance().getMailBox().showVipDialog(skinEntity.getNeedVipLevel(), false);
                        } else if (skinEntity.getRankType() == 1) {
                            SessionHub.getInstance().getGameState().showDialogHeader();
                        }
                    }
                }
            });
            useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    usePendant(skinEntity);
                }
            });
            // The unlock button goes through the same startBuy as the buy button, but guards taps
            // with isDoubleClick instead of the buying flag.
            unlockButton.setOnClickListener(new SkinBuyClickListener(skinEntity));
            mainDetail.setOnClickListener(new SkinPreviewClickListener(skinEntity, mainDetail));
            // Type 14 skins loop their preview forever and start it immediately through the
            // preview click listener.
            if (skinEntity.getType() == 14) {
                svgaImage.setLoops(-1);
                mainDetail.performClick();
            }
            refreshView(skinEntity);
        }

        public final int getCouponCategoryOf(SkinEntity entity) {
            return CouponHelper.getCouponCategory(entity.getType());
        }

        /**
         * Decides whether a coupon may discount this skin. A skin with saleType > 0 inside its
         * limited-sale window is excluded. For type 14 an end time of 0 counts as open-ended. For
         * other types, inLabelTime is true when both label times are set and now is outside that
         * window, which lets coupons through during the sale. Example: sale 100–200, label
         * 120–150: now 160 allows coupons, now 130 blocks them.
         */
        public final boolean isCouponApplicable(SkinEntity skin) {
            long currentSec = ServerTimeUtils.currentServerTimeMillis();
            if (skin.getType() == 14) {
                boolean inSaleTime = currentSec > skin.getLimitSaleStartTime();
                boolean isBefore = currentSec < skin.getLimitSaleEndTime() || skin.getLimitSaleEndTime() == 0;
                // 生日皮肤单买
                if (skin.getSaleType() > 0 && inSaleTime && (isBefore)) {
                    return false;
                }
            } else {
                boolean inLabelTime = skin.getLabelStartTime() > 0 && skin.getLabelEndTime() > 0 && (currentSec <= skin.getLabelStartTime() || currentSec >= skin.getLabelEndTime());
                if (skin.getSaleType() > 0 && currentSec > skin.getLimitSaleStartTime() && currentSec < skin.getLimitSaleEndTime() && !inLabelTime) {
                    return false;
                }
            }
            // A positive showTotalPrice is shown as the final price and never discounted.
            if (skin.getShowTotalPrice() > 0) { // show total price 的价格就是最终价格, 不做参与折扣的逻辑处理
                return false;
            }
            if (skin.getPriceType() == 3) { //真钱价格不参与折扣
                return false;
            }
            if (skin.getPrice() <= 0) { //0 元的就不需要折扣的
                return false;
            }
            if (dialog.actionListenerSet) {
                // 设置了操作监听时，不能使用优惠券
                return false;
            }
            return true;
        }

        /**
         * Amount used for the recharge prompt after a failed buy. A positive showTotalPrice is
         * returned as is. Otherwise the unit price (coupon-discounted when applicable) is
         * multiplied by the fragments still missing. Example: price 100, 10 needed, 4 owned, no
         * coupon → 600. A discount result of -1 is treated as no discount.
         */
        public final long getTotalPrice(SkinEntity skinEntity) {
            if (skinEntity.getShowTotalPrice() > 0) {
                return skinEntity.getShowTotalPrice();
            } else {
                long price = -1;
                if (isCouponApplicable(skinEntity) && coupon != null) {
                    price = coupon.discount(skinEntity.getPrice());
                }
                return (price == -1 ? skinEntity.getPrice() : price) * (skinEntity.getNeedFragmentCount() - skinEntity.getFragmentCount());
            }
        }

        /**
         * Redraws every price and state element of the page from skinEntity without rebinding
         * listeners. The coupon fields are recomputed first, so a coupon from an earlier refresh
         * never carries over.
         */
        public final void refreshView(SkinEntity skinEntity) {
            coupon = null;
            isCouponAvailable = false;
            float price;
            float totalPrice;
            // Fragments still missing. This is negative when the user owns more than needed, which
            // makes the computed total non-positive, and the price text then falls back to "0".
            int needFragmentCount = skinEntity.getNeedFragmentCount() - skinEntity.getFragmentCount();
            // Cash prices are not multiplied by the fragment count. Coin and diamond prices are.
            // Example: price 50, 10 needed, 6 owned → total 200, unless showTotalPrice is
            // positive, in which case that value is used.
            if (skinEntity.getPriceType() == 3) {
                price = skinEntity.getCashPrice();
                totalPrice = skinEntity.getShowTotalPrice() <= 0 ? price : skinEntity.getShowTotalPrice();
            } else { //金币、钻石
                price = skinEntity.getPrice();
                totalPrice = skinEntity.getShowTotalPrice() <= 0 ? price * needFragmentCount : skinEntity.getShowTotalPrice();
            }
            isZeroPrice = false;
            long oldPrice = skinEntity.getOldPrice();

            int couponCategory = getCouponCategoryOf(skinEntity);
            // Availability only says some coupon exists for the category; whether it applies to
            // this skin is decided next.
            isCouponAvailable = CouponHelper.hasCoupon(couponCategory) && !dialog.actionListenerSet;
            // 单价折扣
            boolean enableCoupon = isCouponApplicable(skinEntity);
            // The coupon discounts the unit price, and the result is truncated to a whole number.
            // Example: price 99, 4 fragments missing, a discount returning 79 → total 316. With no
            // strike-through price, oldPrice becomes 99, so the old total shows 396.
            // isCouponApplicable already excludes positive showTotalPrice, so that value is never
            // overwritten here.
            if (enableCoupon) {
                coupon = CouponHelper.getBestCoupon(couponCategory);
                if (coupon != null) {
                    // 如果没有划线价格，那显示原价
                    if (oldPrice == 0L) {
                        oldPrice = (long) price;
                    }
                    price = (long) coupon.discount(price);
                    // 更新总价
                    totalPrice = needFragmentCount * price;
                }
            }
            long oldTotalPrice = needFragmentCount * oldPrice;

            if (totalPrice == 0) {
                isZeroPrice = true;
            }

            buyButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            String noDisCountPriceString = "";

            // The strike-through row appears only when the unit price is below the old price and
            // the price is not cash. The currency icon then shrinks to 18×20 dp and the price text
            // grows to 21.
            if (price >= oldPrice || skinEntity.getPriceType() == 3) {
                cutLayout.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams params = diamondImage.getLayoutParams();
                params.width = ScreenUtils.dpToPxApp(18);
                params.height = ScreenUtils.dpToPxApp(20);
                priceText.setTextSize(21);
                cutLayout.setVisibility(View.VISIBLE);
                if (oldTotalPrice > 0) {
                    noDisCountPriceString = String.valueOf(oldTotalPrice);
                    oldPriceText.setText(noDisCountPriceString);
                } else {
                    noDisCountPriceString = "0";
                    oldPriceText.setText(noDisCountPriceString);
                }
            }

            // Cash prices show the total divided by 100, for example 499 → "4.99". Other
            // prices show the total as a whole number. A non-positive total shows "0".
            if (totalPrice > 0) {
                if (skinEntity.getPriceType() == 3) {
                    noDisCountPriceString = (totalPrice / 100.0) + "";
                    priceText.setText(noDisCountPriceString);
                } else {
                    noDisCountPriceString = String.valueOf((long) totalPrice);
                    priceText.setText(noDisCountPriceString);
                }
            } else {
                noDisCountPriceString = "0";
                priceText.setText(noDisCountPriceString);
            }

            // Appends the use period to the price. Example in a left-to-right layout: "200/7
            // <days>"; in right-to-left the order becomes "7/200 <days>". A period of exactly 1
            // uses the singular string.
            if (skinEntity.isLimitUse() && skinEntity.getLimitUseDays() > 0) {
                if (skinEntity.getLimitUseDays() == 1) {
                    if (LocaleUtils.isArabic()) {
                        noDisCountPriceString = skinEntity.getLimitUseDays() + "/" + noDisCountPriceString + " " + ResourceUtils.getString(R.string.mail_day);
                    } else {
                        noDisCountPriceString += "/" + skinEntity.getLimitUseDays() + " " + ResourceUtils.getString(R.string.mail_day);
                    }
                } else {
                    if (LocaleUtils.isArabic()) {
                        noDisCountPriceString = skinEntity.getLimitUseDays() + "/" + noDisCountPriceString + " " + ResourceUtils.getString(R.string.mail_days);
                    } else {
                        noDisCountPriceString += "/" + skinEntity.getLimitUseDays() + " " + ResourceUtils.getString(R.string.mail_days);
                    }
                }
            }

            if (skinEntity.getPriceType() == 3) {
                noDisCountPriceString = "USD " + noDisCountPriceString;
                priceText.setText(noDisCountPriceString);
            } else {
                priceText.setText(noDisCountPriceString);
            }

            // Royal skins always get the royal title. Otherwise levels 1–3 choose the colour and
            // image. Other levels leave the title as the layout or an earlier refresh left it.
            if (skinEntity.getNeedRoyalLevel() > 0) {
                titleImage.setImageResource(R.drawable.skin_title_royal);
                titleText.setStrokeColor(Color.parseColor("#C52329"));
            } else {
                switch (skinEntity.getLevel()) {
                    case 1:
                        titleText.setStrokeColor(Color.parseColor("#51819b"));
                        titleImage.setImageResource(R.drawable.skin_title_blue);
                        ViewUtils.setTopMargin(titleText, ScreenUtils.dpToPxApp(0));
                        break;
                    case 2:
                        titleText.setStrokeColor(Color.parseColor("#7058a6"));
                        titleImage.setImageResource(R.drawable.skin_title_purple);
                        if (skinEntity.getType() == 14) {
                            ViewUtils.setTopMargin(titleText, ScreenUtils.dpToPxApp(3));
                        }
                        break;
                    case 3:
                        titleText.setStrokeColor(Color.parseColor("#c78742"));
                        titleImage.setImageResource(R.drawable.skin_title_yellow);
                        if (skinEntity.getType() == 14) {
                            ViewUtils.setTopMargin(titleText, ScreenUtils.dpToPxApp(4));
                        }
                        break;
                }
            }

            titleText.setText(" " + skinEntity.getName() + " ");
            // Not every category layout contains tv_discount_des, so this view may be null.
            if (discountText != null) {
                discountText.setVisibility(View.GONE);
            }
            // Resets the activity button and description styling before the state branches below
            // set them again.
            goActivityButton.setVisibility(View.GONE);
            descriptionText.setPadding(0, 0, 0, 0);
            descriptionText.setLineSpacing(ScreenUtils.dpToPxApp(2), 1);
            // Chooses the page state. In use; otherwise unlocked; otherwise fragments or gift
            // target complete (unlock button); otherwise not purchasable (description plus an
            // optional activity or detail link); otherwise purchasable (buy button and offer
            // text). Gift skins never count as in use or unlocked here.
            if (skinEntity.isInUse() && !isGiftMode) {
                // A time-limited skin that hasn't expired shows its remaining time. formatDays is
                // applied to the difference between expiry and now. The result "1" uses a
                // dedicated string; any other value replaces "XXX" in the template.
                if (skinEntity.isLimitUse() && skinEntity.getExpiredTime() > ServerTimeUtils.currentServerTimeMillis()) {
                    descriptionText.setVisibility(View.VISIBLE);
                    String costTime = FormatUtils.formatDays(skinEntity.getExpiredTime() - ServerTimeUtils.currentServerTimeMillis());
                    String description = "";
                    if ("1".equals(costTime)) {
                        description = ResourceUtils.getString(R.string.G_1390_267);
                    } else {
                        description = ResourceUtils.getString(R.string.G_1390_194).replace("XXX", costTime);
                    }
                    descriptionText.setVisibility(View.VISIBLE);
                    descriptionText.setText(description);
                    ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(88));
                    if (LocaleUtils.isArabic()) {
                        // The clock icon goes on the right in right-to-left layouts and on the
                        // left otherwise.
                        descriptionText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null);
                    } else {
                        descriptionText.setCompoundDrawablesWithIntrinsicBounds(AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null, null, null);
                    }
                } else {
                    descriptionText.setVisibility(View.VISIBLE);
                    descriptionText.setText(skinEntity.getDescription());
                    // Clears any clock icon an earlier refresh left on the description.
                    descriptionText.setCompoundDrawablesRelative(null, null, null, null);
                }
                goDetailText.setVisibility(View.GONE);
                buyButton.setVisibility(View.GONE);
                unlockButton.setVisibility(View.GONE);
                bindUseButton(skinEntity, true);
            } else {
                // Sets the use button to its "use" state first; the branches below then decide
                // whether it stays visible.
                bindUseButton(skinEntity, false);
                if (skinEntity.isUnlock() && !isGiftMode) {
                    if (skinEntity.isLimitUse() && skinEntity.getExpiredTime() > ServerTimeUtils.currentServerTimeMillis()) {
                        descriptionText.setVisibility(View.VISIBLE);
                        String costTime = FormatUtils.formatDays(skinEntity.getExpiredTime() - ServerTimeUtils.currentServerTimeMillis());
                        String description = "";
                        if ("1".equals(costTime)) {
                            description = ResourceUtils.getString(R.string.G_1390_267);
                        } else {
                            description = ResourceUtils.getString(R.string.G_1390_194).replace("XXX", costTime);
                        }
                        descriptionText.setVisibility(View.VISIBLE);
                        descriptionText.setText(description);
                        ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(88));
                        if (LocaleUtils.isArabic()) {
                            descriptionText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null);
                        } else {
                            descriptionText.setCompoundDrawablesWithIntrinsicBounds(AppContextHolder.getContext().getDrawable(R.drawable.skin_limit_time), null, null, null);
                        }
                    } else {
                        descriptionText.setVisibility(View.VISIBLE);
                        descriptionText.setText(skinEntity.getDescription());
                        descriptionText.setCompoundDrawablesRelative(null, null, null, null);
                    }
                    goDetailText.setVisibility(View.GONE);
                    buyButton.setVisibility(View.GONE);
                    unlockButton.setVisibility(View.GONE);
                    // isGiftMode is always false inside this branch because the condition above
                    // requires it, so the use button is shown.
                    if (isGiftMode) {
                        useButton.setVisibility(View.GONE);
                    } else {
                        useButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // All fragments collected but not yet unlocked. Example: 10 of 10 → the unlock
                    // button replaces the buy button.
                    if (!isGiftMode && skinEntity.getFragmentCount() >= skinEntity.getNeedFragmentCount()) {
                        buyButton.setVisibility(View.GONE);
                        unlockButton.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        descriptionText.setText(skinEntity.getDescription());
                        goDetailText.setVisibility(View.GONE);
                        setUnlockButtonVisible(true);
                        useButton.setVisibility(View.GONE);
                    } else if (isGiftMode && (skinEntity.getGiftReceiveCount() >= skinEntity.getGiftTarGetCount())) {
                        buyButton.setVisibility(View.GONE);
                        unlockButton.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        descriptionText.setText(skinEntity.getDescription());
                        goDetailText.setVisibility(View.GONE);
                        setUnlockButtonVisible(true);
                        useButton.setVisibility(View.GONE);
                    } else {
                        unlockButton.setVisibility(View.GONE);
                        setUnlockButtonVisible(false);
                        useButton.setVisibility(View.GONE);
                        // Not purchasable in the shop or through an activity. The first match
                        // decides the link: an open activity, then a royal requirement, then a VIP
                        // requirement, then rank type 1. The tag set on goDetailText is what its
                        // click listener reads.
                        if (!skinEntity.isCanBuy() && !skinEntity.isActivityCanBuy()) {
                            buyButton.setVisibility(View.GONE);
                            descriptionText.setVisibility(View.VISIBLE);
                            descriptionText.setText(skinEntity.getDescription());
                            if (hasActivity(skinEntity)) {
                                goDetailText.setTag(null);
                                goDetailText.setVisibility(View.GONE);
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(0));
                                if (isGiftMode) {
                                    goActivityButton.setVisibility(View.GONE);
                                } else {
                                    goActivityButton.setVisibility(View.VISIBLE);
                                }
                            } else if (skinEntity.getNeedRoyalLevel() > 0) {
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(0));
                                goDetailText.setTag(skinEntity);
                                if (isGiftMode) {
                                    goDetailText.setVisibility(View.GONE);
                                } else {
                                    goDetailText.setVisibility(View.VISIBLE);
                                }
                                goDetailText.setText(ResourceUtils.getString(R.string.G_1390_225));
                            } else if (skinEntity.getNeedVipLevel() > 0) {
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(0));
                                goDetailText.setTag(skinEntity);
                                if (isGiftMode) {
                                    goDetailText.setVisibility(View.GONE);
                                } else {
                                    goDetailText.setVisibility(View.VISIBLE);
                                }
                                goDetailText.setText(ResourceUtils.getString(R.string.G_1390_224));
                            } else if (skinEntity.getRankType() == 1) {
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(0));
                                goDetailText.setTag(skinEntity);
                                if (isGiftMode) {
                                    goDetailText.setVisibility(View.GONE);
                                } else {
                                    goDetailText.setVisibility(View.VISIBLE);
                                }
                                goDetailText.setText(ResourceUtils.getString(R.string.G_1410_95));
                            } else {
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(0));
                                goDetailText.setTag(null);
                                goDetailText.setVisibility(View.GONE);
                            }
                        } else {
                            // Purchasable: shows the buy button, except in gift mode, and builds
                            // the offer and coupon text under it.
                            if (isGiftMode) {
                                buyButton.setVisibility(View.GONE);
                            } else {
                                buyButton.setVisibility(View.VISIBLE);
                            }
                            descriptionText.setVisibility(View.GONE);
                            goDetailText.setVisibility(View.GONE);
                            SpannableString ss = new SpannableString("");
                            // && binds tighter than ||. An unexpired discount strictly between 0
                            // and 10 counts, and so does any type 14 skin with a positive expiry
                            // time, whatever that time is. The royal check below follows the same
                            // pattern.
                            boolean haveBirthDayOffer = skinEntity.getBirthDayDiscount() > 0 && skinEntity.getBirthDayDiscount() < 10 && ServerTimeUtils.currentServerTimeMillis() < skinEntity.getBirthDayDiscountExpireTime()
                                    || skinEntity.getBirthDayDiscountExpireTime() > 0 && skinEntity.getType() == 14;
                            boolean haveRoyalDiscount = skinEntity.getRoyalDiscount() > 0 && skinEntity.getRoyalDiscount() < 10 && ServerTimeUtils.currentServerTimeMillis() < skinEntity.getRoyalDiscountExpireTime()
                                    || skinEntity.getRoyalDiscountExpireTime() > 0 && skinEntity.getType() == 14;

                            // The offer text is built only for non-cash prices. The 68 dp top
                            // margin set here is the base that buildPriceText adjusts.
                            if ((haveBirthDayOffer || haveRoyalDiscount || isCouponAvailable) && skinEntity.getPriceType() != 3) {
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(68));
                                ss = buildPriceText(skinEntity);
                                descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                                descriptionText.setCompoundDrawablesRelative(null, null, null, null);
                                descriptionText.setVisibility(View.VISIBLE);
                                descriptionText.setText(ss);
                                // On screens with density below 2.1, theme categories 4/5/8 shift
                                // the page up to make room for the text. The shift is 90 dp when
                                // both an offer line and a coupon line appear, 70 dp otherwise.
                                double density = ScreenUtils.getDensity(AppContextHolder.getContext());
                                if (skinEntity.getCategory() == 4 || skinEntity.getCategory() == 5 || skinEntity.getCategory() == 8) {
                                    if (density < 2.1) {
                                        if (haveBirthDayOffer || haveRoyalDiscount) { // 有生日或皇家折扣
                                            if (isCouponAvailable) { // 优惠券
                                                ViewUtils.setTopMargin(mainLayout, (-ScreenUtils.dpToPxApp(90)));
                                            } else {
                                                ViewUtils.setTopMargin(mainLayout, (-ScreenUtils.dpToPxApp(70)));
                                            }
                                        } else {
                                            ViewUtils.setTopMargin(mainLayout, (-ScreenUtils.dpToPxApp(70)));
                                        }
                                    }
                                }
                            }
                            // For a running limited-time purchase the countdown goes first. The
                            // clock image replaces the leading space (span 0–1), then a line
                            // break, then any offer text built above.
                            if (skinEntity.isLimitTimeBuy() && skinEntity.getLimitBuyEndTime() > ServerTimeUtils.currentServerTimeMillis()) {
                                String costTime = FormatUtils.formatDays(skinEntity.getLimitBuyEndTime() - ServerTimeUtils.currentServerTimeMillis());
                                String description = "";
                                if ("1".equals(costTime)) {
                                    description = ResourceUtils.getString(R.string.G_1390_267);
                                } else {
                                    description = ResourceUtils.getString(R.string.G_1390_195).replace("XXX", costTime);
                                }
                                ImageSpan imageSpan = new ImageSpan(dialog.context, R.drawable.skin_limit_time);
                                String countTime = " " + description + "\n";
                                SpannableString spanText = new SpannableString(countTime);
                                spanText.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanText);
                                if (!TextUtils.isEmpty(ss)) {
                                    spannableStringBuilder.append(ss);
                                }
                                descriptionText.setVisibility(View.VISIBLE);
                                descriptionText.setText(new SpannableString(spannableStringBuilder));
                                descriptionText.setLineHeight(ScreenUtils.dpToPxApp(20));
                                ViewUtils.setTopMargin(descriptionText, ScreenUtils.dpToPxApp(88));
                                descriptionText.requestLayout();
                            }
                            // Without any offer text the plain description is shown.
                            if (TextUtils.isEmpty(ss)) {
                                descriptionText.setVisibility(View.VISIBLE);
                                descriptionText.setText(skinEntity.getDescription());
                            }
                            // The sale end time is formatted as a date into the discount text; the
                            // view is left INVISIBLE, so it keeps its space.
                            if (skinEntity.getSaleType() > 0) {
                                if (discountText != null) {
                                    discountText.setVisibility(View.INVISIBLE);
                                    String saleEndTime = new SimpleDateFormat("yyyy.MM.dd").format(new Date(skinEntity.getLimitSaleEndTime()));
                                    discountText.setText(ResourceUtils.getString(R.string.G_1390_231).replace("XXX", saleEndTime));
                                }
                            } else {
                                if (discountText != null) {
                                    discountText.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            // Applied last, so it overrides the visibility chosen by every branch above.
            if (!dialog.showActions) {
                goDetailText.setVisibility(View.INVISIBLE);
                goActivityButton.setVisibility(View.INVISIBLE);
                useButton.setVisibility(View.INVISIBLE);
            }
            // The play hint appears only for animated skins that are not type 14. It is made
            // non-clickable so it does not take the tap itself.
            if (!skinEntity.isAnimal()) {
                playButton.setVisibility(View.GONE);
            } else {
                // 单买皮肤不显示播放按钮
                if (skinEntity.getType() == 14) {
                    playButton.setVisibility(View.GONE);
                } else {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.setClickable(false);
                }
            }
            if (limitTimeImage != null) {
                if (skinEntity.isLimitTimeBuy()) {
                    limitTimeImage.setVisibility(View.GONE);
                } else {
                    limitTimeImage.setVisibility(View.GONE);
                }
            }

            // Type 14 skins that are owned and not royal hide the label. Otherwise the URL comes
            // from getSkinLabel(), or from getSkinLabelUrl() when that is empty. URLs ending in
            // .png/.jpg/.jpeg/.webp load as images; any other URL is played as an SVGA.
            LudoSVGAView labelSvga = itemView.findViewById(R.id.svga_label);
            labelSvga.setResumeOnAttach(true);
            // 如果是生日节点，单买的皮肤，并且拥有了，不展示标签
            if (skinEntity.getType() == 14 && skinEntity.isUnlock() && skinEntity.getNeedRoyalLevel() <= 0) {
                labelSvga.setVisibility(View.INVISIBLE);
                if (discountText != null) {
                    discountText.setVisibility(View.INVISIBLE);
                }
            } else {
                String url = skinEntity.getSkinLabel() != null ? skinEntity.getSkinLabel().getImageUrl() : "";
                if (TextUtils.isEmpty(url)) {
                    url = skinEntity.getSkinLabelUrl();
                }

                if (!TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".webp")) {
                            labelSvga.setVisibility(View.VISIBLE);
                            ImageLoader.loadViewDrawable(labelSvga, url).into(labelSvga);
                        } else {
                            labelSvga.setVisibility(View.VISIBLE);
                            labelSvga.play(url);
                        }
                    } else {
                        labelSvga.setVisibility(View.INVISIBLE);
                    }
                } else {
                    labelSvga.setVisibility(View.INVISIBLE);
                }
            }
            // Reset here so that only the branch below that needs them shows them again.
            coverView.setVisibility(View.GONE);
            exceedLayout.setVisibility(View.GONE);
            // Gift mode shows the gift's own icon at 38 dp and progress in received gifts toward
            // the target. The description fills "XXX" with the target count, "YYY" with the gift
            // name for the layout direction and "ZZZ" with the gift fragment count.
            if (isGiftMode) {
                FrameLayout.LayoutParams pieceParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(38), ScreenUtils.dpToPxApp(38));
                pieceImage.setLayoutParams(pieceParams);
                FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
                progressParams.setMarginStart(ScreenUtils.dpToPxApp(20));
                ImageLoader.loadContextDrawable(pieceImage.getContext(), skinEntity.getGiftImageUrl())
                        .into(pieceImage);
                descriptionText.setVisibility(View.VISIBLE);
                String giftStr = ResourceUtils.getString(R.string.G_1460_0022)
                        .replace("XXX", skinEntity.getGiftTarGetCount() + "")
                        .replace("YYY", LocaleUtils.isArabic() ? skinEntity.getGiftNameAr() : skinEntity.getGiftNameEn())
                        .replace("ZZZ", skinEntity.getGiftFragmentCount() + "");
                descriptionText.setText(giftStr);
                goDetailText.setVisibility(View.GONE);
                processLayout.setVisibility(View.VISIBLE);
                giftStr = ResourceUtils.getString(R.string.G_1460_0021).replace("AAA", skinEntity.getGiftReceiveCount() + "").replace("BBB", skinEntity.getGiftTarGetCount() + "");
                processText.setText(giftStr);
                progressBar.setProgress(skinEntity.getGiftReceiveCount());
                progressBar.setMax(skinEntity.getGiftTarGetCount());
                notFoundLayout.setVisibility(View.GONE);
            } else {
                // Fragment mode uses the fragment icon at 23×30 dp with a 10 dp progress inset.
                FrameLayout.LayoutParams pieceParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPxApp(23), ScreenUtils.dpToPxApp(30));
                pieceImage.setLayoutParams(pieceParams);
                FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
                progressParams.setMarginStart(ScreenUtils.dpToPxApp(10));
                pieceImage.setImageResource(R.drawable.fragment_skin_icon);
                // No fragments owned. Unlocked skins hide the progress bar; locked ones show
                // "0/needed" when isShowProcess is true.
                if (skinEntity.getFragmentCount() <= 0) {
                    if (skinEntity.isUnlock()) {
                        processLayout.setVisibility(View.GONE);
                        /** 已拥有碎片个数*/
                        progressBar.setProgress(skinEntity.getFragmentCount());
                        /** 皮肤所需的碎片总个数*/
                        progressBar.setMax(skinEntity.getNeedFragmentCount());
                        processText.setText(ResourceUtils.getString(R.string.unlocked));
                        notFoundLayout.setVisibility(View.GONE);
                    } else {
                        coverView.setVisibility(View.GONE);
                        notFoundLayout.setVisibility(View.GONE);
                        processLayout.setVisibility(skinEntity.isShowProcess() ? View.VISIBLE : View.GONE);
                        progressBar.setProgress(skinEntity.getFragmentCount());
                        progressBar.setMax(skinEntity.getNeedFragmentCount());
                        String ps = ResourceUtils.getString(R.string.G_1460_0021).replace("AAA", skinEntity.getFragmentCount() + "").replace("BBB", skinEntity.getNeedFragmentCount() + "");
                        processText.setText(ps);
                    }
                } else {
                    // Fragments owned. A locked skin shows "owned/needed"; an unlocked one shows
                    // its extra fragments instead. Example: 3 leftover fragments → "+3".
                    processLayout.setVisibility(skinEntity.isShowProcess() ? View.VISIBLE : View.GONE);
                    progressBar.setProgress(skinEntity.getFragmentCount());
                    progressBar.setMax(skinEntity.getNeedFragmentCount());
                    if (skinEntity.isUnlock()) {
                        processLayout.setVisibility(View.GONE);
                        exceedLayout.setVisibility(View.VISIBLE);
                        exceedText.setText("+" + skinEntity.getFragmentCount());
                    } else {
                        String ps = ResourceUtils.getString(R.string.G_1460_0021).replace("AAA", skinEntity.getFragmentCount() + "").replace("BBB", skinEntity.getNeedFragmentCount() + "");
                        processText.setText(ps);
                    }
                    notFoundLayout.setVisibility(View.GONE);
                }
            }
            if (skinEntity.isUnlock()) {
                notFoundLayout.setVisibility(View.GONE);
            }
            // Theme categories 4/5/8 set both inner and outer backgrounds. The other listed
            // categories set only the detail background, and royal skins always get the royal one.
            // Other levels and categories keep the layout's background.
            switch (skinEntity.getCategory()) {
                case 4:
                case 5:
                case 8:
                    if (skinEntity.getNeedRoyalLevel() > 0) {
                        background.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                        backgroundOut.setBackgroundResource(R.drawable.bg_theme_royal_out);
                    } else {
                        switch (skinEntity.getLevel()) {
                            case 1:
                                background.setBackgroundResource(R.drawable.bg_theme_normal_in);
                                backgroundOut.setBackgroundResource(R.drawable.bg_theme_normal_out);
                                break;
                            case 2:
                                background.setBackgroundResource(R.drawable.bg_theme_purple_in);
                                backgroundOut.setBackgroundResource(R.drawable.bg_theme_purple_out);
                                break;
                            case 3:
                                background.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                                backgroundOut.setBackgroundResource(R.drawable.bg_theme_yellow_out);
                                break;
                        }
                    }
                    break;
                case 6:
                case 1:
                case 2:
                case 3:
                case 9:
                case 700:
                    if (skinEntity.getNeedRoyalLevel() > 0) {
                        background.setBackgroundResource(R.drawable.skin_detail_bg_royal);
                        // Nothing follows the switch, so this return only ends refreshView early,
                        // just like a break.
                        return;
                    }
                    switch (skinEntity.getLevel()) {
                        case 1:
                            background.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                            break;
                        case 2:
                            background.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                            break;
                        case 3:
                            background.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                            break;
                    }
                    break;
            }
        }

        // 根据优惠券的有效性，拼接购买按钮下面的文本
        public final SpannableString buildPriceText(SkinEntity skinEntity) {
            boolean haveBirthDayOffer = skinEntity.getBirthDayDiscount() > 0 && skinEntity.getBirthDayDiscount() < 10
                    && ServerTimeUtils.currentServerTimeMillis() < skinEntity.getBirthDayDiscountExpireTime()
                    || skinEntity.getBirthDayDiscountExpireTime() > 0 && skinEntity.getType() == 14;
            boolean haveRoyalDiscount = skinEntity.getRoyalDiscount() > 0 && skinEntity.getRoyalDiscount() < 10
                    && ServerTimeUtils.currentServerTimeMillis() < skinEntity.getRoyalDiscountExpireTime()
                    || skinEntity.getRoyalDiscountExpireTime() > 0 && skinEntity.getType() == 14;

            String ss = "";
            long endTime = 0;

            if (haveRoyalDiscount) {
                // Shrinks the description text as a side effect, only when a royal discount
                // applies.
                descriptionText.setTextSize(12);
                endTime = skinEntity.getRoyalDiscountExpireTime();
                ss = ResourceUtils.getString(R.string.G_1492_0140);
            }

            if (haveBirthDayOffer) {
                endTime = endTime > 0 ? Math.min(endTime, skinEntity.getBirthDayDiscountExpireTime()) : skinEntity.getBirthDayDiscountExpireTime();
                if (TextUtils.isEmpty(ss)) {
                    ss = ResourceUtils.getString(R.string.G_1492_0139);
                } else {
                    ss = ss + "/" + ResourceUtils.getString(R.string.G_1492_0139);
                }
            }

            if (!TextUtils.isEmpty(ss)) {
                // SimpleDateFormat.format accepts a number here and treats it as epoch
                // milliseconds.
                String timeStr = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(endTime);
                ss = ResourceUtils.getString(R.string.G_1492_0138).replace("XX", ss).replace("YY", timeStr);
            }

            if (isCouponAvailable) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                boolean enableCoupon = isCouponApplicable(skinEntity); // 是否可用优惠券
                // A coupon exists for the category but this skin can't use it, so a red notice
                // follows the offer line.
                if (!enableCoupon) { // 优惠券不可用
                    if (!TextUtils.isEmpty(ss)) {
                        builder.append(ss);
                        builder.append("\n");
                    }
                    int start = builder.length();
                    builder.append(ResourceUtils.getString(R.string.G_1492_0144));
                    int end = builder.length();
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EA334D")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else { // 优惠券可用
                    if (!TextUtils.isEmpty(ss)) {
                        builder.append(ss);
                        builder.append("\n");
                    }
                    builder.append(ResourceUtils.getString(R.string.G_1492_0141));
                    builder.append(" "); // 一个空格
                    int color;
                    String tipText;
                    // A non-null coupon shows its percent in yellow. When coupons exist but none
                    // was picked for this skin, red text is shown instead. Either way the text can
                    // be tapped to open the coupon list.
                    if (coupon != null) {
                        color = Color.parseColor("#F1DC2E");
                        tipText = ResourceUtils.getString(R.string.G_1492_0142).replace("X", String.valueOf(coupon.getDiscountPercent()));
                    } else {
                        color = Color.parseColor("#EA334D");
                        tipText = ResourceUtils.getString(R.string.G_1492_0143);
                    }
                    // Adds 8 dp of vertical padding to enlarge the tap area, and moves the top
                    // margin up by the same 8 dp so the text stays in place. refreshView resets
                    // the margin to 68 dp before each call, so the shift never adds up across
                    // refreshes.
                    descriptionText.setPadding(0, ScreenUtils.dpToPxApp(8), 0, ScreenUtils.dpToPxApp(8));
                    int top = ((RelativeLayout.LayoutParams) descriptionText.getLayoutParams()).topMargin - ScreenUtils.dpToPxApp(8);
                    ((RelativeLayout.LayoutParams) descriptionText.getLayoutParams()).topMargin = top;
                    int start = builder.length();
                    builder.append(tipText);

                    int end = builder.length();
                    builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    final int couponType = getCouponCategoryOf(skinEntity);

                    Drawable arrowDrawableLeft = ResourceUtils.getDrawable(R.drawable.ic_campaign_coupon_arrow);

                    // Opens the coupon list for this skin's category. Choosing a coupon redraws
                    // this page and its neighbours, because the coupon state is kept per category.
                    ClickableSpan cs = new ClickableSpan() {
                        public final void onCouponChosen(EventCouponInfo coupon, boolean chose) {
                            if (chose) refreshNeighbors();
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            CouponListDialog.createBasic(widget.getContext(), couponType, (coupon, chose) -> onCouponChosen(coupon, chose)).show();
                        }

                        // Left empty so the span keeps the ForegroundColorSpan colour and gets no
                        // underline; ClickableSpan would otherwise draw link colour and an
                        // underline.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                        }
                    };
                    // LinkMovementMethod, set by the caller, is what turns taps on this span into
                    // onClick calls.
                    builder.setSpan(cs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // RTL 与 LTR 使用不同的对齐方式
                    if (arrowDrawableLeft != null) {
                        arrowDrawableLeft.setTint(color);
                        builder.append("  ");
                        int width = ScreenUtils.dpToPxApp(8);
                        int height = ScreenUtils.dpToPxApp(12);
                        arrowDrawableLeft.setBounds(0, 0, width, height);
                        ImageSpan span = LocaleUtils.isArabic() ? new ImageSpan(arrowDrawableLeft, ImageSpan.ALIGN_BASELINE) : new ImageSpan(arrowDrawableLeft, ImageSpan.ALIGN_BOTTOM);
                        int last = builder.length() - 1;
                        builder.setSpan(span, last, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                return new SpannableString(builder);
            } else {
                return new SpannableString(ss);
            }
        }

        /**
         * The in-use state shows a disabled "using" button with a no-op listener. Otherwise the
         * button shows "use", with its colours and a listener that calls usePendant. The "using"
         * branch doesn't reset the stroke or text colours set by an earlier "use" state.
         */
        public final void bindUseButton(SkinEntity skinEntity, boolean isInUse) {
            if (isGiftMode) {
                useButton.setVisibility(View.GONE);
            } else {
                useButton.setVisibility(View.VISIBLE);
            }
            if (isInUse) {
                useButton.setBackgroundResource(R.drawable.bn_no);
                ButtonStateHelper.setButtonEnabled(useButton, false);
                useButton.setText(ResourceUtils.getString(R.string.using));
                useButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                useButton.setBackgroundResource(R.drawable.bn_yes);
                useButton.setStrokeColor(Color.parseColor("#feef91"));
                useButton.setTextColor(Color.parseColor("#aa6e1f"));
                useButton.setText(ResourceUtils.getString(R.string.use));
                useButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        usePendant(skinEntity);

                    }
                });
            }
        }

        /**
         * While the unlock button shows, the buy button gets a 17 dp right margin, converted with
         * the display density (density 3 → 51 px). Hiding the unlock button resets that margin to
         * 0.
         */
        public final void setUnlockButtonVisible(boolean isVisible) {
            if (isVisible) {
                RelativeLayout.LayoutParams buyButtonParams = (RelativeLayout.LayoutParams) buyButton.getLayoutParams();
                // 17 dp到pixel
                int rightMargin = (int) (17 * buyButton.getResources().getDisplayMetrics().density);
                buyButtonParams.rightMargin = rightMargin;
                buyButton.setLayoutParams(buyButtonParams);
                unlockButton.requestLayout();
            } else {
                unlockButton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams buyButtonParams = (RelativeLayout.LayoutParams) buyButton.getLayoutParams();
                buyButtonParams.rightMargin = 0;
                buyButton.setLayoutParams(buyButtonParams);
                unlockButton.requestLayout();
            }
        }

        /**
         * An activity id takes priority over a URL here, while the activity button's click handler
         * tries the URL first.
         */
        public final boolean hasActivity(SkinEntity skinEntity) {
            if (skinEntity.getActivityId() > 0) {
                return SessionHub.getInstance().getNotifyController().isActivityOpen(skinEntity.getActivityId());
            } else if (!TextUtils.isEmpty(skinEntity.getActivityUrl())) {
                return SessionHub.getInstance().getNotifyController().isActivityUrlOpen(skinEntity.getActivityUrl());
            }
            return false;
        }

        /**
         * Redraws this holder with the current skin, and the holders on either side if they exist.
         * Callers invoke it on the current page's holder. Only ±1 is checked because the offscreen
         * limit keeps no other pages alive.
         */
        public final void refreshNeighbors() {
            int cur = dialog.currentIndex;
            if (cur >= 0 && cur < dialog.skins.size()) {
                refreshView(dialog.skins.get(cur));
            }
            if (cur - 1 >= 0) {
                SkinEntity entity = dialog.skins.get(cur - 1);
                SkinItemHolder holder = dialog.pagerAdapter.holders.get("holder" + (cur - 1));
                if (holder != null) {
                    holder.refreshView(entity);
                }
            }
            if (cur >= 0 && cur + 1 < dialog.skins.size()) {
                SkinEntity entity = dialog.skins.get(cur + 1);
                SkinItemHolder holder = dialog.pagerAdapter.holders.get("holder" + (cur + 1));
                if (holder != null) {
                    holder.refreshView(entity);
                }
            }
        }

        /**
         * Redraw only: listeners and isGiftMode stay as bindEntity set them.
         */
        private void refreshItem(SkinEntity skinEntity) {
            refreshView(skinEntity);
        }

        /**
         * 使用道具
         *
         * @param skinEntity 要使用的皮肤实体类
         */
        public final void usePendant(SkinEntity skinEntity) {

            if (skinEntity.getType() == 14) {
                EventReporter.trackEventCode(10238, skinEntity.getId() + "");
                ProtoRequest.create(HallProtobuf.PendantResponse.class).command(15).request(HallProtobuf.PendantRequest.class).param("Op", 2)
                        .param("Command", HallProtobuf.Command.PENDANT).param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                        .param("PendantId", skinEntity.getId())
                        .send(new ResponseCallback<HallProtobuf.PendantResponse>() {
                            @Override
                            public void onResponse(ProtoResponse<HallProtobuf.PendantResponse> response) throws InvalidProtocolBufferException, JSONException {
                                // The loop's local skinEntity shadows the parameter only inside
                                // the loop; setInUse(true) further down applies to the parameter.
                                super.onResponse(response);
                                if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
                                    MessageBus.post(143);
                                    int skinListSize = skins.size();
                                    if (skinListSize > 0) {
                                        for (int i = 0; i < skinListSize; i++) {
                                            SkinEntity skinEntity = skins.get(i);
                                            if (skinEntity.isInUse()) {
                                                skinEntity.setInUse(false);
                                                SkinItemHolder holder = adapter.holders.get("holder" + (i));
                                                if (holder != null) {
                                                    holder.refreshItem(skinEntity);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    skinEntity.setInUse(true);
                                    refreshItem(skinEntity);
                                } else if (response.getData().getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
                                } else if (response.getData().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
                                }
                                // Reloads data half a second later whatever the result, so the
                                // lists reflect the server after success or failure alike.
                                MainThreadHelper.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        updater.refreshData();
                                    }
                                }, 500L);
                            }
                        });
                return;
            }
            //使用
            ProtoRequest builder = ProtoRequest.create(HallProtobuf.SkinResponse.class).request(HallProtobuf.SkinRequest.class);
            builder.command(HallProtobuf.Command.SKIN.getNumber()).param("Idx", UserManager.getInstance().getBasicInfo().getIdx()).param("Command", HallProtobuf.Command.SKIN).param("SkinId", skinEntity.getId()).param("SkinType", HallProtobuf.SkinType.forNumber(skinEntity.getCategory())).param("Op", 3).send(new ResponseCallback<HallProtobuf.SkinResponse>() {
                @Override
                public void onResponse(ProtoResponse<HallProtobuf.SkinResponse> res) {
                    if (res.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        int skinListSize = skins.size();
                        if (skinListSize > 0) {
                            for (int i = 0; i < skinListSize; i++) {
                                SkinEntity skinEntity = skins.get(i);
                                if (skinEntity.isInUse()) {
                                    skinEntity.setInUse(false);
                                    SkinItemHolder holder = adapter.holders.get("holder" + (i));
                                    if (holder != null) {
                                        holder.refreshItem(skinEntity);
                                    }
                                    break;
                                }
                            }
                        }
                        skinEntity.setInUse(true);
                        refreshItem(skinEntity);
                    }
                    // Runs for every response. Message 100 is posted half a second later, also
                    // regardless of the result.
                    updater.refreshData();
                    MessageBus.postDelayed(100, 500L);
                }
            });
        }


        /**
         * Buy-button listener. It drops taps while a buy request is in flight, so one purchase is
         * not sent twice.
         */
        private class PendantBuyClickListener implements View.OnClickListener {
            private SkinEntity skinEntity;

            public PendantBuyClickListener(SkinEntity skinEntity) {
                this.skinEntity = skinEntity;
            }

            @Override
            public void onClick(View v) {
                if (buying) return;
                SoundManager.playClick();
                SkinItemHolder.this.startBuy(skinEntity);
            }
        }

        /**
         * Unlock-button listener. It guards only against double taps, not against the buying flag.
         */
        private class SkinBuyClickListener implements View.OnClickListener {

            private SkinEntity skinEntity;

            public SkinBuyClickListener(SkinEntity skinEntity) {
                this.skinEntity = skinEntity;
            }

            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                SkinItemHolder.this.startBuy(skinEntity);
            }
        }

        /**
         * Sends the Op 1 purchase for the missing fragments. CouponRecordId is the chosen coupon's
         * id; -1 when coupons apply but none is chosen; 0 when coupons don't apply. An expired
         * coupon is consumed locally with id 0, shown as a toast, and the purchase is not sent.
         */
        public final void startBuy(SkinEntity skinEntity) {
            buying = true;
            buyStartTime = System.currentTimeMillis();
            // 生日折扣有效时，请求中带上使用生日折扣
            boolean useBirthdayDiscount = updater.getSkinId() > ServerTimeUtils.currentServerTimeMillis() && updater.getCategory() < 10 && updater.getCategory() > 0;
            int couponRecordId = 0;
            ProxyDomainManager.getInstance().startProxyReport(600017);

            int couponCategory = getCouponCategoryOf(skinEntity);
            if (isCouponApplicable(skinEntity)) {
                if (coupon != null) {
                    // 优惠券已过期
                    if (coupon.isExpired()) {
                        ServiceRegistry.getInstance().getCouponCallback().requestCoupon(couponCategory, 0, null);
                        ToastUtil.showShortRes(R.string.G_1492_0191);
                        buying = false;
                        return;
                    }
                    couponRecordId = coupon.getId();
                } else {
                    couponRecordId = -1;
                }
            }
            final int finalCouponRecordId = couponRecordId;

            ProtoRequest builder = ProtoRequest.create(HallProtobuf.SkinResponse.class).request(HallProtobuf.SkinRequest.class);
            // SkinNum is the number of missing fragments, the same count used to compute the
            // displayed total.
            builder.command(HallProtobuf.Command.SKIN.getNumber()).param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Command", HallProtobuf.Command.SKIN)
                    .param("SkinType", HallProtobuf.SkinType.forNumber(skinEntity.getCategory()))
                    .param("SkinId", skinEntity.getId())
                    .param("UseBirthdayDiscount", useBirthdayDiscount)
                    .param("SkinNum", skinEntity.getNeedFragmentCount() - skinEntity.getFragmentCount())
                    .param("CouponRecordId", couponRecordId)
                    .param("Op", 1)
                    .send(new ResponseCallback<HallProtobuf.SkinResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.SkinResponse> res) {
                            // Cleared first so the buy button works again whatever the outcome.
                            buying = false;
                            // Any failed or unexpected response asks the rank controller to
                            // refresh coupons. This includes a null payload, a non-success result
                            // or an Op other than 1.
                            if (res.getData() == null || res.getData().getResult() != HallProtobuf.OperateResult.SUCCESS || res.getData().getOp() != 1) {
                                SessionHub.getInstance().getRankController().refreshCoupons();
                            }
                            if (res.getData() != null) {
                                ProxyDomainManager.getInstance().reportProxyEvent(600017);
                                if (res.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    // On success with Op 1, the coupon used is consumed locally,
                                    // the unlock animation plays, the skin is marked unlocked with
                                    // zero fragments, the page is redrawn, data is reloaded and
                                    // message 56 is posted.
                                    if (res.getData().getOp() == 1) {
                                        // 优惠券
                                        SessionHub.getInstance().getRankController().consumeCoupon(couponCategory, finalCouponRecordId, null);
                                        dialog.startUnlockAnimation();
                                        skinEntity.setUnlock(true);
                                        skinEntity.setFragmentCount(0);

                                        refreshItem(skinEntity);
                                        updater.refreshData();
                                        MessageBus.post(56);
                                    }
                                } else {
                                    if (res.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND || res.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                        // The recharge prompt asks for the full amount from
                                        // getTotalPrice, using the same coupon as the request.
                                        // Cash-priced skins (type 3) get no prompt.
                                        long needDiamond = getTotalPrice(skinEntity);
                                        if (skinEntity.getPriceType() == 2) {
                                            SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_diamonds),
                                                    2, needDiamond,
                                                    true,
                                                    null);
                                        } else if (skinEntity.getPriceType() == 1) {
                                            SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds),
                                                    1, needDiamond,
                                                    true,
                                                    null);
                                        }
                                    } else if (res.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                    } else if (res.getData().getCode() == HallProtobuf.ErrorCode.USE_COUPON_FAIL) {
                                        // 优惠券使用失败
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1492_0191));
                                    }
                                }
                            }
                        }
                    });
        }

        /**
         * Preview on tap. It hides the play hint, then plays the skin's SVGA once it has a URL.
         * The static picture stays visible underneath and is shown alone again when playback
         * finishes. Non-animated skins only make sure the static picture is showing.
         */
        private class SkinPreviewClickListener implements View.OnClickListener {
            private SkinEntity skinEntity;
            private FrameLayout mainDetail;

            private SkinPreviewClickListener(SkinEntity skinEntity, FrameLayout mainDetail) {
                this.skinEntity = skinEntity;
                this.mainDetail = mainDetail;
            }

            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (itemView.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE) {
                    itemView.findViewById(R.id.iv_play).setVisibility(View.GONE);
                }
                if (skinEntity.isAnimal()) {
                    if (skinEntity.getUrl() != null && !skinEntity.getUrl().isEmpty()) {
                        svgaImage.setVisibility(View.VISIBLE);
                        svgaImage.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {
                                svgaImage.stopAnimation();
                            }

                            @Override
                            public void onFinished() {
                                staticImage.setVisibility(View.VISIBLE);
                                svgaImage.setVisibility(View.GONE);
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                        svgaImage.play(skinEntity.getUrl());
                    }
                } else {
                    svgaImage.setVisibility(View.GONE);
                    staticImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 皮肤操作监听
     *
     */
    public interface SkinActionListener {
        /**
         * 使用
         *
         * @param skin 要使用的皮肤实体类
         */
        void onUse(SkinEntity skin);

        /**
         * 购买
         *
         * @param skin     要购买的皮肤实体类
         * @param callback 结果回调
         */
        void onBuy(SkinEntity skin, SkinActionListenerCallback callback);
    }

    /**
     * Result hook passed to SkinActionListener.onBuy.
     */
    public interface SkinActionListenerCallback {
        void onResult(boolean success);
    }

}

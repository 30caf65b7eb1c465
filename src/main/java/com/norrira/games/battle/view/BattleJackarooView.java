/*
 * Shows the Jackaroo mode tiles (1v1, classic, complex in a big or small form, and a VIP room
 * row), plays a chain of one-shot SVGA intro animations across them, and turns tile taps into seat
 * requests or opening the VIP room page. The chain starts in initLayout and moves forward only
 * through the callbacks' onFinished, each posting the next play call 500 ms later on the main
 * handler. updateVipRoomVisibility keeps the VIP row and the big complex tile swapped according to
 * app config, and it runs again when a bus message arrives. The view also tracks page visibility
 * for registered listeners, and markedNotVisible can force it to report hidden.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.BattleJackarooViewBinding;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.core.SessionHub;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.AppContextHolder;
import util.MainHandler;

import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BattleJackarooView extends RelativeLayout implements PageStateObservable, UserManager.UserInfoListener, MainThreadSubscriber, View.OnClickListener {
    /**
     * Every callback checks this before scheduling the next animation, so setting it true lets the
     * current animation finish and then stops the chain.
     */
    public boolean animationBlocked;
    public LudoSVGAView classicView;
    public RelativeLayout bigComplexContent;
    public LudoSVGAView bigComplexView;
    public LudoSVGAView oneOnOneView;
    public LudoSVGAView logoView;
    public LudoSVGAView vipView;
    public LudoSVGAView complexView;
    /**
     * Main-thread handler that carries every delayed animation step, including the 500 ms gaps
     * between tiles.
     */
    public Handler handler;
    public LinearLayout vipContainer;
    /**
     * Listeners told about visibility changes; add refuses duplicates, so each listener appears at
     * most once.
     */
    public List<PageStateObservable.PageStateListener> pageStateListeners;
    /**
     * Last value passed to setPageVisibility; it is stored even while markedNotVisible suppresses
     * notifications.
     */
    public boolean pageVisible;
    /**
     * When true, isPageVisible returns false whatever pageVisible holds, and setPageVisibility
     * notifies no one.
     */
    public boolean markedNotVisible = false;

    public BattleJackarooView(Context context) {
        super(context);
        this.handler = new MainHandler();
        this.pageStateListeners = new ArrayList();
        initLayout();
    }

    public BattleJackarooView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new MainHandler();
        this.pageStateListeners = new ArrayList();
        initLayout();
    }

    public BattleJackarooView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new MainHandler();
        this.pageStateListeners = new ArrayList();
        initLayout();
    }

    /**
     * Inflates the layout into this view, binds children, starts the intro chain and sizes the
     * logo; the three constructors each call it after creating the handler and listener list,
     * because callbacks and visibility code depend on both.
     */
    public void initLayout() {
        inflate(getContext(), R.layout.battle_jackaroo_view, this);
        bindViews();
        // Starts the chain on the 1v1 tile; nothing else in this class begins it.
        playOneOnOneAnimation();
        double scale = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.logoView.getLayoutParams();
        // The logo's bottom margin depends on screen aspect ratio: a ratio from 1.0 to 1.8 gives
        // 20 dp, and a taller ratio such as 2.0 falls to the else branch and gets 30 dp.
        if (scale >= 1.0d && scale <= 1.8d) {
            layoutParams.setMargins(getLeft(), getTop(), getRight(), ScreenUtils.dpToPxApp(20.0f));
        } else {
            layoutParams.setMargins(getLeft(), getTop(), getRight(), ScreenUtils.dpToPxApp(30.0f));
        }
        this.logoView.requestLayout();
        // Keeps the VIP animation's last frame on screen after it stops instead of clearing the
        // tile.
        this.vipView.setClearsAfterStop(false);
        updateVipRoomVisibility();
        // At zoom scale up to 2 the VIP view gets vipCallback and a single loop, so after VIP
        // finishes the chain returns to 1v1; above 2 no callback is set here, so VIP plays apart
        // from the chain.
        if (DeviceInfo2.getZoomScale() <= 2.0f) {
            this.vipView.setCallback(this.vipCallback);
            this.vipView.setLoops(1);
        }
        // Above zoom scale 2 the VIP animation is played once on its own, half a second after
        // layout, and only if the VIP row is shown.
        if (DeviceInfo2.getZoomScale() > 2.0f && this.vipContainer.getVisibility() == View.VISIBLE) {
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    BattleJackarooView.this.playVipAnimation();
                }
            }, 500);
        }
    }

    /**
     * Stores the animated views and routes taps on five tile containers (classic, 1v1, big
     * complex, small complex, VIP) to onClick; the small complex container is only given a
     * listener, while the big one is also kept for visibility checks.
     */
    private void bindViews() {
        BattleJackarooViewBinding binding = BattleJackarooViewBinding.bind(this);
        this.classicView = binding.ivJackarooClassic;
        binding.rlContentJackarooClassic.setOnClickListener(this);
        this.oneOnOneView = binding.ivJackaroo1v1;
        binding.rlContentJackaroo1v1.setOnClickListener(this);
        this.bigComplexView = binding.ivBigJackarooComplex;
        binding.rlContentBigJackarooComplex.setOnClickListener(this);
        binding.rlContentJackarooComplex.setOnClickListener(this);
        this.logoView = binding.ivJackarooLogo;
        this.vipContainer = binding.llJackarooVip;
        binding.rlContentJackarooVip.setOnClickListener(this);
        this.bigComplexContent = binding.rlContentBigJackarooComplex;
        this.complexView = binding.ivJackarooComplex;
        this.vipView = binding.ivJackarooVip;
    }

    /**
     * Shared by initLayout and the chain; it closes the loop by sending control back to the 1v1
     * animation.
     */
    public SVGACallback vipCallback = new VipCallback();

    // Each enter animation starts the next one 500 ms after it finishes.
    class OneOnOneCallback implements SVGACallback {
        OneOnOneCallback() {
        }

        public void onStep(int i, double v) {
        }

        public void onPause() {
        }

        public void onRepeat() {
        }

        /**
         * Continues to classic only when neither this view's block flag nor the device's
         * animations-off setting is set; otherwise the chain ends here.
         */
        public void onFinished() {
            if (!BattleJackarooView.this.animationBlocked && !DeviceInfo2.isAnimationsOff()) {
                BattleJackarooView.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        BattleJackarooView.this.playClassicAnimation();
                    }
                }, 500);
            }
        }
    }

    class ClassicCallback implements SVGACallback {
        ClassicCallback() {
        }

        public void onStep(int i, double v) {
        }

        public void onPause() {
        }

        public void onRepeat() {
        }

        public void onFinished() {
            if (!BattleJackarooView.this.animationBlocked && !DeviceInfo2.isAnimationsOff()) {
                BattleJackarooView.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        BattleJackarooView.this.playComplexAnimation();
                    }
                }, 500);
            }
        }
    }

    class ComplexCallback implements SVGACallback {
        ComplexCallback() {
        }

        public void onStep(int i, double v) {
        }

        public void onPause() {
        }

        public void onRepeat() {
        }

        public void onFinished() {
            if (!BattleJackarooView.this.animationBlocked && !DeviceInfo2.isAnimationsOff()) {
                BattleJackarooView.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        // VIP joins the loop only when the zoom scale is at most 2 and the VIP row
                        // is shown; otherwise the loop goes straight back to
                        // 1v1, so the order is 1v1, classic, complex, then VIP if shown.
                        if (DeviceInfo2.getZoomScale() > 2.0f || BattleJackarooView.this.vipContainer.getVisibility() != View.VISIBLE) {
                            BattleJackarooView.this.playOneOnOneAnimation();
                        } else {
                            BattleJackarooView.this.playVipAnimation();
                        }
                    }
                }, 500);
            }
        }
    }

    class VipCallback implements SVGACallback {
        VipCallback() {
        }

        public void onStep(int i, double v) {
        }

        public void onPause() {
        }

        public void onRepeat() {
        }

        public void onFinished() {
            if (!BattleJackarooView.this.animationBlocked && !DeviceInfo2.isAnimationsOff()) {
                BattleJackarooView.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        BattleJackarooView.this.playOneOnOneAnimation();
                    }
                }, 500);
            }
        }
    }

    /**
     * One callback instance per tile, reused for every play so the chain does not allocate new
     * callbacks each cycle.
     */
    public SVGACallback oneOnOneCallback = new OneOnOneCallback();
    public SVGACallback classicCallback = new ClassicCallback();
    public SVGACallback complexCallback = new ComplexCallback();

    /**
     * Each play method sets callback, one loop and keep-last-frame before play, so a finished
     * animation fires onFinished once and leaves its final frame visible.
     */
    public final void playOneOnOneAnimation() {
        this.oneOnOneView.setCallback(this.oneOnOneCallback);
        this.oneOnOneView.setLoops(1);
        this.oneOnOneView.setClearsAfterStop(false);
        this.oneOnOneView.play("battle_jackaroo/jackaroo_enter_1v1.svga");
    }

    public final void playClassicAnimation() {
        this.classicView.setCallback(this.classicCallback);
        this.classicView.setLoops(1);
        this.classicView.setClearsAfterStop(false);
        this.classicView.play("battle_jackaroo/jackaroo_enter_classic.svga");
    }

    /**
     * Plays on whichever complex tile is visible: the big one when the VIP row is off, otherwise
     * the small one with its own asset; both report to complexCallback, so the chain goes on
     * either way.
     */
    public final void playComplexAnimation() {
        if (this.bigComplexContent.getVisibility() == View.VISIBLE) {
            this.bigComplexView.setCallback(this.complexCallback);
            this.bigComplexView.setLoops(1);
            this.bigComplexView.setClearsAfterStop(false);
            this.bigComplexView.play("battle_jackaroo/jackaroo_enter_complex.svga");
            return;
        }
        this.complexView.setCallback(this.complexCallback);
        this.complexView.setLoops(1);
        this.complexView.setClearsAfterStop(false);
        this.complexView.play("battle_jackaroo/jackaroo_small_complex.svga");
    }

    /**
     * Sets no callback or loop count itself and relies on what initLayout set on vipView.
     */
    public final void playVipAnimation() {
        this.vipView.play("battle_jackaroo/jackaroo_small_vip.svga");
    }

    /**
     * Listeners get the raw flag; null entries in the list are skipped rather than removed.
     */
    public void setPageVisibility(boolean visible) {
        this.pageVisible = visible;
        if (!this.markedNotVisible && !this.pageStateListeners.isEmpty()) {
            for (PageStateObservable.PageStateListener listener : this.pageStateListeners) {
                if (listener != null) {
                    listener.onChange(visible);
                }
            }
        }
    }

    /**
     * Shared click path for all tiles; it reports a tracking event, then either requests a seat
     * for the matching Jackaroo mode or opens the VIP room page, with a toast instead when there
     * is no network.
     */
    public void handleModeClick(View view) {
        // A click passes only with login info and basic user info both present. On the lobby's home
        // page isFastClick decides; away from it, a repeat within 1000 ms is refused (as
        // BattleLudoView throttles).
        boolean onHome = SessionHub.getInstance().getLobbyView().getTopFragment() == ServiceRegistry.getInstance().getPreferences().getMainFragment();
        // Short-circuiting means exactly one of the two fast-click checks is evaluated per tap,
        // chosen by onHome.
        if ((onHome || !ViewUtils.isFastClick(1000L)) && ((!onHome || !ViewUtils.isFastClick()) && UserManager.getInstance().getLoginInfo() != null && UserManager.getInstance().getBasicInfo() != null)) {
            SoundManager.playClick();
            // The id checks are separate ifs, but a view has one id, so at most one branch runs.
            int id = view.getId();
            if (id == R.id.rl_content_jackaroo_classic) {
                // The event is reported before the network check, so offline taps are tracked too.
                EventReporter.trackEventType1(10365);
                if (NetworkMonitor.isNetworkConnected(getContext())) {
                    ServiceRegistry.getInstance().getPrimaryHandler().onSeatUpdate(0, GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
                } else {
                    ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                }
            }
            // Both complex containers, big and small, lead to the same complex mode and event.
            if (id == R.id.rl_content_jackaroo_complex || id == R.id.rl_content_big_jackaroo_complex) {
                EventReporter.trackEventType1(10373);
                if (NetworkMonitor.isNetworkConnected(getContext())) {
                    ServiceRegistry.getInstance().getPrimaryHandler().onSeatUpdate(0, GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId());
                } else {
                    ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                }
            }
            if (id == R.id.rl_content_jackaroo_1v1) {
                EventReporter.trackEventType1(10418);
                if (NetworkMonitor.isNetworkConnected(getContext())) {
                    ServiceRegistry.getInstance().getPrimaryHandler().onSeatUpdate(0, GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                } else {
                    ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                }
            }
            // The VIP tile opens a page instead of requesting a seat, passing the Jackaroo game id
            // under the key "gameId".
            if (id == R.id.rl_content_jackaroo_vip) {
                EventReporter.trackEventType1(10435);
                if (NetworkMonitor.isNetworkConnected(getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", GameTypeConstant.GameType.JACKAROO.getId());
                    ServiceRegistry.getInstance().getPreferences().startPage(JackarooVipRoomFragment.class, bundle);
                    return;
                }
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
            }
        }
    }

    /**
     * The VIP row and the big complex tile are kept mutually exclusive. Each
     * branch runs only when the visibility must actually change, so repeated calls do not restart
     * the VIP animation.
     */
    public final void updateVipRoomVisibility() {
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().isOpenJackarooVipRoom() && this.vipContainer.getVisibility() != View.VISIBLE) {
            this.bigComplexContent.setVisibility(View.GONE);
            this.vipContainer.setVisibility(View.VISIBLE);
            if (DeviceInfo2.getZoomScale() > 2.0f) {
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        BattleJackarooView.this.playVipAnimation();
                    }
                }, 500);
            }
        } else if (!ServiceRegistry.getInstance().getPreferences().getAppConfig().isOpenJackarooVipRoom() && this.bigComplexContent.getVisibility() != View.VISIBLE) {
            this.bigComplexContent.setVisibility(View.VISIBLE);
            this.vipContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Repeat registrations of the same listener are ignored, which keeps notifications from being
     * sent twice.
     */
    @Override
    public void addOnPageStateChangeListener(PageStateObservable.PageStateListener listener) {
        if (!this.pageStateListeners.contains(listener)) {
            this.pageStateListeners.add(listener);
        }
    }

    @Override
    public boolean isPageVisible() {
        // The mark takes priority, so clearing it later makes this report the last stored
        // pageVisible again; listeners get no catch-up call for it.
        if (this.markedNotVisible) {
            return false;
        }
        return this.pageVisible;
    }

    /**
     * User-info and bus registration are paired with removal in onDetachedFromWindow, so a
     * detached view gets no callbacks; bus errors, such as a second registration, are printed and
     * swallowed.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UserManager.getInstance().addListener(this);
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        handleModeClick(view);
    }

    /**
     * Undoes onAttachedToWindow; unregister errors are printed and swallowed so detaching always
     * finishes.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeListener(this);
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Only messages with what equal to 191 cause a visibility re-check; all other messages are
        // ignored.
        if (message.what == 191) {
            updateVipRoomVisibility();
        }
    }

    /**
     * The single-argument change is ignored; only the two-argument form is forwarded.
     */
    @Override
    public void onUserInfoChange(GameUser user) {
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean updateOther) {
        // Forwards the change with this view as the source, keeping the updateOther flag.
        UserInfoNotifier.notifyUserInfoChanged(this, user, updateOther);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    /**
     * Because adding refuses duplicates, a single remove takes the listener out completely.
     */
    @Override
    public void removePageStateChangeListener(PageStateObservable.PageStateListener listener) {
        if (this.pageStateListeners.contains(listener)) {
            this.pageStateListeners.remove(listener);
        }
    }

    /**
     * Does not call listeners; it only changes what isPageVisible returns and whether later
     * setPageVisibility calls notify.
     */
    public void setMarkNotVisible(boolean value) {
        this.markedNotVisible = value;
    }
}

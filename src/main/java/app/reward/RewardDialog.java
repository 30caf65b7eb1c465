/*
 * A full-screen reward dialog holding four reward views (waiting, ready, open, raised open), which
 * a ViewNavigator switches between. The setters and the leftTime field must be set before
 * initView, because initView and displayWithAnimation read them. initView inflates the layout,
 * binds the presenter, the dialog and the navigator into every reward view, and then loads the
 * "fly_carpets.svga" animation from SvgaCachePool or decodes it from assets. Only after that
 * animation is ready does displayWithAnimation attach the content and show the dialog, either
 * directly or through DialogQueue when autoOpen is set. Until then the loading flag makes
 * isShowing report true.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.events.R;
import com.norrira.games.events.dialog.online.RewardBaseView;
import com.norrira.games.events.dialog.online.RewardOpenView;
import com.norrira.games.events.dialog.online.RewardRaiseOpenView;
import com.norrira.games.events.dialog.online.RewardReadyView;
import com.norrira.games.events.dialog.online.RewardWaitingView;

import app.game.ServiceRegistry;
import app.cydenex.CouponPicker;
import app.util2.DialogHelper;
import app.util2.Logger2;
import app.util2.ViewNavigator;

import svga.cache.SvgaCachePool;

import tracking.EventReporter;
import tracking.SoundManager;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

public class RewardDialog extends ManagedDialog {

    /**
     * Must be an Activity, because displayWithAnimation casts it to read the display size.
     */
    public Context context;

    /**
     * Countdown value handed to the waiting view when the dialog is displayed and whenever
     * updateLeftTime succeeds.
     */
    public long leftTime;
    /**
     * Given to every reward view in bindRewardView, so it has to be set before initView.
     */
    public CouponPicker presenter;
    /**
     * Created in initView; updateLeftTime and showReward dereference it directly, so they need
     * initView to have run first.
     */
    public ViewNavigator viewController;
    /**
     * Installed in initView and also called directly when the feature is disabled;
     * displayWithAnimation later installs a different dismiss listener in its place.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Chooses between showing at once and queueing through DialogQueue, and is passed on to the
     * ready view.
     */
    public boolean autoOpen;
    /**
     * When true, the dialog is not bound to the visible fragment and the open view is told an ad
     * is being watched.
     */
    public boolean adWatch;
    public String adId;

    /**
     * Static, so it is shared by every instance; the dismiss listener releases it unless it is the
     * same object held by SvgaCachePool.
     */
    public static SVGAVideoEntity flyAnimation;
    /**
     * loading stays true from the start of the animation load until the animation is displayed or
     * decoding fails; dismissed stops a late asynchronous load from showing a dialog that was
     * already closed.
     */
    public boolean loading, dismissed;

    public RewardDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dismissed = true;
    }

    /**
     * Counts a dialog that is still loading its animation as showing, even though show() has not
     * been called yet.
     */
    @Override
    public boolean isShowing() {
        return super.isShowing() || loading;
    }

    /**
     * Dialogs opened for ad watching are not tied to a fragment; initView follows the same rule.
     */
    @Override
    public boolean needBindFragment() {
        return !adWatch;
    }

    public void initView() {
        this.viewController = new ViewNavigator();
        setOnDismissListener(dismissListener);
        if (!adWatch) {
            setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_online_reward, null);
        // Tapping outside the panels dismisses only while the ready view is registered but not
        // visible.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewController == null) return;
                RewardReadyView readyView = viewController.findRegisteredView(RewardReadyView.class);
                if (readyView == null || readyView.getVisibility() == View.VISIBLE) return;
                SoundManager.playClick();
                dismiss();
            }
        });

        // The close button dismisses from any state.
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                dismiss();
            }
        });

        // These ids must exist in dialog_online_reward, since the views are used without null
        // checks.
        RewardWaitingView waitingView = contentView.findViewById(R.id.waiting_view);
        RewardReadyView readyView = contentView.findViewById(R.id.ready_view);
        readyView.setAutoOpen(autoOpen);

        RewardOpenView openView = contentView.findViewById(R.id.open_view);
        RewardRaiseOpenView openRaiseView = contentView.findViewById(R.id.open_raise_view);

        openView.setAdWatch(adWatch);
        openView.setAdId(adId);

        bindRewardView(waitingView);
        bindRewardView(readyView);
        bindRewardView(openView);
        bindRewardView(openRaiseView);

        DialogHelper.register(this);

        SVGAParser chatUiBridge = new SVGAParser(context);
        // Set before the cache lookup so isShowing reports true while decoding runs.
        loading = true;
        // On a cache hit the dialog is displayed at once and the method returns, so event 100046
        // is reported once on either path.
        SVGAVideoEntity animation = SvgaCachePool.getInstance().getAnimation("fly_carpets.svga");
        if (animation != null) {
            EventReporter.trackEventType3(100046);
            displayWithAnimation(contentView, animation);
            return;
        }

        // The decoded entity is cached, so later dialogs take the synchronous path above.
        chatUiBridge.decodeFromAssets("fly_carpets.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity item) {
                SvgaCachePool.getInstance().cacheAnimation("fly_carpets.svga", item);
                displayWithAnimation(contentView, item);
            }

            @Override
            public void onError() {
                // Clearing loading here means a failed decode leaves the dialog never shown and no
                // longer reported as showing.
                loading = false;
            }
        });

        EventReporter.trackEventType3(100046);
    }

    /**
     * The presenter, the dialog and the navigator must be set before the view is registered,
     * because the navigator may push it.
     */
    public final void bindRewardView(RewardBaseView rewardView) {
        rewardView.setPresenter(presenter);
        rewardView.setDialog(this);
        rewardView.setViewVisibilityController(viewController);
        viewController.registerView(rewardView);
    }

    /**
     * The reward count is ignored when no ready view is registered.
     */
    public void showReward(int rewardCount) {
        Logger2.info("luzhi", "获得奖励");

        RewardReadyView readyView = viewController.findRegisteredView(RewardReadyView.class);
        if (readyView == null) return;

        readyView.onOpenSuccess(rewardCount);
    }

    public final void displayWithAnimation(View contentView, SVGAVideoEntity animation) {
        // With the feature disabled the dialog is never shown; the dismiss listener is called
        // directly so callers still get their completion callback.
        if (!ServiceRegistry.getInstance().getPreferences().isCydeNexEnabled()) {
            loading = false;
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
            return;
        }

        Logger2.info("luzhi", "展示在线奖励对话框");
        // Cleared before the dismissed check so a dismissed dialog stops counting as showing.
        loading = false;
        flyAnimation = animation;
        if (dismissed) return;

        Activity activity = (Activity) context;
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        int height = d.getHeight();

        // The content is sized to the full display width and height of the activity.
        setContentView(contentView, new ViewGroup.LayoutParams(width, height));
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Logger2.infoWithDefaultTag("释放飞毯动画.......");
                // Releases the stored animation unless it is the shared cached one.
                if (flyAnimation != null
                        && flyAnimation != SvgaCachePool.getInstance().getAnimation("fly_carpets.svga")) {
                    flyAnimation.clear();
                }
            }
        });

        Logger2.info("luzhi", "展示宝箱动画。。" + autoOpen);
        // Shown directly: the waiting view is pushed and the time set before show().
        if (!autoOpen) {
            viewController.push(RewardWaitingView.class);
            updateLeftTime(leftTime);
            show();
        } else {
            // Auto-opened dialogs are shown through the dialog queue.
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    RewardDialog.this.viewController.push(RewardWaitingView.class);
                    RewardDialog.this.updateLeftTime(leftTime);
                }
            });
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(this, 12);
        }
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setPresenter(CouponPicker couponPicker) {
        this.presenter = couponPicker;
    }

    public void setAdWatch(boolean adWatch) {
        this.adWatch = adWatch;
    }

    /**
     * Without a registered waiting view the dialog dismisses itself; leftTime is stored only when
     * the view exists.
     */
    public void updateLeftTime(long leftTime) {
        RewardWaitingView waitingView = viewController.findRegisteredView(RewardWaitingView.class);
        if (waitingView == null) {
            Logger2.info("luzhi", "消失对话框1");
            dismiss();
            return;
        }
        this.leftTime = leftTime;
        waitingView.setLeftTime(leftTime);
    }
}

package app.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.user.data.GameUser;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.notice.data.FriendsOnlineData;

import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogUtils;

import tracking.EventReporter;
import app.util2.ScreenUtils;
import tracking.SoundManager;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

import app.util2.ResourceUtils;

import org.greenrobot.eventbus.Subscribe;
import app.eventbus.EventBus2;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请弹框View
 */
public class FriendsOnlineView implements Dialog2<FriendsOnlineData>, UserManager.UserInfoListener {
    /**
     * Invite banner shown when an online friend invites the player. Every exit path calls
     * callback.onConfirm(), including dismiss(), timeouts and skipped shows.
     */
    public static boolean sSuppressed;
    public Context context;
    public FriendsOnlineData data;
    public Listener2 callback;
    public View rootView;
    public TextView descriptionView;
    public TextView yesButton;
    public TextView noButton;
    public boolean shown;
    public ImageView tagImage;
    /**
     * The no-arg Handler binds to the looper of the thread that constructs this view.
     */
    public Handler handler = new Handler();
    public boolean accepted;
    public int userIdx;

    public FriendsOnlineView(Context context) {
        this.context = context;
    }

    @Override
    public int priority() {
        return 1;
    }

    /**
     * 是否显示
     */
    @Override
    public boolean isVisible() {
        return shown;
    }

    /**
     * 设置回调
     */
    @Override
    public void setListener(Listener2 listener2) {
        this.callback = listener2;
    }

    /**
     * 是否可取消，不可取消
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void dismiss() {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * 设置数据
     */
    @Override
    public void setTarget(FriendsOnlineData data) {
        this.data = data;
    }

    @Override
    public View getView() {
        // The view is reused, but the layout direction is re-read on every call so that a locale
        // change takes effect.
        if (rootView != null) {
            Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (context != null)
                rootView.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
            return rootView;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.friends_online_view, null);
        Context currentContext = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (currentContext != null)
            inflate.setLayoutDirection(currentContext.getResources().getConfiguration().getLayoutDirection());
        descriptionView = inflate.findViewById(com.norrira.games.cart.R.id.tv_description);
        tagImage = inflate.findViewById(R.id.iv_invite_tag);
        yesButton = inflate.findViewById(R.id.btn_yes_invited);
        noButton = inflate.findViewById(R.id.btn_no_invited);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("InviteGame_Yes");
                // New players cannot answer. The click is ignored and the banner waits for the
                // auto-close.
                if (UserManager.getInstance().shouldShowPlayGuide()) return;
                // Cancels the 5 s auto-close and any pending unregister before acting.
                handler.removeCallbacksAndMessages(null);
                // accepted stops the detach listener from unregistering. Instead, unregistration
                // happens 6 s after accepting.
                accepted = true;
                sendInvite();
                if (callback != null) {
                    callback.onConfirm();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unregisterEvents();
                    }
                }, 6000);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("InviteGame_No");
                if (UserManager.getInstance().shouldShowPlayGuide()) return;
                handler.removeCallbacksAndMessages(null);
                shown = false;
                if (callback != null) {
                    callback.onConfirm();
                }
                unregisterEvents();
            }
        });

        int statusBarH = 0;
        // The context must be an Activity, or this cast throws.
        if (ScreenUtils.hasStatusBar((Activity) context)) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarH = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Top offset is 6 dp plus the status bar height. For example, density 3 with a 72 px
        // status bar gives 18 + 72 = 90 px.
        int topMargin = (int) ((6 * inflate.getResources().getDisplayMetrics().density + statusBarH));
        lp.topMargin = topMargin;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        inflate.setLayoutParams(lp);

        rootView = inflate;
        rootView.setClickable(true);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                UserManager.getInstance().addListener(FriendsOnlineView.this);
                // The user index is recorded on attach. A later info change for a different index
                // closes the banner.
                userIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                UserManager.getInstance().removeListener(FriendsOnlineView.this);
                if(!accepted) {
                    unregisterEvents();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        DialogUtils.detach(this);
    }

    @Override
    public void show() {
        // Each early exit still calls onConfirm so the caller is not left waiting for this banner.
        if (sSuppressed) {
            if (callback != null) {
                callback.onConfirm();
            }
            return;
        }
        // The banner is shown only when push is enabled and the player is in a game or a room.
        if (!ServiceRegistry.getInstance().getPreferences().getAppConfig().isPushSwitch()
                || !(ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()
                || ServiceRegistry.getInstance().getPreferences().isInLiveRoom())) {
            if (callback != null) {
                callback.onConfirm();
            }
            return;
        }

        // The per-user "disturb_<uid>" preference mutes invites for that account only.
        boolean isDisturb = (boolean)  Sputils.getValue("disturb_" + ServiceRegistry.getInstance().getUserSession().getUserId(),false);
        if (isDisturb) {
            if (callback != null) {
                callback.onConfirm();
            }
            return;
        }

        EventReporter.trackEventType1(200007);
        accepted = false;
        try {
            // Registration errors are only logged, so a repeated show() still proceeds.
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String name = data.getPlayer().getAliasOrName();
        if(name == null) {
            name = "";
        }
        // Line breaks and tabs are removed and the name is capped at 20 chars before it replaces
        // "XXX" in the text.
        name = name.replace("\n", "").replace("\r", "").replace("\t", "");
        if (name.length() > 20) {
            name = name.substring(0, 20);
        }
        descriptionView.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_082).replace("XXX", name));
        tagImage.setImageResource(com.nortavo.arcade.R.drawable.icon_friends_online_text);
        shown = true;
        SoundManager.playInvitation();
        InviteEvent inviteEvent = new InviteEvent();
        // Announces this banner using its hashCode. Every other live banner that receives the
        // event closes itself, so only the newest one stays up.
        inviteEvent.setSenderId(hashCode());
        EventBus2.getDefault().post(inviteEvent);
        // Auto-closes after 5 s. This does not unregister; detaching does that unless the invite
        // was accepted.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        }, 5000);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        // A banner receives its own InviteEvent too, and the id check makes it ignore that one.
        if (event.getSenderId() != hashCode()) {
            if (callback != null) {
                callback.onConfirm();
            }
            unregisterEvents();
        }
    }

    private void unregisterEvents() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUserInfoChange(GameUser user, boolean first) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, first);
    }

    @Override
    public void onUserSwitched(GameUser curUser) {
        UserInfoNotifier.notifyUserSwitched(this, curUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // The active account changed, so the invite no longer applies. The banner closes and stops
        // listening.
        if (gameUser != null && gameUser.getUserBasicInfo().getIdx() != userIdx) {
            shown = false;
            if (callback != null) {
                callback.onConfirm();
            }
            try {
                EventBus2.getDefault().unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class InviteEvent {
        public int senderId;

        public int getSenderId() {
            return senderId;
        }

        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }
    }

    private void sendInvite() {
        EventReporter.trackEventType1(10181);
        app.core.SessionHub.getInstance().getWalletController().shareWithFriend(data.getPlayer());
    }
}

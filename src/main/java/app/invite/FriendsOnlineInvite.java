/*
 * Shows a short-lived notice that a friend is online and offers to send that friend a game invite.
 * A notice host supplies the data through setData and the callback through setListener, takes the
 * view from getView, then calls show. show checks the suppression flag, the lobby state and a
 * per-user no-disturb preference before filling in the text and registering on the event bus. It
 * then posts an InviteEvent stamped with this instance's hash so any other visible invite hides
 * itself. Yes sends the invite request, No hides at once, and while the view is attached a change
 * of signed-in user also hides it.
 */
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

import app.util2.ResourceUtils;
import app.notice.Notice;
import app.notice.Notice.InviteCallback;
import app.notice.NoticeHelper;

import app.util2.ScreenUtils;
import tracking.EventReporter;
import tracking.SoundManager;

import app.core.SessionHub;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FriendsOnlineInvite implements Notice<FriendsOnlineData>, UserManager.UserInfoListener {
    public Context context;
    /**
     * Set true only at the end of a show that passes every check; No and a user change set it
     * false. isShowing returns it.
     */
    public boolean inviteActive;
    public View rootView;
    public TextView descriptionView;
    public ImageView inviteTagView;
    public TextView yesButton;
    public TextView noButton;
    /**
     * Set by Yes so the detach listener leaves the bus registration alone and the 6000 ms runnable
     * unregisters instead.
     */
    public boolean keepAlive;
    public FriendsOnlineData friendsData;
    /**
     * Bound to the looper of the constructing thread. One handler serves both timers, so
     * removeCallbacksAndMessages(null) cancels whichever of the 5000 ms or 6000 ms runnables is
     * pending.
     */
    public Handler handler = new Handler();
    public InviteCallback listener;
    /**
     * Recorded each time the view attaches and compared in onUserInfoChange(GameUser) to detect
     * another signed-in user.
     */
    public int userIdx;

    public FriendsOnlineInvite(Context context) {
        this.context = context;
    }

    @Override
    public boolean isShowing() {
        return inviteActive;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    /**
     * Only unregisters from the event bus and does not notify the host. Any exception from the bus
     * is caught and printed, so a repeated call does not propagate.
     */
    private void hideInvite() {
        try {
            EventBus2.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires setData to have run first, because friendsData is dereferenced without a check.
     */
    private void sendInvite() {
        EventReporter.trackEventCode(10181);
        SessionHub.getInstance().getWalletController().sendInviteRequest(
                friendsData.getPlayer()
        );
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onHide();
        }
    }

    @Override
    public void setListener(InviteCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setData(FriendsOnlineData data) {
        this.friendsData = data;
    }

    @Override
    public View getView() {
        // The view is built once. Later calls only refresh its layout direction from the lobby's
        // context, so a direction change after creation still applies.
        if (rootView != null) {
            Context topContext = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (topContext != null) {
                rootView.setLayoutDirection(topContext.getResources().getConfiguration().getLayoutDirection());
            }
            return rootView;
        }

        // Inflated with no parent, so the root's XML layout params are not applied; they are set
        // explicitly further down.
        View view = LayoutInflater.from(context).inflate(R.layout.friends_online_view, null);
        Context topContext = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (topContext != null){
            view.setLayoutDirection(topContext.getResources().getConfiguration().getLayoutDirection());
        }
        descriptionView = view.findViewById(com.norrira.games.cart.R.id.tv_description);
        inviteTagView = view.findViewById(R.id.iv_invite_tag);
        yesButton = view.findViewById(R.id.btn_yes_invited);
        noButton = view.findViewById(R.id.btn_no_invited);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_Yes", null);
                // While the play guide should show, the tap does nothing: the timer keeps running
                // and the notice stays.
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                // Cancels the 5000 ms auto-hide before scheduling the 6000 ms unregister.
                handler.removeCallbacksAndMessages(null);
                keepAlive = true;
                sendInvite();
                if (listener != null) {
                    listener.onHide();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideInvite();
                    }
                }, 6000);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEvent("InviteGame_No", null);
                if (UserManager.getInstance().shouldShowPlayGuide()) {
                    return;
                }
                handler.removeCallbacksAndMessages(null);
                inviteActive = false;
                if (listener != null) {
                    listener.onHide();
                }
                try {
                    EventBus2.getDefault().unregister(FriendsOnlineInvite.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        int statusBarHeight = 0;
        // The constructor's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        if (ScreenUtils.hasStatusBar((Activity) context)) {
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // For example, a 72 px status bar at density 3.0 gives 72 + 6 × 3.0 = 90 px.
        lp.topMargin = (int) (statusBarHeight + 6 * view.getResources().getDisplayMetrics().density);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(lp);
        rootView = view;
        // A clickable root consumes touches, so taps on the banner do not reach views beneath it.
        rootView.setClickable(true);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                UserManager.getInstance().addListener(FriendsOnlineInvite.this);
                userIdx = UserManager.getInstance().getBasicInfo().getIdx();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                UserManager.getInstance().removeListener(FriendsOnlineInvite.this);
                // After Yes, the bus registration outlives detachment until the 6000 ms runnable
                // runs.
                if (!keepAlive) {
                    hideInvite();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        NoticeHelper.remove(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteEvent event) {
        // This instance registers before it posts, so it receives its own event; the hash match
        // filters that out. An event from any other instance hides this one.
        if (event.getSenderHash() != this.hashCode()) {
            if (listener != null) {
                listener.onHide();
            }
            hideInvite();
        }
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean bindSelfEdit) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, bindSelfEdit);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    @Override
    public int priority() {
        return 1;
    }

    @Override
    public void show() {
        // A static flag checked first. When set, the host is told to hide and nothing is
        // registered.
        if (sSuppressed) {
            if (listener != null) {
                listener.onHide();
            }
            return;
        }

        // Shows only when the lobby is showing and either a room is showing or inviting is true.
        // For example, lobby showing, no room and not inviting hides the notice.
        if (!SessionHub.getInstance().getLobbyView().isLobbyShowing() || (!SessionHub.getInstance().getLobbyView().isRoomShowing() && !SessionHub.getInstance().getLobbyView().isInviting())) {
            if (listener != null) {
                listener.onHide();
            }
            return;
        }

        // The preference key is per user id and defaults to false when unset.
        String key = "disturb_" + SessionHub.getInstance().getShopService().getLevel();
        boolean noDisturb = (Boolean) Sputils.getValue(key, Boolean.FALSE);
        if (noDisturb) {
            if (listener != null) {
                listener.onHide();
            }
            return;
        }

        EventReporter.trackEventCode(200007);
        keepAlive = false;
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null name becomes empty. Newlines, carriage returns and tabs are stripped, and the
        // result is cut to 20 characters, so a 25-character name keeps its first 20.
        String name = friendsData.getPlayer().getAliasOrName();
        if (name == null) {
            name = "";
        }
        String[] tokens = {"\n", "\r", "\t"};
        for (String token : tokens) {
            name = name.replace(token, "");
        }
        String maxName = name;
        if (maxName.length() > 20) {
            maxName = maxName.substring(0, 20);
        }
        String description = ResourceUtils.getString(com.nortavo.arcade.R.string.G_1370_082).replace("XXX", maxName);
        descriptionView.setText(description);
        inviteTagView.setImageResource(com.nortavo.arcade.R.drawable.icon_friends_online_text);
        inviteActive = true;
        SoundManager.playInvitation();
        // Posted after registering, so other registered invites hide before this one's timer
        // starts.
        InviteEvent inviteEvent = new InviteEvent();
        inviteEvent.setSenderHash(this.hashCode());
        EventBus2.getDefault().post(inviteEvent);
        //5s后消失
        handler.removeCallbacksAndMessages(null);
        // This runnable only asks the host to hide. It does not unregister from the bus or clear
        // inviteActive.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onHide();
                }
            }
        }, 5000);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        if (user == null) {
            return;
        }
        // Hides and unregisters when the changed user's index differs from the one recorded on
        // attach. A null user is ignored.
        if (user.getUserBasicInfo().getIdx() != userIdx) {
            inviteActive = false;
            if (listener != null) {
                listener.onHide();
            }
            try {
                EventBus2.getDefault().unregister(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, so it is shared by every instance. These files only read it.
     */
    public static boolean sSuppressed;

    /**
     * A non-static inner class, so each event holds a reference to its FriendsOnlineInvite.
     * senderHash carries the poster's hashCode for the filter in onEvent.
     */
    public class InviteEvent {
        public int senderHash;

        public int getSenderHash() {
            return senderHash;
        }

        public void setSenderHash(int senderHash) {
            this.senderHash = senderHash;
        }
    }
}

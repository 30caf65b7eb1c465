/*
 * Shows a card for the room a player supports, in one of three looks: a placeholder for adding a
 * room, an arrow entry that joins the room, or an owner look with a settings button. bind() stores
 * the profile item and player, sets visibility and subscribes once to that player's room LiveData
 * from the settings controller. Each emission passes the first room, or null, to bindRoomData(),
 * which rebuilds the card and its click handlers. The view is its own LifecycleOwner, resumed on
 * attach and destroyed on detach, so LiveData only delivers while it is attached, and it listens
 * on the event bus over the same span.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.norrira.games.service.entity.Player;
import com.norrira.ludochat.ext_fun.TextViewExtKtKt;
import com.norrira.proto.GetUserSupportRoomInfoData;
import com.norrira.proto.GetUserSupportRoomInfoDeply;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dialog.UserJoinedRoomDialog;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoFragment;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import analytics.SoundManager;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.EventReporter;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.lobby.ui.ResultCallback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class UserSupportRoomInfoView extends ConstraintLayout implements LifecycleOwner, MainThreadSubscriber {
    public Context context;
    public ImageView roomImageView;
    public TextView playerNumText;
    public TextView roomNameText;
    public TextView levelText;
    /**
     * Last non-null room passed to bindRoomData(); click handling reads it, and a later null bind
     * leaves it unchanged.
     */
    public GetUserSupportRoomInfoData roomInfo;
    /**
     * Last value passed to bindRoomData(), null included; bind() replays it and showRoomDialog()
     * takes its room id from it.
     */
    public GetUserSupportRoomInfoData roomData;
    public View leftView;
    public ImageView settingView;
    public ImageView arrowView;
    public ImageView userAvatarView;
    /**
     * Set by bind(); bindRoomData() reads showRoom from it, so bind() has to run before any room
     * data arrives.
     */
    public UserInfoItem supportInfo;
    public LiveData<GetUserSupportRoomInfoDeply> roomInfoLiveData;
    public Player player;
    private Observer<GetUserSupportRoomInfoDeply> roomObserver;
    // Driven by the view's attach/detach so LiveData observers follow the view's lifetime
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public UserSupportRoomInfoView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public UserSupportRoomInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UserSupportRoomInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Zero, the default, turns off the already-in-this-room shortcut in onRoomClick().
     */
    public long currentRoomId;
    public void setCurrentRoomId(long currentRoomId){
        this.currentRoomId = currentRoomId;
    }

    /**
     * Does nothing until a room has been bound, since roomInfo is only set from non-null data.
     */
    private void onRoomClick() {
        if (roomInfo != null) {
            EventReporter.logFirebaseEvent("Me_profile_room");
            EventReporter.trackEventType1(10351);
            // With currentRoomId 500 and a bound room id of 500, the click only navigates to
            // UserInfoFragment; with currentRoomId 0 this branch is always skipped.
            if(currentRoomId > 0 && roomInfo.getRoomId() == currentRoomId){

                SessionHub.getInstance().getLobbyView().navigateTo(UserInfoFragment.class);
                return;
            }
            // When the user is in a game that is not running a round, the exit-game
            // dialog replaces room entry; success only logs an id and cancel does nothing.
            if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                SessionHub.getInstance().getLobbyView().showExitGameDialog(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        EventReporter.trackEventCode(20041);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            }

            // If the user is already in some other room, nothing happens past the logging above.
            if (!SessionHub.getInstance().getRoomManager().isGameRunning()) {
               // Whether a room was already open is read before entry; if one was, the view navigates
               // to UserInfoFragment once entry has been attempted.
               boolean isMuted =   SessionHub.getInstance().getSettingsController().isRoomOpen();
                SessionHub.getInstance().getSettingsController().reportEnterRoom(String.valueOf(roomInfo.getRoomId()), "", "013");
                // A failing enterRoom is printed and swallowed, so the mute check below still
                // runs.
                try {
                    ServiceRegistry.getInstance().getRoomView().joinRoom(roomInfo.getRoomId(), roomInfo.getRoomIdx(), roomInfo.getRoomName(), "", "", 12, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(isMuted){
                    SessionHub.getInstance().getLobbyView().navigateTo(UserInfoFragment.class);
                }
            }
        }

    }

    /**
     * Inflates the layout into this view and wires the two fixed tap targets: the left area enters
     * the room and the settings icon opens the room dialog.
     */
    private void initViews(Context context) {
        this.context = context;
        View.inflate(context, R.layout.view_user_info_support_item, this);
        playerNumText = findViewById(R.id.tv_room_player_num);
        roomNameText = findViewById(R.id.tv_room_name);
        // Aligns the room name to the reading start, right in RTL layouts and left otherwise.
        roomNameText.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        roomImageView = findViewById(R.id.iv_room);
        levelText = findViewById(R.id.tv_room_bar_level);
        arrowView = findViewById(R.id.iv_arrow);
        settingView = findViewById(R.id.iv_setting);
        leftView = findViewById(R.id.view_left);
        userAvatarView = findViewById(R.id.iv_user);

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ViewUtils.isFastClick() flags are dropped before any sound or action.
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                onRoomClick();
            }
        });
        settingView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                showRoomDialog();
            }
        });
        // Stays hidden until bind() or bindRoomData() decides what to show.
        setVisibility(GONE);
    }


    /**
     * Rebuilds the card for one room or for none, replacing the whole-view click listener each
     * time, so the last call decides what a tap does.
     */
    public final void bindRoomData(GetUserSupportRoomInfoData roomData) {
        this.roomData = roomData;
        // With no room, a card that is not meant to show a room is hidden; otherwise the
        // placeholder shows only the add-room name, and tapping anywhere opens the room dialog.
        if (roomData == null) {
            if (!supportInfo.showRoom) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                roomImageView.setImageResource(R.drawable.no_room_add);
                levelText.setVisibility(GONE);
                leftView.setVisibility(GONE);
                playerNumText.setVisibility(GONE);
                roomNameText.setTextColor(Color.parseColor("#288562"));
                roomNameText.setText(ResourceUtils.getString(R.string.G_1410_74));
                userAvatarView.setVisibility(GONE);
                settingView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ViewUtils.isFastClick()) return;
                        SoundManager.playClick();
                        showRoomDialog();
                    }
                });
            }
        } else {
            // Without showRoom the card is an arrow entry that enters the room when tapped
            // anywhere; with it, the left area and settings icon handle taps and the whole-view
            // listener is removed.
            if (!supportInfo.showRoom) {
                roomNameText.setTextColor(Color.parseColor("#7BB8A8"));
                leftView.setVisibility(GONE);
                settingView.setVisibility(GONE);
                arrowView.setVisibility(VISIBLE);
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ViewUtils.isFastClick()) return;
                        SoundManager.playClick();
                        onRoomClick();
                    }
                });
            } else {
                roomNameText.setTextColor(Color.parseColor("#288562"));
                leftView.setVisibility(VISIBLE);
                settingView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                setOnClickListener(null);
            }
            // These steps run for both looks, after the branch above has set what differs.
            setVisibility(VISIBLE);
            userAvatarView.setVisibility(VISIBLE);
            playerNumText.setVisibility(VISIBLE);
            roomInfo = roomData;
            // String concatenation turns the online count into text.
            playerNumText.setText("" + roomData.getRoomOnline());
            roomNameText.setText(roomData.getRoomName());
            // An empty image URL falls back to the default room drawable instead of starting a
            // load.
            if (!TextUtils.isEmpty(roomData.getRoomImage())) {
                RequestBuilder<?> requestBuilder = (RequestBuilder<?>) ImageLoader.loadViewDrawable(roomImageView, roomData.getRoomImage()).placeholder(R.drawable.room_default);
                requestBuilder.into(roomImageView);
            } else {
                roomImageView.setImageResource(R.drawable.room_default);
            }
            levelText.setVisibility(VISIBLE);
            // A negative level hides the badge; zero and above are drawn by bindLevel.
            if (roomData.getRoomLevel() >= 0) {
                levelText.setVisibility(VISIBLE);
                TextViewExtKtKt.setLevelWithAnimation(levelText, roomData.getRoomLevel(), false);
            } else {
                levelText.setVisibility(GONE);
            }

        }
    }

    /**
     * Must run before events or LiveData reach this view, since both read player and supportInfo.
     */
    public void bind(UserInfoItem data, Player player) {
        this.player = player;
        this.supportInfo = data;
        if (supportInfo.showRoom) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // A guest whose room is hidden gets no card, and returns before any data binding or
        // LiveData subscription.
        if (supportInfo.hideRoom && supportInfo.isGuest) {
            setVisibility(GONE);
            return;
        }

        // Replays data cached from an earlier bind, so a rebound view shows its room right away.
        if (roomData != null) {
            bindRoomData(roomData);
        }
        // Subscribes only once per view; later bind() calls reuse the existing LiveData.
        if (roomInfoLiveData == null) {
            roomInfoLiveData = SessionHub.getInstance().getSettingsController().observeSupportRoom(player.getIdx());
            if (roomInfoLiveData != null) {
                roomObserver = new Observer<GetUserSupportRoomInfoDeply>() {
                    @Override
                    public void onChanged(GetUserSupportRoomInfoDeply getUserSupportAllRoomInfoRequest) {
                        // Only the first room in the reply is shown; a null reply or empty list
                        // shows the no-room state.
                        if (getUserSupportAllRoomInfoRequest != null && CollectionUtils2.isNotEmpty(getUserSupportAllRoomInfoRequest.getDataList())) {
                            bindRoomData(getUserSupportAllRoomInfoRequest.getDataList().get(0));
                        } else {
                            bindRoomData(null);
                        }

                    }
                };
                roomInfoLiveData.observe(this, roomObserver);
            }
        }
    }

    /**
     * Only opens while the lobby's current fragment is UserInfoFragment; the dialog is bound to
     * that fragment.
     */
    public final void showRoomDialog() {
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();//Current Navigation
        if(!( fragment instanceof UserInfoFragment))return;

        if (roomData != null) {
            UserJoinedRoomDialog roomInfoDialog = new UserJoinedRoomDialog(context, roomData.getRoomId());
            roomInfoDialog.setBindFragment(fragment);
           roomInfoDialog.show();

        } else {
            // Room id 0L is passed when there is no bound room.
            UserJoinedRoomDialog roomInfoDialog = new UserJoinedRoomDialog(context, 0L);
            roomInfoDialog.setBindFragment(fragment);
            roomInfoDialog.show();
        }
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Steps the registry up to RESUMED so LiveData observers tied to this view become active;
     * event bus registration errors are printed and ignored.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (roomInfoLiveData != null && roomObserver != null) {
            roomInfoLiveData.observe(this, roomObserver);
        }
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DESTROYED lets LiveData drop observers bound to this view; the view also leaves the event
     * bus.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // On an event whose what is 162, the view fetches the player's room LiveData again and
        // observes it, and a non-empty reply also makes the whole card enter the room when tapped.
        if (event.what == 162) {
            roomInfoLiveData = SessionHub.getInstance().getSettingsController().observeSupportRoom(player.getIdx());
            if (roomInfoLiveData != null) {
                roomInfoLiveData.observe(this, new Observer<GetUserSupportRoomInfoDeply>() {
                    @Override
                    public void onChanged(GetUserSupportRoomInfoDeply getUserSupportAllRoomInfoRequest) {
                        if (getUserSupportAllRoomInfoRequest != null && CollectionUtils2.isNotEmpty(getUserSupportAllRoomInfoRequest.getDataList())) {
                            bindRoomData(getUserSupportAllRoomInfoRequest.getDataList().get(0));

                            setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ViewUtils.isFastClick()) return;
                                    SoundManager.playClick();
                                    onRoomClick();
                                }
                            });
                        } else {
                            bindRoomData(null);
                        }

                    }
                });
            }
        }

    }
}

/*
 * Shows, on a user's profile, the room that user is in and lets the viewer join it or, for one's
 * own profile with no room, start creating one. bind subscribes once to a LiveData of the user's
 * room; each update is stored in latestRoom and drawn by showRoom, which also keeps the current
 * room in the room field that enterRoom later reads on click. The view is its own LifecycleOwner:
 * attaching it moves the registry to RESUMED so the observer receives updates, and detaching it
 * moves to DESTROYED, at which point LiveData drops the observer.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel;
import com.norrira.ludochat.ext_fun.TextViewExtKtKt;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoFragment;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import tracking.SoundManager;
import tracking.ImageLoader;
import tracking.EventReporter;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.lobby.ui.ResultCallback;

import app.session.UserManager;

public class UserRoomInfoView extends UserInfoItemView implements LifecycleOwner {

    /**
     * Owned by this view and driven only from the attach and detach callbacks below.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public TextView playerNumView;

    public TextView roomNameView;

    public ImageView roomImageView;

    public TextView levelView;

    public ImageView arrowView;
    public ImageView userImageView;

    /**
     * Both set in bind; enterRoom and showRoom dereference them, so bind must run before a click
     * or an update.
     */
    public Player player;

    /**
     * Assigned only by showRoom: a room with a non-empty IP, or null when another user has none;
     * enterRoom reads it.
     */
    public RoomInfoOfUserModel room;

    public UserInfoItem itemModel;

    /**
     * Left at 0 unless setCurrentRoomId is called; enterRoom treats 0 or less as "not in any
     * room".
     */
    public long currentRoomId;

    public UserSupportRoomInfoView supportView;

    /**
     * Fetched once per view; the null check in bind keeps later binds from adding a second
     * observer.
     */
    public LiveData<RoomInfoOfUserModel> roomLiveData;

    /**
     * Last value pushed by the LiveData, replayed by bind so a rebind draws the room at once.
     */
    public RoomInfoOfUserModel latestRoom;

    /**
     * Stores each update in latestRoom and draws it; observed in bind and again on every attach.
     */
    private final Observer<RoomInfoOfUserModel> roomObserver = new Observer<RoomInfoOfUserModel>() {
        @Override
        public void onChanged(RoomInfoOfUserModel currentRoom) {
            latestRoom = currentRoom;
            refreshRoom(UserRoomInfoView.this, currentRoom);
        }
    };

    public void setCurrentRoomId(long roomId) {
        currentRoomId = roomId;
    }

    public UserRoomInfoView(@NonNull Context context) {
        super(context);
    }

    public UserRoomInfoView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public UserRoomInfoView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }


    @Override
    public boolean isRoyalFrameAllowed(UserInfoItem item, Player basicInfo) {
        // The row is shown only when the player's isRoyalFrameVisible is true; the item argument
        // is ignored.
        return basicInfo.isRoyalFrameVisible();
    }

    @Override
    public String getName() {
        return ResourceUtils.getString(R.string.G_1390_16);
    }

    @Override
    public void setupContent() {
        playerNumView = findViewById(R.id.tv_room_player_num);
        roomNameView = findViewById(R.id.tv_room_name);
        // Aligns the room name toward the reading start: right in RTL layouts, left otherwise.
        roomNameView.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        roomImageView = findViewById(R.id.iv_room);
        levelView = findViewById(R.id.tv_room_bar_level);
        arrowView = findViewById(R.id.iv_arrow);
        userImageView = findViewById(R.id.iv_user);
        supportView = findViewById(R.id.view_room_support);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that ViewUtils.isFastClick reports as too quick, so a double tap
                // cannot start two joins.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                handleRoomClick(UserRoomInfoView.this);
            }
        });
    }

    @Override
    public void applyRoyalStyle(UserInfoItem itemModel, Player player) {
        super.applyRoyalStyle(itemModel, player);
        this.player = player;
        this.itemModel = itemModel;
        if (itemModel.isMe) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
        // A compact profile opened from a chat room hides this row and skips the subscription and
        // the support view binding.
        if (this.itemModel.isFromChatRoom && this.itemModel.isCompact) {
            setVisibility(View.GONE);
            return;
        }
        // Draws the cached room before the LiveData delivers again, so the row is not blank on
        // rebind.
        if (latestRoom != null) {
            showRoom(latestRoom);
        }
        if (roomLiveData == null) {
            roomLiveData = SessionHub.getInstance().getSettingsController().observeRoomInfo(this.player.getIdx());
            if (roomLiveData != null) {
                // Observing with this view as owner means updates arrive only while it is attached
                // (RESUMED), and the observer is removed when it detaches.
                roomLiveData.observe(this, roomObserver);
            }
        }
        supportView.bind(itemModel, player);
    }

    public static void refreshRoom(UserRoomInfoView view, RoomInfoOfUserModel room) {
        view.showRoom(room);
    }


    public static void handleRoomClick(UserRoomInfoView view) {
        view.enterRoom();
    }


    public final void enterRoom() {
        if (room != null) {
            // Self with no IP goes to room creation instead of joining, with the same analytics as
            // the empty-room click in showRoom.
            if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                if (room != null && TextUtils.isEmpty(room.getIp())) {
                    SessionHub.getInstance().getLobbyView().createRoom();
                    SessionHub.getInstance().getSettingsController().setRoomMode(2);
                    EventReporter.trackEventCode(10103);
                    return;
                }
            }
            EventReporter.logFirebaseEvent("Me_profile_room");
            // Already inside this room: just close the profile
            if (currentRoomId > 0 && room.getId() == currentRoomId) {
                SessionHub.getInstance().getLobbyView().clearStack(UserInfoFragment.class);
                return;
            }
            if (!TextUtils.isEmpty(room.getIp())) {
                // Three outcomes: in a game with no round running, the exit-game dialog
                // is shown and nothing is joined; a round running, nothing happens; neither, the join
                // below runs.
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
                if (!SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    // With a room already open the profile closes after the join (as UserInfoFragment's join does).
                    boolean finish = SessionHub.getInstance().getSettingsController().isRoomOpen();
                    // The join is reported with the profile's entry source "013" (join path 12).
                    SessionHub.getInstance().getSettingsController().reportEnterRoom(String.valueOf(room.getId()), "", "013");
                    // A failing join is only logged; the profile is still closed afterwards if
                    // finish was set.
                    try {
                        ServiceRegistry.getInstance().getRoomView().joinRoom(
                            room.getId(),
                            room.getIdx(),
                            room.getRoomName(),
                            room.getIp(),
                            "", 12, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (finish) {
                        SessionHub.getInstance().getLobbyView().clearStack(UserInfoFragment.class);
                    }
                }
            }

        }
    }


    public final void showRoom(RoomInfoOfUserModel room) {
        // Viewing another user: an empty or IP-less room shows a placeholder with the arrow kept
        // invisible, so the layout keeps its width.
        if (!itemModel.isMe) {
            roomNameView.setTextColor(Color.parseColor("#7BB8A8"));
            if (room == null || TextUtils.isEmpty(room.getIp())) {
                roomImageView.setImageResource(R.drawable.other_no_room_icon);
                levelView.setVisibility(GONE);
                playerNumView.setVisibility(GONE);
                arrowView.setVisibility(View.INVISIBLE);
                userImageView.setVisibility(GONE);
                roomNameView.setText(ResourceUtils.getString(R.string.G_1390_265));
                this.room = null;
                return;
            }
            setVisibility(View.VISIBLE);
            playerNumView.setVisibility(VISIBLE);
            arrowView.setVisibility(VISIBLE);
            userImageView.setVisibility(VISIBLE);
        } else {
            roomNameView.setTextColor(Color.parseColor("#288562"));
            // Own profile with no room: a prompt to add one replaces the room details.
            if (room == null || TextUtils.isEmpty(room.getIp())) {
                roomImageView.setImageResource(R.drawable.no_room_add);
                levelView.setVisibility(GONE);
                playerNumView.setVisibility(GONE);
                userImageView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
                roomNameView.setText(ResourceUtils.getString(R.string.G_1390_18));
                // Replaces the listener set in findViews, so this tap skips the fast-click check
                // and goes straight to room creation; a later update with a room restores the join
                // listener.
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        SessionHub.getInstance().getLobbyView().createRoom();
                        SessionHub.getInstance().getSettingsController().setRoomMode(2);
                        EventReporter.trackEventCode(10103);
                    }
                });
                return;
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    handleRoomClick(UserRoomInfoView.this);
                }
            });
        }
        arrowView.setVisibility(View.VISIBLE);
        playerNumView.setVisibility(VISIBLE);
        userImageView.setVisibility(VISIBLE);
        // Reached only with a non-null room with an IP, so enterRoom never picks up an empty room
        // from here.
        this.room = room;
        // Concatenation turns the count to text, for example 7 becomes "7".
        playerNumView.setText(room.getMemberNum() + "");
        roomNameView.setText(room.getRoomName());
        // A missing bar image falls back to the default drawable; a failed load uses the same
        // drawable via the loader.
        if (!TextUtils.isEmpty(room.getBarImage())) {
            ImageLoader.loadViewDrawable(roomImageView, room.getBarImage())
                .placeholder(R.drawable.room_default)
                .into(roomImageView);
        } else {
            roomImageView.setImageResource(R.drawable.room_default);
        }
        // Level 0 and above is drawn by setBarLevel; a negative level such as -1 hides the badge.
        if (room.getBarLevel() >= 0) {
            levelView.setVisibility(View.VISIBLE);
            TextViewExtKtKt.setLevelWithAnimation(levelView, room.getBarLevel(), false);
        } else {
            levelView.setVisibility(GONE);
        }
    }


    @Override
    public int getResourceId() {
        return R.layout.view_user_info_social_item;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // The view drives its own lifecycle so LiveData observers follow attach/detach
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Walking through INITIALIZED and CREATED on every attach brings the registry up to
        // RESUMED, which activates LiveData observers.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        // The observer removed at the last detach is added again.
        if (roomLiveData != null) {
            roomLiveData.observe(this, roomObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData remove observers owned by this view, so no update reaches a
        // detached view.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

}

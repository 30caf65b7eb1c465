/*
 * Renders one seat of a Jackaroo VIP room. The seat is either occupied, showing avatar, name, host
 * star, kick and expression buttons, or empty, showing an invite button. The host must inject room
 * info, presenter, seat list and position through the setters before calling setPlayer. setPlayer
 * sets child visibility from the room status, the creator id and the local user id. The click
 * handlers read the same shared fields (roomInfo, player, psInfoList, position) and forward
 * actions to VipRoomPresenter. A main-looper handler and an attach listener pause or refresh the
 * avatar, while pause, detach and dismissPopups tear down popups and pending callbacks.
 */
package com.norrira.games.battle.vip.jackaroo.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.battle.vip.view.CustomPopupWindow;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.dialog.FriendsListDialog;
import app.frame.FrameConfig;
import tracking.NetworkGuard;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.vip.room2.VipRoomPresenter;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

/**
 * The inRoom constructor flag picks one of two layouts once. ivStar and ivExpression are looked up
 * only for the in-room layout, so every use of them checks inRoom or null.
 */
public class JackarooVipRoomSeatView extends RelativeLayout {

    public HeadView headView;
    public ImageView ivVs;
    public ImageView ivKick;
    public LoopGradientTextView tvName;
    public ImageView ivInvite;

    /**
     * Visible only for a LUDO seat whose occupant has left. While it is visible, it also blocks
     * the seat tap that opens the user profile.
     */
    public CustomTextView tvLeft;
    public VipRoomInfo roomInfo;
    public VipRoomPresenter vipRoomPresenter;

    public FriendsListDialog inviteDialog;

    /**
     * Current occupant, or null for an empty seat. The seat, kick and refresh handlers all return
     * early on null.
     */
    public Player player;

    /**
     * Seat list read by the invite filter to let VIP friends who already hold a seat pass. When it
     * is null or empty, no VIP friend passes.
     */
    public List<VipSeatInfo> psInfoList;

    /**
     * Seat index sent with updateRoomState. The invite handler overwrites it with 0 when
     * againstType is not 1.
     */
    public int position;

    public boolean inRoom;

    public ImageView ivStar;

    public ImageView ivExpression;

    public CustomPopupWindow expressionPopup;

    /**
     * One shared timestamp for all three expression buttons, so sending any one starts the 2000 ms
     * wait for all of them.
     */
    public long lastClickTime = 0L;

    /**
     * Set by pause and cleared by resume. While it is true, showExpressionPanel returns without
     * showing anything.
     */
    public boolean isPaused;


    public JackarooVipRoomSeatView(Context context, boolean inRoom) {
        this(context, null, inRoom);
    }

    public JackarooVipRoomSeatView(Context context, AttributeSet attrs, boolean inRoom) {
        this(context, attrs, 0, inRoom);
    }

    /**
     * inRoom must be assigned before initViews, because the inflated layout and the children
     * looked up depend on it.
     */
    public JackarooVipRoomSeatView(Context context, AttributeSet attrs, int defStyleAttr, boolean inRoom) {
        super(context, attrs, defStyleAttr);
        this.inRoom = inRoom;
        initViews(context);
    }

    /**
     * Converts dp to px and applies the margin only when the current params are LinearLayout
     * params; otherwise the call does nothing. setLayoutParams re-applies the changed params so
     * the new margin takes effect.
     */
    private void setMarginStart(int marginStart) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.setMarginStart(ScreenUtils.dpToPxApp(marginStart));
            setLayoutParams(params);
        }
    }

    /**
     * Main-looper handler that only receives the scroll and refresh runnables.
     * removeCallbacksAndMessages(null) drops every pending post at once.
     */
    public MainHandler handler = new MainHandler(Looper.getMainLooper());


    /**
     * Cleanup shared by pause and detach: it closes a showing expression popup, drops pending
     * avatar runnables and dismisses the invite dialog. The dialog reference is kept, so the next
     * invite click dismisses it again before replacing it.
     */
    public final void dismissPopups() {
        if (expressionPopup != null && expressionPopup.isShowing()) {
            expressionPopup.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
    }

    /**
     * The root click listener is set before inflation, but it reads player and tvLeft only at
     * click time, so the order is harmless.
     */
    public final void initViews(Context context) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty seat, or a LUDO player marked as left, ignores the tap.
                if (player == null || tvLeft.getVisibility() == VISIBLE) {
                    return;
                }
                Bundle b = new Bundle();
                b.putBoolean("isFromVip", true);
                ServiceRegistry.getInstance().getPreferences().openUserInfo(player.getIdx(), b);
            }
        });
        View.inflate(context, inRoom ?  R.layout.jackaroo_vip_in_room_seat_view : R.layout.jackaroo_vip_room_seat_view, this);
        if (inRoom) {
            ivStar = findViewById(R.id.iv_star);
        }
        headView = findViewById(R.id.head_view);
        ivVs = findViewById(R.id.iv_vs);
        // The avatar is bound to page state only when the main fragment implements
        // PageStateObservable; otherwise it stays unbound.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getMainFragment();
        if (fragment instanceof PageStateObservable) {
            headView.setBindPageState((PageStateObservable) fragment);
        }
        ivKick = findViewById(R.id.iv_kick);
        tvName = findViewById(R.id.tv_name);
        ivInvite = findViewById(R.id.iv_invite);
        if (inRoom) {
            ivExpression = findViewById(R.id.iv_expression);
        }
        tvLeft = findViewById(R.id.tv_left);
        ivInvite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomInfo == null) {
                    return;
                }
                SoundManager.playClick();
                // The room creator gets a friend picker. Any other user either goes to the VIP
                // page or asks the presenter to take this seat.
                if (UserManager.getInstance().getBasicInfo().getIdx() == roomInfo.getCreateIdx()) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    if (inviteDialog != null) {
                        inviteDialog.dismiss();
                    }
                    // A fresh dialog is built per click, tied to the creator id. The old one is
                    // dismissed first so that only one stays open.
                    inviteDialog = new FriendsListDialog(getContext(), roomInfo.getCreateIdx());
                    inviteDialog.setFilter(new FriendsListDialog.FriendFilter() {
                        @Override
                        public boolean accept(FriendData friend) {
                            // A positive place id, or the negated id of LUDO, DOMINO, SNAKE or
                            // JACKAROO, passes at once. Any other value passes for a non-VIP
                            // friend, and for a VIP friend only when that friend already sits in
                            // psInfoList. Example: place id 0 with a VIP friend absent from the
                            // list returns false.
                            int c = friend.getPlaceId();
                            if (c > 0 ||
                                    c == -GameTypeConstant.GameType.LUDO.getId() ||
                                    c == -GameTypeConstant.GameType.DOMINO.getId() ||
                                    c == -GameTypeConstant.GameType.SNAKE.getId() ||
                                    c == -GameTypeConstant.GameType.JACKAROO.getId()) {
                                return true;
                            } else {
                                if (!friend.isVip()) {
                                    return true;
                                }
                                if (psInfoList == null || psInfoList.isEmpty()) {
                                    return false;
                                }
                                for (VipSeatInfo psInfo : psInfoList) {
                                    if (psInfo.getPlayer() != null
                                            && psInfo.getPlayer().getIdx() == friend.getIdx()) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }
                    });
                    // Picking a friend sends the room and that friend's idx to updateRoomInfo.
                    // Nothing is sent if the presenter or room was cleared meanwhile.
                    inviteDialog.setSelectListener(new FriendsListDialog.SelectListener() {
                        @Override
                        public void onSelect(FriendData friend) {
                            if (vipRoomPresenter != null
                                    && roomInfo != null) {
                                vipRoomPresenter.updateRoomInfo(roomInfo, friend.getIdx());
                            }
                        }
                    });
                    inviteDialog.show();
                } else {
                    // A non-VIP local user is sent to the VIP page, at most once per 1000 ms.
                    if (!UserManager.getInstance().getGameInfo().isVip()) {
                        if (!ViewUtils.isFastClick(1000L)) {
                            ServiceRegistry.getInstance().getPreferences().openVipPage();
                        }
                    } else {
                        // The guards run in order: a missing presenter, a fast repeat click, a
                        // game the primary handler reports as playing, no network, or a missing
                        // room each cancel the request.
                        if (vipRoomPresenter == null) {
                            return;
                        }
                        if (ViewUtils.isFastClick()) {
                            return;
                        }
                        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                            return;
                        }
                        if (!NetworkGuard.ensureNetworkAvailable()) {
                            return;
                        }
                        if (roomInfo == null) {
                            return;
                        }
                        // For any againstType other than 1, the field itself is set to 0, so this
                        // and later requests send seat 0.
                        if (roomInfo.getAgainstType() != 1) {
                            position = 0;
                        }
                        vipRoomPresenter.updateRoomState(roomInfo.getGameId(),
                                position, roomInfo.getRoomId(),
                                roomInfo.getCreateIdx(), roomInfo.getCreatePrettyId(), false);
                    }
                }
            }
        });
        // There are three outcomes. The creator tapping their own seat gets a sure_disband_room
        // confirmation that calls kickUser. The creator tapping another seat calls updateSeat with
        // that player's idx at once. Any other user gets a sure_leave_room confirmation that also
        // calls kickUser.
        ivKick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipRoomPresenter == null || roomInfo == null) {
                    return;
                }
                if (player == null) {
                    return;
                }
                int idx = UserManager.getInstance().getBasicInfo().getIdx();
                if (roomInfo.getCreateIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                    if (player.getIdx() == idx) {
                        new NoteDialog(getContext(), new NoteDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Rechecked inside the callback, because presenter or room may be
                                // cleared while the dialog is open.
                                if (vipRoomPresenter != null && roomInfo != null) {
                                    vipRoomPresenter.kickUser(roomInfo.getGameId(), roomInfo.getRoomId());
                                }
                            }
                        })
                                .setContentText(ResourceUtils.getString(R.string.sure_disband_room))
                                .setShowNoButton(true)
                                .setAutoDismiss(true)
                                .show();
                    } else {
                        vipRoomPresenter.updateSeat(roomInfo.getGameId(), roomInfo.getRoomId(), player.getIdx());
                    }
                } else {
                    new NoteDialog(getContext(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (vipRoomPresenter != null && roomInfo != null) {
                                vipRoomPresenter.kickUser(roomInfo.getGameId(), roomInfo.getRoomId());
                            }
                        }
                    })
                            .setContentText(ResourceUtils.getString(R.string.sure_leave_room))
                            .setShowNoButton(true)
                            .setAutoDismiss(true)
                            .show();
                }

            }
        });
        // Only the in-room layout has the expression button, so the listener is attached only
        // there.
        if (inRoom && ivExpression != null) {
            ivExpression.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showExpressionPanel();
                }
            });
        }
    }

    /**
     * True once more than 2000 ms have passed since the last sent expression; with lastClickTime
     * at 0, the first tap passes. Example: a send at time t followed by a tap at t+2000 gives
     * false, and at t+2001 gives true.
     */
    public boolean isCooldownOver() {
        long currentTime = System.currentTimeMillis();
        return currentTime - lastClickTime > 2000;
    }

    /**
     * Builds a new popup on each call and wires three buttons, each sending its own label text
     * through joinRoom. Nothing is shown while paused or while a popup is already up.
     */
    public final void showExpressionPanel() {
        if (expressionPopup != null && expressionPopup.isShowing() || isPaused) {
            return;
        }
        View expressionPanel = LayoutInflater.from(getContext()).inflate(R.layout.pop_expression, new FrameLayout(getContext()), false);
        StrokeTextView btnHello = expressionPanel.findViewById(R.id.btn_hello);
        btnHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the cooldown, a toast is shown and the timestamp is left unchanged, so
                // repeated taps do not extend the wait.
                if (!isCooldownOver()) {
                    ToastUtil.showShort(ResourceUtils.getString((R.string.G_1480_0062)));
                    return;
                }
                // 如果仍然在CD中，就不刷新，直接return;
                lastClickTime = System.currentTimeMillis();
                // expressionPopup is assigned further down, before the popup is shown, so it is
                // set by the time any button can be tapped.
                expressionPopup.dismiss();
                if (roomInfo != null && vipRoomPresenter != null) {
                    vipRoomPresenter.joinRoom(roomInfo.getGameId(), roomInfo.getRoomId(),
                            btnHello.getText().toString());
                }
            }
        });

        // Same cooldown and send flow as the hello button, using this button's label.
        StrokeTextView btnGo = expressionPanel.findViewById(R.id.btn_go);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCooldownOver()) {
                    ToastUtil.showShort(ResourceUtils.getString((R.string.G_1480_0062)));
                    return;
                }
                // 如果仍然在CD中，就不刷新，直接return;
                lastClickTime = System.currentTimeMillis();
                expressionPopup.dismiss();
                if (roomInfo != null && vipRoomPresenter != null) {
                    vipRoomPresenter.joinRoom(roomInfo.getGameId(), roomInfo.getRoomId(),
                            btnGo.getText().toString());
                }
            }
        });

        // Same cooldown and send flow as the other two buttons, using this button's label.
        StrokeTextView btnBye = expressionPanel.findViewById(R.id.btn_bye);
        btnBye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCooldownOver()) {
                    ToastUtil.showShort(ResourceUtils.getString((R.string.G_1480_0062)));
                    return;
                }
                // 如果仍然在CD中，就不刷新，直接return;
                lastClickTime = System.currentTimeMillis();
                expressionPopup.dismiss();
                if (roomInfo != null && vipRoomPresenter != null) {
                    vipRoomPresenter.joinRoom(roomInfo.getGameId(), roomInfo.getRoomId(),
                            btnBye.getText().toString());
                }
            }
        });

        // The listener's onViewReady is empty; all buttons are wired before build, so nothing
        // depends on that callback.
        expressionPopup = CustomPopupWindow.builder()
                .setContentView2(expressionPanel)
                .setFocusable(true)
                .setOutsideTouchable2(true)
                .setListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void onViewReady(View view) {

                    }
                })
                .build();
        DialogHelper.applyStyle(expressionPanel);
        // The panel uses right-to-left layout direction for Arabic and left-to-right otherwise.
        expressionPanel.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        // If ivExpression is absent, the location stays (0, 0) and the popup is placed relative to
        // the screen origin.
        int[] location = new int[2];
        if (ivExpression != null) {
            ivExpression.getLocationOnScreen(location);
        }
        Logger2.info("luzhi", "mIvExpression位置" + location[0]);

        View parentView = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView();

        // The popup is anchored to the activity's decor view at the icon's screen position, moved
        // 16 dp left and 122 dp up. Example: an icon at (300, 900) px with a density of 2 gives
        // (268, 656).
        expressionPopup.showAtLocation(parentView, Gravity.TOP | Gravity.START, location[0] - ScreenUtils.dpToPx(getContext(), 16.0F), location[1] - ScreenUtils.dpToPx(getContext(), 122.0F));
    }

    /**
     * Ignored for an empty or hidden seat. Both branches clear pending posts first, so only the
     * latest scroll state takes effect.
     */
    public void setScrolling(boolean scrolling) {
        if (headView == null || headView.getVisibility() != VISIBLE || player == null) {
            return;
        }
        if (scrolling) {
            Logger2.info("luzhi", "正在滚动。。。");
            handler.removeCallbacksAndMessages(null);
            handler.post(scrollHeadRunnable);
        } else {
            Logger2.info("luzhi", "停止滚动。。。");
            handler.removeCallbacksAndMessages(null);
            handler.post(refreshHeadRunnable);
        }
    }


    /**
     * Pauses the avatar while the list scrolls; it checks headView because it runs later than it
     * is posted.
     */
    public Runnable scrollHeadRunnable = new Runnable() {
        @Override
        public void run() {
            if (headView == null) {
                return;
            }
            headView.pause();
        }
    };

    /**
     * Reloads the frame from faceId and the image from faceUrl. It needs player as well, since the
     * seat may have emptied between post and run.
     */
    public Runnable refreshHeadRunnable = new Runnable() {
        @Override
        public void run() {
            if (headView != null && player != null) {
                headView.setFrame(FrameConfig.getFrame(player.getFaceId()));
                headView.setHead(player.getFaceUrl());
            }
        }
    };

    /**
     * setPlayer registers this when headView is not yet attached. It reads player at attach time,
     * so the newest occupant's frame is applied, and pending avatar posts are dropped first.
     */
    public OnAttachStateChangeListener attachListener = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (headView != null && player != null) {
                handler.removeCallbacksAndMessages(null);
                headView.setFrame(FrameConfig.getFrame(player.getFaceId()), false);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    };


    /**
     * Besides blocking new expression panels, this closes open popups, the invite dialog and
     * pending avatar work.
     */
    public void pause() {
        isPaused = true;
        dismissPopups();
    }

    public void resume() {
        isPaused = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissPopups();
    }

    /**
     * Closes only the expression popup; pending callbacks and the invite dialog are left as they
     * are.
     */
    public void setHide() {
        if (expressionPopup != null) {
            expressionPopup.dismiss();
        }
    }

    public void setIvInviteResource(int resId) {
        ivInvite.setImageResource(resId);
    }

    /**
     * Must run after setVipRoomInfo; with no room, it does nothing. A null seat, or a seat without
     * a player, switches to the empty look; otherwise the occupied look is applied.
     */
    public void setPlayer(VipSeatInfo info) {
        if (roomInfo == null) {
            return;
        }
        int idx = UserManager.getInstance().getBasicInfo().getIdx();
        if (info == null || info.getPlayer() == null) {
            handler.removeCallbacksAndMessages(null);
            this.player = null;
            if (inRoom && ivExpression != null) {
                ivExpression.setVisibility(View.INVISIBLE);
            }
            headView.setVisibility(INVISIBLE);
            headView.stop();
            ivKick.setVisibility(GONE);
            tvName.setVisibility(INVISIBLE);
            setAlpha(1);
            tvLeft.setVisibility(GONE);
            // isInRoom is true when the visible fragment is a JackarooVipRoomFragment with a
            // current room. It differs from the inRoom field, which only chose the layout.
            Fragment currFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            boolean isInRoom = currFragment instanceof JackarooVipRoomFragment
                    && ((JackarooVipRoomFragment) currFragment).getCurrentRoom() != null;

            Logger2.info("luzhi", "当前所在房间id。。" + roomInfo.getRoomId());
            // For an empty seat in a waiting room, the invite is active when no room is open here.
            // Inside a room, only the creator gets an active invite; others see vip_room_no_join
            // and cannot click. Any other status hides the invite and uses a 7 dp start margin.
            if (roomInfo.getRoomStatus() == HallProtobuf.RoomStatus.WAITING.getNumber()) {
                if (!isInRoom) {
                    ivInvite.setVisibility(VISIBLE);
                    setMarginStart(3);
                    ivInvite.setImageResource(inRoom ? R.drawable.vip_room_invite_2 : R.drawable.vip_room_invite);
                    ivInvite.setClickable(true);
                } else {
                    if (roomInfo.getCreateIdx() == idx) {
                        ivInvite.setVisibility(VISIBLE);
                        setMarginStart(3);
                        ivInvite.setImageResource(inRoom ? R.drawable.vip_room_invite_2 : R.drawable.vip_room_invite);
                        ivInvite.setClickable(true);
                    } else {
                        ivInvite.setVisibility(VISIBLE);
                        setMarginStart(3);
                        ivInvite.setImageResource(R.drawable.vip_room_no_join);
                        ivInvite.setClickable(false);
                    }
                }

            } else {
                ivInvite.setVisibility(INVISIBLE);
                setMarginStart(7);
            }
            if (inRoom && ivStar != null) {
                ivStar.setVisibility(GONE);
            }
            return;
        }
        this.player = info.getPlayer();
        if (this.player == null) {
            return;
        }
        headView.setVisibility(VISIBLE);
        tvName.setVisibility(VISIBLE);
        ivInvite.setVisibility(INVISIBLE);
        setMarginStart(7);
        Logger2.info("luzhi", "展示头像。。。" + roomInfo.getRoomId());
        handler.removeCallbacksAndMessages(null);
        // When attached, the frame is set now. Otherwise the listener is removed and then added,
        // so repeated calls never register it twice.
        if (headView.isAttachedToWindow()) {
            handler.removeCallbacksAndMessages(null);
            headView.setFrame(FrameConfig.getFrame(player.getFaceId()), false);
        } else {
            headView.removeOnAttachStateChangeListener(attachListener);
            headView.addOnAttachStateChangeListener(attachListener);
        }
        headView.setHead(player.getFaceUrl());
        RoyalEntranceManager.applyRoyalTextStyle(
                player.getIdx(),
                player.isRoyalLevelNameAnimation(),
                tvName,
                player.getRealRoyLevel()
        );
        tvName.setText(player.getNickName());
        // Outside a room, the creator's name is tinted #fff298 and other names white. Inside a
        // room, ivStar marks the creator instead.
        if (!inRoom) {
            if (player.getIdx() == roomInfo.getCreateIdx()) {
                tvName.setTextColor(Color.parseColor("#fff298"));
            } else {
                tvName.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            if (player.getIdx() == roomInfo.getCreateIdx()) {
                if (ivStar != null) {
                    ivStar.setVisibility(VISIBLE);
                }
            } else {
                if (ivStar != null) {
                    ivStar.setVisibility(GONE);
                }
            }
        }
        // The kick button shows only in a waiting room that has not started, when the local
        // creator views another player's seat. Every other case hides it.
        if (roomInfo.getRoomStatus() != HallProtobuf.RoomStatus.WAITING.getNumber()) {
            ivKick.setVisibility(GONE);
        } else {
            if (roomInfo.getCreateIdx() == idx) {
                if (player.getIdx() == idx) {
                    ivKick.setVisibility(GONE);
                } else {
                    ivKick.setVisibility(VISIBLE);
                }
            } else {
                if (player.getIdx() == idx) {
                    ivKick.setVisibility(GONE);
                } else {
                    ivKick.setVisibility(GONE);
                }
            }
        }
        if (roomInfo.isStart()) {
            ivKick.setVisibility(GONE);
        }
        // A player marked as left is dimmed to half alpha with the left label only when gameId is
        // LUDO. In other games the seat stays fully opaque.
        if (info.isLeft()) {
            if (roomInfo.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
                setAlpha(0.5f);
                tvLeft.setVisibility(VISIBLE);
            } else {
                setAlpha(1);
                tvLeft.setVisibility(GONE);
            }
        } else {
            setAlpha(1);
            tvLeft.setVisibility(GONE);
        }
        // 表情按钮展示判断：是否游戏中（游戏中 隐藏）；如果不是，再判断是自己还是他人（自己 展示；他人 隐藏）
        if (player.getIdx() == idx) {
            if (roomInfo.isStart()) {
                if (inRoom && ivExpression != null) {
                    ivExpression.setVisibility(View.INVISIBLE);
                }
            } else {
                if (inRoom && ivExpression != null) {
                    ivExpression.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (inRoom && ivExpression != null) {
                ivExpression.setVisibility(View.INVISIBLE);
            }
        }
        // Once the game has started, any open expression popup is closed.
        if (roomInfo.isStart()) {
            if (expressionPopup != null && expressionPopup.isShowing()) {
                expressionPopup.dismiss();
            }
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPsInfoList(List<VipSeatInfo> psInfoList) {
        this.psInfoList = psInfoList;
    }

    /**
     * Kept by reference and read by setPlayer and every click handler, so set it before setPlayer.
     */
    public void setVipRoomInfo(VipRoomInfo p) {
        this.roomInfo = p;
    }

    public void setVipRoomPresenter(VipRoomPresenter vipRoomPresenter) {
        this.vipRoomPresenter = vipRoomPresenter;
    }

}

/*
 * Renders one seat of a VIP game room, in a lobby layout or an in-room layout chosen at
 * construction, and routes taps on it to a VipRoomPresenter. The owner wires it with
 * setVipRoomInfo, setPsInfoList and setVipRoomPresenter, then calls setPlayer, which does nothing
 * until room info is set. setPlayer switches the seat between an empty state, with an invite or
 * no-join icon, and an occupied state with head, name, creator star, kick button and a
 * half-transparent left look. One main-thread handler is shared by the head pause and refresh
 * runnables, and every removeCallbacksAndMessages(null) call clears both at once. lockPopups,
 * dismissPopups and detaching close the expression popup and the invite dialog.
 */
package com.norrira.games.battle.vip.view;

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
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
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

import app.util2.DialogHelper;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import app.dialog.FriendsListDialog;

import app.vip.room.VipRoomPresenter;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.frame.FrameConfig;

import tracking.NetworkGuard;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * vip房间座位视图
 */
public class VipRoomSeatView extends RelativeLayout {
    /**
     * Visible only while the seated player has left; the seat click checks it and then refuses to
     * open the profile.
     */
    public CustomTextView leftText;
    /**
     * Null for an empty seat; set in setPlayer and read by the click handlers and the head
     * runnables.
     */
    public Player player;
    public ImageView kickIcon;
    public HeadView headView;
    public ImageView starIcon;
    public ImageView inviteIcon;
    public ImageView expressionIcon;
    public CustomPopupWindow expressionPopup;
    public LoopGradientTextView nameText;
    /**
     * Picks the in-room layout, which alone supplies the star and expression icons; both stay null
     * in the lobby layout, hence the null checks around them.
     */
    public boolean isInRoom;
    /**
     * Epoch millis of the last expression sent; it starts at 0, so the first send always passes
     * the cooldown.
     */
    public long lastExpressionTime;
    /**
     * Read only by the invite filter, to exclude friends who already hold a seat.
     */
    public List<VipSeatInfo> seatInfoList;
    public VipRoomInfo roomInfo;
    public VipRoomPresenter presenter;
    /**
     * Milliseconds that must pass, strictly more than this, between two expressions; see
     * canSendExpression.
     */
    private static final long COOLDOWN_DURATION = 2000; // 2秒冷却时间
    /**
     * While true, showExpressionPopup returns without showing anything.
     */
    public boolean isPopupLocked = false;
    /**
     * Only one invite dialog is kept; the previous one is dismissed before a new one is built.
     */
    public FriendsListDialog inviteDialog;
    /**
     * Shared by startHeadScroll and refreshHeadRunnable, so clearing it with null drops every
     * pending post of both.
     */
    public MainHandler handler = new MainHandler(Looper.getMainLooper());
    /**
     * Reloads frame and head image after scrolling stops; posted by setHeadScrolling(false) and
     * skipped if the seat was emptied meanwhile.
     */
    public Runnable refreshHeadRunnable = new Runnable() {
        @Override
        public void run() {
            if (headView == null || player == null) return;
            headView.setFrame(FrameConfig.getFrame(player.getFaceId()));
            headView.setHead(player.getFaceUrl());
        }
    };
    public VipRoomSeatView(Context context,boolean isInRoom) {
        this(context, null,isInRoom);
    }

    public VipRoomSeatView(Context context, AttributeSet attrs, boolean isInRoom) {
        this(context, attrs, 0, isInRoom);
    }

    /**
     * All constructors end here; isInRoom must be stored before initView because it chooses the
     * layout to inflate.
     */
    public VipRoomSeatView(Context context, AttributeSet attrs, int defStyleAttr, boolean isInRoom) {
        super(context, attrs, defStyleAttr);
        this.isInRoom = isInRoom;
        initView(context);
    }

    public final void initView(Context context) {

        // Opens the seated player's profile with a VIP flag; does nothing for an empty seat or
        // while the left label shows.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                if(leftText.getVisibility()==VISIBLE){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromVip",true);
                ServiceRegistry.getInstance().getPreferences().openUserInfo(player.getIdx(),bundle);

            }
        });
        View view;
        // Inflating with this as root attaches the layout to the seat, so the returned view is
        // this RelativeLayout and the lookups below search its inflated children.
        if(isInRoom){
            view = View.inflate(context, R.layout.vip_in_room_seat_view, this);
            starIcon = view.findViewById(R.id.iv_star);
        }else{
            view = View.inflate(context, R.layout.vip_room_seat_view, this);
        }
        headView = view.findViewById(R.id.head_view);
        // The head view is bound to page state only when the visible fragment is a
        // PageStateObservable; otherwise no binding is made.
        Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (topFragment instanceof PageStateObservable) {
            headView.setBindPageState((PageStateObservable) topFragment);
        }
        kickIcon = view.findViewById(R.id.iv_kick);
        nameText = view.findViewById(R.id.tv_name);
        inviteIcon = view.findViewById(R.id.iv_invite);
        if (isInRoom){
            expressionIcon = view.findViewById(R.id.iv_expression);
        }
        leftText = view.findViewById(R.id.tv_left);
        // Three outcomes by who taps: the creator gets a friend picker, a non-VIP user is sent to
        // the login home page, and a VIP user who is not the creator triggers presenter.setReady
        // with false as the last argument.
        inviteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(roomInfo==null)return;
                SoundManager.playClick();

                // 邀请房主点击
                if (UserManager.getInstance().getBasicInfo().getIdx() == roomInfo.getCreateIdx()) {
                    if(ViewUtils.isFastClick()){
                        return;
                    }else {
                       // Closing the old dialog first keeps a single picker on screen when the
                       // creator taps again.
                       if(inviteDialog!=null){
                           inviteDialog.dismiss();
                       }
                       // 创建弹窗并过滤好友列表
                        inviteDialog = new FriendsListDialog(getContext(), roomInfo.getCreateIdx());
                       // Per the code's own comments, true means the friend cannot be invited.
                       // Example: a VIP friend with placeId 0 who is not in seatInfoList returns
                       // false and is invitable; the same friend with placeId 5, or with placeId
                       // equal to the negated LUDO id, returns true.
                       inviteDialog.setFilter(new FriendsListDialog.FriendFilter() {
                           @Override
                           public boolean accept(FriendData friend) {
                               // 禁用条件
                               int placeId = friend.getPlaceId();
                               boolean disabled = placeId > 0
                                       || placeId == -GameTypeConstant.GameType.LUDO.getId()
                                       || placeId == -GameTypeConstant.GameType.DOMINO.getId()
                                       || placeId == -GameTypeConstant.GameType.SNAKE.getId()
                                       || placeId == -GameTypeConstant.GameType.JACKAROO.getId();

                               if (disabled) return true;

                               // VIP和 seat列表过滤
                               if(!friend.isVip()){
                                   return true;
                               }else{
                                   // A null or empty seat list skips this check, so any VIP friend
                                   // passing the place test is accepted.
                                   if (seatInfoList != null&&!seatInfoList.isEmpty()) {
                                       for (VipSeatInfo seat : seatInfoList) {
                                           if (seat.getPlayer() != null && seat.getPlayer().getIdx() == friend.getIdx()) {
                                               return true;
                                           }
                                       }
                                   }
                                   // VIP 且不在座位上，可以邀请
                                   return false;
                               }
                           }
                       });

                       // 设置选择监听
                       inviteDialog.setSelectListener(new FriendsListDialog.SelectListener() {
                           @Override
                           public void onSelect(FriendData friend) {
                               // The picked friend's idx is passed to enterRoom together with the
                               // current room info.
                               if(presenter!=null&&roomInfo!=null){
                                   presenter.enterRoom(roomInfo,friend.getIdx());
                               }
                           }
                       });
                        inviteDialog.show();
                    }
                } else {
                    // Non-VIP taps use isFastClick with 1000 ms, while the creator and VIP paths
                    // call the no-argument isFastClick.
                    if(!UserManager.getInstance().getGameInfo().isVip()){
                        if(ViewUtils.isFastClick(1000)){
                           return;
                        }else {
                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                        }
                    }else {
                        // With no presenter attached a VIP tap does nothing; otherwise the guards
                        // run in order: repeat tap, logged-out session, network, then setReady.
                        if (presenter != null) {
                            if(ViewUtils.isFastClick()){
                                return;
                            }
                            if(UserManager.getInstance().isLoggedOut()){
                                return;
                            }
                            if(!NetworkGuard.ensureNetworkAvailable()){
                                return;
                            }
                            if(roomInfo!=null){
                                presenter.setReady(roomInfo.getGameId(), roomInfo.getCreateIdx(), false);
                            }

                        }
                    }
                }
            }
        });
        // Handles three cases: the creator on their own seat confirms disbanding, the creator on
        // another seat calls updateBet at once with that player's idx and no dialog, and anyone
        // else confirms leaving; both confirmed paths call leaveSeat.
        kickIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter == null || roomInfo==null || player==null) return;
                int selfIdx = UserManager.getInstance().getBasicInfo().getIdx();
                if (roomInfo.getCreateIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                    // 房主是自己
                    if (player.getIdx() == selfIdx) {
                        // 踢自己，解散
                        NoteDialog noteDialog = new NoteDialog(getContext(), new NoteDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Presenter and room are public fields that can change while the
                                // dialog is open, so they are checked again at confirm time.
                                if (presenter != null && roomInfo != null) {
                                    presenter.leaveSeat(roomInfo.getGameId(), roomInfo.getRoomId());
                                }
                            }
                        });
                        noteDialog.setContentText(ResourceUtils.getString(R.string.sure_disband_room))
                                .setShowNoButton(true).setShowYesButton(true).show();
                    } else {
                        // 踢其他人
                        presenter.updateBet(roomInfo.getGameId(), roomInfo.getRoomId(), player.getIdx());
                    }
                } else {
                    NoteDialog noteDialog = new NoteDialog(getContext(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (presenter != null && roomInfo != null) {
                                presenter.leaveSeat(roomInfo.getGameId(), roomInfo.getRoomId());
                            }
                        }
                    });
                    noteDialog.setContentText(ResourceUtils.getString(R.string.sure_leave_room))
                            .setShowNoButton(true).setShowYesButton(true).show();
                }
            }
        });

        // Only the in-room layout has an expression icon, so in the lobby layout no expression
        // popup can be opened from this seat.
        if(isInRoom){
            if (expressionIcon != null) {
                expressionIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showExpressionPopup();
                    }
                });
            }
        }

    }
    /**
     * Only takes effect when the parent supplies LinearLayout params; in any other parent the call
     * changes nothing. The argument goes through ScreenUtils.dpToPxApp before use.
     */
    private void setMarginStart(int maginStart) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            linearParams.setMarginStart(ScreenUtils.dpToPxApp(maginStart)); // 单位是像素，注意转换
            setLayoutParams(linearParams);
        }
    }
    /**
     * The flag is set before dismissing, so no expression popup can reopen until unlockPopups is
     * called.
     */
    public void lockPopups() {
        isPopupLocked = true;
        dismissPopups();
    }

    public void unlockPopups() {
        isPopupLocked = false;
    }

    /**
     * Also clears the shared handler, cancelling any pending head pause or refresh.
     */
    public final void dismissPopups() {
        if (expressionPopup != null && expressionPopup.isShowing()) {
            expressionPopup.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        if(inviteDialog!=null){
            inviteDialog.dismiss();
        }
    }

    /**
     * Closes the popup and invite dialog so neither stays open after the seat leaves its window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissPopups();
    }

    /**
     * Unlike dismissPopups, this skips the isShowing check and leaves the handler and the invite
     * dialog untouched.
     */
    public void setHide() {
        if (expressionPopup != null) {
            expressionPopup.dismiss();
        }
    }

    public void setIvInviteResource(int drawableRes) {
        inviteIcon.setImageResource(drawableRes);
    }

    /**
     * Must run after setVipRoomInfo; with no room info it returns at once and the seat keeps its
     * previous look. A null seat or one without a player renders the empty state, otherwise the
     * occupied state.
     */
    public void setPlayer(VipSeatInfo psInfo) {
        if(roomInfo==null)return;
        int selfIdx = UserManager.getInstance().getBasicInfo().getIdx();

        if (psInfo == null || psInfo.getPlayer() == null) {
            // Cancels head work still pending for the previous occupant.
            handler.removeCallbacksAndMessages(null);
            this.player = null;
            if (isInRoom) {
                if (expressionIcon != null) {
                    expressionIcon.setVisibility(View.INVISIBLE);
                }
            }
            headView.setVisibility(View.INVISIBLE);
            headView.stop();
            kickIcon.setVisibility(View.GONE);
            nameText.setVisibility(View.INVISIBLE);
            // An empty seat is never drawn faded, even if the previous occupant had left.
            setAlpha(1.0F); // 恢复透明度
            leftText.setVisibility(View.GONE);
            // 判断当前是否在 VIP 房间
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            boolean isVipRoom = false;
            if(fragment instanceof VipRoomFragment){
                VipRoomFragment vipRoomFragment = (VipRoomFragment) fragment;

               if(vipRoomFragment.getCurrentRoom()!=null){
                   isVipRoom=true;
               }
            }
            Logger2.info("devtag", "当前所在房间id。。" + roomInfo.getRoomId());
            // While waiting, outside a VIP room page the invite icon is clickable; inside one only
            // the creator gets a clickable invite icon, and others see the no-join image and
            // cannot tap it. Once the room leaves WAITING the icon is hidden and the margin goes
            // from 3 to 7.
            if (roomInfo.getRoomStatus() == HallProtobuf.RoomStatus.WAITING.getNumber()) {
                // 房间未开局
                if(!isVipRoom){
                    inviteIcon.setVisibility(View.VISIBLE);
                    setMarginStart(3);
                    // The in-room layout uses its own invite drawable, different from the lobby
                    // one.
                    inviteIcon.setImageResource(isInRoom ? R.drawable.vip_room_invite_2 : R.drawable.vip_room_invite);
                        inviteIcon.setClickable(true);
                }else {
                    //自己是不是房主
                    if(roomInfo.getCreateIdx() == selfIdx){
                        inviteIcon.setVisibility(View.VISIBLE);
                        setMarginStart(3);
                        inviteIcon.setImageResource(isInRoom ? R.drawable.vip_room_invite_2 : R.drawable.vip_room_invite);
                            inviteIcon.setClickable(true);
                    }else {
                        inviteIcon.setVisibility(View.VISIBLE);
                        setMarginStart(3);
                        inviteIcon.setImageResource(R.drawable.vip_room_no_join);
                        inviteIcon.setClickable(false); // 设置 ImageView 为不可点击
                    }

                }
            } else {
                // 房间开局了
               inviteIcon.setVisibility(View.INVISIBLE);
               setMarginStart(7);
            }
            if (isInRoom) {
                if (starIcon != null) {
                    starIcon.setVisibility(View.GONE);
                }
            }
        } else {
            this.player = psInfo.getPlayer();
            if (player == null) return;
            headView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            inviteIcon.setVisibility(View.INVISIBLE);
            setMarginStart(7);
            Logger2.info("devtag","展示头像。。。"+roomInfo.getRoomId());
            // Drops pending head work from the previous occupant before loading the new one.
            handler.removeCallbacksAndMessages(null);
            // 已挂载则直接刷新头像框，否则等挂载后再刷新
            if (headView.isAttachedToWindow()) {
                handler.removeCallbacksAndMessages(null);
                headView.setFrame(FrameConfig.getFrame(player.getFaceId()), false);
            } else {
                headView.removeOnAttachStateChangeListener(attachListener);
                headView.addOnAttachStateChangeListener(attachListener);
            }
            headView.setHead(player.getFaceUrl());
            RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(),player.isRoyalLevelNameAnimation(),nameText,player.getRealRoyLevel());
            nameText.setText(player.getNickName());
            // The lobby layout marks the creator by name color, the in-room layout by the star
            // icon.
            if(!isInRoom){
                if (player.getIdx() == roomInfo.getCreateIdx()) {
                    nameText.setTextColor(Color.parseColor("#fff298"));
                } else {
                    nameText.setTextColor(Color.parseColor("#ffffff"));
                }
            }else {
                if (player.getIdx() == roomInfo.getCreateIdx()) {
                    if(starIcon!=null){
                        starIcon.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(starIcon!=null){
                        starIcon.setVisibility(View.GONE);
                    }
                }
            }
            // The kick icon shows only while the room is WAITING, this user is the creator and the
            // seat belongs to someone else; if isStart is also true the check below hides it
            // again.
            if (roomInfo.getRoomStatus() != HallProtobuf.RoomStatus.WAITING.getNumber()) {
                kickIcon.setVisibility(View.GONE);
            } else {
                if (roomInfo.getCreateIdx() == selfIdx) {
                    if (player.getIdx() == selfIdx) {

                        kickIcon.setVisibility(View.GONE);
                    } else {

                        kickIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (player.getIdx() == selfIdx) {

                        kickIcon.setVisibility(View.GONE);
                    } else {

                        kickIcon.setVisibility(View.GONE);
                    }
                }
            }
            if(roomInfo.isStart()){
                kickIcon.setVisibility(View.GONE);
            }

            // A left player is drawn at half opacity with the left label, which also makes the
            // seat click ignore taps.
            if (psInfo.isLeft()) {
                setAlpha(0.5F);
                leftText.setVisibility(View.VISIBLE);
            } else {
                setAlpha(1.0F); // 恢复透明度
                leftText.setVisibility(View.GONE);
            }

            // The expression icon shows only on the user's own seat, in the in-room layout, before
            // the game starts.
            if (player.getIdx() == selfIdx){
                if(roomInfo.isStart()){
                    if (isInRoom) {
                        if (expressionIcon != null) {
                            // 已开局隐藏
                            expressionIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }else {
                    if (isInRoom) {
                        if (expressionIcon != null) {
                            // 未开局显示
                            expressionIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else {
                if (isInRoom) {
                    if (expressionIcon != null) {
                        // 不是自己隐藏
                        expressionIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Once the game starts, any open expression popup is closed.
            if (roomInfo.isStart()){
                if(expressionPopup!=null&&expressionPopup.isShowing()){
                    expressionPopup.dismiss();
                }
            }

        }
    }
    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * setPlayer registers it. It applies the frame the same way as the attached path in setPlayer;
     * the head image itself is set there.
     */
    public View.OnAttachStateChangeListener attachListener = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // 当 View 重新挂载到 Window 时，刷新头像框
            if (headView != null && player != null) {
                handler.removeCallbacksAndMessages(null);
                headView.setFrame(FrameConfig.getFrame(player.getFaceId()),false);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    /**
     * Stores the reference; the invite filter reads it each time it checks a friend.
     */
    public void setPsInfoList(List<VipSeatInfo> psInfoList) {
        this.seatInfoList = psInfoList;
    }

    public void setVipRoomInfo(VipRoomInfo vipRoomInfo) {
        this.roomInfo = vipRoomInfo;
    }
    /**
     * Pauses the head view while scrolling; posted by setHeadScrolling(true).
     */
    public Runnable startHeadScroll = new Runnable() {
        @Override
        public void run() {
            if(headView==null){
                return;
            }
            headView.pause();
        }
    };
    /**
     * Ignored for hidden heads or empty seats. Each call clears pending work first, so if true and
     * then false arrive before either has run, only the refresh runs.
     */
    public void setHeadScrolling(boolean scrolling) {
        if(headView!=null&&headView.getVisibility()==VISIBLE&& player !=null){
            if(scrolling){
                Logger2.info("devtag","正在滚动。。。");
                handler.removeCallbacksAndMessages(null);
                handler.post(startHeadScroll);
            }else {
                Logger2.info("devtag","停止滚动。。。");
                handler.removeCallbacksAndMessages(null);
                handler.post(refreshHeadRunnable);
            }
        }
    }
    /**
     * Returns early if a popup is already showing or popups are locked; otherwise every call
     * builds a fresh popup and button listeners.
     */
    public final void showExpressionPopup() {
        if(expressionPopup!=null&&expressionPopup.isShowing()){
            return;
        }
        if (isPopupLocked) return;
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_expression, new FrameLayout(getContext()), false);

        // 初始化按钮
        StrokeTextView btnHello = popView.findViewById(R.id.btn_hello);

        // Each of the three buttons sends its own label text through presenter.joinRoom under the
        // shared cooldown; a rejected tap shows a toast and leaves the popup open.
        btnHello.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canSendExpression()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0062));
                    return;
                }
                // The time is recorded before dismissing and sending, so the cooldown starts even
                // when no presenter or room is set.
                lastExpressionTime = System.currentTimeMillis();
                expressionPopup.dismiss();
                if(roomInfo!=null&&presenter!=null){
                    presenter.joinRoom(roomInfo.getGameId(), roomInfo.getRoomId(), btnHello.getText().toString());
                }


            }
        });
         StrokeTextView btnGo = popView.findViewById(R.id.btn_go);

        btnGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canSendExpression()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0062));
                    return;
                }
                lastExpressionTime = System.currentTimeMillis();
                expressionPopup.dismiss();
                if(roomInfo!=null&&presenter!=null){
                    presenter.joinRoom(roomInfo.getGameId(), roomInfo.getRoomId(), btnGo.getText().toString());
                }
            }
        });
         StrokeTextView btnBye = popView.findViewById(R.id.btn_bye);

        btnBye.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canSendExpression()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0062));
                    return;
                }
                lastExpressionTime = System.currentTimeMillis();
                expressionPopup.dismiss();
                if(roomInfo!=null&&presenter!=null){
                    presenter.joinRoom(roomInfo.getGameId(), roomInfo.getRoomId(), btnBye.getText().toString());
                }
            }
        });

        // 创建弹窗
        expressionPopup = CustomPopupWindow.builder().setContentView2(popView)
                .setFocusable(true)
                .setOutsideTouchable2(true)
                .setListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void onViewReady(View view) {

                    }
                })
                .build();
        DialogHelper.applyStyle(popView);
        // Lays the popup out right to left for Arabic locales.
        popView.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);


        // 显示弹窗

        int[] location = new int[2];
        // Without an expression icon the location stays at 0,0.
        if (expressionIcon != null) {
            expressionIcon.getLocationOnScreen(location);
        }
        Logger2.info("devtag","mIvExpression位置"+location[0]);

        View decorView = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView();
        // Subtracts 16 dp from the icon's screen x and 122 dp from its y; with an icon at 300,900
        // and those values converting to 32 and 244 px, the popup goes to 268,656.
        expressionPopup.showAtLocation(decorView, Gravity.TOP | Gravity.START,
                location[0] - ScreenUtils.dpToPx(getContext(), 16), location[1] - ScreenUtils.dpToPx(getContext(), 122));
    }

    /**
     * The check is strictly greater: with the last send at 10000 ms, a tap at 12000 is rejected
     * and one at 12001 passes.
     */
    public boolean canSendExpression() {
        return System.currentTimeMillis() - lastExpressionTime > COOLDOWN_DURATION;
    }

    public void setVipRoomPresenter(VipRoomPresenter presenter) {
        this.presenter = presenter;
    }

}

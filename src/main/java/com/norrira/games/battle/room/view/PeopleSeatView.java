/*
 * Displays one seat of a private game room and keeps it in step with the server's kick results.
 * The constructors call initViews, which registers a silent socket subscription for kick
 * responses, inflates the seat layout, wires the invite and kick buttons, and draws the seat once.
 * Callers then pass state through setCreateUserId, setPlayerInfo and setPsInfoList; the first two
 * redraw through refreshSeat, which picks an empty-seat or occupied-seat look and slides the ready
 * label with slideReadyText. The subscription clears the seat when its player is removed, and
 * onDetachedFromWindow drops both socket requests and stops the animation.
 */
package com.norrira.games.battle.room.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.battle.R;
import com.norrira.games.battle.data.PrivatePeopleSeatInfo;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.ClickGuard;
import app.util2.Logger2;

import app.util2.ResourceUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import app.dialog.FriendsListDialog;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class PeopleSeatView extends RelativeLayout {
    /**
     * Set only by setPlayerInfo, and player is taken from it, so whenever player is non-null this
     * is non-null too.
     */
    public PrivatePeopleSeatInfo seatInfo;
    public HeadView headView;
    public TextView readyText;
    public ImageView inviteIcon;
    public ImageView defaultFrame;
    public ImageView kickButton;
    public TextView playerIdText;
    public LoopGradientTextView nameText;
    public TextView inviteText;
    /**
     * Other players in the room, read only by the invite filter; when null or empty, that filter
     * rule lets no friend through.
     */
    public List<HallProtobuf.PlayerShowInfo> psInfoList;
    public Player player;
    /**
     * Room owner's idx, compared with the signed-in user's idx to decide who may invite and kick;
     * it stays 0 until setCreateUserId is called.
     */
    public int createUserId;
    public FriendsListDialog inviteDialog;
    /**
     * Id returned by subscribeOutPlayer; 0 means there is nothing to remove in
     * onDetachedFromWindow.
     */
    public int outPlayerRequestId;
    /**
     * Id of the latest kick request; a new kick first removes the previous one, so at most one is
     * outstanding.
     */
    public int kickRequestId;
    public Context seatContext;
    /**
     * Kept so that each call to slideReadyText, and detaching, can cancel a slide that is still
     * running.
     */
    public ValueAnimator slideAnimator;

    /**
     * Subscribes before inflating because the handler only reads player and needs no child views.
     * refreshSeat must stay last, since it uses every view found here.
     */
    public final void initViews() {
        //开始订阅踢人回包
        outPlayerRequestId = subscribeOutPlayer();

        inflate(seatContext, R.layout.seat_view, this);

        headView = findViewById(R.id.iv_header);
        readyText = findViewById(R.id.tv_ready);
        inviteIcon = findViewById(R.id.iv_invite);
        defaultFrame = findViewById(R.id.iv_default_frame);
        kickButton = findViewById(R.id.iv_kick);
        playerIdText = findViewById(R.id.tv_player_id);
        nameText = findViewById(R.id.tv_player_name);
        inviteText = findViewById(R.id.tv_invite);
        inviteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the room owner can open the friend picker, and ClickGuard.isRapidClick
                // filters out repeated taps.
                if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId && !ClickGuard.isRapidClick()) {
                    SoundManager.playClick();
                    inviteDialog = new FriendsListDialog(seatContext, createUserId);
                    inviteDialog.setFilter(new FriendsListDialog.FriendFilter() {
                        @Override
                        public boolean accept(FriendData data) {
                            // A friend passes if placeId is positive, or if it equals the negated
                            // id of LUDO, DOMINO, SNAKE or JACKAROO; otherwise the friend passes
                            // only if their idx appears in psInfoList. For example, placeId 0 with
                            // no match in the list is rejected.
                            int placeId = data.getPlaceId();
                            if (placeId > 0) {
                                return true;
                            }
                            if ((placeId == -GameTypeConstant.GameType.LUDO.getId()
                                    || placeId == -GameTypeConstant.GameType.DOMINO.getId()
                                    || placeId == -GameTypeConstant.GameType.SNAKE.getId()
                                    || placeId == -GameTypeConstant.GameType.JACKAROO.getId()
                            )) {
                                return true;
                            }
                            if (psInfoList == null || psInfoList.isEmpty()) { //没有其他玩家信息
                                return false;
                            }
                            for (HallProtobuf.PlayerShowInfo psInfo : psInfoList) {
                                if (psInfo.getIdx() == data.getIdx()) { //是同房间内的玩家，可以邀请
                                    return true;
                                }
                            }
                            return false;
                        }
                    });
                    inviteDialog.setSelectListener(new FriendsListDialog.SelectListener() {
                        @Override
                        public void onSelect(FriendData data) {
                            // The invitation goes through the visible fragment; if that is not a
                            // GarreVoFragment, the selection is dropped silently.
                            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            GarreVoFragment garreVoFragment = null;
                            if (currentFragment instanceof GarreVoFragment) {
                                garreVoFragment = (GarreVoFragment) currentFragment;
                            }
                            if (garreVoFragment == null) {
                                return;
                            }
                            garreVoFragment.invitePlayer(Player.transform(data));
                        }
                    });
                    inviteDialog.show();
                }
            }
        });
        kickButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kickRequestId != 0) {
                    SocketManager.removeRequest(kickRequestId);
                }
                // On an empty seat nothing is sent, although any earlier request has already been
                // removed above.
                if (player == null) {
                    return;
                }
                kickRequestId = sendKickRequest(player.getIdx()); //踢人
            }
        });
        refreshSeat();
    }

    /**
     * 房主踢人
     */
    public final int sendKickRequest(int toIdx) {
        // Sends the owner's idx as Idx and the target as Toidx, and returns the request id for
        // later removal. Its own response handler is empty; seat clearing and toasts happen in the
        // subscribeOutPlayer handler, which reads the same response type.
        return SocketManager.request(HallProtobuf.GarreVoOutPlayerResponse.class)
                .setTargetClass(HallProtobuf.GarreVoOutPlayerRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_OUTPLAYER.getNumber())
                .putParam("Command", HallProtobuf.Command.MATCH_GAME_PRIVATE_OUTPLAYER)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Toidx", toIdx)
                .send(new ResponseHandler<HallProtobuf.GarreVoOutPlayerResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GarreVoOutPlayerResponse> data) {
                    }
                });
    }

    /**
     * 踢人订阅  自己被踢和代踢
     */
    public final int subscribeOutPlayer() {
        // Registered with sendSilently and no parameters, so it keeps listening for kick
        // responses. Every seat view has its own subscription, and each one acts only when Toidx
        // matches its own player.
        return SocketManager.request(HallProtobuf.GarreVoOutPlayerResponse.class)
                .setTargetClass(HallProtobuf.GarreVoOutPlayerRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_OUTPLAYER.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.GarreVoOutPlayerResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GarreVoOutPlayerResponse> data) {
                        HallProtobuf.GarreVoOutPlayerResponse response = data.getData();
                        if (response == null) {
                            return;
                        }
                        // Empty seats ignore every response, failures included, because this check
                        // comes before the result test.
                        if (player == null){ return;}
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            Logger2.errorWithDefaultTag("房主踢人返回包");
                            //自己踢人返回包
                            if (response.getOpidx() == UserManager.getInstance().getBasicInfo().getIdx() && response.getToidx() == player.getIdx()) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.kicked_succed));
                                setPlayerInfo(null);
                                return;
                            }
                            //被代踢
                            if (UserManager.getInstance().getBasicInfo().getIdx() == player.getIdx() && player.getIdx() == response.getToidx()) {
                                setPlayerInfo(null);
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.kicked_room));
                                // The room screen is closed only if it is still the visible,
                                // attached GarreVoFragment.
                                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (currentFragment instanceof GarreVoFragment && !currentFragment.isDetached()) {
                                    ServiceRegistry.getInstance().getPreferences().closeCurrent();
                                }
                                return;
                            }
                            //非自己或者被踢者的其他群众看的结果
                            if (UserManager.getInstance().getBasicInfo().getIdx() != player.getIdx() && response.getToidx() == player.getIdx()) {
                                setPlayerInfo(null);
                                return;
                            }
                        } else {
                            //群众自己踢人失败
                            if (response.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.kicked_failed));
                            }
                        }
                    }
                });
    }

    /**
     * 上下滑动加入房间文案
     */
    public void slideReadyText(boolean isReadyUp) {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        // Margins are in pixels converted from 105dp and 50dp; at density 2.0 they are 210 and
        // 100.
        int maxTopMargin = (int) (105 * seatContext.getResources().getDisplayMetrics().density);
        int minTopMargin = (int) (50 * seatContext.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) readyText.getLayoutParams();
        // Returns without animating when the label already sits at the target end, so repeated
        // refreshes with the same ready state do not restart the slide.
        if ((isReadyUp && params.topMargin >= maxTopMargin) || (!isReadyUp && params.topMargin <= minTopMargin)) {
            return;
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        // The animator always runs from min to max, linearly over 1000 ms. The listener uses the
        // value directly when rising and mirrors it when falling. At density 2.0, a value of 120
        // gives a margin of 120 when rising and 210 − (120 − 100) = 190 when falling.
        slideAnimator = ValueAnimator.ofFloat(minTopMargin, maxTopMargin);
        slideAnimator.setDuration(1000);
        slideAnimator.setInterpolator(new LinearInterpolator());
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) readyText.getLayoutParams();
                if (isReadyUp) {
                    // 下滑效果
                    params.topMargin = (int) (animatedValue);
                } else {
                    // 上滑效果
                    params.topMargin = (int) (maxTopMargin - (animatedValue - minTopMargin));
                    // Collapsing: runs linearly from maxTopMargin down to minTopMargin over the
                    // same duration. The clamp stops it at minTopMargin.
                    if (params.topMargin < minTopMargin) {
                        params.topMargin = minTopMargin;
                    }
                }
                // Changing topMargin on the existing params takes effect only after requestLayout.
                readyText.requestLayout();
            }
        });
        slideAnimator.start();
    }

    /**
     * Reads player, seatInfo and createUserId and sets the visibility and text of the child views,
     * so it can run any number of times; both setters call it.
     */
    public void refreshSeat() {
        if (player == null) {
            //等于null 直接开启邀请or等待好友
            kickButton.setVisibility(GONE);
            // The name styling is reset with level 0 together with clearing the text.
            RoyalEntranceManager.applyRoyalTextStyleDefault(nameText, 0);
            nameText.setText("");
            playerIdText.setText("");
            // On an empty seat the owner sees the invite icon and the invitation label; everyone
            // else sees a placeholder head with its frame hidden and a dash.
            if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                defaultFrame.setVisibility(GONE);
                inviteIcon.setVisibility(VISIBLE);
                headView.setVisibility(GONE);
                inviteText.setText(ResourceUtils.getString(R.string.invitation));
            } else {
                defaultFrame.setVisibility(VISIBLE);
                inviteIcon.setVisibility(GONE);
                headView.setVisibility(VISIBLE);
                inviteText.setText("-");
                headView.setHead(R.drawable.matching_default);//直接加默认头像
                headView.setHeadFrameVisible(false);
            }
            // An empty seat always slides the ready label toward the 50dp margin.
            slideReadyText(false);
            inviteText.setVisibility(VISIBLE);
            Logger2.info("luzhi", "setPlayerInfo Gone");
        } else {
            RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), nameText, player.getRealRoyLevel());
            Logger2.info("luzhi", "setPlayerInfo Visible");
            headView.setVisibility(VISIBLE);
            inviteText.setVisibility(GONE);
            defaultFrame.setVisibility(GONE);

            // With an empty faceUrl the head view shows the default photo without a frame.
            if (!TextUtils.isEmpty(player.getFaceUrl())) {
                headView.setHead(player.getFaceUrl(), R.drawable.default_photo);
                headView.setHeadFrameVisible(true);
                headView.setFrame(player.getFaceId());
            } else {
                headView.setHead(R.drawable.default_photo);
                headView.setHeadFrameVisible(false);
            }
            // Appending an empty string hands setText text, so a numeric id is not read as a
            // string resource id.
            playerIdText.setText(player.getPrettyId() + "");
            nameText.setText(player.getNickName());
            inviteIcon.setVisibility(GONE);
            // The kick button shows only when the viewer owns the room and this seat holds someone
            // else, so the owner never sees it on their own seat.
            if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId && player.getIdx() != createUserId) {
                kickButton.setVisibility(VISIBLE); //本人房主的情况下 踢人按钮
            } else {
                kickButton.setVisibility(GONE);
            }
            // seatInfo is non-null here because player is only ever taken from it.
            slideReadyText(seatInfo.isReady());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both socket requests are removed so their handlers stop touching this detached view, and
        // the animator is cancelled so it stops updating readyText.
        if (outPlayerRequestId != 0) {
            SocketManager.removeRequest(outPlayerRequestId);
        }
        if (kickRequestId != 0) {
            SocketManager.removeRequest(kickRequestId);
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
    }

    /**
     * A new owner can change whether the invite and kick buttons show, so the seat is redrawn at
     * once.
     */
    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
        refreshSeat();
    }

    /**
     * player is cleared first so that a null seatInfo leaves an empty seat; the kick subscription
     * passes null here to vacate the seat.
     */
    public void setPlayerInfo(PrivatePeopleSeatInfo seatInfo) {
        player = null;
        this.seatInfo = seatInfo;
        if (seatInfo != null) {
            player = seatInfo.getPlayer();
        }
        refreshSeat();
    }

    /**
     * Does not redraw; the list is only read when the invite filter runs.
     */
    public void setPsInfoList(List<HallProtobuf.PlayerShowInfo> list) {
        psInfoList = list;
    }

    public PeopleSeatView(Context context) {
        this(context, null);
    }

    public PeopleSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each instance subscribes and inflates its layout when it is
     * constructed.
     */
    public PeopleSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seatContext = context;
        initViews();
    }
}

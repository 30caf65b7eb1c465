/*
 * Shows a private match room and runs it through MatchPresenter. open packs the gold, the room
 * response, the optional player-list response (both as wire bytes) and an optional invited friend
 * into a Bundle; initViews parses them back, shows the room id, fills the seats and sends the one
 * pending invite. The presenter then reaches the page through the MatchView methods:
 * showPrivateMatchInfo replaces the player list and redraws the seats, showPrivateRoomInfo turns
 * the seated players into a private game for GameFragment and closes the room, and the result and
 * error methods show toasts. Clicks, invites, seat redraws and the game start all read roomInfo,
 * so they depend on initViews having parsed it.
 */
package com.norrira.games.battle.room.Private;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.PrivatePeopleSeatInfo;
import com.norrira.games.battle.room.view.PeopleSeatView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.session.UserManager;
import butterknife.Unbinder;
import match.presenter.MatchPresenter;
import match.presenter.MatchView;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * The private room: the four seats of a created or joined room, its id, and the creator's start
 * button. MatchPresenter brings the room's player pushes, the start of the game and the cancel of
 * the room; the seats' invite picks a friend and hands it to invitePlayer.
 */
public class GarreVoFragment extends BaseMvpFragment<MatchPresenter> implements MatchView {
    /**
     * These views are assigned by GarreVoFragment_ViewBinding in initViews and stay null before it
     * runs; onDestroyView unbinds them through unbinder.
     */
    public CustomTextView tvRoomId;
    public ImageView ivGameImage;
    public PeopleSeatView peopleSeatView1;
    public PeopleSeatView peopleSeatView2;
    public PeopleSeatView peopleSeatView3;
    public PeopleSeatView peopleSeatView4;
    public StrokeTextView startBtn;
    public FrameLayout ffStart;
    public LudoSVGAView svgFlash;
    public CustomTextView tvWaiting;
    public RelativeLayout mRlPrivatePolicy;
    public LinearLayout mRlInvite;
    public LinearLayout mLlMain;
    public FrameLayout mFlStart;
    public ImageView ivClose;
    public ImageView ivShare;

    /**
     * Created in initViews and set back to null in onDestroyView, so a second destroy finds null
     * and does not unbind again.
     */
    public Unbinder unbinder;
    /**
     * The room as opened and its players as last pushed.
     */
    public HallProtobuf.PrivateMatchGameResponse roomInfo;
    /**
     * Null until the first player push when open was given no game; readers then use an empty
     * list, or a player count of 1 when cancelling.
     */
    public HallProtobuf.MatchGameInfoResponse peopleInfo;
    /**
     * Read from the arguments and set back to null after the opening invite, so that invite is
     * sent once.
     */
    public Player invitePlayer;
    public int gold;

    /**
     * Opens the room on the lobby. The two responses travel as their wire bytes; invitePlayer may
     * be null.
     */
    public static void open(Activity activity, int gold, HallProtobuf.PrivateMatchGameResponse config,
                            HallProtobuf.MatchGameInfoResponse game, Player invitePlayer) {
        Bundle bundle = new Bundle();
        bundle.putInt("gold", gold);
        // config is required because toByteArray is called on it, while game may be null and then
        // leaves no "people_info" key.
        bundle.putByteArray("room_info", config.toByteArray());
        if (game != null) {
            bundle.putByteArray("people_info", game.toByteArray());
        }
        // putParcelable takes null, so a room opened without a friend stores null under this key
        // and initViews skips the invite.
        bundle.putParcelable("invite_user_id", invitePlayer);
        // The keys written here are the ones initViews reads back from getArguments.
        ServiceRegistry.getInstance().getPreferences().startPage(GarreVoFragment.class, bundle);
    }

    @Override
    public int setView() {
        return R.layout.private_game_activity;
    }

    @Override
    public MatchPresenter createPresenter() {
        return new MatchPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().init();
    }

    @Override
    public void initViews() {
        // The binding must come first because every step below writes to bound views such as
        // tvRoomId and the seats.
        unbinder = new GarreVoFragment_ViewBinding(this, mRootView);
        Bundle bundle = getArguments();
        // With no arguments nothing is parsed, and roomInfo stays null.
        if (bundle == null) {
            return;
        }
        gold = bundle.getInt("gold");
        invitePlayer = bundle.getParcelable("invite_user_id");
        try {
            // A corrupt payload throws InvalidProtocolBufferException, which the catch below
            // handles by closing the page.
            roomInfo = HallProtobuf.PrivateMatchGameResponse.parseFrom(bundle.getByteArray("room_info"));
            byte[] people = bundle.getByteArray("people_info");
            if (people != null) {
                peopleInfo = HallProtobuf.MatchGameInfoResponse.parseFrom(people);
            }
        } catch (InvalidProtocolBufferException e) {
            // Returning right after finish keeps the steps below from reading a null roomInfo.
            finish();
            return;
        }
        tvRoomId.setText(String.valueOf(roomInfo.getRoomId()));
        refreshSeats();
        // The friend the room was created for is invited once, when the room opens.
        if (invitePlayer != null) {
            invitePlayer(invitePlayer);
            invitePlayer = null;
        }
    }

    /**
     * Fills the seats in the order of the people list; the creator's idx goes to every seat so
     * each one knows whether it may invite or kick. Only the creator sees the start button.
     */
    public void refreshSeats() {
        // Seat order is fixed, and player i goes to seat i; with two players, seats 3 and 4 get
        // null and are drawn empty.
        PeopleSeatView[] seats = {peopleSeatView1, peopleSeatView2, peopleSeatView3, peopleSeatView4};
        List<HallProtobuf.TeamPlayerShowInfo> players = peopleInfo != null ? peopleInfo.getPlayerList() : new ArrayList<>();
        for (int i = 0; i < seats.length; i++) {
            seats[i].setCreateUserId(roomInfo.getIdx());
            if (i < players.size()) {
                PrivatePeopleSeatInfo seatInfo = new PrivatePeopleSeatInfo();
                seatInfo.setPlayer(toPlayer(players.get(i)));
                // The ready list can be shorter than the player list; with three players and two
                // ready flags, the third seat shows not ready, and the size check avoids reading
                // past the list.
                seatInfo.setReady(i < peopleInfo.getIsReadyCount() && peopleInfo.getIsReady(i));
                seats[i].setPlayerInfo(seatInfo);
            } else {
                seats[i].setPlayerInfo(null);
            }
        }
        // The creator is the user whose idx matches the room's idx; everyone else sees the waiting
        // text in place of the start frame.
        boolean isCreator = roomInfo.getIdx() == UserManager.getInstance().getBasicInfo().getIdx();
        mFlStart.setVisibility(isCreator ? View.VISIBLE : View.GONE);
        tvWaiting.setVisibility(isCreator ? View.GONE : View.VISIBLE);
    }

    /**
     * Both the seats and the started game build their players from this one mapping, so they show
     * the same fields.
     */
    public static Player toPlayer(HallProtobuf.TeamPlayerShowInfo info) {
        Player player = new Player();
        player.setIdx(info.getIdx());
        player.setLevel(info.getLevel());
        player.setFaceUrl(info.getFaceUrl());
        player.setFaceId(info.getFaceId());
        player.setNickName(info.getNikeName());
        player.setOfficial(info.getIsOfficial());
        player.setPrettyId(info.getPrettyId());
        player.setCountry(info.getCountry());
        player.setSex(info.getSex());
        return player;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.start_btn) {
            SoundManager.playClick();
            // Starting sends only the current user's idx; the presenter's reply arrives later
            // through showPrivateRoomInfo or showStartError.
            getPresenter().startGarreVo(UserManager.getInstance().getBasicInfo().getIdx());
        } else if (id == R.id.iv_close) {
            SoundManager.playClosePanel();
            // The count of players in the last push is sent with the cancel; before any push it is
            // 1.
            getPresenter().cancelMatch(UserManager.getInstance().getBasicInfo().getIdx(), roomInfo.getGameId(),
                    roomInfo.getGamePay(), peopleInfo != null ? peopleInfo.getPlayerCount() : 1);
        } else if (id == R.id.iv_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(roomInfo.getRoomId()));
            // The room id is shared as plain text through the system chooser.
            getActivityContext().startActivity(Intent.createChooser(shareIntent, ""));
        } else if (id == R.id.ll_bind) {
            // The invite row opens the invite of the first empty seat.
            for (PeopleSeatView seat : new PeopleSeatView[]{peopleSeatView2, peopleSeatView3, peopleSeatView4}) {
                if (seat.player == null) {
                    seat.inviteIcon.performClick();
                    break;
                }
            }
        }
    }

    /**
     * The friend picked in a seat's invite gets the room's invitation.
     */
    public void invitePlayer(Player player) {
        // The message text is the invite string formatted with the room id; forNumber gives null
        // for a game-type number the enum does not know.
        getPresenter().inviteToGame(player, getString(R.string.garrevo_invite_message, roomInfo.getRoomId()),
                roomInfo.getRoomId(), roomInfo.getGamePay(), roomInfo.getGameId(),
                HallProtobuf.GameType.forNumber(roomInfo.getGameType()), roomInfo.getGameGroup());
    }

    @Override
    public void showPrivateMatchInfo(HallProtobuf.MatchGameInfoResponse pro) {
        // Each push replaces the whole player list, and then every seat is drawn again.
        peopleInfo = pro;
        refreshSeats();
    }

    /**
     * The start JSON is what GameFragment takes; the room becomes a private game with the seated
     * players.
     */
    @Override
    public void showPrivateRoomInfo(String socketServerInfo) {
        GamePlayDetailInfo detail = new GamePlayDetailInfo();
        detail.setPrivate(true);
        detail.setLocal(false);
        detail.setRoomId(roomInfo.getRoomId());
        detail.setMoney(roomInfo.getGamePay());
        List<Player> players = new ArrayList<>();
        if (peopleInfo != null) {
            for (HallProtobuf.TeamPlayerShowInfo info : peopleInfo.getPlayerList()) {
                players.add(toPlayer(info));
            }
        }
        // The player count is the number seated when the game starts; with three players seated,
        // numbers is 3.
        detail.setNumbers(players.size());
        detail.setPlayerInfoList(players);
        GameFragment.startGame(getActivityContext(), socketServerInfo, detail);
        // The room page closes after handing off, so it does not stay behind the game.
        finish();
    }

    /**
     * A cancelled room closes; a failed cancel only shows its message.
     */
    @Override
    public void showCancelResult(int result, String msg, boolean isPrivate) {
        ToastUtil.showShortWithContext(getActivityContext(), msg);
        // The toast shows for either outcome, but only a result equal to SUCCESS's number closes
        // the room.
        if (result == HallProtobuf.OperateResult.SUCCESS.getNumber()) {
            finish();
        }
    }

    @Override
    public void showJoinError(String msg) {
        ToastUtil.showShortWithContext(getActivityContext(), msg);
    }

    @Override
    public void showInviteFailed() {
        ToastUtil.showShortWithContext(getActivityContext(), getString(R.string.garrevo_invite_failed));
    }

    @Override
    public void showMatchError(int code, String msg) {
        // A null or empty message shows no toast.
        if (msg != null && !msg.isEmpty()) {
            ToastUtil.showShortWithContext(getActivityContext(), msg);
        }
    }

    @Override
    public void showInsufficientGold(int code) {
        // The same low-gold tip is shown whatever the code is.
        ToastUtil.showShortWithContext(getActivityContext(), getString(R.string.gold_low_tip));
    }

    @Override
    public void showStartError(int result, String msg) {
        ToastUtil.showShortWithContext(getActivityContext(), msg);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super.onDestroyView.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}

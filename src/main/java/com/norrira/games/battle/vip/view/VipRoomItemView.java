/*
 * Shows one VIP room in a list: stake, top prize, countdown, watcher count, room type, running
 * state and up to four seat views. bindRoomInfo is the entry point; it stores the room and pushes
 * each field into its setter. It sets maxPlayerNum before setRoomPlayers because seat filling and
 * hiding depend on it, and it stores roomInfo before setRoomType because that method needs
 * roomInfo. The watch button sends a changeSeat request through the presenter for the room's first
 * seated player. The presenter is given to each seat view so the seats can act on the same room.
 */
package com.norrira.games.battle.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import ui.FeatureFlags;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;

import app.vip.room.VipRoomPresenter;
import app.vip.room.VipRoomHelper;

import tracking.ButtonStateHelper;
import tracking.SoundManager;
import tracking.NetworkGuard;

import app.game.ServiceRegistry;
import app.session.UserManager;

public class VipRoomItemView extends RelativeLayout {

    public StrokeButton watchButton;
    /**
     * Mirrors the last setStart argument, true while the room status is RUNNING.
     */
    public boolean started;
    public Context context;
    public TextView roomNumView;
    public VipRoomInfo roomInfo;
    public ImageView watchIcon;
    public CustomTextView watchersView;

    public RelativeLayout startingLayout;
    public CustomTextView betView;
    public CustomTextView rankValueView;
    public LinearLayout seatContainer;
    public CustomTextView countDownView;


    public CustomTextView roomTypeView;
    public int roomType;
    public VipRoomPresenter presenter;

    /**
     * Room capacity capped at 4 by setMaxPlayerNum, matching the four seat views built in
     * initView.
     */
    public int maxPlayerNum;

    public VipRoomItemView(Context context) {
        this(context, null);
    }

    public VipRoomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The room number label shows only in debuggable builds.
     */
    public final void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.vip_room_item_view, this);

        roomNumView = findViewById(R.id.tv_num);

        if (FeatureFlags.isDebuggable) {
            roomNumView.setVisibility(VISIBLE);
        } else {
            roomNumView.setVisibility(GONE);
        }

        watchIcon = findViewById(R.id.iv_watch);
        betView = findViewById(R.id.tv_bet_value);
        rankValueView = findViewById(R.id.tv_rank_value);
        seatContainer = findViewById(R.id.ll_seat_view);

        watchersView = findViewById(R.id.tv_watch_value);
        countDownView = findViewById(R.id.tv_count_time_value);

        roomTypeView = findViewById(R.id.tv_room_type);
        startingLayout = findViewById(R.id.rl_watch);
        watchButton = findViewById(R.id.btn_watch);
        // Checks run in order: click sound, presenter present, at least one seat, first seat has a
        // player, network available. Only then is the watching flag set and changeSeat sent with
        // the current user's idx, the room id and that player's idx. Any failed check returns
        // silently.
        watchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();

                if (presenter == null) {
                    return;
                }

                List<VipSeatInfo> seatInfoList = getRoomInfo(VipRoomItemView.this).getSeatInfoList();
                if (seatInfoList == null || seatInfoList.isEmpty()) {
                    return;
                }
                VipSeatInfo vipSeatInfo = seatInfoList.get(0);

                Player player = vipSeatInfo.getPlayer();
                if (player == null) {
                    return;
                }
                if (!NetworkGuard.ensureNetworkAvailable()) return;
                ServiceRegistry.getInstance().getPreferences().setWatching(true);
                presenter.changeSeat(UserManager.getInstance().getBasicInfo().getIdx(), getRoomInfo(VipRoomItemView.this).getRoomId(), player.getIdx());

            }
        });

        // Fewer than four children in the inflated container means the seats are rebuilt from
        // scratch. The rebuild makes four VipRoomSeatView children, each 52dp wide with a 7dp
        // start margin; a layout that already has four or more children is kept as is.
        int childCount = seatContainer.getChildCount();


        if (childCount < 4) {
            seatContainer.removeAllViews();
            for (int a = 0; a < 4; a++) {
                VipRoomSeatView vipRoomSeatView = new VipRoomSeatView(context, false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context, 52.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtils.dpToPx(context, 7.0F));
                vipRoomSeatView.setLayoutParams(layoutParams);
                seatContainer.addView(vipRoomSeatView);
            }
        }
    }

    /**
     * Static accessors that take the view explicitly; the click listener above reads roomInfo
     * through getRoomInfo.
     */
    public static VipRoomPresenter getPresenter(VipRoomItemView vipRoomItemView) {
        return vipRoomItemView.presenter;
    }

    public static VipRoomInfo getRoomInfo(VipRoomItemView vipRoomItemView) {
        return vipRoomItemView.roomInfo;
    }

    public void setVipRoomPresenter(VipRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Forwards the keyboard state to each visible seat view so it can adjust its head scrolling;
     * hidden or invisible seats are skipped.
     */
    public void softKeyBoardStatusChanged(boolean open) {
        Logger2.info("luzhi", "滚动状态发生变化2.。。。");
        int childCount = seatContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            VipRoomSeatView itemView = (VipRoomSeatView) seatContainer.getChildAt(i);
            if (itemView == null || itemView.getVisibility() != VISIBLE) {
                continue;
            }

            itemView.setHeadScrolling(open);
        }
    }


    /**
     * Changes text state, background and clickability together, so a disabled button both looks
     * grey and ignores taps.
     */
    public void setWatchEnabled(boolean enabled) {
        if (enabled) {
            ButtonStateHelper.setGreenTextState(watchButton, true);
            watchButton.setBackgroundResource(R.drawable.btn_no_short);
            watchButton.setClickable(true);
        } else {
            ButtonStateHelper.setGreenTextState(watchButton, false);
            watchButton.setBackgroundResource(R.drawable.btn_gray_short);
            watchButton.setClickable(false);
        }

    }

    /**
     * Domino rooms always hide the watch button, icon and count. Other games show them only when
     * isCanBeWatch is true.
     */
    public void bindRoomInfo(VipRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            watchButton.setVisibility(GONE);
            watchIcon.setVisibility(GONE);
            watchersView.setVisibility(GONE);
        } else {
            if (roomInfo.isCanBeWatch()) {

                watchIcon.setVisibility(VISIBLE);
                watchersView.setVisibility(VISIBLE);
                watchButton.setVisibility(VISIBLE);
            } else {

                watchButton.setVisibility(GONE);
                watchIcon.setVisibility(GONE);
                watchersView.setVisibility(GONE);
            }
        }
        this.setMaxPlayerNum(roomInfo.getMaxPlayerNum());
        setBet(roomInfo.getRoomBet());
        setCountDownTime(roomInfo.getCountDownTime());
        setRank1Bet(VipRoomHelper.calculatePrize(roomInfo));


        setRoomPlayers(roomInfo.getSeatInfoList());

        setWatchers(roomInfo.getWatchNumber());
        setRoomType(roomInfo.getRoomType());
        setStart(roomInfo.getRoomStatus() == HallProtobuf.RoomStatus.RUNNING.getNumber());
        roomNumView.setText(roomInfo.getNum() + "");
    }

    public void setBet(long bet) {
        betView.setText(FormatUtils.formatCount(bet));
    }

    /**
     * Integer division by 60000 truncates, so 150000 shows "2M" and anything under a minute shows
     * "0M".
     */
    public void setCountDownTime(long countDownTime) {
        long m = countDownTime / (1000 * 60);
        countDownView.setText(m + "M");
    }

    /**
     * Only the upper bound is clamped; values of 4 or less are kept as given.
     */
    public void setMaxPlayerNum(int maxPlayerNum) {
        this.maxPlayerNum = maxPlayerNum;
        if (this.maxPlayerNum > 4) {
            this.maxPlayerNum = 4;
        }
    }

    /**
     * Zero or a negative prize shows "--" instead of a formatted amount.
     */
    public void setRank1Bet(long bet) {
        if (bet <= 0) {
            rankValueView.setText("--");
        } else {
            rankValueView.setText(FormatUtils.formatCount(bet));
        }

    }

    /**
     * Runs in three passes over the four seat views. It fills up to four seats from playerList,
     * shows any remaining seats up to maxPlayerNum as empty, then clears and hides every seat from
     * maxPlayerNum to 3. Because hiding runs last, a filled seat at or above maxPlayerNum ends up
     * hidden. Example: 3 players with maxPlayerNum 2 fill seats 0 to 2, then seats 2 and 3 are
     * hidden.
     */
    public void setRoomPlayers(List<VipSeatInfo> playerList) {
        boolean myselfInSeat = false;
        int size = 0;
        if (playerList != null && !playerList.isEmpty()) {
            size = playerList.size();
            if (size > 4) {
                size = 4;
            }


            for (int i = 0; i < size; i++) {
                VipSeatInfo seat = playerList.get(i);
                // Records whether the current user sits in any of the first four seats; a seat
                // with no player never matches.
                if (seat.getPlayer() != null && seat.getPlayer().getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                    myselfInSeat = true;
                }
                VipRoomSeatView itemView = (VipRoomSeatView) seatContainer.getChildAt(i);
                if (itemView == null) {
                    break;
                }
                itemView.setVisibility(VISIBLE);

                itemView.setVipRoomInfo(roomInfo);
                itemView.setVipRoomPresenter(presenter);
                itemView.setPlayer(seat);
                itemView.setPsInfoList(playerList);
            }
        }

        // Watching is disabled while the user is seated in this room, or while the visible
        // VipRoomFragment reports a current room. Otherwise it is enabled.
        if (myselfInSeat) {
            setWatchEnabled(false);
        } else {
            Fragment currFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();

            if (currFragment instanceof VipRoomFragment) {
                VipRoomFragment vipFragment = (VipRoomFragment) currFragment;
                if (vipFragment.getCurrentRoom() != null) {
                    setWatchEnabled(false);
                } else {
                    setWatchEnabled(true);
                }
            } else {
                setWatchEnabled(true);
            }
        }

        // Remaining seats up to the room capacity are shown empty.
        if (size < maxPlayerNum) {
            Logger2.info("luzhi", "房间最大人数。。。" + maxPlayerNum);
            while (size < maxPlayerNum) {
                VipRoomSeatView itemView = (VipRoomSeatView) seatContainer.getChildAt(size);
                if (itemView == null) {
                    break;
                }
                itemView.setVipRoomInfo(roomInfo);
                itemView.setVisibility(VISIBLE);
                itemView.setVipRoomPresenter(presenter);
                itemView.setPsInfoList(playerList);
                itemView.setPlayer(null);

                size++;
            }

        }

        // Seats beyond the room capacity are cleared and hidden.
        int seatIndex = maxPlayerNum;
        if (seatIndex < 4) {
            while (seatIndex < 4) {
                VipRoomSeatView itemView = (VipRoomSeatView) seatContainer.getChildAt(seatIndex);
                if (itemView == null) {
                    break;
                }
                itemView.setVipRoomInfo(null);
                itemView.setVipRoomPresenter(null);
                itemView.setPsInfoList(null);
                itemView.setPlayer(null);
                // INVISIBLE rather than GONE keeps the seat's space, so the row keeps its width
                // whatever the capacity.
                itemView.setVisibility(INVISIBLE);

                seatIndex++;
            }

        }


    }

    /**
     * roomType is stored even when roomInfo is null, but the label is only set once roomInfo is
     * bound. Domino maps only the classic and master ids to its two names, and other games map
     * classic, master, quick and arrow. Any other id clears the label to an empty string.
     */
    public void setRoomType(int roomType) {
        this.roomType = roomType;
        if (roomInfo == null) {
            return;
        }

        String roomTypeString = "";
        if (roomInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            if (roomType == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                roomTypeString = ResourceUtils.getString(R.string.domino_drew_game);
            }
            if (roomType == GameTypeConstant.LudoMode.MASTER.getId()) {
                roomTypeString = ResourceUtils.getString(R.string.domino_all_five);
            }

        } else {
            if (roomType == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                roomTypeString = ResourceUtils.getString(R.string.match_class);
            }
            if (roomType == GameTypeConstant.LudoMode.MASTER.getId()) {
                roomTypeString = ResourceUtils.getString(R.string.master);
            }
            if (roomType == GameTypeConstant.LudoMode.QUICK.getId()) {
                roomTypeString = ResourceUtils.getString(R.string.quick);
            }

            if (roomType == GameTypeConstant.LudoMode.ARROW.getId()) {
                roomTypeString = ResourceUtils.getString(R.string.G_1350_3);
            }
        }
        roomTypeView.setText(roomTypeString);
    }

    /**
     * Switches between the room type label and the running layout; INVISIBLE keeps both occupying
     * their space.
     */
    public void setStart(boolean start) {
        this.started = start;
        if (start) {
            roomTypeView.setVisibility(INVISIBLE);
            startingLayout.setVisibility(VISIBLE);
        } else {
            roomTypeView.setVisibility(VISIBLE);
            startingLayout.setVisibility(INVISIBLE);
        }
    }

    public void setWatchers(int watchers) {
        watchersView.setText(String.valueOf(watchers));
    }
}

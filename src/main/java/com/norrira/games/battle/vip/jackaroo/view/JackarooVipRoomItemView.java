/*
 * Renders one room card in the Jackaroo VIP room list. bindRoomInfo copies a VipRoomInfo into the
 * bet, prize, countdown, mode label and watcher count, fills the four seat views, and decides
 * whether the watch button is shown and enabled. initView builds the seat row once with four
 * JackarooVipRoomSeatView children, and every later step reaches those seats by index. Order
 * matters: roomInfo must be assigned before setRoomType, and setMaxPlayerNum must run before
 * setRoomPlayers. The presenter must be set before binding so the seats receive it; the watch
 * button passes it the first seat's player so the viewer can join as a watcher.
 */
package com.norrira.games.battle.vip.jackaroo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.service.entity.GameTypeConstant.GameType;
import com.norrira.games.service.entity.GameTypeConstant.LudoMode;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf.RoomStatus;

import java.util.List;

import ui.FeatureFlags;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;

import app.vip.room.VipRoomHelper;

import app.vip.room2.VipRoomPresenter;

import tracking.ButtonStateHelper;
import tracking.SoundManager;
import tracking.NetworkGuard;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class JackarooVipRoomItemView extends RelativeLayout {
    public CustomTextView betText;
    public CustomTextView rankText;

    //房间倒计时时间
    public CustomTextView countDownText;

    public Context context;
    /**
     * Shows the mode label only while the room is not started; setStart swaps it with watchLayout.
     */
    public CustomTextView roomTypeText;

    //房间上最大播放人数
    public int maxPlayerNum;

    public TextView numText;

    //房间的信息
    public VipRoomInfo roomInfo;

    //座位容器
    public LinearLayout seatContainer;

    //观战按钮
    public StrokeButton watchButton;

    //观战icon
    public ImageView watchIcon;

    //观战人数
    public CustomTextView watchText;

    //观战容器
    public RelativeLayout watchLayout;

    /**
     * Mirrors whether the last bound room's status was RUNNING.
     */
    public boolean started;

    public VipRoomPresenter presenter;

    public int roomType;

    /**
     * Looked up inside the third seat view (index 2); bindRoomInfo shows it only when againstType
     * is 1.
     */
    public ImageView vsIcon;

    public JackarooVipRoomItemView(Context context) {
        this(context, null);
    }

    public JackarooVipRoomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JackarooVipRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so every construction path inflates
        // and wires the layout.
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Inflates with this view as the parent, so the findViewById calls below resolve against
        // the inflated children.
        View.inflate(context, R.layout.jackaroo_vip_room_item_view, this);
        this.numText = (TextView) findViewById(R.id.tv_num);
        if (FeatureFlags.isDebuggable) {
            this.numText.setVisibility(View.VISIBLE);
        } else {
            this.numText.setVisibility(View.GONE);
        }
        this.watchIcon = (ImageView) findViewById(R.id.iv_watch);
        this.betText = (CustomTextView) findViewById(R.id.tv_bet_value);
        this.rankText = (CustomTextView) findViewById(R.id.tv_rank_value);
        this.seatContainer = (LinearLayout) findViewById(R.id.ll_seat_view);
        this.watchText = (CustomTextView) findViewById(R.id.tv_watch_value);
        this.countDownText = (CustomTextView) findViewById(R.id.tv_count_time_value);
        this.roomTypeText = (CustomTextView) findViewById(R.id.tv_room_type);
        this.watchLayout = (RelativeLayout) findViewById(R.id.rl_watch);
        this.watchButton = (StrokeButton) findViewById(R.id.btn_watch);
        // A click does something only when a presenter is set, the seat list is non-empty, the
        // first seat has a player and the network check passes. In that case the watching flag is
        // set first, then addRoom receives the user's idx, this room and the first player's idx.
        this.watchButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (JackarooVipRoomItemView.this.presenter != null) {
                    // Reads roomInfo at click time, so the click acts on the room from the most
                    // recent bindRoomInfo.
                    List<VipSeatInfo> infoList = JackarooVipRoomItemView.this.roomInfo.getSeatInfoList();
                    if (infoList != null && !infoList.isEmpty()) {
                        Player player = infoList.get(0).getPlayer();
                        if (player != null && NetworkGuard.ensureNetworkAvailable()) {
                            ServiceRegistry.getInstance().getPreferences().setWatching(true);
                            JackarooVipRoomItemView.this.presenter.addRoom(UserManager.getInstance().getBasicInfo().getIdx(),JackarooVipRoomItemView.this.roomInfo, player.getIdx());
                        }
                    }
                }
            }
        });

        // Builds the seats only when the inflated container holds fewer than four children, and
        // clears any existing ones first so the row ends with exactly four. The later index-based
        // lookups, including vsIcon at index 2, depend on this.
        if (this.seatContainer.getChildCount() < 4) {
            this.seatContainer.removeAllViews();
            int widthDp = 7;
            for (int i = 0; i < 4; i++) {
                JackarooVipRoomSeatView view = new JackarooVipRoomSeatView(this.context, false);
                // Every seat, the first included, gets a 7dp start margin.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(ScreenUtils.dpToPx(this.context, (float) widthDp));
                view.setLayoutParams(params);
                // Positions are 1-based, so the seats get 1 to 4.
                view.setPosition(i + 1);
                this.seatContainer.addView(view);
            }
            this.vsIcon = (ImageView) this.seatContainer.getChildAt(2).findViewById(R.id.iv_vs);
        }
    }

    /**
     * Only VISIBLE seats get the scroll state; seats hidden as INVISIBLE past maxPlayerNum are
     * skipped. The cast relies on every child being a seat view, which holds once initView has
     * built the row.
     */
    public void setSeatsScrolling(boolean scrolling) {
        Logger2.info("haolin", "滚动状态发生变化2.。。。");
        int count = this.seatContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            JackarooVipRoomSeatView view = (JackarooVipRoomSeatView) this.seatContainer.getChildAt(i);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.setScrolling(scrolling);
            }
        }
    }

    /**
     * Text style, background and clickability change together; the early return keeps the enabled
     * branch from falling into the disabled settings.
     */
    public void setWatchEnabled(boolean enabled) {
        if (enabled) {
            ButtonStateHelper.setGreenTextState(this.watchButton, true);
            this.watchButton.setBackgroundResource(R.drawable.btn_no_short);
            this.watchButton.setClickable(true);
            return;
        }
        ButtonStateHelper.setGreenTextState(this.watchButton, false);
        this.watchButton.setBackgroundResource(R.drawable.btn_gray_short);
        this.watchButton.setClickable(false);
    }

    /**
     * roomInfo is assigned first because setRoomType and the seat setup read this.roomInfo rather
     * than the argument.
     */
    public void bindRoomInfo(VipRoomInfo info) {
        this.roomInfo = info;
        int type = this.roomInfo.getAgainstType();
        boolean isAgainstType = type == 1;
        Logger2.infoWithDefaultTag( "对战类型。。" + this.roomInfo.getAgainstType());
        this.vsIcon.setVisibility(isAgainstType ? View.VISIBLE : View.GONE);
        // For Domino the watch controls are hidden whatever canBeWatch says; for other games
        // canBeWatch decides. watchLayout itself follows setStart.
        if (this.roomInfo.getGameId() == GameType.DOMINO.getId()) {
            this.watchButton.setVisibility(View.GONE);
            this.watchIcon.setVisibility(View.GONE);
            this.watchText.setVisibility(View.GONE);
        } else if (info.isCanBeWatch()) {
            this.watchIcon.setVisibility(View.VISIBLE);
            this.watchText.setVisibility(View.VISIBLE);
            this.watchButton.setVisibility(View.VISIBLE);
        } else {
            this.watchButton.setVisibility(View.GONE);
            this.watchIcon.setVisibility(View.GONE);
            this.watchText.setVisibility(View.GONE);
        }
        // Must come before setRoomPlayers, which uses the clamped value to choose which seats are
        // empty and which are hidden.
        setMaxPlayerNum(info.getMaxPlayerNum());
        setBet((long) info.getRoomBet());
        setCountDownTime(info.getCountDownTime());
        // The first-place figure comes from VipRoomHelper.calculatePrize(info), not from the
        // room's rank1Bet field.
        setRank1Bet(VipRoomHelper.calculatePrize(info));
        setRoomPlayers(info.getSeatInfoList());
        setWatchers(info.getWatchNumber());
        setRoomType(info.getRoomType());
        // The room counts as started only when roomStatus equals the protobuf number of
        // RoomStatus.RUNNING.
        setStart(info.getRoomStatus() == RoomStatus.RUNNING.getNumber());
        this.numText.setText(info.getNum() + "");
    }

    public void setBet(long bet) {
        this.betText.setText(FormatUtils.formatCount(bet));
    }

    public void setCountDownTime(long countDownTime) {
        // Integer division truncates: 90000 shows "1M", and anything below 60000 shows "0M".
        this.countDownText.setText((countDownTime / 60000L) + "M");
    }

    /**
     * Clamps to the four seat views: 6 becomes 4 and 2 stays 2. Zero and negative values pass
     * through unchanged, and with 0 setRoomPlayers hides all four seats.
     */
    public void setMaxPlayerNum(int maxPlayerNum) {
        this.maxPlayerNum = maxPlayerNum;
        if (maxPlayerNum > 4) {
            this.maxPlayerNum = 4;
        }
    }

    /**
     * Zero or a negative prize shows "--" instead of a formatted number.
     */
    public void setRank1Bet(long rank1Bet) {
        if (rank1Bet <= 0) {
            this.rankText.setText("--");
        } else {
            this.rankText.setText(FormatUtils.formatCount(rank1Bet));
        }
    }

    /**
     * N is the number of listed seats, capped at 4. Both branches set up a seat the same way; they
     * differ only in that iJoin is set when the seat's player is the logged-in user. A null player
     * or idx 0 gives an empty seat, and a missing child view ends the loop.
     */
    public void setRoomPlayers(List<VipSeatInfo> seatInfoList) {
        int N;
        boolean iJoin = false;
        if (seatInfoList == null || seatInfoList.isEmpty()) {
            N = 0;

        } else {
            N = seatInfoList.size();
            if (N > 4) {
                N = 4;
            }

            for (int i = 0; i < N; i++) {
                VipSeatInfo seatInfo = seatInfoList.get(i);
                // The seat counts as someone else's when it has no player or the player's idx
                // differs from the current user's.
                if (seatInfo.getPlayer() == null || seatInfo.getPlayer().getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                    JackarooVipRoomSeatView view = (JackarooVipRoomSeatView) this.seatContainer.getChildAt(i);
                    if (view == null) {
                        break;
                    }
                    if (seatInfo.getPlayer() == null || seatInfo.getPlayer().getIdx() == 0) {
                        view.setVisibility(View.VISIBLE);
                        view.setVipRoomInfo(this.roomInfo);
                        view.setVipRoomPresenter(this.presenter);
                        view.setPlayer((VipSeatInfo) null);
                        view.setPsInfoList(seatInfoList);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        view.setVipRoomInfo(this.roomInfo);
                        view.setVipRoomPresenter(this.presenter);
                        view.setPlayer(seatInfo);
                        view.setPsInfoList(seatInfoList);
                    }
                } else {
                    // The current user already sits in this room, so watching is turned off below.
                    iJoin = true;
                    JackarooVipRoomSeatView view2 = (JackarooVipRoomSeatView) this.seatContainer.getChildAt(i);
                    if (view2 == null) {
                        break;
                    }
                    if (seatInfo.getPlayer() == null || seatInfo.getPlayer().getIdx() == 0) {
                        view2.setVisibility(View.VISIBLE);
                        view2.setVipRoomInfo(this.roomInfo);
                        view2.setVipRoomPresenter(this.presenter);
                        view2.setPlayer((VipSeatInfo) null);
                        view2.setPsInfoList(seatInfoList);
                    } else {
                        view2.setVisibility(View.VISIBLE);
                        view2.setVipRoomInfo(this.roomInfo);
                        view2.setVipRoomPresenter(this.presenter);
                        view2.setPlayer(seatInfo);
                        view2.setPsInfoList(seatInfoList);
                    }
                }
            }
        }

        // 自己已在房间内，或当前页面已有房间时不能观战
        if (iJoin) {
            setWatchEnabled(false);
        } else {
            // Watching is allowed only when the visible fragment is not a JackarooVipRoomFragment
            // or has no current room.
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (!(fragment instanceof JackarooVipRoomFragment) || ((JackarooVipRoomFragment) fragment).getCurrentRoom() == null) {
                setWatchEnabled(true);
            } else {
                setWatchEnabled(false);
            }
        }
        // Seats from N up to maxPlayerNum - 1 are shown as empty; with two listed seats and a
        // maximum of 4, seats 2 and 3 become empty slots.
        if (N < this.maxPlayerNum) {
            Logger2.info("haolin", "房间最大人数。。。" + this.maxPlayerNum);
            for (int j = N; j < this.maxPlayerNum; j++) {
                JackarooVipRoomSeatView view = (JackarooVipRoomSeatView) this.seatContainer.getChildAt(j);
                if (view == null) {
                    break;
                }
                view.setVipRoomInfo(this.roomInfo);
                view.setVisibility(View.VISIBLE);
                view.setVipRoomPresenter(this.presenter);
                view.setPsInfoList(seatInfoList);
                view.setPlayer((VipSeatInfo) null);
            }
        }
        // Seats from maxPlayerNum to 3 are cleared and made INVISIBLE, which keeps their space so
        // the row does not shift. With a maximum of 2 and four listed seats, seats 2 and 3 are
        // filled above and then hidden here.
        if (this.maxPlayerNum < 4) {
            for (int k = this.maxPlayerNum; k < 4; k++) {
                JackarooVipRoomSeatView view2 = (JackarooVipRoomSeatView) this.seatContainer.getChildAt(k);
                if (view2 == null) {
                    // return rather than break, because nothing in the method follows this loop.
                    return;
                }
                view2.setVipRoomInfo(null);
                view2.setVipRoomPresenter(null);
                view2.setPsInfoList(null);
                view2.setPlayer((VipSeatInfo) null);
                view2.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * roomType is recorded even when roomInfo is null, but the label is then left unchanged.
     * Otherwise the label is chosen by gameId, then by mode id; for Ludo, againstType 1 switches
     * CLASSIC, MASTER, QUICK, ARROW and BLACK to alternative strings, while DUEL and JUNGLE ignore
     * it.
     */
    public void setRoomType(int roomType) {
        this.roomType = roomType;
        String roomTypeStr = "";
        if (this.roomInfo == null) {
            return;

        } else if (this.roomInfo.getGameId() == GameType.DOMINO.getId()) {
            if (roomType == LudoMode.CLASSIC.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.domino_drew_game);

            } else if (roomType == LudoMode.MASTER.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.domino_all_five);
            }
        } else if (this.roomInfo.getGameId() == GameType.LUDO.getId()) {
            if (roomType == LudoMode.CLASSIC.getId()) {
                roomTypeStr = this.roomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0013) : ResourceUtils.getString(R.string.match_class);

            } else if (roomType == LudoMode.MASTER.getId()) {
                roomTypeStr = this.roomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0016) : ResourceUtils.getString(R.string.master);

            } else if (roomType == LudoMode.QUICK.getId()) {
                roomTypeStr = this.roomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0015) : ResourceUtils.getString(R.string.quick);

            } else if (roomType == LudoMode.ARROW.getId()) {
                roomTypeStr = this.roomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0014) : ResourceUtils.getString(R.string.G_1350_3);

            } else if (roomType == LudoMode.DUEL.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0022);

            } else if (roomType == LudoMode.JUNGLE.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0023);

            } else if (roomType == LudoMode.BLACK.getId()) {
                roomTypeStr = this.roomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0129) : ResourceUtils.getString(R.string.G_1480_0021);
            }
        } else if (this.roomInfo.getGameId() == GameType.JACKAROO.getId()) {
            if (roomType == LudoMode.JACKAROO_BASIC.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0046);

            } else if (roomType == LudoMode.JACKAROO_COMPLEX.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0048);

            } else if (roomType == LudoMode.JACKAROO_COMPLEX_QUICK.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0049);

            } else if (roomType == LudoMode.JACKAROO_BASIC_QUICK.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0047);

            } else if (roomType == LudoMode.JACKAROO_1V1.getId()) {
                roomTypeStr = ResourceUtils.getString(R.string.G_1480_0045);
            }
        }
        // A game or mode that matches no branch sets an empty string, which also clears a label
        // left from an earlier bind.
        this.roomTypeText.setText(roomTypeStr);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so the card's layout stays the
     * same in both states.
     */
    public void setStart(boolean isStart) {
        this.started = isStart;
        if (isStart) {
            this.roomTypeText.setVisibility(View.INVISIBLE);
            this.watchLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.roomTypeText.setVisibility(View.VISIBLE);
        this.watchLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Seats receive the presenter only on the next setRoomPlayers; the watch click reads this
     * field when it is clicked.
     */
    public void setVipRoomPresenter(VipRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The count is shown as a plain number, with none of the formatting used for bets.
     */
    public void setWatchers(int watchers) {
        this.watchText.setText(String.valueOf(watchers));
    }
}

/*
 * Lets the player pick between a team page and a four-player page of the black Ludo mode and then
 * start or join a game from the chosen page. initViews reads the fragment arguments, binds the
 * header views and builds both pages into a swipeable pager. selectMode, the pager position and
 * the two header icons are kept in step by onPageSelected, select4pMode and selectTeamMode.
 * Starting from the four-player page switches to MatchGameFragment with a bundle. Starting from
 * the team page asks the presenter to create a team room, and joining asks for a code through
 * SearchTeamDialog. The presenter answers through onTeamCreated, onTeamJoined or showError, and a
 * created room then sends one invite to invitePlayer.
 */
package com.norrira.games.battle.blacknight;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.example.battle.databinding.BlackNightDisposeFragmentBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import app.team2.TeamRoomPresenter;
import app.team2.TeamRoomPresenterImpl;
import app.team2.TeamRoomView;

import app.dialog.BlackNightGuideDialog;
import app.dialog.SearchTeamDialog;

import event.Message2;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;

public class BlackNightDisposeFragment extends BaseMvpFragment<TeamRoomPresenter>
        implements TeamRoomView, View.OnClickListener {

    /**
     * Game identity read from the arguments in initViews and passed on unchanged to
     * MatchGameFragment by openMatchGame.
     */
    public int gameId;
    public String gameUrl;
    public String gameName;
    /**
     * 0 means the team page at pager position 0, and 1 means the four-player page at position 1.
     * It is written by initViews, onPageSelected, select4pMode and selectTeamMode, and read by
     * startGame and the rules link.
     */
    public int selectMode;
    /**
     * Entry fee taken from the arguments. setupPlayViews presets it only when it is positive, and
     * only on the page that matches the starting selectMode.
     */
    public int money;
    public boolean magic;
    /**
     * Overwritten in openMatchGame with the four-player entry fee before it is sent as "money", so
     * the initial value is never sent.
     */
    public int modeId = 500;

    public ImageView teamIcon;
    public ImageView fourPlayerIcon;
    public RelativeLayout gameSelectLayout;
    public RtlViewPager modePager;
    public BlackNightDisposeTeamView teamView;
    public BlackNightDispose4pView fourPlayerView;

    public boolean resumed;//fragment是否回到onResume，当前这个界面是否真正显示在了屏幕上
    /**
     * Player taken from the arguments. sendTeamRequest invites this player once after a room is
     * created, then clears the field so later rooms send no invite.
     */
    public Player invitePlayer;
    /**
     * Kept as a field so showError can clear the typed code and onTeamJoined can dismiss the
     * dialog after a successful join.
     */
    public SearchTeamDialog matchDialog;

    /**
     * startGame returns early while this first-play guide is on screen.
     */
    public BlackNightGuideDialog tutorialDialog;

    public TextView fourPlayerLabel;
    public TextView teamLabel;

    @Override
    public String customExtraPageName() {
        // gameName is only set in initViews, so before then Java string joining yields
        // "null_2_SelectMode".
        return gameName + "_2_SelectMode";
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);

        // Runs after the base class handling. Code 13 shows message.obj as a toast, so obj must be
        // a String or the cast throws. Code 28 opens the insufficient-currency dialog. All other
        // codes are ignored here.
        switch (message.what) {
            case 13:
                ToastUtil.showShort((String) message.obj);
                break;
            case 28: {
                new InsufficientCurrencyDialog(getActivityContext(), 1, ResourceUtils.getString(com.example.common.R.string.gold_low_tip), null).show();
                break;
            }
        }
    }

    /**
     * Needs bindViews to have run first, because modePager is used here. The pages are built once,
     * and the order they are added to the list sets their pager positions.
     */
    private void setupPlayViews() {
        fourPlayerView = new BlackNightDispose4pView(getActivityContext());
        fourPlayerView.setMagic(magic);
        // Example: with selectMode 1 and money 200, only the four-player view gets 200 and the
        // team view keeps its own default fee.
        if (money > 0 && selectMode == 1)
            fourPlayerView.setMoney(money);
        fourPlayerView.setOnStartClickListener(v -> startGame());

        teamView = new BlackNightDisposeTeamView(getActivityContext());
        teamView.setMagic(magic);
        if (money > 0 && selectMode == 0)
            teamView.setMoney(money);

        teamView.setOnStartClickListener(v -> startGame());

        // Uses the same first checks as startGame: the mode must be allowed, no game may be in
        // progress, and the network must be connected.
        teamView.setOnJoinClickListener(v -> {
            if (!ServiceRegistry.getInstance().getPreferences().isGameAllowed(GameTypeConstant.GameType.LUDO.getId(), GameTypeConstant.LudoMode.BLACK.getId(), true)) {
                return;
            }
            if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying())
                return;
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }

            SoundManager.playClick();
            matchDialog = new SearchTeamDialog(getActivityContext());
            matchDialog.setListener(new SearchTeamDialog.TeamCodeListener() {
                @Override
                public void onTeamCode(String teamCode) {
                    // The network is checked again because time passes between opening the dialog
                    // and entering the code.
                    if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                        ToastUtil.showShort(getResources().getString(R.string.network_service));
                        return;
                    }
                    // The result comes back through onTeamJoined on success or through showError
                    // on failure.
                    getPresenter().joinTeamRoom(GameTypeConstant.GameType.LUDO.getId(), teamCode, UserManager.getInstance().getBasicInfo().getIdx());
                }
            });
            matchDialog.show();
        });

        // Team first, then four-player, so the pager positions match the meaning of selectMode.
        List<View> list = new ArrayList<>();
        list.add(teamView);
        list.add(fourPlayerView);
        BlackNightDisposeFragment.ViewPagerAdapter adapter = new BlackNightDisposeFragment.ViewPagerAdapter(list);
        modePager.setAdapter(adapter);
        // A swipe updates selectMode and the icons the same way the select methods do, but without
        // setCurrentItem because the pager is already on that page.
        modePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectMode = 0;
                    fourPlayerIcon.setImageResource(R.drawable.black_mode_4p_unselect);
                    teamIcon.setImageResource(R.drawable.black_mode_team_select);
                } else {
                    selectMode = 1;
                    fourPlayerIcon.setImageResource(R.drawable.black_mode_4p_select);
                    teamIcon.setImageResource(R.drawable.black_mode_team_unselect);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Must run first in initViews, because adjustLayoutForScreen and setupPlayViews use these
     * fields. The close button, the rules button and both header icons all go to onClick.
     */
    private void bindViews() {
        BlackNightDisposeFragmentBinding binding = BlackNightDisposeFragmentBinding.bind(mRootView);
        fourPlayerIcon = binding.iv4p;
        gameSelectLayout = binding.rlGameSelect;
        teamIcon = binding.ivTeam;
        modePager = binding.vpTeam4p;
        fourPlayerLabel = binding.tv4p;
        teamLabel = binding.tvTeam;

        binding.ivCha.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
        binding.ivTeam.setOnClickListener(this);
        binding.iv4p.setOnClickListener(this);
    }

    public final void setupDefaults() {
    }

    /**
     * The checks run in this order: the mode must be allowed, no game may be in progress, and a
     * tap inside the 1000 interval check returns early. These early returns make no sound, but the
     * tutorial check comes after the click sound, so a tap while the guide is showing still plays
     * the click.
     */
    private void startGame() {
        if (!ServiceRegistry.getInstance().getPreferences().isGameAllowed(GameTypeConstant.GameType.LUDO.getId(), GameTypeConstant.LudoMode.BLACK.getId(), true)) {
            return;
        }
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            return;
        }
        if (DeviceInfo2.isWithinInterval(1000)) {
            return;
        }
        SoundManager.playClick();

        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            return;
        }

        // The four-player page goes straight to matchmaking. The team page creates a room with the
        // team view's fee, and the reply arrives in onTeamCreated.
        if (selectMode == 1) {
            EventReporter.trackEventType1(10267, GameTypeConstant.GameType.LUDO.getId() + "," + 0 + "," + 0 + "," + 6 + "," + 4 + "," + fourPlayerView.getGameOptionView().getMoney());
            openMatchGame();
        } else {
            EventReporter.trackEventType1(10267, GameTypeConstant.GameType.LUDO.getId() + "," + 0 + "," + 0 + "," + 7 + "," + 4 + "," + teamView.getGameOptionView().getMoney());
            getPresenter().createTeamRoom(UserManager.getInstance().getBasicInfo().getIdx(),
                    GameTypeConstant.GameType.LUDO.getId(), teamView.getGameOptionView().getMoney(), HallProtobuf.GameType.NORMAL, false);
        }
    }

    @Override
    public void initViews() {
        bindViews();
        // All setup depends on the arguments. Without a bundle the views are bound, but the pager
        // gets no adapter and no mode is selected.
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getInt("gameId", 0);
            gameUrl = bundle.getString("gameUrl");
            gameName = bundle.getString("gameName");
            magic = bundle.getBoolean("isMagic");
            selectMode = bundle.getInt("selectMode", 0);
            invitePlayer = bundle.getParcelable("invitePlayer");
            money = bundle.getInt("money", 0);
            adjustLayoutForScreen();
            setupDefaults();
            setupPlayViews();
            // This runs after setupPlayViews because setCurrentItem needs the adapter to be set.
            if (selectMode == 1) {
                select4pMode();
            } else {
                selectTeamMode();
            }
            // Both labels must sit in a FrameLayout, or the layout-params casts throw.
            if (LocaleUtils.isArabic()) {
                ((FrameLayout.LayoutParams) fourPlayerLabel.getLayoutParams()).topMargin = ScreenUtils.dpToPxApp(45);
                ((FrameLayout.LayoutParams) teamLabel.getLayoutParams()).topMargin = ScreenUtils.dpToPxApp(45);
            }
        }
    }

    public final void adjustLayoutForScreen() {
        // Only screens with an aspect ratio at or below 1.8 get the smaller 65dp and 5dp top
        // margins. Other screens keep the margins from the layout.
        if (ScreenUtils.getScreenAspectRatio(getActivityContext()) <= 1.8) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gameSelectLayout.getLayoutParams();
            lp.topMargin = ScreenUtils.dpToPxApp(65);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) modePager.getLayoutParams();
            lp2.topMargin = ScreenUtils.dpToPxApp(5);
        }
    }

    public final void showFirstPlayTip() {
        // The key is per user, and the value defaults to true when nothing has been stored yet.
        boolean isFirstPlay = (boolean) Sputils.getValue("first_play_black_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
        if (isFirstPlay) {
            // The flag is stored as false before the guide appears, so the guide shows once per
            // user even if it is closed at once.
            Sputils.putEncodedApply("first_play_black_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
            tutorialDialog = new BlackNightGuideDialog(getActivityContext());
            tutorialDialog.show();
        }
    }

    @Override
    public void onSwitchToThis() {
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public void onShow() {
        super.onShow();
        // This runs on every show, but the stored flag limits the guide to the first time.
        showFirstPlayTip();
    }

    @Override
    public int setView() {
        return R.layout.black_night_dispose_fragment;
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLong(msg);
        // The code is cleared so the user can type a new one after a failed join.
        if (matchDialog != null)
            matchDialog.clearCode();
    }

    @Override
    public void onTeamJoined(HallProtobuf.TeamResponse message) {
        // The join dialog is closed before any other step.
        if (matchDialog != null && matchDialog.isShowing()) {
            matchDialog.dismiss();
        }

        // When isPastLogin is false, the code reconnects the socket and shows a toast chosen by
        // network state, and the room is not entered.
        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
        } else {
            // Passes the pay, the Ludo mode value mapped from the response's game type number,
            // whether the group is PROP_MODE, and the full response.
            ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(message.getGamePay(), GameTypeConstant.LudoMode.getMode(message.getGameType().getNumber()).getValue(), message.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, true, message);
        }
    }

    /**
     * Does nothing when no invitePlayer is set. It sends a TEAM request naming both players and
     * the room settings, and the response is only logged. It then shares the game to the invited
     * player and clears invitePlayer, so each invite is sent at most once.
     */
    public final void sendTeamRequest(String teamCode, int money, HallProtobuf.GameType gameType, boolean isProMode) {
        if (invitePlayer == null) {
            return;
        }
        SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 3)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Idx2", invitePlayer.getIdx())
                .putParam("GameId", GameTypeConstant.GameType.LUDO.getId())
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .putParam("GamePay", money)
                .putParam("GameType", gameType)
                .putParam("IsPrivate", 7)
                .putParam("GameGroup", isProMode ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> dataProvider) {
                        Logger2.error("sendMsgToChat:sendMsgToChat", "response");
                    }
                }); // 发送组队请求
        SessionHub.getInstance().getWalletController().sharePlayerGame(invitePlayer, 0L, money, GameTypeConstant.GameType.LUDO.getId(), gameType, teamCode, isProMode, true);
        invitePlayer = null;
    }

    @Override
    public void onTeamCreated(HallProtobuf.TeamResponse message) {
        // A response with no players is ignored.
        if (CollectionUtils2.isEmpty(message.getPlayerList())) {
            return;
        }

        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
        } else {
            ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(message.getGamePay(), GameTypeConstant.LudoMode.getMode(message.getGameType().getNumber()).getValue(), message.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, true, message);
            // Always passes false, so the invite's GameGroup is SPORTS_MODE.
            sendTeamRequest(message.getTeamCode(), message.getGamePay(), message.getGameType(), false);
        }
    }

    @Override
    public TeamRoomPresenter createPresenter() {
        return new TeamRoomPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        // The close button plays the close-panel sound instead of the click.
        if (v.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }
        if (v.getId() == R.id.iv_cha) {
            SoundManager.playClosePanel();
            finish();
        } else if (v.getId() == R.id.iv_rules) {
            // The rules mode value is the reverse of selectMode: the team page (0) sends mode=1,
            // and the four-player page (1) sends mode=0.
            CommonRulesDialog.showRules(getActivityContext(), "darkModeRule.html?mode=" + (selectMode == 0 ? 1 : 0));
        } else if (v.getId() == R.id.iv_4p) {
            select4pMode();
        } else if (v.getId() == R.id.iv_team) {
            selectTeamMode();
        }
    }

    public final void select4pMode() {
        selectMode = 1;
        fourPlayerIcon.setImageResource(R.drawable.black_mode_4p_select);
        teamIcon.setImageResource(R.drawable.black_mode_team_unselect);
        // When the page changes, this also fires onPageSelected, which sets the same state again.
        modePager.setCurrentItem(1);
    }

    public final void selectTeamMode() {
        selectMode = 0;
        fourPlayerIcon.setImageResource(R.drawable.black_mode_4p_unselect);
        teamIcon.setImageResource(R.drawable.black_mode_team_select);
        modePager.setCurrentItem(0);
    }

    public final void openMatchGame() {
        // Reads the fee now, so the value sent is the current four-player choice.
        modeId = fourPlayerView.getGameOptionView().getMoney();
        // Uses the same login check as the team callbacks. Without a past login, the code
        // reconnects and shows a toast and does not switch screens.
        if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("gameUrl", gameUrl);
            bundle.putString("gameName", gameName);
            bundle.putInt("gameId", gameId);
            bundle.putInt("money", modeId);
            bundle.putBoolean("isBlackNight", true);
            bundle.putInt("number", 4);
            bundle.putString("gameType", fourPlayerView.getGameOptionView().getType());
            bundle.putBoolean("isMagic", fourPlayerView.getGameOptionView().getIsMagicChecked());
            switchToFragment(MatchGameFragment.class, bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resumed = false;
    }

    /**
     * Serves views that were built beforehand instead of creating them, so each page keeps its
     * state between swipes.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        public List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // If a view still has a parent, every child of that parent is removed so the view can
            // be added here without throwing.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes the full pager width.
            return 1.0f;
        }
    }
}

/*
 * Drives the Ludo two-player team screen. It fills the GameOptionView from the entry arguments or
 * from saved choices, then turns button taps into team requests sent through ProtoRequest: create,
 * join by code, and quick single match. Each reply is routed to the room manager, a matching page
 * or an error toast. Create and quick match share one MainHandler timeout and the isRequesting
 * flag, which blocks closing and repeat starts until a reply, the 7-second timeout or event
 * message 155 clears it. Each outstanding request id is kept in a field, so a new send of the same
 * kind cancels the old one, and onDestroyView cancels all of them.
 */
package com.norrira.games.battle.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityTeamCreateBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameGroup;
import com.norrira.protobuf.HallProtobuf.GameType;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.TeamRequest;
import com.norrira.protobuf.HallProtobuf.TeamResponse;

import app.util2.ClickGuard;
import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import util.MainHandler;
import app.util2.AppContextHolder;
import request.ProtoRequest;
import app.request.SocketManager;
import response.ResponseCallback;
import response.ProtoResponse;
import app.dialog.SearchTeamDialog;

import event.Message2;

import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.EventReporter;
import app.core.SessionHub;
import com.norrira.games.common.manager.GameConfigManager;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.game.util.ExpConfigCache;
import app.game.util.DropConfigManager;
/**
 * 组队创建房间界面
 */
public class TeamCreateFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root layout; adjustNotch pads only its top, by the status bar height.
     */
    public RelativeLayout mainLayout;
    public ImageView closeIcon;
    public ImageView logoView;
    /**
     * Holds the chosen mode, stake and magic flag; every start tap reads its current values from
     * here rather than from the fields set at entry.
     */
    public GameOptionView gameOptionView;
    public RelativeLayout showContentLayout;

    /**
     * Lets the very first click through even while ClickGuard reports blocked; handleClick sets it
     * false on the first click that passes, and later blocked clicks are dropped.
     */
    public boolean firstClickPending = true;

    /**
     * entry params
     */
    public boolean isMagic;//道具模式  true  竞技模式  false
    /**
     * True when opened from the hall; only then are the last mode and magic choice loaded at start
     * and saved on each create or single-match tap, keyed by the user's idx.
     */
    public boolean isFromHall;

    /**
     * 请求超时处理
     */
    public MainHandler handler = new MainHandler();
    /**
     * Set true when a create or quick-match request goes out; cleared by its reply, by the
     * 7-second timeout, or by message 155. While true, the close icon, back key and both start
     * buttons do nothing.
     */
    public boolean isRequesting = false;

    /**
     * Shown only when DropConfigManager returns a non-empty icon URL for the current stake;
     * refreshPropDrop decides.
     */
    public LinearLayout propLayout;
    public ImageView propIcon;

    @Override
    public int pageEventId() {
        return 100034;
    }

    @Override
    public String customExtraPageName() {
        return GameTypeConstant.GameType.LUDO.getValue() + "_team_SelectMode";
    }

    @Override
    public int setView() {
        return R.layout.activity_team_create;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Stays 0 when the platform exposes no status_bar_height dimen, so the layout then gets no
        // top padding.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Left, right and bottom padding are reset to 0, not kept.
        mainLayout.setPadding(0, statusBarHeight, 0, 0);

    }

    @Override
    public void initViews() {
        // Views must be bound first, since everything below reads gameOptionView and the prop
        // views.
        bindViews();
        // Missing arguments leave isMagic false, playMode 0, money 0 and isFromHall false.
        if (getArguments() != null) {
            isMagic = getArguments().getBoolean("isMagic", false);
            playMode = getArguments().getInt("mode", 0);
            money = getArguments().getInt("money", 0);
            isFromHall = getArguments().getBoolean("isFromHall", false);
        }

        gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        // Options are reset before mode and magic are applied, so the values shown come from the
        // arguments or saved data, not from an earlier visit.
        gameOptionView.refreshModeUi();
        //初始化选项
        final GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(playMode);
        // getMode may return null for a playMode with no matching LudoMode; the mode option is
        // then left as reset.
        if (null != ludoMode) {
            gameOptionView.setPlayModeType(ludoMode.getValue());
        }
        gameOptionView.setMagicModeVisibility(View.VISIBLE);
        gameOptionView.setMagicCheck(isMagic);

        // Saved choices override the arguments here. The saved mode defaults to CLASSIC and the
        // saved magic flag defaults to what the view currently shows, so a user with no saved data
        // keeps the argument flag.
        if (isFromHall) {
            //如果从首页进入，需要读取上一次记录玩法和道具模式设置
            int mode = (int) Sputils.getValue("last_ludo_team_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), GameTypeConstant.LudoMode.CLASSIC.getId());
            // This local isMagic shadows the field, so the field keeps the argument value until
            // the next start tap reads the view.
            boolean isMagic = (boolean) Sputils.getValue("last_ludo_team_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), gameOptionView.getIsMagicChecked());
            GameTypeConstant.LudoMode ludoMode1 = GameTypeConstant.LudoMode.getMode(mode);
            if (null != ludoMode1) {
                gameOptionView.setPlayModeType(ludoMode1.getValue());
            }
            gameOptionView.setMagicCheck(isMagic);
        }
        // A stake of 0 or less, including a missing argument, falls back to the view's default
        // stake.
        if (money > 0) {
            gameOptionView.setMoney(money);
        } else {
            gameOptionView.chooseDefaultMoney();
        }

        // With the super-exp tag showing, the logo gets a 2dp top margin on notched screens.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            gameOptionView.playHotAnimation();
            //有刘海时下移图标
            if (ScreenUtils.hasNotch(getActivity())) {
                ViewUtils.setTopMargin(logoView, ScreenUtils.dpToPxApp(2));
            }
        }

        // 初始化时刷新道具掉落区域
        refreshPropDrop();

        // 初始化时更新MaxMoney
        refreshMoneyOption();

        // 设置配置变化回调
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // 延迟执行刷新
                gameOptionView.post(new Runnable() {
                    // Posting runs both refreshes on a later pass of the main loop, not inside the
                    // change callback, so they read the option values after the callback has
                    // returned.
                    @Override
                    public void run() {
                        // 配置变化时刷新道具掉落区
                        refreshPropDrop();
                        // 配置变化时更新MaxMoney
                        refreshMoneyOption();
                    }
                });
            }
        });

        // The flag saved on the last visit is applied at once, before the post below measures the
        // layout; the default true keeps the layout's own margin on first launch.
        boolean needMarginTop = (boolean) Sputils.getValue("sp_last_team_create_page_need_margin_size", true);
        if (!needMarginTop) {
            ViewUtils.setTopMargin(gameOptionView, 0);
        }
        showContentLayout.post(new Runnable() {
            // Runs after layout, so getHeight is real; it returns early if either view field is
            // null.
            @Override
            public void run() {
                //检测页面上方是否有足够的位置显示界面
                if (showContentLayout == null || gameOptionView == null) {
                    return;
                }
                int gameHeight = showContentLayout.getHeight();
                int notchHeight = ScreenUtils.getStatusBarHeight();
                // The margin is dropped only when a notch exists and is shorter than the content
                // area. For example, a notch of 80px and content of 1800px give margin 0 and save
                // false. With no notch (0), true is saved, and the next visit reads it above.
                if (notchHeight > 0 && notchHeight < gameHeight) {
                    Sputils.putEncodedApply("sp_last_team_create_page_need_margin_size", false);
                    ViewUtils.setTopMargin(gameOptionView, 0);
                } else {
                    Sputils.putEncodedApply("sp_last_team_create_page_need_margin_size", true);
                }
            }
        });
    }

    /**
     * Looks up the prop icon for Ludo at the current stake. A null or empty URL hides the whole
     * prop row; otherwise the row is shown and the icon loads with a placeholder drawable until
     * the image arrives.
     */
    public void refreshPropDrop() {
        if (gameOptionView == null) {
            return;
        }
        String propIconUrl = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.LUDO.getId(), gameOptionView.getMoney());
        if (!TextUtils.isEmpty(propIconUrl)) {
            propLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(propLayout.getContext(), propIconUrl)
                    .placeholder(R.drawable.propdrop_hold_item_ic)
                    .into(propIcon);
        } else {
            propLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks ExpConfigCache for a value keyed by Ludo and the current stake and gives it to the view
     * as its maximum stake; it runs on every option change, so the limit follows the stake.
     */
    public void refreshMoneyOption() {
        if (gameOptionView == null) {
            return;
        }
        // 更新maxMoney
        int maxMoney = ExpConfigCache.getExp(GameTypeConstant.GameType.LUDO.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(maxMoney);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSwitchToThis() {
        // The team-page flag is set before the lobby refresh runs.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        switch (message.what) {

            // Only releases the request lock; a queued timeout stays on the handler and may still
            // fire and show its toast.
            case 155:
                isRequesting = false;
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResumed = false;
        // 清理匹配请求和Handler
        handler.removeCallbacksAndMessages(null);
        // Each pending id is cancelled and zeroed, so no reply handler stays tracked after the
        // view is gone; 0 means nothing is pending.
        if (pendingTeamRequestId != 0) {
            ProtoRequest.cancel(pendingTeamRequestId);
            pendingTeamRequestId = 0;
        }
        // 清理创建请求
        if (pendingLudoRequestId != 0) {
            ProtoRequest.cancel(pendingLudoRequestId);
            pendingLudoRequestId = 0;
        }
        // 清理加入请求
        if (pendingJoinRequestId != 0) {
            ProtoRequest.cancel(pendingJoinRequestId);
            pendingJoinRequestId = 0;
        }
    }


    /**
     * mRootView must already hold the inflated layout from setView, or binding fails.
     */
    private void bindViews() {
        ActivityTeamCreateBinding binding = ActivityTeamCreateBinding.bind(mRootView);
        gameOptionView = binding.gameOptionView;
        propLayout = binding.llProp;
        propIcon = binding.ivProp;
        mainLayout = binding.rlMain;
        showContentLayout = binding.rlShowContent;
        closeIcon = binding.ivCha;
        closeIcon.setOnClickListener(this);
        logoView = binding.ivLogo;
        binding.joinBtn.setOnClickListener(this);

        binding.btLudo.setOnClickListener(this);
        binding.joinBtn.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);
        binding.btSingle.setOnClickListener(this);
        binding.llProp.setOnClickListener(this);
    }

    /**
     * Stake of the last start tap; 500 lasts only until a create, single-match or team-entry call
     * overwrites it from the view.
     */
    public int pendingMoney = 500;

    @Override
    public void onBackPressed() {
        // Back goes through the close icon's click path, so it is also ignored while a request is
        // in progress.
        if (closeIcon != null) {
            closeIcon.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        this.handleClick(v);
    }

    // 处理点击事件
    public void handleClick(View v) {
        // Every click except close plays the click sound; close plays its own sound, and only when
        // it actually closes.
        if (v.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }
        // 如果处于防护期且不是第一次点击，则跳过
        if (ClickGuard.isRapidClick() && !firstClickPending) {
            return;
        }
        firstClickPending = false;
        int selectedGame = 0;
        int id = v.getId();
        if (id == R.id.iv_cha) {
            // 请求进行中时不允许关闭
            if (!isRequesting) {
                SoundManager.playCloseSound();
                finish();
            }
        } else if (id == R.id.join_btn) {
            // Join is refused offline with a toast, and ignored without a message while in a game.
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            if (SessionHub.getInstance().getNotifyController().isInGame()) {
                return;
            }
            // A new dialog is built on every tap and kept in joinDialog, so the join reply can
            // dismiss it or hide its loading state.
            joinDialog = new SearchTeamDialog(getActivityContext());
            joinDialog.setListener(new SearchTeamDialog.TeamCodeListener() {
                @Override
                public void onTeamCode(String code) {
                    if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                        ToastUtil.showShort(getResources().getString(R.string.network_service));
                        return;
                    }
                    // Each submitted code cancels any earlier join, so only the reply for the
                    // latest code is tracked.
                    if (pendingJoinRequestId != 0) {
                        ProtoRequest.cancel(pendingJoinRequestId);
                        pendingJoinRequestId = 0;
                    }
                    pendingJoinRequestId = requestJoinTeam(GameTypeConstant.GameType.LUDO.getId(), code, UserManager.getInstance().getBasicInfo().getIdx());
                }
            });

            joinDialog.show();
        } else if (id == R.id.bt_ludo) {
            // Start guards: in a game, another fragment current, a request already pending, a tap
            // within 500 ms, then offline; only the offline case shows a toast.
            if (SessionHub.getInstance().getNotifyController().isInGame()) {
                return;
            }
            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamCreateFragment)) {
                return;
            }
            if (isRequesting) {
                return;
            }
            if (DeviceInfo2.isWithinInterval(500)) {
                return;
            }
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            selectedGame = GameTypeConstant.GameType.LUDO.getId();
            selectedGameType = gameOptionView.getType();
            // NORMAL is the fallback; the switch maps CLASSIC to NORMAL and each other LudoMode to
            // the protocol GameType of the same name.
            GameType gameType = GameType.NORMAL;
            final GameTypeConstant.LudoMode playMode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
            // When the view's type maps to no LudoMode, nothing is sent or saved and the tap has
            // no effect.
            if (null != playMode) {
                switch (playMode) {
                    case CLASSIC:
                        gameType = GameType.NORMAL;
                        break;
                    case QUICK:
                        gameType = GameType.QUICK;
                        break;
                    case MASTER:
                        gameType = GameType.MASTER;
                        break;
                    case ARROW:
                        gameType = GameType.ARROW;
                        break;
                }
                pendingMoney = gameOptionView.getMoney();
                isMagic = gameOptionView.getIsMagicChecked();
                // Cancels any earlier create before sending; the new id is stored so it can be
                // cancelled later.
                if (pendingLudoRequestId != 0) {
                    ProtoRequest.cancel(pendingLudoRequestId);
                    pendingLudoRequestId = 0;
                }
                pendingLudoRequestId = sendCreateTeamRequest(UserManager.getInstance().getBasicInfo().getIdx(), selectedGame, pendingMoney, gameType, isMagic);
                if (isFromHall) {
                    //如果从首页进入，需要记录玩法和道具模式设置
                    final GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
                    if (null != mode) {
                        Sputils.putEncodedApply("last_ludo_team_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), mode.getId());
                        Sputils.putEncodedApply("last_ludo_team_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), gameOptionView.getIsMagicChecked());
                    }
                }
            }
        } else if (id == R.id.fl_rule) {
            // Only one rules dialog opens at a time; it shows teamRule.html in a CommonRulesDialog over
            // the lobby context.
            if (DialogManager.getInstance().findShownDialog(CommonRulesDialog.class) != null) {
                return;
            }
            CommonRulesDialog.showPage(SessionHub.getInstance().getLobbyView().getHostActivity(), ResourceUtils.getString(com.example.common.R.string.rules), "teamRule.html", 350);
        } else if (id == R.id.bt_single) {
            if (SessionHub.getInstance().getNotifyController().isInGame()) {
                return;
            }
            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamCreateFragment)) {
                return;
            }
            if (isRequesting) {
                return;
            }
            if (DeviceInfo2.isWithinInterval(500)) {
                return;
            }
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            // The view's values are copied into the fields before startSingleMatch runs. If the
            // type maps to no mode, startSingleMatch sends nothing, and the save and report below
            // are skipped too, since they check the same lookup.
            selectedGame = GameTypeConstant.GameType.LUDO.getId();
            selectedGameType = gameOptionView.getType();
            pendingMoney = gameOptionView.getMoney();
            isMagic = gameOptionView.getIsMagicChecked();
            startSingleMatch(isMagic, selectedGameType, pendingMoney);
            if (isFromHall) {
                //如果从首页进入，需要记录玩法和道具模式设置
                final GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
                if (null != mode) {
                    Sputils.putEncodedApply("last_ludo_team_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), mode.getId());
                    Sputils.putEncodedApply("last_ludo_team_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), gameOptionView.getIsMagicChecked());
                }
            }
            final GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(selectedGameType);
            if (null != mode) {
                // The report is a comma string of game id, mode id, magic as 1 or 0, the fixed
                // values 5 and 4, then the stake; for example, magic on with stake 1000 ends in
                // ",1,5,4,1000".
                EventReporter.trackEventCode(10267, GameTypeConstant.GameType.LUDO.getId() + "," + mode.getId() + ","
                        + (isMagic ? 1 : 0) + "," + 5 + "," + 4 + "," + pendingMoney);
            }
        } else if (id == R.id.ll_prop) {
            // Opens the prop panel for Ludo, whatever the current stake.
            DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.LUDO.getId());
        }
    }

    public SearchTeamDialog joinDialog;
    /**
     * Id of the outstanding join request; 0 when none.
     */
    public int pendingJoinRequestId;
    /**
     * Id of the outstanding quick-match request, set by startSingleMatch; 0 when none.
     */
    public int pendingTeamRequestId;

    /**
     * Sends Op 2 with the typed code for a two-player team and returns the request id for
     * cancelling. It queues no timeout and does not set isRequesting. Its reply clears handler
     * callbacks only while no create or quick-match request is pending. On success the
     * dialog closes and the team is entered; on failure the error code picks the outcome.
     */
    public int requestJoinTeam(int game, final String code, int idx) {
        return ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM_VALUE)
                .param("Command", Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", game)
                .param("PlayerNum", 2)
                .param("TeamCode", code)
                .send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        if (!isRequesting) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        TeamResponse data = response.getData();
                        if (data.getResult() == OperateResult.SUCCESS) {
                            if (joinDialog != null && joinDialog.isShowing()) {
                                joinDialog.dismiss();
                            }
                            enterJoinedTeam(data);
                        } else {
                            // Being in another team already is not shown as an error; the room
                            // manager gets the code and the response instead.
                            if (data.getCode() == ErrorCode.team_join_fail_in_other_team) {
                                //已在另一队伍，更新状态
                                SessionHub.getInstance().getRoomManager().updateTeamInfo(code, data);
                            } else {
                                // tipStr stays empty for the no-money case and for unlisted codes,
                                // so showTeamError is not called and the dialog's loading state is
                                // left as it was.
                                String tipStr = "";
                                if (data.getCode() == ErrorCode.team_join_fail_not_exist_team) {
                                    tipStr = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                                } else if (data.getCode() == ErrorCode.team_join_fail_full) {
                                    tipStr = ResourceUtils.getString(R.string.team_join_fail_full);
                                } else if (data.getCode() == ErrorCode.NO_MONEY) {
                                    SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip), 1, data.getGamePay());
                                } else if (data.getCode() == ErrorCode.team_join_fail_in_punish) {
                                    // The punish and wrong-info codes return after their own toast
                                    // and skip showTeamError; the punish text has XXX replaced by
                                    // the formatted end time.
                                    tipStr = ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(data.getPunishEndTime()));
                                    ToastUtil.showShort(tipStr);
                                    return;
                                } else if (data.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                    tipStr = getResources().getString(R.string.match_game_fail_1100);
                                    ToastUtil.showShort(tipStr);
                                    return;
                                }
                                if (!TextUtils.isEmpty(tipStr)) {
                                    showTeamError(tipStr);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Shows the error and, if a join dialog exists, clears its code so another code can be tried.
     */
    public void showTeamError(String tipStr) {
        ToastUtil.showShort(tipStr);
        if (joinDialog != null) {
            joinDialog.clearCode();
        }
    }

    /**
     * Static, so a player chosen for invitation outlives this fragment; sendTeamRequest uses it
     * once and resets it to null.
     */
    public static Player selectedPlayer;
    /**
     * Stake from the entry arguments; used only to seed the view.
     */
    public int money;
    /**
     * Mode value string read from the view at the last start tap; passed on to
     * SingleMatchingFragment.
     */
    public String selectedGameType;
    /**
     * Mode id from the arguments, mapped to a LudoMode in initViews.
     */
    public int playMode;
    /**
     * Id of the outstanding create request; 0 when none.
     */
    public int pendingLudoRequestId;

    /**
     * If the lobby is not connected, the socket reconnects and the toast tells an offline
     * device apart from other connection failures. Otherwise the room manager gets the pay, mode
     * value, prop-mode flag and the full response.
     */
    private void enterJoinedTeam(TeamResponse data) {
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
            return;
        }
        SessionHub.getInstance().getRoomManager().updateTeamState(data.getGamePay(), GameTypeConstant.LudoMode.getMode(data.getGameType().getNumber()).getValue(), data.getGameGroup() == GameGroup.PROP_MODE, false, data);
    }


    /**
     * Called only for a successful create reply. pendingMoney is refreshed from the view even if
     * it returns. A reply with no players does nothing more; otherwise the same connection check
     * as for a join runs, then the team state is updated and selectedPlayer is invited.
     */
    private void enterTeamGame(TeamResponse data) {
        pendingMoney = gameOptionView.getMoney();
        if (CollectionUtils2.isEmpty(data.getPlayerList())) {
            return;
        }
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
            return;
        }
        // 更新组队状态
        SessionHub.getInstance().getRoomManager().updateTeamState(data.getGamePay(), GameTypeConstant.LudoMode.getMode(data.getGameType().getNumber()).getValue(), data.getGameGroup() == GameGroup.PROP_MODE, false, data);
        // 邀请已选择的玩家
        sendTeamRequest(data.getTeamCode(), data.getGamePay(), data.getGameType(), data.getGameGroup() == GameGroup.PROP_MODE);
    }

    /**
     * Does nothing unless selectedPlayer is set. Sends Op 3 naming the current user and the
     * selected player, with the team's code, pay, type and group. It then passes the same data to
     * the wallet controller and clears selectedPlayer, so a later create does not invite again.
     * The reply is only logged.
     */
    private static void sendTeamRequest(String teamCode, int gamePay, GameType gameType, boolean isMagic) {
        if (selectedPlayer != null) {
            ProtoRequest.create(TeamResponse.class)
                    .request(TeamRequest.class)
                    .command(Command.TEAM_VALUE)
                    .param("Command", Command.TEAM)
                    .param("Op", 3)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Idx2", selectedPlayer.getIdx())
                    .param("GameId", GameTypeConstant.GameType.LUDO.getId())
                    .param("PlayerNum", 2)
                    .param("TeamCode", teamCode)
                    .param("GamePay", gamePay)
                    .param("GameType", gameType)
                    .param("GameGroup", isMagic ? GameGroup.PROP_MODE : GameGroup.SPORTS_MODE)
                    .send(new ResponseCallback<TeamResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<TeamResponse> response) {
                            Logger.d("sendMsgToChat:sendMsgToChat", "response");
                        }
                    });
            SessionHub.getInstance().getWalletController().sharePlayerGame(selectedPlayer, 0L, gamePay, GameTypeConstant.GameType.LUDO.getId(), gameType, teamCode, isMagic, false);
            selectedPlayer = null;
        }
    }

    public boolean isResumed;

    // 单人快速匹配逻辑
    public void startSingleMatch(boolean isMagic, String selectedGameType, int gold) {
        // 游戏类型转换
        GameType gameType = GameType.NORMAL;
        // An unknown mode string returns before any state changes: no timeout, no lock, no
        // request.
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(selectedGameType);
        if (null == ludoMode) {
            return;
        }
        switch (ludoMode) {
            case CLASSIC:
                gameType = GameType.NORMAL;
                break;
            case QUICK:
                gameType = GameType.QUICK;
                break;
            case MASTER:
                gameType = GameType.MASTER;
                break;
            case ARROW:
                gameType = GameType.ARROW;
                break;
        }
        // Cancels any earlier quick match before a new one is sent.
        if (pendingTeamRequestId != 0) {
            ProtoRequest.cancel(pendingTeamRequestId);
            pendingTeamRequestId = 0;
        }

        // 清理可能残留的旧超时任务
        handler.removeCallbacksAndMessages(null);

        // The 7-second timeout only releases the lock and shows a connection toast. It does not
        // cancel the request, so a late reply is still handled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRequesting = false;
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }
        }, 7000);

        // The lock is set after the timeout is queued and before sending, so a second tap during
        // the send is refused.
        isRequesting = true;
        pendingTeamRequestId = ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM_VALUE)
                .param("Command", Command.TEAM)
                .param("Op", 11)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", GameTypeConstant.GameType.LUDO.getId())
                .param("PlayerNum", 2)
                .param("GameGroup", isMagic ? GameGroup.PROP_MODE : GameGroup.SPORTS_MODE)
                .param("GameType", gameType)
                .param("GamePay", gold)
                .send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        // 统一设置数据，请求完成，允许再操作
                        isRequesting = false;
                        // The lock is released even for an empty reply, but the timeout then stays
                        // queued.
                        if (null == response || null == response.getData()) {
                            return;
                        }
                        // Replies carrying any Op other than the 11 sent here are ignored, after
                        // the lock has been released.
                        if (response.getData().getOp() != 11) {
                            // 非当前快速匹配消息，忽略
                            return;
                        }
                        handler.removeCallbacksAndMessages(null);
                        TeamResponse data = response.getData();
                        if (data.getResult() == OperateResult.SUCCESS) {
                            // Success opens SingleMatchingFragment with the server's pay and group
                            // but the tapped mode string; for example, pay 1000 with PROP_MODE
                            // gives money 1000 and isMagic true.
                            Bundle bundle = new Bundle();
                            bundle.putInt("money", data.getGamePay());
                            bundle.putString("gameType", selectedGameType);
                            bundle.putBoolean("isMagic", data.getGameGroup() == GameGroup.PROP_MODE);
                            SessionHub.getInstance().getLobbyView().navigateWithArgs(SingleMatchingFragment.class, bundle);
                        } else if (data.getCode() == ErrorCode.NO_MONEY) {
                            // The no-money dialog shows the requested stake, not a value from the
                            // reply.
                            SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, gold);
                        } else if (data.getCode() == ErrorCode.team_quick_match_fail_in_punish) {
                            String tipStr = ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(data.getPunishEndTime()));
                            ToastUtil.showShort(tipStr);
                        } else if (data.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            // Wrong info also reloads the bets config, as the Carrom team page does.
                            ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                            GameConfigManager.getInstance().requestBetsConfig();
                        }
                    }
                });
    }

    // 发送创建组队房间协议，返回请求id
    public int sendCreateTeamRequest(final int idx, int game, int gold, GameType gameType, boolean isMagic) {
        // Clears any earlier timeout, queues a new 7-second one and sets the lock, then sends Op 0
        // and returns the request id, which the caller stores for cancelling. Stake, group and
        // type come from the caller, and PlayerNum is fixed at 2.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRequesting = false;
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }
        }, 7000);

        isRequesting = true;
        return ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM_VALUE)
                .param("Command", Command.TEAM)
                .param("Op", 0)
                .param("Idx", idx)
                .param("GameId", game)
                .param("GameGroup", isMagic ? GameGroup.PROP_MODE : GameGroup.SPORTS_MODE)
                .param("GameType", gameType)
                .param("GamePay", gold)
                .param("PlayerNum", 2)
                .send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        // 统一设置数据，请求完成，允许再操作
                        isRequesting = false;
                        // As in quick match, the lock is released before this check, so an empty
                        // reply leaves the timeout queued.
                        if (null == response || null == response.getData()) {
                            return;
                        }
                        // Replies with any Op other than 0 are ignored.
                        if (response.getData().getOp() != 0) {
                            // 非当前创建消息，忽略
                            return;
                        }
                        handler.removeCallbacksAndMessages(null);

                        TeamResponse data = response.getData();
                        data.getCode();
                        // Success goes to enterTeamGame, which enters the team and invites
                        // selectedPlayer; failures are handled as in quick match, but with the
                        // create-specific punish code.
                        if (data.getResult() == OperateResult.SUCCESS) {
                            enterTeamGame(data);
                        } else if (data.getCode() == ErrorCode.NO_MONEY) {
                            SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, gold);
                        } else if (data.getCode() == ErrorCode.team_create_fail_in_punish) {
                            String tipStr = ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(data.getPunishEndTime()));
                            ToastUtil.showShort(tipStr);
                        } else if (data.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                            GameConfigManager.getInstance().requestBetsConfig();
                        }
                    }

                });
    }
}

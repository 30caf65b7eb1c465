/*
 * Runs the Jackaroo setup screen, where the player creates a team room, joins one by code, starts
 * a quick match, or opens a one-vs-one match. initViews binds the views, reads the mode and stake
 * from the arguments and lays out either the one-vs-one form or the team form, then shows a
 * first-play intro dialog. Every tap goes through handleClick, which sends TEAM protobuf requests
 * or navigates through the lobby view. The create and quick-match paths share the requesting flag
 * and one timeoutHandler. All three requests keep their ids so that repeat taps and onDestroyView
 * can cancel them.
 */
package com.norrira.games.battle.jackaroo;

import android.os.Bundle;
import com.norrira.games.common.dialog.CommonRulesDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.FragmentJackrooCreateBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.jackaroo.single.JackarooSingleMatchingFragment;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import app.mvp.ContextProvider;

import app.util2.ClickGuard;
import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.dialog.JackarooGuideDialog;
import com.norrira.games.common.ext.ViewVisibilityExtKt;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import util.MainHandler;
import app.util2.AppContextHolder;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import ludo.guide.BasePresenter;
import ludo.guide.BasePresenterContract;

import app.dialog.SearchTeamDialog;

import event.Message2;
import event.MessageBus;

import analytics.SoundManager;
import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.EventReporter;
import app.battle.team.ExpConfigCache;
import app.game.util.DropConfigManager;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;

/**
 * Returns JackarooCreatePresenter from createPresenter and serves as the click listener for every
 * view wired in bindViews, so all taps arrive at handleClick through onClick.
 */
public class JackarooCreateFragment extends BaseMvpFragment<BasePresenterContract> implements ContextProvider, View.OnClickListener {
    /**
     * Set true in onResume and false in onDestroyView; nothing else in this class reads or writes
     * it.
     */
    public boolean resumed;
    public GameOptionView gameOptionView;
    public LinearLayout propLayout;
    public ImageView propImage;
    public FrameLayout propFrame;
    public ImageView propImageOneVsOne;
    public RelativeLayout mainLayout;
    public RelativeLayout showContentLayout;
    public ImageView logoImage;
    public View dividerView;
    public RelativeLayout contentLayout;
    public ImageView jackarooLogoImage;
    public ImageView chaImage;
    public View startButton;
    public View rl2Layout;
    public View buttonBar;
    public ViewStub superExpStub;
    /**
     * Request ids returned by ProtoRequest; zero means nothing is outstanding. Each is cancelled
     * and reset to 0 before a new send of the same kind and again in onDestroyView. The response
     * callbacks themselves never reset them.
     */
    public int matchRequestId;
    public int createRequestId;
    /**
     * Mode string taken from gameOptionView.getType() on the last create, single or start tap.
     */
    public String selectedType;
    /**
     * Starts at 500 and is overwritten with the option view's stake on each create, single or
     * start tap and in handleCreateResponse.
     */
    public int gameMoney = 500;
    /**
     * The last SearchTeamDialog opened by the join button; a successful join dismisses it, and
     * showJoinError resets it so the code can be retried.
     */
    public SearchTeamDialog dialog;
    /**
     * Defaults to the basic mode id; initViews replaces it only with one of five accepted Jackaroo
     * mode ids. isOneVsOne and isComplexMode read it to pick layout, dialogs, fallbacks and rule
     * pages.
     */
    public int ludoMode = GameTypeConstant.LudoMode.JACKAROO_BASIC.getId();
    public int joinRequestId;
    /**
     * Lets the very first click pass even when ClickGuard reports a block; handleClick clears it
     * after that click.
     */
    public boolean firstClick = true;
    /**
     * One handler holds both the create and the quick-match timeouts; each send first removes all
     * pending callbacks, so at most one timeout is live at a time.
     */
    public MainHandler timeoutHandler = new MainHandler();
    /**
     * True while a create or quick-match request is in flight. It blocks the close, create, single
     * and start taps. It is cleared by any response, by the 7-second timeout or by event 155.
     */
    public boolean requesting = false;
    /**
     * Stake passed in the arguments; a positive value preselects it in the option view, and 0
     * makes initViews reset the money option instead.
     */
    public int money;

    @Override
    public int pageEventId() {
        return 100034;
    }

    /**
     * Shows the mode's guide dialog only when UserManager reports a first play for the matching
     * mode id. One-vs-one and complex modes use their own ids. Every other accepted mode, basic and
     * basic quick, uses the basic id. Complex quick counts as complex here, so it is checked
     * against the complex id.
     */
    private void showCreateDialog() {
        if (isOneVsOne()) {
            if (UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_1V1.getId())) {
                JackarooGuideDialog dialog = new JackarooGuideDialog(getActivityContext(), GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                dialog.setBindFragment(this);
                dialog.show();
            }
        } else if (isComplexMode()) {
            if (UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId())) {
                JackarooGuideDialog dialog = new JackarooGuideDialog(getActivityContext(), GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId());
                dialog.setBindFragment(this);
                dialog.show();
            }
        } else {
            if (UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId())) {
                JackarooGuideDialog dialog = new JackarooGuideDialog(getActivityContext(), GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
                dialog.setBindFragment(this);
                dialog.show();
            }
        }
    }

    /**
     * Must run before any view field is touched, because every field is null until this binds them
     * from mRootView. initViews calls it first for that reason.
     */
    private void bindViews() {
        FragmentJackrooCreateBinding binding = FragmentJackrooCreateBinding.bind(mRootView);
        gameOptionView = binding.gameOptionView;
        propLayout = binding.llProp;
        propImage = binding.ivProp;
        propFrame = binding.flProp;
        propImageOneVsOne = binding.ivProp2;
        mainLayout = binding.rlMain;
        showContentLayout = binding.rlShowContent;
        logoImage = binding.ivLogo;
        dividerView = binding.ivDivider;
        contentLayout = binding.rlContent;
        jackarooLogoImage = binding.jackarooLogo;
        chaImage = binding.ivCha;
        startButton = binding.btnStart;
        rl2Layout = binding.rl2;
        buttonBar = binding.rlBtn;
        superExpStub = binding.vsSuperExp;

        //点击事件
        chaImage.setOnClickListener(this);
        binding.btLudo.setOnClickListener(this);//创建房间
        binding.joinBtn.setOnClickListener(this);//加入房间
        binding.flRule.setOnClickListener(this);//规则
        binding.btSingle.setOnClickListener(this);//单排
        // Both prop views open the same prop shop; the one-vs-one layout shows flProp and the team
        // layout shows llProp.
        binding.llProp.setOnClickListener(this);
        binding.flProp.setOnClickListener(this);
        binding.btnStart.setOnClickListener(this);
    }

    /**
     * Does nothing unless the static pendingPlayer is set. It sends an Op 3 TEAM request naming
     * the current user and pendingPlayer, with the invite code, stake and game type, then asks the
     * wallet controller to create the room for that player. This class only ever assigns null to
     * pendingPlayer. So when handleCreateResponse calls this, it returns at once unless other code
     * has set the player.
     */
    public static void sendTeamCreateRequest(String inviteCode, int money, HallProtobuf.GameType gameType) {
        if (pendingPlayer != null) {
            ProtoRequest.create(HallProtobuf.TeamResponse.class)
                    .request(HallProtobuf.TeamRequest.class)
                    .command(HallProtobuf.Command.TEAM.getNumber())
                    .param("Command", HallProtobuf.Command.TEAM)
                    .param("Op", 3)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Idx2", pendingPlayer.getIdx())
                    .param("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                    .param("PlayerNum", 2)
                    .param("TeamCode", inviteCode)
                    .param("GamePay", money)
                    .param("GameType", gameType)
                    .param("GameGroup", HallProtobuf.GameGroup.SPORTS_MODE)
                    .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                        // The response is only logged; no result or error code is acted on.
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                            Logger.d("sendMsgToChat:sendMsgToChat", "response");
                        }
                    });
            // Runs right after the send, without waiting for the TEAM response above.
            SessionHub.getInstance().getWalletController().shareMatchInvite(pendingPlayer, 0L, money, GameTypeConstant.GameType.JACKAROO.getId(), gameType, inviteCode);
            // Clearing the player makes a second call a no-op until a new player is assigned.
            pendingPlayer = null;
        }
    }

    /**
     * Static, so it is shared by every instance of this fragment; only sendTeamCreateRequest reads
     * it and clears it.
     */
    public static Player pendingPlayer;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the top padding then stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        // Only the top padding is set, which pushes the whole page below the status bar; the other
        // sides are forced to 0.
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public String customExtraPageName() {
        // Builds the page name from the Jackaroo game value, giving that value followed by
        // "_team_SelectMode".
        return GameTypeConstant.GameType.JACKAROO.getValue() + "_team_SelectMode";
    }

    @Override
    public void initViews() {
        bindViews();
        MessageBus.post(175);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields 0, which matches none of the accepted ids. An id outside the
            // five Jackaroo modes is likewise ignored and leaves ludoMode at the basic default.
            int mode = args.getInt("mode", 0);
            if (mode == GameTypeConstant.LudoMode.JACKAROO_BASIC.getId() || mode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId() || mode == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getId() || mode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getId() || mode == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
                ludoMode = mode;
            }
            money = args.getInt("money", 0);
        }
        // One-vs-one hides the team row and button bar and shows only the start button; the other
        // modes do the reverse.
        ViewVisibilityExtKt.setVisibleOrGone(rl2Layout, !isOneVsOne());
        ViewVisibilityExtKt.setVisibleOrGone(buttonBar, !isOneVsOne());
        ViewVisibilityExtKt.setVisibleOrGone(startButton, isOneVsOne());

        // This local shadows the field of the same name. getMode is given a basic or complex
        // fallback, and the null check repeats that fallback in case getMode still returns null.
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(this.ludoMode, isComplexMode() ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX : GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (ludoMode == null) {
            ludoMode = isComplexMode() ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX : GameTypeConstant.LudoMode.JACKAROO_BASIC;
        }

        gameOptionView.setGameNameAndModeType(GameTypeConstant.GameType.JACKAROO.getValue(), ludoMode.getValue());
        gameOptionView.setGameModeVisibility(View.VISIBLE);

        // Cast to MarginLayoutParams, so the parent must supply margin-capable params. Both
        // branches below set margins, and the params are applied at the end of the branch.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gameOptionView.getLayoutParams();

        if (isOneVsOne()) {
            logoImage.setVisibility(View.VISIBLE);
            logoImage.setImageResource(R.drawable.jackaroo_1v1_page_logo);

            dividerView.setVisibility(View.VISIBLE);
            gameOptionView.setBackGroundResId(0);

            // The negative 10 dp top margin pulls the option view up beneath the one-vs-one logo
            // and divider.
            layoutParams.setMargins(0, ScreenUtils.dpToPxApp(-10.0f), 0, 0);

            jackarooLogoImage.setImageResource(R.drawable.battle_jackroo_create_1v1_logo_ic);

            if (UserManager.getInstance().getGameInfo().isSuperExp()) {
                // A ViewStub can be inflated only once, because inflating removes it from its
                // parent; a second run of initViews for a super-exp user would fail here.
                superExpStub.inflate();
            }
        } else {
            logoImage.setImageDrawable(null);
            logoImage.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            contentLayout.setBackgroundResource(0);

            layoutParams.setMargins(0, 0, 0, 0);

            jackarooLogoImage.setImageResource(isComplexMode() ? R.drawable.battle_jackroo_create_complex_logo_ic : R.drawable.battle_jackroo_create_simple_logo_ic);

            gameOptionView.setBackGroundResId(0);
        }
        gameOptionView.setLayoutParams(layoutParams);
        gameOptionView.setMagicModeVisibility(View.GONE);
        gameOptionView.setSelectNumVisibility(View.GONE);
        // A positive stake from the arguments preselects that amount; any other value resets the
        // money option.
        if (money > 0) {
            gameOptionView.setMoney(money);
        } else {
            gameOptionView.chooseDefaultMoney();
        }

        if (UserManager.getInstance().getGameInfo().isSuperExp() && ScreenUtils.hasNotch(getActivity())) {
            ViewUtils.setTopMargin(jackarooLogoImage, ScreenUtils.dpToPxApp(2.0f));
        }

        // Draws the prop and the recommended stake for the initial option. The listener below then
        // redraws both after every option change.
        refreshPropDrop();
        refreshMoneyOption();
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // Posted to the view's queue, so the refresh runs after the current change
                // handling returns, and reads the stake as it stands then.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshPropDrop();
                        refreshMoneyOption();
                    }
                });
            }
        });

        // Reads the last stored measurement, which defaults to true. A stored false drops the top
        // margin right away, before this visit's layout is measured.
        if (!(boolean) Sputils.getValue("sp_last_team_create_page_need_margin_size", true))
            ViewUtils.setTopMargin(gameOptionView, 0);

        // Remember whether the option view needs its top margin, based on the measured content height
        showContentLayout.post(new Runnable() {
            @Override
            public void run() {
                // The post runs after layout, so the views are checked for null before use.
                if (showContentLayout != null && gameOptionView != null) {
                    int showContentLayoutHeight = showContentLayout.getHeight();
                    int height = ScreenUtils.getStatusBarHeight();
                    // Worked example: a 48 px status bar over 1200 px of content stores false and
                    // drops the margin. A reported status bar height of 0, or one at least as tall as the
                    // content, stores true and leaves the margin.
                    if (height > 0 && height < showContentLayoutHeight) {
                        Sputils.putEncodedApply("sp_last_team_create_page_need_margin_size", false);
                        ViewUtils.setTopMargin(gameOptionView, 0);
                        return;
                    }
                    Sputils.putEncodedApply("sp_last_team_create_page_need_margin_size", true);
                }
            }
        });

        // Shown last, after the layout for the chosen mode is in place.
        showCreateDialog();
    }

    public final boolean isOneVsOne() {
        return ludoMode == GameTypeConstant.LudoMode.JACKAROO_1V1.getId();
    }

    /**
     * Records the option view's stake and ignores a response with no players. Without a lobby
     * connection it cancels every outstanding ProtoRequest and toasts one of two messages,
     * depending on whether the device has a network. Otherwise it enters the team room using the
     * server's pay and game type, then calls sendTeamCreateRequest with the server's team code.
     */
    public final void handleCreateResponse(HallProtobuf.TeamResponse response) {
        gameMoney = gameOptionView.getMoney();
        if (CollectionUtils2.isEmpty(response.getPlayerList())) {
            return;
        }

        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            ProtoRequest.cancelPending();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
            return;
        }
        ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(response.getGamePay(), response.getGameType().getNumber(), false, response);

        sendTeamCreateRequest(response.getTeamCode(), response.getGamePay(), response.getGameType());
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new BasePresenter();
    }

    /**
     * Arms a 7000 ms timeout that clears requesting and shows a connection toast, sets requesting,
     * and sends an Op 0 TEAM request for two players in sports mode. It returns the request id,
     * which the caller stores in createRequestId.
     */
    public int sendCreateRoomRequest(int id, int gameId, int gamePay, HallProtobuf.GameType gameType) {
        // Drops any earlier create or quick-match timeout, so only this request's timeout can
        // fire.
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requesting = false;
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }
        }, 7 * 1000);

        Logger.d("TeamCreateFragment:createTeamRoomPre", "id:" + id + ",gameId:" + gameId + ",gamePay:" + gamePay + ",type:" + gameType.getNumber());
        requesting = true;
        return ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 0)
                .param("Idx", id)
                .param("GameId", gameId)
                .param("GameGroup", HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GameType", gameType)
                .param("GamePay", gamePay)
                .param("PlayerNum", 2)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        // Cleared on every response, including those ignored just below.
                        requesting = false;
                        Logger.d("TeamCreateFragment:createTeamRoom", "response");
                        // A null response, null data or an Op other than 0 returns without
                        // removing the timeout, so the 7-second toast still appears for it.
                        if (response == null || response.getData() == null
                                || response.getData().getOp() != 0) {
                            return;
                        }
                        timeoutHandler.removeCallbacksAndMessages(null);
                        HallProtobuf.TeamResponse resp = response.getData();
                        resp.getCode();
                        // Only a SUCCESS result moves on to entering the room; each failure code
                        // maps to its own tip or toast.
                        if (resp.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            handleCreateResponse(resp);
                        } else {//创建房间
                            // NO_MONEY shows the low-gold tip with the stake that was requested.
                            // The punish case replaces "XXX" in its string with the formatted
                            // punish end time. Codes not listed here give the user no feedback.
                            if (resp.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, gamePay);
                            } else if (resp.getCode() == HallProtobuf.ErrorCode.team_create_fail_in_punish) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(resp.getPunishEndTime())));
                            } else if (resp.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                                SessionHub.getInstance().getLobbyView().reloadPage();
                            } else if (resp.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                ToastUtil.showShort(getResources().getString(R.string.G_1430_247));//更新或系统维护中
                                SessionHub.getInstance().getLobbyView().reloadPage();
                            } else if (resp.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                ToastUtil.showShort(getResources().getString(R.string.G_1430_247));//更新或系统维护中
                                SessionHub.getInstance().getLobbyView().reloadPage();
                            }
                        }
                    }
                });
    }

    /**
     * Asks DropConfigManager for the prop image URL at the current Jackaroo stake. An empty or null URL
     * hides both prop views. Otherwise one-vs-one loads the image into propImageOneVsOne and shows
     * propFrame, while other modes load it into propImage and show propLayout. Each branch hides
     * the other view.
     */
    public void refreshPropDrop() {
        // Guards calls made before bindViews has set the option view.
        if (gameOptionView == null) {
            return;
        }
        String url = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.JACKAROO.getId(), gameOptionView.getMoney());

        if (!TextUtils.isEmpty(url)) {
            if (isOneVsOne()) {
                propFrame.setVisibility(View.VISIBLE);
                ImageLoader.loadContextDrawable(propLayout.getContext(), url).placeholder(R.drawable.propdrop_hold_item_ic).into(propImageOneVsOne);
                propLayout.setVisibility(View.GONE);
            } else {
                propLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadContextDrawable(propLayout.getContext(), url).placeholder(R.drawable.propdrop_hold_item_ic).into(propImage);
                propFrame.setVisibility(View.GONE);
            }
        } else {
            propLayout.setVisibility(View.GONE);
            propFrame.setVisibility(View.GONE);
        }
    }

    public void refreshMoneyOption() {
        if (gameOptionView == null) {
            return;
        }
        // The ExpConfigCache value for the current stake is shown as the recommended money, so it
        // follows every stake change through the option listener.
        int exp = ExpConfigCache.getExpByGame(GameTypeConstant.GameType.JACKAROO.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(exp);
    }


    /**
     * Uses the same connection guard as handleCreateResponse: cancel everything and toast if the
     * lobby is disconnected. It then enters the team room with the server's pay and type. Unlike
     * the create path, it has no empty-player check and sends no follow-up request.
     */
    public final void joinRoomFromResponse(HallProtobuf.TeamResponse response) {
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            ProtoRequest.cancelPending();
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
            } else {
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
            }
            return;
        }
        ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(response.getGamePay(), response.getGameType().getNumber(), false, response);
    }

    /**
     * Sends an Op 2 TEAM request with the typed team code and returns the id that the caller keeps
     * in joinRequestId. It arms no timeout and leaves requesting untouched. Its callback still
     * clears any pending create or quick-match timeout.
     */
    public int sendJoinRoomRequest(HallProtobuf.GameType gameType, int gameId, String code, int id) {
        return ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", id)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", code)
                .param("GameType", gameType)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        // Stays empty unless the team is missing or full; only a non-empty message
                        // reaches showJoinError at the end. Every other branch either handles its
                        // own feedback or returns.
                        String errorMessage = "";
                        Logger.d("TeamCreateFragment:joinGameRoom", "response");
                        timeoutHandler.removeCallbacksAndMessages(null);

                        if (response == null || response.getData() == null) {
                            return;
                        }
                        HallProtobuf.TeamResponse teamResponse = response.getData();

                        if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            // The code dialog is dismissed before entering the room, and only
                            // while it is still showing.
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            joinRoomFromResponse(teamResponse);
                        } else {
                            if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                                Logger.w("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());
                                // A join that fails because the user is already in another team is
                                // passed to the room manager with the typed code and the full
                                // response.
                                ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(code, teamResponse);
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                                errorMessage = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                                errorMessage = ResourceUtils.getString(R.string.team_join_fail_full);
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip), 1, teamResponse.getGamePay());
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                                return;
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                                return;
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                ToastUtil.showShort(getResources().getString(R.string.G_1430_247));//更新或系统维护中
                                SessionHub.getInstance().getLobbyView().reloadPage();
                                return;
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                ToastUtil.showShort(getResources().getString(R.string.G_1430_288));//房主版本不兼容，请房主更新版本
                                SessionHub.getInstance().getLobbyView().reloadPage();
                                return;
                            }

                            if (!TextUtils.isEmpty(errorMessage)) {
                                showJoinError(errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Besides the error toast, resets the code dialog so the user can enter another code without
     * reopening it.
     */
    public void showJoinError(String message) {
        ToastUtil.showShort(message);
        if (dialog != null) {
            dialog.clearCode();
        }
    }

    /**
     * Plays the click sound for every view except the close image, which has its own close sound.
     * While ClickGuard reports a block, every click after the first is dropped. The rest
     * dispatches on the view id.
     */
    public void handleClick(View view) {
        if (view.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }
        if (ClickGuard.isRapidClick() && !firstClick) {//快速不能点击
            return;
        }
        firstClick = false;
        int id = view.getId();
        if (id == R.id.iv_cha) {
            // Closing is refused while a create or quick-match request is pending.
            if (requesting) {
                return;
            }
            SoundManager.playCloseSound();
            finish();
        } else if (id == R.id.bt_ludo) {//创建
            // The create guards run in order: logged out, this fragment not current in the lobby,
            // a request pending, a repeat tap within 500 ms, and no network. Only the last one
            // shows a toast.
            if (SessionHub.getInstance().getNotifyController().isLoggedOut()) {
                return;
            }
            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooCreateFragment)) {
                return;
            }
            if (requesting || ViewUtils.isFastClick(500)) {
                return;
            }
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            selectedType = gameOptionView.getType();
            Logger.log("jackaroo 模式 。。。" + selectedType);
            // Resolves the option view's type string to a mode, falling back to complex or basic.
            // forNumber maps that mode id to the protobuf GameType, and a null means there is no
            // matching enum, so the tap quietly does nothing.
            GameTypeConstant.LudoMode ludomode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType(), isComplexMode() ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX : GameTypeConstant.LudoMode.JACKAROO_BASIC);

            if (ludomode != null) {
                HallProtobuf.GameType gameType = HallProtobuf.GameType.forNumber(ludomode.getId());
                if (gameType == null) {
                    return;
                }
                gameMoney = gameOptionView.getMoney();
                // A still-outstanding create is cancelled before the new one replaces its id.
                if (createRequestId != 0) {
                    ProtoRequest.cancel(createRequestId);
                    createRequestId = 0;
                }
                createRequestId = sendCreateRoomRequest(UserManager.getInstance().getBasicInfo().getIdx(), GameTypeConstant.GameType.JACKAROO.getId(), gameMoney, gameType);
            }
        } else if (id == R.id.join_btn) {//弹窗
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            if (SessionHub.getInstance().getNotifyController().isLoggedOut()) {
                return;
            }
            // Each tap builds a new dialog and replaces the field, so the join callback and
            // showJoinError act on the latest one.
            dialog = new SearchTeamDialog(getActivityContext());
            dialog.setListener(new SearchTeamDialog.TeamCodeListener() {
                @Override
                public void onTeamCode(String code) {
                    // Network is checked again at confirm time, because the dialog can stay open
                    // while connectivity changes.
                    if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                        ToastUtil.showShort(getResources().getString(R.string.network_service));
                        return;
                    }
                    GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType(), isComplexMode() ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX : GameTypeConstant.LudoMode.JACKAROO_BASIC);
                    if (mode == null) {
                        return;
                    }
                    HallProtobuf.GameType gameType = HallProtobuf.GameType.forNumber(mode.getId());
                    // An earlier join still in flight is cancelled, so only the newest code's
                    // response is tracked.
                    if (joinRequestId != 0) {
                        ProtoRequest.cancel(joinRequestId);
                        joinRequestId = 0;
                    }
                    joinRequestId = sendJoinRoomRequest(gameType, GameTypeConstant.GameType.JACKAROO.getId(), code, UserManager.getInstance().getBasicInfo().getIdx());
                }
            });
            dialog.show();
        } else if (id == R.id.fl_rule) {//跳转H5
            int gameId;
            if (ViewUtils.isFastClick()) {
                return;
            }
            // getMode without a fallback may return null, which is turned into the -1 sentinel. A
            // one-vs-one type opens the one-vs-one page with no query. Otherwise -1 becomes the
            // complex or basic id before it is put in the mode parameter.
            GameTypeConstant.LudoMode ludomode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
            if (ludomode != null) {
                gameId = ludomode.getId();
            } else {
                gameId = -1;
            }
            if (gameId == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
                CommonRulesDialog.showRules(getActivityContext(), "jackarooOneVOne.html");
            } else if (isComplexMode()) {
                if (gameId == -1) {
                    gameId = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId();
                }
                CommonRulesDialog.showRules(getActivityContext(), "jackarooComplex.html?mode=" + gameId + "&showWatch=1");
            } else {
                if (gameId == -1) {
                    gameId = GameTypeConstant.LudoMode.JACKAROO_BASIC.getId();
                }
                CommonRulesDialog.showRules(getActivityContext(), "jackarooBasic.html?mode=" + gameId + "&showWatch=1");
            }
            // The event is recorded for every rules tap that gets past the double-tap check,
            // whichever page opened.
            EventReporter.trackEventCode(10371);
        } else if (id == R.id.bt_single) {
            if (SessionHub.getInstance().getNotifyController().isLoggedOut()) {
                return;
            }
            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooCreateFragment)) {
                return;
            }
            // Uses the same guards as create, in the same order.
            if (requesting || ViewUtils.isFastClick(500)) {
                return;
            }
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            selectedType = gameOptionView.getType();
            gameMoney = gameOptionView.getMoney();
            Logger.log("单排模式。。。。。。" + selectedType);
            // The event is recorded after the request is sent and only when the mode resolves. Its
            // payload joins the game id, mode id, fixed fields and stake with commas, for example
            // ending in ",500" for the default stake.
            startQuickMatch(selectedType, gameMoney);

            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(selectedType, isComplexMode() ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX : GameTypeConstant.LudoMode.JACKAROO_BASIC);
            if (mode != null) {
                EventReporter.trackEventCode(10267,
                        GameTypeConstant.GameType.JACKAROO.getId() + "," + mode.getId() + ",0,5,4," + gameMoney);
            }
        } else if (id == R.id.btn_start) {
            if (SessionHub.getInstance().getNotifyController().isLoggedOut()) {
                return;
            }
            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooCreateFragment)) {
                return;
            }
            if (requesting || ViewUtils.isFastClick(500)) {
                return;
            }
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            selectedType = gameOptionView.getType();
            gameMoney = gameOptionView.getMoney();
            Logger.log("1v1模式。。。。。。" + selectedType);
            // Sends no request here; the match screen gets the type and stake in its bundle.
            openMatchGame(selectedType, gameMoney);
        } else if (id == R.id.ll_prop || id == R.id.fl_prop) {
            DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.JACKAROO.getId());
        }
    }

    /**
     * Works like the create path but sends Op 11. It cancels any earlier match request, replaces
     * the timeout, sets requesting and stores the new id in matchRequestId. It returns without
     * sending when the mode or GameType cannot be resolved.
     */
    public void startQuickMatch(String selectedType, int gameMoney) {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(selectedType, isComplexMode() ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX : GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (mode != null) {
            HallProtobuf.GameType gameType = HallProtobuf.GameType.forNumber(mode.getId());
            if (gameType == null) {
                return;
            }
            if (matchRequestId != 0) {
                ProtoRequest.cancel(matchRequestId);
                matchRequestId = 0;
            }
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                }
            }, 7 * 1000);
            requesting = true;
            matchRequestId = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                    .request(HallProtobuf.TeamRequest.class)
                    .command(HallProtobuf.Command.TEAM.getNumber())
                    .param("Command", HallProtobuf.Command.TEAM)
                    .param("Op", 11)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                    .param("PlayerNum", 2)
                    .param("GameGroup", HallProtobuf.GameGroup.SPORTS_MODE)
                    .param("GameType", gameType)
                    .param("GamePay", gameMoney)
                    .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                            requesting = false;
                            // A null response, or one whose Op is not 11, is ignored; the timeout
                            // stays armed and will still toast.
                            if (response == null || response.getData() == null
                                    || response.getData().getOp() != 11) {
                                return;
                            }
                            timeoutHandler.removeCallbacksAndMessages(null);
                            HallProtobuf.TeamResponse resp = response.getData();
                            // On success it navigates to JackarooSingleMatchingFragment with the
                            // server's gamePay and the requested type string, the method parameter
                            // that shadows the field.
                            if (resp.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("money", resp.getGamePay());
                                bundle.putString("gameType", selectedType);
                                SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooSingleMatchingFragment.class, bundle);
                            } else {
                                // Unlike the create path, the low-gold tip here shows the locally
                                // requested stake rather than a value from the response.
                                if (resp.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                    SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, gameMoney);
                                } else if (resp.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(resp.getPunishEndTime())));
                                } else if (resp.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                    ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                                    SessionHub.getInstance().getLobbyView().reloadPage();
                                } else if (resp.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                    ToastUtil.showShort(getResources().getString(R.string.G_1430_247));//更新或系统维护中
                                    SessionHub.getInstance().getLobbyView().reloadPage();
                                } else if (resp.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                    ToastUtil.showShort(getResources().getString(R.string.G_1430_247));//更新或系统维护中
                                    SessionHub.getInstance().getLobbyView().reloadPage();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Only builds the bundle, with money, gameType, game name, game id and a fixed player number
     * of 2, and navigates to MatchGameFragment.
     */
    public void openMatchGame(String gameMode, int gameMoney) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", gameMoney);
        bundle.putString("gameType", gameMode);
        bundle.putString("gameName", GameTypeConstant.GameType.JACKAROO.getValue());
        bundle.putInt("gameId", GameTypeConstant.GameType.JACKAROO.getId());
        bundle.putInt("number", 2);

        SessionHub.getInstance().getLobbyView().navigateWithArgs(MatchGameFragment.class, bundle);
    }

    // 是否为复杂模式
    public final boolean isComplexMode() {
        // The quick complex mode counts as complex as well, so its fallbacks, logo, intro dialog
        // and rules page match complex mode.
        return ludoMode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId() ||
                ludoMode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getId();
    }

    @Override
    public int setView() {
        return R.layout.fragment_jackroo_create;
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the close image, so the same rules apply: it is refused while a
        // request is pending and it plays the close sound. ClickGuard can also swallow it.
        if (chaImage != null) {
            chaImage.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        // Every bound view ends up in handleClick.
        handleClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resumed = false;
        // Clearing the handler first stops a pending timeout from toasting after the view is gone.
        // Then each outstanding request is cancelled and its id reset to 0.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (matchRequestId != 0) {
            ProtoRequest.cancel(matchRequestId);
            matchRequestId = 0;
        }
        if (createRequestId != 0) {
            ProtoRequest.cancel(createRequestId);
            createRequestId = 0;
        }
        if (joinRequestId != 0) {
            ProtoRequest.cancel(joinRequestId);
            joinRequestId = 0;
        }
    }

    @Override
    public void onEventMainThread(Message2 msg) {
        super.onEventMainThread(msg);
        switch (msg.what) {
            // Event 155 clears the requesting flag, allowing the close, create, single and start
            // taps again.
            case 155:
                requesting = false;
                break;
            default:
                break;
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
    public void onShow(Class<? extends BaseFragment> cls) {
        super.onShow(cls);
        // Posts event 169 each time this fragment is shown, after the base class handling.
        MessageBus.post(169);
    }

    @Override
    public void onSwitchToThis() {
        // Marks the settings controller visible to the user and asks the lobby view to refresh
        // when this page becomes the current one.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }
}

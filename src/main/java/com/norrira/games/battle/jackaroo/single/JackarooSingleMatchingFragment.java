/*
 * Drives the Jackaroo matching screen. It seats the local player and three empty opponent slots,
 * then fills them as team callbacks arrive. Once the fourth slot signals its end, it plays a
 * coin-fly animation and launches the game with the room id stored by onTeamStarted. A second path
 * handles reconnects: bus code 20 shows a reconnect dialog with a 30 s failure timer, and a later
 * login success rebuilds the game from the match info and sends a MATCH_REGAME request. One
 * handler holds every delayed task and is cleared by the failure dialog, login success, login
 * finished and teardown, while isMatchCancelled shuts off the reconnect path once set. bindViews
 * must run before initData, which uses the bound views.
 */
package com.norrira.games.battle.jackaroo.single;

import app.core.SessionHub;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityJackarooMatchingBinding;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.jackaroo.view.JackarooMatchWaitingView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.DeviceInfo2;
import app.util2.FormatUtils;
import app.util2.JsonUtils;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.team.TeamPresenter;
import app.team.TeamPresenterImpl;
import app.team.TeamView;

import event.Message2;
import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

import app.collection.view.CollectionViewUtils;
import app.collection.view.LoginCallback;

import com.opensource.svgaplayer.SVGACallback;

import app.session.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the team view callbacks, the login callbacks and the click listener for the top icon,
 * so the presenter, the login flow and the view layer all report into the same fields below.
 */
public class JackarooSingleMatchingFragment extends BaseMvpFragment<TeamPresenter> implements TeamView, LoginCallback, View.OnClickListener {
    /**
     * A single handler carries every delayed task here: the 10 s icon reveal, the 300 ms game
     * launch and the 30 s reconnect failure timer. removeCallbacksAndMessages(null) in the fail
     * dialog, login success, login finished and teardown drops all of them at once, including a
     * launch that is still pending.
     */
    public MainHandler handler = new MainHandler();
    public RelativeLayout rlMain;
    public ImageView ivLogo,ivCha,ivMatchingBg;
    public LudoSVGAView svgaStartGame;
    public JackarooMatchWaitingView waitingViewSelf, waitingViewOpponent1, waitingViewOpponent2, waitingViewOpponent3;
    /**
     * Set once updateTeamPlayers receives a non-empty list; the replay timeout finishes the screen
     * only while this is still false.
     */
    public boolean hasTeamMatched;
    /**
     * True only for the two complex Jackaroo mode values; it picks the logo and is passed to the
     * presenter and the tracking event.
     */
    public boolean isComplexMode;
    public String gameType;
    public LoadingDialog reconnectDialog;
    /**
     * Room id from onTeamStarted, used when the fourth slot's end listener launches the game;
     * handleLoginResponse uses its own long room id from the match info instead.
     */
    public String roomId;

    public RelativeLayout rlCoinFly;
    public ImageView ivCoin;
    public CustomTextView tvMoney, tvRank;
    /**
     * Stake; 500 until initData reads the "money" argument, which yields 0 if the bundle lacks
     * that key, per Bundle.getInt's default.
     */
    public int money = 500;
    public LudoSVGAView svgCoin;
    /**
     * Set when the coin fly begins; from then on showMatching keeps the screen open while matching
     * is still reported.
     */
    public boolean isFinishing;
    public boolean isResumed;
    /**
     * Read from the arguments; when true, initData sends the team request itself, and only then
     * are that request's Op 11 responses and timeout acted on.
     */
    public boolean isPlayAgain;
    public NoteDialog matchFailDialog;
    /**
     * Set by showMatchFailDialog and never reset here; once set, login success and reconnect
     * events are ignored.
     */
    public boolean isMatchCancelled;

    @Override
    public TeamPresenter createPresenter() {
        return new TeamPresenterImpl();
    }

    @Override
    public int setView() {
        return R.layout.activity_jackaroo_matching;
    }

    /**
     * The context comes from the activity held by the service registry preferences rather than
     * from the fragment's own attachment; coin views are created with it.
     */
    @Override
    public Context getContext2() {
        return ServiceRegistry.getInstance().getPreferences().getActivity();
    }

    /**
     * Pads the root by the platform status_bar_height dimen; if the identifier lookup returns 0,
     * the padding stays 0 and content starts at the top edge.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }
        this.rlMain.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public String customExtraPageName() {
        return GameTypeConstant.GameType.LUDO.getValue() + "_team_matching";
    }

    /**
     * Runs its setup only when arguments are present; with a null bundle there is no presenter
     * init, no listener and no timer. It reads the stake and mode, fills the labels, seats the
     * local player and arms the fourth slot's end listener. It also builds the reconnect dialog,
     * registers as a connect listener and schedules the icon reveal.
     */
    @Override
    public void initData() {
        MessageBus.post(175);
        Bundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getInt("money");
            gameType = bundle.getString("gameType");

            isComplexMode = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(gameType) || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(gameType);
            isPlayAgain = bundle.getBoolean("isPlayAgain");
            tvMoney.setText(FormatUtils.formatCount(money));
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.JACKAROO);
            // Payout label: the calculatePayout result for the stake with factor 2 and the game's
            // royalty, shortened by the local formatCount, so a payout of 12000 shows as "12.0K".
            tvRank.setText(formatCount(GameConfigManager.calculatePayout(money, 2, gameInfo.getRoyalty())));

            int serverVersion = DeviceInfo2.getAppVersion();
            // The start animation's callback is attached only when animations are on, the version
            // value is 0 or at least 300, and the zoom scale is above 2.0. In every other case the
            // SVGA view is stopped and hidden at once and the static background is shown instead.
            if (!DeviceInfo2.isAnimationsOff() && (serverVersion == 0 || serverVersion >= 300) && !(DeviceInfo2.getZoomScale() <= 2.0F)) {
                svgaStartGame.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        try {
                            // Guards against onDestroyView having nulled svgaStartGame before the
                            // animation reports its end.
                            if (svgaStartGame != null && ivMatchingBg != null) {
                                svgaStartGame.stopAnimation(true);
                                svgaStartGame.setVisibility(View.GONE);
                                ivMatchingBg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
            } else {
                try {
                    if (svgaStartGame != null && ivMatchingBg != null) {
                        svgaStartGame.stopAnimation(true);
                        svgaStartGame.setVisibility(View.GONE);
                        ivMatchingBg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            waitingViewSelf.setMatchEnd(true);
            // The local player always occupies the first slot, filled from the session and the
            // user manager; the other three start empty and are filled by updateTeamPlayers and
            // showTeamInvite.
            waitingViewSelf.setPlayerInfo(
                    ServiceRegistry.getInstance().getUserSession().getUserId(),
                    ServiceRegistry.getInstance().getUserSession().getNickName(),
                    ServiceRegistry.getInstance().getUserSession().getHeadImage(),
                    UserManager.getInstance().getBasicInfo().getFaceId(),
                    UserManager.getInstance().getGameInfo().getRealRoyLevel(), false, true);
            waitingViewOpponent1.setPlayerInfo(null);
            waitingViewOpponent2.setPlayerInfo(null);
            waitingViewOpponent3.setPlayerInfo(null);
            getPresenter().init();
            // Only the fourth slot's end signal drives the launch; the end events of the other
            // slots are not listened to here.
            waitingViewOpponent3.setMatchEndListener(new JackarooMatchWaitingView.MatchEndListener() {
                @Override
                public void onMatchStart() {

                }

                @Override
                public void onEnd() {
                    // A late end signal after the view is unbound returns here, so it never
                    // touches the coin overlay or schedules a launch.
                    if (!getBindFlag()) {
                        return;
                    }
                    // Marking finishing first keeps showMatching from closing the screen during
                    // the coin animation and the launch.
                    isFinishing = true;
                    rlCoinFly.setVisibility(View.VISIBLE);
                    // Five coins fly from each of the four slots toward the coin icon, twenty
                    // animated views in all, each added to the overlay made visible just above.
                    animateCoinFly(waitingViewSelf, ivCoin, 5);
                    animateCoinFly(waitingViewOpponent1, ivCoin, 5);
                    animateCoinFly(waitingViewOpponent2, ivCoin, 5);
                    animateCoinFly(waitingViewOpponent3, ivCoin, 5);
                    SoundManager.playAddBet(null);
                    // Launches the game 300 ms after the coins start, using the room id from
                    // onTeamStarted and the stored stake and type. The task sits on the shared
                    // handler, so any clear in the meantime drops this launch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                            gamePlayDetailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(GameTypeConstant.GameType.JACKAROO.getId())));
                            gamePlayDetailInfo.setLocal(false);
                            gamePlayDetailInfo.setPrivate(false);
                            gamePlayDetailInfo.setVip(false);
                            gamePlayDetailInfo.setMoney(money);
                            gamePlayDetailInfo.setGameType(gameType);
                            GameFragment.startGameWithFlag(true, ServiceRegistry.getInstance().getPreferences().getActivity(), roomId, gamePlayDetailInfo);
                        }
                    }, 300);
                    // The coin-open SVGA plays once. When it finishes, the overlay is hidden, but
                    // only while bound, and startGame is called with the same detail built again.
                    svgCoin.setLoops(1);
                    svgCoin.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (getBindFlag()) {
                                if (rlCoinFly != null) {
                                    rlCoinFly.setVisibility(View.GONE);
                                }
                            }
                            GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                            gamePlayDetailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(GameTypeConstant.GameType.JACKAROO.getId())));
                            gamePlayDetailInfo.setLocal(false);
                            gamePlayDetailInfo.setPrivate(false);
                            gamePlayDetailInfo.setVip(false);
                            gamePlayDetailInfo.setMoney(money);
                            gamePlayDetailInfo.setGameType(gameType);
                            GameFragment.startGame(ServiceRegistry.getInstance().getPreferences().getActivity(), roomId, gamePlayDetailInfo);
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                    svgCoin.play("coin_open");
                }
            });
            // Shown on bus code 20, this dialog counts down 30 s and then calls
            // showMatchFailDialog through its completion callback. It is bound to this fragment
            // and detached in onDestroyView.
            reconnectDialog = new LoadingDialog(getActivityContext());
            reconnectDialog.setBindFragment(this);
            reconnectDialog.setTips(ResourceUtils.getString(R.string.re_connect));
            reconnectDialog.setCountdownMillis(30 * 1000);
            reconnectDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
                @Override
                public void onComplete() {
                    showMatchFailDialog();
                }
            });
            // Registers this fragment as a connect listener; onDestroyView removes it, so the two
            // calls must stay paired.
            ServiceRegistry.getInstance().getPreferences().addConnectListener(this);

            // Show the cancel button after 10 seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs only if nothing cleared the handler in the first 10 s; the fail
                    // dialog, login success and destroy all clear it. The static background is shown
                    // only if still hidden.
                    if (ivCha != null) {
                        ivCha.setVisibility(View.VISIBLE);
                    }
                    if (!ViewUtils.isVisible(ivMatchingBg)) {
                        ViewUtils.show(ivMatchingBg);
                    }
                }
            }, 10 * 1000);

            // The logo follows the mode: the complex image for the two complex values, the simple
            // image for every other type.
            ivLogo.setImageResource(isComplexMode ? R.drawable.battle_jackroo_create_complex_logo_ic : R.drawable.battle_jackroo_create_simple_logo_ic);

            // On a replay the TEAM request goes out immediately, with no tap on the icon needed.
            if (isPlayAgain) {
                requestTeamMatch();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    /**
     * Binds the layout through view binding on mRootView and assigns every view field used
     * elsewhere. The background field comes from the binding's ivMatingBg and the rank label from
     * tvRank1.
     */
    private void bindViews() {
        ActivityJackarooMatchingBinding binding = ActivityJackarooMatchingBinding.bind(mRootView);
        ivLogo = binding.ivLogo;
        svgaStartGame = binding.svgaStartGame;
        rlMain = binding.rlMain;
        rlCoinFly = binding.rlCoinFly;
        ivMatchingBg = binding.ivMatingBg;
        tvMoney = binding.tvMoney;
        tvRank = binding.tvRank1;
        waitingViewSelf = binding.teamMatchWaitingView1;
        waitingViewOpponent1 = binding.teamMatchWaitingView2;
        waitingViewOpponent2 = binding.teamMatchWaitingView3;
        waitingViewOpponent3 = binding.teamMatchWaitingView4;
        svgCoin = binding.svgCoin;
        ivCoin = binding.ivCoin;
        ivCha = binding.ivCha;
        // Icon taps go through onClick to onChaClick; onBackPressed also triggers this click once
        // the icon is visible.
        ivCha.setOnClickListener(this);
    }


    /**
     * Animates count coin images in a straight line from fromView to toView. Each starts at
     * fromView's window left plus a third of its width, at its top, and ends at toView's left plus
     * a quarter of its width, at its top. With fromView at x=100 and width 90, coins leave at
     * x=130. Each coin runs 400 ms linearly, staggered by 80 ms, so five coins start at 0, 80,
     * 160, 240 and 320 ms, and the last lands at 720 ms.
     */
    private void animateCoinFly(View fromView, View toView, int count) {
        for (int i = 0; i < count; i++) {
            // Each coin gets a fresh position buffer, captured by its own update listener, so
            // concurrent animators never overwrite each other's coordinates.
            float[] mCurrentPosition = new float[2];
            final ImageView coinView = new ImageView(getContext2());
            coinView.setImageResource(R.drawable.coin);
            float scale = getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (33 * scale), (int) (33 * scale));
            rlCoinFly.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            rlCoinFly.addView(coinView, layoutParams);
            // The coin stays hidden until its first animation frame, so it does not sit at the
            // overlay's origin during its start delay.
            coinView.setVisibility(View.INVISIBLE);

            int[] l1 = new int[2];
            fromView.getLocationInWindow(l1);
            int[] l2 = new int[2];
            toView.getLocationInWindow(l2);
            // The width offset uses integer division, so widths of 90 and 91 both give an offset
            // of 30.
            float startX = l1[0] + fromView.getWidth() / 3;
            float startY = l1[1];
            float endX = l2[0] + toView.getWidth() / 4;
            float endY = l2[1];

            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            PathMeasure mPathMeasure = new PathMeasure(path, false);
            // Animates the distance along the path from 0 to its length; getPosTan turns each
            // distance into an x,y point, which is applied as the translation.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
            valueAnimator.setDuration(400);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!getBindFlag()) {
                        return;
                    }
                    float value = (Float) animation.getAnimatedValue();
                    mPathMeasure.getPosTan(value, mCurrentPosition, null);
                    coinView.setVisibility(View.VISIBLE);
                    coinView.setTranslationX(mCurrentPosition[0]);
                    coinView.setTranslationY(mCurrentPosition[1]);
                }
            });
            // Only the first coin of each batch pulses the target icon on arrival; with count 1,
            // just this branch runs. Every branch removes its coin from the overlay when done, but
            // only while the fragment is still bound.
            if (i == 0) {
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getBindFlag()) {
                            pulseView(ivCoin);
                            if (rlCoinFly != null) {
                                rlCoinFly.removeView(coinView);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (i < (count - 1)) {
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getBindFlag()) {
                            if (rlCoinFly != null) {
                                rlCoinFly.removeView(coinView);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (i == (count - 1)) {
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getBindFlag()) {
                            if (rlCoinFly != null) {
                                rlCoinFly.removeView(coinView);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
            // Stagger: coin i waits i*80 ms before it starts.
            valueAnimator.setStartDelay(i * 80);
            valueAnimator.start();
        }
    }

    /**
     * Shortens counts for labels. Values below 10000, negatives included, print as they are.
     * Larger ones become K, M or B, divided by 1000, 1000000 or 1000000000 as a double without
     * rounding. For example, 12345 gives "12.345K", 2500000 gives "2.5M" and 3000000000 gives
     * "3.0B".
     */
    private String formatCount(long count) {
        String count2 = "";
        if (count < 10000) {
            count2 = "" + count;
        } else if (count >= 10000 && count < 1000000) {
            count2 = count / 1000.0 + "K";
        } else if (count >= 1000000 && count < 1000000000) {
            count2 = count / 1000000.0 + "M";
        } else if (count >= 1000000000) {
            count2 = count / 1000000000.0 + "B";
        }
        return count2;
    }

    /**
     * Rejoins a match after login. Missing match info or token closes the screen with a toast.
     * Otherwise it builds the game JSON, converts the players, posts bus code 36 with the game id
     * and sends MATCH_REGAME with Op 1. Only a SUCCESS result starts the game with that JSON; any
     * other result toasts and closes. If the user manager has no login info, nothing after the
     * token check happens.
     */
    private void handleLoginResponse(HallProtobuf.LoginResponse response) {
        HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();

        if (matchInfo == null || !matchInfo.hasToken()) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
            ServiceRegistry.getInstance().getPreferences().closeCurrent();
            return;
        }
        int gameId = matchInfo.getGameId();
        long roomId = matchInfo.getRoomid();
        String token = matchInfo.getToken();
        String host = matchInfo.getHost();
        int port = matchInfo.getPort();
        List<HallProtobuf.PlayerShowInfo> playerList = matchInfo.getPlayerList();

        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            ProtocolStringList domainsList = matchInfo.getDomainsList();
            JSONArray socketUrlList = new JSONArray();
            List<ByteString> byteStringList = domainsList.asByteStringList();

            // Domains are read as UTF-8 byte strings; an empty list leaves socketUrlList as an
            // empty array.
            if (CollectionUtils2.isNotEmpty(byteStringList)) {
                for (ByteString item : byteStringList) {
                    socketUrlList.put(item.toStringUtf8());
                }
            }

            int idx = loginInfo.getId();
            Map<String, Object> map = new HashMap<>();
            map.put("roomid", roomId);
            map.put("token", token);
            map.put("idx", idx);
            map.put("host", host);
            map.put("ip", "");
            map.put("port", port);
            map.put("gameid", gameId);
            map.put("url", matchInfo.getUrl());
            map.put("serverId", matchInfo.getServerId());
            // The map is serialized first and then reparsed, so the JSONArray can be added as a
            // real array; on a JSONException the string is kept without socketUrlList.
            String game = JsonUtils.toJson(map);
            try {
                JSONObject jsonObject = new JSONObject(game);
                jsonObject.put("socketUrlList", socketUrlList);
                game = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String gameJson = game;
            List<Player> playerInfos = new ArrayList<>();
            if (playerList != null && !playerList.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo player : playerList) {
                    // 转换每个PlayerShowInfo对象并添加到结果列表中
                    Player localPlayer = Player.transform(player);
                    playerInfos.add(localPlayer);
                }
            }
            // The activity is captured before the request is sent, so the response callback starts
            // the game on that same activity.
            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
            MessageBus.post(36, gameId);

            SocketManager.request(HallProtobuf.MatchReGameResponse.class)
                    .setRetryCount(HallProtobuf.Command.MATCH_REGAME.getNumber())
                    .setTargetClass(HallProtobuf.MatchReGameRequest.class)
                    .putParam("Command", HallProtobuf.Command.MATCH_REGAME)
                    .putParam("Idx", idx)
                    .putParam("Roomid", roomId)
                    .putParam("Op", 1)
                    .send(new ResponseHandler<HallProtobuf.MatchReGameResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.MatchReGameResponse> response) {
                            HallProtobuf.MatchReGameResponse data = response.getData();
                            if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                                gamePlayDetailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
                                gamePlayDetailInfo.setRoomId(roomId);
                                gamePlayDetailInfo.setNumbers(matchInfo.getPlayerCount());
                                gamePlayDetailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                                gamePlayDetailInfo.setPlayerInfoList(playerInfos);
                                gamePlayDetailInfo.setMoney(money);
                                gamePlayDetailInfo.setGameType(gameType);

                                GameFragment.startGameDefault(activity, gameJson, gamePlayDetailInfo);
                            } else {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.game_has_finished));
                                ServiceRegistry.getInstance().getPreferences().closeCurrent();
                            }
                        }
                    });
        }
    }

    /**
     * Fills opponent slots from a team list; an empty or null list returns without setting
     * hasTeamMatched. The first opponent is set only if that slot is empty and the list has at
     * least two entries: index 1 when index 0 is the local user, otherwise index 0. Every other
     * player then fills slots three and four in list order. With self A, the list [A, B, C, D]
     * seats B, C and D, while [B, A] seats only B.
     */
    private void updateTeamPlayers(List<HallProtobuf.TeamPlayerShowInfo> teamPlayers) {
        if (CollectionUtils2.isEmpty(teamPlayers)) {
            return;
        }
        hasTeamMatched = true;
        List<HallProtobuf.TeamPlayerShowInfo> others = new ArrayList<>();
        if (waitingViewOpponent1.getPlayerInfo() == null && CollectionUtils2.size(teamPlayers) > 1) {
            if (teamPlayers.get(0).getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId()) {
                waitingViewOpponent1.setPlayerInfo(teamPlayers.get(1));
            } else {
                waitingViewOpponent1.setPlayerInfo(teamPlayers.get(0));
            }
        }
        for (HallProtobuf.TeamPlayerShowInfo player : teamPlayers) {
            // Players are collected only when both the self slot and the first-opponent slot hold
            // info; otherwise others stays empty and slots three and four keep their contents.
            if (waitingViewSelf.getPlayerInfo() != null && player.getIdx() != waitingViewSelf.getPlayerInfo().getIdx()
                    && waitingViewOpponent1.getPlayerInfo() != null && player.getIdx() != waitingViewOpponent1.getPlayerInfo().getIdx()) {
                others.add(player);
            }
        }
        if (CollectionUtils2.size(others) > 0) {
            waitingViewOpponent2.setPlayerInfo(others.get(0));
        }
        if (CollectionUtils2.size(others) > 1) {
            waitingViewOpponent3.setPlayerInfo(others.get(1));
        }
    }

    /**
     * Seats the players first, then stores the room id that the fourth slot's end listener
     * launches with.
     */
    @Override
    public void onTeamStarted(String roomId, List<HallProtobuf.TeamPlayerShowInfo> teamPlayers) {
        updateTeamPlayers(teamPlayers);
        this.roomId = roomId;
    }

    /**
     * Acts only while this fragment is the visible one. A not-matching report always finishes the
     * screen. A matching report also finishes it, unless the coin animation has begun.
     */
    public void showMatching(boolean isMatching) {
        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() == this) {
            if (!isMatching) {
                finish();
                return;
            }
            if (!isFinishing) {
                finish();
            }
        }
    }

    /**
     * A missing response or fewer than two players empties every opponent slot; responses with two
     * or more players leave the slots unchanged.
     */
    @Override
    public void showTeamKick(HallProtobuf.TeamResponse teamResponse) {
        if (teamResponse == null || CollectionUtils2.size(teamResponse.getPlayerList()) < 2) {
            waitingViewOpponent1.setPlayerInfo(null);
            if (waitingViewOpponent2.getPlayerInfo() != null) {
                waitingViewOpponent2.setPlayerInfo(null);
            }
            if (waitingViewOpponent3.getPlayerInfo() != null) {
                waitingViewOpponent3.setPlayerInfo(null);
            }
        }
    }

    /**
     * Seats only the first opponent, with the same index rule as updateTeamPlayers, but overwrites
     * that slot even when it is already filled.
     */
    @Override
    public void showTeamInvite(HallProtobuf.TeamResponse teamResponse) {
        List<HallProtobuf.TeamPlayerShowInfo> playerList = teamResponse.getPlayerList();
        if (CollectionUtils2.size(playerList) > 1) {
            if (playerList.get(0).getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId()) {
                waitingViewOpponent1.setPlayerInfo(playerList.get(1));
            } else {
                waitingViewOpponent1.setPlayerInfo(playerList.get(0));
            }
        }
    }

    /**
     * Maps the error code to a message and closes the screen. NO_MONEY instead opens the recommend
     * dialog and closes only when that dialog is dismissed. Codes not listed fall through to the
     * generic match-failed toast. The numeric 1104 branch checks getCode for null before reading
     * its number.
     */
    @Override
    public void showTeamError(HallProtobuf.TeamResponse teamResponse) {
        if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_server) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_no_server));
            finish();
        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_money) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_no_money));
            finish();
        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_match_fail_canceled) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail_canceled));
            finish();
        } else if (teamResponse.getCode() != null && teamResponse.getCode().getNumber() == 1104) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.match_game_fail_1104));
            finish();
        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
            ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, money, false, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
            // The localized text carries an "XXX" placeholder, which is replaced by the punishment
            // end time formatted to minutes.
            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
            finish();
        } else {
            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
            finish();
        }
    }

    @Override
    public void showMatchStatus(int count) {
    }

    @Override
    public void onClick(View v) {
        onChaClick(v);
    }

    /**
     * Needs a network connection; without one it shows a toast and returns. It reports tracking
     * event 10268 with the game id, the mode id, the complex flag, fixed 5 and 4, and the stake.
     * It then asks the presenter for a team match with the current settings. getMode receives
     * JACKAROO_BASIC as its fallback argument.
     */
    public void onChaClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cha) {
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
            if (mode != null) {
                EventReporter.trackEventType1(10268, GameTypeConstant.GameType.JACKAROO.getId() + "," + mode.getId() +
                        "," + (isComplexMode ? 1 : 0) + ",5,4," + money);
            }
            SoundManager.playClosePanel();
            getPresenter().requestTeamMatch(isComplexMode, gameType, money, GameTypeConstant.GameType.JACKAROO.getId());
        }
    }

    /**
     * Does nothing when logged out. Otherwise it marks the match cancelled, clears every pending
     * handler task (the icon reveal, the 30 s timer, a pending launch) and dismisses the reconnect
     * dialog. A new confirm-only dialog is created only when none is showing, so repeated calls do
     * not stack. Confirming closes the current page only if a fragment of this class is still
     * visible.
     */
    private void showMatchFailDialog() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        isMatchCancelled = true;
        handler.removeCallbacksAndMessages(null);
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
        if (matchFailDialog == null || !matchFailDialog.isShowing()) {
            matchFailDialog = new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooSingleMatchingFragment) {
                        ServiceRegistry.getInstance().getPreferences().closeCurrent();
                    }
                }
            }).setContentText(ResourceUtils.getString(R.string.match_failed))
                    .setYesText(ResourceUtils.getString(R.string.confirm))
                    .setShowNoButton(false);
            matchFailDialog.setBindFragment(this);
            matchFailDialog.show();
        }
    }

    /**
     * Ignored unless a fragment of this class is visible and the match has not been cancelled.
     * Otherwise pending tasks, including the 30 s failure timer, are cleared before the response
     * is handled.
     */
    @Override
    public void handleLoginSuccess(HallProtobuf.LoginResponse response) {
        if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooSingleMatchingFragment) || isMatchCancelled) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
        handleLoginResponse(response);
    }

    @Override
    public void handleLoginError(int errorCode) {
        CollectionViewUtils.bindLoginView(this, errorCode);
    }

    /**
     * Clears pending tasks and shows the failure dialog; the dialog itself returns early when
     * logged out.
     */
    @Override
    public void onLoginFinished() {
        handler.removeCallbacksAndMessages(null);
        showMatchFailDialog();
    }

    /**
     * Sends a TEAM request with Op 11 for two players in the sports-mode group, carrying the
     * stake. The protobuf game type starts as JACKAROO_BASIC and is replaced by the one whose
     * number equals the mode id, when forNumber finds one. Responses are acted on only when they
     * carry Op 11 and this is a replay.
     */
    public final void requestTeamMatch() {
        HallProtobuf.GameType gameType = HallProtobuf.GameType.JACKAROO_BASIC;
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(this.gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (ludoMode != null) {
            HallProtobuf.GameType newGameType = HallProtobuf.GameType.forNumber(ludoMode.getId());
            if (newGameType != null) {
                gameType = newGameType;
            }
        }

        SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 11)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .putParam("PlayerNum", 2)
                .putParam("GameGroup", HallProtobuf.GameGroup.SPORTS_MODE)
                .putParam("GameType", gameType)
                .putParam("GamePay", money)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        if (response.getData().getOp() == 11 && isPlayAgain) {
                            HallProtobuf.TeamResponse data = response.getData();
                            // On failure, the screen is closed first if visible. NO_MONEY then
                            // shows the simple recommend dialog and a punishment shows its end
                            // time. The wrong-info, closed and version codes toast and close the
                            // current page. Any other failure only closes the screen.
                            if (data.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() == JackarooSingleMatchingFragment.this) {
                                    finish();
                                }
                                if (data.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, money);
                                    return;
                                } else if (data.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(data.getPunishEndTime())));
                                    return;
                                } else if (data.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                                    ServiceRegistry.getInstance().getPreferences().closeCurrent();
                                    return;
                                } else if (data.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_247));
                                    ServiceRegistry.getInstance().getPreferences().closeCurrent();
                                    return;
                                } else if (data.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_247));
                                    ServiceRegistry.getInstance().getPreferences().closeCurrent();
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        super.onTimeOut();
                        if (isPlayAgain && !hasTeamMatched) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() == JackarooSingleMatchingFragment.this) {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Animates values from 1 to 1.2 and back, four times over 1200 ms, and applies each value as
     * scaleX and scaleY, so the coin icon pulses as each batch's first coin lands. The update
     * listener is added right after start and still receives the frames that follow.
     */
    public void pulseView(View view) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{1f, 1.2f, 1f, 1.2f, 1f, 1.2f, 1f, 1.2f, 1f}).setDuration(1200);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }

    /**
     * Teardown undoes initData: the reconnect dialog is dismissed and detached, all handler tasks
     * are dropped and the connect listener is removed. The start animation is stopped and its
     * field nulled, so late callbacks skip it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResumed = false;
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
            reconnectDialog.setCompleteCallback(null);
            reconnectDialog.setBindFragment();
        }
        handler.removeCallbacksAndMessages(null);
        if (svgaStartGame != null) {
            svgaStartGame.stopAnimation(true);
            svgaStartGame = null;
        }
        ServiceRegistry.getInstance().getPreferences().removeConnectListener(this);
    }

    /**
     * Back acts like a tap on the top icon, but only once that icon is visible after the 10 s
     * reveal; earlier back presses do nothing.
     */
    @Override
    public void onBackPressed() {
        if (ivCha != null && ivCha.getVisibility() == View.VISIBLE) {
            ivCha.performClick();
        }
    }

    @Override
    public void onSwitchToThis() {
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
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

    /**
     * On bus code 20, this runs only when logged in, not cancelled and with the matching screen on
     * top. It then shows the reconnect dialog and arms a 30 s failure timer on the handler. Both
     * that timer and the dialog's own 30 s countdown lead to showMatchFailDialog, whose showing
     * check keeps it to one dialog.
     */
    @Override
    public void onEventMainThread(Message2 message2) {
        super.onEventMainThread(message2);
        if (message2.what == 20) {
            if (!UserManager.getInstance().isLoggedIn() || isMatchCancelled) {
                return;
            }
            if (!isMatchPageTop()) {
                return;
            }
            if (reconnectDialog != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showMatchFailDialog();
                    }
                }, 30 * 1000);
                reconnectDialog.show();
            }
        }
    }

    /**
     * Returns true only when the visible fragment is of this class; a GameFragment or anything
     * else gives false.
     */
    private boolean isMatchPageTop() {
        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof GameFragment) {
            return false;
        } else if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooSingleMatchingFragment) {
            return true;
        }
        return false;
    }
}

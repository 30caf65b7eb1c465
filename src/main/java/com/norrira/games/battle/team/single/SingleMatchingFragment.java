/*
 * Runs the 4-player team matching screen: it shows the local user plus up to three matched
 * players, and when the last seat finishes, plays a coin animation and launches the team game.
 * Arguments read in initData set the stake, mode and game id, which are reused for prize text,
 * analytics and every GamePlayDetailInfo built later. The presenter feeds roster updates through
 * onTeamStarted, showTeamInvite, showTeamKick and showTeamError. The lobby feeds reconnect signals
 * through onEventMainThread, onLoginResponse and onRefreshComplete. One MainHandler holds every
 * delayed task, so clearing it in one place also cancels the close-button reveal, the reconnect
 * timeout and the delayed game start.
 */
package com.norrira.games.battle.team.single;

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
import com.example.battle.databinding.ActivityTeamMatchingBinding;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.RecentGameMode;
import com.norrira.games.battle.team.view.TeamMatchWaitingView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.ConfirmDialog;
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
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.FormatUtils;

import response.ResponseCallback;
import response.ProtoResponse;
import request.ProtoRequest;
import app.team.TeamPresenter;
import app.team.TeamPresenterImpl;
import app.team.TeamView;

import event.Message2;
import event.MessageBus;

import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.session.UserManager;

import app.core.SessionHub;
import devicemetrics.RamSpec;
import app.game.ServiceRegistry;

import app.lobby.ui.LobbyNavigator;
import app.lobby.ui.LobbyCallback;

import com.opensource.svgaplayer.SVGACallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleMatchingFragment extends BaseMvpFragment<TeamPresenter>
		implements TeamView, LobbyCallback, View.OnClickListener {

	public LudoSVGAView startGameView;
	public RelativeLayout mainLayout;
	public ImageView matingBg;
	public CustomTextView moneyText;

	/**
	 * Stake passed in the arguments; it stays 500 when initData returns early on a null Bundle.
	 */
	public int money = 500;
	/**
	 * Assigned only in onTeamStarted and read when the game is launched, so it is null if the
	 * seats fill before that callback.
	 */
	public String teamId;
	// 底池金币象数量
	public CustomTextView rank1Text;


	public TeamMatchWaitingView waitingView1;
	public TeamMatchWaitingView waitingView2;
	public TeamMatchWaitingView waitingView3;
	public TeamMatchWaitingView waitingView4;


	public RelativeLayout coinFlyLayout;
	public LudoSVGAView coinSvgView;

	public ImageView coinImage;
	public ImageView chaImage;

	public LoadingDialog countdownDialog;
	/**
	 * Set true in onResume and false in onDestroyView.
	 */
	public boolean resumed;
	public ConfirmDialog confirmDialog;
	/**
	 * Once true, later login responses and reconnect events are ignored, so a failed match cannot
	 * be revived.
	 */
	public boolean matchFailed;
	/**
	 * Shared by the 10-second close-button reveal, the 300 ms game start and the 30-second
	 * reconnect timeout; every removeCallbacksAndMessages(null) call cancels all of them together.
	 */
	public MainHandler handler = new MainHandler();

	public boolean isMagic;
	public String gameType;
	public int gameId;

	public ImageView logoView;

	@Override public void initViews() {
		super.initViews();
		// initData dereferences the bound views, so the binding must be set up here first.
		bindViews();
	}

	@Override public int setView() {
		return R.layout.activity_team_matching;
	}

	@Override public void initData() {
		Bundle args = getArguments();
		if (args == null) {
			return;
		}

		// getInt returns 0 when "money" is absent, so the field default only survives a missing
		// Bundle.
		money = args.getInt("money");
		gameType = args.getString("gameType");
		isMagic = args.getBoolean("isMagic");
		gameId = args.getInt("gameId", GameTypeConstant.GameType.LUDO.getId());
		moneyText.setText(FormatUtils.formatNumber(money));


		GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType);
		// Only these four Ludo modes are saved as the recent game mode, keyed by the user's idx;
		// -2 is stored as passed.
		if(GameTypeConstant.LudoMode.CLASSIC.equals(mode) ||
			GameTypeConstant.LudoMode.MASTER.equals(mode) ||
			GameTypeConstant.LudoMode.QUICK.equals(mode)||
			GameTypeConstant.LudoMode.ARROW.equals(mode)){
			RecentGameMode recentGameMode = new RecentGameMode(gameId,money,-2,gameType,isMagic);
			Sputils.putEncodedApply("guide_recent_game_mode" + UserManager.getInstance().getBasicInfo().
							getIdx(),
					JsonUtils.toJson(recentGameMode));
		}

		if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
			logoView.setImageResource(R.drawable.logo_carrom_4ren_team);
		} else {
			logoView.setImageResource(R.drawable.battle_team_entr_ic);
		}


		GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));
		// The prize shown is calculatePrize(money, 2, royalty) passed through formatMoney.
		rank1Text.setText(formatMoney(GameConfigManager.calculatePayout(money, 2,
				gameInfo.getRoyalty())));

		int level = DeviceInfo2.getAppVersion();
		// The intro SVGA is skipped on weak devices: a nonzero score below 300, or 2 GB of memory
		// or less, shows the static background at once. A score of 0 does not count as weak by
		// itself.
		if (DeviceInfo2.isLowEndDevice() || (level != 0 && level < 300) || RamSpec.totalRamGb() <= 2f) {
			try {
				//启动困难
				if (startGameView != null && matingBg != null) {
					startGameView.stopAnimation(true);
					startGameView.setVisibility(View.GONE);
					matingBg.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// On capable devices the intro plays, and the static background replaces it only when
			// playback finishes.
			startGameView.setCallback(new SVGACallback() {
				@Override
				public void onFinished() {
					try {
						if (startGameView != null && matingBg != null) {
							startGameView.stopAnimation(true);
							startGameView.setVisibility(View.GONE);
							matingBg.setVisibility(View.VISIBLE);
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
				public void onStep(int i, double v) {

				}
			});
		}


		// Seat 1 is always the local user, shown as already matched.
		waitingView1.setMatchEnd(true);
		waitingView1.setPlayerInfo(SessionHub.getInstance().getShopService().getLevel(),
				SessionHub.getInstance().getShopService().getNickName(),
				SessionHub.getInstance().getShopService().getSessionKey(), UserManager.getInstance()
				.getBasicInfo().getFaceId(), UserManager.getInstance().getGameInfo().getRealRoyLevel(), false, true);

		waitingView2.setPlayerInfo(null);
		waitingView3.setPlayerInfo(null);
		waitingView4.setPlayerInfo(null);

		// The presenter starts only after every seat is reset, so roster callbacks fill empty
		// views.
		getPresenter().init();
		// Seat 4 finishing is treated as the whole team being ready and drives the launch
		// sequence.
		waitingView4.setMatchEndListener(new TeamMatchWaitingView.MatchEndListener() {
			@Override public void onMatchStart() {

			}

			@Override public void onEnd() {
				// The callback can arrive after the view is torn down; getBindFlag guards against
				// touching released views.
				if (!getBindFlag()) {
					return;
				}
				coinFlyLayout.setVisibility(View.VISIBLE);
				// Five coins fly from each of the four seats toward coinImage, 20 animations in
				// all.
				flyCoins(waitingView1, coinImage, 5);
				flyCoins(waitingView2, coinImage, 5);
				flyCoins(waitingView3, coinImage, 5);
				flyCoins(waitingView4, coinImage, 5);
				SoundManager.playAddBet(null);
				// Launches the game 300 ms after the coins start, while the coin SVGA continues.
				// Its onFinished opens the game again through openTeamGame with the same detail
				// fields.
				handler.postDelayed(new Runnable() {
					@Override public void run() {

						GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
						playDetailInfo.setGameInfo(GameConfigManager.getInstance()
								.getGameInfo(GameTypeConstant.GameType
										.getGameType(gameId)));
						playDetailInfo.setLocal(false);
						playDetailInfo.setPrivate(false);
						playDetailInfo.setVip(false);
						playDetailInfo.setMoney(money);
						playDetailInfo.setGameType(gameType);
						playDetailInfo.setMagic(isMagic);
						GameFragment.startGameWithFlag(true,
								SessionHub.getInstance().getLobbyView()
										.getHostActivity(), teamId, playDetailInfo);
					}
				}, 300);

				coinSvgView.setLoops(1);
				coinSvgView.setCallback(new SVGACallback() {
					@Override
					public void onFinished() {
						// Only the overlay hide depends on the binding; the game open below runs
						// even when the view is gone.
						if (getBindFlag()) {
							if (coinFlyLayout != null) {
								coinFlyLayout.setVisibility(View.GONE);
							}
						}
						GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
						playDetailInfo.setGameInfo(GameConfigManager.getInstance()
								.getGameInfo(GameTypeConstant.GameType
										.getGameType(gameId)));
						playDetailInfo.setLocal(false);
						playDetailInfo.setPrivate(false);
						playDetailInfo.setVip(false);
						playDetailInfo.setMoney(money);
						playDetailInfo.setGameType(gameType);
						playDetailInfo.setMagic(isMagic);
						GameFragment.startGame(SessionHub.getInstance().getLobbyView()
										.getHostActivity(),
								teamId,
								playDetailInfo);
					}

					@Override
					public void onPause() {

					}

					@Override
					public void onRepeat() {

					}

					@Override
					public void onStep(int i, double v) {

					}
				});
				coinSvgView.play("coin_open");
			}
		});

		countdownDialog = new LoadingDialog(getActivityContext());
		countdownDialog.setBindFragment(this);
		countdownDialog.setTips(ResourceUtils.getString(R.string.re_connect));
		// 30 * 1000 ms, so the reconnect dialog declares failure after 30 seconds.
		countdownDialog.setCountdownMillis(30 * 1000);
		countdownDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
			@Override
			public void onComplete() {
				showMatchFailed();
			}
		});

		// Registered here and unregistered in onDestroyView, so login and refresh callbacks reach
		// this fragment only while its view exists.
		SessionHub.getInstance().getLobbyView().setCallback(this);

		// The close button appears only after 10 seconds, and the static background is forced
		// visible if the intro is still covering it. onLoginResponse and showMatchFailed cancel
		// this task by clearing the handler.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (chaImage != null) {
					chaImage.setVisibility(View.VISIBLE);
				}
				if (!ViewUtils.isVisible(matingBg)) {
					ViewUtils.show(matingBg);
				}
			}
		}, 10 * 1000);
	}


	@Override public void onTabSelected(int arg0) {
		LobbyNavigator.showTab(this, arg0);
	}

	/**
	 * Turns the login response's match info into a reconnect payload, asks the server to rejoin
	 * the room (MATCH_REGAME, Op 1) and enters the game only on SUCCESS. Without a token the match
	 * counts as failed and the screen goes back.
	 */
	private void handleLoginResponse(HallProtobuf.LoginResponse loginResponse) {
		HallProtobuf.MatchInfo matchInfo = loginResponse.getMatchInfo();
		if (matchInfo == null || !matchInfo.hasToken()) {
			ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
			ServiceRegistry.getInstance().getPreferences().closeCurrent();
			return;
		}

		// This local gameId shadows the field; the server's value wins for the payload and the
		// game info lookup.
		int gameId = matchInfo.getGameId();
		long roomId = matchInfo.getRoomid();
		String token = matchInfo.getToken();
		String host = matchInfo.getHost();
		int port = matchInfo.getPort();

		List<HallProtobuf.PlayerShowInfo> playerShowInfoList = matchInfo.getPlayerList();

		LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
		// A null login info returns silently, with no toast and no navigation.
		if (loginInfo == null) {
			return;
		}

		ProtocolStringList host_url_list = matchInfo.getDomainsList();
		JSONArray array = new JSONArray();

		List<ByteString> aList = host_url_list.asByteStringList();
		if (CollectionUtils2.isNotEmpty(aList)) {
			for (ByteString url : aList) {
				// Each server domain is decoded as UTF-8 and later attached as the socketUrlList
				// JSON array.
				array.put(url.toStringUtf8());
			}
		}

		int idx = loginInfo.getId();

		Map<String, Object> map = new HashMap<>();
		map.put("roomid", roomId);//房间号
		map.put("token", token);
		map.put("idx", idx);
		map.put("host", host);
		map.put("ip", "");
		map.put("port", port);
		map.put("gameid", gameId);
		map.put("url", matchInfo.getUrl());
		map.put("serverId", matchInfo.getServerId());

		String extraGame_String = JsonUtils.toJson(map);

		try {
			// The map is serialised first and then reparsed, because the JSONArray is added to the
			// JSONObject after serialisation. On a JSONException the string is sent without
			// socketUrlList.
			JSONObject object = new JSONObject(extraGame_String);
			object.put("socketUrlList", array);
			extraGame_String = object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		int player_count = matchInfo.getPlayerCount();
		boolean is_private = matchInfo.getIsPrivate() == 1;
		ArrayList<Player> playerInfoList = new ArrayList<>();
		if (playerShowInfoList != null && !playerShowInfoList.isEmpty()) {
			for (HallProtobuf.PlayerShowInfo playerInfo : playerShowInfoList) {
				playerInfoList.add(Player.transform(playerInfo));
			}
		}

		// The callback below needs an effectively final copy, because extraGame_String is
		// reassigned in the try block.
		final String finalExtraGame_String = extraGame_String;
		Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();

		MessageBus.post(36, gameId);

		ProtoRequest.create(HallProtobuf.MatchReGameResponse.class).
				command(HallProtobuf.Command.MATCH_REGAME_VALUE).
				request(HallProtobuf.MatchReGameRequest.class).

				param("Command", HallProtobuf.Command.MATCH_REGAME).
				param("Idx", idx).
				param("Roomid", roomId).
				param("Op", 1).
				send(new ResponseCallback<HallProtobuf.MatchReGameResponse>() {
					@Override public void onResponse(ProtoResponse<HallProtobuf.MatchReGameResponse> response) {
						HallProtobuf.MatchReGameResponse res = response.getData();
						// money, gameType and isMagic come from this fragment's arguments; room,
						// player count, privacy and players come from the server.
						if (res.getResult() == HallProtobuf.OperateResult.SUCCESS) {
							GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
							playDetailInfo.setGameInfo(GameConfigManager.getInstance()
									.getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
							playDetailInfo.setRoomId(roomId);
							playDetailInfo.setNumbers(player_count);
							playDetailInfo.setPrivate(is_private);
							playDetailInfo.setPlayerInfoList(playerInfoList);
							playDetailInfo.setMoney(money);
							playDetailInfo.setGameType(gameType);
							playDetailInfo.setMagic(isMagic);

							GameFragment.startGame(activity,
									finalExtraGame_String,
									playDetailInfo);
						} else {
							ToastUtil.showShort(ResourceUtils.getString(R.string.game_has_finished));
							ServiceRegistry.getInstance().getPreferences().closeCurrent();
						}
					}
				});
	}

	@Override public void onTeamStarted(String teamId, List<HallProtobuf.TeamPlayerShowInfo> playerList) {
		showTeamPlayers(playerList);
		// The roster is shown before teamId is stored, but both happen on the same callback.
		this.teamId = teamId;
	}

	@Override
	public void showMatchStatus(int matchStatus) {

	}

	/**
	 * Seat 2 gets whichever of the first two entries is not the local user. Every entry that
	 * matches neither seat 1 nor seat 2 fills seats 3 and 4 in list order. Example: [me, A, B, C]
	 * puts A in seat 2, B in seat 3 and C in seat 4.
	 */
	private void showTeamPlayers(List<HallProtobuf.TeamPlayerShowInfo> showInfoList) {
		if (CollectionUtils2.isEmpty(showInfoList)) {
			return;
		}

		List<HallProtobuf.TeamPlayerShowInfo> showInfoList1 = new ArrayList<>();
		// Seat 2 is assigned only once; later updates leave an existing teammate unchanged.
		if (waitingView2.getPlayerInfo() == null && CollectionUtils2.size(showInfoList) > 1) {
			if (showInfoList.get(0).getIdx() ==
					SessionHub.getInstance().getShopService().getLevel()) {
				waitingView2.setPlayerInfo(showInfoList.get(1));
			} else {
				waitingView2.setPlayerInfo(showInfoList.get(0));
			}

		}

		for (HallProtobuf.TeamPlayerShowInfo playerShowInfo : showInfoList) {
			// Seats 3 and 4 are filled only when seats 1 and 2 both hold player info; otherwise
			// the filter adds nothing.
			if (waitingView1.getPlayerInfo() != null
					&& playerShowInfo.getIdx() != waitingView1.getPlayerInfo().getIdx()
					&& waitingView2.getPlayerInfo() != null
					&& playerShowInfo.getIdx() != waitingView2.getPlayerInfo().getIdx()) {
				showInfoList1.add(playerShowInfo);
			}
		}

		if (CollectionUtils2.size(showInfoList1) > 0) {
			waitingView3.setPlayerInfo(showInfoList1.get(0));
		}

		if (CollectionUtils2.size(showInfoList1) > 1) {
			waitingView4.setPlayerInfo(showInfoList1.get(1));
		}
	}

	/**
	 * Each known error code shows its own toast and closes the screen; any unmatched code falls
	 * through to the generic match-fail toast.
	 */
	@Override public void showTeamError(HallProtobuf.TeamResponse response) {
		if (response.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_server) {
			ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail_no_server));
			finish();

			return;
		}

		if (response.getCode() == HallProtobuf.ErrorCode.team_match_fail_no_money) {
			ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail_no_money));
			finish();

			return;
		}

		if (response.getCode() == HallProtobuf.ErrorCode.team_match_fail_canceled) {
			ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail_canceled));
			finish();

			return;
		}
        // Code 1104 is compared by number with a null check, unlike the enum comparisons around
        // it.
        if(response.getCode() != null && response.getCode().getNumber() == (1104) ){
            ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1104));
            finish();
            return;
        }
		if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
			// For NO_MONEY the screen is not closed directly; finish runs when the gold-low dialog
			// is dismissed.
			SessionHub.getInstance().getLobbyView()
					.showConfirmDialog(ResourceUtils.getString(R.string.team_create_gold_low_tip),
					1, money, false, new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							finish();
						}
					});

			return;
		}

		if (response.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
			// The "XXX" placeholder in the string is replaced by the formatted punishment end
			// time.
			ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145).replace("XXX",
					ServerTimeUtils.formatDateMinutes(response.getPunishEndTime())));
			finish();
			return;
		}


		ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
		finish();
	}

	@Override public void showTeamKick(HallProtobuf.TeamResponse response) {
		// A null response or fewer than two players clears seats 2–4. Seat 1, the local user, is
		// never cleared.
		if (response == null || CollectionUtils2.size(response.getPlayerList()) < 2) {
			waitingView2.setPlayerInfo(null);
			if (waitingView3.getPlayerInfo() != null) {
				waitingView3.setPlayerInfo(null);
			}

			if (waitingView4.getPlayerInfo() != null) {
				waitingView4.setPlayerInfo(null);
			}
		}
	}

	@Override public void showTeamInvite(HallProtobuf.TeamResponse response) {
		List<HallProtobuf.TeamPlayerShowInfo> showInfoList = response.getPlayerList();

		// Uses the same teammate rule as showTeamPlayers but always overwrites seat 2.
		if (CollectionUtils2.size(showInfoList) > 1) {
			if (showInfoList.get(0).getIdx() ==
					SessionHub.getInstance().getShopService().getLevel()) {
				waitingView2.setPlayerInfo(showInfoList.get(1));
			} else {
				waitingView2.setPlayerInfo(showInfoList.get(0));
			}
		}
	}

	/**
	 * True only when this class is the lobby's top fragment. A GameFragment on top returns false
	 * even though it is checked first.
	 */
	private boolean isTopSingleMatching() {
		if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GameFragment) {
			return false;
		}

		if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof SingleMatchingFragment) {
			return true;
		}

		return false;
	}

	/**
	 * Spawns count coins at fromView, a third of its width in, and moves each in a straight line
	 * over 400 ms to endView, a quarter of its width in. Coin i starts i * 80 ms late, so with 5
	 * coins the last lands at 320 + 400 = 720 ms. Window coordinates are applied directly as
	 * translations inside coinFlyLayout.
	 */
	private void flyCoins(View fromView, View endView, int count) {
		for (int i = 0; i < count; i++) {
			float mCurrentPosition[] = new float[2];
			ImageView coin = new ImageView(getHostContext());
			coin.setImageResource(R.drawable.coin);

			// 33 dp in pixels; at density 3 this gives 99 px.
			final int coinWidth = (int) (33 * getResources().getDisplayMetrics().density);
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(coinWidth, coinWidth);
			coinFlyLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			coinFlyLayout.addView(coin, param);

			// Hidden until the first animation frame, so delayed coins don't sit visible at the
			// layout's origin.
			coin.setVisibility(View.INVISIBLE);

			int[] location = new int[2];
			fromView.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
			int[] mTransEndLocation = new int[2];
			endView.getLocationInWindow(mTransEndLocation);
			// Integer division: a 90 px wide view at x = 100 starts at 100 + 30 = 130.
			float startX = location[0] + fromView.getWidth() / 3;
			float startY = location[1];
			float endX = mTransEndLocation[0] + endView.getWidth() / 4;
			float endY = mTransEndLocation[1];

			Path mBezierScaleBPath = new Path();
			mBezierScaleBPath.moveTo(startX, startY);
			mBezierScaleBPath.lineTo(endX, endY);
			final PathMeasure pathMeasure = new PathMeasure(mBezierScaleBPath, false);

			ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
			mValueAnimator.setDuration(400);
			mValueAnimator.setInterpolator(new LinearInterpolator());
			mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					if (!getBindFlag()) {
						return;
					}
					float value = (Float) animation.getAnimatedValue();
					pathMeasure.getPosTan(value, mCurrentPosition, null);// mCurrentPosition此时就是中间距离点的坐标值
					coin.setVisibility(View.VISIBLE);
					coin.setTranslationX(mCurrentPosition[0]);
					coin.setTranslationY(mCurrentPosition[1]);
				}
			});
			// Only the first coin of each call bounces coinImage on landing. The middle and last
			// coins only remove themselves.
			if (i == 0) {
				mValueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (getBindFlag()) {
							bounceView(coinImage);
							if (coinFlyLayout != null) {
								coinFlyLayout.removeView(coin);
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
			} else if (i < count - 1) {
				mValueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (getBindFlag()) {
							if (coinFlyLayout != null) {
								coinFlyLayout.removeView(coin);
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
			} else if (i == count - 1) {
				mValueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (getBindFlag()) {
							if (coinFlyLayout != null) {
								coinFlyLayout.removeView(coin);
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

			mValueAnimator.setStartDelay(i * 80);
			mValueAnimator.start();
		}
	}

	/**
	 * Requires a logged-in user. It stops all pending handler work and the countdown, then shows a
	 * single non-cancelable failure dialog whose confirm goes back only if this screen is still on
	 * top. The isShowing check prevents a second dialog when both the countdown and the handler
	 * timeout fire.
	 */
	private void showMatchFailed() {
		if (!UserManager.getInstance().isLoggedIn()) {
			return;
		}

		matchFailed = true;
		handler.removeCallbacksAndMessages(null);
		if (countdownDialog != null) {
			countdownDialog.dismiss();
		}

		if (confirmDialog == null || !confirmDialog.isShowing()) {
			confirmDialog = new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
				@Override
				public void onConfirm() {
					if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof SingleMatchingFragment)) {
						return;
					}

					ServiceRegistry.getInstance().getPreferences().closeCurrent();
				}
			}).setContent(ResourceUtils.getString(R.string.match_failed))
					.setConfirmText(ResourceUtils.getString(R.string.confirm))
					.setCancelOutside(false);

			confirmDialog.setBindFragment(this);
			confirmDialog.show();
		}
	}


	@Override
	public void adjustNotch() {
		super.adjustNotch();
		int statusBarHeight = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
				"android");
		if (resourceId > 0) {
			statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		}
		// Pads the content below the status bar; the height stays 0 if the platform dimen resource
		// is not found.
		mainLayout.setPadding(0, statusBarHeight, 0, 0);
	}


	@Override
	public String customExtraPageName() {
		GameTypeConstant.GameType gameType = GameTypeConstant.GameType.getGameType(gameId);
		// Page name is the game type's value followed by "_team_matching".
		return gameType.getValue() + "_team_matching";
	}


	private void bindViews() {
		ActivityTeamMatchingBinding binding = ActivityTeamMatchingBinding.bind(mRootView);
		startGameView = binding.svgaStartGame;
		mainLayout = binding.rlMain;
		coinFlyLayout = binding.rlCoinFly;
		matingBg = binding.ivMatingBg;
		moneyText = binding.tvMoney;
		rank1Text = binding.tvRank1;

		waitingView1 = binding.teamMatchWaitingView1;
		waitingView2 = binding.teamMatchWaitingView2;
		waitingView3 = binding.teamMatchWaitingView3;
		waitingView4 = binding.teamMatchWaitingView4;

		coinSvgView = binding.svgCoin;
		coinImage = binding.ivCoin;
		logoView = binding.ivLogo;
		chaImage = binding.ivCha;
		// The close button routes through onClick to onChaClick.
		chaImage.setOnClickListener(this);

	}

	/**
	 * Thresholds start at 10,000, so 9,999 prints as "9999". 25,000 becomes "25.0K", 1,500,000
	 * becomes "1.5M", and 2,000,000,000 becomes "2.0B", using double division.
	 */
	private String formatMoney(long money) {
		String rank = "";
		if (money >= 10000 && money < 1000000) {
			rank = money / 1000D + "K";
		} else if (money >= 1000000 && money < 1000000000) {
			rank = money / 1000000D + "M";
		} else if (money >= 1000000000) {
			rank = money / 1000000000D + "B";
		} else {
			rank = money + "";
		}

		return rank;
	}

	public void onChaClick(View view) {
		if (view.getId() == R.id.iv_cha) {
			// Quitting needs the network; offline it only shows a toast and stays on the screen.
			if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
				ToastUtil.showLong(getResources().getString(R.string.network_service));
				return;
			}
			GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType);
			if (mode != null) {
				// Comma-joined event payload. For gameId 1, mode id 3, isMagic true and money 500
				// it is "1,3,1,5,4,500". It is reported only when the mode resolves.
				String datas = gameId + "," + mode.getId() + "," +
						(isMagic ? 1 : 0) + ",5,4," + money;
				EventReporter.trackEventCode(10268, datas);
			}
			SoundManager.playCloseSound();
			getPresenter().requestTeamMatch(isMagic, gameType, money, gameId);
		}
	}

	@Override
	public TeamPresenter createPresenter() {
		return new TeamPresenterImpl();
	}

	public void bounceView(final View view) {
		// Nine keyframes between 1.0 and 1.2 over 1200 ms. The update listener copies each value
		// into scaleX and scaleY, which makes the view pulse.
		ObjectAnimator anim = ObjectAnimator
				.ofFloat(view, "scaleX",
						new float[]{ 1.f, 1.2f, 1.f, 1.2f, 1.f, 1.2f, 1.f, 1.2f, 1.f });
		anim.setDuration(1200);
		anim.start();
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float cVal = (float) animation.getAnimatedValue();
				view.setScaleX(cVal);
				view.setScaleY(cVal);
			}
		});

	}



	/**
	 * Back acts only once the close button has been revealed after 10 seconds, by replaying its
	 * click. Before that, this method does nothing.
	 */
	@Override public void onBackPressed() {
		if (chaImage != null) {
			if (chaImage.getVisibility() == View.VISIBLE) {
				chaImage.performClick();
				return;
			}
		}
	}

	@Override
	public void onClick(View view) {
		onChaClick(view);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The countdown is dismissed and unhooked so its 30-second completion cannot call
		// showMatchFailed after the view is gone.
		resumed = false;

		if (countdownDialog != null) {
			countdownDialog.dismiss();
			countdownDialog.setCompleteCallback(null);
			countdownDialog.setBindFragment();
		}
		// Cancels the close-button reveal, the delayed game start and the reconnect timeout so
		// none of them touch released views.
		handler.removeCallbacksAndMessages(null);

		if(startGameView != null){
			startGameView.stopAnimation(true);
			// Nulled so the null checks in the intro callbacks skip it after teardown.
			startGameView = null;
		}

		SessionHub.getInstance().getLobbyView().setResultCallback(this);
	}

	public Context getHostContext() {
		// The lobby's host activity serves as context for views created here, such as the flying
		// coins.
		return SessionHub.getInstance().getLobbyView().getHostActivity();
	}

	@Override public void onEventMainThread(Message2 message) {
		super.onEventMainThread(message);
		// On event 20, with the user logged in, no prior failure and this screen on top, it shows
		// the reconnect dialog and arms its own 30-second failure timer next to the dialog's
		// countdown.
		if (message.what == 20) {
			if (!UserManager.getInstance().isLoggedIn()) {
				return;
			}

			if (matchFailed) {
				return;
			}

			if (!isTopSingleMatching()) {
				return;
			}

			if (countdownDialog == null) {
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showMatchFailed();
				}
			}, 30 * 1000);
			countdownDialog.show();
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

	@Override public void onSwitchToThis() {
		SessionHub.getInstance().getSettingsController().setReady(true);
		SessionHub.getInstance().getLobbyView().reloadPage();
	}

	@Override
	public void onLoginResponse(HallProtobuf.LoginResponse response) {
		// Only the on-top, not-yet-failed screen handles the login. Clearing the handler here also
		// cancels the close-button reveal and any pending game start.
		if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof SingleMatchingFragment)) {
			return;
		}
		if (matchFailed) {
			return;
		}
		handler.removeCallbacksAndMessages(null);
		if (countdownDialog != null) {
			countdownDialog.dismiss();
		}
		handleLoginResponse(response);
	}

	@Override
	public void onRefreshComplete() {
		// A finished refresh always ends the match as failed, after clearing pending tasks.
		handler.removeCallbacksAndMessages(null);
		showMatchFailed();
	}
}

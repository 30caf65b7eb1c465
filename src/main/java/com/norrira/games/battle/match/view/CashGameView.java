/*
 * Lays out a two-player cash match screen: the first slot is fixed to the local user and the
 * second slot waits for an opponent. At construction, the local player is built from locally
 * stored user info and placed with animations off, while the second slot starts in the searching
 * state. handleMatchInfo rebuilds the player list from a server response and passes the opponent,
 * with score and multiplier, to the second slot. The second slot's start and end events are
 * relayed to a ReadyListener, the end event through delayed posts on a main-thread handler that is
 * cleared on detach.
 */
package com.norrira.games.battle.match.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.MatchCashGamePeopleBinding;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.data.MatchInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import util.MainHandler;

import match.model.MatchDataView;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class CashGameView extends RelativeLayout implements MatchDataView {
    public Context context;

    public MatchInfo matchInfo;
    /**
     * Holds the delayed ReadyListener posts; detaching removes them.
     */
    public MainHandler handler = new MainHandler();
    public CashGameMatchWaitingView firstWaitingView;
    public CashGameMatchWaitingView secondWaitingView;
    public ImageView logoView;
    public TwoMatchView.ReadyListener readyListener;
    public StrokeTextView roundText;

    /**
     * Rebuilt on every handleMatchInfo in response order, including the local user's entry.
     */
    public List<Player> playerList = new ArrayList<>();
    /**
     * Fallback for an opponent whose multiplier is empty; it stays null until setSelfCashInfo
     * runs, so call that first.
     */
    public String defaultMultiplier;

    public CashGameView(Context context) {
        this(context,null);
    }

    public CashGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View.inflate(context, R.layout.match_cash_game_people, this);

        bindViews();
        // The local slot comes from stored user data, not from any match response.
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        Player selfPlayer = new Player();
        selfPlayer.setIdx(userBasicInfo.getIdx());
        selfPlayer.setPrettyId(userBasicInfo.getPrettyId());
        selfPlayer.setNickName(userBasicInfo.getNickName());
        selfPlayer.setFaceUrl(userBasicInfo.getHeadImage());
        selfPlayer.setFaceId(userBasicInfo.getFaceId());
        selfPlayer.setRealRoyLevel(UserManager.getInstance().getGameInfo().getRealRoyLevel());

        // Animations are turned off before the player is set, so this slot shows its head at once;
        // no listener is attached, so its onEnd goes nowhere.
        firstWaitingView.setNeedPlayAnimation(false);
        firstWaitingView.setPlayerInfo(selfPlayer);

        secondWaitingView.setMatchEndListener(new CashGameMatchWaitingView.MatchEndListener() {
            @Override
            public void onStart() {
                if (readyListener != null) {
                    readyListener.onMatchStarted();

                }
            }

            @Override
            public void onEnd() {
                // onCoinsCollected is posted at 80 ms and onReadyToStart at 300 ms, so the coins
                // callback runs first even though it is posted second.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (readyListener != null) {
                            readyListener.onReadyToStart();
                        }
                    }
                },300);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (readyListener != null) {
                            readyListener.onCoinsCollected();
                        }
                    }
                }, 80);
            }
        });
        // Puts the second slot into the searching state, which starts its match animation.
        secondWaitingView.setPlayerInfo(null);

    }

    /**
     * Chooses the logo and its top margin by game name, then by game type; for example, LUDO gives
     * the Ludo logo at 64dp, while Jackaroo 1v1 uses 46dp and keeps whatever drawable is set.
     */
    public final void updateLogo() {

        if (matchInfo == null) {
            return;
        }

        MarginLayoutParams layoutParams = (MarginLayoutParams) logoView.getLayoutParams();

        if (GameTypeConstant.GameType.LUDO.getValue().equals(matchInfo.getGameName())) {
            layoutParams.topMargin = ScreenUtils.dpToPxApp(64);
            logoView.setImageDrawable(getResources().getDrawable(R.drawable.logo_ludo_2ren));
        } else if (GameTypeConstant.GameType.SNAKE.getValue().equals(matchInfo.getGameName())){
            layoutParams.topMargin = ScreenUtils.dpToPxApp(64);
            logoView.setImageDrawable(getResources().getDrawable(R.drawable.battle_snake_entr_ic));
        } else {

            if (TextUtils.equals(matchInfo.getGameType(), GameTypeConstant.LudoMode.JACKAROO_1V1.getValue())){
                layoutParams.topMargin = ScreenUtils.dpToPxApp(46);
            } else {
                layoutParams.topMargin = ScreenUtils.dpToPxApp(64);
                logoView.setImageDrawable(getResources().getDrawable(R.drawable.logo_domino_2ren));
            }
        }

        // Reassigns the params so the margin change takes effect in layout.
        logoView.setLayoutParams(layoutParams);
    }


    public final void bindViews() {

        MatchCashGamePeopleBinding bind = MatchCashGamePeopleBinding.bind(this);
        firstWaitingView = bind.matchTwoView1;
        secondWaitingView = bind.matchTwoView2;
        logoView = bind.ivLogoTwoMatch;
        roundText = bind.stvRound;

    }

    public void setOnReadyListener(TwoMatchView.ReadyListener readyListener) {
        this.readyListener = readyListener;
    }


    @Override
    public List<Player> getPlayerList() {
        return playerList;
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }



    @Override
    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
        updateLogo();
    }

    @Override
    public void setMatchLogo(int logoRes) {
        logoView.setImageResource(logoRes);
    }

    @Override
    public void handleMatchInfo(HallProtobuf.MatchGameInfoResponse response) {
        // Cleared first so that entries from earlier responses do not build up.
        playerList.clear();
        boolean noOpponent = true;
        for (int i = 0; response.getPlayerList().size() > i; i++) {
            String headImagePath = response.getPlayerList().get(i).getFaceUrl();
            int idx = response.getPlayerList().get(i).getIdx();
            long prettyId = response.getPlayerList().get(i).getPrettyId();
            String nickName = response.getPlayerList().get(i).getNikeName();

            Player player = new Player();
            player.setFaceUrl(headImagePath);
            player.setNickName(nickName);
            player.setPrettyId(prettyId);
            player.setIdx(idx);
            player.setFaceId(response.getPlayerList().get(i).getFaceId());
            // Royal visibility is forced off for the session's own user, whatever the server flag
            // says.
            player.setRoyVisibility(!(idx == ServiceRegistry.getInstance().getUserSession().getUserId()) && response.getPlayerList().get(i).getRoyVisibility());
            player.setRealRoyLevel(response.getPlayerList().get(i).getRealRoyLevel());
            player.setRoyalLevelNameAnimation(response.getPlayerList().get(i).getRoyalLevelNameAnimation());

            // show opponent waiting info
            if(!(response.getPlayerList().get(i).getIdx() == UserManager.getInstance().getBasicInfo().getIdx())){
                noOpponent = false;
                secondWaitingView.setPlayerInfo(player, response.getPlayerList().get(i).getTotalCashScore(), TextUtils.isEmpty(response.getPlayerList().get(i).getMultiplier()) ? defaultMultiplier : response.getPlayerList().get(i).getMultiplier());
            }
            playerList.add(player);
        }

        // A response with no other player, or none at all, resets the second slot, so a later
        // opponent replays the opening sequence.
        if (noOpponent) {
            secondWaitingView.setPlayerInfo(null);
        }
    }

    @Override
    public void resetMatch() {
        // Only brings back the loading frame; the opponent's info stays, and the match animation
        // does not restart once it has started.
        secondWaitingView.showLoading();
    }

    /**
     * Updates the round label and the local slot's cash info, and keeps the multiplier as the
     * opponent fallback.
     */
    public void setSelfCashInfo(int round, int cashScore, String multiplier) {
        roundText.setText(String.valueOf(round));
        firstWaitingView.setCashInfo(cashScore, multiplier);
        defaultMultiplier = multiplier;
    }
}

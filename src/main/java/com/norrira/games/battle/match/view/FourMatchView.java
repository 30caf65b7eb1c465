/*
 * Shows a four-player match lobby: the local player sits in the first seat, and up to three
 * opponents fill the other seats from the server's match response. Match info sets the game logo,
 * the stake and the prize amount for each rank. Each opponent seat reports when its waiting
 * animation starts and ends. Once all three have started, the ready listener gets onAllReady; once
 * all three have finished, coins fly from every seat to the pot, a coin SVGA plays, and the
 * listener gets onOpenStart and then onOpenEnd. Delayed callbacks share one handler, which is
 * cleared on detach.
 */
package com.norrira.games.battle.match.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.battle.R;
import com.example.battle.databinding.MatchFourPeopleBinding;
import com.norrira.games.battle.data.MatchInfo;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.Logger2;
import app.util2.FormatUtils;
import util.MainHandler;

import match.model.MatchDataView;

import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class FourMatchView extends RelativeLayout implements MatchDataView {

    public Context context;

    /**
     * Seat of the local player; it is filled in initViews and never gets a match-end listener, so
     * only seats 2 to 4 drive the ready and open events.
     */
    public MatchWaitingView seat1View;

    public MatchWaitingView seat2View;

    public MatchWaitingView seat3View;

    public MatchWaitingView seat4View;

    public ImageView logoImage;
    public CustomTextView moneyText;
    public MatchInfo matchInfo;
    public ImageView coinImage;
    public LudoSVGAView coinSvgView;
    public LinearLayout rank1Layout, rank2Layout, rank3Layout;

    public TextView rank1Text, rank2Text, rank3Text;
    public ReadyListener readyListener;
    /**
     * Posts the delayed onOpenStart and onOpenEnd calls; onDetachedFromWindow clears it so neither
     * fires after the view leaves the window.
     */
    public MainHandler handler = new MainHandler();

    /**
     * Rebuilt on each handleMatchInfo in the server's player order, not seat order; getPlayerList
     * hands out this same list object.
     */
    public List<Player> playerList = new ArrayList<>();


    public FourMatchView(Context context) {
        this(context, null);
    }

    public FourMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FourMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * The binding inflates straight into this layout, so every view field is set before the
     * constructor returns, and the listeners below exist before any match data arrives.
     */
    private void initViews() {
        MatchFourPeopleBinding binding = MatchFourPeopleBinding.inflate(LayoutInflater.from(context), this);
        seat1View = binding.matchFourView1;
        seat2View = binding.matchFourView2;
        seat3View = binding.matchFourView3;
        seat4View = binding.matchFourView4;
        logoImage = binding.ivLogoFourMatch;
        moneyText = binding.tvMoney;
        coinImage = binding.ivCoin;
        coinSvgView = binding.svgCoin;
        rank2Layout = binding.llRank2;
        rank1Layout = binding.llRank1;
        rank3Layout = binding.llRank3;
        rank1Text = binding.tvRank1;
        rank2Text = binding.tvRank2;
        rank3Text = binding.tvRank3;

        // The local seat is built from the signed-in user's profile, so it shows at once, before
        // the server's player list comes in.
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        Player player = new Player();
        player.setIdx(userBasicInfo.getIdx());
        player.setPrettyId(userBasicInfo.getPrettyId());
        player.setNickName(userBasicInfo.getNickName());
        player.setFaceUrl(userBasicInfo.getHeadImage());
        player.setFaceId(userBasicInfo.getFaceId());
        player.setRealRoyLevel(UserManager.getInstance().getGameInfo().getRealRoyLevel());

        // The local seat skips the waiting animation, which is why startOpenSequence checks only
        // the three opponent seats.
        seat1View.setNeedPlayAnimation(false);
        seat1View.setPlayerInfo(player);
        seat2View.setPlayerInfo(null);
        seat3View.setPlayerInfo(null);
        seat4View.setPlayerInfo(null);

        // All three opponent seats share the same pair of handlers, so whichever seat starts or
        // finishes last is the one whose call passes the all-seats checks.
        seat2View.setMatchEndListener(new MatchWaitingView.MatchEndListener() {
            @Override
            public void onStart() {
                checkAllReady();
            }

            @Override
            public void onEnd() {
                startOpenSequence();

            }
        });
        seat3View.setMatchEndListener(new MatchWaitingView.MatchEndListener() {
            @Override
            public void onStart() {
                checkAllReady();
            }

            @Override
            public void onEnd() {
                startOpenSequence();

            }
        });
        seat4View.setMatchEndListener(new MatchWaitingView.MatchEndListener() {
            @Override
            public void onStart() {
                checkAllReady();
            }

            @Override
            public void onEnd() {
                startOpenSequence();

            }
        });

    }

    /**
     * Does nothing until setMatchInfo has supplied a match; it also empties seats 2 to 4, so new
     * match info always starts with open opponent seats.
     */
    private void updateMatchViews() {
        if (matchInfo == null) {
            return;
        }
        // The logo and third-rank row are chosen by game name, while the payout branch below is
        // chosen by game id.
        if (matchInfo.getGameName().equals(GameTypeConstant.GameType.LUDO.getValue())) {
            logoImage.setImageDrawable(getResources().getDrawable(R.drawable.logo_ludo_4ren));
            rank3Layout.setVisibility(VISIBLE);
        } else {
            logoImage.setImageDrawable(getResources().getDrawable(R.drawable.logo_domino_4ren));
            rank3Layout.setVisibility(GONE);
        }
        moneyText.setText(FormatUtils.formatCount(matchInfo.getMoney()));
        // For Domino, the whole payout for four stakes goes to the first rank, so the second-rank
        // row is hidden.
        if (matchInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.DOMINO);
            long money = GameConfigManager.calculatePayout(matchInfo.getMoney(), 4, gameInfo.getRoyalty());
            rank1Text.setText(formatMoney(money));
            rank2Layout.setVisibility(GONE);
        } else {
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.LUDO);
            Logger2.info("zhangsan", "gameInfo 抽水 " + gameInfo.getRoyalty());
            // For Ludo, the pot is four stakes; each rank's configured value is divided by 100 to
            // get a share, and the row is hidden when that share is zero.
            long totalMoney = matchInfo.getMoney() * 4L;
            float royaltyMoney = gameInfo.getRoyalty() / 100;
            float rank1Preset = GameConfigManager.getInstance().getRoyaltyByRank(1) / 100;
            float rank2Preset = GameConfigManager.getInstance().getRoyaltyByRank(2) / 100;
            float rank3Preset = GameConfigManager.getInstance().getRoyaltyByRank(3) / 100f;
            rank1Layout.setVisibility(rank1Preset == 0 ? GONE : VISIBLE);
            rank2Layout.setVisibility(rank2Preset == 0 ? GONE : VISIBLE);
            // The third-rank row is only hidden here, never shown, so its visibility otherwise
            // comes from the game-name check above.
            if (rank3Preset == 0) {
                rank3Layout.setVisibility(GONE);
            }
            // First place gets its share minus the royalty share, both taken of the pot. For
            // example, a stake of 1000 gives a pot of 4000, and a third-rank value of 10 gives
            // 0.10 × 4000 = 400.
            long rank1Money = (long) (rank1Preset * totalMoney - royaltyMoney * totalMoney);
            long rank2Money = (long) (rank2Preset * totalMoney);
            long rank3Money = (long) (rank3Preset * totalMoney);
            rank1Text.setText(formatMoney(rank1Money));
            rank2Text.setText(formatMoney(rank2Money));
            rank3Text.setText(formatMoney(rank3Money));
        }
        seat2View.setPlayerInfo(null);
        seat3View.setPlayerInfo(null);
        seat4View.setPlayerInfo(null);
    }

    /**
     * Each of the count coins moves in a straight line, from a third of the way across the seat's
     * top edge to a quarter of the way across the target's top edge. Both points are taken in
     * window coordinates and applied as translations. Each flight lasts 400 ms and starts 80 ms
     * after the previous one, so five coins finish at 720 ms.
     */
    public final void flyCoins(View seatView, View toView, int count) {
        for (int i = 0; i < count; i++) {
            float[] pos = new float[2];
            ImageView coin = new ImageView(context);
            coin.setImageResource(R.drawable.coin);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (33 * getResources().getDisplayMetrics().density), (int) (33 * getResources().getDisplayMetrics().density));
            ViewGroup parent = (ViewGroup) getParent();

            int dir = getLayoutDirection();
            // The coin goes into the parent so it can fly outside this view's bounds. The parent
            // is forced to left to right for the translations, and this view is given back its
            // previous direction so it does not follow the parent's change.
            parent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            setLayoutDirection(dir);

            // The coin stays invisible until the first animation frame sets its position, so it
            // never shows at its layout origin.
            parent.addView(coin, lp);
            coin.setVisibility(INVISIBLE);

            int[] rootLoc = new int[2];
            getLocationInWindow(rootLoc);
            int[] start = new int[2];
            seatView.getLocationInWindow(start);
            int[] end = new int[2];
            toView.getLocationInWindow(end);

            float startX = start[0] + seatView.getWidth() / 3;
            float startY = start[1];
            float endX = end[0] + toView.getWidth() / 4;
            float endY = end[1];

            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);

            PathMeasure measure = new PathMeasure(path, false);
            ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
            animator.setDuration(400);
            animator.setInterpolator(new LinearInterpolator());

            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                measure.getPosTan(value, pos, null);
                coin.setVisibility(VISIBLE);
                coin.setTranslationX(pos[0]);
                coin.setTranslationY(pos[1]);
            });
            // The first coin lands first, so it alone sets off the pulse on the pot icon; every
            // coin removes its own view from the parent when it lands.
            if (i == 0) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setScaleAnimation(coinImage);
                        parent.removeView(coin);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (i < count - 1) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        parent.removeView(coin);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (i == count - 1) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        parent.removeView(coin);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
            // The delay staggers the coins into a stream instead of one stacked coin.
            animator.setStartDelay(i * 80);
            animator.start();
        }
    }

    /**
     * Maps the server's player list onto the seats relative to the local player. Opponents before
     * the local player move up one slot, and those after keep their index. For example, with the
     * local player at index 2, indices 0, 1 and 3 go to seats 2, 3 and 4.
     */
    @Override
    public void handleMatchInfo(HallProtobuf.MatchGameInfoResponse response) {
        int mSelfIdx = 0;

        // If the local player is absent, mSelfIdx stays 0, so a player at index 0 maps to slot 0
        // and gets no seat.
        for (int i = 0; response.getPlayerList().size() > i; i++) {
            if (response.getPlayerList().get(i).getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                mSelfIdx = i;
                break;
            }
        }
        playerList.clear();
        boolean left = false;
        boolean right = false;
        boolean bottom = false;
        for (int i = 0; response.getPlayerList().size() > i; i++) {
            String faceUrl = response.getPlayerList().get(i).getFaceUrl();
            int idx = response.getPlayerList().get(i).getIdx();
            long prettyId = response.getPlayerList().get(i).getPrettyId();
            String niceName = response.getPlayerList().get(i).getNikeName();

            Player player = new Player();
            player.setFaceUrl(faceUrl);
            player.setNickName(niceName);
            player.setIdx(idx);
            player.setPrettyId(prettyId);
            player.setFaceId(response.getPlayerList().get(i).getFaceId());
            // The crown flag is never shown for the session's own user, whatever the server sends.
            player.setRoyVisibility(idx != ServiceRegistry.getInstance().getUserSession().getUserId() && response.getPlayerList().get(i).getRoyVisibility());

            player.setRealRoyLevel(response.getPlayerList().get(i).getRealRoyLevel());
            player.setRoyalLevelNameAnimation(response.getPlayerList().get(i).getRoyalLevelNameAnimation());
            playerList.add(player);
            if (idx == UserManager.getInstance().getBasicInfo().getIdx()) {
                seat1View.setPlayerInfo(player);
            } else {
                int temp = i;
                if (mSelfIdx != 0 && i < mSelfIdx) {
                    temp = i + 1;
                }
                switch (temp) {
                    case 1:
                        seat2View.setPlayerInfo(player);
                        left = true;
                        break;
                    case 2:
                        seat3View.setPlayerInfo(player);
                        right = true;
                        break;
                    case 3:
                        seat4View.setPlayerInfo(player);
                        bottom = true;
                        break;
                }
            }
        }
        // Seats that no player reached are emptied, so fewer than four players leaves the
        // remaining seats waiting.
        if (!left) {
            seat2View.setPlayerInfo(null);
        }
        if (!right) {
            seat3View.setPlayerInfo(null);
        }
        if (!bottom) {
            seat4View.setPlayerInfo(null);
        }

    }

    /**
     * Only the opponent seats go back to waiting; the local seat keeps its player.
     */
    @Override
    public void resetMatch() {
        seat2View.showWaiting();
        seat3View.showWaiting();
        seat4View.showWaiting();
    }

    /**
     * Called from each opponent seat's onEnd, and it runs only once all three seats report their
     * animation finished. This keeps the coins from flying early when the seats finish at
     * different times.
     */
    public final void startOpenSequence() {
        boolean playCoins = true;
        if (!seat2View.isAnimationFinished()) {
            playCoins = false;
        }
        if (!seat3View.isAnimationFinished()) {
            playCoins = false;
        }
        if (!seat4View.isAnimationFinished()) {
            playCoins = false;
        }
        if (playCoins) {
            SoundManager.playAddBet(null);
            // Twenty coins in all, five from each seat, including the local one, all landing on
            // the pot icon.
            flyCoins(seat1View, coinImage, 5);
            flyCoins(seat2View, coinImage, 5);
            flyCoins(seat3View, coinImage, 5);
            flyCoins(seat4View, coinImage, 5);
            // onOpenStart is sent 300 ms in, while the coins are still flying, not after they
            // land.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (readyListener != null) {
                        readyListener.onOpenStart();
                    }
                }
            }, 300);
            //播放SVGA
            coinSvgView.setLoops(1);
            // The SVGA plays one loop; when it finishes, onOpenEnd follows after 80 ms on the same
            // handler.
            coinSvgView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (readyListener != null) {
                                readyListener.onOpenEnd();
                            }
                        }
                    }, 80);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
            coinSvgView.play("coin_open");

        }
    }

    /**
     * Called from each opponent seat's onStart; it fires onAllReady only when all three have
     * started, and does nothing if no listener is set.
     */
    public void checkAllReady() {
        if (seat2View.isAnimationStarted() && seat3View.isAnimationStarted() && seat4View.isAnimationStarted()) {
            if (readyListener != null) {
                readyListener.onAllReady();
            }
        }
    }

    /**
     * Callbacks run in this order: onAllReady when the opponent animations have all started,
     * onOpenStart 300 ms into the coin sequence, and onOpenEnd 80 ms after the coin SVGA finishes.
     */
    public interface ReadyListener {
        void onAllReady();

        void onOpenStart();

        void onOpenEnd();
    }


    /**
     * Amounts below 10000 print as plain digits, so 9999 stays "9999". Larger amounts are divided
     * into K, M or B with the double's default text, so 15000 gives "15.0K" and 2500000 gives
     * "2.5M".
     */
    public final String formatMoney(long money) {
        if (money >= 10000 && money < 1000000) {
            return money / 1000.0 + "K";
        } else if (money >= 1000000 && money < 1000000000) {
            return money / 1000000.0 + "M";
        } else if (money >= 1000000000) {
            return money / 1000000000.0 + "B";
        } else {
            return "" + money;
        }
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
        updateMatchViews();
    }

    @Override
    public void setMatchLogo(int logoId) {
        logoImage.setImageResource(logoId);
    }

    public void setOnReadyListener(ReadyListener readyListener) { // 设置监听
        this.readyListener = readyListener;
    }

    /**
     * Pulses the view between scale 1.0 and 1.2 four times over 1200 ms; the animator drives
     * scaleX, and the update listener copies each value to scaleY so both axes grow together.
     */
    public void setScaleAnimation(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f, 1.2f, 1.0f, 1.2f, 1.0f, 1.2f, 1.0f).setDuration(1200);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                view.setScaleX(cVal);
                view.setScaleY(cVal);
            }
        });
    }
}

/*
 * A two-player matchmaking screen. The local user sits in the left slot from the start, and the
 * right slot waits for an opponent. handleMatchInfo places server players by idx. setMatchInfo
 * picks the logo, stake and payout text by game name. When the right slot's waiting ends, five
 * coins fly from each avatar to the coin icon and ReadyListener callbacks fire in a timed order
 * through the shared handler, whose pending posts are dropped on detach.
 */
package com.norrira.games.battle.match.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.battle.R;
import com.example.battle.databinding.MatchTwoPeopleBinding;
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

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;
import util.MainHandler;

import match.model.MatchDataView;

import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

/**
 * 2 人對戰的 MatchView
 */
public class TwoMatchView extends RelativeLayout implements MatchDataView {
    public MatchWaitingView playerOneView;
    public MatchWaitingView playerTwoView;
    public ImageView logoImage;
    public CustomTextView moneyText;
    public TextView rankText;
    public ImageView coinImage;
    public LudoSVGAView coinSvgView;
    public Context context;
    /**
     * Cleared and rebuilt by each handleMatchInfo call, and handed out as the same instance by
     * getPlayerList, so holders of the list see later rebuilds.
     */
    public List<Player> playerList = new ArrayList<>();
    /**
     * May be null; each callback site checks it before calling.
     */
    public ReadyListener readyListener;
    /**
     * All delayed listener calls are posted here so onDetachedFromWindow can remove them in one
     * call.
     */
    public MainHandler handler = new MainHandler();
    public MatchInfo matchInfo;

    public TwoMatchView(Context context) {
        this(context, null);
    }

    public TwoMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so child views are bound before any setter or listener call can
     * reach them.
     */
    public TwoMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Attaching to this RelativeLayout makes the layout's views its children; the fields below
        // are taken from the binding.
        MatchTwoPeopleBinding binding = MatchTwoPeopleBinding.inflate(LayoutInflater.from(context), this, true);

        playerOneView = binding.matchTwoView1;
        playerTwoView = binding.matchTwoView2;
        coinImage = binding.ivCoin;
        coinSvgView = binding.svgCoin;
        logoImage = binding.ivLogoTwoMatch;
        moneyText = binding.tvMoney;
        rankText = binding.tvRank;

        // The local player is built from the session's basic info, so the left slot shows the user
        // before any server response arrives.
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        Player myPlayer = new Player();

        myPlayer.setIdx(userBasicInfo.getIdx());
        myPlayer.setPrettyId(userBasicInfo.getPrettyId());
        myPlayer.setNickName(userBasicInfo.getNickName());
        myPlayer.setFaceUrl(userBasicInfo.getHeadImage());
        myPlayer.setFaceId(userBasicInfo.getFaceId());

        myPlayer.setRealRoyLevel(UserManager.getInstance().getGameInfo().getRealRoyLevel());

        // Only the right slot animates and carries the match-end listener; the left slot is
        // static.
        playerOneView.setNeedPlayAnimation(false);
        playerOneView.setPlayerInfo(myPlayer);
        playerTwoView.setMatchEndListener(new MatchWaitingView.MatchEndListener() {
            @Override
            public void onStart() {
                if (readyListener != null) {
                    readyListener.onMatchStarted();
                }
            }

            @Override
            public void onEnd() {
                // Each call flies five coins of 400ms, started 80ms apart, so the last coin lands
                // at 4*80+400 = 720ms.
                flyCoins(playerOneView, coinImage, 5);
                flyCoins(playerTwoView, coinImage, 5);
                SoundManager.playAddBet(null);
                // onReadyToStart fires 300ms after match end, regardless of whether the coins or
                // the SVGA animation have finished.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (readyListener != null) {
                            readyListener.onReadyToStart();
                        }
                    }
                }, 300);

                // One loop makes onFinished fire once, and the callback is set before play, so
                // onCoinsCollected comes 80ms after the single run ends.
                coinSvgView.setLoops(1);
                coinSvgView.setCallback(new SVGACallback() {

                    @Override
                    public void onFinished() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (readyListener != null)
                                    readyListener.onCoinsCollected();
                            }
                        }, 80);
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
        // The right slot starts with no player; handleMatchInfo fills it once a non-local player
        // is received.
        playerTwoView.setPlayerInfo(null);
    }

    private void bindMatchInfo() {
        // Nothing is drawn until setMatchInfo supplies a non-null value.
        if (matchInfo == null) {
            return;
        }

        // The margin is edited on the existing params and written back below, so the new topMargin
        // takes effect.
        ViewGroup.MarginLayoutParams logoImageParams = (MarginLayoutParams) logoImage.getLayoutParams();

        // Ludo and Snake get a 64dp margin and their own logo. Any other game name falls to the
        // last branch, where Jackaroo 1v1 gets 46dp and keeps whatever logo is already set (for
        // example via setMatchLogo). Everything else gets 64dp and the domino logo.
        if (GameTypeConstant.GameType.LUDO.getValue().equals(matchInfo.getGameName())) {
            logoImageParams.topMargin = ScreenUtils.dpToPxApp(64.0F);
            logoImage.setImageDrawable(getResources().getDrawable(R.drawable.logo_ludo_2ren));
        } else if (GameTypeConstant.GameType.SNAKE.getValue().equals(matchInfo.getGameName())) {
            logoImageParams.topMargin = ScreenUtils.dpToPxApp(64.0F);
            logoImage.setImageDrawable(getResources().getDrawable(R.drawable.battle_snake_entr_ic));
        } else {
            if (TextUtils.equals(matchInfo.getGameType(), GameTypeConstant.LudoMode.JACKAROO_1V1.getValue())) {
                logoImageParams.topMargin = ScreenUtils.dpToPxApp(46.0F);
            } else {
                logoImageParams.topMargin = ScreenUtils.dpToPxApp(64.0F);

                logoImage.setImageDrawable(getResources().getDrawable(R.drawable.logo_domino_2ren));
            }
        }
        logoImage.setLayoutParams(logoImageParams);

        moneyText.setText(FormatUtils.formatCount(matchInfo.getMoney()));
        // The payout shown is calculatePayout with a player count of 2 and the royalty of the
        // chosen game's config. Game names other than Ludo and Snake use the domino config. Snake
        // also relabels the bet caption and adds a 5dp left margin to the stake text.
        if (GameTypeConstant.GameType.LUDO.getValue().equals(matchInfo.getGameName())) {
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.LUDO);
            rankText.setText(formatMoney(GameConfigManager.calculatePayout(matchInfo.getMoney(), 2, gameInfo.getRoyalty())));
        } else if (GameTypeConstant.GameType.SNAKE.getValue().equals(matchInfo.getGameName())) {
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.SNAKE);
            rankText.setText(formatMoney(GameConfigManager.calculatePayout(matchInfo.getMoney(), 2, gameInfo.getRoyalty())));
            CustomTextView textView = findViewById(R.id.iv_bets2);
            textView.setText(ResourceUtils.getString(R.string.G_1472_0012) + ": ");
            ViewUtils.setLeftMargin(moneyText, ScreenUtils.dpToPxApp(5.0F));
        } else {
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.DOMINO);
            rankText.setText(formatMoney(GameConfigManager.calculatePayout(matchInfo.getMoney(), 2, gameInfo.getRoyalty())));
        }
    }

    /**
     * Values below 10000 print as plain digits, so 1234 gives "1234". Larger values are divided as
     * doubles with no rounding: 15000 gives "15.0K", 12345 gives "12.345K", and 2500000 gives
     * "2.5M". Negative values fall through as plain digits.
     */
    private String formatMoney(long money) {
        String msg = money + "";
        if (money >= 10000 && money < 1000000) {
            msg = (money / 1000d) + "K";
        } else if (money >= 1000000 && money < 1000000000) {
            msg = (money / 1000000d) + "M";
        } else if (money >= 1000000000) {
            msg = (money / 1000000000d) + "B";
        }

        return msg;
    }

    @Override
    public void handleMatchInfo(HallProtobuf.MatchGameInfoResponse matchGameInfoResponse) {
        // isOpponent records whether any received player differs from the local user, so the right
        // slot can be cleared otherwise.
        playerList.clear();

        boolean isOpponent = false;

        // Each server entry is copied into a new Player, which goes to a slot and to playerList.
        for (int i = 0; matchGameInfoResponse.getPlayerList().size() > i; i++) {
            String icon = matchGameInfoResponse.getPlayerList().get(i).getFaceUrl();
            int idx = matchGameInfoResponse.getPlayerList().get(i).getIdx();

            long praettyId = matchGameInfoResponse.getPlayerList().get(i).getPrettyId();
            String nickName = matchGameInfoResponse.getPlayerList().get(i).getNikeName();

            Player player = new Player();

            player.setFaceUrl(icon);
            player.setNickName(nickName);
            player.setPrettyId(praettyId);
            player.setIdx(idx);
            player.setFaceId(matchGameInfoResponse.getPlayerList().get(i).getFaceId());
            // Royal visibility is forced off for the session user id; other players keep the
            // server's flag.
            player.setRoyVisibility(idx == ServiceRegistry.getInstance().getUserSession().getUserId() ?
                    false : matchGameInfoResponse.getPlayerList().get(i).getRoyVisibility());

            player.setRealRoyLevel(matchGameInfoResponse.getPlayerList().get(i).getRealRoyLevel());
            player.setRoyalLevelNameAnimation(matchGameInfoResponse.getPlayerList().get(i).getRoyalLevelNameAnimation());

            // Slot choice compares against the basic info idx. Any non-local player goes right, so
            // with several the last one shown wins. The local entry replaces the placeholder built
            // in initViews.
            if (idx != UserManager.getInstance().getBasicInfo().getIdx()) {
                isOpponent = true;
                playerTwoView.setPlayerInfo(player);
            } else {
                playerOneView.setPlayerInfo(player);
            }

            playerList.add(player);
        }
        // With no non-local entry, the right slot is reset to no player.
        if (!isOpponent) {
            playerTwoView.setPlayerInfo(null);
        }
    }

    @Override
    public void resetMatch() {
        // Only the opponent slot is reset; the local slot keeps its player.
        playerTwoView.showWaiting();
    }

    @Override
    public List<Player> getPlayerList() {
        return playerList;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every pending post (the 300ms and 80ms listener calls), so no ReadyListener call
        // runs after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
        bindMatchInfo();
    }

    @Override
    public void setMatchLogo(int resId) {
        logoImage.setImageResource(resId);
    }

    /**
     * Each coin is a new 33dp ImageView added to this view's parent. It is moved by translation
     * along a straight line between points taken from the two views' window locations.
     */
    private void flyCoins(View fromView, View toView, int count) {
        for (int i = 0; i < count; i++) {
            float[] position = new float[2];
            final ImageView coin = new ImageView(this.context);
            coin.setImageResource(R.drawable.coin);

            float density = getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (33 * density), (int) (33 * density));
            // This view must already be attached to a ViewGroup parent, or the cast and addView
            // fail.
            ViewGroup parent = (ViewGroup) getParent();

            // The parent is forced left-to-right; this view's own direction, read beforehand, is
            // then set explicitly so it keeps its original layout direction.
            final int direction = getLayoutDirection();
            parent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            setLayoutDirection(direction);
            parent.addView(coin, params);
            // The coin stays invisible until its first animation update, so it does not show at
            // its layout position during the start delay.
            coin.setVisibility(View.INVISIBLE);

            int[] currentLocation = {0, 0};
            getLocationInWindow(currentLocation);
            int[] startCoords = {0, 0};
            fromView.getLocationInWindow(startCoords);
            int[] endCoords = {0, 0};
            toView.getLocationInWindow(endCoords);

            // The coin starts a third of the way across fromView's top edge and ends a quarter
            // across toView's. For example, fromView at x=100 with width 90 gives x1=130.
            float x1 = (float) (startCoords[0] + fromView.getWidth() / 3);
            float y1 = (float) startCoords[1];
            float x2 = (float) (endCoords[0] + toView.getWidth() / 4);
            float y2 = (float) endCoords[1];

            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            // The animator runs from 0 to the path length in 400ms linearly. getPosTan turns each
            // distance into a point written into this coin's position array.
            final PathMeasure pathMeasure = new PathMeasure(path, false);
            final ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            animator.setDuration(400);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    pathMeasure.getPosTan(value, position, null);
                    coin.setVisibility(VISIBLE);
                    coin.setTranslationX(position[0]);
                    coin.setTranslationY(position[1]);
                }
            });
            // Only the first coin starts the scale pulse on coinImage when it lands, and every
            // coin removes itself when done. With count 5, coin 0 takes the first branch, coins
            // 1–3 the second and coin 4 the third; the last two branches act the same. With count
            // 1, only the first branch runs.
            if (i == 0) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        setScaleAnimation(coinImage);
                        parent.removeView(coin);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } else if (i < count - 1) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        parent.removeView(coin);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } else if (i == count - 1) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        parent.removeView(coin);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            // Coin i starts i*80ms late, so with five coins the starts fall at 0, 80, 160, 240 and
            // 320ms.
            animator.setStartDelay(i * 80);
            animator.start();
        }
    }

    public void setOnReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /**
     * The animator drives scaleX through four 1→1.2→1 pulses over 1200ms, 300ms each. The update
     * listener copies each value to scaleY too, so the view grows evenly.
     */
    public void setScaleAnimation(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f, 1.2f, 1f, 1.2f, 1f, 1.2f, 1f)
                .setDuration(1200);
        animator.start();

        // The animated values are applied to the view as its scale
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();

                // Scale the view
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });
    }

    /**
     * Calls arrive in this order: onMatchStarted when the right slot starts, onReadyToStart 300ms
     * after it ends, and onCoinsCollected 80ms after the coin SVGA finishes.
     */
    public interface ReadyListener {
        public void onReadyToStart();

        public void onMatchStarted();

        public void onCoinsCollected();
    }
}

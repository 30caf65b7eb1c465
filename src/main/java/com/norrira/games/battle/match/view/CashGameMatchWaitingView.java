/*
 * Shows one player slot of a two-player cash match waiting screen. While no player is set, the
 * slot shows a loading frame and a searching animation. The first time a player is set, it fires
 * the listener's onStart and plays an opening animation over the player's head. It also fills in
 * the name, the cash points and the multiplier. Later refreshes for the same player update these
 * views directly. The infoShown, openFinished and animStarted flags carry state between
 * refreshView, showLoading and playOpenAnimation, and needPlayAnimation must be set before the
 * player is assigned to take effect.
 */
package com.norrira.games.battle.match.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.Player;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.Logger2;

import tracking.RoyalEntranceManager;

public class CashGameMatchWaitingView extends FrameLayout {

    /**
     * Receives onStart when a player first appears and onEnd when the opening sequence completes;
     * onEnd comes at once, in the same call, when animations are disabled.
     */
    public MatchEndListener matchEndListener;
    public LoopGradientTextView nameView;
    public LudoSVGAView matchAnim;
    public ImageView loadingFrame;
    public Context context;
    public Player playerInfo;

    public LudoSVGAView openAnim;
    /**
     * Set true when the opening animation finishes or is skipped, and on every later refresh for a
     * shown player; reset to false when the player is cleared.
     */
    public boolean openFinished;
    public HeadView headView;
    public TextView matchText;

    public LinearLayout cashInfoLayout;
    public CustomTextView pointsText;
    public CustomTextView ratioText;
    public int cashScore;
    /**
     * Starts empty, and an empty or null multiplier leaves the ratio text unchanged, so no "x"
     * label appears until one is supplied.
     */
    public String multiplier = "";

    /**
     * When false, showLoading does not start the searching animation and playOpenAnimation shows
     * the head at once; refreshView reads it, so set it before setPlayerInfo.
     */
    public boolean needPlayAnimation = true;
    public CashGameMatchWaitingView(Context context) {
        this(context, null);
    }

    public CashGameMatchWaitingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashGameMatchWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Makes the searching animation start at most once for this view; nothing in this class sets
     * it back to false, so clearing the player later does not restart it.
     */
    public boolean animStarted;
    public final void initViews() {
        Logger2.info("luzhi","match_view..................");
        View.inflate(context, R.layout.cash_game_match_view, this);

        matchAnim = (LudoSVGAView) findViewById(R.id.svga_image);
        headView = (HeadView) findViewById(R.id.head_image);

        matchAnim.setCanOnlyAnim(true);
        matchText = findViewById(R.id.tv_match);

        nameView = (LoopGradientTextView) findViewById(R.id.tv_player_name);
        openAnim = (LudoSVGAView) findViewById(R.id.svg_open);

        loadingFrame = (ImageView) findViewById(R.id.iv_loading_frame);

        cashInfoLayout = findViewById(R.id.ll_cash_info);
        pointsText = findViewById(R.id.ctv_points);
        ratioText = findViewById(R.id.ctv_ratio);
    }



    /**
     * Swaps the head for the loading frame every time, but plays the searching animation only on
     * the first call that allows animation.
     */
    public void showLoading() {
        headView.setVisibility(GONE);
        loadingFrame.setVisibility(VISIBLE);

        if (needPlayAnimation) {
            if(!animStarted) {
                animStarted = true;
                matchAnim.play("match.svga");
            }
        }
    }

    public boolean infoShown;
    /**
     * Chooses one of three paths: with no player it resets everything to the searching state; for
     * a newly shown player it runs the opening sequence; for an already shown player, such as
     * after setCashInfo, it only refreshes the texts and head.
     */
    public void refreshView() {

        if (this.playerInfo == null) {
            infoShown = false;
            openFinished = false;
            // Clears the callback before stopping, so the open animation's onFinished cannot mark
            // the slot finished or fire onEnd for a player that has just been cleared.
            openAnim.setCallback(null);
            openAnim.stopAnimation(true);
            openAnim.setVisibility(GONE);

            RoyalEntranceManager.applyRoyalTextStyleDefault(nameView, 0);
            nameView.setText("");

            matchText.setVisibility(VISIBLE);
            cashInfoLayout.setVisibility(INVISIBLE);
            showLoading();

        } else {

            // The royal name style is applied on both player paths, so a changed royal level shows
            // even on a repeat refresh.
            RoyalEntranceManager.applyRoyalTextStyle(playerInfo.getIdx(),playerInfo.isRoyalLevelNameAnimation(), nameView, this.playerInfo.getRealRoyLevel());
            // Guards the opening sequence so it runs once per appearance; the null branch resets
            // it, so a new player after clearing replays the animation.
            if(!infoShown) {
                infoShown = true;

                if (matchEndListener != null) {
                    matchEndListener.onStart();
                }
                playOpenAnimation();

                if (matchText.getVisibility() == VISIBLE) {
                    matchText.setVisibility(GONE);
                }

                if (cashInfoLayout.getVisibility() != VISIBLE) {
                    cashInfoLayout.setVisibility(VISIBLE);
                }

                nameView.setText(playerInfo.getNickName());
                pointsText.setText(String.valueOf(cashScore));
                // For example, a multiplier of "2" is shown as "2x".
                if(!TextUtils.isEmpty(multiplier)){
                    ratioText.setText(multiplier+"x");
                }
            }else{
                // Shows the head directly and marks the slot finished, without waiting for any
                // opening animation still playing.
                headView.setVisibility(VISIBLE);
                loadingFrame.setVisibility(GONE);
                openFinished = true;
                nameView.setText(playerInfo.getNickName());
                headView.setFrame(playerInfo.getFaceId());
                headView.setHead(playerInfo.getFaceUrl());
                pointsText.setText(String.valueOf(cashScore));
                if(!TextUtils.isEmpty(multiplier)){
                    ratioText.setText(multiplier+"x");
                }

            }

        }


    }

    // play head frame and open animation
    public void playOpenAnimation() {
        // With animation disabled, the head appears at once and onEnd is called synchronously, so
        // the listener gets onStart and onEnd within one refreshView call.
        if (!needPlayAnimation) {
            headView.setVisibility(VISIBLE);
            loadingFrame.setVisibility(GONE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
            openFinished = true;
            if (this.matchEndListener != null) {
                this.matchEndListener.onEnd();
            }
            return;
        }

        headView.setVisibility(VISIBLE);
        loadingFrame.setVisibility(GONE);
        headView.setFrame(playerInfo.getFaceId());
        headView.setHead(playerInfo.getFaceUrl());

        if (playerInfo != null) {
            matchText.setVisibility(GONE);
            cashInfoLayout.setVisibility(VISIBLE);
            nameView.setText(playerInfo.getNickName());
            openAnim.setVisibility(VISIBLE);
            // Plays a single loop so onFinished is reached; the callback then hides the overlay
            // and signals onEnd.
            openAnim.setLoops(1);
            openAnim.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    openFinished = true;
                    openAnim.setVisibility(GONE);
                    if (matchEndListener != null) {
                        matchEndListener.onEnd();
                    }
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame,double percentage) {

                }
            });
            openAnim.play("people_open");
        }

    }


    public Player getPlayerInfo() {
        return playerInfo;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.info("luzhi", "MatchWaitingView ....onDetachedFromWindow");
        matchAnim.stopAnimation(true);
        openAnim.setCallback(null);
        openAnim.stopAnimation(true);

    }

    /**
     * Stores the values and refreshes; if a player is already shown, this takes the repeat path
     * and only updates the texts.
     */
    public void setCashInfo(int cashScore, String multiplier){
        this.cashScore = cashScore;
        this.multiplier = multiplier;
        refreshView();
    }

    public void setMatchEndListener(MatchEndListener matchEndListener) {
        this.matchEndListener = matchEndListener;
    }

    public void setNeedPlayAnimation(boolean needPlayAnimation) {
        this.needPlayAnimation = needPlayAnimation;
    }

    public void setPlayerInfo(Player player) {
        this.playerInfo = player;
        refreshView();
    }

    /**
     * Sets all three values before one refresh, so the first-time path already shows the
     * opponent's score and multiplier.
     */
    public void setPlayerInfo(Player player, int cashScore, String multiplier){
        this.playerInfo = player;
        this.cashScore = cashScore;
        this.multiplier = multiplier;

        refreshView();
    }
    public interface MatchEndListener{
        public void onStart();
        public void onEnd();
    }
}

/*
 * Shows one player slot on the matching screen: a looping waiting animation while no player is
 * set, then a reveal of the matched player's head and name. setPlayerInfo drives everything
 * through refreshPlayer, whose animationStarted and playEnded flags decide whether this is the
 * first reveal or a later update. The open animation's finish callback, or an immediate path when
 * animations are off, sets playEnded and calls the listener's onEnd, after the onStart from
 * refreshPlayer. Animations and the callback are torn down when the view leaves the window.
 */
package com.norrira.games.battle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.battle.R;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.Player;

import com.opensource.svgaplayer.SVGACallback;

import util.Logger;
import tracking.RoyalEntranceManager;

public class MatchWaitingView extends FrameLayout {

    public TextView matchText;
    public LoopGradientTextView nickNameText;
    /**
     * When false, showPlayer shows the head at once and calls onEnd without the open animation,
     * and showWaiting skips the waiting animation.
     */
    public boolean needPlayAnimation = true;
    public LudoSVGAView openAnim;
    public LudoSVGAView matchAnim;
    public Player playerInfo;

    /**
     * Set by the first refreshPlayer with a player; reset only by a null player.
     */
    public boolean animationStarted;
    public boolean playEnded;
    public Context context;
    public MatchEndListener matchEndListener;
    /**
     * Never reset, so the waiting animation starts at most once per view, even after a null player
     * resets the other flags.
     */
    public boolean matchAnimStarted;
    public HeadView headView;
    public ImageView loadingFrame;

    public MatchWaitingView(Context context) {
        this(context, null);
    }

    public MatchWaitingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
    }

    public final void inflateLayout() {
        Logger.d("luzhi", "match_view..................");
        View.inflate(context, R.layout.match_view, this);
        matchAnim = findViewById(R.id.svga_image);
        headView = findViewById(R.id.head_image);
        matchAnim.setCanOnlyAnim(true);
        matchText = findViewById(R.id.tv_match);
        nickNameText = findViewById(R.id.tv_player_name);
        openAnim = findViewById(R.id.svg_open);
        loadingFrame = findViewById(R.id.iv_loading_frame);

    }

    public boolean isAnimationStarted() {
        return animationStarted;
    }

    /**
     * Reports false until a reveal has begun, then follows playEnded.
     */
    public boolean isAnimationFinished() {
        if (animationStarted) {
            return playEnded;
        }
        return false;
    }

    public void refreshPlayer() {
        // A null player resets the reveal state and name, so the next non-null player runs the
        // full reveal again.
        if (playerInfo == null) {
            animationStarted = false;
            playEnded = false;
            RoyalEntranceManager.applyRoyalTextStyleDefault(nickNameText, 0);
            nickNameText.setText("");
            matchText.setVisibility(VISIBLE);
            showWaiting();
            return;
        }

        // Applies the royal name style on every call, before the first-reveal check.
        RoyalEntranceManager.applyRoyalTextStyle(playerInfo.getIdx(), playerInfo.isRoyalLevelNameAnimation(), nickNameText, playerInfo.getRealRoyLevel());


        // First player: onStart fires, then showPlayer, which may already call onEnd when
        // animations are off.
        if (!animationStarted) {
            animationStarted = true;
            if (matchEndListener != null) {
                matchEndListener.onStart();
            }
            showPlayer();
            if (matchText.getVisibility() == VISIBLE) {
                matchText.setVisibility(GONE);
            }
            nickNameText.setText(playerInfo.getNickName());
        } else {
            // Later calls skip the animation and update head, frame and name directly, marking the
            // reveal ended without calling onEnd.
            headView.setVisibility(View.VISIBLE);
            loadingFrame.setVisibility(View.GONE);
            playEnded = true;
            nickNameText.setText(playerInfo.getNickName());
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
        }
    }

    public void showWaiting() {
        headView.setVisibility(View.GONE);
        loadingFrame.setVisibility(View.VISIBLE);
        // Starts the waiting animation only if animations are wanted and it has not been started
        // before.
        if (needPlayAnimation && !matchAnimStarted) {
            matchAnimStarted = true;
            matchAnim.play("match.svga");
        }
    }

    public Player getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("luzhi", "MatchWaitingView ....onDetachedFromWindow");
        // Removing the callback first keeps onFinished, and so onEnd, from firing for a view that
        // has left the window.
        matchAnim.stopAnimation(true);
        openAnim.setCallback(null);
        openAnim.stopAnimation(true);
    }

    public void setMatchEndListener(MatchEndListener matchEndListener) {
        this.matchEndListener = matchEndListener;
    }

    public void setNeedPlayAnimation(boolean needPlayAnimation) {
        this.needPlayAnimation = needPlayAnimation;
    }

    /**
     * Assigning null is allowed and returns the slot to the waiting state.
     */
    public void setPlayerInfo(Player player) {
        this.playerInfo = player;
        refreshPlayer();
    }

    public void showPlayer() {
        // Immediate path: head shown, reveal marked ended and onEnd called at once.
        if (!needPlayAnimation) {
            headView.setVisibility(View.VISIBLE);
            loadingFrame.setVisibility(View.GONE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
            playEnded = true;
            if (matchEndListener != null) {
                matchEndListener.onEnd();
            }
        } else {
            headView.setVisibility(View.VISIBLE);
            loadingFrame.setVisibility(View.GONE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
            if (playerInfo != null) {
                matchText.setVisibility(GONE);
                nickNameText.setText(playerInfo.getNickName());
                openAnim.setVisibility(VISIBLE);
                // Plays the open animation once; onFinished then hides it, sets playEnded and
                // calls onEnd.
                openAnim.setLoops(1);
                openAnim.setCallback(new SVGACallback() {

                    @Override
                    public void onFinished() {
                        playEnded = true;
                        openAnim.setVisibility(View.GONE);
                        if (matchEndListener != null) {
                            matchEndListener.onEnd();
                        }
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }

                    @Override
                    public void onRepeat() {

                    }
                });
                openAnim.play("people_open");
            }
        }
    }

    public interface MatchEndListener {

        void onStart();

        void onEnd();
    }
}

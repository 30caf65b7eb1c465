/*
 * Shows one teammate slot during matchmaking: while no player is set it loops a matching animation
 * under a "matching" label, and once a player arrives it swaps in the avatar and frame and plays a
 * one-shot opening animation. setPlayerInfo builds a PlayerInfo2 and calls updateMatchState, which
 * picks between startMatchAnimation, finishMatchWaiting and showPlayerHead based on matchEnd. The
 * flags matchAnimStarted, matchEnd and openAnimDone carry state between these calls. The listener
 * gets onMatchStart before the reveal and onEnd when the opening animation finishes, or at once
 * when animation is disabled.
 */
package com.norrira.games.battle.jackaroo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.battle.R;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.protobuf.HallProtobuf;

import app.util2.Logger2;
import app.util2.ResourceUtils;

import tracking.RoyalEntranceManager;

import app.game.ServiceRegistry;

import com.opensource.svgaplayer.SVGACallback;

/**
 * 匹配等待
 */
public class JackarooMatchWaitingView extends FrameLayout {

    public LudoSVGAView svgaImage;
    public HeadView headView;
    public LudoSVGAView openAnimView;
    public ImageView loadingFrame;

    public LoopGradientTextView playerNameView;

    /**
     * When false, startMatchAnimation returns without doing anything, and finishMatchWaiting shows
     * the head at once, sets openAnimDone and calls onEnd without playing the opening animation.
     */
    public boolean needPlayAnimation = true;
    public boolean matchAnimStarted = false;  //匹配动画播放未结束，避免重复开始
    public boolean matchEnd = false;  //是否确认匹配成功，显示匹配到的队员信息
    public Context context;

    /**
     * Static setter that the anonymous SVGACallback in finishMatchWaiting uses to mark the outer
     * view.
     */
    public static void setOpenAnimDone(JackarooMatchWaitingView matchView, boolean openAnimDone) {
        matchView.openAnimDone = openAnimDone;
    }

    //开门播放结束
    public boolean openAnimDone = false;

    public JackarooMatchWaitingView(Context context) {
        this(context, null);
    }

    public JackarooMatchWaitingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every construction path inflates the layout
     * through initViews.
     */
    public JackarooMatchWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Inflates jackaroo_match_view into this FrameLayout and caches its children; the rest of the
     * class dereferences these fields, so this must run before any other method.
     */
    public final void initViews() {
        Logger2.info("dev_tag", "match_view..................");
        View.inflate(context, R.layout.jackaroo_match_view, this);
        svgaImage = findViewById(R.id.svga_image);
        svgaImage.setCanOnlyAnim(true);
        playerNameView = findViewById(R.id.tv_player_name);
        openAnimView = (LudoSVGAView) findViewById(R.id.svg_open);
        headView = findViewById(R.id.head_image);
        loadingFrame = findViewById(R.id.iv_loading_frame);
    }

    public PlayerInfo2 playerInfo;

    public PlayerInfo2 getPlayerInfo() {
        return playerInfo;
    }


    /**
     * 设置队员信息，显示队员信息或播放匹配动画
     * 设置null均播匹配动画
     */
    public void setPlayerInfo(HallProtobuf.TeamPlayerShowInfo playerInfo) {
        // When idx equals the signed-in user's id, royVisibility is forced to false whatever the
        // server sent; every other player keeps getRoyVisibility().
        if (playerInfo != null) {
            this.playerInfo = new PlayerInfo2(playerInfo.getIdx(),
                    playerInfo.getNikeName(),
                    playerInfo.getFaceUrl(),
                    playerInfo.getFaceId(),
                    playerInfo.getRoylevel(),
                    playerInfo.getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId() ?
                            false : playerInfo.getRoyVisibility(),
                    playerInfo.getRoyalLevelNameAnimation());
        } else {
            this.playerInfo = null;
        }
        updateMatchState();
    }


    //直接传入队员各项信息
    public void setPlayerInfo(int idx, String nikeName, String faceUrl, int faceId, int royLevel, boolean royVisibility, boolean
            royalLevelNameAnimation) {
        this.playerInfo = new PlayerInfo2(idx, nikeName, faceUrl, faceId, royLevel, royVisibility, royalLevelNameAnimation);
        updateMatchState();
    }

    /**
     * A null player resets matchEnd and openAnimDone, so the next player gets the full reveal
     * again; it also restores the default name style, shows the matching text and starts the loop.
     * A player with matchEnd false gets the first reveal. A player with matchEnd already true only
     * refreshes the name and head, without onMatchStart or a replayed opening animation.
     */
    public void updateMatchState() {
        if (playerInfo == null) {
            matchEnd = false;
            openAnimDone = false;
            RoyalEntranceManager.applyRoyalTextStyleDefault(playerNameView, 0);
            playerNameView.setText(ResourceUtils.getString(R.string.matching));
            startMatchAnimation();
        } else {
            // Royal styling (idx, animation flag, level) is applied only when royVisibility is
            // false; otherwise the default style with 0 is used.
            if (!playerInfo.royVisibility) {
                RoyalEntranceManager.applyRoyalTextStyle(PlayerInfo2.getIdx(playerInfo), PlayerInfo2.getRoyalLevelNameAnimation(playerInfo), playerNameView,
                        playerInfo.getRoyLevel());
            } else {
                RoyalEntranceManager.applyRoyalTextStyleDefault(playerNameView, 0);
            }
            if (!matchEnd) {
                // Set before the listener and the reveal run, so a second setPlayerInfo call
                // during the opening animation takes the refresh branch instead of restarting it.
                matchEnd = true;
                if (matchEndListener != null) {
                    matchEndListener.onMatchStart();
                }
                finishMatchWaiting();
                playerNameView.setText(playerInfo.getNikeName());
            } else {
                // The refresh branch counts the opening as done, because it never plays it.
                openAnimDone = true;
                playerNameView.setText(playerInfo.getNikeName());
                showPlayerHead();
            }
        }
    }

    //显示头像与名字
    public final void showPlayerHead() {
        // Does nothing when no player is set.
        if (playerInfo != null) {
            headView.setVisibility(VISIBLE);
            loadingFrame.setVisibility(GONE);
            svgaImage.setVisibility(INVISIBLE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
        }
    }

    public void setNeedPlayAnimation(boolean needPlayAnimation) {
        this.needPlayAnimation = needPlayAnimation;
    }

    /**
     * 播放匹配的动画
     */
    public void startMatchAnimation() {
        // matchAnimStarted stops a second start while the loop is running; only the animated
        // branch of finishMatchWaiting clears it.
        if (!needPlayAnimation || matchAnimStarted) {
            return;
        }
        matchAnimStarted = true;
        headView.setVisibility(INVISIBLE);
        loadingFrame.setVisibility(VISIBLE);
        svgaImage.setVisibility(VISIBLE);
        // Avoids restarting match.svga from its first frame if it is still playing.
        if (!svgaImage.isAnimating()) {
            svgaImage.play("match.svga");
        }
    }

    public void finishMatchWaiting() {
        if (!needPlayAnimation) {
            headView.setVisibility(VISIBLE);
            loadingFrame.setVisibility(GONE);
            svgaImage.setVisibility(INVISIBLE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
            openAnimDone = true;
            if (matchEndListener != null) {
                matchEndListener.onEnd();
            }
            return;
        }
        // Clearing the flag lets a later null player start the matching loop again.
        matchAnimStarted = false;
        headView.setVisibility(VISIBLE);
        loadingFrame.setVisibility(GONE);
        svgaImage.setVisibility(INVISIBLE);
        headView.setFrame(playerInfo.getFaceId());
        headView.setHead(playerInfo.getFaceUrl());
        if (playerInfo != null) {
            playerNameView.setText(playerInfo.getNikeName());
            openAnimView.setVisibility(VISIBLE);
            // A single loop, so onFinished runs once per reveal: it sets openAnimDone, hides the
            // opening view and calls onEnd.
            openAnimView.setLoops(1);
            // The callback reaches the outer view's state through the static accessors, passing
            // JackarooMatchWaitingView.this.
            openAnimView.setCallback(new SVGACallback() {
                @Override public void onFinished() {
                    setOpenAnimDone(JackarooMatchWaitingView.this, true);
                    getOpenAnimView(JackarooMatchWaitingView.this).setVisibility(GONE);
                    if (getMatchEndListener(JackarooMatchWaitingView.this) != null) {
                        getMatchEndListener(JackarooMatchWaitingView.this).onEnd();
                    }
                }

                @Override public void onPause() {

                }

                @Override public void onRepeat() {

                }

                @Override public void onStep(int frameIndex, double percentage) {

                }
            });
            openAnimView.play("people_open");
        }
    }

    /**
     * Stops both animations and drops the callback set in finishMatchWaiting, so onEnd is not
     * reached through it after the view is detached.
     */
    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.info("dev_tag", "MatchWaitingView ....onDetachedFromWindow");
        svgaImage.stopAnimation(true);
        openAnimView.setCallback(null);
        openAnimView.stopAnimation(true);
    }

    /**
     * Setting this to true before setPlayerInfo makes updateMatchState take the refresh branch,
     * which skips onMatchStart and the opening animation.
     */
    public void setMatchEnd(boolean matchEnd) {
        this.matchEnd = matchEnd;
    }


    /**
     * Plain holder of the player fields this view reads; the view builds it in either
     * setPlayerInfo overload.
     */
    public static class PlayerInfo2 {
        public int idx;//用户idx
        public String nikeName; //昵称
        public String faceUrl; //头像
        public int faceId; //头像框
        public int royLevel;//爵位
        /**
         * updateMatchState applies royal name styling only while this is false.
         */
        public boolean royVisibility=false;// set when the player hides the royal level
        public boolean royalLevelNameAnimation = false;//库里动效

        public PlayerInfo2(int idx, String nikeName, String faceUrl, int faceId, int royLevel, boolean royVisibility, boolean
                royalLevelNameAnimation) {
            this.idx = idx;
            this.nikeName = nikeName;
            this.faceUrl = faceUrl;
            this.faceId = faceId;
            this.royLevel = royLevel;
            this.royVisibility = royVisibility;
            this.royalLevelNameAnimation = royalLevelNameAnimation;
        }

        public int getRoyLevel() {
            return royLevel;
        }

        public int getFaceId() {
            return faceId;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getNikeName() {
            return nikeName;
        }

        public int getIdx() {
            return idx;
        }

        /**
         * Static accessors used by updateMatchState when it applies the royal style.
         */
        public static int getIdx(PlayerInfo2 playerInfo) {
            return playerInfo.idx;
        }

        public static boolean getRoyalLevelNameAnimation(PlayerInfo2 playerInfo) {
            return playerInfo.royalLevelNameAnimation;
        }
    }



    /**
     * 开始匹配和一方完成匹配（播放开门动画）状态接口
     */
    public interface MatchEndListener {
        void onMatchStart();

        void onEnd();
    }

    /**
     * May be null; each call site checks it before use.
     */
    public MatchEndListener matchEndListener;

    public void setMatchEndListener(MatchEndListener matchEndListener) {
        this.matchEndListener = matchEndListener;
    }

    public static MatchEndListener getMatchEndListener(JackarooMatchWaitingView matchView) {
        return matchView.matchEndListener;
    }

    /**
     * Used by the opening animation's callback to hide the view once it has played.
     */
    public static LudoSVGAView getOpenAnimView(JackarooMatchWaitingView matchView) {
        return matchView.openAnimView;
    }

}

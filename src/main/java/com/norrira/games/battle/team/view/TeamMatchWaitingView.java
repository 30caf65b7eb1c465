/*
 * Shows one seat of a team match lobby: a search animation while the seat is empty, then a reveal
 * of the player's head and name once a player arrives. Each setPlayerInfo call stores or clears
 * playerInfo and then runs refreshMatch, which acts on the matchStarted, matchEnd and matchDone
 * flags. The first player after an empty state triggers onMatchStart and a one-shot open
 * animation; when that animation finishes, matchDone is set and onEnd is called. Later players
 * only swap the head and name. With needPlayAnimation off, both animations are skipped and onEnd
 * fires at once.
 */
package com.norrira.games.battle.team.view;

import android.content.Context;
import android.util.AttributeSet;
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

public class TeamMatchWaitingView extends FrameLayout {

    public Context context;
    public PlayerInfo2 playerInfo;
    public LudoSVGAView matchAnimView;
    public LoopGradientTextView playerNameText;
    public LudoSVGAView openAnimView;
    public HeadView headView;
    public ImageView loadingFrame;
    /**
     * Read only when startMatchAnimation or playOpenAnimation runs, so setNeedPlayAnimation must
     * be called before the next setPlayerInfo for it to take effect.
     */
    public boolean needPlayAnimation = true;
    public boolean matchStarted; // 匹配开始了
    public boolean matchDone; // 匹配在单次匹配对局里完成了
    public MatchEndListener matchEndListener;
    /**
     * Set when a player first fills the seat and the reveal begins, so it is already true while
     * the open animation is still running; it is cleared only by a refresh with no player or
     * through setMatchEnd.
     */
    public boolean matchEnd;

    public TeamMatchWaitingView(Context context) {
        this(context, null);
    }

    public TeamMatchWaitingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamMatchWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        Logger2.info("dev_tag", "match_view..................");
        // Inflates the seat layout into this FrameLayout itself, so each findViewById below
        // searches that layout; runs from the three-argument constructor, which the other two
        // constructors call.
        inflate(context, R.layout.team_match_view, this);
        matchAnimView = findViewById(R.id.svga_image);
        matchAnimView.setCanOnlyAnim(true);
        playerNameText = findViewById(R.id.tv_player_name);
        openAnimView = findViewById(R.id.svg_open);
        headView = findViewById(R.id.head_image);
        loadingFrame = findViewById(R.id.iv_loading_frame);
    }

    /**
     * Switches straight to the player's head without any animation; does nothing while the seat is
     * empty.
     */
    public final void showPlayerHead() {
        if (playerInfo != null) {
            headView.setVisibility(VISIBLE);
            loadingFrame.setVisibility(GONE);
            matchAnimView.setVisibility(INVISIBLE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
        }
    }

    /**
     * Example: a null player starts the search animation; player A then sets matchEnd, calls
     * onMatchStart and plays the reveal; player B afterwards finds matchEnd set, so B's head and
     * name are shown at once and matchDone is set; a later null clears both flags, so the next
     * player is revealed again.
     */
    public void refreshMatch() {
        if (playerInfo == null) {
            matchEnd = false;
            matchDone = false;
            // Clears any royal styling left by an earlier player before the matching text is
            // shown.
            RoyalEntranceManager.applyRoyalTextStyleDefault(playerNameText, 0);
            playerNameText.setText(ResourceUtils.getString(R.string.matching));
            startMatchAnimation();
        } else {
            // royalVisible carries the server's RoyVisibility of another player, which is set when
            // that player hides the royal level; then the name stays plain.
            if (!playerInfo.royalVisible) {
                RoyalEntranceManager.applyRoyalTextStyle(playerInfo.idx, playerInfo.royalNameAnimation, playerNameText, playerInfo.getRoyalLevel());
            } else {
                RoyalEntranceManager.applyRoyalTextStyleDefault(playerNameText, 0);
            }
            if (matchEnd) {
                matchDone = true;
                playerNameText.setText(playerInfo.getNickname());
                showPlayerHead();
            } else {
                matchEnd = true;
                if (matchEndListener != null) {
                    matchEndListener.onMatchStart();
                }
                playOpenAnimation();
                playerNameText.setText(playerInfo.getNickname());
            }
        }
    }

    public void startMatchAnimation() {
        // matchStarted keeps a repeated call from restarting the search; a null refresh does not
        // clear it, only playOpenAnimation does when animation is on.
        if (!needPlayAnimation) return;
        if (matchStarted) {
            return;
        }
        matchStarted = true;
        headView.setVisibility(INVISIBLE);
        loadingFrame.setVisibility(VISIBLE);
        matchAnimView.setVisibility(VISIBLE);
        // Also avoids restarting match.svga while it is still running.
        if (!matchAnimView.isAnimating()) {
            matchAnimView.play("match.svga");
        }
    }

    /**
     * Called only from refreshMatch after a non-null playerInfo has been stored, which the head
     * calls below rely on.
     */
    public void playOpenAnimation() {
        // Without animation the seat finishes at once: matchDone is set and onEnd runs
        // synchronously, before refreshMatch goes on to set the nickname.
        if (!needPlayAnimation) {
            headView.setVisibility(VISIBLE);
            loadingFrame.setVisibility(GONE);
            matchAnimView.setVisibility(INVISIBLE);
            headView.setFrame(playerInfo.getFaceId());
            headView.setHead(playerInfo.getFaceUrl());
            matchDone = true;
            if (matchEndListener != null) {
                matchEndListener.onEnd();
            }
            return;
        }
        // Clearing matchStarted lets the search animation start again once the seat is emptied.
        matchStarted = false;
        headView.setVisibility(VISIBLE);
        loadingFrame.setVisibility(GONE);
        matchAnimView.setVisibility(INVISIBLE);
        headView.setFrame(playerInfo.getFaceId());
        headView.setHead(playerInfo.getFaceUrl());

        if (playerInfo != null) {
            playerNameText.setText(playerInfo.getNickname());
            openAnimView.setVisibility(VISIBLE);
            // A single loop, so onFinished fires once after one play of the animation.
            openAnimView.setLoops(1);
            openAnimView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    matchDone = true;
                    openAnimView.setVisibility(GONE);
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
                public void onStep(int frame, double percentage) {

                }

            });
            openAnimView.play("people_open");
        }
    }

    public PlayerInfo2 getPlayerInfo() {
        return playerInfo;
    }

    public void setMatchEndListener(MatchEndListener listener) {
        this.matchEndListener = listener;
    }

    public interface MatchEndListener {
        void onMatchStart();

        void onEnd();
    }

    public void setPlayerInfo(HallProtobuf.TeamPlayerShowInfo info) {
        if (info != null) {
            // The royal name is hidden only on other players' seats whose RoyVisibility (hide the
            // royal level) is set. The local user's own seat always shows it.
            playerInfo = new PlayerInfo2(info.getIdx(), info.getNikeName(), info.getFaceUrl(), info.getFaceId(), info.getRoylevel(), (info.getIdx() != ServiceRegistry.getInstance().getUserSession().getUserId()) && info.getRoyVisibility(), info.getRoyalLevelNameAnimation());
        } else {
            // A null info empties the seat, and refreshMatch turns that back into the matching
            // state.
            playerInfo = null;
        }
        refreshMatch();
    }

    public void setNeedPlayAnimation(boolean canPlay) {
        this.needPlayAnimation = canPlay;
    }

    /**
     * royalNameVisible is passed straight into royalVisible, so true gives the plain name style
     * and false the royal style; unlike the protobuf overload, there is no own-seat check here.
     */
    public void setPlayerInfo(int idx, String nickname, String faceUrl, int faceId, int royalLevel, boolean royalNameVisible, boolean royalNameAnimation) {
        playerInfo = new PlayerInfo2(idx, nickname, faceUrl, faceId, royalLevel, royalNameVisible, royalNameAnimation);
        refreshMatch();
    }


    /**
     * Holds one seat's player data; royalVisible is true when the royal name style is to be
     * suppressed.
     */
    public static class PlayerInfo2 {

        public int idx;
        public String nickname;
        public String faceUrl;
        public int faceId;
        public int royalLevel;
        public boolean royalVisible;
        public boolean royalNameAnimation;

        public PlayerInfo2(int idx, String nickname, String faceUrl, int faceId, int royalLevel, boolean royalVisible, boolean royalNameAnimation) {
            this.idx = idx;
            this.nickname = nickname;
            this.faceUrl = faceUrl;
            this.faceId = faceId;
            this.royalLevel = royalLevel;
            this.royalVisible = royalVisible;
            this.royalNameAnimation = royalNameAnimation;
        }

        public int getRoyalLevel() {
            return royalLevel;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIdx() {
            return idx;
        }

        public int getFaceId() {
            return faceId;
        }
    }

    /**
     * Lets a caller set or clear matchEnd directly; this decides whether the next refresh with a
     * player plays the reveal (false) or just swaps the head (true).
     */
    public void setMatchEnd(boolean matchEnd) {
        this.matchEnd = matchEnd;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.info("dev_tag", "MatchWaitingView ....onDetachedFromWindow");
        matchAnimView.stopAnimation(true);
        openAnimView.setCallback(null);
        openAnimView.stopAnimation(true);
    }
}

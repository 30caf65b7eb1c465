/*
 * Shows one matching slot. While it has no player, it shows a search animation and match text.
 * Once setPlayerInfo supplies a Player, it stops the animation and shows the player's head, frame
 * and royal-styled name. A player whose idx is 0 gets a default head, an empty frame and the
 * string G_1340_63 instead of a nickname. matchStarted separates a player's first arrival, which
 * goes through showPlayerHead, from later updates, which swap the head in place. needPlayAnimation
 * turns the search animation off, and detaching from the window stops both SVGA views.
 */
package com.norrira.games.events.events.associate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.service.entity.Player;

import tracking.RoyalEntranceManager;
import app.util2.Logger2;
import app.util2.ResourceUtils;

public class AssociateMatchWaitingView extends FrameLayout {
    //是否第一次匹配到队列
    public boolean matchStarted ;
    /**
     * Kept from the constructor for inflating the layout. The shorter constructors delegate here,
     * so initView runs once.
     */
    public Context context ;
    public LudoSVGAView matchAnimView ;
    public TextView matchText;
    public Player player ;
    public boolean headVisible;
    public HeadView headView;
    public ImageView defaultFrameView;
    public LoopGradientTextView playerNameView ;
    public LudoSVGAView openAnimView ;
    public FrameLayout headContainer ;
    public boolean needPlayAnimation = true;

    public AssociateMatchWaitingView(Context context) {
        this(context,null);
    }

    public AssociateMatchWaitingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AssociateMatchWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView(){
        Logger2.info("luzhi","match_view..................");
        View.inflate(context, R.layout.view_associate_match,this);
        matchAnimView = findViewById(R.id.svga_image);
        headContainer =findViewById(R.id.fl_head);
        defaultFrameView = findViewById(R.id.iv_default_frame);
        headView = findViewById(R.id.head_view);
        matchAnimView.setCanOnlyAnim(true);
        matchText = findViewById(R.id.tv_match);
        playerNameView = findViewById(R.id.tv_player_name);
        openAnimView = findViewById(R.id.svg_open);
    }

    /**
     * Read only when showMatchAnim or showPlayerHead runs, so it must be set before setPlayerInfo
     * to take effect.
     */
    public void setNeedPlayAnimation(boolean needPlayAnimation) {
        this.needPlayAnimation = needPlayAnimation;
    }

    /**
     * 更新信息
     */
    public  void updatePlayerInfo(){
        //隐藏
        if (player==null){
            // A null player resets matchStarted, so the next player is treated as a first arrival
            // again and goes through showPlayerHead.
            matchStarted = false ;
            headVisible = false ;
            RoyalEntranceManager.applyRoyalTextStyleDefault(playerNameView,0);
            playerNameView.setText("");
            matchText.setVisibility(VISIBLE);
            defaultFrameView.setVisibility(GONE);
            showMatchAnim();
        }else {
            // The royal name style is applied on every non-null update, in both branches.
            RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(),player.isRoyalLevelNameAnimation(),playerNameView, player.getRealRoyLevel());
            if (!matchStarted){
                matchStarted = true ;
                showPlayerHead() ;
                // The early return in showPlayerHead when animation is off skips hiding this text
                // and skips the nickname, so both are done here as well.
                if (matchText.getVisibility() == VISIBLE){
                    matchText.setVisibility(GONE);
                }
                playerNameView.setText(player.getIdx() == 0?
                        ResourceUtils.getString(R.string.G_1340_63):player.getNickName());
            }else {
                // For later players the head, frame and name are swapped directly, without
                // touching the animation or headContainer.
                headView.setVisibility(VISIBLE);
                headVisible = true ;
                if (player.getIdx()==0){
                    headView.setHead(R.drawable.matching_default);
                    playerNameView.setText(ResourceUtils.getString(R.string.G_1340_63));
                    headView.setFrameEmpty();
                    defaultFrameView.setVisibility(VISIBLE);
                }else {
                    playerNameView.setText(player.getNickName());
                    headView.setHead(player.getFaceUrl());
                    headView.setFrame(player.getFaceId());
                    defaultFrameView.setVisibility(GONE);
                }
            }
        }
    }

    public void showMatchAnim(){
        // The head is hidden and its container shown. With needPlayAnimation false the container
        // stays up, but no animation is started.
        headView.setVisibility(GONE);
        headContainer.setVisibility(VISIBLE);
        if (needPlayAnimation){
            matchAnimView.play("match.svga");
        }
    }

    /**
     * 停止匹配动画，显示匹配到的玩家头像
     */
    public void showPlayerHead(){
        // The player must be set, since its idx is read on both paths. With animation off, the
        // method returns early and leaves matchText and openAnimView as they were.
        if (!needPlayAnimation){
            headContainer.setVisibility(GONE);
            headView.setVisibility(VISIBLE);
            if (player.getIdx() == 0){
                headView.setHead(R.drawable.matching_default);
                playerNameView.setText(ResourceUtils.getString(R.string.G_1340_63));
                headView.setFrameEmpty();
                defaultFrameView.setVisibility(VISIBLE);
            } else {
                headView.setHead(player.getFaceUrl());
                headView.setFrame(player.getFaceId());
                defaultFrameView.setVisibility(GONE);
            }
            matchAnimView.stopAnimation();
            headVisible = true;
            return;
        }
        // The search animation is stopped before its container is hidden.
        matchAnimView.stopAnimation();
        headContainer.setVisibility(GONE);
        headView.setVisibility(VISIBLE);
        if (player.getIdx()==0){
            headView.setHead(R.drawable.matching_default);
            playerNameView.setText(ResourceUtils.getString(R.string.G_1340_63));
            headView.setFrameEmpty();
            defaultFrameView.setVisibility(VISIBLE);
        }else {
            headView.setHead(player.getFaceUrl());
            headView.setFrame(player.getFaceId());
            defaultFrameView.setVisibility(GONE);
        }
        if (player != null){
            // 成功匹配到用户，展示文案
            matchText.setVisibility(GONE);
            playerNameView.setText(player.getIdx() == 0?
                    ResourceUtils.getString(R.string.G_1340_63):player.getNickName());
            headVisible = true ;
            openAnimView.setVisibility(GONE);
        }
    }

    public Player getPlayerInfo() {
        return player;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.info("luzhi","MatchWaitingView ....onDetachedFromWindow");
        // The open animation's callback is cleared before the view is stopped, so no callback
        // arrives after detach.
        matchAnimView.stopAnimation(true);
        openAnimView.setCallback(null);
        openAnimView.stopAnimation(true);
    }

    public void setPlayerInfo(Player info) {
        // The slot is redrawn at once, and a null player puts it back in the searching state.
        player = info ;
        updatePlayerInfo();
    }

    public void setMatchEndListener(MatchEndListener listener){
    }
    public  interface MatchEndListener {

    }
}

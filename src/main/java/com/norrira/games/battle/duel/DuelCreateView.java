/*
 * Builds the Ludo duel table panel, either the four-player layout or the standard one, and keeps
 * its displayed experience cost matched to the chosen stake. The constructor runs initView, which
 * tries to reuse a prebuilt view from ViewResourceManager and inflates the layout only when none
 * is returned. It then looks up the option view and buttons and hides the option view's magic,
 * mode and count selectors. The owner applies a stake with setMoney and hooks the start button
 * with setOnStartClickListener after construction.
 */
package com.norrira.games.battle.duel;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.service.entity.GameTypeConstant;

import app.game.util.ExpConfigCache;

import app.game.ServiceRegistry;

import app.session.UserManager;

import app.util2.ScreenUtils;
import app.util2.ViewUtils;

public class DuelCreateView extends RelativeLayout {

    public Context context;
    public GameOptionView gameOptionView;
    public ImageView logoView;
    public StrokeButton ludoButton;
    public StrokeButton joinButton;
    public DuelCreateView(Context context, int players) {
        super(context);
        initView(context,players);
    }


    /**
     * A players value of exactly 4 picks the four-player layout; any other value, 2 included,
     * picks the standard one. Either branch must leave the layout attached to this view, because
     * the findViewById calls below search its children.
     */
    public void initView(Context context, int players) {
        this.context = context;
        if(players == 4){
            // takeView may hand back a prebuilt view for the layout; when it returns null, inflate
            // builds a new one and attaches it to this view instead.
            View vew = ViewResourceManager.getInstance().takeView(ServiceRegistry.getInstance().getPreferences().getActivity(), R.layout.dule_create_mode_4_player);
            if (vew != null){
                this.addView(vew);
            }else{
                inflate(context, R.layout.dule_create_mode_4_player, this);
            }
        }else{
            View vew = ViewResourceManager.getInstance().takeView(ServiceRegistry.getInstance().getPreferences().getActivity(), R.layout.dule_create_mode);
            if (vew != null) {
                this.addView(vew);
            } else {
                inflate(context, R.layout.dule_create_mode, this);
            }
        }
        gameOptionView = (GameOptionView) findViewById(R.id.game_option_view);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        ludoButton = (StrokeButton) findViewById(R.id.bt_ludo);
        joinButton = (StrokeButton) findViewById(R.id.join_btn);
        gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        gameOptionView.setMagicModeVisibility(GONE);
        gameOptionView.setGameModeVisibility(GONE);
        gameOptionView.setSelectNumVisibility(GONE);
        gameOptionView.refreshModeUi();
        gameOptionView.setBackGroundResId(0);

        // With the super exp flag set, the ViewStub is inflated, and on small screens the start
        // button gets a 10 dp top margin.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            ((ViewStub) findViewById(R.id.vs_super_exp)).inflate();
            if(ScreenUtils.isSmallScreen()){
                ViewUtils.setTopMargin(ludoButton,ScreenUtils.dpToPxApp(10.0F));
            }
        }
        // Shows the cost for the initial stake before any option change happens.
        refreshCost();
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // Posting defers the refresh until the current listener callback has returned, so
                // getMoney is read afterwards rather than in the middle of the change.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshCost();
                    }
                });

            }
        });
    }


    /**
     * The cost comes from ExpConfigCache for Ludo's id at the stake getMoney returns. Returns
     * without effect while the option view is null.
     */
    public void refreshCost() {
        if (gameOptionView == null)
            return;
        int expCost = ExpConfigCache.getExp(GameTypeConstant.GameType.LUDO.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(expCost);
    }

    public GameOptionView getGameOptionView() {
        return gameOptionView;
    }

    /**
     * When the option view is null, the call does nothing. Otherwise the stake is applied and the
     * cost shown again at once, without relying on the option listener.
     */
    public void setMoney(int money) {
        if (gameOptionView != null) {
            gameOptionView.setMoney(money);
            refreshCost();
        }
    }

    /**
     * Attaches only to the start button found in initView, so this works any time after
     * construction.
     */
    public void setOnStartClickListener(OnClickListener onClickListener){
        ludoButton.setOnClickListener(onClickListener);
    }
}

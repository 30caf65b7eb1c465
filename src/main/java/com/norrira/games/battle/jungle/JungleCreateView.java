/*
 * Builds one Ludo jungle-mode setup page with an embedded GameOptionView, and keeps an experience
 * figure shown beside the stake in step with it. Every constructor funnels into init, which binds
 * the child views and hides three option rows. It then adds the super-exp block when needed,
 * computes the first figure and subscribes to option changes. The figure is recomputed through
 * refreshFee whenever the stake changes, either from the option view's listener or from setMoney.
 * The host attaches its start action through setOnStartClickListener.
 */
package com.norrira.games.battle.jungle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.service.entity.GameTypeConstant;

import app.session.UserManager;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import app.game.util.ExpConfigCache;

public class JungleCreateView extends RelativeLayout {
    public Context context;
    public GameOptionView gameOptionView;
    public StrokeButton ludoButton;
    public ImageView logoView;
    public StrokeButton joinButton;

    public JungleCreateView(Context context) {
        super(context);
        init(context);
    }

    public JungleCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JungleCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so all fields are bound before any other method can be called;
     * the ids looked up here must exist in jungle_create_mode.
     */
    public void init(Context context){
        this.context = context;

        inflate(context, R.layout.jungle_create_mode,this);
        gameOptionView = this.findViewById(R.id.game_option_view);
        logoView = this.findViewById(R.id.iv_logo);
        ludoButton=this.findViewById(R.id.bt_ludo);
        joinButton=this.findViewById(R.id.join_btn);

        gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        gameOptionView.setMagicModeVisibility(GONE);
        gameOptionView.setGameModeVisibility(GONE);
        gameOptionView.setSelectNumVisibility(GONE);
        gameOptionView.refreshModeUi();
        gameOptionView.setBackGroundResId(0);

        // The super-exp stub is inflated only for users whose game info flags it; on small screens
        // the start button also gets a 10dp top margin.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            ViewStub stub = findViewById(R.id.vs_super_exp);
            stub.inflate();
            if (ScreenUtils.isSmallScreen()) {
                ViewUtils.setTopMargin(ludoButton, ScreenUtils.dpToPxApp(10f));
            }
        }

        refreshFee();
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // Posted rather than run inline so getMoney is read on a later pass of the UI
                // queue, after the option view has returned from handling the change that fired
                // the listener.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshFee();
                    }
                });
            }
        });
    }

    /**
     * Looks up the Ludo experience value for the current stake in ExpConfigCache and shows it as a
     * percentage; returns silently if the option view is absent.
     */
    public void refreshFee() {
        if (gameOptionView == null){
            return;
        }
        int exp = ExpConfigCache.getExp(GameTypeConstant.GameType.LUDO.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(exp);
    }

    public GameOptionView getGameOptionView() {
        return gameOptionView;
    }

    /**
     * Pre-selects a stake and refreshes the figure at once; does nothing if the option view is
     * absent.
     */
    public void setMoney(int money) {
        if (gameOptionView != null) {
            gameOptionView.setMoney(money);
            refreshFee();
        }
    }

    /**
     * Replaces any previous listener on the start button; the hosting fragment uses this to launch
     * matchmaking.
     */
    public void setOnStartClickListener(OnClickListener listener){
        ludoButton.setOnClickListener(listener);
    }
}

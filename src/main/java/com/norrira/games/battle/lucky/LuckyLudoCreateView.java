/*
 * Compound view that inflates the lucky-mode Ludo creation layout and sets up its GameOptionView
 * for Ludo in lucky mode, with the magic, game mode and player-number selectors hidden. All three
 * constructors run initView, which also wires the option view so that any option change triggers
 * refreshMoney. refreshMoney turns the current stake into an experience value and shows it. The
 * start button's action comes from the caller through setOnStartClickListener.
 */
package com.norrira.games.battle.lucky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import app.game.util.ExpConfigCache;

import app.session.UserManager;

public class LuckyLudoCreateView extends RelativeLayout {


    public Context context;
    public GameOptionView gameOptionView;
    public ImageView logoView;
    public StrokeButton startButton;

    public LuckyLudoCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LuckyLudoCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LuckyLudoCreateView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {

        this.context = context;
        View contentView = inflate(context, R.layout.luckyludo_create_mode, this);

        gameOptionView = contentView.findViewById(R.id.game_option_view);
        logoView = contentView.findViewById(R.id.iv_logo);
        startButton = contentView.findViewById(R.id.bt_ludo);

        gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        gameOptionView.setGameNameAndModeType(GameTypeConstant.GameType.LUDO.getValue(), GameTypeConstant.LudoMode.LUCKY.getValue());

        gameOptionView.setMagicModeVisibility(GONE);
        gameOptionView.setGameModeVisibility(GONE);
        gameOptionView.setSelectNumVisibility(GONE);

        gameOptionView.refreshModeUi();
        gameOptionView.setBackGroundResId(0);

        //super exp
        UserManager manager = UserManager.getInstance();
        if (manager.getGameInfo().isSuperExp()) {

            // Once inflated, a ViewStub replaces itself in the hierarchy, so findViewById returns
            // null and the stub is not inflated a second time.
            ViewStub stub = (ViewStub) findViewById(R.id.vs_super_exp);
            if (stub != null) {
                stub.inflate();
            }

            // The start button's top margin is set only on small screens, to 10dp converted to
            // pixels.
            if (ScreenUtils.isSmallScreen()) {
                ViewUtils.setTopMargin(startButton, ScreenUtils.dpToPxApp(10.0F));
            }

        }

        refreshMoney();

        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {

                // Posting runs refreshMoney on a later pass of the UI thread's queue instead of
                // inside the change callback.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {

                        refreshMoney();

                    }
                });
            }
        });

    }

    /**
     * Looks up the option view's current stake together with the Ludo game id in ExpConfigCache,
     * then shows the returned value as a simple experience percentage.
     */
    public void refreshMoney() {

        if (gameOptionView == null) {
            return;
        }

        int money = gameOptionView.getMoney();
        int exp = ExpConfigCache.getExp(GameTypeConstant.GameType.LUDO.getId(), money);
        gameOptionView.showExpPercentSimple(exp);

    }

    public GameOptionView getGameOptionView() {
        return gameOptionView;
    }

    /**
     * Does nothing when the option view is missing; otherwise it refreshes the shown experience
     * value right after the stake changes.
     */
    public void setMoney(int money) {

        if (gameOptionView != null) {
            gameOptionView.setMoney(money);
            refreshMoney();
        }

    }

    public void setOnStartClickListener(OnClickListener onClickListener) {

        startButton.setOnClickListener(onClickListener);
    }


}

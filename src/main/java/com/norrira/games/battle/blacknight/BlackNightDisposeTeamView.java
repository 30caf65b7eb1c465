/*
 * Shows the team-mode page: it inflates its layout and sets up a GameOptionView with the magic,
 * mode and player-number selectors hidden. An experience readout is kept in step with the chosen
 * entry fee by looking the fee up in ExpConfigCache, both at init and after each option change.
 * The fragment supplies the start and join click handlers and reads the chosen fee through
 * getGameOptionView.
 */
package com.norrira.games.battle.blacknight;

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

public class BlackNightDisposeTeamView extends RelativeLayout {

    /**
     * Stored so adjustLogoMargin can measure the screen.
     */
    public Context context;

    public GameOptionView gameOptionView;
    public StrokeButton joinButton;
    public StrokeButton ludoButton;
    public ImageView logoView;


    public BlackNightDisposeTeamView(Context context) {
        super(context);
        init(context);
    }

    public BlackNightDisposeTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BlackNightDisposeTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Uses the same 1.8 aspect threshold as the fragment and pulls the logo up with a negative
     * 15dp top margin.
     */
    public final void adjustLogoMargin() {
        double aspect = ScreenUtils.getScreenAspectRatio(context);
        if (aspect <= 1.8) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            layoutParams.topMargin = -ScreenUtils.dpToPxApp(15);
        }
    }

    /**
     * All three constructors call this, so the child views exist whichever constructor is used.
     * findViewById works only after the inflate above.
     */
    public void init(Context context) {
        this.context = context;
        inflate(context, R.layout.black_night_dispose_team, this);

        gameOptionView = findViewById(R.id.game_option_view);
        logoView = findViewById(R.id.iv_logo);
        ludoButton = findViewById(R.id.bt_ludo);
        joinButton = findViewById(R.id.join_btn);

        gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        gameOptionView.setMagicModeVisibility(View.GONE);
        gameOptionView.setGameModeVisibility(View.GONE);
        gameOptionView.setSelectNumVisibility(View.GONE);
        gameOptionView.refreshModeUi();
        gameOptionView.setBackGroundResId(0);

        // The optional stub is inflated only once, here. On small screens the start button is also
        // pushed down 10dp.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            ViewStub vsSuperExp = findViewById(R.id.vs_super_exp);
            vsSuperExp.inflate();
            if (ScreenUtils.isSmallScreen()) {
                ViewUtils.setTopMargin(ludoButton, ScreenUtils.dpToPxApp(10));
            }
        }

        adjustLogoMargin();
        updateRequirement();

        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {

            @Override
            public void onOptionChanged() {
                // Posting defers the recompute to a later turn of the main loop, after the current
                // option change has been handled.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        updateRequirement();
                    }
                });
            }
        });
    }

    /**
     * Looks up the Ludo experience value for the current entry fee and shows it. It returns early
     * when the option view is absent.
     */
    public void updateRequirement() {
        if (gameOptionView == null)
            return;
        int entryFee = gameOptionView.getMoney();
        int exp = ExpConfigCache.getExp(GameTypeConstant.GameType.LUDO.getId(), entryFee);
        gameOptionView.showExpPercentSimple(exp);
    }

    public GameOptionView getGameOptionView() {
        return gameOptionView;
    }

    public void setMagic(boolean magic) {
        gameOptionView.setMagicCheck(magic);
    }

    public void setMoney(int money) {
        gameOptionView.setMoney(money);
        // Recomputes straight away so the readout matches the preset fee.
        updateRequirement();
    }

    public void setOnJoinClickListener(OnClickListener listener) {
        joinButton.setOnClickListener(listener);
    }

    public void setOnStartClickListener(OnClickListener listener) {
        ludoButton.setOnClickListener(listener);
    }
}

/*
 * Builds the four-player ludo setup panel: it inflates its layout, narrows the shared game option
 * view to ludo with the magic, mode and count selectors hidden, and shows the experience percent
 * for the chosen stake. Each constructor runs initView, which binds the views, may inflate a
 * super-experience section, adjusts margins and does a first money refresh. After that, every
 * option change and every setMoney call runs refreshMoneyView again. refreshMoneyView looks up the
 * experience value in ExpConfigCache by the ludo id and the current money. The start button's
 * click handling is supplied from outside through setOnStartClickListener.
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

public class BlackNightDispose4pView extends RelativeLayout {

    public Context context;

    public GameOptionView gameOptionView;

    public ImageView logoImage;

    public StrokeButton ludoButton;

    public BlackNightDispose4pView(Context context) {
        super(context);
        initView(context);
    }

    public BlackNightDispose4pView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BlackNightDispose4pView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 调整logo位置
     */
    public final void adjustLogoMargin() {
        // Screens with a ratio of 1.8 or less get a 15dp negative top margin, which pulls the logo
        // up; a 16:9 screen (about 1.78) takes this branch, while 2.0 keeps the layout's margin.
        // The params object is edited in place.
        double screenRatio = ScreenUtils.getScreenAspectRatio(context);
        if (screenRatio <= 1.8) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoImage.getLayoutParams();
            layoutParams.topMargin = -ScreenUtils.dpToPxApp(15f);
        }
    }

    public void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.black_night_dispose_4p, this);

        gameOptionView = (GameOptionView) this.findViewById(R.id.game_option_view);
        logoImage = (ImageView) this.findViewById(R.id.iv_logo);

        gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        gameOptionView.setMagicModeVisibility(GONE);
        gameOptionView.setGameModeVisibility(GONE);
        gameOptionView.setSelectNumVisibility(GONE);
        gameOptionView.refreshModeUi();
        gameOptionView.setBackGroundResId(0);
        ludoButton=(StrokeButton)this.findViewById(R.id.bt_ludo);
        // The stub is inflated only for super experience users. Small screens also get 10dp
        // top margin on the ludo button.
        if(UserManager.getInstance().getGameInfo().isSuperExp()){
            //当前用户为超级体验，则显示超级体验页面
            ViewStub viewStub=(ViewStub)this.findViewById(R.id.vs_super_exp);
            // A ViewStub can be inflated only once; initView runs once per constructor, so this
            // line runs once.
            viewStub.inflate();
            if(ScreenUtils.isSmallScreen()){
                ViewUtils.setTopMargin(ludoButton,ScreenUtils.dpToPxApp(10));
            }
        }
        adjustLogoMargin();
        // Fills in the experience display for the default stake before any option change happens.
        refreshMoneyView();
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // Posting defers the refresh until the current UI work is done, so getMoney is
                // read after the option change has been handled.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshMoneyView();
                    }
                });

            }
        });
    }

    public void refreshMoneyView() {
        // This guard keeps the method from failing if it is called while gameOptionView is unset.
        if (gameOptionView == null) {
            return;
        }

        int exp = ExpConfigCache.getExp(GameTypeConstant.GameType.LUDO.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(exp);
    }

    public GameOptionView getGameOptionView() {
        return this.gameOptionView;
    }

    public void setMagic(boolean magic) {
        gameOptionView.setMagicCheck(magic);
    }

    public void setMoney(int checkId) {
        // The experience display is refreshed straight away so that it matches the new stake.
        gameOptionView.setMoney(checkId);
        refreshMoneyView();
    }
      public void setOnStartClickListener(OnClickListener onClickListener){
          ludoButton.setOnClickListener(onClickListener);
      }
}

/*
 * Builds the Snake game setup screen. It binds the layout and fills a GameOptionView with the
 * stake passed in the arguments, or with a default stake. It then handles clicks on the close,
 * rules and start views. initViews runs bindViews first, so fields such as mainLayout and
 * gameOptionView are null until it has run. All three clicks pass through one shared two-second
 * throttle in handleClick. Start reports an event and hands the chosen money to the room manager
 * as the game mode; nothing else in this class launches the game.
 */
package com.norrira.games.battle.snake;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.FragmentSnakeCreateBinding;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.service.entity.GameTypeConstant;

import app.mvp.ContextProvider;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import app.base2.Presenter;
import app.base2.BasePresenter;

import tracking.EventReporter;
import tracking.SoundManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.collection.view.CollectionView;
import ui.FeatureFlags;

public class SnakeCreateFragment extends BaseMvpFragment<Presenter> implements ContextProvider, View.OnClickListener {

    public GameOptionView gameOptionView;
    public StrokeButton ludoButton;
    public ImageView logoView;
    public RelativeLayout mainLayout;
    /**
     * Stake read from the "money" argument; it stays 0 when there are no arguments or the key is
     * absent, and initViews then picks the default stake instead.
     */
    public int money;

    /**
     * Binds through the generated view binding on mRootView, so the root view must already be
     * inflated; the close icon, the rules frame and the start button all send their clicks to this
     * fragment's onClick.
     */
    private void bindViews() {
        FragmentSnakeCreateBinding binding = FragmentSnakeCreateBinding.bind(mRootView);
        gameOptionView = binding.gameOptionView;
        ludoButton = binding.btLudo;
        ludoButton.setOnClickListener(this);
        logoView = binding.ivLogo;
        mainLayout = binding.rlMain;
        binding.ivCha.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the status bar height among the platform's own dimen resources; getIdentifier
        // returns 0 when no such resource exists, and the top padding then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        // Sets all four paddings, so any left, right or bottom padding that the layout gives
        // mainLayout is replaced with 0; this relies on bindViews having already set mainLayout.
        mainLayout.setPadding(0, height, 0, 0);
    }

    @Override
    public Presenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getInt("money");
        }
        // Snake uses only the stake choice, so the magic-mode, game-mode and number-selection rows
        // are hidden.
        gameOptionView.setGameName(GameTypeConstant.GameType.SNAKE.getValue());
        gameOptionView.setMagicModeVisibility(View.GONE);
        gameOptionView.setGameModeVisibility(View.GONE);
        gameOptionView.setSelectNumVisibility(View.GONE);
        // A positive stake from the arguments wins; zero or less, for example when there are no
        // arguments at all, falls back to the view's default choice.
        if (money > 0) {
            gameOptionView.setMoney(money);
        } else {
            gameOptionView.chooseDefaultMoney();
        }
        gameOptionView.setBackGroundResId(0);
        // The stub is inflated only for users whose game info reports super exp; on small screens
        // the start button then gets a top margin of 10 dp, converted to pixels.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.vs_super_exp);
            viewStub.inflate();
            if (ScreenUtils.isSmallScreen()) {
                int xx = ScreenUtils.dpToPxApp(10.0F);
                ViewUtils.setTopMargin(ludoButton, xx);
            }
        }
        // Resets the same throttle state that handleClick checks through isFastClick.
        ViewUtils.resetFastClick();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int setView() {
        return R.layout.fragment_snake_create;
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        // Any click within 2000 ms of the last accepted one is dropped, whichever of the three
        // views it came from.
        if (ViewUtils.isFastClick(2000L)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_cha) {
            SoundManager.playClosePanel();
            finish();
        } else if (id == R.id.fl_rule) {
            SoundManager.playClick();
            WebDialog2 dialog = new WebDialog2(getActivityContext());
            dialog.setHeight(450);
            dialog.setPageTitle(ResourceUtils.getString(R.string.rules));
            String version = ServiceRegistry.getInstance().getPreferences().getVersionName();
            // The flag chooses between two hosts for the same rules page; the app's version name
            // is appended as the version query parameter in both cases.
            if (FeatureFlags.featureC) {
                dialog.setUrl("https://activity.app.example/front/nestedpage/snake.html?version=" + version);
            } else {
                dialog.setUrl("https://fat-activity.app.example/front/nestedpage/snake.html?version=" + version);
            }
            dialog.show();
        } else if (id == R.id.bt_ludo) {
            CollectionView collectionView = ServiceRegistry.getInstance().getPreferences();
            // Start is refused without any feedback when the game is not allowed for this id, or
            // when the primary handler reports that a game is already playing.
            if (!collectionView.isGameAllowed(GameTypeConstant.GameType.SNAKE.getId(), 0, true) || ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                return;
            }
            // No second, shorter guard here: the 2-second guard above has just stamped this click,
            // so a 500 ms check at this point would refuse every start.
            SoundManager.playClick();
            int serverMoneyType = gameOptionView.getMoney();
            int type = GameTypeConstant.GameType.SNAKE.getId();
            // Report payload is the game id, three zeros, a 2, then the stake; for example, an id
            // of 7 with stake 3 gives "7,0,0,0,2,3".
            String ext = type + ",0,0,0,2," + serverMoneyType;
            EventReporter.trackEventCode(10267, ext);
            // The room manager receives the stake, read again from the option view, as its game
            // mode.
            SessionHub.getInstance().getRoomManager().setGameMode(gameOptionView.getMoney());
        }
    }
}

/*
 * Builds the one-versus-one carrom creation page, which is the first page of the mode select
 * pager. It lays out a game option panel with fixed carrom settings and keeps the prop icon and
 * the experience reward in step with the chosen stake. The start button sends the player to
 * matchmaking. initView wires everything once from the constructors, and refreshProp and
 * refreshRewards both read the stake from gameOptionView and run again after every option change.
 * onStartClick only proceeds while CarromModeSelectFragment is the top page.
 */
package com.norrira.games.battle.carrom;

import tracker.ActivityTracker;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.DeviceInfo2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.game.util.ExpConfigCache;
import app.game.util.DropConfigManager;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ImageLoader;
import tracking.EventReporter;
import app.codec.SocketManager;

import app.core.SessionHub;

import app.session.UserManager;

public class Carrom1v1CreateView extends RelativeLayout {
    public Context context;
    public GameOptionView gameOptionView;
    public ImageView logoView;
    public StrokeButton ludoButton;

    public FrameLayout propLayout;
    public ImageView propView;

    /**
     * Stake handed in by the two-argument constructor; the XML constructors leave it at 0, which
     * makes initView fall back to the option view's default stake.
     */
    public int money;

    public GameOptionView getmGameOptionView() {
        return gameOptionView;
    }

    public Carrom1v1CreateView(Context context, int money) {
        super(context);
        // Assigned before initView runs, so the stake check inside initView sees the passed value.
        this.money = money;
        initView(context);
    }

    public Carrom1v1CreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Carrom1v1CreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;

        // Reuses a layout cached against the top activity when one exists and inflates a fresh one
        // into this view otherwise; either way the findViewById calls below search this view's
        // children.
        View contentView = ViewResourceManager.getInstance().takeView(ActivityTracker.getInstance().getTopActivity(),R.layout.carrom_create_mode_view);
        if (contentView!=null) {
            addView(contentView);
        } else {
            inflate(context, R.layout.carrom_create_mode_view, this);
        }

        gameOptionView = findViewById(R.id.game_option_view);
        logoView = findViewById(R.id.iv_logo);
        ludoButton = (StrokeButton) findViewById(R.id.bt_ludo);
        propLayout = findViewById(R.id.fl_prop);
        propView = findViewById(R.id.iv_prop);

        // Carrom here has one fixed mode, so the magic, mode and player count selectors are hidden
        // and only the stake stays selectable.
        gameOptionView.setGameName(GameTypeConstant.GameType.CARROM.getValue());
        gameOptionView.setMagicModeVisibility(GONE);
        gameOptionView.setGameModeVisibility(GONE);
        gameOptionView.setSelectNumVisibility(GONE);
        ludoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClick();
            }
        });
        propLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that isFastClick reports as too quick, so the prop dialog is not
                // opened twice.
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.CARROM.getId());
            }
        });
        gameOptionView.setBackGroundResId(0);

        // The super experience banner is a ViewStub inflated only for users flagged isSuperExp.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            ((ViewStub) findViewById(R.id.vs_super_exp)).inflate();
        }
        // Example: created with 5000, the panel starts at 5000; created with 0, it takes the
        // option view's default stake.
        if(money > 0){
            gameOptionView.setMoney(money);
        }else{
            gameOptionView.chooseDefaultMoney();
        }

        refreshProp();
        refreshRewards();

        // Posting the refresh runs it later on the UI thread, after the option change call has
        // returned, so both lookups read the stake the change left behind.
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshProp();
                        refreshRewards();
                    }
                });
            }
        });
    }

    /**
     * Looks up the carrom prop icon for the current stake; an empty URL hides the prop box,
     * otherwise the box is shown and the icon is loaded into propView. Returns early if
     * gameOptionView has not been bound yet.
     */
    public void refreshProp() {
        if (gameOptionView == null) return;
        String propUrl = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.CARROM.getId(), gameOptionView.getMoney());

        if (!TextUtils.isEmpty(propUrl)) {
            propLayout.setVisibility(VISIBLE);
            ((com.bumptech.glide.RequestBuilder) ImageLoader.loadContextDrawable(propLayout.getContext(), propUrl).placeholder(R.drawable.propdrop_hold_item_ic)).into(propView);
        } else {
            propLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the experience that ExpConfigCache gives carrom at the current stake, so a stake
     * change also updates the shown reward.
     */
    public void refreshRewards() {
        if (gameOptionView == null) return;
        int exp = ExpConfigCache.getExp(GameTypeConstant.GameType.CARROM.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(exp);
    }
    /**
     * 创建游戏
     */
    public final void onStartClick() {
        // The checks run in order, and any failure stops the start either silently or with a
        // toast: permission for carrom basic, not already in a game, this page's fragment still on
        // top, no second tap within 1000 ms, a network connection, and a connected socket.
        if (SessionHub.getInstance().getLobbyView().checkPermission(GameTypeConstant.GameType.CARROM.getId(), GameTypeConstant.LudoMode.CARROM_BASIC.getId(), true)) {
            if (SessionHub.getInstance().getNotifyController().isInGame()) return;
            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof CarromModeSelectFragment))
                return;
            if (DeviceInfo2.isWithinInterval(1000L)) return;
            if(!NetworkMonitor.isNetworkConnected(getContext())){
                ToastUtil.showShort(getResources().getString(R.string.network_service));

                return;
            }
            // With the network up but the socket down, a reconnect is started and a toast shown;
            // the player has to tap again once the socket connects.
            if (!SocketManager.getInstance().isLoggedIn()) {
                SocketManager.getInstance().connect(true);
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1370_156));
                return;
            }

            EventReporter.trackEventCode(10499, null);

            SoundManager.playClick();
            // Matchmaking arguments are always two players, basic mode and no magic, with the
            // stake read from the option panel at the moment of the tap.
            Bundle data = new Bundle();
            data.putString("gameName", GameTypeConstant.GameType.CARROM.getValue());
            data.putInt("gameId", GameTypeConstant.GameType.CARROM.getId());
            data.putInt("money", gameOptionView.getMoney());
            data.putInt("number", 2);
            data.putString("gameType", GameTypeConstant.LudoMode.CARROM_BASIC.getValue());
            data.putBoolean("isMagic", false);

            SessionHub.getInstance().getLobbyView().navigateWithArgs(MatchGameFragment.class, data);
        }
    }
}

/*
 * Lets the player choose a match's options (mode, magic mode and stake) for ludo or domino, then
 * hands them to MatchGameFragment to start matchmaking. The playerCount value picks the 2- or
 * 4-player layout in setView and bindViews, and bindViews fills the view fields that every later
 * method uses. initViews reads the arguments, restores the last choices made from the hall out of
 * Sputils, and registers an option listener. Each change to an option posts a refresh of the prop
 * icon and experience value, both looked up from the chosen stake. Tapping the start button checks
 * the connection, reports the choice, switches fragments and, when entered from the hall, stores
 * the choices per user for the next visit.
 */
package com.norrira.games.battle.match.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityMatchingLudoDispose2pBinding;
import com.example.battle.databinding.ActivityMatchingLudoDispose4pBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;
import com.norrira.games.service.entity.GameTypeConstant;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.battle.team.ExpConfigCache;
import app.game.util.DropConfigManager;
import event.Message2;
import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.ImageLoader;
import tracking.EventReporter;
import app.util2.ClickGuard;
import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import request.ProtoRequest;
import app.request.SocketManager;
/**
 * 卢多 option
 */
public class GameLudoDisposeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 是否处于 resume 状态。
     */
    public boolean isResumed;
    public StrokeButton ludoButton;
    public GameOptionView optionView;
    /**
     * Only taken from optionView when the start button is tapped; until then it holds 500, and no
     * other code here reads it.
     */
    public int selectedMoney = 500;
    public String gameName;
    /**
     * Decides the layout and bindings, so it must hold its final value before the view is created.
     */
    public int playerCount = 2; // 2,4
    public ImageView fingerImage;
    /**
     * Lets the very first tap through even if ClickGuard reports a fast click; it is cleared after
     * any accepted tap.
     */
    public boolean isFirstClick = true;


    public int gameId;
    public String gameUrl;
    public int mode;
    public boolean isMagic;
    /**
     * A value above 0 preselects that stake in optionView; otherwise optionView picks its own
     * default.
     */
    public int money;

    public FrameLayout propLayout;
    public ImageView propImage;
    /**
     * Returned as is by needReceiveNotice, so setReceiveNotice switches whether the base class
     * delivers events to this fragment.
     */
    public boolean receiveNotice = true;

    // 是否从大厅进入
    public boolean isFromHall = false;

    @Override
    public String customExtraPageName() {
        // A gameName of X with 4 players gives the page name "X_4_SelectMode".
        return gameName + "_" + playerCount + "_SelectMode";
    }

    @Override
    public void initViews() {

        // Runs before the arguments are read, so it uses playerCount as set by setPlayerCount (or
        // the default 2); that value must match the layout setView chose.
        bindViews();


        // With no arguments the views stay bound, but no options, margins or listener are set.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        gameId = bundle.getInt("gameId", 0);
        gameUrl = bundle.getString("gameUrl");
        gameName = bundle.getString("gameName");
        // Defaults to 0, and every later branch treats any value other than 2 as the 4-player
        // case.
        playerCount = bundle.getInt("num", 0);
        mode = bundle.getInt("mode");
        isMagic = bundle.getBoolean("isMagic");
        money = bundle.getInt("money");
        isFromHall = bundle.getBoolean("isFromHall", false);


        // 是否多米诺 ?
        if (gameName.equals(GameTypeConstant.GameType.DOMINO.getValue())) {
            optionView.setGameName(GameTypeConstant.GameType.DOMINO.getValue());
            // A mode id that LudoMode does not know leaves optionView's current play mode
            // unchanged.
            if (GameTypeConstant.LudoMode.getMode(mode) != null) {
                optionView.setPlayModeType(GameTypeConstant.LudoMode.getMode(mode).getValue());
            }
            optionView.setMagicModeVisibility(View.GONE);
        } else {
            optionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
            if (GameTypeConstant.LudoMode.getMode(mode) != null) {
                optionView.setPlayModeType(GameTypeConstant.LudoMode.getMode(mode).getValue());
            }
            optionView.setMagicModeVisibility(View.VISIBLE);
            optionView.setMagicCheck(isMagic);
            optionView.refreshModeUi();
        }
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            optionView.playHotAnimation();
            // 动态调整些参数

            if (!ScreenUtils.isSmallScreen()) {
                ViewUtils.setTopMargin(optionView, ScreenUtils.dpToPxApp(125.0f));
                ViewUtils.setBottomMargin(ludoButton, ScreenUtils.dpToPxApp(10.0f));
            }
        }

        Logger.d("luzhi", "isNewUser " + UserManager.getInstance().shouldShowPlayGuide()
                + "   " + UserManager.getInstance().isNewUser() + " num " + playerCount);
        // The finger hint shows only for a new user with the play guide not due, in 2-player ludo;
        // the 200 ms post checks fingerImage again before touching it.
        if (!UserManager.getInstance().shouldShowPlayGuide() && UserManager.getInstance().isNewUser()
                && playerCount == 2 && gameName.equals(GameTypeConstant.GameType.LUDO.getValue())) {
            Logger.d("luzhi", "显示手指。。。。。");
            fingerImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fingerImage == null) {
                        return;
                    }
                    fingerImage.clearAnimation();
                    fingerImage.setVisibility(View.VISIBLE);
                }
            }, 200);
        }
        // 如果从大厅中进来, 显示上次的玩法
        if (isFromHall) {
            if (playerCount == 2) {
                int mode = (int) Sputils.getValue("last_ludo_2p_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), GameTypeConstant.LudoMode.CLASSIC.getId());
                boolean isMagicValue = (boolean) Sputils.getValue("last_ludo_2p_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), optionView.getIsMagicChecked());
                GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(mode);
                if (ludoMode != null) {
                    optionView.setPlayModeType(ludoMode.getValue());
                }
                optionView.setMagicCheck(isMagicValue);
            } else {
                int mode = (int) Sputils.getValue("last_ludo_4p_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), GameTypeConstant.LudoMode.CLASSIC.getId());
                boolean isMagicValue = (boolean) Sputils.getValue("last_ludo_4p_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), optionView.getIsMagicChecked());
                GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(mode);
                if (ludoMode != null) {
                    optionView.setPlayModeType(ludoMode.getValue());
                }
                optionView.setMagicCheck(isMagicValue);
            }

        }
        if (money > 0) {
            optionView.setMoney(money);
        } else {
            optionView.chooseDefaultMoney();
        }
        // Both refreshes read optionView.getMoney(), so they must run after the stake above has
        // been set.
        adjustButtonMargin();

        refreshPropView();
        refreshEntryFee();

        optionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // Posting runs the refresh after optionView finishes applying the change that
                // triggered it.
                optionView.post(() -> {
                    refreshPropView();
                    refreshEntryFee();
                });
            }
        });
    }

    // 最底部空间太小, 调整按钮的底部距离。
    private void adjustButtonMargin() {
        // A ratio of 1.6 is below 1.7, so the button's bottom margin becomes 15 dp; at 2.0 the
        // layout's own margin stays.
        if (ScreenUtils.getScreenAspectRatio(getActivityContext()) < 1.7) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ludoButton.getLayoutParams();
            params.bottomMargin = ScreenUtils.dpToPxApp(15);
            ludoButton.setLayoutParams(params);
            ludoButton.requestLayout();
        }
    }

    /**
     * Both generated bindings expose the same ids, so the two branches assign the same fields and
     * differ only in layout.
     */
    private void bindViews() {
        if (playerCount == 2) {
            ActivityMatchingLudoDispose2pBinding binding = ActivityMatchingLudoDispose2pBinding.bind(mRootView);
            optionView = binding.gameOptionView;
            fingerImage = binding.ivFinger;
            ludoButton = binding.btLudo;
            propLayout = binding.flProp;
            propImage = binding.ivProp;
            binding.btLudo.setOnClickListener(this);
            binding.flProp.setOnClickListener(this);
        } else {
            ActivityMatchingLudoDispose4pBinding binding = ActivityMatchingLudoDispose4pBinding.bind(mRootView);
            optionView = binding.gameOptionView;
            fingerImage = binding.ivFinger;
            ludoButton = binding.btLudo;
            propLayout = binding.flProp;
            propImage = binding.ivProp;
            binding.btLudo.setOnClickListener(this);
            binding.flProp.setOnClickListener(this);
        }
    }

    @Override
    public boolean needReceiveNotice() {
        return receiveNotice;
    }

    public void setReceiveNotice(boolean receiveNotice) {
        this.receiveNotice = receiveNotice;
    }

    public void setPlayerCount(int count) {
        this.playerCount = count;
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void refreshEntryFee() {
        // Returns quietly when called before bindViews has set optionView.
        if (optionView == null) {
            return;
        }
        // Always looks up by the ludo game id, even when gameName is domino.
        int exp = ExpConfigCache.getExpByGame(GameTypeConstant.GameType.LUDO.getId(), optionView.getMoney());
        optionView.showExpPercentSimple(exp);
    }

    public void refreshPropView() {
        if (optionView == null) {
            return;
        }
        String prop = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.LUDO.getId(), optionView.getMoney());
        // An empty or null icon hides the prop frame, so its click handler cannot be reached.
        if (!TextUtils.isEmpty(prop)) {
            propLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(propLayout.getContext(), prop).placeholder(R.drawable.propdrop_hold_item_ic).into(propImage);
        } else {
            propLayout.setVisibility(View.GONE);
        }
    }

    public void handleClick(View v) {
        if (ClickGuard.isRapidClick() && !isFirstClick) {
            return;
        }
        isFirstClick = false;
        int id = v.getId();
        // The close button plays its own close sound instead of the click sound.
        if (id != R.id.iv_cha) {
            SoundManager.playClick();
        }
        if (id == R.id.iv_cha) {
            SoundManager.playCloseSound();
            finish();
            return;
        }
        if (id == R.id.bt_ludo) {
            // A busy notify controller or a second tap within 500 ms drops the start request
            // without feedback.
            if (SessionHub.getInstance().getNotifyController().isBusy() || DeviceInfo2.isWithinInterval(500)) {
                return;
            }
            selectedMoney = optionView.getMoney();
            // 未连接时尝试重连, 并提示原因
            if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                SocketManager.reconnect();
                if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                    ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
                return;
            }
            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(optionView.getType());
            if (ludoMode != null) {
                // Fields are game id, mode id, magic as 1/0, a fixed 0, players and stake; game 3,
                // mode 1, magic on, 2 players, 500 gives "3,1,1,0,2,500".
                EventReporter.trackEventCode(10267, gameId + "," + ludoMode.getId() + "," + (optionView.getIsMagicChecked() ? 1 : 0) + "," + 0 + "," + playerCount + "," + selectedMoney);
            }

            Bundle bundle = new Bundle();
            bundle.putString("gameUrl", gameUrl);
            bundle.putString("gameName", gameName);
            bundle.putInt("gameId", gameId);
            bundle.putInt("money", selectedMoney);
            // The player count goes out under "number", while this fragment reads its own count
            // from "num".
            bundle.putInt("number", playerCount);

            bundle.putString("gameType", optionView.getType());
            bundle.putBoolean("isMagic", optionView.getIsMagicChecked());
            switchToFragment(MatchGameFragment.class, bundle);

            // Saved only for hall entries and only when the mode is known, so the restore in
            // initViews sees the same keys next time.
            if (isFromHall) {
                GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(optionView.getType());
                if (mode != null) {
                    if (playerCount == 2) {
                        Sputils.putEncodedApply("last_ludo_2p_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), mode.getId());
                        Sputils.putEncodedApply("last_ludo_2p_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), optionView.getIsMagicChecked());
                        Sputils.putEncodedApply("last_ludo_player_num_" + UserManager.getInstance().getBasicInfo().getIdx(), 2);
                    } else {
                        Sputils.putEncodedApply("last_ludo_4p_mode_" + UserManager.getInstance().getBasicInfo().getIdx(), mode.getId());
                        Sputils.putEncodedApply("last_ludo_4p_magic_" + UserManager.getInstance().getBasicInfo().getIdx(), optionView.getIsMagicChecked());
                        Sputils.putEncodedApply("last_ludo_player_num_" + UserManager.getInstance().getBasicInfo().getIdx(), 4);
                    }
                }
            }
        }
        // Runs after the other branches because none of them return.
        if (id == R.id.fl_prop) {
            DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.LUDO.getId());
        }
    }

    @Override
    public int setView() {
        // Must agree with the binding class chosen in bindViews, which also tests for 2.
        if (playerCount == 2) {
            return R.layout.activity_matching_ludo_dispose_2p;
        }
        return R.layout.activity_matching_ludo_dispose_4p;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared on view destruction, not in onPause, so it stays true while paused.
        isResumed = false;
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        // Events other than these two are left to the base class alone.
        switch (event.what) {
            // 金币不足
            case 28:
                new InsufficientCurrencyDialog(getActivityContext(), 1, ResourceUtils.getString(R.string.gold_low_tip), null).show();
                break;
            case 13:
                ToastUtil.showShort((String) event.obj);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }


    /**
     * 切换到自己
     */
    @Override
    public void onSwitchToThis() {
        // Called when this fragment becomes the shown one; it marks the settings controller active
        // and refreshes the lobby view.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();


    }


}

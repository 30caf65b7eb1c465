/*
 * A match-setup screen for one game (Domino or Ludo) where the player picks a stake and play
 * options and then starts matchmaking. initViews reads the launch arguments, fills the option
 * view, and attaches a listener that refreshes the prop icon, the match count and the mode tip
 * whenever an option changes. Tapping the start button runs a series of checks: in-game state,
 * fast clicks, a one-time match-switch toast and connectivity. It then reports stats, hands a new
 * bundle to MatchGameFragment and, for Domino, stores the chosen play mode. Tip dialogs appear
 * only for Domino, from showMatchDialog on option changes and on onShow.
 */
package com.norrira.games.battle.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.battle.R;
import com.example.battle.databinding.ActivityMatching2Binding;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.ViewUtils;
import util.Logger;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.NetworkMonitor;

import app.request.SocketManager;

import app.dialog.DominoGuideDialog;

import app.game.util.ExpConfigCache;
import app.game.util.GuideRepository;
import app.game.util.DropConfigManager;
import event.Message2;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ImageLoader;
import tracking.EventReporter;

import manager.MatchSwitchManager;

import app.session.UserManager;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;

public class GameDisposeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only from the launch arguments and then forwarded unchanged to MatchGameFragment.
     */
    public String gameUrl;
    public String gameName;

    public int gameId;
    public boolean resumed;
    /**
     * Taken from the option view when the start button is tapped, so the 500 here is overwritten
     * before any use in the shown code.
     */
    public int selectedMoney = 500;
    /**
     * Read from the "num" argument with a default of 0. Only the value 2 selects the 2-player logo
     * and the finger guide.
     */
    public int playerNum=2;
    public int gameMode;
    public boolean magicEnabled;
    public ImageView logoView;
    public GameOptionView gameOptionView;
    public ImageView fingerView;
    public FrameLayout propLayout;
    public ImageView propView;
    /**
     * Kept so showMatchDialog can skip building a second tip while one is still showing.
     */
    public DominoGuideDialog dialog;

    public int money;
    // Lets the first click through even when the repeat-click guard is active
    public boolean clickAllowed = true;

    private void bindViews(){
        ActivityMatching2Binding binding = ActivityMatching2Binding.bind(mRootView);

        logoView = binding.ivLogo;
        gameOptionView = binding.gameOptionView;
        fingerView = binding.ivFinger;
        propLayout = binding.flProp;
        propView = binding.ivProp;

        binding.ivCha.setOnClickListener(this);
        binding.btLudo.setOnClickListener(this);
        binding.flProp.setOnClickListener(this);
    }

    @Override
    public String customExtraPageName() {
        // Gives, for example, "<gameName>_2_SelectMode" for a 2-player page.
        return gameName+"_"+playerNum+"_SelectMode";
    }

    @Override
    public void initViews() {
        bindViews();
        Bundle bundle = getArguments();
        // With no arguments only the views get bound, and every option stays at its field default.
        if (bundle == null) {
            return;
        }

        gameId = bundle.getInt("gameId",0);
        gameUrl = bundle.getString("gameUrl");
        gameName = bundle.getString("gameName");
        playerNum = bundle.getInt("num", 0);
        gameMode = bundle.getInt("mode");
        magicEnabled = bundle.getBoolean("isMagic");
        money = bundle.getInt("money");

        // Domino hides the magic option. The other branch treats any other name as Ludo, showing
        // the magic option and pre-checking it from "isMagic".
        if (gameName.equals(GameTypeConstant.GameType.DOMINO.getValue())) {
            gameOptionView.setGameName(GameTypeConstant.GameType.DOMINO.getValue());
            if (GameTypeConstant.LudoMode.getMode(gameMode) != null) {
                gameOptionView.setPlayModeType(GameTypeConstant.LudoMode.getMode(gameMode).getValue());
            }
            gameOptionView.setMagicModeVisibility(View.GONE);
            // Any count other than 2, including the default 0, falls through to the 4-player logo.
            if(playerNum==2){
                logoView.setImageDrawable(getResources().getDrawable(R.drawable.logo_domino_2ren));
            }else {
                logoView.setImageDrawable(getResources().getDrawable(R.drawable.logo_domino_4ren));
            }
        } else {
            gameOptionView.setGameName(GameTypeConstant.GameType.LUDO.getValue());
            if (GameTypeConstant.LudoMode.getMode(gameMode) != null) {
                gameOptionView.setPlayModeType(GameTypeConstant.LudoMode.getMode(gameMode).getValue());
            }
            gameOptionView.setMagicModeVisibility(View.VISIBLE);
            gameOptionView.setMagicCheck(magicEnabled);
            if(playerNum==2){
                logoView.setImageDrawable(getResources().getDrawable(R.drawable.logo_ludo_2ren));
            }else {
                logoView.setImageDrawable(getResources().getDrawable(R.drawable.logo_ludo_4ren));
            }
        }

        Logger.d("hanwei","isNewUser "+ UserManager.getInstance().shouldShowPlayGuide()+"   "+ UserManager.getInstance().isNewUser()+" num "+playerNum);

        // Finger guide for returning users on the 2-player Ludo page
        if (!UserManager.getInstance().shouldShowPlayGuide() && UserManager.getInstance().isNewUser() && playerNum==2 && gameName.equals(GameTypeConstant.GameType.LUDO.getValue())) {
            Logger.d("hanwei","显示手指。。。。。");
            // Shown after a 200 ms delay. The field is checked again when the runnable runs
            // because it fires outside initViews.
            fingerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fingerView == null){
                        return;
                    }
                    fingerView.clearAnimation();
                    fingerView.setVisibility(View.VISIBLE);
                }
            },200);
        }

        // A positive stake passed in is restored; zero or a missing stake makes the option view
        // fall back to resetMoney.
        if (money > 0) {
            gameOptionView.setMoney(money);
        } else {
            gameOptionView.chooseDefaultMoney();
        }
        // Options are initialised before the prop icon and match count are computed, since both
        // read gameOptionView.getMoney().
        gameOptionView.refreshModeUi();
        updatePropIcon();
        updateMatchCount();
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // Posting defers the refresh to a later pass of the UI thread, so the getters read
                // the option view after the change has been applied.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        updatePropIcon();
                        updateMatchCount();
                        showMatchDialog();
                    }
                });
            }
        });
    }

    /**
     * Looks up the experience share for the current stake under the Domino game id and shows it,
     * with its description, in the option view.
     */
    public void updateMatchCount() {
        if (gameOptionView == null) {
            return;
        }
        int count = ExpConfigCache.getExp(GameTypeConstant.GameType.DOMINO.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercent(count, true);
    }

    public void updatePropIcon() {
        if (gameOptionView == null) {
            return;
        }
        String url = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.DOMINO.getId(), gameOptionView.getMoney());
        // A null or empty url hides the prop area entirely. Otherwise the icon is loaded into
        // propView, with the hold drawable handed to the loader.
        if (!TextUtils.isEmpty(url)) {
            propLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(propLayout.getContext(), url).placeholder(R.drawable.propdrop_hold_item_ic).into(propView);
        } else {
            propLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        // The close button gets its own close sound below instead of the generic click sound.
        if(v.getId() != R.id.iv_cha){
            SoundManager.playClick();
        }
        if (ViewUtils.isFastClick()) {
            if(!clickAllowed){
                return;
            }
        }
        // After the first click passes, any later click flagged as a repeat is dropped.
        clickAllowed = false;
        int id = v.getId();
        if (id == R.id.iv_cha) {
            SoundManager.playClosePanel();
            finish();
        } else if (id == R.id.bt_ludo) {
            // Returns silently while a game is running or when the tap comes within 500 ms of the
            // last one.
            if (SessionHub.getInstance().getNotifyController().isBusy() || DeviceInfo2.isWithinInterval(500)) {
                return;
            }
            selectedMoney = gameOptionView.getMoney();
            int matchSwitch = SessionHub.getInstance().getLobbyView().getAppConfig().getMatchSwitch();
            // The switch applies only to Domino; other games compare 0 against 1 and skip it.
            // Example: Domino with matchSwitch 1 shows the toast on the first tap, and the second
            // tap proceeds because the tip is now marked as shown.
            if ((gameId == GameTypeConstant.GameType.DOMINO.getId() ? matchSwitch : 0) == 1 && !MatchSwitchManager.getInstance().isTipShown()) {
                MatchSwitchManager.getInstance().setTipShown(true);
                ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(
                        R.string.G_1370_156));
                return;
            }
            // When disconnected, a reconnect is requested and the tap is abandoned, so the user
            // has to tap again once the connection is back.
            if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                SocketManager.reconnect();
                if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                    ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(
                            R.string.check_connecttion));
                } else {
                    ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(
                            R.string.G_1370_156));
                }
                return;
            }
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
            if (mode != null) {
                // The payload is comma-separated: game id, mode id, magic 1/0, a fixed 0, player
                // count and stake.
                EventReporter.trackEventCode(10267, gameId + "," + mode.getId() + "," + (gameOptionView.getIsMagicChecked() ? 1 : 0) + "," + 0 + "," + playerNum + "," + selectedMoney);
            }
            Bundle bundle = new Bundle();
            bundle.putString("gameUrl", gameUrl);
            bundle.putString("gameName", gameName);
            bundle.putInt("gameId", gameId);
            bundle.putInt("money", selectedMoney);
            // The player count goes out under "number", while this fragment reads it from "num".
            bundle.putInt("number", playerNum);
            bundle.putString("gameType", gameOptionView.getType());
            bundle.putBoolean("isMagic", gameOptionView.getIsMagicChecked());
            switchToFragment(MatchGameFragment.class, bundle);
            if (gameId == GameTypeConstant.GameType.DOMINO.getId()){
                // Any type other than CLASSIC counts as mode 1; CLASSIC is 0. The same mapping is
                // used in showMatchDialog.
                int playMode = !GameTypeConstant.LudoMode.CLASSIC.getValue().equals(gameOptionView.getType()) ? 1 : 0;
                UserDataManager.getInstance().setLastDominoMode(playMode);
            }
        } else if (id == R.id.fl_prop) {
            DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.DOMINO.getId());
        }
    }

    public final void showMatchDialog() {
        // Each guard returns quietly. The tip needs the Domino id, a bound option view, no tip
        // already showing, user data asking for it, and ModeTipHelper allowing it.
        if (gameId != GameTypeConstant.GameType.DOMINO.getId()) {
            return;
        }
        if (gameOptionView == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        int playMode = !GameTypeConstant.LudoMode.CLASSIC.getValue().equals(gameOptionView.getType()) ? 1 : 0;
        boolean needShow = UserManager.getInstance().shouldShowDominoGuide(playMode, false);
        if (!needShow) {
            return;
        }
        if (!GuideRepository.isOldUserNeedGuide(playMode)) {
            return;
        }
        // Called only for its effect; the boolean result is discarded.
        DeviceInfo2.isWithinInterval(500);
        dialog = new DominoGuideDialog(getActivityContext(), playMode);
        // Binds the dialog to this fragment before it is shown.
        dialog.setBindFragment(this);
        dialog.show();
    }

    @Override
    public int setView() {
        return R.layout.activity_matching2;
    }

    @Override
    public void onSwitchToThis() {
        // Runs each time this page becomes the current one, marking a sub-page as visible and
        // asking the lobby to reload.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set true on resume and cleared when the view is destroyed.
        resumed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resumed = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Coming back to this page can pop the Domino mode tip again, subject to the same guards.
        showMatchDialog();
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        switch (event.what) {
            // Event 13 carries its toast text in obj, which is cast to String.
            case 13:
                ToastUtil.showShort((String) event.obj);
                break;
            case 28:
                // Event 28 opens a TipDialog with the gold_low_tip text.
                InsufficientCurrencyDialog goldLackDialog = new InsufficientCurrencyDialog(getActivityContext()
                        , 1, ResourceUtils.getString(R.string.gold_low_tip), null);
                goldLackDialog.show();
                break;
        }
    }
}

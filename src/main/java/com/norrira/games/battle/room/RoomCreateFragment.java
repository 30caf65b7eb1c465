/*
 * Shows a panel for creating or joining a private game room and passes the player's choice to
 * PrivateRoomPresenter. The layout and its view binding are picked by isDomino, so setDominoMode
 * must run before the layout is chosen. initViews then reads the arguments bundle written by
 * launch to fill in the game options. Clicks on create or join go to the presenter, which reports
 * back through showPrivateRoom, showError or onNoMoney. The join dialog stays in loadingDialog
 * until a result arrives, and invitePlayer is handed to the room manager once and then cleared.
 */
package com.norrira.games.battle.room;

import app.core.SessionHub;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityGarreVoCreateBinding;
import com.example.battle.databinding.ActivityGarreVoCreateDominoBinding;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;

import app.dialog.SearchRoomDialog;

import privateroom.PrivateRoomView;
import privateroom.PrivateRoomPresenter;

import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class RoomCreateFragment extends BaseMvpFragment<PrivateRoomPresenter> implements PrivateRoomView, View.OnClickListener {

    public ImageView logoView;
    public ImageView closeView;
    public GameOptionView gameOptionView;
    /**
     * Written only by the create-room branch of onClick, but read by both the create and join
     * branches. A create attempt therefore also blocks join clicks for 1500 ms.
     */
    public long lastClickTime;
    public GameTypeConstant.GameType gameType;

    /**
     * Created anew on each accepted join click. It is dismissed in showPrivateRoom and kept open,
     * with its room id cleared, in showError.
     */
    public SearchRoomDialog loadingDialog;
    /**
     * 是否需要receiveNotice
     */
    public boolean receiveNotice = true;
    /**
     * Defaults to true. setView and bindViews both branch on it, so the layout and the binding
     * class must agree.
     */
    public boolean isDomino = true;
  public RelativeLayout matchLayout;
  public Player invitePlayer;


    @Override
    public int setView() {
        if(isDomino){
          return R.layout.activity_private_game_create_domino;
        }else{
            return R.layout.activity_private_game_create;
        }
    }

    @Override
    public PrivateRoomPresenter createPresenter() {
        return new PrivateRoomPresenter();
    }

    @Override
    public String customExtraPageName() {
        return gameType != null ? String.valueOf(gameType.getId()) : null;
    }
    /**
     * Copies the views from whichever binding matches the layout into the shared fields, so the
     * rest of the fragment works the same for both layouts. The fragment registers itself as the
     * click listener for close, create and join.
     */
    private void bindViews() {
        if(isDomino){
            ActivityGarreVoCreateDominoBinding dominoBinding = ActivityGarreVoCreateDominoBinding.bind(mRootView);
            if(dominoBinding != null){
                logoView = dominoBinding.ivLogo;
                closeView = dominoBinding.ivClose;
                matchLayout = dominoBinding.rlMatch;
                gameOptionView = dominoBinding.gameOptionView;
                closeView.setOnClickListener(this);
                dominoBinding.btCreateRoom.setOnClickListener(this);
                dominoBinding.joinBtn.setOnClickListener(this);
            }

        }else{
            ActivityGarreVoCreateBinding teamBinding = ActivityGarreVoCreateBinding.bind(mRootView);
            if(teamBinding != null){
                logoView = teamBinding.ivLogo;
                closeView = teamBinding.ivClose;
                matchLayout = teamBinding.rlMatch;
                gameOptionView = teamBinding.gameOptionView;
                closeView.setOnClickListener(this);
                teamBinding.btCreateRoom.setOnClickListener(this);
                teamBinding.joinBtn.setOnClickListener(this);
            }

        }
    }

    @Override
    public void initViews() {
        bindViews();
        Bundle bundle = getArguments();
        // Without arguments the method returns here, leaving gameType null and the default option
        // values in place.
        if (bundle == null) {
            return;
        }

        gameType = (GameTypeConstant.GameType) bundle.getSerializable("game_type");
      invitePlayer = bundle.getParcelable("invite_user_id");

        // Each show_* flag defaults to true, so a view is hidden only when the flag is explicitly
        // false. INVISIBLE still keeps the view's space in the layout.
        if (!bundle.getBoolean("show_close", true)) {
            closeView.setVisibility(View.INVISIBLE);
        }

        if (!bundle.getBoolean("show_logo", true)) {
            logoView.setVisibility(View.INVISIBLE);
        }
        if (!bundle.getBoolean("show_bg", true)) {
          // Resource id 0 removes the background instead of replacing it.
          matchLayout.setBackgroundResource(0);
        }

      Logger2.info("devtag", "待邀请者。。。"+invitePlayer);

      gameOptionView.setGameModeVisibility(View.VISIBLE);
        // The game type is checked only after the invite and display flags have been applied.
        // launch always writes it, so this path finishes only when the key is missing or null.
        if (gameType == null) {
            finish();
            return;
        }
        gameOptionView.setGameName(gameType.getValue());
        gameOptionView.setShowBanAudience(false);

        // Mode 1 maps to MASTER, 2 to QUICK and 3 to ARROW. Any other value, including the default
        // 0 when launch writes no mode, falls back to CLASSIC. For example, mode 5 gives CLASSIC.
        int mode = bundle.getInt("mode", 0);
        String modeType;
        if (mode == 1) {
            modeType = GameTypeConstant.LudoMode.MASTER.getValue();
        } else if (mode == 2) {
            modeType = GameTypeConstant.LudoMode.QUICK.getValue();
        } else if (mode == 3) {
            modeType = GameTypeConstant.LudoMode.ARROW.getValue();
        } else {
            modeType = GameTypeConstant.LudoMode.CLASSIC.getValue();
        }
        gameOptionView.setPlayModeType(modeType);

        // The magic option is offered only for non-domino games. isMagic can tick the box but
        // never unticks it.
        if (gameType != GameTypeConstant.GameType.DOMINO) {
            gameOptionView.setMagicModeVisibility(View.VISIBLE);
            if (bundle.getBoolean("isMagic", false)) {
                gameOptionView.setMagicCheck(true);
            }
        } else {
            gameOptionView.setMagicModeVisibility(View.GONE);
        }
        gameOptionView.setDescription(ResourceUtils.getString(R.string.G_1472_0002));
        logoView.setImageResource(R.drawable.logo_private);


    }

    /**
     * Writes only game_type and invite_user_id. Every other key read in initViews therefore takes
     * its default: classic mode, with the close button, logo and background all shown.
     */
    public static void launch(Context context, GameTypeConstant.GameType gameType, Player user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("game_type", gameType);
        bundle.putParcelable("invite_user_id", user);
        ServiceRegistry.getInstance().getPreferences().startPage(RoomCreateFragment.class, bundle);
    }

    /**
     * Same as launch with no invited player, so invitePlayer is null when the room is created.
     */
    public static void launchWithoutInvite(Context context, GameTypeConstant.GameType gameType) {
        launch(context, gameType, null);
    }

    @Override
    public boolean needReceiveNotice() {
        return receiveNotice;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
    }

    @Override
    public void onNoMoney(int type) {
        // The callback finishes this fragment, so closing the low-gold dialog also closes the room
        // panel.
        new InsufficientCurrencyDialog(getActivityContext(), 1, ResourceUtils.getString(R.string.gold_low_tip),
                dialogInterface -> {
                    finishFragment(this);
                }).show();
    }

    @Override
    public void showPrivateRoom(HallProtobuf.PrivateMatchGameResponse response, HallProtobuf.MatchGameInfoResponse gameInfoResponse) {
        Logger2.info("devtag", "onMyRoomRefresh "+invitePlayer);
      if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The invited player is sent along with the new room. It is then set to null, so any later
        // call here passes no invitee.
        SessionHub.getInstance().getRoomManager().updatePrivateMatch(1, response, gameInfoResponse, invitePlayer);
        invitePlayer = null;
    }




    @Override
    public void onPlayAgainFailed(int code) {

    }

    @Override
    public void onBackGameDismiss(int code) {

    }

    @Override
    public void showError(int type, String msg) {
        // The loading dialog is not dismissed on error; clearRoomId is called on it, so it stays
        // on screen.
        ToastUtil.showShortWithContext(getActivityContext(), msg);
        if (loadingDialog != null) {
            loadingDialog.clearRoomId();
        }
    }

    /**
     * Has effect only if called before the layout is chosen. Once the views are bound, changing it
     * does not switch layouts.
     */
    public void setDominoMode(boolean isDomino) {
        this.isDomino = isDomino;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.join_btn){
            // Join is ignored while the notify controller is busy or within 1500 ms of the last
            // create attempt. This branch never updates lastClickTime itself.
            if (System.currentTimeMillis() - lastClickTime < 1500 ||
                    SessionHub.getInstance().getNotifyController().isBusy()) {
                return;
            }
            SoundManager.playClick();
            loadingDialog = new SearchRoomDialog(getActivityContext());
            loadingDialog.setListener(new SearchRoomDialog.RoomIdListener() {
                @Override
                public void onRoomId(long roomId) {
                    // Joins the room id entered in the dialog under the current game type's id,
                    // read through the static getGameType helper.
                    getPresenter().joinPrettyRoom(getGameType(RoomCreateFragment.this).getId(), roomId);
                }
            });
            loadingDialog.show();
        }else if (id == R.id.iv_close) {
            SoundManager.playClosePanel();
            finish();
        } else if (id == R.id.bt_create_room) {
            // The click sound plays before the throttle check, so it is heard even when the click
            // is then ignored.
            SoundManager.playClick();
            if (System.currentTimeMillis() - lastClickTime < 1500 ||
                    SessionHub.getInstance().getNotifyController().isBusy() ||
                    DeviceInfo2.isWithinInterval(500L)) {
                return;
            }
            // Recorded only after every guard passes. A mode lookup that then returns null still
            // starts a new 1500 ms wait.
            lastClickTime = System.currentTimeMillis();
            HallProtobuf.GameType type = HallProtobuf.GameType.NORMAL;
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
            if (mode == null) {
                return;
            }
            // CLASSIC leaves type at NORMAL. Each other mode maps to the HallProtobuf game type of
            // the same name.
            switch (mode) {
                case CLASSIC:
                    break;
                case MASTER:
                    type = HallProtobuf.GameType.MASTER;
                    break;
                case QUICK:
                    type = HallProtobuf.GameType.QUICK;
                    break;
                case ARROW:
                    type = HallProtobuf.GameType.ARROW;
                    break;
            }
            // Sends the game type id, the protobuf mode type and the magic checkbox state to the
            // presenter. The response arrives later through showPrivateRoom, showError or
            // onNoMoney.
            getPresenter().createGarreVo(gameType.getId(), 0, 4, type, gameOptionView.getIsMagicChecked());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so presenter setup follows the base fragment's creation.
        getPresenter().init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Error reporting is switched back on at every resume.
        getPresenter().setSuppressError(false);
    }

    public void setReceiveNotice(boolean receiveNotice) {
        this.receiveNotice = receiveNotice;
    }

    @Override
    public void onSwitchToThis() {
        // Each time this page is switched to, the settings controller is marked ready and the
        // lobby page is reloaded.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    /**
     * Static helpers let the dialog lambda and the anonymous room-id listener reach this
     * fragment's finish and gameType.
     */
    public static void finishFragment(RoomCreateFragment fragment) {
        fragment.finish();
    }

    public static GameTypeConstant.GameType getGameType(RoomCreateFragment fragment) {
        return fragment.gameType;
    }

}

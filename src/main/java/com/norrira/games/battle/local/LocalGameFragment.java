/*
 * Runs the local-play setup screen, where the user picks a game type, a mode, two to four players
 * and their names, then starts an on-device game or opens saved local records. initViews binds the
 * views through findViews and reads the fragment arguments to choose the ludo or domino panel and
 * the starting player count. It then resets every selector with refreshSelectionUi and replays a
 * tile click so that handleClick sets the state. handleClick is the single dispatcher for every
 * listener registered in findViews; it keeps ludoMode and playNum in step with the highlighted
 * buttons, and the play button turns those fields and the name fields into a room JSON handed to
 * GameFragment. loadSkinInfo and createGameRecord make background network calls; their results
 * either update the stored skin choices or are only logged.
 */
package com.norrira.games.battle.local;

import app.core.SessionHub;
import app.util2.AppContextHolder;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.battle.R;
import com.example.battle.databinding.ActivityLocalMatchingBinding;
import com.example.battle.databinding.MatchRoomLocalBinding;
import com.facebook.stetho.common.LogUtil;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.GameColor;
import com.norrira.games.battle.net.Address;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.RulesDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.GameTypeConstant.GameType;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;

import app.util2.Logger2;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import app.game.util.OfflineEventReporter;

import event.MessageBus;
import event.Message2;

import tracking.SoftInputPaddingAdjuster;
import tracking.SoundManager;
import tracking.ApiClient;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

import app.dialog.LocalRecordDialog;

import app.session.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment listens for every click itself through onClick, so all button behaviour lives in
 * handleClick.
 */
public class LocalGameFragment extends BaseFragment implements View.OnClickListener {

    public ImageView close;
    public ImageView logo_img;

    public EditText play1_name, play2_name, play3_name, play4_name;

    public CustomTextView btAllFive, btDrewGame, btClass, btQuick, btMaster;

    /**
     * Current player count. It starts at 2 and is set to 2, 3 or 4 by the player tiles; it decides
     * how many player entries the room JSON gets and is also sent as the game's player number.
     */
    public int playNum = 2;

    public RelativeLayout matchAnimRela, play3_rela, play4_rela;

    public LinearLayout llplay2, llplay3, llplay4;

    public LinearLayout ll_play_ludo, ll_play_domino;

    public WebView webView;

    public SoftInputPaddingAdjuster displayHelper;
    public boolean isResumed;
    /**
     * LudoMode id of the highlighted mode button; the play button writes it as roomType whichever
     * game type is shown.
     */
    public int ludoMode;
    /**
     * Game type id read from the "gameId" argument. It chooses the visible mode panel, the scene
     * id, the config passed to the game and the dialog mode for loading records.
     */
    public int gameTypeId;
    public TextView playnum2Text;
    public TextView playnum2Text2;
    public TextView playnum3Text;
    public TextView playnum3Text2;
    public TextView playnum4Text;
    public TextView playnum4Text2;

    @Override
    public int setView() {
        return R.layout.activity_local_matching;
    }

    /**
     * Asks the socket layer for the skins the user is wearing, using op 4. On a reply it copies
     * the dice, theme, bubble and token ids into the user's UserGameInfo, which the play button
     * later reads for sceneId, chessId and diceId.
     */
    private void loadSkinInfo() {
        SocketManager.request(HallProtobuf.SkinResponse.class)
                .setTargetClass(HallProtobuf.SkinRequest.class)
                .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("Op", 4)
                .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SkinResponse> provider) {
                        HallProtobuf.SkinResponse response = provider.getData();
                        // A missing response or a missing worn-skin block leaves the stored game
                        // info untouched.
                        if (response == null) {
                            return;
                        }
                        HallProtobuf.WearedSkinIds wearedSkinIds = response.getWearedSkinIds();
                        if (wearedSkinIds == null) {
                            return;
                        }
                        Logger2.info("luzhi","wearedSkinIds.."+wearedSkinIds.getDice()+" "+wearedSkinIds.getToken()+" " +
                                ""+wearedSkinIds.getBubble()+" "+wearedSkinIds.getTheme());
                        UserGameInfo info=UserManager.getInstance().getGameInfo();
                        info.setDice(wearedSkinIds.getDice());
                        info.setTheme(wearedSkinIds.getTheme());
                        info.setBubble(wearedSkinIds.getBubble());
                        info.setSkinToken(wearedSkinIds.getToken());
                        // The info is written back through setGameInfo so that the play button,
                        // which reads getGameInfo, sees the updated skins.
                        UserManager.getInstance().setGameInfo(info);
                    }
                });

    }

    /**
     * Binds views through view binding on mRootView, so the root view must already be inflated. It
     * registers this fragment as the listener on the rules icon, the close icon, the five mode
     * buttons, the three player tiles and the play and load buttons; each of these ids has a
     * branch in handleClick.
     */
    private void findViews() {
        ActivityLocalMatchingBinding binding = ActivityLocalMatchingBinding.bind(mRootView);
        logo_img = binding.ivLogo;
        close = binding.ivCha;
        MatchRoomLocalBinding match_rela_binding = binding.matchRoomLocal;
        btDrewGame = match_rela_binding.btDrewGame;
        btAllFive = match_rela_binding.btAllFive;
        btClass = match_rela_binding.btClass;
        btMaster = match_rela_binding.btMaster;
        btQuick = match_rela_binding.btQuick;
        play1_name = match_rela_binding.etP1Name;
        play2_name = match_rela_binding.etP2Name;
        play3_name = match_rela_binding.etP3Name;
        play4_name = match_rela_binding.etP4Name;
        play3_rela = match_rela_binding.rlPlay3;
        play4_rela = match_rela_binding.rlPlay4;
        playnum2Text = match_rela_binding.tvPlay2Num;
        playnum2Text2 = match_rela_binding.tvPlay2Play;
        llplay2 = match_rela_binding.llPlay2;
        playnum3Text = match_rela_binding.tvPlay3Num;
        playnum3Text2 = match_rela_binding.tvPlay3Play;
        llplay3 = match_rela_binding.llPlay3;
        playnum4Text = match_rela_binding.tvPlay4Num;
        playnum4Text2 = match_rela_binding.tvPlay4Play;
        llplay4 = match_rela_binding.llPlay4;
        matchAnimRela = binding.rlMatch;
        ll_play_ludo = match_rela_binding.llLudoMode;
        ll_play_domino = match_rela_binding.llDominoMode;
        match_rela_binding.ivLudoQuestion.setOnClickListener(this);
        binding.ivCha.setOnClickListener(this);
        binding.matchRoomLocal.btDrewGame.setOnClickListener(this);
        binding.matchRoomLocal.btAllFive.setOnClickListener(this);
        binding.matchRoomLocal.btClass.setOnClickListener(this);
        binding.matchRoomLocal.btMaster.setOnClickListener(this);
        binding.matchRoomLocal.btQuick.setOnClickListener(this);
        binding.matchRoomLocal.llPlay2.setOnClickListener(this);
        binding.matchRoomLocal.llPlay3.setOnClickListener(this);
        binding.matchRoomLocal.llPlay4.setOnClickListener(this);
        binding.btnLocalPlay.setOnClickListener(this);
        binding.btnLocalLoad.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        findViews();
        webView = new WebView(getActivityContext());
        // The WebView is drawn in software mode with a transparent background; the try block keeps
        // a rejected background colour from stopping setup.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try {
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // With no arguments the method stops here. The game type, player count, skin load and
        // window helper are then all skipped, gameTypeId stays 0 and displayHelper stays null,
        // which is why onDestroyView checks it for null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The show_close, show_logo and show_bg flags all default to true, so only an explicit
        // false hides the close icon, hides the logo or clears the background.
        if (!arguments.getBoolean("show_close", true))
            close.setVisibility(View.INVISIBLE);
        if (!arguments.getBoolean("show_logo", true))
            logo_img.setVisibility(View.INVISIBLE);
        if (!arguments.getBoolean("show_bg", true))
            matchAnimRela.setBackgroundResource(0);
        // Ludo is the default. Any other id, not only domino, shows the domino mode panel instead.
        gameTypeId = arguments.getInt("gameId", GameType.LUDO.getId());
        if (gameTypeId == GameType.LUDO.getId()) {
            ll_play_ludo.setVisibility(View.VISIBLE);
            ll_play_domino.setVisibility(View.GONE);
        } else {
            ll_play_ludo.setVisibility(View.GONE);
            ll_play_domino.setVisibility(View.VISIBLE);
        }
        // refreshSelectionUi always highlights the two-player tile. Only a count of 3 or 4 is then
        // replayed through handleClick, which also plays the click sound and sets playNum again.
        playNum = arguments.getInt("num", 2);
        // Classic matches the buttons that refreshSelectionUi highlights first in each mode group.
        ludoMode = GameTypeConstant.LudoMode.CLASSIC.getId();
        // The current game type id is posted on the message bus under code 37.
        MessageBus.post(37, this.gameTypeId);
        refreshSelectionUi();
        if (playNum == 3) {
            handleClick(llplay3);
        } else if (playNum == 4) {
            handleClick(llplay4);
        }

        // The skin request and the window helper run last, after the selection UI is in place.
        loadSkinInfo();
        initWindowHelper();
    }

    /**
     * Takes the activity's decor view from ServiceRegistry and measures its visible display frame.
     * It passes the decor view's bottom and the frame's bottom, together with matchAnimRela, to a
     * SoftInputPaddingAdjuster, which onDestroyView later detaches.
     */
    public final void initWindowHelper() {
        View rootView = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rootView.getBottom();
        int windowHeight = rect.bottom;
        displayHelper=new SoftInputPaddingAdjuster(ServiceRegistry.getInstance().getPreferences().getActivity(),matchAnimRela,
                statusBarHeight,windowHeight);
    }

    /**
     * Restores the default selection: the first button of each mode group, the two-player tile,
     * and player slots 3 and 4 dimmed to 0.3 alpha with their name fields disabled. The first
     * colour marks the selected item and the second the unselected one, as they do in handleClick.
     */
    public final void refreshSelectionUi() {
        btDrewGame.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
        btAllFive.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
        btDrewGame.setTextColor(Color.parseColor("#fff882"));
        btAllFive.setTextColor(Color.parseColor("#82d2ff"));
        btClass.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
        btMaster.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
        btQuick.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
        btClass.setTextColor(Color.parseColor("#fff882"));
        btQuick.setTextColor(Color.parseColor("#82d2ff"));
        btMaster.setTextColor(Color.parseColor("#82d2ff"));
        llplay2.setBackgroundResource(R.drawable.image_selectplayer_select);
        llplay3.setBackgroundResource(R.drawable.image_selectplayer_noselect);
        llplay4.setBackgroundResource(R.drawable.image_selectplayer_noselect);
        playnum2Text.setTextColor(Color.parseColor("#fff882"));
        playnum3Text.setTextColor(Color.parseColor("#82d2ff"));
        playnum4Text.setTextColor(Color.parseColor("#82d2ff"));
        playnum2Text2.setTextColor(Color.parseColor("#fff882"));
        playnum3Text2.setTextColor(Color.parseColor("#82d2ff"));
        playnum4Text2.setTextColor(Color.parseColor("#82d2ff"));
        play3_rela.setAlpha(0.3f);
        play4_rela.setAlpha(0.3f);
        play3_name.setEnabled(false);
        play4_name.setEnabled(false);
        // For domino the three-player tile is hidden, so only 2 or 4 players can be chosen.
        if (gameTypeId == GameType.DOMINO.getId()) {
            llplay3.setVisibility(View.GONE);
        }
    }

    /**
     * Each branch is a separate if rather than an else-if, but the ids are all different, so a
     * click matches one branch at most. The two mode groups both write ludoMode: drew game and
     * class give CLASSIC, all five and master give MASTER, and quick gives QUICK. Within a group
     * only the clicked button is styled as selected.
     */
    public void handleClick(View view) {
        SoundManager.playClick();
        int id = view.getId();
        if (id == R.id.iv_ludo_question) {
            RulesDialog.show(getActivity(), GameType.LUDO.getId(), LocaleUtils.getCurrentLanguageIndex());
        }
        if (id == R.id.iv_cha) {
            // finish closes the screen; no later branch matches this id, so nothing else runs.
            finish();
        }
        if (id == R.id.bt_drew_game) {
            ludoMode = GameTypeConstant.LudoMode.CLASSIC.getId();
            btDrewGame.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
            btAllFive.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btDrewGame.setTextColor(Color.parseColor("#fff882"));
            btAllFive.setTextColor(Color.parseColor("#82d2ff"));
        }
        if (id == R.id.bt_all_five) {
            ludoMode = GameTypeConstant.LudoMode.MASTER.getId();
            btAllFive.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
            btDrewGame.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btAllFive.setTextColor(Color.parseColor("#fff882"));
            btDrewGame.setTextColor(Color.parseColor("#82d2ff"));
        }
        if (id == R.id.bt_class) {
            ludoMode = GameTypeConstant.LudoMode.CLASSIC.getId();
            btClass.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
            btMaster.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btQuick.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btClass.setTextColor(Color.parseColor("#fff882"));
            btQuick.setTextColor(Color.parseColor("#82d2ff"));
            btMaster.setTextColor(Color.parseColor("#82d2ff"));
        }
        if (id == R.id.bt_master) {
            ludoMode = GameTypeConstant.LudoMode.MASTER.getId();
            btMaster.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
            btClass.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btQuick.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btMaster.setTextColor(Color.parseColor("#fff882"));
            btQuick.setTextColor(Color.parseColor("#82d2ff"));
            btClass.setTextColor(Color.parseColor("#82d2ff"));
        }
        if (id == R.id.bt_quick) {
            ludoMode = GameTypeConstant.LudoMode.QUICK.getId();
            btQuick.setBackground(getResources().getDrawable(R.drawable.image_selectmode_select));
            btClass.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btMaster.setBackground(getResources().getDrawable(R.drawable.image_selectmode_unselect));
            btQuick.setTextColor(Color.parseColor("#fff882"));
            btMaster.setTextColor(Color.parseColor("#82d2ff"));
            btClass.setTextColor(Color.parseColor("#82d2ff"));
        }
        // The player tiles set playNum and open the name slots to match. Slot 3 is enabled for 3
        // or 4 players and slot 4 only for 4, with disabled slots dimmed to 0.3 alpha.
        if (id == R.id.ll_play2) {
            playNum = 2;
            llplay2.setBackgroundResource(R.drawable.image_selectplayer_select);
            llplay3.setBackgroundResource(R.drawable.image_selectplayer_noselect);
            llplay4.setBackgroundResource(R.drawable.image_selectplayer_noselect);
            playnum2Text.setTextColor(Color.parseColor("#fff882"));
            playnum3Text.setTextColor(Color.parseColor("#82d2ff"));
            playnum4Text.setTextColor(Color.parseColor("#82d2ff"));
            playnum2Text2.setTextColor(Color.parseColor("#fff882"));
            playnum3Text2.setTextColor(Color.parseColor("#82d2ff"));
            playnum4Text2.setTextColor(Color.parseColor("#82d2ff"));
            play3_rela.setAlpha(0.3f);
            play3_name.setEnabled(false);
            play4_rela.setAlpha(0.3f);
            play4_name.setEnabled(false);
        }
        if (id == R.id.ll_play3) {
            playNum = 3;
            llplay3.setBackgroundResource(R.drawable.image_selectplayer_select);
            llplay2.setBackgroundResource(R.drawable.image_selectplayer_noselect);
            llplay4.setBackgroundResource(R.drawable.image_selectplayer_noselect);
            playnum3Text.setTextColor(Color.parseColor("#fff882"));
            playnum2Text.setTextColor(Color.parseColor("#82d2ff"));
            playnum4Text.setTextColor(Color.parseColor("#82d2ff"));
            playnum3Text2.setTextColor(Color.parseColor("#fff882"));
            playnum2Text2.setTextColor(Color.parseColor("#82d2ff"));
            playnum4Text2.setTextColor(Color.parseColor("#82d2ff"));
            play3_rela.setAlpha(1.0f);
            play3_name.setEnabled(true);
            play4_rela.setAlpha(0.3f);
            play4_name.setEnabled(false);
        }
        if (id == R.id.ll_play4) {
            playNum = 4;
            llplay4.setBackgroundResource(R.drawable.image_selectplayer_select);
            llplay3.setBackgroundResource(R.drawable.image_selectplayer_noselect);
            llplay2.setBackgroundResource(R.drawable.image_selectplayer_noselect);
            playnum4Text.setTextColor(Color.parseColor("#fff882"));
            playnum3Text.setTextColor(Color.parseColor("#82d2ff"));
            playnum2Text.setTextColor(Color.parseColor("#82d2ff"));
            playnum4Text2.setTextColor(Color.parseColor("#fff882"));
            playnum3Text2.setTextColor(Color.parseColor("#82d2ff"));
            playnum2Text2.setTextColor(Color.parseColor("#82d2ff"));
            play3_rela.setAlpha(1.0f);
            play4_rela.setAlpha(1.0f);
            play3_name.setEnabled(true);
            play4_name.setEnabled(true);
        }
        // Starts a local game. A logged-out user gets no feedback because the method simply
        // returns.
        if (view.getId() == R.id.btn_local_play) {
            if (UserManager.getInstance().isLoggedOut()) {
                return;
            }
            // getMode can return null for an unknown id; the analytics event is then skipped but
            // the game still starts. Otherwise the value is the mode's value plus "_" and the
            // count, such as value_3 for three players.
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(ludoMode);
            if (null != mode) {
                OfflineEventReporter.reportEventWithValue(10221, mode.getValue() + "_" + playNum);
            }
            // Player 1 is the signed-in user, with their idx, head image and level, playing red.
            // The other seats are local players named from the edit fields, and their idx values
            // come from the clock.
            JSONArray jsonArray = new JSONArray();
            JSONObject playerObject1 = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            JSONObject playerObject2 = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            try {
                playerObject1.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                playerObject1.put("nikeName", play1_name.getText());
                playerObject1.put("faceUrl", UserManager.getInstance().getBasicInfo().getHeadImage());
                playerObject1.put("level", UserManager.getInstance().getGameInfo().getLevel());
                jsonObject1.put("fPlayerInfo", playerObject1);
                jsonObject1.put("color", GameColor.RED.getId());
                playerObject2.put("idx", System.currentTimeMillis());
                playerObject2.put("nikeName", play2_name.getText());
                jsonObject2.put("fPlayerInfo", playerObject2);
                jsonObject2.put("color", GameColor.YELLOW.getId());
                jsonArray.put(jsonObject1);
                jsonArray.put(jsonObject2);
                JSONObject playerObject3 = new JSONObject();
                JSONObject jsonObject3 = new JSONObject();
                // Three and four players both add the green slot-3 entry, and four adds a blue
                // slot-4 entry as well; any other count leaves two entries. For example, playNum 4
                // gives red, yellow, green and blue in that order.
                if (playNum == 3) {
                    // Adding 1 and 2 to the clock for seats 3 and 4 gives those seats idx values
                    // that differ from seat 2's.
                    playerObject3.put("idx", System.currentTimeMillis() + 1);
                    playerObject3.put("nikeName", play3_name.getText());
                    jsonObject3.put("fPlayerInfo", playerObject3);
                    jsonObject3.put("color", GameColor.GREEN.getId());
                    jsonArray.put(jsonObject3);
                } else if (playNum == 4) {
                    playerObject3.put("idx", System.currentTimeMillis() + 1);
                    playerObject3.put("nikeName", play3_name.getText());
                    jsonObject3.put("fPlayerInfo", playerObject3);
                    jsonObject3.put("color", GameColor.GREEN.getId());
                    jsonArray.put(jsonObject3);

                    JSONObject playerObject4 = new JSONObject();
                    JSONObject jsonObject4 = new JSONObject();
                    playerObject4.put("idx", System.currentTimeMillis() + 2);
                    playerObject4.put("nikeName", play4_name.getText());
                    jsonObject4.put("fPlayerInfo", playerObject4);
                    jsonObject4.put("color", GameColor.BLUE.getId());
                    jsonArray.put(jsonObject4);
                }
                // The player array is wrapped under the key "player", and that object is stored
                // under "player" again in the room object.
                JSONObject playerArray = new JSONObject();
                playerArray.put("player", jsonArray);

                JSONObject jsonObjectRoom = new JSONObject();
                jsonObjectRoom.put("roomId", UserManager.getInstance().getBasicInfo().getIdx() + System.currentTimeMillis());
                jsonObjectRoom.put("roomType", ludoMode);
                jsonObjectRoom.put("group", 0);
                jsonObjectRoom.put("activatedId", UserManager.getInstance().getBasicInfo().getIdx());
                jsonObjectRoom.put("status", 0);
                jsonObjectRoom.put("sceneId", gameTypeId == GameType.LUDO.getId() ? 1 : 13000);
                jsonObjectRoom.put("player", playerArray);
                jsonObjectRoom.put("gamedata", null);
                //local in game info
                UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                jsonObjectRoom.put("sceneId", gameInfo.getTheme());
                jsonObjectRoom.put("chessId", gameInfo.getSkinToken());
                jsonObjectRoom.put("diceId", gameInfo.getDice());

                // The room is serialized before the record call, and createGameRecord is
                // asynchronous, so the game starts without waiting for the server.
                String jsonRoom = jsonObjectRoom.toString();
                createGameRecord();
                GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
                // The detail info marks the game as local and non-private, carries the player
                // count, and looks up the game config for the current type.
                detailInfo.setPrivate(false);
                detailInfo.setNumbers(playNum);
                detailInfo.setLocal(true);
                detailInfo.setMagic(false);
                detailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameType.getGameType(gameTypeId)));
                GameFragment.startGameDefault(getActivity(), jsonRoom, detailInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Opens the local record dialog. As with play, a logged-out user causes a silent return,
        // and the dialog is told whether it is showing domino records.
        if (view.getId() == R.id.btn_local_load) {
            if (UserManager.getInstance().isLoggedOut()) {
                return;
            }
            OfflineEventReporter.reportEvent(10218);
            LocalRecordDialog localRecordDialog = new LocalRecordDialog(getActivityContext());
            localRecordDialog.setDominoMode(gameTypeId == GameType.DOMINO.getId());
            localRecordDialog.show();
        }
    }

    /**
     * 创建本地游戏记录接口使用
     */
    public final void createGameRecord() {
        //未登录直接返回
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // Runs only when logged in. The request is signed from the login token and the current
        // server time string through CodeUtil.sign, then sent through Retrofit's enqueue on a
        // background thread. Success is only logged when the body's result code is 200, failures
        // are ignored, and neither outcome affects the game that handleClick starts.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String timestamp = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, timestamp);
        Call<BaseResult> call = ApiClient.createService(Address.class).createLudoGame(token, timestamp, sign);
        call.enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getResultCode() == 200) {
                    LogUtil.i("创建本地游戏记录接口---调用成功");
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All clicks go through handleClick, which initViews also calls directly to replay a tile
        // selection.
        handleClick(view);
    }

    @Override
    public void onDestroyView() {
        // The helper is detached only if initWindowHelper ran, which needs fragment arguments.
        // Pending offline events are flushed when the view goes away.
        super.onDestroyView();
        isResumed = false;
        if (null != displayHelper)
            displayHelper.detach();
        OfflineEventReporter.flushOfflineReports();
    }

    @Override
    public boolean needReceiveNotice() {
        return false;
    }

    @Override
    public void onEventMainThread(Message2 message2) {
        super.onEventMainThread(message2);
        // Messages with code 13 carry a String that is shown as a short toast; every message is
        // also passed to the base class first.
        if (message2.what == 13) {
            ToastUtil.showShort((String) message2.obj);
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resuming while the app is not in the foreground closes this screen.
        isResumed = true;
        if (!AppContextHolder.isAppForeground()) {
            finish();
        }
    }

    @Override
    public void onSwitchToThis() {
        // When this screen becomes the current one, it sets the settings controller to ready and
        // reloads the lobby view's page.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }
}

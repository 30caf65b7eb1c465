/*
 * Shows the list of championships for one game and keeps it in step with the server. initViews
 * binds the views, reads gameId from the arguments and fills the list from the DataCache entry for
 * that game. It then binds the fragment to the ChampionshipPresenter singleton and sends two
 * requests. updateChampionships turns protobuf items and player infos into ChampionshipEntity
 * objects, refills the list that setupList gave to the adapter, caches a copy and refreshes the
 * adapter. The show, hide and destroy callbacks resume, pause or exit the presenter.
 */
package com.norrira.games.battle.championship;

import app.core.SessionHub;

import android.os.BaseBundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.example.battle.databinding.FragmentChampionshipBinding;
import com.norrira.games.battle.data.ChampionshipConfig;
import com.norrira.games.battle.data.ChampionshipEntity;
import com.norrira.games.battle.data.ChampionshipLevelInfo;
import com.norrira.games.battle.data.ChampionshipPlayerInfo;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.state.DataCache;

import app.util2.Logger2;
import app.util2.ThreadUtils;
import util.MainHandler;
import game.adapter.ChampionshipAdapter;

import app.bridge.ChampionshipPresenter;

import event.MessageBus;

import tracking.SoundManager;

import app.game.ServiceRegistry;

/**
 * @Description    锦标赛列表
 */
public class ChampionshipFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Set in bindViews from the view binding, so it is null until initViews has run.
     */
    public RecyclerView championshipList;

    /**
     * Has this fragment as its click listener, which makes onClick the close action.
     */
    public ImageView closeButton;
    /**
     * Stays 0 when the fragment has no arguments. It keys the DataCache cache ("championship_" +
     * gameId, e.g. gameId 5 gives "championship_5") and filters server items in
     * updateChampionships.
     */
    public int gameId;
    /**
     * Created once in setupList and afterwards only cleared and refilled, so it stays the object
     * the adapter was constructed with.
     */
    public List<ChampionshipEntity> championshipEntities;
    /**
     * Null until setupList runs; onDestroyView checks for that before clearing its callbacks.
     */
    public ChampionshipAdapter adapter;
    /**
     * onHide posts presenter pauses through this handler, and onDestroyView removes every callback
     * and message on it, so a pause still queued when the view is destroyed never runs.
     */
    public Handler handler = new MainHandler();





    /**
     * Needs mRootView to be set, since the binding is made from it; it also registers this
     * fragment as the close button's click listener.
     */
    private void bindViews(){
        FragmentChampionshipBinding binding = FragmentChampionshipBinding.bind(mRootView);
        championshipList = binding.rcyChampionship;
        closeButton = binding.ivClose;
        closeButton.setOnClickListener(this);
    }

    /**
     * Starts from an empty list and adds the cached entities for the current gameId, so earlier
     * results can show before the server answers; a missing or empty cache entry leaves the list
     * empty.
     */
    private void setupList() {
        championshipEntities = new ArrayList<>();
        // The key is built from gameId, so gameId must be read first; the unchecked cast assumes
        // the entry holds ChampionshipEntity objects, as updateChampionships stores.
        List<ChampionshipEntity> cacheEntities = (List<ChampionshipEntity>) DataCache.getInstance().get("championship_" + gameId);
        if(cacheEntities != null && !cacheEntities.isEmpty()) {
            // The cached entities are copied into the new list instead of using the cached list
            // itself, so later clears of championshipEntities leave the cache entry intact.
            championshipEntities.addAll(cacheEntities);
        }
        adapter = new ChampionshipAdapter(getActivityContext(), championshipEntities, championshipList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        championshipList.setLayoutManager(manager);
        championshipList.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        super.initViews();

        bindViews();
        // Read before setupList because the cache key depends on gameId.
        BaseBundle bundle = getArguments();
        if(bundle != null) {
            gameId = (Integer) bundle.get("gameId");
        }

        setupList();

        // The fragment is bound before the two requests are sent; the argument pairs go straight
        // to the presenter and are not interpreted here.
        ChampionshipPresenter.getInstance().bindFragment(this);
        ChampionshipPresenter.getInstance().requestOperation(0, 1);
        ChampionshipPresenter.getInstance().requestOperation(0, 10);


    }

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public int pageEventId() {
        return 100033;
    }

    @Override
    public int setView() {
        return R.layout.fragment_championship;
    }

    /**
     * Rebuilds the list from one server response. An item is skipped when its config is null, its
     * level list is null or empty, or its config game id differs from gameId. For each kept item
     * it copies the config, attaches the matching player info and copies the reward levels in
     * server order. Example: with gameId 5 and items for games 3 and 5, only the game 5 item is
     * kept and cached under "championship_5".
     */
    public void updateChampionships(List<HallProtobuf.ChampionshipItem> itemList, List<HallProtobuf.ChampionshipPlayerInfo> playerInfoList) {
        // Cleared first so the list holds only this response; entries from the cache or an earlier
        // response are dropped.
        championshipEntities.clear();

        for(int i=0;i<itemList.size();i++){
            HallProtobuf.ChampionshipItem championshipItem = itemList.get(i);
            ChampionshipEntity championshipEntity = new ChampionshipEntity();

            HallProtobuf.ChampionshipConfig championshipConfig = championshipItem.getChampionship();
            HallProtobuf.ChampionshipInfo championshipInfo = championshipItem.getInfo();
            List<HallProtobuf.ChampionshipLevelInfo> levelInfoLst = championshipInfo.getLevelInfosList();
            if(championshipConfig == null || levelInfoLst == null || levelInfoLst.isEmpty()) {
                continue;
            }
            if(championshipConfig.getGameid() != gameId) {
                continue;
            }

            ChampionshipConfig timingConfig = new ChampionshipConfig();
            timingConfig.setBonusRation(championshipConfig.getBonusRatio());
            // The game group is stored as its numeric value from getNumber, not as the protobuf
            // enum.
            timingConfig.setGameGroup(championshipConfig.getGameGroup().getNumber());
            timingConfig.setGameId(championshipConfig.getGameid());
            timingConfig.setIndex(championshipConfig.getIndex());
            timingConfig.setGameType(championshipConfig.getGameType());
            timingConfig.setPayMoney(championshipConfig.getPayMoney());

            //获取当前锦标赛的个人信息
            for(com.norrira.protobuf.HallProtobuf.ChampionshipPlayerInfo playerInfo:playerInfoList){
                // Every player info is checked against the championship id; each later match
                // replaces the earlier one, so the last match wins, and with no match playerInfo
                // stays null.
                if(playerInfo.getId() == championshipInfo.getId()){
                    ChampionshipPlayerInfo championshipPlayerInfo = new ChampionshipPlayerInfo();
                    championshipPlayerInfo.setExitCurrency(playerInfo.getExitCurrency());
                    championshipPlayerInfo.setFid(playerInfo.getFid());
                    championshipPlayerInfo.setId(playerInfo.getId());
                    championshipPlayerInfo.setLevel(playerInfo.getLevel());
                    championshipPlayerInfo.setMoney(playerInfo.getMoney());
                    championshipPlayerInfo.setMoneyLeft(playerInfo.getMoneyLeft());
                    championshipPlayerInfo.setStatus(playerInfo.getStatus());
                    championshipEntity.setPlayerInfo(championshipPlayerInfo);

                }
            }

            //奖励列表
            List<ChampionshipLevelInfo> levelInfoList = new ArrayList<>();
            for(HallProtobuf.ChampionshipLevelInfo levelInfo :levelInfoLst){
                ChampionshipLevelInfo timingLevelInfo = new ChampionshipLevelInfo();
                timingLevelInfo.setLevel(levelInfo.getLevel());
                timingLevelInfo.setNum(levelInfo.getNum());
                levelInfoList.add(timingLevelInfo);
            }
            championshipEntity.setLevelInfoList(levelInfoList);

            championshipEntity.setBonusPool(championshipInfo.getBonusPool());
            championshipEntity.setId(championshipInfo.getId());
            championshipEntity.setChampionshipConfig(timingConfig);
            championshipEntities.add(championshipEntity);

        }

        //添加进缓存
        if(championshipEntities != null && !championshipEntities.isEmpty()) {
            DataCache.getInstance().put("championship_" + gameId, new ArrayList<>(championshipEntities));
        }

        // Runs on every response, even when the list ended up empty; setChampionPosition(0) is
        // applied after the refresh.
        adapter.notifyDataSetChanged();
        adapter.setChampionPosition(0);


    }

    @Override
    public void onClick(View v) {
        // Only the close button has this listener here, so any click plays the click sound, posts
        // 80 on the MessageBus and finishes the fragment.
        SoundManager.playClick();
        MessageBus.post(80);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pause runnables still queued by onHide before the presenter exit check is posted.
        handler.removeCallbacksAndMessages(null);
        // The check runs later on the main thread and reads the game state at that time. The
        // presenter is left running while a championship game is being played. Otherwise it is
        // told to exit.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                GamePlayDetailInfo gamePalyInfo = ServiceRegistry.getInstance().getPrimaryHandler().getGameDetail();
                //如果当前在锦标赛场  就不销毁了
                if(gamePalyInfo != null && gamePalyInfo.isChampionship() && ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                    return;
                }
                Logger2.infoWithDefaultTag("ChampionshipFragment destroyInChampionshipFragment.....");
                ChampionshipPresenter.getInstance().exit();
            }
        });
        Logger2.infoWithDefaultTag("ChampionshipFragment onDestroyView.....");
        // adapter is null when setupList never ran.
        if(adapter != null) {
            adapter.clearPendingCallbacks();
        }
    }



    @Override
    public void onHide() {
        super.onHide();
        // When getBindFlag returns false nothing is posted and the presenter is not paused.
        if (!getBindFlag()) {
            return;
        }
        // The pause is queued rather than run at once, so it follows current main-thread work and
        // can still be cancelled by onDestroyView.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ChampionshipPresenter.getInstance().pause();
            }
        });
    }

    @Override
    public void onShow(Class<? extends BaseFragment> oldFragment) {
        super.onShow(oldFragment);
        // Resume runs at once, unlike the queued pause in onHide.
        ChampionshipPresenter.getInstance().resume();

    }

    @Override
    public void onSwitchToThis() {
        // Marks the settings controller ready and reloads the lobby page each time this fragment
        // is switched to.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The (0, 1) request is sent again each time the fragment becomes visible; becoming hidden
        // sends nothing.
        if (isVisibleToUser) {
            ChampionshipPresenter.getInstance().requestOperation(0, 1);
        }
    }

    @Override
    public void onShow() {
        // The sound starts before super.onShow runs.
        SoundManager.playRawSound(2, "champion", false);
        super.onShow();
    }
}

/*
 * Asks the primary API which game guides the server has on record for this user, and uses the
 * reply to clear local first-play guide flags for Jungle, Jackaroo and Domino.
 * fetchGuideInfoIfNeeded only starts the request while at least one of those local flags is still
 * pending. The response callback dismisses each matched guide. For a Domino mode with no server
 * record, it marks that guide shown and then fetches a Domino guide statistic. That statistic is
 * cached per user and per Domino game type in preferences, under a key built from a fixed prefix,
 * the user idx and the type number. isOldUserNeedGuide reads that key back, and setOtherGameGuide
 * reports a guide event and ignores the reply.
 */
package app.game.util;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.data.GuideDominoStat;
import com.norrira.games.battle.data.OtherGameGuileInfo;
import com.norrira.games.battle.net.Address;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.session.UserManager;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideRepository {
    public static void fetchGuideInfoIfNeeded() {
        // The fetch is skipped only when none of the six checks asks for a guide; any one pending
        // first-play or Domino flag triggers it.
        if (!UserManager.getInstance().isJungleFirstPlay()
                && !UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId())
                && !UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId())
                && !UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_1V1.getId())
                && !UserManager.getInstance().shouldShowDominoGuide(GameTypeConstant.LudoMode.CLASSIC.getId())
                && !UserManager.getInstance().shouldShowDominoGuide(GameTypeConstant.LudoMode.MASTER.getId())) {
            return;
        }
        fetchGameGuideInfo();
    }

    public static void fetchGameGuideInfo() {
        Address gameGuideApi = ApiClient.createPrimaryApi(Address.class);
        // The version name is the only argument sent; the call is asynchronous, so every dismiss
        // call below runs later in the callback.
        Call<BaseApiDataResult<List<OtherGameGuileInfo>>> gameGuideInfo = gameGuideApi.getGameGuideInfo(ServiceRegistry.getInstance().getPreferences().getVersionName());
        gameGuideInfo.enqueue(new Callback<BaseApiDataResult<List<OtherGameGuileInfo>>>() {

            @Override
            public void onResponse(Call<BaseApiDataResult<List<OtherGameGuileInfo>>> call, Response<BaseApiDataResult<List<OtherGameGuileInfo>>> response) {
                // A missing response or body ends silently, leaving every local guide flag
                // unchanged.
                if (null == response || null == response.body()) {
                    return;
                }
                if (response.body().isSuccess()) {
                    // Both flags start true and are cleared only when a DOMINO entry for that
                    // module is present; a null or empty data list leaves both true.
                    boolean needShowNormalGuide = true;
                    boolean needShowMasterGuide = true;
                    if (CollectionUtils2.isNotEmpty(response.body().getData())) {
                        List<OtherGameGuileInfo> guildInfos = response.body().getData();
                        for (OtherGameGuileInfo info : guildInfos) {
                            // Jungle is recognised as a LUDO game type combined with the JUNGLE
                            // module id.
                            if (info.getGameType() == GameTypeConstant.GameType.LUDO.getId() && info.getGameModule() == GameTypeConstant.LudoMode.JUNGLE.getId()) {
                                UserManager.getInstance().dismissJungleGuide(false);
                            }
                            if (info.getGameType() == GameTypeConstant.GameType.JACKAROO.getId()) {
                                // 关闭基础新手引导
                                if (info.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_BASIC.getId() || info.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getId()) {
                                    UserManager.getInstance().dismissJackarooGuide(false, GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
                                } else if (info.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId()) {
                                    UserManager.getInstance().dismissJackarooGuide(false, GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId());
                                } else if (info.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
                                    UserManager.getInstance().dismissJackarooGuide(false, GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                                }
                            }
                            if (info.getGameType() == GameTypeConstant.GameType.DOMINO.getId()) {
                                // Domino modules are compared with HallProtobuf.GameType numbers.
                                if (info.getGameModule() == HallProtobuf.GameType.NORMAL.getNumber()) {
                                    needShowNormalGuide = false;
                                }
                                if (info.getGameModule() == HallProtobuf.GameType.MASTER.getNumber()) {
                                    needShowMasterGuide = false;
                                }
                                // Runs for every DOMINO entry, including modules other than NORMAL
                                // and MASTER, passing the server's module number straight through.
                                UserManager.getInstance().dismissDominoGuide(false, info.getGameModule());
                            }
                        }
                    }
                    // Example: data holding only a DOMINO NORMAL entry leaves needShowMasterGuide
                    // true, so only MASTER is marked shown and checkDominoGuide still runs.
                    if (needShowNormalGuide) {
                        UserManager.getInstance().markDominoGuideShown(HallProtobuf.GameType.NORMAL.getNumber());
                    }
                    if (needShowMasterGuide) {
                        UserManager.getInstance().markDominoGuideShown(HallProtobuf.GameType.MASTER.getNumber());
                    }
                    if (needShowNormalGuide || needShowMasterGuide) {
                        checkDominoGuide();
                    }
                }
            }

            // Failures are ignored, so local flags stay as they were.
            @Override
            public void onFailure(Call<BaseApiDataResult<List<OtherGameGuileInfo>>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the version name, gameType and gameMode; both the reply and any failure are ignored.
     */
    public static void setOtherGameGuide(int gameType, int gameMode) {
        Address otherGameGuideLogApi = ApiClient.createPrimaryApi(Address.class);
        Call<BaseApiDataResult<Object>> resultCall = otherGameGuideLogApi.otherGameGuideSet(
                ServiceRegistry.getInstance().getPreferences().getVersionName(),
                gameType,
                gameMode
        );
        // 网络请求数据上报
        resultCall.enqueue(new Callback<BaseApiDataResult<Object>>() {

            @Override
            public void onResponse(Call<BaseApiDataResult<Object>> call, Response<BaseApiDataResult<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseApiDataResult<Object>> call, Throwable t) {
            }
        });
    }

    public static void checkDominoGuide() {
        fetchDominoGuideStat();
    }

    /**
     * True only when the cached value for this user and gameType is 1; a missing entry reads as -1
     * and a stored 0 also gives false. Example: user idx 42 and game type 3 read the key
     * "is_old_user_need_guide_domino_42_3".
     */
    public static boolean isOldUserNeedGuide(int gameType) {
        String preKey = "is_old_user_need_guide_domino_";
        long userId = UserManager.getInstance().getBasicInfo().getIdx();
        preKey = preKey + userId;
        String realKey = preKey + "_" + gameType;
        int ifNeeded = (int) Sputils.getValue(realKey, -1);
        return ifNeeded == 1;
    }

    public static void fetchDominoGuideStat() {
        String preKey = "is_old_user_need_guide_domino_";
        long userId = UserManager.getInstance().getBasicInfo().getIdx();
        preKey = preKey + userId;
        // Only the NORMAL entry is checked; any stored value, 0 or 1, means the statistic is
        // already cached for this user, so no request is sent.
        int ifNeeded = (int) Sputils.getValue(preKey + "_" + HallProtobuf.GameType.NORMAL.getNumber(), -1);
        if (ifNeeded > -1) {
            return;
        }
        Address getGuideDominoStat = ApiClient.createPrimaryApi(Address.class);
        getGuideDominoStat.getGuideDominoStat(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new SimpleApiResultCallback<GuideDominoStat>() {
            @Override
            public void onSuccess(GuideDominoStat data) {
                super.onSuccess(data);
                // A null payload writes nothing, so the next call requests again.
                if (data == null) {
                    return;
                }
                String preKey = "is_old_user_need_guide_domino_";
                long userId = UserManager.getInstance().getBasicInfo().getIdx();
                preKey = preKey + userId;
                // Both keys are written from one response, NORMAL from draw and MASTER from
                // allFive, each as 1 or 0; the NORMAL key is the one the early exit above reads.
                Sputils.putEncodedApply(preKey + "_" + HallProtobuf.GameType.NORMAL.getNumber(), data.draw ? 1 : 0);
                Sputils.putEncodedApply(preKey + "_" + HallProtobuf.GameType.MASTER.getNumber(), data.allFive ? 1 : 0);
            }
        });
    }

}

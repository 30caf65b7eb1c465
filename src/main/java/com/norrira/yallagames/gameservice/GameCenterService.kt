/*
 * Connects the game-service API to GameCenter. Achievement changes become AchievementInfo posts,
 * login results are turned into success or error callbacks, and lifecycle events go to
 * GameServiceLifecycle with this instance. lastIdx stores the user idx last handled by
 * onUserChanged, and reset clears it along with GameCenter's state.
 */
package com.norrira.yallagames.gameservice

import com.norrira.games.service.game.UserInfoSnapshot
import DeviceMetrics.ApiDataSerializer
import lifecycle.GameServiceLifecycle
import gameapi.AchievementProvider
import gameapi.GameServiceApi
import app.session.UserManager
import retrofit2.HttpException

class GameCenterService : GameServiceApi {

    private var lastIdx: Int = -1

    override fun reset() {
        lastIdx = -1
        GameCenter.clear()
    }

    override fun onUserChanged() {
        // Skips a repeat for the same user, so FRESH_START is posted and refresh runs only once
        // per user change. For example, idx 7 followed by 7 again posts nothing the second time.
        if (lastIdx == UserManager.getInstance().basicInfo.idx) return
        lastIdx = UserManager.getInstance().basicInfo.idx
        unlockAchievement(AchievementProvider.FRESH_START)
        GameCenter.refresh()
    }

    override fun notifyAchievementIncreased(index: Int, increasedStep: Int) {
        // Each (id, unlock) pair for this index gets its own post, and all of them carry the same
        // increasedStep.
        AchievementProvider.achievementsFor(index).forEach { (id, unlock) ->
            GameCenter.postAchievement(AchievementInfo(id, unlock, increasedStep))
        }
    }

    override fun unlockAchievement(achievementId: String) {
        GameCenter.postAchievement(AchievementInfo(achievementId, true, 0))
    }

    override fun lockAchievement(achievementId: String, increasedStep: Int) {
        GameCenter.postAchievement(AchievementInfo(achievementId, false, increasedStep))
    }

    override fun syncAchievements() {
        GameServiceLifecycle.syncAchievements(this)
    }

    override fun init() {
        GameServiceLifecycle.init(this)
    }

    override fun loginByGameCenter(callback: GameServiceApi.LoginCallback?) {
        // A present value with a successful res sends its data serialized to JSON, and one with a
        // failed res sends its status. With no value, the failure decides the code: an HTTP code
        // (flag true), "AUTH_FAIL", or an empty string.
        GameCenter.login { idx ->
            idx.getOrNull()?.let { res ->
                if (idx.isSuccess && res.isSuccess()) {
                    callback?.onSuccess(ApiDataSerializer.toJson(res.data))
                } else {
                    callback?.onError(res.status.toString(), false)
                }
            } ?: let {
                val e = idx.exceptionOrNull()
                if (e is HttpException) callback?.onError(e.code().toString(), true)
                else if (e is PGSAuthException) callback?.onError("AUTH_FAIL", false)
                else callback?.onError("", false)
            }
        }
    }

    override fun onSignOut() {
        GameServiceLifecycle.onSignOut(this)
    }

    override fun onPause() {
        GameServiceLifecycle.onPause(this)
    }

    override fun updateUserInfo(snapshot: UserInfoSnapshot?) {}

    override fun onResume() {
        GameServiceLifecycle.onResume(this)
    }

    override fun onDisconnect() {
        GameServiceLifecycle.onDisconnect(this)
    }

    override fun onClearData() {
        GameServiceLifecycle.onClearData(this)
    }
}

/*
 * Every progress or unlock call becomes an AchievementInfo queued on GameCenter, and most
 * lifecycle calls are handed to LifecycleHooks with this instance. The only state is lastIdx.
 * onDestroy stores the current user's idx there so the fresh-start unlock and login notice fire
 * once per account, and onLogout resets it. setListener starts GameCenter's login fetch and
 * reports its outcome to the callback; setAchievementListener adapts the other interface's
 * callback onto it.
 */
package com.norrira.yallagames.gameservice

import app.game.achievement.AchievementCallback
import app.game.achievement.AchievementRewards
import com.norrira.games.service.game.UserInfoSnapshot
import app.game.LifecycleHooks
import retrofit2.HttpException
import app.session.UserManager
import app.util2.JsonUtils

/**
 * Serves both achievement hubs: ServiceRegistry's AchievementCallback and SessionHub's invite
 * controller (app.achievement.AchievementCallback), whose members are the same calls under other
 * names.
 */
class GameServiceImpl : AchievementCallback, app.achievement.AchievementCallback {

    /**
     * Holds the idx of the last account handled by onDestroy; it is -1 before the first call and
     * after logout.
     */
    @JvmField
    var lastIdx = -1

    override fun updateProgress(achievementId: String, increase: Int) {
        // Progress only: unlock is false and the increment passes through unchanged.
        GameCenter.enqueueAchievement(AchievementInfo(achievementId, false, increase))
    }

    override fun onStart() {
        LifecycleHooks.onStart(this)
    }

    override fun init() {
        LifecycleHooks.init(this)
    }

    override fun notifyAchievementIncreased(achievementType: Int, increase: Int) {
        // Each reward pair for the type becomes one queued item with the same increase; !! throws
        // NullPointerException if a pair holds a null id or flag.
        AchievementRewards.getRewardsFor(achievementType).forEach { (id, isUnlock) ->
            GameCenter.enqueueAchievement(AchievementInfo(id!!, isUnlock!!, increase))
        }
    }

    override fun onLogout() {
        lastIdx = -1
        // Together with the reset above, this lets the next onDestroy pass the guard, including
        // for the same account after it logs back in.
        GameCenter.cancelLoginJob()
    }

    override fun setListener(callback: AchievementCallback.AchievementListener?) {
        GameCenter.fetchLoginInfo { result ->
            val data = result.getOrNull()
            // Three outcomes. If the fetch and the response both succeed, the JSON of data.data
            // goes to onUnlocked. If the fetch succeeds but the response does not, its status goes
            // to onProgressChanged with false. Anything else goes to the error mapping below.
            when {
                result.isSuccess && data != null && data.isSuccess -> {
                    val json = JsonUtils.toJson(data.data)
                    callback?.onUnlocked(json)
                }

                result.isSuccess && data != null -> {
                    callback?.onProgressChanged(data.status.toString(), false)
                }

                else -> {
                    val ex = result.exceptionOrNull()
                    // An HttpException passes its code with true, so 401 gives ("401", true).
                    // PGSAuthException gives "AUTH_FAIL". Anything else gives an empty string,
                    // including a successful fetch with null data, where ex is null.
                    when (ex) {
                        is HttpException -> callback?.onProgressChanged(ex.code().toString(), true)
                        is PGSAuthException -> callback?.onProgressChanged("AUTH_FAIL", false)
                        else -> callback?.onProgressChanged("", false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        LifecycleHooks.onResume(this)
    }

    override fun onRefresh() {
        LifecycleHooks.onRefresh(this)
    }

    override fun onPause() {
        LifecycleHooks.onPause(this)
    }

    override fun onCreate() {
        LifecycleHooks.onCreate(this)
    }

    override fun onDestroy() {
        // 同一账号只触发一次
        if (lastIdx == UserManager.getInstance().basicInfo.idx) return
        // The idx is stored before the unlock and login notice run, so a second call for the same
        // idx returns at the guard.
        lastIdx = UserManager.getInstance().basicInfo.idx
        onAchievementUnlocked(AchievementRewards.freshStart)
        GameCenter.notifyUserLogin()
    }

    override fun onConfigChange() {
        LifecycleHooks.onConfigChange(this)
    }

    override fun onUserLogin() {
        LifecycleHooks.onUserLogin(this)
    }

    override fun onAchievementUnlocked(achievementId: String) {
        // Unlocks carry an increase of 0; the unlock flag alone marks them.
        GameCenter.enqueueAchievement(AchievementInfo(achievementId, true, 0))
    }

    override fun onUserInfoUpdated(userInfo: UserInfoSnapshot?) {
    }

    override fun showAchievementProgress(achievementId: String, points: Int) = updateProgress(achievementId, points)

    override fun showAchievementUnlocked(achievementType: String) = onAchievementUnlocked(achievementType)

    @Deprecated("as onUserInfoUpdated")
    override fun syncUserInfo(userInfo: UserInfoSnapshot?) = onUserInfoUpdated(userInfo)

    override fun setAchievementListener(listener: app.achievement.AchievementCallback.AchievementItemCallback?) {
        // A null listener still starts the fetch, but every outcome is then dropped by the ?.
        // calls. Otherwise onUnlocked maps to onAchievementClaimed and onProgressChanged to
        // onAchievementUpdated.
        setListener(if (listener == null) null else object : AchievementCallback.AchievementListener {
            override fun onUnlocked(achievementId: String?) = listener.onAchievementClaimed(achievementId)
            override fun onProgressChanged(achievementId: String?, unlocked: Boolean) =
                listener.onAchievementUpdated(achievementId, unlocked)
        })
    }

    override fun onConfigChanged() = onConfigChange()

    override fun onSave() {
    }

    override fun onStop() {
    }
}

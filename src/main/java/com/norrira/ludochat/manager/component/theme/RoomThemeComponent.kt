/*
 * Keeps two theme flows for a room: remoteTheme, changed only through updateTheme, and realTheme,
 * which is what readers see. After bindLifecycle, a coroutine combines remoteTheme with the
 * theme-capable games and the current mic model, picks a local style through resolveTheme, and
 * writes the merged LoginCaseTheme into realTheme. Game or mic-model skins override only the three
 * local fields, and the remote fields pass through unchanged. Until bindLifecycle runs,
 * getThemeState and getThemeConfig reflect the starting copy of the remote theme.
 */
package com.norrira.ludochat.manager.component.theme

import androidx.lifecycle.LifecycleOwner
import app.room.SpecialRoom
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.GameTypeSummaryProvider
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.base.IMicModelTheme
import com.norrira.ludochat.model.game.base.IThemeGame
import com.norrira.ludochat.service.Background
import com.norrira.ludochat.service.LoginCaseTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/**
 * 主题管理
 */
class RoomThemeComponent(private val ludoRoom: SpecialRoom) :
    RoomComponent(), RoomThemeApi {

    /**
     * 远程主题 不包含游戏相关的本地皮肤
     */
    private val remoteTheme = room.platform
        .getOrCreateStateFlow("remoteTheme") { previousValue ->
            MutableStateFlow(LoginCaseTheme.EMPTY)
        }

    /**
     * 最终使用的本地主题
     * 整合了远程主题、游戏等信息 如是否开启游戏，打开游戏的本地主题，
     */
    private val realTheme = room.platform
        .getOrCreateStateFlow("realTheme") { previousValue ->
            MutableStateFlow(remoteTheme.value)
        }

    override val room: SpecialRoom
        get() = ludoRoom

    /**
     * Only the remote theme changes here. realTheme follows it only through the flow collected in
     * bindLifecycle, so before attach it keeps its initial copy.
     */
    override fun updateTheme(function: (LoginCaseTheme) -> LoginCaseTheme) {
        remoteTheme.update {
            function(it)
        }
    }

    override fun getThemeConfig(): Background {
        // Reads a snapshot of realTheme, so the result includes any game or mic-model local
        // background, not only the remote one.
        return realTheme.value.resolveBackground()
    }

    override fun getThemeState(): StateFlow<LoginCaseTheme> {
        return realTheme
    }

    override fun bindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        super.bindLifecycle(roomLifecycleOwner)

        // 创建复合流：监听主题、游戏和麦位类型的变化
        val gameFlowList = GameManager.getGameFlows().mapNotNull {
            // Filtering uses each flow's value at bind time, so the list of game flows stays fixed
            // until the next bind.
            val value = it.value
            if (value is IThemeGame) {
                it
            } else {
                null
            }
        }
        LogTools.logError("GameManager", GameTypeSummaryProvider(gameFlowList))
        require(!FeatureFlags.isEnabled() || gameFlowList.isNotEmpty()) {
            "combineGamesOfType: gameFlowList is empty, maybe no game of type ${IThemeGame::class.simpleName} in GameManager"
        }
        // combine over an empty list emits nothing, which would keep the outer combine silent;
        // flowOf(emptyList()) gives it one empty value instead.
        val allGamesList = if (gameFlowList.isEmpty()) flowOf(emptyList<IThemeGame>()) else combine(gameFlowList) { array ->
            array.mapNotNull { (it as? IThemeGame) }
        }
        val nowMicType = room.roomMicModelComponent.getRealMicModelState()

        // Emits only after all three sources have produced a value, then again whenever any of
        // them changes.
        val themeFlow = combine(remoteTheme, allGamesList, nowMicType) { theme, gameFlows, micType ->
            val activatedGame = gameFlows.firstOrNull { (it as Game).isOpen() }
            LogTools.logDebug("RoomThemeComponent") { "activatedGame:${(activatedGame as? Game)?.gameType} micModel:${micType::class.java.simpleName}" }
            // 根据不同条件选择相应的主题
            val themeModel = resolveTheme(
                activatedGame = activatedGame,
                games = gameFlows,
                micModel = micType
            )
            // Example: a game yielding StyleTheme(resIdLocalBackground = 5) gives a copy of the
            // remote theme with that id, while NoTheme resets the three local fields to 0 and ""
            // so a closed game leaves no skin behind.
            when (themeModel) {
                is ThemeModel.NoTheme -> {
                    // 如果主题是由麦位类型决定的，并且你需要清除和游戏相关的任何特定项，请在此处清除。
                    theme.copy(
                        resIdLocalBackground = 0,
                        resLocalBackgroundVideo = "",
                        styleIdLocalTopicSuit = 0,
                    )
                }

                is ThemeModel.StyleTheme -> {
                    theme.copy(
                        resIdLocalBackground = themeModel.resIdLocalBackground,
                        resLocalBackgroundVideo = themeModel.resLocalBackgroundVideo,
                        styleIdLocalTopicSuit = themeModel.styleIdLocalTopicSuit,
                    )
                }
            }
        }.distinctUntilChanged()
        launchCoroutine {
            // distinctUntilChanged drops results equal to the previous one, so realTheme is
            // written only when the merged theme differs.
            themeFlow.collectLatest { theme ->
                LogTools.logDebug("RoomThemeComponent") { "realThemeStateFlow 更新->$theme" }
                realTheme.value = theme
            }
        }
    }

    /**
     * Priority is the activated game's theme, then a theme from the mic model if it implements
     * IMicModelTheme, then NoTheme; a game whose transformThemeModel returns null falls through to
     * the mic model.
     */
    fun resolveTheme(
        activatedGame: IThemeGame?,
        games: List<IThemeGame>,
        micModel: MicModel
    ): ThemeModel {
        var activeTheme: ThemeModel? = activatedGame?.transformThemeModel()

        // 如果没有激活的游戏主题，尝试从麦位类型获取主题
        if (activeTheme == null) {
            activeTheme = (micModel as? IMicModelTheme)?.transformThemeModel()
        }
        return activeTheme ?: ThemeModel.NoTheme
    }
}

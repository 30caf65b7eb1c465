/*
 * Builds a game hub dialog from a GameHubState. It shows one large top game, the rest of the
 * featured games in rows of two, and horizontal strips of creative and limited games. The view
 * model is seeded with the state given to the constructor and is replaced whenever a
 * REFRESH_GAME_HUB event carries a new state. updateUI empties all three cells and rebuilds every
 * card from the state's hubData. Every card routes its New/Hot badge through updateGameTag and its
 * tap through gameClickCheck, and the limited cards also ask the game hub module whether a time
 * restriction locks them.
 */
package com.nortavo.client.share.module.gamehub

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.isAndroid
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.createGameHubModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.gamehub.FeaturedGameViewBinding
import com.nortavo.client.share.gen.gamehub.GameHubViewBinding
import com.nortavo.client.share.gen.gamehub.LimitedGameViewBinding
import com.nortavo.client.share.module.collection.gameHub
import com.nortavo.client.share.module.collection.gameHubName
import com.nortavo.client.share.module.collection.getGameHubLocalName
import com.nortavo.client.share.module.collection.getGameHubRes
import com.nortavo.client.share.module.gamehub.model.GameHubModel
import com.nortavo.client.share.module.gamehub.state.GameHubRespItem
import com.nortavo.client.share.module.gamehub.state.GameHubState
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.attr.LinearLayoutAttr

/**
 * Dialog bound to GameHubViewBinding, GameHubState and GameHubModel; the page may be null, as in
 * getIDialog below.
 */
class GameHubDialog(page: IPage?, info: GameHubState) : AbsMVMDialog<GameHubViewBinding, GameHubState, GameHubModel>(page) {
    /**
     * Keep this above viewModel: property initializers run in declaration order, so the
     * updateState lambda below reads an already assigned value.
     */
    var info: GameHubState = info


    /**
     * The model comes from createGameHubModel and its state is set to the constructor's info
     * before any UI work, so the first updateUI has data.
     */
    override val viewModel: GameHubModel = createGameHubModel().apply {
        updateState { this@GameHubDialog.info }
    }
    /**
     * Created on first access and then reused, so every updateUI call works on the same top-level
     * views and cells.
     */
    override val binding: GameHubViewBinding by lazy {
        GameHubViewBinding()
    }

    var isAr: Boolean = false
    var page: IPage? = page

    /**
     * Sets one New/Hot badge pair for a game card. Type 1 shows New only while the server time is
     * inside the tag window. A start or end of 0 leaves that side open. Type 2 shows Hot with no
     * time check. Any other type, or type 1 outside its window, hides both. Example: type 1, start
     * 100, end 200, server time 250 gives both views hidden.
     */
    private fun updateGameTag(item: GameHubRespItem, viewNew: IView, viewHot: IView) {
        // Compared directly with fTagStartTimetamp and fTagEndTimetamp, so those fields must use
        // the same units as getServerTime().
        val currentTime = ludoPlatform.getServerTime()
        // 游戏标签过期处理
        if (item.fTagType.toInt() == 1 &&
            (item.fTagStartTimetamp == 0L || currentTime >= item.fTagStartTimetamp) &&
            (item.fTagEndTimetamp == 0L || currentTime <= item.fTagEndTimetamp) &&
            item.fTagType.toInt() == 1
        ) {
            viewHot.setVisible(false)
            viewNew.setVisible(true)
        } else {
            // Hot ignores the tag window entirely; only the type decides it.
            if (item.fTagType.toInt() == 2) {
                viewHot.setVisible(true)
                viewNew.setVisible(false)
            } else {
                viewHot.setVisible(false)
                viewNew.setVisible(false)
            }
        }

    }

    /**
     * Handles a tap on any game card. The analytics event is reported first with the game id as a
     * string, so taps that are then blocked are still counted. The version gate runs next, and
     * only a passing game reaches ludoPlatform.gameClick.
     */
    fun gameClickCheck(gameItem:GameHubRespItem){
        ludoPlatform.reportAnalyticsEvent(
            10489,
            AnalyzerType.Click,
            gameItem.fGameId.toString(),
            null
        )
        // 版本安全检测
        if (ludoPlatform.getAppVersion() < gameItem.fMinVersion) {
            // The toast text comes from translateLanguage; returning here means gameClick is never
            // called for this game.
            ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0108"))
            return
        }
        // 游戏点击事件
        ludoPlatform.gameClick(gameItem)
    }

    /**
     * Returns the text for a locked limited card's label. The player's level is checked first: the
     * translated text has every "X" replaced by fMinLevel, so fMinLevel 15 turns "X" into "15".
     * Otherwise the string is picked by fEffectMode, then by fPeriodType when the mode is 2. These
     * branches return the key strings themselves, not translated text.
     */
    fun gameShowLimit(gameItem:GameHubRespItem):String{
        //玩家等级
        if (ludoPlatform.getMe().level < gameItem.fMinLevel) {
            // String.replace swaps every occurrence of the capital letter X in the translated
            // text, not just the first.
            return ludoPlatform.translateLanguage("G_1520_0107").replace("X", "${gameItem.fMinLevel}")
        }
        // The numeric fields are converted with toInt() before matching. Unmatched modes fall
        // through to the same string as mode 1.
        when (gameItem.fEffectMode.toInt()) {
            1 ->{
                return "G_1520_0105"
            }
            2 ->{
                // 周期限制
                when (gameItem.fPeriodType.toInt()) {
                    1 -> {
                        return "G_1520_0101"
                    }
                    2 -> {
                        return "G_1520_0103"
                    }
                    else -> {
                        return "G_1520_0105"
                    }
                }
            }
            else ->{
                return "G_1520_0105"
            }
        }

    }

    /**
     * Runs setup that must happen once rather than on every UI rebuild: the refresh subscription
     * and the title shadows.
     */
    override fun onCreated() {
        //事件监听
        observeEvent<GameHubState>(EventConst.REFRESH_GAME_HUB, viewModel.scope) {
            // A null payload is ignored; a non-null one replaces the whole model state instead of
            // merging into it.
            it?.let { newState -> viewModel.updateState { newState } }
        }

        // 设置标题文字阴影
        binding.featuredTitle.setShadow("#a0000000", 1.0,0.0,1.0,1.0)
        binding.creativeTitle.setShadow("#a0000000", 1.0,0.0,1.0,1.0)
        binding.limitedTitle.setShadow("#a0000000", 1.0,0.0,1.0,1.0)
    }

    /**
     * Rebuilds the whole hub on each call in this order: top game, featured pairs, creative strip,
     * limited strip. Each card's image, badge, title and click handler are set again from the
     * given state.
     */
    override fun updateUI(state: GameHubState) {
        // The cells are emptied first so repeated calls do not stack new cards after old ones; the
        // top-game views are not in these cells and are reset field by field instead.
        binding.featuredGameCell.removeAllViews()
        binding.creativeGameCell.removeAllViews()
        binding.limitedGameCell.removeAllViews()
        val data = state.hubData

        //GameHub页面数据
        val topList = data.featuredGames
        // Read on every update. When true, each card takes fEnterUrlAr and fArName and uses the
        // right-hand title and badge views; when false it takes fEnterUrl and fEnName and the
        // left-hand ones.
        val isAr = ludoPlatform.isArLanguage()
        if (isAr) {
            // Only the isAr case sets this start padding on the three section titles.
            binding.featuredTitle.setPaddingStart(2.0)
            binding.creativeTitle.setPaddingStart(2.0)
            binding.limitedTitle.setPaddingStart(2.0)
        }

        // Only the first featured game becomes the large top card; the rest go into the paired
        // rows below.
        if (topList.isNotEmpty()) {
            val topGameItem = topList[0]
            // A null URL becomes an empty string, so the suffix and emptiness checks below never
            // see null.
            var gameUrl = if (isAr) {
                topGameItem.fEnterUrlAr
            } else {
                topGameItem.fEnterUrl
            }
            if (gameUrl == null) gameUrl = ""
            // The suffix test ignores case, so "a.SVGA" also counts as an svga URL.
            val svga = gameUrl.endsWith(".svga", true)
            // Only this exact game id and mode pair takes the special path.
            val special = topGameItem.fGameId == 10019 && topGameItem.fGameMode == 6
            // The image source is picked in this order: an svga URL plays in the svga view, the
            // special game plays its local asset from getGameHubRes, an empty URL shows the local
            // picture through gameHub, and any other URL loads into the plain image with a loading
            // placeholder. In each case the other image view is hidden.
            if (svga) {
                // The loading image is shown only for the special game when its URL is svga; every
                // other path hides it.
                binding.topGameLoadingImage.setVisible(special)
                binding.topGameSvgaImage.playUrl(gameUrl)
                binding.topGameSvgaImage.setVisible(true)
                binding.topGameImage.setVisible(false)
            } else {
                if (special) {
                    binding.topGameLoadingImage.setVisible(false)
                    val gameHubRes = getGameHubRes(topGameItem.fGameId, topGameItem.fGameMode,0,false)
                    binding.topGameSvgaImage.playAsset(gameHubRes)
                    binding.topGameSvgaImage.setVisible(true)
                    binding.topGameImage.setVisible(false)
                } else {
                    if (gameUrl.isEmpty()) {
                        binding.topGameLoadingImage.setVisible(false)
                        //获取RES游戏本地资源
                        binding.topGameImage.setUrl("")
                        binding.topGameImage.gameHub(topGameItem.fGameId, topGameItem.fGameMode,0,false)
                        binding.topGameImage.setVisible(true)
                        binding.topGameSvgaImage.setVisible(false)
                    } else {
                        binding.topGameLoadingImage.setVisible(false)
                        binding.topGameImage.setUrl(gameUrl,"shared_game_hub_loading_0")
                        binding.topGameImage.setVisible(true)
                        binding.topGameSvgaImage.setVisible(false)
                    }
                }
            }
            // The name comes from fArName or fEnName to match the URL chosen above.
            val specialTitle = if (isAr) {
                topGameItem.fArName
            } else {
                topGameItem.fEnName
            }
            //名字为空 显示升级图标
            val showUpgradeTopView =
                (specialTitle == null || specialTitle.isEmpty()) &&
                        ((gameUrl == null || gameUrl.isEmpty()) &&
                                getGameHubLocalName(
                                    topGameItem.fGameId,
                                    topGameItem.fGameMode
                                ) == null)

            // Same value as isAr; true puts the title and badge on the right-hand views, false on
            // the left.
            val topTitle = isAr
            // TOP 标题渲染
            binding.topGameTitleUpgrade.setVisible(showUpgradeTopView)
            // In the upgrade case every title view and every svga badge view is hidden, but the
            // plain badge views still get a New/Hot badge.
            if (showUpgradeTopView) {
                binding.topGameLeftTitle.setVisible(false)
                binding.topGameRightTitle.setVisible(false)
                binding.topGameLeftSvgaTitle.setVisible(false)
                binding.topGameRightSvgaTitle.setVisible(false)
                binding.topGameImageSvgaNew.setVisible(false)
                binding.topGameImageSvgaHot.setVisible(false)
                binding.topGameImageSvgaRightNew.setVisible(false)
                binding.topGameImageSvgaRightHot.setVisible(false)
                if (topTitle) {
                    binding.topGameImageNew.setVisible(false)
                    binding.topGameImageHot.setVisible(false)
                    // TOP 标签渲染
                    updateGameTag(topGameItem, binding.topGameImageRightNew, binding.topGameImageRightHot)
                } else {
                    binding.topGameImageRightNew.setVisible(false)
                    binding.topGameImageRightHot.setVisible(false)
                    // TOP 标签渲染
                    updateGameTag(topGameItem, binding.topGameImageNew, binding.topGameImageHot)
                }
            } else {
                // svga and special top games use the svga title and badge views, and all plain
                // ones are hidden, so only one set is visible at a time.
                if (special || svga) {
                    // Both sides get the same name; visibility then leaves only the side chosen by
                    // topTitle showing.
                    binding.topGameLeftSvgaTitle.gameHubName(topGameItem.fGameId, topGameItem.fGameMode, specialTitle)
                    binding.topGameRightSvgaTitle.gameHubName(topGameItem.fGameId, topGameItem.fGameMode, specialTitle)
                    binding.topGameLeftSvgaTitle.setVisible(!topTitle)
                    binding.topGameRightSvgaTitle.setVisible(topTitle)
                    binding.topGameLeftTitle.setVisible(false)
                    binding.topGameRightTitle.setVisible(false)
                    binding.topGameImageNew.setVisible(false)
                    binding.topGameImageHot.setVisible(false)
                    binding.topGameImageRightNew.setVisible(false)
                    binding.topGameImageRightHot.setVisible(false)
                    if (topTitle) {
                        binding.topGameImageSvgaNew.setVisible(false)
                        binding.topGameImageSvgaHot.setVisible(false)
                        // TOP 标签渲染
                        updateGameTag(topGameItem,  binding.topGameImageSvgaRightNew, binding.topGameImageSvgaRightHot)
                    } else {
                        binding.topGameImageSvgaRightNew.setVisible(false)
                        binding.topGameImageSvgaRightHot.setVisible(false)
                        // TOP 标签渲染
                        updateGameTag(topGameItem,  binding.topGameImageSvgaNew, binding.topGameImageSvgaHot)
                    }
                } else {
                    // Plain image top games mirror the svga branch using the non-svga title and
                    // badge views.
                    binding.topGameLeftTitle.gameHubName(topGameItem.fGameId, topGameItem.fGameMode, specialTitle)
                    binding.topGameRightTitle.gameHubName(topGameItem.fGameId, topGameItem.fGameMode, specialTitle)
                    binding.topGameLeftTitle.setVisible(!topTitle)
                    binding.topGameRightTitle.setVisible(topTitle)
                    binding.topGameLeftSvgaTitle.setVisible(false)
                    binding.topGameRightSvgaTitle.setVisible(false)
                    binding.topGameImageSvgaNew.setVisible(false)
                    binding.topGameImageSvgaHot.setVisible(false)
                    binding.topGameImageSvgaRightNew.setVisible(false)
                    binding.topGameImageSvgaRightHot.setVisible(false)
                    if (topTitle) {
                        binding.topGameImageNew.setVisible(false)
                        binding.topGameImageHot.setVisible(false)
                        // TOP 标签渲染
                        updateGameTag(topGameItem,  binding.topGameImageRightNew, binding.topGameImageRightHot)
                    } else {
                        binding.topGameImageRightNew.setVisible(false)
                        binding.topGameImageRightHot.setVisible(false)
                        // TOP 标签渲染
                        updateGameTag(topGameItem,  binding.topGameImageNew, binding.topGameImageHot)
                    }
                }
            }
            // The handler captures this topGameItem and is set again on every update, so it always
            // points at the current first game.
            binding.topGameView.singleClick{
                // 游戏点击事件
                gameClickCheck(topGameItem)
            }
            binding.topGameView.setVisible(true)
        } else {
            // An empty featured list hides the whole top card.
            binding.topGameView.setVisible(false)
        }

        // Drops the top game. Example: 6 featured games leave 5, which fill rows (0,1), (2,3) and
        // (4), the last with no right card.
        val featured = if (topList.size > 1) {
            topList.drop(1)
        } else {
            emptyList()
        }
        // Steps by 2 so each pass builds one row from featured[i] and featured[i + 1].
        for (i in 0 until featured.size step 2) {
            // A new row binding is created per pass and added to featuredGameCell at the end of
            // the pass.
            val item = FeaturedGameViewBinding()
            val leftItem = featured[i]
            var leftRes = if (isAr) {
                leftItem.fEnterUrlAr
            } else {
                leftItem.fEnterUrl
            }
            if (leftRes == null)leftRes = ""
            val leftSvga = leftRes.endsWith(".svga", true)
            if (leftSvga){
                item.featuredLeftGameSvgaImage.playUrl(leftRes)
                item.featuredLeftGameSvgaImage.setVisible(true)
                item.featuredGameLeftImage.setVisible(false)
            }else{
                if (leftRes.isEmpty()) {
                    // An empty URL falls back to the local picture. The left card passes 1 and
                    // true, while the right card below passes 1 and false.
                    item.featuredGameLeftImage.gameHub(leftItem.fGameId, leftItem.fGameMode, 1,true)
                    item.featuredGameLeftImage.setVisible(true)
                    item.featuredLeftGameSvgaImage.setVisible(false)
                } else {
                    item.featuredGameLeftImage.setUrl(leftRes,"shared_game_hub_left_loading_1")
                    item.featuredGameLeftImage.setVisible(true)
                    item.featuredLeftGameSvgaImage.setVisible(false)
                }
            }
            // The badge goes on the right-hand views when isAr and on the left-hand ones
            // otherwise; the unused pair is hidden first.
            if (isAr) {
                item.featuredLeftGameImageNew.setVisible(false)
                item.featuredLeftGameImageHot.setVisible(false)
                // 标签渲染
                updateGameTag(leftItem, item.featuredLeftGameImageRightNew, item.featuredLeftGameImageRightHot)
            } else {
                item.featuredLeftGameImageRightNew.setVisible(false)
                item.featuredLeftGameImageRightHot.setVisible(false)
                // 标签渲染
                updateGameTag(leftItem, item.featuredLeftGameImageNew, item.featuredLeftGameImageHot)
            }
            val leftTitle = if (isAr) {
                leftItem.fArName
            } else {
                leftItem.fEnName
            }
            // The opposite of the top card's upgrade test: a non-empty name, a non-empty URL or a
            // local name is enough to show a title.
            val esShow = (leftTitle != null && leftTitle.isNotEmpty() ||
                    (leftRes != null && leftRes.isNotEmpty()) ||
                    getGameHubLocalName(
                        leftItem.fGameId,
                        leftItem.fGameMode
                    ) != null)

            // The upgrade title shows only when none of the three sources gives a name.
            item.featuredLeftGameTitleUpgrade.setVisible(!esShow)
            if (esShow) {
                item.featuredLeftGameLeftName.gameHubName(leftItem.fGameId, leftItem.fGameMode, leftTitle)
                item.featuredLeftGameRightName.gameHubName(leftItem.fGameId, leftItem.fGameMode, leftTitle)
                item.featuredLeftGameLeftName.setVisible(!isAr)
                item.featuredLeftGameRightName.setVisible(isAr)
            } else {
                item.featuredLeftGameLeftName.setVisible(false)
                item.featuredLeftGameRightName.setVisible(false)
            }
            // The handler captures this row's leftItem.
            item.featuredGameLeft.singleClick{
                // 游戏点击事件
                gameClickCheck(leftItem)
            }

            // Right item
            val rightIndex = i + 1
            // With an odd number of remaining games, the last row has no right item and its right
            // half is hidden.
            if (rightIndex < featured.size) {
                val rightItem = featured[rightIndex]
                var rightRes = if (isAr) {
                    rightItem.fEnterUrlAr
                } else {
                    rightItem.fEnterUrl
                }
                if (rightRes == null)rightRes = ""
                val rightSvga = rightRes.endsWith(".svga", true)
                if (rightSvga){
                    item.featuredRightGameSvgaImage.playUrl(rightRes)
                    item.featuredRightGameSvgaImage.setVisible(true)
                    item.featuredGameRightImage.setVisible(false)
                }else{
                    if (rightRes.isEmpty()) {
                        item.featuredGameRightImage.gameHub(rightItem.fGameId, rightItem.fGameMode, 1,false)
                        item.featuredGameRightImage.setVisible(true)
                        item.featuredRightGameSvgaImage.setVisible(false)
                    } else {
                        item.featuredGameRightImage.setUrl(rightRes, "shared_game_hub_right_loading_1")
                        item.featuredGameRightImage.setVisible(true)
                        item.featuredRightGameSvgaImage.setVisible(false)
                    }
                }
                if (isAr) {
                    item.featuredRightGameImageNew.setVisible(false)
                    item.featuredRightGameImageHot.setVisible(false)
                    // 标签渲染
                    updateGameTag(rightItem, item.featuredRightGameImageRightNew, item.featuredRightGameImageRightHot)
                } else {
                    item.featuredRightGameImageRightNew.setVisible(false)
                    item.featuredRightGameImageRightHot.setVisible(false)
                    // 标签渲染
                    updateGameTag(rightItem,  item.featuredRightGameImageNew, item.featuredRightGameImageHot)
                }
                val rightTitle = if (isAr) {
                    rightItem.fArName
                } else {
                    rightItem.fEnName
                }
                // The same three-way name test as the left card.
                val rsShow = (rightTitle != null && rightTitle.isNotEmpty() ||
                        (rightRes != null && rightRes.isNotEmpty()) ||
                        getGameHubLocalName(
                            rightItem.fGameId,
                            rightItem.fGameMode
                        ) != null)

                item.featuredRightGameTitleUpgrade.setVisible(!rsShow)
                if (rsShow) {
                    item.featuredRightGameLeftName.gameHubName(rightItem.fGameId, rightItem.fGameMode, rightTitle)
                    item.featuredRightGameRightName.gameHubName(rightItem.fGameId, rightItem.fGameMode, rightTitle)
                    item.featuredRightGameLeftName.setVisible(!isAr)
                    item.featuredRightGameRightName.setVisible(isAr)
                } else {
                    item.featuredRightGameLeftName.setVisible(false)
                    item.featuredRightGameRightName.setVisible(false)
                }
                item.featuredGameRight.singleClick{

                    // 游戏点击事件
                    gameClickCheck(rightItem)
                }
                item.featuredGameRight.setVisible(true)
            } else {
                // No right item, hide it
                item.featuredGameRight.setVisible(false)
            }

            // Called on every featured, creative and limited card root before it is added to its
            // cell.
            item.root.setSelfControl(true)

            // 第一排游戏控制顶部距离
            if (isAndroid) {
                // On Android only the first row gets a top margin of 0 and later rows get -10. On
                // other platforms every row, the first included, gets -10.
                if (i==0){
                    binding.featuredGameCell.addView(item.root, LinearLayoutAttr.top(0))
                }else{
                    binding.featuredGameCell.addView(item.root, LinearLayoutAttr.top(-10))
                }
            }else{
                binding.featuredGameCell.addView(item.root, LinearLayoutAttr.top(-10))
            }
        }

        val creativeGames = data.creativeGames
        val limitedGames = data.limitedGames

        // Up to 3 creative games keep a fixed width of 321.0. Beyond that the width grows with the
        // count: 4 games give 4*104+10.0 = 426.0, and 5 give 530.0.
        if (creativeGames.size <= 3){
            binding.creativeGameCell.setWidth(321.0)
        }else{
            //控制底部滑动条
            binding.creativeGameCell.setWidth(creativeGames.size*104+10.0)
        }

        // Counts the creative cards added so far so that, on Android, only the first one gets a
        // start margin of 0.
        var index = 0
        // Add Creative games to creativeGameCell
        for (item in creativeGames) {
            // Creative cards reuse the limited card layout; the lock on it is turned off further
            // down.
            val gameBinding = LimitedGameViewBinding()
            var gameUrl = if (isAr) {
                item.fEnterUrlAr
            } else {
                item.fEnterUrl
            }
            if (gameUrl == null) gameUrl = ""
            val svga = gameUrl.endsWith(".svga", true)
            if (svga){
                // 显示 SVGA 图片
                gameBinding.limitedGameSvgaImage.playUrl(gameUrl)
                gameBinding.limitedGameSvgaImage.setVisible(true)
                gameBinding.limitedGameImage.setVisible(false)
            } else {
                if (gameUrl.isEmpty()) {
                    // An empty URL shows the local picture, passing 2 and true for both creative
                    // and limited cards.
                    gameBinding.limitedGameImage.gameHub(item.fGameId, item.fGameMode, 2,true)
                    gameBinding.limitedGameImage.setVisible(true)
                    gameBinding.limitedGameSvgaImage.setVisible(false)
                } else {
                    gameBinding.limitedGameImage.setUrl(gameUrl,"shared_game_hub_loading_2")
                    gameBinding.limitedGameImage.setVisible(true)
                    gameBinding.limitedGameSvgaImage.setVisible(false)
                }
            }
            if (isAr) {
                gameBinding.limitedGameImageNew.setVisible(false)
                gameBinding.limitedGameImageHot.setVisible(false)
                // 标签渲染
                updateGameTag(item,  gameBinding.limitedGameImageRightNew, gameBinding.limitedGameImageRightHot)
            } else {
                gameBinding.limitedGameImageRightNew.setVisible(false)
                gameBinding.limitedGameImageRightHot.setVisible(false)
                // 标签渲染
                updateGameTag(item,  gameBinding.limitedGameImageNew, gameBinding.limitedGameImageHot)
            }
            val titleRes = if (isAr) {
                item.fArName
            } else {
                item.fEnName
            }
            // True only when the name is null or empty, the URL is empty and there is no local
            // name; the upgrade title then replaces the normal one.
            val showUpgradeTopView = (titleRes == null || titleRes.isEmpty()) && (gameUrl == null || gameUrl.isEmpty()) &&
                    (getGameHubLocalName(
                        item.fGameId,
                        item.fGameMode
                    ) == null)

            gameBinding.limitedGameTitleUpgrade.setVisible(showUpgradeTopView)
            if (showUpgradeTopView) {
                gameBinding.limitedGameTitle.setVisible(false)
            } else {
                gameBinding.limitedGameTitle.gameHubName(item.fGameId, item.fGameMode, titleRes)
                gameBinding.limitedGameTitle.setVisible(true)
            }
            // Creative games never show the lock, whatever their restrictions.
            gameBinding.limitedGameLock.setVisible(false)
            // Every creative and limited title gets size 12.0, including titles that are hidden.
            gameBinding.limitedGameTitle.setSize(12.0)

            gameBinding.root.setSelfControl(true)
            gameBinding.limitedGameView.singleClick{
                // 游戏点击事件
                gameClickCheck(item)
            }

            // Same margin rule as the featured rows, applied as a start offset: 0 for the first
            // card on Android, -10 for all others.
            if (isAndroid) {
                if (index==0){
                    binding.creativeGameCell.addView(gameBinding.root, LinearLayoutAttr.start(0))
                }else{
                    binding.creativeGameCell.addView(gameBinding.root, LinearLayoutAttr.start(-10))
                }
            }else{
                binding.creativeGameCell.addView(gameBinding.root, LinearLayoutAttr.start(-10))
            }
            index++
        }

        // Same width rule as the creative strip: 321.0 for up to 3 games, otherwise
        // count*104+10.0.
        if (limitedGames.size <= 3){
            binding.limitedGameCell.setWidth(321.0)
        }else{
            //控制底部滑动条
            binding.limitedGameCell.setWidth(limitedGames.size*104+10.0)
        }

        // Counts the limited cards added so far, kept separate from the creative counter so this
        // strip's first card also starts at 0 on Android.
        var index2 = 0
        // Add Limited games to limitedGameCell
        for (item in limitedGames) {
            val gameBinding = LimitedGameViewBinding()
            var gameUrl = if (isAr) {
                item.fEnterUrlAr
            } else {
                item.fEnterUrl
            }
            if (gameUrl == null) gameUrl = ""
            val svga = gameUrl.endsWith(".svga", true)

            if (svga){
                // 显示 SVGA 图片
                gameBinding.limitedGameSvgaImage.playUrl(gameUrl)
                gameBinding.limitedGameSvgaImage.setVisible(true)
                gameBinding.limitedGameImage.setVisible(false)
            }else{
                if (gameUrl.isEmpty()) {
                    gameBinding.limitedGameImage.gameHub(item.fGameId, item.fGameMode, 2,true)
                    gameBinding.limitedGameImage.setVisible(true)
                    gameBinding.limitedGameSvgaImage.setVisible(false)
                } else {
                    gameBinding.limitedGameImage.setUrl(gameUrl,"shared_game_hub_loading_2")
                    gameBinding.limitedGameImage.setVisible(true)
                    gameBinding.limitedGameSvgaImage.setVisible(false)
                }
            }
            if (isAr) {
                gameBinding.limitedGameImageNew.setVisible(false)
                gameBinding.limitedGameImageHot.setVisible(false)
                // Update game tag
                updateGameTag(item,  gameBinding.limitedGameImageRightNew, gameBinding.limitedGameImageRightHot)
            } else {
                gameBinding.limitedGameImageRightNew.setVisible(false)
                gameBinding.limitedGameImageRightHot.setVisible(false)
                // Update game tag
                updateGameTag(item,  gameBinding.limitedGameImageNew, gameBinding.limitedGameImageHot)
            }
            val titleRes = if (isAr) {
                item.fArName
            } else {
                item.fEnName
            }
            val showUpgradeTopView =
                (titleRes == null || titleRes.isEmpty()) &&
                        ((gameUrl == null || gameUrl.isEmpty()) &&
                                getGameHubLocalName(
                                    item.fGameId,
                                    item.fGameMode
                                ) == null)
            gameBinding.limitedGameTitleUpgrade.setVisible(showUpgradeTopView)
            if (showUpgradeTopView) {
                gameBinding.limitedGameTitle.setVisible(false)
            } else {
                gameBinding.limitedGameTitle.gameHubName(item.fGameId, item.fGameMode, titleRes)
                gameBinding.limitedGameTitle.setVisible(true)
            }

            // The current server time is passed to checkTimeRestriction; any non-empty result
            // marks the card as locked.
            val leave = ludoPlatform.getServerTime()
            val isLocked =
                LudoShareUnit.getGameHubModule().checkTimeRestriction(item, leave).isNotEmpty()
            gameBinding.limitedGameLock.setVisible(isLocked)
            if (isLocked) {
                // The lock text comes from gameShowLimit, which checks the player's level before
                // the game's modes. That check is separate from the restriction result that
                // decided the lock.
                gameBinding.limitedGameLockText.setText(gameShowLimit(item))
            }
            gameBinding.limitedGameTitle.setSize(12.0)

            gameBinding.root.setSelfControl(true)
            gameBinding.limitedGameView.singleClick{
                // A locked card still reports the tap and goes through gameClickCheck; the lock
                // only changes what the card shows.
                gameClickCheck(item)
            }
            // 活动底部游戏控制距离
            if (isAndroid) {
                if (index2==0){
                    binding.limitedGameCell.addView(gameBinding.root, LinearLayoutAttr.start(0))
                }else{
                    binding.limitedGameCell.addView(gameBinding.root, LinearLayoutAttr.start(-10))
                }
            }else{
                binding.limitedGameCell.addView(gameBinding.root, LinearLayoutAttr.start(-10))
            }
            index2++
        }
    }

    override fun onDestroyed() {
    }
    companion object {
        /**
         * The state first passes through the game hub module's updateGameHubView, and the dialog
         * is built from its result with a null page.
         */
        fun getIDialog(gamehubInfo: GameHubState): IDialog {
            val info = LudoShareUnit.getGameHubModule().updateGameHubView(gamehubInfo)
            return GameHubDialog(null, info)
        }
    }
}

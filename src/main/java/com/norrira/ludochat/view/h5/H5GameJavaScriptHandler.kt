/*
 * Connects a game page running in a WebView to the app. The page calls the @JavascriptInterface
 * methods, usually with JSON strings; these are parsed and applied to account, gift and room
 * state, and results often go back by evaluating a named function in the page. Interface calls
 * arrive off the main thread, so view work is posted to the WebView or launched in its lifecycle
 * scope. Subclasses supply show, close and load-error handling. The host stores upgrade stall
 * info, a gift receiver and a vote result through setters, and the page reads them back through
 * getters; the vote result is read only once.
 */
package com.norrira.ludochat.view.h5

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.common.view.webview.WebBridge
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getCurrentContext
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.H5GiftBoxModel
import com.norrira.ludochat.model.H5GiftConfigModel
import com.norrira.ludochat.model.H5OnlineUserModel
import com.norrira.ludochat.model.SelectedGiftModel
import com.norrira.ludochat.model.isMicGift
import com.norrira.ludochat.model.game.VoteResult
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.fromJson
import com.norrira.ludochat.utils.toJson2
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import app.game.ServiceRegistry
import app.core.SessionHub
import com.norrira.ludochat.service.RoomService
import app.session.UserManager
import app.util2.DeviceInfo2
import app.util2.JsonUtils
import util.Logger
import app.eventbus.EventBus2
import tracking.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import com.norrira.ludochat.ext_fun.toInt
import app.room.RoomRepo

/**
 * Keeps webView as a public property and also passes it to WebBridge. The bridge's methods call
 * into this instance through it.
 */
abstract class H5GameJavaScriptHandler(val webView: WebView) : WebBridge(webView) {

    /**
     * The vibrator is resolved once, at construction. On Android S and later it comes from
     * VibratorManager's default; earlier versions use the older VIBRATOR_SERVICE lookup.
     */
    @SuppressLint("WrongConstant")
    private var vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            webView.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        webView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private var upgradeGiftStall: JSONObject? = null
    /**
     * Holds the JSON that getGiftReceiver returns as it is. When this is null, that method builds
     * a placeholder object instead.
     */
    private var giftReceiver: JSONObject? = null
    private var vibrationEffect: VibrationEffect? = null
    /**
     * Set by the host through setVoteResult and read once by javascriptGetVoteResult. It is
     * cleared on load code 1000, on any error code, after delivery and on close, so an old result
     * never reaches a later game.
     */
    private var voteResult: VoteResult? = null

    @JavascriptInterface
    override fun getInfo(): String {
        // All values are read fresh on each call and then serialized to one JSON object. The page
        // can call this at any time to get the current user, room and device state.
        val ext = HashMap<String, Any?>()
        ext["userid"] = AccountManager.selfIdx
        // The value sent under "isGuest" is whatever isRoomServiceReady() returns.
        ext["isGuest"] = isRoomServiceReady()
        ext["roomid"] = RoomStateStore.roomIdLive.value
        ext["versionName"] = ServiceRegistry.getInstance().preferences.getVersionName()
        ext["roomtoken"] = UserManager.getInstance().getLoginInfo()?.token
        ext["deviceId"] = DeviceInfo2.loadDeviceId()
        ext["aliCloudOpen"] = ParamConfigReader.readUploadType()
        // The Boolean from isBizProxied is turned into a number through the toInt extension before
        // it goes to the page.
        ext["proxyStatus"] = ProxyHostManager.getInstance().isBizProxied(1004).toInt()
        // 日志中不输出登录token
        Logger.e("RoomFunCenterUi", (ext - "roomtoken").toJson2())
        // `ext - "roomtoken"` above builds a new map for the log line only. The map returned here
        // still holds the token.
        return ext.toJson2()
    }

    /**
     * 关闭h5页面
     */
    abstract fun closeWebWebView()

    /**
     * 显示h5页面
     */
    abstract fun showWebView()

    /**
     * 游戏页加载失败
     */
    abstract fun loadError(code: Int)

    /**
     * 游戏页加载成功
     */
    open fun loadSucceed() {
        // successload reaches this on a JavaScript thread, and showWebView touches views, so the
        // call is posted to the UI thread.
        webView.post {
            showWebView()
        }
    }

    /**
     * 游戏中播放后台音乐
     */
    open fun playMusicBg(name:String) {
    }

    /**
     * 游戏中播放游戏音效
     */
    open fun playSoundEffect(name:String) {
    }

    /**
     *停止游戏中的语音播放
     */
    open fun stopAllSound() {
    }

    @JavascriptInterface
    fun playRoomGameMusicBg(name: String) {
        playMusicBg(name)
    }

    @JavascriptInterface
    fun playRoomGameSoundEffect(name: String) {
        playSoundEffect(name)
    }

    @JavascriptInterface
    fun stopRoomGameMusic() {
        stopAllSound()
    }

    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun shortVibrator(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates for 500 ms at amplitude 200, on a scale where 255 is the strongest.
            // Versions before O have no amplitude control, so only the duration is used there.
            vibrator.vibrate(VibrationEffect.createOneShot(500, 200))
        } else {
            vibrator.vibrate(500)
        }
    }


    @JavascriptInterface
    fun showToast(msg: String) {
        Logger.e("RoomFunCenterUi", msg)
        // The page sends {"msg": "..."}. If the JSON is malformed, the text falls back to an empty
        // string instead of throwing.
        val json = runCatching {
            JSONObject(msg)
                .optString("msg")
        }.getOrNull() ?: ""

        // 必须切到主线程
        webView.post {
            // No toast appears after the WebView has been reset to about:blank. Late calls from a
            // page that has already closed stay silent.
            if (webView.url != "about:blank") {
                ToastUtil.showShort(json)
            }
        }
    }


    @JavascriptInterface
    fun showUserProfile(useridJson: String) {
        Logger.e("RoomFunCenterUi", useridJson)
        // A missing or non-numeric userid gives 0 through optLong. A parse failure gives null,
        // which also becomes 0 before the query is made.
        val json = runCatching {
            JSONObject(useridJson)
                .optLong("userid")
        }.getOrNull()
        MineLorManager.getInstance().queryUserMsg(json ?: 0L)
    }

    @JavascriptInterface
    override fun successload() {
        Logger.e("RoomFunCenterUi", "successload")
        loadSucceed()
    }

    /**
     * Result codes that the page passes to successload(code). Any code not listed here, other than
     * 1000, counts as an error.
     */
    companion object {
        val h5GetVoteResultCode = 1
        val h5ErrorCode1012 = 1012
        val h5ErrorCode1013 = 1013
        val h5ErrorCode9001 = 9001
        val h5ErrorCode9002 = 9002
    }

    @JavascriptInterface
    override fun successload(code: Int) {
        LogTools.logError("sang") { "successful code->$code" }
        // Code 1000 means the game loaded. An old vote result is cleared before the view is shown.
        // Code 1 is not a load result; it asks for the stored vote result.
        if (code == 1000) {
            resetVoteResult()
            loadSucceed()
            return
        } else if (code == h5GetVoteResultCode) {
            javascriptGetVoteResult()
            return
        }
        LogTools.logError("sang") { "load code->$code" }
        // Each known error code maps to its own message. Any other code shows the generic text
        // with the number appended, so code 42 shows the unknown-error string followed by "42".
        when (code) {
            h5ErrorCode1012 -> {
                ToastUtil.showShort(getString3(R.string.room_cant_start_game))
            }

            h5ErrorCode1013 -> {
                ToastUtil.showShort(getString3(R.string.C_1340_149))
            }

            h5ErrorCode9001 -> {
                ToastUtil.showShort(getString3(R.string.room_browser_not_support))
            }

            h5ErrorCode9002 -> {
                ToastUtil.showShort(getString3(R.string.room_network_lost))
            }

            else -> {
                ToastUtil.showShort(getString3(R.string.unknow_error) + code)
            }
        }
        // Runs after every error toast, so subclasses get each failure code. The vote result is
        // cleared too.
        loadError(code)
        resetVoteResult()
    }

    @JavascriptInterface
    fun accountBinding() {
        // 必须切到主线程
        webView.post {
            showBindFb()
        }
    }

    @JavascriptInterface
    fun balanceChangeNotify(json: String) {
        // Type 1 updates gold and type 2 updates diamonds; any other type is ignored. The new
        // balance is the current live value minus costValue, never below zero: gold 300 with
        // costValue 500 is stored as 0. Invalid JSON throws JSONException.
        val jsonObject = JSONObject(json)
        val type = jsonObject.optInt("type")
        val costValue = jsonObject.optLong("costValue")
        when (type) {
            1 -> AccountManager.addCoinV2(
                AccountManager.selfUid,
                ((AccountManager.getSelfGoldLive().value ?: 0L) - costValue).coerceAtLeast(0L)
            )

            2 -> AccountManager.addDiamondV2(
                AccountManager.selfUid,
                ((AccountManager.getSelfDiamondLive().value ?: 0L) - costValue).coerceAtLeast(0L)
            )
        }
    }

    @JavascriptInterface
    fun h5GamesSendGift(message: String) {
        // When isRoomServiceReady() returns true, no gift is sent. The binding prompt is shown and
        // the page is closed.
        if (isRoomServiceReady()) {
            webView.post {
                showBindFb()
            }
            closeWebView()
            return
        }
        val json = JSONObject(message)
        val isAllSent = json.optBoolean("isAllSent")
        val isSentAllOnMic = json.optBoolean("isSentAllOnMic")
        val userId = json.optLong("toUid")
        val giftId = json.optInt("giftId")
        val giftThemeId = json.optInt("giftThemeId")
        val giftNum = json.optInt("giftNum")
        val isPrivateGift = json.optBoolean("isPrivateGift")
        // The gift lookup and the send both run on the main thread. If the WebView has no
        // lifecycle owner, the send cannot start and the page is closed instead.
        webView.post {
            val selectedGift = GiftManager.findGift(giftId, giftThemeId)
            if (selectedGift != null) {
                webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
                    sendGiftFromH5(
                        this@H5GameJavaScriptHandler,
                        giftId,
                        selectedGift,
                        isAllSent,
                        isPrivateGift,
                        giftNum,
                        isSentAllOnMic,
                        userId
                    )
                } ?: closeWebView()
                return@post
            }
            // An unknown gift id and theme pair closes the page in every case. The error toast
            // appears only while the WebView is visible.
            if (webView.visibility == View.VISIBLE) {
                ToastUtil.showShort(getString3(R.string.room_error_code_1019))
            }
            closeWebView()
        }
    }

    /**
     * 刷新成长任务进度
     */
    fun javascriptRefreshPassState(taskType: Int) {
        // Only task types -1 and 2 notify the page; other types do nothing. The script is not
        // posted here, so callers must already be on the main thread.
        if (taskType == -1 || taskType == 2) {
            webView.evaluateJavascript("javascript:onWebPassMicTask()") {}
        }
    }

    fun setUpgradeGiftStallInfo(stallInfo: JSONObject) {
        this.upgradeGiftStall = stallInfo
    }

    fun setGiftReceiver(user: JSONObject?) {
        this.giftReceiver = user
    }

    fun setVoteResult(result: VoteResult) {
        this.voteResult = result
    }

    private fun resetVoteResult() {
        this.voteResult = null
    }

    private fun javascriptGetVoteResult() {
        webView.post {
            // When no result is stored, the template gives "getVoteResult(null)", so the page
            // always gets a reply. The result is cleared after it is sent, so a second request
            // also gets null.
            val result = voteResult?.toJson2()
            LogTools.logError("sang") { "javascript:getVoteResult($result)" }
            webView.evaluateJavascript("javascript:getVoteResult($result)") {
                LogTools.logError("sang") { "javascript result ->$it" }
            }
            resetVoteResult()
        }
    }

    @JavascriptInterface
    fun closeWebView() {
        Logger.e("RoomFunCenterUi", "closeWebView")
        // Closing and clearing the vote result happen together on the UI thread. Other bridge
        // methods call this to end the page after an action.
        webView.post {
            closeWebWebView()
            resetVoteResult()
        }
    }

    @JavascriptInterface
    fun onWebPassClose() {
        // Runs on the main dispatcher inside the WebView's lifecycle scope. If the view is not
        // attached to a lifecycle owner, nothing happens.
        webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            onWebPassCloseAction()
        }
    }

    @JavascriptInterface
    fun onWebRoomMedalList() {
        jumpMedal()
    }

    @JavascriptInterface
    fun getMicUserList(): String {
        return ServiceRegistry.getInstance().roomView.buildRoomJson()
    }

    @JavascriptInterface
    fun getGiftReceiver(): String {
        // Returns the JSON stored by setGiftReceiver without changes. Otherwise it returns a
        // placeholder with empty ids and names, count 0 and every flag false, so the page can
        // always parse a reply.
        if (giftReceiver != null) {
            return giftReceiver.toString()
        }
        val jsonObject = JSONObject()
        jsonObject.put("isAllSent", false)
        jsonObject.put("isSentAllOnMic", false)
        jsonObject.put("userId", "")
        jsonObject.put("userName", "")
        jsonObject.put("userAvatar", "")
        jsonObject.put("giftNum", 0)
        jsonObject.put("isPrivateGift", false)
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun getGiftList(): String {
        // Only id, unlock level, image URL and hint text from each history gift are copied into
        // the page-side model.
        val giftList = GiftManager.getHistoryGiftList().map {
            H5GiftConfigModel(it.id).apply {
                fUnLockLevel = it.unLockLevel
                imageurl = it.imageUrl
                hintmsg = it.hintMsg
            }
        }
        return giftList.toJson2()
    }

    @JavascriptInterface
    fun getMicGiftList(): String {
        val giftList = GiftManager.giftConfigList.filter { it.isMicGift() }
        return giftList.toJson2()
    }

    @JavascriptInterface
    fun onWebStartMicBomb() {
        // Closes the page right after the request is sent; there is no wait for a reply.
        MineLorManager.getInstance().sendMicBomb()
        closeWebView()
    }

    @JavascriptInterface
    fun onWebPassRoomTask(): String {
        return RoomTaskManger.getRoomTaskJson()
    }


    @JavascriptInterface
    fun onWebReceivedProfits(json: String) {
        LogTools.logError("AccountManager") { "onWebReceivedProfits:($json)" }
        // Debug builds ignore malformed JSON in silence through runCatching, while other builds
        // let the JSONException pass to the caller. The diamondNum value, 0 when absent, is posted
        // on room channel "153".
        if (isDebugBuild()) {
            runCatching {
                val diamondNum = JSONObject(json)
                    .optInt("diamondNum")
                EventBus2.observeRoom("153").post(diamondNum)
            }
        } else {
            val diamondNum = JSONObject(json)
                .optInt("diamondNum")
            EventBus2.observeRoom("153").post(diamondNum)
        }
    }

    @JavascriptInterface
    fun getUpgradeGiftInfo(): String {
        // Returns an empty string, not "null", when setUpgradeGiftStallInfo has not been called.
        return upgradeGiftStall?.toString() ?: ""
    }

    @JavascriptInterface
    fun getOnlineUsers(message: String) {
        // Uses the same split as the other handlers: debug builds swallow parse failures and other
        // builds throw.
        if (isDebugBuild()) {
            runCatching { getOnlineUsersBody(message) }
        } else {
            getOnlineUsersBody(message)
        }
    }

    private fun getOnlineUsersBody(message: String) {
        val jsonObject = JSONObject(message)
        val isFirstLoad = jsonObject.optBoolean("isFirstLoad")
        val kind = jsonObject.optInt("kind")
        val lastUserId = jsonObject.optLong("lastUserId")
        val prioritid = jsonObject.optLong("prioritid")
        // The first page is built on the UI thread from the users in RoomStateStore. A null uid
        // becomes 0 and null names or photos become empty strings. Later pages are only requested
        // here; no answer is sent from this method.
        if (isFirstLoad) {
            webView.post {
                val selfUid = AccountManager.selfIdx
                val list = RoomStateStore.roomUsers.map {
                    H5OnlineUserModel(
                        it.uid ?: 0L, it.name.orEmpty(),
                        it.headPhoto.orEmpty(), it.priority, it.position
                    )
                }
                getOnlineUsersCb(list.toJson2())
            }
        } else {
            MineLorManager.getInstance().getUserStaticList(prioritid, kind, lastUserId, 2)
        }

    }

    fun getOnlineUsersCb(json: String) {
        // The JSON text is inserted into the script without quotes, so it must be a valid
        // JavaScript value such as an array. evaluateJavascript has to run on the UI thread.
        webView.evaluateJavascript("javascript:getOnlineUsersCb($json)") {
        }
    }

    @JavascriptInterface
    fun refreshGiftBoxResource() {
        webView.post {
            RoomRepo.platform?.session?.normalRoomBusiness?.refreshGiftBoxResource(false)
        }
    }

    @JavascriptInterface
    fun checkGiftBoxResourcesIsReady(message: String) {
        if (isDebugBuild()) {
            runCatching { checkGiftBoxResourcesIsReadyBody(message) }
        } else {
            checkGiftBoxResourcesIsReadyBody(message)
        }
    }

    private fun checkGiftBoxResourcesIsReadyBody(message: String) {
        val jsonObject = JSONObject(message)
        val giftBoxId = jsonObject.optInt("giftBoxId")
        // A missing giftBoxId reads as 0 and is rejected with the wrong-parameters message before
        // any resource state is checked.
        if (giftBoxId <= 0) {
            webView.post {
                checkGiftBoxResourcesIsReadyCb(
                    false,
                    getString3(R.string.room_Wrong_parameters)
                )
            }
        } else {
            val sourceId: Int? =
                RoomRepo.platform?.session?.normalRoomBusiness?.giftBoxResourceState?.value?.boxResourceId
            // The box is ready only when its id equals the resource id the room has loaded. A null
            // state or any other id returns false.
            if (sourceId == null || giftBoxId != sourceId) {
                webView.post {
                    checkGiftBoxResourcesIsReadyCb(
                        false, getString3(R.string.C_1440_0127)
                    )
                }
            } else {
                val giftInfo =
                    JsonUtils.parseList(jsonObject.optString("giftInfo"), H5GiftBoxModel::class.java)
                val giftId = GiftBoxModel.giftBoxIdToGiftId(giftBoxId)
                // The one-element flow logs the mapped gift id and then answers ready. Without a
                // lifecycle owner, no callback reaches the page.
                val giftBoxFlow = flow {
                    emit(giftId)
                }.onEach {
                    Logger.e("RoomFunCenterUi", "giftBoxId->$giftBoxId giftId->$it")
                }
                webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    giftBoxFlow.collect {
                        checkGiftBoxResourcesIsReadyCb(true)
                    }
                }
            }
        }
    }

    /**
     * Compares the live balance with the cost; an unknown balance counts as 0. A cost of 0 or less
     * always returns true.
     */
    internal fun checkAssetsEnough(isDiamond: Boolean, costValue: Int): Boolean {
        val assets = if (isDiamond) {
            AccountManager.getSelfDiamondLive().value ?: 0L
        } else {
            AccountManager.getSelfGoldLive().value ?: 0L
        }
        return assets >= costValue
    }

    @JavascriptInterface
    fun showInsufficientAssets(type: Int) {
        // Type 1 opens the coin recharge prompt and any other value opens diamonds. The prompt is
        // attached to the top fragment when it is a BaseFragment; otherwise the current context is
        // used.
        mWebView?.post {
            val fragment = topFragment() as? BaseFragment
            val context = fragment?.fragmentSafeContext() ?: getCurrentContext()
            RechargeEntranceHelper.showRechargeInteraction(
                context = context,
                entranceBehavior = EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                assetsType = if (type == 1) AssetsType.Coin else AssetsType.Diamond,
                attachedFragment = fragment
            )
        }

    }

    @JavascriptInterface
    override fun showShop(type: Int) {
        webView.post {
            // The page is closed before navigating. Type 1 calls onRetryLoad and type 2 calls
            // onExpand; any other type only closes.
            closeWebWebView()
            if (type == 1) {
                // 金币商店跳转
                ServiceRegistry.getInstance().chatCallback.onRetryLoad()
            } else if (type == 2) {
                // 钻石商店跳转
                ServiceRegistry.getInstance().chatCallback.onExpand()
            }
        }
    }

    @JavascriptInterface
    fun dismissGiftDialog() {
        EventBus2.observeRoom("152").post(true)
    }

    /**
     * The message defaults to an empty string, so a success reply carries "message": "". The
     * object is passed to the page as a literal argument.
     */
    fun checkGiftBoxResourcesIsReadyCb(isReady: Boolean, errorMsg: String = "") {
        val obj = JSONObject()
        obj.put("isReady", isReady)
        obj.put("message", errorMsg)
        webView.evaluateJavascript("javascript:checkGiftBoxResourcesIsReadyCb($obj)") {

        }
    }

    @JavascriptInterface
    fun sendGiftBox(message: String) {
        // realSendGiftBox returns false only when diamonds are too low. In that case the page
        // stays open behind the recharge dialog; every other path closes it.
        if (isDebugBuild()) {
            runCatching {
                if (realSendGiftBox(message)) {
                    closeWebView()
                }
            }
        } else {
            if (realSendGiftBox(message)) {
                closeWebView()
            }
        }
    }

    private fun realSendGiftBox(message: String): Boolean {
        val jsonObject = JSONObject(message)
        val giftBoxId = jsonObject.optInt("giftBoxId")
        val sourceId: Int? =
            RoomRepo.platform?.session?.normalRoomBusiness?.giftBoxResourceState?.value?.boxResourceId
        // A box that does not match the loaded resource shows a toast and returns true. The caller
        // closes the page even though nothing was sent.
        if (sourceId == null || giftBoxId != sourceId) {
            ToastUtil.showShort(getString3(R.string.C_1440_0127))
            return true
        } else {
            val userId = jsonObject.optLong("userId")
            val giftInfo =
                JsonUtils.parseList(jsonObject.optString("giftInfo"), H5GiftBoxModel::class.java)
            val totalPrice = jsonObject.optInt("totalPrice")
            val diamondBalance = AccountManager.getSelfDiamondLive().value ?: 0L
            // The price is checked against the live diamond balance. With a totalPrice of 120 and
            // a balance of 100, the recharge prompt opens; a price equal to the balance goes
            // ahead.
            if (totalPrice > diamondBalance) {
                webView.post {
                    RechargeEntranceHelper.showRechargeInteraction(
                        context = getCurrentContext(),
                        entranceBehavior = EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                        assetsType = AssetsType.Diamond,
                    )
                }
                return false
            } else {
                // The overload with four arguments does the actual send inside the lifecycle
                // scope. True is returned at once, before that send finishes.
                webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    realSendGiftBox(giftInfo, giftBoxId, userId, totalPrice)
                }
                return true
            }
        }
    }

    @JavascriptInterface
    fun presentGiftController(giftInfo: String) {
        // JSON that fails to parse into SelectedGiftModel is ignored. A valid model is posted on
        // LiveEventBus key "37".
        val model = giftInfo.fromJson(SelectedGiftModel::class.java)
        if (model != null) {
            Logger.e("setSelectedGift", "selectGiftModel->$model")
            LiveEventBus.get("37", SelectedGiftModel::class.java).post(model)
        }
    }

    @JavascriptInterface
    fun roomPage(roomJsonStr: String) {
        webView.post {
            // When isRoomOpen is set and the user is not logged in, the login guide is shown and
            // no room is entered.
            if (SessionHub.getInstance().settingsController.isRoomOpen &&
                !ServiceRegistry.getInstance().primaryHandler.isLoggedIn) {
                ServiceRegistry.getInstance().preferences.showLoginGuide()
                return@post
            }
            runCatching {
                // getLong throws when roomId is absent or not a number. runCatching absorbs that,
                // so a bad payload does nothing.
                JSONObject(roomJsonStr).getLong("roomId")
            }.onSuccess { roomId ->
                SessionHub.getInstance().settingsController
                    .enterRoom(RoomParam.newBuilder(roomId, 37, "").build())
            }
        }
    }
}

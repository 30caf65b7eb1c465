/*
 * Exposes the collection feature to the rest of the app. It loads collection config when the
 * module starts and calls CollectionInfoUseCase on logout. Queries and star updates are also
 * passed to CollectionInfoUseCase. The first-login check reads a per-account flag from
 * ludoPlatform storage. If the flag is not set, it requests a granted pack through
 * OpenPacketUseCase on the main dispatcher, saves the flag when packs come back, and shows them
 * before calling onComplete.
 */
package com.nortavo.client.share.module.collection

import android.app.Activity

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.AbsModule
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.di.collectionViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.data.CollectionPacketInfo
import com.nortavo.client.share.module.collection.dialog.packet.OpenPacketUseCase
import com.nortavo.client.share.module.collection.dialog.packet.PacketInfoUseCase
import com.nortavo.client.share.module.collection.main.CollectionInfoUseCase
import com.nortavo.client.share.module.collection.main.CollectionPage
import com.nortavo.client.share.module.collection.main.viewModel.CollectionViewModel
import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.GrantAndOpenCardPackRequest
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.SourceType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectionModule(
    private val openPacketUseCase: OpenPacketUseCase,
    private val packInfoUseCase: PacketInfoUseCase
) : AbsModule() {
    var home: CollectionBookHome? = null

    override val moduleName: String
        get() = "Collection_Module"

    override fun initModule() {
        super.initModule()
        // collectionVM may be null, and then no config request is made.
        collectionVM?.getCollectionConfigInfo()
    }

    override fun onUserLogout() {
        CollectionInfoUseCase.clearUserCollectionInfo()
    }

    /***
     *  主动校验前端发起的首次登录未领取的卡包弹窗。
     *  - 如果用户已领取，则不需要触发发包。不触发发包，则返回true
     */
    fun checkFirstLoginPacketDialog(
        accountId: Long,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        // 用户已经领取，直接返回
        if ((ludoPlatform.getInfo(FIRST_LOGIN_PACKET_RECEIVED + accountId, false) as? Boolean) == true) {
            // Here true means no packet was shown, because the stored flag for this key is already
            // true, e.g. "first_login_packet_received_42" for accountId 42.
            onComplete?.invoke(true)
            return
        }
        // GlobalScope means the request is not tied to any caller's lifecycle, and onComplete is
        // invoked on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            openPacketUseCase.invoke(
                GrantAndOpenCardPackRequest(
                    sourceType = SourceType.FIRST_LOGIN_PACK,
                    accountId = accountId
                )
            ).getOrNull()?.let { pullResult ->
                if (pullResult.isNotEmpty()) {
                    // The flag is saved only for a non-empty result. An empty result still goes to
                    // openCollectionPackets and reports false, and the next call requests again.
                    ludoPlatform.saveInfo(FIRST_LOGIN_PACKET_RECEIVED + accountId, true)
                }
                ludoPlatform.openCollectionPackets(
                    pullResult,
                    true,
                    true,
                    onComplete = {
                        onComplete?.invoke(false)
                    }
                )
            } ?: run {
                // A failed request (getOrNull gives null) reports true, like the already-received
                // case, but leaves the flag unset, so a later call retries.
                onComplete?.invoke(true)
            }
        }
    }

    /***
     *  清空缓存的用户图鉴和奖杯信息
     *  - @deprecated CollectionModule.onUserLogout中可以自动清理
     */
    @Deprecated(message = "onUserLogout中可以自动清理")
    fun clearUserCollectionInfo() {
        CollectionInfoUseCase.clearUserCollectionInfo()
    }

    /***
     * 刷新当前用户的图鉴和奖杯信息
     */
    fun flushCurrentUserCollectionInfo() {
        collectionVM?.getCollectionConfigInfo()
        // Besides reloading config through the view model, this posts REFRESH_USER_COLLECTION so
        // event listeners can refresh too.
        sendEvent(EventConst.REFRESH_USER_COLLECTION)
    }

    /***
     * 获取当前用户的图鉴和奖杯信息
     */
    fun getCurrentUserCollectionInfo(): CollectionBookHome? {
        return CollectionInfoUseCase.collectionHome
    }

    /***
     * 将开包结果转换为卡包信息，失败时返回空列表
     * @param openResult 开包结果
     */
    fun openResultToPacketInfo(openResult: List<PackOpenResult>?): List<CollectionPacketInfo> {
        // Any failure becomes an empty list, so callers cannot tell a failure apart from a result
        // with no packets.
        return packInfoUseCase.invoke(openResult).getOrDefault(emptyList())
    }

    /***
     * 跳转到图鉴主页面
     */
    fun showMainPage(navigator: Activity) {
        LudoShareUnit.skipper.skipPage(navigator, CollectionPage())
    }

    /***
     * 更新当前用户的星星余额
     */
    fun updateCollectionStarBalance(starNum: Long) {
        CollectionInfoUseCase.setStar(starNum)
    }

    /**
     * Set during construction, so it is already assigned when initModule runs.
     */
    private var collectionVM: CollectionViewModel? = collectionViewModel()

    companion object {
        // Prefix of the per-account storage key, with the accountId appended as decimal digits.
        const val FIRST_LOGIN_PACKET_RECEIVED = "first_login_packet_received_"
    }
}

/*
 * Holds one gift's configuration fields and, in the companion, decides whether a gift's effect
 * video can play now, starting a download when it cannot. checkGiftEffectIsReady returns true at
 * once for gifts with no effect, maps regional gifts to one shared effect id, then calls
 * isReadyGiftEffect, which checks the local database record first and then the asset-pack
 * repository. When neither is ready, it asks GooglePadManager for the asset pack, falling back to
 * DownloadGiftVideoManager if that fails or if no effect model exists. No state is kept here; all
 * lookups go through singletons.
 */
package com.norrira.ludochat.model

import app.analytics.gpad.GPadLogger
import app.database.DatabaseManager
import app.game.ServiceRegistry
import app.jalmerio.pad.GooglePadManager
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.jalmerio.googlepad.model.Mp4EffectModel
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import java.io.File

open class GiftConfigModel(
    var propId: Int = 0
): IGiftReport {
    var name = ""
    var arbicName = ""
    var imageUrl = ""
    var previewSfxUrl = ""
    var labelUrl: String? = null
    /**
     * worthValue compares this with 1, which equals PROP_TYPE_COIN, so coin gifts are scaled
     * there.
     */
    var propType = PROP_TYPE_DIAMOND
    open var price = 0
    var isCombo = false
    var type = 0
    var isUnLocked = false
    var customType = 0
    var unLockLevel = 0
    /** The unlock state of this gift in the current room, set by the gift panel; null when none applies. */
    var giftUnlockStatus: GiftUnlockStatus? = null
    var effectsType = 0
    var iconType = 0
    var month = 0
    var week = 0
    var isSelected = false
    open var giftType = 0
    var sort = 0
    var specialType = 0
    var enBannerId = 0
    var arBannerId = 0
    var gradeProps: MutableList<StallGiftModel> = arrayListOf()
    var fExtId = 0
    var fExtType = 0
    var fColorChange = 0
    var fThemeId = 0
    var fHeadCount = 1
    var micPreviewsfxUrl:String? = ""
    var hot = 0
    var region = 0
    var isMicProp = 0
    /**
     * isRoomMemberGroupGift is true only when this equals CONFIG_TYPE_MEMBER.
     */
    var configType = CONFIG_TYPE_CLASSIC
    var state = 0
    var hintMsg:String? = null

    /**
     * Coin gifts are divided by 500 and diamond gifts keep their price; a coin price of 1000 gives
     * 2.0, and a diamond price of 1000 gives 1000.0.
     */
    val worthValue: Float
        get() {
            val price1 = price.toFloat()
            return if (this.propType == 1) price1 / 500 else price1
        }

    val id: Int
        get() = propId

    /**
     * 是否为家族房间组合礼物
     */
    fun isRoomMemberGroupGift() = configType == CONFIG_TYPE_MEMBER
    companion object {
        const val PROP_TYPE_DIAMOND = 0
        const val PROP_TYPE_COIN = 1
        const val GIFT_TYPE_COUNT_GIFT = "GIFT_TYPE_COUNT_GIFT"
        const val GIFT_TYPE_MIC = "GIFT_TYPE_MIC"
        const val GIFT_TYPE_BLIND_BOX = "GIFT_TYPE_BLIND_BOX"
        const val GIFT_TYPE_MONTH = "GIFT_TYPE_MONTH"
        const val GIFT_TYPE_WEEK = "GIFT_TYPE_WEEK"
        const val GIFT_TYPE_UPGRADE = "GIFT_TYPE_UPGRADE"
        const val ICON_TYPE_MONSTER_SUMMON = 12
        const val ICON_TYPE_MONSTER_ATTACK = 13
        const val EFFECTS_TYPE_MONSTER_SUMMON = 8
        const val EFFECTS_TYPE_MONSTER_ATTACK = 9
        const val GIFT_TYPE_MONSTER_ATTACK_SMALL = 6


        /**
         * 配置礼物类型
         */
        const val CONFIG_TYPE_CLASSIC = 0
        const val CONFIG_TYPE_MEMBER = 1
        const val CONFIG_TYPE_ROYAL = 2
        /*
        * 配置礼物类型
        * */
        const val CONFIG_TYPE_COMMON = -100


        /**
         * Returns true when the database holds a usable local path for the id; otherwise, only in
         * download mode 1 with a known effect model, it reports whether the asset-pack repository
         * resolves a video path.
         */
        private suspend  fun isReadyGiftEffect(giftID: Int): Boolean {
            // 数据库是否有数据
            val localAsNow = DatabaseManager.getInstance().database.roomGiftVideoDao.getRoomGiftVideo(giftID)
            val localResult = if (localAsNow != null) {
                val localPath = localAsNow.localPath
                // An android_asset URI is not a filesystem path, so File.exists would fail for it;
                // the prefix check accepts such bundled assets without touching the disk.
                localPath != null && (localPath.startsWith("file:///android_asset/") || File(localPath).exists())
            } else false
            GPadLogger.logError("PAD_ROOM_DOWNLOAD"){
                    "isReadyGiftEffect: $giftID, 本地数据库-特效是否准备好: $localResult"
            }
            if (localResult) {
                return true
            }

            // 判断PAD中是否存在
            val mp4EffectModel = JalmeRioConfig.getEffectModelById(giftID)
            var remoteResult = false
            // In any other mode, or with no effect model, the result stays false.
            if(ServiceRegistry.getInstance().getPreferences().giftDownloadMode==1 && mp4EffectModel!=null){
                GPadLogger.logError("PAD_ROOM_DOWNLOAD"){
                    "isReadyGiftEffect: $giftID, PAD是否下载好: ${GooglePadManager.padAssetsRepo().findVideoPath(mp4EffectModel)!=null}"
                }
                remoteResult = GooglePadManager.padAssetsRepo().findVideoPath(mp4EffectModel)!=null
            }else{
                GPadLogger.logError("PAD_ROOM_DOWNLOAD"){
                    "isReadyGiftEffect: $giftID, 资源 未 准备"
                }

            }
            return remoteResult
        }

        /**
         * Gift types 1, 4 and 5 have effects; type 2 counts only through the small regional check.
         */
        private fun isEffectGift(giftType: Int): Boolean {
            return giftType == 1 || giftType == 4 || giftType == 5
        }

        private fun isNationalEffectGift(giftType: Int, effectsType: Int): Boolean {
            return giftType == 1 && effectsType == 6
        }

        private fun isSmallNationalEffectGift(giftType: Int, effectsType: Int): Boolean {
            return giftType == 2 && effectsType == 6
        }


        /**
         * 1、判断礼物是否是有效果的。如果没有，直接返回true即可。如果有，继续第二步。
         * 2、查询数据库是否有数据。如果有，直接返回true即可。如果没有，继续第三步。
         * 3、检查PAD是否下载成功了。如果有，返回true即可。如果没有，继续第四步。
         * 4、检查特效配置。如果没有，去请求、下载并解压。如果有，请求下载PAD；失败，则请求、下载并解压。最后，返回false。
         */

        /**
         * @param giftId 礼物ID
         * @param giftType 礼物类型
         * @param effectsType 特效类型
         * @param source 触发来源
         */
        suspend fun checkGiftEffectIsReady(giftId: Int, giftType: Int, effectsType: Int, source: Int): Boolean{
            // A gift such as giftType 3 with any effectsType skips every check and reports ready.
            if (!isEffectGift(giftType) && !isSmallNationalEffectGift(giftType, effectsType)) {
                return true
            }

            // giftType 1 with effectsType 6 maps to 900003, and giftType 2 with effectsType 6 maps
            // to 900004, so every regional gift of one size shares one readiness check and one
            // download.
            val newId = if (isNationalEffectGift(giftType, effectsType)) {
                // 大型地区礼物变成一个礼物
                900003
            } else if (isSmallNationalEffectGift(giftType, effectsType)) {
                // 小型型地区礼物变成一个礼物
                900004
            } else {
                giftId
            }

            val result = isReadyGiftEffect(newId)
            // Downloads start only when the effect is not ready; a ready effect triggers nothing.
            if (!result) {
                val mp4EffectModel= JalmeRioConfig.getEffectModelById(newId)
                if (mp4EffectModel != null) {
                    // Without mode 1, a known effect model triggers no download at all.
                    if(ServiceRegistry.getInstance().getPreferences().giftDownloadMode==1) {
                        //-- ② 请求下载PAD
                        val logDesc = when(source) {
                            0-> "进房或切房后10秒触发下载"
                            1 -> "礼物发送界面"
                            2 -> "H5 送礼界面"
                            3 -> "收到礼物时"
                            else -> ""
                        }
                        GPadLogger.logError("PAD_ROOM_DOWNLOAD"){
                            "礼物发送界面 --------> 请求下载谷歌PAD: ${mp4EffectModel.assetPackName}"
                        }

                        GPadLogger.logError("PAD_ROOM_DOWNLOAD"){
                            "${logDesc} --------> 请求下载谷歌PAD: ${mp4EffectModel.assetPackName}"
                        }
                        // The lambda handles a failed pack download: it logs the error message and
                        // falls back to DownloadGiftVideoManager with both flags true.
                        GooglePadManager.downloadPack(mp4EffectModel.assetPackName, triggerMode = source) {
                            GPadLogger.logError("PAD_ROOM_DOWNLOAD"){
                                "${logDesc} --------> 谷歌PAD下载异常：${it.message}"
                            }
                            //-- PAD下载失败后，下载SVGA并解压
                            DownloadGiftVideoManager.getVideoGiftData(true, true)
                        }
                    }
                } else {
                    // 请求SVGA配置、下载并解压
                    DownloadGiftVideoManager.getVideoGiftData(true, false)
                }
            }
            // The value is the readiness found before any download began, so a call that just
            // started a download still returns false; callers must check again later.
            return result
        }

    }
}

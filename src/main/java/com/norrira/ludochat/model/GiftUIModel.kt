/*
 * Builds the gift groups the gift panel shows from raw groups, unlock statuses and an optional
 * gift box reply. getShowableGiftGroups runs the steps in order: statuses are filtered and keyed
 * by gift id, each group's gifts are reset and kept or dropped against that map, empty groups are
 * dropped, a gift box may be inserted, and groups with configType 0 are sorted. Gift objects are
 * shared with the input lists and changed in place, while the returned groups and their lists are
 * new.
 */
package com.norrira.ludochat.model

import com.raldelor.logtools.LogTools
import com.norrira.proto.GiftBoxResourceReply

/**
 * 负责管理和处理礼物界面展示所需的数据转换与排序
 */
class GiftUIModel(
    private val giftGroupModelList: List<GiftGroupModel<GiftConfigModel>> = arrayListOf(),
    private val unlockGiftConfigList: List<GiftUnlockStatus> = arrayListOf(),
    private val giftBoxRes: GiftBoxResourceReply? = null
) {

    private val tag = "GiftUIModel"

    /**
     * 筛选是否可以展示该礼物并绑定解锁状态
     * 对不可展示的礼物状态进行清空
     */
    private fun bindUnlockStatus(
        giftConfigModel: GiftConfigModel,
        unlockStatusMap: Map<Int, GiftUnlockStatus>
    ): Boolean {
        // The map holds only statuses that passed shouldShowUnlockStatus, so null means no status
        // or a locked one not meant to be shown.
        val giftUnlockState = unlockStatusMap[giftConfigModel.id]
        LogTools.logDebug(tag) { "----UnlockGift----:name:${giftConfigModel.name},id:${giftConfigModel.id}" }
        LogTools.logDebug(tag) { "----giftUnlockState----:giftId:${giftUnlockState?.data?.giftId},show:${giftUnlockState?.data?.showWhenLocked}" }
        // Assigned even when null, so a gift that gets dropped carries no status.
        giftConfigModel.giftUnlockStatus = giftUnlockState
        return giftUnlockState != null
    }

    /**
     * 把解锁礼物集合转换为可展示的映射
     * 过滤掉不满足展示条件的状态
     */
    private fun buildShowableUnlockStatusMap(
        unlockGiftConfigList: List<GiftUnlockStatus>
    ): Map<Int, GiftUnlockStatus> {
        LogTools.logDebug(tag) {
            "unlockGiftConfigList:${unlockGiftConfigList}"
        }
        // associateBy keeps the last status when two share a giftId.
        val unlockGiftMap = unlockGiftConfigList
            .filter(::shouldShowUnlockStatus)
            .associateBy { it.data.giftId }
        LogTools.logDebug(tag) {
            "unlockGiftMap:${unlockGiftMap}"
        }
        return unlockGiftMap
    }

    /**
     * 统一过滤出符合展示条件的分组以及对应的礼物列表
     */
    private fun filterShowableGiftGroups(
        giftGroupModelList: List<GiftGroupModel<GiftConfigModel>>,
        unlockGiftConfigList: List<GiftUnlockStatus>
    ): List<GiftGroupModel<GiftConfigModel>> {
        val unlockStatusMap = buildShowableUnlockStatusMap(unlockGiftConfigList)
        // Groups left with no gifts come back null and are dropped here.
        return giftGroupModelList.mapNotNull {
            toShowableGiftGroup(it, unlockStatusMap)
        }
    }

    private fun insertGiftBox(
        giftGroupModelList: List<GiftGroupModel<GiftConfigModel>>,
        giftBoxRes: GiftBoxResourceReply?
    ) {
        // No box when the reply is absent, its id is not positive or gifUrl is empty.
        if (giftBoxRes == null || giftBoxRes.boxResourceId <= 0 || giftBoxRes.gifUrl.isEmpty()) {
            return
        }

        // Only the first group whose configType equals labelId gets the box; with no match nothing
        // is inserted.
        val privilege = giftGroupModelList.find { it.configType == giftBoxRes.labelId } ?: return
        GiftBoxModel(giftBoxRes.boxResourceId, giftBoxRes.fSort).apply {
            imageUrl = giftBoxRes.iconUrl
        }.insertTo(privilege.propConfs)
    }

    /**
     * 为礼物设置前置状态并判断是否可展示
     */
    private fun prepareAndCheckShowable(
        giftConfigModel: GiftConfigModel,
        unlockStatusMap: Map<Int, GiftUnlockStatus>
    ): Boolean {
        // A box already in the input groups is dropped, so a box only appears through
        // insertGiftBox.
        if (giftConfigModel is GiftBoxModel) {
            return false // 密盒信息不用处理
        }
        // 先重置礼物的 UI 状态
        resetGiftUIState(giftConfigModel)
        // 不是解锁礼物，直接返回可展示
        if (!giftConfigModel.isUnlockGift) {
            // Reset already ran, so ordinary gifts also lose a previous selection on each build.
            return true
        }

        // 绑定对应的解锁状态，并根据可视展示要求过滤
        return bindUnlockStatus(giftConfigModel, unlockStatusMap)
    }

    /**
     * 重置礼物 UI 状态
     */
    private fun resetGiftUIState(giftConfigModel: GiftConfigModel) {
        // Runs on every build, so flags from an earlier build do not carry over.
        giftConfigModel.isSelected = false
        giftConfigModel.isUnLocked = false
        giftConfigModel.giftUnlockStatus = null
    }

    /**
     * 判断某个解锁状态是否可在 UI 中展示
     */
    private fun shouldShowUnlockStatus(giftUnlockStatus: GiftUnlockStatus): Boolean {
        val hasActivity = !giftUnlockStatus.data.activityUrl.isNullOrEmpty()
        // A locked status with showWhenLocked true and a non-empty activityUrl is shown; the same
        // status with an empty activityUrl is hidden.
        return giftUnlockStatus.isUnlock || (giftUnlockStatus.data.showWhenLocked && hasActivity)
    }

    /**
     * 按照规则对经典礼物分组进行排序
     */
    private fun sortClassicGiftGroup(
        giftGroupModelList: List<GiftGroupModel<GiftConfigModel>>,
        giftSortType: GiftSortType
    ) {
        // The return value of sortClassicGiftByType is unused, so the order comes from what it
        // does to propConfs.
        giftGroupModelList.filter { it.configType == 0 }
            .forEach { privilegePropsModel ->
                // 根据礼物类型排序
                giftSortType.sortClassicGiftByType(privilegePropsModel.propConfs)
            }
    }

    /**
     * 依据展示状态过滤指定分组下的礼物
     */
    private fun toShowableGiftGroup(
        giftGroupModel: GiftGroupModel<GiftConfigModel>,
        unlockStatusMap: Map<Int, GiftUnlockStatus>
    ): GiftGroupModel<GiftConfigModel>? {
        // prepareAndCheckShowable changes each gift even when it ends up dropped.
        val newPropConfs = giftGroupModel.propConfs.mapNotNull { giftConfig ->
            val isShowable = prepareAndCheckShowable(giftConfig, unlockStatusMap)
            if (isShowable) giftConfig else null
        }
        LogTools.logDebug(tag) {
            "newPropConfs:$newPropConfs"
        }
        if (newPropConfs.isEmpty()) return null

        // A new list is built, so inserting the box and sorting later touch this copy, not the
        // caller's list.
        return GiftGroupModel(
            configType = giftGroupModel.configType,
            tagEnName = giftGroupModel.tagEnName,
            tagArbName = giftGroupModel.tagArbName,
            propConfs = ArrayList<GiftConfigModel>().apply { addAll(newPropConfs) }
        )
    }

    /**
     * 生成最终展示用的礼物分组列表
     */
    fun getShowableGiftGroups(giftSortType: GiftSortType): List<GiftGroupModel<GiftConfigModel>> {
        // Sorting runs after insertion, so a box placed in a group with configType 0 is sorted
        // too.
        return filterShowableGiftGroups(giftGroupModelList, unlockGiftConfigList).apply {
            insertGiftBox(this, giftBoxRes)
            sortClassicGiftGroup(this, giftSortType)
        }
    }
}

/*
 * Builds the grouped setting rows for a room settings screen and chooses which groups to show from
 * an integer setting type. Each row group is built once from RoomService2 and RoomPrefs state
 * behind a lazy holder, so later calls return the same list objects holding the values read on
 * first access. getRoomSettingMsg is the loading entry point: for type 1 it fetches room setting
 * details through syncPremiseGateway, then patches a welcome message row into the cached
 * permission group before emitting the default groups. Other types emit the general group
 * directly. findItemPosition searches whatever getSettingGroups returns, so setSettingType should
 * be called before either.
 */
package com.norrira.ludochat.view_model

import app.domain.config.CachePrefs
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.EditWelcomeMessageDialog
import com.norrira.ludochat.ui.frag.SettingInfo
import com.norrira.ludochat.ui.frag.SettingItemType
import com.norrira.ludochat.ui.frag.StyledText
import com.norrira.ludochat.ui.frag.TextValue
import com.norrira.proto.RoomSettingDetailReply
import com.norrira.proto.SetRoomWelcomeMessageReplyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

class RoomSettingViewModel : RoomViewModel2() {

    // ========================================================
    // 内部辅助方法：构建各个设置项数据
    // ========================================================

    /** 权限设置项 - 用于默认设置组 */
    private fun buildPermissionItems(): List<SettingInfo> = mutableListOf(
        SettingInfo(
            title = getString3(R.string.room_take_mic_permission),
            type = SettingItemType.MicPermission,
            endTxt = StyledText(
                isPrice = false,
                txt = if (RoomService2.getTakeMicEveryone().value == true) {
                    getString3(R.string.room_users_everyone)
                } else {
                    getString3(R.string.room_Members_Only)
                },
                txtColor = getColor(R.color.room_color_5FCFA3),
            )
        ),
        SettingInfo(
            title = getString3(R.string.C_1460_0020),
            hasRedPoint = isWelcomeMessageEnabled(),
            type = SettingItemType.SilenceChatArea,
            bottomTxt = TextValue(
                txt = getString3(R.string.C_1460_0021),
                txtColor = getColor(R.color.room_color_9e428371)
            ),
        ),
        SettingInfo(
            title = getString3(R.string.C_1492_0013),
            type = SettingItemType.KeyWordBlack,
            bottomTxt = TextValue(
                txt = getString3(R.string.C_1492_0014),
                txtColor = getColor(R.color.room_color_9e428371)
            ),
        ).also {
            // The red point is read from RoomPrefs only when the room number is above 1. For a
            // room number of 1 or less, hasRedPoint stays false.
            val roomNum = RoomService2.getRoomNum()
            val redPointCount = if (roomNum > 1) {
                CachePrefs.settingKeyWordBlackRed
            } else {
                false
            }
            it.hasRedPoint = redPointCount
        }
    )

    /** 管理员设置项 */
    private fun buildAdminItems(): List<SettingInfo> {
        // Read once, when adminItems is first accessed. A null value is shown as "0" in the end
        // text below, which carries the price mark.
        val adminCount = RoomService2.getMembershipFee().value

        return mutableListOf(
            SettingInfo(
                title = getString3(R.string.room_administrator_rights),
                type = SettingItemType.AdminPermission
            ),
            SettingInfo(
                title = getString3(R.string.room_Membership_Fee),  // 房间会员费
                type = SettingItemType.RoomMembershipFee,
                endTxt = StyledText(
                    isPrice = true,
                    txt = (adminCount ?: 0).toString(),
                    txtColor = getColor(R.color.room_color_25B9F7)
                )
            ),
        )
    }

    /** 会员设置项 */
    private fun buildMemberItems(): List<SettingInfo> = mutableListOf(
        // 踢人/踢座
        SettingInfo(
            title = getString3(R.string.room_remove_members),
            type = SettingItemType.RemoveMembers,
        ),
        //  禁止进入列表
        SettingInfo(
            title = getString3(R.string.room_forbidden_from_entering),  // 不允许进入
            type = SettingItemType.BlockedList,
        ),
        //  处罚操作记录
        SettingInfo(
            title = getString3(R.string.C_1370_139),
            type = SettingItemType.PunishmentOperationRecords
        )
    )

    /** 普通设置项 */
    private fun buildGeneralItems(): List<SettingInfo> = mutableListOf(
        // 抱麦权限
        SettingInfo(
            title = getString3(R.string.room_take_mic_permission),
            type = SettingItemType.MicPermission,
            endTxt = StyledText(
                txt = if (RoomService2.getTakeMicEveryone().value == true) {
                    getString3(R.string.room_users_everyone)
                } else {
                    getString3(R.string.room_Members_Only)
                },
                isPrice = false,
                txtColor = getColor(R.color.room_color_5FCFA3),
            ),
        ),
        // 禁言区
        SettingInfo(
            title = getString3(R.string.C_1460_0020),
            type = SettingItemType.SilenceChatArea,
            bottomTxt = TextValue(
                txt = getString3(R.string.C_1460_0021),
                txtColor = getColor(R.color.room_color_9e428371)
            ),
        ),
        // 黑名单/过滤词
        SettingInfo(
            title = getString3(R.string.C_1492_0013),
            type = SettingItemType.KeyWordBlack,
            bottomTxt = TextValue(
                txt = getString3(R.string.C_1492_0014),
                txtColor = getColor(R.color.room_color_9e428371)
            ),
        )
    )

    // ========================================================
    // 数据构建（延迟加载，只在第一次访问时执行）
    // ========================================================

    private val defaultGroups = lazy {
        // Holds the same list instances as permissionItems, adminItems and memberItems. In-place
        // changes to those lists, such as the welcome message insertion in getSettingInfoDataFlow,
        // therefore show up here too.
        mutableListOf(
            getPermissionItems(),   // 权限设置组
            getAdminItems(),        // 管理员设置组
            getMemberItems()        // 会员设置组
        )
    }

    private val generalGroups = lazy {
        mutableListOf(
            getGeneralItems()  // 普通设置组
        )
    }

    /**
     * Each group is built at most once per view model. Values from RoomService2 and RoomPrefs are
     * read at that moment and are not refreshed later.
     */
    private val permissionItems = lazy { buildPermissionItems() }
    private val adminItems = lazy { buildAdminItems() }
    private val memberItems = lazy { buildMemberItems() }
    private val generalItems = lazy { buildGeneralItems() }

    // ========================================================
    // 对外接口方法
    // ========================================================

    /** 当前设置类型 */
    private var settingType = 1

    /** 获取当前设置组（根据设置类型返回不同的设置列表） */
    fun getSettingGroups(): List<List<SettingInfo>> {
        // Any type other than 1 or 6 yields an empty list, so findItemPosition returns null for
        // it.
        return when (settingType) {
            1 -> getDefaultGroups()      // 默认完整设置
            6 -> getGeneralGroups()       // 普通设置
            else -> ArrayList<List<SettingInfo>>()
        }
    }

    /** 获取当前设置类型 */
    fun getSettingType(): Int {
        return settingType
    }

    /** 设置当前设置类型 */
    fun setSettingType(type: Int) {
        this.settingType = type
    }

    /** 获取房间设置消息（返回包含网络请求的 Flow） */
    fun getRoomSettingMsg(): Flow<List<List<SettingInfo>>> {
        // For type 1, a failed gateway call is swallowed by catch, so the returned flow completes
        // without emitting and the caller gets no new groups. Every other type emits the general
        // groups without a request.
        return when (settingType) {
            // 完整设置，需要网络请求
            1 -> flow<RoomSettingDetailReply> {
                // 网关会把接口错误交给统一的错误处理
                emit(syncPremiseGateway { getRoomSettingDetail() }.throwException().data!!.data)
            }
                .catch { }  // 请求失败时不发射数据
                .flatMapConcat(::getSettingInfoDataFlow)
            6 -> flow { emit(getGeneralGroups()) }      // 普通设置，无需网络请求
            else -> flow { emit(getGeneralGroups()) }
        }
    }

    /** getRoomSettingMsg's groups for the settings list, one row per group. */
    fun getSettingGroupsLive(): Flow<List<List<SettingInfo>>> = getRoomSettingMsg()

    /** 从服务器数据构建设置信息流 */
    fun getSettingInfoDataFlow(roomSettingDetail: RoomSettingDetailReply): Flow<List<List<SettingInfo>>> =
        flow {
            // 欢迎消息项放在权限设置组的最前面
            val items = getPermissionItems() as MutableList<SettingInfo>
            // The cast works because buildPermissionItems returns a mutableListOf. The list is
            // cached, so removing any earlier welcome row first keeps the row from being
            // duplicated when details are loaded more than once.
            items.removeAll { it.type == SettingItemType.WelcomeMessage }
            // Index 0 puts the row ahead of the mic permission row. For example, [MicPermission,
            // SilenceChatArea, KeyWordBlack] becomes [WelcomeMessage, MicPermission,
            // SilenceChatArea, KeyWordBlack].
            items.add(0, createWelcomeMessageItem(roomSettingDetail.welcomeMsg))
            // The welcome message dialog opens with the state the details carry.
            welcomeMessageDialogListener = EditWelcomeMessageDialog.WelcomeMsgParams(
                roomSettingDetail.welcomeMsgState,
                roomSettingDetail.welcomeMsgNextEditableTime,
                roomSettingDetail.welcomeMsg
            )
            // Emits the cached default groups, whose first group is the list just modified.
            emit(getDefaultGroups())
        }

    /** The room's setting details; the setting type goes along as the bar type. */
    private suspend fun getRoomSettingDetail() =
        RoomGatewayProtoRepository.getRoomSettingMsg(RoomService2.currentRoomId().value ?: 0L, settingType)

    private fun getGeneralGroups() = generalGroups.value

    private fun getMemberItems(): List<SettingInfo> = memberItems.value

    private fun getAdminItems(): List<SettingInfo> = adminItems.value

    private fun getPermissionItems(): List<SettingInfo> = permissionItems.value

    private fun getGeneralItems(): List<SettingInfo> = generalItems.value

    private fun getDefaultGroups(): List<List<SettingInfo>> = defaultGroups.value

    private fun isWelcomeMessageEnabled(): Boolean {
        val roomNum = RoomService2.getRoomNumState().value
        // True only when isHost() is true, the room number state is non-null and above 1, and the
        // RoomPrefs guide flag is set. A null state gives false.
        return isHost() && (roomNum != null && roomNum > 1) &&
                CachePrefs.disableChatFunctionGuide
    }

    /** 设置房间欢迎消息（返回网络请求） */
    fun setRoomWelcomeMessageRequest(welcomeMsg: String): Flow<Result<SetRoomWelcomeMessageReplyData>> =
        flow<SetRoomWelcomeMessageReplyData> {
            // The gateway reply is emitted once, and the flow is passed through toResult so the
            // caller receives a Result of the reply data.
            emit(syncPremiseGateway { RoomGatewayProtoRepository.setRoomWelcomeMessage(welcomeMsg) }.throwException().data!!.data)
        }.toResult()

    /** 欢迎消息对话框监听器 */
    private var welcomeMessageDialogListener: EditWelcomeMessageDialog.WelcomeMsgParams? = null

    fun getWelcomeMessageDialogListener() = this.welcomeMessageDialogListener

    fun createWelcomeMessageItem(welcomeMsg: String?): SettingInfo {
        // A null welcome message shows as empty bottom text.
        return SettingInfo(
            title = getString3(R.string.C_1430_0084),
            type = SettingItemType.WelcomeMessage,
            titleEndDrawable = R.drawable.question_icon2,
            bottomTxt = TextValue(
                txt = welcomeMsg ?: "",
                txtColor = getColor(R.color.room_color_9e428371)
            ),
        )
    }

    /** 根据类型查找设置项的位置（用于定位特定设置项） */
    fun findItemPosition(type: SettingItemType): Pair<Int, SettingInfo>? {
        // Searches the groups that the current settingType selects, so the result changes after
        // setSettingType.
        val groups = getSettingGroups()
        var groupIndex = -1
        var itemIndex = -1

        // 按顺序遍历所有设置组，找到第一个目标类型的设置项
        for ((gIndex, group) in groups.withIndex()) {
            // itemIndex is overwritten for each group. After the loop it is meaningful only when
            // groupIndex was set.
            itemIndex = group.indexOfFirst { it.type == type }
            if (itemIndex >= 0) {
                groupIndex = gIndex
                break
            }
        }

        return if (groupIndex >= 0 && itemIndex >= 0) {
            // Returns the group index paired with the item itself, not the item index. For groups
            // [[A, B], [C]] and C's type, the result is 1 to C.
            groupIndex to groups[groupIndex][itemIndex]
        } else {
            null
        }
    }
}

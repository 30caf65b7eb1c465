package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.base.YLBaseFragment

/**
 * 新星推荐规则弹窗辅助类（兼容 Java 调用）
 */
object NewStarRuleDialogHelper {
    /**
     * 显示新星推荐规则弹窗
     * @param attachedFragment 所属 Fragment
     * @param openNewStarRecommend 初始推荐状态
     * @param switchRecommendStateAction 切换推荐状态的回调
     */
    @JvmStatic
    fun showNewStarRuleDialog(
        attachedFragment: YLBaseFragment,
        openNewStarRecommend: Boolean?,
        switchRecommendStateAction: (suspend (Boolean) -> Boolean)
    ): PageDialog {
        // The dialog is already showing when returned, so callers only keep it to dismiss it
        // later.
        val dialog = RoomNewStarRuleDialog(attachedFragment, openNewStarRecommend, switchRecommendStateAction)
        dialog.show()
        return dialog
    }
}

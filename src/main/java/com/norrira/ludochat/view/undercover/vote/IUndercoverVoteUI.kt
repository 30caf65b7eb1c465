/*
 * Callbacks a vote strategy drives to render one mic seat: hide everything, then show the out or
 * runaway view, the picker, the waiting view or the result.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.proto.UndercoverUser

interface IUndercoverVoteUI {

    /**
     * 投票选人
     */
    fun showVoteUI(round: Int, currentUndercoverUser: UndercoverUser)

    /**
     * 隐藏所有UI
     */
    fun hideAllUI()

    /**
     * 无法投票
     */
    fun showVotingUI()

    /**
     * 显示投票后的结果UI
     */
    fun showVoteResultUI(undercoverUserList: List<UndercoverUser>, voteMic: List<Int>)

    /**
     * 逃跑UI/出局
     */
    fun showOutOrRunwayUI(user: UndercoverUser?)
}

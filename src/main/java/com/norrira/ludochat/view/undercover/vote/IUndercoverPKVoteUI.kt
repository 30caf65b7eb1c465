/*
 * Extends the vote UI with showing and hiding the PK marker.
 */
package com.norrira.ludochat.view.undercover.vote

interface IUndercoverPKVoteUI : IUndercoverVoteUI {

    /** 显示PK标识 */
    fun showPKIcon()
    /** 隐藏PK标识 */
    fun hidePKIcon()
}

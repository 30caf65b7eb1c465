/*
 * PK chat item recording which card a camp played in a PK, and whether the PK ended.
 */
package com.norrira.ludochat.view

import com.norrira.proto.PKCard

//PKGames:PK进行中 使用卡牌
class ChatItemUsePKCard(
    internal val isEnd: Boolean, //PK是否结束
    val camp: Int,          //阵营
    val card: PKCard,       //使用哪个卡牌
    val pkId: String
) : ChatItemPKGame() {
    fun isEnd() = isEnd
}

package com.norrira.ludochat.view

import com.norrira.proto.PKCard

//PKGames:PK开启 PK卡牌
class ChatItemPKCards(val cards: List<PKCard>) : ChatItemPKGame()

package com.norrira.ludochat.utils

import com.norrira.ludochat.service.RoomLiveDataSource

/**
 * A room admin's rights, one bit each in the codes that the room gateway sends: statusCode tells
 * which rights the host has allowed, openCode which ones the room offers at all. The local cache is
 * the statusCode of the last admin-right fetch, RoomLiveDataSource.roomAdminPermissionCode.
 */
enum class AdminPermission {
    Event, XOChess, GiftScoreboard, GuessWhat, Undercover, BirthdayParty, Interview, Singing,
    Lottery, Clock, SetVote, FruitFight, Thunder, CrocodileDentistGame, TreasureChest, LockMic,
    SetTheme, BuyTheme;

    val bitValue: Long get() = 1L shl ordinal

    fun isAllow(statusCode: Long): Boolean = (statusCode and bitValue) != 0L

    fun isEnableShow(openCode: Long): Boolean = (openCode and bitValue) != 0L

    fun isAllowByLocalCache(): Boolean =
        isAllow(RoomLiveDataSource.roomAdminPermissionCode.value ?: 0L)
}

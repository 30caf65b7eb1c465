package com.norrira.yallagames.entity

import java.io.Serializable

/** 达到指定最小等级时可喜欢的次数 */
data class AlbumLikeLimit(val minLevel: Int, val likeCount: Int) : Serializable

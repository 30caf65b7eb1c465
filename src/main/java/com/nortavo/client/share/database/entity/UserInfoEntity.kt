/*
 * Holds one user's profile, keyed by userId, with name, headImg, faceId, level, prettyId and
 * frameId. Equality and hashing are written out by hand over all seven fields.
 */
package com.nortavo.client.share.database.entity

/**
 * 用户信息 Entity
 */
data class UserInfoEntity(
    val userId: Long,

    val name: String?,

    val headImg: String?,

    val faceId: Long,

    val level: Int,

    /**
     * Pretty ID，默认 0
     */
    val prettyId: Long = 0,

    /**
     * 用户头像框 ID，默认 0
     */
    val frameId: Long = 0
) {
    /**
     * Returns true only when all seven fields match; name and headImg are compared with ==, so
     * both null still counts as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoEntity) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (headImg != other.headImg) return false
        if (faceId != other.faceId) return false
        if (level != other.level) return false
        if (prettyId != other.prettyId) return false
        if (frameId != other.frameId) return false

        return true
    }

    /**
     * Mirrors equals with a fold that multiplies by 31; null name or headImg adds 0, and the Int
     * level is added as it is.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (headImg?.hashCode() ?: 0)
        result = 31 * result + faceId.hashCode()
        result = 31 * result + level
        result = 31 * result + prettyId.hashCode()
        result = 31 * result + frameId.hashCode()
        return result
    }
}

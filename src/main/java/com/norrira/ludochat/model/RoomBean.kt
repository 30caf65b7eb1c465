/*
 * Holds one chat room's settings as a mutable Serializable value. equals and hashCode cover the
 * same thirteen constructor properties, so equal beans hash alike, and toString joins each
 * property with labels from StringDecoder.
 */
package com.norrira.ludochat.model

import com.norrira.yallagames.StringDecoder
import java.io.Serializable

data class RoomBean(
    var background: String? = null,
    var dues: Int = 0,
    var id: Long = 0,
    var idx: Long = 0,
    var image: String? = null,
    var ip: String? = null,
    var level: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var region: Int = 0,
    var notice: String? = null,
    var mictype: Int = 0,
    var audioType: Int = 0
) : Serializable {
    // Field labels are encoded strings resolved at runtime
    override fun toString(): String {
        // Properties are appended in constructor order, and null strings print as null.
        return StringDecoder.decode("") + background + StringDecoder.decode("") + dues + StringDecoder.decode("") + id + StringDecoder.decode("") + idx + StringDecoder.decode("") + image + StringDecoder.decode("") + ip + StringDecoder.decode("") + level + StringDecoder.decode("") + name+ StringDecoder.decode("") + type + StringDecoder.decode("") + region + StringDecoder.decode("") + notice + StringDecoder.decode("") + mictype + StringDecoder.decode("") + audioType + StringDecoder.decode("")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomBean) return false

        // The == comparison is null-safe, so two null strings count as equal.
        return background == other.background &&
                dues == other.dues &&
                id == other.id &&
                idx == other.idx &&
                image == other.image &&
                ip == other.ip &&
                level == other.level &&
                name == other.name&&
                type == other.type &&
                region == other.region &&
                notice == other.notice &&
                mictype == other.mictype &&
                audioType == other.audioType
    }

    /**
     * Every property is a var, so changing one after storing the bean in a hash-based collection
     * changes its hash.
     */
    override fun hashCode(): Int {
        // A null string adds 0, and each step multiplies by 31 before adding; for example, a null
        // background with dues 5 gives 5 after the next line.
        var result = background?.hashCode() ?: 0
        result = 31 * result + dues
        // Long.hashCode folds the high and low 32 bits, so id 1 contributes 1.
        result = 31 * result + id.hashCode()
        result = 31 * result + idx.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + level
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + region
        result = 31 * result + (notice?.hashCode() ?: 0)
        result = 31 * result + mictype
        result = 31 * result + audioType
        return result
    }

    companion object {
        /**
         * As a const in the companion, this becomes the static field that Java serialization
         * checks when reading stored beans.
         */
        const val serialVersionUID = 1L
    }
}

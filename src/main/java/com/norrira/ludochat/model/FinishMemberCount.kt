/*
 * Holds a nullable type and count plus a description that can change later, and its toString
 * prints all three.
 */
package com.norrira.ludochat.model

class FinishMemberCount(val fType: Int?, val fCount: Long?, var fDesc: String? = null) {
    override fun toString(): String {
        return "FinishMemberCount(fType=$fType, fCount=$fCount, fDesc=$fDesc)"
    }
}

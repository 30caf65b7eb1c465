/*
 * Builds the key "fullSiteTips_" plus the user id given at construction.
 */
package com.norrira.ludochat.storage.sp

class FullSiteTipsKey(private val userId: String) : () -> String {
    override fun invoke(): String = "fullSiteTips_$userId"
}

/*
 * Mutable holder for one GrantAndOpenCardPackResponse; getPackResults returns null until
 * setPackResults stores a non-null result.
 */
package com.norrira.yallagames.entity

import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse

class MailOperateData {
    private var packResults: GrantAndOpenCardPackResponse? = null

    fun getPackResults(): GrantAndOpenCardPackResponse? = packResults

    fun setPackResults(results: GrantAndOpenCardPackResponse) {
        packResults = results
    }
}

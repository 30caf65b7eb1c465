/*
 * Preview screen that reads a user id and a no-save flag from its launch extras.
 */
package com.norrira.ludochat.ui.activity

import android.os.Bundle

import com.previewlibrary.GPreviewActivity

class PreviewImageActivity : GPreviewActivity() {

    var userIdx: String? = null
    var noNeedSave: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, userIdx becomes the text "null"; with extras but no key, getLong gives
        // "0".
        userIdx = intent.extras?.getLong("userIdx").toString()
        noNeedSave = intent.extras?.getBoolean("noNeedSave") == true

    }

}

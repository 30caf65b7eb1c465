/*
 * Wraps FunCenterModel lists as section entries, each built as either a header string or one list.
 */
package com.norrira.ludochat.model

import com.chad.library.adapter.base.entity.SectionEntity

class FunCenterWrapper : SectionEntity<List<FunCenterModel>> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: List<FunCenterModel>) : super(t)
}

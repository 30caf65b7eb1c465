/*
 * Wraps GarraRexModel lists as SectionEntity items: a header row takes a title string, a content
 * row takes a model list.
 */
package com.norrira.ludochat.model.props

import com.chad.library.adapter.base.entity.SectionEntity

class GarraRexWrapper : SectionEntity<List<GarraRexModel>> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(list: List<GarraRexModel>) : super(list)
}

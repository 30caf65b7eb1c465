/*
 * Background setting whose base id is fixed at -1; resProvider maps a page position to a resource
 * id.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

class DynamicByPositionSelectBackground(
    val resProvider: (
        position: Int
    ) -> Int
) :
    SelectBackground(-1)

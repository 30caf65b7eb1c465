/*
 * Orders language configs by langSort in descending order, because o2 is compared against o1, so
 * higher values come first.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.LangConfigModel

class LangSortComparator : Comparator<LangConfigModel> {
    override fun compare(o1: LangConfigModel, o2: LangConfigModel): Int {
        return compareValues(o2.langSort, o1.langSort)
    }
}

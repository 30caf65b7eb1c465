/*
 * Groups magic cards under one tab title and shop type; children starts as an empty list.
 */
package com.norrira.ludochat.model

class MagicCardPackage {
    var pageTitleName = ""

    var shopType = 1

    var children: List<MagicCard> = ArrayList()
}

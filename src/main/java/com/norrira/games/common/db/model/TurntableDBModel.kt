/*
 * Mutable holder of an id, uid, content and sensitivity, defaulting to zero or empty strings.
 */
package com.norrira.games.common.db.model

class TurntableDBModel {
    var id: Long = 0L
    var uid: String = ""
    var content: String = ""
    var sensitivity: String = ""
}

/*
 * Holds a room activity's id, image url, title and link, and passes 0 to the BaseActive
 * constructor.
 */
package com.norrira.ludochat.view

class RoomActive : BaseActive {

    val id: String
    val imageUrl: String
    val title: String
    val activityurl: String

    constructor(id: String,
                imageUrl: String,
                title: String,
                activityurl: String) : super(0) {
        this.id = id
        this.imageUrl = imageUrl
        this.title = title
        this.activityurl = activityurl
    }
}

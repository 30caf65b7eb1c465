/*
 * Loads images or GIFs into views with a placeholder resource; the percent variant also takes
 * horizontal and vertical percentages and a reverse flag.
 */
package app.listener

import android.view.View
import android.widget.ImageView

interface ImageLoader {
    fun loadImageWithPercent(
        url: String,
        view: View,
        reverse: Boolean,
        placeHolder: Int,
        horizontalPercent: Number,
        verticalPercent: Number
    )

    fun loadImage(url: String, imageView: ImageView, placeHolder: Int)
    fun loadGif(gifName: String, imageView: ImageView, placeHolder: Int)
}

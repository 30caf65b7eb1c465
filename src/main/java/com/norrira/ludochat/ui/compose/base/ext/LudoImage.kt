/*
 * Shows a network image by hosting a classic ImageView and letting GlideUtil load imageUri into
 * it, with the launcher icon shown instead in inspection mode.
 */
package com.norrira.ludochat.ui.compose.base.ext

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.R

@Composable
fun LudoNetImage(
    imageUri: String,
    modifier: Modifier = Modifier,
    holderResourceId: Int = 0,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
) {
    // Read during composition because the update lambda is not composable and cannot read
    // composition locals.
    val inspectionMode = LocalInspectionMode.current
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                // Set only when the view is created, so a later scaleType change does not reach
                // the view, although the crop flag given to GlideUtil does follow it.
                this.scaleType = scaleType
            }
        },
        modifier = modifier,
        update = { it ->
            if (inspectionMode) {
                it.setImageResource(R.drawable.ic_launcher)
            } else {
                // update runs again when captured values such as imageUri change, which starts a
                // fresh load.
                GlideUtil.loadImage(
                    it.context,
                    imageUri,
                    holderResourceId,
                    it,
                    scaleType == ImageView.ScaleType.CENTER_CROP
                )
            }
        },
    )
}

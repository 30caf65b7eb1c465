/*
 * Hosts a RhythmView in Compose and pushes color to its lineColor as an ARGB int whenever update
 * runs, including after color changes.
 */
package com.norrira.ludochat.ui.compose.base.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.norrira.ludochat.view.RhythmView

@Composable
fun RhythmLoop(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    AndroidView(
        factory = { context -> RhythmView(context) },
        modifier = modifier,
        update = { it.lineColor = color.toArgb() }
    )
}

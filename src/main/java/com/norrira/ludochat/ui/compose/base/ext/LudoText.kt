/*
 * Wraps Material 3 Text in two composables. LudoText passes each argument straight through.
 * LudoStrokeText draws outlined text by stacking two Text calls in one Box: the first uses a
 * Stroke draw style in strokeColor, and the second is filled in color on top of it.
 */
package com.norrira.ludochat.ui.compose.base.ext

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The room's compose text: one style for colour, size, weight and the line limit. */
@Composable
fun LudoText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** Text with an outline, as the room's CustomStrokeTextView draws it: the stroke first, the fill on top. */
@Composable
fun LudoStrokeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    strokeColor: Color = Color.Unspecified,
    strokeWidth: Dp,
) {
    // Stroke takes its width in pixels, so the Dp width is converted with the current density. For
    // example, at density 3, a strokeWidth of 2.dp gives 6f.
    val strokePx = with(LocalDensity.current) { strokeWidth.toPx() }
    Box(modifier = modifier) {
        // Both layers get the same text, size and weight so their glyphs line up, and the Box
        // places both at its top-start corner.
        Text(
            text,
            style = TextStyle(color = strokeColor, fontSize = fontSize, fontWeight = fontWeight, drawStyle = Stroke(width = strokePx)),
        )
        // Because it is composed second, this fill paints over the stroke layer. The modifier goes
        // only to the Box, never to either Text.
        Text(text, color = color, fontSize = fontSize, fontWeight = fontWeight)
    }
}

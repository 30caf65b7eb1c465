/*
 * Provides two Modifier extensions: one passes a click through to onClick only when enough time
 * has passed since the last accepted click, and the other paints a drawable resource behind the
 * content. Both are built with composed, so their remembered state (the click tracker, the
 * interaction source and the loaded drawable) belongs to each place the modifier is used. With
 * global set, the click gate instead reads and writes the shared GlobalClickTracker timestamp, so
 * every modifier using global=true blocks the others.
 */
package com.norrira.ludochat.ui.compose.base.ext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import click.ClickTracker
import click.GlobalClickTracker
import app.util2.ResourceUtils
import kotlin.math.abs
import kotlin.math.roundToInt

// Drops clicks that come within [time] ms of the last accepted one,
// tracked per modifier or app-wide when [global] is set.
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.avoidFastClick(
    enabled: Boolean = true,
    ripple: Boolean = false,
    time: Long = 600,
    global: Boolean = false,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) = this.then(composed(
    factory = {
        if (enabled) {
            // Remembered so the last-click time survives recomposition; a fresh tracker on each
            // recomposition would reset the gate.
            val tracker = remember { ClickTracker(0L) }
            // With ripple false, indication is null and no press feedback is drawn.
            val indication = if (ripple) LocalIndication.current else null
            val interactionSource = remember { MutableInteractionSource() }
            // Only the plain click is gated; onLongClick and onDoubleClick reach combinedClickable
            // unchanged and fire without any time check.
            combinedClickable(
                interactionSource = interactionSource,
                indication = indication,
                onClickLabel = onClickLabel,
                role = role,
                onLongClick = onLongClick,
                onDoubleClick = onDoubleClick,
            ) {
                val currentTimeMillis = System.currentTimeMillis()
                if (global) {
                    // Example with time=600 and last=1000: a click at 1500 gives 500 and is
                    // dropped, while a click at 1600 is accepted and sets last to 1600. Dropped
                    // clicks leave the timestamp alone, so they never extend the window. Because
                    // of abs, a clock that moved backwards by at least time also passes.
                    if (abs(currentTimeMillis - GlobalClickTracker.lastClickTime) >= time) {
                        GlobalClickTracker.lastClickTime = currentTimeMillis;onClick()
                    }
                } else {
                    if (abs(currentTimeMillis - tracker.lastClickTime) >= time) {
                        tracker.lastClickTime = currentTimeMillis;onClick()
                    }
                }
            }
        } else {
            // When disabled, a bare Modifier is returned, so there is no click handling or click
            // semantics at all.
            Modifier
        }
    }))

fun Modifier.imageBackground(id: Int): Modifier =
    composed {
        val context = LocalContext.current
        // Keyed on id, so the drawable is reloaded only when id changes.
        val backgroundImage = remember(id) {
            ResourceUtils.getDrawable(context, id)
        }
        drawBehind {
            // Bounds are reset on every draw to the current size, so the drawable stretches to
            // fill; a null drawable draws nothing.
            backgroundImage?.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            backgroundImage?.draw(drawContext.canvas.nativeCanvas)
        }
    }

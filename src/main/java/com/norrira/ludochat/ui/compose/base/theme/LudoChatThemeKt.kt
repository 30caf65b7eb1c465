/*
 * Wraps composable content in the app theme: it picks the light or dark colour set from the style,
 * publishes it through LocalColors, pins the font scale, then hands the content to MaterialTheme.
 */
@file:JvmName("LudoChatThemeKt")

package com.norrira.ludochat.ui.compose.base.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

import themecolors.ThemeColorPalette
import themecolors.ThemeColors

/**
 * Code read outside any LudoChatTheme gets the light palette from this default factory.
 */
val LocalColors: ProvidableCompositionLocal<ThemeColors> = compositionLocalOf { ThemeColorPalette.lightColors() }

@Composable
fun LudoChatTheme(style: LudoChatTheme.Style = LudoChatTheme.Style.LIGHT, content: @Composable () -> Unit) {
    // The when covers both Style values, so every call provides a palette.
    val colors = when (style) {
        LudoChatTheme.Style.LIGHT -> ThemeColorPalette.lightColors()
        LudoChatTheme.Style.DARK -> ThemeColorPalette.darkColors()
    }
    val density = LocalDensity.current
    // Keeps the screen density but fixes the font scale at 1, so text ignores the system font size
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDensity provides Density(density.density, 1.0f)
    ) {
        MaterialTheme(content = content)
    }
}

/**
 * Holds the Style enum, which callers pass to the LudoChatTheme function of the same name.
 */
object LudoChatTheme {
    enum class Style {
        LIGHT,
        DARK,
    }
}

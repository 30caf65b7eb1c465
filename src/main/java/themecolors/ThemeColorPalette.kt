package themecolors

/**
 * Builds the two colour sets LudoChatTheme chooses between by its style.
 */
object ThemeColorPalette {
    fun lightColors(): ThemeColors = ThemeColors(isLight = true)

    fun darkColors(): ThemeColors = ThemeColors(isLight = false)
}

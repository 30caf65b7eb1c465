package themecolors

/**
 * The colour set that LudoChatTheme provides through LocalColors: the light or the dark one.
 */
class ThemeColors(val isLight: Boolean)

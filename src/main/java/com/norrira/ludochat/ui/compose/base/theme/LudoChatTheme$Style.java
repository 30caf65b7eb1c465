package com.norrira.ludochat.ui.compose.base.theme;

public enum LudoChatTheme$Style {
    LIGHT,
    DARK,
    ;


    public static final LudoChatTheme$Style[] getAllValues() {
        // A new two-element array, LIGHT then DARK, on every call.
        return new LudoChatTheme$Style[] { LIGHT, DARK };
    }
}

/*
 * Reads the current DisableChatState once from the controller's state flow, without subscribing,
 * and returns it as a non-null value.
 */
package com.norrira.ludochat.manager.component.disablechat;

import com.norrira.ludochat.model.DisableChatState;

import org.jetbrains.annotations.NotNull;

public final class DisableChatStateHelper {
    @NotNull
    public static DisableChatState getDisableChatState(DisableChatController disableChatController) {
        return disableChatController.getDisableChatStateFlow().getValue();
    }
}

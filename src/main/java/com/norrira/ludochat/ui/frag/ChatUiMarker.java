package com.norrira.ludochat.ui.frag;

import androidx.lifecycle.LifecycleOwner;

import app.callback.LifecycleCallback;

/**
 * Has no members; it only marks the type as a LifecycleCallback.
 */
public final class ChatUiMarker implements LifecycleCallback<LifecycleOwner> {
}

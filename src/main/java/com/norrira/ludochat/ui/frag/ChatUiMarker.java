package com.norrira.ludochat.ui.frag;

import androidx.lifecycle.LifecycleOwner;

import app.callback.LifecycleCallback;
import app.callback2.Box;

/**
 * Has no members; it only marks the type as a LifecycleCallback and a Box.
 */
public final class ChatUiMarker implements LifecycleCallback<LifecycleOwner>, Box<LifecycleOwner> {
}

package com.norrira.ludochat.utils.debug;

import androidx.lifecycle.LifecycleOwner;

import app.callback.LifecycleTransformCallback;

/**
 * Declares no members of its own; it only implements LifecycleTransformCallback.
 */
public final class DebugConfig implements LifecycleTransformCallback<LifecycleOwner, Object> {
}

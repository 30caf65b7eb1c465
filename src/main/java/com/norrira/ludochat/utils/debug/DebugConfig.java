package com.norrira.ludochat.utils.debug;

import app.callback.LifecycleTransformCallback;

/**
 * Declares no members of its own; it only implements LifecycleTransformCallback.
 */
public final class DebugConfig implements LifecycleTransformCallback {
}

package com.norrira.ludochat.utils.debug;

import androidx.lifecycle.LifecycleOwner;

import app.callback.LifecycleTransformCallback;
import app.callback2.Pair2;

/**
 * Declares no members of its own; it implements LifecycleTransformCallback and, as the int-config
 * observer of the debug panels, Pair2.
 */
public final class DebugConfig implements LifecycleTransformCallback<LifecycleOwner, Object>,
        Pair2<LifecycleOwner, Object> {
}

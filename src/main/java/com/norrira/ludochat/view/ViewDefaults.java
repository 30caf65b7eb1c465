/*
 * Exposes a static initDefaults method whose body does nothing.
 */
package com.norrira.ludochat.view;

public final class ViewDefaults {
    public static void initDefaults() {
    }
}

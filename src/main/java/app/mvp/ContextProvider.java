/*
 * Contract for a view that can hand its Android Context to presenter code.
 */
package app.mvp;

import android.content.Context;

/**
 * @note 提供View对应的Context
 */
public interface ContextProvider {
    public abstract Context getContext2();
}

/*
 * Keeps one process-wide holder for a FastPayTempFragment. The fragment is held only weakly, so
 * the holder does not keep it alive, and getFragment returns null after clear or once the fragment
 * is collected.
 */
package app.shop.fast;

import com.norrira.games.shop.fastpay.FastPayTempFragment;

import java.lang.ref.WeakReference;

public class FastPayFragmentHolder {
    public WeakReference<FastPayTempFragment> fragmentRef;

    public FastPayFragmentHolder() {
    }

    public static FastPayFragmentHolder getInstance() {
        return SingletonHolder.get();
    }

    public FastPayTempFragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    /**
     * A null argument is ignored and keeps the earlier reference; clear is the way to drop it.
     */
    public void setFragment(FastPayTempFragment fragment) {
        if (fragment != null) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    public void clear() {
        this.fragmentRef = null;
    }

    public static final class SingletonHolder {
        public static final FastPayFragmentHolder INSTANCE = new FastPayFragmentHolder();

        public static FastPayFragmentHolder get() {
            return INSTANCE;
        }
    }
}

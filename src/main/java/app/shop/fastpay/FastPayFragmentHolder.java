/*
 * Keeps one process-wide, weakly held reference to a FastPayTempFragment, so other code can reach
 * the current fragment without keeping it from being garbage collected. The shared instance is
 * created when the nested Singleton class is first loaded.
 */
package app.shop.fastpay;

import com.norrira.games.shop.fastpay.FastPayTempFragment;

import java.lang.ref.WeakReference;

/**
 * FastPayTempFragment持有器
 */
public class FastPayFragmentHolder {
    
    public static final class Singleton {
        public static final FastPayFragmentHolder INSTANCE = new FastPayFragmentHolder(null);

        public static FastPayFragmentHolder get() {
            return INSTANCE;
        }
    }
    
    public static FastPayFragmentHolder getInstance() {
        return Singleton.get();
    }
    
    /**
     * Null until setFragment receives a non-null fragment, and null again after clearFragment.
     */
    public WeakReference<FastPayTempFragment> fragmentRef;
    
    public FastPayFragmentHolder(NoArgMarker marker) {
        this();
    }

    public FastPayFragmentHolder() {
    }
    
    /**
     * 设置FastPayTempFragment引用
     * @param fragment FastPayTempFragment实例
     */
    public void setFragment(FastPayTempFragment fragment) {
        // Null arguments are ignored, so clearFragment is the only way to drop a stored reference.
        if (fragment != null) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }
    
    /**
     * 获取FastPayTempFragment引用
     * @return FastPayTempFragment实例，如果已被回收则返回null
     */
    public FastPayTempFragment getFragment() {
        // Returns null if nothing was set, the reference was cleared, or the fragment has been
        // collected.
        return fragmentRef != null ? fragmentRef.get() : null;
    }
    
    /**
     * 清除引用
     */
    public void clearFragment() {
        fragmentRef = null;
    }
}

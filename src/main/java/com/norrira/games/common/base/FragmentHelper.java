/*
 * Holds one deprecated static method whose body is empty, so calling it does nothing.
 */
package com.norrira.games.common.base;

import androidx.fragment.app.Fragment;

public final class FragmentHelper {

    @Deprecated
    public static void attachFragment(BaseFragment.FragmentShowStateListener listener, Fragment fragment, boolean isHidden) {
    }

}

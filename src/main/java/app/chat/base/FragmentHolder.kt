/*
 * Base that keeps the fragment a helper works on in a read-only field.
 */
package app.chat.base

import com.norrira.ludochat.base.YLBaseFragment

abstract class FragmentHolder(attachFragment: YLBaseFragment) {
    val fragment: YLBaseFragment = attachFragment
}

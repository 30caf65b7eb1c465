/*
 * Base for helpers that act on behalf of a fragment, kept in the read-only fragment property.
 */
package attach.base

import com.norrira.ludochat.base.YLBaseFragment

abstract class FragmentAttachment(attachFragment: YLBaseFragment) {
    val fragment: YLBaseFragment = attachFragment
}

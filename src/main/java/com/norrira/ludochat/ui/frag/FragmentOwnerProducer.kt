package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
class FragmentOwnerProducer(private val fragment: Fragment) :
  Function0<Fragment> {
  /**
   * Returns the same fragment on every call; no owner lookup happens.
   */
  override fun invoke(): Fragment = fragment
}

/*
 * Builds argument-free navigation directions out of the slot screen; the private constructor
 * leaves only the companion factories, each wrapping one fixed action id.
 */
package com.syroro.amunra

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SlotFragmentDirections private constructor() {
  companion object {
    public fun actionSlotFragmentToLoseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_slotFragment_to_loseFragment)

    public fun actionSlotFragmentToPlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_slotFragment_to_playFragment)
  }
}

/*
 * Provides the navigation actions out of the play screen. Each companion function wraps one action
 * id from R into an argument-free NavDirections for a NavController, toward the reels, game card,
 * slot or info destination.
 */
package com.syroro.amunra

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PlayFragmentDirections private constructor() {
  companion object {
    fun actionPlayFragmentToReelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playFragment_to_reelsFragment)

    fun actionPlayFragmentToGameCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playFragment_to_gameCardFragment)

    fun actionPlayFragmentToSlotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playFragment_to_slotFragment)

    fun actionPlayFragmentToInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playFragment_to_infoFragment)
  }
}

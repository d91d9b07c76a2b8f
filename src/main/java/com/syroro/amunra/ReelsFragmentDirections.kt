/*
 * Offers the navigation actions out of the reels screen, each an argument-free NavDirections
 * wrapping one action id, toward the lose or play destination.
 */
package com.syroro.amunra

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReelsFragmentDirections private constructor() {
  companion object {
    fun actionReelsFragmentToLoseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reelsFragment_to_loseFragment)

    fun actionReelsFragmentToPlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reelsFragment_to_playFragment)
  }
}

package com.syroro.amunra

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class WheelFragmentDirections private constructor() {
  public companion object {
    public fun actionWheelFragmentToPlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wheelFragment_to_playFragment)
  }
}

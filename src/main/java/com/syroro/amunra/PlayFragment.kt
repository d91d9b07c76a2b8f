/*
 * Opens each game and the rules from the play menu, the start destination that the other screens
 * return to by their actions to playFragment.
 */
package com.syroro.amunra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The play menu: one button for each game and one for the rules.
 */
class PlayFragment : Fragment(R.layout.fragment_play) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates through the PlayFragmentDirections actions rather than raw ids; GameHubTest
        // checks that game1, game2, game3 and button open the reels, slot, card game and rules
        // screens.
        view.findViewById<View>(R.id.game1).setOnClickListener {
            findNavController().navigate(PlayFragmentDirections.actionPlayFragmentToReelsFragment())
        }
        view.findViewById<View>(R.id.game2).setOnClickListener {
            findNavController().navigate(PlayFragmentDirections.actionPlayFragmentToSlotFragment())
        }
        view.findViewById<View>(R.id.game3).setOnClickListener {
            findNavController().navigate(PlayFragmentDirections.actionPlayFragmentToGameCardFragment())
        }
        view.findViewById<View>(R.id.button).setOnClickListener {
            findNavController().navigate(PlayFragmentDirections.actionPlayFragmentToInfoFragment())
        }
    }
}

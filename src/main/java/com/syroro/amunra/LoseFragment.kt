/*
 * Leads out of the lose screen, which GameHubTest shows the reels, slot and card games each reach
 * by their own action; replay navigates back to the play menu.
 */
package com.syroro.amunra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The lose screen; replay returns to the menu.
 */
class LoseFragment : Fragment(R.layout.fragment_lose) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.replay).setOnClickListener {
            findNavController().navigate(R.id.action_loseFragment_to_playFragment)
        }
    }
}

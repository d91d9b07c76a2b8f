/*
 * Checks the menu's navigation: each button against the screen it opens, the rules screen's text
 * and back button, and every action of the graph against the destination it leads to, read from
 * the NavController of a started ActivityGame.
 */
package com.syroro.amunra

import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameHubTest {

    @Test
    fun eachMenuButtonOpensItsScreen() {
        // Maps menu button ids to destination ids; the keys are distinct, so each of the four
        // buttons is tried once.
        val screens = mapOf(
            R.id.game1 to R.id.reelsFragment,
            R.id.game2 to R.id.slotFragment,
            R.id.game3 to R.id.gameCardFragment,
            R.id.button to R.id.infoFragment
        )
        for ((button, screen) in screens) {
            // A fresh ActivityGame for each button, so every tap starts from the play menu instead
            // of from the screen the previous button opened.
            val game = startGame()
            assertEquals(R.id.playFragment, game.destination())
            game.tap(button)
            assertEquals(screen, game.destination())
        }
    }

    @Test
    fun rulesShowTheGameRulesAndGoBackToTheMenu() {
        val game = startGame()
        game.tap(R.id.button)
        // Compares against the string resource, so the check holds for whatever text and locale
        // game_rules resolves to.
        assertEquals(game.getString(R.string.game_rules), game.findViewById<TextView>(R.id.textView3).text)

        game.tap(R.id.back)
        assertEquals(R.id.playFragment, game.destination())
    }

    @Test
    fun everyActionLeadsFromItsSourceToItsTarget() {
        // Reads the graph itself, so actions are checked even where no test taps through them.
        val graph = startGame().findNavController(R.id.nav_host_fragment).graph
        val actions = listOf(
            Triple(R.id.playFragment, R.id.action_playFragment_to_reelsFragment, R.id.reelsFragment),
            Triple(R.id.playFragment, R.id.action_playFragment_to_slotFragment, R.id.slotFragment),
            Triple(R.id.playFragment, R.id.action_playFragment_to_gameCardFragment, R.id.gameCardFragment),
            Triple(R.id.playFragment, R.id.action_playFragment_to_infoFragment, R.id.infoFragment),
            Triple(R.id.reelsFragment, R.id.action_reelsFragment_to_loseFragment, R.id.loseFragment),
            Triple(R.id.reelsFragment, R.id.action_reelsFragment_to_playFragment, R.id.playFragment),
            Triple(R.id.slotFragment, R.id.action_slotFragment_to_loseFragment, R.id.loseFragment),
            Triple(R.id.slotFragment, R.id.action_slotFragment_to_playFragment, R.id.playFragment),
            Triple(R.id.gameCardFragment, R.id.action_gameCardFragment_to_wheelFragment, R.id.wheelFragment),
            Triple(R.id.gameCardFragment, R.id.action_gameCardFragment_to_loseFragment, R.id.loseFragment),
            Triple(R.id.gameCardFragment, R.id.action_gameCardFragment_to_playFragment, R.id.playFragment),
            Triple(R.id.wheelFragment, R.id.action_wheelFragment_to_playFragment, R.id.playFragment),
            Triple(R.id.infoFragment, R.id.action_infoFragment_to_playFragment, R.id.playFragment),
            Triple(R.id.loseFragment, R.id.action_loseFragment_to_playFragment, R.id.playFragment)
        )
        for ((source, action, target) in actions) {
            // A source node or action absent from the graph fails through the !! with a
            // NullPointerException rather than an assertion message.
            assertEquals(target, graph.findNode(source)!!.getAction(action)!!.destinationId)
        }
    }
}

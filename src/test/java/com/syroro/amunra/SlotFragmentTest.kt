/*
 * Plays the three-reel slot from the menu's second button, timing spins on the main looper's
 * clock: a spin keeps the button off and the balance unchanged for two seconds, then pays by the
 * symbols the three reels show. Other cases cover the bet steps and the spin button's dependence
 * on the balance, and running out of money, both while staying on the screen and after leaving it
 * mid-spin.
 */
package com.syroro.amunra

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlotFragmentTest {

    private fun openSlot(balance: Int): ActivityGame {
        saveBalance(balance)
        return startGame().apply { tap(R.id.game2) }
    }

    /** The symbol in the top cell that shows on a reel. */
    private fun ActivityGame.shownSymbol(reel: Int): Int {
        // Skips cells scrolled wholly above the reel, whose bottom is at or above its top edge, so
        // the first child left is the one showing at the top.
        val image = findViewById<RecyclerView>(reel).children.first { it.bottom > 0 } as ImageView
        return shadowOf(image.drawable).createdFromResId
    }

    @Test
    fun aSpinSettlesAfterTwoSecondsAndPaysWhatTheReelsShow() {
        val game = openSlot(100_000)
        val spin = game.findViewById<View>(R.id.spinBtn)
        val multipliers = listOf(
            R.drawable.slotcomp_1, R.drawable.slotcomp_2, R.drawable.slotcomp_3,
            R.drawable.slotcomp_4, R.drawable.slotcomp_5, R.drawable.slotcomp_6
        ).zip(listOf(2, 4, 6, 8, 10, 12)).toMap()

        var balance = 100_000
        var wins = 0
        var losses = 0
        // Spins until both a win and a loss have been seen, giving up after 1000 spins, after
        // which the final assertion fails.
        while ((wins == 0 || losses == 0) && wins + losses < 1000) {
            val start = SystemClock.uptimeMillis()
            spin.performClick()
            idleUntil(start + 1999)
            assertFalse(spin.isEnabled)
            assertEquals(balance.toString(), game.text(R.id.textBalance))

            // A layout waiting for the next frame holds the check back by a frame at most.
            idleUntil(start + 2020)
            val symbols = listOf(R.id.reel1, R.id.reel2, R.id.reel3).map { game.shownSymbol(it) }
            if (symbols.distinct().size == 1) {
                // Three equal symbols add 5 times that symbol's multiplier without taking the
                // stake, so three slotcomp_3 add 30; any other outcome takes 5.
                balance += 5 * multipliers.getValue(symbols[0])
                wins++
            } else {
                balance -= 5
                losses++
            }
            assertEquals(balance.toString(), game.text(R.id.textBalance))
            assertEquals(balance, savedBalance())
            assertTrue(spin.isEnabled)
        }
        assertTrue(wins > 0 && losses > 0)
    }

    @Test
    fun theBetMovesInFivesAndSpinIsOffWhileTheBetPassesTheBalance() {
        val game = openSlot(7)
        val spin = game.findViewById<View>(R.id.spinBtn)
        game.tap(R.id.minus)
        assertEquals("5", game.text(R.id.betText))

        game.tap(R.id.plus)
        game.tap(R.id.plus)
        assertEquals("10", game.text(R.id.betText))
        assertFalse(spin.isEnabled)

        game.tap(R.id.minus)
        assertEquals("5", game.text(R.id.betText))
        assertTrue(spin.isEnabled)

        game.pressBack()
        assertEquals(R.id.playFragment, game.destination())
    }

    @Test
    fun losingTheLastMoneyOpensTheLoseScreen() {
        val game = openSlot(5)
        // At 5 a spin, one loss from 5 leaves 0; wins only postpone this, and once the lose screen
        // shows, the remaining rounds do nothing.
        repeat(500) {
            if (game.destination() == R.id.slotFragment) {
                game.tap(R.id.spinBtn)
                idle(2000)
            }
        }
        assertEquals(R.id.loseFragment, game.destination())
        assertEquals(0, savedBalance())
    }

    @Test
    fun losingTheLastMoneyAfterGoingBackMidSpinStillOpensTheLoseScreen() {
        val game = openSlot(5)
        repeat(500) {
            if (game.destination() == R.id.slotFragment) {
                val start = SystemClock.uptimeMillis()
                game.findViewById<View>(R.id.spinBtn).performClick()
                // Back once the reels have stopped, before the check 2 s after the start.
                idleUntil(start + 1700)
                game.pressBack()
                idleUntil(start + 2100)
                // If the spin left money, back has reached the menu, so the slot is reopened for
                // another round.
                if (game.destination() == R.id.playFragment) game.tap(R.id.game2)
            }
        }
        assertEquals(R.id.loseFragment, game.destination())
        assertEquals(0, savedBalance())
    }
}

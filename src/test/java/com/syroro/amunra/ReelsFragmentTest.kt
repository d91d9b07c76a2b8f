/*
 * Plays the reels game from the menu's first button with a balance saved beforehand in shared
 * preferences, checking payouts against the symbol tags of the fifteen-cell grid, the bet limits,
 * the refusal of a spin the balance cannot cover, and that the balance is read back after leaving.
 */
package com.syroro.amunra

import android.widget.GridLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReelsFragmentTest {

    private fun openReels(balance: Int): ActivityGame {
        saveBalance(balance)
        return startGame().apply { tap(R.id.game1) }
    }

    /** For each of the five lines, how many symbols from its left cell on are equal. */
    private fun runs(symbols: List<Any?>) = listOf(
        listOf(0, 1, 2, 3, 4), listOf(5, 6, 7, 8, 9), listOf(10, 11, 12, 13, 14),
        listOf(0, 6, 12, 8, 4), listOf(10, 6, 2, 8, 14)
    ).map { line -> line.takeWhile { symbols[it] == symbols[line[0]] }.size }

    @Test
    fun aSpinTakesTheBetAndPaysTheFirstWinningLine() {
        // At 5 a spin, even 3000 losing spins cost only 15000, so the balance cannot run out
        // during the loop.
        val game = openReels(1_000_000)
        val grid = game.findViewById<GridLayout>(R.id.gridLayout)
        assertEquals(15, grid.childCount)

        var balance = 1_000_000
        var sawTwoBeforeAWin = false
        repeat(3000) {
            if (sawTwoBeforeAWin) return@repeat
            game.tap(R.id.buttonSpin)
            val runs = runs((0 until grid.childCount).map { grid.getChildAt(it).tag })
            val winning = runs.indexOfFirst { it >= 3 }
            // Only the first line with three or more equal symbols pays: a run of 4 gives
            // multiplier 3, so the balance moves by 3 x 5 - 5 = +10; a spin with no winning line
            // costs the bet of 5.
            val multiplier = if (winning < 0) 0 else mapOf(3 to 2, 4 to 3, 5 to 5).getValue(runs[winning])
            balance += multiplier * 5 - 5
            assertEquals(balance.toString(), game.text(R.id.textBalance2))
            assertEquals(balance, savedBalance())
            // Stops the loop once a line of only two comes before the winning one, showing that
            // lines of two are passed over rather than ending the search.
            sawTwoBeforeAWin = winning > 0 && runs.take(winning).contains(2)
        }
        assertTrue(sawTwoBeforeAWin)
    }

    @Test
    fun theBetStaysBetweenOneAndTheBalance() {
        val game = openReels(7)
        // With a balance of 7, six taps of minus stop at 1 and eight taps of plus stop at 7.
        repeat(6) { game.tap(R.id.minus2) }
        assertEquals("1", game.text(R.id.betText2))
        repeat(8) { game.tap(R.id.plus2) }
        assertEquals("7", game.text(R.id.betText2))
    }

    @Test
    fun aSpinWithTooLittleMoneyIsRefused() {
        val game = openReels(4)
        game.tap(R.id.buttonSpin)
        assertEquals("Nicht genügend Geld zum Wetten!", ShadowToast.getTextOfLatestToast())
        assertEquals("4", game.text(R.id.textBalance2))
        assertEquals(4, savedBalance())
    }

    @Test
    fun theSavedBalanceIsReadBackAfterGoingBackToTheMenu() {
        val game = openReels(100)
        game.tap(R.id.buttonSpin)
        val balance = savedBalance()

        game.pressBack()
        assertEquals(R.id.playFragment, game.destination())
        game.tap(R.id.game1)
        assertEquals(balance.toString(), game.text(R.id.textBalance2))
    }
}

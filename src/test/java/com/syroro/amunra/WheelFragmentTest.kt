/*
 * Robolectric tests that play through the pairs game behind game3 into the wheel, then check that
 * a spin pays its stopping section into the shown and saved balance and returns to the play menu
 * after a delay, unless back was pressed first.
 */
package com.syroro.amunra

import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WheelFragmentTest {

    @Test
    fun theWheelPaysTheSectionWhereItStopsThenReturnsToTheMenu() {
        saveBalance(1000)
        val game = startGame()
        game.tap(R.id.game3)
        game.turnUpAllPairs()
        assertEquals(R.id.wheelFragment, game.destination())
        assertEquals("1000", game.text(R.id.textBalance))

        val start = SystemClock.uptimeMillis()
        // Idling runs the spin's animation frames through to its end.
        game.tap(R.id.speenBtn)
        assertTrue(SystemClock.uptimeMillis() - start >= 2000)
        val stop = game.findViewById<View>(R.id.wheel).rotation.toInt() % 360
        // Eight 45-degree sections, each a multiplier times 50; a rotation of 100 gives 100 / 45 =
        // 2, so multiplier 5 and a prize of 250.
        val prize = listOf(2, 0, 5, 4, 0, 3, 2, 0)[stop / 45] * 50
        assertEquals("Du hast gewonnen: $prize", ShadowToast.getTextOfLatestToast())
        assertEquals((1000 + prize).toString(), game.text(R.id.textBalance))
        assertEquals(1000 + prize, savedBalance())

        // The return to the menu must fire between 1900 and 2100 ms after the spin ends.
        idle(1900)
        assertEquals(R.id.wheelFragment, game.destination())
        idle(200)
        assertEquals(R.id.playFragment, game.destination())
    }

    @Test
    fun backDuringTheWaitAfterAWinStaysOnTheMenu() {
        val game = startGame()
        game.tap(R.id.game3)
        game.turnUpAllPairs()
        game.tap(R.id.speenBtn)

        game.pressBack()
        assertEquals(R.id.playFragment, game.destination())
        // Waiting past that window checks that the delayed return still leaves the play menu
        // showing.
        idle(2100)
        assertEquals(R.id.playFragment, game.destination())
    }
}

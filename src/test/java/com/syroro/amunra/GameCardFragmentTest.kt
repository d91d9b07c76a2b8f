/*
 * Drives the card game from the menu's third button through a full game, a mismatch, the
 * one-minute timeout and leaving by back, reading each card's face from its tag and from the
 * drawable it shows.
 */
package com.syroro.amunra

import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameCardFragmentTest {

    private fun openCards() = startGame().apply { tap(R.id.game3) }

    /**
     * Reads the resource id the shown drawable was made from, so a face-down card compares equal
     * to R.drawable.card_1.
     */
    private fun ImageView.shown() = shadowOf(drawable).createdFromResId

    @Test
    fun turningUpEveryPairOpensTheWheel() {
        val game = openCards()
        game.turnUpAllPairs()
        assertEquals(R.id.wheelFragment, game.destination())
    }

    @Test
    fun aMismatchedPairTurnsBackDownAfterASecond() {
        val game = openCards()
        val cards = game.findViewById<GridLayout>(R.id.main_grid).children.map { it as ImageView }.toList()
        assertEquals(12, cards.size)
        assertEquals(listOf(R.drawable.card_1), cards.map { it.shown() }.distinct())
        val faces = cards.groupBy { it.tag }.values.toList()
        // Twelve cards in groups of exactly two per tag make six pairs, so the three cards picked
        // below come from three different pairs.
        assertEquals(listOf(2), faces.map { it.size }.distinct())
        val first = faces[0][0]
        val second = faces[1][0]
        val third = faces[2][0]

        first.performClick()
        second.performClick()
        // The third tap comes while the mismatch is pending and is ignored, so that card stays
        // face down.
        third.performClick()
        assertEquals(listOf(first.tag, second.tag, R.drawable.card_1), listOf(first, second, third).map { it.shown() })

        idle(1000)
        assertEquals(listOf(R.drawable.card_1), listOf(first, second).map { it.shown() }.distinct())
    }

    @Test
    fun timeOutOpensTheLoseScreenWhoseReplayReturnsToTheMenu() {
        val game = openCards()
        // The countdown text rounds the remaining milliseconds up, so the first tick at 60000
        // shows 60 and halfway through shows 30.
        assertEquals("60", game.text(R.id.timerText))
        idle(30_000)
        assertEquals("30", game.text(R.id.timerText))

        idle(30_000)
        assertEquals(R.id.loseFragment, game.destination())
        game.tap(R.id.replay)
        assertEquals(R.id.playFragment, game.destination())
    }

    @Test
    fun backReturnsToTheMenuAndComingBackDealsAFreshGame() {
        val game = openCards()
        turnUp(game.pairs().take(1))
        game.pressBack()
        assertEquals(R.id.playFragment, game.destination())

        // Back from the menu shows the card game again; the pair found before counts no more.
        game.pressBack()
        // The pair turned up before back no longer counts; if the old matches still did, these
        // five remaining pairs would complete the game and leave gameCardFragment.
        turnUp(game.pairs().drop(1))
        assertEquals(R.id.gameCardFragment, game.destination())
    }
}

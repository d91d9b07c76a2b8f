package com.syroro.amunra

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the game hub as the splash does: ActivityGame, showing the play menu. */
fun startGame(): ActivityGame = Robolectric.buildActivity(ActivityGame::class.java).setup().get()

fun ActivityGame.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

/** Taps a view of the screen shown and lets the main thread run what it posted. */
fun ActivityGame.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main thread up to a time of its clock, which animation frames move on too. */
fun idleUntil(uptimeMillis: Long) = idle(uptimeMillis - SystemClock.uptimeMillis())

fun prefs() = RuntimeEnvironment.getApplication()
    .getSharedPreferences("slot_game_prefs", Context.MODE_PRIVATE)

fun savedBalance() = prefs().getInt("balance_key", 5000)

fun saveBalance(balance: Int) = prefs().edit().putInt("balance_key", balance).commit()

fun ActivityGame.text(id: Int) = findViewById<TextView>(id).text.toString()

fun ActivityGame.pressBack() {
    onBackPressed()
    idle()
}

/** The card game's cards grouped into pairs by the face each keeps in its tag. */
fun ActivityGame.pairs() = findViewById<GridLayout>(R.id.main_grid).children.groupBy { it.tag }.values.toList()

/** Turns up the given pairs, one pair at a time. */
fun turnUp(pairs: List<List<View>>) {
    for (pair in pairs) {
        pair.forEach { it.performClick() }
        idle()
    }
}

fun ActivityGame.turnUpAllPairs() = turnUp(pairs())

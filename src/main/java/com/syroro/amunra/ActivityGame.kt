package com.syroro.amunra

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the games: activity_game holds the NavHostFragment over nav_graph, which starts at the
 * play menu.
 */
class ActivityGame : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
    }
}

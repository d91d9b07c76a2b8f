package com.syroro.amunra

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A timed memory game: twelve cards dealt face down from six shuffled pairs. All pairs found
 * opens the wheel, running out of time opens the lose screen.
 */
class GameCardFragment : Fragment(R.layout.fragment_game_card) {

    private var firstCard: ImageView? = null
    private val matchedCards = mutableSetOf<ImageView>()
    private var isChecking = false
    private var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val grid = view.findViewById<GridLayout>(R.id.main_grid)
        val faces = listOf(
            R.drawable.card_1_2,
            R.drawable.card_1_3,
            R.drawable.card_1_4,
            R.drawable.card_1_5,
            R.drawable.card_1_6,
            R.drawable.card_1_7
        )
        val deck = (faces + faces).shuffled()
        for (i in 0 until grid.childCount) {
            val card = grid.getChildAt(i) as ImageView
            // The face is kept in the tag, as ReelsFragment keeps its symbols.
            card.tag = deck[i]
            card.setImageResource(R.drawable.card_1)
            card.setOnClickListener { turnCard(card, grid.childCount) }
        }

        val timerText = view.findViewById<TextView>(R.id.timerText)
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerText.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                findNavController().navigate(R.id.action_gameCardFragment_to_loseFragment)
            }
        }.start()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_gameCardFragment_to_playFragment)
        }
    }

    private fun turnCard(card: ImageView, cardCount: Int) {
        if (isChecking || card == firstCard || card in matchedCards) return
        card.setImageResource(card.tag as Int)

        val first = firstCard
        if (first == null) {
            firstCard = card
            return
        }
        firstCard = null
        if (first.tag == card.tag) {
            matchedCards += listOf(first, card)
            if (matchedCards.size == cardCount) {
                timer?.cancel()
                findNavController().navigate(R.id.action_gameCardFragment_to_wheelFragment)
            }
        } else {
            // Different faces stay up for a second, and taps wait meanwhile.
            isChecking = true
            card.postDelayed({
                first.setImageResource(R.drawable.card_1)
                card.setImageResource(R.drawable.card_1)
                isChecking = false
            }, 1000)
        }
    }

    /**
     * The game ends with its cards: coming back to this fragment deals a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        firstCard = null
        matchedCards.clear()
        isChecking = false
    }
}

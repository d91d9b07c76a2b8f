/*
 * Runs a three-reel slot screen where the player moves a bet in steps of 5, spins, and has the
 * balance settled and stored in shared preferences. A spin sets isSpinning and starts each reel's
 * smooth scroll at staggered times. After 2 seconds, checkReelResults reads each reel's top
 * visible image, pays or deducts the bet, saves and refreshes. The button listeners and updateUI
 * all read isSpinning, playerScore and bet to decide whether spinning is allowed.
 */
package com.syroro.amunra

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syroro.amunra.databinding.FragmentSpinBinding

class SlotFragment : Fragment(R.layout.fragment_spin) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSpinBinding

    /**
     * True from spinReels until the 2-second callback finishes, which blocks overlapping spins.
     */
    private var isSpinning = false
    /**
     * Replaced by loadBalance in onViewCreated, whose default is also 5000.
     */
    private var playerScore = 5000
    private var bet = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSpinBinding.bind(view)

        playerScore = loadBalance()
        updateUI()

        binding.minus.setOnClickListener {
            // The floor of 5 keeps the bet above zero; each change rechecks whether the new bet is
            // still affordable.
            if (bet > 5) {
                bet -= 5
                binding.betText.setText(bet.toString())
                binding.spinBtn.isEnabled = playerScore >= bet && !isSpinning
            }
        }
        binding.plus.setOnClickListener {
            if (bet < playerScore) { // Ограничение ставки
                bet += 5
                binding.betText.setText(bet.toString())
                binding.spinBtn.isEnabled = playerScore >= bet && !isSpinning
            }
        }

        binding.spinBtn.setOnClickListener {
            // Repeats the enablement check so a stale enabled state cannot start a spin.
            if (playerScore >= bet && !isSpinning) {
                spinReels()
            }
        }

        // The callback is tied to the view lifecycle, so it is removed with the view; back goes to
        // the play screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_slotFragment_to_playFragment)
        }

        setupReels()
    }

    private fun setupReels() {
        val reelImages = listOf(
            R.drawable.slotcomp_1,
            R.drawable.slotcomp_2,
            R.drawable.slotcomp_3,
            R.drawable.slotcomp_4,
            R.drawable.slotcomp_5,
            R.drawable.slotcomp_6
        )

        val adapter = ReelAdapter(reelImages)

        // All three reels share one adapter, but each needs its own LinearLayoutManager because a
        // layout manager attaches to only one RecyclerView.
        binding.reel1.adapter = adapter
        binding.reel2.adapter = adapter
        binding.reel3.adapter = adapter

        binding.reel1.layoutManager = LinearLayoutManager(requireContext())
        binding.reel2.layoutManager = LinearLayoutManager(requireContext())
        binding.reel3.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun spinReels() {
        isSpinning = true
        binding.spinBtn.isEnabled = false

        // Reels start at 0, 500 and 1000 ms.
        spinReel(binding.reel1, 500, 0)
        spinReel(binding.reel2, 500, 500)
        spinReel(binding.reel3, 500, 1000)

        // Results are read 1000 ms after the third reel starts, using whatever positions the reels
        // hold at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            checkReelResults()
            isSpinning = false
            binding.spinBtn.isEnabled = (playerScore >= bet)
        }, 2000)
    }

    private fun spinReel(recyclerView: RecyclerView, duration: Long, delay: Long) {
        recyclerView.postDelayed(
            {
                // Inclusive range, so the target is one of 11 positions from 10 to 20.
                val randomPosition = (10..20).random()
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.smoothScrollToPosition(recyclerView, null, randomPosition)
            },
            delay
        )
    }

    private fun checkReelResults() {
        val adapter1 = binding.reel1.adapter as ReelAdapter
        val adapter2 = binding.reel2.adapter as ReelAdapter
        val adapter3 = binding.reel3.adapter as ReelAdapter

        val layoutManager1 = binding.reel1.layoutManager as LinearLayoutManager
        val layoutManager2 = binding.reel2.layoutManager as LinearLayoutManager
        val layoutManager3 = binding.reel3.layoutManager as LinearLayoutManager

        // The first visible item stands for each reel's result.
        val pos1 = layoutManager1.findFirstVisibleItemPosition()
        val pos2 = layoutManager2.findFirstVisibleItemPosition()
        val pos3 = layoutManager3.findFirstVisibleItemPosition()

        // Получение изображений из каждого рила
        val image1 = adapter1.getImageResourceAt(pos1)
        val image2 = adapter2.getImageResourceAt(pos2)
        val image3 = adapter3.getImageResourceAt(pos3)

        // Example: bet 5 with three slotcomp_4 adds 40; any mismatch subtracts the bet, so 5000
        // becomes 4995.
        if (image1 == image2 && image2 == image3) {
            when (image1) {
                R.drawable.slotcomp_1 -> playerScore += bet * 2
                R.drawable.slotcomp_2 -> playerScore += bet * 4
                R.drawable.slotcomp_3 -> playerScore += bet * 6
                R.drawable.slotcomp_4 -> playerScore += bet * 8
                R.drawable.slotcomp_5 -> playerScore += bet * 10
                R.drawable.slotcomp_6 -> playerScore += bet * 12
            }
        } else {
            playerScore -= bet
            // After navigating away, the balance is still saved and the UI updated below.
            if (playerScore == 0) findNavController().navigate(R.id.loseFragment)
        }

        // Runs after both wins and losses, so the stored balance always follows the last spin.
        saveBalance(playerScore)
        updateUI()
    }

    private fun updateUI() {
        binding.textBalance.text = playerScore.toString()
        binding.spinBtn.isEnabled = (playerScore >= bet) && !isSpinning
    }

    private fun saveBalance(balance: Int) {
        val sharedPreferences = requireActivity().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(BALANCE_KEY, balance)
        // apply writes to disk asynchronously.
        editor.apply()
    }

    private fun loadBalance(): Int {
        val sharedPreferences = requireActivity().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        // 5000 is returned until a balance has been saved.
        return sharedPreferences.getInt(BALANCE_KEY, 5000)
    }

    companion object {
        private const val SHARED_PREFS_NAME = "slot_game_prefs"
        private const val BALANCE_KEY = "balance_key"
    }
}

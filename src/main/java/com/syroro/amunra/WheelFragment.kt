package com.syroro.amunra

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syroro.amunra.databinding.FragmentWheelBinding
import kotlin.random.Random

class WheelFragment : Fragment(R.layout.fragment_wheel) {

    private lateinit var binding: FragmentWheelBinding
    private var playerBalance: Int = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val SHARED_PREFS_NAME = "slot_game_prefs"
        private const val BALANCE_KEY = "balance_key"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWheelBinding.bind(view)

        // Load saved balance from SharedPreferences
        playerBalance = loadBalance()
        binding.textBalance.text = playerBalance.toString()

        binding.speenBtn.setOnClickListener {
            spinWheel(binding.wheel)
        }

        // Handle back press: Redirect to PlayFragment
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Navigate back to PlayFragment
            findNavController().navigate(R.id.playFragment)
        }
    }

    private fun spinWheel(wheel: ImageView) {
        val randomSpinCount = Random.nextInt(5, 10) // Random full spins
        val additionalRotation = Random.nextInt(0, 360) // Additional rotation for randomness
        val totalRotation = randomSpinCount * 360 + additionalRotation

        // Animate the wheel spinning
        wheel.animate()
            .rotation(totalRotation.toFloat())
            .setDuration(2000) // Spin duration in milliseconds
            .withEndAction {
                calculateWinning(totalRotation % 360) // Calculate winning section
            }
            .start()
    }

    private fun calculateWinning(finalRotation: Int) {
        // Map rotation to a section index (8 sections, each 45 degrees)
        val sectionIndex = finalRotation / 45

        // Define the prize multipliers for each section
        val prizeMultipliers = arrayOf(2, 0, 5, 4, 0, 3, 2, 0)

        // Calculate the prize
        val prize = prizeMultipliers[sectionIndex] * 50

        // Update the player's balance
        playerBalance += prize
        saveBalance(playerBalance) // Save the updated balance to SharedPreferences

        // Show win message
        Toast.makeText(requireContext(), "Du hast gewonnen: $prize", Toast.LENGTH_LONG).show()

        // Update the UI
        binding.textBalance.text = playerBalance.toString()

        // Navigate to PlayFragment after 2000ms delay
        mainHandler.postDelayed({
            findNavController().navigate(R.id.action_wheelFragment_to_playFragment)
        }, 2000)
    }

    /**
     * The spin and the delayed return to PlayFragment end with the view.
     */
    override fun onDestroyView() {
        binding.wheel.animate().cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun saveBalance(balance: Int) {
        val sharedPreferences = requireActivity().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            putInt(BALANCE_KEY, balance)
            apply()
        }
    }

    private fun loadBalance(): Int {
        val sharedPreferences = requireActivity().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(BALANCE_KEY, 5000) // Default balance is 5000
    }
}

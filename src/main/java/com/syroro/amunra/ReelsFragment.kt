/*
 * Runs a five-column slot game over a GridLayout of ImageViews and keeps a coin balance in
 * SharedPreferences. Once the view exists, the balance is loaded, the grid is filled after layout,
 * and the bet and spin buttons are wired. A spin takes the bet, redraws every cell at random, then
 * scans fixed paylines through the cells' tags and pays the bet times a multiplier. The balance is
 * saved after every change.
 */
package com.syroro.amunra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syroro.amunra.databinding.FragmentReelsBinding
import java.util.Random

class ReelsFragment : Fragment() {
    private var _binding: FragmentReelsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var balance = 0
    /**
     * Stake per spin; the buttons keep it at 1 or more and raise it only while it is below the
     * balance.
     */
    private var betAmount = 5
    /**
     * Indexed by run length minus 2, so runs of 3, 4 and 5 pay 2, 3 and 5 times the bet; index 0
     * is never read because shorter runs pay nothing.
     */
    private val winMultiplier = arrayOf(0, 2, 3, 5)

    // Ключи для сохранения данных
    companion object {
        private const val SHARED_PREFS_NAME = "slot_game_prefs"
        private const val BALANCE_KEY = "balance_key"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Загружаем баланс из SharedPreferences
        balance = loadBalance()
        binding.textBalance2.text = balance.toString()

        initReels()
        setupBetButtons()

        binding.buttonSpin.setOnClickListener {
            // The stake is deducted and saved before the spin, so a losing spin needs no further
            // write.
            if (balance >= betAmount) {
                balance -= betAmount
                saveBalance(balance)  // Сохраняем новый баланс
                updateBalance()

                spinReels()

                val multiplier = checkForWin()
                // For example, a bet of 5 with four matching symbols gives multiplier 3 and a win
                // of 15, a net gain of 10 after the deducted stake.
                val totalWin = multiplier * betAmount

                if (totalWin > 0) {
                    balance += totalWin
                    saveBalance(balance)  // Сохраняем баланс после выигрыша
                    updateBalance()
                    Toast.makeText(context, "Du gewinnst! Ihr Gewinn: $totalWin", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Versuchen Sie es nochmal!", Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(context, "Nicht genügend Geld zum Wetten!", Toast.LENGTH_SHORT).show()
            }
        }
        // Bound to viewLifecycleOwner so the callback goes away with the view; back navigates to
        // the play destination instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.playFragment)
        }
    }

    // Метод для загрузки баланса из SharedPreferences
    private fun loadBalance(): Int {
        val prefs = requireActivity().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(BALANCE_KEY, 5000)  // 5000 — это начальный баланс по умолчанию
    }

    // Метод для сохранения баланса в SharedPreferences
    private fun saveBalance(balance: Int) {
        val prefs = requireActivity().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putInt(BALANCE_KEY, balance).apply()
    }

    private fun initReels() {
        // checkForWin's paylines expect these counts to be 3 rows and 5 columns.
        val columns = binding.gridLayout.columnCount
        val rows = binding.gridLayout.rowCount

        // Подождать, пока layout будет измерен
        binding.gridLayout.post {
            val totalWidth = binding.gridLayout.width
            val totalHeight = binding.gridLayout.height

            // Integer division: a 1000-pixel width over 5 columns gives 200-pixel cells, and any
            // remainder stays unused.
            val cellWidth = totalWidth / columns
            val cellHeight = totalHeight / rows

            for (row in 0 until rows) {
                for (col in 0 until columns) {
                    val imageView = ImageView(requireContext())
                    val layoutParams = GridLayout.LayoutParams()
                    layoutParams.width = cellWidth
                    layoutParams.height = cellHeight
                    imageView.layoutParams = layoutParams
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    // The tag carries the resource id because checkForWin compares tags, not
                    // drawables.
                    imageView.tag = R.drawable.cascade_comp_1
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.cascade_comp_1
                        )
                    )
                    // Cells are added in row-major order, which getImageViewAtPosition relies on.
                    binding.gridLayout.addView(imageView)
                }
            }
        }
    }


    private fun setupBetButtons() {
        binding.minus2.setOnClickListener {
            if (betAmount > 1) {
                betAmount--
                updateBet()
            }
        }

        binding.plus2.setOnClickListener {
            if (betAmount < balance) {
                betAmount++
                updateBet()
            }
        }
    }

    private fun updateBalance() {
        binding.textBalance2.text = balance.toString()
    }

    private fun updateBet() {
        binding.betText2.text = betAmount.toString()
    }

    private fun spinReels() {
        val random = Random()
        for (i in 0 until binding.gridLayout.childCount) {
            val imageView = binding.gridLayout.getChildAt(i) as ImageView
            // nextInt(5) yields 0 to 4, so the case is 1 to 5, and each of the five symbols has an
            // equal chance.
            val randomDrawableResId = when (random.nextInt(5) + 1) {
                1 -> R.drawable.cascade_comp_1
                2 -> R.drawable.cascade_comp_3
                3 -> R.drawable.cascade_comp_4
                4 -> R.drawable.cascade_comp_5
                else -> R.drawable.cascade_comp_6
            }
            // Сохраняем идентификатор ресурса в тег
            imageView.tag = randomDrawableResId
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), randomDrawableResId))
        }
    }

    private fun checkForWin(): Int {
        // Списки для проверки каждой из 5 линий
        val lines = listOf(
            listOf(Pair(0, 0), Pair(0, 1), Pair(0, 2), Pair(0, 3), Pair(0, 4)), // Первая линия
            listOf(Pair(1, 0), Pair(1, 1), Pair(1, 2), Pair(1, 3), Pair(1, 4)), // Вторая линия
            listOf(Pair(2, 0), Pair(2, 1), Pair(2, 2), Pair(2, 3), Pair(2, 4)), // Третья линия
            listOf(Pair(0, 0), Pair(1, 1), Pair(2, 2), Pair(1, 3), Pair(0, 4)), // Линия 4
            listOf(Pair(2, 0), Pair(1, 1), Pair(0, 2), Pair(1, 3), Pair(2, 4))  // Линия 5
        )

        // Проверка выигрышной комбинации на каждой линии
        for (line in lines) {
            // Each line is read left to right and counts only the unbroken run that matches its
            // first cell.
            val firstItem = getImageViewAtPosition(line[0].first, line[0].second)
            val firstDrawableResId = getDrawableIdFromImageView(firstItem)
            var sameSymbolsCount = 1

            for (i in 1 until line.size) {
                val currentItem = getImageViewAtPosition(line[i].first, line[i].second)
                val currentDrawableResId = getDrawableIdFromImageView(currentItem)

                if (currentDrawableResId == firstDrawableResId) {
                    sameSymbolsCount++
                } else {
                    break
                }
            }

            // Проверяем, есть ли выигрышная комбинация
            if (sameSymbolsCount in 3..winMultiplier.size + 1) {
                // The first paying line decides the result, so later lines are not checked and
                // wins on several lines are not summed.
                return winMultiplier[sameSymbolsCount - 2]
            }
        }
        return 0
    }

    private fun getDrawableIdFromImageView(imageView: ImageView): Int? {
        return imageView.tag as? Int
    }

    private fun getImageViewAtPosition(row: Int, column: Int): ImageView {
        // Row-major index, e.g. row 1, column 3 in a 5-column grid is child 8.
        val index = row * binding.gridLayout.columnCount + column // Индекс ячейки по строке и столбцу
        return binding.gridLayout.getChildAt(index) as ImageView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be collected while the fragment instance
        // lives on.
        _binding = null
    }
}

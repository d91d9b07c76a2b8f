package com.syroro.amunra

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Welcome screen that is automatically replaced by the following screen after a short delay:
 * the WebView screen if there is internet access, otherwise the main game.
 */
class WelcomeScreenActivity : AppCompatActivity() {

    private lateinit var firstImage: ImageView
    private lateinit var alternatingBlinkAnimation: Animation

    private val mainHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_screen)

        firstImage = findViewById(R.id.image1)
        alternatingBlinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        initiateBlinkingSequence()
    }

    /**
     * This method checks the internet connection.
     */
    private fun isInternetConnectionAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The method for starting the blinking animation after a couple of seconds has passed.
     */
    private fun initiateBlinkingSequence() {

        // Defining a Runnable to encapsulate the logic for starting the alternating blink animation.
        val startAlternatingBlink = Runnable {

            // Starting the alternating blink animation for the first image
            firstImage.startAnimation(alternatingBlinkAnimation)

            // Then we perform either action 1 or action 2
            // based on the availability of internet connection.
            if (isInternetConnectionAvailable()) {
                launchActivity(WebActivity::class.java) // Perform action 1 if internet is available
            } else {
                launchActivity(ActivityGame::class.java) // Perform action 2 if internet is not available
            }
        }

        // Scheduling the startAlternatingBlink Runnable to execute after a specified delay of 2000 millis.
        mainHandler.postDelayed(startAlternatingBlink, 2000)
    }

    /**
     * We use 2 activities:
     * 1. WebActivity - to load WebView if there's internet
     * 2. ActivityGame - to load the game otherwise
     */
    private fun launchActivity(targetActivity: Class<*>) {
        val intent = Intent(this, targetActivity)
        startActivity(intent)
        finish()
    }

    /**
     * We need to cancel the handler if the activity is being destroyed.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

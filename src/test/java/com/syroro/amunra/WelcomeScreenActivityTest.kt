/*
 * Runs the splash with and without an internet-capable network and checks that it opens
 * WebActivity when online and ActivityGame when offline, two seconds after it starts and not
 * earlier.
 */
package com.syroro.amunra

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class WelcomeScreenActivityTest {

    /** Runs the splash for two seconds and returns the activity it opened. */
    private fun afterSplash(internet: Boolean): Intent {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)
        // Online marks the active network as offering internet; offline removes the active network
        // entirely.
        if (internet) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        } else {
            shadowOf(connectivity).setActiveNetworkInfo(null)
        }
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()

        // At 1999 ms after the start, no activity may have been started yet, so opening too early
        // fails here.
        idleUntil(start + 1999)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        idle(1)
        // At 2000 ms the image still carries its animation while the splash is finishing.
        assertNotNull(splash.findViewById<ImageView>(R.id.image1).animation)
        assertTrue(splash.isFinishing)
        // Consumes the started intent, leaving its target class for the caller to check.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withInternetTheSplashOpensTheWebPage() {
        assertEquals(WebActivity::class.java.name, afterSplash(internet = true).component?.className)
    }

    @Test
    fun offlineTheSplashOpensTheGame() {
        assertEquals(ActivityGame::class.java.name, afterSplash(internet = false).component?.className)
    }
}

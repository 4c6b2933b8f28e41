/*
 * Checks throttleClick: of two clicks back to back only the first reaches the listener, and after
 * the main looper's clock moves 500 ms a third click gets through.
 */
package com.ks.freecoupon.common.util

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickExtTest {
    @Test
    fun throttledClicksPassOnlyOneClickPerInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<View>()
        view.throttleClick { clicked.add(it) }

        view.performClick()
        view.performClick()
        assertEquals(listOf(view), clicked)

        // Moving the paused looper clock by 500 ms is what this test treats as one full throttle
        // interval; without it the third click would count as too soon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, clicked.size)
    }
}

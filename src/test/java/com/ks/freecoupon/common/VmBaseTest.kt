/*
 * Checks VmBase.launch. While the block is suspended in delay, loading is true and error is null.
 * Once the main looper's clock has moved 100 ms, the thrown IOException lands in error and loading
 * turns false.
 */
package com.ks.freecoupon.common

import android.os.Looper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VmBaseTest {
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun launchShowsLoadingWhileWorkingAndPostsFailuresToError() {
        val vm = VmBase()
        vm.launch {
            delay(100)
            throw IOException("网络错误")
        }
        assertEquals(true, vm.loading.value)
        assertNull(vm.error.value)

        // The checks above rely on the block still being suspended; moving the looper clock by
        // exactly the delay lets it resume and throw.
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("网络错误", vm.error.value?.message)
        assertEquals(false, vm.loading.value)
    }
}

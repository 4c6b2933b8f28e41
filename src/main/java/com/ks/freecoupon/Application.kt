package com.ks.freecoupon

import android.content.Context
import com.ks.freecoupon.ad.ksad.AdSdkInitializer
import com.ks.freecoupon.ad.ksad.ProcessUtil
import com.ks.freecoupon.ad.ttad.TTAdManagerHolder

/**
 * The app's process-wide context; starts the SDKs the code uses.
 */
class Application : android.app.Application() {

    companion object {
        lateinit var instance: Application
            private set

        fun getContext(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The ad SDKs run in the main process only.
        if (ProcessUtil.getCurrentProcessName(this) == packageName) {
            AdSdkInitializer.init(this)
            TTAdManagerHolder.init(this)
        }
    }
}

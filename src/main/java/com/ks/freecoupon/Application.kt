package com.ks.freecoupon

import android.content.Context
import com.ks.freecoupon.ad.ksad.AdSdkInitializer
import com.ks.freecoupon.ad.ksad.ProcessUtil
import com.ks.freecoupon.ad.ttad.TTAdManagerHolder
import com.ks.freecoupon.module.bean.GiftGoodsList
import com.ks.freecoupon.utils.OkHttpNetwork
import com.squareup.picasso.Picasso
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate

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
        MMKV.initialize(this)
        // Pictures go through one Picasso for the process; a host that creates the Application again keeps it.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
        // Update checks post the API's app.version through OkHttpNetwork (MActivity runs one at start).
        XUpdate.get().isGet(false).param("method", "app.version").setIUpdateHttpService(OkHttpNetwork()).init(this)
        // The lottery reads its eight prizes from here.
        GiftGoodsList.getInstance().load(this)
        // The ad SDKs run in the main process only.
        if (ProcessUtil.getCurrentProcessName(this) == packageName) {
            AdSdkInitializer.init(this)
            TTAdManagerHolder.init(this)
        }
    }
}

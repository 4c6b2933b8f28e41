/*
 * Shows three screens as fragments stacked in one container, with exactly one visible at a time,
 * and switches them as the tabs change. Before inflating the layout it caches the last known
 * position in CacheStore for the nearby lists; if location permission is missing it asks and tries
 * again once it is granted. Tab positions follow the order of tabs, so a tab's position is also
 * its fragment's index.
 */
package com.ks.freecoupon.main

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ks.freecoupon.BaseActivity
import com.ks.freecoupon.R
import com.ks.freecoupon.main.ui.mine.MineFragment
import com.ks.freecoupon.module.view.coupon.fragment.CouponFragment
import com.ks.freecoupon.module.view.entity.fragment.EntityFragment
import com.ks.freecoupon.utils.CacheStore
import com.xuexiang.xupdate.XUpdate

/**
 * The launcher: the coupon tabs, the free goods and "mine", one tab each. Stores the device's
 * position for the nearby lists first.
 */
class MActivity : BaseActivity() {

    /** Each tab's title and the fragment it shows. */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_coupon to { CouponFragment() },
        R.string.tab_free_goods to { EntityFragment() },
        R.string.tab_mine to { MineFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storePosition()
        setContentView(R.layout.activity_main)
        // After a restart the fragment manager brings the fragments back itself, in the same order.
        val fragments = if (savedInstanceState != null) supportFragmentManager.fragments else {
            // On a fresh start each factory is called once and every fragment is added hidden.
            // commitNow attaches them before any tab can ask to show one.
            tabs.map { it.second() }.also { list ->
                supportFragmentManager.beginTransaction().apply { list.forEach { add(R.id.container, it).hide(it) } }.commitNow()
            }
        }
        val tabLayout = findViewById<TabLayout>(R.id.tabs)!!
        // The listener must be registered before addTab runs. Adding the first tab to an empty
        // TabLayout selects it, and that selection is what shows fragment 0.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction().show(fragments[tab.position]).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction().hide(fragments[tab.position]).commit()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.first)) }
        // The update check runs on every creation, restarts included.
        XUpdate.newBuild(this).updateUrl(getString(R.string.http_url)).update()
    }

    /** The last known position (network, else GPS) as latitude/longitude; asks for the permission first. */
    private fun storePosition() {
        // With no permission nothing is cached now. onRequestPermissionsResult calls this again
        // after a grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
            return
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // getLastKnownLocation only reads a fix the system already has. If neither provider has
        // one, nothing is written and any position cached earlier stays.
        val location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        CacheStore.putValue(this, "latitude", location.latitude.toString())
        CacheStore.putValue(this, "longitude", location.longitude.toString())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result decides, which is the fine-location one, and the request code is
        // not checked.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) storePosition()
    }
}

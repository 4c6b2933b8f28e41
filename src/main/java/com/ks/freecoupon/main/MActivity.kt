package com.ks.freecoupon.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ks.freecoupon.BaseActivity
import com.ks.freecoupon.R
import com.ks.freecoupon.main.ui.mine.MineFragment
import com.ks.freecoupon.module.view.coupon.fragment.CouponFragment
import com.ks.freecoupon.module.view.entity.fragment.EntityFragment
import com.xuexiang.xupdate.XUpdate

/**
 * The launcher: the coupon tabs, the free goods and "mine", one tab each.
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
        setContentView(R.layout.activity_main)
        // After a restart the fragment manager brings the fragments back itself, in the same order.
        val fragments = if (savedInstanceState != null) supportFragmentManager.fragments else {
            tabs.map { it.second() }.also { list ->
                supportFragmentManager.beginTransaction().apply { list.forEach { add(R.id.container, it).hide(it) } }.commitNow()
            }
        }
        val tabLayout = findViewById<TabLayout>(R.id.tabs)!!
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
        XUpdate.newBuild(this).updateUrl(getString(R.string.http_url)).update()
    }
}

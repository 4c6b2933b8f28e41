/*
 * Builds a ViewPager2 with one page per entry of the shopsell_categories string array and links it
 * to a tab strip whose titles come from the same array. The two overrides tell ActivityBase which
 * layout and which VM class to use.
 */
package com.ks.freecoupon.shopsell

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ks.freecoupon.R
import com.ks.freecoupon.common.ActivityBase
import com.ks.freecoupon.databinding.ActivityShopsellBinding

/**
 * Shop offers: one tab per category, each page a ShopsellFragment of that category's offers.
 */
class ShopsellActivity : ActivityBase<VM, ActivityShopsellBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_shopsell

    override val vmClass: Class<VM>
        get() = VM::class.java

    override fun initView() {
        val categories = resources.getStringArray(R.array.shopsell_categories)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size
            // A page receives only its index, so the order of the array decides which category
            // each page stands for.
            override fun createFragment(position: Int): Fragment = ShopsellFragment(position)
        }
        // attach() must come after the adapter is set, because the mediator reads the adapter's
        // item count to build the tabs.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = categories[position]
        }.attach()
    }
}

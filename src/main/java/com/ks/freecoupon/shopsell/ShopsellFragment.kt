/*
 * Shows one category of shop-sell items in a two-column grid, filled through a pull-to-refresh
 * layout. onBindingReady sets up the list and the refresh callback. That callback asks VM for the
 * layout's current page, using coordinates from shared preferences. onLazyLoad starts the first
 * refresh, and observeViewModel adds each list VM publishes to the layout. Tapping an item opens
 * ShopsellDetailsActivity with the item as the "data" extra.
 */
package com.ks.freecoupon.shopsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ks.freecoupon.R
import com.ks.freecoupon.common.FragmentBase
import com.ks.freecoupon.databinding.FragmentShopsellListBinding
import com.ks.freecoupon.utils.CacheStore

/**
 * position is used as the category: VM sends cate_id as position + 1, so position 0 requests
 * category 1.
 */
class ShopsellFragment() : FragmentBase<VM, FragmentShopsellListBinding>() {

    // Kept in the arguments, so a fragment that the system re-creates keeps its category.
    constructor(position: Int) : this() {
        // The getter below reads the same key, so both must change together; a missing key makes
        // getInt return 0, which is category 1.
        arguments = Bundle().apply { putInt("postion", position) }
    }

    private val position: Int
        get() = requireArguments().getInt("postion")

    override val vmClass: Class<VM>
        get() = VM::class.java

    override val layoutId: Int
        get() = R.layout.fragment_shopsell_list

    override fun onBindingReady() {
        super.onBindingReady()

        binding.rv.grid(2).divider {
            setDivider(5, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ShopsellBean> { R.layout.shopsell_item_big }
            onClick(R.id.layout) {
                // The model is read as Parcelable so it can go into the intent extra, so
                // ShopsellBean must be Parcelable or this cast fails.
                val item = getModel<Parcelable>()
                val context = requireContext()
                val intent = Intent(context, ShopsellDetailsActivity::class.java)
                intent.putExtra("data", item)
                context.startActivity(intent)
            }
        }
        // Read once here and captured by the refresh lambda; VM looks up the stored coordinates
        // again on every refresh.
        val sp = requireActivity().getSharedPreferences(CacheStore.PREF_NAME, Context.MODE_PRIVATE)

        // 下拉刷新
        binding.refreshLayout.onRefresh {
            // index is the refresh layout's current page and is sent as the page parameter.
            vm.loadData(position, sp, index)
        }
    }

    override fun onLazyLoad() {
        binding.refreshLayout.refresh()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        vm.list.observe(this, Observer {
            // The lambda tells the layout whether more pages may follow, so an empty response
            // stops further loading.
            binding.refreshLayout.addData(it) { it.isNotEmpty() }
        })
    }
}

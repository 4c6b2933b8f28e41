/*
 * Data-binding adapter for the layout attribute "shopsells". It fills a RecyclerView through BRV,
 * with a divider, one item layout per ShopsellBean and a row click.
 */
package com.ks.freecoupon.shopsell

import android.content.Intent
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.ks.freecoupon.R

object ShopsellAdapter {

    @JvmStatic
    @BindingAdapter("shopsells")
    fun bindShopsells(rv: RecyclerView, list: List<ShopsellBean>) {
        rv.divider {
            setDivider(5, true)
        }.setup {
            addType<ShopsellBean> {
                R.layout.shopsell_item
            }
            // Every row opens ShopsellActivity with no extras, whichever item is tapped.
            onClick(R.id.layout) {
                rv.context.startActivity(Intent(rv.context, ShopsellActivity::class.java))
            }
        }.models = list
    }
}

/*
 * Hands the Parcelable "data" extra straight to the layout's binding, which draws the offer;
 * without the extra, the binding gets null.
 */
package com.ks.freecoupon.shopsell

import com.ks.freecoupon.R
import com.ks.freecoupon.common.ActivityBase
import com.ks.freecoupon.databinding.ShopsellDetailsBinding

/**
 * One shop offer, passed as the Parcelable extra "data".
 */
class ShopsellDetailsActivity : ActivityBase<VM, ShopsellDetailsBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_shopsell_details

    override val vmClass: Class<VM>
        get() = VM::class.java

    override fun initView() {
        binding.bean = intent.getParcelableExtra("data")
    }
}

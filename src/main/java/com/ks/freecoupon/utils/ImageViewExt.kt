/*
 * Loads a path into an ImageView with Picasso; a null or empty path, or a failed load, shows the
 * empty_img drawable.
 */
package com.ks.freecoupon.utils

import android.widget.ImageView
import com.ks.freecoupon.R
import com.squareup.picasso.Picasso

fun ImageView.setPath(path: String?) {
    val request =
        if(path.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.empty_img)
        } else {
            Picasso.get().load(path).error(R.drawable.empty_img)
        }
    request.into(this)

}

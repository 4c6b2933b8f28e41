/*
 * Posts a category, page and location request to apiBase and publishes the parsed items in list,
 * which ShopsellFragment observes and adds to its grid.
 */
package com.ks.freecoupon.shopsell

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.ks.freecoupon.common.VmBase
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class VM : VmBase() {

    val list = MutableLiveData<List<ShopsellBean>>()

    fun loadData(position: Int, sp: SharedPreferences, page: Int) {
        // Coordinates that were never stored are sent as "0".
        var latitude = sp.getString("latitude", "0")
        var longitude = sp.getString("longitude", "0")

        launch {
            list.value = RxHttp.postForm(apiBase).add("method", "shopsell.selllist").add("cate_id", position + 1).add("page", page)
                .add("lat", latitude).add("lng", longitude).add("radius", 5000).toParser(ShopsellListType()).await()
        }
    }
}

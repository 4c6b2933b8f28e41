/*
 * Binds BaseHttpParser to List<ShopsellBean> for VM's list request.
 */
package com.ks.freecoupon.shopsell

import com.ks.freecoupon.common.http.BaseHttpParser

class ShopsellListType : BaseHttpParser<List<ShopsellBean>>() {}

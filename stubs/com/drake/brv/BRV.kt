// Stand-in for com.drake.brv.BRV (BRV, not served). modelId is the data-binding variable each row's
// model is set to; it starts at the app's BR.m (1), which the app's start-up would assign.
package com.drake.brv

object BRV {
    @JvmStatic
    var modelId: Int = 1
}

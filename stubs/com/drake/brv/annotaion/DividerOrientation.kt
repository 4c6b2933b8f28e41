// Stand-in for com.drake.brv.annotaion.DividerOrientation (BRV, not served; the package really is
// spelled "annotaion").
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}

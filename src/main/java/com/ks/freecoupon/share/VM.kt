/*
 * Adds nothing to VmBase; it gives the share package a VM type of its own.
 */
package com.ks.freecoupon.share

import com.ks.freecoupon.common.VmBase

class VM : VmBase()

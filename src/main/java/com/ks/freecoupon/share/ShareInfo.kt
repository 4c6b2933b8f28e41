package com.ks.freecoupon.share

import android.os.Parcel
import android.os.Parcelable

/**
 * What a share QR carries: the share page's address and the sharer's invite code.
 */
class ShareInfo(val url: String?, val code: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(code)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(source: Parcel) = ShareInfo(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<ShareInfo>(size)
    }
}

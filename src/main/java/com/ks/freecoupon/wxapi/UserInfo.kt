/*
 * Holds a login's token and profile fields as nullable strings and passes them between components
 * as a Parcelable.
 */
package com.ks.freecoupon.wxapi

import android.os.Parcel
import android.os.Parcelable

/**
 * The user a WeChat login gives, with the session token.
 */
class UserInfo(
    var token: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var mobile: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: token, nickname, avatar, mobile. Changing one order
     * without the other makes the fields arrive swapped.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(mobile)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel) = UserInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
    }
}

/*
 * Carries a share offer's name, image and five counters between activities as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same order of the seven fields, two
 * strings then five ints, because a Parcel stores no field names; reordering one side alone makes
 * values arrive in the wrong fields. Outside the parcel, the fields can only be set reflectively,
 * since there are no setters.
 */
package com.ks.freecoupon.share;

import android.os.Parcel;
import android.os.Parcelable;

/** A share offer with its counts; passed to ShareQrActivity as the extra "data1". */
public class ShareDataDetails implements Parcelable {
    private String name;
    private String img;
    private int shear_count_left;
    private int left_day;
    private int one_times;
    private int sheared_count;
    private int sheared_point;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getShear_count_left() {
        return shear_count_left;
    }

    public int getLeft_day() {
        return left_day;
    }

    public int getOne_times() {
        return one_times;
    }

    public int getSheared_count() {
        return sheared_count;
    }

    public int getSheared_point() {
        return sheared_point;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry a null name or img through unchanged.
        dest.writeString(name);
        dest.writeString(img);
        dest.writeInt(shear_count_left);
        dest.writeInt(left_day);
        dest.writeInt(one_times);
        dest.writeInt(sheared_count);
        dest.writeInt(sheared_point);
    }

    public static final Creator<ShareDataDetails> CREATOR = new Creator<ShareDataDetails>() {
        @Override
        public ShareDataDetails createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and assigns the private fields directly,
            // which the nested Creator may do; the reads follow writeToParcel's order exactly.
            ShareDataDetails d = new ShareDataDetails();
            d.name = in.readString();
            d.img = in.readString();
            d.shear_count_left = in.readInt();
            d.left_day = in.readInt();
            d.one_times = in.readInt();
            d.sheared_count = in.readInt();
            d.sheared_point = in.readInt();
            return d;
        }

        @Override
        public ShareDataDetails[] newArray(int size) {
            return new ShareDataDetails[size];
        }
    };
}

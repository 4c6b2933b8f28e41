/*
 * A shop offer parsed from the server and passed between screens as a Parcelable. writeToParcel's
 * array literal fixes the order of the eight strings, and createFromParcel must read them in that
 * same order, or the values land in the wrong fields. time_range joins the start and end times for
 * display.
 */
package com.ks.freecoupon.shopsell;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A shop offer of shopsell.selllist; passed to ShopsellDetailsActivity as the extra "data". */
public class ShopsellBean implements Parcelable {
    private String id;
    private String name;
    private String img;
    private String price;
    /**
     * The JSON key is sell_price; Gson maps it to this camel-case field.
     */
    @SerializedName("sell_price")
    private String sellPrice;
    private String address;
    private String stime;
    private String etime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A null part prints as "null": a stime of "10:00" with no etime gives "10:00 - null".
     */
    public String time_range() {
        return stime + " - " + etime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element may be null; writeString stores null and readString returns it as null.
        for (String s : new String[]{id, name, img, price, sellPrice, address, stime, etime}) {
            dest.writeString(s);
        }
    }

    public static final Creator<ShopsellBean> CREATOR = new Creator<ShopsellBean>() {
        @Override
        public ShopsellBean createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and sets the private fields in the same
            // order as the array above.
            ShopsellBean b = new ShopsellBean();
            b.id = in.readString();
            b.name = in.readString();
            b.img = in.readString();
            b.price = in.readString();
            b.sellPrice = in.readString();
            b.address = in.readString();
            b.stime = in.readString();
            b.etime = in.readString();
            return b;
        }

        @Override
        public ShopsellBean[] newArray(int size) {
            return new ShopsellBean[size];
        }
    };
}

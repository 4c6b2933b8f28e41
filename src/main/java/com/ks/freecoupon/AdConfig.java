/*
 * Static ad settings: a reassignable placement id and a fixed custom-view button key.
 */
package com.ks.freecoupon;

public class AdConfig {
    public static String adPlacementId =

           "YOUR_AD_PLACEMENT_ID";



    public static final String customViewButtonKey = "button_bind_to_custom_view";
}

/*
 * Callback type that receives the clicked View.
 */
package com.ks.freecoupon.utils;

import android.view.View;

public interface ViewClickListener {
	void onViewClick(View view);
}

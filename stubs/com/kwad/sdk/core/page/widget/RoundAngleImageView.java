// Stand-in for com.kwad.sdk.core.page.widget.RoundAngleImageView (Kuaishou ad SDK widget, not
// served), which the app's layouts reuse: a plain image view.
package com.kwad.sdk.core.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundAngleImageView extends ImageView {
    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

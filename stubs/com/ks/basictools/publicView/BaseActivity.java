// Stand-in for the in-house "basictools" library's base activity
// (com.ks.basictools.publicView.BaseActivity): puts a title bar above the content view, with a
// back button, a title and a text on the right.
package com.ks.basictools.publicView;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected TextView tvBack;
    protected TextView tvTitle;
    protected TextView tvRight;
    private FrameLayout titleBar;

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, new FrameLayout(this), false));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new FrameLayout(this);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.GONE);
        tvBack = text("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        tvBack.setOnClickListener(v -> onBackPressed());
        tvTitle = text("", Gravity.CENTER);
        tvRight = text("", Gravity.END | Gravity.CENTER_VERTICAL);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }

    private TextView text(String value, int gravity) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** Shows the title bar: the back button when showBack, the title, and rightText at the right. */
    public void setTitleBar(Boolean showBack, String title, String rightText) {
        titleBar.setVisibility(View.VISIBLE);
        tvBack.setVisibility(Boolean.TRUE.equals(showBack) ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        tvRight.setText(rightText);
    }

    /** As setTitleBar, with the right text in rightColor ("#RRGGBB"; empty keeps black). */
    public void setTitleBarWithRight(Boolean showBack, String title, String rightText, String rightColor) {
        setTitleBar(showBack, title, rightText);
        if (!TextUtils.isEmpty(rightColor)) {
            tvRight.setTextColor(Color.parseColor(rightColor));
        }
    }
}

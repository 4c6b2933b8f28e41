// Stand-in for the in-house library's base activity (lib.base.core.ui.BaseAppActivity).
package lib.base.core.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppActivity extends AppCompatActivity {
}

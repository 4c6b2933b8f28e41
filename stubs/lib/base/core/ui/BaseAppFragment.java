// Stand-in for the in-house library's base fragment (lib.base.core.ui.BaseAppFragment): init() runs
// once the fragment's view is created.
package lib.base.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseAppFragment extends Fragment {
    protected abstract void init();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}

// Stand-in for LoadSir's Callback (not served): one state view (loading, empty, error) that a LoadService shows in place of its target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state's view. */
    public abstract int onCreateView();

    /** Called on a tap on this state's view; true consumes it, false hands it to the OnReloadListener. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** Whether the target view stays visible under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }
}

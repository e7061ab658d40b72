// Stand-in for the ADroi ad SDK's NativeSelfRenderAdContainer (not served): the FrameLayout root of a self-rendered ad item.
package com.adroi.polyunion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeSelfRenderAdContainer extends FrameLayout {
    public NativeSelfRenderAdContainer(Context context) {
        super(context);
    }

    public NativeSelfRenderAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for SVGAPlayer's SVGAImageView (not served): plays no SVGA file; runs its drawable's own animation, if any, while started.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }

    public void stopAnimation() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).stop();
    }
}

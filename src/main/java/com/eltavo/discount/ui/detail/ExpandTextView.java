package com.eltavo.discount.ui.detail;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that collapses to a maximum number of lines, followed by an expand text when it is cut there (or a collapse text).
 * A tap on that text reports to the callback given with the content; the owner answers with setChanged.
 */
public class ExpandTextView extends LinearLayout {
    private final TextView contentView;
    private final TextView toggleView;
    private int maxLineCount = 3;
    private CharSequence expandText = "";
    private CharSequence collapseText = "";
    private boolean collapseEnable = true;
    private int expandImg;
    private boolean expanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        toggleView = new TextView(context);
        addView(contentView);
        addView(toggleView);
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
        render();
    }

    public void setExpandText(CharSequence expandText) {
        this.expandText = expandText;
        render();
    }

    public void setCollapseText(CharSequence collapseText) {
        this.collapseText = collapseText;
        render();
    }

    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnable = collapseEnable;
        render();
    }

    public void setUnderlineEnable(boolean underlineEnable) {
        int flags = toggleView.getPaintFlags();
        toggleView.setPaintFlags(underlineEnable ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setMarginEndPX(int marginEnd) {
        contentView.setPaddingRelative(0, 0, marginEnd, 0);
    }

    public void setExpandImg(int expandImg) {
        this.expandImg = expandImg;
        render();
    }

    public void setExpandTextColor(int color) {
        toggleView.setTextColor(color);
    }

    public void setContent(CharSequence content, boolean expanded, DetailCallbacks callbacks) {
        contentView.setText(content);
        toggleView.setOnClickListener(callbacks == null ? null : (View v) -> callbacks.showLoading());
        setChanged(expanded);
    }

    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        render();
    }

    private void render() {
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLineCount);
        toggleView.setText(expanded ? collapseText : expandText);
        toggleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, expanded ? 0 : expandImg, 0);
        requestLayout();
    }

    /** The expand text shows only under a content cut at its maximum lines, once the content is measured. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = contentView.getLayout();
        boolean cut = layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        int shown = (expanded ? collapseEnable && collapseText.length() > 0 : cut) ? VISIBLE : GONE;
        if (toggleView.getVisibility() != shown) {
            toggleView.setVisibility(shown);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

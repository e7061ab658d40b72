package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 能够不随着字体大小变化
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    public int bgColor;
    public int textColor;
    public int padding;
    public int cornerRadius;
    public int textSize;

    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public float originalDescent = 0;
    public float scaledDescent = 0;

    public RoundedBackgroundSpan() {
        super();
    }

    public RoundedBackgroundSpan(int bgColor, int textColor, int padding, int cornerRadius, int textSize) {
        super();

        this.bgColor = bgColor;
        this.textColor = textColor;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.textSize = textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        paint.getFontMetricsInt();


        int color = paint.getColor();
        paint.setColor(bgColor);

        float txtSize = paint.getTextSize();

        originalDescent = paint.descent();

        paint.setTextSize(textSize);

        scaledDescent = paint.descent();

        paint.getFontMetrics(fontMetrics);

        float outer = (txtSize - textSize) / 2;

        RectF rect = new RectF(x, top + outer, x + (int) paint.measureText(text, start, end) + (padding * 2), bottom - outer);

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);

        Paint.Align originalAlign = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.CENTER);

        x += ((int) paint.measureText(text, start, end) + padding * 2) / 2;
        float textY = (bottom + top) / 2;
        textY -= (fontMetrics.bottom + fontMetrics.top) / 2;

        canvas.drawText(text, start, end, x, textY, paint);

        paint.setTextAlign(originalAlign);
        paint.setColor(color);
        paint.setTextSize(txtSize);
    }

    public void update(int bgColor, int textColor, int padding, int cornerRadius, int textSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float txtSize = paint.getTextSize();
        paint.setTextSize(textSize);
        int pad = (int)paint.measureText(text, start, end);
        int p = pad + padding + padding * 2;
        paint.setTextSize(txtSize);
        return p;
    }

}

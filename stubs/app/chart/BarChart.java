package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in of a chart library's bar chart (MPAndroidChart's, which no registry serves): a bar for each value, with the
 * label that its formatter gives the bar's index drawn under it.
 */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] values = new float[0];
    private LabelFormatter formatter;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValues(float... values) {
        this.values = values;
        invalidate();
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /** The label under the bar of this index. */
    public String getLabel(int index) {
        return formatter == null ? String.valueOf(index) : formatter.format(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 1, width = getWidth() / (float) Math.max(1, values.length), bottom = getHeight() - paint.getTextSize() * 2;
        for (float v : values) max = Math.max(max, v);
        for (int i = 0; i < values.length; i++) {
            paint.setColor(0xFF1A4E8A);
            canvas.drawRect(i * width + width / 4, bottom - bottom * values[i] / max, i * width + width * 3 / 4, bottom, paint);
            paint.setColor(0xFF000000);
            canvas.drawText(getLabel(i), i * width + width / 4, getHeight() - paint.getTextSize() / 2, paint);
        }
    }
}

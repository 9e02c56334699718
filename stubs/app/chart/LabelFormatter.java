package app.chart;

/**
 * Stand-in of a chart library's value formatter (MPAndroidChart's, which no registry serves): turns a value of the
 * chart into the label shown for it.
 */
public abstract class LabelFormatter {
    public abstract String format(float value);
}

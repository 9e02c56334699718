package app.function;

/** A function of one value. */
public interface ObjectFunction {
    Object invoke(Object value);
}

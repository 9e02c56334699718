package app.listener;

/** Leaves a screen once its work is done. */
public interface CloseListener {
    void close();
}

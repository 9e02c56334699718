package app.listener;

/** The buttons of an empty or failed screen. */
public interface EmptyStateListener {
    void onDefaultAction();

    void onRetry();

    void onEmptyAction();
}

package app.listeners;

/** A screen that reloads its content when asked. */
public interface RefreshListener {
    void onRefresh();

    /** Asked to refresh its view; by default it reloads its content. */
    default void onRefreshRequested() {
        onRefresh();
    }
}

package app.listeners;

/** Told when its screen's content should be loaded anew. */
public interface RefreshListener {
    void onRefresh();
}

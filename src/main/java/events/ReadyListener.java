package events;

/** Told when a player is ready: its loading indicator goes and its controls show. */
public interface ReadyListener {
    void updateBindingVisibility();
}

package listener;

/** The request form's screen, as its view model is handed it. */
public interface RequestFormContract {
    /** The server's answer to a request: whether it took it, and its message (null: it couldn't be asked). */
    void onRequestPosted(boolean posted, String message);
}

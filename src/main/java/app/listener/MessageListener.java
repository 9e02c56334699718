package app.listener;

/** Shows a message of the server to the user. */
public interface MessageListener {
    void showMessage(String message);
}

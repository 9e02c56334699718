package app.entity;

/** A notification that the app received and stored: its title, message and time. */
public class NotificationEntity {
    private String title;
    private String message;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return title + ": " + message + " (" + time + ")";
    }
}

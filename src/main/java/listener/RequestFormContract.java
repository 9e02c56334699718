package listener;

/** The request form's screen, as its view model is handed it. */
public interface RequestFormContract {
}

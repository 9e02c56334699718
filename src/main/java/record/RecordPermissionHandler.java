package record;

/** Asked before a voice message is recorded: true if the app may record now (else it asks the user). */
public interface RecordPermissionHandler {
    boolean requestRecordAudioPermission();
}

package app.callback;

import java.util.List;

/** Gets the records that a screen asked the server for (none when the request failed). */
public interface RecordsListener<T> {
    void onRecords(List<T> records);
}

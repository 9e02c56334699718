package app.callback;

import androidx.core.view.inputmethod.InputConnectionCompat;

/** Takes content (an image, a GIF) that the keyboard commits into a view. */
public interface ResultDecoder extends InputConnectionCompat.OnCommitContentListener {
}

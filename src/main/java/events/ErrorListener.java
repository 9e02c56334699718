package events;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/** Told when the PDF view fails to load its document. */
public interface ErrorListener extends OnErrorListener {
}

/*
 * Counts page objects in the file's text and draws nothing, unlike the library, which renders
 * pages; load here calls its listeners before returning.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import android.net.Uri;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the unserved library android-pdf-viewer (com.github.barteksc):
 * a plain RelativeLayout that layouts can hold. It draws nothing: loading a file keeps the file and counts its
 * pages (its /Type /Page objects), then tells the load listener; a document (Uri) that can't be read is told to the
 * error listener.
 */
public class PDFView extends RelativeLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private File file;
    private int pageCount;

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public Configurator fromUri(Uri uri) {
        Configurator configurator = new Configurator(null);
        configurator.uri = uri;
        return configurator;
    }

    public Uri getUri() {
        return uri;
    }

    private Uri uri;

    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File source;
        private OnLoadCompleteListener onLoad;
        private boolean annotationRendering;
        private Uri uri;
        private OnErrorListener onError;

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            // Kept but never read, so no annotations are drawn whichever way it is set.
            annotationRendering = enable;
            return this;
        }

        public void load() {
            int pages = 0;
            if (uri != null) {
                try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContext().getContentResolver().openInputStream(uri)) {
                    Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                    while (m.find()) pages++;
                } catch (Exception e) {
                    if (onError != null) onError.onError(e);
                    return;
                }
                PDFView.this.uri = uri;
                pageCount = pages;
                if (onLoad != null) onLoad.loadComplete(pages);
                return;
            }
            // A file that can't be read still reaches onLoad with 0 pages, where the library
            // reports the failure to onError.
            try (DataInputStream in = new DataInputStream(new FileInputStream(source))) {
                byte[] bytes = new byte[(int) source.length()];
                in.readFully(bytes);
                Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
                while (m.find()) pages++;
            } catch (IOException e) {
                // an unreadable file has no pages
            }
            file = source;
            pageCount = pages;
            if (onLoad != null) onLoad.loadComplete(pages);
        }
    }
}

package app.listeners;

import java.util.List;

/** Gets the stream links of a video's source. */
public interface HlsLinksCallback {
    void onHlsLinks(List<String> links);
}

/*
 * Inflates fragment_doubt without a parent and resolves, once, every view the doubt screen uses
 * into final fields. Most are plain View, so callers can only show, hide or click them without a
 * cast. doubtImage and editText keep their widget types for image and text access.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qjdpzu.vfgxpt.R;

/** The views of fragment_doubt: one doubt, and the form to ask one with a photo or audio. */
public class DoubtBinding {
    public final View root, progressBar, contentLayout, collapsedLayout, expandedLayout, audioLayout;
    public final View askDoubt, quickCamera, camera, postDoubt, clearAudio;
    public final ImageView doubtImage;
    public final EditText editText;

    private DoubtBinding(View root) {
        this.root = root;
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        collapsedLayout = root.findViewById(R.id.collapsed_layout);
        expandedLayout = root.findViewById(R.id.expanded_layout);
        audioLayout = root.findViewById(R.id.audio_layout);
        askDoubt = root.findViewById(R.id.ask_doubt);
        quickCamera = root.findViewById(R.id.quick_camera);
        camera = root.findViewById(R.id.camera);
        postDoubt = root.findViewById(R.id.post_doubt);
        clearAudio = root.findViewById(R.id.clear_audio);
        doubtImage = root.findViewById(R.id.doubt_image);
        editText = root.findViewById(R.id.edit_text);
    }

    public static DoubtBinding inflate(LayoutInflater inflater) {
        // There is no getRoot here, so callers read the root field directly to attach the inflated
        // view.
        return new DoubtBinding(inflater.inflate(R.layout.fragment_doubt, null, false));
    }
}

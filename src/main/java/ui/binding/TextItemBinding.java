package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of the request form (request_form_fragment). */
public final class TextItemBinding {
    public final ScrollView rootView;
    public final ImageView image;
    public final CircleImageView newImage;
    public final EditText requestFromComment;
    public final EditText requestFromExam;
    public final EditText requestFromSubject;
    public final EditText requestFromTopic;
    public final LinearLayout submitRequest;
    public final LinearLayout uploadImage;

    public TextItemBinding(ScrollView rootView, ImageView image, CircleImageView newImage, EditText requestFromComment,
                           EditText requestFromExam, EditText requestFromSubject, EditText requestFromTopic,
                           LinearLayout submitRequest, LinearLayout uploadImage) {
        this.rootView = rootView;
        this.image = image;
        this.newImage = newImage;
        this.requestFromComment = requestFromComment;
        this.requestFromExam = requestFromExam;
        this.requestFromSubject = requestFromSubject;
        this.requestFromTopic = requestFromTopic;
        this.submitRequest = submitRequest;
        this.uploadImage = uploadImage;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}

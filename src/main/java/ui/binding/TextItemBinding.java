/*
 * Holds either the request form's views or a single title view, chosen by which constructor is
 * called. The nine-argument constructor fills the form fields and leaves textView null. The
 * one-argument constructor fills textView and leaves every form field null. No lookup happens
 * here: callers pass in views they have already found or inflated, and getRoot returns rootView,
 * which is null for a title binding.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of the request form (request_form_fragment), or a screen's title (textView). */
public final class TextItemBinding {
    /**
     * Null for a binding built around a title view, so getRoot() on such a binding returns null
     * and must not be attached.
     */
    public final ScrollView rootView;
    public final ImageView image;
    public final CircleImageView newImage;
    public final EditText requestFromComment;
    public final EditText requestFromExam;
    public final EditText requestFromSubject;
    public final EditText requestFromTopic;
    public final LinearLayout submitRequest;
    public final LinearLayout uploadImage;
    public final TextView textView;

    /**
     * The caller supplies each view; nothing checks them for null here.
     */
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
        // Every final field must be assigned in each constructor, so the form binding sets
        // textView to null explicitly.
        this.textView = null;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /** A screen's title (list_screen); the request form's views stay null. */
    public TextItemBinding(TextView textView) {
        // Each form field is final and must be assigned, so all nine are nulled for a title-only
        // binding.
        this.rootView = null;
        this.image = null;
        this.newImage = null;
        this.requestFromComment = null;
        this.requestFromExam = null;
        this.requestFromSubject = null;
        this.requestFromTopic = null;
        this.submitRequest = null;
        this.uploadImage = null;
        this.textView = textView;
    }
}

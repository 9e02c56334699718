/*
 * Two static factories each inflate one layout and fill a fresh instance by id lookup. inflate
 * fills the doubts-screen group of fields and inflateForm fills the form group, so on any one
 * instance the other group's fields stay null. Both factories set root, which getRoot returns.
 * Aliased fields are assigned from one lookup, so they hold the same view object, and a change
 * made through one name shows through the others.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

/**
 * Views of two screens: the doubts screen (fragment_custom_doubts, from inflate; the question box, the image and the
 * attached audio's row go by two names each: askQuestion = editText = doubtInput, uploadedImage = imageView,
 * audioLayout = attachmentLayout with clearAudio = removeAttachment) and the offline-test form
 * (offline_form, from inflateForm).
 */
public final class FragmentCustomDoubtsBinding {
    /**
     * After inflate these three names point at one EditText; on a binding from inflateForm all
     * three are null.
     */
    public EditText editText, askQuestion, doubtInput;
    public ImageView imageView, uploadedImage;
    /**
     * Set only by inflate; attachmentLayout and audioLayout are one view, as are removeAttachment
     * and clearAudio.
     */
    public View attachmentLayout, removeAttachment, postDoubt, uploadImage, clearAudio, audioLayout, noDataLayout;
    public View teacherLayout, examLayout;
    public TextView doubtsHeading, audioFileName;
    public Spinner teacherSpinner, examSpinner;
    public RecyclerView doubtRecycler;

    // the offline-test form
    public View root;
    /**
     * Set only by inflateForm; on a binding from inflate every one of these stays null.
     */
    public EditText nameInput, mobileInput, confirmMobileInput, emailInput, careOfInput, dobInput, addressInput;
    public EditText examInput, language1Input, language2Input, cityInput, districtInput, tehsilInput, enrolledInput;
    public View tehsilLayout, enrolledLayout, optionGroup, submitButton;

    /**
     * Inflating with a null parent gives the layout root no parent LayoutParams, so its layout_
     * attributes are ignored until the caller adds root to a container.
     */
    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        FragmentCustomDoubtsBinding b = new FragmentCustomDoubtsBinding();
        View root = b.root = inflater.inflate(R.layout.fragment_custom_doubts, null, false);
        // The chained assignment calls findViewById once and stores that single result in all
        // three fields, so they are either all the same view or all null if the id is absent.
        b.editText = b.askQuestion = b.doubtInput = root.findViewById(R.id.ask_question);
        b.imageView = b.uploadedImage = root.findViewById(R.id.uploaded_image);
        b.postDoubt = root.findViewById(R.id.post_doubt);
        b.uploadImage = root.findViewById(R.id.upload_image);
        b.clearAudio = b.removeAttachment = root.findViewById(R.id.clear_audio);
        b.audioLayout = b.attachmentLayout = root.findViewById(R.id.audio_layout);
        b.audioFileName = root.findViewById(R.id.audio_file_name);
        b.noDataLayout = root.findViewById(R.id.no_data_layout);
        b.teacherLayout = root.findViewById(R.id.teacher_layout);
        b.examLayout = root.findViewById(R.id.exam_layout);
        b.doubtsHeading = root.findViewById(R.id.doubts_heading);
        b.teacherSpinner = root.findViewById(R.id.teacher_spinner);
        b.examSpinner = root.findViewById(R.id.exam_spinner);
        b.doubtRecycler = root.findViewById(R.id.doubt_recycler);
        return b;
    }

    /**
     * Same pattern as inflate, but for the offline_form layout; the doubts-screen fields of the
     * returned instance stay null.
     */
    public static FragmentCustomDoubtsBinding inflateForm(LayoutInflater inflater) {
        FragmentCustomDoubtsBinding b = new FragmentCustomDoubtsBinding();
        View root = b.root = inflater.inflate(R.layout.offline_form, null, false);
        b.nameInput = root.findViewById(R.id.name_input);
        b.mobileInput = root.findViewById(R.id.mobile_input);
        b.confirmMobileInput = root.findViewById(R.id.confirm_mobile_input);
        b.emailInput = root.findViewById(R.id.email_input);
        b.careOfInput = root.findViewById(R.id.care_of_input);
        b.dobInput = root.findViewById(R.id.dob_input);
        b.addressInput = root.findViewById(R.id.address_input);
        b.examInput = root.findViewById(R.id.exam_input);
        b.language1Input = root.findViewById(R.id.language1_input);
        b.language2Input = root.findViewById(R.id.language2_input);
        b.cityInput = root.findViewById(R.id.city_input);
        b.districtInput = root.findViewById(R.id.district_input);
        b.tehsilInput = root.findViewById(R.id.tehsil_input);
        b.enrolledInput = root.findViewById(R.id.enrolled_input);
        b.tehsilLayout = root.findViewById(R.id.tehsil_layout);
        b.enrolledLayout = root.findViewById(R.id.enrolled_layout);
        b.optionGroup = root.findViewById(R.id.option_group);
        b.submitButton = root.findViewById(R.id.submit_button);
        return b;
    }

    /**
     * Returns the root of whichever layout the factory inflated; it is null only on an instance
     * built without either factory.
     */
    public View getRoot() {
        return root;
    }
}

/*
 * Shows a request form with exam, subject, topic and comment fields for one course. onCreateView
 * resolves the layout's views into a TextItemBinding. onViewCreated reads the course id, creates
 * the loading dialog and view model, and wires the two buttons. The submit button is handled by a
 * ViewClickDispatcher, and onRequestPosted, a RequestFormContract callback, reports the outcome
 * and clears the form after a successful post.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import ui.binding.TextItemBinding;
import helper.LoadingDialog;
import listener.RequestFormContract;

import com.appx.core.viewmodel.RequestFormViewModel;
import com.qjdpzu.vfgxpt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestFormFragment extends BaseFragment implements RequestFormContract {

    public TextItemBinding binding;

    public RequestFormViewModel viewModel;
    public String courseId;
    public LoadingDialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates against container without attaching, so the root's XML layout params are
        // resolved against the parent.
        View view = inflater.inflate(R.layout.request_form_fragment, container, false);
        // Resolve every required view; the first missing one is reported by its id
        int id = com.razorpay.R.id.image;
        missingId:
        {
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) break missingId;
            id = R.id.new_image;
            CircleImageView newImage = ViewBindings.findChildViewById(view, id);
            if (newImage == null) break missingId;
            id = R.id.requestFromComment;
            EditText requestFromComment = ViewBindings.findChildViewById(view, id);
            if (requestFromComment == null) break missingId;
            id = R.id.requestFromExam;
            EditText requestFromExam = ViewBindings.findChildViewById(view, id);
            if (requestFromExam == null) break missingId;
            id = R.id.requestFromSubject;
            EditText requestFromSubject = ViewBindings.findChildViewById(view, id);
            if (requestFromSubject == null) break missingId;
            id = R.id.requestFromTopic;
            EditText requestFromTopic = ViewBindings.findChildViewById(view, id);
            if (requestFromTopic == null) break missingId;
            id = R.id.submitRequest;
            LinearLayout submitRequest = ViewBindings.findChildViewById(view, id);
            if (submitRequest == null) break missingId;
            id = R.id.upload_image;
            LinearLayout uploadImage = ViewBindings.findChildViewById(view, id);
            if (uploadImage == null) break missingId;

            // The root must be a ScrollView, or this cast fails.
            ScrollView root = (ScrollView) view;
            binding = new TextItemBinding(root, image, newImage, requestFromComment, requestFromExam,
                    requestFromSubject, requestFromTopic, submitRequest, uploadImage);
            return root;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be present; a missing "courseid" key leaves courseId null.
        courseId = getArguments().getString("courseid");
        loadingDialog = new LoadingDialog(getContext());
        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        // This button only checks the fields and toasts the first empty one, in the order exam,
        // subject, topic, comment. When all four are filled, the click does nothing further.
        binding.uploadImage.setOnClickListener(v -> {
            // A field holding only spaces counts as filled, because only the exact empty string is
            // rejected.
            if (binding.requestFromExam.getText().toString().equals("")) {
                showToast("Enter Exam Name");
            } else if (binding.requestFromSubject.getText().toString().equals("")) {
                showToast("Enter Subject Name");
            } else if (binding.requestFromTopic.getText().toString().equals("")) {
                showToast("Enter Topic Name");
            } else if (binding.requestFromComment.getText().toString().equals("")) {
                showToast("Enter Comment");
            }
        });
        binding.submitRequest.setOnClickListener(new ViewClickDispatcher(this, 13));
    }

    /** The server's answer to the request: its word shows; a request that it took clears the form. */
    @Override
    public void onRequestPosted(boolean posted, String message) {
        // A null message falls back to the try_again string, so a toast always shows.
        showToast(message == null ? getString(R.string.try_again) : message);
        // A failed post keeps what the user typed, so it can be sent again.
        if (!posted) return;
        for (EditText field : new EditText[] {binding.requestFromExam, binding.requestFromSubject, binding.requestFromTopic, binding.requestFromComment}) {
            field.setText("");
        }
    }

    /**
     * Uses getContext(), so the fragment must be attached when this is called.
     */
    public final void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }
}

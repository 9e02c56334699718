/*
 * Handles two buttons on the custom doubts screen, chosen by mode: one posts the typed doubt, the
 * other discards an attached audio file. Posting reads the fragment's binding, audioUri and
 * selectedImageUri at click time. It then hands off to one view model upload or, with no
 * attachment, to submitDoubt. The fragment's binding and view models must be set before any click,
 * since each null is routed to Checks.throwUninitialized.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ui.binding.FragmentCustomDoubtsBinding;
import app.lang.Checks;
import app.text.StringUtils;
import app.util.AppUtils;

import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;

public final class DoubtPostClickListener implements View.OnClickListener {
    // 0: post the doubt, otherwise: remove the attachment
    public final int mode;
    public final CustomDoubtsFragment fragment;

    public DoubtPostClickListener(CustomDoubtsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls to the default branch, so mode 1 and, say, mode 7 both
        // remove the attachment.
        switch (this.mode) {
            case 0:
                Checks.checkParameter(fragment, "fragment");
                FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding = fragment.binding;
                if (fragmentCustomDoubtsBinding != null) {
                    // The text is trimmed first, so input made only of spaces counts as blank and
                    // shows the toast instead of posting.
                    if (!AppUtils.isBlank(StringUtils.trim(fragmentCustomDoubtsBinding.doubtInput.getText().toString()).toString())) {
                        Uri uri = fragment.audioUri;
                        // Order matters here. An attached audio file wins over an image, and only
                        // one upload starts. Both upload paths return without calling submitDoubt
                        // here.
                        if (uri != null) {
                            CustomDoubtsViewModel customDoubtsViewModel = fragment.viewModel;
                            if (customDoubtsViewModel != null) {
                                customDoubtsViewModel.uploadAudioByApi(fragment, "-1", uri);
                                return;
                            } else {
                                Checks.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                        Uri uri2 = fragment.selectedImageUri;
                        // The image path is reached only when audioUri is null; its upload passes
                        // the ".jpg" extension and a null last argument.
                        if (uri2 != null) {
                            ImageHelperViewModel imageHelperViewModel = fragment.imageViewModel;
                            if (imageHelperViewModel != null) {
                                imageHelperViewModel.uploadByApi(fragment, ".jpg", uri2, null);
                                return;
                            } else {
                                Checks.throwUninitialized("imageHelperViewModel");
                                throw null;
                            }
                        }
                        // With neither attachment present, the doubt is submitted at once, with
                        // empty strings in both arguments.
                        fragment.submitDoubt("", "");
                        return;
                    }
                    Toast.makeText(fragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            default:
                Checks.checkParameter(fragment, "fragment");
                FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding2 = fragment.binding;
                if (fragmentCustomDoubtsBinding2 != null) {
                    // The attachment row is hidden and the audio file is dropped, so
                    // the next post will not upload it.
                    fragmentCustomDoubtsBinding2.attachmentLayout.setVisibility(View.GONE);
                    // Only audioUri is cleared here; selectedImageUri keeps its value, so a chosen
                    // image would still be uploaded by the next post.
                    fragment.audioUri = null;
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
        }
    }
}

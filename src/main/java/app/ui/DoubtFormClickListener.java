/*
 * Handles three click actions of the doubt form, chosen by kind: opening the doubt's image full
 * screen, posting a doubt, and discarding a recorded audio clip. Posting reads the fragment's
 * text, audio and image state and hands the work to one of two view models or to the fragment
 * itself. The fragment's binding, models and view models must therefore be set before a click.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.lang.Checks;
import app.text.StringUtils;
import app.util.AppUtils;

import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;

import ui.binding.DoubtBinding;

public final class DoubtFormClickListener implements View.OnClickListener {
    /**
     * 0 opens the image, 1 posts the doubt, and any other value discards the audio.
     */
    public final int kind;
    public final DoubtFragment doubtFragment;

    public DoubtFormClickListener(DoubtFragment doubtFragment, int kind) {
        this.kind = kind;
        this.doubtFragment = doubtFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                Checks.checkNotNull(doubtFragment, "doubtFragment");
                // The doubt model's image value is passed under the extra key "image".
                Intent intent = new Intent(doubtFragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubtListDataModel=doubtFragment.doubt;
                if(doubtListDataModel!=null) {
                    intent.putExtra("image", doubtListDataModel.getImage());
                    doubtFragment.startActivity(intent);
                    return;
                }
                Checks.throwUninitialized("doubt");
                throw null;
            case 1:
                Checks.checkNotNull(doubtFragment, "doubtFragment");
                DoubtBinding fragmentDoubtsBinding=doubtFragment.binding;
                if(fragmentDoubtsBinding!=null) {
                    // The text is trimmed first, so input of only spaces counts as empty and shows
                    // the toast below.
                    if(!AppUtils.isTextEmpty(StringUtils.trim(fragmentDoubtsBinding.editText.getText().toString()).toString())) {
                        Uri uri=doubtFragment.audioUri;
                        // Audio takes priority: when both audio and an image are attached, only
                        // the audio upload starts here.
                        if(uri!=null) {
                            CustomDoubtsViewModel customDoubtsViewModel=doubtFragment.viewModel;
                            if(customDoubtsViewModel!=null) {
                                // The fragment itself is passed along with the value "-1" and the
                                // audio URI.
                                customDoubtsViewModel.uploadAudioByApi(doubtFragment, "-1", uri);
                                return;
                            }
                            Checks.throwUninitialized("viewModel");
                            throw null;
                        } else {
                            Uri imageUri=doubtFragment.imageUri;
                            if(imageUri!=null) {
                                ImageHelperViewModel imageHelperViewModel=doubtFragment.imageHelperViewModel;
                                if(imageHelperViewModel!=null) {
                                    // The image upload uses the ".jpg" suffix and a null final
                                    // argument.
                                    imageHelperViewModel.uploadByApi(doubtFragment, ".jpg", imageUri, null);
                                    return;
                                }
                                Checks.throwUninitialized("imageHelperViewModel");
                                throw null;
                            } else {
                                // With no attachment, the doubt is submitted directly with two
                                // empty strings.
                                doubtFragment.submitDoubt("", "");
                                return;
                            }
                        }
                    }
                    Toast.makeText(doubtFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            // Hides the audio preview and clears audioUri, so the next post no longer takes the
            // audio branch.
            default:
                Checks.checkNotNull(doubtFragment, "doubtFragment");
                DoubtBinding audioBinding=doubtFragment.binding;
                if(audioBinding!=null) {
                    audioBinding.audioLayout.setVisibility(View.GONE);
                    doubtFragment.audioUri=null;
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
        }
    }
}

/*
 * Handles clicks on SignUpWithDropdownExtraFieldsActivity, with behaviour chosen by mode. Mode 0
 * validates the sign-up form and submits it, mode 1 leaves for SignInActivity, mode 2 opens the
 * image-source dialog or asks for a missing permission, and any other value closes that dialog and
 * opens an image picker. Mode 0 first requires the terms box, then checks connectivity, password,
 * name, phone, email and the dropdown selections in that order, stopping at the first failure with
 * one message. A valid form disables the submit button, then either uploads the chosen image
 * through imageHelperViewModel or, with no image, calls signUpWithDropdownExtraFields directly.
 * Mode 2 attaches a mode 3 instance of this class to one of the dialog's buttons, so those two
 * modes work as a pair.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.qjdpzu.vfgxpt.R;

import app.lang.Checks;
import network.ConnectivityChecker;
import app.text.StringUtils;
import ui.binding.SignUpFormBinding;
import ui.binding.LayoutBinding;
import app.util.AppUtils;
import app.util.HtmlTextHelper;

public final class SignUpClickListener implements View.OnClickListener {
   /**
    * Every field used here (binding, view models, dialogs, launchers) is read from the activity at
    * click time, so each must be initialised before the listener fires.
    */
   public final SignUpWithDropdownExtraFieldsActivity activity;
   /**
    * 0 submits, 1 goes to sign-in, 2 opens the image options, and any other value opens the
    * gallery picker; the value is fixed by the constructor.
    */
   public final int mode;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      SignUpWithDropdownExtraFieldsActivity activity;
      if (mode == 0) {
         activity = this.activity;
         Checks.checkNotNullParameter(activity, "this$0");
         SignUpFormBinding binding = activity.binding;
         // Each access to activity.binding is re-read and checked, and an unset binding throws the
         // uninitialized-property exception rather than returning quietly.
         if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // With the terms box unchecked, no field is validated; only the literal snackbar at the
         // end is shown.
         if (binding.termsCheck.isChecked()) {
            // The keyboard is hidden once the terms box is ticked, before any validation message
            // appears.
            AppUtils.hideKeyboard(activity);
            boolean valid;
            RelativeLayout root;
            String message;
            // Leaves the block with valid == true only when every field passed its check.
            validation: {
               // Only the first failure is reported, in this order: connectivity, password, name,
               // phone, email, program, college year, country, state, district, college name,
               // batch.
               if (!ConnectivityChecker.isConnected(activity)) {
                  binding = activity.binding;
                  if (binding == null) {
                     Checks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // When offline, the message is shown on the form's root layout and no field is
                  // checked.
                  root = (RelativeLayout) binding.rootView;
                  Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                  message = activity.getResources().getString(R.string.no_internet_connection);
                  Checks.checkNotNullExpressionValue(message, "getString(...)");
                  Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
               } else {
                  binding = activity.binding;
                  if (binding == null) {
                     Checks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // The password is trimmed before checking, so surrounding spaces do not count
                  // toward its length, and submit sends the same trimmed value.
                  String password = StringUtils.trim(String.valueOf(((TextInputEditText) binding.passwordInput).getText())).toString();
                  boolean extraValidation = activity.extraPasswordValidation;
                  // Set before the checks so it stays true when the batch check breaks out; every
                  // other path reaches the assignment to false below.
                  valid = true;
                  // With extraPasswordValidation set, the whole password must match
                  // passwordPattern; otherwise 6 characters are enough, so "abc12" (5 characters)
                  // fails and "abc123" passes. A blank password fails either way.
                  if (!(extraValidation
                        ? !AppUtils.isBlank(password) && activity.passwordPattern.matcher(password).matches()
                        : !AppUtils.isBlank(password) && password.length() >= 6)) {
                     Resources resources;
                     int messageId;
                     // The message key follows the same flag, so the toast describes the rule that
                     // was actually applied.
                     if (activity.extraPasswordValidation) {
                        resources = activity.getResources();
                        messageId = R.string.password_validation_extra;
                     } else {
                        resources = activity.getResources();
                        messageId = R.string.password_validation;
                     }

                     message = resources.getString(messageId);
                     Checks.checkNotNull(message);
                     // Password errors use a toast, while every other field error uses a snackbar
                     // on the root view.
                     Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                  } else {
                     binding = activity.binding;
                     if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     // The name only has to be non-blank after trimming.
                     if (!HtmlTextHelper.isNotBlank(StringUtils.trim(((EditText) binding.nameInput).getText().toString()).toString())) {
                        binding = activity.binding;
                        if (binding == null) {
                           Checks.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        root = (RelativeLayout) binding.rootView;
                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                        message = activity.getResources().getString(R.string.enter_your_name);
                        Checks.checkNotNullExpressionValue(message, "getString(...)");
                        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                     } else {
                        binding = activity.binding;
                        if (binding == null) {
                           Checks.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        // Phone and email validity are decided by HtmlTextHelper.isValidPhone and
                        // isValidEmail on the trimmed text.
                        if (!HtmlTextHelper.isValidPhone(StringUtils.trim(((EditText) binding.phoneInput).getText().toString()).toString())) {
                           binding = activity.binding;
                           if (binding == null) {
                              Checks.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           root = (RelativeLayout) binding.rootView;
                           Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                           message = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                           Checks.checkNotNullExpressionValue(message, "getString(...)");
                           Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                        } else {
                           binding = activity.binding;
                           if (binding == null) {
                              Checks.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           if (!HtmlTextHelper.isValidEmail(StringUtils.trim(binding.emailInput.getText().toString()).toString())) {
                              binding = activity.binding;
                              if (binding == null) {
                                 Checks.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              root = (RelativeLayout) binding.rootView;
                              Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                              message = activity.getResources().getString(R.string.please_enter_your_email_id);
                              Checks.checkNotNullExpressionValue(message, "getString(...)");
                              Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                           } else if (HtmlTextHelper.isNotBlank(activity.program) && !activity.program.equals("Program")) {
                              if (HtmlTextHelper.isNotBlank(activity.collegeYear) && !activity.collegeYear.equals("College Year")) {
                                 // Country, state, district and college name are only checked for
                                 // blankness, with no placeholder comparison.
                                 if (!HtmlTextHelper.isNotBlank(activity.country)) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                       Checks.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    root = (RelativeLayout) binding.rootView;
                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    message = activity.getResources().getString(R.string.enter_country);
                                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                                    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                                 } else if (!HtmlTextHelper.isNotBlank(activity.state)) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                       Checks.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    root = (RelativeLayout) binding.rootView;
                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    message = activity.getResources().getString(R.string.enter_state);
                                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                                    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                                 } else if (!HtmlTextHelper.isNotBlank(activity.district)) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                       Checks.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    root = (RelativeLayout) binding.rootView;
                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    message = activity.getResources().getString(R.string.enter_district);
                                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                                    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                                 } else if (!HtmlTextHelper.isNotBlank(activity.collegeName)) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                       Checks.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    root = (RelativeLayout) binding.rootView;
                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    message = activity.getResources().getString(R.string.enter_college_name);
                                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                                    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                                 } else {
                                    // A real batch choice (non-blank and not "Batch") is the last
                                    // check and the only exit that keeps valid true.
                                    if (HtmlTextHelper.isNotBlank(activity.batch) && !activity.batch.equals("Batch")) {
                                       break validation;
                                    }

                                    binding = activity.binding;
                                    if (binding == null) {
                                       Checks.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    root = (RelativeLayout) binding.rootView;
                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    message = activity.getResources().getString(R.string.enter_batch);
                                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                                    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                                 }
                              } else {
                                 binding = activity.binding;
                                 if (binding == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 root = (RelativeLayout) binding.rootView;
                                 Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                 message = activity.getResources().getString(R.string.enter_college_year);
                                 Checks.checkNotNullExpressionValue(message, "getString(...)");
                                 Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                              }
                           } else {
                              binding = activity.binding;
                              if (binding == null) {
                                 Checks.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              root = (RelativeLayout) binding.rootView;
                              Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                              message = activity.getResources().getString(R.string.enter_program);
                              Checks.checkNotNullExpressionValue(message, "getString(...)");
                              Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
                           }
                        }
                     }
                  }
               }

               // Reached after any failed check, and also when offline, since that branch never
               // assigned valid.
               valid = false;
            }

            if (valid) {
               binding = activity.binding;
               if (binding == null) {
                  Checks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The progress bar is shown and the submit button is disabled and made unclickable
               // before the request starts, so a second tap cannot send the form again; nothing in
               // this method re-enables the button.
               binding.progressBar.setVisibility(View.VISIBLE);
               binding = activity.binding;
               if (binding == null) {
                  Checks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((Button) binding.footerText).setEnabled(false);
               binding = activity.binding;
               if (binding == null) {
                  Checks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((Button) binding.footerText).setClickable(false);
               // A picked image takes priority: in that case this listener only starts the upload
               // with a ".jpg" extension and does not call the sign-up method itself.
               Uri imageUri = activity.imageUri;
               if (imageUri != null) {
                  ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                  if (imageHelperViewModel == null) {
                     Checks.throwUninitializedPropertyAccessException("imageHelperViewModel");
                     throw null;
                  }

                  imageHelperViewModel.uploadByApi(activity, ".jpg", imageUri, null);
               } else {
                  AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;
                  if (authenticationViewModel == null) {
                     Checks.throwUninitializedPropertyAccessException("authenticationViewModel");
                     throw null;
                  }

                  binding = activity.binding;
                  if (binding == null) {
                     Checks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // Fields are read again from the views at submit time and trimmed in the same
                  // way as during validation.
                  String email = StringUtils.trim(binding.emailInput.getText().toString()).toString();
                  binding = activity.binding;
                  if (binding == null) {
                     Checks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  String password = StringUtils.trim(String.valueOf(((TextInputEditText) binding.passwordInput).getText())).toString();
                  binding = activity.binding;
                  if (binding == null) {
                     Checks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  String phone = StringUtils.trim(((EditText) binding.phoneInput).getText().toString()).toString();
                  binding = activity.binding;
                  if (binding == null) {
                     Checks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // Argument order matters: email, password, phone, name, then state, district,
                  // program, college year, country, college name, batch and the activity. The
                  // dropdown values are passed untrimmed.
                  authenticationViewModel.signUpWithDropdownExtraFields(email, password, phone,
                        StringUtils.trim(((EditText) binding.nameInput).getText().toString()).toString(), activity.state, activity.district, activity.program,
                        activity.collegeYear, activity.country, activity.collegeName, activity.batch, activity);
               }
            }
         } else {
            binding = activity.binding;
            if (binding == null) {
               Checks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            RelativeLayout root = (RelativeLayout) binding.rootView;
            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
            // Unlike the other messages in this method, this text is a literal rather than a
            // string resource.
            Snackbar.make(root, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
         }
      } else if (mode == 1) {
         activity = this.activity;
         Checks.checkNotNullParameter(activity, "this$0");
         // The activity is finished before SignInActivity is started, so the sign-up screen is not
         // kept behind it.
         Intent intent = new Intent(activity, SignInActivity.class);
         activity.finish();
         activity.startActivity(intent);
      } else if (mode == 2) {
         activity = this.activity;
         Checks.checkNotNullParameter(activity, "this$0");
         // The image options open only when both storage and camera permission are held. Otherwise
         // one permission is requested per tap, camera first, and the user must tap again after
         // granting it.
         if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
            Dialog imageDialog = activity.imageDialog;
            if (imageDialog == null) {
               Checks.throwUninitializedPropertyAccessException("imageDialog");
               throw null;
            }

            Window window = imageDialog.getWindow();
            Checks.checkNotNull(window);
            // A transparent window background means only the dialog's own layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // fourthView gets a SignUpOptionClickListener, and thirdView gets this class in mode
            // 3, whose final branch dismisses the dialog and opens the gallery.
            LayoutBinding optionsBinding = activity.optionsBinding;
            if (optionsBinding == null) {
               Checks.throwUninitializedPropertyAccessException("optionsBinding");
               throw null;
            }

            ((Button) optionsBinding.fourthView).setOnClickListener(new SignUpOptionClickListener(activity, 3));
            optionsBinding = activity.optionsBinding;
            if (optionsBinding == null) {
               Checks.throwUninitializedPropertyAccessException("optionsBinding");
               throw null;
            }

            ((Button) optionsBinding.thirdView).setOnClickListener(new SignUpClickListener(activity, 3));
            Dialog currentDialog = activity.imageDialog;
            if (currentDialog == null) {
               Checks.throwUninitializedPropertyAccessException("imageDialog");
               throw null;
            }

            currentDialog.show();
         } else if (!AppUtils.hasCameraPermission(activity)) {
            ActivityResultLauncher launcher = activity.cameraPermission;
            if (launcher == null) {
               Checks.throwUninitializedPropertyAccessException("cameraPermission");
               throw null;
            }

            // Camera is requested as a single permission string, while storage requests go through
            // AppUtils.requestStoragePermission with the launcher.
            launcher.launch("android.permission.CAMERA");
         } else if (!AppUtils.hasStoragePermission(activity)) {
            ActivityResultLauncher launcher = activity.readStoragePermission;
            if (launcher == null) {
               Checks.throwUninitializedPropertyAccessException("readStoragePermission");
               throw null;
            }

            // Reached only when camera permission is held but storage permission is not.
            AppUtils.requestStoragePermission((ActivityResultLauncher<String>) launcher);
         }
      } else {
         activity = this.activity;
         Checks.checkNotNullParameter(activity, "this$0");
         Dialog imageDialog = activity.imageDialog;
         if (imageDialog == null) {
            Checks.throwUninitializedPropertyAccessException("imageDialog");
            throw null;
         }

         // The options dialog is dismissed first, whether or not the picker can open.
         imageDialog.dismiss();
         if (AppUtils.hasStoragePermission(activity)) {
            // Builds an ACTION_PICK intent for any image type, wrapped in a chooser titled with
            // select_image; the chosen image comes back through galleryLauncher.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            ActivityResultLauncher launcher = activity.galleryLauncher;
            if (launcher == null) {
               Checks.throwUninitializedPropertyAccessException("galleryLauncher");
               throw null;
            }

            launcher.launch(Intent.createChooser(intent, AppUtils.getStringResource(R.string.select_image)));
         } else {
            // Without storage permission the picker is not opened and only the permission is
            // requested, so the user has to choose the option again.
            ActivityResultLauncher launcher = activity.readStoragePermission;
            if (launcher == null) {
               Checks.throwUninitializedPropertyAccessException("readStoragePermission");
               throw null;
            }

            AppUtils.requestStoragePermission((ActivityResultLauncher<String>) launcher);
         }
      }

   }

   /**
    * Besides direct callers, mode 2 of this class creates a mode 3 instance for the image dialog's
    * third button.
    */
   public SignUpClickListener(SignUpWithDropdownExtraFieldsActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}

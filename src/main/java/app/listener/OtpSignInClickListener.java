/*
 * Handles two buttons of the OTP sign-in screen, chosen by mode. Mode 0 reads the phone number,
 * checks it and requests an OTP through the activity's auth view model. Any other mode opens
 * SignInActivity with the otp extra set to true. The phone number is stored on the activity before
 * it is checked.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AppUtils;
import app.lang.Checks;

import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignInActivity;

import java.util.Objects;
import java.util.regex.Pattern;

public final class OtpSignInClickListener implements View.OnClickListener {
    public final int mode;
    public final OTPSignInActivity activity;

    public OtpSignInClickListener(OTPSignInActivity oTPSignInActivity, int mode) {
        this.mode = mode;
        this.activity = oTPSignInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OTPSignInActivity oTPSignInActivity = this.activity;
                String phone = ((EditText) oTPSignInActivity.binding.phoneInput).getText().toString();
                oTPSignInActivity.phoneNumber = phone;
                Checks.checkParameterNotNull(phone, "s");
                int valid = 1;
                // The pattern takes an optional +91, 91, 091 or 0091 prefix with an optional dash,
                // or a single leading 0, then a first digit of 6 to 9 and nine more digits. For
                // example, 9876543210 and +91-9876543210 pass, while 5876543210 fails.
                if (AppUtils.isEmpty(phone) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                    valid = 0;
                }
                // This flag is set whether or not the number passed the check.
                oTPSignInActivity.otpRequested = true;
                if (valid == 0) {
                    Toast.makeText(oTPSignInActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    oTPSignInActivity.authViewModel.getOTP(oTPSignInActivity.phoneNumber, oTPSignInActivity);
                    // The progress dialog is shown after getOTP is called, and touches outside it
                    // do not close it.
                    oTPSignInActivity.progressDialog.setMessage("Sending OTP...");
                    oTPSignInActivity.progressDialog.setCanceledOnTouchOutside(false);
                    oTPSignInActivity.progressDialog.show();
                }
                break;
            default:
                OTPSignInActivity oTPSignInActivity2 = this.activity;
                Objects.requireNonNull(oTPSignInActivity2);
                Intent intent = new Intent(oTPSignInActivity2, SignInActivity.class);
                intent.putExtra("otp", true);
                oTPSignInActivity2.startActivity(intent);
                break;
        }
    }
}

package helper;

import android.app.ProgressDialog;
import android.content.Context;

import app.ui.SessionManager;

/** The "please wait" dialog of a form; it also gives the signed-in user's phone number that the form sends. */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
        setMessage("Please wait...");
        setCancelable(false);
    }

    public String getPhone() {
        return SessionManager.getPhone();
    }
}

/*
 * Routes a dialog button press by type. Type 0 casts the target to QuizFragment and has its
 * quizPresenter submit the quiz. Any other type casts the target to Activity and passes it, the
 * dialog and the button id to a private OpinionatedSoln method, called by name through
 * PrivateMembers.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.razorpay.OpinionatedSoln;

import app.lang.PrivateMembers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                ((QuizFragment) this.target).quizPresenter.submitQuiz();
                return;
            default:
                PrivateMembers.call(OpinionatedSoln.class, "showDialog$lambda-3", null, (Activity) this.target, dialogInterface, which);
                return;
        }
    }

    public DialogClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}

/*
 * Logs failures of a token-generation task in one of two ways, chosen by kind. Kind 0 builds the
 * message by concatenation; any other kind passes the exception text to Logger with a %s format.
 * Two shared instances cover both kinds.
 */
package app.listener;

import logging.Logger;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFailureListener implements OnFailureListener {

    public static final TokenFailureListener plainInstance = new TokenFailureListener(0);
    public static final TokenFailureListener formattedInstance = new TokenFailureListener(1);

    public final int kind;

    public TokenFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(final Exception e) {
        switch (kind){
            case 0:
                Logger.log(new StringBuilder("Token Generation Error :").append(e.toString()).toString());
                return;
            default:
                Logger.log("Token Generation Error :%s", e.toString());
        }
    }
}

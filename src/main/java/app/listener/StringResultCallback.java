/*
 * Provides two shared ValueCallback instances, told apart by kind: webViewResultCallback has kind
 * 0 and playerResultCallback has kind 1, and both are created once when the class loads.
 */
package app.listener;

import android.webkit.ValueCallback;

public final class StringResultCallback implements ValueCallback {
   public static final StringResultCallback playerResultCallback;
   public static final StringResultCallback webViewResultCallback;
   public final int kind;

   public StringResultCallback(int kind) {
      this.kind = kind;
   }

   static {
      StringResultCallback webViewCallback = new StringResultCallback(0);
      webViewResultCallback = webViewCallback;
      StringResultCallback playerCallback = new StringResultCallback(1);
      playerResultCallback = playerCallback;
   }

   @Override
   public final void onReceiveValue(Object value) {
      int kind = this.kind;
      // Either kind casts the received value to String, so any other non-null value type throws
      // ClassCastException.
      if (0 != kind) {
         String result = (String) value;
      } else {
         String result = (String) value;
      }
   }
}

/*
 * Shows a single attach button as the whole screen. A tap asks, through AppUtils, for the storage
 * permission using a launcher registered as a field. The permission result goes to a
 * CallbackDispatcher (case 5).
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.util.AppUtils;

/** A folder course's chat: its attach button asks for the storage permission before a file is picked. */
public class FolderCourseChatActivity extends BaseActivity {
    /**
     * Registered as the activity is constructed, because registerForActivityResult must be called
     * before the activity is started; registering inside the click would throw.
     */
    public final ActivityResultLauncher<String> storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 5));
    public ImageButton attachButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachButton = new ImageButton(this);
        attachButton.setImageResource(android.R.drawable.ic_menu_upload);
        attachButton.setOnClickListener(v -> AppUtils.requestStoragePermission(storagePermission));
        setContentView(attachButton);
    }
}

/*
 * Shows a single button. Each tap asks RecordedViewModel for the recorded YouTube classes and
 * passes showClasses as the callback, which builds a new bottom sheet listing them.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import adapter.AllRecordYoutubeAdapter;
import app.activity.BaseActivity;

/** The YouTube classes: a tap on its button lists the recorded ones from the server in a bottom sheet. */
public class YoutubeClassActivity2 extends BaseActivity {
    public Button recordedButton;
    public BottomSheetDialog sheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordedButton = new Button(this);
        recordedButton.setText(R.string.recorded_classes);
        // ViewModelProvider returns the same view model for this activity on every tap, but every
        // response builds and shows a new sheet.
        recordedButton.setOnClickListener(v -> new ViewModelProvider(this).get(RecordedViewModel.class).getYoutubeClasses(this::showClasses));
        setContentView(recordedButton);
    }

    public void showClasses(List<AllRecordYoutubeClassModel> classes) {
        // Each call replaces the field with a new sheet, and the adapter receives that sheet.
        sheet = new BottomSheetDialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AllRecordYoutubeAdapter(this, classes, sheet));
        sheet.setContentView(list);
        sheet.show();
    }
}

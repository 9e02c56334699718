/*
 * Gets a RecyclerView from listScreen and asks StudyMaterialViewModel for the chapters. Once they
 * arrive, it shows them with a ChapterAdapter whose tap opens PdfViewerActivity with the chapter's
 * PDF link as "url".
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.StudyMaterialViewModel;

import app.activity.BaseActivity;
import app.ui.clicks.ChapterAdapter;
import kotlin.Unit;

/** The syllabus: its chapters from the server; a tap shows the chapter's PDF. */
public class SyllabusActivity extends BaseActivity {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = listScreen();
        new ViewModelProvider(this).get(StudyMaterialViewModel.class).getChapters(chapters -> list.setAdapter(new ChapterAdapter(chapters, chapter -> {
            startActivity(new Intent(this, PdfViewerActivity.class).putExtra("url", chapter.getPdfLink()));
            // The click callback is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        })));
    }
}

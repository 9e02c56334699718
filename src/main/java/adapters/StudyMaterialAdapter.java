/*
 * Shows study materials by title through BaseRecyclerAdapter and opens a tapped one in
 * PdfViewerActivity, with its pdf link as "url" and its title as "title".
 */
package adapters;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.BaseRecyclerAdapter;

/** Lists study materials; a tap opens the material's PDF. */
public class StudyMaterialAdapter extends BaseRecyclerAdapter<StudyModel> {
    public final FragmentActivity activity;

    public StudyMaterialAdapter(FragmentActivity activity, List<StudyModel> materials, boolean purchased, Object listener) {
        // Copied into a new list, so later changes to the caller's list do not reach the adapter;
        // a null list throws NullPointerException here.
        this.items = new ArrayList<>(materials);
        this.activity = activity;
    }

    @Override
    protected String getText(StudyModel material) {
        return material.getTitle();
    }

    @Override
    protected void onItemClick(View view, StudyModel material) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("url", material.getPdfLink())
                .putExtra("title", material.getTitle()));
    }
}

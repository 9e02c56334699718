package adapters;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.StudyModel;

import java.util.List;

import app.ui.clicks.RowAdapter;

/** Lists study materials; a tap opens the material's PDF. */
public class StudyMaterialAdapter extends RowAdapter<StudyModel> {
    public final FragmentActivity activity;

    public StudyMaterialAdapter(FragmentActivity activity, List<StudyModel> materials, boolean purchased, Object listener) {
        super(materials);
        this.activity = activity;
    }

    @Override
    protected CharSequence text(StudyModel material) {
        return material.getTitle();
    }

    @Override
    protected void onClick(StudyModel material) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("url", material.getPdfLink())
                .putExtra("title", material.getTitle()));
    }
}

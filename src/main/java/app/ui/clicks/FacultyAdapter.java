package app.ui.clicks;

import com.appx.core.model.FacultyDataModel;

/** A course's teachers: each name over the subject taught. */
public class FacultyAdapter extends DetailRowAdapter<FacultyDataModel> {
    @Override
    protected void bind(Row row, FacultyDataModel faculty) {
        row.title.setText(faculty.getName());
        row.text.setText(faculty.getSubject());
    }
}

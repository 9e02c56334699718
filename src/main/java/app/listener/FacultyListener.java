package app.listener;

import com.appx.core.model.FacultyDataModel;

import java.util.List;

/** Gets a course's teachers (empty when there are none or the request failed). */
public interface FacultyListener {
    void showFaculties(List<FacultyDataModel> faculties);
}

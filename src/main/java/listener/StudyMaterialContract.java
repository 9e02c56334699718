package listener;

import com.appx.core.model.StudyModel;

import java.util.List;

/** Gets the study materials of a type, or word that there are none. */
public interface StudyMaterialContract {
    void showEmptyState();

    void showStudyMaterials(List<StudyModel> materials);
}

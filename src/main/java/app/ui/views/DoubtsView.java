package app.ui.views;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

/** What CustomDoubtsViewModel reports to a doubts screen, on the main thread; a list is null when its load failed. */
public interface DoubtsView {
    /** Posts the doubt with the uploaded image's or audio's address ("" for none). */
    void submitDoubt(String imageUrl, String audioUrl);

    default void onDoubtAdded() {
    }

    default void onDoubtDeleted(boolean isDeleted) {
    }

    default void onDoubtListLoaded(List<DoubtListDataModel> list) {
    }

    default void onTeachersLoaded(List<TeacherModel> list) {
    }

    default void onExamsLoaded(List<DoubtExamDataModel> list) {
    }

    default void onCommentsLoaded(List<DoubtCommentDataModel> list) {
    }
}

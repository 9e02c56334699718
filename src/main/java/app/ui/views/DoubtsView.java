package app.ui.views;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

import app.ui.CustomDoubtsFragment;

/** What CustomDoubtsViewModel reports to a doubts screen, on the main thread; a list is null when its load failed. */
public interface DoubtsView {
    /** Posts the doubt with the uploaded image's or audio's address ("" for none). */
    default void submitDoubt(String imageUrl, String audioUrl) {
    }

    default void onDoubtAdded() {
    }

    /** isDeleted: true once the server deleted the doubt. */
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

    /** The doubts screen that the bottom bar's Discuss shows: mine or all, heading hidden or not, of a course ("-1": any); the user is the session's. */
    default CustomDoubtsFragment create(boolean isMyDoubts, boolean hideHeading, String userId, String courseId) {
        return CustomDoubtsFragment.newInstance(isMyDoubts, hideHeading, false, courseId);
    }
}

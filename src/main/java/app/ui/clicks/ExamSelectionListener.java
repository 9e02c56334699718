package app.ui.clicks;

import com.appx.core.model.ExamSpecialModel;

/** Told which exam-special video the user chose. */
public interface ExamSelectionListener {
    void onItemClick(ExamSpecialModel model);

    /** The name that the click dispatcher calls. */
    default void onExamSelected(ExamSpecialModel model) {
        onItemClick(model);
    }

    /** The name that ClickDispatcher.kt calls. */
    default void onItemSelected(ExamSpecialModel model) {
        onItemClick(model);
    }
}

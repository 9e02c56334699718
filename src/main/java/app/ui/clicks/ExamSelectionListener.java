package app.ui.clicks;

import com.appx.core.model.ExamSpecialModel;

/** Told which exam-special video the user chose. */
public interface ExamSelectionListener {
    void onItemClick(ExamSpecialModel model);
}

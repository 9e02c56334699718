package app.ui.clicks;

import android.content.Context;

import com.appx.core.model.YoutubeClassStudyModel;

import java.util.List;

/** Lists the subjects of one exam's free classes. */
public class ClassStudyAdapter extends RowAdapter<YoutubeClassStudyModel> {
    public final Context context;
    public final String exam_id;

    public ClassStudyAdapter(Context context, List<YoutubeClassStudyModel> subjects, String examId) {
        super(subjects);
        this.context = context;
        this.exam_id = examId;
    }

    @Override
    protected CharSequence text(YoutubeClassStudyModel subject) {
        return subject.getSubjectName();
    }
}

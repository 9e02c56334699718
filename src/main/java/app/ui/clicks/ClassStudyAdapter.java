package app.ui.clicks;

import android.content.Context;

import com.appx.core.model.YoutubeClassStudyModel;

import java.util.ArrayList;
import java.util.List;

/** Lists the subjects of one exam's free classes. */
public class ClassStudyAdapter extends BaseRecyclerAdapter<YoutubeClassStudyModel> {
    public final Context context;
    public final String exam_id;

    public ClassStudyAdapter(Context context, List<YoutubeClassStudyModel> subjects, String examId) {
        this.items = new ArrayList<>(subjects);
        this.context = context;
        this.exam_id = examId;
    }

    @Override
    protected String getText(YoutubeClassStudyModel subject) {
        return subject.getSubjectName();
    }
}

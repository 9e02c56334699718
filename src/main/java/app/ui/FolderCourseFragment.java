package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.callback.RecordsListener;
import app.ui.clicks.ClickDispatcher;

/** A folder of a folder course (arguments "folderId", "courseId"): its contents, searched by the footer's text; clear shows them all again. */
public class FolderCourseFragment extends BaseFragment implements RecordsListener<AllRecordModel> {
    public String folderId, courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public Binding binding;

    public static final class Binding {
        public final EditText footer;
        public final TextView contents;

        Binding(EditText footer, TextView contents) {
            this.footer = footer;
            this.contents = contents;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        folderId = args.getString("folderId");
        courseId = args.getString("courseId");
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(new EditText(inflater.getContext()), new TextView(inflater.getContext()));
        binding.footer.setOnEditorActionListener((v, action, event) -> {
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, folderId, courseId, v.getText().toString());
            return true;
        });
        Button clear = new Button(inflater.getContext());
        clear.setText(R.string.doubts_remove);
        clear.setOnClickListener(new ClickDispatcher(this, 20));
        column.addView(binding.footer);
        column.addView(clear);
        column.addView(binding.contents);
        folderCourseViewModel.getFolderCoursesContentsV2(this, 0, folderId, courseId, null);
        return withLoader(column);
    }

    @Override
    public void onRecords(List<AllRecordModel> records) {
        StringBuilder text = new StringBuilder();
        for (AllRecordModel record : records) text.append(record.getTitle()).append('\n');
        binding.contents.setText(text);
        super.binding.loader.performClick();
    }
}

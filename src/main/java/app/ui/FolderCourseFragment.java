/*
 * Builds the folder screen in code: a search field, a clear button and a list, wrapped by
 * withLoader. The view model fetches the folder's records with no query at start, and with the
 * field's text on each editor action. It hands them to onRecords, which swaps them into the
 * adapter. A folder row pushes a new instance of this fragment onto the back stack, with that
 * folder's id and the same course id.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.callback.RecordsListener;
import app.os.BundleUtils;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.RecordAdapter;

/**
 * A folder of a folder course (arguments "folderId", "courseId"): its contents as rows, searched by the footer's text;
 * clear shows them all again. A row opens its record (RecordAdapter); a folder among them opens over the screen.
 */
public class FolderCourseFragment extends BaseFragment implements RecordsListener<AllRecordModel> {
    /**
     * Both come from the arguments and are null when their key is absent.
     */
    public String folderId, courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public Binding binding;

    /**
     * Holds the two views that are created in code, in place of an inflated layout binding.
     */
    public static final class Binding {
        public final EditText footer;
        public final RecyclerView contents;

        Binding(EditText footer, RecyclerView contents) {
            this.footer = footer;
            this.contents = contents;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument bundle is read as empty, so both ids become null instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        folderId = args.getString("folderId");
        courseId = args.getString("courseId");
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(new EditText(inflater.getContext()), new RecyclerView(inflater.getContext()));
        binding.contents.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.contents.setAdapter(adapter);
        // Every editor action, whatever its action code, runs a search with the typed text and
        // consumes the event.
        binding.footer.setOnEditorActionListener((v, action, event) -> {
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, folderId, courseId, v.getText().toString());
            return true;
        });
        Button clear = new Button(inflater.getContext());
        clear.setText(R.string.doubts_remove);
        // Clear is dispatched as kind 20 of ClickDispatcher.
        clear.setOnClickListener(new ClickDispatcher(this, 20));
        column.addView(binding.footer);
        column.addView(clear);
        column.addView(binding.contents);
        // The first load passes null in place of a search text.
        folderCourseViewModel.getFolderCoursesContentsV2(this, 0, folderId, courseId, null);
        View root = withLoader(column);
        root.setBackgroundColor(android.graphics.Color.WHITE);
        return root;
    }

    public final RecordAdapter adapter = new RecordAdapter() {
        @Override
        protected void openFolder(AllRecordModel folder) {
            FolderCourseFragment inner = new FolderCourseFragment();
            inner.setArguments(BundleUtils.bundleOf("folderId", String.valueOf(folder.getId()), "courseId", courseId));
            // Using add rather than replace keeps this screen beneath the inner one, and
            // addToBackStack lets Back return to it.
            getParentFragmentManager().beginTransaction().add(android.R.id.content, inner).addToBackStack(null).commit();
        }
    };

    @Override
    public void onRecords(List<AllRecordModel> records) {
        // Copying the list means later changes to the caller's list do not reach the adapter.
        adapter.items = new java.util.ArrayList<>(records);
        adapter.notifyDataSetChanged();
        // Clicks the base binding's loader once the new rows are set, for the first load and for
        // each search alike.
        super.binding.loader.performClick();
    }
}

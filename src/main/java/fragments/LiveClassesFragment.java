/*
 * Reads a category from the arguments, builds a pull-to-refresh list, and asks the
 * LiveClassViewModel for page 0 of that category's live classes. The classes come back to
 * onRecords, which hands them to the list.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.LiveClassViewModel;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.BaseFragment;
import app.ui.clicks.BaseRecyclerAdapter;

/** The live classes of a category (argument "category"), from the first page; a pull reloads them. */
public class LiveClassesFragment extends BaseFragment implements RecordsListener<AllRecordModel> {
    public String danceCategory;
    public LiveClassViewModel liveClassViewModel;
    /**
     * This is the base adapter with no overrides, unlike the other lists, which supply their own
     * text or tap handling.
     */
    public final BaseRecyclerAdapter<AllRecordModel> adapter = new BaseRecyclerAdapter<>();
    public RefreshList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the category is null and is passed on to the fetch as null.
        danceCategory = getArguments() == null ? null : getArguments().getString("category");
        liveClassViewModel = new ViewModelProvider(this).get(LiveClassViewModel.class);
        list = new RefreshList(requireContext(), adapter, new CallbackDispatcher(this, 25));
        liveClassViewModel.fetchDanceLiveClasses(this, 0, danceCategory);
        return list.refreshLayout;
    }

    @Override
    public void onRecords(List<AllRecordModel> classes) {
        list.show(adapter, classes);
    }
}

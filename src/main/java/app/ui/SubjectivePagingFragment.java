/*
 * Pages subjective tests into the list: the first 15 of recyclerList are added at creation, and
 * reaching the end calls loadMore, which shows a loading row and posts ActionRunnable case 7 after
 * 500 ms.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.clicks.SubjectiveAdapter;

import com.appx.core.model.TestSubjectiveModel;

import java.util.List;

/** Subjective tests (recyclerList), a page of 15 at a time. */
public class SubjectivePagingFragment extends BaseFragment {
    public SubjectiveAdapter recyclerAdapter;
    public boolean isLoading;
    public List<TestSubjectiveModel> recyclerList;
    public View list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerAdapter = new SubjectiveAdapter();
        // Math.min keeps subList in range: 9 tests give subList(0, 9).
        if (recyclerList != null) recyclerAdapter.addItems(recyclerList.subList(0, Math.min(15, recyclerList.size())));
        return list = ListEndListener.list(inflater.getContext(), recyclerAdapter, this::loadMore);
    }

    public void loadMore() {
        if (isLoading || recyclerList == null || recyclerAdapter.getItemCount() >= recyclerList.size()) return;
        // Set before posting, so repeated end-of-list calls return early until the flag is cleared
        // again.
        isLoading = true;
        recyclerAdapter.showLoading();
        list.postDelayed(new ActionRunnable(this, 7), 500);
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotificationModel;
import com.appx.core.viewmodel.JobAlertViewModel;

import java.util.List;

import app.listeners.JobNotificationListener;
import app.ui.clicks.BaseRecyclerAdapter;

/** The job notifications, a page at a time: PaginationScrollListener asks its data source for the next page. */
public class ListFragment extends BaseFragment implements JobNotificationListener {
    public final Pagination pagination = new Pagination();
    public final BaseRecyclerAdapter<JobNotificationModel> adapter = new BaseRecyclerAdapter<JobNotificationModel>() {
        @Override
        protected String getText(JobNotificationModel job) {
            return job.getTitle();
        }
    };
    public JobAlertViewModel dataSource;
    public boolean isLoading;
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataSource = new ViewModelProvider(this).get(JobAlertViewModel.class);
    }

    /** The list, which asks for its first page as a scroll asks for the next. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        PaginationScrollListener pages = new PaginationScrollListener(this);
        list.addOnScrollListener(pages);
        pages.onScrolled(list, 0, 0);
        return list;
    }

    /** Puts the page in place of the loading row; an empty page is the last. */
    @Override
    public void onJobNotifications(List<JobNotificationModel> jobs, int position) {
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.addItems(jobs);
        pagination.nextPage = jobs.isEmpty() ? null : ++page;
        isLoading = false;
    }

    /** The page that comes next; null after the last. */
    public static final class Pagination {
        public Integer nextPage = 0;
    }
}

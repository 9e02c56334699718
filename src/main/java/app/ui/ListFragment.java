package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.JobNotificationModel;
import com.appx.core.viewmodel.JobAlertViewModel;

import java.util.List;

import app.listeners.JobNotificationListener;
import app.ui.clicks.BaseRecyclerAdapter;

/** The job notifications, a page at a time: PaginationScrollListener asks its data source for the next page. */
public class ListFragment extends BaseFragment implements JobNotificationListener {
    public final Pagination pagination = new Pagination();
    public final BaseRecyclerAdapter<JobNotificationModel> adapter = new BaseRecyclerAdapter<>();
    public JobAlertViewModel dataSource;
    public boolean isLoading;
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataSource = new ViewModelProvider(this).get(JobAlertViewModel.class);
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

package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.BaseFragment;
import app.ui.clicks.RecordAdapter;

/** The live and upcoming classes of a course (argument "courseId"); a pull reloads them. A live class opens in its player. */
public class LiveUpcomingFragment extends BaseFragment implements RecordsListener<AllRecordModel> {
    public String courseId;
    public VideoRecordViewModel videoViewModel;
    public final RecordAdapter adapter = new RecordAdapter() {
        // a live class opens in its player; one that is not live yet: a tap tells so (ClickDispatcher case 13)
        @Override
        protected void onItemClick(View view, AllRecordModel video) {
            if (video.isLive()) super.onItemClick(view, video);
            else new app.listener.ClickDispatcher(new app.ui.clicks.LiveStatusHolder(view), 13).onClick(view);
        }
    };
    public RefreshList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseId = getArguments() == null ? null : getArguments().getString("courseId");
        videoViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        list = new RefreshList(requireContext(), adapter, new CallbackDispatcher(this, 0));
        videoViewModel.getLiveAndUpcomingVideos(courseId, this);
        return list.refreshLayout;
    }

    /** Empties the list before it is loaded again. */
    public void resetList() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRecords(List<AllRecordModel> videos) {
        adapter.addItems(videos);
        list.refreshLayout.setRefreshing(false);
    }
}

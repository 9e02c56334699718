/*
 * Shows exam-special videos in exam_special_item cards, each bound through ExamSpecialCardBinding,
 * and handles paging. The constructor gives the RecyclerView a LinearLayoutManager and a scroll
 * listener that calls loadMoreListener once the last item comes into view. isLoading then blocks
 * further calls until someone sets it back to false.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.MultiActionClickListener;
import ui.binding.ExamSpecialCardBinding;

/** Lists exam-special videos as cards (title, views, date); asks its load-more listener for the next page when the list is scrolled to its end. */
public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ExamHolder> {
    /**
     * The list object itself never changes, so new pages must be added into it, followed by a
     * notify call.
     */
    public final List<ExamSpecialModel> items = new ArrayList<>();
    public LoadMoreListener loadMoreListener;
    public ExamSelectionListener itemListener;
    public boolean isLoading;

    public ExamAdapter(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Example: with 20 items, the check fires once position 19 is visible. With no
                // items the target is -1, which is also what findLastVisibleItemPosition returns
                // when no row is laid out.
                if (!isLoading && loadMoreListener != null && layoutManager.findLastVisibleItemPosition() == items.size() - 1) {
                    // The flag is set before the call, so scroll events during loading do not ask
                    // for the next page again.
                    isLoading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    @NonNull
    @Override
    public ExamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExamHolder holder = new ExamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_special_item, parent, false));
        // Set right after construction, so this field is null inside the holder's constructor. The
        // holder given to its click listeners carries this link back to the adapter.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExamHolder holder, int position) {
        holder.binding.setExamSpecial(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public static class ExamHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialCardBinding binding;

        public ExamHolder(View view) {
            super(view);
            this.binding = new ExamSpecialCardBinding(view);
            // a tap on the row, or on its play button, hands its video to the adapter's item listener
            view.setOnClickListener(new MultiActionClickListener(this, 20));
            binding.playButton.setOnClickListener(new app.listener.ClickDispatcher(this, 7));
        }

        public ExamAdapter adapter;
    }
}

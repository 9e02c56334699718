/*
 * Shows blog posts as item_row rows that display each post's title. The list comes from the public
 * AsyncListDiffer: callers submit new lists to differ, which works out the changes and sends them
 * to this adapter. getItemCount and onBindViewHolder both read differ.getCurrentList(), so
 * positions match the list the differ last committed. Binding sets each row's tap to pass its post
 * to the listener.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewBlogsDataModel;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

/** Lists blog posts through its differ; a tap on one hands it to the listener. */
public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.BlogHolder> {
    public final OnBlogClickListener listener;
    /**
     * Two posts count as the same item when their ids are equal, and Objects.equals treats two
     * null ids as equal. A row is rebound only when its title or content URL changed, so a change
     * in any other field alone does not redraw it.
     */
    public final AsyncListDiffer<NewBlogsDataModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<NewBlogsDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull NewBlogsDataModel a, @NonNull NewBlogsDataModel b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NewBlogsDataModel a, @NonNull NewBlogsDataModel b) {
            return Objects.equals(a.getTitle(), b.getTitle()) && Objects.equals(a.getContentUrl(), b.getContentUrl());
        }
    });

    public BlogsAdapter(OnBlogClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BlogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlogHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlogHolder holder, int position) {
        NewBlogsDataModel item = differ.getCurrentList().get(position);
        holder.title.setText(item.getTitle());
        // The click is set again on every bind, so a recycled row hands over the post now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onBlogClicked(item));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public interface OnBlogClickListener {
        void onBlogClicked(@NonNull NewBlogsDataModel model);
    }

    public static class BlogHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public BlogHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.row_title);
        }
    }
}

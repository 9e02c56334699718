/*
 * Shows each study material of the given list as a row with its title. A tap starts
 * PdfViewerActivity with the material's PDF link under "url" and its title under "title". The
 * adapter keeps the caller's list itself, so a change to that list shows only after a notify call.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.StudyModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

/** Lists study materials; a tap opens the material's PDF. */
public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.StudyHolder> {
    public final Context context;
    public final List<StudyModel> items;

    public StudyListAdapter(Context context, List<StudyModel> items, boolean purchased, Object listener) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public StudyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the list's layout params,
        // and RecyclerView adds the view itself.
        return new StudyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyHolder holder, int position) {
        StudyModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // The listener is set on every bind and captures this position's item, so a recycled row
        // opens the material it now shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PdfViewerActivity.class)
                .putExtra("url", item.getPdfLink()).putExtra("title", item.getTitle())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StudyHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public StudyHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.row_title);
        }
    }
}

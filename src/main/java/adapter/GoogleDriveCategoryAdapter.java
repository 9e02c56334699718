package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.listener.ClickActionListener;
import app.ui.clicks.BaseRecyclerAdapter;

/** The Google-Drive course categories; a tap shows the category's subcategory tabs in its listener's place. */
public class GoogleDriveCategoryAdapter extends BaseRecyclerAdapter<CourseCategoryItem> {
    public final Listener listener;

    public GoogleDriveCategoryAdapter(Listener listener, List<CourseCategoryItem> categories) {
        this.listener = listener;
        this.items = categories;
    }

    @Override
    protected String getText(CourseCategoryItem category) {
        return category.getExamCategory();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 17));
    }

    /** The screen that lists the categories (a GoogleDriveCategoryFragment). */
    public interface Listener {
    }
}

/*
 * Lists a course's up-sell items from an AsyncListDiffer, each with its title, formatted discount
 * price and a check box. The selected map, from id to discount price, belongs to the caller and is
 * changed in place. Each toggle updates the map and then tells the listener, along with the
 * course.
 */
package app.ui.clicks;

import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;

import java.util.Objects;

import app.util.AppUtils;

/** Items offered with a course, each with its discount price and a check box; checked ones are kept by id. */
public class UpSellAdapter extends DetailRowAdapter<CourseUpSellModel> {
    public interface Listener {
        void onUpSellToggled(CourseUpSellModel item, boolean selected, CourseModel course);
    }

    /**
     * Rows count as the same item by id and are redrawn only when the discount price or title
     * changes, so changes to other fields leave a row as it was.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel a, @NonNull CourseUpSellModel b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel a, @NonNull CourseUpSellModel b) {
            return Objects.equals(a.getDiscountPrice(), b.getDiscountPrice()) && Objects.equals(a.getTitle(), b.getTitle());
        }
    });
    private final Listener listener;
    private final CourseModel course;
    private final ArrayMap<String, String> selected;

    public UpSellAdapter(Listener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
        this.selected = selected;
        // Choices that start empty are told to the screen too, so that an earlier sheet's choices no longer count.
        if (selected.isEmpty() && course.getUpSellModelList() != null) {
            for (CourseUpSellModel item : course.getUpSellModelList()) listener.onUpSellToggled(item, false, course);
        }
    }

    @Override
    protected CourseUpSellModel item(int position) {
        // Items come only from the differ, so lists must be given through differ.submitList.
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    protected void bind(Row row, CourseUpSellModel item) {
        row.texts.field_name.setText(item.getTitle());
        row.texts.field_value.setText(AppUtils.formatPrice(item.getDiscountPrice()));
        row.check.setVisibility(View.VISIBLE);
        // A recycled row still holds the previous item's listener; clearing it first keeps
        // setChecked from toggling that item in the map and calling the listener.
        row.check.setOnCheckedChangeListener(null);
        row.check.setChecked(selected.containsKey(item.getId()));
        // For example, checking an item puts its id with its discount price and calls
        // onUpSellToggled(item, true, course), while unchecking removes the id.
        row.check.setOnCheckedChangeListener((box, checked) -> {
            if (checked) selected.put(item.getId(), item.getDiscountPrice());
            else selected.remove(item.getId());
            listener.onUpSellToggled(item, checked, course);
        });
    }
}

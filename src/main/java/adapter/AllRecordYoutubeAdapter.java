/*
 * Shows each recorded YouTube class as one row of its title through BaseRecyclerAdapter, which
 * draws the rows from items; this adapter supplies only the text and each row's tap handler. The
 * tap goes to a ClickActionListener built from this adapter, the row's class and kind 27.
 */
package adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.listener.ClickActionListener;
import app.ui.clicks.BaseRecyclerAdapter;

/** The recorded YouTube classes in a bottom sheet (mybottom); a tap plays the class and closes the sheet. */
public class AllRecordYoutubeAdapter extends BaseRecyclerAdapter<AllRecordYoutubeClassModel> {
    public final Context context;
    public final BottomSheetDialog mybottom;

    public AllRecordYoutubeAdapter(Context context, List<AllRecordYoutubeClassModel> classes, BottomSheetDialog mybottom) {
        this.context = context;
        // The caller's list is kept itself, not copied, so a later change to it shows only after
        // the adapter is notified.
        this.items = classes;
        this.mybottom = mybottom;
    }

    @Override
    protected String getText(AllRecordYoutubeClassModel video) {
        return video.getTitle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binds first; the listener is then set on every bind, because a recycled
        // holder moves to other positions and must not keep an earlier row's class.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 27));
    }
}

/*
 * Lists chapters by title. BaseRecyclerAdapter builds and binds the rows from getText, and this
 * class only adds the tap action.
 */
package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ChapterData;

import java.util.List;

import app.listener.ClickActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chapters; a tap hands the chapter to onChapterClick. */
public class ChapterAdapter extends BaseRecyclerAdapter<ChapterData> {
    public final Function1<ChapterData, Unit> onChapterClick;

    public ChapterAdapter(List<ChapterData> chapters, Function1<ChapterData, Unit> onChapterClick) {
        // The caller's list is kept as is, not copied, so the caller's later edits show after a
        // notify call.
        this.items = chapters;
        this.onChapterClick = onChapterClick;
    }

    @Override
    protected String getText(ChapterData chapter) {
        return chapter.getTitle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs after super's bind, so each recycled row gets a new ClickActionListener, with
        // kind 15, for the chapter now at its position.
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 15));
    }
}

/*
 * Lists doubts by their question text through BaseRecyclerAdapter. A tap goes through
 * ClickActionListener with kind 19 and the doubt. A long press asks the listener to delete the
 * doubt by its id. The exams list is only stored, as a public field next to the doubts.
 */
package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;

import java.util.List;

import app.listener.ClickActionListener;

/** The doubts (each its question), of the exams given; a tap on one tells the listener. */
public class DoubtAdapter extends BaseRecyclerAdapter<DoubtListDataModel> {
    public final DoubtListener listener;
    public final List<DoubtExamDataModel> exams;

    public DoubtAdapter(List<DoubtListDataModel> doubts, DoubtListener listener, List<DoubtExamDataModel> exams) {
        this.items = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    protected String getText(DoubtListDataModel doubt) {
        return doubt.getQuestion();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 19));
        // A long press deletes the doubt.
        holder.itemView.setOnLongClickListener(v -> {
            // The position is read when the row is pressed, not at bind time, so the deleted doubt
            // is the one the row shows at that moment, even if items have moved since.
            listener.onDeleteDoubt(getItem(holder.getAdapterPosition()).getId());
            return true;
        });
    }

    public interface DoubtListener {
        void onDoubtClicked(DoubtListDataModel doubt);

        void onRecordClicked(AllRecordModel record);

        void onDeleteDoubt(String doubtId);
    }
}

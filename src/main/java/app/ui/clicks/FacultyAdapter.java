/*
 * Fills detail rows with each teacher's name and subject, wrapping every row in a CardView built
 * in code. A tap on the row goes through ClickActionListener with kind 20, and a tap on the name
 * goes through ClickDispatcher with kind 25. Both are given what FacultyViewHolder.card returns
 * for the row view.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.appx.core.model.FacultyDataModel;
import com.qjdpzu.vfgxpt.R;

import app.listener.ClickActionListener;
import holder.FacultyViewHolder;

/** A course's teachers: each name over the subject taught. */
public class FacultyAdapter extends DetailRowAdapter<FacultyDataModel> {
    @Override
    protected void bind(Row row, FacultyDataModel faculty) {
        row.texts.field_name.setText(faculty.getName());
        row.texts.field_value.setText(faculty.getSubject());
        row.itemView.setOnClickListener(new ClickActionListener(FacultyViewHolder.card(row.itemView), faculty, 20));
        row.texts.field_name.setOnClickListener(new app.listener.ClickDispatcher(FacultyViewHolder.card(row.itemView), 25));
    }

    /** Each teacher's row is a card; a tap on it shows the teacher. */
    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView card = new CardView(parent.getContext());
        // The row is inflated with the card as parent but not attached, so it takes the card's
        // layout params. It is then added as the card's only child.
        card.addView(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_detail_row, card, false));
        return new Row(card);
    }
}

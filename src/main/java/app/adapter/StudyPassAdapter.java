/*
 * Shows study passes as plan cards: each card's name is the pass's teacher, and when purchased is
 * set its expiry line is filled with the valid_till string and the pass's valid-till value;
 * otherwise that line is blank. The list starts empty and setTeachers replaces it whole, which
 * redraws every card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.PlanCardBinding;

/** Study passes as plan cards (PlanCardBinding): the teacher and until when the pass holds. */
public class StudyPassAdapter extends RecyclerView.Adapter<StudyPassAdapter.Holder> {
    private final MainActivity activity;
    private final boolean purchased;
    /**
     * Must not be null, because getItemCount reads its size.
     */
    private List<StudyPassDataModel> teachers = new ArrayList<>();

    public StudyPassAdapter(MainActivity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every card.
     */
    public void setTeachers(List<StudyPassDataModel> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater against parent for layout params, but not
        // attached; RecyclerView adds it.
        return new Holder(PlanCardBinding.bind(LayoutInflater.from(activity).inflate(R.layout.plan_card, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.card.name.setText(teachers.get(position).getTeacherName());
        ((TextView) holder.card.expiresOn).setText(purchased ? activity.getString(R.string.valid_till, teachers.get(position).getValidTill()) : "");
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PlanCardBinding card;

        Holder(PlanCardBinding card) {
            super(card.getRoot());
            this.card = card;
        }
    }
}

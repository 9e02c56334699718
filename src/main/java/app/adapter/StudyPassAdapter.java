package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

/** Rows of study passes: the teacher and until when the pass holds. */
public class StudyPassAdapter extends RecyclerView.Adapter<StudyPassAdapter.Holder> {
    private final MainActivity activity;
    private final boolean purchased;
    private List<StudyPassDataModel> teachers = new ArrayList<>();

    public StudyPassAdapter(MainActivity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    public void setTeachers(List<StudyPassDataModel> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(teachers.get(position).getTeacherName());
        holder.validity.setText(purchased ? activity.getString(R.string.valid_till, teachers.get(position).getValidTill()) : "");
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView validity;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.product_title);
            validity = view.findViewById(R.id.product_price);
        }
    }
}

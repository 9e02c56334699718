/*
 * Lists ExamSpecialModel states in item_row views by title. Each holder keeps the adapter, whose
 * items and listener are public, and gets a ClickDispatcher of case 9 when it is made.
 * onBindViewHolder then sets another ClickDispatcher on the same view.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

/** Lists the states to choose from; a tap hands the chosen one to the listener. */
public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.StateHolder> {
    public final List<ExamSpecialModel> items;
    /**
     * Not final, so it can be swapped after construction; no method of this adapter calls it
     * directly.
     */
    public ExamSelectionListener listener;

    public StateListAdapter(List<ExamSpecialModel> items, ExamSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_row's root must be a TextView, because onBindViewHolder casts it to one.
        return new StateHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StateHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
        // A view holds only one click listener, so this case-21 listener replaces the case-9 one
        // set in the holder's constructor; after the first bind, taps go through case 21.
        holder.itemView.setOnClickListener(new app.listener.ClickDispatcher(holder, 21));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StateHolder extends RecyclerView.ViewHolder {
        public final StateListAdapter adapter;

        public StateHolder(StateListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(new ClickDispatcher(this, 9));
        }
    }
}

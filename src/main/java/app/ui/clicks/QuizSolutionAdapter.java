/*
 * Lists a quiz's questions in item_row views, and binding only sets the question text. Each holder
 * keeps a reference to the adapter and hands itself to a ClickDispatcher with case 4. Through that
 * reference the adapter's public context, containerId and questions can be reached from the
 * holder.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionsModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

/** Lists a quiz's questions; a tap shows the question's full solution in the container containerId. */
public class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.QuizSolutionHolder> {
    public final Context context;
    public final int containerId;
    public final List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, int containerId, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.containerId = containerId;
        this.questions = questions;
    }

    @NonNull
    @Override
    public QuizSolutionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes this adapter into each holder. item_row's root must be a TextView, because
        // onBindViewHolder casts the row to one.
        return new QuizSolutionHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizSolutionHolder holder, int position) {
        ((TextView) holder.itemView).setText(questions.get(position).getQuestion());
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static class QuizSolutionHolder extends RecyclerView.ViewHolder {
        public final QuizSolutionAdapter adapter;

        public QuizSolutionHolder(QuizSolutionAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Set once per holder rather than per bind, so the listener is tied to the holder,
            // which is reused across positions.
            view.setOnClickListener(new app.listener.ClickDispatcher(this, 4));
        }
    }
}

/*
 * Shows each quiz question in the platform's two-line list item, with the question numbered from 1
 * on the first line and its answer on the second. Views are looked up on each bind instead of
 * being kept in a holder type. A null list counts as zero rows.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionsModel;

import java.util.List;

/** Lists quiz questions, each with its answer (no list: no rows). */
public class QuizSolutionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<QuizQuestionsModel> questions;

    public QuizSolutionsAdapter(Activity activity, List<QuizQuestionsModel> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it caches
        // no views, so each bind finds them by id.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The shown number is the position plus one: position 2 reads "3. " followed by that
        // question's text.
        QuizQuestionsModel question = questions.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText((position + 1) + ". " + question.getQuestion());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("Answer: " + question.getAnswer());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so onBindViewHolder is never reached with it.
        return questions == null ? 0 : questions.size();
    }
}

/*
 * Draws an answer sheet from the test attempts of a TestOmrModel. Each row is a LinearLayout built
 * in code with one label cell and optionCount option cells. Each bind labels the row by its
 * position, letters the options and fills with colorAccent the one whose letter equals the
 * attempt's selected option.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOmrModel;
import com.qjdpzu.vfgxpt.R;

/** The OMR sheet's grid: a row per question, its number and its options, the marked one filled. */
public class OmrGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final TestOmrModel omrModel;
    private final int optionCount;
    private final Context context;

    public OmrGridAdapter(TestOmrModel omrModel, int optionCount, Context context) {
        this.omrModel = omrModel;
        this.optionCount = optionCount;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        // The <= gives optionCount + 1 cells: cell 0 holds the question number and cells 1 to
        // optionCount hold the options, so 4 options make five cells. The padding is in pixels.
        for (int i = 0; i <= optionCount; i++) {
            TextView cell = new TextView(context);
            cell.setPadding(24, 8, 24, 8);
            row.addView(cell);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText("Q" + (position + 1));
        String marked = omrModel.getTestAttempt().get(position).getOptionSelected();
        for (int i = 1; i <= optionCount; i++) {
            TextView cell = (TextView) row.getChildAt(i);
            // Cell i shows the letter 'A' + i - 1, so i = 1 gives A and i = 4 gives D.
            cell.setText(String.valueOf((char) ('A' + i - 1)));
            // A null or unmatched selection leaves every cell unfilled, because equals returns
            // false. The 0 is a transparent color, which clears fill left over from a recycled
            // row.
            cell.setBackgroundColor(cell.getText().toString().equals(marked) ? ContextCompat.getColor(context, R.color.colorAccent) : 0);
        }
    }

    @Override
    public int getItemCount() {
        return omrModel.getTestAttempt().size();
    }
}

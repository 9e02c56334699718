/*
 * Binds each quiz test series to item_quiz_test_series: its title, its count of tests and a buy
 * button that shows its offer price. A row tap reaches three parties in order: the Listener learns
 * the chosen series, the TestSeriesListener resets its own series, and the host opens the quiz
 * test series screen. The buy button instead opens the fragment's payment dialog.
 * quizTestSeriesList is public and is filled by the owner, which must call refreshList after
 * changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.QuizTestSeriesHost;
import app.listener.TestSeriesListener;
import app.ui.QuizTestSeriesFragment;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

/** Lists quiz test series: a tap selects and opens one, its buy button opens the payment sheet. */
public class QuizTestSeriesAdapter extends RecyclerView.Adapter<QuizTestSeriesAdapter.Holder> {
    /** Hears which series the user picked. */
    public interface Listener {
        void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);
    }

    /**
     * Starts empty, so no rows show until the owner fills it; a change shows only after
     * refreshList.
     */
    public List<QuizTestSeriesDataModel> quizTestSeriesList = new ArrayList<>();
    private final QuizTestSeriesFragment fragment;
    private final Listener listener;
    private final QuizTestSeriesHost host;
    private final TestSeriesListener testSeriesListener;

    public QuizTestSeriesAdapter(QuizTestSeriesFragment fragment, Listener listener, QuizTestSeriesHost host, TestSeriesListener testSeriesListener) {
        this.fragment = fragment;
        this.listener = listener;
        this.host = host;
        this.testSeriesListener = testSeriesListener;
    }

    /**
     * Redraws every row, because the adapter does not track which rows changed.
     */
    public void refreshList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Both lambdas capture item, so each click acts on the series bound now, not on whatever
        // this position holds later.
        QuizTestSeriesDataModel item = quizTestSeriesList.get(position);
        holder.title.setText(item.getTitle());
        // The count is put in as is: a value of 12 shows "12 Tests".
        holder.tests.setText(item.getTotaltesttitle() + " Tests");
        // An offer price of 499 shows "Buy ₹ 499".
        holder.buy.setText("Buy ₹ " + item.getOfferPrice());
        holder.itemView.setOnClickListener(v -> {
            // The series is selected first, then the other series is reset, and only then is the
            // screen opened.
            listener.selectQuizTestSeries(item);
            testSeriesListener.resetMyTestSeries();
            host.openQuizTestSeries();
        });
        holder.buy.setOnClickListener(v -> fragment.openPaymentDialog(item));
    }

    @Override
    public int getItemCount() {
        return quizTestSeriesList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView tests;
        final TextView buy;

        /**
         * Views are found once per holder, so binding does not search the layout; an id missing
         * from the layout leaves its field null.
         */
        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.series_title);
            tests = view.findViewById(R.id.series_tests);
            buy = view.findViewById(R.id.buy_button);
        }
    }
}

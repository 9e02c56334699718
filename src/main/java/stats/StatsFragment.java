/*
 * Builds a vertical column in code with the date, the stats, the empty text and a refresh button.
 * Once the view exists, it stamps today's date, fetches that day's stats from StatsViewModel and
 * hides the empty text. loadData reads the date back from dateText, so setupViews must run before
 * it.
 */
package stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.StatsViewModel;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.BaseFragment;
import app.ui.ViewClickDispatcher;

/** The user's stats of the day (its date in DATE_FORMAT) from the server; "refresh" loads them again. */
public class StatsFragment extends BaseFragment {
    /**
     * Locale.US keeps the month abbreviation in English whatever the device's language, so the
     * date text that loadData sends always has one fixed form.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    public TextView dateText, statsText, emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        dateText = new TextView(requireContext());
        statsText = new TextView(requireContext());
        emptyText = new TextView(requireContext());
        emptyText.setText(R.string.no_stats);
        Button refresh = new Button(requireContext());
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(new ViewClickDispatcher(this, 20));
        column.addView(dateText);
        column.addView(statsText);
        column.addView(emptyText);
        column.addView(refresh);
        return column;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupViews();
        loadData();
        Y4(false, false);
    }

    public void setupViews() {
        dateText.setText(DATE_FORMAT.format(new Date()));
        statsText.setText("");
    }

    public void loadData() {
        new ViewModelProvider(this).get(StatsViewModel.class).fetchStats(dateText.getText().toString(), stats -> {
            StringBuilder text = new StringBuilder();
            // Each stat must have "label" and "value" members, because Gson's get returns null for
            // a missing member and getAsString then throws. A stat labeled Tests with value 3 adds
            // "Tests: 3" and a newline, and trim later drops the last newline.
            for (JsonObject stat : stats) text.append(stat.get("label").getAsString()).append(": ").append(stat.get("value").getAsString()).append('\n');
            statsText.setText(text.toString().trim());
            // Here only an empty list shows the empty text, since this callback always passes
            // false as failed.
            Y4(stats.isEmpty(), false);
        });
    }

    /** Shows the "no stats" text when there are none (first) or the load failed (second). */
    public void Y4(boolean empty, boolean failed) {
        // The text is hidden only when both flags are false; either flag being true shows it.
        emptyText.setVisibility(empty || failed ? View.VISIBLE : View.GONE);
    }
}

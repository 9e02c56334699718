/*
 * Builds the dashboard's view in code as one text label with no layout file; a tap on it goes to
 * ViewClickDispatcher as kind 2.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** The dashboard: its search bar opens the search over the folders. */
public class DashboardFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView search = new TextView(requireContext());
        search.setText(R.string.search);
        // Kind 2 picks which action the shared dispatcher runs for this fragment.
        search.setOnClickListener(new ViewClickDispatcher(this, 2));
        return search;
    }
}

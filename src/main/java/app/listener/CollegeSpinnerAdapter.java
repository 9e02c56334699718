package app.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.qjdpzu.vfgxpt.R;

import java.util.List;

/** The text rows (spinner_item) of the sign-up dropdowns. */
public class CollegeSpinnerAdapter extends ArrayAdapter<String> {
    public CollegeSpinnerAdapter(Context context, List<String> items) {
        super(context, R.layout.spinner_item, items);
    }
}

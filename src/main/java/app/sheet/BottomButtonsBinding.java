package app.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

/** Views of the up-sell sheet (course_detail_upsell_sheet): the items, the total and the continue button. */
public final class BottomButtonsBinding {
    public final View root;
    public final RecyclerView recycler;
    public final TextView totalPriceText;
    public final View continueButton;

    private BottomButtonsBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.upsell_recycler);
        totalPriceText = root.findViewById(R.id.upsell_total);
        continueButton = root.findViewById(R.id.upsell_continue);
        // A tap on the total presses the continue button.
        totalPriceText.setOnClickListener(new app.listener.ClickDispatcher(this, 18));
    }

    public static BottomButtonsBinding inflate(LayoutInflater inflater) {
        return new BottomButtonsBinding(inflater.inflate(R.layout.course_detail_upsell_sheet, null, false));
    }

    public View getRoot() {
        return root;
    }

    public View getFirstButton() {
        return continueButton;
    }

    // The sheet's one button, as the course detail screen (VideoCourseDetailFragment) presses it
    public View getSecondButton() {
        return continueButton;
    }
}

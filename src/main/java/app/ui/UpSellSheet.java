/*
 * Shows a bottom sheet listing a course's up-sell items. Each check change recomputes the total as
 * the course price plus every price in selected, and the continue button runs the caller's
 * listener. The returned dialog is already shown.
 */
package app.ui;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.sheet.BottomButtonsBinding;
import app.ui.clicks.UpSellAdapter;

/** The course screens' up-sell sheet: the course's items (the checked ones kept in selected by id), its total and continue button. */
public final class UpSellSheet {
    /**
     * Only static use; no instances.
     */
    private UpSellSheet() {
    }

    public static BottomSheetDialog show(Activity activity, CourseModel course, ArrayMap<String, String> selected, View.OnClickListener onContinue) {
        BottomButtonsBinding binding = BottomButtonsBinding.inflate(activity.getLayoutInflater());
        UpSellAdapter adapter = new UpSellAdapter((item, checked, c) -> {
            // Prices are strings parsed as whole numbers, so a price such as 99.50 throws
            // NumberFormatException; a course of 500 with selected prices 100 and 200 gives 800.
            int total = Integer.parseInt(c.getPrice());
            for (String price : selected.values()) total += Integer.parseInt(price);
            binding.totalPriceText.setText("Total Price : \u20b9 " + total);
        }, course, selected);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        // Before any change the total is the course price alone, shown as its raw string.
        binding.totalPriceText.setText("Total Price : \u20b9 " + course.getPrice());
        binding.continueButton.setOnClickListener(onContinue);
        binding.totalPriceText.setOnClickListener(new app.listener.ClickDispatcher(binding, 14));
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(binding.getRoot());
        sheet.show();
        return sheet;
    }
}

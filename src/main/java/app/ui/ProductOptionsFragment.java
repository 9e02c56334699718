/*
 * Shows a product passed in its arguments as a Serializable, with its title, its formatted price
 * and a spinner for each of its colour and size lists. The spinners write the picked value into
 * the colors and sizes fields, which the buy button's handler, ViewClickDispatcher kind 10, can
 * then read along with price and status.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.appx.core.model.ProductDataItem;
import com.qjdpzu.vfgxpt.R;

import java.util.function.Consumer;

import app.util.AppUtils;

/** A product's options (argument "product"): its colour and size (its comma lists) to choose, then "buy now" to its checkout. */
public class ProductOptionsFragment extends BaseFragment {
    public ProductDataItem product;
    /**
     * colors and sizes each hold one chosen value, not the lists, and stay null until a spinner
     * reports a selection.
     */
    public String colors, sizes, price, status;

    public static ProductOptionsFragment newInstance(ProductDataItem product) {
        ProductOptionsFragment fragment = new ProductOptionsFragment();
        Bundle args = new Bundle();
        args.putSerializable("product", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.product_options, container, false);
        product = (ProductDataItem) requireArguments().getSerializable("product");
        price = product.getPrice();
        status = product.getStatus();
        ((TextView) root.findViewById(R.id.option_title)).setText(product.getTitle());
        ((TextView) root.findViewById(R.id.option_price)).setText(AppUtils.formatPrice(price));
        choose(root.findViewById(R.id.option_colors), product.getColors(), color -> colors = color);
        choose(root.findViewById(R.id.option_sizes), product.getSizes(), size -> sizes = size);
        root.findViewById(R.id.option_buy).setOnClickListener(new ViewClickDispatcher(this, 10));
        return root;
    }

    /** A spinner of the comma list's choices (hidden when there are none); the chosen one goes to choice. */
    private static void choose(Spinner spinner, String choices, Consumer<String> choice) {
        // When the list is empty, the spinner is hidden and no listener is set, so the matching
        // field stays null.
        if (AppUtils.isEmpty(choices)) {
            spinner.setVisibility(View.GONE);
            return;
        }
        // Choices are split on commas without trimming, so "Red, Blue" gives "Red" and " Blue".
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, choices.split(",")));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // String.valueOf turns the adapter's item into the text handed to the
                // field-setting lambda.
                choice.accept(String.valueOf(parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}

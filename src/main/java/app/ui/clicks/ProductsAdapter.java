/*
 * Lists ProductDataItems in item_product rows with a title and a formatted price. The given
 * context inflates the rows and, cast to FragmentActivity, hosts the options screen that a tap
 * opens. Views are found once in the holder, and each bind sets the texts and a click listener.
 * The tapped product is looked up by getAdapterPosition when the tap happens, not by the position
 * that was bound.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ProductDataItem;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.ui.ProductOptionsFragment;
import app.util.AppUtils;

/** The store's product rows: title and price. */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {
    private final List<ProductDataItem> products;
    private final Context context;

    /**
     * context must be a FragmentActivity whose layout has R.id.frame, or a tap fails on the cast
     * or on the replace.
     */
    public ProductsAdapter(List<ProductDataItem> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(products.get(position).getTitle());
        holder.price.setText(AppUtils.formatPrice(products.get(position).getPrice()));
        // a product opens its options (ProductOptionsFragment) in the store's frame; back returns to the list
        holder.itemView.setOnClickListener(v -> ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, ProductOptionsFragment.newInstance(products.get(holder.getAdapterPosition()))).addToBackStack(null).commit());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;

        Holder(View view) {
            super(view);
            // item_product must hold product_title and product_price.
            title = view.findViewById(R.id.product_title);
            price = view.findViewById(R.id.product_price);
        }
    }
}

package views;

import com.appx.core.model.ProductDataItem;

import java.util.List;

/** What the store's view model tells the screen that lists products. */
public interface StoreView {
    void onResult(Boolean success, String message);

    void onBack();

    void showProducts(List<ProductDataItem> products);

    void showLoading(boolean value);
}

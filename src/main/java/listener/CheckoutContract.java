package listener;

import com.appx.core.model.ProductDataItem;

import java.util.List;

/** What the store's view model tells the checkout screen: whether it delivers to the pincode, and the rest. */
public interface CheckoutContract {
    void updatePincodeStatus(Boolean status, String message);

    void onProductsLoaded(List<ProductDataItem> data);

    void onCheckoutCancelled();

    void onLoadingChanged(boolean isLoading);
}

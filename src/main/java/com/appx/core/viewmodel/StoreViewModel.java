package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DataResponse;
import com.appx.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ui.CheckoutFragment;
import listener.CheckoutContract;
import network.ApiClient;
import retrofit2.Call;
import views.StoreView;

/** The store's products (all of them, or one teacher's) and the check of a delivery pincode. */
public class StoreViewModel extends ViewModel {
    private List<ProductDataItem> products;
    private List<ProductDataItem> teacherProducts;

    /** Shows the products loaded last, if any, while they load anew. */
    public void getProducts(StoreView view) {
        if (products != null) view.showProducts(products);
    }

    public void fetchProducts(StoreView view, int start, boolean refresh) {
        load(view, ApiClient.getInstance().getApi().getProducts(start), list -> products = list);
    }

    public void getProductsByTeacherId(StoreView view) {
        if (teacherProducts != null) view.showProducts(teacherProducts);
    }

    public void fetchProductsByTeacherId(StoreView view, String teacherId) {
        load(view, ApiClient.getInstance().getApi().getProductsByTeacherId(teacherId), list -> teacherProducts = list);
    }

    /** The view shows loading, then the products; a failed load shows none and reports the error. */
    private void load(StoreView view, Call<DataResponse<List<ProductDataItem>>> call, Consumer<List<ProductDataItem>> keep) {
        view.showLoading(true);
        ApiClient.enqueue(call, (body, message) -> {
            List<ProductDataItem> list = body != null && body.getData() != null ? body.getData() : new ArrayList<>();
            keep.accept(list);
            view.showLoading(false);
            view.showProducts(list);
            if (body == null) view.onResult(false, message);
        });
    }

    /** Asks the server whether it delivers to the pincode; the contract is told yes or no, with the server's message. */
    public void checkPincode(String pincode, CheckoutContract contract) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().checkPincode(pincode), (body, message) -> contract.updatePincodeStatus(body != null, message));
    }

    public void verifyPincode(String pincode, CheckoutFragment fragment) {
        checkPincode(pincode, fragment);
    }

    /** The address form's pincode check: the form keeps whether the server delivers there; its message is shown. */
    public void verifyPincode(String pincode, app.ui.AddressFormFragment fragment) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().checkPincode(pincode), (body, message) -> {
            fragment.isPincodeVerified = body != null;
            android.widget.Toast.makeText(fragment.requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
        });
    }
}

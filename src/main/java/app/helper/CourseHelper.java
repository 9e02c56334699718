/*
 * Buys an item by sending its id and its type's enum name to the server through the shared API
 * client. Retrofit's enqueue runs the call in the background and reports back through the
 * callback, so purchase returns at once. Only an HTTP success whose data is true reaches the
 * payment listener. A refusal shows a message on the view, and a request that got no answer shows
 * an error. The activity is used only to look up the string resources.
 */
package app.helper;

import app.activity.BaseActivity;
import app.listener.PaymentSuccessListener;
import app.listener.TestSeriesListener;

import com.appx.core.model.DataResponse;
import com.appx.core.model.DialogPaymentModel;
import com.qjdpzu.vfgxpt.R;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Buys an item through the billing service (the server): a payment that went through goes to the listener. */
public class CourseHelper {
    private final BaseActivity activity;
    private final TestSeriesListener view;

    public CourseHelper(BaseActivity activity, TestSeriesListener view) {
        this.activity = activity;
        this.view = view;
    }

    public void purchase(DialogPaymentModel model, PaymentSuccessListener listener) {
        ApiClient.getInstance().getApi().purchase(model.id, model.type.name()).enqueue(new Callback<DataResponse<Boolean>>() {
            @Override
            public void onResponse(Call<DataResponse<Boolean>> call, Response<DataResponse<Boolean>> response) {
                // Boolean.TRUE.equals counts a null data value as a refusal, so that case falls to
                // the message branch.
                if (response.isSuccessful() && Boolean.TRUE.equals(response.body().getData())) {
                    listener.onPaymentSuccess();
                } else {
                    // A successful HTTP response shows the server's own message; an HTTP error
                    // shows the generic string.
                    view.showMessage(response.isSuccessful() ? response.body().getMessage() : activity.getString(R.string.something_went_wrong_));
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Boolean>> call, Throwable t) {
                view.showError(activity.getString(R.string.server_not_responding));
            }
        });
    }
}

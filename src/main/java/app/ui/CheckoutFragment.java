/*
 * Collects a delivery address for one product order and hands it to the host activity's payment
 * dialog. onAttach keeps the Context that the spinner adapter, toasts and drawables use, and
 * onDetach clears it. onCreateView resolves the layout's views into a ScreenBinding. onViewCreated
 * reads the order and original product from the arguments, fills the state spinner and wires the
 * buttons. The fragment passes itself to checkPincode as the CheckoutContract, and
 * updatePincodeStatus is the callback that sets pincodeValid. The checkout click validates the
 * form in a fixed order and only then calls placeOrder, which builds a StoreOrderModel and opens
 * the payment dialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import ui.binding.PaymentBinding;
import ui.binding.ScreenBinding;
import app.util.AppUtils;
import listener.CheckoutContract;
import app.topics.BillingUtils;
import util.PaymentDialogHelper;

import com.appx.core.activity.StoreActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckoutFragment extends BaseFragment implements CheckoutContract {

    /**
     * Set in onCreateView and read by every later handler, so onViewCreated and the callbacks
     * below assume onCreateView has already succeeded.
     */
    public ScreenBinding binding;

    public StoreViewModel viewModel;
    /**
     * These form values are copied from the fields by the checkout click just before placeOrder
     * reads them; they stay null until the first click that passes validation.
     */
    public String name;
    public String landmark;
    public String address;
    public String phone;
    public String pinCode;
    public String state;
    public String phone2;

    /**
     * Replaced by the "order" argument in onViewCreated; placeOrder takes the product id, quantity
     * and price from it.
     */
    public ProductDataItem order = new ProductDataItem();
    /**
     * Comes from the "originalProduct" argument; placeOrder builds the payment dialog's title,
     * image, prices and test-pass flag from this rather than from order.
     */
    public ProductDataItem originalProduct;
    public StoreOrderModel orderModel;
    /**
     * Spinner entries: a "State" placeholder at index 0 followed by the india_states array, filled
     * in onViewCreated.
     */
    public final ArrayList<String> states = new ArrayList<>();
    public String careOf;
    public String post;
    public String city;
    /**
     * Set in onAttach and cleared in onDetach; updatePincodeStatus treats null as the fragment
     * having left.
     */
    public Context context;
    /**
     * Only updatePincodeStatus sets this; the checkout click refuses to order while it is false.
     */
    public boolean pincodeValid = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // Resolve every required view; the first missing one is reported by its id
        int id = R.id.address;
        // Leaving the block early skips the binding and the return, so reaching the code after the
        // block always means a lookup failed, and id at that point names the view that was null.
        missingId:
        {
            // The address, city, formCo, formPh and formPh2 views are only checked for presence
            // here; they are not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(view, id);
            if (addressIcon == null) break missingId;
            id = R.id.care_of_layout;
            RelativeLayout careOfLayout = ViewBindings.findChildViewById(view, id);
            if (careOfLayout == null) break missingId;
            id = R.id.checkOutBtn;
            Button checkOutButton = ViewBindings.findChildViewById(view, id);
            if (checkOutButton == null) break missingId;
            id = R.id.city;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cityIcon;
            ImageView cityIcon = ViewBindings.findChildViewById(view, id);
            if (cityIcon == null) break missingId;
            id = R.id.coIcon;
            ImageView coIcon = ViewBindings.findChildViewById(view, id);
            if (coIcon == null) break missingId;
            id = R.id.formCo;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.formPh;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.formPh2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.formState;
            TextView formState = ViewBindings.findChildViewById(view, id);
            if (formState == null) break missingId;
            id = R.id.formUser;
            TextView formUser = ViewBindings.findChildViewById(view, id);
            if (formUser == null) break missingId;
            id = R.id.landMark;
            TextView landMark = ViewBindings.findChildViewById(view, id);
            if (landMark == null) break missingId;
            id = R.id.landMarkEt;
            EditText landMarkEt = ViewBindings.findChildViewById(view, id);
            if (landMarkEt == null) break missingId;
            id = R.id.landMarkIcon;
            ImageView landMarkIcon = ViewBindings.findChildViewById(view, id);
            if (landMarkIcon == null) break missingId;
            id = R.id.phIcon;
            ImageView phIcon = ViewBindings.findChildViewById(view, id);
            if (phIcon == null) break missingId;
            id = R.id.phIcon2;
            ImageView phIcon2 = ViewBindings.findChildViewById(view, id);
            if (phIcon2 == null) break missingId;
            id = R.id.pinCode;
            TextView pinCodeView = ViewBindings.findChildViewById(view, id);
            if (pinCodeView == null) break missingId;
            id = R.id.pinCodeIcon;
            ImageView pinCodeIcon = ViewBindings.findChildViewById(view, id);
            if (pinCodeIcon == null) break missingId;
            id = R.id.pincode_status;
            TextView pincodeStatus = ViewBindings.findChildViewById(view, id);
            if (pincodeStatus == null) break missingId;
            id = R.id.post;
            TextView postView = ViewBindings.findChildViewById(view, id);
            if (postView == null) break missingId;
            id = R.id.postIcon;
            ImageView postIcon = ViewBindings.findChildViewById(view, id);
            if (postIcon == null) break missingId;
            id = R.id.stateIcon;
            ImageView stateIcon = ViewBindings.findChildViewById(view, id);
            if (stateIcon == null) break missingId;
            id = R.id.userAddress;
            EditText userAddress = ViewBindings.findChildViewById(view, id);
            if (userAddress == null) break missingId;
            id = R.id.userCareOf;
            EditText userCareOf = ViewBindings.findChildViewById(view, id);
            if (userCareOf == null) break missingId;
            id = R.id.userCity;
            EditText userCity = ViewBindings.findChildViewById(view, id);
            if (userCity == null) break missingId;
            id = R.id.userIcon;
            ImageView userIcon = ViewBindings.findChildViewById(view, id);
            if (userIcon == null) break missingId;
            id = R.id.userName;
            EditText userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) break missingId;
            id = R.id.userPhone;
            EditText userPhone = ViewBindings.findChildViewById(view, id);
            if (userPhone == null) break missingId;
            id = R.id.userPhone2;
            EditText userPhone2 = ViewBindings.findChildViewById(view, id);
            if (userPhone2 == null) break missingId;
            id = R.id.userPinCode;
            EditText userPinCode = ViewBindings.findChildViewById(view, id);
            if (userPinCode == null) break missingId;
            id = R.id.userPost;
            EditText userPost = ViewBindings.findChildViewById(view, id);
            if (userPost == null) break missingId;
            id = R.id.userState;
            Spinner userState = ViewBindings.findChildViewById(view, id);
            if (userState == null) break missingId;
            id = R.id.verify_pincode;
            TextView verifyPincode = ViewBindings.findChildViewById(view, id);
            if (verifyPincode == null) break missingId;

            // The root is cast to RelativeLayout, so the layout's top element must be one.
            binding = new ScreenBinding((RelativeLayout) view, addressIcon, careOfLayout, checkOutButton, cityIcon,
                    coIcon, formState, formUser, landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCodeView,
                    pinCodeIcon, pincodeStatus, postView, postIcon, stateIcon, userAddress, userCareOf, userCity,
                    userIcon, userName, userPhone, userPhone2, userPinCode, userPost, userState, verifyPincode);
            return binding.getRoot();
        }
        // getResourceName gives the id's full resource name, so the exception message identifies
        // the missing view in the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null and hold both entries; a missing key gives null, and
        // placeOrder later dereferences both products.
        order = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        orderModel = new StoreOrderModel();

        // The placeholder goes in first so that adapter position 0 is always it; the isEnabled and
        // colour overrides below rely on that.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // Uses the context field, so onAttach must already have run, which it has by the time
        // onViewCreated is called.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is the "State" placeholder; disabling it stops the user from picking
                // it in the drop-down.
                if (position == 0) {
                    // Disable the first item from Spinner
                    return false;
                }
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                // The placeholder is drawn in the hint colour so it reads as a prompt, and the
                // real states in dark blue.
                if (position == 0) {
                    mTextView.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    mTextView.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerView.setAdapter(spinnerArrayAdapter);

        binding.spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected entry's text, so a selection left on the placeholder keeps
                // state equal to "State", which the checkout click rejects.
                state = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The checkout button starts with the disabled background, and updatePincodeStatus
        // switches it once the pincode is verified. This only changes the look: the click handler
        // still runs and checks pincodeValid itself.
        binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        // Sends the pincode text as typed, whether or not it is empty, and names this fragment as
        // the callback for the result.
        binding.cellView.setOnClickListener(v -> viewModel.checkPincode(((EditText)binding.frameView).getText().toString(), CheckoutFragment.this));

        // Checks the fields in a fixed order and stops at the first failure, focusing that field
        // and showing its error. For example, with the name and first phone filled but the second
        // phone empty, focus lands on bottomView with "Second contact number is required" and no
        // later field is read.
        binding.actionButton.setOnClickListener(v -> {
            if (!AppUtils.isEmpty(((EditText)binding.thirdInput).getText().toString())) {
                name = ((EditText)binding.thirdInput).getText().toString();
                if (!AppUtils.isEmpty(((EditText)binding.fourthInput).getText().toString())) {
                    phone = ((EditText)binding.fourthInput).getText().toString();
                    if (!AppUtils.isEmpty(((EditText)binding.bottomView).getText().toString())) {
                        phone2 = ((EditText)binding.bottomView).getText().toString();
                        if (!AppUtils.isEmpty(binding.firstInput.getText().toString())) {
                            address = binding.firstInput.getText().toString();
                            if (!AppUtils.isEmpty(((EditText)binding.frameView).getText().toString())) {
                                pinCode = ((EditText)binding.frameView).getText().toString();
                                // A pincode that was typed but never verified fails here even
                                // though the field is not empty.
                                if (pincodeValid) {
                                    // state must be non-null here; it is set by the spinner's
                                    // selection listener.
                                    if (!state.equals("State")) {
                                        if (!AppUtils.isEmpty(((EditText)binding.footerView).getText().toString())) {
                                            // Care-of, post and landmark are optional: they are
                                            // read without a check and may be empty.
                                            careOf = binding.secondInput.getText().toString();
                                            city = ((EditText)binding.footerView).getText().toString();
                                            post = ((EditText)binding.hintView).getText().toString();
                                            landmark = binding.nameInput.getText().toString();

                                            // placeOrder reads the fields assigned just above, so
                                            // they must be set before this call.
                                            placeOrder();
                                        } else {
                                            ((EditText)binding.footerView).requestFocus();
                                            ((EditText)binding.footerView).setError("City is required");
                                        }
                                    } else {
                                        Toast.makeText(context, "Please select your State", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    ((EditText)binding.frameView).requestFocus();
                                    ((EditText)binding.frameView).setError("Verify your Pinecode");
                                    Toast.makeText(context, "Please verify your pincode", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                ((EditText)binding.frameView).requestFocus();
                                ((EditText)binding.frameView).setError("Pincode is required");
                            }
                        } else {
                            binding.firstInput.requestFocus();
                            binding.firstInput.setError("Address is required");
                        }
                    } else {
                        ((EditText)binding.bottomView).requestFocus();
                        ((EditText)binding.bottomView).setError("Second contact number is required");
                    }
                } else {
                    ((EditText)binding.fourthInput).requestFocus();
                    ((EditText)binding.fourthInput).setError("Contact number is required");
                }
            } else {
                ((EditText)binding.thirdInput).requestFocus();
                ((EditText)binding.thirdInput).setError("Name is required");
            }
        });

        ((RelativeLayout) binding.contentHolder).setVisibility(BillingUtils.isCareOfEnabled() ? View.VISIBLE : View.GONE);
        // The keyboard's action on the pincode verifies it; on the landmark it checks the form and orders.
        ((EditText) binding.frameView).setOnEditorActionListener(keyboardAction(new ViewClickDispatcher(this, 9)));
        binding.nameInput.setOnEditorActionListener(keyboardAction(new app.ui.clicks.ClickDispatcher(this, 29)));
    }

    /** A keyboard action that is a click on its field. */
    private static TextView.OnEditorActionListener keyboardAction(View.OnClickListener click) {
        // Every editor action, whatever its id, is forwarded to the click with the field as the
        // view. Returning true marks the action as handled, so the keyboard's default behaviour
        // does not also run.
        return (field, actionId, event) -> {
            click.onClick(field);
            return true;
        };
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference that onAttach stored, once the fragment is gone (a view made again keeps it).
        context = null;
    }

    @Override
    public final void updatePincodeStatus(Boolean status, String message) {
        // An answer that comes after the form has gone changes nothing. status is unboxed, so it
        // must not be null.
        if (context == null) return;
        pincodeValid = status;
        // A verified pincode locks its field, so the value that was checked is the one the
        // checkout click later reads into pinCode.
        if (status) {
            ((EditText)binding.frameView).setEnabled(false);
            binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // An empty message hides the status line rather than showing a blank one; otherwise
            // the message shows in green.
            if (!AppUtils.isEmpty(message)) {
                ((TextView)binding.endView).setVisibility(View.VISIBLE);
                ((TextView)binding.endView).setText(message);
                ((TextView)binding.endView).setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                ((TextView)binding.endView).setVisibility(View.GONE);
            }
        } else {
            // A failed check puts the disabled background back and leaves pincodeValid false, so
            // checkout stays blocked.
            binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            // An empty message hides the status line; otherwise the message shows in red.
            if (!AppUtils.isEmpty(message)) {
                ((TextView)binding.endView).setVisibility(View.VISIBLE);
                ((TextView)binding.endView).setText(message);
                ((TextView)binding.endView).setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                ((TextView)binding.endView).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onViewCreated's adapter and for the toasts and drawables; onDetach clears it.
        this.context = context;
    }

    /**
     * Called from the checkout click only after every check passes. It fills orderModel from the
     * form fields and the order item, then hands the model to the host activity.
     */
    public final void placeOrder() {
        orderModel.setAddress(address);
        orderModel.setLandmark(landmark);
        orderModel.setPhone(phone);
        orderModel.setPhone2(phone2);
        orderModel.setCareOf(careOf);
        orderModel.setPost(post);
        orderModel.setCity(city);
        // Colour and size are sent empty because this form has no fields for them.
        orderModel.setColor("");
        orderModel.setProductId(order.getId());
        orderModel.setQuantity(order.getStatus());
        orderModel.setState(state);
        orderModel.setSize("");
        // The user id and email come from SessionManager, not from the form.
        orderModel.setUserId(SessionManager.getUserId());
        orderModel.setPinCode(pinCode);
        orderModel.setEmail(SessionManager.getEmail());
        orderModel.setPrice(order.getPrice());
        orderModel.setName(name);

        // The host must be a StoreActivity; otherwise the cast throws ClassCastException.
        StoreActivity activity = (StoreActivity) getActivity();
        StoreOrderModel model = orderModel;
        // The product id is a string on the model, and parseInt throws NumberFormatException
        // unless it is a whole decimal number; for example "42" gives 42.
        int productId = Integer.parseInt(model.getProductId());
        ProductDataItem product = originalProduct;
        // The model and id are stored on the activity before the payment check, so they are set
        // even when payment turns out to be disabled.
        activity.storeOrderModel = model;
        activity.productId = productId;
        if (BillingUtils.isPaymentDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // Prices, title and image come from originalProduct, while orderModel's price came
            // from order. The price-plan id is read from the activity's shared preferences and
            // defaults to an empty string.
            DialogPaymentModel paymentModel = new DialogPaymentModel(String.valueOf(productId), PurchaseType.Store,
                    product.getTitle(), product.getImage(), product.getPrice(), "", product.getMrp(),
                    product.getPriceKicker(), 0, 0, "", null, "", null, false, null, null,
                    activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0,
                    product.getTestPassCompulsory());
            // A fresh payment binding is inflated on each order and kept on the activity; the
            // dialog helper receives it along with the activity's existing dialog and view model.
            activity.paymentBinding = PaymentBinding.inflate(activity.getLayoutInflater());
            new PaymentDialogHelper(activity, activity.paymentViewModel).showPaymentDialog(activity.paymentBinding,
                    paymentModel, activity.paymentDialog, activity, activity, model);
        }
    }

    /**
     * This screen ignores the product-list callback.
     */
    @Override
    public final void onProductsLoaded(List<ProductDataItem> data) {

    }

    @Override
    public final void onCheckoutCancelled() {
        // Cancelling checkout closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Loading changes are not shown on this screen.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }
}

/*
 * Inflates fragment_address_form without a parent and looks up each field of the address form
 * once, by id, in the constructor. The fields are exposed as final fields, and getRoot gives the
 * detached root for the caller to attach.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.qjdpzu.vfgxpt.R;

/** Binding of the address form (fragment_address_form). */
public final class AddressFormBinding {
    private final View root;
    /**
     * These are declared as View rather than EditText, so callers must cast them before reading or
     * setting their text.
     */
    public final View phoneEditText, alternatePhoneEditText, postEditText, pinCodeEditText, cityEditText, nameEditText;
    public final EditText careOfEditText, addressEditText, landmarkEditText;
    public final View landmarkLayout, submitButton;
    /**
     * The state is picked from a Spinner selection rather than typed as text.
     */
    public final android.widget.Spinner stateSpinner;

    private AddressFormBinding(View root) {
        this.root = root;
        phoneEditText = root.findViewById(R.id.address_phone);
        alternatePhoneEditText = root.findViewById(R.id.address_phone2);
        postEditText = root.findViewById(R.id.address_post);
        pinCodeEditText = root.findViewById(R.id.address_pin_code);
        cityEditText = root.findViewById(R.id.address_city);
        nameEditText = root.findViewById(R.id.address_name);
        careOfEditText = root.findViewById(R.id.address_care_of);
        addressEditText = root.findViewById(R.id.address_address);
        landmarkEditText = root.findViewById(R.id.address_landmark);
        landmarkLayout = root.findViewById(R.id.address_landmark_layout);
        submitButton = root.findViewById(R.id.address_submit);
        stateSpinner = root.findViewById(R.id.address_state);
    }

    /**
     * findViewById returns null for a missing id, so a field whose id is absent from the layout is
     * null instead of causing an error here.
     */
    public static AddressFormBinding inflate(LayoutInflater inflater) {
        return new AddressFormBinding(inflater.inflate(R.layout.fragment_address_form, null, false));
    }

    public View getRoot() {
        return root;
    }
}

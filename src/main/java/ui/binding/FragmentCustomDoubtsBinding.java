package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.qjdpzu.vfgxpt.R;

/** The views of the offline-test form (viewclicks_offline_form). */
public final class FragmentCustomDoubtsBinding {
    public final View root;
    public final EditText nameInput, mobileInput, confirmMobileInput, emailInput, careOfInput, dobInput, addressInput;
    public final EditText examInput, language1Input, language2Input, cityInput, districtInput, tehsilInput, enrolledInput;
    public final View tehsilLayout, enrolledLayout, optionGroup, submitButton;

    private FragmentCustomDoubtsBinding(View root) {
        this.root = root;
        nameInput = root.findViewById(R.id.name_input);
        mobileInput = root.findViewById(R.id.mobile_input);
        confirmMobileInput = root.findViewById(R.id.confirm_mobile_input);
        emailInput = root.findViewById(R.id.email_input);
        careOfInput = root.findViewById(R.id.care_of_input);
        dobInput = root.findViewById(R.id.dob_input);
        addressInput = root.findViewById(R.id.address_input);
        examInput = root.findViewById(R.id.exam_input);
        language1Input = root.findViewById(R.id.language1_input);
        language2Input = root.findViewById(R.id.language2_input);
        cityInput = root.findViewById(R.id.city_input);
        districtInput = root.findViewById(R.id.district_input);
        tehsilInput = root.findViewById(R.id.tehsil_input);
        enrolledInput = root.findViewById(R.id.enrolled_input);
        tehsilLayout = root.findViewById(R.id.tehsil_layout);
        enrolledLayout = root.findViewById(R.id.enrolled_layout);
        optionGroup = root.findViewById(R.id.option_group);
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        return new FragmentCustomDoubtsBinding(inflater.inflate(R.layout.viewclicks_offline_form, null, false));
    }

    public View getRoot() {
        return root;
    }
}

package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qjdpzu.vfgxpt.R;

/**
 * Views of two screens: the doubts screen (so far those that ActionRunnable's kind 1 clears and hides after a doubt
 * is posted) and the offline-test form (viewclicks_offline_form, from inflate).
 */
public final class FragmentCustomDoubtsBinding {
    public EditText editText;
    public ImageView imageView;
    public View attachmentLayout;

    // the offline-test form
    public View root;
    public EditText nameInput, mobileInput, confirmMobileInput, emailInput, careOfInput, dobInput, addressInput;
    public EditText examInput, language1Input, language2Input, cityInput, districtInput, tehsilInput, enrolledInput;
    public View tehsilLayout, enrolledLayout, optionGroup, submitButton;

    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        FragmentCustomDoubtsBinding b = new FragmentCustomDoubtsBinding();
        View root = b.root = inflater.inflate(R.layout.viewclicks_offline_form, null, false);
        b.nameInput = root.findViewById(R.id.name_input);
        b.mobileInput = root.findViewById(R.id.mobile_input);
        b.confirmMobileInput = root.findViewById(R.id.confirm_mobile_input);
        b.emailInput = root.findViewById(R.id.email_input);
        b.careOfInput = root.findViewById(R.id.care_of_input);
        b.dobInput = root.findViewById(R.id.dob_input);
        b.addressInput = root.findViewById(R.id.address_input);
        b.examInput = root.findViewById(R.id.exam_input);
        b.language1Input = root.findViewById(R.id.language1_input);
        b.language2Input = root.findViewById(R.id.language2_input);
        b.cityInput = root.findViewById(R.id.city_input);
        b.districtInput = root.findViewById(R.id.district_input);
        b.tehsilInput = root.findViewById(R.id.tehsil_input);
        b.enrolledInput = root.findViewById(R.id.enrolled_input);
        b.tehsilLayout = root.findViewById(R.id.tehsil_layout);
        b.enrolledLayout = root.findViewById(R.id.enrolled_layout);
        b.optionGroup = root.findViewById(R.id.option_group);
        b.submitButton = root.findViewById(R.id.submit_button);
        return b;
    }

    public View getRoot() {
        return root;
    }
}

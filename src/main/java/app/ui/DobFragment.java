package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.function.Consumer;

import ui.binding.FragmentCustomDoubtsBinding;

/**
 * The offline-test form of the series chosen for it (TestSeriesViewModel's offline test series): the choices go
 * into formModel as they are typed (tehsil once a district is given, the enrolment number for "Enrolled");
 * submit checks the form and posts it.
 */
public class DobFragment extends BaseFragment implements android.app.DatePickerDialog.OnDateSetListener {
    public FragmentCustomDoubtsBinding binding;
    public OfflineTestFormModel formModel;
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomDoubtsBinding.inflateForm(inflater);
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        formModel = new OfflineTestFormModel(viewModel.getOfflineTestSeries().getId());
        watch(binding.dobInput, formModel::setDob);
        watch(binding.examInput, formModel::setSelectedExam);
        watch(binding.language1Input, formModel::setLanguage1);
        watch(binding.language2Input, formModel::setLanguage2);
        watch(binding.cityInput, formModel::setExamCenterCity);
        watch(binding.districtInput, district -> {
            formModel.setDistrict(district);
            binding.tehsilLayout.setVisibility(district.isEmpty() ? View.GONE : View.VISIBLE);
        });
        watch(binding.tehsilInput, formModel::setTehsil);
        watch(binding.enrolledInput, formModel::setEnrolled);
        ((RadioGroup) binding.optionGroup).setOnCheckedChangeListener((group, id) -> {
            formModel.setSelectedOption(getString(id == R.id.option_enrolled ? R.string.option_enrolled : R.string.option_new));
            binding.enrolledLayout.setVisibility(id == R.id.option_enrolled ? View.VISIBLE : View.GONE);
        });
        binding.submitButton.setOnClickListener(new ViewClickDispatcher(this, 8));
        binding.dobInput.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 28));
        return binding.getRoot();
    }

    private static void watch(EditText input, Consumer<String> to) {
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                to.accept(s.toString().trim());
            }
        });
    }

    /** The server's answer to the form: its message; a form that it took closes the screen. */
    public void onOfflineTestPosted(boolean posted, String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        if (posted) requireActivity().finish();
    }

    /** The date picked for the birth date (the picker of a tap on the field), as dd/MM/yyyy. */
    @Override
    public void onDateSet(android.widget.DatePicker picker, int year, int month, int day) {
        binding.dobInput.setText(String.format(java.util.Locale.US, "%02d/%02d/%04d", day, month + 1, year));
    }
}

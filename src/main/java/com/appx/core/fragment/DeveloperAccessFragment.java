package com.appx.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

import app.ui.BaseFragment;
import app.ui.ViewClickDispatcher;

/** The list of the developer access screen (its navigation graph's start): a tap opens its content. */
public class DeveloperAccessFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView row = new TextView(requireContext());
        row.setText(R.string.developer_content);
        return row;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setOnClickListener(new ViewClickDispatcher(view, 0));
    }
}

/*
 * Fetches the top gainers at start through SensexDataViewModel, which answers through the
 * SensexDataListener callbacks. The list comes back and is written, one entry per line, into a
 * TextView added to the root. The action button, through MultiActionClickListener case 7, reaches
 * handleClick, which flips showLosers, swaps the title and button labels and fetches the other
 * list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.SensexDataModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import listeners.SensexDataListener;

/** The day's top gainers among the shares; its button switches between them and the top losers. */
public class StockTrackerActivity extends BaseActivity implements SensexDataListener {
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Which list is on screen; each callback drops any result that belongs to the other list.
     */
    public boolean showLosers;
    public TextView stocksText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Top gainers", null);
        Button toggle = findViewById(R.id.action);
        toggle.setText("Top losers");
        toggle.setVisibility(View.VISIBLE);
        toggle.setOnClickListener(new MultiActionClickListener(this, 7));
        stocksText = new TextView(this);
        ((ViewGroup) findViewById(R.id.root)).addView(stocksText);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        sensexDataViewModel.getTopGainers(this);
    }

    /** Shows the other list: the top losers after the gainers, and back. */
    public void handleClick() {
        showLosers = !showLosers;
        ((TextView) findViewById(R.id.screen_title)).setText(showLosers ? "Top losers" : "Top gainers");
        ((TextView) findViewById(R.id.action)).setText(showLosers ? "Top gainers" : "Top losers");
        // Each switch fetches again; nothing is cached between toggles.
        if (showLosers) sensexDataViewModel.getTopLoosers(this);
        else sensexDataViewModel.getTopGainers(this);
    }

    @Override
    public void setTopGainers(List<SensexDataModel> list) {
        // The guard drops a late answer. If the gainers request is still out when the user
        // switches to losers, its result arrives with showLosers true and is ignored. Each entry's
        // text is its toString.
        if (!showLosers) stocksText.setText(TextUtils.join("\n", list));
    }

    @Override
    public void setTopLoosers(List<SensexDataModel> list) {
        if (showLosers) stocksText.setText(TextUtils.join("\n", list));
    }

    @Override
    public void setTrendingNews(List<TrendingNew> list) {
    }
}

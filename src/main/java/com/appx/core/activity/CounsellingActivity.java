/*
 * Builds a list screen through BaseActivity and asks CounsellingViewModel for the sessions, with
 * this activity as the listener. When they arrive, a BaseRecyclerAdapter shows each session's
 * title and gives each row a click action that opens that session.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CounsellingDataModel;
import com.appx.core.viewmodel.CounsellingViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.listeners.CounsellingListener;
import app.ui.clicks.BaseRecyclerAdapter;
import holder.ContentHolder;

/** The counselling sessions from the server; a tap opens the session's page. */
public class CounsellingActivity extends BaseActivity implements CounsellingListener {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listScreen comes from BaseActivity and returns the RecyclerView that the sessions fill.
        list = listScreen();
        new ViewModelProvider(this).get(CounsellingViewModel.class).getCounsellingData(this);
    }

    @Override
    public void onCounsellingData(List<CounsellingDataModel> sessions) {
        // The generic adapter needs only getText for the row label; the click handling is added in
        // onBindViewHolder below.
        BaseRecyclerAdapter<CounsellingDataModel> adapter = new BaseRecyclerAdapter<CounsellingDataModel>() {
            @Override
            protected String getText(CounsellingDataModel session) {
                return session.getTitle();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // On every bind the row gets a new ClickActionListener case 16, holding the row's
                // ContentHolder and that position's session.
                holder.itemView.setOnClickListener(new ClickActionListener(ContentHolder.bind(holder.itemView), getItem(position), 16));
            }
        };
        // The items are set before the adapter is attached, so the first layout already has the
        // sessions.
        adapter.items = sessions;
        list.setAdapter(adapter);
    }
}

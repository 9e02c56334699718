package com.appx.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.activity.BaseActivity;
import app.ui.clicks.BaseRecyclerAdapter;
import app.ui.views.DoubtsView;
import ui.binding.EmptyStateBinding;

/** A doubt's comments (the doubt chosen is kept as SELECTED_DOUBT): its question over its comments, as the doubts view model loads them. */
public class DoubtCommentActivity extends BaseActivity implements DoubtsView {
    public DoubtListDataModel doubt;
    public EmptyStateBinding comments;
    public final BaseRecyclerAdapter<DoubtCommentDataModel> adapter = new BaseRecyclerAdapter<DoubtCommentDataModel>() {
        @Override
        protected String getText(DoubtCommentDataModel comment) {
            return comment.getComment();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubt = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(this).getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
        comments = listScreen(doubt.getQuestion(), R.string.comments_none, adapter);
        new ViewModelProvider(this).get(CustomDoubtsViewModel.class).getDoubtComments(this, doubt.getId());
    }

    /** The comments; none, or a failed load (null), shows the text that says so. */
    @Override
    public void onCommentsLoaded(List<DoubtCommentDataModel> list) {
        comments.progressBar.setVisibility(View.GONE);
        if (list != null) adapter.addItems(list);
        comments.noDataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}

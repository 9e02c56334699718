/*
 * Inflates the leaderboard layout, reads the test key and period from the fragment's required
 * arguments, and builds two collapsible Section views. The action button's listener fires once at
 * creation through callOnClick, so its action runs before any tap. showLeaderBoard splits a
 * received rank list: the first three go to the first section, the rest to the second, and the
 * empty text shows only when the list is empty.
 */
package app.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.adapter.TextListAdapter;
import com.appx.core.model.LeaderBoardModel;
import com.appx.core.viewmodel.LeaderBoardViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.ui.BaseFragment;

/**
 * A leaderboard (arguments "key": the test, "options": the period): its top three and its other ranks in two sections
 * that open and close, and a button that loads it again.
 */
public class SectionOwner extends BaseFragment {
    public Section firstSection;
    public Section secondSection;
    public View actionButton;
    public TextView emptyText;
    public LeaderBoardViewModel viewModel;
    public String leaderboardKey;
    public String leaderboardOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        // requireArguments throws when the fragment has no arguments; a missing key or options
        // only yields null.
        leaderboardKey = requireArguments().getString("key");
        leaderboardOptions = requireArguments().getString("options");
        viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);
        // The last number given to each Section is the value its two listeners are built with: 0
        // for the top three, 1 for the other ranks.
        firstSection = new Section(view.findViewById(R.id.first_section), R.string.top_three, 0);
        secondSection = new Section(view.findViewById(R.id.second_section), R.string.other_ranks, 1);
        emptyText = view.findViewById(R.id.empty_text);
        emptyText.setOnClickListener(new ViewClickForwarder(this, 2));
        actionButton = view.findViewById(R.id.action_button);
        actionButton.setOnClickListener(new SectionToggleListener(this, 2));
        actionButton.callOnClick();
        return view;
    }

    public void showLeaderBoard(List<LeaderBoardModel> ranks) {
        // Math.min keeps subList in range for short lists. With 2 ranks, top is 2, so the first
        // section gets both and the second gets an empty view.
        int top = Math.min(3, ranks.size());
        ((RecyclerView) firstSection.contentList).setAdapter(new TextListAdapter(ranks.subList(0, top)));
        ((RecyclerView) secondSection.contentList).setAdapter(new TextListAdapter(ranks.subList(top, ranks.size())));
        emptyText.setVisibility(ranks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A section: its header (a tap opens or closes it, like its icon), its expand icon and its list. */
    public final class Section {
        public final View contentList;
        public final View expandIcon;

        /**
         * Gives the list a vertical linear layout before any adapter arrives, which the casts in
         * showLeaderBoard rely on.
         */
        Section(View root, int title, int type) {
            ((TextView) root.findViewById(R.id.section_title)).setText(title);
            contentList = root.findViewById(R.id.content_list);
            ((RecyclerView) contentList).setLayoutManager(new LinearLayoutManager(root.getContext()));
            expandIcon = root.findViewById(R.id.expand_icon);
            expandIcon.setOnClickListener(new SectionToggleListener(SectionOwner.this, type));
            root.findViewById(R.id.section_header).setOnClickListener(new ViewClickForwarder(SectionOwner.this, type));
        }
    }
}

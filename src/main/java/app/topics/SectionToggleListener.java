/*
 * One click listener class serves three controls, chosen by type. Types 0 and 1 open or close a
 * section of the owner by flipping its list's visibility and its expand icon's rotation. Any other
 * type asks the owner's view model to reload the leaderboard.
 */
package app.topics;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.lang.Checks;

public final class SectionToggleListener implements View.OnClickListener {
    // 0 and 1 expand or collapse a section, anything else reloads the leaderboard
    public final int type;
    public final SectionOwner owner;


    public SectionToggleListener(SectionOwner sectionOwner, int type) {
        this.type = type;
        this.owner = sectionOwner;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SectionOwner sectionOwner = this.owner;
                Checks.checkNotNullParameter(sectionOwner, "this$0");
                // The list's visibility is the only state read: a visible list is collapsed, and a
                // GONE or INVISIBLE one is expanded. Rotation 360 looks the same as 0, so the icon
                // returns to its resting direction when collapsed and is turned by 180 when
                // expanded.
                if (((RecyclerView) sectionOwner.firstSection.contentList).getVisibility() == View.VISIBLE) {
                    ((ImageView) sectionOwner.firstSection.expandIcon).setRotation(360.0f);
                    ((RecyclerView) sectionOwner.firstSection.contentList).setVisibility(View.GONE);
                    return;
                } else {
                    ((ImageView) sectionOwner.firstSection.expandIcon).setRotation(180.0f);
                    ((RecyclerView) sectionOwner.firstSection.contentList).setVisibility(View.VISIBLE);
                    return;
                }
            }
            case 1: {
                SectionOwner sectionOwner = this.owner;
                Checks.checkNotNullParameter(sectionOwner, "this$0");
                // Same toggle as type 0, applied to the second section's list and icon.
                if (((RecyclerView) sectionOwner.secondSection.contentList).getVisibility() == View.VISIBLE) {
                    ((ImageView) sectionOwner.secondSection.expandIcon).setRotation(360.0f);
                    ((RecyclerView) sectionOwner.secondSection.contentList).setVisibility(View.GONE);
                    return;
                } else {
                    ((ImageView) sectionOwner.secondSection.expandIcon).setRotation(180.0f);
                    ((RecyclerView) sectionOwner.secondSection.contentList).setVisibility(View.VISIBLE);
                    return;
                }
            }
            default: {
                SectionOwner sectionOwner = this.owner;
                Checks.checkNotNullParameter(sectionOwner, "this$0");
                // The owner itself is passed along with its leaderboard key and options.
                sectionOwner.viewModel.getLeaderBoardList(sectionOwner.leaderboardKey, sectionOwner, sectionOwner.leaderboardOptions);
                return;
            }
        }
    }
}

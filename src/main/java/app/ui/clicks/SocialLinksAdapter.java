/*
 * Shows SocialLinkModels through an AsyncListDiffer. getItem and getItemCount read the differ's
 * current list instead of the base adapter's, so new data goes in through differ.submitList, which
 * works out the changes off the main thread and notifies this adapter. The layout chosen in the
 * constructor picks rows or chips, and a tap passes the link to AppUtils.openLink.
 */
package app.ui.clicks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.SocialLinkModel;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

import app.util.AppUtils;

/** The app's social links through its differ, as chips or as full rows; a tap opens the link. */
public class SocialLinksAdapter extends BaseRecyclerAdapter<SocialLinkModel> {
    public final AsyncListDiffer<SocialLinkModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinkModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SocialLinkModel a, @NonNull SocialLinkModel b) {
            // Items match by id; Objects.equals lets two null ids match.
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SocialLinkModel a, @NonNull SocialLinkModel b) {
            // Contents count as the same only when both title and link match, so a changed title
            // or link rebinds that row.
            return Objects.equals(a.getTitle(), b.getTitle()) && Objects.equals(a.getLink(), b.getLink());
        }
    });

    public SocialLinksAdapter(boolean rows) {
        // true gives item_row rows; false gives home_chip chips.
        this.layout = rows ? R.layout.item_row : R.layout.home_chip;
    }

    @Override
    protected SocialLinkModel getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    protected String getText(SocialLinkModel link) {
        return link.getTitle();
    }

    @Override
    protected void onItemClick(View view, SocialLinkModel link) {
        AppUtils.openLink(view.getContext(), link.getLink());
    }
}

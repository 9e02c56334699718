/*
 * Forwards a click to another control of the owner, chosen by type. Types 0 and 1 trigger the
 * expand icon of the first or second section, and any other value triggers the owner's action
 * button.
 */
package app.topics;

import android.view.View;
import android.widget.ImageView;

import app.lang.Checks;

public final class ViewClickForwarder implements View.OnClickListener {
    // Selects which view of the owner receives the forwarded click
    public final int type;
    public final SectionOwner owner;


    public ViewClickForwarder(SectionOwner sectionOwner, int type) {
        this.type = type;
        this.owner = sectionOwner;
    }


    @Override
    public final void onClick(View view) {
        // callOnClick runs the target's own listener directly, without the sound and accessibility
        // event that performClick adds.
        switch (this.type) {
            case 0: {
                SectionOwner sectionOwner = this.owner;
                Checks.checkNotNullParameter(sectionOwner, "this$0");
                ((ImageView) sectionOwner.firstSection.expandIcon).callOnClick();
                return;
            }
            case 1: {
                SectionOwner sectionOwner = this.owner;
                Checks.checkNotNullParameter(sectionOwner, "this$0");
                ((ImageView) sectionOwner.secondSection.expandIcon).callOnClick();
                return;
            }
            default: {
                SectionOwner sectionOwner = this.owner;
                Checks.checkNotNullParameter(sectionOwner, "this$0");
                sectionOwner.actionButton.callOnClick();
                return;
            }
        }
    }
}

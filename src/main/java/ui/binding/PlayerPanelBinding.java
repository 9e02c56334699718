/*
 * Immutable holder for 31 references from a playback panel layout. It holds a PlayerView, three
 * MaterialSpinner instances, eight Buttons, text and input views, and layout containers. It also
 * holds objects of types such as DialogHelper, ProgressModel, ContentHolder and FacultyViewHolder.
 * The one constructor copies each argument into the field of the same name, in declaration order,
 * with no checks, so null arguments become null fields.
 */
package ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.ContentHolder;
import actions.ActionHandler;
import holder.FacultyViewHolder;

public final class PlayerPanelBinding {
    public final LinearLayout rootRow;
    /**
     * The eight Button fields (btnCancel, btnDownload, btnLike, btnNext, btnPlay, btnPrev,
     * btnShare and btnToggleSave) share one class, so only argument position decides which button
     * lands in which field.
     */
    public final Button btnCancel;
    public final RelativeLayout headerLayout;
    public final EditText sortingSearch;
    public final LinearLayout headerRow;
    public final DialogHelper detailBinding;
    public final CircleImageView avatarView;
    public final TextView subtitle;
    /**
     * playMode, speedSpinner and qualitySpinner are all MaterialSpinner instances and come in as
     * the 9th, 17th and 21st arguments.
     */
    public final MaterialSpinner playMode;
    public final Button btnDownload;
    public final Button btnLike;
    public final LinearLayout playbackRow;
    public final Button btnNext;
    public final TextView sorter;
    public final ProgressModel header2Binding;
    public final LinearLayout footerRow;
    public final MaterialSpinner speedSpinner;
    public final Button btnPlay;
    public final Button btnPrev;
    public final RelativeLayout videoHolder;
    public final MaterialSpinner qualitySpinner;
    public final TextView titleText;
    public final LinearLayout bottomRow;
    public final ContentHolder webviewHolder;
    public final FacultyViewHolder facultyBinding;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final Button btnShare;
    public final ImageView loader;
    public final Button btnToggleSave;
    public final ActionHandler actionBinding;

    /**
     * No view is looked up, cast or checked here. The caller must already have resolved every one
     * of the 31 references from the inflated layout and pass them in exactly this order.
     */
    public PlayerPanelBinding(LinearLayout rootRow, Button btnCancel, RelativeLayout headerLayout,
                              EditText sortingSearch, LinearLayout headerRow, DialogHelper detailBinding,
                              CircleImageView avatarView, TextView subtitle, MaterialSpinner playMode,
                              Button btnDownload, Button btnLike, LinearLayout playbackRow, Button btnNext,
                              TextView sorter, ProgressModel header2Binding, LinearLayout footerRow,
                              MaterialSpinner speedSpinner, Button btnPlay, Button btnPrev,
                              RelativeLayout videoHolder, MaterialSpinner qualitySpinner, TextView titleText,
                              LinearLayout bottomRow, ContentHolder webviewHolder, FacultyViewHolder facultyBinding,
                              RelativeLayout playerLayout, PlayerView playerView, Button btnShare, ImageView loader,
                              Button btnToggleSave, ActionHandler actionBinding) {
        this.rootRow = rootRow;
        this.btnCancel = btnCancel;
        this.headerLayout = headerLayout;
        this.sortingSearch = sortingSearch;
        this.headerRow = headerRow;
        this.detailBinding = detailBinding;
        this.avatarView = avatarView;
        this.subtitle = subtitle;
        this.playMode = playMode;
        this.btnDownload = btnDownload;
        this.btnLike = btnLike;
        this.playbackRow = playbackRow;
        this.btnNext = btnNext;
        this.sorter = sorter;
        this.header2Binding = header2Binding;
        this.footerRow = footerRow;
        this.speedSpinner = speedSpinner;
        this.btnPlay = btnPlay;
        this.btnPrev = btnPrev;
        this.videoHolder = videoHolder;
        this.qualitySpinner = qualitySpinner;
        this.titleText = titleText;
        this.bottomRow = bottomRow;
        this.webviewHolder = webviewHolder;
        this.facultyBinding = facultyBinding;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.btnShare = btnShare;
        this.loader = loader;
        this.btnToggleSave = btnToggleSave;
        this.actionBinding = actionBinding;
    }
}

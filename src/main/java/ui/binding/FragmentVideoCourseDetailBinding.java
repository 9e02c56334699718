/*
 * Holder built from views of the course detail layout that the caller has already found. The
 * constructor copies each parameter into a final field named for its role on the screen rather
 * than for its id, then registers one click listener. No field is reassigned afterwards, so the
 * instance is fixed once built.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/** Views of new_course_detail_fragment_layout, named for what the course detail screen shows in them. */
public final class FragmentVideoCourseDetailBinding {
    public final RelativeLayout root;
    /**
     * Holds the view passed as bottomLayout.
     */
    public final RelativeLayout optionalLayout;
    public final ImageView bannerImage;
    public final Button buyButton;
    public final TextView courseDetailDescription;
    public final TextView priceText;
    public final CardView videoCard;
    public final ImageView videoPlayButton;
    public final LinearLayout descriptionLayout;
    public final TextView discountText;
    /**
     * pdfCountText takes the dppsCount argument and extraPdfCountText takes dppssCount. The two
     * parameter names differ by one letter, so check which is which when editing.
     */
    public final TextView pdfCountText;
    public final TextView extraPdfCountText;
    public final TextView endTimeText;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    /**
     * Holds the view passed as featuresLayout.
     */
    public final LinearLayout hiddenLayout;
    public final Button freeButton;
    public final Button joinButton;
    /**
     * Holds the view passed as llCount.
     */
    public final TextView videoCountText;
    public final TextView mrpText;
    public final RecyclerView offersRecycler;
    public final NestedScrollView scrollView;
    /**
     * The ExoPlayer view, received as simpleExoPlayerView.
     */
    public final PlayerView playerView;
    public final LinearLayout startEndLayout;
    public final TextView startTimeText;
    public final TextView testCountText;
    public final ImageView volumeControl;

    /** The views in the order of their ids: bottom_layout, course_detail_banner, … volume_control. */
    public FragmentVideoCourseDetailBinding(RelativeLayout root, RelativeLayout bottomLayout, ImageView courseDetailBanner,
            Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice, CardView courseDetailVideo,
            ImageView courseDetailVideoPlay, LinearLayout descriptionLayout, TextView discountRange, TextView dppsCount,
            TextView dppssCount, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler,
            LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, Button free, Button joinNow,
            TextView llCount, TextView mrp, RecyclerView offers, NestedScrollView scroll, PlayerView simpleExoPlayerView,
            LinearLayout startEndLayout, TextView startTime, TextView testsCount, ImageView volumeControl) {
        // Each parameter goes to one field, but several are renamed on the way: bottomLayout
        // becomes optionalLayout, featuresLayout becomes hiddenLayout, courseDetailBuy becomes
        // buyButton and llCount becomes videoCountText. Search callers by the field name and the
        // layout by the parameter name.
        this.root = root;
        this.optionalLayout = bottomLayout;
        this.bannerImage = courseDetailBanner;
        this.buyButton = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.priceText = courseDetailPrice;
        this.videoCard = courseDetailVideo;
        this.videoPlayButton = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountText = discountRange;
        this.pdfCountText = dppsCount;
        this.extraPdfCountText = dppssCount;
        this.endTimeText = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.hiddenLayout = featuresLayout;
        this.freeButton = free;
        this.joinButton = joinNow;
        this.videoCountText = llCount;
        this.mrpText = mrp;
        this.offersRecycler = offers;
        this.scrollView = scroll;
        this.playerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTimeText = startTime;
        this.testCountText = testsCount;
        // Every field is assigned before the listener below receives this binding, so the
        // dispatcher gets a complete instance. courseDetailPrice must not be null, because
        // setOnClickListener is called on it.
        this.volumeControl = volumeControl;
        // A tap on the price presses the buy button.
        courseDetailPrice.setOnClickListener(new app.listener.ClickDispatcher(this, 24));
    }
}

/*
 * Holds references to the views of a home screen. They are grouped as a live header with its
 * RecyclerView, four numbered sections that each pair a LinearLayout with a RecyclerView, a
 * slider, a ToolbarHolder, and BannerHolder, CategoryHolder, ContentHolder, NoticeHolder and
 * FooterHolder objects. The class performs no lookups, casts or checks, so whoever constructs it
 * decides which view goes in each slot. All fields are public and final: the references cannot be
 * replaced after construction, but the views they point to stay mutable.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import holder.ContentHolder;
import notice.NoticeHolder;
import toolbar.ToolbarHolder;

public final class HomeScreenBinding {

    public final LinearLayout llLiveHeaderLayout;
    public final RecyclerView headerRecycler;
    /**
     * bannerHolder and storeSourceLayout share the BannerHolder type, so this binding can keep two
     * separate BannerHolder instances.
     */
    public final BannerHolder bannerHolder;
    public final FrameLayout frameContainer;
    /**
     * Each of the four section groups keeps a LinearLayout and a RecyclerView; only the second and
     * fourth also keep a title TextView.
     */
    public final LinearLayout firstSectionLayout;
    public final RecyclerView firstSectionRecycler;
    public final LinearLayout secondSectionLayout;
    public final RecyclerView secondSectionRecycler;
    public final TextView secondSectionTitle;
    public final LinearLayout thirdSectionLayout;
    public final RecyclerView thirdSectionRecycler;
    public final LinearLayout fourthSectionLayout;
    public final RecyclerView fourthSectionRecycler;
    public final TextView fourthSectionTitle;
    public final LinearLayout testTitle;
    public final TextView liveContentTextview;
    public final ImageView allContentTextview;
    public final ToolbarHolder toolbarContainer;
    public final RelativeLayout tvVelocity;
    public final CardView toolFab;
    public final LinearLayout llBatchLayout;
    public final RecyclerView textRecyclerView;
    public final NoticeHolder sliderRecyclerView;
    public final CardView llStoreTitleLayout;
    public final TextView toolSlideButton;
    public final TextView allContentViewall;
    /**
     * The only SliderView here; the neighbouring sliderRecyclerView slot holds a NoticeHolder.
     */
    public final SliderView sliderIndicator;
    public final LinearLayout downloadButton;
    public final CategoryHolder imageBottomSheet;
    public final BannerHolder storeSourceLayout;
    public final FooterHolder toolFavoriteClick;
    public final RecyclerView fabFavoriteButton;
    public final ContentHolder bottomSheetStart;
    public final TextView bottomSheetLayout;

    /**
     * Arguments are copied into the fields of the same name without validation, so a null argument
     * leaves its field null for the life of the object.
     */
    public HomeScreenBinding(LinearLayout layout, LinearLayout llLiveHeaderLayout, RecyclerView headerRecycler,
            BannerHolder bannerHolder, FrameLayout frameContainer, LinearLayout firstSectionLayout,
            RecyclerView firstSectionRecycler, LinearLayout secondSectionLayout, RecyclerView secondSectionRecycler,
            TextView secondSectionTitle, LinearLayout thirdSectionLayout, RecyclerView thirdSectionRecycler,
            LinearLayout fourthSectionLayout, RecyclerView fourthSectionRecycler, TextView fourthSectionTitle,
            LinearLayout testTitle, TextView liveContentTextview, ImageView allContentTextview,
            ToolbarHolder toolbarContainer, RelativeLayout tvVelocity, CardView toolFab, LinearLayout llBatchLayout,
            RecyclerView textRecyclerView, NoticeHolder sliderRecyclerView, CardView llStoreTitleLayout,
            TextView toolSlideButton, TextView allContentViewall, SliderView sliderIndicator,
            LinearLayout downloadButton, CategoryHolder imageBottomSheet, BannerHolder storeSourceLayout,
            FooterHolder toolFavoriteClick, RecyclerView fabFavoriteButton, ContentHolder bottomSheetStart,
            TextView bottomSheetLayout) {
        this.llLiveHeaderLayout = llLiveHeaderLayout;
        this.headerRecycler = headerRecycler;
        this.bannerHolder = bannerHolder;
        this.frameContainer = frameContainer;
        this.firstSectionLayout = firstSectionLayout;
        this.firstSectionRecycler = firstSectionRecycler;
        this.secondSectionLayout = secondSectionLayout;
        this.secondSectionRecycler = secondSectionRecycler;
        this.secondSectionTitle = secondSectionTitle;
        this.thirdSectionLayout = thirdSectionLayout;
        this.thirdSectionRecycler = thirdSectionRecycler;
        this.fourthSectionLayout = fourthSectionLayout;
        this.fourthSectionRecycler = fourthSectionRecycler;
        this.fourthSectionTitle = fourthSectionTitle;
        this.testTitle = testTitle;
        this.liveContentTextview = liveContentTextview;
        this.allContentTextview = allContentTextview;
        this.toolbarContainer = toolbarContainer;
        this.tvVelocity = tvVelocity;
        this.toolFab = toolFab;
        this.llBatchLayout = llBatchLayout;
        this.textRecyclerView = textRecyclerView;
        this.sliderRecyclerView = sliderRecyclerView;
        this.llStoreTitleLayout = llStoreTitleLayout;
        this.toolSlideButton = toolSlideButton;
        this.allContentViewall = allContentViewall;
        this.sliderIndicator = sliderIndicator;
        this.downloadButton = downloadButton;
        this.imageBottomSheet = imageBottomSheet;
        this.storeSourceLayout = storeSourceLayout;
        this.toolFavoriteClick = toolFavoriteClick;
        this.fabFavoriteButton = fabFavoriteButton;
        this.bottomSheetStart = bottomSheetStart;
        this.bottomSheetLayout = bottomSheetLayout;
    }
}

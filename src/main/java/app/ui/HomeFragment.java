/*
 * Drives a home-screen fragment. It inflates its layout, finds every required view by id, and then
 * fills the screen with a greeting, a banner slider, featured courses, recent videos,
 * testimonials, social links and a nine-tile grid. onCreateView must run first because it creates
 * binding. onViewCreated then gets the fragment-scoped view models, starts the data requests with
 * this fragment as listener, and builds the adapters that updateCourses, showRecentVideos and
 * showTestimonials later fill or hide. Taps on tiles come back through onTileClicked, which maps
 * each numeric tile id to an activity launch, sometimes after storing a course filter in shared
 * preferences. Layout flags and filter strings are read from BillingUtils once per fragment
 * instance.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.VideoDoubtActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.lang.Checks;
import app.collections.CollectionUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.listeners.CounsellingListener;
import app.listeners.CourseListListener;
import app.listeners.CourseSelectionListener;
import app.listeners.DiscountListener;
import app.listeners.FeedListener;
import app.listeners.HlsLinksCallback;
import app.listeners.HomeNavigationListener;
import app.listeners.RefreshListener;
import app.listeners.TileClickListener;
import app.listeners.VideoDetailsCallback;
import app.listeners.VideoPlaybackListener;
import app.topics.BillingUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import ui.binding.FragmentHomeBinding;
import ui.binding.SocialsBinding;
import ui.binding.TestimonialsBinding;
import app.ui.clicks.CourseAdapter;
import app.ui.clicks.RecentVideosAdapter;
import app.ui.clicks.HomeTilesAdapter;
import app.ui.clicks.ImageSliderAdapter;
import app.ui.clicks.NewUICourseAdapter;
import app.ui.clicks.SliderAdapter;
import app.ui.clicks.SocialLinksAdapter;
import app.ui.clicks.TestimonialsAdapter;
import app.ui.home.HomeClickListener;
import app.util.AppUtils;
import app.utils.GridSpacingItemDecoration;
import app.utils.ScreenUtils;
import util.ViewFinder;

/**
 * Implements many listener interfaces so that view models and adapters can call back into one
 * object, and several of those callbacks do nothing. Most members read fields that start out null
 * (binding, activity, the view models and adapters). When a field is still null they call
 * Checks.throwUninitializedProperty and then throw null, so the branch cannot fall through. Any
 * callback that arrives before onViewCreated has assigned the field it needs therefore ends in an
 * exception rather than being skipped.
 */
public final class HomeFragment extends BaseFragment implements RefreshListener, CounsellingListener, FeedListener, CourseSelectionListener, NewUICourseAdapter.NewUICourseAdapterListener, CourseAdapter.CourseAdapterListener, TileClickListener, CourseListListener, VideoPlaybackListener, RecentVideosAdapter.RecentVideosListener, DiscountListener, HomeTilesAdapter.HomeTilesListener, HomeNavigationListener {
    /**
     * Assigned only at the end of onCreateView, after every required view has been found. No
     * method here sets it back to null, so every later access assumes onCreateView has completed.
     * Each access re-reads the field and throws through Checks when it is still null.
     */
    public FragmentHomeBinding binding;
    /**
     * Read once when the fragment instance is constructed. setupSlider uses it to show exactly one
     * slider: the card pager inside cardSliderLayout when true, or the auto-cycling SliderView
     * when false.
     */
    public final boolean isCompactLayout = BillingUtils.isCompactLayout();
    /**
     * Only one of the two course adapters is created per view, chosen by useNewUi in
     * onViewCreated. updateCourses writes into the same one by checking the same flag, so the flag
     * must not change between those calls or updateCourses would find its adapter field null and
     * throw.
     */
    public NewUICourseAdapter newUICourseAdapter;
    public CourseAdapter courseAdapter;
    /**
     * Holds every tile definition that onViewCreated builds, in the order they are added. Only the
     * first nine positions, after six of them are replaced in items, ever reach the screen.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Starts as a copy of totalTiles, has positions 0 to 4 and 8 replaced, and is trimmed to nine
     * entries. The trimmed list is both serialized into preferences under HOME_TILES and handed to
     * HomeTilesAdapter.
     */
    public ArrayList<GridModel> items;
    /**
     * Set from requireActivity() at the start of onViewCreated. Toasts, course launches and the
     * MainActivity calls read it, and they throw if they run before that assignment.
     */
    public FragmentActivity activity;
    /**
     * Filled by setupSlider from dashboardViewModel.getSliderData() and then passed to whichever
     * slider adapter the layout flag selects.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Fragment-scoped view model that supplies featured folder courses and stores the course
     * picked by openFolderCourse, openCourseExplore and openCourseTabs before the matching
     * activity is started.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public final boolean isExampurStyle = BillingUtils.isExampurStyle();
    /**
     * Filter strings are fixed when the fragment is constructed. onTileClicked writes
     * paidCoursesFilter, youtubeFilter, liveBatchFilter, samhitaFilter and freeCoursesFilter under
     * the NEW_COURSE_FILTER preference before it opens FolderCoursesActivity. It sends bookFilter,
     * recentFilter, notesFilter and filterTag as a "filter" extra to CourseActivity instead.
     */
    public final String paidCoursesFilter = BillingUtils.getPaidCoursesFilter();
    public final String youtubeFilter = BillingUtils.getYoutubeFilter();
    public final String liveBatchFilter = BillingUtils.getLiveBatchFilter();
    public final String samhitaFilter = BillingUtils.getSamhitaFilter();
    /**
     * Used once in onViewCreated to ask for recent classes, with this fragment passed as the
     * receiver of the results.
     */
    public RecordedViewModel recordedViewModel;
    /**
     * Replaced with a new instance on every non-empty showRecentVideos call, so it only ever
     * refers to the adapter currently attached to the recent-videos recycler.
     */
    public RecentVideosAdapter recentVideosAdapter;
    /**
     * When false, onViewCreated never requests testimonials and hides the testimonials block
     * straight away.
     */
    public final boolean showTestimonials = BillingUtils.isTestimonialsEnabled();
    /**
     * Backs the four video callbacks (onRecordSelected, updateVideoViews, getVideoDetailsById,
     * getHlsLinks), each of which throws if onViewCreated has not assigned it yet.
     */
    public VideoRecordViewModel videoRecordViewModel;
    public final String freeCoursesFilter = BillingUtils.getFreeCoursesFilter();
    /**
     * Selects NewUICourseAdapter over CourseAdapter in onViewCreated and updateCourses, and
     * FolderCourseExploreActivity over FolderCourseDetailActivity in openCourseExplore.
     */
    public final boolean useNewUi = BillingUtils.isNewUiEnabled();
    public final String bookFilter = BillingUtils.getBookFilter();
    public final String recentFilter = BillingUtils.getRecentFilter();
    public final String notesFilter = BillingUtils.getNotesFilter();
    public final String filterTag = BillingUtils.getFilterTag();

    @Override
    public boolean shouldBlockScreenshots() {
        // Window flags are read from the host activity, so this needs an attached activity;
        // requireActivity() throws otherwise.
        int flags = requireActivity().getWindow().getAttributes().flags;
        // 0x2000 is the secure-window flag
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0;
    }

    /**
     * Does nothing; the override exists only to satisfy the inherited contract.
     */
    @Override
    public void onCleared() {

    }

    @Override
    public void onFeedLoaded(List<FeedDataModel> homeFeed) {
        // An empty feed gives a short "No feed" toast through showNoDataToast. A non-empty list
        // does not pass data on; it only opens FeedActivity, using the context field from the base
        // class.
        if (AppUtils.isListEmpty(homeFeed)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Does nothing here; feed items are not handled on the home screen.
     */
    @Override
    public void onFeedItemClicked(FeedDataModel feed) {
    }

    /**
     * Does nothing; no empty-state view is switched for this callback.
     */
    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void onRecordSelected(AllRecordModel selectedRecordedVideo) {
        // A null argument fails here, before the view model is touched.
        Checks.checkNotNullParameter(selectedRecordedVideo, "allRecordModel");
        // Stores the record as the selected one in the fragment-scoped view model. The method
        // throws if onViewCreated has not yet run, because the view model field is still null.
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Checks.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        } else {
            videoRecordViewModel.setSelectedRecordVideo(selectedRecordedVideo);
        }
    }

    @Override
    public void onPlaybackEnded() {
    }

    /**
     * Forwards the view-count update and passes this fragment as the first argument, so the view
     * model has the fragment available while it handles the update.
     */
    @Override
    public void updateVideoViews(String videoKey, int videoId) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Checks.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        } else {
            videoRecordViewModel.updateVideoViews(this, videoKey, videoId);
        }
    }

    @Override
    public void showWelcomeMessage() {
        // welcomeShown lives in the base class. It is set before the greeting is written, so it
        // becomes true even if writing the text later throws for a missing binding.
        welcomeShown = true;

        // Removes any stored SELECTED_STUDYPASS value whenever the greeting is shown. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().remove("SELECTED_STUDYPASS").apply();

        // The name read from sessionManager decides between a personalised greeting and the plain
        // hello_blank string.
        if (!AppUtils.isTextEmpty(sessionManager.getName())) {
            FragmentHomeBinding fragmentHomeBinding = binding;
            if (fragmentHomeBinding != null) {
                // welcome_string is used as the format pattern: the hello_ string fills the first
                // argument and the capitalised name fills the second. For example, a stored name
                // "student" is passed as the capitalised form produced by AppUtils.capitalize.
                fragmentHomeBinding.usernamemain.setText(String.format(AppUtils.getString(R.string.welcome_string), getResources().getString(R.string.hello_), AppUtils.capitalize(sessionManager.getName())));
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            FragmentHomeBinding fragmentHomeBinding2 = binding;
            if (fragmentHomeBinding2 != null) {
                // Used when the session has no name, so the greeting carries no placeholder
                // values.
                fragmentHomeBinding2.usernamemain.setText(getResources().getString(R.string.hello_blank));
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        }

    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String courseId, String videoName, String videoId) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Checks.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        } else {
            // Adds the session value looked up with the base-class sessionKey as the last
            // argument. Callers only supply the course id, video name and video id, and the result
            // is delivered through videoDetailsCallback.
            videoRecordViewModel.getVideoDetailsById(videoDetailsCallback, courseId, videoName, videoId, AppUtils.getSessionValue(sessionKey));
        }
    }

    @Override
    public void getHlsLinks(String sourceId, HlsLinksCallback hlsLinksCallback) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Checks.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        } else {
            // Passes the callback through and adds this fragment as the last argument. The links
            // come back through hlsLinksCallback, not as a return value.
            videoRecordViewModel.getHlsLinks(sourceId, hlsLinksCallback, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, the inflated tree is returned unattached; the
        // fragment host adds the returned view to its container.
        View view = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // i always holds the id of the lookup currently failing, so the final throw can name it
        // with getResourceName. The first ten checks set i in their else branches; the later ones
        // set it just before their lookup.
        int i = R.id.card_slider_layout;
        View cardSliderView = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // The card slider block is wrapped in its own sub-binding, whose root and pager
            // setupSlider uses later.
            TestimonialsBinding cardSliderBinding = TestimonialsBinding.bindCardSlider(cardSliderView);
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.course_layout);
            if (linearLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.course_recycler);
                if (recyclerView != null) {
                    Button button = (Button) ViewFinder.findChildViewById(view, R.id.get_help);
                    if (button != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.language_holder);
                        if (relativeLayout != null) {
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.recent_videos_layout);
                            if (linearLayout2 != null) {
                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recent_videos_reycler);
                                if (recyclerView2 != null) {
                                    SliderView sliderView = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);
                                    if (sliderView != null) {
                                        View socialsView = ViewFinder.findChildViewById(view, R.id.socials);
                                        if (socialsView != null) {
                                            // i3 plays the same role as i for the children of the
                                            // socials block, so a missing icon is reported with
                                            // its own id rather than the block's.
                                            int i3 = R.id.facebook;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.facebook);
                                            if (imageView != null) {
                                                i3 = R.id.follow_us_text;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(socialsView, R.id.follow_us_text);
                                                if (textView != null) {
                                                    i3 = R.id.instagram;
                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.instagram);
                                                    if (imageView2 != null) {
                                                        i3 = R.id.linkedin;
                                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.linkedin);
                                                        if (imageView3 != null) {
                                                            i3 = R.id.socialEmail;
                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.socialEmail);
                                                            if (imageView4 != null) {
                                                                i3 = R.id.social_layout;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(socialsView, R.id.social_layout);
                                                                if (linearLayout3 != null) {
                                                                    // The socials root is cast to LinearLayout and
                                                                    // passed twice to SocialsBinding, as the root and as
                                                                    // another view argument. A socials layout whose root
                                                                    // is not a LinearLayout would fail here with a
                                                                    // ClassCastException.
                                                                    LinearLayout linearLayout4 = (LinearLayout) socialsView;
                                                                    i3 = R.id.socials_recycler;
                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(socialsView, R.id.socials_recycler);
                                                                    if (recyclerView3 != null) {
                                                                        i3 = R.id.telegram;
                                                                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.telegram);
                                                                        if (imageView5 != null) {
                                                                            i3 = R.id.telephone;
                                                                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.telephone);
                                                                            if (imageView6 != null) {
                                                                                i3 = R.id.twitter;
                                                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.twitter);
                                                                                if (imageView7 != null) {
                                                                                    i3 = R.id.web;
                                                                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.web);
                                                                                    if (imageView8 != null) {
                                                                                        i3 = R.id.whatsapp;
                                                                                        ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.whatsapp);
                                                                                        if (imageView9 != null) {
                                                                                            i3 = R.id.youtube;
                                                                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(socialsView, R.id.youtube);
                                                                                            if (imageView10 != null) {
                                                                                                // Built only after all eleven children of the
                                                                                                // socials block are found. It is stored inside
                                                                                                // FragmentHomeBinding, where onViewCreated reaches
                                                                                                // it through binding.socials.
                                                                                                SocialsBinding socialsBinding = new SocialsBinding(linearLayout4, imageView, textView, imageView2, imageView3, imageView4, linearLayout3, linearLayout4, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10);
                                                                                                // From here on, i is reassigned before each lookup,
                                                                                                // so the shared throw below reports the testimonials
                                                                                                // block, the tiles recycler, the username text or
                                                                                                // the watermark layout, whichever is missing first.
                                                                                                i = R.id.testimonials_layout;
                                                                                                View testimonialsView = ViewFinder.findChildViewById(view, R.id.testimonials_layout);
                                                                                                if (testimonialsView != null) {
                                                                                                    // Uses the same binding class as the card slider,
                                                                                                    // through a different factory method. Both expose a
                                                                                                    // root, and showTestimonials uses this one's pager.
                                                                                                    TestimonialsBinding testimonialsBinding = TestimonialsBinding.bindTestimonials(testimonialsView);
                                                                                                    i = R.id.tiles_recycler;
                                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.tiles_recycler);
                                                                                                    if (recyclerView4 != null) {
                                                                                                        i = R.id.usernamemain;
                                                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.usernamemain);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.watermark_layout;
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.watermark_layout);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                // The root view is cast to LinearLayout, so the
                                                                                                                // layout's top-level element must be one. Fourteen
                                                                                                                // views and sub-bindings are passed in the
                                                                                                                // constructor's order.
                                                                                                                binding = new FragmentHomeBinding(
                                                                                                                        (LinearLayout) view, cardSliderBinding, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, socialsBinding, testimonialsBinding, recyclerView4, textView2, linearLayout5
                                                                                                                );
                                                                                                                LinearLayout linearLayout6 = binding.getRoot();
                                                                                                                // Checks that the root is not null before it is
                                                                                                                // returned to the fragment host.
                                                                                                                Checks.checkNotNullExpressionValue(linearLayout6, "getRoot(...)");
                                                                                                                return linearLayout6;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when any of the four lookups after the
                                                                                                // socials block fails. At that point i already names
                                                                                                // the failed id.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when any child of the socials block is
                                            // missing. The name is resolved through the socials
                                            // view's resources, using i3.
                                            throw new NullPointerException("Missing required view with ID: ".concat(socialsView.getResources().getResourceName(i3)));
                                        }
                                        // These else branches run after the lookup has already
                                        // failed; they set i so the final throw names that view.
                                        i = R.id.socials;
                                    } else {
                                        i = R.id.slider;
                                    }
                                } else {
                                    i = R.id.recent_videos_reycler;
                                }
                            } else {
                                i = R.id.recent_videos_layout;
                            }
                        } else {
                            i = R.id.language_holder;
                        }
                    } else {
                        i = R.id.get_help;
                    }
                } else {
                    i = R.id.course_recycler;
                }
            } else {
                i = R.id.course_layout;
            }
        } else {
            i = R.id.card_slider_layout;
        }
        // Shared exit for the failures in the first ten lookups, reporting the id picked by the
        // else branches above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The null check runs before super.onViewCreated, so a null view fails before any
        // base-class work.
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // activity must be set before anything below uses it: the new-UI course adapter,
        // setupSlider and the toast helper all read it.
        this.activity = requireActivity();

        // ViewModelProvider(this) scopes each view model to this fragment, so asking again for the
        // same class returns the same instance for the fragment's lifetime.
        SettingViewModel settingViewModel = (SettingViewModel) new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = (CounsellingViewModel) new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = (RecordedViewModel) new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = (FeedViewModel) new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // With no social links, the socials block and each fixed icon are hidden.
        // Click listeners are still attached to every icon below.
        if (AppUtils.isListEmpty(dashboardViewModel.getSocialLinks())) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding != null) {
                fragmentHomeBinding.socials.socialsRecycler.setVisibility(View.GONE);
                FragmentHomeBinding fragmentHomeBinding2 = this.binding;
                if (fragmentHomeBinding2 != null) {
                    fragmentHomeBinding2.socials.getRoot().setVisibility(View.GONE);
                    FragmentHomeBinding fragmentHomeBinding3 = this.binding;
                    if (fragmentHomeBinding3 != null) {
                        fragmentHomeBinding3.socials.instagram.setVisibility(View.GONE);
                        FragmentHomeBinding fragmentHomeBinding4 = this.binding;
                        if (fragmentHomeBinding4 != null) {
                            fragmentHomeBinding4.socials.facebook.setVisibility(View.GONE);
                            FragmentHomeBinding fragmentHomeBinding5 = this.binding;
                            if (fragmentHomeBinding5 != null) {
                                fragmentHomeBinding5.socials.telegram.setVisibility(View.GONE);
                                FragmentHomeBinding fragmentHomeBinding6 = this.binding;
                                if (fragmentHomeBinding6 != null) {
                                    fragmentHomeBinding6.socials.youtube.setVisibility(View.GONE);
                                    FragmentHomeBinding fragmentHomeBinding7 = this.binding;
                                    if (fragmentHomeBinding7 != null) {
                                        fragmentHomeBinding7.socials.twitter.setVisibility(View.GONE);
                                        FragmentHomeBinding fragmentHomeBinding8 = this.binding;
                                        if (fragmentHomeBinding8 != null) {
                                            fragmentHomeBinding8.socials.socialEmail.setVisibility(View.GONE);
                                            FragmentHomeBinding fragmentHomeBinding9 = this.binding;
                                            if (fragmentHomeBinding9 != null) {
                                                fragmentHomeBinding9.socials.telephone.setVisibility(View.GONE);
                                                FragmentHomeBinding fragmentHomeBinding10 = this.binding;
                                                if (fragmentHomeBinding10 != null) {
                                                    fragmentHomeBinding10.socials.whatsapp.setVisibility(View.GONE);
                                                    FragmentHomeBinding fragmentHomeBinding11 = this.binding;
                                                    if (fragmentHomeBinding11 != null) {
                                                        fragmentHomeBinding11.socials.web.setVisibility(View.GONE);
                                                        FragmentHomeBinding fragmentHomeBinding12 = this.binding;
                                                        if (fragmentHomeBinding12 != null) {
                                                            fragmentHomeBinding12.socials.linkedin.setVisibility(View.GONE);

                                                            FragmentHomeBinding fragmentHomeBinding28 = this.binding;
                                                            if (fragmentHomeBinding28 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            // The two listener classes take separate index
                                                            // sequences. SimpleClickListener uses 0 to 4 for
                                                            // Instagram, YouTube, Twitter, WhatsApp and
                                                            // LinkedIn. HomeClickListener uses 1 to 5 for
                                                            // Facebook, Telegram, email, web and telephone.
                                                            // HomeClickListener 0 belongs to the get-help
                                                            // button, so that index is already taken.
                                                            fragmentHomeBinding28.socials.instagram.setOnClickListener(new SimpleClickListener(this, 0));
                                                            FragmentHomeBinding fragmentHomeBinding29 = this.binding;
                                                            if (fragmentHomeBinding29 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding29.socials.facebook.setOnClickListener(new HomeClickListener(this, 1));
                                                            FragmentHomeBinding fragmentHomeBinding30 = this.binding;
                                                            if (fragmentHomeBinding30 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding30.socials.youtube.setOnClickListener(new SimpleClickListener(this, 1));
                                                            FragmentHomeBinding fragmentHomeBinding31 = this.binding;
                                                            if (fragmentHomeBinding31 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding31.socials.telegram.setOnClickListener(new HomeClickListener(this, 2));
                                                            FragmentHomeBinding fragmentHomeBinding32 = this.binding;
                                                            if (fragmentHomeBinding32 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding32.socials.twitter.setOnClickListener(new SimpleClickListener(this, 2));
                                                            FragmentHomeBinding fragmentHomeBinding33 = this.binding;
                                                            if (fragmentHomeBinding33 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding33.socials.socialEmail.setOnClickListener(new HomeClickListener(this, 3));
                                                            FragmentHomeBinding fragmentHomeBinding34 = this.binding;
                                                            if (fragmentHomeBinding34 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding34.socials.whatsapp.setOnClickListener(new SimpleClickListener(this, 3));
                                                            FragmentHomeBinding fragmentHomeBinding35 = this.binding;
                                                            if (fragmentHomeBinding35 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding35.socials.web.setOnClickListener(new HomeClickListener(this, 4));
                                                            FragmentHomeBinding fragmentHomeBinding36 = this.binding;
                                                            if (fragmentHomeBinding36 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding36.socials.linkedin.setOnClickListener(new SimpleClickListener(this, 4));
                                                            FragmentHomeBinding fragmentHomeBinding37 = this.binding;
                                                            if (fragmentHomeBinding37 == null) {
                                                                Checks.throwUninitializedProperty("binding");
                                                                throw null;
                                                            }
                                                            fragmentHomeBinding37.socials.telephone.setOnClickListener(new HomeClickListener(this, 5));
                                                        } else {
                                                            Checks.throwUninitializedProperty("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Checks.throwUninitializedProperty("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Checks.throwUninitializedProperty("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Checks.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                        } else {
                                            Checks.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                    } else {
                                        Checks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitializedProperty("binding");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            // With links present, the fixed icon row is hidden and the links are shown through the
            // recycler instead.
            FragmentHomeBinding fragmentHomeBinding38 = this.binding;
            if (fragmentHomeBinding38 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding38.socials.socialLayout.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding13 = this.binding;
            if (fragmentHomeBinding13 != null) {
                fragmentHomeBinding13.socials.socialsRecycler.setVisibility(View.VISIBLE);
                FragmentHomeBinding fragmentHomeBinding14 = this.binding;
                if (fragmentHomeBinding14 != null) {
                    fragmentHomeBinding14.socials.getRoot().setVisibility(View.VISIBLE);
                    SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
                    FragmentHomeBinding fragmentHomeBinding15 = this.binding;
                    if (fragmentHomeBinding15 != null) {
                        // Orientation 0 is RecyclerView's horizontal constant, so social links
                        // scroll sideways in one row.
                        fragmentHomeBinding15.socials.socialsRecycler.setLayoutManager(new LinearLayoutManager(fragmentHomeBinding15.socials.socialsRecycler.getContext(), 0, false));
                        FragmentHomeBinding fragmentHomeBinding16 = this.binding;
                        if (fragmentHomeBinding16 != null) {
                            fragmentHomeBinding16.socials.socialsRecycler.setAdapter(socialLinksAdapter);
                            // The list goes through the adapter's differ, which works out item
                            // changes against the previous list before the recycler updates.
                            socialLinksAdapter.differ.submitList(dashboardViewModel.getSocialLinks());
                        } else {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        }

        // Requests slider data with this fragment as listener. setupSlider is also called directly
        // near the end of this method, using whatever getSliderData() holds at that moment.
        dashboardViewModel.fetchSliderData(this, false);
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Checks.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        } else {
            // Starts a featured-course request with this fragment as listener, before either
            // course adapter exists. The cached list is checked again further down, after the
            // adapter is in place.
            folderCourseViewModel.getFeaturedFolderCourses(this);
            RecordedViewModel recordedViewModel = this.recordedViewModel;
            if (recordedViewModel == null) {
                Checks.throwUninitializedProperty("recordedViewModel");
                throw null;
            } else {
                // Asks for recent classes with this fragment as the listener.
                recordedViewModel.getRecentClasses(this, -1);
                FragmentHomeBinding fragmentHomeBinding17 = this.binding;
                if (fragmentHomeBinding17 != null) {
                    // The language selector is hidden unconditionally on this screen.
                    fragmentHomeBinding17.languageHolder.setVisibility(View.GONE);
                    if (this.useNewUi) {
                        FragmentActivity fragmentActivity = this.activity;
                        if (fragmentActivity == null) {
                            Checks.throwUninitializedProperty("activity");
                            throw null;
                        }
                        // The new-UI adapter gets the activity and this fragment twice, once in
                        // each listener role, plus a true flag. It must exist before updateCourses
                        // runs, or updateCourses throws.
                        this.newUICourseAdapter = new NewUICourseAdapter(fragmentActivity, this, true, this);
                        FragmentHomeBinding fragmentHomeBinding18 = this.binding;
                        if (fragmentHomeBinding18 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = fragmentHomeBinding18.courseRecycler;
                        Context courseContext = requireContext();
                        // A vertical LinearLayoutManager is used for both course adapters.
                        // requireContext() throws if the fragment has no context.
                        recyclerView.setLayoutManager(new LinearLayoutManager(courseContext));
                        FragmentHomeBinding fragmentHomeBinding19 = this.binding;
                        if (fragmentHomeBinding19 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = fragmentHomeBinding19.courseRecycler;
                        NewUICourseAdapter newUICourseAdapter = this.newUICourseAdapter;
                        if (newUICourseAdapter == null) {
                            Checks.throwUninitializedProperty("newUICourseAdapter");
                            throw null;
                        } else {
                            recyclerView2.setAdapter(newUICourseAdapter);
                        }
                    } else {
                        // The older adapter takes this fragment as listener and a true flag. It is
                        // the one updateCourses fills when useNewUi is false.
                        this.courseAdapter = new CourseAdapter(this, true);
                        FragmentHomeBinding fragmentHomeBinding20 = this.binding;
                        if (fragmentHomeBinding20 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = fragmentHomeBinding20.courseRecycler;
                        Context courseContext2 = requireContext();
                        recyclerView3.setLayoutManager(new LinearLayoutManager(courseContext2));
                        FragmentHomeBinding fragmentHomeBinding21 = this.binding;
                        if (fragmentHomeBinding21 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView4 = fragmentHomeBinding21.courseRecycler;
                        CourseAdapter courseAdapter = this.courseAdapter;
                        if (courseAdapter == null) {
                            Checks.throwUninitializedProperty("courseAdapter");
                            throw null;
                        } else {
                            recyclerView4.setAdapter(courseAdapter);
                        }
                    }

                    FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
                    if (folderCourseViewModel2 == null) {
                        Checks.throwUninitializedProperty("folderCourseViewModel");
                        throw null;
                    } else {
                        // Uses courses already cached in the view model when there are any. For
                        // example, three cached courses make updateCourses show courseLayout at
                        // once. An empty cache leads to another request with this fragment as
                        // listener.
                        if (!AppUtils.isListEmpty(folderCourseViewModel2.getFeaturedFolderCourses())) {
                            FolderCourseViewModel folderCourseViewModel3 = this.folderCourseViewModel;
                            if (folderCourseViewModel3 == null) {
                                Checks.throwUninitializedProperty("folderCourseViewModel");
                                throw null;
                            } else {
                                updateCourses(folderCourseViewModel3.getFeaturedFolderCourses());
                            }
                        } else {
                            FolderCourseViewModel folderCourseViewModel4 = this.folderCourseViewModel;
                            if (folderCourseViewModel4 == null) {
                                Checks.throwUninitializedProperty("folderCourseViewModel");
                                throw null;
                            } else {
                                folderCourseViewModel4.getFeaturedFolderCourses(this);
                            }
                        }

                        // Both lists are built from scratch each time the view is created, so
                        // coming back to the fragment does not add duplicate tiles.
                        this.totalTiles = new ArrayList<>();
                        this.items = new ArrayList<>();

                        ArrayList<GridModel> arrayList = this.totalTiles;
                        if (arrayList == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        // Each GridModel takes a label, an icon, a background drawable, a 0 and a
                        // number. The number is the same value used by the cases in onTileClicked,
                        // for example 1 here and case 1 there. Order matters: only positions 0 to
                        // 8 survive the trimming below, and some of those are replaced.
                        arrayList.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));

                        ArrayList<GridModel> arrayList2 = this.totalTiles;
                        if (arrayList2 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList2.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));

                        ArrayList<GridModel> arrayList3 = this.totalTiles;
                        if (arrayList3 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList3.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));

                        ArrayList<GridModel> arrayList4 = this.totalTiles;
                        if (arrayList4 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList4.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));

                        ArrayList<GridModel> arrayList5 = this.totalTiles;
                        if (arrayList5 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList5.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));

                        ArrayList<GridModel> arrayList6 = this.totalTiles;
                        if (arrayList6 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList6.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));

                        ArrayList<GridModel> arrayList7 = this.totalTiles;
                        if (arrayList7 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList7.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));

                        ArrayList<GridModel> arrayList8 = this.totalTiles;
                        if (arrayList8 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList8.add(new GridModel("Explore", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));

                        ArrayList<GridModel> arrayList9 = this.totalTiles;
                        if (arrayList9 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList9.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));

                        ArrayList<GridModel> arrayList10 = this.totalTiles;
                        if (arrayList10 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList10.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));

                        ArrayList<GridModel> arrayList11 = this.totalTiles;
                        if (arrayList11 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList11.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));

                        ArrayList<GridModel> arrayList12 = this.totalTiles;
                        if (arrayList12 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList12.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));

                        ArrayList<GridModel> arrayList13 = this.totalTiles;
                        if (arrayList13 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList13.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));

                        ArrayList<GridModel> arrayList14 = this.totalTiles;
                        if (arrayList14 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList14.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));

                        ArrayList<GridModel> arrayList15 = this.totalTiles;
                        if (arrayList15 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList15.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));

                        ArrayList<GridModel> arrayList16 = this.totalTiles;
                        if (arrayList16 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList16.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));

                        ArrayList<GridModel> arrayList17 = this.totalTiles;
                        if (arrayList17 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList17.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));

                        ArrayList<GridModel> arrayList18 = this.totalTiles;
                        if (arrayList18 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList18.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));

                        ArrayList<GridModel> arrayList19 = this.totalTiles;
                        if (arrayList19 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList19.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));

                        ArrayList<GridModel> arrayList20 = this.totalTiles;
                        if (arrayList20 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList20.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));

                        ArrayList<GridModel> arrayList21 = this.totalTiles;
                        if (arrayList21 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList21.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));

                        ArrayList<GridModel> arrayList22 = this.totalTiles;
                        if (arrayList22 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList22.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));

                        ArrayList<GridModel> arrayList23 = this.totalTiles;
                        if (arrayList23 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList23.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));

                        ArrayList<GridModel> arrayList24 = this.totalTiles;
                        if (arrayList24 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList24.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));

                        ArrayList<GridModel> arrayList25 = this.totalTiles;
                        if (arrayList25 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList25.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));

                        ArrayList<GridModel> arrayList26 = this.totalTiles;
                        if (arrayList26 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList26.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));

                        ArrayList<GridModel> arrayList27 = this.totalTiles;
                        if (arrayList27 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList27.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));

                        ArrayList<GridModel> arrayList28 = this.totalTiles;
                        if (arrayList28 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList28.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));

                        ArrayList<GridModel> arrayList29 = this.totalTiles;
                        if (arrayList29 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList29.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));

                        ArrayList<GridModel> arrayList30 = this.totalTiles;
                        if (arrayList30 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList30.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));

                        ArrayList<GridModel> arrayList31 = this.totalTiles;
                        if (arrayList31 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList31.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));

                        ArrayList<GridModel> arrayList32 = this.totalTiles;
                        if (arrayList32 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList32.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));

                        ArrayList<GridModel> arrayList33 = this.totalTiles;
                        if (arrayList33 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList33.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));

                        ArrayList<GridModel> arrayList34 = this.totalTiles;
                        if (arrayList34 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList34.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));

                        ArrayList<GridModel> arrayList35 = this.totalTiles;
                        if (arrayList35 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList35.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));

                        ArrayList<GridModel> arrayList36 = this.totalTiles;
                        if (arrayList36 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList36.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));

                        ArrayList<GridModel> arrayList37 = this.totalTiles;
                        if (arrayList37 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList37.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));

                        ArrayList<GridModel> arrayList38 = this.totalTiles;
                        if (arrayList38 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList38.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));

                        ArrayList<GridModel> arrayList39 = this.totalTiles;
                        if (arrayList39 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList39.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));

                        ArrayList<GridModel> arrayList40 = this.totalTiles;
                        if (arrayList40 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList40.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));

                        ArrayList<GridModel> arrayList41 = this.totalTiles;
                        if (arrayList41 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList41.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));

                        ArrayList<GridModel> arrayList42 = this.totalTiles;
                        if (arrayList42 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList42.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));

                        ArrayList<GridModel> arrayList43 = this.totalTiles;
                        if (arrayList43 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList43.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));

                        ArrayList<GridModel> arrayList44 = this.totalTiles;
                        if (arrayList44 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList44.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));

                        ArrayList<GridModel> arrayList45 = this.totalTiles;
                        if (arrayList45 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList45.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));

                        ArrayList<GridModel> arrayList46 = this.totalTiles;
                        if (arrayList46 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList46.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));

                        ArrayList<GridModel> arrayList47 = this.totalTiles;
                        if (arrayList47 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList47.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));

                        ArrayList<GridModel> arrayList48 = this.totalTiles;
                        if (arrayList48 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList48.add(new GridModel("Batches", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));

                        ArrayList<GridModel> arrayList49 = this.totalTiles;
                        if (arrayList49 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList49.add(new GridModel("Samhita", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));

                        ArrayList<GridModel> arrayList50 = this.totalTiles;
                        if (arrayList50 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList50.add(new GridModel("Subjects", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));

                        ArrayList<GridModel> arrayList51 = this.totalTiles;
                        if (arrayList51 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList51.add(new GridModel("Notes", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));

                        ArrayList<GridModel> arrayList52 = this.totalTiles;
                        if (arrayList52 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList52.add(new GridModel("University", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));

                        ArrayList<GridModel> arrayList53 = this.totalTiles;
                        if (arrayList53 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList53.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));

                        ArrayList<GridModel> arrayList54 = this.totalTiles;
                        if (arrayList54 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        arrayList54.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

                        ArrayList<GridModel> arrayList55 = this.items;
                        if (arrayList55 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        ArrayList<GridModel> arrayList56 = this.totalTiles;
                        if (arrayList56 == null) {
                            Checks.throwUninitializedProperty("totalTiles");
                            throw null;
                        }
                        // items receives the same GridModel objects as totalTiles. The set calls
                        // below replace entries in items only and leave totalTiles as built.
                        arrayList55.addAll(arrayList56);

                        ArrayList<GridModel> arrayList57 = this.items;
                        if (arrayList57 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        // Position 8 originally holds the Job Alerts tile (number 13). It becomes
                        // an Explore tile (number 6) with different_home_bg, while position 7
                        // still holds the first Explore tile with the current_affair background.
                        arrayList57.set(8, new GridModel("Explore", R.drawable.ic_current_affairs, R.drawable.different_home_bg, 0, 6));

                        ArrayList<GridModel> arrayList58 = this.items;
                        if (arrayList58 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        // Positions 0 to 4 become the tiles numbered 53, 54, 56, 57 and 59, all
                        // with different_home_bg. In onTileClicked, each of these numbers writes a
                        // NEW_COURSE_FILTER value before opening FolderCoursesActivity.
                        arrayList58.set(0, new GridModel("Batches", R.drawable.ic_live_batch, R.drawable.different_home_bg, 0, 53));

                        ArrayList<GridModel> arrayList59 = this.items;
                        if (arrayList59 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        arrayList59.set(1, new GridModel("Samhita", R.drawable.ic_live_batch_2, R.drawable.different_home_bg, 0, 54));

                        ArrayList<GridModel> arrayList60 = this.items;
                        if (arrayList60 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        arrayList60.set(2, new GridModel("Subjects", R.drawable.ic_live_batch_3, R.drawable.different_home_bg, 0, 56));

                        ArrayList<GridModel> arrayList61 = this.items;
                        if (arrayList61 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        arrayList61.set(3, new GridModel("Notes", R.drawable.ic_live_batch_4, R.drawable.different_home_bg, 0, 57));

                        ArrayList<GridModel> arrayList62 = this.items;
                        if (arrayList62 == null) {
                            Checks.throwUninitializedProperty("items");
                            throw null;
                        }
                        arrayList62.set(4, new GridModel("University", R.drawable.ic_live_batch_5, R.drawable.different_home_bg, 0, 59));

                        // keep only the first nine tiles
                        while (true) {
                            // totalTiles has 54 entries, so remove(9) runs 45 times until nine
                            // remain. The result is positions 0 to 4 as replaced, then Daily Quiz,
                            // Study Material, Explore and the replacement Explore. The loop ends
                            // only through the return below or a throw.
                            ArrayList<GridModel> arrayList63 = this.items;
                            if (arrayList63 == null) {
                                break;
                            }
                            if (arrayList63.size() <= 9) {
                                FragmentHomeBinding fragmentHomeBinding22 = this.binding;
                                if (fragmentHomeBinding22 == null) {
                                    Checks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView5 = fragmentHomeBinding22.tilesRecycler;
                                Context tilesContext = getContext();
                                // Three spans on a vertical grid give three rows of three for the
                                // nine tiles.
                                recyclerView5.setLayoutManager(new GridLayoutManager(tilesContext, 3));

                                FragmentHomeBinding fragmentHomeBinding23 = this.binding;
                                if (fragmentHomeBinding23 != null) {
                                    // Spacing of 0 dp still installs the decoration, using the
                                    // same three columns as the layout manager.
                                    int spacing = ScreenUtils.dpToPx(context, 0);
                                    fragmentHomeBinding23.tilesRecycler.addItemDecoration(new GridSpacingItemDecoration(3, spacing));
                                    FragmentHomeBinding fragmentHomeBinding24 = this.binding;
                                    if (fragmentHomeBinding24 == null) {
                                        Checks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    // Tells the recycler that item changes do not change its own
                                    // size.
                                    fragmentHomeBinding24.tilesRecycler.setHasFixedSize(true);

                                    SharedPreferences.Editor edit = prefs.edit();
                                    Gson gson = new Gson();
                                    ArrayList<GridModel> arrayList64 = this.items;
                                    if (arrayList64 != null) {
                                        // Saves the trimmed nine-tile list as JSON under
                                        // HOME_TILES, so the stored list matches exactly what the
                                        // grid shows. apply() makes the value visible in memory at
                                        // once and writes it to disk in the background.
                                        edit.putString("HOME_TILES", gson.toJson(arrayList64)).apply();
                                        Context adapterContext = getContext();
                                        ArrayList<GridModel> arrayList65 = this.items;
                                        if (arrayList65 == null) {
                                            Checks.throwUninitializedProperty("items");
                                            throw null;
                                        }
                                        // The adapter receives the items list itself, and this
                                        // fragment as the tile listener that onTileClicked serves.
                                        HomeTilesAdapter _tilesAdapter = new HomeTilesAdapter(adapterContext, arrayList65, this);
                                        FragmentHomeBinding fragmentHomeBinding25 = this.binding;
                                        if (fragmentHomeBinding25 == null) {
                                            Checks.throwUninitializedProperty("binding");
                                            throw null;
                                        } else {
                                            fragmentHomeBinding25.tilesRecycler.setAdapter(_tilesAdapter);
                                            // The slider is set up only after the tiles are in
                                            // place, and at this point it reads whatever slider
                                            // data the dashboard view model already holds.
                                            setupSlider();

                                            if (this.showTestimonials) {
                                                // The fragment is passed as the listener for the
                                                // testimonials request, and the block's visibility
                                                // is left as laid out until a result arrives.
                                                dashboardViewModel.getTestimonials(this);
                                            } else {
                                                FragmentHomeBinding fragmentHomeBinding26 = this.binding;
                                                if (fragmentHomeBinding26 != null) {
                                                    fragmentHomeBinding26.testimonialsLayout.getRoot().setVisibility(View.GONE);
                                                } else {
                                                    Checks.throwUninitializedProperty("binding");
                                                    throw null;
                                                }
                                            }


                                            FragmentHomeBinding fragmentHomeBinding27 = this.binding;
                                            if (fragmentHomeBinding27 != null) {
                                                // Index 0 of HomeClickListener is used for the
                                                // get-help button. This is the last step of
                                                // onViewCreated, and the method returns right after
                                                // it.
                                                fragmentHomeBinding27.getHelp.setOnClickListener(new HomeClickListener(this, 0));
                                                return;
                                            } else {
                                                Checks.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    // Reached only if items is null when the tiles are about to be
                                    // saved.
                                    Checks.throwUninitializedProperty("items");
                                    throw null;
                                }
                                Checks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ArrayList<GridModel> arrayList66 = this.items;
                            if (arrayList66 != null) {
                                // Always removes the tenth entry, so the first nine stay in their
                                // original order.
                                arrayList66.remove(9);
                            } else {
                                Checks.throwUninitializedProperty("items");
                                throw null;
                            }
                        }
                        Checks.throwUninitializedProperty("items");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void setupSlider() {
        // The list is checked for null and then kept in sliderList, so both adapters below receive
        // the same instance.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Checks.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        this.sliderList = sliderData;

        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // This line and the next set opposite visibilities, so only one slider is ever visible for
        // a given isCompactLayout value.
        fragmentHomeBinding.slider.setVisibility(this.isCompactLayout ? View.GONE : View.VISIBLE);
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        if (fragmentHomeBinding2 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentHomeBinding2.cardSliderLayout.getRoot().setVisibility(this.isCompactLayout ? View.VISIBLE : View.GONE);

        List<? extends SliderModel> list = this.sliderList;
        if (list == null) {
            Checks.throwUninitializedProperty("sliderlist");
            throw null;
        }

        // In compact mode the card pager shows the images with ImageSliderAdapter, and none of the
        // SliderView settings below are applied.
        if (this.isCompactLayout) {
            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(list);
            FragmentHomeBinding fragmentHomeBinding3 = this.binding;
            if (fragmentHomeBinding3 != null) {
                fragmentHomeBinding3.cardSliderLayout.pager.setAdapter(imageSliderAdapter);
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Checks.throwUninitializedProperty("activity");
                throw null;
            }
            // The list is passed as a raw List, together with the activity and a false flag, to
            // match the SliderAdapter constructor.
            SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, (List) list, false);
            FragmentHomeBinding fragmentHomeBinding4 = this.binding;
            if (fragmentHomeBinding4 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            // The adapter is set first and startAutoCycle is called last, so cycling starts only
            // after the pages exist and the animation and indicator settings are applied.
            fragmentHomeBinding4.slider.setSliderAdapter(sliderAdapter);
            FragmentHomeBinding fragmentHomeBinding5 = this.binding;
            if (fragmentHomeBinding5 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding5.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            FragmentHomeBinding fragmentHomeBinding6 = this.binding;
            if (fragmentHomeBinding6 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding6.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            FragmentHomeBinding fragmentHomeBinding7 = this.binding;
            if (fragmentHomeBinding7 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding7.slider.setAutoCycleDirection(2);
            FragmentHomeBinding fragmentHomeBinding8 = this.binding;
            if (fragmentHomeBinding8 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding8.slider.setIndicatorSelectedColor(-1);
            FragmentHomeBinding fragmentHomeBinding9 = this.binding;
            if (fragmentHomeBinding9 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding9.slider.setIndicatorUnselectedColor(-7829368);
            FragmentHomeBinding fragmentHomeBinding10 = this.binding;
            if (fragmentHomeBinding10 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            // Each banner stays for 10 seconds before the slider moves on.
            fragmentHomeBinding10.slider.setScrollTimeInSec(10);
            FragmentHomeBinding fragmentHomeBinding11 = this.binding;
            if (fragmentHomeBinding11 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding11.slider.startAutoCycle();
        }
    }

    @Override
    public void onCourseCategoriesLoaded(List<? extends CourseCategoryItem> list) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        reloadContent();
        Checks.throwUninitializedProperty("paymentsBinding");
        throw null;
    }

    /**
     * Stores the chosen course in the fragment-scoped view model, then opens the tab-contents
     * screen. It behaves the same as openCourseTabs.
     */
    @Override
    public void openFolderCourse(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Checks.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(courseModel);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            startActivity(new Intent(fragmentActivity, (Class<?>) FolderCourseTabContentsActivity.class));
        } else {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
    }

    @Override
    public void openCourseExplore(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Checks.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        }
        // The course is stored whichever screen opens. useNewUi picks FolderCourseExploreActivity,
        // otherwise FolderCourseDetailActivity is opened.
        folderCourseViewModel.setSelectedCourse(courseModel);
        if (this.useNewUi) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, (Class<?>) FolderCourseExploreActivity.class));
                return;
            } else {
                Checks.throwUninitializedProperty("activity");
                throw null;
            }
        }
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 != null) {
            startActivity(new Intent(fragmentActivity2, (Class<?>) FolderCourseDetailActivity.class));
        } else {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
    }

    @Override
    public void openCourseTabs(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Checks.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        }
        // Same steps as openFolderCourse: the course is stored first, then the tab-contents
        // activity starts.
        folderCourseViewModel.setSelectedCourse(courseModel);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            startActivity(new Intent(fragmentActivity, (Class<?>) FolderCourseTabContentsActivity.class));
        } else {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
    }

    @Override
    public void showCustomOrder(CustomOrderModel orderModel) {
        // The order model must be non-null. The host activity is cast to MainActivity, so a
        // different host would fail with a ClassCastException before the order is handled.
        Checks.checkNotNullParameter(orderModel, "orderModel");
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Checks.throwUninitializedProperty("activity");
            throw null;
        } else {
            ((MainActivity) fragmentActivity).handleCustomOrder(requireActivity(), orderModel);
        }
    }

    /**
     * An empty list hides the recent-videos block. A non-empty list builds a new
     * RecentVideosAdapter, with its own Dialog, on every call and sets it as the adapter, replacing
     * the previous one.
     */
    @Override
    public void showRecentVideos(List<? extends AllRecordModel> list) {
        Checks.checkNotNullParameter(list, "list");
        if (!AppUtils.isListEmpty(list)) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            // The block is made visible before the adapter is set, so the layout is shown even
            // though the adapter is empty until the videos are assigned below.
            fragmentHomeBinding.recentVideosLayout.setVisibility(View.VISIBLE);
            Context context = this.context;
            // A new Dialog is created for each non-empty call and handed to the new adapter, along
            // with this fragment in two listener roles and the activity.
            Dialog dialog = new Dialog(context);
            Context context2 = this.context;
            Checks.checkNotNullExpressionValue(context2, "context");
            FragmentActivity fragmentActivity = requireActivity();
            this.recentVideosAdapter = new RecentVideosAdapter(this, dialog, context2, this, fragmentActivity);
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            RecyclerView recyclerView = fragmentHomeBinding2.recentVideosReycler;
            // Three spans with orientation 0 lay the videos out in three horizontal rows that
            // scroll sideways.
            recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3, 0, false));
            FragmentHomeBinding fragmentHomeBinding3 = this.binding;
            if (fragmentHomeBinding3 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            RecyclerView recyclerView2 = fragmentHomeBinding3.recentVideosReycler;
            RecentVideosAdapter videosAdapter = this.recentVideosAdapter;
            if (videosAdapter == null) {
                Checks.throwUninitializedProperty("recentVideosAdapter");
                throw null;
            }
            recyclerView2.setAdapter(videosAdapter);
            RecentVideosAdapter videosAdapter2 = this.recentVideosAdapter;
            if (videosAdapter2 == null) {
                Checks.throwUninitializedProperty("recentVideosAdapter");
                throw null;
            }
            // The list is reversed before display. For example, records [a, b, c] are shown as c,
            // b, a. notifyDataSetChanged then redraws the whole adapter.
            videosAdapter2.videos = (ArrayList) CollectionUtils.reversed(list);
            videosAdapter2.notifyDataSetChanged();
        } else {
            FragmentHomeBinding fragmentHomeBinding4 = this.binding;
            if (fragmentHomeBinding4 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding4.recentVideosLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        // An empty list hides the testimonials block. Otherwise the block is shown with a new
        // adapter on its pager.
        if (!AppUtils.isListEmpty(list)) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding2.testimonialsLayout.pager.setAdapter(testimonialsAdapter);
            // The list is checked for null again just before it is handed to the adapter.
            Checks.checkNotNull(list);
            testimonialsAdapter.setTestimonials(list);
        } else {
            FragmentHomeBinding fragmentHomeBinding3 = this.binding;
            if (fragmentHomeBinding3 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding3.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onCounsellingData(List<CounsellingDataModel> list) {
        // Same pattern as onFeedLoaded: an empty list gives a short "No counselling" toast, while
        // any data only opens CounsellingActivity without passing the list.
        Checks.checkNotNullParameter(list, "list");
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public void updateCourses(List<? extends CourseModel> courses) {
        if (!AppUtils.isListEmpty(courses)) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding.courseLayout.setVisibility(View.VISIBLE);
            if (this.useNewUi) {
                NewUICourseAdapter newUICourseAdapter = this.newUICourseAdapter;
                if (newUICourseAdapter == null) {
                    Checks.throwUninitializedProperty("newUICourseAdapter");
                    throw null;
                }
                Checks.checkNotNull(courses);
                // The list goes to the new-UI adapter through its own setCourses. The other branch
                // feeds CourseAdapter the same way.
                newUICourseAdapter.setCourses(courses);
            } else {
                CourseAdapter courseAdapter = this.courseAdapter;
                if (courseAdapter == null) {
                    Checks.throwUninitializedProperty("courseAdapter");
                    throw null;
                }
                Checks.checkNotNull(courses);
                courseAdapter.setCourses(courses);
            }
        } else {
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding2.courseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing; course selection from this screen goes through the open* methods instead.
     */
    @Override
    public void onCourseSelected(CourseModel courseModel) {
    }

    @Override
    public void onTileClicked(int i) {
        switch (i) {
            case 1:
                // Tile 1 opens ExampurStyleCourseActivity when isExampurStyle is set, otherwise
                // CourseActivity.
                if (this.isExampurStyle) {
                    startActivity(new Intent(getContext(), (Class<?>) ExampurStyleCourseActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getContext(), (Class<?>) CourseActivity.class));
                    return;
                }
            case 2:
                startActivity(new Intent(getContext(), (Class<?>) FreeClassActivity.class));
                return;
            case 3:
                startActivity(new Intent(getContext(), (Class<?>) NavigationLiveClassActivity.class));
                return;
            case 4:
                startActivity(new Intent(getContext(), (Class<?>) TestSeriesActivity.class));
                return;
            case 5:
                startActivity(new Intent(getContext(), (Class<?>) StudyMaterialActivity.class));
                return;
            case 6:
                startActivity(new Intent(getContext(), (Class<?>) CurrentAffairsActivity.class));
                return;
            case 7:
                startActivity(new Intent(getContext(), (Class<?>) DailyQuizActivity.class));
                return;
            case 8:
                startActivity(new Intent(getContext(), (Class<?>) QuizTestSeriesActivity.class));
                return;
            // Numbers 9 and 31 both open the timetable video screen.
            case 9:
            case 31:
                startActivity(new Intent(getContext(), (Class<?>) TimeTableVideoActivity.class));
                return;
            case 10:
                startActivity(new Intent(getContext(), (Class<?>) BlogActivity.class));
                return;
            case 11:
                startActivity(new Intent(getContext(), (Class<?>) PreviousYearsPaperActivity.class));
                return;
            // Tile 12 opens StudyMaterialActivity with no extras, the same as tile 5. Tiles 17, 19
            // and 37 open it with book-related extras.
            case 12:
                startActivity(new Intent(getContext(), (Class<?>) StudyMaterialActivity.class));
                return;
            case 13:
                startActivity(new Intent(getContext(), (Class<?>) JobAlertActivity.class));
                return;
            case 14:
                Intent intent = new Intent(getContext(), (Class<?>) DoubtActivity.class);
                // The false isMyDoubt extra tells DoubtActivity it was not opened for the user's
                // own doubts.
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                return;
            case 15:
                startActivity(new Intent(getContext(), (Class<?>) NoteActivity.class));
                return;
            case 16:
                startActivity(new Intent(getContext(), (Class<?>) CategorizedCourseActivity.class));
                return;
            case 17:
                Intent intent2 = new Intent(getContext(), (Class<?>) StudyMaterialActivity.class);
                intent2.putExtra("isEBook", true);
                startActivity(intent2);
                return;
            case 18:
                startActivity(new Intent(getContext(), (Class<?>) QRScannerActivity.class));
                return;
            case 19:
                Intent intent3 = new Intent(getContext(), (Class<?>) StudyMaterialActivity.class);
                // Tile 19 sets isBook and onlyBook to true with categorizedBook false. Tile 37
                // below uses the opposite values for the last two.
                intent3.putExtra("isBook", true);
                intent3.putExtra("categorizedBook", false);
                intent3.putExtra("onlyBook", true);
                startActivity(intent3);
                return;
            case 20:
                startActivity(new Intent(getContext(), (Class<?>) YoutubeClassActivity2.class));
                return;
            case 21:
                startActivity(new Intent(getContext(), (Class<?>) SyllabusActivity.class));
                return;
            case 22:
                startActivity(new Intent(getContext(), (Class<?>) MockTestPDFActivity.class));
                return;
            case 23:
                AppUtils.openLink("", context);
                return;
            case 24:
                startActivity(new Intent(getContext(), (Class<?>) HomeStoreActivity.class));
                return;
            case 25:
                startActivity(new Intent(getContext(), (Class<?>) GoogleDriveCourseActivity.class));
                return;
            case 26:
                startActivity(new Intent(getContext(), (Class<?>) TeachersActivity.class));
                return;
            case 27:
                Intent intent10 = new Intent(getContext(), (Class<?>) TestSeriesActivity.class);
                // Same activity as tile 4, with the CTET extra set to true.
                intent10.putExtra("CTET", true);
                startActivity(intent10);
                return;
            case 28:
                startActivity(new Intent(getContext(), (Class<?>) TableActivity.class));
                return;
            case 30:
                startActivity(new Intent(getContext(), (Class<?>) ZoomRecordActivity.class));
                return;
            case 32:
                Intent intent4 = new Intent(getContext(), (Class<?>) CourseActivity.class);
                // Opens CourseActivity with is_paid_free_course set to true.
                intent4.putExtra("is_paid_free_course", true);
                startActivity(intent4);
                return;
            case 33:
                startActivity(new Intent(getContext(), (Class<?>) AudioActivity.class));
                return;
            case 34:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                return;
            case 35:
                startActivity(new Intent(getContext(), (Class<?>) PDFNotesDynamicActivity.class));
                return;
            case 36:
                Intent intent11 = new Intent(getContext(), (Class<?>) CourseActivity.class);
                // Tiles 36, 41, 49 and 50 all open CourseActivity and differ only in the "filter"
                // extra: filterTag, recentFilter, notesFilter and bookFilter respectively.
                intent11.putExtra("filter", this.filterTag);
                startActivity(intent11);
                return;
            case 37:
                Intent intent5 = new Intent(getContext(), (Class<?>) StudyMaterialActivity.class);
                intent5.putExtra("isBook", true);
                intent5.putExtra("categorizedBook", true);
                intent5.putExtra("onlyBook", false);
                startActivity(intent5);
                return;
            case 39:
                startActivity(new Intent(getContext(), (Class<?>) ExternalBookActivity.class));
                return;
            case 40:
                startActivity(new Intent(getContext(), (Class<?>) QuickLinksActivity.class));
                return;
            case 41:
                Intent intent6 = new Intent(getContext(), (Class<?>) CourseActivity.class);
                intent6.putExtra("filter", this.recentFilter);
                startActivity(intent6);
                return;
            case 42:
                startActivity(new Intent(getContext(), (Class<?>) CurrentAffairsByteActivity.class));
                return;
            case 43:
                startActivity(new Intent(getContext(), (Class<?>) FeedActivity.class));
                return;
            case 44:
                startActivity(new Intent(getContext(), (Class<?>) OfflineCenterActivity.class));
                return;
            case 45:
                startActivity(new Intent(getContext(), (Class<?>) CounsellingActivity.class));
                return;
            case 46:
                Intent intent7 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent7.putExtra("url", "");
                startActivity(intent7);
                return;
            case 48:
                startActivity(new Intent(getContext(), (Class<?>) SpecialClassActivity.class));
                return;
            case 49:
                Intent intent8 = new Intent(getContext(), (Class<?>) CourseActivity.class);
                intent8.putExtra("filter", this.notesFilter);
                startActivity(intent8);
                return;
            case 50:
                Intent intent9 = new Intent(getContext(), (Class<?>) CourseActivity.class);
                intent9.putExtra("filter", this.bookFilter);
                startActivity(intent9);
                return;
            case 51:
                startActivity(new Intent(getContext(), (Class<?>) VideoDoubtActivity.class));
                return;
            case 52:
                // Tile 52 opens FolderCoursesActivity without writing NEW_COURSE_FILTER, so any
                // value stored by an earlier tile tap stays in preferences.
                startActivity(new Intent(getContext(), (Class<?>) FolderCoursesActivity.class));
                return;
            case 53:
                // The filter is written before the activity starts. apply() updates the in-memory
                // preferences at once, so the new screen can read the new value. Tiles 54, 56, 57
                // and 59 store freeCoursesFilter, samhitaFilter, youtubeFilter and
                // paidCoursesFilter the same way.
                prefs.edit().putString("NEW_COURSE_FILTER", this.liveBatchFilter).apply();
                startActivity(new Intent(getContext(), (Class<?>) FolderCoursesActivity.class));
                return;
            case 54:
                prefs.edit().putString("NEW_COURSE_FILTER", this.freeCoursesFilter).apply();
                startActivity(new Intent(getContext(), (Class<?>) FolderCoursesActivity.class));
                return;
            case 56:
                prefs.edit().putString("NEW_COURSE_FILTER", this.samhitaFilter).apply();
                startActivity(new Intent(getContext(), (Class<?>) FolderCoursesActivity.class));
                return;
            case 57:
                prefs.edit().putString("NEW_COURSE_FILTER", this.youtubeFilter).apply();
                startActivity(new Intent(getContext(), (Class<?>) FolderCoursesActivity.class));
                return;
            case 58:
                startActivity(new Intent(getContext(), (Class<?>) FolderLevelCoursesActivity.class));
                return;
            case 59:
                prefs.edit().putString("NEW_COURSE_FILTER", this.paidCoursesFilter).apply();
                startActivity(new Intent(getContext(), (Class<?>) FolderCoursesActivity.class));
                return;
            case 60:
                startActivity(new Intent(getContext(), (Class<?>) ShortsActivity.class));
                return;
            default:
                // Unknown numbers are ignored without any message.
                return;
        }
    }

    @Override
    public void onRefreshRequested() {
        // Hands the request to the base-class refreshView.
        refreshView();
    }

    @Override
    public void onRequestNavigation() {
        // Like showCustomOrder, this requires the host to be MainActivity and throws before
        // onViewCreated has set activity.
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).openNavigation();
        } else {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
    }

    @Override
    public void onRefresh() {
        // Delegates to the base-class reloadContent, the same call onDiscountApplied makes first.
        reloadContent();
    }

    /**
     * Builds "No " plus the type lower-cased in the default locale; for example, "Feed" gives "No
     * feed". Throws if onViewCreated has not set activity yet.
     */
    public final void showNoDataToast(String type) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // The toast is shown with the stored activity as its context and the short duration.
            Toast.makeText(fragmentActivity, "No ".concat(type.toLowerCase(Locale.getDefault())), Toast.LENGTH_SHORT).show();
        } else {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
    }
}

/*
 * Routes callbacks from Android and library listeners to screens that have no listener class of
 * their own. Each instance pairs one target object with an integer kind. Methods that serve
 * several screens switch on kind and cast the target to the class that case expects. The other
 * callbacks ignore kind and cast the target to a single fixed type. Each handler either calls back
 * into the target's own view model or loader, or changes the target's bound views or fragment
 * container directly, so no state is kept here beyond the two final fields.
 */
package app.callback;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.TestPassViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.clicks.CourseAdapter;
import adapters.FeedAdapter;
import adapters.GridCourseAdapter;
import app.ui.clicks.NewUICourseAdapter;

import app.os.BundleUtils;

import androidx.core.content.PermissionChecker;

import config.AppConfig;

import ui.binding.ActivityTestOmrBinding;
import databinding.NewStreamingBinding;
import ui.binding.StudyMaterialDialogBinding;
import databinding.WebViewPlayerBinding;

import events.ErrorListener;
import events.ReadyListener;

import app.ui.AllCoursesFragment;
import app.ui.BaseFragment;
import fragments.LiveClassesFragment;
import fragments.CourseTestSeriesFragment;
import app.ui.CurrentAffairsPdfFragment;
import app.ui.CustomDoubtsFragment;
import fragments.DialogWrapper;
import fragments.FeedFragment;
import fragments.FolderCoursesFragment;
import fragments.FreeCourseFragment;
import fragments.FreeCourseListFragment;
import fragments.HelpFragment;
import fragments.ImageFragment;
import fragments.JobAlertsFragment;
import fragments.LiveUpcomingFragment;
import fragments.MyPurchasesFragment;
import app.ui.NotificationFragment;
import fragments.ProfileFragment;
import app.ui.SearchFragment;
import fragments.ShortsFragment;
import fragments.SpecialClassesFragment;
import app.ui.TeacherCoursesFragment;
import fragments.TimetableFragment;
import app.ui.WebViewFragment;

import app.lang.Checks;

import logging.Logger;

import network.ImageLoader;

import record.RecordPermissionHandler;

import app.util.AppUtils;

/**
 * Shared callback bridge; {@code kind} selects which target and body each callback runs.
 */
public final class CallbackDispatcher implements
        InputConnectionCompat.OnCommitContentListener, androidx.activity.result.ActivityResultCallback, ImageLoader, RecordPermissionHandler,
        MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener,
        NavigationBarView.OnItemSelectedListener, ReadyListener, ErrorListener {
    /**
     * Chooses which case body runs in the callbacks that switch on it; any value without its own
     * case falls into that method's default branch. It must match the runtime class of target for
     * that branch, otherwise the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * The screen, fragment or view that every callback acts on; it is cast per callback, so one
     * instance can only serve the callbacks whose expected type this object has.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance is bound to one target and one kind for its whole
     * life.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles an activity result whose payload type depends on kind: a picked file Uri for kind 1,
     * and a permission grant Boolean for kind 5 and for every other kind.
     */
    @Override
    public void onActivityResult(Object arg) {
        // Copies the field and the argument into locals so each case can cast them to its own
        // types.
        Object t = target, p = arg;
        switch (kind) {
            // Kind 1 takes the picked document. Images go to the crop screen, and a PDF is shown
            // inline in the dialog binding.
            case 1: {
                AadhaarActivity self = (AadhaarActivity) t;
                Uri uri = (Uri) p;
                // Fails fast if the target is null before any of its fields are touched.
                Checks.checkNotNullParameter(self, "this$0");
                // A null Uri means nothing was picked, so control skips to the failure toast at
                // the end of this case.
                if (uri != null) {
                    String extension = AppUtils.getFileExtension(self, uri);
                    // The extension is stored on the activity before it is checked, so an
                    // unsupported type still leaves its extension in fileExtension.
                    self.fileExtension = extension;
                    // Switches on the string's hash and then confirms with equals in each case, so
                    // two strings with the same hash cannot pass. A match on an image type breaks
                    // out to the crop step; any other string shows the unsupported-type toast and
                    // returns.
                    switch (extension.hashCode()) {
                        case 105441:
                            if (!extension.equals("jpg")) { Toast.makeText(self, "Unsupported file type", Toast.LENGTH_SHORT).show(); return; }
                            break;
                        case 110834:
                            if (!extension.equals("pdf")) {
                                Toast.makeText(self, "Unsupported file type", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Each binding read is null-checked on its own; the helper is
                                // expected to throw, and if it returns, throw null still stops the
                                // method with a NullPointerException.
                                StudyMaterialDialogBinding studyMaterialDialogBinding = self.binding;
                                if (studyMaterialDialogBinding == null) { Checks.throwUninitializedProperty("binding"); throw null; }
                                studyMaterialDialogBinding.pdfContainer.setVisibility(View.VISIBLE);
                                StudyMaterialDialogBinding studyMaterialDialogBinding2 = self.binding;
                                if (studyMaterialDialogBinding2 == null) { Checks.throwUninitializedProperty("binding"); throw null; }
                                studyMaterialDialogBinding2.uploadLayout.setVisibility(View.GONE);
                                StudyMaterialDialogBinding studyMaterialDialogBinding3 = self.binding;
                                if (studyMaterialDialogBinding3 == null) { Checks.throwUninitializedProperty("binding"); throw null; }
                                studyMaterialDialogBinding3.imagePreview.setVisibility(View.GONE);
                                StudyMaterialDialogBinding studyMaterialDialogBinding4 = self.binding;
                                if (studyMaterialDialogBinding4 == null) { Checks.throwUninitializedProperty("binding"); throw null; }
                                studyMaterialDialogBinding4.pdfView.setVisibility(View.VISIBLE);
                                // Keeps the picked Uri on the activity so later steps can reach
                                // the PDF; the PDF path returns here and never reaches the crop
                                // step.
                                self.pdfUri = uri;
                                StudyMaterialDialogBinding studyMaterialDialogBinding5 = self.binding;
                                if (studyMaterialDialogBinding5 == null) { Checks.throwUninitializedProperty("binding"); throw null; }
                                PDFView pdfView = studyMaterialDialogBinding5.pdfView;
                                pdfView.fromUri(uri).load();
                                return;
                            }
                        case 111145:
                            if (!extension.equals("png")) {
                                Toast.makeText(self, "Unsupported file type", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            break;
                        default:
                            Toast.makeText(self, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                    }
                    // Only the two image types reach this point. The crop options turn on auto
                    // zoom and visible guidelines before they are validated.
                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(self, CropImageActivity.class);
                    // The source Uri and the options are packed into one bundle, which is then put
                    // on the intent under the bundle extra key that the crop activity reads.
                    Bundle extras = BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", extras);
                    // The result comes back to the activity with request code 203, so its result
                    // handler has to match that code to receive the cropped image.
                    self.startActivityForResult(intent, 203);
                    return;
                }
                // Reached only when the Uri was null.
                Toast.makeText(self, "Failed to get the file", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 5 only reports a refusal; when storage permission is granted this handler does
            // nothing more.
            case 5: {
                FolderCourseChatActivity self = (FolderCourseChatActivity) t;
                Boolean granted = (Boolean) p;
                Checks.checkNotNullParameter(self, "this$0");
                if (!granted.booleanValue()) {
                    Toast.makeText(self, AppUtils.getStringResource(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Every kind other than 1 and 5 treats the target as a BaseFragment waiting on a
            // storage permission before it builds a share link.
            default: {
                BaseFragment baseFragment = (BaseFragment) t;
                Boolean granted = (Boolean) p;
                // The getClass call only dereferences the fragment, so a null target throws here
                // before any other work.
                baseFragment.getClass();
                // When granted, a link is generated only if the fragment already holds a link
                // model; a null model ends the callback silently.
                if (granted.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel = baseFragment.dynamicLinkModel;
                    if (dynamicLinkModel != null) {
                        baseFragment.dynamicLinkViewModel.generateDynamicLink(baseFragment.hostActivity, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                // A refusal shows the permission-required message using the fragment's context.
                Toast.makeText(baseFragment.getContext(), AppUtils.getStringResource(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Pull-to-refresh handler: each kind reloads its own screen's data through that screen's
     * loader or view model, and the default branch covers every kind not listed.
     */
    @Override
    public void onRefresh() {
        Object t = this.target;
        switch (this.kind) {
            // Kind 6 delegates the reload fully to the activity.
            case 6: {
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) t;
                freeCourseRecordActivity.loadRecords();
                break;
            }
            // Reloads concepts for the course, subject and topic the activity holds, passing the
            // activity as the result receiver.
            case 9: {
                PaidCourseConceptActivity paidCourseConceptActivity = (PaidCourseConceptActivity) t;
                paidCourseConceptActivity.conceptViewModel.getAllConcepts(paidCourseConceptActivity.courseId,
                        paidCourseConceptActivity.subjectId, paidCourseConceptActivity.topicId, paidCourseConceptActivity);
                break;
            }
            // Same pattern one level deeper, with the concept id added to the query.
            case 10: {
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) t;
                paidCourseRecordActivity.recordViewModel.getAllRecorded(paidCourseRecordActivity.courseId,
                        paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId,
                        paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                break;
            }
            // The view model field is nullable, so it is checked before the subscription is
            // fetched; a null one throws through the uninitialized-property helper.
            case 13: {
                TestPassActivity testPassActivity = (TestPassActivity) t;
                Checks.checkNotNullParameter(testPassActivity, "this$0");
                TestPassViewModel testPassViewModel = testPassActivity.testPassViewModel;
                if (testPassViewModel == null) {
                    Checks.throwUninitializedProperty("testPassViewModel");
                    throw null;
                }
                testPassViewModel.getTestPassSubscription(testPassActivity);
                break;
            }
            // Refetches sections for the test id held by the activity.
            case 14: {
                TestSectionActivity testSectionActivity = (TestSectionActivity) t;
                testSectionActivity.testSectionViewModel.fetchTestSectionList(testSectionActivity.testId);
                break;
            }
            // Kind 17 resets search state completely before reloading, so the refresh shows the
            // unfiltered list from the first page.
            case 17: {
                SearchFragment searchFragment = (SearchFragment) t;
                searchFragment.scrollListener.reset();
                // Clearing the query and resetting the scroll listener together restarts paging
                // from scratch.
                searchFragment.searchQuery = "";
                // The input box and its clear icon are only touched when the search bar is
                // enabled.
                if (AppUtils.isSearchBarEnabled()) {
                    searchFragment.binding.searchInput.setText("");
                    searchFragment.binding.clearIcon.setVisibility(View.GONE);
                }
                // Page 0 with an empty filter requests the first page of every test series.
                searchFragment.testSeriesViewModel.fetchAllTestSeries(searchFragment, 0, "");
                break;
            }
            // Picks one of two fetches from teacherId and filterParam. For example, teacherId "7"
            // with a null filter fetches by teacher; "7" with filter "x" fetches by that filter; a
            // null teacherId, or an empty filter string, fetches nothing.
            case 18: {
                TeacherCoursesFragment teacherCoursesFragment = (TeacherCoursesFragment) t;
                String teacherId = teacherCoursesFragment.teacherId;
                if (teacherId != null && teacherCoursesFragment.filterParam == null) {
                    teacherCoursesFragment.courseViewModel.fetchAllCoursesByTeacherId(teacherCoursesFragment, teacherId);
                    break;
                } else if (teacherId != null) {
                    String filterParam = teacherCoursesFragment.filterParam;
                    if (filterParam != null && !filterParam.isEmpty()) {
                        teacherCoursesFragment.courseViewModel.fetchAllCoursesByParam(teacherCoursesFragment,
                                teacherCoursesFragment.filterParam);
                        break;
                    }
                }
                break;
            }
            // Reloads the whole course list for the fragment.
            case 20: {
                AllCoursesFragment allCoursesFragment = (AllCoursesFragment) t;
                allCoursesFragment.courseViewModel.fetchAllCourses(allCoursesFragment);
                break;
            }
            // Reuses the stored course params, so the refresh repeats the last query.
            case 21: {
                FreeCourseListFragment freeCourseListFragment = (FreeCourseListFragment) t;
                freeCourseListFragment.courseViewModel.fetchFreeCourseList(freeCourseListFragment.courseParams);
                break;
            }
            // Like kind 13, a missing view model throws instead of the refresh being skipped.
            case 22: {
                CourseTestSeriesFragment courseTestSeriesFragment = (CourseTestSeriesFragment) t;
                Checks.checkNotNullParameter(courseTestSeriesFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = courseTestSeriesFragment.viewModel;
                if (testSeriesViewModel != null) {
                    testSeriesViewModel.fetchTestSeriesByCourseID(courseTestSeriesFragment,
                            courseTestSeriesFragment.courseId, courseTestSeriesFragment.courseType);
                    break;
                } else {
                    Checks.throwUninitializedProperty("viewModel");
                    throw null;
                }
            }
            // Kind 23 delegates to the fragment's own loader.
            case 23: {
                CurrentAffairsPdfFragment currentAffairsPdfFragment = (CurrentAffairsPdfFragment) t;
                currentAffairsPdfFragment.loadMaterials();
                break;
            }
            // Always requests page 0 for the fragment's stored category.
            case 25: {
                LiveClassesFragment liveClassesFragment = (LiveClassesFragment) t;
                liveClassesFragment.liveClassViewModel.fetchDanceLiveClasses(liveClassesFragment, 0, liveClassesFragment.danceCategory);
                break;
            }
            // Kind 26 empties the adapter and redraws before fetching, so old items do not stay on
            // screen during the load.
            case 26: {
                FeedFragment feedFragment = (FeedFragment) t;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                // An empty or null categoryId becomes "-1" with the all-categories flag set to
                // true; for example, categoryId "12" is passed as is with the flag false. The
                // request always starts at offset 0 with the fragment's feed type.
                feedFragment.feedViewModel.getFeed(AppUtils.isNullOrEmpty(feedFragment.categoryId) ? "-1" : feedFragment.categoryId,
                        feedFragment, AppUtils.isNullOrEmpty(feedFragment.categoryId), 0, feedFragment.feedType);
                break;
            }
            // Kind 28 resets paging to page 0 and empties whichever of the three adapters is in
            // use before refetching.
            case 28: {
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) t;
                Checks.checkNotNullParameter(folderCoursesFragment, "this$0");
                folderCoursesFragment.currentPage = 0;
                // Grid view wins over the new-UI flag: the grid adapter is cleared whenever
                // isGridView is true; otherwise isNewUi chooses between the two list adapters.
                if (!folderCoursesFragment.isGridView) {
                    if (!folderCoursesFragment.isNewUi) {
                        CourseAdapter courseAdapter = folderCoursesFragment.courseAdapter;
                        if (courseAdapter == null) {
                            Checks.throwUninitializedProperty("courseAdapter");
                            throw null;
                        }
                        courseAdapter.items.clear();
                        courseAdapter.notifyDataSetChanged();
                    } else {
                        NewUICourseAdapter newUICourseAdapter = folderCoursesFragment.newUICourseAdapter;
                        if (newUICourseAdapter == null) {
                            Checks.throwUninitializedProperty("newUICourseAdapter");
                            throw null;
                        }
                        newUICourseAdapter.items.clear();
                        newUICourseAdapter.notifyDataSetChanged();
                    }
                } else {
                    GridCourseAdapter gridCourseAdapter = folderCoursesFragment.gridCourseAdapter;
                    if (gridCourseAdapter == null) {
                        Checks.throwUninitializedProperty("gridCourseAdapter");
                        throw null;
                    }
                    gridCourseAdapter.items.clear();
                    gridCourseAdapter.notifyDataSetChanged();
                }
                // The view model is checked after the adapter is cleared, so a missing view model
                // throws with the list already emptied.
                FolderCourseViewModel folderCourseViewModel = folderCoursesFragment.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    Checks.throwUninitializedProperty("folderCourseViewModel");
                    throw null;
                }
                folderCourseViewModel.getFolderCourses(folderCoursesFragment, 0);
                break;
            }
            // Any kind not listed above is handled as the live and upcoming list.
            default: {
                LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) t;
                // The list is reset before fetching so the new results replace the old ones
                // instead of being appended.
                liveUpcomingFragment.resetList();
                liveUpcomingFragment.videoViewModel.getLiveAndUpcomingVideos(liveUpcomingFragment.courseId, liveUpcomingFragment);
                break;
            }
        }
    }

    /**
     * Loads an image URL into the given view with Glide, scoped to the target's lifecycle. Kind 3
     * uses the broadcast activity and every other kind uses the image fragment.
     */
    @Override
    public void loadImageInto(ImageView imageView, String url) {
        Object t = this.target;
        switch (this.kind) {
            case 3: {
                BroadcastActivity broadcastActivity = (BroadcastActivity) t;
                Checks.checkNotNullParameter(broadcastActivity, "this$0");
                Checks.checkNotNullParameter(imageView, "imageView");
                // A null or empty URL leaves the view unchanged, with no placeholder and no
                // clearing.
                if (!AppUtils.isNullOrEmpty(url)) {
                    com.bumptech.glide.Glide.with(broadcastActivity).load(url).into(imageView);
                    return;
                }
                return;
            }
            default: {
                ImageFragment imageFragment = (ImageFragment) t;
                Checks.checkNotNullParameter(imageFragment, "this$0");
                Checks.checkNotNullParameter(imageView, "imageView");
                if (!AppUtils.isNullOrEmpty(url)) {
                    com.bumptech.glide.Glide.with(imageFragment).load(url).into(imageView);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Ignores kind and reports whether recording may start right now: true only if microphone
     * permission is already held.
     */
    @Override
    public boolean requestRecordAudioPermission() {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) target;
        adminUserChatActivity.getClass();
        // A result of 0 is PERMISSION_GRANTED; any other result falls through to the request.
        int checkSelfPermission = PermissionChecker.checkSelfPermission(adminUserChatActivity, "android.permission.RECORD_AUDIO");
        if (checkSelfPermission == 0) {
            return true;
        }
        // The request runs asynchronously with request code 0, so this call returns false and the
        // grant arrives later in the activity's permission result handler.
        ActivityCompat.requestPermissions(adminUserChatActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return false;
    }

    /**
     * Ignores kind and maps the spinner position to a playback speed on the live player through
     * the activity's own lookup.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
        exoLiveActivity.setPlaybackSpeed(exoLiveActivity.getSpeedAt(position));
    }

    /**
     * Bottom navigation handler that ignores kind. Most items check their menu entry and replace
     * the main content container with a new fragment; some open an activity or delegate to a
     * MainActivity helper.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity m = (MainActivity) target;
        m.getClass();
        // Items are matched by id in this fixed order; an unknown id reaches the final else and
        // returns false, so the item is not shown as selected.
        if (menuItem.getItemId() == R.id.navigation_home) {
            m.openBottomNavHome(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_shorts) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new ShortsFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, ShortsFragment.class.getSimpleName());
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_feed) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new FeedFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "FeedFragment");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_special_classes) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new SpecialClassesFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "MyCourseFragment");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_my_courses) {
            m.openBottomNavMyCourses(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_purchases) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new MyPurchasesFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "MyPurchases");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_profile) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The profile fragment receives the container id under the "container" argument before
            // it is added.
            Bundle bundle = new Bundle();
            bundle.putInt("container", com.razorpay.R.id.content);
            ProfileFragment profileFragment = new ProfileFragment();
            m.currentFragment = profileFragment;
            profileFragment.setArguments(bundle);
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            // The tag is read from the new fragment itself before it has been added.
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, m.currentFragment.getTag());
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_markets) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new MarketFragmentFinance();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "MyPurchases");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_downloads) {
            m.openBottomNavDownloads(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_free_course) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new FreeCourseFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, FreeCourseFragment.class.getSimpleName());
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_zone) {
            m.openBottomNavZone(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_notifications) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new NotificationFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "NotificationFragment");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_subscriptions) {
            m.openBottomNavSubscriptions(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            // Unlike the other fragment branches, this one leaves currentFragment unchanged and
            // commits the wrapper directly.
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            DialogWrapper dialogWrapper = new DialogWrapper();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, dialogWrapper, DialogWrapper.class.getSimpleName());
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_help) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new HelpFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "HelpFragment");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            AppUtils.openWhatsApp(m, m.appSettings.getSocialLinks());
        } else if (menuItem.getItemId() == R.id.navigation_chat) {
            m.startActivity(new Intent(m, AdminUserChatActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_timetable) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new TimetableFragment();
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, TimetableFragment.class.getSimpleName());
            m.fragmentTransaction.commit();
            // 8192 is FLAG_SECURE: blocks screenshots and screen capture of the timetable.
            if (AppConfig.blockScreenshots || AppConfig.blockScreenRecording) {
                m.getWindow().setFlags(8192, 8192);
            }
        } else if (menuItem.getItemId() == R.id.navigation_discuss) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            m.currentFragment = new CustomDoubtsFragment().create(false, false, AppUtils.getUserId(m.loginManager), "-1");
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, CustomDoubtsFragment.class.getSimpleName());
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_lab) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // A null or empty code lab URL falls back to a built-in address; the code help branch
            // below does the same with its own default.
            String str = m.codeLabUrl;
            if (AppUtils.isNullOrEmpty(str)) {
                str = "https://codeeditor.host.example/code-editor123";
            }
            m.currentFragment = WebViewFragment.newInstance(str);
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "WebViewFragment");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_help) {
            m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            String str2 = m.codeHelpUrl;
            if (AppUtils.isNullOrEmpty(str2)) {
                str2 = "https://codeeditor.host.example/code-fixer123";
            }
            m.currentFragment = WebViewFragment.newInstance(str2);
            FragmentManager manager = m.getSupportFragmentManager();
            m.fragmentTransaction = manager.beginTransaction();
            m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, "WebViewFragment");
            m.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_broadcast) {
            m.startActivity(new Intent(m, BroadcastActivity.class));
        } else {
            if (menuItem.getItemId() == R.id.navigation_folder_filter) {
                // The current course filter is saved to preferences before the fragment is
                // created, so the new fragment can read it when it starts.
                m.preferences.edit().putString("NEW_COURSE_FILTER", m.newCourseFilter).apply();
                m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
                m.currentFragment = new FolderCoursesFragment();
                FragmentManager manager = m.getSupportFragmentManager();
                m.fragmentTransaction = manager.beginTransaction();
                m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, FolderCoursesFragment.class.getSimpleName());
                m.fragmentTransaction.commit();
                return true;
            } else if (menuItem.getItemId() == R.id.navigation_folder_level) {
                m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
                m.startActivity(new Intent(m, FolderLevelCoursesActivity.class));
            } else if (menuItem.getItemId() == R.id.navigation_job_alerts) {
                m.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
                m.currentFragment = new JobAlertsFragment();
                FragmentManager manager = m.getSupportFragmentManager();
                m.fragmentTransaction = manager.beginTransaction();
                m.fragmentTransaction.replace(com.razorpay.R.id.content, m.currentFragment, JobAlertsFragment.class.getSimpleName());
                m.fragmentTransaction.commit();
            } else {
                // Only ids not matched anywhere above get here.
                return false;
            }
        }
        // Every matched item returns true, including those that only start an activity.
        return true;
    }

    /**
     * Ignores kind and handles a PDF load failure on the viewer activity: retries through the
     * retry button when retryOnError is set, otherwise switches to the error state.
     */
    @Override
    public void onError(Throwable error) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
        // callOnClick runs the retry button's listener directly, so a failed retry can call this
        // method again while retryOnError stays set.
        if (pdfViewerActivity.retryOnError) {
            pdfViewerActivity.binding.retryButton.callOnClick();
        } else {
            // The zoom and action buttons and the progress bar are hidden, so only the error image
            // and text stay visible.
            pdfViewerActivity.binding.extendedFab.setVisibility(View.GONE);
            pdfViewerActivity.binding.zoomInFab.setVisibility(View.GONE);
            pdfViewerActivity.binding.zoomOutFab.setVisibility(View.GONE);
            pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
            pdfViewerActivity.binding.errorImage.setVisibility(View.VISIBLE);
            pdfViewerActivity.binding.errorText.setVisibility(View.VISIBLE);
            Snackbar.make(pdfViewerActivity.binding.rootLayout,
                    pdfViewerActivity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
            // The throwable is logged only on the non-retry path.
            Logger.log("PDF LOAD ERROR : %s", error.toString());
        }
    }

    /**
     * Called when playback or loading is ready; each kind hides its loading indicator and, for
     * player screens, shows the two overlay control icons.
     */
    @Override
    public void updateBindingVisibility() {
        Object t = this.target;
        switch (this.kind) {
            // Kinds 8 and the default read the nullable binding again before each change, throwing
            // through the helper if it is missing at any step.
            case 8: {
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) t;
                Checks.checkNotNullParameter(newStreamingActivity, "this$0");
                NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
                if (newStreamingBinding != null) {
                    newStreamingBinding.playerOverlay.loadingLayout.setVisibility(View.GONE);
                    NewStreamingBinding newStreamingBinding2 = newStreamingActivity.binding;
                    if (newStreamingBinding2 != null) {
                        newStreamingBinding2.playerOverlay.primaryIcon.setVisibility(View.VISIBLE);
                        NewStreamingBinding newStreamingBinding3 = newStreamingActivity.binding;
                        if (newStreamingBinding3 != null) {
                            newStreamingBinding3.playerOverlay.secondaryIcon.setVisibility(View.VISIBLE);
                            return;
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
            // The OMR test screen only hides its progress bar.
            case 12: {
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) t;
                Checks.checkNotNullParameter(testOmrMainActivity, "this$0");
                ActivityTestOmrBinding categoryHolder = testOmrMainActivity.binding;
                if (categoryHolder != null) {
                    categoryHolder.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            // Kind 15 reads the binding without null checks, so a missing binding throws a
            // NullPointerException instead of going through the helper.
            case 15: {
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) t;
                videoDownloadActivity.binding.playerOverlay.loadingLayout.setVisibility(View.GONE);
                videoDownloadActivity.binding.playerOverlay.primaryIcon.setVisibility(View.VISIBLE);
                videoDownloadActivity.binding.playerOverlay.secondaryIcon.setVisibility(View.VISIBLE);
                return;
            }
            // Every kind not listed is treated as the web view player, with the same steps as kind
            // 8.
            default: {
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) t;
                Checks.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                WebViewPlayerBinding webViewPlayerBinding = webViewPlayerActivityNew.binding;
                if (webViewPlayerBinding != null) {
                    webViewPlayerBinding.playerOverlay.loadingLayout.setVisibility(View.GONE);
                    WebViewPlayerBinding webViewPlayerBinding2 = webViewPlayerActivityNew.binding;
                    if (webViewPlayerBinding2 != null) {
                        webViewPlayerBinding2.playerOverlay.primaryIcon.setVisibility(View.VISIBLE);
                        WebViewPlayerBinding webViewPlayerBinding3 = webViewPlayerActivityNew.binding;
                        if (webViewPlayerBinding3 != null) {
                            webViewPlayerBinding3.playerOverlay.secondaryIcon.setVisibility(View.VISIBLE);
                            return;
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
        }
    }

    /**
     * Receives rich content committed by a keyboard, such as an inserted image, and forwards it to
     * the target view's receive-content handling; returns true only if the view consumed all of
     * it.
     */
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean handled = false;
        // Flag 1 asks for read permission on the content URI to be granted first.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            // If the permission request throws, the content is rejected with false before anything
            // reaches the view.
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The platform content info is attached to a copy of the extras, so the caller's
            // bundle is never changed; a null bundle is replaced by a new empty one.
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Wraps the content URI and its description in a ClipData with a single item, the form the
        // receive-content API expects.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part the view did not consume; null means the
        // whole payload was handled.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        // Stays false when the view left any part of the content unhandled.
        return handled;
    }
}

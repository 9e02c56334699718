/*
 * Routes clicks from many screens, adapters and view holders through one View.OnClickListener: the
 * int type picks a branch, and that branch casts target and data to the classes it expects, so a
 * mismatched pairing fails with ClassCastException at click time. Most branches end by handing off
 * to the target, whether by calling one of its methods, invoking its listener, or starting an
 * activity or fragment from its context. Several course screens share the same upsell step: close
 * the upsell dialog, store the chosen upsell items as JSON in preferences, then open the course.
 * Other branches validate a phone number, check out a cart, submit tests, or share a feed post.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.ChapterData;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.YoutubeClassStudyModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import app.util.AppUtils;
import util.ShareTarget;
import config.AppConfig;
import fragment.CategoryCoursesFragment;
import app.ui.CourseCategoryFragment;
import app.ui.GoogleDriveCategoryFragment;
import app.ui.TeacherCourseFragment;
import app.ui.clicks.ChapterAdapter;
import app.ui.clicks.ClassStudyAdapter;
import app.ui.clicks.CourseAdapter;
import adapter.CourseCategoryAdapter;
import app.ui.clicks.CourseFolderAdapter;
import adapter.CourseSearchAdapter;
import adapter.CourseTestSeriesAdapter;
import app.ui.clicks.DoubtAdapter;
import adapter.FolderAdapter;
import adapter.GoogleDriveCategoryAdapter;
import app.ui.clicks.GoogleDriveCourseAdapter;
import app.ui.clicks.FeedPostAdapter;
import adapter.AllRecordYoutubeAdapter;
import ui.binding.SignUpFormBinding;
import feed.FeedListAdapter;
import logging.Logger;
import holder.FacultyViewHolder;
import holder.ContentHolder;

import java.util.Objects;

/**
 * Shared click listener; {@code type} selects which screen's action runs on
 * {@code target} with {@code data}.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 28 each have their own case, and any other value falls through
     * to the default Google Drive course branch.
     */
    public final int type;
    /**
     * The object that owns the action, usually an activity, adapter, view holder or dialog; its
     * concrete class must match the one cast in the chosen branch.
     */
    public final Object target;
    /**
     * Per-click payload such as the clicked model, an input field or a dialog; type 9 never reads
     * it.
     */
    public final Object data;

    /**
     * Argument order is target, data, type, which differs from the field order, so callers must
     * pass the selector last.
     */
    public ClickActionListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts both objects before doing any work, so a wrong target or data class
        // throws before any dialog is dismissed or any preference is written.
        switch (type) {
            case 0:
                CourseActivity courseActivity = (CourseActivity) target;
                CourseModel courseModel = (CourseModel) data;
                // Dismissing only when showing skips the call when the upsell dialog is already
                // closed; the same guard is repeated in the other upsell branches.
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the stored selection is visible to the course-opening call on the
                // next line.
                courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellItems)).apply();
                courseActivity.openCourse(courseModel, 0, 0, null);
                break;
            case 1:
                CourseInstallmentActivity installmentActivity = (CourseInstallmentActivity) target;
                CourseModel installProduct = (CourseModel) data;
                if (installmentActivity.upSellDialog.isShowing()) {
                    installmentActivity.upSellDialog.dismiss();
                }
                installmentActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(installmentActivity.upSellItems)).apply();
                // The installment screen opens its own currentCourse rather than the clicked
                // model.
                installmentActivity.startMyActivity(installmentActivity.currentCourse);
                break;
            case 2:
                ExampurStyleCourseActivity exampurActivity = (ExampurStyleCourseActivity) target;
                CourseModel googleDriveCourseModel = (CourseModel) data;
                if (exampurActivity.upSellDialog.isShowing()) {
                    exampurActivity.upSellDialog.dismiss();
                }
                exampurActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(exampurActivity.upSellItems)).apply();
                exampurActivity.openCourse(googleDriveCourseModel, 0, 0, null);
                break;
            case 3:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) target;
                CourseModel sliderUpsellCourse = (CourseModel) data;
                int sliderUpsellAmount = 0;
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellItems)).apply();
                // Each upsell map value is parsed as an int and summed; a non-numeric value throws
                // NumberFormatException, and this happens after the JSON has already been saved.
                for (String key : fitAppSliderCourseActivity.upSellItems.values()) {
                    sliderUpsellAmount += Integer.parseInt(key);
                }
                // The final amount is (course price + upsell sum) × 100; for example, a price of
                // "499" with upsell values "100" and "50" gives 649 × 100 = 64900.
                fitAppSliderCourseActivity.openCourse(Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getId()),
                        PurchaseType.Course.getKey(), fitAppSliderCourseActivity.selectedCourse.getCourseName(),
                        Integer.valueOf(Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getPrice()) + sliderUpsellAmount) * 100, 0,
                        0, new PaymentDetailsModel(sliderUpsellCourse.getPriceKicker(), sliderUpsellCourse.getPriceWithoutGst(),
                        sliderUpsellCourse.getUhsPrice(), sliderUpsellCourse.getCourseThumbnail()));
                break;
            case 4:
                FolderCourseDetailActivity folderCourseActivity = (FolderCourseDetailActivity) target;
                CourseModel folderUpsellCourse = (CourseModel) data;
                if (folderCourseActivity.upSellDialog.isShowing()) {
                    folderCourseActivity.upSellDialog.dismiss();
                }
                folderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseActivity.upSellItems)).apply();
                folderCourseActivity.startMyActivity(folderUpsellCourse, null);
                break;
            case 5:
                FolderNewCourseDetailActivity folderNewActivity = (FolderNewCourseDetailActivity) target;
                CourseModel folderUpsellModel = (CourseModel) data;
                if (folderNewActivity.upSellDialog.isShowing()) {
                    folderNewActivity.upSellDialog.dismiss();
                }
                // This screen saves upSellSelectedItems rather than upSellItems, under the same
                // preference key the other upsell branches use.
                folderNewActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderNewActivity.upSellSelectedItems)).apply();
                folderNewActivity.startMyActivity(folderUpsellModel, null);
                break;
            case 6:
                GoogleDriveCourseActivity googleDriveActivity = (GoogleDriveCourseActivity) target;
                EditText editText = (EditText) data;
                // The empty check uses the raw text but the length check trims first, so input of
                // only spaces passes the first test, trims to length 0, and gets the 10-digit
                // message.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(googleDriveActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (editText.getText().toString().trim().length() == 10) {
                    Toast.makeText(googleDriveActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    googleDriveActivity.dialog.dismiss();
                } else {
                    Toast.makeText(googleDriveActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            case 7:
                MainActivity mainActivity = (MainActivity) target;
                CourseModel upsellCourse = (CourseModel) data;
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellItems)).apply();
                mainActivity.openCourse(upsellCourse, 0, 0, null);
                break;
            case 8:
                NewCartActivity cartActivity = (NewCartActivity) target;
                SignUpFormBinding sheet = (SignUpFormBinding) data;
                // The bottom sheet is closed before choosing a checkout path, so it is gone on
                // both paths.
                cartActivity.bottomDialog.dismiss();
                boolean checkBookItems = false;
                if (!cartActivity.cartItems.isEmpty()) {
                    for (DialogPaymentModel dialogPaymentModel : cartActivity.cartItems) {
                        // An item counts as physical if it has a book selected (flag 1) or is a
                        // Store purchase; the loop stops at the first match.
                        if (dialogPaymentModel.isBookSelected() == 1 || dialogPaymentModel.getItemType() == PurchaseType.Store) {
                            checkBookItems = true;
                            break;
                        }
                    }
                }

                // A physical item sends the user to the order detail screen with fromCart set and
                // closes the cart screen; otherwise the cart order is created directly with an
                // empty string argument.
                if (checkBookItems) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromCart", true);
                    Intent intent = new Intent(((NestedScrollView) sheet.rootView).getContext(), BookOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    cartActivity.startActivity(intent);
                    cartActivity.finish();
                } else {
                    cartActivity.paymentViewModel.createOrderForCart(cartActivity, "");
                }
                break;
            case 9:
                SliderCourseActivity sliderActivity = (SliderCourseActivity) target;
                if (sliderActivity.upSellDialog.isShowing()) {
                    sliderActivity.upSellDialog.dismiss();
                }
                sliderActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderActivity.upSellItems)).apply();
                // This upsell branch ignores data and opens the slider screen's current course.
                sliderActivity.openCourse(0, 0,  null);
                break;
            case 10:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                ImageView vpMiniScreen = (ImageView) data;
                // Fullscreen is left first, then the mini-screen button's own click handler is
                // fired programmatically; callOnClick does nothing if that view has no listener.
                streamingActivity.closeFullscreen();
                vpMiniScreen.callOnClick();
                break;
            case 11:
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) target;
                EditText teacherPhoneInput = (EditText) data;
                // Uses the same phone-number checks and messages as type 6, but on the teacher
                // details screen's dialog.
                if (teacherPhoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (teacherPhoneInput.getText().toString().trim().length() == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    teacherDetailsActivity.dialog.dismiss();
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            case 12:
                TestActivity testActivity = (TestActivity) target;
                BottomSheetDialog dialog = (BottomSheetDialog) data;
                // The confirmation sheet is dismissed before the test is finished, so it does not
                // stay on top of whatever finishTest shows.
                dialog.dismiss();
                testActivity.finishTest();
                break;
            case 13:
                // Unlike most branches, here the dialog is passed as target and the activity as
                // data.
                BottomSheetDialog testOmrDialog = (BottomSheetDialog) target;
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) data;
                testOmrDialog.dismiss();
                // Submission goes through the activity's view model, with the activity passed in
                // as the argument.
                testOmrMainActivity.testOmrViewModel.submitTestByApi(testOmrMainActivity);
                break;
            case 14:
                // The adapter's listener is cast to CourseCategoryFragment, so this type works
                // only when that fragment is the adapter's listener.
                CourseCategoryAdapter.Listener categoryListener = ((CourseCategoryAdapter) target).listener;
                String itemName = ((CourseCategoryItem) data).getExamCategory();
                CourseCategoryFragment courseCategoryfragment = (CourseCategoryFragment) categoryListener;
                CategoryCoursesFragment categoryFragment = new CategoryCoursesFragment(itemName);
                // Replacing the content in R.id.layout and adding to the back stack lets Back
                // return to the category list; one string is used for both the back stack entry
                // name and the fragment tag.
                courseCategoryfragment.getParentFragmentManager()
                        .beginTransaction()
                        .addToBackStack("COURSE_CATEGORY2")
                        .replace(R.id.layout, categoryFragment, "COURSE_CATEGORY2")
                        .commit();
                break;
            case 15:
                ChapterAdapter chapterAdapter = (ChapterAdapter) target;
                ChapterData chapter = (ChapterData) data;
                // Control passes to the adapter's onChapterClick callback with the clicked
                // chapter.
                chapterAdapter.onChapterClick.invoke(chapter);
                break;
            case 16:
                ContentHolder counselling = (ContentHolder) target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) data;
                // The counselling link is passed as the "url" extra to the web view activity,
                // which is started from the holder's root view context.
                Intent counsellingIntent = new Intent(counselling.getRoot().getContext(), CounsellingWebViewActivity.class);
                counsellingIntent.putExtra("url", counsellingDataModel.getCLink());
                counselling.getRoot().getContext().startActivity(counsellingIntent);
                break;
            case 17:
                // Works like type 14, but the listener must be a GoogleDriveCategoryFragment and
                // the new fragment is a TeacherCourseFragment for the chosen category.
                GoogleDriveCategoryAdapter.Listener listener = ((GoogleDriveCategoryAdapter) target).listener;
                String categoryName = ((CourseCategoryItem) data).getExamCategory();
                GoogleDriveCategoryFragment googleDriveCourseFragment = (GoogleDriveCategoryFragment) listener;
                TeacherCourseFragment fragment = new TeacherCourseFragment(categoryName);
                googleDriveCourseFragment.getParentFragmentManager()
                        .beginTransaction()
                        .addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY")
                        .replace(R.id.layout, fragment, "GOOGLE_DRIVE_COURSE_CATEGORY")
                        .commit();
                break;
            case 18:
                CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter) target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) data;
                // The adapter flag chooses between opening a dynamic link built from the series
                // id, title and logo and passing only the title to openTitle.
                if (courseTestSeriesAdapter.useDynamicLinks) {
                    courseTestSeriesAdapter.listener.openDynamicLink(new DynamicLinkModel(
                            courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, courseTestSeriesDataModel.getLogo()));
                } else {
                    courseTestSeriesAdapter.listener.openTitle(courseTestSeriesDataModel.getTitle());
                }
                break;
            case 19:
                DoubtAdapter doubtAdapter = (DoubtAdapter) target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) data;
                // The clicked doubt goes straight to the adapter's listener; nothing else is done
                // here.
                doubtAdapter.listener.onDoubtClicked(doubtListDataModel);
                break;
            case 20:
                FacultyViewHolder viewHolder = (FacultyViewHolder) target;
                FacultyDataModel facultyDataModel = (FacultyDataModel) data;
                // The whole faculty model is passed as the "faculty" extra, so it must be a type
                // an Intent can carry, and the activity starts from the card view's context.
                Intent facultyIntent = new Intent(((CardView) viewHolder.cardView).getContext(), FacultyActivity.class);
                facultyIntent.putExtra("faculty", facultyDataModel);
                ((CardView) viewHolder.cardView).getContext().startActivity(facultyIntent);
                break;
            case 21:
                CourseSearchAdapter courseSearchAdapter = (CourseSearchAdapter) target;
                CourseModel item = (CourseModel) data;
                // Search results use the same onCourseClick callback shape as type 24, but through
                // the search adapter's listener.
                courseSearchAdapter.listener.onCourseClick(item);
                break;
            case 22:
                FeedListAdapter feedListAdapter = (FeedListAdapter) target;
                FeedDataModel feedDataModel = (FeedDataModel) data;
                // The adapter receives the clicked feed item through bindFeed.
                feedListAdapter.bindFeed(feedDataModel);
                break;
            case 23:
                FeedPostAdapter.FeedViewHolder feedHolder = (FeedPostAdapter.FeedViewHolder) target;
                FeedDataModel feed = (FeedDataModel) data;
                // This fixed app name fills the feed_from string resource at the start of the
                // share text.
                String AppName = "Sample Study Hub";
                Context context = feedHolder.binding.getRoot().getContext();
                String description = "";
                // A null or empty description becomes an empty string, so Html.fromHtml is never
                // given null; otherwise the trimmed description is converted from HTML.
                if (!AppUtils.isNullOrEmpty(feed.getDescription()))
                    description = feed.getDescription().trim();
                String shareMessage = context.getString(R.string.feed_from, AppName) + "\n" + feed.getTitle() + " \n\n" + Html.fromHtml(description) + "\n";
                String image_path = feed.getImageUrl();
                // An empty VmPolicy replaces the process-wide StrictMode VM policy, so no VM
                // violations, including file URI exposure, are detected from this point on.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Share has three paths: with direct share on, the app logo is attached; otherwise
                // a non-empty image URL not containing ".gif" is loaded by Glide into ShareTarget;
                // anything else falls back to the logo.
                if (AppConfig.canUseDirectShare())
                    AppUtils.shareWithImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo), shareMessage);
                else if (!AppUtils.isNullOrEmpty(image_path) && !image_path.contains(".gif")) {
                    Glide.with(context).load(image_path).into(new ShareTarget(context, shareMessage));
                } else {
                    AppUtils.shareWithImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo), shareMessage);
                }
                break;
            case 24:
                CourseAdapter adapter = (CourseAdapter) target;
                CourseModel model = (CourseModel) data;
                // The clicked course goes to the course adapter's listener.
                adapter.listener.onCourseClick(model);
                break;
            case 25:
                FolderAdapter folder = (FolderAdapter) target;
                CourseModel selectedFolder = (CourseModel) data;
                // Folder clicks go to onFolderSelected on the folder adapter's listener.
                folder.listener.onFolderSelected(selectedFolder);
                break;
            case 26:
                CourseFolderAdapter courseFolder = (CourseFolderAdapter) target;
                CourseModel clickedFolder = (CourseModel) data;
                // A null folder model throws NullPointerException here, before the listener is
                // called.
                Objects.requireNonNull(clickedFolder);
                courseFolder.listener.onFolderClick(clickedFolder);
                break;
            case 27:
                AllRecordYoutubeAdapter allRecordYoutubeAdapter = (AllRecordYoutubeAdapter) target;
                AllRecordYoutubeClassModel youtubeClass = (AllRecordYoutubeClassModel) data;
                Intent intent3;
                // The adapter's stored context starts the player, and the video link is sent as
                // "videoId" along with the title, chat status, and is_notification set to false.
                intent3 = new Intent(allRecordYoutubeAdapter.context, YoutubePlayer2Activity.class);
                intent3.putExtra("videoId", youtubeClass.getFile_link());
                intent3.putExtra("title", youtubeClass.getTitle());
                intent3.putExtra("is_notification", false);
                intent3.putExtra("chat_status", youtubeClass.getChatStatus());
                allRecordYoutubeAdapter.context.startActivity(intent3);
                // The bottom sheet is dismissed after the player activity is started.
                allRecordYoutubeAdapter.mybottom.dismiss();
                break;
            case 28:
                ClassStudyAdapter classStudyAdapter = (ClassStudyAdapter) target;
                YoutubeClassStudyModel classStudy = (YoutubeClassStudyModel) data;
                Intent intent2;
                intent2 = new Intent(classStudyAdapter.context, FreeCourseTopicActivity.class);
                // The exam id comes from the adapter while the subject id comes from the clicked
                // item; both go to the free course topic screen.
                intent2.putExtra("examid", classStudyAdapter.exam_id);
                intent2.putExtra("subjectid", classStudy.getSubjectid());
                classStudyAdapter.context.startActivity(intent2);
                break;
            default:
                // Every type outside 0 to 28 lands here, so an unexpected type value still tries
                // to cast target to GoogleDriveCourseAdapter.
                GoogleDriveCourseAdapter googleDriveAdapter = (GoogleDriveCourseAdapter) target;
                GoogleDriveCourseModel driveCourse = (GoogleDriveCourseModel) data;
                Logger.log(driveCourse.toString());
                // The listener is notified of the clicked course before the lock check, so it runs
                // whether or not the course is locked.
                googleDriveAdapter.listener.onGoogleDriveCourseClick(driveCourse);
                // A locked adapter sends control to its fragment's onLockedCourse; otherwise the
                // adapter's activity opens the course.
                if (googleDriveAdapter.isLocked) {
                    googleDriveAdapter.fragment.onLockedCourse();
                } else {
                    googleDriveAdapter.activity.openCourse();
                }
                break;
        }
    }
}

/*
 * Dispatches clicks for many unrelated screens and list rows from one listener class. The
 * constructor stores an untyped target and an actionId, and onClick casts the target to the type
 * that id expects before acting on it. The ids cover onboarding paging, opening or downloading a
 * PDF, a tap counter that fetches remote config for screenshots, purchases, testimonials, video
 * rating and sharing, article sharing, and passing a tap on to another view in a row or dialog.
 * The pair must match: a target of the wrong type for its id throws ClassCastException on the
 * first click.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import util.ViewFinder;
import app.ui.CurrentAffairsFragment;
import app.ui.WebViewFragment;
import app.ui.clicks.ArticleAdapter;
import app.ui.clicks.DailyArticleAdapter;
import app.ui.clicks.ContainerAdapter;
import app.ui.clicks.CourseItemAdapter;
import app.ui.clicks.DialogListAdapter;
import app.ui.clicks.ExamAdapter;
import app.ui.clicks.ExamSelectionListener;
import app.ui.clicks.ItemListAdapter;
import app.util.AppUtils;
import com.appx.core.activity.OnBoardingActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PdfWebViewActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderCourseCallback;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.TestimonialViewModel;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.qjdpzu.vfgxpt.R;

import java.io.IOException;

import kotlin.jvm.internal.Ref;
import logging.Logger;

import ui.binding.CardBinding;
import ui.binding.DialogBinding;
import ui.binding.RowBinding;
import ui.binding.TextItemBinding;
import ui.dialog.RatingDialogBinding;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the life of the listener.
     */
    public final int actionId;
    /**
     * Held as Object because its real type depends on actionId; each case casts it before use.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int id) {
        this.actionId = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                // Past page index 2 the onboarding is over, so the opening screen starts and this
                // activity finishes; otherwise the pager moves to that page. Example: a next item
                // of 3 leaves onboarding, while 2 shows the third page.
                if (onBoardingActivity.getNextItem() > 2) {
                    onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
                    onBoardingActivity.finish();
                } else {
                    ((ViewPager) onBoardingActivity.binding.viewPager).setCurrentItem(onBoardingActivity.getNextItem());
                }
                return;
            case 1:
                PdfWebViewActivity pdfActivity = (PdfWebViewActivity) this.target;
                // Set before either branch runs, so it holds even when the tap ends in an early
                // return below.
                pdfActivity.isDownloadClicked = true;
                try {
                    // keeps the IOException handler valid for the undeclared download call
                    if (false) {
                        throw (IOException) null;
                    }
                    // The constant is compared first, so a null save flag takes the download
                    // branch instead of throwing.
                    if ("3".equals(pdfActivity.pdfModel.getSaveFlag())) {
                        Uri uri = Uri.parse(pdfActivity.pdfModel.getUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        Intent createChooser = Intent.createChooser(intent, "Choose Your Browser");
                        // The check is made on the bare intent, not the chooser; when no app can
                        // handle the URL the tap does nothing.
                        if (intent.resolveActivity(pdfActivity.getPackageManager()) == null) {
                            return;
                        }
                        pdfActivity.startActivity(createChooser);
                        return;
                    }
                    // Any save flag other than "3" downloads in the app after the toast.
                    Toast.makeText(pdfActivity, "Downloading File", Toast.LENGTH_LONG).show();
                    pdfActivity.downloadPdf();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                PreferenceCategoryActivity preferenceActivity = (PreferenceCategoryActivity) this.target;
                return;
            case 3:
                ((SearchActivity) this.target).finish();
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // Once ACTIVATE_SCREENSHOT is true, taps only show a toast and the counter is
                // untouched.
                if (!settingActivity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    int clickCount = settingActivity.screenshotClickCount;
                    // Counts taps up to 7; the tap that finds 7 fetches remote config and resets
                    // the count to 1. Example: from 1, six taps raise it to 7 and the seventh
                    // starts the fetch. A count above 7 neither grows nor fetches.
                    if (clickCount == 7) {
                        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                        // Remote config values younger than 3600 seconds are served from cache
                        // instead of being fetched again.
                        builder.setMinimumFetchIntervalInSeconds(3600L);
                        FirebaseRemoteConfigSettings settings = builder.build();
                        config.setConfigSettingsAsync(settings);
                        // Success is handled by ConfigSuccessListener with the same activity and
                        // config, and failure by MultiFailureListener with id 2; both run later,
                        // after this method has returned.
                        config.fetchAndActivate().addOnSuccessListener(new ConfigSuccessListener(settingActivity, config, 0)).addOnFailureListener(new MultiFailureListener(settingActivity, 2));
                        // Reset as soon as the fetch starts, not when it finishes, so another
                        // fetch needs a fresh run of taps.
                        settingActivity.screenshotClickCount = 1;
                    } else if (clickCount < 7) {
                        settingActivity.screenshotClickCount = clickCount + 1;
                    }
                } else {
                    Toast.makeText(settingActivity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                SliderCourseCallback callback = (SliderCourseCallback) this.target;
                // The purchase notification is built from the slider's current course (name, id,
                // thumbnail, prices, MRP, test series id) before the purchase starts.
                AppUtils.setPurchaseNotification(callback.activity, new PurchaseNotificationModel(callback.activity.courseModel.getCourseName(), callback.activity.courseModel.getId(), callback.activity.courseModel.getCourseThumbnail(), callback.activity.courseModel.getPrice(), callback.activity.courseModel.getPriceWithoutGst(), callback.activity.courseModel.getMrp(), callback.activity.courseModel.getTest_series_id(), PurchaseType.Course));
                SliderCourseActivity sliderCourseActivity = callback.activity;
                CourseModel courseModel = sliderCourseActivity.courseModel;
                // The purchase type goes in as the string form of PurchaseType.Course's key.
                sliderCourseActivity.startPurchase(courseModel, courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            case 6:
                ((YouTubePlayer) this.target).play();
                return;
            case 7:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                stockTrackerActivity.handleClick();
                return;
            case 8:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                storeSearchActivity.onBackPressed();
                return;
            case 9:
                ((TeacherDetailsActivity) this.target).contentLayout.setVisibility(View.VISIBLE);
                return;
            case 10:
                TestimonialActivity testimonialActivity = (TestimonialActivity) this.target;
                String userId = testimonialActivity.loginManager.getUserId();
                // getRating() is a float cut down to int, so 3.5 stars posts as 3, and 0.5 counts
                // as no rating at all.
                int rating = (int) ((RatingBar) testimonialActivity.binding.ratingBar).getRating();
                String review = ((EditText) testimonialActivity.binding.reviewInput).getText().toString();
                // The review is checked before the rating, so when both are missing only the
                // review toast shows.
                if (review.length() == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a review", Toast.LENGTH_SHORT).show();
                } else if (rating == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a rating", Toast.LENGTH_SHORT).show();
                } else {
                    Logger.debug("Rating - %s | Review - %s", rating, review);
                    TestimonialViewModel testimonialViewModel = testimonialActivity.testimonialViewModel;
                    // The activity is passed with the user id, rating and review.
                    testimonialViewModel.postTestimonial(userId, rating, review, testimonialActivity);
                }
                return;
            case 11:
                ((UpTeacherDetailsActivity) this.target).paymentDialog.dismiss();
                return;
            case 12:
                VideoDoubtPlayerActivity doubtActivity = (VideoDoubtPlayerActivity) this.target;
                // The FloatRef is a mutable holder shared by the two listeners below: the rating
                // bar listener writes the rating into it, and the submit listener receives the
                // same holder.
                Ref.FloatRef ratingRef = new Ref.FloatRef();
                RatingDialogBinding ratingBinding = RatingDialogBinding.inflate(doubtActivity.getLayoutInflater());
                Dialog dialog = new Dialog(doubtActivity);
                dialog.setContentView(ratingBinding.getRoot());
                // A touch outside the dialog does not cancel it; the back key still can, since
                // cancelable is left as it is.
                dialog.setCanceledOnTouchOutside(false);
                ((RatingBar) ratingBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(ratingRef, 2));
                ((Button) ratingBinding.submitButton).setOnClickListener(new DialogClickListener(doubtActivity, ratingRef, dialog, 10));
                dialog.show();
                return;
            case 13:
                ((ViewInvoiceActivity) this.target).onBackPressed();
                return;
            case 14:
                ((WebViewActivity) this.target).onBackPressed();
                return;
            case 15:
                YoutubePlayer2Activity player2Activity = (YoutubePlayer2Activity) this.target;
                // Always builds a YouTube watch URL from videoId, unlike case 16, which may use a
                // direct URL.
                String videoLink = "https://www.youtube.com/watch?v=" + player2Activity.videoId;
                StringBuilder sb2 = new StringBuilder();
                // The message reads: left share text formatted with the app name, the quoted
                // title, right share text, a newline, the watch label, a space and the link, a
                // newline, then the download text.
                sb2.append(player2Activity.getApplication().getResources().getString(R.string.share_video_l, "Green Valley Learning"));
                sb2.append(" \"");
                sb2.append(player2Activity.title);
                sb2.append("\" ");
                sb2.append(player2Activity.getApplication().getResources().getString(R.string.share_video_r));
                sb2.append('\n');
                sb2.append(player2Activity.getApplication().getResources().getString(R.string.share_video_watch));
                sb2.append(' ');
                sb2.append(videoLink);
                sb2.append('\n');
                sb2.append(player2Activity.getApplication().getResources().getString(R.string.download_the));
                AppUtils.shareText(player2Activity, sb2.toString());
                return;
            case 16:
                YoutubePlayerActivity playerActivity = (YoutubePlayerActivity) this.target;
                String str;
                // isYoutube chooses between a watch URL built from videoId and the stored
                // videoUrl; the rest of the message matches case 15.
                if (playerActivity.isYoutube) {
                    str = "https://www.youtube.com/watch?v=" + playerActivity.videoId;
                } else {
                    str = playerActivity.videoUrl;
                }
                AppUtils.shareText(playerActivity, playerActivity.getApplication().getResources().getString(R.string.share_video_l, "Green Valley Learning") + " \"" + playerActivity.title + "\" " + playerActivity.getApplication().getResources().getString(R.string.share_video_r) + '\n' + playerActivity.getApplication().getResources().getString(R.string.share_video_watch) + ' ' + str + '\n' + playerActivity.getApplication().getResources().getString(R.string.download_the));
                return;
            case 17:
                ArticleAdapter.ArticleHolder articleHolder = (ArticleAdapter.ArticleHolder) this.target;
                // The view button is disabled for 2500 ms so repeated taps are absorbed, then a
                // runnable posted to the current thread's looper enables it again.
                articleHolder.viewButton.setEnabled(false);
                new Handler().postDelayed(() -> articleHolder.viewButton.setEnabled(true), 2500L);
                // Skipped when no listener is set or the holder's getAdapterPosition() is -1.
                if (articleHolder.adapter.listener != null && articleHolder.getAdapterPosition() != -1) {
                    ArticleAdapter articleAdapter = articleHolder.adapter;
                    ArticleAdapter.ArticleClickListener listener = articleAdapter.listener;
                    CaModel model = articleAdapter.articles.get(articleHolder.getAdapterPosition());
                    // The listener is cast to CurrentAffairsFragment, so any other listener type
                    // throws ClassCastException here.
                    Fragment fragment = (CurrentAffairsFragment) listener;
                    Logger.debug("onViewClick");
                    // The article's PDF link opens in a WebViewFragment added to
                    // R.id.fragment_container under the tag "WebViewFragment", using the
                    // fragment's context.
                    ViewFinder.addFragment(fragment.getContext(), R.id.fragment_container, WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
                }
                return;
            case 18:
                ((ItemListAdapter.ItemHolder) this.target).actionView.callOnClick();
                return;
            case 19:
                DailyArticleAdapter.ArticleHolder cartHolder = (DailyArticleAdapter.ArticleHolder) this.target;
                // 0 is PackageManager.PERMISSION_GRANTED; only then is the text built and shared.
                if (ContextCompat.checkSelfPermission(cartHolder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    StringBuilder sb3 = new StringBuilder();
                    // type is compared ignoring case, so "daily" and "DAILY" both get the daily
                    // heading, and any other value gets the monthly one.
                    if (cartHolder.adapter.type.equalsIgnoreCase("Daily")) {
                        sb3.append(cartHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Green Valley Learning"));
                    } else {
                        sb3.append(cartHolder.adapter.context.getResources().getString(R.string.monthly_article_l));
                    }
                    sb3.append(" \"");
                    // Title and link both come from the item at the holder's current adapter
                    // position.
                    sb3.append(cartHolder.adapter.items.get(cartHolder.getAdapterPosition()).getTitle());
                    sb3.append("\" \n");
                    sb3.append(cartHolder.adapter.items.get(cartHolder.getAdapterPosition()).getPdfLink());
                    sb3.append("\n");
                    sb3.append(cartHolder.adapter.context.getResources().getString(R.string.download_the));
                    String text = sb3.toString();
                    Logger.debug("Link - %s", cartHolder.adapter.items.get(cartHolder.getAdapterPosition()).getPdfLink());
                    Logger.debug("text - %s", text);
                    AppUtils.shareText(cartHolder.adapter.context, text);
                } else {
                    // Without the permission it is requested with request code 9 from the
                    // adapter's activity, and nothing is shared on this tap.
                    ActivityCompat.requestPermissions(cartHolder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            case 20:
                ExamAdapter.ExamHolder examHolder = (ExamAdapter.ExamHolder) this.target;
                ExamAdapter examAdapter = examHolder.adapter;
                ExamSelectionListener examSelectionListener = examAdapter.itemListener;
                // Without an item listener the tap is ignored.
                if (examSelectionListener != null) {
                    examSelectionListener.onExamSelected(examAdapter.items.get(examHolder.getAdapterPosition()));
                }
                return;
            case 21:
                ((Button) ((CourseItemAdapter.CourseItemHolder) this.target).binding.actionButton).performClick();
                return;
            case 22:
                TextItemBinding textItemBinding = (TextItemBinding) this.target;
                textItemBinding.textView.callOnClick();
                return;
            case 23:
                DialogBinding dialogBinding = (DialogBinding) this.target;
                dialogBinding.actionView.callOnClick();
                return;
            case 25:
                ((LinearLayout) ((ContainerAdapter.ContainerHolder) this.target).binding.layoutContainer).performClick();
                return;
            case 26:
                ((DialogListAdapter) this.target).dialog.dismiss();
                return;
            case 27:
                ((DialogListAdapter.DialogListHolder) this.target).itemLayout.performClick();
                return;
            case 28:
                RowBinding rowBinding = (RowBinding) this.target;
                rowBinding.container.callOnClick();
                return;
            default:
                // Id 24 and any id above 28 reach this branch, so their target must be a
                // CardBinding.
                CardBinding cardBinding = (CardBinding) this.target;
                cardBinding.cardView.performClick();
                return;
        }
    }
}

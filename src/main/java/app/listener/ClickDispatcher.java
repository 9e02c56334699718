/*
 * Routes clicks from many screens through one listener. Each instance pairs an integer action with
 * a target object. onClick switches on the action, casts the target to the type that branch
 * expects and runs that branch's handler. Most branches forward the click to another view, dismiss
 * a dialog, flip orientation or show a toast. Action 28 validates an address form, copies it into
 * the fragment's order model and hands off to the payment flow of the activity that opened the
 * form. Actions outside 0 to 28 reach the default branch, which replays a saved discount request.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;
import app.util.HtmlTextHelper;
import adapter.NoNetworkLayoutBinding;
import holder.FacultyViewHolder;
import logging.Logger;
import network.ConnectivityChecker;
import androidx.core.content.ContextCompat;
import app.ui.BaseFragment;
import app.ui.AddressFormFragment;
import app.ui.SearchFragment;
import app.ui.SolutionFragmentFactory;
import app.ui.clicks.ArticleAdapter;
import app.ui.clicks.DailyArticleAdapter;
import app.ui.clicks.ExamAdapter;
import app.ui.clicks.ExamSelectionListener;
import app.ui.clicks.RecentVideosAdapter;
import app.ui.clicks.LiveStatusHolder;
import app.ui.clicks.FeedPostAdapter;
import app.ui.clicks.QuizSolutionAdapter;
import app.ui.clicks.ReviewDialog;
import app.ui.clicks.SliderAdapter;
import app.ui.clicks.StateListAdapter;
import app.ui.clicks.TestSeriesAdapter;
import util.ViewFinder;
import ui.binding.ActionBinding;
import ui.binding.DialogBinding;
import ui.binding.FragmentVideoCourseDetailBinding;
import ui.binding.HeaderBinding;
import ui.binding.PaymentBinding;
import ui.binding.TextItemBinding;
import app.sheet.BottomButtonsBinding;
import app.topics.BillingUtils;
import app.topics.PaymentSheetHelper;
import app.topics.PlayBillingHelper;
import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.StoreOrderModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher
implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value,
    * negative ones included, runs the default branch.
    */
   public final int action;
   /**
    * Cast to a different type in each branch. It must match what the chosen action expects, or the
    * cast throws ClassCastException when the view is clicked.
    */
   public final Object target;

   /**
    * Each branch ends in its own return, so no case falls into the next. Action 28 also returns
    * from every path of its inner switch.
    */
   @Override
   public final void onClick(View view) {
      switch (action) {
         default: {
            // Default branch: the target is taken to be a BaseFragment, and it replays a discount
            // request that was saved earlier as JSON.
            BaseFragment fragment = (BaseFragment) target;
            // Gson returns null when given a null string, so a missing DISCOUNT_REQUEST_MODEL key
            // yields a null model and the click does nothing.
            DiscountRequestModel model = new Gson()
                  .fromJson(fragment.sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
            if (model != null) {
               // The first argument is passed as null. Only the saved item id and item type come
               // from the stored request.
               fragment.requestDiscount(null, model.getItemId(), model.getItemType());
            }
            return;
         }
         case 28: {
            AddressFormFragment fragment = (AddressFormFragment) target;
            // The pincode check runs before any field is read and before the connectivity check,
            // so an unverified pincode is always the first message the user sees.
            if (!fragment.isPincodeVerified) {
               Toast.makeText(fragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
               return;
            }
            // Every field is trimmed, so input made only of spaces counts as empty in the checks
            // below.
            String phone = ((EditText) fragment.binding.phoneEditText).getText().toString().trim();
            String alternatePhone = ((EditText) fragment.binding.alternatePhoneEditText).getText().toString().trim();
            String careOf = fragment.binding.careOfEditText.getText().toString().trim();
            String post = ((EditText) fragment.binding.postEditText).getText().toString().trim();
            String pinCode = ((EditText) fragment.binding.pinCodeEditText).getText().toString().trim();
            String address = fragment.binding.addressEditText.getText().toString().trim();
            String city = ((EditText) fragment.binding.cityEditText).getText().toString().trim();
            String landmark = fragment.binding.landmarkEditText.getText().toString().trim();
            String name = ((EditText) fragment.binding.nameEditText).getText().toString().trim();
            // Offline submission stops here with a snackbar, before any field validation runs.
            if (!ConnectivityChecker.isOnline(fragment.context)) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
               return;
            }
            // The checks run in a fixed order and stop at the first failure, so only one message
            // shows per tap. Care-of, alternate phone, post and landmark are required only while
            // their views are not GONE.
            if (name.equalsIgnoreCase("")) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
               return;
            }
            if (careOf.equalsIgnoreCase("") && fragment.binding.careOfEditText.getVisibility() != View.GONE) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show();
               return;
            }
            if (!HtmlTextHelper.isValidPhone(phone)) {
               Snackbar.make(fragment.binding.getRoot(),
                     fragment.requireContext().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
               return;
            }
            // An alternate phone is rejected only when all three conditions hold: it fails phone
            // validation, it has text, and its field is visible. A blank alternate phone therefore
            // passes.
            if (!HtmlTextHelper.isValidPhone(alternatePhone) && AppUtils.hasText(alternatePhone)
                  && ((EditText) fragment.binding.alternatePhoneEditText).getVisibility() != View.GONE) {
               Snackbar.make(fragment.binding.getRoot(),
                     fragment.requireContext().getString(R.string.please_enter_your_alternate_phone_number_validation), Snackbar.LENGTH_LONG).show();
               return;
            }
            if (address.equalsIgnoreCase("")) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
               return;
            }
            if (post.equalsIgnoreCase("") && ((EditText) fragment.binding.postEditText).getVisibility() != View.GONE) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show();
               return;
            }
            // The email checked here is the logged-in user's stored email, not a field on this
            // form.
            if (!HtmlTextHelper.isValidEmail(fragment.loginManager.getEmail().trim())) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show();
               return;
            }
            if (city.equalsIgnoreCase("")) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
               return;
            }
            if (landmark.equalsIgnoreCase("") && ((RelativeLayout) fragment.binding.landmarkLayout).getVisibility() != View.GONE) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.invalid_landmark), Snackbar.LENGTH_LONG).show();
               return;
            }
            // The literal "State" is treated as no selection and triggers the please_select_state
            // message.
            if (fragment.selectedState.equals("State")) {
               Snackbar.make(fragment.binding.getRoot(), fragment.requireContext().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
               return;
            }
            // Runs only after every check has passed. Colour and size are cleared and quantity is
            // fixed at "1", because this form orders a single item.
            fragment.storeOrderModel.setName(name);
            fragment.storeOrderModel.setAddress(address);
            fragment.storeOrderModel.setLandmark(landmark);
            fragment.storeOrderModel.setPhone(phone);
            fragment.storeOrderModel.setPhone2(alternatePhone);
            fragment.storeOrderModel.setCareOf(careOf);
            fragment.storeOrderModel.setPost(post);
            fragment.storeOrderModel.setCity(city);
            fragment.storeOrderModel.setColor("");
            fragment.storeOrderModel.setSize("");
            fragment.storeOrderModel.setState(fragment.selectedState);
            fragment.storeOrderModel.setQuantity("1");
            fragment.storeOrderModel.setUserId(fragment.loginManager.getUserId());
            fragment.storeOrderModel.setPinCode(pinCode);
            fragment.storeOrderModel.setEmail(fragment.loginManager.getEmail());
            Logger.debug("Model: %s", fragment.storeOrderModel.toString());
            // The filled model is published to the view model before the payment-disabled check,
            // so it is stored even when payment is then refused.
            fragment.folderCourseViewModel.setSelectedBookUserModel(fragment.storeOrderModel);
            String activityName = fragment.args.getString("activity");
            Logger.debug("Activity: %s", activityName);
            // The course may be null here. The branches that dereference it (indices 8, 1 and any
            // that pass it on) rely on the launcher having put "courseModel" in the arguments.
            CourseModel courseModel = (CourseModel) fragment.args.getSerializable("courseModel");
            if (BillingUtils.isPaymentDisabled()) {
               Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
               return;
            }
            // Throws NullPointerException when the arguments carry no "activity" entry, rather
            // than failing inside the string switch.
            Objects.requireNonNull(activityName);
            // Index of the calling activity; anything unknown falls back to SliderCourseActivity
            int activityIndex = 8;
            // Maps the caller's activity name to an index for the dispatch below.
            // "FitAppSliderCourseActivity" keeps the initial 8. Any unlisted name becomes -1 and
            // lands in the inner default branch. For example, "MainActivity" gives 7 and
            // "SomeOther" gives -1.
            switch (activityName) {
               case "FolderCourseDetailActivity":
                  activityIndex = 0;
                  break;
               case "BookOrderDetailActivity":
                  activityIndex = 1;
                  break;
               case "CourseDetailActivity":
                  activityIndex = 2;
                  break;
               case "ExampurStyleCourseActivity":
                  activityIndex = 3;
                  break;
               case "CourseActivity":
                  activityIndex = 4;
                  break;
               case "FolderNewCourseDetailActivity":
                  activityIndex = 5;
                  break;
               case "CategorizedCourseActivity":
                  activityIndex = 6;
                  break;
               case "MainActivity":
                  activityIndex = 7;
                  break;
               case "FitAppSliderCourseActivity":
                  break;
               default:
                  activityIndex = -1;
                  break;
            }
            switch (activityIndex) {
               // Reached for index -1. It assumes the host is a SliderCourseActivity, so any other
               // host throws ClassCastException here.
               default: {
                  ((SliderCourseActivity) fragment.requireActivity()).showPaymentDialog(0, 1, fragment.storeOrderModel);
                  ((SliderCourseActivity) fragment.requireActivity()).overlayView.setVisibility(View.VISIBLE);
                  FragmentManager fragmentManager = ((SliderCourseActivity) fragment.requireActivity()).getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  // Removing the form with commitAllowingStateLoss lets the removal go through
                  // even if the activity has already saved its state, which a plain commit would
                  // reject with an exception.
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               case 8: {
                  FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) fragment.requireActivity();
                  // Integer.parseInt throws NumberFormatException if the course id or the amount
                  // from getCourseAmount is not a plain integer. A value such as "499" parses,
                  // while "499.00" throws.
                  int courseId = Integer.parseInt(courseModel.getId());
                  String courseName = courseModel.getCourseName();
                  Integer price = Integer.parseInt(AppUtils.getCourseAmount(courseModel));
                  String priceKicker = courseModel.getPriceKicker();
                  String priceWithoutGst = courseModel.getPriceWithoutGst();
                  String uhsPrice = courseModel.getUhsPrice();
                  String courseThumbnail = courseModel.getCourseThumbnail();
                  activity.showPaymentDialog(courseId, 1, courseName, price, 0, 1,
                        new PaymentDetailsModel(priceKicker, priceWithoutGst, uhsPrice, courseThumbnail));
                  FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               case 7: {
                  ((MainActivity) fragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, fragment.storeOrderModel);
                  FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               case 6: {
                  ((CategorizedCourseActivity) fragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, fragment.storeOrderModel);
                  FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               // The folder detail branches (indices 5 and 0) and the book order branch (index 1)
               // do not remove the address fragment. The others do.
               case 5:
                  ((FolderNewCourseDetailActivity) fragment.requireActivity()).showPaymentDialog(courseModel, fragment.storeOrderModel);
                  return;
               case 4: {
                  ((CourseActivity) fragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, fragment.storeOrderModel);
                  FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               case 3: {
                  ((ExampurStyleCourseActivity) fragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, fragment.storeOrderModel);
                  FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               case 2: {
                  // Unlike the other branches, this one reads the course from the host activity
                  // rather than from the fragment arguments.
                  CourseDetailActivity activity = (CourseDetailActivity) fragment.requireActivity();
                  StoreOrderModel storeOrderModel = fragment.storeOrderModel;
                  String id = activity.courseModel.getId();
                  PurchaseType type = PurchaseType.Course;
                  String courseName = activity.courseModel.getCourseName();
                  String courseThumbnail = activity.courseModel.getCourseThumbnail();
                  CourseModel selectedCourse = activity.courseModel;
                  // With no order model, the price string has its "EMI - " prefix stripped, so
                  // "EMI - 1200" becomes "1200". Otherwise the amount comes from getCourseAmount.
                  String price = storeOrderModel == null
                        ? selectedCourse.getPrice().replace("EMI - ", "")
                        : AppUtils.getCourseAmount(selectedCourse);
                  String priceWithoutGst = activity.courseModel.getPriceWithoutGst();
                  String mrp = activity.courseModel.getMrp();
                  String priceKicker = activity.courseModel.getPriceKicker();
                  String testSeriesId = activity.courseModel.getTest_series_id();
                  // An empty string stands for no chosen price plan when the preference is absent.
                  String pricePlanId = activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                  String uhsPrice = activity.courseModel.getUhsPrice();
                  DialogPaymentModel paymentModel = new DialogPaymentModel(id, type, courseName, courseThumbnail, price,
                        priceWithoutGst, mrp, priceKicker, 0, 1, testSeriesId, null, "", null, false, null, null,
                        pricePlanId, uhsPrice, 0);
                  // A fresh payment binding is inflated on every tap and stored on the activity.
                  // The payment sheet below is built on it.
                  activity.paymentBinding = PaymentBinding.inflate(activity.getLayoutInflater());
                  PlayBillingHelper playBillingHelper = activity.playBillingHelper;
                  new PaymentSheetHelper(activity, playBillingHelper).showPaymentSheet(activity.paymentBinding, paymentModel,
                        activity.customPaymentViewModel, activity, activity, storeOrderModel);
                  FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.remove(fragment);
                  transaction.commitAllowingStateLoss();
                  return;
               }
               case 1: {
                  BookOrderDetailActivity activity = (BookOrderDetailActivity) fragment.requireActivity();
                  StoreOrderModel storeOrderModel = fragment.storeOrderModel;
                  // A cart checkout skips the single-course payment sheet. It saves the address
                  // together with a cart order model built from fixed values.
                  boolean fromCart = fragment.args.getBoolean("fromCart");
                  if (fromCart) {
                     int key = PurchaseType.Cart.getKey();
                     CustomOrderModel orderModel = new CustomOrderModel(0, "0", key, "", "0", "0", "Cart Items", "", null, 256, null);
                     // Uses the model published to the view model above, which is the same object
                     // as the fragment's storeOrderModel.
                     activity.customPaymentViewModel.saveAddressDetails(activity, activity,
                           activity.folderCourseViewModel.getSelectedBookUserModel(), orderModel, false);
                     return;
                  }
                  String courseType = activity.courseType;
                  DialogPaymentModel paymentModel;
                  // Only courseType "1" is billed as a Course, and anything else, including null,
                  // as a FolderCourse. The two constructors are otherwise identical, and the price
                  // for both comes from the activity's getPayablePrice.
                  if (courseType != null && courseType.equals("1")) {
                     paymentModel = new DialogPaymentModel(courseModel.getId(), PurchaseType.Course,
                           courseModel.getCourseName(), courseModel.getCourseThumbnail(),
                           activity.getPayablePrice(courseModel, storeOrderModel), courseModel.getPriceWithoutGst(),
                           courseModel.getMrp(), courseModel.getPriceKicker(), 0, 1, courseModel.getTest_series_id(),
                           null, "", null, false, null, null,
                           activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                           courseModel.getUhsPrice(), 0, null, 1572864, null);
                  } else {
                     paymentModel = new DialogPaymentModel(courseModel.getId(), PurchaseType.FolderCourse,
                           courseModel.getCourseName(), courseModel.getCourseThumbnail(),
                           activity.getPayablePrice(courseModel, storeOrderModel), courseModel.getPriceWithoutGst(),
                           courseModel.getMrp(), courseModel.getPriceKicker(), 0, 1, courseModel.getTest_series_id(),
                           null, "", null, false, null, null,
                           activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                           courseModel.getUhsPrice(), 0, null, 1572864, null);
                  }
                  activity.paymentsBinding = PaymentBinding.inflate(activity.getLayoutInflater());
                  PlayBillingHelper playBillingHelper = activity.playBillingHelper;
                  new PaymentSheetHelper(activity, playBillingHelper).showPaymentSheet(activity.paymentsBinding, paymentModel,
                        activity.customPaymentViewModel, activity, activity, storeOrderModel);
                  return;
               }
               case 0:
                  ((FolderCourseDetailActivity) fragment.requireActivity()).showPaymentDialog(courseModel, fragment.storeOrderModel);
                  return;
            }
         }
         case 27: {
            SearchFragment fragment = (SearchFragment) target;
            // An empty query means nothing to reset, so the tap is ignored.
            if (fragment.searchQuery.equals("")) return;
            ((InputMethodManager) fragment.context.getSystemService("input_method")).toggleSoftInput(1, 0);
            fragment.searchQuery = "";
            fragment.binding.searchInput.setText("");
            fragment.binding.clearIcon.setVisibility(View.GONE);
            fragment.adapter.clear();
            // The query was reset just above, so this is always the empty string, and the fetch
            // reloads the unfiltered test series list.
            String query = fragment.searchQuery;
            fragment.testSeriesViewModel.fetchAllTestSeries(fragment, 0, query);
            // Makes the clear icon non-focusable once it has been hidden.
            fragment.binding.clearIcon.setFocusable(false);
            return;
         }
         case 26: {
            ((SliderAdapter.SliderHolder) target).binding.button.callOnClick();
            return;
         }
         case 25: {
            ((FacultyViewHolder) target).getContentView().callOnClick();
            return;
         }
         case 24: {
            ((FragmentVideoCourseDetailBinding) target).buyButton.callOnClick();
            return;
         }
         case 23: {
            ((ReviewDialog.ReviewHolder) target).actionButton.performClick();
            return;
         }
         case 22: {
            ((ReviewDialog) target).dialog.dismiss();
            return;
         }
         case 21: {
            StateListAdapter.StateHolder holder = (StateListAdapter.StateHolder) target;
            StateListAdapter adapter = holder.adapter;
            ExamSelectionListener listener = adapter.listener;
            if (listener == null) return;
            // getAdapterPosition is used unchecked here, unlike action 6, so the lookup relies on
            // the holder still being bound to an item.
            listener.onExamSelected(adapter.items.get(holder.getAdapterPosition()));
            return;
         }
         case 20: {
            ((RecentVideosAdapter) target).dialog.dismiss();
            return;
         }
         case 19: {
            // Tells the user the video is not live. The context comes from the holder's adapter.
            Toast.makeText(((TestSeriesAdapter.TestSeriesHolder) target).adapter.context,
                  AppUtils.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
            return;
         }
         case 18: {
            ((BottomButtonsBinding) target).getSecondButton().performClick();
            return;
         }
         case 17: {
            ((HeaderBinding) target).getHeaderView().performClick();
            return;
         }
         case 16: {
            ((ActionBinding) target).getActionButton().performClick();
            return;
         }
         case 15: {
            ((ActionBinding) target).getActionButton().performClick();
            return;
         }
         case 14: {
            ((BottomButtonsBinding) target).getFirstButton().performClick();
            return;
         }
         case 13: {
            Context context = ((LiveStatusHolder) target).context;
            // Same not-live message as action 19, but it takes the context from a
            // LiveStatusHolder.
            Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
            return;
         }
         case 12: {
            // Tapping the no-network layout opens PreferenceCategoryActivity. Both contexts come
            // from the same root view.
            NoNetworkLayoutBinding noNetworkLayout = (NoNetworkLayoutBinding) target;
            Context context = noNetworkLayout.getRoot().getContext();
            Context intentContext = noNetworkLayout.getRoot().getContext();
            context.startActivity(new Intent(intentContext, PreferenceCategoryActivity.class));
            return;
         }
         case 11: {
            ((TextItemBinding) target).textView.callOnClick();
            return;
         }
         case 10: {
            ((DialogBinding) target).actionView.callOnClick();
            return;
         }
         case 9: {
            ((DialogBinding) target).actionView.callOnClick();
            return;
         }
         case 8: {
            ((CardView) ((FeedPostAdapter.FeedViewHolder) target).binding.cardView).callOnClick();
            return;
         }
         case 7: {
            ExamAdapter.ExamHolder holder = (ExamAdapter.ExamHolder) target;
            ExamAdapter adapter = holder.adapter;
            // Same as action 21, but it reads the adapter's itemListener field. A null listener
            // makes the tap a no-op.
            ExamSelectionListener listener = adapter.itemListener;
            if (listener == null) return;
            listener.onExamSelected(adapter.items.get(holder.getAdapterPosition()));
            return;
         }
         case 6: {
            DailyArticleAdapter.ArticleHolder holder = (DailyArticleAdapter.ArticleHolder) target;
            // Disables the button for 2500 ms so that repeated taps cannot fire the item twice.
            // The Handler posts the re-enable to the current thread's looper.
            holder.actionButton.setEnabled(false);
            new Handler().postDelayed(() -> holder.actionButton.setEnabled(true), 2500L);
            // The button is disabled before these checks, so it stays disabled for the full delay
            // even when a missing listener or a stale position (-1) ends the tap early.
            if (holder.adapter.listener == null) return;
            if (holder.getAdapterPosition() == -1) return;
            DailyArticleAdapter adapter = holder.adapter;
            adapter.listener.onItemClick(adapter.items.get(holder.getAdapterPosition()));
            return;
         }
         case 5: {
            ArticleAdapter.ArticleHolder holder = (ArticleAdapter.ArticleHolder) target;
            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            // Without the storage permission, the tap only requests it with request code 9 and
            // ends without sharing.
            if (ContextCompat.checkSelfPermission(holder.adapter.context, permission) == PackageManager.PERMISSION_GRANTED) {
               // Builds the share text as label, quoted title, newline, PDF link, newline,
               // download line. A "Daily" article type, compared without case, gets the daily
               // label formatted with "Sample Academy". Any other type gets the monthly label.
               String text = new StringBuilder()
                     .append(holder.adapter.articleType.equalsIgnoreCase("Daily")
                           ? holder.adapter.context.getResources().getString(R.string.daily_article_l, "Sample Academy")
                           : holder.adapter.context.getResources().getString(R.string.monthly_article_l)).append(" \"")
                     .append(holder.adapter.articles.get(holder.getAdapterPosition()).getTitle()).append("\" \n")
                     .append(holder.adapter.articles.get(holder.getAdapterPosition()).getPdfLink()).append("\n")
                     .append(holder.adapter.context.getResources().getString(R.string.download_the)).toString();
               Logger.debug("Link - %s", holder.adapter.articles.get(holder.getAdapterPosition()).getPdfLink());
               Logger.debug("text - %s", text);
               AppUtils.shareText(holder.adapter.context, text);
               return;
            } else {
               ActivityCompat.requestPermissions(holder.adapter.activity, new String[]{permission}, 9);
               return;
            }
         }
         case 4: {
            QuizSolutionAdapter.QuizSolutionHolder holder = (QuizSolutionAdapter.QuizSolutionHolder) target;
            QuizSolutionAdapter adapter = holder.adapter;
            Context context = adapter.context;
            int containerId = adapter.containerId;
            // Opens the full solution for the tapped question in the adapter's container, using
            // the tag "FullSolutionFragment".
            QuizQuestionsModel model = holder.adapter.questions.get(holder.getAdapterPosition());
            ViewFinder.showFragment(context, containerId, new SolutionFragmentFactory(model), "FullSolutionFragment");
            return;
         }
         case 3: {
            VideoJsPlayer player = (VideoJsPlayer) target;
            // Action 3 flips the player between sensor landscape (6) and unspecified orientation
            // (-1) and toggles isLandscape to match. Two taps return to the start state.
            player.setRequestedOrientation(!player.isLandscape ? 6 : -1);
            player.isLandscape ^= true;
            return;
         }
         case 2: {
            VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) target;
            // Same orientation toggle as action 3, applied to the doubt video player.
            activity.setRequestedOrientation(!activity.isLandscape ? 6 : -1);
            activity.isLandscape ^= true;
            return;
         }
         case 1: {
            ((UpTeacherDetailsActivity) target).detailsLayout.setVisibility(View.VISIBLE);
            return;
         }
         case 0: {
            TestSectionActivity testSectionActivity = (TestSectionActivity) target;
            // The tap is ignored until the activity marks the test as startable.
            if (!testSectionActivity.canStartTest) return;
            Intent intent = new Intent(testSectionActivity.context, TestActivity.class);
            if (testSectionActivity.isQuizTestSeries) {
               // The extra is added only when true, so for other tests the receiving activity
               // finds no isQuizTestSeries extra at all.
               intent.putExtra("isQuizTestSeries", true);
            }
            testSectionActivity.startActivity(intent);
            // Finishing after the launch removes the section screen, so back from the test does
            // not return to it.
            testSectionActivity.finish();
            return;
         }
      }
   }

   /**
    * The parameter order (target, action) is the reverse of the field order. A caller that swaps
    * the arguments will not compile, because the types differ.
    */
   public ClickDispatcher(Object target, int action) {
      this.action = action;
      this.target = target;
   }
}

package app.util;


import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.SocialLinkModel;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;

import logging.Logger;
import network.ConnectivityChecker;

/** The app's helpers for text, lists, resources, links, sharing, the keyboard, permissions, files and preferences. */
public final class AppUtils {
    private AppUtils() {
    }

    // Text: null counts as empty; blank also counts text of whitespace only.
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isStringEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    // Lists: null counts as empty.
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    // The app's strings, read through the application's context.
    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        return isEmpty(text) ? text : text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** The title encoded for use in a link or a query. */
    public static String encodeTitle(String title) {
        return Uri.encode(title);
    }

    /** A date that starts "yyyy-MM-dd" as "dd MMM yyyy"; any other text is returned as it is. */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatPrice(String price) {
        return "\u20b9 " + price;
    }

    /** The markdown from mrp to price in whole percent, e.g. "999" and "499" give "50% off". */
    public static String discountLabel(String mrp, String price) {
        double full = Double.parseDouble(mrp);
        return Math.round((full - Double.parseDouble(price)) * 100 / full) + "% off";
    }

    // Links, mail and sharing: each is handed to the app that the system picks.
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("No app can open %s", intent);
        }
    }

    public static void openLink(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(String url, Context context) {
        openLink(context, url);
    }

    public static void openUrl(Context context, String url) {
        openLink(context, url);
    }

    public static void openHelpLink(String url, Context context) {
        openLink(context, url);
    }

    /**
     * The link of the app's page: the Facebook app's own form when that app is installed (the page
     * form for its versions before 3002850), else the web link; the same choice that
     * FinanceHomeClickListener makes inline.
     */
    public static String getDefaultLink(Context context) {
        String webLink = "";
        try {
            if (context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + webLink;
            }
            return "fb://page/";
        } catch (PackageManager.NameNotFoundException e) {
            return webLink;
        }
    }

    public static void openEmail(String email, Context context) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    /** Opens WhatsApp through its short link, in its app if installed. */
    public static void openWhatsApp(Context context) {
        openLink(context, "https://wa.me/");
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(send, null));
    }

    /** Shares text with the image as a file: Uri, which the caller's StrictMode policy lets out. */
    public static void shareWithImage(Context context, Bitmap image, String text) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "share_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.error(e);
            shareText(context, text);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        start(context, Intent.createChooser(send, null));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        return ConnectivityChecker.isConnected(context);
    }

    /** The search screen shows its search bar. */
    public static boolean isSearchBarEnabled() {
        return true;
    }

    // Preferences: the app keeps its state in the default shared preferences.
    public static SharedPreferences getAppPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getAppPreferences(context);
    }

    // Permissions: images are read with READ_MEDIA_IMAGES from Android 13 on.
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    // Files
    /** A new empty .jpg file in the app's pictures folder, for the camera to write a photo into. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** The extension of the picked file ("pdf", "jpg", …), from its type or its name; "" if unknown. */
    public static String getFileExtension(Context context, Uri uri) {
        String extension = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri))
                : MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        return extension == null ? "" : extension;
    }

    // Courses
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** Whether the course offers a study material with it. */
    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null && !isEmpty(course.getStudyMaterial().getTitle());
    }

    /** Whether the course offers a book with it. */
    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null && !isEmpty(course.getBookModel().getTitle());
    }

    // Home
    /** Whether there is a next page (a page number; null after the last page). */
    public static boolean hasNextPage(Integer nextPage) {
        return nextPage != null;
    }

    /** The session's value under key (the session token under "token"); "" if none. */
    public static String getSessionValue(String key) {
        return getAppPreferences(App.getInstance()).getString(key, "");
    }

    /** Lets the user pick one of the app's social links, and opens it. */
    public static void openSocialLinks(FragmentActivity activity, List<SocialLinkModel> links) {
        String[] titles = new String[links.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = links.get(i).getTitle();
        new AlertDialog.Builder(activity).setItems(titles, (dialog, which) -> openLink(activity, links.get(which).getLink())).show();
    }

    // The bottom navigation
    /** Opens the app's WhatsApp link among its social links (one whose title or address names WhatsApp), else WhatsApp. */
    public static void openWhatsApp(Context context, List<SocialLinkModel> links) {
        for (SocialLinkModel link : links) {
            if ((link.getTitle() + link.getLink()).toLowerCase(Locale.ROOT).matches(".*(whatsapp|wa\\.me).*")) {
                openLink(context, link.getLink());
                return;
            }
        }
        openWhatsApp(context);
    }

    public static String getUserId(LoginManager loginManager) {
        return loginManager.getUserId();
    }

    // Courses: the amount to pay for a course, and whether it may be bought in the app at all.
    public static String getCourseAmount(CourseModel course) {
        return course.getPrice();
    }

    public static boolean isPaymentDisabled(CourseModel course) {
        return "1".equals(course.getDisablePayment());
    }

    /** Keeps the purchase that the user started (as JSON under "PURCHASE_NOTIFICATION"), for the reminder of it. */
    public static void setPurchaseNotification(Activity activity, PurchaseNotificationModel model) {
        getSharedPreferences(activity).edit().putString("PURCHASE_NOTIFICATION", new Gson().toJson(model)).apply();
    }

    /** The app sells folder courses (course mode "1", the string resource course_mode). */
    public static boolean isFolderCourseMode(String courseMode) {
        return "1".equals(courseMode);
    }
}

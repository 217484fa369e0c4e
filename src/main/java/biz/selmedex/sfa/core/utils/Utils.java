package biz.selmedex.sfa.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.pushtorefresh.storio3.Optional;

import java.io.File;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import biz.selmedex.sfa.data.api.models.requests.ImageRequest;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;

public final class Utils {

    private static final String TAG = "Utils";

    private Utils() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int convertDpToPixel(Context context, int dp) {
        return Math.round(convertDpToPixel((float) dp, context));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** One of Configuration.ORIENTATION_PORTRAIT / ORIENTATION_LANDSCAPE. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static <T extends InnerModelsConverter> void convertJsonToInnerModels(List<T> models) {
        if (models == null) return;
        for (T model : models) {
            if (model != null) model.convertJsonsToInnerModels();
        }
    }

    public static <T extends InnerModelsConverter> Optional<T> convertOptionalJsonsToInnerModels(Optional<T> optional) {
        if (optional.isPresent()) optional.get().convertJsonsToInnerModels();
        return optional;
    }

    /**
     * Parses a "#RRGGBB" / "#AARRGGBB" colour: first is the colour (null when the text is empty or
     * not a colour), second the black or white text colour that reads on it.
     */
    public static Pair<Integer, Integer> getColor(String hexColor) {
        if (hexColor == null || hexColor.trim().isEmpty()) return new Pair<>(null, null);
        try {
            String hex = hexColor.trim();
            @ColorInt int color = Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
            double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
            return new Pair<>(color, luminance > 0.5 ? Color.BLACK : Color.WHITE);
        } catch (IllegalArgumentException e) {
            return new Pair<>(null, null);
        }
    }

    /** "count word" with the Russian/Ukrainian plural form: 1, 2-4 or 5-0 (11-14 take 5-0). */
    public static String getCountString(Context context, int count, @StringRes int one, @StringRes int twoToFour, @StringRes int fiveToZero) {
        return count + " " + context.getString(getPluralRes(count, one, twoToFour, fiveToZero));
    }

    @StringRes
    static int getPluralRes(long count, @StringRes int one, @StringRes int twoToFour, @StringRes int fiveToZero) {
        long n = Math.abs(count) % 100;
        if (n >= 11 && n <= 14) return fiveToZero;
        switch ((int) (n % 10)) {
            case 1:
                return one;
            case 2:
            case 3:
            case 4:
                return twoToFour;
            default:
                return fiveToZero;
        }
    }

    /** Short week day name; index 0 is Monday. */
    public static String getDayName(Context context, int index) {
        String[] weekdays = new DateFormatSymbols(getLocale(context)).getShortWeekdays();
        // DateFormatSymbols counts from Calendar.SUNDAY (1)
        return weekdays[index == 6 ? 1 : index + 2];
    }

    /** Month name as used after a day number ("5 января"); month is Calendar.MONTH (0-11). */
    public static String getMonthName(Context context, int month) {
        return new SimpleDateFormat("d MMMM", getLocale(context)).format(monthDate(month)).substring(2);
    }

    private static Date monthDate(int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(2000, month, 1);
        return calendar.getTime();
    }

    private static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /** Whole days from the start of today to the given time; negative when it has passed. */
    public static long getDaysDiff(long timestamp) {
        long startOfToday = DateUtils.getStartOfDayCurrentDate().getTime();
        long startOfThatDay = DateUtils.getStartOfDayDateFromTimestamp(timestamp).getTime();
        return Math.round((startOfThatDay - startOfToday) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static ImageRequest getImageRequest(Photo photo) {
        ImageRequest request = new ImageRequest();
        request.setName(new File(photo.getPath()).getName());
        request.setContent(ImageUtils.getBase64Photo(photo.getPath()));
        return request;
    }

    /** Server path of a task photo. */
    public static String getPhotoTaskUrl(Constants.File.PhotoSize size, String tradeOutletId, String taskId, String imageId) {
        return Constants.File.Urls.PHOTO_TASK
                .replace(Constants.File.Params.PHOTO_SIZE, size.code)
                .replace(Constants.File.Params.TRDATE_OUTLET_ID, tradeOutletId)
                .replace(Constants.File.Params.TASK_ID, taskId)
                .replace(Constants.File.Params.IMAGE_ID, imageId);
    }

    /** Server path of a task comment photo. */
    public static String getPhotoTaskUrl(Constants.File.PhotoSize size, String tradeOutletId, String taskId, String commentId, String imageId) {
        return Constants.File.Urls.PHOTO_COMMENT
                .replace(Constants.File.Params.PHOTO_SIZE, size.code)
                .replace(Constants.File.Params.TRDATE_OUTLET_ID, tradeOutletId)
                .replace(Constants.File.Params.TASK_ID, taskId)
                .replace(Constants.File.Params.COMMENT_ID, commentId)
                .replace(Constants.File.Params.IMAGE_ID, imageId);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        hideKeyboard(view.getContext(), view);
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        View focused = activity.getCurrentFocus();
        hideKeyboard(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void openKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view) {
        openKeyboard(view.getContext(), view);
    }

    public static boolean isDatabaseExist(Context context, String name) {
        return context.getDatabasePath(name).exists();
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean removeImage(String path) {
        return isFileExist(path) && new File(path).delete();
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void logWithDate(String message) {
        Log.d(TAG, DateUtils.fromTimestampToIso8601(System.currentTimeMillis()) + " " + message);
    }

    /** Date in {@link Constants#DATE_FORMAT}. */
    public static String longToDateString(long timestamp) {
        return longToDateString(Constants.DATE_FORMAT, timestamp);
    }

    public static String longToDateString(String format, long timestamp) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timestamp));
    }

    /** Time in {@link Constants#TIME_FORMAT}. */
    public static String longToHourAndMinutes(long timestamp) {
        return longToDateString(Constants.TIME_FORMAT, timestamp);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Static helpers covering time formatting, resolving a URI to a file path, app directories and
 * storage checks, reading Lottie animation values, Kotlin-style range and coercion helpers, and
 * starting a coroutine block directly on the caller's thread. The three parse methods differ only
 * in the scale factor, the element parser and the final flag they pass to ValueListParser.
 * startUndispatched relies on rethrow to let checked throwables escape. The helpers share no
 * state.
 */
package ZenviRen;

import coroutine.CoroutineJob;
import coroutine.Marker;
import coroutine.StackTraceRecovery;

import parser.DpParser;
import parser.IntegerParser;
import parser.OptionalDpParser;
import parser.ValueListParser;

import input.InputSource;
import input.ReadException;

import com.airbnb.lottie.utils.Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import animatable.DpValue;
import animatable.OptionalDpValue;
import animatable.PlainValue;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.widget.TransitionInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.belrerix.com.MainApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import jobs.FailedResult;
import jobs.JobKey;
import jobs.JobMarkers;
import jobs.JobState;
import jobs.StateBox;

import ranges.BoundedRange;
import ranges.SteppedRange;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class AppUtils {

    public static Method reflectMethod;

    /**
     * Example: 3725 gives hours 1 and remainder 125, then minutes 2 and remainder 5, so the result
     * is "01:02:05"; 125 gives "00:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    public static String formatDuration(int seconds) {
        int remainder = seconds % 3600;
        int hours = 0;
        int minutes;
        if (seconds >= 3600) {
            hours = seconds / 3600;
            // An exact hour such as 7200 skips the minute split and yields "02:00:00".
            if (remainder != 0) {
                if (remainder >= 60) {
                    minutes = remainder / 60;
                    remainder %= 60;
                    if (remainder == 0) {
                        remainder = 0;
                    }
                } else {
                    // Under a minute past the hour, remainder already holds the seconds, so 3605
                    // gives "01:00:05".
                    minutes = 0;
                }
            } else {
                remainder = 0;
                minutes = 0;
            }
        } else {
            minutes = seconds / 60;
            remainder = seconds % 60;
            if (remainder == 0) {
                remainder = 0;
            }
        }
        // Each part is zero-padded to two digits: hh:mm:ss
        return new StringBuilder()
                .append(hours < 10 ? (Object) TransitionInterpolator.concat("0", hours)
                : (Object) Integer.valueOf(hours)).append(":")
                .append(minutes < 10 ? (Object) TransitionInterpolator.concat("0", minutes)
                : (Object) Integer.valueOf(minutes)).append(":")
                .append(remainder < 10 ? (Object) TransitionInterpolator.concat("0", remainder)
                : (Object) Integer.valueOf(remainder)).toString();
    }

    public static String getPathFromUri(Activity activity, Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            // A URI without a scheme is treated like a file URI, and its path is used as-is.
            path = uri.getPath();
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            // Only the first row's "_data" column is read. The cursor is closed whether or not a
            // row or the column was found.
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path)) {
            // Fall back to a file named after the last URI segment in the pictures directories
            String uriString = uri.toString();
            // The kept fragment includes the leading slash, so for ".../img.jpg" the child name is
            // "/img.jpg".
            String fileName = uriString.substring(uriString.lastIndexOf("/"));
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
            // This second location is returned without checking that the file exists there.
            return new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName).getAbsolutePath();
        }
        return path;
    }

    public static OptionalDpValue parseOptionalDpValue(InputSource reader,
            LottieComposition composition, boolean isDp) throws ReadException {
        // Values are scaled by the device dp factor only when isDp is set, otherwise by 1.
        return new OptionalDpValue(ValueListParser.parse(reader,
                composition, isDp ? Utils.dpScale() : 1.0F,
                OptionalDpParser.INSTANCE, false));
    }

    public static PlainValue parsePlainValue(InputSource reader,
            LottieComposition composition) throws ReadException {
        return new PlainValue(ValueListParser.parse(reader,
                composition, 1.0F, IntegerParser.INSTANCE, false));
    }

    /**
     * Runs block at once on the calling thread, with the coroutine itself as the continuation. If
     * the block suspends, or tryMakeCompleting does not succeed, the suspended marker is returned.
     * Otherwise the job's final state is read: a failed state is rethrown, with its stack trace
     * recovered when a call frame is present, and a boxed state is unwrapped.
     */
    public static final Object startUndispatched(CoroutineJob coroutine, CoroutineJob receiver,
            Function2 block) {
        try {
            Intrinsics.checkNotNullExpressionValue(block, "block");
            // The parent job is attached before the block runs, so cancellation from the parent
            // can reach it.
            coroutine.initParentJob(coroutine.context.get(JobKey.KEY));
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                // A throw from the block becomes a failed completion instead of escaping directly.
                // It is thrown again below once the job settles.
                result = new FailedResult(e, false);
            }
            Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != state && coroutine.tryMakeCompleting(4, result)) {
                state = coroutine.getState();
                if (state instanceof FailedResult) {
                    Throwable cause = ((FailedResult) state).cause;
                    Intrinsics.checkNotNullExpressionValue(cause, "exception");
                    CoroutineStackFrame callFrame = coroutine.callFrame;
                    throw callFrame != null
                            ? StackTraceRecovery.recover(cause, callFrame)
                            : cause;
                }
                Marker completingMarker = JobMarkers.COMPLETING;
                StateBox stateBox = (StateBox) (!(state instanceof StateBox)
                        ? null : state);
                if (stateBox != null) {
                    JobState boxedState = stateBox.state;
                    if (boxedState != null) {
                        state = boxedState;
                    }
                }
            }
            return state;
        } catch (Throwable thrown) {
            // Anything thrown, including checked throwables, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the range's bounds and direction but replaces the step's size. For 1..10 with step 1,
     * withStep(3) yields step 3; for a range with step -1, withStep(2) yields step -2. A step of
     * zero or less is rejected.
     */
    public static final SteppedRange withStep(BoundedRange range,
            int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        int positive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (positive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = range.first;
        int last = range.last;
        int newStep = range.step <= 0 ? -step : step;
        return new SteppedRange(first, last, newStep);
    }

    /**
     * Builds a half-open range: until(0, 5) yields 0..4.
     */
    public static final BoundedRange until(int start, int end) {
        // When end is Integer.MIN_VALUE, end - 1 would overflow to Integer.MAX_VALUE, so the empty
        // range is returned instead.
        if (end <= Integer.MIN_VALUE) {
            BoundedRange empty = BoundedRange.EMPTY;
            return BoundedRange.EMPTY;
        }
        return new BoundedRange(start, end - 1);
    }

    public static String getInterestDirectory() {
        String directory = "";
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            // Concatenating with "" turns the File into its path string.
            directory = directory + MainApplication.instance
                    .getExternalFilesDir("");
        } else {
            directory = directory + MainApplication.instance
                    .getFilesDir();
        }
        // The returned path always ends with a separator, e.g. ".../files/interest/". Callers can
        // therefore append a file name directly.
        directory += File.separator + "interest" + File.separator;
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return directory;
    }

    /**
     * The checks run in order: transform wins when given, then null or a CharSequence is appended
     * directly, then a Character is appended as a char. Anything else goes through String.valueOf.
     * StringBuilder appends a null CharSequence as "null".
     */
    public static final void appendElement(StringBuilder builder, Object element, Function1 transform)
            throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
        } else if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
        } else {
            ((Appendable) builder).append((CharSequence) String.valueOf(element));
        }
    }

    public static DpValue parseDpValue(InputSource reader,
            LottieComposition composition) throws ReadException {
        return new DpValue(ValueListParser.parse(reader,
                composition, Utils.dpScale(),
                DpParser.INSTANCE, true));
    }

    /**
     * Clamps value into [minimum, maximum], both ends inclusive. For example, coerceIn(15, 0, 10)
     * returns 10, and coerceIn(-3, 0, 10) returns 0. Equal bounds are allowed.
     */
    public static final int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // A read-only mount also counts as available.
        return externalStorageState != null && externalStorageState.length() > 0
                && (externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro"))
                && Environment.getExternalStorageDirectory() != null;
    }

    // Lets a checked Throwable pass through a method without a throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as-is. The
        // RuntimeException return type lets callers write "throw rethrow(e)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}

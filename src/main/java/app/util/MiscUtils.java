/*
 * Collects unrelated static helpers: parsing a key=value string, radix and case-insensitive char
 * checks, closing a resource while keeping the first failure, and list compaction. It also locates
 * an okio segment for a byte position, rethrows fatal errors, builds a cipher IV from a seed,
 * picks a device-specific ROM helper, reads system properties and produces SHA-1 hex. The static
 * methods read and write no fields of the class. The singleton, initialize and getVersion exist
 * for VersionedComponent.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import com.belrerix.com.R;

import java.io.Closeable;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;

import component.VersionedComponent;

import helper.Helper;

import kotlin.ExceptionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import okio.SegmentedByteString;

import rom.RomHelper;

import romhelper.HuaweiRomHelper;
import romhelper.LenovoRomHelper;
import romhelper.MeizuRomHelper;
import romhelper.NubiaRomHelper;
import romhelper.OppoRomHelper;
import romhelper.SamsungRomHelper;

import strings.StringUtils;

import vivo.VivoRomHelper;

import xiaomi.XiaomiRomHelper;

public class MiscUtils implements VersionedComponent {
    public static final MiscUtils INSTANCE = new MiscUtils();
    public static final int FORMAT_VERSION = 1;

    public static final int[] attrIds = {R.attr.marqueeViewStyle, R.attr.mvDirection, R.attr.mvDuration, R.attr.mvFadeInDuration, R.attr.mvFadeOutDuration, R.attr.mvFreezesAt, R.attr.mvGap, R.attr.mvReverse, R.attr.mvSameDirection, R.attr.mvSingleLine, R.attr.mvText, R.attr.mvTextColor, R.attr.mvTextSize, R.attr.mvTouchPause, R.attr.mvTypeface, R.attr.mvUnFreezesAt, R.attr.mvVisibleItems};

    public static Helper sHelper;

    // Returns the part after "=" with all double quotes removed, or null when there is none.
    public static String parseValue(String str) {
        String value;
        // For example "key=\"v\"" gives v, and "a=b=c" gives b because only the second piece is
        // kept. "key=" gives null because split drops the trailing empty piece.
        String[] parts = str.split("=");
        if (parts.length <= 1) {
            return null;
        }
        value = parts[1];
        if (value.contains("\"")) {
            value = value.replaceAll("\"", "");
        }
        return value;
    }

    public static final void checkRadix(int radix) {
        IntProgression range = new IntRange(2, 36);
        // Accepts 2 through 36 inclusive; 1 or 37 throws, with that range printed in the message.
        if (!(2 <= radix && radix <= range.getLast())) {
            throw new IllegalArgumentException(androidx.activity.StringBuilders.of("radix ", radix,
                    " was not in valid range ").append(new IntRange(2, 36)).toString());
        }
    }

    // Closes the resource; a failure while closing is attached to the given cause when there is one.
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, a close failure propagates to the caller. With one, the
                // failure is added as suppressed so the original cause stays primary.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow so checked exceptions from close need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean charsEqual(char c, char c1, boolean z) {
        if (c == c1) {
            return true;
        }
        // When z is false only exact equality counts. Otherwise the chars are compared
        // upper-cased, then the upper-cased chars are lower-cased and compared again.
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c1);
        if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
            return true;
        }
        return false;
    }

    public static final List compactList(ArrayList list) {
        int size = list.size();
        // An empty list becomes the shared EmptyList, one element becomes an immutable singleton
        // list, and larger lists are returned as the same object.
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : EmptyList.INSTANCE;
    }

    // Binary search over the segment directory for the segment holding the given position.
    public static final int segmentIndex(SegmentedByteString byteString, int pos) {
        int[] directory = byteString.getDirectory$okio();
        // Searching for pos + 1 finds the first directory entry greater than pos. For example,
        // with entries 3, 7, 10, pos 5 gives key 6: the search ends with low 1 and returns segment
        // 1. Pos 2 gives key 3, which is found at index 0.
        int key = pos + 1;
        int segmentCount = byteString.getSegments$okio().length;
        int low = 0;
        int high = segmentCount - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // When no entry matches, low is the insertion point. -low - 1 is negative for any low of 0
        // or more, so ~index gives low back.
        int index = -low - 1;
        return index < 0 ? ~index : index;
    }

    public static void throwIfFatal(Throwable e) {
        // Only these three error families are rethrown; any other throwable returns normally so
        // the caller can handle it.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    public static byte[] generateIv(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // A null or empty seed is replaced by the text of a random double.
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }
        int length = blockSize * 2;
        byte[] buffer = new byte[length];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        // Each byte is the seed's code point at index mod seed length, masked to 7 bits. Bytes in
        // the second block are then ANDed with the byte one block earlier. With block size 16 and
        // seed "ab", every byte is 97 or 98, and the second half repeats the first.
        for (int index = 0; index < length; index++) {
            byte b = buffer[index] = (byte) (seed.codePointAt(index % seed.length()) & 0x7f);
            if (index >= blockSize) {
                buffer[index] = (byte) (buffer[index - blockSize] & b);
            }
        }
        // The second block of buffer is copied over the random bytes, so the returned IV is the
        // seed-derived block, blockSize bytes long.
        System.arraycopy(buffer, blockSize, iv, 0, blockSize);
        return iv;
    }

    // Picks the helper matching the device brand or ROM, or null when none fits.
    public static RomHelper createRomHelper() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        // Brand strings are checked case-insensitively in a fixed order, and the first matching
        // group decides the helper.
        if (!brand.equalsIgnoreCase("huawei") && !brand.equalsIgnoreCase("honor") && !brand.equalsIgnoreCase("\u534e\u4e3a")) {
            if (!brand.equalsIgnoreCase("xiaomi") && !brand.equalsIgnoreCase("redmi") && !brand.equalsIgnoreCase("meitu")
                    && !brand.equalsIgnoreCase("\u5c0f\u7c73") && !brand.equalsIgnoreCase("blackshark")) {
                if (brand.equalsIgnoreCase("vivo")) {
                    return new VivoRomHelper();
                }
                if (!brand.equalsIgnoreCase("oppo") && !brand.equalsIgnoreCase("oneplus") && !brand.equalsIgnoreCase("realme")) {
                    if (!brand.equalsIgnoreCase("lenovo") && !brand.equalsIgnoreCase("zuk")) {
                        if (brand.equalsIgnoreCase("nubia")) {
                            return new NubiaRomHelper();
                        }
                        if (brand.equalsIgnoreCase("samsung")) {
                            return new SamsungRomHelper();
                        }
                        // Brands matching no list fall back to two system properties. If either is
                        // non-empty, HuaweiRomHelper is chosen before the last brand check.
                        String emuiVersion = getSystemProperty("ro.build.version.emui");
                        String platformVersion = getSystemProperty("hw_sc.build.platform.version");
                        if (!TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(platformVersion)) {
                            return new HuaweiRomHelper();
                        }
                        if (!brand.equalsIgnoreCase("meizu") && !brand.equalsIgnoreCase("mblu")) {
                            return null;
                        }
                        return new MeizuRomHelper();
                    }
                    return new LenovoRomHelper();
                }
                return new OppoRomHelper();
            }
            return new XiaomiRomHelper();
        }
        return new HuaweiRomHelper();
    }

    public static String getSystemProperty(String key) {
        String value = "";
        try {
            // Reads the value through reflection on android.os.SystemProperties.get.
            value = (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class)
                    .invoke(null, key);
        } catch (Throwable e) {
        }
        // Any reflection or lookup failure is swallowed, and the initial empty string is returned.
        return value;
    }

    public static String sha1Hex(String s) {
        try {
            if (StringUtils.isEmpty(s)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            // Hashes the UTF-8 bytes and formats each digest byte as two lowercase hex digits,
            // giving 40 characters. Input that StringUtils.isEmpty rejects, or any exception,
            // yields null.
            instance.update(s.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static final boolean isWhitespaceChar(char c) {
        // isSpaceChar also accepts no-break spaces, which isWhitespace rejects, so passing either
        // test counts.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final List singletonListOf(Object o) {
        return Collections.singletonList(o);
    }

    public void initialize() {
    }

    public int getVersion() {
        return FORMAT_VERSION;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

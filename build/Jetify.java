/*
 * Unpacks every jar named after the output folder into that folder, skipping directories and
 * META-INF entries, and rewrites class files whose bytes mention android/support/ so their type
 * names follow NAMES. contains() makes a cheap byte scan first. Only matching classes go through
 * ASM, with ClassReader feeding a ClassRemapper backed by REMAPPER into a ClassWriter; everything
 * else is copied byte for byte. Jars are handled in argument order, so an entry name repeated in a
 * later jar overwrites the earlier file.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (what Gradle's Jetifier does): unpacks library class jars into a folder and rewrites
 * the old android.support names that some libraries (SmartRefreshLayout) still use to their
 * AndroidX names. Usage: java -cp asm:asm-commons:asm-tree Jetify.java outDir jar...
 */
public class Jetify {
    /**
     * Insertion order is kept and REMAPPER returns on the first match, so an overlapping entry
     * must come before a broader one.
     */
    static final Map<String, String> NAMES = new LinkedHashMap<>();
    static {
        // Prefix entries end with "/"; the others name one class (and its nested classes).
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator");
        NAMES.put("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper");
        NAMES.put("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild");
        NAMES.put("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper");
        NAMES.put("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent");
        NAMES.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        NAMES.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    /**
     * ClassRemapper calls map for each internal class name, including those inside descriptors and
     * signatures; names that match no entry come back as they are.
     */
    static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            for (Map.Entry<String, String> e : NAMES.entrySet()) {
                String key = e.getKey();
                // A prefix key swaps the leading part, so android/support/annotation/NonNull
                // becomes androidx/annotation/NonNull. A class key matches itself or its nested
                // classes, so android/support/v4/view/ViewCompat$Impl becomes
                // androidx/core/view/ViewCompat$Impl. android/support/v4/view/ViewCompatX matches
                // no entry.
                if (key.endsWith("/") ? name.startsWith(key) : name.equals(key) || name.startsWith(key + "$")) {
                    return e.getValue() + name.substring(key.length());
                }
            }
            return name;
        }
    };

    public static void main(String[] args) throws IOException {
        File out = new File(args[0]);
        // Class names sit in the constant pool as modified UTF-8, identical to ASCII for these
        // characters, so any class naming an android/support/ type holds this sequence.
        byte[] marker = "android/support/".getBytes(StandardCharsets.US_ASCII);
        for (int i = 1; i < args.length; i++) {
            try (ZipFile jar = new ZipFile(args[i])) {
                Enumeration<? extends ZipEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                        continue;
                    }
                    byte[] bytes;
                    try (InputStream in = jar.getInputStream(entry)) {
                        bytes = in.readAllBytes();
                    }
                    if (entry.getName().endsWith(".class") && contains(bytes, marker)) {
                        ClassReader reader = new ClassReader(bytes);
                        // With flags 0 on both reader and writer, frames and max stack values are
                        // passed through the remapper rather than recomputed, so no other classes
                        // need loading.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, REMAPPER), 0);
                        bytes = writer.toByteArray();
                    }
                    File file = new File(out, entry.getName());
                    file.getParentFile().mkdirs();
                    try (FileOutputStream o = new FileOutputStream(file)) {
                        o.write(bytes);
                    }
                }
            }
        }
    }

    static boolean contains(byte[] data, byte[] part) {
        // Tries every start offset where part still fits; data shorter than part, such as 10 bytes
        // against the 16-byte marker, gives false.
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}

// Run by build/android-res.sh: java build/Jetify.java <dir>...
// Some served AARs (SmartRefreshLayout 2.0.x from io.github.scwang90; the older version's rxlifecycle2 components,
// Album and Durban) were compiled against the old Android
// support library and rely on the Android Gradle plugin's Jetifier to be re-pointed at androidx. This does the
// same for the class names they use: it rewrites the constant pool of every .class file under the given dirs.
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Rewrites compiled classes in place so that old support-library names point at their androidx or
 * Material replacements. main walks the directories, rewrite parses each constant pool, and map
 * does the text substitution.
 */
public class Jetify {
    /**
     * Pairs of old and new name prefixes, applied in this order as plain substring replacements.
     * Specific entries must come before the catch-all "android/support/v7/widget/". For example,
     * "Landroid/support/v7/widget/RecyclerView;" becomes
     * "Landroidx/recyclerview/widget/RecyclerView;", and after that no later entry can match
     * because the string no longer contains "android/support/". If the catch-all came first,
     * RecyclerView would land in androidx/appcompat/widget.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/BottomSheetDialog", "com/google/android/material/bottomsheet/BottomSheetDialog"},
        {"android/support/design/widget/Snackbar", "com/google/android/material/snackbar/Snackbar"},
        {"android/support/design/R", "com/google/android/material/R"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"},
        {"android/support/v4/content/PermissionChecker", "androidx/core/content/PermissionChecker"},
        {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
        {"android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPropertyAnimatorCompat", "androidx/core/view/ViewPropertyAnimatorCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/view/SupportMenuInflater", "androidx/appcompat/view/SupportMenuInflater"},
        {"android/support/v7/widget/CardView", "androidx/cardview/widget/CardView"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
    };

    public static void main(String[] args) throws IOException {
        int changed = 0;
        for (String dir : args) {
            List<Path> files = new ArrayList<>();
            // The paths are collected first, so the walk stream is closed before any file is
            // rewritten.
            try (var s = Files.walk(Paths.get(dir))) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
            for (Path p : files) {
                byte[] in = Files.readAllBytes(p), out = rewrite(in);
                // A null result means no constant changed, so that file is neither written nor
                // counted.
                if (out != null) { Files.write(p, out); changed++; }
            }
        }
        System.out.println("jetify: " + changed + " classes re-pointed to androidx");
    }

    /** The class file with its UTF8 constants mapped, or null when none changed. */
    static byte[] rewrite(byte[] b) throws IOException {
        // Only the constant pool is decoded. Everything after it refers to constants by index, not
        // by byte offset, so it can be appended unchanged even when longer names make the pool
        // longer.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());             // magic
        out.writeInt(in.readInt());             // minor, major
        // The stored count is one more than the number of slots: valid indices run from 1 to count
        // - 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // UTF8 constants hold every class name, descriptor and string literal. readUTF
                    // and writeUTF use the same two-byte length and modified UTF-8 as the
                    // class-file format.
                    String s = in.readUTF(), t = map(s);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                }
                // With count 10 and a long at index 3, the loop reads slots 1, 2 and 3, then
                // continues at 5.
                case 5: case 6: copy(in, out, 8); i++; break;               // long, double take two slots
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                case 15: copy(in, out, 3); break;
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                // An unknown tag leaves the entry's size unknown, so parsing stops here. The
                // exception ends main, and files written before it stay rewritten.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Only UTF8 entries set changed, so a class whose names lack both support forms yields
        // null.
        if (!changed) return null;
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static String map(String s) {
        // Strings are returned untouched unless they contain the slashed internal form or the
        // dotted source form.
        if (!s.contains("android/support/") && !s.contains("android.support.")) return s;
        for (String[] m : MAP) {
            // Each pair is applied in both forms, so "android.support.v7.app." becomes
            // "androidx.appcompat.app." as well.
            s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return s;
    }

    /**
     * readFully throws EOFException if the file ends before n bytes.
     */
    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] buf = new byte[n];
        in.readFully(buf);
        out.write(buf);
    }
}

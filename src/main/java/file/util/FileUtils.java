package file.util;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import ye.StringsKt;

/**
 * A helper class to fetch additional information from {@link File}s.
 */
public abstract class FileUtils extends FileNode {

    /**
     * Returns the file extension (without dot) or "" if the name does not have one.
     */
    public static final String getFileExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // The name comes from File.getName, so dots in parent directory names never count.
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringsKt.h0(name, '.', "");
    }
}

package app.guard;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

/**
 * File helpers. The copy and write helpers print a failure's stack trace and then throw it.
 */
public class FileUtils {

    /**
     * 30 MiB, i.e. 31,457,280 bytes; used by exceedsLimit when the limit passed is 0.
     */
    public static final long MAX_SIZE = 30 * 1024 * 1024;

    /**
     * On any failure the target may be left partly written or empty and the IOException is thrown;
     * both channels are closed either way.
     */
    public static void copyFile(File fromFile, File toFile) throws IOException {
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = new FileInputStream(fromFile).getChannel();
            toChannel = new FileOutputStream(toFile).getChannel();
            toChannel.transferFrom(fromChannel, 0, fromChannel.size());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            IoUtils.closeQuietly(fromChannel, toChannel);
        }
    }

    /**
     * Closes the caller's input stream as well as the output, so the stream cannot be reused
     * afterwards.
     */
    public static void writeToFile(InputStream is, File file) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[5 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            IoUtils.closeQuietly(is, fos);
        }
    }

    /**
     * Reads the whole asset in one go, sized by available(), and decodes it with the platform
     * default charset. An IOException surfaces as a NullPointerException.
     */
    public static String readAsset(Context context, String name) {
        InputStream is = null;
        try {
            is = context.getAssets().open(name);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer);
        } catch (IOException e) {
            throw new NullPointerException();
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

    public static void deletePath(String path) {
        // Empty path means nothing to delete.
        if (CollectionUtils.isEmpty(path)) {
            return;
        }
        deleteRecursively(new File(path));
    }

    /**
     * Children are deleted before their directory because a directory can only be deleted once it
     * is empty.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else {
            File[] entries = file.listFiles();
            if (CollectionUtils.isNotEmpty(entries)) {
                for (File entry : entries) {
                    deleteRecursively(entry);
                }
            }
        }
        file.delete();
    }

    /**
     * Returns null when either part is empty, so callers must null-check the result.
     */
    public static File newFile(String parent, String child) {
        if (CollectionUtils.isEmpty(parent) || CollectionUtils.isEmpty(child)) {
            return null;
        }
        return new File(parent, child);
    }

    public static File newFile(File parent, String child) {
        if (parent == null || CollectionUtils.isEmpty(child)) {
            return null;
        }
        return newFile(parent.getAbsolutePath(), child);
    }

    public static void ensureDirectory(File parent) {
        if (!parent.exists()) {
            parent.mkdirs();
        }
    }

    /**
     * A limit of 0 selects MAX_SIZE. A negative limit makes every file exceed it, since length is
     * never negative.
     */
    public static boolean exceedsLimit(File file, long limit) {
        if (limit == 0)
            return file.length() > MAX_SIZE;
        else
            return file.length() > limit;
    }

}

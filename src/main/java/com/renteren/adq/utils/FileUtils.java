/*
 * File helpers that create a file with its parent directories, pick a cache directory, delete a
 * path recursively, and copy one file through an 8 KB buffer. The copy closes its streams and
 * removes a partial target on failure.
 */
package com.renteren.adq.utils;

import android.os.Environment;

import com.renteren.adq.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件与目录的创建、复制和删除。
 */
public class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 返回该路径的文件；上级目录和文件本身不存在时先创建。
     */
    public static File getFile(String filePath) {
        File file = new File(filePath);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is not checked. A failure shows up as an IOException from
                // createNewFile, which is only printed.
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even if creation failed, so callers cannot rely on it existing.
        return file;
    }

    /**
     * 应用的缓存目录：外部存储可用时用外部 cache 目录，否则用内部 cache 目录。
     */
    public static String getCachePath() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Needs App.getContext() to be available. The external cache dir can still be null
            // while storage is mounted, hence the fallback below.
            dir = App.getContext().getExternalCacheDir();
        }
        if (dir == null) {
            dir = App.getContext().getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 删除文件，或递归删除整个目录；路径不存在时什么也不做。
     */
    public static void deleteFile(String filePath) {
        if (filePath == null) {
            return;
        }
        deleteFile(new File(filePath));
    }

    private static void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        // Contents are removed depth-first because File.delete leaves a non-empty directory in
        // place.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    /**
     * 把 fromFile 复制到 toFile，先建好目录 toDir。复制成功返回 true；源文件不存在或读写出错返回 false，并删掉写了一半的目标文件。
     */
    public static boolean CopySdcardFile(String fromFile, String toDir, String toFile) {
        File from = new File(fromFile);
        if (!from.isFile()) {
            return false;
        }
        File dir = new File(toDir);
        // Fails only when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            // toFile is opened as given and is not joined with toDir. An existing file at that
            // path is overwritten.
            out = new FileOutputStream(toFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            IOUtils.close(out);
            // Closing the output first releases the file before it is deleted. Setting out to null
            // keeps finally from closing it a second time.
            out = null;
            // A half-written target would look like a finished copy to callers that check exists().
            new File(toFile).delete();
            return false;
        } finally {
            IOUtils.close(in);
            IOUtils.close(out);
        }
    }
}

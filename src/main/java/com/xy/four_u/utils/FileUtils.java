package com.xy.four_u.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Where the app keeps its files: the downloaded APK and its version, the crash log, and the
 * images of a review.
 */
public class FileUtils {
    private static FileUtils instance;

    private FileUtils() {
    }

    public static FileUtils getInstance() {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils();
                }
            }
        }
        return instance;
    }

    /**
     * MIME type from the file name, e.g. image/jpeg.
     */
    public static String getFileType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        // Names with no known extension fall back to the generic binary type, so this never
        // returns null.
        return type == null ? "application/octet-stream" : type;
    }

    public File getApkFile(Context context) {
        // A fixed name, so each download overwrites the previous APK.
        return new File(context.getFilesDir(), "mese.apk");
    }

    /**
     * Version of the APK already downloaded, "" when there is none.
     */
    public String readApkVersion(Context context) {
        File file = new File(context.getFilesDir(), "apk_version");
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // A single read sized to the file; an empty file or a zero-length read gives "".
            byte[] data = new byte[(int) file.length()];
            int length = in.read(data);
            return length <= 0 ? "" : new String(data, 0, length, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public void writeApkVersion(Context context, String version) {
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), "apk_version"))) {
            // Overwrites the file; version must not be null, since getBytes would throw and only
            // IOException is caught.
            out.write(version.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged.
            e.printStackTrace();
        }
    }

    public File getExceptionFile(Context context) {
        return new File(context.getFilesDir(), "exception.log");
    }

    /**
     * The camera writes the review photo here.
     */
    public File getCommentImage(Context context) {
        // A fixed name, so each new photo replaces the last one.
        return new File(getCommentDir(context), "camera.jpg");
    }

    /**
     * A content:// uri for a file of ours, to hand to another app.
     */
    public Uri getUri(Context context, String path) {
        // The authority must be the package name plus ".fileprovider", and the path must lie in a
        // directory that provider exposes, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    /**
     * Copies an image into the review storage under a new name; null when it can't be read.
     */
    public File saveCommentImage(Context context, String srcPath) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return null;
        }
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        File dest = new File(getCommentDir(context),
                System.currentTimeMillis() + (dot < 0 ? ".jpg" : name.substring(dot)));
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // The half-written copy is deleted so no broken image stays in the folder.
            dest.delete();
            return null;
        }
        return dest;
    }

    private File getCommentDir(Context context) {
        File dir = new File(context.getFilesDir(), "comment");
        // The result is ignored; mkdirs returns false when the folder already exists.
        dir.mkdirs();
        return dir;
    }
}

/*
 * Writes files into the app's cache storage. createFile copies a stream into the internal cache,
 * createTempTextFile writes a string into the external cache, and getCachedFile only builds the
 * internal-cache path without touching disk. Both writers replace any existing file of the same
 * name.
 */
package biz.selmedex.sfa.core.utils.Files;

import android.content.Context;

import biz.selmedex.sfa.core.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class FileManager {
    public static File createFile(Context context, InputStream inputStream, String name) {
        File f = new File(context.getCacheDir(), name);
        try (FileOutputStream outputStream = new FileOutputStream(f)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks, writing only the n bytes read each time.
            while ((n = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, n);
            }
            outputStream.flush();
            inputStream.close();
        } catch (IOException e) {
            // The error is only printed, and the File is still returned, so it may be empty or
            // partial.
            e.printStackTrace();
        }
        return f;
    }

    public static File createTempTextFile(Context context, String name, String text) {
        File extDir = context.getExternalCacheDir();
        File f = new File(extDir, name);
        // FileWriter opened without append mode truncates the file, so append here writes the text
        // into an empty file.
        try (FileWriter fileWriter = new FileWriter(f)) {
            fileWriter.append(text);
        } catch (IOException e) {
            LogUtils.INSTANCE.logError("FileManager", e);
        }
        return f;
    }

    public static File getCachedFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}

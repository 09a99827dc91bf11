/*
 * Wraps an Android Context to read raw resources as text and to write files under the app cache
 * directory, reporting results as Try values or null. Instances come from the constructor or from
 * the lazily created shared instance, and the static helpers read a whole file into bytes or copy
 * a stream into a file. Byte writes share one path: writeBase64ToCache decodes its text and hands
 * the bytes to writeBytesToCache, which creates cacheDir/folder and then writes the file inside
 * it.
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileStorage {

    public final Context context;

    /**
     * Shared instance for getInstance; volatile so the double-checked creation publishes a fully
     * built object to other threads.
     */
    private static volatile FileStorage instance = null;

    @Deprecated
    public static FileStorage getInstance(final Context context) {
        // Only the first call's context is used, reduced to its application context; later calls
        // get that same instance whatever context they pass.
        if (instance == null) {
            synchronized (FileStorage.class) {
                if (instance == null) {
                    instance = new FileStorage(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public FileStorage(final Context context) {
        this.context = context;
    }

    public final String readRawResource(final int resourceId) {
        try {
            InputStream manuFile = context.getResources().openRawResource(resourceId);
            BufferedReader buff = new BufferedReader(new InputStreamReader(manuFile));
            StringBuilder strbuff = new StringBuilder();
            String tmp;
            // readLine drops line terminators, so lines are joined with no separator: two lines
            // "a" and "b" give "ab".
            while ((tmp = buff.readLine()) != null) {
                strbuff.append(tmp);
            }
            buff.close();
            manuFile.close();
            return strbuff.toString();
        } catch (final IOException ex) {
            ErrorReporter.reportError();
            // A read failure is reported and becomes null, not an empty string.
            return null;
        }
    }

    public final void clearCache() {
        final File tempDir = new File(context.getCacheDir(), "temp");
        // Creating cache/temp first gives listFiles a directory to read; only its direct entries
        // are deleted.
        tempDir.mkdirs();

        File[] files = tempDir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        // The buffer is sized from available() and filled by a single read call.
        byte[] temp = new byte[fis.available()];
        fis.read(temp);
        fis.close();

        return temp;
    }

    private Try<File> writeBytesToCache(String folder, String fileName, byte[] temp) {
        try {
            File cacheDir = context.getCacheDir();
            File filesDir = new File(cacheDir, folder);
            filesDir.mkdirs();
            File file = new File(filesDir, fileName);
            // Opening the stream truncates any existing file of that name, so a repeated write
            // replaces the earlier content.
            FileOutputStream fileStream = new FileOutputStream(file);
            try {
                fileStream.write(temp);
            } finally {
                // Closed in finally so the descriptor is released even when write throws; that
                // exception then becomes a Failure below.
                fileStream.close();
            }

            return new Try.Success<>(file);
        } catch (Exception ex) {
            return new Try.Failure<>(ex);
        }
    }

    public final Try<File> writeBase64ToCache(String folder, String fileName, String base64Bytes) {
        try {
            // Malformed Base64 makes decode throw, which is returned as a Failure and never
            // reaches writeBytesToCache.
            byte[] temp = Base64.decode(base64Bytes, Base64.DEFAULT);

            return writeBytesToCache(folder, fileName, temp);
        } catch (Exception ex) {
            return new Try.Failure<>(ex);
        }
    }

    public static Try<File> writeStreamToFile(InputStream inputStream, File file) {
        try {
            FileOutputStream fileStream = new FileOutputStream(file);
            try {
                byte buf[] = new byte[1024];
                int len;

                // Copies in 1024-byte chunks until read returns -1 at end of stream; the input
                // stream is left open for the caller.
                while ((len = inputStream.read(buf)) > 0) {
                    fileStream.write(buf, 0, len);
                }
            } finally {
                fileStream.close();
            }

            return new Try.Success<>(file);
        } catch (Exception ex) {
            return new Try.Failure<>(ex);
        }
    }
}

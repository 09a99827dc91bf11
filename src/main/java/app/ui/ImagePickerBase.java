/*
 * ImagePickerBase holds the state that pickers share: the ActivityHost, the callbacks (onSuccess
 * gets path, name, size and MIME type, onError gets a message, and onCancel is set through
 * setOnNavigate), and the files they write. Images go into a folder named after the last segment
 * of the package name, inside "Pictures" under the app's internal files directory. createImageFile
 * makes a fresh empty file there and clearPictureDirectory deletes that folder. A subclass
 * implements launchPicker and onActivityResult, and may keep a tempFile whose FileProvider URI
 * comes from getTempFileUri.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

import app.ui.ActivityBridge.ActivityHost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FileTreeWalk;
import kotlin.text.StringsKt;
import android.text.TextUtils;
import kotlin.jvm.functions.Function4;
import androidx.core.content.FileProvider;

public abstract class ImagePickerBase {
    public final ActivityHost activityHost;

    /**
     * Set in the constructor to the package name plus ".provider", the same string that
     * getTempFileUri builds on its own.
     */
    private String authority;

    private String fileName;

    /**
     * Called with (path, name, size, mimeType); null means no one is listening.
     */
    public Function4<? super String, ? super String, ? super String, ? super String, Unit> onSuccess;

    /**
     * Null until a subclass calls setTempFile.
     */
    private File tempFile;

    private String tempName;

    private String tempSuffix;

    /**
     * The files directory plus "/Pictures/"; the constructor always sets it, and the folder itself
     * is not created there.
     */
    public File pictureDirectory;

    /**
     * The same callback is reached through getOnCancelCallback and through
     * getOnNavigate/setOnNavigate.
     */
    private Function1<? super String, Unit> onCancel;

    public Function1<String, Unit> onError;

    public ImagePickerBase(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "");
        this.activityHost = activityHost;
        this.fileName = "";
        // For example, a package "a.b.app" gives the authority "a.b.app.provider".
        this.authority = Intrinsics.stringPlus(activityHost.getContext().getPackageName(), ".provider");
        this.tempName = "";
        this.tempSuffix = "";
        this.pictureDirectory = PictureDirectory.getPictureDirectory(activityHost.getContext(), "Pictures");
    }

    protected final File getTempFile() {
        return this.tempFile;
    }

    protected final void setTempFile(File file) {
        this.tempFile = file;
    }

    protected final Function1<String, Unit> getOnCancelCallback() {
        return (Function1<String, Unit>) this.onCancel;
    }

    protected final Uri getTempFileUri() {
        File file = this.tempFile;
        if (file == null) {
            return null;
        }
        Context context = this.activityHost.getContext();
        Intrinsics.checkNotNullParameter(file, "");
        Intrinsics.checkNotNullParameter(context, "");
        // The authority has to match a FileProvider declared by the app, and the file has to lie
        // under one of its configured paths, or getUriForFile throws.
        String authority = Intrinsics.stringPlus(context.getPackageName(), Intrinsics.stringPlus(".", "provider"));
        Uri uriForFile = FileProvider.getUriForFile(context, authority, file);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "");
        return uriForFile;
    }

    private final String getPackageSuffix() {
        String packageName = this.activityHost.getContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "");
        // Splitting on "." keeps every piece, so "a.b.app" gives "app" and a package with no dot
        // gives its whole name.
        return CollectionsKt.last(StringsKt.split((CharSequence) packageName, new String[]{"."}, false, 0));
    }

    protected final File getAppPictureDir() {
        File pictureDirectory = this.pictureDirectory;
        // java.io.File drops the duplicate slash, so "<files>/Pictures/" plus "app" becomes
        // "<files>/Pictures/app".
        File file = new File((pictureDirectory == null ? null : pictureDirectory.getAbsolutePath()) + '/' + getPackageSuffix());
        // The folder is returned if it exists or can be created; otherwise a SecurityException is
        // thrown.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        throw new SecurityException();
    }

    protected final String getFileName() {
        // An empty fileName falls back to a timestamp in the form yyyyMMdd_HHmmss, which is
        // precise only to the second.
        return TextUtils.isEmpty((CharSequence) this.fileName)
                ? Formatting.format(new Date(), "yyyyMMdd_HHmmss") : this.fileName;
    }

    protected final File createImageFile(String name) {
        try {
            File file;
            Intrinsics.checkNotNullParameter(name, "");
            try {
                if (name.length() == 0) {
                    file = new File(getAppPictureDir() + "/" + getFileName());
                } else {
                    // Only the last path segment is used so the name cannot leave the picture directory.
                    file = new File(getAppPictureDir() + "/" + new File(name).getName());
                }
                // Any earlier file with the same name is deleted first, so createNewFile starts
                // from an empty file. A false result from createNewFile is turned into an
                // IOException.
                if (file.exists()) {
                    file.delete();
                }
                if (file.createNewFile()) {
                    return file;
                }
                throw new IOException("Cannot create new file.");
            } catch (IOException e) {
                // Any IOException, including the one thrown above, becomes an
                // ImagePickerException. A SecurityException from getAppPictureDir passes through
                // unchanged.
                throw new ImagePickerException("Cannot create image file.");
            }
        } catch (Throwable thrown) {
            // Needed because ImagePickerException is a checked Throwable and this method declares
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final void clearPictureDirectory() {
        File file = this.pictureDirectory;
        if (file == null) {
            return;
        }
        // Works on the same package-suffix folder that getAppPictureDir creates, but does not
        // create it.
        File file2 = new File(file.getAbsolutePath() + '/' + getPackageSuffix());
        if (file2.exists()) {
            Intrinsics.checkNotNullParameter(file2, "");
            Intrinsics.checkNotNullParameter(file2, "");
            // BOTTOM_UP visits the children before their directory, so each directory is already
            // empty when it is deleted; the folder itself is deleted last.
            FileWalkDirection fileWalkDirection = FileWalkDirection.BOTTOM_UP;
            Intrinsics.checkNotNullParameter(file2, "");
            Intrinsics.checkNotNullParameter(fileWalkDirection, "");
            // Deletes the tree bottom-up; whether every entry could be removed is not used.
            Iterator<File> iterator = new FileTreeWalk(file2, fileWalkDirection).iterator();
            boolean deleted = true;
            while (iterator.hasNext()) {
                File file3 = iterator.next();
                deleted = (file3.delete() || !file3.exists()) && deleted;
            }
        }
    }

    /**
     * Subclasses start their chooser or camera here and report problems through onError.
     */
    public abstract void launchPicker();

    /**
     * The owner of the activity has to forward its results here.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);

    /** PhotoCapture reports a taken picture here; it goes on to onSuccess like a gallery pick. */
    public interface FilePickedListener {
        void onFilePicked(String path, String name, String size, String mimeType);
    }

    /**
     * onSuccess is read when the listener is called, not when it is created, so a callback set
     * later still receives the result.
     */
    protected final FilePickedListener filePickedListener = (path, name, size, mimeType) -> {
        if (onSuccess != null) {
            onSuccess.invoke(path, name, size, mimeType);
        }
    };

    /**
     * Returns the same field as getOnCancelCallback.
     */
    public final Function1<? super String, Unit> getOnNavigate() {
        return onCancel;
    }

    public final void setOnNavigate(Function1<? super String, Unit> onNavigate) {
        this.onCancel = onNavigate;
    }

    protected final Function1<String, Unit> getOnError() {
        return onError;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the throwable unchanged while the compiler sees an unchecked type.
        throw (T) thrown;
    }
}

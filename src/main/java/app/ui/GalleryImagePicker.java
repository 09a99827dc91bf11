/*
 * GalleryImagePicker lets the user pick any local file through a GET_CONTENT chooser and copies it
 * into the app's picture directory. launchPicker starts the chooser through the ActivityHost with
 * request code 2. onActivityResult handles that code, in this order: a cancelled result goes to
 * the cancel callback, missing data or unmounted external storage goes to onError, and otherwise
 * the content's display name, size and MIME type are read. The bytes are then copied on a
 * background thread through createImageFile, and onSuccess or onError is called on the main
 * thread. All callbacks come from ImagePickerBase, and any of them may be null.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.ActivityBridge.ActivityHost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function4;
import android.util.Pair;
import kotlin.io.ByteStreamsKt;
import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class GalleryImagePicker extends ImagePickerBase {

    /**
     * The same host given to the superclass; it supplies the content resolver and the package
     * manager.
     */
    private final ActivityHost activityHost;

    // Reads the display name and the size of the picked content; both stay empty when unknown.
    private static Pair<String, String> queryNameAndSize(Uri uri, ContentResolver contentResolver) {
        // A null projection asks for all columns. Only the first row is read, so an empty cursor
        // leaves both values as "".
        Cursor query = contentResolver.query(uri, null, null, null, null, null);
        String name = "";
        String size = "";
        if (query != null) {
            Closeable closeable = query;
            try {
                if (query.moveToFirst()) {
                    // A null display name makes the Kotlin check throw a NullPointerException.
                    name = query.getString(query.getColumnIndex("_display_name"));
                    Intrinsics.checkNotNullExpressionValue(name, "");
                    int columnIndex = query.getColumnIndex("_size");
                    // The size is read as text (for example "20480") and stays "" when the column
                    // holds null.
                    if (!query.isNull(columnIndex)) {
                        size = query.getString(columnIndex);
                        Intrinsics.checkNotNullExpressionValue(size, "");
                    }
                }
            } catch (Throwable th) {
                // closeFinally closes the cursor and rethrows th with any close failure attached;
                // the normal path closes it further down with no cause.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(closeable, th);
                }
            }
            CloseableKt.closeFinally(closeable, null);
        }
        return new Pair<>(name, size);
    }

    /**
     * Writes the stream into a fresh file from createImageFile and returns that file's absolute
     * path. The input stream is left open for the caller to close.
     */
    final String copyToFile(InputStream inputStream, String name) throws IOException {
        File createImageFile = createImageFile(name);
        FileOutputStream fileOutputStream = new FileOutputStream(createImageFile);
        Closeable closeable = fileOutputStream;
        try {
            // The copy uses an 8192-byte buffer.
            ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(closeable, th);
            }
        }
        CloseableKt.closeFinally(closeable, null);
        String absolutePath = createImageFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "");
        return absolutePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Only request code 2, the one launchPicker sends, is handled; any other result is
            // left alone.
            if (requestCode != 2) {
                return;
            }
            // Any code other than RESULT_OK, including RESULT_CANCELED, goes to the callback set
            // through setOnNavigate.
            if (resultCode != Activity.RESULT_OK) {
                Function1<String, Unit> onCancelCallback = getOnCancelCallback();
                if (onCancelCallback != null) {
                    onCancelCallback.invoke("User canceled to run gallery app");
                }
                return;
            }
            if (intent == null || intent.getData() == null) {
                Function1<? super String, Unit> errorCallback = this.onError;
                if (errorCallback != null) {
                    errorCallback.invoke("Error getting image from gallery. Dismount for device external storage and try again.");
                }
                return;
            }
            final Uri data = intent.getData();
            Intrinsics.checkNotNull(data);
            Intrinsics.checkNotNullExpressionValue(data, "");
            ContentResolver contentResolver = this.activityHost.getApplicationContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "");
            // For example, a picked photo may yield ("IMG_1.jpg", "20480"). An empty name later
            // makes createImageFile fall back to a timestamp name.
            Pair<String, String> nameAndSize = queryNameAndSize(data, contentResolver);
            final String fileName = nameAndSize.first;
            final String fileSize = nameAndSize.second;
            String type = contentResolver.getType(data);
            // An unknown type is passed on as "".
            final String mimeType = type == null ? "" : type;
            // Opened on the calling thread, but read and closed in the background block below.
            final InputStream inputStream = contentResolver.openInputStream(data);
            // The stream is closed here because the background block, which would normally close
            // it, never runs on this path.
            if (!Intrinsics.areEqual((Object) Environment.getExternalStorageState(), (Object) "mounted")) {
                CloseableKt.closeFinally(inputStream, null);
                Function1<? super String, Unit> errorCallback = this.onError;
                if (errorCallback != null) {
                    errorCallback.invoke("Error getting image from gallery. Dismount for device external storage and try again.");
                }
                return;
            }
            // Copies the picked content in the background and reports the result on the main thread.
            AsyncKt.doAsync(this, null, (Function1<AnkoAsyncContext<GalleryImagePicker>, Unit>) asyncContext -> {
                // Both refs carry the background outcome over to the main-thread block; at most
                // one of them is set by the copy.
                Ref.ObjectRef<Exception> error = new Ref.ObjectRef<>();
                Ref.ObjectRef<String> path = new Ref.ObjectRef<>();
                try {
                    path.element = inputStream == null ? null : copyToFile(inputStream, fileName);
                } catch (Exception e) {
                    error.element = e;
                } finally {
                    // The stream is closed whatever the copy's outcome, and a failure to close it
                    // is ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // The callbacks run on the main thread, after the copy has finished.
                AsyncKt.uiThread(asyncContext, (Function1<GalleryImagePicker, Unit>) picker -> {
                    String copiedPath = path.element;
                    // Success and error are checked separately, each against its own ref.
                    if (copiedPath != null) {
                        Function4<? super String, ? super String, ? super String, ? super String, Unit> successCallback = this.onSuccess;
                        if (successCallback != null) {
                            successCallback.invoke(copiedPath, fileName, fileSize, mimeType);
                        }
                    }
                    Exception exception = error.element;
                    if (exception != null) {
                        Function1<? super String, Unit> errorCallback = this.onError;
                        if (errorCallback != null) {
                            String message = exception.getMessage();
                            // An exception with no message is reported as "".
                            errorCallback.invoke(message != null ? message : "");
                        }
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void launchPicker() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            // resolveActivity returns null when no installed app handles the intent; that case is
            // reported through the ImagePickerException catch below.
            if (intent.resolveActivity(this.activityHost.getContext().getPackageManager()) == null) {
                throw new ImagePickerException("You must have an gallery app to pick a photo. Please install one first.");
            }
            this.activityHost.startActivityForResult(intent, 2);
        } catch (ImagePickerException e) {
            Function1<? super String, Unit> errorCallback = this.onError;
            if (errorCallback != null) {
                errorCallback.invoke(e.getMessage());
            }
        } catch (Exception e2) {
            Function1<? super String, Unit> errorCallback = this.onError;
            if (errorCallback != null) {
                // stringPlus appends the exception's toString, giving for example "Error while
                // taking photo: java.lang.SecurityException: ...".
                errorCallback.invoke(Intrinsics.stringPlus("Error while taking photo: ", e2));
            }
        }
    }

    public GalleryImagePicker(ActivityHost activityHost) {
        // The superclass constructor already reads the host's context, so the host must have a
        // context at this point.
        super(activityHost);
        Intrinsics.checkNotNullParameter(activityHost, "");
        this.activityHost = activityHost;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause while the original throwable passes through.
        throw (T) thrown;
    }
}

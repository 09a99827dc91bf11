/*
 * Takes a photo with the system camera into a newly created temporary JPEG and reports the result
 * through the base picker's callbacks. launchPicker creates the file, stores it as the temp file,
 * passes its URI to the camera and starts it with request code 1. onActivityResult accepts only
 * that code and then reads the same temp file back. Errors reach onError as text, and a successful
 * capture reaches the file-picked listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoCapture extends ImagePickerBase {
    private final ActivityBridge.ActivityHost activityHost;

    static {
        new Companion((byte) 0);
    }

    public PhotoCapture(ActivityBridge.ActivityHost activityHost) {
        // The base class gets the host first, so the null check on it runs only after that super
        // call.
        super(activityHost);
        Intrinsics.checkNotNullParameter(activityHost, "");
        this.activityHost = activityHost;
    }

    @Override // app.ui.ImagePickerBase
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored; 1 matches the code passed to
        // startActivityForResult in launchPicker.
        if (requestCode != 1) {
            return;
        }
        // Cancel and every other result code go to onError, never to the listener.
        if (resultCode != Activity.RESULT_OK) {
            Function1<String, Unit> onError = getOnError();
            if (onError == null) {
                return;
            }
            onError.invoke("User canceled permissions dialog.");
            return;
        }
        // Without a temp file or a listener the capture result is dropped without any callback.
        File file = getTempFile();
        if (file == null) {
            return;
        }
        FilePickedListener listener = this.filePickedListener;
        if (listener == null) {
            return;
        }
        // The path falls back to an empty string, and the size is truncated by integer division,
        // so 1536 bytes gives "1" and anything under 1024 bytes gives "0".
        String absolutePath = file.getAbsolutePath();
        if (absolutePath == null) {
            absolutePath = "";
        }
        // size is passed in kilobytes
        listener.onFilePicked(absolutePath, "", String.valueOf(file.length() / 1024), "image/jpeg");
    }

    @Override // app.ui.ImagePickerBase
    public final void launchPicker() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(this.activityHost.getContext().getPackageManager()) != null) {
                File directory = getAppPictureDir();
                String fileName = getFileName();
                Intrinsics.checkNotNullParameter(directory, "");
                Intrinsics.checkNotNullParameter(fileName, "");
                File file = new File(directory, Intrinsics.stringPlus(fileName, (Object) ".jpg"));
                // createNewFile returns false when a file of that name already exists, so a
                // repeated name fails here instead of overwriting.
                if (!file.createNewFile()) {
                    throw new ImagePickerException(Intrinsics.stringPlus("Error occurred while taking image. Cannot create temporary file. ", file));
                }
                setTempFile(file);
                // The output extra makes the camera write the full image to this URI, which is why
                // the result handler reads the temp file and never looks at the returned intent.
                intent.putExtra("output", (Parcelable) getTempFileUri());
                this.activityHost.startActivityForResult(intent, 1);
                return;
            }
            throw new ImagePickerException("You must have an app to take photo. Please install one first.");
        } catch (ImagePickerException e) {
            Function1<String, Unit> onError = this.onError;
            if (onError != null) {
                onError.invoke(e.getMessage());
            }
        } catch (Exception e2) {
            Function1<String, Unit> onError2 = this.onError;
            if (onError2 != null) {
                onError2.invoke(Intrinsics.stringPlus("Error while taking photo: ", e2));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

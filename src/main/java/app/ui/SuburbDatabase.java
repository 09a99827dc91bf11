/*
 * Gives access to a bundled suburb database. On first use it copies suburbs.sqlite3 from the app's
 * assets into its databases directory, then opens that file directly with
 * SQLiteDatabase.openDatabase and keeps the handle in sqliteDatabase. COLUMNS maps query columns
 * to search-suggestion names: suburb and postcode become suggest_text_1 and suggest_text_2, and
 * rowid becomes _id, the id column cursor adapters expect.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public final class SuburbDatabase extends SQLiteOpenHelper {
    public static final HashMap<String, String> COLUMNS = new HashMap<>();
    /** The provider's name for COLUMNS. */
    public static final HashMap<String, String> projectionMap = COLUMNS;
    private String assestPath = "";
    public SQLiteDatabase sqliteDatabase;
    private Context context;

    public SuburbDatabase(Context context) {
        // With a null name, the helper's own getWritableDatabase gives an in-memory database, so
        // the real file is reached only through sqliteDatabase, which is opened here on the
        // calling thread.
        super(context, null, null, 1);
        assestPath = "/data/data/" + context.getPackageName() + "/databases/";
        this.context = context;
        // This stays null when openDatabase fails.
        this.sqliteDatabase = openDatabase();
    }

    public final SQLiteDatabase openDatabase() {
        SQLiteDatabase mDatabase = null;
        String str = assestPath + "suburbs.sqlite3";
        File f = new File(str);
        try {
            // On first use, copy the bundled database out of the assets
            if (!f.exists()) {
                new File(assestPath).mkdirs();
                File file = new File(assestPath, "suburbs.sqlite3");

                InputStream inputStream = context.getAssets().open("suburbs.sqlite3");

                try {
                    OutputStream outputStream = new FileOutputStream(assestPath + "suburbs.sqlite3");
                    try {
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    // Remove a partial copy so the next start copies it again.
                    file.delete();
                    // Rethrowing sends the error to the outer catch, so the method still returns
                    // null.
                    throw e;
                } finally {
                    inputStream.close();
                }
            }
            // An existing file is opened as it is and never copied again, so a changed asset
            // reaches a device that already has the copy only after that file is removed.
            mDatabase = SQLiteDatabase.openDatabase(str, null, 0);
        } catch (Exception e) {
            // Any failure is reported and not rethrown, and the caller gets null.
            ErrorReporter.reportError();
        }
        return mDatabase;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public final void close() {
        synchronized (this) {
            if (sqliteDatabase != null)
                sqliteDatabase.close();
            super.close();
        }
    }

    static {
        COLUMNS.put("suburb", "suburb AS suggest_text_1");
        COLUMNS.put("postcode", "postcode AS suggest_text_2");
        COLUMNS.put("rowid _id", "rowid _id");
        COLUMNS.put("state", "state");
        COLUMNS.put("latitude", "latitude");
        COLUMNS.put("longitude", "longitude");
    }
}

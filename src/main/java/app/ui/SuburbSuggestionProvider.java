/*
 * Read-only content provider that serves suburb rows from a local SQLite database, both as single
 * rows by row id and as search suggestions. query dispatches on the UriMatcher code. A suburb/#
 * URI returns that row's columns. A search suggestion query matches the typed text as a postcode
 * or suburb prefix and copies the hits into a MatrixCursor with the search suggestion columns. The
 * database handle on SuburbDatabase is shared across calls and reopened when found closed, and
 * lastArgs remembers the last query that produced no rows.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class SuburbSuggestionProvider extends ContentProvider {
    private SuburbDatabase database;
    private String[] lastArgs;
    private static final UriMatcher uriMatcher;

    static {
        Uri.parse("content://au.com.dorvevik.android.util.CustomSuggestionProvider/suburb");
        // Unmatched URIs give -1. The codes are 0 for suburb, 1 for suburb/<number>, 2 for a
        // suggestion query with or without a trailing segment, and 3 for a suggestion shortcut.
        // query handles only 1 and 2, so codes 0 and 3 and unmatched URIs all reach the default
        // branch and throw.
        UriMatcher tmpUriMatcher = new UriMatcher(-1);
        tmpUriMatcher.addURI("au.com.dorvevik.android.util.CustomSuggestionProvider", "suburb", 0);
        tmpUriMatcher.addURI("au.com.dorvevik.android.util.CustomSuggestionProvider", "suburb/#", 1);
        tmpUriMatcher.addURI("au.com.dorvevik.android.util.CustomSuggestionProvider", "search_suggest_query", 2);
        tmpUriMatcher.addURI("au.com.dorvevik.android.util.CustomSuggestionProvider", "search_suggest_query/*", 2);
        tmpUriMatcher.addURI("au.com.dorvevik.android.util.CustomSuggestionProvider", "search_suggest_shortcut", 3);
        tmpUriMatcher.addURI("au.com.dorvevik.android.util.CustomSuggestionProvider", "search_suggest_shortcut/*", 3);
        uriMatcher = tmpUriMatcher;
    }

    @Override
    public boolean onCreate() {
        database = new SuburbDatabase(getContext());
        // Seeded with "1", so an empty first search for exactly "1" sends no change notification.
        lastArgs = new String[]{"1"};
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1: {
                // The row id is the URI's last segment and is bound as a parameter. The result is
                // null when there is no database handle.
                String rowId = uri.getLastPathSegment();
                String[] columns = new String[]{"suburb", "postcode", "state", "latitude", "longitude", "rowid _id"};
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables("suburb");
                SQLiteDatabase sqliteDatabase = database.sqliteDatabase;
                if (sqliteDatabase != null) {
                    // Reopen the database if it was closed by an earlier query
                    if (!sqliteDatabase.isOpen()) {
                        database.sqliteDatabase = database.openDatabase();
                    }
                    cursor = queryBuilder.query(database.sqliteDatabase, columns, "rowid = ?", new String[]{rowId}, null, null, null);
                }
                return cursor;
            }
            case 2: {
                if (selectionArgs == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("selectionArgs must be provided for the Uri: ");
                    stringBuilder.append(uri);
                    throw new IllegalArgumentException(stringBuilder.toString());
                }
                // selectionArgs[0] must be present, and it is lower-cased before matching.
                String query = selectionArgs[0].toLowerCase();
                String[] columns = new String[]{"suburb", "postcode", "state", "rowid _id"};
                // An empty query becomes "*", which is not a digit, so it is matched against
                // suburb with the pattern "*%".
                String constraint = query.length() == 0 ? "*" : query;

                // The first character picks the column: "30" searches postcode Like "30%", while
                // "ab" searches suburb Like "ab%".
                String where = Character.isDigit(constraint.toCharArray()[0]) ? "postcode Like ?" : "suburb Like ?";
                String[] whereArgs = new String[]{constraint + "%"};

                if (database.sqliteDatabase != null) {
                    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                    queryBuilder.setTables("suburb");
                    // Requested column names are translated through SuburbDatabase.projectionMap.
                    queryBuilder.setProjectionMap(SuburbDatabase.projectionMap);
                    if (!database.sqliteDatabase.isOpen()) {
                        database.sqliteDatabase = database.openDatabase();
                    }
                    cursor = queryBuilder.query(database.sqliteDatabase, columns, where, whereArgs, null, null, null);
                }

                MatrixCursor matrixCursor = new MatrixCursor(new String[]{"suggest_text_1", "suggest_text_2", "_id", "suggest_intent_data_id"});
                // Rows are copied only when four columns came back, in the order suburb, postcode,
                // state, _id. Example: ("X", "1234", "S", "7") becomes text 1 "X", text 2 "S
                // 1234", and "7" as both _id and intent data id.
                if (cursor != null && cursor.getCount() > 0 && cursor.getColumnCount() == 4) {
                    if (cursor.moveToFirst()) {
                        do {
                            matrixCursor.addRow(new String[]{cursor.getString(0), cursor.getString(2) + " " + cursor.getString(1), cursor.getString(3), cursor.getString(3)});
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    database.close();
                }
                if (cursor != null) {
                    cursor.close();
                }

                // With no suggestions and a new non-empty query, the args are remembered and
                // observers of this URI are notified. Example: "zz" with no hits notifies once,
                // and an immediate second "zz" does not.
                if (matrixCursor.getCount() == 0) {
                    if (selectionArgs[0].length() > 0 && !this.lastArgs[0].equals(selectionArgs[0])) {
                        this.lastArgs = selectionArgs;
                        getContext().getContentResolver().notifyChange(uri, null);
                    }
                }

                return matrixCursor;
            }
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Unknown Uri: ");
                stringBuilder.append(uri);
                throw new IllegalArgumentException(stringBuilder.toString());
        }
    }


    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // Writes are not supported: insert, delete and update all throw.
        throw new UnsupportedOperationException();

    }

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        throw new UnsupportedOperationException();

    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        throw new UnsupportedOperationException();
    }
}

package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store for the tests: answers DATA for its files and keeps what is saved. */
public class MediaProvider extends ContentProvider {
    /** Files the store lists, newest first, as the app asks. */
    public final List<String> files = new ArrayList<>();
    /** Files written into the public collections. */
    public final List<File> saved = new ArrayList<>();
    /** The sort order of the last query. */
    public String sortOrder;

    public static MediaProvider register() {
        // Registered under the "media" authority, the one MediaStore URIs use, so the app's
        // queries and inserts land here.
        return Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        this.sortOrder = sortOrder;
        // Each row holds one value, so the projection must name exactly one column or addRow
        // throws.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < files.size(); i++) {
            // With no selection arguments every file is listed; otherwise args[0] is a row index,
            // so "0" gives files.get(0) and an index past the end gives an empty cursor.
            if (args == null || args[0].equals(String.valueOf(i))) cursor.addRow(new Object[]{files.get(i)});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            File file = File.createTempFile("public", values.getAsString("_display_name"));
            saved.add(file);
            // The item's last segment is its index in saved, so the first insert is saved.get(0).
            Uri item = Uri.withAppendedPath(uri, String.valueOf(saved.size() - 1));
            // Writes go straight to the file: closing a ParcelFileDescriptor fails on Java 17 here.
            shadowOf(getContext().getContentResolver()).registerOutputStream(item, new FileOutputStream(file));
            return item;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "video/*";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

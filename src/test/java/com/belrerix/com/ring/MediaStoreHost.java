/*
 * A ContentProvider for the media store authority that keeps inserted rows in memory and backs
 * each one with a file. App code can then insert an audio entry, write to it and read it back
 * through the ContentResolver. insert assigns the id and the file, then registers output and input
 * stream suppliers for the new content URI on Robolectric's ShadowContentResolver. query answers
 * from the same list, and update and delete change nothing.
 */
package com.belrerix.com.ring;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The device's media store as far as the app uses it (the host's part): audio rows that an insert
 * adds, each with a file that the resolver's openOutputStream/openInputStream reach. Register it with
 * Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY).
 */
public class MediaStoreHost extends ContentProvider {
    /**
     * The list only grows, so row i has _ID i+1 and ids stay unique.
     */
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copies the caller's values, so later changes to them do not reach the stored row.
        ContentValues row = new ContentValues(values);
        // Ids count from 1: the third insert gets 3.
        long id = rows.size() + 1;
        row.put(MediaStore.MediaColumns._ID, id);
        // A DATA path from the caller is kept. Otherwise the file goes under cache/media-store
        // named id-displayName, e.g. 2-song.mp3; without DISPLAY_NAME it becomes 2-null.
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(getContext().getCacheDir(), "media-store");
            row.put(MediaStore.MediaColumns.DATA, new File(dir, id + "-" + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        rows.add(row);
        // The returned URI is always under the external audio collection, whatever uri was passed
        // in.
        Uri added = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), id);
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        // Only the parent directories are made here; the file itself appears once an output stream
        // is opened.
        file.getParentFile().mkdirs();
        ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
        // Each supplier opens a fresh stream per call, wrapping IOException in
        // UncheckedIOException because the supplier cannot throw a checked exception.
        resolver.registerOutputStreamSupplier(added, () -> open(() -> new FileOutputStream(file)));
        resolver.registerInputStreamSupplier(added, () -> open(() -> new FileInputStream(file)));
        return added;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<ContentValues> hits = rowsOf(uri);
        Set<String> columns = new LinkedHashSet<>();
        // Without a projection, the columns are the three basics plus every key in the matching
        // rows, in first-seen order; rows lacking a column get null.
        if (projection != null) {
            columns.addAll(java.util.Arrays.asList(projection));
        } else {
            columns.add(MediaStore.MediaColumns._ID);
            columns.add(MediaStore.MediaColumns.DISPLAY_NAME);
            columns.add(MediaStore.MediaColumns.DATA);
            for (ContentValues row : hits) {
                columns.addAll(row.keySet());
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : hits) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                builder.add(row.get(column));
            }
        }
        return cursor;
    }

    private interface Opener<T> {
        T open() throws IOException;
    }

    private static <T> T open(Opener<T> opener) {
        try {
            return opener.open();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A numeric last segment selects the row with that id, or none if no row has it. Any other
     * URI, such as the collection URI, returns all rows.
     */
    private List<ContentValues> rowsOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return rows;
        }
        List<ContentValues> hits = new ArrayList<>();
        for (ContentValues row : rows) {
            if (last.equals(row.getAsString(MediaStore.MediaColumns._ID))) {
                hits.add(row);
            }
        }
        return hits;
    }

    @Override
    public String getType(Uri uri) {
        return null;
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

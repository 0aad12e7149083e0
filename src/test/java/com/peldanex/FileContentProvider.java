/*
 * Lets tests hand a real file to the module as content: serve registers the provider with
 * Robolectric and builds a URI carrying the file's absolute path and display name, query returns
 * that name in the DISPLAY_NAME column, and openFile opens the path read-only.
 */
package com.peldanex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import org.robolectric.Robolectric;

/** Serves a file as content: the URI's path names the file, its "name" parameter the display name. */
public class FileContentProvider extends ContentProvider {
  private static final String AUTHORITY = "com.peldanex.files";

  static Uri serve(File file, String displayName) {
    // Registering on each call makes the authority resolve before a caller opens the URI.
    Robolectric.setupContentProvider(FileContentProvider.class, AUTHORITY);
    return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath())
        .appendQueryParameter("name", displayName).build();
  }

  @Override
  public boolean onCreate() { return true; }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
    // Without a query the cursor has the column but no rows, so the caller finds no display name.
    if (uri.getQuery() != null) cursor.addRow(new Object[] {uri.getQueryParameter("name")});
    return cursor;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // A path that does not exist makes open throw FileNotFoundException, giving tests content that
    // resolves but cannot be read.
    return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public String getType(Uri uri) { return null; }

  @Override
  public Uri insert(Uri uri, ContentValues values) { return null; }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}

/*
 * ContactNameLookup.findContactName is checked against a stand-alone contacts provider. A number
 * the provider knows resolves to its stored name, and any other number falls back to a fixed
 * string.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactNameLookupTest {

    /** A contacts provider that knows one number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets a cursor with the caller's own projection. Only a URI whose last path
         * segment is 10086 receives a row, and that row supplies two values, filling the first two
         * projected columns in order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("10086")) c.addRow(new Object[]{1, "Li Lei"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void callerNumberResolvesToContactNameElseDefault() {
        // Registering under ContactsContract.AUTHORITY routes the lookup's content-resolver
        // queries for contacts to the Contacts class above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals("Li Lei", ContactNameLookup.findContactName(context, "10086"));
        assertEquals("陌生来电", ContactNameLookup.findContactName(context, "10010"));
    }
}

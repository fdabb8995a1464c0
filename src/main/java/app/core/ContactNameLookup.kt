/*
 * Resolves a phone number to a contact display name. It falls back to the fixed default string
 * when the lookup throws or finds no row.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Contacts
import android.provider.ContactsContract

object ContactNameLookup {
    @JvmStatic
    fun findContactName(context: Context, phone: String?): String {
        var name = "陌生来电"
        val projection = arrayOf(
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME
        )
        // If the PhoneLookup filter URI throws, the legacy Contacts.Phones filter URI is tried
        // with the same projection. If that also throws, the default name is returned at once.
        val cursor: Cursor? = try {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phone)
            )
            context.contentResolver.query(uri, projection, null, null, null)
        } catch (e: Exception) {
            try {
                // Fallback to the legacy contacts provider
                val uri = Uri.withAppendedPath(
                    Contacts.Phones.CONTENT_FILTER_URL,
                    Uri.encode(phone)
                )
                context.contentResolver.query(uri, projection, null, null, null)
            } catch (e1: Exception) {
                return name
            }
        }
        if (cursor != null && cursor.count > 0 && cursor.moveToFirst()) {
            // Column 1 is DISPLAY_NAME in the projection above, and only the first matching row is
            // read.
            name = cursor.getString(1)
        }
        // The cursor is closed whether or not a row was found; a null cursor simply leaves the
        // default name.
        cursor?.close()
        return name
    }
}

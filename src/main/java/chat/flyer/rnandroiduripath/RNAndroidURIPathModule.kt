/*
 * A React Native module exposing a synchronous call that turns a content URI into a readable local
 * file path. It reads the display name, copies the stream into a uniquely named cache file with
 * okio, and returns that path; otherwise it returns the input unchanged.
 */
package chat.flyer.rnandroiduripath

import android.net.Uri
import android.provider.OpenableColumns

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import okio.buffer
import okio.sink
import okio.source

class RNAndroidURIPathModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        // JavaScript code looks the module up by this string.
        return "RNAndroidURIPathModule"
    }

    // Copies the content behind the URI into a cache file and returns that file's path;
    // falls back to the given string when the content cannot be read.
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getPath(uriString: String): String {

        val uri = Uri.parse(uriString)

        val returnCursor = reactApplicationContext.contentResolver.query(uri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // The name is read only if the cursor has a row and the column exists; otherwise it is
            // null, and createTempFile uses its default ".tmp" suffix.
            val displayName = if (returnCursor.moveToFirst() && nameIndex >= 0) returnCursor.getString(nameIndex) else null
            returnCursor.close()

            try {
                // Only the last path segment is kept, e.g. "a/b.pdf" gives "b.pdf", so the cache
                // file name looks like "temp123b.pdf".
                val suffix = displayName?.let { File(it).name }
                val tempFile = File.createTempFile("temp", suffix, reactApplicationContext.cacheDir)
                tempFile.deleteOnExit()
                val inputStream = reactApplicationContext.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    // Both use blocks close the source and sink even if writeAll throws.
                    inputStream.source().buffer().use { source ->
                        tempFile.sink().buffer().use { sink -> sink.writeAll(source) }
                    }
                    return tempFile.absolutePath
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // This is reached when the cursor or stream is null or when copying fails.
        return uriString
    }
}

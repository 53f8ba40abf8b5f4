// Stand-in for the font provider's content query, a closeable resource and memory-level callbacks.
package unnamed

import android.database.Cursor
import android.net.Uri

interface HeartBeatListener {
    fun query(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor?

    fun close()

    fun onLevelChanged(level: Int)
}

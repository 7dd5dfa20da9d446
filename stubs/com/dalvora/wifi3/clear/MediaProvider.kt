package com.dalvora.wifi3.clear

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

/**
 * Stands in for the phone's media provider (MediaStore, authority "media"), which Robolectric lacks.
 * One SQLite table of files as MediaStore keeps them; content://media/external/{images,video,audio}/media
 * see the rows of their media_type, content://media/external/file sees all. Query takes projection,
 * selection and sort order as given (the order may carry "limit N offset M"); insert and delete work likewise.
 */
class MediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _size INTEGER," +
                " date_modified INTEGER, _display_name TEXT, mime_type TEXT, media_type INTEGER DEFAULT 0)"
        )
        return true
    }

    /** The media_type a URI stands for (as MediaStore.Files.FileColumns numbers them), null for the files URI. */
    private fun mediaType(uri: Uri): Int? {
        val s = uri.pathSegments
        require(s.size >= 2 && s[0] == "external") { "unknown media URI $uri" }
        return when (s[1]) {
            "images" -> 1
            "audio" -> 2
            "video" -> 3
            "file" -> null
            else -> throw IllegalArgumentException("unknown media URI $uri")
        }
    }

    private fun where(uri: Uri, selection: String?): String? {
        val type = mediaType(uri) ?: return selection
        return "media_type = $type" + (selection?.let { " AND ($it)" } ?: "")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        SQLiteQueryBuilder().apply { tables = "files" }
            .query(db, projection, where(uri, selection), args, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        mediaType(uri)?.let { row.put("media_type", it) }
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, row))
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
        db.delete("files", where(uri, selection), args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
        db.update("files", values, where(uri, selection), args)

    override fun getType(uri: Uri): String? = null
}

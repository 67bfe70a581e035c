package com.factory.freeper.common

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Saves the bitmap as a JPEG into the system album (Pictures, or Pictures/[relativePath]) and
 * returns the new entry's uri, or null when nothing could be written.
 *
 * From Android Q on, the entry is written through MediaStore with IS_PENDING set while the bytes
 * are copied. Before Q, the file is written into the public Pictures folder (a name already taken
 * gets a " (n)" suffix), then registered with MediaStore and announced to the media scanner.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null, quality: Int = 75): Uri? {
    val resolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    }
    val taker = OutputFileTaker()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val dir = if (relativePath.isNullOrEmpty()) Environment.DIRECTORY_PICTURES
        else "${Environment.DIRECTORY_PICTURES}/$relativePath"
        values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
    } else {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val dir = if (relativePath.isNullOrEmpty()) pictures else File(pictures, relativePath)
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        val file = uniqueFile(dir, fileName)
        taker.file = file
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
    }

    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    val written = try {
        val out: OutputStream? = taker.file?.let { FileOutputStream(it) } ?: resolver.openOutputStream(uri)
        out?.use { compress(Bitmap.CompressFormat.JPEG, quality, it) } ?: false
    } catch (e: Exception) {
        false
    }
    if (!written) {
        resolver.delete(uri, null, null)
        taker.file?.delete()
        return null
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val done = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
        resolver.update(uri, done, null, null)
    } else {
        taker.file?.let {
            @Suppress("DEPRECATION")
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
        }
    }
    return uri
}

/** [fileName] in [dir], or "name (n).ext" with the first n that is not taken. */
private fun uniqueFile(dir: File, fileName: String): File {
    var file = File(dir, fileName)
    if (!file.exists()) {
        return file
    }
    val dot = fileName.lastIndexOf('.')
    val base = if (dot > 0) fileName.substring(0, dot) else fileName
    val ext = if (dot > 0) fileName.substring(dot) else ""
    var n = 1
    while (file.exists()) {
        file = File(dir, "$base ($n)$ext")
        n++
    }
    return file
}

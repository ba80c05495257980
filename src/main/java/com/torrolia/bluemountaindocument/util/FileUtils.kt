/*
 * Groups Context-based file and media helpers: clipboard copy, temp image files in app-specific
 * external storage, MediaStore image path lookup and FileProvider URIs. It also formats dates,
 * durations and file sizes as text. The members share no state; each call builds its own
 * formatter, cursor or File.
 */
package com.torrolia.bluemountaindocument.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    @SuppressLint("ServiceCast")
    fun copyToClipboard(context: Context, text: String, label: String = "copy") {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    fun createImageFile(context: Context, suffix: String, type: String): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        // createTempFile adds a generated number after the timestamp prefix, so two calls in the
        // same second still get distinct files. If getExternalFilesDir returns null, the system
        // temp directory is used.
        return File.createTempFile(
            //前缀
            "${timeStamp}_",
            //后缀
            suffix,
            //文件路径
            context.getExternalFilesDir(type)
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateString(dateString: String, inputFormat: String, outputFormat: String): String {
        val input = SimpleDateFormat(inputFormat)
        val output = SimpleDateFormat(outputFormat)
        // parse throws ParseException when dateString does not match inputFormat, and nothing here
        // catches it.
        val date = input.parse(dateString)
        return output.format(date)
    }

    /**
     * 查询所有图片路径集合
     */
    fun queryImagePaths(context: Context): List<String> {
        val mediaUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // query may return null, and then the empty list is returned.
        val cursor = context.contentResolver.query(mediaUri, projection, null, null, null)
        val imagePaths = mutableListOf<String>()

        cursor?.use {
            // DATA holds the file system path; getColumnIndexOrThrow throws if the projection
            // lacks it.
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val imagePath: String = cursor.getString(columnIndex)
                imagePaths.add(imagePath)
            }
        }
        return imagePaths
    }

    /**
     * 集合0:”时   集合1:”分   集合2：”秒
     */
    fun formatDuration(time: Long): List<String> {
        // Returns three two-digit-padded strings, with hours not capped at 24, e.g. 3,725,000 ms
        // gives "01", "02", "05".
        return mutableListOf<String>().apply {
            add(when {
                time / (60 * 60 * 1000) < 10 -> "0${time / (60 * 60 * 1000)}"
                else -> "${time / (60 * 60 * 1000)}"
            })
            add(when {
                (time % (60 * 60 * 1000)) / (60 * 1000) < 10 -> "0${(time % (60 * 60 * 1000)) / (60 * 1000)}"
                else -> "${(time % (60 * 60 * 1000)) / (60 * 1000)}"
            })
            add(when {
                (time % (60 * 1000)) / 1000 < 10 -> "0${(time % (60 * 1000)) / 1000}"
                else -> "${(time % (60 * 1000)) / 1000}"
            })
        }.toList()
    }

    /**
     * 获取 Uri
     */
    fun getFileUri(context: Context, filePath: String): Uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileProvider",
        File(filePath)
    )

    /** The name of the file at [path], with its suffix. */
    fun getFileName(path: String): String = File(path).name

    /** The size of the file at [path] as text: "820B", "12.50KB", "1.20MB"; "0B" when there is none. */
    fun getFileSize(path: String): String {
        val size = File(path).length()
        return when {
            // Thresholds are binary, so 1536 bytes prints 1.50KB.
            size < 1024 -> "${size}B"
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            size < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", size / 1024.0)
            else -> String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0))
        }
    }
}

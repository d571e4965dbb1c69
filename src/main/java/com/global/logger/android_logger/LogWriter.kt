/*
 * Keeps a size-rotated log in the app's files directory and can bundle it into one cached file
 * handed to a share chooser. The level methods format an entry through enqueueEntry and put it on
 * an unbounded queue. A background thread started in init takes entries one at a time and passes
 * them to writeLine, which opens the stream lazily via openLogStream and closes it once the file
 * passes maxFileSize, so the next write rotates it. share builds the cached file from the header,
 * the rotated file and the current file, and exposes it through the FileProvider authority.
 */
package com.global.logger.android_logger

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.global.core.AppInfoProvider
import com.global.logger.share.LogSharer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

/** Writer that dumps its logs to a file in the Applications files directory.  */
class LogWriter(private val context: Context,
                private val appInfoProvider: AppInfoProvider) : LogSharer {
    /**
     * If no FileProvider is configured for this authority, getUriForFile in share throws
     * IllegalArgumentException, and share then silently does nothing.
     */
    private val authority: String by lazy {
        "${context.packageName}.LogFileProvider"
    }
    /**
     * This is null until the first write opens it, and null again after writeLine closes it past
     * maxFileSize. It is read and replaced only under writeLine's lock.
     */
    private var fileStream: FileOutputStream? = null
    /**
     * Used only inside the synchronized writeLine, so this SimpleDateFormat, which is not
     * thread-safe, is never used by two threads at once.
     */
    private val dateFormat: DateFormat by lazy {
        SimpleDateFormat("[yyyy-MM-dd HH:mm:ss]", Locale.ENGLISH)
    }

    private val logFileName = "log"
    private val rotatedFileName = "log.rotated"
    /**
     * 1,048,576 bytes; a log file larger than this is rotated the next time the stream is opened.
     */
    private val maxFileSize = 1024 * 1024
    private val logFilePath: String by lazy {
        // Lives in the cache directory and is rebuilt on every share call.
        File(context.cacheDir, "log_share.log").absolutePath
    }
    /** Appends the contents of a file [fileName] to the file used for sharing.  */
    private fun appendFile(fileName: String) {
        // A missing file, such as log.rotated before any rotation, is skipped. On an I/O error the
        // share file keeps whatever was copied so far.
        try {
            val f = File(context.filesDir, fileName)
            if (!f.exists()) return
            FileInputStream(f).use { inStream ->
                FileOutputStream(logFilePath, true).use { outStream ->
                    val outChannel = outStream.channel
                    // Positioning at the end makes transferTo add after the header and after any
                    // file appended earlier.
                    outChannel.position(outChannel.size())
                    inStream.channel.transferTo(0, inStream.channel.size(), outChannel)
                }
            }
        } catch (e: IOException) {
            //Don't really have a lot we can do here.
        }
    }

    /**
     * Called only from writeLine, under its lock, when fileStream is null. Three cases: a missing
     * log is created; a log over maxFileSize is moved to log.rotated and a fresh file is started;
     * otherwise the log is appended to. For example, a 1,048,600-byte log is renamed and reported
     * as (1048600 bytes) (rotated). The share file is deleted first.
     */
    private fun openLogStream(): FileOutputStream? {
        // Cleanup the share file
        File(logFilePath).deleteRecursively()
        var showFileState: String = ""
        val oldFile = File(context.filesDir, logFileName)
        when {
            !oldFile.exists() -> {
                try {
                    showFileState = "(created)"
                    fileStream = context.openFileOutput(logFileName, Context.MODE_PRIVATE)
                } catch (e: FileNotFoundException) {
                    //No reasonable recourse
                }
            }
            oldFile.length() > maxFileSize -> {
                showFileState = "(${oldFile.length()} bytes) (rotated)"
                val rotatedFile = File(context.filesDir, rotatedFileName)
                // Only one earlier generation is kept: the previous rotated file is discarded.
                rotatedFile.delete()
                oldFile.renameTo(rotatedFile)
                try {
                    fileStream = context.openFileOutput(logFileName, Context.MODE_APPEND)
                } catch (e: FileNotFoundException) {
                    //No reasonable recourse
                }
            }
            else -> {
                showFileState = "(${oldFile.length()} bytes)"
                try {
                    fileStream = context.openFileOutput(logFileName, Context.MODE_APPEND)
                } catch (e: FileNotFoundException) {
                    //No reasonable recourse
                }
            }
        }

        // This nested writeLine call re-enters the lock held by its caller. Since fileStream is
        // now set, it writes the marker before the caller's own line.
        if (fileStream != null) writeLine("Log started! $showFileState")
        return fileStream
    }

    /** Formats an entry as a single line and queues it for the writer thread.  */
    private fun enqueueEntry(tag: String, level: Int, message: String, throwable: Throwable?) {
        val trace = if (throwable != null) Log.getStackTraceString(throwable) else null
        val safeTrace: String = trace ?: ""
        val messageHeader = when (level) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> ""
        } + " " + tag + ": " + message
        // Example: tag Net, level WARN, message timeout and no throwable give "W Net: timeout";
        // trim drops the trailing space left by the empty trace. An unknown level gets no letter.
        val singleLine = "$messageHeader $safeTrace".trim()
        // offer on this unbounded queue does not block the caller.
        queue.offer(singleLine)
    }

    /**
     * Declared before init, so the queue is assigned before the writer thread starts.
     */
    private val queue: LinkedBlockingQueue<String> = LinkedBlockingQueue()

    init {
        // Background thread that drains queued entries into the log file
        Thread {
            // An interrupt while waiting breaks only the inner loop; the outer loop then resumes
            // taking entries.
            while (true) {
                while (true) {
                    val line: String
                    try {
                        line = queue.take()
                    } catch (e: InterruptedException) {
                        break
                    }

                    // Entries reach the file in queue order, one at a time, on this thread.
                    writeLine(line)
                }
            }
        }.start()
    }

    /**
     * Rebuilds the share file from scratch: a truncating write of logHeader, then the rotated
     * entries, then the current ones, so older lines come first. If the header write fails, the
     * file is deleted and the appends recreate it without a header.
     */
    override fun share(context: Context) {
        try {
            FileOutputStream(logFilePath, false).use { outStream ->
                outStream.channel.write(ByteBuffer.wrap(logHeader.toByteArray(StandardCharsets.UTF_8)))
            }
        } catch (ioe: IOException) {
            File(logFilePath).deleteRecursively()
        }

        appendFile(rotatedFileName)
        appendFile(logFileName)
        var shareFileUri: Uri? = null
        try {
            shareFileUri = FileProvider.getUriForFile(
              this.context,
              authority,
              File(logFilePath))
        } catch (e: IllegalArgumentException) {
        }

        // A null URI means nothing is shared and no error is reported.
        if (shareFileUri != null) {
            val sendIntent = Intent()
            sendIntent.type = "text/plain"
            sendIntent.action = Intent.ACTION_SEND_MULTIPLE
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Logs")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "See attached logs.")
            // Grants the chosen app read access to the content URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(shareFileUri))
            try {
                context.startActivity(Intent.createChooser(sendIntent, null))
            } catch (e: ActivityNotFoundException) {
                // No activity can handle the share intent
            }
        }
    }

    /** Writes a line to the log file.  */
    @Synchronized
    private fun writeLine(line: String) {
        // Opens the stream on demand, on the first write or after a size-triggered close. If
        // opening fails, the line is dropped.
        val os = fileStream ?: openLogStream() ?: return
        try {
            val date = dateFormat.format(Date())
            // Each line is the bracketed timestamp, a space, the entry and a newline, encoded with
            // the platform default charset.
            val bytes = "$date $line\n".toByteArray()
            os.write(bytes)

            val channel = os.channel
            // The size check runs after the write, so the file can exceed maxFileSize by up to one
            // line before it is closed.
            if (channel.size() <= maxFileSize) return

            os.close()
            // Clearing the stream makes the next writeLine call openLogStream, which rotates the
            // oversized file. Any exception in this block drops the line silently.
            fileStream = null
        } catch (e: Exception) {
        }
    }

    val logHeader: String
        get() = versionInfo + "\n"

    /**
     * Recomputed on each access from appInfoProvider and Build fields. It gives app, device and OS
     * lines; the OS line has no trailing newline, so logHeader adds one.
     */
    val versionInfo: String
        get() = "App: " + appInfoProvider.applicationName +
          " (" + appInfoProvider.applicationId +
          ") Version: " + appInfoProvider.versionNumber + '\n' +
          "Device: " + Build.MANUFACTURER + ' ' + Build.BRAND + ' ' + Build.MODEL + " (" +
          Build.BOOTLOADER + ")" + '\n' +
          ("OS: Android " + Build.VERSION.RELEASE + " API " + Build.VERSION.SDK_INT + " (" +
            Build.VERSION.INCREMENTAL + ") " + Build.VERSION.SECURITY_PATCH +
            ' '.toString() + Build.VERSION.BASE_OS)


    /**
     * The level methods only enqueue, so callers never block on file I/O and never see write
     * errors.
     */
    fun v(tag: String, message: String, throwable: Throwable? = null) {
        enqueueEntry(tag, Log.VERBOSE, message, throwable)
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        enqueueEntry(tag, Log.DEBUG, message, throwable)
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        enqueueEntry(tag, Log.INFO, message, throwable)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        enqueueEntry(tag, Log.WARN, message, throwable)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        enqueueEntry(tag, Log.ERROR, message, throwable)
    }

    fun wtf(tag: String, message: String, throwable: Throwable? = null) {
        enqueueEntry(tag, Log.ASSERT, message, throwable)
    }

}

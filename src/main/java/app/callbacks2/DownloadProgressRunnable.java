/*
 * Follows one DownloadManager download by id. It polls the download every 500 ms on whichever
 * thread runs it. Each pass that finds a row with a known size posts a percentage to a
 * ProgressDialog on the activity's UI thread. Polling ends when the progress reaches 100 percent
 * or the status becomes successful or failed. A single dismissal task is then posted to the UI
 * thread. Any exception, checked ones included, leaves run unwrapped.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.database.Cursor;

import com.welveto.bhau.matka.ScreenHome;

import tasks.ProgressUpdateRunnable;
import tasks.DialogDismissRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The object is immutable, so it can be handed to a thread once all four values are known.
 */
public final class DownloadProgressRunnable implements Runnable {
    public final ScreenHome activity;
    public final long downloadId;
    public final DownloadManager downloadManager;
    public final ProgressDialog progressDialog;

    public DownloadProgressRunnable(long downloadId, DownloadManager downloadManager, ScreenHome screenHome, ProgressDialog progressDialog) {
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
        this.activity = screenHome;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Thread.sleep throws the checked InterruptedException, which run cannot declare. The
        // catch rethrows it, and every other throwable, unchanged.
        try {
            DownloadManager downloadManager = this.downloadManager;
            Intrinsics.checkNotNullParameter(downloadManager, "$downloadManager");
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ProgressDialog progressDialog = this.progressDialog;
            Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
            // The flag can be cleared twice in one pass, by the percentage and by the status;
            // either one is enough to stop.
            boolean running = true;
            // The loop stops at 100 percent, on success or on failure. If the query finds no row, running
            // stays true and polling continues.
            while (running) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(this.downloadId);
                Cursor cursorQuery = downloadManager.query(query);
                if (cursorQuery.moveToFirst()) {
                    int bytesSoFar = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("bytes_so_far"));
                    int totalSize = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("total_size"));
                    // total_size is not positive while the size is unknown. The guard skips the
                    // percentage then and avoids dividing by zero.
                    if (totalSize > 0) {
                        // Multiplying by 100L widens to long before the product is formed. For
                        // example, 3,000,000 bytes of 12,000,000 gives 300,000,000 / 12,000,000 =
                        // 25.
                        int progress = (int) ((bytesSoFar * 100L) / totalSize);
                        // Dialog changes are posted to the activity's UI thread instead of being
                        // made from the polling thread.
                        activity.runOnUiThread(new ProgressUpdateRunnable(progress, 3, progressDialog));
                        if (progress == 100) {
                            running = false;
                        }
                    }
                    // The status is read even when the size is unknown, so a download that fails
                    // before reporting a size still ends the loop.
                    int status = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("status"));
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        running = false;
                    }
                }
                // The cursor is closed on every pass, whether or not a row was found, so repeated
                // queries do not hold cursors open.
                cursorQuery.close();
                Thread.sleep(500L);
            }
            // Runs exactly once, after the loop, whichever condition ended it.
            activity.runOnUiThread(new DialogDismissRunnable(progressDialog, 28, activity));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast cannot fail at run time and the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

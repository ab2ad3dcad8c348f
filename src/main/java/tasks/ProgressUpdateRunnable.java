package tasks;

import android.app.ProgressDialog;

/**
 * Posted to the UI thread by DownloadProgressRunnable (kind 3): shows the download percentage in
 * the update progress dialog.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final int progress;
    public final ProgressDialog progressDialog;

    public ProgressUpdateRunnable(int progress, int kind, ProgressDialog progressDialog) {
        this.progress = progress;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // The value is set as given; the dialog's max decides what it means as a share of the
        // download.
        this.progressDialog.setProgress(this.progress);
    }
}

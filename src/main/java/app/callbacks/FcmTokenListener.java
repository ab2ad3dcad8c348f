/*
 * Serves as a Volley error listener and as the completion listener of a Play Services task. Errors
 * are ignored, and a successful task only writes a debug log.
 */
package app.callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.welveto.bhau.ReferCode;
import com.welveto.bhau.matka.BankDetails;
import com.welveto.bhau.matka.ScreenHome;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several listener roles. The type only matters in onErrorResponse(), where no
 * branch does anything.
 */
public final class FcmTokenListener implements Response.ErrorListener, OnCompleteListener {
    public final int type;

    public FcmTokenListener(int i) {
        this.type = i;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.type) {
            case 0:
                int i = ReferCode.EMPTY_FLAG;
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        int i = ScreenHome.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed or cancelled task produces no log and no other effect.
        if (task.isSuccessful()) {
            Log.d("FCM_TOKEN", "FCM token received");
        }
    }
}

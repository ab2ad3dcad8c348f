/*
 * Receives the Volley result of an OTP send request for ScreenOtp. On success it stores the
 * entered number as the saved one, starts the countdown timer and shows a toast; on failure it
 * shows the error message in a toast.
 */
package app.callbacks2;

import android.widget.Toast;

import com.welveto.bhau.matka.ScreenOtp;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import app.ui.util.ViewHelper;

public final class OtpCallbackListener implements Listener, ErrorListener {
    public final ScreenOtp screen;

    public OtpCallbackListener(ScreenOtp objScreenOtp) {
        this.screen = objScreenOtp;
    }

    @Override
    public final void onResponse(Object response) {
        ScreenOtp objScreenOtp = screen;
        // The saved number changes only when the send succeeds.
        objScreenOtp.savedNumber = objScreenOtp.enteredNumber;
        new ScreenCountdownTimer(objScreenOtp).start();
        ViewHelper.showToast(objScreenOtp, "OTP Sent Successfully");
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        ScreenOtp objScreenOtp = screen;
        Toast.makeText(objScreenOtp, "SMS Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

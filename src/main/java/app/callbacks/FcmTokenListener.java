package app.callbacks;

import android.util.Log;

import com.welveto.bhau.ReferCode;
import com.welveto.bhau.matka.BankDetails;
import com.welveto.bhau.matka.ScreenHome;

/**
 * One class serves several listener roles. The type only matters in b(), where no branch does
 * anything.
 */
public final class FcmTokenListener implements k3.n_2, s5.d_2, ra.b_2, ra.m_2 {
    public final int type;

    public FcmTokenListener(int i) {
        this.type = i;
    }

    @Override
    public final void b(k3.q_2 volleyError) {
        // Errors are ignored for every type.
        switch (this.type) {
            case 0:
                int i = ReferCode.EMPTY_FLAG;
                return;
            case 1:
                int i2 = ReferCode.EMPTY_FLAG;
                return;
            case 2:
                int i3 = BankDetails.ZERO;
                return;
            default:
                int i4 = ScreenHome.INITIAL_FLAG;
                return;
        }
    }

    @Override
    public final void g(s5.n_2 task) {
        int i = ScreenHome.INITIAL_FLAG;
        i5.d_2.m(task, "it");
        // Only a log line is written. The token itself is neither logged nor kept here.
        if (task.h()) {
            Log.d("FCM_TOKEN", "FCM token received");
        }
    }
}

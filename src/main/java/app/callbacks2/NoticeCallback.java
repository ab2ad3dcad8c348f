/*
 * Bridges an OkHttp request for the notice board screen to the UI thread. Failures post an
 * ErrorRunnable. A response is read to text first and then posted with the raw response inside a
 * CallbackRunnable.
 */
package app.callbacks2;

import com.welveto.bhau.matka.ScreenNoticeBoard;

import actions.ErrorRunnable;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;
import tasks.CallbackRunnable;

import java.io.IOException;

public final class NoticeCallback implements Callback {

    public final ScreenNoticeBoard activity;

    public NoticeCallback(ScreenNoticeBoard activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {

        Intrinsics.checkNotNullParameter(call, "call");

        activity.runOnUiThread(new ErrorRunnable(27, activity));
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");

        // OkHttp runs this callback off the main thread, so the blocking string() read happens
        // here. A body can be consumed only once; a missing body becomes null.
        final String myResponse = response.body() != null ? response.body().string() : null;

        activity.runOnUiThread(new CallbackRunnable(response, myResponse, activity, 4));
    }
}

/*
 * Feeds data messages straight into MyFirebaseMessagingService.onMessageReceived and reads what it
 * posts through Robolectric's shadow NotificationManager. prepare signs in the demo player and
 * empties the started-activity queue, so that a later tap on a notification is judged only by the
 * screen that tap opens. push builds each message from three data keys, posted lists the
 * notifications or picks the first one on a channel, and text inflates a notification's custom
 * view to read one of its TextViews.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.welveto.bhau.matka.MyFirebaseMessagingService;
import com.welveto.bhau.matka.ScreenHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Push data messages for the signed-in demo player: their notifications, and a tap on them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService service;

    @Before
    public void prepare() {
        AppHost.prepare();
        AppHost.signInDemo();
        // Each call removes one intent from the shadow application's started-activity queue, so
        // looping until null leaves the queue empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // ScreenHome's permission requests: not the tests' concern.
        }
        // create() runs the service's onCreate, so it is ready to receive messages without being
        // bound or started.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private void push(String type, String title, String message) {
        // The type value picks the notification's channel: this test expects "notice" on
        // notice_channel and "result" on tara_result_channel.
        service.onMessageReceived(new RemoteMessage.Builder("bhau@fcm.googleapis.com")
                .addData("type", type).addData("title", title).addData("message", message).build());
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private String text(Notification n, int id) {
        // Inflates the notification's custom RemoteViews into a throwaway parent so findViewById
        // works. A notification with no custom content view would throw a NullPointerException
        // here.
        View shown = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    private Notification posted(String channel) {
        // orElseThrow fails the test when nothing was posted on that channel. If several were
        // posted on it, only the first is returned.
        return posted().stream().filter(n -> n.getChannelId().equals(channel)).findFirst().orElseThrow();
    }

    private void tapOpensHome(Notification n) throws PendingIntent.CanceledException {
        // Firing the PendingIntent stands in for the user's tap. The intent it started is then
        // launched, and the resulting screen must be ScreenHome.
        n.contentIntent.send();
        assertEquals(ScreenHome.class, AppHost.launch(AppHost.started(20_000)).getClass());
    }

    @Test
    public void noticeAndResultPostNotificationsThatOpenHome() throws PendingIntent.CanceledException {
        push("notice", "Holiday", "Markets are closed tomorrow");
        push("result", "KALYAN", "123-68-459");
        // A notice and a result are different types, so neither suppresses the other and both are
        // posted.
        assertEquals(2, posted().size());
        Notification notice = posted("notice_channel");
        Notification result = posted("tara_result_channel");
        assertEquals("Holiday", text(notice, R.id.tvNoticeTitle));
        assertEquals("Markets are closed tomorrow", text(notice, R.id.tvNoticeMessage));
        assertEquals("KALYAN", text(result, R.id.tvGameName));
        assertEquals("123-68-459", text(result, R.id.tvResult));
        tapOpensHome(notice);
        tapOpensHome(result);
    }

    @Test
    public void repeatWithinFiveSecondsIsDropped() {
        push("notice", "Holiday", "Markets are closed tomorrow");
        // Same type, title and message a moment after the first, so the count stays at 1.
        push("notice", "Holiday", "Markets are closed tomorrow");
        assertEquals(1, posted().size());
        // Advances the main looper's clock by exactly five seconds, which is enough for the same
        // notice to be posted again, taking the count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        push("notice", "Holiday", "Markets are closed tomorrow");
        assertEquals(2, posted().size());
    }
}

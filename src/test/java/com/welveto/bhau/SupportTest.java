/*
 * Checks the support chat, the support contact cards and the referral screen by reading the Chat,
 * Support and ReferCode screens' fields directly. home() empties the started-activity queue before
 * and after signing in, so any intent read next comes from a tap the test makes. chat() opens the
 * chat through the bottom navigation, and send waits until the message field is cleared. The
 * referral test reads the player's code, registers a new player with it on the same device, then
 * signs the demo player back in and expects the team count to have grown by one.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.ScreenHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Support chat, the support contacts and the referral screen, from the demo player's home. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void prepare() {
        AppHost.prepare();
    }

    /** Takes what earlier screens started (ScreenHome's permission requests) off the started list. */
    private void dropStarted() {
        // Each getNextStartedActivity call removes one intent, so looping until null empties the
        // queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Nothing to do.
        }
    }

    private Activity home() {
        // The first drain removes what earlier steps queued, and the second drain removes what
        // ScreenHome queues on opening.
        dropStarted();
        Activity home = AppHost.signInDemo();
        dropStarted();
        return home;
    }

    private Chat chat() {
        Activity home = home();
        home.findViewById(R.id.nav_support).performClick();
        return (Chat) AppHost.next(home);
    }

    private static void send(Chat chat, String text) {
        chat.edtMessage.setText(text);
        chat.btnSend.performClick();
        // A cleared input field is taken as the sign that the message was accepted and sent.
        AppHost.waitFor("message sent", () -> chat.edtMessage.length() == 0);
    }

    /** The text of the row that many places from the end of the list, "" while it is not laid out. */
    private static String row(RecyclerView list, int fromEnd) {
        // fromEnd 1 is the last row and 2 is the one before it. Returning "" for a row that is not
        // laid out keeps a waitFor polling instead of failing.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - fromEnd);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void chatListsTwoSentMessages() {
        Chat chat = chat();
        send(chat, "Hello, I need help");
        send(chat, "My deposit is not showing");
        // Both checks sit in one wait, so the order is checked too: the first message sent must be
        // second from the end.
        AppHost.waitFor("both messages listed", () -> row(chat.recyclerView, 2).equals("Hello, I need help")
                && row(chat.recyclerView, 1).equals("My deposit is not showing"));
    }

    @Test
    public void blankChatMessageIsRefused() {
        Chat chat = chat();
        // Whitespace alone counts as an empty message.
        chat.edtMessage.setText("   ");
        chat.btnSend.performClick();
        assertEquals("Please type message or select an image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportCardsOpenTheirContacts() {
        Activity home = home();
        home.findViewById(R.id.llContact).performClick();
        Support support = (Support) AppHost.next(home);
        // The phone card only gets a click listener once the contacts have loaded, so the wait
        // uses that as its signal.
        AppHost.waitFor("contacts loaded", support.phoneCard::hasOnClickListeners);

        support.whatsappCard.performClick();
        // The queue was emptied in home(), so the next intent is the one this tap started. The
        // same holds for each card tapped after it.
        Intent whatsapp = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=919100000001", whatsapp.getDataString());
        support.telegramCard.performClick();
        Intent telegram = shadowOf(app).getNextStartedActivity();
        assertEquals("tg://resolve?domain=bhau_support", telegram.getDataString());
        // The Telegram intent is aimed at that app's package as well as carrying the tg: link.
        assertEquals("org.telegram.messenger", telegram.getPackage());
        support.phoneCard.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9100000002", dial.getDataString());
        support.chatCard.performClick();
        assertEquals(Chat.class, AppHost.next(support).getClass());
    }

    /** Nothing in the app opens ReferCode: it is started by an Intent naming it. */
    private ReferCode referCode(Activity from) {
        ReferCode refer = (ReferCode) AppHost.launch(new Intent(from, ReferCode.class));
        // The layout shows "-" and "₹0" until the answers come.
        AppHost.waitFor("code and team", () -> !refer.referralCodeView.getText().toString().equals("-")
                && !refer.commissionView.getText().toString().startsWith("₹"));
        return refer;
    }

    @Test
    public void referCodeIsSharedAndCountsARegistrationWithIt() {
        ReferCode refer = referCode(home());
        String code = refer.inviteLinkView.getText().toString();
        // The invite view shows the bare code, and the code view shows it after a "Referral Code:
        // " prefix.
        assertEquals("Referral Code: " + code, refer.referralCodeView.getText().toString());
        int users = Integer.parseInt(refer.usersView.getText().toString());
        refer.shareButton.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and its text is exactly the
        // code.
        assertEquals(code, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A friend registers with the code on another phone (no session stored).
        app.getSharedPreferences("UserPref", 0).edit().clear().commit();
        // With the session cleared, the check-user screen asks for a mobile again, and the new
        // number leads to registration.
        Activity checkUser = AppHost.checkUser();
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText("9000600001");
        checkUser.findViewById(R.id.btnContinue).performClick();
        Activity register = AppHost.next(checkUser);
        ((EditText) register.findViewById(R.id.signupNameET)).setText("Referred Friend");
        ((EditText) register.findViewById(R.id.signupEmailET)).setText("friend@bhau.example");
        ((EditText) register.findViewById(R.id.signupPasswordET)).setText("friend123");
        ((EditText) register.findViewById(R.id.signupMpinET)).setText("1234");
        ((EditText) register.findViewById(R.id.etReferralCode)).setText(code);
        register.findViewById(R.id.signupBtn).performClick();
        Activity friendHome = AppHost.next(register);
        assertEquals(ScreenHome.class, friendHome.getClass());
        // The friend's home stores the session again with its market list; then the phone goes back to the demo player.
        HomeTest.markets(friendHome);
        // Clearing the friend's session makes home() sign in the demo player again. The referral
        // screen then reloads that player's team.
        app.getSharedPreferences("UserPref", 0).edit().clear().commit();
        ReferCode again = referCode(home());
        // The friend's registration with the code adds one to the team count.
        assertEquals(String.valueOf(users + 1), again.usersView.getText().toString());
    }
}

/*
 * Handles the JSON replies of Retrofit calls for many screens through one callback class: the int
 * kind given at construction picks which branch of onResponse and onFailure runs, and target is
 * cast to the activity that branch expects. A success branch reads fields from the JsonObject
 * body, then updates that activity's views, lists, adapter or saved preferences, or starts the
 * next activity. Most branches share the static LoadingDialogHolder.dialog: they dismiss it if it
 * is showing, log any error from dismiss, and set it to null. Many branches send a null body on to
 * onFailure with an IllegalStateException, so an empty reply and a network failure end in the same
 * toast. A kind that does not match the activity passed in fails with a ClassCastException at the
 * first cast.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.adapter.MultiViewAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.bhau.Chat;
import com.welveto.bhau.ReferCode;
import com.welveto.bhau.Support;
import com.welveto.bhau.matka.ScreenCreateNewPassword;
import com.welveto.bhau.matka.ScreenForgotPassword;
import com.welveto.bhau.matka.ScreenGameRates;
import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.ScreenMainGame;
import com.welveto.bhau.matka.ScreenNotification;
import com.welveto.bhau.matka.ScreenOtp;
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame;
import com.welveto.bhau.matka.ScreenPlayStarlineGame;
import com.welveto.bhau.matka.ScreenSideChart;
import com.welveto.bhau.matka.ScreenSignIn;
import com.welveto.bhau.matka.ScreenSplash;
import com.welveto.bhau.matka.ScreenTimeTable;
import com.welveto.bhau.matka.ScreenWalletManage;
import app.databinding.GameRatesBinding;
import app.databinding.MainGameBinding;
import app.databinding.MainGameChartBindingBase;
import app.databinding.NotificationBinding;
import app.databinding.PlayGameBindingBase;
import app.databinding.PlayMainGameBaseBinding;
import app.databinding.WalletAddBindingBase;
import game.BidValidator;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.MainGameClickListener;
import app.callbacks2.SplashRunnable;
import app.dialog.LoadingDialogHolder;
import app.model.ChartItem;
import app.model.NoticeItem;
import prefs.PreferenceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import push.AppKeySaver;
import app.ui.util.ViewHelper;

import java.util.ArrayList;

public final class ResponseHandler implements Callback<JsonObject> {
    /**
     * Selects the branch in both callbacks: 0 to 13 each have their own case, and any other value,
     * negative ones included, takes the default branch for ScreenWalletManage. It is final, so one
     * handler instance serves one request type for its whole life.
     */
    public final int kind;
    /**
     * Activity the results are written to; each branch casts it to one concrete screen class, so
     * it must be an instance of the class that kind expects.
     */
    public final AppCompatActivity target;

    /**
     * Stores both values without checks; nothing is validated until a response arrives and the
     * first cast runs.
     */
    public ResponseHandler(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0: on success reads mobile_no and installs it in the click listener of the Chat
     * screen's ivCall view; on failure shows the server msg. This kind never touches the loading
     * dialog, in either callback.
     */
    private void handleCallResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Object body = response.body();
        // Retrofit leaves body null when the reply is not a 2xx or has no content, so this
        // reroutes to onFailure kind 0, which shows the generic toast.
        if (body == null) {
            onFailure(call, new IllegalStateException("Empty response"));
            return;
        }
        Intrinsics.checkNotNull(body);
        // Both status and msg must be present: JsonObject.get returns null for a missing key, and
        // the chained getAs call then throws a NullPointerException that nothing in this method
        // catches.
        boolean success = ((JsonObject) body).get("status").getAsBoolean();
        Intrinsics.checkNotNull(body);
        String msg = ((JsonObject) body).get("msg").getAsString();
        AppCompatActivity holder = this.target;
        if (success) {
            Intrinsics.checkNotNull(body);
            // mobile_no is read only on success, so a failed reply may leave it out.
            String mobileNo = ((JsonObject) body).get("mobile_no").getAsString();
            View view = ((Chat) holder).ivCall;
            // ivCall is a late-initialised property; if it has not been set yet the Kotlin helper
            // throws UninitializedPropertyAccessException, and the throw null after it only
            // satisfies Java's flow analysis because the helper never returns.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivCall");
                throw null;
            }
            Chat chat = (Chat) holder;
            // The listener captures mobileNo at this moment, so a later reply installs a new
            // listener rather than changing this one; the 0 is passed through to
            // ScreenClickListener as given.
            view.setOnClickListener(new ScreenClickListener(mobileNo, 0, chat));
        } else {
            ViewHelper.showToast((Chat) holder, msg);
        }
    }

    /**
     * Kind 1: dismisses the loading dialog before looking at the body, so the dialog closes on
     * every outcome, then copies refer_message into ReferCode.placeholderText. Unlike most
     * branches it reads each field with a null check and catches parsing errors itself.
     */
    private void handleReferResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        String referMessage = null;
        try {
            // The dialog is read from the static holder, dismissed only while it is showing, and
            // any exception from dismiss is logged so the handler keeps going.
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog1 = LoadingDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog1);
                dialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Nulling in finally runs whether or not dismiss threw, so the holder does not keep a
            // reference to a dialog this handler has closed.
            LoadingDialogHolder.dialog = null;
        }
        JsonObject body = (JsonObject) response.body();
        AppCompatActivity holder = this.target;
        // A null body here gets its own toast instead of going to onFailure, which for this kind
        // would show the network error message.
        if (body == null) {
            ViewHelper.showToast(((ReferCode) holder).getApplicationContext(), "Server response empty");
            return;
        }
        try {
            JsonElement statusElement = body.get("status");
            // A missing status element counts as failure instead of throwing.
            boolean success = statusElement != null ? statusElement.getAsBoolean() : false;
            JsonElement msgElement = body.get("msg");
            String msg;
            if (msgElement != null) {
                msg = msgElement.getAsString();
            } else {
                msg = null;
            }
            // Reached when msg is absent, so the failure toast still has text to show.
            if (msg == null) {
                msg = "Something went wrong";
            }
            if (!success) {
                ViewHelper.showToast(((ReferCode) holder).getApplicationContext(), msg);
                return;
            }
            ReferCode referCode = (ReferCode) holder;
            JsonElement otpElement = body.get("otp");
            if (otpElement != null) {
                otpElement.getAsString();
            }
            referCode.getClass();
            ReferCode referCode1 = (ReferCode) holder;
            JsonElement referMessageElement = body.get("refer_message");
            if (referMessageElement != null) {
                referMessage = referMessageElement.getAsString();
            }
            // A missing refer_message becomes the empty string, so this path never sets
            // placeholderText to null. Example: a body with status true and msg ok but no
            // refer_message leaves placeholderText as the empty string.
            String message = referMessage == null ? "" : referMessage;
            referCode1.getClass();
            referCode1.placeholderText = message;
            ReferCode referCode2 = (ReferCode) holder;
            JsonElement referLinkElement = body.get("refer_link");
            if (referLinkElement != null) {
                referLinkElement.getAsString();
            }
            referCode2.getClass();
        } catch (Exception e) {
            e.printStackTrace();
            ViewHelper.showToast(((ReferCode) holder).getApplicationContext(), "Parsing error");
        }
    }

    /**
     * Kind 2: dismisses the dialog first, then on a successful reply binds three contact numbers
     * to the three cards on the Support screen.
     */
    private void handleSupportResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog1 = LoadingDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog1);
                dialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogHolder.dialog = null;
        }
        JsonObject body = (JsonObject) response.body();
        AppCompatActivity holder = this.target;
        // A null body and a false status both fall to the same toast; unlike kind 0, a null body
        // is not forwarded to onFailure.
        if (body != null && body.get("status").getAsBoolean()) {
            // All three numbers are read before any listener is set, so a missing key throws
            // before any card is wired. mobile_no feeds the first card, telegram_no the second and
            // mobile_1 the third.
            String whatsappNo = body.get("mobile_no").getAsString();
            String phoneNo = body.get("mobile_1").getAsString();
            String telegramNo = body.get("telegram_no").getAsString();
            View view = ((Support) holder).whatsappCard;
            if (view == null) {
                // The string given to the helper is only the property name reported in the
                // exception message.
                Intrinsics.throwUninitializedPropertyAccessException("llWhatsapp");
                throw null;
            }
            Support support = (Support) holder;
            // Each card gets its own number and a distinct third argument, 0, 1 and 2 in the order
            // the cards are wired here; the listener keeps a reference to the Support activity.
            view.setOnClickListener(new ContactClickListener(whatsappNo, support, 0));
            View view1 = ((Support) holder).telegramCard;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llTelegram");
                throw null;
            }
            Support support1 = (Support) holder;
            view1.setOnClickListener(new ContactClickListener(telegramNo, support1, 1));
            View view2 = ((Support) holder).phoneCard;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llPhone");
                throw null;
            }
            Support support2 = (Support) holder;
            view2.setOnClickListener(new ContactClickListener(phoneNo, support2, 2));
        } else {
            // The toast uses the activity itself as context and ignores any msg the server sent.
            ViewHelper.showToast((Support) holder, "Failed to load data");
        }
    }

    /**
     * Kind 4: on success opens ScreenOtp with the otp from the reply and the trimmed mobile number
     * the user typed; on failure shows msg. The dialog is closed after the screen change, or
     * before the toast.
     */
    private void handleForgotResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Object body = response.body();
        if (body == null) {
            onFailure(call, new IllegalStateException("Empty response"));
            return;
        }
        Intrinsics.checkNotNull(body);
        boolean success = ((JsonObject) body).get("status").getAsBoolean();
        // status and msg are both read before branching, so a reply missing either throws here and
        // neither path runs.
        Intrinsics.checkNotNull(body);
        String msg = ((JsonObject) body).get("msg").getAsString();
        AppCompatActivity holder = this.target;
        if (success) {
            Intrinsics.checkNotNull(body);
            String otp = ((JsonObject) body).get("otp").getAsString();
            // The intent carries three string extras: location set to forgotPassword, the otp from
            // the reply, and below, the trimmed mobile number.
            Intent intent = new Intent(((ScreenForgotPassword) holder).getApplicationContext(), ScreenOtp.class);
            intent.putExtra("location", "forgotPassword");
            intent.putExtra("otp", otp);
            // String.valueOf turns the Editable into a plain String before trimming.
            CharSequence sequence = String.valueOf(((ScreenForgotPassword) holder).getBinding().mobileInput.getText());
            // trims leading and trailing whitespace from the entered number
            int end = sequence.length() - 1;
            // start walks right past leading whitespace, then end walks left past trailing
            // whitespace; startFound switches the loop from the first phase to the second.
            // Example: " 98 " gives end 3; index 0 is a space so start becomes 1, '9' sets
            // startFound, index 3 is a space so end becomes 2, and '8' breaks the loop.
            int start = 0;
            int startFound = 0;
            while (start <= end) {
                int isSpace;
                // Any char with code 32 or below counts as whitespace, the same rule String.trim
                // uses, so tabs and newlines are stripped along with spaces.
                if (Intrinsics.compare(sequence.charAt(startFound == 0 ? start : end), 32) <= 0) {
                    isSpace = 1;
                } else {
                    isSpace = 0;
                }
                // Phase one: a non-space char only flips startFound and re-enters the loop without
                // moving start, so the next pass checks the char at end instead.
                if (startFound == 0) {
                    if (isSpace == 0) {
                        startFound = 1;
                        continue;
                    }
                    start++;
                    continue;
                }
                // Phase two stops at the first non-space char from the right; the loop condition
                // also stops it if end falls below start.
                if (isSpace == 0) {
                    break;
                }
                end--;
            }
            // end is inclusive, hence end + 1. The " 98 " trace yields subSequence(1, 3), which is
            // "98"; an empty or all-space input leaves start past end and yields a zero-length
            // string, which is still sent as the extra.
            intent.putExtra("mobile", sequence.subSequence(start, end + 1).toString());
            ((ScreenForgotPassword) holder).startActivity(intent);
            // The dialog is dismissed only after startActivity has been called, so it stays up
            // until the OTP screen has been requested.
            try {
                Dialog dialog = LoadingDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog1 = LoadingDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog1);
                    dialog1.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                LoadingDialogHolder.dialog = null;
            }
            return;
        }
        // Failure path: the dialog closes before the server msg is shown.
        try {
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog1 = LoadingDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog1);
                dialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogHolder.dialog = null;
        }
        // The application context is used, so the toast does not depend on this activity staying
        // on screen.
        ViewHelper.showToast(((ScreenForgotPassword) holder).getApplicationContext(), msg);
    }

    /**
     * Kind 7: rebuilds ScreenNotification.notices from the reply, stores in preferences the first
     * notice date that differs from the saved one, toggles the empty-state text and installs a
     * fresh adapter. Everything runs inside one try, so any read error ends in the parse error
     * toast.
     */
    private void handleNotificationsResponse(Call call, Response response) {
        AppCompatActivity holder = this.target;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Object body = response.body();
        try {
            // A null body fails this Kotlin check with a NullPointerException, which the catch at
            // the bottom turns into the parse error toast instead of forwarding to onFailure.
            Intrinsics.checkNotNull(body);
            boolean success = ((JsonObject) body).get("status").getAsBoolean();
            Intrinsics.checkNotNull(body);
            String msg = ((JsonObject) body).get("msg").getAsString();
            if (success) {
                ((ScreenNotification) holder).notices.clear();
                Intrinsics.checkNotNull(body);
                // notices was cleared just above, so a row that fails to parse leaves the list
                // holding only the rows before it.
                JsonArray noticesArray = ((JsonObject) body).get("notices").getAsJsonArray();
                // Mode 0 is Context.MODE_PRIVATE; the key for the stored date comes from the
                // activity's lastNoticeKey field.
                SharedPreferences sharedPreferences = ((ScreenNotification) holder).getSharedPreferences("notice_prefs", 0);
                // Read once before the loop; the stored date is only replaced after every row has
                // been parsed.
                String lastSeenDate = sharedPreferences.getString(((ScreenNotification) holder).lastNoticeKey, "");
                int size = noticesArray.size();
                String firstNewDate = null;
                int hasNew = 0;
                // Each row needs notice_title, notice_msg and insert_date; a missing one throws
                // into the catch at the bottom.
                for (int i = 0; i < size; i++) {
                    JsonObject item = noticesArray.get(i).getAsJsonObject();
                    String title = item.get("notice_title").getAsString();
                    String noticeMsg = item.get("notice_msg").getAsString();
                    String insertDate = item.get("insert_date").getAsString();
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(noticeMsg);
                    Intrinsics.checkNotNull(insertDate);
                    NoticeItem notice = new NoticeItem();
                    notice.title = title;
                    notice.message = noticeMsg;
                    notice.date = insertDate;
                    ((ScreenNotification) holder).notices.add(notice);
                    // firstNewDate keeps the first date in array order that differs from the
                    // stored one, not the largest by value. Example: stored d2 and dates [d3, d2,
                    // d1] give firstNewDate d3 and hasNew 1; dates that all equal d2 leave both
                    // unset and nothing is written.
                    if (!Intrinsics.areEqual(insertDate, lastSeenDate)) {
                        if (firstNewDate == null) {
                            firstNewDate = insertDate;
                        }
                        hasNew = 1;
                    }
                }
                // hasNew is set only in the same step that can set firstNewDate, so the second
                // test is a null guard; apply writes the preference in the background.
                if (hasNew != 0 && firstNewDate != null) {
                    sharedPreferences.edit().putString(((ScreenNotification) holder).lastNoticeKey, firstNewDate).apply();
                }
                // The empty-state text shows only when the reply held no notices, an empty notices
                // array included.
                if (((ScreenNotification) holder).notices.size() > 0) {
                    NotificationBinding binding = ((ScreenNotification) holder).binding;
                    Intrinsics.checkNotNull(binding);
                    binding.emptyText.setVisibility(View.GONE);
                    // Nested pattern: the inner catch logs any Exception from dismiss, the outer
                    // catch only ever sees an Error, clears the holder and rethrows it. On the
                    // normal path the holder is cleared by the assignment after this if/else.
                    try {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Throwable e) {
                        LoadingDialogHolder.dialog = null;
                        throw e;
                    }
                } else {
                    NotificationBinding binding = ((ScreenNotification) holder).binding;
                    Intrinsics.checkNotNull(binding);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    try {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Throwable e) {
                        LoadingDialogHolder.dialog = null;
                        throw e;
                    }
                }
                // Clears the holder for both branches above, once either has run its dismiss.
                LoadingDialogHolder.dialog = null;
                ScreenNotification notification = (ScreenNotification) holder;
                ScreenNotification notification1 = (ScreenNotification) holder;
                ArrayList noticeList = ((ScreenNotification) holder).notices;
                // A new adapter is built on every successful reply, with 1 as its third argument,
                // over the same notices list.
                notification.adapter = new MultiViewAdapter(notification1, noticeList, 1);
                NotificationBinding binding = ((ScreenNotification) holder).binding;
                Intrinsics.checkNotNull(binding);
                // The adapter is attached to the RecyclerView before notifyDataSetChanged, so the
                // refresh reaches the new adapter.
                binding.recyclerView.setAdapter(((ScreenNotification) holder).adapter);
                RecyclerView.Adapter adapter = ((ScreenNotification) holder).adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // By this point the holder is null, so this dismiss finds nothing to close.
                try {
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    LoadingDialogHolder.dialog = null;
                    throw e;
                }
            } else {
                // status false: the server msg is shown and notices keeps the rows from any
                // earlier reply.
                ViewHelper.showToast((ScreenNotification) holder, msg);
                try {
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    LoadingDialogHolder.dialog = null;
                    throw e;
                }
            }
            LoadingDialogHolder.dialog = null;
        } catch (Exception e) {
            try {
                Dialog dialog = LoadingDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog1 = LoadingDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog1);
                    dialog1.dismiss();
                }
            } catch (Exception dismissError) {
                dismissError.printStackTrace();
            } finally {
                LoadingDialogHolder.dialog = null;
            }
            ViewHelper.showToast(((ScreenNotification) holder).getApplicationContext(), "Parse error");
        }
    }

    /**
     * Dispatches on kind; each branch handles one screen's reply. Kinds 0, 1, 2, 4 and 7 delegate
     * to the helper methods above, the rest are handled inline.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        // Loop counter for whichever array-parsing branch runs; only one case executes per call,
        // so each starts it from 0.
        int index = 0;
        AppCompatActivity holder = this.target;
        // Filled only by kind 12.
        String appKey = null;
        switch (kind) {
            case 0:
                handleCallResponse(call, response);
                return;
            case 1:
                handleReferResponse(call, response);
                return;
            case 2:
                handleSupportResponse(call, response);
                return;
            // Kind 3: after a new password is submitted, goes to ScreenSignIn on success and
            // clears the task, or shows msg on failure.
            case 3:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    // A null body goes to onFailure kind 3, which closes the dialog and shows the
                    // generic toast.
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    boolean success = json.get("status").getAsBoolean();
                    String msg = json.get("msg").getAsString();
                    if (success) {
                        ScreenCreateNewPassword password = (ScreenCreateNewPassword) holder;
                        Context applicationContext = password.getApplicationContext();
                        password.startActivity(new Intent(applicationContext, ScreenSignIn.class));
                        // finishAffinity finishes this activity and those below it in the task, so
                        // back from ScreenSignIn does not return to the password screens.
                        password.finishAffinity();
                        // The toast uses the application context, which stays valid while this
                        // activity finishes.
                        ViewHelper.showToast(password.getApplicationContext(), msg);
                        try {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog1 = LoadingDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog1);
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable e) {
                            LoadingDialogHolder.dialog = null;
                            throw e;
                        }
                    } else {
                        ViewHelper.showToast(((ScreenCreateNewPassword) holder).getApplicationContext(), msg);
                        try {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog1 = LoadingDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog1);
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable e) {
                            LoadingDialogHolder.dialog = null;
                            throw e;
                        }
                    }
                    // Clears the holder after either branch; an Error thrown during dismiss is
                    // rethrown by the outer catch after that catch clears it.
                    LoadingDialogHolder.dialog = null;
                    return;
                }
            case 4:
                handleForgotResponse(call, response);
                return;
            // Kind 5: copies seven rate values from game_rates onto the ScreenGameRates text
            // views.
            case 5:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    boolean success = json.get("status").getAsBoolean();
                    String msg = json.get("msg").getAsString();
                    if (success) {
                        JsonArray gameRates = json.get("game_rates").getAsJsonArray();
                        int size = gameRates.size();
                        // Each row overwrites the same seven views, so with several rows the last
                        // one is what stays on screen, and an empty array leaves the views
                        // unchanged. Every key ends in _val_2, and the triple value is read from
                        // tripple_pana_val_2.
                        for (; index < size; index++) {
                            JsonObject rate = gameRates.get(index).getAsJsonObject();
                            ScreenGameRates rates = (ScreenGameRates) holder;
                            GameRatesBinding binding = rates.getBinding();
                            String singlePana = rate.get("single_pana_val_2").getAsString();
                            binding.singlePanaText.setText(singlePana);
                            GameRatesBinding binding1 = rates.getBinding();
                            String doublePana = rate.get("double_pana_val_2").getAsString();
                            binding1.doublePanaText.setText(doublePana);
                            GameRatesBinding binding3 = rates.getBinding();
                            String triplePana = rate.get("tripple_pana_val_2").getAsString();
                            binding3.triplePanaText.setText(triplePana);
                            GameRatesBinding binding4 = rates.getBinding();
                            String singleDigit = rate.get("single_digit_val_2").getAsString();
                            binding4.singleDigitText.setText(singleDigit);
                            GameRatesBinding binding5 = rates.getBinding();
                            String jodiDigit = rate.get("jodi_digit_val_2").getAsString();
                            binding5.jodiDigitText.setText(jodiDigit);
                            GameRatesBinding binding6 = rates.getBinding();
                            String halfSangam = rate.get("half_sangam_val_2").getAsString();
                            binding6.halfSangamText.setText(halfSangam);
                            GameRatesBinding binding7 = rates.getBinding();
                            String fullSangam = rate.get("full_sangam_val_2").getAsString();
                            binding7.fullSangamText.setText(fullSangam);
                        }
                        // The dialog closes only after all rows are applied; a missing key throws
                        // first and leaves it showing.
                        try {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog1 = LoadingDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog1);
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable e) {
                            LoadingDialogHolder.dialog = null;
                            throw e;
                        }
                    } else {
                        // Failure shows msg using the activity itself as context.
                        ViewHelper.showToast((ScreenGameRates) holder, msg);
                        try {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog1 = LoadingDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog1);
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable e) {
                            LoadingDialogHolder.dialog = null;
                            throw e;
                        }
                    }
                    // Clears the holder after either branch, as in kind 3.
                    LoadingDialogHolder.dialog = null;
                    return;
                }
            // Kind 6: does not check status; it stores game_status on ScreenMainGame and attaches
            // a listener from BidValidator to each of the twenty buttons.
            case 6:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    json.get("msg").getAsString();
                    ScreenMainGame game = (ScreenMainGame) holder;
                    // game_status must be present; a missing key throws before any button is
                    // wired.
                    String gameStatus = json.get("game_status").getAsString();
                    Intrinsics.checkNotNullExpressionValue(gameStatus, "getAsString(...)");
                    game.getClass();
                    game.statusText = gameStatus;
                    MainGameBinding gameBinding = game.binding;
                    // For every buttonN the int passed to createClickListener equals N; the
                    // listeners are built independently, so the order of wiring below has no
                    // effect.
                    MainGameClickListener listener = BidValidator.createClickListener(gameBinding, game, 1);
                    gameBinding.button1.setOnClickListener(listener);
                    MainGameBinding gameBinding1 = game.binding;
                    MainGameClickListener listener1 = BidValidator.createClickListener(gameBinding1, game, 12);
                    gameBinding1.button12.setOnClickListener(listener1);
                    MainGameBinding gameBinding3 = game.binding;
                    MainGameClickListener listener3 = BidValidator.createClickListener(gameBinding3, game, 13);
                    gameBinding3.button13.setOnClickListener(listener3);
                    MainGameBinding gameBinding4 = game.binding;
                    MainGameClickListener listener4 = BidValidator.createClickListener(gameBinding4, game, 14);
                    gameBinding4.button14.setOnClickListener(listener4);
                    MainGameBinding gameBinding5 = game.binding;
                    MainGameClickListener listener5 = BidValidator.createClickListener(gameBinding5, game, 15);
                    gameBinding5.button15.setOnClickListener(listener5);
                    MainGameBinding gameBinding6 = game.binding;
                    MainGameClickListener listener6 = BidValidator.createClickListener(gameBinding6, game, 16);
                    gameBinding6.button16.setOnClickListener(listener6);
                    MainGameBinding gameBinding7 = game.binding;
                    MainGameClickListener listener7 = BidValidator.createClickListener(gameBinding7, game, 17);
                    gameBinding7.button17.setOnClickListener(listener7);
                    MainGameBinding gameBinding8 = game.binding;
                    MainGameClickListener listener8 = BidValidator.createClickListener(gameBinding8, game, 18);
                    gameBinding8.button18.setOnClickListener(listener8);
                    MainGameBinding gameBinding9 = game.binding;
                    MainGameClickListener listener9 = BidValidator.createClickListener(gameBinding9, game, 19);
                    gameBinding9.button19.setOnClickListener(listener9);
                    MainGameBinding gameBinding10 = game.binding;
                    MainGameClickListener listener10 = BidValidator.createClickListener(gameBinding10, game, 20);
                    gameBinding10.button20.setOnClickListener(listener10);
                    MainGameBinding gameBinding11 = game.binding;
                    MainGameClickListener listener11 = BidValidator.createClickListener(gameBinding11, game, 2);
                    gameBinding11.button2.setOnClickListener(listener11);
                    MainGameBinding gameBinding12 = game.binding;
                    MainGameClickListener listener12 = BidValidator.createClickListener(gameBinding12, game, 3);
                    gameBinding12.button3.setOnClickListener(listener12);
                    MainGameBinding gameBinding13 = game.binding;
                    MainGameClickListener listener13 = BidValidator.createClickListener(gameBinding13, game, 4);
                    gameBinding13.button4.setOnClickListener(listener13);
                    MainGameBinding gameBinding14 = game.binding;
                    MainGameClickListener listener14 = BidValidator.createClickListener(gameBinding14, game, 5);
                    gameBinding14.button5.setOnClickListener(listener14);
                    MainGameBinding gameBinding15 = game.binding;
                    MainGameClickListener listener15 = BidValidator.createClickListener(gameBinding15, game, 6);
                    gameBinding15.button6.setOnClickListener(listener15);
                    MainGameBinding gameBinding16 = game.binding;
                    MainGameClickListener listener16 = BidValidator.createClickListener(gameBinding16, game, 7);
                    gameBinding16.button7.setOnClickListener(listener16);
                    MainGameBinding gameBinding17 = game.binding;
                    MainGameClickListener listener17 = BidValidator.createClickListener(gameBinding17, game, 8);
                    gameBinding17.button8.setOnClickListener(listener17);
                    MainGameBinding gameBinding18 = game.binding;
                    MainGameClickListener listener18 = BidValidator.createClickListener(gameBinding18, game, 9);
                    gameBinding18.button9.setOnClickListener(listener18);
                    MainGameBinding gameBinding19 = game.binding;
                    MainGameClickListener listener19 = BidValidator.createClickListener(gameBinding19, game, 10);
                    gameBinding19.button10.setOnClickListener(listener19);
                    MainGameBinding gameBinding20 = game.binding;
                    MainGameClickListener listener20 = BidValidator.createClickListener(gameBinding20, game, 11);
                    gameBinding20.button11.setOnClickListener(listener20);
                    // The dialog closes only after all twenty listeners are set.
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    return;
                }
            case 7:
                handleNotificationsResponse(call, response);
                return;
            // Kind 8: on success stores wallet_amt as an int on ScreenPlayGaliDesawarGame and
            // shows it as text; on failure closes the dialog, then shows msg.
            case 8:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    boolean success = json.get("status").getAsBoolean();
                    String msg = json.get("msg").getAsString();
                    if (success) {
                        ScreenPlayGaliDesawarGame game = (ScreenPlayGaliDesawarGame) holder;
                        // getAsInt reads the element as an integer; a non-numeric string throws
                        // NumberFormatException, which nothing here catches, leaving the dialog
                        // open.
                        game.walletAmount = json.get("wallet_amt").getAsInt();
                        PlayGameBindingBase binding = game.getBinding();
                        // The stored int is shown as plain digits, so 150 becomes the text 150,
                        // with no currency or grouping.
                        String walletAmount = String.valueOf(game.walletAmount);
                        binding.walletBalanceText.setText(walletAmount);
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                    } else {
                        // The dialog is closed before the toast so the message is not shown behind
                        // it.
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                        ViewHelper.showToast(((ScreenPlayGaliDesawarGame) holder).getApplicationContext(), msg);
                    }
                    return;
                }
            // Kind 9: the same wallet update as kind 8, for ScreenPlayStarlineGame; the two
            // branches are written identically, so a change to one likely belongs in the other.
            case 9:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    boolean success = json.get("status").getAsBoolean();
                    String msg = json.get("msg").getAsString();
                    if (success) {
                        ScreenPlayStarlineGame game = (ScreenPlayStarlineGame) holder;
                        game.walletAmount = json.get("wallet_amt").getAsInt();
                        PlayGameBindingBase binding = game.getBinding();
                        String walletAmount = String.valueOf(game.walletAmount);
                        binding.walletBalanceText.setText(walletAmount);
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                    } else {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                        ViewHelper.showToast(((ScreenPlayStarlineGame) holder).getApplicationContext(), msg);
                    }
                    return;
                }
            // Kind 10: refills ScreenSideChart.chartItems from result and binds a new adapter to
            // chartRecycler.
            case 10:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    boolean success = json.get("status").getAsBoolean();
                    String msg = json.get("msg").getAsString();
                    if (success) {
                        ScreenSideChart chart = (ScreenSideChart) holder;
                        // Cleared before parsing; a row missing game_id, game_name or
                        // web_chart_url throws with the list only partly filled.
                        chart.chartItems.clear();
                        JsonArray result = json.get("result").getAsJsonArray();
                        int size = result.size();
                        for (; index < size; index++) {
                            JsonObject row = result.get(index).getAsJsonObject();
                            String gameId = row.get("game_id").getAsString();
                            String gameName = row.get("game_name").getAsString();
                            String chartUrl = row.get("web_chart_url").getAsString();
                            Intrinsics.checkNotNull(gameId);
                            Intrinsics.checkNotNull(gameName);
                            Intrinsics.checkNotNull(chartUrl);
                            ChartItem item = new ChartItem();
                            item.name = gameName;
                            item.chartUrl = chartUrl;
                            chart.chartItems.add(item);
                        }
                        ArrayList chartItems = chart.chartItems;
                        // A new adapter, with 3 as its third argument, wraps the same chartItems
                        // list on every successful reply.
                        chart.adapter = new MultiViewAdapter(chart, chartItems, 3);
                        MainGameChartBindingBase binding = chart.getBinding();
                        MultiViewAdapter adapter = chart.adapter;
                        binding.chartRecycler.setAdapter(adapter);
                        RecyclerView.Adapter adapter1 = chart.adapter;
                        Intrinsics.checkNotNull(adapter1);
                        // Called after setAdapter so the new adapter draws the refilled list.
                        adapter1.notifyDataSetChanged();
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                    } else {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                        // On failure the list is left as the previous reply filled it.
                        ViewHelper.showToast(((ScreenSideChart) holder).getApplicationContext(), msg);
                    }
                    return;
                }
            // Kind 11: on a successful sign-in saves the user's details, opens ScreenHome and
            // clears the back stack; on failure closes the dialog and shows msg.
            case 11:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    boolean success = json.get("status").getAsBoolean();
                    String msg = json.get("msg").getAsString();
                    if (success) {
                        // All four fields are read before anything is saved, so a missing one
                        // throws with no preference written.
                        String userName = json.get("user_name").getAsString();
                        String userMobile = json.get("mobile").getAsString();
                        String uniqueToken = json.get("unique_token").getAsString();
                        String userId = json.get("user_id").getAsString();
                        ScreenSignIn signIn = (ScreenSignIn) holder;
                        // Saved before ScreenHome is started; the key names, including the
                        // capitalised UniqueToken, must match whatever reads them later.
                        PreferenceHelper.saveString(signIn, "userName", userName);
                        PreferenceHelper.saveString(signIn, "userMobile", userMobile);
                        PreferenceHelper.saveString(signIn, "userId", userId);
                        PreferenceHelper.saveString(signIn, "UniqueToken", uniqueToken);
                        // The intent carries location set to login.
                        Intent intent = new Intent(signIn, ScreenHome.class);
                        intent.putExtra("location", "login");
                        signIn.startActivity(intent);
                        // As in kind 3, finishAffinity removes the sign-in screen and those below
                        // it, so back from ScreenHome does not return here.
                        signIn.finishAffinity();
                        ViewHelper.showToast(signIn, msg);
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                    } else {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog1);
                                dialog1.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                        ViewHelper.showToast((ScreenSignIn) holder, msg);
                    }
                    return;
                }
            // Kind 12: the splash check, which never shows an error. A reply with status true
            // waits one second and posts SplashRunnable; anything else calls
            // ScreenSplash.openNextScreen at once.
            case 12:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    JsonObject body = (JsonObject) response.body();
                    if (body != null) {
                        JsonElement statusElement = body.get("status");
                        // A missing or false status skips to openNextScreen below.
                        if (statusElement != null && statusElement.getAsBoolean()) {
                            JsonElement appKeyElement = body.get("app_key");
                            if (appKeyElement != null) {
                                appKey = appKeyElement.getAsString();
                            }
                            // A missing app_key becomes the empty string, and the length test then
                            // keeps an empty key from being passed to AppKeySaver.
                            String key = appKey == null ? "" : appKey;
                            if (key.length() > 0) {
                                ScreenSplash splash = (ScreenSplash) holder;
                                new AppKeySaver(splash).saveAppKey(key);
                            }
                            Looper mainLooper = ((ScreenSplash) holder).getMainLooper();
                            // The handler is bound to the activity's main looper, so
                            // SplashRunnable runs on the UI thread 1000 ms later; 1 is passed to
                            // it as given.
                            Handler handler = new Handler(mainLooper);
                            ScreenSplash splash = (ScreenSplash) holder;
                            handler.postDelayed(new SplashRunnable(splash, 1), 1000L);
                            // Returning here keeps the fallback below from also opening the next
                            // screen.
                            return;
                        }
                    }
                    ScreenSplash.openNextScreen((ScreenSplash) holder);
                } catch (Exception e) {
                    ScreenSplash.openNextScreen((ScreenSplash) holder);
                }
                return;
            // Kind 13: closes the dialog first, then on success rebuilds the three parallel lists
            // of ScreenTimeTable and notifies its existing adapter.
            case 13:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    JsonObject body = (JsonObject) response.body();
                    ScreenTimeTable table;
                    String msg;
                    // This branch checks the HTTP status itself through raw().isSuccessful(); a
                    // null body or a non-2xx reply shows Server error instead of going to
                    // onFailure.
                    if (response.raw().isSuccessful() && body != null) {
                        boolean success = body.get("status").getAsBoolean();
                        table = (ScreenTimeTable) holder;
                        if (success) {
                            // names, openTimes and closeTimes are cleared together and filled one
                            // entry per row, so after a full parse index i in each list refers to
                            // the same row.
                            table.names.clear();
                            ArrayList openTimes = table.openTimes;
                            openTimes.clear();
                            ArrayList closeTimes = table.closeTimes;
                            closeTimes.clear();
                            JsonArray result = body.get("result").getAsJsonArray();
                            int size = result.size();
                            for (; index < size; index++) {
                                JsonObject row = result.get(index).getAsJsonObject();
                                table.names.add(row.get("game_name").getAsString());
                                String openTime = row.get("open_time").getAsString();
                                Intrinsics.checkNotNullExpressionValue(openTime, "getAsString(...)");
                                // Times go through ScreenTimeTable.formatTime before being stored;
                                // the raw string is checked for null first.
                                openTimes.add(ScreenTimeTable.formatTime(table, openTime));
                                String closeTime = row.get("close_time").getAsString();
                                Intrinsics.checkNotNullExpressionValue(closeTime, "getAsString(...)");
                                closeTimes.add(ScreenTimeTable.formatTime(table, closeTime));
                            }
                            // Unlike kinds 7 and 10 the adapter is reused rather than rebuilt, so
                            // it must already exist over these same lists when the reply arrives,
                            // or this throws.
                            RecyclerView.Adapter adapter = table.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // status false: msg comes from the server and is shown by the shared toast
                        // below.
                        msg = body.get("msg").getAsString();
                        Intrinsics.checkNotNullExpressionValue(msg, "getAsString(...)");
                        table.getClass();
                    } else {
                        table = (ScreenTimeTable) holder;
                        table.getClass();
                        msg = "Server error";
                    }
                    // Both failure paths reach this toast; the success path returned earlier.
                    Toast.makeText(table, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
            // Default kind: fills the three payment number fields on ScreenWalletManage from
            // payment_details and marks each one linked or not.
            default:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Object body = response.body();
                    if (body == null) {
                        onFailure(call, new IllegalStateException("Empty response"));
                        return;
                    }
                    Intrinsics.checkNotNull(body);
                    JsonObject json = (JsonObject) body;
                    if (json.get("status").getAsBoolean()) {
                        JsonArray paymentDetails = json.get("payment_details").getAsJsonArray();
                        int size = paymentDetails.size();
                        // Every row overwrites the same three fields, so the last row wins; with
                        // an empty array the fields keep their earlier values, which must then be
                        // non-null for the length checks below.
                        for (; index < size; index++) {
                            JsonObject row = paymentDetails.get(index).getAsJsonObject();
                            ScreenWalletManage manage = (ScreenWalletManage) holder;
                            String googlePayNumber = row.get("google_pay_number").getAsString();
                            Intrinsics.checkNotNullExpressionValue(googlePayNumber, "getAsString(...)");
                            manage.getClass();
                            manage.googlePayNumber = googlePayNumber;
                            String phonePayNumber = row.get("phone_pay_number").getAsString();
                            Intrinsics.checkNotNullExpressionValue(phonePayNumber, "getAsString(...)");
                            manage.phonePayNumber = phonePayNumber;
                            String paytmNumber = row.get("paytm_number").getAsString();
                            Intrinsics.checkNotNullExpressionValue(paytmNumber, "getAsString(...)");
                            manage.paytmNumber = paytmNumber;
                        }
                        // A payment number counts as linked when its string is non-empty. Example:
                        // a ten-digit number shows LINKED, while a zero-length string shows ADD
                        // NOW.
                        ScreenWalletManage manage = (ScreenWalletManage) holder;
                        WalletAddBindingBase binding = manage.getBinding();
                        int length = manage.googlePayNumber.length();
                        String addNowText = "ADD NOW";
                        String googlePayText = length > 0 ? "LINKED" : "ADD NOW";
                        binding.googlePayStatus.setText(googlePayText);
                        WalletAddBindingBase binding1 = manage.getBinding();
                        int length1 = manage.googlePayNumber.length();
                        int redColor = -65451;
                        // The linked state uses the literal color int and the unlinked state the
                        // value held in redColor; all three status views share these two values.
                        int googlePayColor = length1 > 0 ? -11751600 : -65451;
                        binding1.googlePayStatus.setTextColor(googlePayColor);
                        WalletAddBindingBase binding3 = manage.getBinding();
                        String phonePayText = manage.phonePayNumber.length() > 0 ? "LINKED" : "ADD NOW";
                        binding3.phonePayStatus.setText(phonePayText);
                        WalletAddBindingBase binding4 = manage.getBinding();
                        int phonePayColor = manage.phonePayNumber.length() > 0 ? -11751600 : -65451;
                        binding4.phonePayStatus.setTextColor(phonePayColor);
                        WalletAddBindingBase binding5 = manage.getBinding();
                        String paytmText = manage.paytmNumber.length() > 0 ? "LINKED" : addNowText;
                        binding5.paytmStatus.setText(paytmText);
                        WalletAddBindingBase binding6 = manage.getBinding();
                        int paytmColor = manage.paytmNumber.length() > 0 ? -11751600 : redColor;
                        binding6.paytmStatus.setTextColor(paytmColor);
                        // The dialog closes only after all three status views are updated.
                        try {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog1 = LoadingDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog1);
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable e) {
                            LoadingDialogHolder.dialog = null;
                            throw e;
                        }
                    } else {
                        // On status false the dialog closes but no toast is shown, and the status
                        // views keep their previous text.
                        try {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog1 = LoadingDialogHolder.dialog;
                                    Intrinsics.checkNotNull(dialog1);
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable e) {
                            LoadingDialogHolder.dialog = null;
                            throw e;
                        }
                    }
                    // Clears the holder after either branch, as in kinds 3 and 5.
                    LoadingDialogHolder.dialog = null;
                    return;
                }
        }
    }

    /**
     * Called by Retrofit for network or conversion failures, and by the branches above when the
     * body is null. Most kinds close the loading dialog, then show a fixed message on their
     * screen.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int kind = this.kind;
        AppCompatActivity holder = this.target;
        switch (kind) {
            // Kind 0 leaves the dialog alone, as its success path does, and shows the toast on the
            // Chat activity.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                ViewHelper.showToast((Chat) holder, "Something Went Wrong");
                return;
            // Kind 1 is the only one that reports Network error; its null-body case has its own
            // message in handleReferResponse.
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ReferCode) holder).getApplicationContext(), "Network error");
                return;
            // A null body for kind 2 never arrives here; handleSupportResponse shows its own toast
            // for it.
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast((Support) holder, "Something Went Wrong");
                return;
            // Kinds 3 to 11 and the default all close the dialog, then show Something Went Wrong
            // with the application context or the activity.
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenCreateNewPassword) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenForgotPassword) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenGameRates) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenMainGame) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenNotification) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenPlayGaliDesawarGame) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenPlayStarlineGame) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenSideChart) holder).getApplicationContext(), "Something Went Wrong");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Kind 11 passes the activity itself as the toast context.
                ViewHelper.showToast((ScreenSignIn) holder, "Something Went Wrong");
                return;
            // Kind 12 never reports the error: the splash moves on, just as it does for a bad
            // reply.
            case 12:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                ScreenSplash.openNextScreen((ScreenSplash) holder);
                return;
            // Kind 13 closes the dialog, then uses its own message and Toast directly instead of
            // ViewHelper.
            case 13:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    ScreenTimeTable table = (ScreenTimeTable) holder;
                    table.getClass();
                    Toast.makeText(table, "Internet / Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
            // The default kind follows kinds 3 to 11: dialog closed, generic toast on
            // ScreenWalletManage.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog1);
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenWalletManage) holder).getApplicationContext(), "Something Went Wrong");
                return;
        }
    }
}

/*
 * Handles the replies to two Retrofit requests made from the home screen, with the mode passed to
 * the constructor choosing the branch. Mode 0 loads the home data and the game list, and any other
 * mode refreshes the wallet balance. On success and failure alike, every branch first dismisses
 * and clears the shared loading dialog in LoadingDialogHolder. On a successful reply, a false or
 * absent status wipes the stored user preferences and restarts at CheckUser. Otherwise the reply's
 * fields are written into the ScreenHome instance, which owns the list, adapter and views updated
 * here.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameAdapter;
import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenHome;
import app.dialog.LoadingDialogHolder;
import app.model.GameChartItem;
import app.ui.util.ViewHelper;
import prefs.PreferenceHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScreenHomeCallback implements Callback<JsonObject> {
    /**
     * 0 selects the home-data branch in both onResponse and onFailure; every other value falls
     * through to the default, wallet-balance branch.
     */
    public final int mode;
    public final ScreenHome home;

    public ScreenHomeCallback(ScreenHome screenHome, int mode) {
        this.mode = mode;
        this.home = screenHome;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The finally nulls the shared static holder even when dismiss throws, so no later
                // code sees a dialog that was already handled.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Retrofit gives a null body for a non-2xx reply or an empty payload; this check
                // sits outside the try, so it gets its own toast rather than Parsing error.
                JsonObject body = response.body();
                if (body == null) {
                    ViewHelper.showToast(home.getApplicationContext(), "Server response empty");
                    return;
                }
                // Everything through the adapter update runs in one try. Any Gson error, such as a
                // wrong value type, a JSON null value or a result that is not an array, ends in
                // the Parsing error toast, with home left holding whatever was assigned before the
                // throw.
                try {
                    JsonElement statusElement = body.get("status");
                    // A missing status is treated as false and takes the logout path below.
                    boolean status = statusElement != null ? statusElement.getAsBoolean() : false;
                    JsonElement msgElement = body.get("msg");
                    if (msgElement != null) {
                        msgElement.getAsString();
                    }
                    if (!status) {
                        // Session is no longer valid: clear the stored user and go back to login
                        Intrinsics.checkNotNullParameter(home, "context");
                        // Clears every key in the UserPref file, not only the session data.
                        // finish() then closes this home screen after CheckUser has been started.
                        SharedPreferences.Editor editor = home.getSharedPreferences("UserPref", 0).edit();
                        editor.clear();
                        editor.apply();
                        Intent intent = new Intent(home, CheckUser.class);
                        intent.setFlags(268468224);
                        home.startActivity(intent);
                        home.finish();
                        return;
                    }
                    // The list is emptied before any game is parsed. If parsing throws partway, it
                    // holds only the games read so far, and the adapter is not notified.
                    home.gameList.clear();
                    // body.get returns null for an absent key, which becomes an empty string here.
                    // A key present with a JSON null value yields JsonNull instead, and its
                    // getAsString throws into the catch.
                    JsonElement userNameElement = body.get("user_name");
                    String userName = userNameElement != null ? userNameElement.getAsString() : null;
                    if (userName == null) {
                        userName = "";
                    }
                    JsonElement mobileElement = body.get("mobile");
                    String mobile = mobileElement != null ? mobileElement.getAsString() : null;
                    if (mobile == null) {
                        mobile = "";
                    }
                    JsonElement appLinkElement = body.get("app_link");
                    String appLink = appLinkElement != null ? appLinkElement.getAsString() : null;
                    // Reply fields are stored under home's own field names: app_link into
                    // pendingTitle and share_msg into statusText.
                    home.pendingTitle = appLink == null ? "" : appLink;
                    JsonElement shareMsgElement = body.get("share_msg");
                    String shareMessage = shareMsgElement != null ? shareMsgElement.getAsString() : null;
                    home.statusText = shareMessage == null ? "" : shareMessage;
                    JsonElement mobile1Element = body.get("mobile_1");
                    if (mobile1Element != null) {
                        mobile1Element.getAsString();
                    }
                    JsonElement mobileNoElement = body.get("mobile_no");
                    if (mobileNoElement != null) {
                        mobileNoElement.getAsString();
                    }
                    JsonElement telegramNoElement = body.get("telegram_no");
                    if (telegramNoElement != null) {
                        telegramNoElement.getAsString();
                    }
                    JsonElement bettingStatusElement = body.get("betting_status");
                    String bettingStatus = bettingStatusElement != null ? bettingStatusElement.getAsString() : null;
                    // betting_status is stored in paymentStatus, which is also handed to
                    // GameAdapter when the adapter is first created below.
                    home.paymentStatus = bettingStatus == null ? "" : bettingStatus;
                    // Gson lookups match key spelling exactly, so maintainence_msg_status and
                    // app_maintainence_msg must appear in the reply in this form.
                    JsonElement maintenanceStatusElement = body.get("maintainence_msg_status");
                    String maintenanceStatus = maintenanceStatusElement != null ? maintenanceStatusElement.getAsString() : null;
                    home.maintenanceStatus = maintenanceStatus == null ? "" : maintenanceStatus;
                    JsonElement telegramChannelElement = body.get("telegram_channel");
                    if (telegramChannelElement != null) {
                        telegramChannelElement.getAsString();
                    }
                    JsonElement maintenanceMsgElement = body.get("app_maintainence_msg");
                    String maintenanceMessage = maintenanceMsgElement != null ? maintenanceMsgElement.getAsString() : null;
                    home.maintenanceMessage = maintenanceMessage == null ? "" : maintenanceMessage;
                    JsonElement minVersionElement = body.get("user_minimum_version");
                    if (minVersionElement != null) {
                        minVersionElement.getAsString();
                    }
                    JsonElement currentVersionElement = body.get("user_current_version");
                    if (currentVersionElement != null) {
                        currentVersionElement.getAsString();
                    }
                    JsonElement linkBtnElement = body.get("link_btn_text");
                    if (linkBtnElement != null) {
                        linkBtnElement.getAsString();
                    }
                    JsonElement actionBtnElement = body.get("action_btn_text");
                    if (actionBtnElement != null) {
                        actionBtnElement.getAsString();
                    }
                    JsonElement transferStatusElement = body.get("transfer_point_status");
                    String transferStatus = transferStatusElement != null ? transferStatusElement.getAsString() : null;
                    // transfer_point_status goes into lastMessage, withdraw_status into
                    // pendingAction and account_block_status into userStatus, each defaulting to
                    // empty.
                    home.lastMessage = transferStatus == null ? "" : transferStatus;
                    JsonElement withdrawStatusElement = body.get("withdraw_status");
                    String withdrawStatus = withdrawStatusElement != null ? withdrawStatusElement.getAsString() : null;
                    home.pendingAction = withdrawStatus == null ? "" : withdrawStatus;
                    JsonElement blockStatusElement = body.get("account_block_status");
                    String blockStatus = blockStatusElement != null ? blockStatusElement.getAsString() : null;
                    home.userStatus = blockStatus == null ? "" : blockStatus;
                    JsonElement messageElement = body.get("message");
                    if (messageElement != null) {
                        messageElement.getAsString();
                    }
                    JsonElement welcomeBonusElement = body.get("welcome_bonus");
                    String welcomeBonus = welcomeBonusElement != null ? welcomeBonusElement.getAsString() : null;
                    // Unlike the other fields, a missing welcome_bonus defaults to "0" rather than
                    // to an empty string.
                    home.statusMessage = welcomeBonus == null ? "0" : welcomeBonus;
                    Context applicationContext = home.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // With no stored language selection, the code behaves as for English.
                    String language = PreferenceHelper.getString(applicationContext, "Locale.Helper.Selected.Language");
                    if (language == null) {
                        language = "en";
                    }
                    // Notice in the selected language, falling back to English when missing or empty
                    String localizedKey;
                    // Only these five codes map to a localized notice key. "en" and any other code
                    // leave the key null and go straight to notice_en.
                    switch (language) {
                        case "gu":
                            localizedKey = "notice_gu";
                            break;
                        case "hi":
                            localizedKey = "notice_hi";
                            break;
                        case "kn":
                            localizedKey = "notice_kn";
                            break;
                        case "ml":
                            localizedKey = "notice_ml";
                            break;
                        case "mr":
                            localizedKey = "notice_mr";
                            break;
                        default:
                            localizedKey = null;
                            break;
                    }
                    String notice = null;
                    if (localizedKey != null) {
                        JsonElement localizedElement = body.get(localizedKey);
                        if (localizedElement != null) {
                            notice = localizedElement.getAsString();
                            // An empty localized notice counts as missing. For example, language
                            // "hi" with notice_hi set to "" falls back to notice_en.
                            if (notice != null && notice.length() <= 0) {
                                notice = null;
                            }
                        }
                    }
                    // Reached when the language has no localized key, or its notice is absent or
                    // empty. If notice_en is also absent, the notice view is set to an empty
                    // string.
                    if (notice == null) {
                        JsonElement englishElement = body.get("notice_en");
                        notice = englishElement != null ? englishElement.getAsString() : null;
                    }
                    ((TextView) home.noticeTextView.getValue()).setText(notice == null ? "" : notice);
                    ((TextView) home.noticeTextView.getValue()).setSelected(true);
                    JsonElement walletElement = body.get("wallet_amt");
                    if (walletElement != null) {
                        walletElement.getAsString();
                    }
                    // The looked-up view may be null, so the mobile text is set only when it
                    // exists.
                    TextView textView = (TextView) home.mobileTextView.getValue();
                    if (textView != null) {
                        textView.setText(mobile);
                    }
                    // Mobile and name are saved under userMobile and userName, as empty strings
                    // when the reply lacked them. apply writes to disk asynchronously.
                    SharedPreferences.Editor mobileEditor = home.getSharedPreferences("UserPref", 0).edit();
                    mobileEditor.putString("userMobile", mobile);
                    mobileEditor.apply();
                    SharedPreferences.Editor nameEditor = home.getSharedPreferences("UserPref", 0).edit();
                    nameEditor.putString("userName", userName);
                    nameEditor.apply();
                    // The cast throws ClassCastException when result is not an array, which the
                    // catch below handles. A missing result leaves the game list empty.
                    JsonArray results = (JsonArray) body.get("result");
                    if (results != null) {
                        int size = results.size();
                        for (int i = 0; i < size; i++) {
                            JsonElement element = results.get(i);
                            // A JsonNull entry is not Java null, so getAsJsonObject on it, or on
                            // any other non-object entry, throws IllegalStateException into the
                            // catch.
                            JsonObject game = element != null ? element.getAsJsonObject() : null;
                            if (game != null) {
                                // Each game field defaults to an empty string when its key is
                                // absent.
                                GameChartItem item = new GameChartItem();
                                JsonElement gameIdElement = game.get("game_id");
                                String gameId = gameIdElement != null ? gameIdElement.getAsString() : null;
                                item.gameId = gameId == null ? "" : gameId;
                                JsonElement gameNameElement = game.get("game_name");
                                String gameName = gameNameElement != null ? gameNameElement.getAsString() : null;
                                item.gameName = gameName == null ? "" : gameName;
                                JsonElement gameNameHindiElement = game.get("game_name_hindi");
                                if (gameNameHindiElement != null) {
                                    gameNameHindiElement.getAsString();
                                }
                                JsonElement openTimeElement = game.get("open_time");
                                String openTime = openTimeElement != null ? openTimeElement.getAsString() : null;
                                item.openTime = openTime == null ? "" : openTime;
                                JsonElement openTimeSortElement = game.get("open_time_sort");
                                if (openTimeSortElement != null) {
                                    openTimeSortElement.getAsString();
                                }
                                JsonElement closeTimeElement = game.get("close_time");
                                String closeTime = closeTimeElement != null ? closeTimeElement.getAsString() : null;
                                item.closeTime = closeTime == null ? "" : closeTime;
                                JsonElement gameLetterElement = game.get("game_name_letter");
                                if (gameLetterElement != null) {
                                    gameLetterElement.getAsString();
                                }
                                JsonElement gameMsgElement = game.get("msg");
                                String gameMsg = gameMsgElement != null ? gameMsgElement.getAsString() : null;
                                item.msg = gameMsg == null ? "" : gameMsg;
                                JsonElement msgStatusElement = game.get("msg_status");
                                String msgStatus = msgStatusElement != null ? msgStatusElement.getAsString() : null;
                                item.msgStatus = msgStatus == null ? "" : msgStatus;
                                JsonElement openResultElement = game.get("open_result");
                                String openResult = openResultElement != null ? openResultElement.getAsString() : null;
                                item.openResult = openResult == null ? "" : openResult;
                                JsonElement closeResultElement = game.get("close_result");
                                String closeResult = closeResultElement != null ? closeResultElement.getAsString() : null;
                                item.closeResult = closeResult == null ? "" : closeResult;
                                JsonElement openDurationElement = game.get("open_duration");
                                if (openDurationElement != null) {
                                    openDurationElement.getAsString();
                                }
                                JsonElement closeDurationElement = game.get("close_duration");
                                if (closeDurationElement != null) {
                                    closeDurationElement.getAsString();
                                }
                                JsonElement timeSrtElement = game.get("time_srt");
                                if (timeSrtElement != null) {
                                    timeSrtElement.getAsString();
                                }
                                JsonElement closeTimeSrtElement = game.get("close_time_srt");
                                if (closeTimeSrtElement != null) {
                                    closeTimeSrtElement.getAsString();
                                }
                                JsonElement chartUrlElement = game.get("web_chart_url");
                                String chartUrl = chartUrlElement != null ? chartUrlElement.getAsString() : null;
                                item.webChartUrl = chartUrl == null ? "" : chartUrl;
                                // Games are appended in the order of the result array.
                                home.gameList.add(item);
                            }
                        }
                    }
                    // The adapter is created on the first successful load and attached to the
                    // recycler view if that view exists. Later loads refill home.gameList in place
                    // and only call notifyDataSetChanged.
                    RecyclerView.Adapter adapter = home.gameAdapter;
                    if (adapter == null) {
                        home.gameAdapter = new GameAdapter(home, home.gameList, home.paymentStatus, 1);
                        RecyclerView recyclerView = (RecyclerView) home.gameRecyclerView.getValue();
                        if (recyclerView != null) {
                            recyclerView.setAdapter(home.gameAdapter);
                        }
                    } else if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Called after the list and adapter are current, so it sees the newly loaded
                    // data.
                    ScreenHome.onHomeDataLoaded(home);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewHelper.showToast(home.getApplicationContext(), "Parsing error");
                    return;
                }
            // Wallet-balance branch, used for every mode other than 0.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Unlike mode 0, the body check sits inside this try, and its toast uses the
                // activity as context.
                try {
                    JsonObject walletBody = response.body();
                    if (walletBody == null) {
                        ViewHelper.showToast(home, "Server response empty");
                        return;
                    }
                    JsonElement walletStatus = walletBody.get("status");
                    // Only a present, true status counts as success. Absent or false falls through
                    // to the logout below.
                    if (walletStatus != null && walletStatus.getAsBoolean()) {
                        // A missing wallet_amt makes get return null and throws
                        // NullPointerException. A non-integer value throws NumberFormatException.
                        // Both are logged and shown as Parsing error.
                        int amount = walletBody.get("wallet_amt").getAsInt();
                        // The UI changes only when the balance differs. For example, with
                        // walletAmount 500, a reply of 500 does nothing, while 750 sets the text
                        // to "₹750" and passes "750" to updateWalletAmount.
                        if (amount != home.walletAmount) {
                            home.walletAmount = amount;
                            home.getWalletTextView().setText("₹" + home.walletAmount);
                            ScreenHome.updateWalletAmount(home, String.valueOf(home.walletAmount));
                        }
                        return;
                    }
                    // Session is no longer valid: clear the stored user and go back to login
                    Intrinsics.checkNotNullParameter(home, "context");
                    // Same logout as the home-data branch: the whole UserPref file is wiped and
                    // CheckUser is started.
                    SharedPreferences.Editor editor = home.getSharedPreferences("UserPref", 0).edit();
                    editor.clear();
                    editor.apply();
                    Intent intent = new Intent(home, CheckUser.class);
                    intent.setFlags(268468224);
                    home.startActivity(intent);
                    home.finish();
                    return;
                } catch (Exception e) {
                    // Unlike mode 0, the exception is logged under the ScreenHome tag instead of
                    // printing its stack trace.
                    Log.e("ScreenHome", "Wallet balance parsing error: " + e.getMessage());
                    ViewHelper.showToast(home, "Parsing error");
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // Called by Retrofit when no HTTP reply arrived or the request could not be built or read.
        // Both branches still clear the shared loading dialog.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Only the home-data request tells the user about the failure. The game list and
                // home fields keep their previous values.
                ViewHelper.showToast(home.getApplicationContext(), "Network error");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // A wallet failure is only logged. walletAmount and the shown balance stay
                // unchanged.
                Log.e("ScreenHome", "Wallet balance fetch failed: " + t.getMessage());
                return;
        }
    }
}

package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.GameListAdapter;
import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenHome;
import loader.LoadingDialog;
import model.GameItem;
import prefs.PreferenceHelper;
import toast.ToastUtil;

/**
 * Handles both responses for the home screen. Mode 0 parses the home payload into ScreenHome
 * fields and the game list, and any other mode refreshes the wallet balance. Every outcome first
 * tears down the shared loading dialog.
 */
public final class ScreenHomeCallback implements eb.l_2 {
    public final int mode;
    public final ScreenHome home;

    /**
     * The mode picks the branch in both callbacks. Only 0 is special, and every other value
     * behaves as the wallet request.
     */
    public ScreenHomeCallback(ScreenHome screenHome, int mode) {
        this.mode = mode;
        this.home = screenHome;
    }

    /**
     * Success callback. A response without a body ends with a "Server response empty" toast and
     * changes nothing on the screen.
     */
    @Override
    public final void a(eb.i_2 call, eb.v0_2 response) {
        switch (this.mode) {
            case 0:
                i5.d_2.m(call, "call");
                i5.d_2.m(response, "response");
                try {
                    Dialog dialog = LoadingDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in finally so the static reference is dropped even when dismiss
                    // throws, and the next caller starts from null.
                    LoadingDialog.dialog = null;
                }
                t7.r_2 body = (t7.r_2) response.b;
                if (body == null) {
                    ToastUtil.show(home.getApplicationContext(), "Server response empty");
                    return;
                }
                try {
                    t7.p_2 statusElement = body.i("status");
                    // A missing "status" counts as false and logs the user out below.
                    boolean status = statusElement != null ? statusElement.a() : false;
                    t7.p_2 msgElement = body.i("msg");
                    if (msgElement != null) {
                        msgElement.e();
                    }
                    if (!status) {
                        // Session is no longer valid: clear the stored user and go back to login
                        i5.d_2.m(home, "context");
                        SharedPreferences.Editor editor = home.getSharedPreferences("UserPref", 0).edit();
                        editor.clear();
                        editor.apply();
                        Intent intent = new Intent(home, CheckUser.class);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        // (0x10000000 | 0x8000). CheckUser starts in a fresh task, so Back cannot
                        // return to this screen after the stored user is wiped.
                        intent.setFlags(268468224);
                        home.startActivity(intent);
                        home.finish();
                        return;
                    }
                    // Cleared before refilling so a repeated home load does not append duplicates.
                    // The adapter was built on this same list.
                    home.gameList.clear();
                    t7.p_2 userNameElement = body.i("user_name");
                    String userName = userNameElement != null ? userNameElement.e() : null;
                    if (userName == null) {
                        userName = "";
                    }
                    t7.p_2 mobileElement = body.i("mobile");
                    String mobile = mobileElement != null ? mobileElement.e() : null;
                    if (mobile == null) {
                        mobile = "";
                    }
                    t7.p_2 appLinkElement = body.i("app_link");
                    String appLink = appLinkElement != null ? appLinkElement.e() : null;
                    // Absent string fields are stored as "" rather than null.
                    home.appLink = appLink == null ? "" : appLink;
                    t7.p_2 shareMsgElement = body.i("share_msg");
                    String shareMessage = shareMsgElement != null ? shareMsgElement.e() : null;
                    home.shareMessage = shareMessage == null ? "" : shareMessage;
                    t7.p_2 mobile1Element = body.i("mobile_1");
                    if (mobile1Element != null) {
                        mobile1Element.e();
                    }
                    t7.p_2 mobileNoElement = body.i("mobile_no");
                    if (mobileNoElement != null) {
                        mobileNoElement.e();
                    }
                    t7.p_2 telegramNoElement = body.i("telegram_no");
                    if (telegramNoElement != null) {
                        telegramNoElement.e();
                    }
                    t7.p_2 bettingStatusElement = body.i("betting_status");
                    String bettingStatus = bettingStatusElement != null ? bettingStatusElement.e() : null;
                    home.bettingStatus = bettingStatus == null ? "" : bettingStatus;
                    t7.p_2 maintenanceStatusElement = body.i("maintainence_msg_status");
                    String maintenanceStatus = maintenanceStatusElement != null ? maintenanceStatusElement.e() : null;
                    home.maintenanceMsgStatus = maintenanceStatus == null ? "" : maintenanceStatus;
                    t7.p_2 telegramChannelElement = body.i("telegram_channel");
                    if (telegramChannelElement != null) {
                        telegramChannelElement.e();
                    }
                    t7.p_2 maintenanceMsgElement = body.i("app_maintainence_msg");
                    String maintenanceMessage = maintenanceMsgElement != null ? maintenanceMsgElement.e() : null;
                    home.maintenanceMessage = maintenanceMessage == null ? "" : maintenanceMessage;
                    t7.p_2 minVersionElement = body.i("user_minimum_version");
                    if (minVersionElement != null) {
                        minVersionElement.e();
                    }
                    t7.p_2 currentVersionElement = body.i("user_current_version");
                    if (currentVersionElement != null) {
                        currentVersionElement.e();
                    }
                    t7.p_2 linkBtnElement = body.i("link_btn_text");
                    if (linkBtnElement != null) {
                        linkBtnElement.e();
                    }
                    t7.p_2 actionBtnElement = body.i("action_btn_text");
                    if (actionBtnElement != null) {
                        actionBtnElement.e();
                    }
                    t7.p_2 transferStatusElement = body.i("transfer_point_status");
                    String transferStatus = transferStatusElement != null ? transferStatusElement.e() : null;
                    home.transferPointStatus = transferStatus == null ? "" : transferStatus;
                    t7.p_2 withdrawStatusElement = body.i("withdraw_status");
                    String withdrawStatus = withdrawStatusElement != null ? withdrawStatusElement.e() : null;
                    home.withdrawStatus = withdrawStatus == null ? "" : withdrawStatus;
                    t7.p_2 blockStatusElement = body.i("account_block_status");
                    String blockStatus = blockStatusElement != null ? blockStatusElement.e() : null;
                    home.accountBlockStatus = blockStatus == null ? "" : blockStatus;
                    t7.p_2 messageElement = body.i("message");
                    if (messageElement != null) {
                        messageElement.e();
                    }
                    t7.p_2 welcomeBonusElement = body.i("welcome_bonus");
                    String welcomeBonus = welcomeBonusElement != null ? welcomeBonusElement.e() : null;
                    // Unlike the other fields, a missing welcome bonus defaults to "0" instead of
                    // "".
                    home.welcomeBonus = welcomeBonus == null ? "0" : welcomeBonus;
                    Context applicationContext = home.getApplicationContext();
                    i5.d_2.l(applicationContext, "getApplicationContext(...)");
                    // A missing language preference is treated as English.
                    String language = PreferenceHelper.getString(applicationContext, "Locale.Helper.Selected.Language");
                    if (language == null) {
                        language = "en";
                    }
                    // Notice in the selected language, falling back to English when missing or empty
                    String localizedKey;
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
                        // "en" and any code not listed above go straight to "notice_en".
                        default:
                            localizedKey = null;
                            break;
                    }
                    String notice = null;
                    if (localizedKey != null) {
                        t7.p_2 localizedElement = body.i(localizedKey);
                        if (localizedElement != null) {
                            notice = localizedElement.e();
                            // An empty localized notice counts as missing, so the English one is
                            // shown instead. An empty English notice stays empty.
                            if (notice != null && notice.length() <= 0) {
                                notice = null;
                            }
                        }
                    }
                    if (notice == null) {
                        t7.p_2 englishElement = body.i("notice_en");
                        notice = englishElement != null ? englishElement.e() : null;
                    }
                    ((TextView) home.noticeTextView.getValue()).setText(notice == null ? "" : notice);
                    ((TextView) home.noticeTextView.getValue()).setSelected(true);
                    t7.p_2 walletElement = body.i("wallet_amt");
                    if (walletElement != null) {
                        walletElement.e();
                    }
                    // The mobile view is only written when it was found.
                    TextView textView = (TextView) home.mobileTextView.getValue();
                    if (textView != null) {
                        textView.setText(mobile);
                    }
                    // Mobile and name are saved even when empty, replacing earlier values. Each
                    // editor is applied separately and writes asynchronously.
                    SharedPreferences.Editor mobileEditor = home.getSharedPreferences("UserPref", 0).edit();
                    mobileEditor.putString("userMobile", mobile);
                    mobileEditor.apply();
                    SharedPreferences.Editor nameEditor = home.getSharedPreferences("UserPref", 0).edit();
                    nameEditor.putString("userName", userName);
                    nameEditor.apply();
                    // A "result" value of another type fails the cast and ends in the
                    // parsing-error toast. A missing "result" leaves the game list empty.
                    t7.o_2 results = (t7.o_2) body.q.get("result");
                    if (results != null) {
                        int size = results.q.size();
                        for (int i = 0; i < size; i++) {
                            t7.p_2 element = results.g(i);
                            t7.r_2 game = element != null ? element.d() : null;
                            // Entries that yield no object are skipped without affecting the rest.
                            if (game != null) {
                                GameItem item = new GameItem();
                                t7.p_2 gameIdElement = game.i("game_id");
                                String gameId = gameIdElement != null ? gameIdElement.e() : null;
                                item.gameId = gameId == null ? "" : gameId;
                                t7.p_2 gameNameElement = game.i("game_name");
                                String gameName = gameNameElement != null ? gameNameElement.e() : null;
                                item.gameName = gameName == null ? "" : gameName;
                                t7.p_2 gameNameHindiElement = game.i("game_name_hindi");
                                if (gameNameHindiElement != null) {
                                    gameNameHindiElement.e();
                                }
                                t7.p_2 openTimeElement = game.i("open_time");
                                String openTime = openTimeElement != null ? openTimeElement.e() : null;
                                item.openTime = openTime == null ? "" : openTime;
                                t7.p_2 openTimeSortElement = game.i("open_time_sort");
                                if (openTimeSortElement != null) {
                                    openTimeSortElement.e();
                                }
                                t7.p_2 closeTimeElement = game.i("close_time");
                                String closeTime = closeTimeElement != null ? closeTimeElement.e() : null;
                                item.closeTime = closeTime == null ? "" : closeTime;
                                t7.p_2 gameLetterElement = game.i("game_name_letter");
                                if (gameLetterElement != null) {
                                    gameLetterElement.e();
                                }
                                t7.p_2 gameMsgElement = game.i("msg");
                                String gameMsg = gameMsgElement != null ? gameMsgElement.e() : null;
                                item.msg = gameMsg == null ? "" : gameMsg;
                                t7.p_2 msgStatusElement = game.i("msg_status");
                                String msgStatus = msgStatusElement != null ? msgStatusElement.e() : null;
                                item.msgStatus = msgStatus == null ? "" : msgStatus;
                                t7.p_2 openResultElement = game.i("open_result");
                                String openResult = openResultElement != null ? openResultElement.e() : null;
                                item.openResult = openResult == null ? "" : openResult;
                                t7.p_2 closeResultElement = game.i("close_result");
                                String closeResult = closeResultElement != null ? closeResultElement.e() : null;
                                item.closeResult = closeResult == null ? "" : closeResult;
                                t7.p_2 openDurationElement = game.i("open_duration");
                                if (openDurationElement != null) {
                                    openDurationElement.e();
                                }
                                t7.p_2 closeDurationElement = game.i("close_duration");
                                if (closeDurationElement != null) {
                                    closeDurationElement.e();
                                }
                                t7.p_2 timeSrtElement = game.i("time_srt");
                                if (timeSrtElement != null) {
                                    timeSrtElement.e();
                                }
                                t7.p_2 closeTimeSrtElement = game.i("close_time_srt");
                                if (closeTimeSrtElement != null) {
                                    closeTimeSrtElement.e();
                                }
                                t7.p_2 chartUrlElement = game.i("web_chart_url");
                                String chartUrl = chartUrlElement != null ? chartUrlElement.e() : null;
                                item.webChartUrl = chartUrl == null ? "" : chartUrl;
                                home.gameList.add(item);
                            }
                        }
                    }
                    // The adapter is built only on the first successful load and captures
                    // bettingStatus at that point. Later loads reuse it over the refilled list, so
                    // a changed bettingStatus does not reach it.
                    n1.o0_2 adapter = home.gameAdapter;
                    if (adapter == null) {
                        home.gameAdapter = new GameListAdapter(home, home.gameList, home.bettingStatus, 1);
                        RecyclerView recyclerView = (RecyclerView) home.gameRecyclerView.getValue();
                        if (recyclerView != null) {
                            recyclerView.setAdapter(home.gameAdapter);
                        }
                    } else if (adapter != null) {
                        adapter.d();
                    }
                    // Runs only after the whole payload parsed. Any exception above skips it and
                    // shows "Parsing error" instead.
                    ScreenHome.onHomeDataLoaded(home);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(home.getApplicationContext(), "Parsing error");
                    return;
                }
            // Every mode other than 0 is the wallet balance refresh.
            default:
                i5.d_2.m(call, "call");
                i5.d_2.m(response, "response");
                try {
                    Dialog dialog = LoadingDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialog.dialog = null;
                }
                try {
                    t7.r_2 walletBody = (t7.r_2) response.b;
                    if (walletBody == null) {
                        ToastUtil.show(home, "Server response empty");
                        return;
                    }
                    t7.p_2 walletStatus = walletBody.i("status");
                    // Only an explicit true status updates the balance. A false or missing status
                    // logs the user out the same way as the home branch.
                    if (walletStatus != null && walletStatus.a()) {
                        int amount = walletBody.i("wallet_amt").b();
                        // The text and ScreenHome are updated only when the amount changed, e.g.
                        // 250 is shown as "₹250".
                        if (amount != home.walletAmount) {
                            home.walletAmount = amount;
                            home.getWalletTextView().setText("₹" + home.walletAmount);
                            ScreenHome.updateWalletAmount(home, String.valueOf(home.walletAmount));
                        }
                        return;
                    }
                    // Session is no longer valid: clear the stored user and go back to login
                    i5.d_2.m(home, "context");
                    SharedPreferences.Editor editor = home.getSharedPreferences("UserPref", 0).edit();
                    editor.clear();
                    editor.apply();
                    Intent intent = new Intent(home, CheckUser.class);
                    // Same flags as the home branch: a fresh task for CheckUser with the old one
                    // cleared.
                    intent.setFlags(268468224);
                    home.startActivity(intent);
                    home.finish();
                    return;
                } catch (Exception e) {
                    Log.e("ScreenHome", "Wallet balance parsing error: " + e.getMessage());
                    ToastUtil.show(home, "Parsing error");
                    return;
                }
        }
    }

    /**
     * Failure callback. The dialog is always cleared. The home request toasts "Network error",
     * while a failed wallet refresh is only logged and leaves the shown balance as it was.
     */
    @Override
    public final void b(eb.i_2 call, Throwable t) {
        switch (this.mode) {
            case 0:
                i5.d_2.m(call, "call");
                i5.d_2.m(t, "t");
                try {
                    Dialog dialog = LoadingDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialog.dialog = null;
                }
                ToastUtil.show(home.getApplicationContext(), "Network error");
                return;
            default:
                i5.d_2.m(call, "call");
                i5.d_2.m(t, "t");
                try {
                    Dialog dialog = LoadingDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialog.dialog = null;
                }
                Log.e("ScreenHome", "Wallet balance fetch failed: " + t.getMessage());
                return;
        }
    }
}

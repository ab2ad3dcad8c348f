/*
 * Reacts to the server's reply to a submitted set of bets for one of several game screens, chosen
 * by an integer code given at construction. Both Retrofit callbacks switch on that code: cases 0
 * to 6 each cast the held activity to a specific screen class, and any other code is treated as
 * SingleDigitBulk. Each branch that completes closes the loading dialog kept in the static
 * LoadingDialogHolder.dialog, clears that reference and shows a toast. When the reply's status is
 * true, the screen's bet list is emptied, its adapter notified, the confirmation dialog dismissed
 * and the submit button re-enabled, and showResult then reports the outcome.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame;
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import com.welveto.bhau.matka.ScreenPlayStarlineGame;
import com.welveto.bhau.matka.SingleDigitBulk;
import app.dialog.LoadingDialogHolder;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.util.ViewHelper;

/**
 * Holds the activity, confirmation dialog and button captured at creation. On Android, Retrofit
 * runs these callbacks on the main thread by default, and the direct view and adapter updates
 * below depend on that.
 */
public final class GameResponseCallback implements Callback<JsonObject> {
    // Selects which game screen this callback reports to
    public final int screenType;
    /**
     * Declared as AppCompatActivity but cast in each switch case to the class matching screenType.
     * The code passed in must therefore agree with the activity's real type, or a
     * ClassCastException is thrown. Only bodyMissing uses it without a cast, to get the
     * application context.
     */
    public final AppCompatActivity screen;
    /**
     * Dismissed only when the server reports status true. On a false status, a missing body or a
     * failure it is left as it is.
     */
    public final AlertDialog dialog;
    /**
     * Re-enabled only on status true. Every other path in both callbacks leaves its enabled state
     * unchanged.
     */
    public final Button button;

    /**
     * No argument is checked here. The dialog and button must be non-null by the time a successful
     * reply arrives, because the success path calls dismiss and setEnabled on them.
     */
    public GameResponseCallback(AppCompatActivity screen, AlertDialog dialog, Button button, int screenType) {
        this.screenType = screenType;
        this.screen = screen;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String message;

        // Each case ends in a return, so no branch falls into the next. A code outside 0 to 6,
        // such as 7 or -1, reaches default.
        switch (this.screenType) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // If bodyMissing returns true, it has already closed the loading dialog and shown
                // a toast. Returning here leaves the confirmation dialog open and the button as it
                // was.
                if (bodyMissing(response)) {
                    return;
                }
                JsonObject result = (JsonObject)response.body();
                // The body is asserted non-null. A missing body was already handled above, where
                // the loading dialog is dismissed and a toast is shown.
                Intrinsics.checkNotNull(result);
                // The status picks one of the two branches below. Both branches show message, once
                // as a toast and once through showResult.
                boolean status = result.get("status").getAsBoolean();
                message = result.get("msg").getAsString();
                ScreenGameDigitJodiPlay jodiScreen = (ScreenGameDigitJodiPlay) this.screen;
                // On success, the bet list is emptied before notifyDataSetChanged so the adapter
                // redraws with no rows. refreshViews is called only after the clear.
                if (status) {
                    jodiScreen.betList.clear();
                    jodiScreen.bidAdapter.notifyDataSetChanged();
                    jodiScreen.refreshViews();
                    // The dialog and button are touched only on this path, after the list is
                    // cleared and before the loading dialog is closed.
                    dialog.dismiss();
                    button.setEnabled(true);
                    jodiScreen.getBinding().submitLayout.setVisibility(View.GONE);

                    // areEqual compares with equals and accepts null, so a null marketStatus falls
                    // to the else branch and enables both options. With "2", the primary option is
                    // disabled and the secondary one is checked, and the secondary option's
                    // enabled state is not changed.
                    if (Intrinsics.areEqual(jodiScreen.marketStatus, "2")) {
                        jodiScreen.getBinding().primaryOption.setEnabled(false);
                        jodiScreen.getBinding().secondaryOption.setChecked(true);
                    } else {
                        jodiScreen.getBinding().primaryOption.setEnabled(true);
                        jodiScreen.getBinding().secondaryOption.setEnabled(true);
                    }

                    
                    // The isShowing test skips a dialog that is already hidden. Any exception from
                    // isShowing or dismiss is printed and swallowed, so the toast below still
                    // appears. The finally block clears the static reference whether or not
                    // dismiss succeeded, so the holder does not keep a dialog this callback has
                    // finished with.
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(jodiScreen.getApplicationContext(), message);
                    // On success the toast comes before showResult. On a false status the order is
                    // reversed: showResult runs first, and the toast follows after the loading
                    // dialog is closed.
                    jodiScreen.showResult(message, status);
                } else {
                    jodiScreen.showResult(message, status);
                    

                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(jodiScreen.getApplicationContext(), message);
                }

                return;
            // Same flow as case 0, but for ScreenGamePlayOddEven, whose adapter field is named
            // adapter rather than bidAdapter.
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (bodyMissing(response)) {
                    return;
                }
                result = (JsonObject)response.body();
                Intrinsics.checkNotNull(result);
                status = result.get("status").getAsBoolean();
                message = result.get("msg").getAsString();
                ScreenGamePlayOddEven oddEvenScreen = (ScreenGamePlayOddEven) this.screen;
                if (status) {
                    oddEvenScreen.betList.clear();
                    oddEvenScreen.adapter.notifyDataSetChanged();
                    oddEvenScreen.refreshViews();
                    dialog.dismiss();
                    button.setEnabled(true);
                    oddEvenScreen.getBinding().submitLayout.setVisibility(View.GONE);
                    if (Intrinsics.areEqual(oddEvenScreen.marketStatus, "2")) {
                        oddEvenScreen.getBinding().primaryOption.setEnabled(false);
                        oddEvenScreen.getBinding().secondaryOption.setChecked(true);
                    } else {
                        oddEvenScreen.getBinding().primaryOption.setEnabled(true);
                        oddEvenScreen.getBinding().secondaryOption.setEnabled(true);
                    }

                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(oddEvenScreen.getApplicationContext(), message);
                    oddEvenScreen.showResult(message, status);
                } else {
                    oddEvenScreen.showResult(message, status);
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(oddEvenScreen.getApplicationContext(), message);
                }

                return;
            // Same flow as case 0, for ScreenGamePlayRedBracket.
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (bodyMissing(response)) {
                    return;
                }
                 result = (JsonObject)response.body();
                Intrinsics.checkNotNull(result);
                status = result.get("status").getAsBoolean();
                message = result.get("msg").getAsString();
                ScreenGamePlayRedBracket bracketScreen = (ScreenGamePlayRedBracket) this.screen;
                if (status) {
                    bracketScreen.betList.clear();
                    bracketScreen.bidAdapter.notifyDataSetChanged();
                    bracketScreen.refreshViews();
                    dialog.dismiss();
                    button.setEnabled(true);
                    bracketScreen.getBinding().submitLayout.setVisibility(View.GONE);
                    if (Intrinsics.areEqual(bracketScreen.marketStatus, "2")) {
                        bracketScreen.getBinding().primaryOption.setEnabled(false);
                        bracketScreen.getBinding().secondaryOption.setChecked(true);
                    } else {
                        bracketScreen.getBinding().primaryOption.setEnabled(true);
                        bracketScreen.getBinding().secondaryOption.setEnabled(true);
                    }


                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(bracketScreen.getApplicationContext(), message);
                    bracketScreen.showResult(message, status);
                } else {
                    bracketScreen.showResult(message, status);

                    
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(bracketScreen.getApplicationContext(), message);
                }

                return;
            // Unlike the cases above, the loading dialog is closed before the body is read, so it
            // goes away on any reply, including one with a null body. bodyMissing is not used; the
            // null case is handled inline below.
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                JsonObject apiResponse = (JsonObject)response.body();
                // A null body here only produces a toast, and the confirmation dialog and button
                // are not touched.
                if (apiResponse != null) {
                    // Missing keys are tolerated: get returns null for an absent key, so status
                    // defaults to false and an absent msg leaves message null.
                    JsonElement statusValue = apiResponse.get("status");
                    if (statusValue != null) {
                        status = statusValue.getAsBoolean();
                    } else {
                        status = false;
                    }

                    message = null;
                    JsonElement msgElement = apiResponse.get("msg");
                    if (msgElement != null) {
                        message = msgElement.getAsString();
                    }

                    // Example: the body {"status":false} gives status false and message null.
                    // displayMessage is then "Unknown error", and the else branch calls
                    // showResult("Unknown error", false) before showing the toast.
                    String displayMessage = message != null ? message : "Unknown error";
                    ScreenPlayGaliDesawarGame galiScreen = (ScreenPlayGaliDesawarGame) this.screen;
                    // This screen has no marketStatus handling, so the option widgets keep
                    // whatever state they had before.
                    if (status) {
                        galiScreen.betList.clear();
                        // betAdapter is null-checked here but not in case 6. betList.clear runs
                        // either way.
                        if (galiScreen.betAdapter != null) {
                            galiScreen.betAdapter.notifyDataSetChanged();
                        }
                        galiScreen.refreshViews();
                        dialog.dismiss();
                        button.setEnabled(true);
                        galiScreen.getBinding().submitLayout.setVisibility(View.GONE);
                        ViewHelper.showToast(galiScreen.getApplicationContext(), displayMessage);
                        galiScreen.showResult(displayMessage, status);
                    } else {
                        galiScreen.showResult(displayMessage, status);
                        ViewHelper.showToast(galiScreen.getApplicationContext(), displayMessage);
                    }
                } else {
                    ViewHelper.showToast(((ScreenPlayGaliDesawarGame) this.screen).getApplicationContext(), "No response from server");
                }

                return;
            // Same flow as case 0, for ScreenPlayGameSpDpTp, using its field named adapter.
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (bodyMissing(response)) {
                    return;
                }
                 result = (JsonObject)response.body();
                Intrinsics.checkNotNull(result);
                status = result.get("status").getAsBoolean();
                message = result.get("msg").getAsString();
                ScreenPlayGameSpDpTp spDpTpScreen = (ScreenPlayGameSpDpTp) this.screen;
                if (status) {
                    spDpTpScreen.betList.clear();
                    spDpTpScreen.adapter.notifyDataSetChanged();
                    spDpTpScreen.refreshViews();
                    dialog.dismiss();
                    button.setEnabled(true);
                    spDpTpScreen.getBinding().submitLayout.setVisibility(View.GONE);
                    if (Intrinsics.areEqual(spDpTpScreen.marketStatus, "2")) {
                        spDpTpScreen.getBinding().primaryOption.setEnabled(false);
                        spDpTpScreen.getBinding().secondaryOption.setChecked(true);
                    } else {
                        spDpTpScreen.getBinding().primaryOption.setEnabled(true);
                        spDpTpScreen.getBinding().secondaryOption.setEnabled(true);
                    }


                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(spDpTpScreen.getApplicationContext(), message);
                    spDpTpScreen.showResult(message, status);
                } else {
                    spDpTpScreen.showResult(message, status);

                    
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(spDpTpScreen.getApplicationContext(), message);
                }

                return;
            // Same flow as case 0, for ScreenPlayMainGame, with one extra call in the marketStatus
            // branch.
            case 5:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (bodyMissing(response)) {
                    return;
                }
                 result = (JsonObject)response.body();
                Intrinsics.checkNotNull(result);
                status = result.get("status").getAsBoolean();
                message = result.get("msg").getAsString();
                ScreenPlayMainGame mainScreen = (ScreenPlayMainGame) this.screen;
                if (status) {
                    mainScreen.betList.clear();
                    mainScreen.bidAdapter.notifyDataSetChanged();
                    mainScreen.refreshViews();
                    dialog.dismiss();
                    button.setEnabled(true);
                    mainScreen.getBinding().submitLayout.setVisibility(View.GONE);

                    if (Intrinsics.areEqual(mainScreen.marketStatus, "2")) {
                        mainScreen.getBinding().primaryOption.setEnabled(false);
                        mainScreen.getBinding().secondaryOption.setChecked(true);
                        // Only this screen follows the programmatic check of the secondary option
                        // with a call to applySecondaryOption. The other screens only call
                        // setChecked.
                        mainScreen.applySecondaryOption();
                    } else {
                        mainScreen.getBinding().primaryOption.setEnabled(true);
                        mainScreen.getBinding().secondaryOption.setEnabled(true);
                    }


                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(mainScreen.getApplicationContext(), message);
                    mainScreen.showResult(message, status);
                } else {
                    mainScreen.showResult(message, status);


                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(mainScreen.getApplicationContext(), message);
                }

                return;
            // Like case 3, this closes the loading dialog before looking at the reply. Unlike case
            // 3, it also checks isSuccessful, not just whether the body is null.
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                // Either condition alone is enough to show "No response from server" and return.
                // The bet list, confirmation dialog and button are left as they are.
                if (!response.isSuccessful() || response.body() == null) {
                    ViewHelper.showToast(((ScreenPlayStarlineGame) this.screen).getApplicationContext(), "No response from server");
                    return;
                }

                 result = (JsonObject)response.body();
                // Absent keys fall back the same way as in case 3: status becomes false, and a
                // missing msg gives "Unknown error".
                JsonElement statusElement = result.get("status");
                if (statusElement != null) {
                    status = statusElement.getAsBoolean();
                } else {
                    status = false;
                }

                message = null;
                JsonElement msgValue = result.get("msg");
                if (msgValue != null) {
                    message = msgValue.getAsString();
                }

                String responseMessage = message != null ? message : "Unknown error";
                ScreenPlayStarlineGame starlineScreen = (ScreenPlayStarlineGame) this.screen;
                // This screen has no marketStatus handling either. betAdapter is not null-checked
                // here, so it must be set before a successful reply arrives.
                if (status) {
                    starlineScreen.betList.clear();
                    starlineScreen.betAdapter.notifyDataSetChanged();
                    starlineScreen.refreshViews();
                    dialog.dismiss();
                    button.setEnabled(true);
                    starlineScreen.getBinding().submitLayout.setVisibility(View.GONE);
                    ViewHelper.showToast(starlineScreen.getApplicationContext(), responseMessage);
                    starlineScreen.showResult(responseMessage, status);
                } else {
                    starlineScreen.showResult(responseMessage, status);
                    ViewHelper.showToast(starlineScreen.getApplicationContext(), responseMessage);
                }

                return;
            // Any screenType outside 0 to 6 is treated as SingleDigitBulk. The success path
            // matches case 0 except that refreshViews is not called.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (bodyMissing(response)) {
                    return;
                }
                 result = (JsonObject)response.body();
                Intrinsics.checkNotNull(result);
                status = result.get("status").getAsBoolean();
                message = result.get("msg").getAsString();
                SingleDigitBulk bulkScreen = (SingleDigitBulk) this.screen;
                if (status) {
                    bulkScreen.betList.clear();
                    bulkScreen.adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    button.setEnabled(true);
                    bulkScreen.getBinding().submitLayout.setVisibility(View.GONE);
                    if (Intrinsics.areEqual(bulkScreen.marketStatus, "2")) {
                        bulkScreen.getBinding().primaryOption.setEnabled(false);
                        bulkScreen.getBinding().secondaryOption.setChecked(true);
                    } else {
                        bulkScreen.getBinding().primaryOption.setEnabled(true);
                        bulkScreen.getBinding().secondaryOption.setEnabled(true);
                    }


                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(bulkScreen.getApplicationContext(), message);
                    bulkScreen.showResult(message, status);
                } else {
                    bulkScreen.showResult(message, status);

                    
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            Dialog loadingDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }

                    ViewHelper.showToast(bulkScreen.getApplicationContext(), message);
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.screenType) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                // Cases 0, 1, 2, 4, 5 and the default show a fixed message that leaves out the
                // throwable's details.
                ViewHelper.showToast(((ScreenGameDigitJodiPlay) this.screen).getApplicationContext(), "Something Went Wrong");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                ViewHelper.showToast(((ScreenGamePlayOddEven) this.screen).getApplicationContext(), "Something Went Wrong");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                ViewHelper.showToast(((ScreenGamePlayRedBracket) this.screen).getApplicationContext(), "Something Went Wrong");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                    
                }

                // Cases 3 and 6 append the throwable's message. When getMessage returns null,
                // string concatenation writes the text null, giving "Something Went Wrong: null".
                String message = t.getMessage();
                ViewHelper.showToast(((ScreenPlayGaliDesawarGame) this.screen).getApplicationContext(), "Something Went Wrong: " + message);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                ViewHelper.showToast(((ScreenPlayGameSpDpTp) this.screen).getApplicationContext(), "Something Went Wrong");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                ViewHelper.showToast(((ScreenPlayMainGame) this.screen).getApplicationContext(), "Something Went Wrong");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                    
                }

                String errorMessage = t.getMessage();
                ViewHelper.showToast(((ScreenPlayStarlineGame) this.screen).getApplicationContext(), "Something Went Wrong: " + errorMessage);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog loadingDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                // The cast to SingleDigitBulk is used only to reach getApplicationContext, yet an
                // activity of another type still throws ClassCastException here.
                ViewHelper.showToast(((SingleDigitBulk) this.screen).getApplicationContext(), "Something Went Wrong");
        }
    }

    // Clears the loading dialog and shows a toast when the reply carries no body.
    private boolean bodyMissing(Response response) {
        // Retrofit gives a non-2xx reply a null body, so this check also catches HTTP errors, even
        // though isSuccessful itself is never called.
        if (response.body() != null) {
            return false;
        }
        try {
            if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                LoadingDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so the static holder is emptied even when isShowing or dismiss
            // throws.
            LoadingDialogHolder.dialog = null;
        }
        // Uses the activity without a cast, so this step works for any screenType.
        ViewHelper.showToast(this.screen.getApplicationContext(), "No response from server");
        // true tells the calling case to return at once. That case then never dismisses the
        // confirmation dialog or re-enables the button.
        return true;
    }
}

/*
 * Handles Retrofit replies for several wallet requests made from ScreenWalletAddFund. caseIndex is
 * fixed at construction and chooses which reply format onResponse parses and how onFailure
 * recovers. Bodies are Gson JsonObjects that carry a boolean "status" and a "msg" text, and the
 * parsed values go straight into the screen's public fields, its list and its bound views. Each
 * branch of both methods dismisses the loading dialog held in the static
 * LoadingDialogHolder.dialog if it is showing, then sets that field to null so a later request can
 * show a new one.
 */
package app.callbacks2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.Window;
import android.widget.TextView;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenWalletAddFund;
import app.callbacks.ScreenClickListener;
import app.databinding.WalletBinding;
import app.dialog.LoadingDialogHolder;
import app.ui.util.SliderItem;
import app.ui.util.ViewHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class WalletCallback implements Callback {

    /**
     * Activity whose binding, string resources and public fields the branches update; it is also
     * the Context for the popup and toasts.
     */
    public final ScreenWalletAddFund screen;
    /**
     * 0 handles a reply that opens a confirmation popup, 1 reads bank_details, 2 a reply shown as
     * a snackbar, 3 slider images, 4 minimum and maximum amounts, and any other value the
     * wallet_amt balance.
     */
    public final int caseIndex;

    public WalletCallback(ScreenWalletAddFund screen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    /**
     * Each case ends with return, so no branch falls into the next; checkNotNullParameter throws
     * at once if Retrofit passes a null call or response.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Shared across cases; only case 2 relies on its starting null to choose its own fallback
        // text.
        String message = null;
        switch ( caseIndex ) {
            case 0: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( response, "response" );

                // The cast expects the converter to yield a Gson JsonObject; a null body leaves
                // isSuccess false and message null instead of throwing.
                JsonObject body = (JsonObject) response.body();

                JsonElement statusValue = body != null ? body.get( "status" ) : null;
                // A missing status counts as failure; a string status counts as true only when it
                // parses as "true".
                boolean isSuccess = statusValue != null && statusValue.getAsBoolean();


                JsonElement messageValue = body != null ? body.get( "msg" ) : null;
                message = messageValue != null ? messageValue.getAsString() : null;

                try {
                    // This default only matters for the failure toast below.
                    if (message == null)
                        message = "No message";

                    try {
                        // The dialog is read twice and checkNotNull guards the second read; an
                        // exception from dismiss is only printed, so the button reset below still
                        // runs.
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull( dialog1 );
                            dialog1.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Cleared even when dismiss throws, so the holder never keeps a dialog that
                    // has already been handled.
                    LoadingDialogHolder.dialog = null;
                }

                WalletBinding walletBinding = screen.getBinding();
                String button_text = screen.getString( R.string.pay_now );
                // The label is restored and the button re-enabled before either outcome is shown,
                // so the user can submit again.
                walletBinding.payButton.setText( button_text );
                screen.getBinding().payButton.setEnabled( true );
                if (isSuccess) {
                    // The popup's window is made transparent and it cannot be cancelled, so only
                    // btnOk closes it; that button's listener receives the dialog, the code 9 and
                    // the screen.
                    final Dialog dialog = new Dialog( screen );
                    dialog.setContentView( R.layout.pop_up_add_point );
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
                    }
                    dialog.setCancelable( false );
                    TextView btnOk = (TextView) dialog.findViewById( R.id.btnOk );
                    btnOk.setOnClickListener( new ScreenClickListener( dialog, 9, screen ) );
                    dialog.show();
                } else {
                    // On failure the server's msg is toasted, or "No message" when it is absent or
                    // the body is null.
                    ViewHelper.showToast( screen.getApplicationContext(), message );
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( response, "response" );

                JsonObject body = (JsonObject) response.body();

                JsonElement statusValue = body != null ? body.get( "status" ) : null;
                boolean isSuccess = statusValue != null && statusValue.getAsBoolean();

                JsonElement messageValue = body != null ? body.get( "msg" ) : null;
                message = messageValue != null ? messageValue.getAsString() : null;

                if (message == null)
                    message = "No message";


                // Bank details are read only when status is true; otherwise the message is
                // toasted.
                if (isSuccess) {
                    // Get bank_details array
                    JsonElement bankDetailsValue = body != null ? body.get( "bank_details" ) : null;
                    JsonArray bankDetails = bankDetailsValue != null ? bankDetailsValue.getAsJsonArray() : null;

                    // Each entry overwrites the screen's pending fields, so with several entries
                    // the last one wins, and an empty array leaves them as they were.
                    if (bankDetails != null) {
                        for (int i = 0; i < bankDetails.size(); i++) {
                            // Every key read below must be present: get returns null for a missing
                            // key and the following getAsString call then throws.
                            JsonObject data = bankDetails.get( i ).getAsJsonObject();

                            // Extract individual fields
                            String acHolderName = data.get( "ac_holder_name" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( acHolderName, "getAsString(...)" );

                            String accountNumber = data.get( "account_number" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( accountNumber, "getAsString(...)" );

                            String ifscCode = data.get( "ifsc_code" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( ifscCode, "getAsString(...)" );

                            String UpiPaymentId = data.get( "upi_payment_id" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( UpiPaymentId, "getAsString(...)" );

                            String googleUpi = data.get( "google_upi_payment_id" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( googleUpi, "getAsString(...)" );
                            // pendingGpay takes google_upi_payment_id.
                            screen.pendingGpay = googleUpi;

                            String phonePayUpi = data.get( "phonepay_upi_payment_id" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( phonePayUpi, "getAsString(...)" );
                            // pendingStatus takes the phonepay_upi_payment_id value.
                            screen.pendingStatus = phonePayUpi;

                            String txnUpi = data.get( "upi_payment_id" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( txnUpi, "getAsString(...)" );
                            // pendingTxn and pendingUpi both take upi_payment_id, the same value
                            // read again.
                            screen.pendingTxn = txnUpi;

                            String upi = data.get( "upi_payment_id" ).getAsString();
                            Intrinsics.checkNotNullExpressionValue( upi, "getAsString(...)" );
                            screen.pendingUpi = upi;
                        }
                    }
                } else {
                    ViewHelper.showToast( screen.getApplicationContext(), message );
                }

                // In this case the loading dialog closes only after parsing and any toast have
                // finished.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( response, "response" );
                // The loading dialog is closed and the pay button reset before the body is read.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                WalletBinding walletBinding = screen.getBinding();
                String button_text = screen.getString( R.string.pay_now );
                walletBinding.payButton.setText( button_text );
                screen.getBinding().payButton.setEnabled( true );

                // Same status rule as the other cases: a null body or a missing status leaves
                // isSuccess false.
                JsonObject body = (JsonObject) response.body();
                boolean isSuccess = false;
                JsonElement statusValue;
                if (body != null && (statusValue = body.get( "status" )) != null)
                    isSuccess = statusValue.getAsBoolean();

                if (body != null) {
                    JsonElement messageValue = body.get( "msg" );
                    if (messageValue != null)
                        message = messageValue.getAsString();
                }
                // This fallback differs from the "No message" used in cases 0 and 1.
                if (message == null)
                    message = "Something went wrong";
                walletBinding = screen.getBinding();

                // A false or missing status shows msg in a snackbar; a true status also clears the
                // amount field.
                if (!isSuccess) {
                    ViewHelper.showSnackbar( message, screen );
                } else {
                    ViewHelper.showSnackbar( "Payment Failed!", screen );
                    Editable text = screen.getBinding().amountEdit.getText();
                    // getText can return null, hence the check before clearing.
                    if (text != null)
                        text.clear();
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( response, "response" );

                JsonObject body = (JsonObject) response.body();
                // When the body is null or status is not true, nothing changes and historyList
                // keeps its earlier items.
                if (body != null) {
                    JsonElement statusValue = body.get( "status" );
                    boolean isSuccess = statusValue != null && statusValue.getAsBoolean();

                    if (isSuccess) {
                        // ✅ Clear the list before adding new data to prevent duplicates
                        screen.historyList.clear();

                        // 🖼️ Load slider images
                        JsonElement sliderDataValue = body.get( "sliderdata" );
                        // A missing sliderdata key leaves the list cleared but empty.
                        JsonArray sliderData = sliderDataValue != null ? sliderDataValue.getAsJsonArray() : null;

                        if (sliderData != null) {
                            for (int i = 0; i < sliderData.size(); i++) {
                                JsonObject data = sliderData.get( i ).getAsJsonObject();

                                // Each item is built with the arguments 22 and 0 and then given
                                // image_id and slider_image; both keys must be present in every
                                // entry.
                                SliderItem sliderItem = new SliderItem( 22, 0 );

                                // Extract fields
                                sliderItem.imageId = data.get( "image_id" ).getAsString();
                                sliderItem.sliderImage = data.get( "slider_image" ).getAsString();

                                // Add the new slider item to the screen's list
                                screen.historyList.add( sliderItem );
                            }
                        }
                    }
                }

                // Dismissal runs after the list update, even when the body was null.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( response, "response" );

                JsonObject body = (JsonObject) response.body();

                // min_amt and max_amt default to "" when the body or the key is missing, so the
                // screen fields are never null after this case.
                JsonElement minAmtValue = body != null ? body.get( "min_amt" ) : null;
                String min_amt = minAmtValue != null ? minAmtValue.getAsString() : null;

                if (min_amt == null)
                    min_amt = "";

                screen.amountText = min_amt;

                JsonElement maxAmtValue = body != null ? body.get( "max_amt" ) : null;
                String max_amt = maxAmtValue != null ? maxAmtValue.getAsString() : null;

                if (max_amt == null)
                    max_amt = "";

                // max_amt goes to amountHint and min_amt to amountText, but only the minimum is
                // shown here.
                screen.amountHint = max_amt;

                WalletBinding walletBinding = screen.getBinding();
                // amountText fills the placeholder of minimum_deposit_text; with min_amt "500" the
                // resource is formatted with "500".
                String minDepositText = screen.getString( R.string.minimum_deposit_text, screen.amountText );
                walletBinding.minDepositText.setText( minDepositText );

                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( response, "response" );

                JsonObject body = (JsonObject) response.body();
                // Reached for any caseIndex outside 0–4; a null body or a false status leaves the
                // balance views unchanged.
                if (body != null) {
                    JsonElement statusValue = body.get( "status" );
                    boolean isSuccess = statusValue != null && statusValue.getAsBoolean();

                    if (isSuccess) {
                        JsonElement walletAmtValue = body.get( "wallet_amt" );
                        String wallet_amt = walletAmtValue != null ? walletAmtValue.getAsString() : null;

                        // A missing wallet_amt is shown as ₹0.
                        if (wallet_amt == null)
                            wallet_amt = "0";

                        WalletBinding walletBinding = screen.getBinding();
                        // The same rupee-prefixed text goes into both walletAmountText and
                        // walletAmountEdit, so "250" becomes "₹250" in each.
                        walletBinding.walletAmountText.setText( "₹" + wallet_amt );

                        walletBinding = screen.getBinding();

                        walletBinding.walletAmountEdit.setText( "₹" + wallet_amt );
                    }
                }

                // Closes the loading dialog whether or not the balance was updated.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            }
        }
    }

    /**
     * Called for network or conversion errors; no case shows a message. Each case closes the
     * loading dialog, case 0 also restores and re-enables the pay button, and case 2 restores only
     * its label.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        switch ( caseIndex ) {
            case 0: {
                Intrinsics.checkNotNullParameter( call, "call" );
                // The Kotlin parameter name "t" is what appears in the exception if error is null.
                Intrinsics.checkNotNullParameter( error, "t" );
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                WalletBinding walletBinding = screen.getBinding();
                String button_text = screen.getString( R.string.pay_now );
                walletBinding.payButton.setText( button_text );
                screen.getBinding().payButton.setEnabled( true );
                return;
            }
            // Cases 1, 3 and 4 only close the loading dialog.
            case 1:
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( error, "t" );
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            case 2: {
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( error, "t" );
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // The label goes back to the pay-now string, but the enabled state is not changed
                // here.
                WalletBinding walletBinding = screen.getBinding();
                String button_text = screen.getString( R.string.pay_now );
                walletBinding.payButton.setText( button_text );
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( error, "t" );
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( error, "t" );
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
            // Any caseIndex outside 0–4 ends here and, like cases 1, 3 and 4, only closes the
            // dialog.
            default:
                Intrinsics.checkNotNullParameter( call, "call" );
                Intrinsics.checkNotNullParameter( error, "t" );
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog1 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull( dialog1 );
                        dialog1.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
        }
    }
}

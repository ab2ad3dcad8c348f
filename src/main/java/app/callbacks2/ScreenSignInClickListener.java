/*
 * Handles clicks on the sign-in screen. Action 0 opens registration, action 1 opens password
 * recovery, and any other action validates the form and sends a login. The checks run in order:
 * network, mobile present, mobile at least 10 characters, password present, password at least 6
 * characters. The first failure stops the click with a message. Each check re-reads its field and
 * trims it again, so the values sent are the trimmed text at the moment of the click. After the
 * loading dialog is shown, the login call runs asynchronously and its result goes to
 * ResponseHandler with mode 11.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.databinding.LoginBaseBinding;
import app.dialog.LoadingDialogHolder;
import app.validation.BidValidator;

import app.ui.util.ViewHelper;

import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenForgotPassword;
import com.welveto.bhau.matka.ScreenRegister;
import com.welveto.bhau.matka.ScreenSignIn;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class ScreenSignInClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open other screens; all other values run the login.
     */
    public final int actionType;
    public final ScreenSignIn screen;

    public ScreenSignInClickListener(ScreenSignIn screen, int i) {
        this.actionType = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        ScreenSignIn screen = this.screen;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.startActivity(new Intent(screen, ScreenRegister.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.startActivity(new Intent(screen, ScreenForgotPassword.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // With no connection nothing is validated or sent; only a toast appears.
                if (!ViewHelper.isNetworkConnected(screen)) {
                    ViewHelper.showToast(screen, "something went wrong");
                    return;
                }
                LoginBaseBinding binding = screen.binding;
                Intrinsics.checkNotNull(binding);
                String mobile = String.valueOf(binding.etMobile.getText());
                // skip leading and trailing whitespace
                int last = mobile.length() - 1;
                int first = 0;
                int startFound = 0;
                while (first <= last) {
                    // A character counts as whitespace when its code is 32 or lower, which covers
                    // space, tab, newline and other control characters. For example, " 98765
                    // 43210\n" trims to "98765 43210" and keeps its inner space.
                    boolean isWhitespace = Intrinsics.compare(mobile.charAt(startFound == 0 ? first : last), 32) <= 0;
                    // Phase one moves first forward past whitespace, then phase two moves last
                    // back. For an all-whitespace string such as "   ", the loop ends with first 3
                    // and last 2, so the trimmed range is empty.
                    if (startFound == 0) {
                        if (!isWhitespace) {
                            startFound = 1;
                        } else {
                            first++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        last--;
                    }
                }
                // A zero length from BidValidator for the trimmed bounds stops the click with a
                // snackbar, so a blank or all-space number is caught here.
                if (BidValidator.subSequenceLength(last, 1, mobile, first) == 0) {
                    Intrinsics.checkNotNull(screen.binding);
                    ViewHelper.showSnackbar("Mobile Number is required", screen);
                    return;
                }
                LoginBaseBinding binding2 = screen.binding;
                Intrinsics.checkNotNull(binding2);
                String mobile2 = String.valueOf(binding2.etMobile.getText());
                int last2 = mobile2.length() - 1;
                int first2 = 0;
                int startFound2 = 0;
                while (first2 <= last2) {
                    boolean isWhitespace2 = Intrinsics.compare(mobile2.charAt(startFound2 == 0 ? first2 : last2), 32) <= 0;
                    if (startFound2 == 0) {
                        if (!isWhitespace2) {
                            startFound2 = 1;
                        } else {
                            first2++;
                        }
                    } else if (!isWhitespace2) {
                        break;
                    } else {
                        last2--;
                    }
                }
                int length = BidValidator.subSequenceLength(last2, 1, mobile2, first2);
                // The length is checked only as a minimum. No digit check is made, so inner spaces
                // or letters count toward the 10.
                if (length < 10) {
                    Intrinsics.checkNotNull(screen.binding);
                    ViewHelper.showSnackbar("Please Add 10 Digits Mobile Number ", screen);
                    return;
                }
                LoginBaseBinding binding3 = screen.binding;
                Intrinsics.checkNotNull(binding3);
                String password = String.valueOf(binding3.etPassword.getText());
                int last3 = password.length() - 1;
                int first3 = 0;
                int startFound3 = 0;
                while (first3 <= last3) {
                    boolean isWhitespace3 = Intrinsics.compare(password.charAt(startFound3 == 0 ? first3 : last3), 32) <= 0;
                    if (startFound3 == 0) {
                        if (!isWhitespace3) {
                            startFound3 = 1;
                        } else {
                            first3++;
                        }
                    } else if (!isWhitespace3) {
                        break;
                    } else {
                        last3--;
                    }
                }
                // Same emptiness rule as the mobile number, applied to the password after
                // trimming.
                if (BidValidator.subSequenceLength(last3, 1, password, first3) == 0) {
                    Intrinsics.checkNotNull(screen.binding);
                    ViewHelper.showSnackbar("Password is Required", screen);
                    return;
                }
                LoginBaseBinding binding4 = screen.binding;
                Intrinsics.checkNotNull(binding4);
                String password2 = String.valueOf(binding4.etPassword.getText());
                int last4 = password2.length() - 1;
                int first4 = 0;
                int startFound4 = 0;
                while (first4 <= last4) {
                    boolean isWhitespace4 = Intrinsics.compare(password2.charAt(startFound4 == 0 ? first4 : last4), 32) <= 0;
                    if (startFound4 == 0) {
                        if (!isWhitespace4) {
                            startFound4 = 1;
                        } else {
                            first4++;
                        }
                    } else if (!isWhitespace4) {
                        break;
                    } else {
                        last4--;
                    }
                }
                int length2 = BidValidator.subSequenceLength(last4, 1, password2, first4);
                // Any six characters pass, not only digits.
                if (length2 < 6) {
                    Intrinsics.checkNotNull(screen.binding);
                    ViewHelper.showSnackbar("Password should have at least 6 digits", screen);
                    return;
                }
                JsonObject params = new JsonObject();
                // The request body holds env_type fixed to "Prod", the screen's app key and device
                // id, and the trimmed mobile and password.
                params.addProperty("env_type", "Prod");
                params.addProperty("app_key", screen.appKey);
                params.addProperty("device_id", screen.androidId);
                LoginBaseBinding binding5 = screen.binding;
                Intrinsics.checkNotNull(binding5);
                String mobile3 = String.valueOf(binding5.etMobile.getText());
                int last5 = mobile3.length() - 1;
                int first5 = 0;
                int startFound5 = 0;
                while (first5 <= last5) {
                    boolean isWhitespace5 = Intrinsics.compare(mobile3.charAt(startFound5 == 0 ? first5 : last5), 32) <= 0;
                    if (startFound5 == 0) {
                        if (!isWhitespace5) {
                            startFound5 = 1;
                        } else {
                            first5++;
                        }
                    } else if (!isWhitespace5) {
                        break;
                    } else {
                        last5--;
                    }
                }
                // The same trimmed bounds give the string that is sent, so the mobile carries no
                // surrounding whitespace.
                String mobile4 = BidValidator.subSequenceString(last5, 1, mobile3, first5);
                params.addProperty("mobile", mobile4);
                LoginBaseBinding binding6 = screen.binding;
                Intrinsics.checkNotNull(binding6);
                String passwordEn = String.valueOf(binding6.etPassword.getText());
                int last6 = passwordEn.length() - 1;
                int first6 = 0;
                int startFound6 = 0;
                while (first6 <= last6) {
                    boolean isWhitespace6 = Intrinsics.compare(passwordEn.charAt(startFound6 == 0 ? first6 : last6), 32) <= 0;
                    if (startFound6 == 0) {
                        if (!isWhitespace6) {
                            startFound6 = 1;
                        } else {
                            first6++;
                        }
                    } else if (!isWhitespace6) {
                        break;
                    } else {
                        last6--;
                    }
                }
                // The password is trimmed the same way, so surrounding spaces typed by the user
                // are never sent.
                String passwordEn2 = BidValidator.subSequenceString(last6, 1, passwordEn, first6);
                params.addProperty("password", passwordEn2);
                // The dialog is stored in LoadingDialogHolder before the call is queued, so it is
                // visible while the call is in flight.
                LoadingDialogHolder.show(screen);
                ApiService apiService = screen.apiService;
                Intrinsics.checkNotNull(apiService);
                // apiService must be set on the screen before a login click; checkNotNull throws
                // if it is null.
                Call<JsonObject> call = apiService.userLogin(params);
                Intrinsics.checkNotNull(call);
                // enqueue returns at once, and the reply is handled by ResponseHandler with this
                // screen and mode 11.
                call.enqueue(new ResponseHandler(screen, 11));
                return;
        }
    }
}

/*
 * Handles the sign-up screen's buttons, with action choosing the behaviour: 0 opens the user-check
 * screen, 1 goes to sign-in and finishes the task's activities, and any other value validates the
 * form and submits a registration. Validation reads each input from the screen's binding, trims
 * it, and checks name, mobile, password, security pin and then email in a fixed order. The first
 * failure is shown as a snackbar and stops the flow. On success the trimmed values are stored on
 * the screen and copied into a JSON request. That request is sent through the screen's ApiService
 * while a loading dialog shows, and RegisterCallback handles the reply.
 */
package app.callbacks2;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenRegister;
import com.welveto.bhau.matka.ScreenSignIn;

import app.callbacks.ApiService;
import app.databinding.SignupBindingBase;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import retrofit2.Call;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.validation.BidValidator;

import java.util.regex.Pattern;

/**
 * Each button on the sign-up screen gets its own instance; action is fixed at construction, and
 * screen supplies the binding, network client, stored field values and flags that the submit
 * branch reads and writes.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int action;

    public final ScreenRegister screen;

    public RegisterClickListener(ScreenRegister registerActivity, int action) {
        this.action = action;
        this.screen = registerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 and 1 are navigation; every other action value takes the submit path.
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The user-check screen opens on top of sign-up, which stays in the back stack, so
                // back returns to it.
                screen.startActivity(new Intent(screen, CheckUser.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.startActivity(new Intent(screen, ScreenSignIn.class));
                // finishAffinity finishes this activity and those below it in the same task, so
                // once sign-in opens, back does not lead to sign-up or earlier screens.
                screen.finishAffinity();
                return;
            }
            // Submit path: the form is validated in a fixed order and, if every check passes, sent
            // as a registration request.
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The whole submit path, including every message, depends on this network check;
                // when offline, the click falls to the final return and nothing is shown or sent.
                if (ViewHelper.isNetworkConnected(screen)) {
                    // Email validity is decided first and kept in screen.emailValid, but the value
                    // is only consulted at the last check, after name, mobile, password and pin
                    // have passed.
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    SignupBindingBase emailBinding = screen.binding;
                    Intrinsics.checkNotNull(emailBinding);
                    String emailText = String.valueOf(emailBinding.emailInput.getText());
                    // Each input is trimmed of characters up to ' ' on both ends before it is checked or sent.
                    int emailEnd = emailText.length() - 1;
                    // Worked trim: for "  ab " the start index steps from 0 to 2 over the leading
                    // blanks, then the end index steps from 4 to 3 over the trailing blank, and
                    // the loop breaks at 'b', so subSequence(2, 4) gives "ab". Tabs, newlines and
                    // other characters at or below ' ' count as blanks too.
                    int emailStart = 0;
                    boolean emailStartFound = false;
                    // For an empty field, end starts at -1 and the loop never runs; for "   ",
                    // start runs to 3, past end at 2. In both cases the trimmed range is empty.
                    while (emailStart <= emailEnd) {
                        boolean emailBlank = Intrinsics.compare(emailText.charAt(!emailStartFound ? emailStart : emailEnd), (int) ' ') <= 0;
                        if (!emailStartFound) {
                            if (!emailBlank) {
                                emailStartFound = true;
                            } else {
                                emailStart++;
                            }
                        } else if (!emailBlank) {
                            // Once both ends sit on non-blank characters the loop stops, and no
                            // character inside the text is examined.
                            break;
                        } else {
                            emailEnd--;
                        }
                    }
                    // An empty trimmed email never matches Patterns.EMAIL_ADDRESS, so a blank
                    // field leaves emailValid false; the optional-email rule later keeps that from
                    // blocking sign-up.
                    screen.emailValid = Boolean.valueOf(pattern.matcher(emailText.subSequence(emailStart, emailEnd + 1).toString()).matches());
                    SignupBindingBase nameBinding = screen.binding;
                    Intrinsics.checkNotNull(nameBinding);
                    // The name gets only a presence check: any non-blank text passes, with no
                    // length or character rule.
                    String nameText = String.valueOf(nameBinding.nameInput.getText());
                    int nameEnd = nameText.length() - 1;
                    int nameStart = 0;
                    boolean nameStartFound = false;
                    while (nameStart <= nameEnd) {
                        boolean nameBlank = Intrinsics.compare(nameText.charAt(!nameStartFound ? nameStart : nameEnd), (int) ' ') <= 0;
                        if (!nameStartFound) {
                            if (!nameBlank) {
                                nameStartFound = true;
                            } else {
                                nameStart++;
                            }
                        } else if (!nameBlank) {
                            break;
                        } else {
                            nameEnd--;
                        }
                    }
                    // str2 receives the single error message; each failing check sets it, and
                    // control drops out of the nested blocks to the one snackbar call.
                    String str2;
                    // The trimmed bounds and the raw text go to BidValidator.rangeLength, and its
                    // result is used as the trimmed length; zero sends control to "Name is
                    // required".
                    if (BidValidator.rangeLength(nameEnd, 1, nameText, nameStart) != 0) {
                        SignupBindingBase mobileBinding = screen.binding;
                        Intrinsics.checkNotNull(mobileBinding);
                        // The mobile field is read and trimmed once here for the presence check
                        // and again below for the length check, each time from the widget's
                        // current text.
                        String mobileText = String.valueOf(mobileBinding.mobileInput.getText());
                        int mobileEnd = mobileText.length() - 1;
                        int mobileStart = 0;
                        boolean mobileStartFound = false;
                        while (mobileStart <= mobileEnd) {
                            boolean mobileBlank = Intrinsics.compare(mobileText.charAt(!mobileStartFound ? mobileStart : mobileEnd), (int) ' ') <= 0;
                            if (!mobileStartFound) {
                                if (!mobileBlank) {
                                    mobileStartFound = true;
                                } else {
                                    mobileStart++;
                                }
                            } else if (!mobileBlank) {
                                break;
                            } else {
                                mobileEnd--;
                            }
                        }
                        // The labelled block gives the invalid-email case a direct exit: break
                        // validation jumps past all remaining checks and the submit code to the
                        // snackbar call.
                        validation: {
                            // Zero here means the mobile was empty or only blanks, which the else
                            // branch at the end of this block handles.
                            if (BidValidator.rangeLength(mobileEnd, 1, mobileText, mobileStart) != 0) {
                                SignupBindingBase mobileDigitsBinding = screen.binding;
                                Intrinsics.checkNotNull(mobileDigitsBinding);
                                // Second read of the same mobile field; its trimmed length is
                                // compared with 10 below.
                                String mobileDigitsText = String.valueOf(mobileDigitsBinding.mobileInput.getText());
                                int mobileDigitsEnd = mobileDigitsText.length() - 1;
                                int mobileDigitsStart = 0;
                                boolean mobileDigitsStartFound = false;
                                while (mobileDigitsStart <= mobileDigitsEnd) {
                                    boolean mobileDigitsBlank = Intrinsics.compare(mobileDigitsText.charAt(!mobileDigitsStartFound ? mobileDigitsStart : mobileDigitsEnd), (int) ' ') <= 0;
                                    if (!mobileDigitsStartFound) {
                                        if (!mobileDigitsBlank) {
                                            mobileDigitsStartFound = true;
                                        } else {
                                            mobileDigitsStart++;
                                        }
                                    } else if (!mobileDigitsBlank) {
                                        break;
                                    } else {
                                        mobileDigitsEnd--;
                                    }
                                }
                                // A trimmed mobile shorter than 10 characters is rejected; for
                                // example, " 98765 " trims to 5 and shows the 10-digit message.
                                // Only the length is checked, not whether the characters are
                                // digits.
                                if (BidValidator.rangeLength(mobileDigitsEnd, 1, mobileDigitsText, mobileDigitsStart) < 10) {
                                    // The binding check throws if the binding has been cleared;
                                    // the message itself is only shown after control leaves the
                                    // nested blocks.
                                    Intrinsics.checkNotNull(screen.binding);
                                    str2 = "Please Add 10 Digits Mobile No.";
                                } else {
                                    SignupBindingBase passwordBinding = screen.binding;
                                    Intrinsics.checkNotNull(passwordBinding);
                                    // The password is trimmed like the other fields, so leading
                                    // and trailing spaces neither count toward its length nor
                                    // reach the request.
                                    String passwordText = String.valueOf(passwordBinding.passwordInput.getText());
                                    int passwordEnd = passwordText.length() - 1;
                                    int passwordStart = 0;
                                    boolean passwordStartFound = false;
                                    while (passwordStart <= passwordEnd) {
                                        boolean passwordBlank = Intrinsics.compare(passwordText.charAt(!passwordStartFound ? passwordStart : passwordEnd), (int) ' ') <= 0;
                                        if (!passwordStartFound) {
                                            if (!passwordBlank) {
                                                passwordStartFound = true;
                                            } else {
                                                passwordStart++;
                                            }
                                        } else if (!passwordBlank) {
                                            break;
                                        } else {
                                            passwordEnd--;
                                        }
                                    }
                                    // Zero after trimming means no password, which is reported
                                    // before the length rule is applied.
                                    if (BidValidator.rangeLength(passwordEnd, 1, passwordText, passwordStart) == 0) {
                                        Intrinsics.checkNotNull(screen.binding);
                                        str2 = "Password is required";
                                    } else {
                                        SignupBindingBase passwordDigitsBinding = screen.binding;
                                        Intrinsics.checkNotNull(passwordDigitsBinding);
                                        String passwordDigitsText = String.valueOf(passwordDigitsBinding.passwordInput.getText());
                                        int passwordDigitsEnd = passwordDigitsText.length() - 1;
                                        int passwordDigitsStart = 0;
                                        boolean passwordDigitsStartFound = false;
                                        while (passwordDigitsStart <= passwordDigitsEnd) {
                                            boolean passwordDigitsBlank = Intrinsics.compare(passwordDigitsText.charAt(!passwordDigitsStartFound ? passwordDigitsStart : passwordDigitsEnd), (int) ' ') <= 0;
                                            if (!passwordDigitsStartFound) {
                                                if (!passwordDigitsBlank) {
                                                    passwordDigitsStartFound = true;
                                                } else {
                                                    passwordDigitsStart++;
                                                }
                                            } else if (!passwordDigitsBlank) {
                                                break;
                                            } else {
                                                passwordDigitsEnd--;
                                            }
                                        }
                                        // A password with fewer than 6 characters after trimming
                                        // is rejected, and every character counts toward that
                                        // length.
                                        if (BidValidator.rangeLength(passwordDigitsEnd, 1, passwordDigitsText, passwordDigitsStart) < 6) {
                                            Intrinsics.checkNotNull(screen.binding);
                                            str2 = "Password contains at least 6 digits";
                                        } else {
                                            SignupBindingBase pinBinding = screen.binding;
                                            Intrinsics.checkNotNull(pinBinding);
                                            // The security pin gets the same two-step check as the
                                            // password: it must be present first, then long
                                            // enough.
                                            String pinText = String.valueOf(pinBinding.securityPinInput.getText());
                                            int pinEnd = pinText.length() - 1;
                                            int pinStart = 0;
                                            boolean pinStartFound = false;
                                            while (pinStart <= pinEnd) {
                                                boolean pinBlank = Intrinsics.compare(pinText.charAt(!pinStartFound ? pinStart : pinEnd), (int) ' ') <= 0;
                                                if (!pinStartFound) {
                                                    if (!pinBlank) {
                                                        pinStartFound = true;
                                                    } else {
                                                        pinStart++;
                                                    }
                                                } else if (!pinBlank) {
                                                    break;
                                                } else {
                                                    pinEnd--;
                                                }
                                            }
                                            // An empty or blank pin is reported as required before
                                            // its length is looked at.
                                            if (BidValidator.rangeLength(pinEnd, 1, pinText, pinStart) == 0) {
                                                Intrinsics.checkNotNull(screen.binding);
                                                str2 = "Security Pin is required";
                                            } else {
                                                SignupBindingBase pinDigitsBinding = screen.binding;
                                                Intrinsics.checkNotNull(pinDigitsBinding);
                                                String pinDigitsText = String.valueOf(pinDigitsBinding.securityPinInput.getText());
                                                int pinDigitsEnd = pinDigitsText.length() - 1;
                                                int pinDigitsStart = 0;
                                                boolean pinDigitsStartFound = false;
                                                while (pinDigitsStart <= pinDigitsEnd) {
                                                    boolean pinDigitsBlank = Intrinsics.compare(pinDigitsText.charAt(!pinDigitsStartFound ? pinDigitsStart : pinDigitsEnd), (int) ' ') <= 0;
                                                    if (!pinDigitsStartFound) {
                                                        if (!pinDigitsBlank) {
                                                            pinDigitsStartFound = true;
                                                        } else {
                                                            pinDigitsStart++;
                                                        }
                                                    } else if (!pinDigitsBlank) {
                                                        break;
                                                    } else {
                                                        pinDigitsEnd--;
                                                    }
                                                }
                                                // Only a pin of at least 4 trimmed characters
                                                // reaches the email check and submission; a shorter
                                                // one falls to the message after this if-block.
                                                if (BidValidator.rangeLength(pinDigitsEnd, 1, pinDigitsText, pinDigitsStart) >= 4) {
                                                    SignupBindingBase emailEnteredBinding = screen.binding;
                                                    Intrinsics.checkNotNull(emailEnteredBinding);
                                                    // The email is read and trimmed again here just to
                                                    // test whether anything was entered; its validity
                                                    // comes from the result stored earlier.
                                                    String emailEnteredText = String.valueOf(emailEnteredBinding.emailInput.getText());
                                                    int emailEnteredEnd = emailEnteredText.length() - 1;
                                                    int emailEnteredStart = 0;
                                                    boolean emailEnteredStartFound = false;
                                                    while (emailEnteredStart <= emailEnteredEnd) {
                                                        boolean emailEnteredBlank = Intrinsics.compare(emailEnteredText.charAt(!emailEnteredStartFound ? emailEnteredStart : emailEnteredEnd), (int) ' ') <= 0;
                                                        if (!emailEnteredStartFound) {
                                                            if (!emailEnteredBlank) {
                                                                emailEnteredStartFound = true;
                                                            } else {
                                                                emailEnteredStart++;
                                                            }
                                                        } else if (!emailEnteredBlank) {
                                                            break;
                                                        } else {
                                                            emailEnteredEnd--;
                                                        }
                                                    }
                                                    // The email is optional; it is only checked when something was entered.
                                                    if (BidValidator.rangeLength(emailEnteredEnd, 1, emailEnteredText, emailEnteredStart) > 0) {
                                                        // emailValid was set earlier in this click from
                                                        // Boolean.valueOf, so it is non-null here.
                                                        Boolean emailValid = screen.emailValid;
                                                        Intrinsics.checkNotNull(emailValid);
                                                        if (!emailValid) {
                                                            Intrinsics.checkNotNull(screen.binding);
                                                            str2 = "Enter a valid email";
                                                            // Exits the labelled block with str2 set, skipping
                                                            // the stored values and the request.
                                                            break validation;
                                                        }
                                                    }
                                                    // Every check has passed; each field is read and
                                                    // trimmed again, and the result is stored on the
                                                    // screen, where the request below reads it back.
                                                    SignupBindingBase mobileValueBinding = screen.binding;
                                                    Intrinsics.checkNotNull(mobileValueBinding);
                                                    String mobileValueText = String.valueOf(mobileValueBinding.mobileInput.getText());
                                                    int mobileValueEnd = mobileValueText.length() - 1;
                                                    int mobileValueStart = 0;
                                                    boolean mobileValueStartFound = false;
                                                    while (mobileValueStart <= mobileValueEnd) {
                                                        boolean mobileValueBlank = Intrinsics.compare(mobileValueText.charAt(!mobileValueStartFound ? mobileValueStart : mobileValueEnd), (int) ' ') <= 0;
                                                        if (!mobileValueStartFound) {
                                                            if (!mobileValueBlank) {
                                                                mobileValueStartFound = true;
                                                            } else {
                                                                mobileValueStart++;
                                                            }
                                                        } else if (!mobileValueBlank) {
                                                            break;
                                                        } else {
                                                            mobileValueEnd--;
                                                        }
                                                    }
                                                    // screen.mobile takes what BidValidator.rangeText
                                                    // returns for the trimmed bounds; email, password,
                                                    // name and pin are filled by the same call pattern
                                                    // below.
                                                    screen.mobile = BidValidator.rangeText(mobileValueEnd, 1, mobileValueText, mobileValueStart);
                                                    SignupBindingBase emailValueBinding = screen.binding;
                                                    Intrinsics.checkNotNull(emailValueBinding);
                                                    String emailValueText = String.valueOf(emailValueBinding.emailInput.getText());
                                                    int emailValueEnd = emailValueText.length() - 1;
                                                    int emailValueStart = 0;
                                                    boolean emailValueStartFound = false;
                                                    while (emailValueStart <= emailValueEnd) {
                                                        boolean emailValueBlank = Intrinsics.compare(emailValueText.charAt(!emailValueStartFound ? emailValueStart : emailValueEnd), (int) ' ') <= 0;
                                                        if (!emailValueStartFound) {
                                                            if (!emailValueBlank) {
                                                                emailValueStartFound = true;
                                                            } else {
                                                                emailValueStart++;
                                                            }
                                                        } else if (!emailValueBlank) {
                                                            break;
                                                        } else {
                                                            emailValueEnd--;
                                                        }
                                                    }
                                                    // A blank email is still stored here and sent, since
                                                    // the optional-email rule only skipped validation,
                                                    // not the field.
                                                    screen.email = BidValidator.rangeText(emailValueEnd, 1, emailValueText, emailValueStart);
                                                    SignupBindingBase passwordValueBinding = screen.binding;
                                                    Intrinsics.checkNotNull(passwordValueBinding);
                                                    String passwordValueText = String.valueOf(passwordValueBinding.passwordInput.getText());
                                                    int passwordValueEnd = passwordValueText.length() - 1;
                                                    int passwordValueStart = 0;
                                                    boolean passwordValueStartFound = false;
                                                    while (passwordValueStart <= passwordValueEnd) {
                                                        boolean passwordValueBlank = Intrinsics.compare(passwordValueText.charAt(!passwordValueStartFound ? passwordValueStart : passwordValueEnd), (int) ' ') <= 0;
                                                        if (!passwordValueStartFound) {
                                                            if (!passwordValueBlank) {
                                                                passwordValueStartFound = true;
                                                            } else {
                                                                passwordValueStart++;
                                                            }
                                                        } else if (!passwordValueBlank) {
                                                            break;
                                                        } else {
                                                            passwordValueEnd--;
                                                        }
                                                    }
                                                    // The stored password is the trimmed text, matching
                                                    // what the length check measured.
                                                    screen.password = BidValidator.rangeText(passwordValueEnd, 1, passwordValueText, passwordValueStart);
                                                    SignupBindingBase nameValueBinding = screen.binding;
                                                    Intrinsics.checkNotNull(nameValueBinding);
                                                    String nameValueText = String.valueOf(nameValueBinding.nameInput.getText());
                                                    int nameValueEnd = nameValueText.length() - 1;
                                                    int nameValueStart = 0;
                                                    boolean nameValueStartFound = false;
                                                    while (nameValueStart <= nameValueEnd) {
                                                        boolean nameValueBlank = Intrinsics.compare(nameValueText.charAt(!nameValueStartFound ? nameValueStart : nameValueEnd), (int) ' ') <= 0;
                                                        if (!nameValueStartFound) {
                                                            if (!nameValueBlank) {
                                                                nameValueStartFound = true;
                                                            } else {
                                                                nameValueStart++;
                                                            }
                                                        } else if (!nameValueBlank) {
                                                            break;
                                                        } else {
                                                            nameValueEnd--;
                                                        }
                                                    }
                                                    // The name is stored trimmed; it only had to be
                                                    // non-empty.
                                                    screen.name = BidValidator.rangeText(nameValueEnd, 1, nameValueText, nameValueStart);
                                                    SignupBindingBase pinValueBinding = screen.binding;
                                                    Intrinsics.checkNotNull(pinValueBinding);
                                                    String pinValueText = String.valueOf(pinValueBinding.securityPinInput.getText());
                                                    int pinValueEnd = pinValueText.length() - 1;
                                                    int pinValueStart = 0;
                                                    boolean pinValueStartFound = false;
                                                    while (pinValueStart <= pinValueEnd) {
                                                        boolean pinValueBlank = Intrinsics.compare(pinValueText.charAt(!pinValueStartFound ? pinValueStart : pinValueEnd), (int) ' ') <= 0;
                                                        if (!pinValueStartFound) {
                                                            if (!pinValueBlank) {
                                                                pinValueStartFound = true;
                                                            } else {
                                                                pinValueStart++;
                                                            }
                                                        } else if (!pinValueBlank) {
                                                            break;
                                                        } else {
                                                            pinValueEnd--;
                                                        }
                                                    }
                                                    // The security pin is stored trimmed, the same text
                                                    // whose length passed the 4-character check.
                                                    screen.securityPin = BidValidator.rangeText(pinValueEnd, 1, pinValueText, pinValueStart);
                                                    SignupBindingBase referralBinding = screen.binding;
                                                    Intrinsics.checkNotNull(referralBinding);
                                                    // The referral code is trimmed with Kotlin's trim
                                                    // rather than the manual loop, and it is not
                                                    // validated.
                                                    String referral = StringsKt.trim(String.valueOf(referralBinding.referralInput.getText())).toString();
                                                    // An empty referral leaves screen.referralCode
                                                    // unchanged, so the request carries the value the
                                                    // screen already held.
                                                    if (referral.length() > 0) {
                                                        screen.referralCode = referral;
                                                    }
                                                    // The keys set here are what userRegistration
                                                    // receives; env_type is fixed to "Prod", while
                                                    // app_key and device_id come from the screen rather
                                                    // than the form.
                                                    JsonObject request = new JsonObject();
                                                    request.addProperty("env_type", "Prod");
                                                    request.addProperty("app_key", screen.appKey);
                                                    request.addProperty("name", screen.name);
                                                    request.addProperty("email", screen.email);
                                                    request.addProperty("password", screen.password);
                                                    request.addProperty("mobile", screen.mobile);
                                                    request.addProperty("security_pin", screen.securityPin);
                                                    request.addProperty("referral_code", screen.referralCode);
                                                    // device_id and app_key are taken from the screen as
                                                    // they are, with no check here.
                                                    request.addProperty("device_id", screen.deviceId);
                                                    // The loading dialog is shown before the request is
                                                    // queued.
                                                    LoadingDialogHolder.show(screen);
                                                    ApiService apiService = screen.api;
                                                    // The checks on the API client and the returned call
                                                    // throw if either is null, before any request is
                                                    // sent.
                                                    Intrinsics.checkNotNull(apiService);
                                                    Call<JsonObject> userRegistration = apiService.userRegistration(request);
                                                    Intrinsics.checkNotNull(userRegistration);
                                                    // enqueue runs the Retrofit call asynchronously and
                                                    // hands the result to RegisterCallback, so onClick
                                                    // returns at once while the request is in flight.
                                                    userRegistration.enqueue(new RegisterCallback(screen, 1));
                                                    return;
                                                }
                                                Intrinsics.checkNotNull(screen.binding);
                                                // Reached when the pin is present but shorter than 4
                                                // trimmed characters.
                                                str2 = "Security Pin Contains  4 digits";
                                            }
                                        }
                                    }
                                }
                            } else {
                                Intrinsics.checkNotNull(screen.binding);
                                // Reached when the trimmed mobile is empty.
                                str2 = "Mobile No. is required";
                            }
                        }
                    } else {
                        Intrinsics.checkNotNull(screen.binding);
                        str2 = "Name is required";
                    }
                    // Every validation failure ends here with one message, so each click reports
                    // only the first failing field in the order name, mobile, password, pin,
                    // email.
                    ViewHelper.showSnackbar(str2, screen);
                    return;
                }
                // Offline case: the click is ignored without any message.
                return;
            }
        }
    }
}

/*
 * Runs one of two input checks, chosen by type: type 1 validates the OTP typed on a ScreenOtp as
 * the text changes, and type 0 validates an IFSC code on BankDetails after each edit. The view is
 * cast to the matching screen only inside its branch, so type must agree with the screen passed
 * in. The OTP path trims the entry and compares it once it is 4 characters long. A match opens the
 * password screen, and a miss vibrates, clears the field and uses up an attempt. The IFSC path
 * clears the bank fields while the code is short, then checks the pattern at 11 characters and
 * queues an asynchronous lookup.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.android.volley.toolbox.StringRequest as TextRequest
import app.ui.util.ViewHelper
import prefs.PreferenceHelper
import app.vibration.VibrationUtils
import com.welveto.bhau.matka.BankDetails
import com.welveto.bhau.matka.ScreenCreateNewPassword
import com.welveto.bhau.matka.ScreenOtp
import java.util.Locale
import java.util.regex.Pattern

/**
 * Any type other than 0 or 1 makes every callback do nothing.
 */
class FieldTextWatcher(@JvmField val view: KeyEvent.Callback, @JvmField val type: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (type) {
            0 -> {
                // Do nothing
            }
            1 -> {
                // Do nothing
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (type) {
            1 -> {
                val value = view as ScreenOtp
                var str: String = value.binding!!.otp.text.toString()
                var startPos = 0
                var endPos = str.length - 1
                var isStarted = false
                // Trim whitespace and control characters from both ends
                while (startPos <= endPos) {
                    // Any character at or below a space counts as blank, so tabs and newlines
                    // count too. Example: " 1234\n" ends with startPos 1 and endPos 4, giving
                    // "1234".
                    val isFound =
                        if (!isStarted) str[startPos] <= ' ' else str[endPos] <= ' '
                    if (!isStarted) {
                        if (!isFound)
                            isStarted = true
                        else
                            startPos++
                    } else {
                        if (!isFound)
                            break
                        else
                            endPos--
                    }
                }
                // If the text is all blank, startPos passes endPos and the result is an empty
                // string.
                str = str.subSequence(startPos, endPos + 1).toString()
                value.enteredOtp = str
                // Only exactly 4 characters trigger a comparison; other lengths are stored and
                // otherwise ignored.
                if (value.enteredOtp.length == 4) {
                    if (value.otp == value.enteredOtp) {

                        // A correct OTP with any other purpose leaves the screen as it is.
                        if (value.purpose == "forgotPassword") {
                            val i = Intent(value, ScreenCreateNewPassword::class.java)
                            i.putExtra("newPassMobile", value.mobileNumber)
                            value.startActivity(i)
                            value.finish()
                        }
                    } else {
                        val vibrator = value.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator.hasVibrator()) {
                            // API 26 and later use the effect from VibrationUtils, and older
                            // devices use a 500 ms duration.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationUtils.createEffect())
                            } else {
                                vibrator.vibrate(500L)
                            }
                        }
                        // Clearing the field fires onTextChanged again with empty text, which is
                        // below 4 characters, so no second check runs.
                        value.binding!!.otp.text!!.clear()
                        if (value.otp != value.enteredOtp) {
                            // Example: with attemptsLeft at 3, a miss shows "wrong otp 2 attempts
                            // left", and the third miss reaches 0 and leaves the screen through
                            // onBackPressed.
                            value.attemptsLeft--
                            ViewHelper.showToast(value.applicationContext, "wrong otp ${value.attemptsLeft} attempts left")
                            if (value.attemptsLeft == 0)
                                value.onBackPressed()
                        }

                    }
                }

            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

        when (type) {
            0 -> {
                val number = s.toString().trim()
                val value = number.toString()
                // Lengths under 11 wipe the bank name and branch, so details from an earlier
                // lookup do not outlive an edit.
                if (value.length < 11) {
                    val b = view as BankDetails
                    b.binding.bankNameField.text?.clear()
                    b.binding.branchField.text?.clear()
                }
                // Codes longer than 11 characters neither clear the fields nor start a lookup.
                if (value.length == 11) {
                    val b = view as BankDetails
                    val ifsc = value.uppercase(Locale.ROOT)
                    // The pattern requires four letters, a literal 0, then six letters or digits.
                    // Uppercasing first lets "abcd0123456" match as "ABCD0123456".
                    val ifscCodePattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$")
                    if (ifscCodePattern.matcher(ifsc).matches()) {
                        val IFSC_API_BASE_URL = "https://ifsc.razorpay.com/"
                        val getIFSCService = IFSC_API_BASE_URL + value.uppercase(Locale.ROOT)

                        // BankDetailsCallback type 2 handles the response and type 3 handles the
                        // error. Both get the BankDetails screen so they can fill in or report the
                        // result.
                        val stringRequest = TextRequest(
                            getIFSCService,
                            BankDetailsCallback(
                                b,
                                2
                            ),
                            BankDetailsCallback(
                                b,
                                3
                            )
                        )
                        PreferenceHelper.getRequestQueue(b).add(stringRequest)
                    } else
                        b.binding.ifscLayout.error = "Invalid IFSC Code"
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

}

/*
 * Routes a view click to one of several actions picked by an integer kind, casting the stored
 * target to the type that kind expects. Kinds 0 to 3 work on input-field end icons and the emoji
 * popup. Kinds 4 and 5 check form fields, then send a JSON request through the screen's apiService
 * and hand the reply to a ResponseHandler. The rest close or reload screens. Kind and target are
 * fixed at construction, so a listener always does the same thing, and a target of the wrong type
 * throws ClassCastException on click.
 */
package listeners

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import com.welveto.bhau.matka.ScreenCreateNewPassword
import com.welveto.bhau.matka.ScreenForgotPassword
import com.welveto.bhau.matka.ScreenGameChart
import com.welveto.bhau.matka.ScreenGameRates
import com.welveto.bhau.matka.ScreenNoticeBoard
import com.welveto.bhau.matka.ScreenNotification
import com.welveto.bhau.matka.ScreenSideChart
import com.welveto.bhau.matka.ScreenTimeTable
import com.welveto.bhau.matka.ScreenWalletPaymentReceipt
import com.welveto.bhau.matka.TopWinner
import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.EmojiPopup as EmojiPopupHolder
import app.dialog.LoadingDialogHolder
import app.ui.util.ViewHelper
import app.callbacks.ResponseHandler
import com.google.gson.JsonObject as r_2
import com.google.android.material.textfield.TextInputLayout as ClearableInputHolder
import com.google.android.material.textfield.TextInputLayout as PasswordToggleHolder
import com.google.android.material.textfield.TextInputLayout as Presenter
import retrofit2.Call
import retrofit2.Callback

// Kinds 0-2 are material's TextInputLayout end-icon clicks (clear text, dropdown, password
// toggle); these name the TextInputLayout members they use.
private val ClearableInputHolder.input get() = editText
private fun ClearableInputHolder.reset() = refreshEndIconDrawableState()
private val PasswordToggleHolder.textView get() = editText
private fun PasswordToggleHolder.refreshIcon() = refreshEndIconDrawableState()

// The dropdown end icon opens or closes the field's suggestions.
private fun Presenter.refresh() {
    // This cast assumes the dropdown icon sits only on fields whose editText is an
    // AutoCompleteTextView; any other field makes it throw.
    val field = editText as AutoCompleteTextView
    if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
}

// gson's addProperty and retrofit's enqueue under the names this file uses.
private fun r_2.h(key: String, value: String?) = addProperty(key, value)
private fun <T> Call<T>.e(callback: Callback<T>) = enqueue(callback)

/**
 * kind picks the branch in onClick, and target must be the type that branch casts to. Any kind
 * above 13 falls into the else branch.
 */
class ClickDispatcher(type: Int, target: Any) : View.OnClickListener {
    @JvmField
    val kind = type

    @JvmField
    val target = target

    override fun onClick(view: View) {
        val r1 = this.target
        when (this.kind) {
            0 -> {
                val holder = r1 as ClearableInputHolder
                // Nothing happens if the layout has no edit text. After the text is cleared, the
                // end icon state is refreshed so it matches the now-empty field.
                holder.input?.let {
                    it.text?.clear()
                    holder.reset()

                }
            }

            1 -> {
                (r1 as Presenter).refresh()
            }

            2 -> {
                val holder = r1 as PasswordToggleHolder
                val textView = holder.textView
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // put back afterwards. A negative value (no selection) is not restored.
                    val visiblePosition = textView.selectionEnd
                    // A masked field becomes plain text and any other field becomes masked, so
                    // repeated clicks switch between the two.
                    if (holder.textView?.transformationMethod is PasswordTransformationMethod) {
                        holder.textView!!.transformationMethod = null
                    } else {
                        holder.textView!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (visiblePosition >= 0) {
                        holder.textView!!.setSelection(visiblePosition)
                    }
                    holder.refreshIcon()
                }
            }

            3 -> {
                val popup = r1 as EmojiPopupHolder
                // A click while the popup is showing only dismisses it. The keyboard setup below
                // is skipped.
                // (emoji 0.7.0: toggle() does both; the setup applies the insets, focuses the
                // field and opens the keyboard, with no full-screen extract editor in landscape)
                popup.toggle()
            }

            4 -> {
                val password = r1 as ScreenCreateNewPassword
                // When offline, only a toast is shown and no field is checked.
                if (!ViewHelper.isNetworkConnected(password)) {
                    ViewHelper.showToast(password, "something went wrong")
                    return
                }
                // The checks run in order: new password present, at least 6 characters,
                // confirmation present, confirmation at least 6 characters, then equality. The
                // first one that fails shows a snackbar and returns. For example, "12345" stops at
                // the length check even if the confirmation matches.
                if (password.binding!!.digitInput.text.toString().trim { it <= ' ' }.length != 0) {
                    if (password.binding!!.digitInput.text.toString().trim { it <= ' ' }
                            .length < 6) {
                        val msg = "Password should have at least 6 digits"
                        ViewHelper.showSnackbar(msg, password)
                        return
                    } else if (password.binding!!.amountInput.text.toString().trim { it <= ' ' }.length == 0) {
                        val msg = "Confirm password is required"
                        ViewHelper.showSnackbar(msg, password)
                        return
                    } else if (password.binding!!.amountInput.text.toString().trim { it <= ' ' }.length < 6) {
                        val msg = "Password should have at least 6 digits"
                        ViewHelper.showSnackbar(msg, password)
                        return
                    } else if (password.binding!!.digitInput.text.toString().trim { it <= ' ' } ==
                        password.binding!!.amountInput.text.toString().trim { it <= ' ' }) {
                        // The request is built only when both trimmed entries are equal. new_pass
                        // is sent as the trimmed new password.
                        val request = r_2()
                        request.h("env_type", "Prod")
                        request.h("app_key", password.appKey)
                        request.h("mobile", password.mobileNumber)
                        request.h(
                            "new_pass",
                            password.binding!!.digitInput.text.toString()
                                .trim())
                        // The loading dialog is shown before the call is enqueued. The reply goes
                        // to ResponseHandler with code 3.
                        LoadingDialogHolder.show(password)
                        password.apiService!!.forgotPassword(request)!!.e(ResponseHandler( password, 3))
                        return
                    } else {
                        val msg = "Password didn't match"
                        ViewHelper.showSnackbar(msg, password)
                        return
                    }
                } else {
                    val msg = "New password is required"
                    ViewHelper.showSnackbar(msg, password)
                    return
                }
            }

            5 -> {
                val password = r1 as ScreenForgotPassword
                if (!ViewHelper.isNetworkConnected(password)) {
                    ViewHelper.showToast(password, "something went wrong")
                    return
                }
                // An empty trimmed number gives the "required" message and fewer than 10
                // characters gives the digits message. Anything of 10 or more characters is sent,
                // so an 11-character entry passes.
                if (password.binding.mobileInput.text.toString().trim { it <= ' ' }.length != 0) {
                    if (password.binding.mobileInput.text.toString().trim { it <= ' ' }.length < 10) {
                        val msg = "Please Add 10 Digits Mobile Number"
                        ViewHelper.showSnackbar(msg, password)
                        return
                    } else {
                        val request = r_2()
                        request.h("env_type", "Prod")
                        request.h("app_key", password.appKey)
                        request.h("mobile", password.binding.mobileInput.text.toString()
                                .trim { it <= ' ' })
                        LoadingDialogHolder.show(password)
                        // Same flow as kind 4, but the reply reaches ResponseHandler with code 4.
                        password.apiService!!.forgetCheckMobile(request)!!.e(ResponseHandler( password, 4))
                        return
                    }
                } else {
                    val msg = "Mobile Number is required"
                    ViewHelper.showSnackbar(msg, password)
                    return
                }
            }

            // Kinds 6 to 10 and 12 act like the back button on their screens.
            6 -> {
                (r1 as ScreenGameChart).onBackPressed()
            }

            7 -> {
                (r1 as ScreenGameRates).onBackPressed()
            }

            8 -> {
                (r1 as ScreenNoticeBoard).onBackPressed()
            }

            9 -> {
                (r1 as ScreenNotification).onBackPressed()
            }

            10 -> {
                (r1 as ScreenSideChart).onBackPressed()
            }

            11 -> {
                // Kind 11 reloads the timetable instead of leaving the screen.
                val screen = r1 as ScreenTimeTable
                screen.fetchTimeTable()
            }

            12 -> {
                (r1 as ScreenWalletPaymentReceipt).onBackPressed()
            }

            // Kind 13 finishes the screen directly instead of going through onBackPressed.
            13 -> {
                (r1 as TopWinner).finish()
            }

            else -> {
                // The cast is the only step here, so a target that is not an EmojiImageView
                // throws.
                val imageView = r1 as EmojiImageView
                // emoji 0.7.0: EmojiImageView sets its own click listener, which hands its emoji
                // to the popup's OnEmojiClickListener (both package-private), so nothing is left
                // to do here.
            }
        }
    }
}

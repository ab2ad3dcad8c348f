package listeners

import android.content.Context
import android.content.res.Configuration
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import com.vanniktech.emoji.internal.EmojiImageView
import emoji.EmojiPopupHolder
import emoji.EmojiPopupImpl
import actions.ActionRunnable
import loading.LoadingDialogHolder
import insets.ViewInsets
import app.ui.util.ViewHelper
import app.callbacks.ResponseHandler
import t7.r_2

/**
 * The kind chooses how the target is cast. A mismatched target fails with ClassCastException on
 * click. Kinds above 13 all fall through to the EmojiImageView branch.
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
                    // selectionEnd is -1 when there is no selection, so it is only restored when
                    // non-negative. It is read before the swap so the cursor lands back where it
                    // was.
                    val visiblePosition = textView.selectionEnd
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
                val editText = popup.editText
                val activity = popup.activity
                // A click while the popup is showing only dismisses it. The keyboard setup below
                // is skipped.
                if (popup.popupWindow.isShowing) {
                    popup.dismissPopup()
                    return
                }
                popup.showPopup()
                ViewInsets.requestInsets(activity.window.decorView)
                // 268435456 is EditorInfo.IME_FLAG_NO_EXTRACT_UI
                if ((editText.imeOptions and 268435456) == 0 && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // -1 means nothing is saved yet. Only the first landscape open records the
                    // original options, so repeat opens cannot overwrite them with the flagged
                    // value.
                    if (popup.savedImeOptions == -1) {
                        popup.savedImeOptions = editText.imeOptions
                    }
                }
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                popup.pendingKeyboard = true
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // This repeats the check above on purpose. Saving happens before the flag is
                // added. restartInput is needed because changed imeOptions take effect only when
                // the input connection restarts. This keeps the full-screen extract editor from
                // appearing in landscape.
                if ((editText.imeOptions and 268435456) == 0 && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    editText.imeOptions = editText.imeOptions or 268435456
                    imm.restartInput(editText)
                }
                // The action is attached before showSoftInput so the result callback has something
                // to run.
                val pendingAction = ActionRunnable(23, popup)
                popup.softInputCallback.action = pendingAction
                imm.showSoftInput(editText, 0, popup.softInputCallback)
            }

            4 -> {
                val password = r1 as ScreenCreateNewPassword
                // Connectivity is checked before any validation, so offline users see only the
                // toast.
                if (!ViewHelper.isNetworkConnected(password)) {
                    ViewHelper.showToast(password, "something went wrong")
                    return
                }
                // Checks run in this order: new password empty, new password under 6, confirm
                // empty, confirm under 6, then match. The first failure shows its snackbar and
                // stops. For example, "12345" gets the 6-digit message. trim { it <= ' ' } strips
                // spaces and control characters before measuring.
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
                        val request = r_2()
                        request.h("env_type", "Prod")
                        request.h("app_key", password.appKey)
                        request.h("mobile", password.mobileNumber)
                        request.h(
                            "new_pass",
                            password.binding!!.digitInput.text.toString()
                                .trim())
                        // The loading dialog is shown before the call. ResponseHandler kind 3
                        // handles this response.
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
                if (password.binding.amountInput.text.toString().trim { it <= ' ' }.length != 0) {
                    // Only a minimum of 10 characters is enforced, so "98765" is rejected. The
                    // trimmed text is what gets sent.
                    if (password.binding.amountInput.text.toString().trim { it <= ' ' }.length < 10) {
                        val msg = "Please Add 10 Digits Mobile Number"
                        ViewHelper.showSnackbar(msg, password)
                        return
                    } else {
                        val request = r_2()
                        request.h("env_type", "Prod")
                        request.h("app_key", password.appKey)
                        request.h("mobile", password.binding.amountInput.text.toString()
                                .trim { it <= ' ' })
                        LoadingDialogHolder.show(password)
                        password.apiService!!.forgetCheckMobile(request)!!.e(ResponseHandler( password, 4))
                        return
                    }
                } else {
                    val msg = "Mobile Number is required"
                    ViewHelper.showSnackbar(msg, password)
                    return
                }
            }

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
                val screen = r1 as ScreenTimeTable
                screen.fetchTimeTable()
            }

            12 -> {
                (r1 as ScreenWalletPaymentReceipt).onBackPressed()
            }

            13 -> {
                (r1 as TopWinner).finish()
            }

            else -> {
                val imageView = r1 as EmojiImageView
                // A null u means no picker is attached, and the click does nothing. When u is set,
                // t is force-unwrapped.
                if (imageView.u != null) {
                    val emoji = imageView.t
                    val callback = imageView.u
                    callback?.let {
                        (it as EmojiPopupImpl).picker.pick(emoji!!, false)
                    }
                }
            }
        }
    }
}

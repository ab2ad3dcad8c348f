/*
 * Turns a click into one of several actions chosen by a fixed case number: most cases submit a bid
 * from one of the game screens, and the others start an app-update download, pick a language, open
 * a withdraw receipt or apply an emoji variant. Each listener is built with three untyped objects
 * and the case number, and onClick casts them to the types that case expects, so the creator must
 * pass them in the right order. The bid cases disable the pressed button, show the loading dialog,
 * build a two-level JSON body from the screen's fields and bid list, and enqueue the call with a
 * GameResponseCallback that receives the same screen, alert and button. The extension properties
 * above the class give the screens' bindings and the API service the shared names that the cases
 * use.
 */
package app.callbacks2

import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Button
import app.adapter.MultiViewAdapter
import app.adapter.WithdrawFundHolder
import com.vanniktech.emoji.emoji.Emoji as EmojiItem
import com.vanniktech.emoji.EmojiVariantPopup as VariantPopupHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.dialog.LoadingDialogHolder
import app.model.WithdrawFund
import app.ui.util.ViewHelper
import kotlin.Pair
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay
import com.welveto.bhau.matka.ScreenGamePlayOddEven
import com.welveto.bhau.matka.ScreenGamePlayRedBracket
import com.welveto.bhau.matka.ScreenHome
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp
import com.welveto.bhau.matka.ScreenPlayMainGame
import com.welveto.bhau.matka.ScreenPlayStarlineGame
import com.welveto.bhau.matka.ScreenWalletPaymentReceipt
import com.welveto.bhau.matka.Screenlanguage
import com.welveto.bhau.matka.SingleDigitBulk
import com.vanniktech.emoji.EmojiImageView
import app.callbacks.ApiService
import app.databinding.MainGameFormBinding
import app.databinding.PlayMainGameBindingBase
import app.databinding.PlayMainGameOddEvenBaseBinding
import app.databinding.PlaySessionBaseBinding
import app.databinding.WithdrawHistoryItemViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The names this file uses for ApiService calls, the bid screens' submit buttons and the
// withdraw row, mapped to their declared names.
private fun ApiService.placeBid(body: JsonObject) = submitBid(body)
private fun ApiService.placeGaliDesawarBid(body: JsonObject) = galidisswarSubmitBid(body)
private fun ApiService.placeStarlineBid(body: JsonObject) = starlineSubmitBid(body)
internal val PlayMainGameBindingBase.submitButton get() = resetButton
internal val PlayMainGameOddEvenBaseBinding.submitButton get() = mSubmitButton
internal val PlaySessionBaseBinding.submitButton get() = mSubmitButton
internal val MainGameFormBinding.submitButton get() = proceedButton
/**
 * Nullable. A null receipt compares unequal to the fixed address in case 10, so it takes the
 * branch that opens the receipt screen.
 */
private val WithdrawFund.receiptUrl: String? get() = paymentReceipt
private val WithdrawHistoryItemViewBinding.cardView get() = container

/**
 * One class serves every listener in this package. The meaning of primary, secondary and tertiary
 * depends on caseId, and each branch casts them without checks, so a mismatched object throws
 * ClassCastException when the view is tapped, not when the listener is built.
 */
open class ClickActionHandler(
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
    val caseId: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read. The button or item to act on comes from the constructor
     * arguments.
     */
    override fun onClick(v: View) {
        when (caseId) {
            // Builds {app_key, env_type, new_result:{unique_token, Gamename, totalbit, gameid,
            // pana, bid_date, session, result:[...]}} and posts it through submitBid. The other
            // bid cases follow this same shape.
            0 -> {
                // ScreenGameDigitJodiPlay callback
                val view = primary as Button
                val screen = secondary as ScreenGameDigitJodiPlay
                val loaderAlert = tertiary as AlertDialog
                // The pressed button is disabled before the request is built, so further taps do
                // nothing until it is enabled again. The button is handed to GameResponseCallback
                // at the end.
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                // totalbit is the sum of every bid's points. For bids of 10 and 25 points it sends
                // 35. An empty bid list still sends a request, with totalbit 0 and an empty result
                // array.
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints += item.points.toInt()
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", screen.bidDate)
                jsonObject1.addProperty("session", screen.session)
                // Each bid becomes one object carrying its own digits, close digits, points and
                // session, alongside the screen-wide session set above.
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", item.closeDigits)
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                // The bid fields are nested under new_result, while app_key and the fixed env_type
                // sit at the top level.
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeBid(jsonObject)
                // The call runs asynchronously. The last argument tells GameResponseCallback which
                // screen type it is handling, and it does not always equal this branch's caseId
                // (see cases 4 to 9).
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 0))
            }
            // Same body and endpoint as case 0, for the odd/even screen. Adding in the opposite
            // order gives the same total.
            1 -> {
                // ScreenGamePlayOddEven callback
                val view = primary as Button
                val screen = secondary as ScreenGamePlayOddEven
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints = item.points.toInt() + totalPoints
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", screen.bidDate)
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", item.closeDigits)
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeBid(jsonObject)
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 1))
            }
            // Same body and endpoint as case 0, for the red bracket screen, with callback number
            // 2.
            2 -> {
                val view = primary as Button
                val screen = secondary as ScreenGamePlayRedBracket
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints = item.points.toInt() + totalPoints
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", screen.bidDate)
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", item.closeDigits)
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeBid(jsonObject)
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 2))
            }
            // Here primary is the prompt dialog, secondary the home screen and tertiary the file
            // address to download.
            3 -> {
                // Downloads the app update and tracks its progress on a background thread
                val dialog = primary as Dialog
                val activity = secondary as ScreenHome
                val downloadUrl = tertiary as String
                // The prompt is closed before the non-cancelable progress dialog appears, so the
                // two are never shown together.
                dialog.dismiss()
                val pd = ProgressDialog(activity).apply {
                    setTitle("App Update")
                    setMessage("Downloading latest version...")
                    setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    // The bar's range is 0 to 100, so whatever updates it has to scale download
                    // progress to that range.
                    max = 100
                    // The progress dialog cannot be dismissed by back or outside taps. Only code
                    // holding pd can close it.
                    setCancelable(false)
                    show()
                }
                val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
                    setTitle("App Update")
                    setDescription("Downloading update...")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    // The file is saved in this app's external files directory under Downloads,
                    // always with the same file name.
                    setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "updated_app.apk")
                }
                val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The id returned by enqueue is the only handle for later queries on this
                // download, so it is passed to the runnable together with the manager.
                val downloadId = dm.enqueue(request)
                // The runnable gets its own thread, so whatever it does with the id, manager and
                // dialog stays off the main thread.
                Thread(app.callbacks2.DownloadProgressRunnable(
                    downloadId,
                    dm,
                    activity,
                    pd
                )).start()
            }
            // Differs from case 0 in three ways: bid_date is today's date instead of the screen's,
            // closedigits is always empty, and the body is posted through galidisswarSubmitBid.
            4 -> {
                val view = primary as Button
                val screen = secondary as ScreenPlayGaliDesawarGame
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints = item.points.toInt() + totalPoints
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                // Today's date on the device clock, as a four-digit year, two-digit month and
                // two-digit day joined by hyphens. Locale.ENGLISH keeps the digits ASCII whatever
                // the device language.
                jsonObject1.addProperty("bid_date", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()))
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", "")
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeGaliDesawarBid(jsonObject)
                // Callback number 3, not 4. From this case on, the number given to
                // GameResponseCallback is one less than this when-branch's caseId.
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 3))
            }
            // Same body and endpoint as case 0, for the SP/DP/TP screen, with callback number 4.
            5 -> {
                val view = primary as Button
                val screen = secondary as ScreenPlayGameSpDpTp
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints = item.points.toInt() + totalPoints
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", screen.bidDate)
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", item.closeDigits)
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeBid(jsonObject)
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 4))
            }
            // Same body and endpoint as case 0, for the main game screen, with callback number 5.
            6 -> {
                val view = primary as Button
                val screen = secondary as ScreenPlayMainGame
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints = item.points.toInt() + totalPoints
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", screen.bidDate)
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", item.closeDigits)
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeBid(jsonObject)
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 5))
            }
            // Like case 4, it uses today's date and empty closedigits, but it posts through
            // starlineSubmitBid with callback number 6.
            7 -> {
                val view = primary as Button
                val screen = secondary as ScreenPlayStarlineGame
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints = item.points.toInt() + totalPoints
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()))
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", "")
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeStarlineBid(jsonObject)
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 6))
            }
            // Here primary is the language screen, secondary a pair whose first item is the tapped
            // row, and tertiary the language code to store.
            8 -> {
                // Language selection (Screenlanguage)
                val screen = primary as Screenlanguage
                // Generic types are erased at runtime, so only the Pair type itself is checked.
                // The String half is never read here.
                val layout = secondary as Pair<View, String>
                val langCode = tertiary as String
                // The row is passed to the screen before the code is stored, then the continue
                // button is enabled and made fully opaque, which lets the user proceed only after
                // picking.
                screen.selectLanguage(layout.first)
                screen.selectedLanguage = langCode
                screen.binding.continueButton.isEnabled = true
                screen.binding.continueButton.alpha = 1f
            }
            // Same body and endpoint as case 0, for the bulk single-digit screen, with callback
            // number 7.
            9 -> {
                val view = primary as Button
                val screen = secondary as SingleDigitBulk
                val loaderAlert = tertiary as AlertDialog
                view.isEnabled = false
                screen.binding.submitButton.isEnabled = true
                LoadingDialogHolder.show(screen)
                val jsonObject = JsonObject()
                jsonObject.addProperty("app_key", screen.appKey)
                jsonObject.addProperty("env_type", "Prod")
                val jsonObject1 = JsonObject()
                jsonObject1.addProperty("unique_token", screen.uniqueToken)
                jsonObject1.addProperty("Gamename", screen.game.gameName)
                var totalPoints = 0
                for (item in screen.bidList) {
                    totalPoints += item.points.toInt()
                }
                jsonObject1.addProperty("totalbit", totalPoints)
                jsonObject1.addProperty("gameid", screen.game.gameId)
                jsonObject1.addProperty("pana", screen.pana)
                jsonObject1.addProperty("bid_date", screen.bidDate)
                jsonObject1.addProperty("session", screen.session)
                val jsonArray = JsonArray()
                for (item in screen.bidList) {
                    val dataObject = JsonObject()
                    dataObject.addProperty("digits", item.digits)
                    dataObject.addProperty("closedigits", item.closeDigits)
                    dataObject.addProperty("points", item.points)
                    dataObject.addProperty("session", item.session)
                    jsonArray.add(dataObject)
                }
                jsonObject1.add("result", jsonArray)
                jsonObject.add("new_result", jsonObject1)
                val call = screen.apiService.placeBid(jsonObject)
                call.enqueue(GameResponseCallback(screen, loaderAlert, view, 7))
            }
            // Here primary is the withdraw row's data, secondary its view holder and tertiary the
            // adapter, whose context is used for the snackbar and for starting the screen.
            10 -> {
                // Opens the payment receipt of a withdraw request, if one was uploaded
                val fund = primary as WithdrawFund
                val holder = secondary as WithdrawFundHolder
                val adapter = tertiary as app.adapter.MultiViewAdapter

                val receiptUrl = fund.receiptUrl
                // Only an exact match with the fixed base address, which ends in a slash with no
                // file name after it, counts as "no receipt". Any other value opens the receipt
                // screen, including null or an address with a file name.
                if (receiptUrl == "http://bids-portal.example/uploads/file/") {
                    val cardView = holder.binding.cardView
                    ViewHelper.showSnackbar("No Receipt Available", adapter.context)
                } else {
                    val intent = Intent(adapter.context, ScreenWalletPaymentReceipt::class.java)
                    // The receipt address travels under the extra key "game", so the receipt
                    // screen has to read that key.
                    intent.putExtra("game", fund.receiptUrl)
                    // The adapter's context need not be an Activity, and starting an activity from
                    // a non-Activity context requires this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    adapter.context.startActivity(intent)
                }
            }
            else -> {
                // Emoji variant picked from the variant popup
                // (emoji 0.7.0: the popup's listener is not public; the image shows the variant
                // and the popup closes)
                val holder = primary as VariantPopupHolder
                // Reached for any caseId outside 0 to 10, negatives included. Here primary is the
                // popup, secondary the image that was tapped and tertiary the chosen variant.
                val clickedImage = secondary as EmojiImageView
                val variant = tertiary as EmojiItem

                // The image is updated before the popup is dismissed, so the tapped image ends up
                // showing the variant.
                clickedImage.updateEmoji(variant)
                holder.dismiss()
            }
        }
    }
}

/*
 * Handles clicks for several screens with one listener: kind picks the action and fixes what
 * target and payload must be. Kind 0 opens a WhatsApp chat, 1 closes a dialog and the bank details
 * screen, 2 to 8 and 10 dismiss an AlertDialog and re-enable a submit button, and 9 refreshes the
 * wallet. Kinds 11 and 14 open the chart screen, 13 and 16 open a game screen, 12 and 15 give
 * closed-market feedback, and any other kind forwards an item value to an adapter listener.
 */
package app.callbacks

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import app.adapter.ItemViewHolder
import app.adapter.StarlineGameHolder
import app.databinding.GaliDesawarBinding
import app.databinding.StarlineBinding
import app.list.ItemListAdapter
import app.listitem.ItemModel
import app.model.ChartItem
import app.model.GameChartItem
import app.model.GaliDesawarGameItem
import app.model.StarlineGame
import app.ui.util.ViewHelper
import app.vibration.VibrationUtils
import app.callbacks2.submitButton
import com.welveto.bhau.Chat
import com.welveto.bhau.R
import com.welveto.bhau.matka.BankDetails
import com.welveto.bhau.matka.ScreenGaliDesawarGame
import com.welveto.bhau.matka.ScreenGameChart
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay
import com.welveto.bhau.matka.ScreenGamePlayOddEven
import com.welveto.bhau.matka.ScreenGamePlayRedBracket
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp
import com.welveto.bhau.matka.ScreenPlayMainGame
import com.welveto.bhau.matka.ScreenPlayStarlineGame
import com.welveto.bhau.matka.ScreenStarlineGame
import com.welveto.bhau.matka.ScreenWalletAddFund
import com.welveto.bhau.matka.SingleDigitBulk

// The extras' sources under the names this file uses.
private val GameChartItem.gameChart get() = webChartUrl
/**
 * Kind 14 reads these two properties, so chart items of both types reach the chart screen under
 * the same gameChart and gameName extra keys.
 */
private val ChartItem.gameChart get() = chartUrl
private val ChartItem.gameName get() = name

/**
 * Click handler shared by several screens; [kind] selects the action,
 * [target] and [payload] are the two values that action works on.
 */
class ScreenClickListener(
    private val target: Any,
    private val kind: Int,
    private val payload: Any,
) : View.OnClickListener {

    /**
     * Each branch casts target and payload with no type check, so a listener built with a kind
     * that does not match its arguments throws ClassCastException on the first click rather than
     * at construction.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val chatnumber = target as String
                val activity = payload as Chat
                // Any exception from starting the view intent, for example when no activity can
                // handle it, becomes a toast instead of crashing the click.
                try {
                    // The number is appended to the phone query parameter as given, with no
                    // encoding or formatting applied.
                    val url = "https://api.whatsapp.com/send?phone=$chatnumber"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    activity.startActivity(i)
                } catch (_: Exception) {
                    ViewHelper.showToast(activity, "Whatsapp app not installed in your phone")
                }
            }
            1 -> {
                val dialogBack = target as Dialog
                val activity = payload as BankDetails
                // Dismissing before finish keeps the dialog's window from outliving the activity
                // it belongs to.
                dialogBack.dismiss()
                activity.finish()
            }
            // Kinds 2 to 8 and 10 differ only in the screen type cast from payload.
            2 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenGameDigitJodiPlay
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            3 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenGamePlayOddEven
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            4 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenGamePlayRedBracket
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            5 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenPlayGaliDesawarGame
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            6 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenPlayGameSpDpTp
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            7 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenPlayMainGame
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            8 -> {
                val dialog = target as AlertDialog
                val activity = payload as ScreenPlayStarlineGame
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            9 -> {
                val dialog = target as Dialog
                val activity = payload as ScreenWalletAddFund
                dialog.dismiss()
                // The balance is reloaded and the amount field emptied after the dialog closes;
                // the input's text is nullable, hence the safe call.
                activity.loadWalletBalance()
                activity.getBinding().amountInput.text?.clear()
            }
            10 -> {
                val dialog = target as AlertDialog
                val activity = payload as SingleDigitBulk
                dialog.dismiss()
                activity.getBinding().submitButton.isEnabled = true
            }
            11 -> {
                val context = target as Context
                val chartItem = payload as GameChartItem
                val intent = Intent(context, ScreenGameChart::class.java)
                intent.putExtra("gameChart", chartItem.gameChart)
                intent.putExtra("gameName", chartItem.gameName)
                // Without NEW_TASK, starting an activity from a context that is not an Activity
                // throws, so the flag lets this call work from whatever context the caller passes.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            12 -> {
                val viewHolder = target as ItemViewHolder
                val context = payload as Context
                val binding: GaliDesawarBinding = viewHolder.binding
                // A closed market answers the tap with a snackbar, a card animation from
                // R.anim.anim and a short vibration, and this branch starts no screen.
                ViewHelper.showSnackbar("Market closed You Can't play", context)
                val anim = AnimationUtils.loadAnimation(context, R.anim.anim)
                binding.cardView.startAnimation(anim)
                // The vibrator comes from the item view's own context, not the payload context;
                // devices without one skip the vibration entirely.
                val vibrator = viewHolder.itemView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    // VibrationEffect exists only from API 26 (O), so older devices fall back to
                    // the deprecated call that vibrates for 100 milliseconds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationUtils.createVibrationEffect())
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(100)
                    }
                }
            }
            13 -> {
                val context = target as Context
                val model = payload as GaliDesawarGameItem
                val intent = Intent(context, ScreenGaliDesawarGame::class.java)
                // The whole game item travels as the gameObject extra, so the game screen must
                // read it back under that key with the same type.
                intent.putExtra("gameObject", model)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            14 -> {
                val context = target as Context
                val sideChartItem = payload as ChartItem
                val intent = Intent(context, ScreenGameChart::class.java)
                intent.putExtra("gameChart", sideChartItem.gameChart)
                intent.putExtra("gameName", sideChartItem.gameName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            15 -> {
                val viewHolder = target as StarlineGameHolder
                val context = payload as Context
                val binding: StarlineBinding = viewHolder.binding
                // Same closed-market feedback as kind 12, applied to a starline card.
                ViewHelper.showSnackbar("Market closed You Can't play", context)
                val anim = AnimationUtils.loadAnimation(context, R.anim.anim)
                binding.cardView.startAnimation(anim)
                val vibrator = viewHolder.itemView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationUtils.createVibrationEffect())
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(100)
                    }
                }
            }
            16 -> {
                val context = target as Context
                val model = payload as StarlineGame
                val intent = Intent(context, ScreenStarlineGame::class.java)
                // Like kind 13, the starline game item is passed whole under gameObject, here to
                // the starline game screen.
                intent.putExtra("gameObject", model)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            else -> {
                val adapter = target as ItemListAdapter
                val item = payload as ItemModel
                // The selected item's value goes to the adapter's listener; when no listener is
                // set, the safe call makes the click do nothing.
                adapter.listener?.onItemSelected(item.value)
            }
        }
    }
}

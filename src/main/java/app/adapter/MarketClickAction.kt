/*
 * Handles a tap on a market card, given the card's holder and market item. When kind is 0 it
 * animates the card, vibrates briefly and opens a popup with the market's open and close results
 * and times. Any other kind opens ScreenMainGame with the market item attached to the intent. In
 * both cases an amount of exactly "0" only makes the card unclickable and does nothing else.
 */
package app.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Vibrator
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.welveto.bhau.R
import com.welveto.bhau.matka.ScreenMainGame
import app.model.GameChartItem
import app.vibration.VibrationUtils
import app.databinding.GameTimeBaseBinding

// The card and the market name under the names this file uses.
private val GameTimeBaseBinding.button get() = card
private val GameChartItem.marketName get() = gameName

/**
 * Implements a no-argument function type, so an instance can be passed wherever a plain callback
 * is expected; each call to invoke reruns the whole branch for the stored kind.
 */
class MarketClickAction(
    private val amount : String,
    private val holder:GameBoxViewHolder,
    private val context: Context,
    private val marketInfo:GameChartItem,
    private val kind:Int):()->Unit
{
    override fun invoke(){
when(kind){

    0->{
        // This is a plain string comparison, so only the exact text "0" disables the card; "0.00",
        // "00" or an empty amount all take the enabled path.
        if (amount == "0") {
            holder.binding.button.isClickable = false
        } else {
            holder.binding.button.isClickable = true
            val startAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.anim
            )
            holder.binding.button.startAnimation(startAnimation)
            // On API 26 and above the effect comes from VibrationUtils; older devices use the
            // duration overload with 100 ms. Devices without a vibrator skip this step.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationUtils.createVibrationEffect())
                } else {
                    vibrator.vibrate(100)
                }
            }
            // Null fields become empty strings, so the popup shows blanks rather than the text
            // "null".
            val marketName = marketInfo.marketName ?: ""
            val openResult = marketInfo.openResult ?: ""
            val openTime = marketInfo.openTime ?: ""
            val closeResult = marketInfo.closeResult ?: ""
            val closeTime = marketInfo.closeTime ?: ""
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.pop_up_market)
            dialog.setCancelable(true)

            // The window can be null, so this block may be skipped. A transparent background lets
            // the layout draw its own shape, and the width is 88% of the screen: on a 1080 px wide
            // display, 1080 × 0.88 = 950.4 truncates to 950 px.
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                val width = (this@MarketClickAction.context.resources.displayMetrics.widthPixels * 0.88).toInt()
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Each id must exist in pop_up_market; a missing view comes back null and the text
            // assignments below would throw.
            val txtMarket = dialog.findViewById<TextView>(R.id.txtMarket)
            val txtOpenResult = dialog.findViewById<TextView>(R.id.txtOpenResult)
            val txtOpenTime = dialog.findViewById<TextView>(R.id.txtOpenTime)
            val txtCloseResult = dialog.findViewById<TextView>(R.id.txtCloseResult)
            val txtCloseTime = dialog.findViewById<TextView>(R.id.txtCloseTime)
            val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
            val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
            txtMarket.text = marketName
            txtOpenResult.text = openResult
            txtOpenTime.text = openTime
            txtCloseResult.text = closeResult
            txtCloseTime.text = closeTime
            btnOk.setOnClickListener { dialog.dismiss() }
            btnClose.setOnClickListener { dialog.dismiss() }
            dialog.show()


        }
    }
    else->{
        if (amount == "0")
        { holder.binding.button.isClickable = false }
        else{
            holder.binding.button.isClickable = true
            // FLAG_ACTIVITY_NEW_TASK lets the screen start even when context is not an Activity.
            // The item travels under the key "gameObject".
            val intent = Intent(context, ScreenMainGame::class.java)
            intent.putExtra("gameObject", marketInfo)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
    }
}

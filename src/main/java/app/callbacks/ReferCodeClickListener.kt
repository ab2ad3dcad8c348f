/*
 * Reacts to a tap according to kind: 0 copies the invite link text to the clipboard and confirms
 * with a short toast, 1 sends that same text through a share chooser, and any other value shares a
 * message built from the screen's placeholderText and fallbackText.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.welveto.bhau.ReferCode

class ReferCodeClickListener(
    private val referCode: ReferCode,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val clipboard = referCode.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text is read at click time, so the clipboard gets whatever the link view
                // shows at that moment; "link" is only the clip's label.
                val clip: ClipData = ClipData.newPlainText("link", referCode.inviteLinkView.text.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(referCode, "Copied", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, referCode.inviteLinkView.text.toString())
                }
                referCode.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            else -> {
                // The two texts are joined with one space, e.g. "Join" and "now" give "Join now".
                val referCode_shareMessage = referCode.placeholderText + " " + referCode.fallbackText
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, referCode_shareMessage)
                }
                referCode.startActivity(Intent.createChooser(shareIntent, "Invite Friends"))
            }
        }
    }
}

/*
 * Opens a contact channel for the Support screen when a view is clicked, chosen by type. Type 0
 * opens a WhatsApp chat link for the number, type 1 opens the Telegram app and falls back to a web
 * link, and any other value opens the phone dialer. contact is used as given in every case, so it
 * must already be in the form each channel expects.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welveto.bhau.Support;

import app.ui.util.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public final int type;
    public final String contact;
    public final Support support;

    public ContactClickListener(String str, Support support, int i) {
        this.type = i;
        this.contact = str;
        this.support = support;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                String str = this.contact;
                Support support = this.support;
                Intrinsics.checkNotNullParameter(support, "this$0");
                // If no app can handle the link, startActivity throws and the toast below is shown
                // instead.
                String str2 = "https://api.whatsapp.com/send?phone=" + str;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(str2));
                    support.startActivity(intent);
                    return;
                } catch (Exception e) {
                    ViewHelper.showToast(support, "Whatsapp app not installed in your phone");
                    return;
                }
            case 1:
                String str3 = this.contact;
                Support support2 = this.support;
                Intrinsics.checkNotNullParameter(support2, "this$0");
                try {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("tg://resolve?domain=" + str3));
                    // setPackage limits the intent to the Telegram app, so it fails when that app
                    // is missing and the catch opens the same contact as a web URL in any viewer.
                    intent2.setPackage("org.telegram.messenger");
                    support2.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    support2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/" + str3)));
                    return;
                }
            default:
                String str4 = this.contact;
                Support support3 = this.support;
                Intrinsics.checkNotNullParameter(support3, "this$0");
                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call, so no call permission is needed.
                Intent intent3 = new Intent(Intent.ACTION_DIAL);
                intent3.setData(Uri.parse("tel:" + str4));
                support3.startActivity(intent3);
                return;
        }
    }
}

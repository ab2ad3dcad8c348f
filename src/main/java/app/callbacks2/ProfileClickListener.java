/*
 * Dispatches the clicks of the user-profile screen, with kind picking the action: unlocking the
 * name and email fields, validating the email before saving, going back, confirming logout,
 * opening the language screen, the change-password popup, the contact popup, and four contact
 * intents. The contact popup wires its four rows to new instances of this class with kinds 7 to
 * 10. Those kinds build intents from the text currently shown in the screen's contact views, and
 * every value above 9 falls through to the email intent.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenUserProfile;
import com.welveto.bhau.matka.Screenlanguage;
import app.ui.util.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Action selector as described per case; unknown values behave like kind 10.
     */
    public final int kind;
    public final ScreenUserProfile profile;

    public ProfileClickListener(ScreenUserProfile screenUserProfile, int i) {
        this.kind = i;
        this.profile = screenUserProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ScreenUserProfile screenUserProfile = this.profile;
        switch (this.kind) {
            case 0:
                int i = ScreenUserProfile.flag;
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                // Enables both fields and the save button, switches its background and hides the
                // edit button.
                screenUserProfile.getBinding().nameInput.setEnabled(true);
                screenUserProfile.getBinding().emailInput.setEnabled(true);
                screenUserProfile.getBinding().saveButton.setEnabled(true);
                screenUserProfile.getBinding().saveButton.setBackgroundResource(R.drawable.btn_bg);
                screenUserProfile.getBinding().editButton.setVisibility(View.GONE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                boolean matches = Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(String.valueOf(screenUserProfile.getBinding().emailInput.getText())).toString()).matches();
                if (StringsKt.trim(String.valueOf(screenUserProfile.getBinding().emailInput.getText())).toString().length() <= 0 || matches) {
                    screenUserProfile.updateProfile();
                    return;
                } else {
                    screenUserProfile.getBinding();
                    ViewHelper.showSnackbar("Please enter valid email", screenUserProfile);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                screenUserProfile.onBackPressed();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                // setCancelable(false) means the user must press a button; "No" only closes, "Yes"
                // is handled by DialogFinishClickListener kind 4.
                new AlertDialog.Builder(screenUserProfile).setMessage("Are you sure you want to Logout?").setCancelable(false).setNegativeButton("No", null).setPositiveButton("Yes", new DialogFinishClickListener(screenUserProfile, 4)).show();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                screenUserProfile.startActivity(new Intent(screenUserProfile, (Class<?>) Screenlanguage.class));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                android.app.AlertDialog create = new AlertDialog.Builder(screenUserProfile).create();
                // Inflating with a null parent means the layout's root size attributes are not
                // applied from a parent.
                View inflate = screenUserProfile.getLayoutInflater().inflate(R.layout.change_password_popup, (ViewGroup) null);
                create.setView(inflate);
                Window window = create.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                final TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.cpCurrentPasswordET);
                final TextInputEditText textInputEditText2 = (TextInputEditText) inflate.findViewById(R.id.cpNewPasswordET);
                final TextInputEditText textInputEditText3 = (TextInputEditText) inflate.findViewById(R.id.cpConfirmPasswordET);
                ((AppCompatButton) inflate.findViewById(R.id.changePasswordSubmitBtn)).setOnClickListener(new PasswordChangeListener(textInputEditText, textInputEditText2, textInputEditText3, screenUserProfile, create));
                create.show();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                android.app.AlertDialog create2 = new AlertDialog.Builder(screenUserProfile).create();
                View inflate2 = screenUserProfile.getLayoutInflater().inflate(R.layout.contact_us_popup, (ViewGroup) null);
                create2.setView(inflate2);
                Window window2 = create2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                LinearLayout linearLayout = (LinearLayout) inflate2.findViewById(R.id.llWhatsappView);
                LinearLayout linearLayout2 = (LinearLayout) inflate2.findViewById(R.id.llTelegramView);
                LinearLayout linearLayout3 = (LinearLayout) inflate2.findViewById(R.id.llPhoneView);
                LinearLayout linearLayout4 = (LinearLayout) inflate2.findViewById(R.id.llEmailView);
                // Each row gets its own listener instance; the popup stays open when a row starts
                // an intent.
                linearLayout.setOnClickListener(new ProfileClickListener(screenUserProfile, 7));
                linearLayout2.setOnClickListener(new ProfileClickListener(screenUserProfile, 8));
                linearLayout3.setOnClickListener(new ProfileClickListener(screenUserProfile, 9));
                linearLayout4.setOnClickListener(new ProfileClickListener(screenUserProfile, 10));
                create2.show();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                // The text of whatsappText is appended raw as the phone query value, with no
                // encoding.
                screenUserProfile.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + ((Object) screenUserProfile.getBinding().whatsappText.getText()))));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                // The text of telegramText is appended unencoded as the path of the view link.
                screenUserProfile.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://telegram.me/" + ((Object) screenUserProfile.getBinding().telegramText.getText()))));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                // DIAL only opens the dialer with the number filled in, so it places no call on
                // its own.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + ((Object) screenUserProfile.getBinding().phoneText.getText())));
                screenUserProfile.startActivity(intent);
                return;
            // Covers kind 10 and every other unmatched value, building a mailto URI from
            // emailText.
            default:
                Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
                screenUserProfile.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + ((Object) screenUserProfile.getBinding().emailText.getText()))));
                return;
        }
    }
}

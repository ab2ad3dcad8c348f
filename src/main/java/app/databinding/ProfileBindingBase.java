/*
 * Holds the profile screen's views as final public fields for callers. The constructor gives
 * ViewDataBinding no component and no observable fields, then stores each of its 16 view
 * arguments. Eight of those arguments are stored again under a second field name, so both names
 * refer to the same view object and callers may use either.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class ProfileBindingBase extends androidx.databinding.ViewDataBinding {
    public final LinearLayout editProfileLayout;
    public final TextInputEditText userEmailInput;
    public final TextInputEditText userNameInput;
    public final LinearLayout languageLayout;
    public final MaterialCardView changePassCard;
    public final MaterialCardView contactUsCard;
    public final LinearLayout logoutLayout;
    public final ImageView profileBackButton;
    /**
     * This is the root view itself; ProfileBinding reads this field in its own constructor once
     * super has returned.
     */
    public final ConstraintLayout rootLayout;
    public final ShimmerButton profileSubmitButton;
    public final SwitchCompat notificationSwitch;
    public final TextView contactEmailText;
    public final TextView contactPhoneText;
    public final TextView contactTelegramText;
    public final TextView contactWhatsAppText;
    public final TextView userMobileText;
    // Other names callers use for these views: the same view objects.
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final ShimmerButton saveButton;
    public final LinearLayout editButton;
    public final TextView whatsappText;
    public final TextView telegramText;
    public final TextView phoneText;
    public final TextView emailText;

    /**
     * Parameters are positional and several share a type: two TextInputEditText, three
     * LinearLayout, two MaterialCardView and five TextView. A caller that swaps same-typed
     * arguments still compiles but wires the wrong views.
     */
    public ProfileBindingBase(View root, LinearLayout editProfileLayout, TextInputEditText userEmailInput, TextInputEditText userNameInput, LinearLayout languageLayout, MaterialCardView changePassCard, MaterialCardView contactUsCard, LinearLayout logoutLayout, ImageView profileBackButton, ConstraintLayout rootLayout, ShimmerButton profileSubmitButton, SwitchCompat notificationSwitch, TextView contactEmailText, TextView contactPhoneText, TextView contactTelegramText, TextView contactWhatsAppText, TextView userMobileText) {
        // The null component and 0 local field count mean this binding observes nothing, so the
        // base class has no fields to track.
        super(null, root, 0);
        this.editProfileLayout = editProfileLayout;
        this.userEmailInput = userEmailInput;
        this.userNameInput = userNameInput;
        this.languageLayout = languageLayout;
        this.changePassCard = changePassCard;
        this.contactUsCard = contactUsCard;
        this.logoutLayout = logoutLayout;
        this.profileBackButton = profileBackButton;
        this.rootLayout = rootLayout;
        this.profileSubmitButton = profileSubmitButton;
        this.notificationSwitch = notificationSwitch;
        this.contactEmailText = contactEmailText;
        this.contactPhoneText = contactPhoneText;
        this.contactTelegramText = contactTelegramText;
        this.contactWhatsAppText = contactWhatsAppText;
        this.userMobileText = userMobileText;
        // Alias fields are assigned from the parameters, so each pair holds one object; nameInput
        // and userNameInput are the same view, and text set through one name shows through the
        // other.
        this.nameInput = userNameInput;
        this.emailInput = userEmailInput;
        this.saveButton = profileSubmitButton;
        this.editButton = editProfileLayout;
        this.whatsappText = contactWhatsAppText;
        this.telegramText = contactTelegramText;
        this.phoneText = contactPhoneText;
        this.emailText = contactEmailText;
    }
}

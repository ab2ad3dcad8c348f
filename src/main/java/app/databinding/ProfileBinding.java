/*
 * Builds the profile screen's binding. Its table maps 28 view ids to slots 1–28, and mapBindings
 * looks them up in one pass over the root. The private constructor passes 15 of those views plus
 * the root ConstraintLayout to ProfileBindingBase, which stores them in final fields. It then
 * clears the root's plain tag, registers itself on the root, marks one pending binding and
 * requests a rebind; executeBindings only resets the flag because nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ShimmerButton;

public final class ProfileBinding extends ProfileBindingBase {
    public static final SparseIntArray profileViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        profileViewIds.put(R.id.llTop, 1);
        profileViewIds.put(R.id.profileBackBtn, 2);
        profileViewIds.put(R.id.profileTop, 3);
        profileViewIds.put(R.id.llProfileLogout, 4);
        profileViewIds.put(R.id.tvUserMobile, 5);
        profileViewIds.put(R.id.profileItems, 6);
        profileViewIds.put(R.id.llProfileView, 7);
        profileViewIds.put(R.id.tvWhatsapp, 8);
        profileViewIds.put(R.id.llChangePassView, 9);
        profileViewIds.put(R.id.llContactUsView, 10);
        profileViewIds.put(R.id.tvPhone, 11);
        profileViewIds.put(R.id.notification_image, 12);
        profileViewIds.put(R.id.switchNotification, 13);
        profileViewIds.put(R.id.language, 14);
        profileViewIds.put(R.id.profileViews, 15);
        profileViewIds.put(R.id.editProfileBtn, 16);
        profileViewIds.put(R.id.signupNameETLayout, 17);
        profileViewIds.put(R.id.etUserName, 18);
        profileViewIds.put(R.id.signupEmailETLayout, 19);
        profileViewIds.put(R.id.etUserEmail, 20);
        profileViewIds.put(R.id.profileSubmitBtn, 21);
        profileViewIds.put(R.id.changePassView, 22);
        profileViewIds.put(R.id.contactUsView, 23);
        profileViewIds.put(R.id.tvContactWhatsApp, 24);
        profileViewIds.put(R.id.tvContactPhone, 25);
        profileViewIds.put(R.id.tvContactTelegram, 26);
        profileViewIds.put(R.id.tvContactEmail, 27);
        profileViewIds.put(R.id.loader, 28);
    }

    public ProfileBinding(View root) {
        // 29 is the root at slot 0 plus the 28 mapped ids; slot 28 (loader) is the highest and
        // must stay below this size.
        this(root, mapBindings(root, 29, profileViewIds));
    }

    // Takes the views of the layout, looked up once before the super constructor runs
    private ProfileBinding(View root, Object[] views) {
        // Arguments follow ProfileBindingBase's parameter order: views[16] (editProfileBtn) fills
        // editProfileLayout, and views[20] (etUserEmail) comes before views[18] (etUserName).
        // Swapping 20 and 18 would compile yet wire the name field to the email box.
        super(root,
            (LinearLayout) views[16],
            (TextInputEditText) views[20],
            (TextInputEditText) views[18],
            (LinearLayout) views[14],
            (MaterialCardView) views[9],
            (MaterialCardView) views[10],
            (LinearLayout) views[4],
            (ImageView) views[2],
            (ConstraintLayout) views[0],
            (ShimmerButton) views[21],
            (SwitchCompat) views[13],
            (TextView) views[27],
            (TextView) views[25],
            (TextView) views[26],
            (TextView) views[24],
            (TextView) views[5]);
        // The base constructor has already assigned rootLayout from views[0], so the field can
        // stand in for the array here. Clearing the plain tag does not touch the keyed
        // R.id.dataBinding tag set on the next line, which View stores separately.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the lock, so hasPendingBindings, which takes the same lock, reports
        // pending work until executeBindings runs.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Clears the pending-binding flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

}

/*
 * Gives the bank details form typed access to its five text inputs, the IFSC input layout, the
 * back and submit controls and a pulse view. Ten further fields are aliases of the same objects,
 * so a single view can be reached under two or three names, and a change made through one name
 * shows through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the bank details form: the five inputs, the IFSC input layout, back and submit.
 */
public abstract class BankDetailsBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ShimmerButton submitButton;
    public final TextInputEditText etAccountHolderName;
    public final TextInputEditText etAccountNumber;
    public final TextInputEditText etBankName;
    public final TextInputEditText etBranchAddress;
    public final TextInputEditText etIfsc;
    public final TextInputLayout ifscLayout;
    public final View pulseView;
    // Other names callers use for these views: the same view objects.
    public final ImageView saveButton;
    /**
     * This field holds the same object as submitButton, so any listener set on it acts on the
     * submit control.
     */
    public final ShimmerButton cancelButton;
    public final TextInputEditText inputField;
    public final TextInputEditText ifscCode;
    public final TextInputEditText bankName;
    public final TextInputEditText bankNameField;
    public final TextInputEditText branchAddress;
    public final TextInputEditText branchField;
    public final TextInputEditText accHolderName;
    public final TextInputEditText accNumber;

    public BankDetailsBinding(View root, ImageView backButton, ShimmerButton submitButton,
            TextInputEditText etAccountHolderName, TextInputEditText etAccountNumber,
            TextInputEditText etBankName, TextInputEditText etBranchAddress,
            TextInputEditText etIfsc, TextInputLayout ifscLayout, View pulseView) {
        // Passes no DataBindingComponent and zero observable fields, because this binding has
        // nothing to observe.
        super(null, root, 0);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.etAccountHolderName = etAccountHolderName;
        this.etAccountNumber = etAccountNumber;
        this.etBankName = etBankName;
        this.etBranchAddress = etBranchAddress;
        this.etIfsc = etIfsc;
        this.ifscLayout = ifscLayout;
        this.pulseView = pulseView;
        // BankDetails puts the back kind (0) on saveButton and the submit kind (1) on cancelButton.
        this.saveButton = backButton;
        this.cancelButton = submitButton;
        // etIfsc has three names (etIfsc, inputField, ifscCode); etBankName and etBranchAddress
        // also have three names each, and the account holder and number fields have two.
        this.inputField = etIfsc;
        this.ifscCode = etIfsc;
        this.bankName = etBankName;
        this.bankNameField = etBankName;
        this.branchAddress = etBranchAddress;
        this.branchField = etBranchAddress;
        this.accHolderName = etAccountHolderName;
        this.accNumber = etAccountNumber;
    }
}

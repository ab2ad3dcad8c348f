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

    public BankDetailsBinding(View root, ImageView backButton, ShimmerButton submitButton,
            TextInputEditText etAccountHolderName, TextInputEditText etAccountNumber,
            TextInputEditText etBankName, TextInputEditText etBranchAddress,
            TextInputEditText etIfsc, TextInputLayout ifscLayout, View pulseView) {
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
    }
}

/*
 * Shows the user's wallet and payment-number options: it loads the linked payment details through
 * a queued request and opens a dialog for entering or editing a Paytm, Google Pay or PhonePe
 * number. The details request is sent on create and again on every resume, so it goes out twice on
 * first start, and the six option views each get a WalletClickListener with their index.
 */
package com.welveto.bhau.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welveto.bhau.R;

import java.util.Objects;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;

import app.databinding.WalletAddBindingBase;

import app.callbacks2.DismissDialogClickListener;
import app.callbacks2.WalletClickListener;
import app.callbacks2.WalletDismissListener;
import app.callbacks2.WalletUpiSubmitListener;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

import prefs.PreferenceHelper;

import display.EdgeToEdgeHelper;

public final class ScreenWalletManage extends AppCompatActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static int screenCode = 0;

    public WalletAddBindingBase binding;
    public ApiService apiService;


    public String appKey = "";
    public String uniqueToken = "";
    public String unusedS = "";
    public String unusedT = "";
    public String unusedU = "";
    // Linked numbers from api-get-user-payment-details (ResponseHandler); "" = none
    public String googlePayNumber = "";
    public String phonePayNumber = "";
    public String paytmNumber = "";

    /**
     * Set back to true on each resume.
     */
    public boolean isActive = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        binding = (WalletAddBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_manage);
        appKey= PreferenceHelper.getString(this,"AppKey");
        uniqueToken= PreferenceHelper.getString(this,"UniqueToken");
        apiService = com.bumptech.glide.ServiceLocator.getInstance().create();
        // Offline start shows only a toast; no details request is queued then.
        if (ViewHelper.isNetworkConnected(this)) {

            loadWalletDetails();

        } else {
            ViewHelper.showToast(this, "something went wrong");
        }

        // Option indexes 0 to 5 are passed to the listener, which decides the action for each.
        getBinding().walletOptionOne.setOnClickListener(new WalletClickListener(this,0));
        getBinding().walletOptionTwo.setOnClickListener(new WalletClickListener(this,1));
        getBinding().walletOptionThree.setOnClickListener(new WalletClickListener(this,2));
        getBinding().walletOptionFour.setOnClickListener(new WalletClickListener(this,3));
        getBinding().walletOptionFive.setOnClickListener(new WalletClickListener(this,4));
        getBinding().walletOptionSix.setOnClickListener(new WalletClickListener(this,5));
    }

    public final WalletAddBindingBase getBinding() {
        return binding;
    }

    /**
     * Queues the payment-details request with callback code 14; the response handler fills the
     * number fields asynchronously, so they stay "" until it returns.
     */
    public final void loadWalletDetails() {
        LoadingDialogHolder.show(this);
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("env_type", "Prod");
        requestBody.addProperty("app_key", appKey);
        requestBody.addProperty("unique_token", uniqueToken);
        assert apiService != null;
        Call<JsonObject> call = apiService.getUserPaymentDetails(requestBody);
        call.enqueue(new ResponseHandler(this, 14));
    }

    /**
     * Builds and shows a dialog for one payment number. Type 1 is Paytm, 2 Google Pay and 3
     * PhonePe; any other type keeps the layout's default title, hint and image and leaves the
     * field empty. originalNo prefills the field and also goes to the submit listener with the
     * dialog.
     */
    public final void showUpiDialog(int type, String originalNo) {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.upi_methods_dialog, null);

        AlertDialog dialog =
                new AlertDialog.Builder(this).create();

        // getWindow is non-null right after create, and the transparent background leaves only the
        // layout's own shape visible.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setView(dialogView);

        Button btnVerify = dialogView.findViewById(R.id.btnUpiSubmit);
        Button btnClose = dialogView.findViewById(R.id.btnUpiClose);
        AnimatedOutlineEditText etNumber = dialogView.findViewById(R.id.etUpiNo);
        TextView tvTitle = dialogView.findViewById(R.id.tvupiNo);
        ConstraintLayout parent = dialogView.findViewById(R.id.dialogParent);
        ImageView upiImage = dialogView.findViewById(R.id.upiImage);
        // The dismiss listener receives this activity whichever button closes the dialog.
        dialog.setOnDismissListener(new WalletDismissListener(this));


        switch (type) {
            case 1:
                tvTitle.setText("Paytm no.");
                etNumber.setHint("Enter Paytm no.");
                etNumber.setText(originalNo);
                upiImage.setImageResource(R.drawable.paytm);
                break;
            case 2:
                tvTitle.setText("Google pay no.");
                etNumber.setHint("Enter Google Pay no.");
                etNumber.setText(originalNo);
                upiImage.setImageResource(R.drawable.gpay);
                break;
            case 3:
                tvTitle.setText("PhonePe no.");
                etNumber.setHint("Enter PhonePe no.");
                etNumber.setText(originalNo);
                upiImage.setImageResource(R.drawable.phonepay);
                break;
        }

        // Submission is handled entirely by the listener, which gets the field, the root layout,
        // the type and the dialog itself.
        btnVerify.setOnClickListener(new WalletUpiSubmitListener(etNumber,parent,this,originalNo,btnVerify,type,dialog));

        btnClose.setOnClickListener(new DismissDialogClickListener(dialog,14));
        dialog.show();
    }

    @Override
    public final void onResume() {
        // The details are refreshed before super.onResume runs, so the first start sends this
        // request twice.
        if (ViewHelper.isNetworkConnected(this)) {
            loadWalletDetails();
        } else {
            ViewHelper.showToast(this, "something went wrong");
        }
        isActive=true;
        super.onResume();
    }
}

/*
 * Sets up the referral screen. It reads the app key and unique token from preferences, builds the
 * ApiService and binds the views, then stops with a toast if no userId is stored. With a user, it
 * queues three Volley requests on the queue from PreferenceHelper: referral data, user data and a
 * QR code. It also sends a Retrofit dashboard call whose response goes to ResponseHandler.
 * Responses and clicks go to ReferCodeCallback, FcmTokenListener and ReferCodeClickListener
 * objects, each given this activity and a number.
 */
package com.welveto.bhau;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.ServiceLocator;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;

import prefs.PreferenceHelper;

import app.callbacks.ApiService;
import app.callbacks.FcmTokenListener;
import app.callbacks.ReferCodeCallback;
import app.callbacks.ReferCodeClickListener;
import app.callbacks.ResponseHandler;
import app.callbacks.UserIdRequest;

import com.android.volley.RequestQueue;

import com.google.gson.JsonObject;

public final class ReferCode extends AppCompatActivity {
    // Read by the ReferCode callbacks; the value itself is not used.
    public static final int EMPTY_FLAG = 0;

    /**
     * Starts empty and is set from preferences in onCreate, where a null value is replaced by an
     * empty string.
     */
    public String userId = "";
    public String referralCode = "";
    public String inviteLink = "";
    // Invite message (refer_message of the dashboard data) and the user's referral code; the invite
    // button shares both.
    public String placeholderText = "";
    public String fallbackText = "";

    public TextView referralCodeView;
    public TextView inviteLinkView;
    public Button copyLinkButton;
    public Button shareButton;
    public TextView usersView;
    public TextView commissionView;
    public AppCompatButton addUserButton;

    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_code);

        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        PreferenceHelper.getString(this, "UniqueToken");
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = (ApiService) ServiceLocator.getInstance().create();

        // Initialize views
        inviteLinkView = findViewById(R.id.txtInviteLink);
        copyLinkButton = findViewById(R.id.btnCopyLink);
        shareButton = findViewById(R.id.btnShare);
        usersView = findViewById(R.id.txtUsers);
        commissionView = findViewById(R.id.txtCommission);
        addUserButton = findViewById(R.id.btnAddUser);
        referralCodeView = findViewById(R.id.txtReferralCode);

        // Get logged-in userId
        userId = PreferenceHelper.getString(this, "userId");
        // A missing preference becomes an empty string, so the isEmpty check below treats it as
        // not logged in instead of throwing.
        if (userId == null) userId = "";

        if (userId.isEmpty()) {
            Toast.makeText(this, "User not logged in", Toast.LENGTH_SHORT).show();
            // Returning here skips every request and leaves the copy, share and add-user buttons
            // without click listeners.
            return;
        }
        RequestQueue queue = PreferenceHelper.getRequestQueue(this);
        String url = "https://backend.example/auth/get_referral_data.php";
        // Each request gets its own ReferCodeCallback instance with a different number: 2 here, 0
        // and 1 for the user lookup, and 3 for the QR request.
        UserIdRequest stringRequest = new UserIdRequest(url, this,
                new ReferCodeCallback(this, 2), new FcmTokenListener(0), 1);
        queue.add(stringRequest);

        // ----- Get user data -----
        if (userId.isEmpty()) {
            Toast.makeText(this, "User not logged in", Toast.LENGTH_SHORT).show();
        } else {
            String getUserUrl = "https://backend.example/auth/get_user.php";
            UserIdRequest getUserRequest = new UserIdRequest(getUserUrl, this,
                new ReferCodeCallback(this, 0), new ReferCodeCallback(this, 1), 0);
            PreferenceHelper.getRequestQueue(this).add(getUserRequest);
        }

        // The user id travels in the query string, and method 0 in the constructor below is
        // Volley's GET.
        String url2 = "https://backend.example/auth/generate_qr.php?user_id=" + userId;
        RequestQueue queue2 = PreferenceHelper.getRequestQueue(this);
        StringRequest stringRequest2 = new StringRequest(0, url2,
                new ReferCodeCallback(this, 3), new FcmTokenListener(1));
        queue2.add(stringRequest2);

        // The dashboard body carries the same env_type and app_key as the Support screen's
        // request, plus the unique token read in onCreate.
        JsonObject params = new JsonObject();
        params.addProperty("env_type", "Prod");
        params.addProperty("app_key", appKey);
        params.addProperty("unique_token", uniqueToken);


        // The loading dialog is shown before the call is built; if apiService or the returned Call
        // is null, nothing is enqueued.
        LoadingDialogHolder.show(this);
        ApiService apiSer = apiService;
        if (apiSer != null) {
            Call<JsonObject> call = apiSer.getDashboardData(params);
            if (call != null) {
                call.enqueue(new ResponseHandler(this, 1));
            }
        }
        // Numbers 0, 1 and 2 tie one ReferCodeClickListener each to the copy, share and add-user
        // buttons.
        copyLinkButton.setOnClickListener(new ReferCodeClickListener(this,0));
        shareButton.setOnClickListener(new ReferCodeClickListener(this,1));
        addUserButton.setOnClickListener(new ReferCodeClickListener(this,2));
    }
}

/*
 * Shows the support screen. It binds four contact cards, wires the back icon and the chat card to
 * SupportClickListener, and requests social data with the environment and app key. The response
 * goes to ResponseHandler while a loading dialog is shown, and closing the screen plays a slide
 * animation.
 */
package com.welveto.bhau;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.ServiceLocator;
import com.google.android.material.card.MaterialCardView;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import prefs.PreferenceHelper;

import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.callbacks.SupportClickListener;

import com.google.gson.JsonObject;

public final class Support extends AppCompatActivity {
    // Read by SupportClickListener; the value itself is not used.
    public static final int EMPTY_FLAG = 0;

    /**
     * Only chatCard gets a click listener in onCreate; the other three cards are bound but not
     * wired here.
     */
    public MaterialCardView phoneCard;
    public MaterialCardView whatsappCard;
    public MaterialCardView telegramCard;
    public MaterialCardView chatCard;

    public ApiService apiService;
    public String appKey;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        apiService = (ApiService) ServiceLocator.getInstance().create();

        phoneCard = findViewById(R.id.llPhone);
        whatsappCard = findViewById(R.id.llWhatsapp);
        telegramCard = findViewById(R.id.llTelegram);
        chatCard = findViewById(R.id.llChat);

        ImageView btnBack = findViewById(R.id.ivBack);
        btnBack.setOnClickListener(new SupportClickListener(this,0));
        chatCard.setOnClickListener(new SupportClickListener(this,1));

        JsonObject params = new JsonObject();
        params.addProperty("env_type", "Prod");
        params.addProperty("app_key", appKey);

        LoadingDialogHolder.show(this);
        // Unlike ReferCode, no null checks guard this call, so apiService and the returned Call
        // must be non-null.
        Call<JsonObject> call = apiService.getSocialData(params);
        call.enqueue(new ResponseHandler(this, 2));
    }

    @Override
    public final void finish() {
        super.finish();
        // Called right after super.finish so the slide animations apply to this closing
        // transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}

/*
 * Runs a chat screen: it lists messages in a RecyclerView through ChatAdapter, loads history
 * through a Volley ChatMessagesRequest, lets the user pick an image and preview it, and opens an
 * emoji popup over the message field. onCreate wires the views, the request queue and four
 * ChatClickListener actions, then starts the history load and a Retrofit getSocialData call
 * answered by ResponseHandler. While the activity is resumed, a FrameRunnable is posted on the
 * main-thread handler after refreshInterval and removed again in onPause. ChatCallback,
 * ChatClickListener and ResponseHandler work on the public fields, so onCreate must set them
 * before any of these run.
 */
package com.welveto.bhau;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ApiService;
import app.callbacks.ChatAdapter;
import app.callbacks.ChatCallback;
import app.callbacks.ChatClickListener;
import app.callbacks.ChatMessagesRequest;
import app.callbacks.ResponseHandler;

import listeners.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.ServiceLocator;

import com.vanniktech.emoji.EmojiPopup;

import errors.ErrorCallback;

import retrofit2.Call;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.google.gson.JsonObject;

import com.android.volley.RequestQueue;

import kotlin.jvm.internal.Intrinsics;

import tasks.FrameRunnable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import prefs.PreferenceHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Chat extends AppCompatActivity {
    // Read by ChatCallback and ChatClickListener; the value itself is not used.
    public static final int initialIndex = 0;

    public RecyclerView recyclerView;
    public EditText edtMessage;
    public ImageView btnSend;
    public ImageView btnAttach;
    public ImageView btnEmoji;
    public ImageView ivCall, ivPreview;


    public FrameLayout layoutPreview;
    public ImageView ivRemovePreview;

    /**
     * Starts with an empty list in onCreate and is attached to recyclerView there.
     */
    public ChatAdapter chatAdapter;

    /**
     * Obtained from PreferenceHelper in onCreate; fetchChatHistory throws if it runs before that.
     */
    public RequestQueue requestQueue;

    /**
     * Falls back to an empty string when no userId preference exists; appKey gets no such fallback
     * and may stay null.
     */
    public String userId;
    public String appKey = "";
    public ApiService apiService;
    /**
     * Holds the image chosen in onActivityResult and stays null until the picker returns a result.
     */
    public Uri selectedImageUri;

    /**
     * Delay in milliseconds before the refresh runnable runs after each onResume, here 4 seconds.
     */
    public final long refreshInterval = 4000;
    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    public final int PICK_IMAGE_REQUEST = 101;

    /**
     * Bound to the main looper, so the refresh runnable runs on the UI thread and may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final FrameRunnable refreshRunnable = new FrameRunnable(25, this);

    // The names ChatCallback and ChatClickListener use for edtMessage, layoutPreview, ivPreview and
    // PICK_IMAGE_REQUEST; onCreate sets them to the same views.
    public EditText messageInput;
    public FrameLayout previewContainer;
    public ImageView previewImage;
    public final int pickImageRequestCode = PICK_IMAGE_REQUEST;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == PICK_IMAGE_REQUEST && i2 == -1 && intent != null) {
            selectedImageUri = intent.getData();
            FrameLayout frameLayout = layoutPreview;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutPreview");
                throw null;
            }
            // The preview container becomes visible before Glide finishes loading, so it shows
            // while the image is still being fetched.
            frameLayout.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(this);
            Uri selectedUri = selectedImageUri;
            requestManager.getClass();
            RequestBuilder<Drawable> options = requestManager.load(selectedUri);
            options.getClass();
            DownsampleStrategy callback = DownsampleStrategy.DEFAULT;
            // CenterCrop scales the picked image to fill ivPreview and crops whatever overflows.
            RequestBuilder styleB2 = (RequestBuilder) options.transform(new CenterCrop());
            ImageView imageView = ivPreview;
            if (imageView != null) {
                styleB2.into(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_chat);
        String userPrefrence = PreferenceHelper.getString(this, "userId");
        // A missing userId becomes an empty string here, so fetchChatHistory always has a non-null
        // user_id to send.
        userId = userPrefrence == null ? "" : userPrefrence;
        appKey = PreferenceHelper.getString(this, "AppKey");
        PreferenceHelper.getString(this, "UniqueToken");
        // Must be created before the getSocialData call at the end of onCreate, which checks it
        // for null.
        apiService = (ApiService) ServiceLocator.getInstance().create();
        View findViewById = findViewById(R.id.previewContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        layoutPreview = (FrameLayout) findViewById;
        View findViewById2 = findViewById(R.id.ivPreview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ivPreview = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.btnRemovePreview);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ivRemovePreview = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.recyclerViewChat);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        recyclerView = (RecyclerView) findViewById4;
        View findViewById5 = findViewById(R.id.edtMessage);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        edtMessage = (EditText) findViewById5;
        View findViewById6 = findViewById(R.id.btnSend);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        btnSend = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.btnAttach);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        btnAttach = (ImageView) findViewById7;
        View findViewById8 = findViewById(R.id.btnEmoji);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        btnEmoji = (ImageView) findViewById8;
        View findViewById9 = findViewById(R.id.ivPreview);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        ivPreview = (ImageView) findViewById9;
        View findViewById10 = findViewById(R.id.ivCall);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        ivCall = (ImageView) findViewById10;
        View findViewById11 = findViewById(R.id.cvPreview);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        CardView cardView = (CardView) findViewById11;
        messageInput = edtMessage;
        previewContainer = layoutPreview;
        previewImage = ivPreview;
        requestQueue = PreferenceHelper.getRequestQueue(this);
        // The adapter starts empty; messages reach it later through the callbacks.
        chatAdapter = new ChatAdapter(new ArrayList<>());
        // Tag 0 is the back action; the attach, send and remove-preview buttons below get tags 1,
        // 2 and 3 of the same listener class.
        findViewById(R.id.back).setOnClickListener(new ChatClickListener(this, 0));
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }


        recyclerView3.setAdapter(chatAdapter);

        View findViewById12 = findViewById(android.R.id.content);
        Intrinsics.checkNotNull(findViewById12);
        // The popup is anchored to the activity's root content view and types into edtMessage, so
        // edtMessage must already be looked up at this point.
        EmojiPopup emojiPopup = EmojiPopup.Builder.fromRootView(findViewById12).build(edtMessage);
        ImageView imageView = btnEmoji;
        if (imageView != null) {
            imageView.setOnClickListener(new ClickDispatcher(3, emojiPopup));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnEmoji");
            throw null;
        }
        ImageView imageView2 = btnAttach;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ChatClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnAttach");
            throw null;
        }
        ImageView imageView3 = btnSend;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new ChatClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
        ImageView imageView4 = ivRemovePreview;
        if (imageView4 != null) {
            imageView4.setOnClickListener(new ChatClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivRemovePreview");
            throw null;
        }
        // The history load goes out before the social-data request, but both are asynchronous
        // (Volley and Retrofit), so their replies may arrive in either order.
        fetchChatHistory();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", appKey);
        ApiService apiService2 = apiService;
        // checkNotNull throws a NullPointerException if apiService was not created above.
        Intrinsics.checkNotNull(apiService2);
        Call<JsonObject> socialData = apiService2.getSocialData(jsonObject);
        Intrinsics.checkNotNull(socialData);
        socialData.enqueue(new ResponseHandler(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops any pending post of refreshRunnable so it does not run while the activity is
        // paused.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Schedules the refresh 4000 ms after each resume; onPause cancels it if the activity
        // leaves before then.
        handler.postDelayed(refreshRunnable, refreshInterval);
    }

    /**
     * Builds a ChatMessagesRequest with ChatCallback 0 for success and ErrorCallback 29 for
     * failure, then adds it to requestQueue; the request runs asynchronously, so this method
     * returns before any reply arrives.
     */
    public final void fetchChatHistory() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("user_id", userId);
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so callers need not declare it.
            throw new RuntimeException(e);
        }

        ChatMessagesRequest chatMessagesRequest = new ChatMessagesRequest(
                this,
                new ChatCallback(this, 0),
                new ErrorCallback(29)
        );

        RequestQueue queue = requestQueue;
        if (queue != null) {
            queue.add(chatMessagesRequest);
        } else {
            // Reached only if onCreate has not yet obtained the queue; it throws an
            // UninitializedPropertyAccessException naming requestQueue.
            Intrinsics.throwUninitializedPropertyAccessException("requestQueue");
            throw null;
        }
    }
}

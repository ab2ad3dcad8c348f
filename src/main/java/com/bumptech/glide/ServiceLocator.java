package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.ApiService;

import com.welveto.bhau.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's Retrofit client. The base URL is the string resource base_url; callbacks run on
 * the main thread, as Retrofit does on Android. The application registers its context at start.
 */
public final class ServiceLocator {
    private static Context appContext;
    private static ServiceLocator instance;
    private ApiService apiService;

    private ServiceLocator() {
    }

    // Called from the Application's onCreate, before any screen asks for the client.
    public static void init(Context context) {
        // Without this call, create() fails on a null context.
        appContext = context.getApplicationContext();
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    /**
     * Synchronized so two threads never build two clients; the first one is reused from then on.
     */
    public synchronized ApiService create() {
        if (apiService == null) {
            // Callbacks run through this handler, so they may touch views directly.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(appContext.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}

/*
 * Shows a maintenance message passed in through the "msg" extra. Web addresses in it become
 * tappable links in the link colour, and two buttons share one listener class, told apart by
 * indices 0 and 1.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.Button;
import android.widget.TextView;

import com.welveto.bhau.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

public final class ScreenAppMaintance extends AppCompatActivity {
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen_app_maintance);

        // Get message from intent
        String msg = getIntent().getStringExtra("msg");

        // Views
        TextView tvMsg = findViewById(R.id.tvMaintanceMsg);
        Button btnMaintance = findViewById(R.id.btnMaintance);
        Button btnUpdate = findViewById(R.id.btnUpdate);

        // Set message
        tvMsg.setText(msg);

        // Enable links
        Linkify.addLinks(
                tvMsg,
                Linkify.WEB_URLS
        );

        // The text is not tappable without LinkMovementMethod, even after Linkify has added the
        // link spans.
        tvMsg.setMovementMethod(
                LinkMovementMethod.getInstance()
        );

        // Set link color
        tvMsg.setLinkTextColor(
                ContextCompat.getColor(this, R.color.link_color)
        );

        // Button on click listener
        btnMaintance.setOnClickListener(
                new app.callbacks2.MaintenanceClickListener(this, 0)
        );

        btnUpdate.setOnClickListener(
                new app.callbacks2.MaintenanceClickListener(this, 1)
        );
    }
}

/*
 * Sets up a bank-details form with data binding. It wires save and cancel buttons to one listener
 * class using indices 0 and 1, starts a pulse animation, forces the input to upper case, queues a
 * request built with this activity and two callbacks, and attaches a text watcher to the input.
 * Every binding access is guarded by the same uninitialised-property check.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welveto.bhau.R;

import app.callbacks.FcmTokenListener;

import app.databinding.BankDetailsBinding;

import app.callbacks2.BankDetailsCallback;
import app.callbacks2.BankDetailsClickListener;
import app.callbacks2.BankDetailsRequest;
import app.callbacks2.FieldTextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class BankDetails extends AppCompatActivity {
    public static final int ZERO = 0;

    public BankDetailsBinding binding;
    public String userId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding contentView =
                DataBindingUtil.setContentView(this, R.layout.activity_bank_details);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");

        binding = (BankDetailsBinding) contentView;

        // The stored user id replaces the empty default before any listener or request is created,
        // so those objects see the saved value.
        userId = PreferenceHelper.getString(this, "userId");

        BankDetailsBinding bindingRef = binding;
        if (bindingRef == null) {
            // This call throws, so the throw null after it is never reached; binding was assigned
            // just above, so the guard does not fire on this path.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bindingRef.saveButton
                .setOnClickListener(new BankDetailsClickListener(this, 0));

        /* 🔥 Pulse Animation Code */

        BankDetailsBinding pulseBinding = binding;
        if (pulseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Animation pulseAnim = AnimationUtils.loadAnimation(
                pulseBinding.pulseView.getContext(),
                R.anim.pulse_anim
        );

        BankDetailsBinding pulseStartBinding = binding;
        if (pulseStartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        pulseStartBinding.pulseView.startAnimation(pulseAnim);

        // Auto capital letter
        BankDetailsBinding inputBinding = binding;
        if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // AllCaps changes letters to upper case as they are typed or pasted.
        InputFilter.AllCaps allCapsFilter = new InputFilter.AllCaps();
        InputFilter[] filters = new InputFilter[] { allCapsFilter };

        // setFilters replaces the whole filter array, so any other filter this field needs must be
        // added to this same array.
        inputBinding.inputField.setFilters(filters);

        BankDetailsBinding cancelBinding = binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        cancelBinding.cancelButton
                .setOnClickListener(new BankDetailsClickListener(this, 1));

        // The request is queued at once during onCreate, so its callback can arrive at any time
        // after that; the text watcher is attached only after queuing.
        BankDetailsRequest request = new BankDetailsRequest(
                this,
                new BankDetailsCallback(this, 4),
                new FcmTokenListener(2),
                0
        );

        PreferenceHelper.getRequestQueue(this).add(request);

        BankDetailsBinding watcherBinding = binding;
        if (watcherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        watcherBinding.inputField
                .addTextChangedListener(new FieldTextWatcher(this, 0));
    }
}

/*
 * Handles the server replies for the ReferCode screen. type picks how a reply is read: 0 fills in
 * the referral code, 2 fills in the users and commission counts, and any other value loads a QR
 * image from a returned URL. Every network error and every JSON error shows the same "Server
 * Error" toast.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welveto.bhau.R;
import com.welveto.bhau.ReferCode;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ReferCodeCallback implements Response.Listener, Response.ErrorListener {
    public final int type;
    public final ReferCode referCode;

    public ReferCodeCallback(ReferCode referCode, int i) {
        this.type = i;
        this.referCode = referCode;
    }

    /**
     * The error handling does not depend on type, so all requests share one message.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = ReferCode.EMPTY_FLAG;
        ReferCode referCode = this.referCode;
        Intrinsics.checkNotNullParameter(referCode, "this$0");
        Toast.makeText(referCode, "Server Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            // The default label is written before case 2 but only catches values with no case of
            // their own, such as 1.
            switch (this.type) {
                case 0:
                    String str = (String) obj;
                    int i = ReferCode.EMPTY_FLAG;
                    ReferCode referCode = this.referCode;
                    Intrinsics.checkNotNullParameter(referCode, "this$0");
                    JSONObject jSONObject = new JSONObject(str);
                    // A missing or false status shows the server's message as a toast instead.
                    if (jSONObject.optBoolean("status")) {
                        String optString = jSONObject.optString("ref_code");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        // The code is stored even when it is empty, so fallbackText always holds
                        // the latest reply.
                        referCode.fallbackText = optString;
                        // An empty code leaves both views as they were.
                        if (optString.length() > 0) {
                            TextView textView = referCode.inviteLinkView;
                            // Views that have not been set yet throw Kotlin's
                            // uninitialized-property exception, so this reply must not arrive
                            // before the screen has set up its views.
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("txtInviteLink");
                                throw null;
                            }
                            textView.setText(String.valueOf(referCode.fallbackText));
                            TextView textView2 = referCode.referralCodeView;
                            if (textView2 != null) {
                                textView2.setText("Referral Code: " + referCode.fallbackText);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txtReferralCode");
                                throw null;
                            }
                        }
                        return;
                    }
                    // If message is missing, optString returns an empty string, so an empty toast
                    // is shown.
                    Toast.makeText(referCode, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
                    return;
                default:
                    String str2 = (String) obj;
                    ReferCode referCode2 = this.referCode;
                    Intrinsics.checkNotNullParameter(referCode2, "this$0");
                    // getString throws when qr_url is missing. The catch below reports that
                    // JSONException as a server error.
                    String string = new JSONObject(str2).getString("qr_url");
                    RequestManager requestManager = Glide.with(referCode2);
                    requestManager.getClass();
                    // The qr placeholder shows while the image loads, and fitCenter scales it to
                    // fit the view.
                    RequestBuilder requestBuilder = requestManager.load(string).placeholder(R.drawable.qr).fitCenter();
                    requestBuilder.into((ImageView) referCode2.findViewById(R.id.imgQRCode));
                    return;
                case 2:
                    String str3 = (String) obj;
                    ReferCode referCode3 = this.referCode;
                    Intrinsics.checkNotNullParameter(referCode3, "this$0");
                    // getString throws if users or commission is missing. If only commission is
                    // missing, the users count has already been shown.
                    JSONObject jSONObject2 = new JSONObject(str3);
                    TextView textView3 = referCode3.usersView;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtUsers");
                        throw null;
                    }
                    textView3.setText(jSONObject2.getString("users"));
                    TextView textView4 = referCode3.commissionView;
                    if (textView4 != null) {
                        textView4.setText(jSONObject2.getString("commission"));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtCommission");
                        throw null;
                    }
            }
        } catch (JSONException e) {
            // A malformed or incomplete reply is reported like any other server error.
            Toast.makeText(this.referCode, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }
}

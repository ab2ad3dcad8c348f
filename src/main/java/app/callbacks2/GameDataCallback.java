/*
 * Retrofit callback for two starline requests: kind 0 handles game rates and any other kind
 * handles the game list. Both paths share the static LoadingDialogHolder.dialog, dismissing it if
 * it is showing and then setting the field to null. Kind 0 writes rate values into the screen's
 * binding and replaces the runnable pending on the screen's handler with a new one posted after
 * 500 ms. The other kind stores the chart URL, refills the screen's items list, toggles the
 * empty-state layout and installs a new MultiViewAdapter. Failures and null bodies show a generic
 * toast.
 */
package app.callbacks2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import app.databinding.StarlineBaseBinding;
import app.dialog.LoadingDialogHolder;
import app.model.StarlineGame;
import tasks.FrameRunnable;
import app.ui.util.ViewHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenStarlineManage;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public final class GameDataCallback implements Callback {
    /**
     * 0 selects the rates handling; any other value selects the game-list handling in both
     * callbacks.
     */
    public final int kind;
    /**
     * Screen whose binding, handler, items, message and adapter the callbacks read and write.
     */
    public final ScreenStarlineManage screen;

    public GameDataCallback(ScreenStarlineManage screenStarlineManage, int i) {
        this.kind = i;
        this.screen = screenStarlineManage;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.kind;
        ScreenStarlineManage screenStarlineManage = this.screen;
        // Both branches of onFailure run the same code, so kind makes no difference here.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // An Exception from dismiss is printed and swallowed so the toast still appears;
                // an Error clears the field in its catch and is rethrown.
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        LoadingDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th2) {
                    LoadingDialogHolder.dialog = null;
                    throw th2;
                }
                // Clearing the reference after every dismiss attempt means the next show starts
                // from an empty holder.
                LoadingDialogHolder.dialog = null;
                // The application context is used for the toast rather than the activity itself.
                ViewHelper.showToast(screenStarlineManage.getApplicationContext(), "Something Went Wrong");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        LoadingDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (Throwable th3) {
                    LoadingDialogHolder.dialog = null;
                    throw th3;
                }
                LoadingDialogHolder.dialog = null;
                ViewHelper.showToast(screenStarlineManage.getApplicationContext(), "Something Went Wrong");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        StarlineBaseBinding binding;
        StarlineBaseBinding binding11;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A null body is handled as a failed request, before any field is read.
                Object obj = response.body();
                if (obj == null) {
                    onFailure(call, new IllegalStateException("Empty response"));
                    return;
                }
                JsonObject jsonObject = (JsonObject) obj;
                // Gson's get returns null for an absent key, so a reply missing "status" or "msg"
                // fails here with a NullPointerException.
                boolean asBoolean = jsonObject.get("status").getAsBoolean();
                String asString2 = jsonObject.get("msg").getAsString();
                ScreenStarlineManage screenStarlineManage = this.screen;
                if (asBoolean) {
                    // Each element overwrites the same eight views, so the last entry's values
                    // stay on screen; with two entries the second one's values show, and an empty
                    // array leaves the previous texts.
                    JsonArray asJsonArray = jsonObject.get("game_rates").getAsJsonArray();
                    int size = asJsonArray.size();
                    for (int i = 0; i < size; i++) {
                        JsonObject asJsonObject = asJsonArray.get(i).getAsJsonObject();
                        binding11 = screenStarlineManage.getBinding();
                        binding11.singlePanaValue1.setText(asJsonObject.get("single_pana_val_1").getAsString());
                        StarlineBaseBinding binding12 = screenStarlineManage.getBinding();
                        binding12.singlePanaValue2.setText(asJsonObject.get("single_pana_val_2").getAsString());
                        StarlineBaseBinding binding13 = screenStarlineManage.getBinding();
                        binding13.doublePanaValue1.setText(asJsonObject.get("double_pana_val_1").getAsString());
                        StarlineBaseBinding binding14 = screenStarlineManage.getBinding();
                        binding14.doublePanaValue2.setText(asJsonObject.get("double_pana_val_2").getAsString());
                        StarlineBaseBinding binding15 = screenStarlineManage.getBinding();
                        binding15.triplePanaValue1.setText(asJsonObject.get("tripple_pana_val_1").getAsString());
                        StarlineBaseBinding binding16 = screenStarlineManage.getBinding();
                        binding16.triplePanaValue2.setText(asJsonObject.get("tripple_pana_val_2").getAsString());
                        StarlineBaseBinding binding17 = screenStarlineManage.getBinding();
                        binding17.singleDigitValue1.setText(asJsonObject.get("single_digit_val_1").getAsString());
                        StarlineBaseBinding binding18 = screenStarlineManage.getBinding();
                        binding18.singleDigitValue2.setText(asJsonObject.get("single_digit_val_2").getAsString());
                    }
                    // Removing the pending runnable before posting a new one keeps only one
                    // scheduled at a time when replies arrive repeatedly.
                    if (screenStarlineManage.refreshRunnable != null) {
                        screenStarlineManage.handler.removeCallbacks(screenStarlineManage.refreshRunnable);
                    }
                    // The 29 passed to FrameRunnable is used as given; the runnable is kept in
                    // refreshRunnable so the next response can cancel it.
                    FrameRunnable frameRunnable = new FrameRunnable(29, screenStarlineManage);
                    screenStarlineManage.refreshRunnable = frameRunnable;
                    screenStarlineManage.handler.postDelayed(frameRunnable, 500);
                    // The inner finally and the outer catch both null the field, so it is cleared
                    // even if dismiss throws an Error.
                    try {
                        try {
                            try {
                                if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                                    LoadingDialogHolder.dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } finally {
                            LoadingDialogHolder.dialog = null;
                        }
                    } catch (Throwable th) {
                        LoadingDialogHolder.dialog = null;
                        throw th;
                    }
                } else {
                    try {
                        try {
                            if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                                LoadingDialogHolder.dialog.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    ViewHelper.showToast(screenStarlineManage.getApplicationContext(), asString2);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Object obj2 = response.body();
                if (obj2 == null) {
                    onFailure(call, new IllegalStateException("Empty response"));
                    return;
                }
                JsonObject jsonObject2 = (JsonObject) obj2;
                // The chart URL is read before items is cleared, so a reply without this key
                // throws with the old list intact.
                String asString3 = jsonObject2.get("web_starline_chart_url").getAsString();
                Intrinsics.checkNotNullExpressionValue(asString3, "getAsString(...)");
                ScreenStarlineManage screenStarlineManage2 = this.screen;
                screenStarlineManage2.getClass();
                screenStarlineManage2.message = asString3;
                ArrayList arrayList = screenStarlineManage2.items;
                // The screen's own list is cleared in place and handed to the adapter, so after
                // this call it holds only this reply's games.
                arrayList.clear();
                JsonArray asJsonArray2 = jsonObject2.get("result").getAsJsonArray();
                int size2 = asJsonArray2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    JsonObject asJsonObject2 = asJsonArray2.get(i2).getAsJsonObject();
                    String asString4 = asJsonObject2.get("game_name").getAsString();
                    String asString5 = asJsonObject2.get("open_time").getAsString();
                    String asString6 = asJsonObject2.get("open_result").getAsString();
                    String asString7 = asJsonObject2.get("close_result").getAsString();
                    String asString8 = asJsonObject2.get("game_id").getAsString();
                    String asString9 = asJsonObject2.get("msg").getAsString();
                    String asString10 = asJsonObject2.get("msg_status").getAsString();
                    // All eight keys are read for every element, so each element must contain
                    // every one of them or the loop throws.
                    String asString11 = asJsonObject2.get("close_time_srt").getAsString();
                    // Guards the Kotlin-side non-null contract of the values about to be assigned.
                    Intrinsics.checkNotNull(asString4);
                    Intrinsics.checkNotNull(asString5);
                    Intrinsics.checkNotNull(asString6);
                    Intrinsics.checkNotNull(asString7);
                    Intrinsics.checkNotNull(asString9);
                    Intrinsics.checkNotNull(asString10);
                    Intrinsics.checkNotNull(asString8);
                    Intrinsics.checkNotNull(asString11);
                    // The object is filled field by field after construction from six of the read
                    // values.
                    StarlineGame starlineGame = new StarlineGame();
                    starlineGame.gameName = asString4;
                    starlineGame.openTime = asString5;
                    starlineGame.openResult = asString6;
                    starlineGame.msg = asString9;
                    starlineGame.msgStatus = asString10;
                    starlineGame.gameId = asString8;
                    arrayList.add(starlineGame);
                }
                // An empty result shows noDataLayout, but the adapter below is still installed,
                // with the empty list.
                if (arrayList.size() == 0) {
                    screenStarlineManage2.getBinding().noDataLayout.setVisibility(View.VISIBLE);
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            LoadingDialogHolder.dialog.dismiss();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    screenStarlineManage2.getBinding().noDataLayout.setVisibility(View.GONE);
                    try {
                        if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                            LoadingDialogHolder.dialog.dismiss();
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                }
                // A new adapter is built on every reply and given the same items list; the 4 is
                // passed through as it stands.
                screenStarlineManage2.adapter = new MultiViewAdapter(screenStarlineManage2, arrayList, 4);
                binding = screenStarlineManage2.getBinding();
                binding.starlineList.setAdapter(screenStarlineManage2.adapter);
                RecyclerView.Adapter betAdapter = screenStarlineManage2.adapter;
                Intrinsics.checkNotNull(betAdapter);
                betAdapter.notifyDataSetChanged();
                // The dialog was already dismissed and nulled in the branch above, so here the
                // field is null and this block does nothing.
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        LoadingDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                return;
        }
    }
}

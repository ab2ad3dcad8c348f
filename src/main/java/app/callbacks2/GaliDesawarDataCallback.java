/*
 * Handles the two Retrofit responses a Gali/Desawar screen asks for, picking the branch by the
 * mode given at construction. In mode 0 the JSON body becomes GaliDesawarGameItem objects that
 * refill the screen's item list. A new MultiViewAdapter is attached to the recycler view, the
 * empty view is toggled, and the shared loading dialog in LoadingDialogHolder is dismissed and
 * cleared. In any other mode the first game_rates entry is formatted into one line of text for the
 * marquee view. Only mode 0 reacts to failure, by closing the dialog and showing a toast.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MultiViewAdapter;
import app.databinding.GaliDesawarManageBinding;
import app.ui.util.ViewHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenGaliDesawarManage;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.LoadingDialogHolder;
import app.model.GaliDesawarGameItem;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

// Mode 0 loads the Gali/Desawar game list, any other mode loads the rate ticker text.
public final class GaliDesawarDataCallback implements Callback {

    /**
     * Tested by every callback: 0 for the game list response, any other value for the rates
     * response.
     */
    public final int mode;
    /**
     * Holds the item list, adapter and binding that mode 0 rewrites, and the marquee text view
     * that other modes set.
     */
    public final ScreenGaliDesawarManage screen;

    public GaliDesawarDataCallback(ScreenGaliDesawarManage screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable t) {

        switch (mode) {

            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                // The loading dialog lives in a static holder, so it is checked for null and for
                // showing before dismiss. Any exception from dismiss is printed, not thrown. The
                // finally block clears the holder in every case, so the next request starts with
                // no dialog recorded.
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        LoadingDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Runs after the dialog has been cleared and uses the application context rather
                // than the screen itself.
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");


                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed rates request leaves the marquee text as it was and shows no message.
                return;
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A null body skips both parsing blocks below, which leaves the filter text empty
                // and the item list cleared.
                JsonObject object = (JsonObject) response.body();

                // Defaults to an empty string when the chart URL key is absent or holds JSON null,
                // so setFilterText never gets null. For example, {"web_galidessar_chart_url":
                // null} yields "".
                String md = "";
                if (object != null && object.has("web_galidessar_chart_url")) {
                    JsonElement element = object.get("web_galidessar_chart_url");
                    md = element instanceof JsonNull ? "" :
                            object.get("web_galidessar_chart_url").getAsString();
                    Intrinsics.checkNotNull(md);
                }

                screen.setFilterText(md);

                // The list from getItems is cleared before parsing and then refilled in place.
                // When result is missing or is not an array, the screen ends up with no items.
                ArrayList values = screen.getItems();
                values.clear();

                if (object != null && object.has("result")) {
                    JsonElement element = object.get("result");
                    // Only a JSON array is parsed; any other value under result leaves the list
                    // empty.
                    if (element instanceof JsonArray) {
                        JsonArray array = object.get("result").getAsJsonArray();
                        int size = array.size();

                        String gameName;
                        String openTime;
                        String openResult;
                        String closeResult;
                        String msg;
                        String msgStatus;
                        String gameId;
                        String closeTimeSort;

                        // Each array entry is read with getAsJsonObject, which throws if the entry
                        // is not a JSON object. Every field follows one rule: an absent key or
                        // JSON null gives an empty string, and anything else is read with
                        // getAsString. For example, {"game_name": "X", "msg": null} gives gameName
                        // "X" and every other field "".
                        for (int i = 0; i < size; ++i) {
                            JsonObject jsonObject = array.get(i).getAsJsonObject();
                            gameName = "";
                            if (jsonObject.has("game_name")) {
                                element = jsonObject.get("game_name");
                                gameName = element instanceof JsonNull ? "" :
                                        jsonObject.get("game_name").getAsString();
                            }

                            openTime = "";
                            if (jsonObject.has("open_time")) {
                                element = jsonObject.get("open_time");
                                openTime = element instanceof JsonNull ? "" :
                                        jsonObject.get("open_time").getAsString();
                            }

                            openResult = "";
                            if (jsonObject.has("open_result")) {
                                element = jsonObject.get("open_result");
                                openResult = element instanceof JsonNull ? "" :
                                        jsonObject.get("open_result").getAsString();
                            }

                            closeResult = "";
                            if (jsonObject.has("close_result")) {
                                element = jsonObject.get("close_result");
                                closeResult = element instanceof JsonNull ? "" :
                                        jsonObject.get("close_result").getAsString();
                            }

                            gameId = "";
                            if (jsonObject.has("game_id")) {
                                element = jsonObject.get("game_id");
                                gameId = element instanceof JsonNull ? "" :
                                        jsonObject.get("game_id").getAsString();
                            }

                            msg = "";
                            if (jsonObject.has("msg")) {
                                element = jsonObject.get("msg");
                                msg = element instanceof JsonNull ? "" :
                                        jsonObject.get("msg").getAsString();
                            }

                            msgStatus = "";
                            if (jsonObject.has("msg_status")) {
                                element = jsonObject.get("msg_status");
                                msgStatus = element instanceof JsonNull ? "" :
                                        jsonObject.get("msg_status").getAsString();
                            }

                            closeTimeSort = "";
                            if (jsonObject.has("close_time_sort")) {
                                element = jsonObject.get("close_time_sort");
                                closeTimeSort = element instanceof JsonNull ? "" :
                                        jsonObject.get("close_time_sort").getAsString();
                            }

                            // Every variable starts as an empty string and can only be replaced by
                            // a getAsString result; these checks stop a null from reaching the
                            // item setters.
                            Intrinsics.checkNotNull(gameName);
                            Intrinsics.checkNotNull(openTime);
                            Intrinsics.checkNotNull(openResult);
                            Intrinsics.checkNotNull(closeResult);
                            Intrinsics.checkNotNull(msg);
                            Intrinsics.checkNotNull(msgStatus);
                            Intrinsics.checkNotNull(gameId);
                            Intrinsics.checkNotNull(closeTimeSort);

                            GaliDesawarGameItem item = new GaliDesawarGameItem();
                            item.setGameName(gameName);
                            item.setOpenTime(openTime);
                            item.setOpenResult(openResult);
                            item.setCloseResult(closeResult);
                            item.setMsg(msg);
                            item.setMsgStatus(msgStatus);
                            item.setGameId(gameId);
                            item.setCloseTimeSort(closeTimeSort);

                            // Items are added in the same order as the result array.
                            values.add(item);
                        }
                    }
                }

                // The empty view is shown exactly when no item was parsed, which includes the
                // null-body and missing-result cases.
                if (values.size() == 0) {
                    screen.getBinding().emptyView.setVisibility(View.VISIBLE);
                } else {
                    screen.getBinding().emptyView.setVisibility(View.GONE);
                }

                // Each response builds a new adapter over the same list rather than updating the
                // old one. It is read back through getAdapter, attached to the recycler view, and
                // only then notified.
                screen.setAdapter(new MultiViewAdapter(screen, values, 0));

                GaliDesawarManageBinding binding = screen.getBinding();
                MultiViewAdapter adapter = screen.getAdapter();
                binding.recyclerView.setAdapter(adapter);

                RecyclerView.Adapter adapter2 = screen.getAdapter();
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();

                // Dismissed only after the list is on screen, using the same null, showing and
                // exception handling as onFailure.
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }

                return;
            }

            default: {

                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject object = (JsonObject) response.body();

                // The text changes only when status is present, not JSON null and true. Then
                // game_rates must be a non-empty JSON array, and only its first element is read.
                if (object != null && object.has("status")) {
                    JsonElement element = object.get("status");
                    if (!(element instanceof JsonNull) && object.get("status").getAsBoolean()) {
                        if (object.has("game_rates")) {
                            element = object.get("game_rates");
                            if (element instanceof JsonArray) {
                                JsonArray array = object.get("game_rates").getAsJsonArray();
                                if (array.size() > 0) {
                                    JsonObject rateObj = array.get(0).getAsJsonObject();

                                    // Each of the six rate values falls back to an empty string
                                    // when its key is absent or JSON null, so a missing value
                                    // shows as a blank between the separators.
                                    String pana1 = "";
                                    if (rateObj.has("single_digit_val_1")) {
                                        element = rateObj.get("single_digit_val_1");
                                        pana1 = element instanceof JsonNull ? "" :
                                                rateObj.get("single_digit_val_1").getAsString();
                                    }

                                    String pana2 = "";
                                    if (rateObj.has("single_digit_val_2")) {
                                        element = rateObj.get("single_digit_val_2");
                                        pana2 = element instanceof JsonNull ? "" :
                                                rateObj.get("single_digit_val_2").getAsString();
                                    }

                                    String pana3 = "";
                                    if (rateObj.has("single_pana_val_1")) {
                                        element = rateObj.get("single_pana_val_1");
                                        pana3 = element instanceof JsonNull ? "" :
                                                rateObj.get("single_pana_val_1").getAsString();
                                    }

                                    String pana4 = "";
                                    if (rateObj.has("single_pana_val_2")) {
                                        element = rateObj.get("single_pana_val_2");
                                        pana4 = element instanceof JsonNull ? "" :
                                                rateObj.get("single_pana_val_2").getAsString();
                                    }

                                    String pana5 = "";
                                    if (rateObj.has("double_pana_val_1")) {
                                        element = rateObj.get("double_pana_val_1");
                                        pana5 = element instanceof JsonNull ? "" :
                                                rateObj.get("double_pana_val_1").getAsString();
                                    }

                                    String pana6 = "";
                                    if (rateObj.has("double_pana_val_2")) {
                                        element = rateObj.get("double_pana_val_2");
                                        pana6 = element instanceof JsonNull ? "" :
                                                rateObj.get("double_pana_val_2").getAsString();
                                    }

                                    // Builds one line from three pairs. For example, values 10,
                                    // 100, 10, 1500, 10, 3000 give "Single Digit: 10 - 100 |
                                    // Single Pana: 10 - 1500 | Double Pana: 10 - 3000".
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("Single Digit: ");
                                    sb.append(pana1);
                                    sb.append(" - ");
                                    sb.append(pana2);
                                    sb.append(" | ");
                                    sb.append("Single Pana: ");
                                    sb.append(pana3);
                                    sb.append(" - ");
                                    sb.append(pana4);
                                    sb.append(" | ");
                                    sb.append("Double Pana: ");
                                    sb.append(pana5);
                                    sb.append(" - ");
                                    sb.append(pana6);
                                    String rateText = sb.toString();

                                    screen.getBinding().marqueeText.setText(rateText);
                                    // A TextView marquee only scrolls while the view is selected
                                    // or focused, so selecting it starts the scrolling once the
                                    // text is in place.
                                    screen.getBinding().marqueeText.setSelected(true);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}

/*
 * Shows the transaction history for the source named by the "location" Intent extra: withdraw
 * history, add-point wallet history, or the general wallet history with credit and debit filters.
 * onResume calls fetchTransactions, which clears every list and posts a JSON body carrying the
 * stored app key and token; TransactionHistoryCallback objects handle the replies. allTransactions
 * holds the full history, and applyFilter copies a subset of it into filteredList for
 * filteredAdapter; the withdraw screen instead judges emptiness by withdrawList. onCreate wires
 * the buttons, tabs and swipe-refresh to indexed listener objects, and calendar holds the selected
 * date that the date label and date checks read.
 */
package com.welveto.bhau.matka;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiViewAdapter;
import app.callbacks.ApiService;
import app.callbacks2.TransactionClickListener;
import app.callbacks2.TransactionHistoryCallback;
import app.callbacks2.ViewLookup;
import app.databinding.HistoryBinding;
import app.ui.util.ViewHelper;

import com.welveto.bhau.R;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import prefs.PreferenceHelper;
import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.JsonObject;

import app.model.TransactionItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionRunnable;

import display.EdgeToEdgeHelper;

public final class Transaction extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public static final int defaultIndex = 0;

    public HistoryBinding binding;

    /**
     * Set in onCreate. "withdraw" and "addpoint" each choose their own request in
     * fetchTransactions, and any other value, including the "default" used when the extra is
     * absent, takes the general wallet path.
     */
    public String location = "";
    /**
     * Created in onCreate from the service locator; fetchTransactions sends no request while it is
     * null.
     */
    public ApiService api;
    public MultiViewAdapter listAdapter;
    public MultiViewAdapter filteredAdapter;
    /**
     * appKey and uniqueToken are read from preferences in onCreate and sent in every history
     * request body.
     */
    public String appKey = "";
    public String uniqueToken = "";
    /**
     * Used only on the withdraw screen: updateEmptyState checks this list instead of filteredList
     * there, and resetLists clears it.
     */
    public final ArrayList<Object> withdrawList=new ArrayList<>();


    /**
     * filteredList is final and is only cleared and refilled in place, and it is the list
     * filteredAdapter was built with.
     */
    public final ArrayList<TransactionItem> filteredList = new ArrayList<>();
    public final ArrayList<TransactionItem> allTransactions = new ArrayList<>();
    /**
     * "credit" and "debit" narrow the output of applyFilter; any other value, including the
     * initial "all", keeps every item.
     */
    public String filterType = "all";

    /**
     * displayDateFormat formats the visible date label. isoDateFormat only turns two dates into
     * yyyy-MM-dd strings so they can be compared by day, ignoring the time of day.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public final SimpleDateFormat isoDateFormat     = new SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH);
    /**
     * The selected date, which starts at the current moment; updateDateLabel and isToday both read
     * it.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Each view is looked up by ViewLookup on its first getValue call and then cached; onCreate
     * casts these to LinearLayout or ImageView.
     */
    public final Lazy creditTab=LazyKt.lazy(new ViewLookup(this,5));
    public final Lazy summaryPanel=LazyKt.lazy(new ViewLookup(this,8));
    public final Lazy debitTab=LazyKt.lazy(new ViewLookup(this,7));
    public final Lazy withdrawTab=LazyKt.lazy(new ViewLookup(this,6));
    public final Lazy addPointTab=LazyKt.lazy(new ViewLookup(this,9));
    public final Lazy iconOne=LazyKt.lazy(new ViewLookup(this,2));
    public final Lazy iconTwo=LazyKt.lazy(new ViewLookup(this,1));
    public final Lazy iconThree=LazyKt.lazy(new ViewLookup(this,0));
    public final Lazy selectedIcon=LazyKt.lazy(new ViewLookup(this,3));
    public final Lazy iconFour=LazyKt.lazy(new ViewLookup(this,4));

    /** Given a stored date string (dd MMM yyyy), return true if it falls on the selected calendar date. */
    public static final boolean isToday(Transaction transaction, String storedDate) {
        // Both dates go through isoDateFormat and are compared as strings, so a match only needs
        // the same day, not the same hour. Surrounding whitespace is trimmed first, and any parse
        // error returns false instead of throwing.
        try {
            Date d = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .parse(StringsKt.trim(storedDate).toString());
            if (d == null) return false;
            String iso = transaction.isoDateFormat.format(d);
            return Intrinsics.areEqual(iso, transaction.isoDateFormat.format(transaction.calendar.getTime()));
        } catch (Exception e) { return false; }
    }

    public static final boolean isWithinDateRange(Transaction transaction, String storedDate) {
        // Delegates to isToday, so the range is the single selected day.
        return isToday(transaction, storedDate);
    }

    public final void updateEmptyState() {
        // Exactly one of emptyView and recyclerView ends up visible.
        List<?> active = Intrinsics.areEqual(location, "withdraw") ? withdrawList : filteredList;
        if (active.isEmpty()) {
            getBinding().emptyView.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().emptyView.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateDateLabel() {
        getBinding().dateText.setText(displayDateFormat.format(calendar.getTime()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding view =  DataBindingUtil.setContentView(this, R.layout.activity_transaction);
        binding = (HistoryBinding) view;
        // The credentials and the API service are set up here because fetchTransactions needs
        // them, and onResume runs it after onCreate returns.
        appKey =   PreferenceHelper.getString(this,"AppKey");
        uniqueToken =   PreferenceHelper.getString(this,"UniqueToken");
        api= (ApiService)  com.bumptech.glide.ServiceLocator.getInstance().create();
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));


        getBinding().backButton.setOnClickListener(new TransactionClickListener(this,0)
        );
        String stringExtra = getIntent().getStringExtra("location");
       // A missing extra becomes "default", which fetchTransactions treats as the general wallet
       // history.
       location = stringExtra == null ? "default" : stringExtra;
        ((ImageView
               ) this.iconThree.getValue()).setColorFilter(this.getColor( R.color.gray));
        ((ImageView
             ) this.iconTwo.getValue()).setColorFilter(this.getColor( R.color.gray));
        ((ImageView
             ) this.iconOne.getValue()).setColorFilter(this.getColor(R.color.gray));
        ((ImageView
             ) this.selectedIcon.getValue()).setColorFilter(this.getColor(R.color.white));((ImageView) this.selectedIcon.getValue()).setBackgroundResource(R.drawable.bg_circle3);
        ((ImageView
                ) this.iconFour.getValue()).setColorFilter(this.getColor(R.color.gray));
        ((LinearLayout) this.summaryPanel.getValue()).setAlpha(0.7f);
        ((LinearLayout) this.creditTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) this.debitTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) this.withdrawTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) this.addPointTab.getValue()).setAlpha(0.7f);
        // The label is set once here from calendar; a later change to calendar shows only after
        // updateDateLabel runs again.
        updateDateLabel();



        // Each control gets its own listener index on the shared listener class, together with
        // this activity.
        getBinding().previousButton.setOnClickListener(new TransactionClickListener(this,9));
        getBinding().nextButton.setOnClickListener(new TransactionClickListener(this,10));
        getBinding().allFilter.setOnClickListener(new TransactionClickListener(this,6));
        getBinding().creditFilter.setOnClickListener(new TransactionClickListener(this,7));
        getBinding().debitFilter.setOnClickListener(new TransactionClickListener(this,8));
        getBinding().dateButton.setOnClickListener(new TransactionClickListener(this,1));
        getBinding().swipeRefresh.setOnRefreshListener(new ActionRunnable(22, this));


        ((LinearLayout) this.withdrawTab.getValue()).setOnClickListener(new TransactionClickListener(this,2));
        ((LinearLayout) this.creditTab.getValue()).setOnClickListener(new TransactionClickListener(this,3));
        ((LinearLayout) this.debitTab.getValue()).setOnClickListener(new TransactionClickListener(this,4));
        ((LinearLayout) this.addPointTab.getValue()).setOnClickListener(new TransactionClickListener(this,5));
    }

    /**
     * Rebuilds filteredList from allTransactions, then creates or refreshes the adapter and
     * updates the empty state. For example, items typed "1", "2" and "3" give "1" and "3" under
     * credit, "2" under debit, and all three under any other filter.
     */
    public final void applyFilter() {
        // Clearing first stops repeated calls from piling up duplicate rows.
        filteredList.clear();
        if (Intrinsics.areEqual(filterType, "credit")) {
            // credit view shows types "1" and "3"
            Collection<TransactionItem> matches = new ArrayList<>();
            for (TransactionItem item : allTransactions) {
                // Intrinsics.areEqual accepts a null type, which just fails to match.
                if (Intrinsics.areEqual(item.type, "1") || Intrinsics.areEqual(item.type, "3")) {
                    matches.add(item);
                }
            }
            filteredList.addAll(matches);

        } else if (Intrinsics.areEqual(filterType, "debit")) {
            Collection<TransactionItem> matches = new ArrayList<>();
            for (TransactionItem item : allTransactions) {
                if (Intrinsics.areEqual(item.type, "2")) {
                    matches.add(item);
                }
            }
            filteredList.addAll(matches);
        } else {
            filteredList.addAll(allTransactions);
        }

        // The adapter is built on the first call and attached to recyclerView; later calls only
        // notify it of changes.
        if (filteredAdapter == null) {
            filteredAdapter = new MultiViewAdapter(this, filteredList,5);

            getBinding().recyclerView.setAdapter(filteredAdapter);
        } else {
           filteredAdapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate assigns binding.
     */
    public final HistoryBinding getBinding() {
        HistoryBinding historyBinding = this.binding;
        if (historyBinding != null) {
            return  historyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    public final void selectFilterTab(TextView selected) {
        // All three filter tabs are reset to the unselected look before only the given one is
        // marked, so selected should be one of these three.
        for (TextView tab : (List<TextView>) CollectionsKt.listOf(new TextView[]{getBinding().allFilter, getBinding().creditFilter, getBinding().debitFilter})) {
            tab.setBackgroundResource(R.drawable.bg_filter_tab_unselected);
            tab.setTextColor(Color.parseColor("#8A8A8A"));
        }
        selected.setBackgroundResource(R.drawable.bg_filter_tab_selected);
        selected.setTextColor(getColor(R.color.white));
    }





    public final void fetchTransactions() {

        // Without a network connection a toast is shown and the lists are emptied, so
        // updateEmptyState ends up showing emptyView instead of stale rows.
        if (!ViewHelper.isNetworkConnected(this)) {
            ViewHelper.showToast(this, "Something went wrong");
            resetLists();
            updateEmptyState();
            return;
        }

        String loc =  location;
        // The withdraw path shows the inline progressBar and calls a separate endpoint. The
        // addpoint path and the default path both call walletTransactionHistory behind a loading
        // dialog and differ only in the callback index.
        if (Intrinsics.areEqual(loc, "withdraw")) {
            // The lists are cleared before the request so the reply is not merged with old rows.
            this.resetLists();
            getBinding().progressBar.setVisibility(View.VISIBLE);

            JsonObject body = new JsonObject();
            // All three paths build the same body with env_type, app_key and unique_token.
            body.addProperty("env_type", "Prod");
            body.addProperty("app_key",   this.appKey);
            body.addProperty("unique_token",  this.uniqueToken);

            ApiService svc = api;
            // A null service or a null call means no request is sent.
            if (svc != null) {
                Call<JsonObject> call = svc.withdrawTransactionHistory(body);
                if (call != null) call.enqueue(new TransactionHistoryCallback(this,2));
            }

        } else if (Intrinsics.areEqual(loc, "addpoint")) {
            this.resetLists();
            LoadingDialogHolder.show(this);

            JsonObject body = new JsonObject();
            body.addProperty("env_type", "Prod");
            body.addProperty("app_key",   this.appKey);
            body.addProperty("unique_token", this.uniqueToken);

            ApiService svc = api;
            if (svc != null) {
                Call<JsonObject> call = svc.walletTransactionHistory(body);
                if (call != null) call.enqueue(new TransactionHistoryCallback(this,0));
            }

        } else {

            this.resetLists();
            LoadingDialogHolder.show(this);

            JsonObject body = new JsonObject();
            body.addProperty("env_type", "Prod");
            body.addProperty("app_key",  this.appKey);
            body.addProperty("unique_token", this.uniqueToken);

            ApiService svc = api;
            if (svc != null) {
                Call<JsonObject> call = svc.walletTransactionHistory(body);
                if (call != null) call.enqueue(new TransactionHistoryCallback(this,1));
            }
        }
    }
    /**
     * Empties all three lists and notifies both adapters so the RecyclerView drops its old rows.
     * It also shows the list area and leaves the choice of empty view to a later updateEmptyState.
     */
    public final void resetLists(){
        this.allTransactions.clear();
        this.filteredList.clear();
        this.withdrawList.clear();
        // Either adapter can still be null before its first use, hence the null checks.
        RecyclerView.Adapter adapter =  this.filteredAdapter;
        if (adapter!= null) adapter.notifyDataSetChanged();
        adapter =  this.listAdapter;
        if (adapter != null) adapter.notifyDataSetChanged();
        this.getBinding().emptyView.setVisibility(View.GONE);
        this.getBinding().recyclerView.setVisibility(View.VISIBLE);
    }
    @Override
    public final void finish() {
        super.finish();
        // The slide animations are applied right after finishing so that the exit transition uses
        // them.
        this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Fetching on every resume reloads the history right after onCreate and again whenever the
        // user returns to this screen.
        this.fetchTransactions();
    }
}

/*
 * Lists the user's bids for one selected day, for one of three game kinds picked by the "location"
 * intent extra. onCreate reads the stored AppKey and UniqueToken, creates the API service and the
 * adapter over bidList, wires the date buttons and loads once. Every date change (previous, next,
 * today, or the picker through DatePickerListener calling updateDateView and loadBidHistory)
 * updates calendar and calls loadBids, which dispatches by location to one request method. Each
 * request method clears the list, shows a loading dialog, sends a one-day range and passes the
 * response to BidHistoryCallback along with this activity and a per-kind number. The calendar
 * field is the only source of both the displayed and the requested date.
 */
package com.welveto.bhau.matka

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.ServiceLocator
import com.welveto.bhau.R

import app.adapter.GameAdapter

import app.callbacks.ApiService

import androidx.appcompat.app.AppCompatActivity as ActivityHolder

import app.databinding.BidHistoryBindingBase

import androidx.databinding.DataBindingUtil as ViewBindings

import app.dialog.LoadingDialogHolder

import app.ui.util.ViewHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import com.google.gson.JsonObject

import app.callbacks2.BidHistoryCallback
import app.callbacks2.DatePickerListener

import prefs.PreferenceHelper

class ScreenBidHistory : ActivityHolder() {
    companion object {
        const val initialValue = 0
        const val staticMarker = 0
    }

    lateinit var binding: BidHistoryBindingBase
    var bidAdapter: GameAdapter? = null
    var apiService: ApiService? = null
    var uniqueToken: String = ""
    var appKey: String = ""
    var location: String? = ""

    @JvmField val bidList = ArrayList<Any>()
    /**
     * Starts at the current moment, including the time of day, which later shifts keep.
     */
    var calendar: Calendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewBindings.setContentView(this, R.layout.activity_screen_bid_history) as BidHistoryBindingBase
        appKey = PreferenceHelper.getString(
            this@ScreenBidHistory,
            "AppKey"
        ).toString()
        uniqueToken = PreferenceHelper.getString(
            this@ScreenBidHistory,
            "UniqueToken"
        ).toString()
        apiService = ServiceLocator.getInstance().create() as ApiService
        // A missing extra becomes "default", which matches no case in loadBids, so the screen only
        // shows its empty state and sends no request.
        location = intent.getStringExtra("location") ?: "default"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // location was set to a non-null value just above, so this !! does not throw.
        bidAdapter = GameAdapter(this, bidList, location!!, 0)
        binding.recyclerView.adapter = bidAdapter
        updateDateText()
        binding.prevButton.setOnClickListener { shiftDate(-1) }
        binding.nextButton.setOnClickListener { shiftDate(1) }
        binding.todayButton.setOnClickListener {
            // Today replaces the calendar with a fresh instance, which also resets the time of day
            // to now.
            calendar = Calendar.getInstance()
            updateDateText()
            loadBids()
        }
        binding.calendarButton.setOnClickListener {
            showDatePicker()
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        loadBids()
    }

    /**
     * This is recomputed from calendar on every read: two-digit day, two-digit month and
     * four-digit year, separated by dashes. Locale.US keeps ASCII digits whatever the device
     * locale.
     */
    val formattedDate: String
        get() {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            return sdf.format(calendar.time)
        }

    fun shiftDate(days: Int) {
        // The shift is done on a clone, so a rejected shift leaves calendar unchanged. For
        // example, stepping forward from yesterday reaches today at the kept time, which is not
        // after now, so it is accepted; stepping forward from today reaches tomorrow and is
        // rejected.
        val newCal = calendar.clone() as Calendar
        newCal.add(Calendar.DAY_OF_MONTH, days)
        // Dates after today are not selectable
        if (newCal.timeInMillis > System.currentTimeMillis()) {
            return
        }
        calendar = newCal
        updateDateText()
        loadBids()
    }

    fun updateDateText() {
        binding.dateText.text = formattedDate
    }

    fun loadBids() {
        // When offline, this shows the toast and sets the empty state from whatever bidList
        // already holds, without clearing it or sending a request.
        if (!ViewHelper.isNetworkConnected(applicationContext)) {
            ViewHelper.showToast(applicationContext, "Something went wrong")
            updateEmptyState()
            return
        }
        when (location) {
            "galidesawar" -> loadGalidesawarBids()
            "mainGame" -> loadMainGameBids()
            "starlineGame" -> loadStarlineBids()
            else -> updateEmptyState()
        }
    }

    private fun loadGalidesawarBids() {
        // The list is cleared before the request so rows from the previous day are not shown
        // during the call.
        clearBids()

        LoadingDialogHolder.show(this)
        // bid_from and bid_to hold the same formatted date, so the request covers exactly the
        // selected day.
        val body = JsonObject().apply {
            put("env_type", "Prod")
            put("app_key", appKey)
            put("unique_token", uniqueToken)
            put("bid_from", formattedDate)
            put("bid_to", formattedDate)
        }
        // Both !! throw if apiService or the returned call is null; apiService is set in onCreate
        // before any load runs.
        apiService!!.galidisswarBidHistoryData(body)!!
            .enqueue(BidHistoryCallback(this, 0))
    }

    private fun loadMainGameBids() {
        clearBids()
        LoadingDialogHolder.show(this)
        val body = JsonObject().apply {
            put("env_type", "Prod")
            put("app_key", appKey)
            put("unique_token", uniqueToken)
            put("bid_from", formattedDate)
            put("bid_to", formattedDate)
        }
        apiService!!.bidHistoryData(body)!!
            .enqueue(BidHistoryCallback(this, 1))
    }

    private fun loadStarlineBids() {
        clearBids()
        LoadingDialogHolder.show(this)
        val body = JsonObject().apply {
            put("env_type", "Prod")
            put("app_key", appKey)
            put("unique_token", uniqueToken)
            put("bid_from", formattedDate)
            put("bid_to", formattedDate)
        }
        apiService!!.starlineBidHistoryData(body)!!
            .enqueue(BidHistoryCallback(this, 2))

    }

    fun clearBids() {
        bidList.clear()
        bidAdapter?.notifyDataSetChanged()
        // This shows the list area while a request is pending; updateEmptyState picks again from
        // the list contents.
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun updateEmptyState() {
        if (bidList.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    fun showDatePicker() {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The picker opens on the current calendar date; Calendar.MONTH is zero-based, which is
        // what DatePickerDialog expects.
        val datePickerDialog = DatePickerDialog(
            this,
            3,
            DatePickerListener(this, 2),
            year,
            month,
            day
        )
        // Capping the picker at now matches the rule in shiftDate that later dates cannot be
        // selected.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    // DatePickerListener's names for updateDateText and loadBids.
    fun updateDateView() = updateDateText()

    fun loadBidHistory() = loadBids()

    // The request bodies are built with put.
    private fun JsonObject.put(key: String, value: String?) = addProperty(key, value)
}

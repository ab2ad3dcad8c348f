package com.welveto.bhau.matka;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks2.ItemListAdapter;
import app.callbacks2.TickerRunnable;

import kotlin.ranges.RangesKt;
import com.welveto.bhau.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import listeners.ClickDispatcher;


import app.model.GameChartItem;
import app.model.TopWinnerItem;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class TopWinner extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public CardView marketCard;
    public ImageView backButton;
    public RecyclerView winnerRecycler;
    public ItemListAdapter winnerAdapter;
    public final ArrayList adapterItems = new ArrayList();
    public ArrayList gameList = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static ArrayList buildWinnerRows(ArrayList gameList) {
        ArrayList rows = new ArrayList();
        // Markets that already show an open or a close result
        ArrayList winningMarkets = new ArrayList();
        Iterator it = gameList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GameChartItem game = (GameChartItem) it.next();
            String d1 = game.openResult;
            if (d1 == null) {
                d1 = "";
            }
            String d2 = game.closeResult;
            if (d2 == null) {
                d2 = "";
            }
            boolean day1Won = d1.length() > 0 && !Intrinsics.areEqual(d1, "***-*");
            boolean day2Won = d2.length() > 0 && !Intrinsics.areEqual(d2, "*-***");
            if (day1Won || day2Won) {
                String r = game.gameName;
                winningMarkets.add(r != null ? r : "");
            }
        }
        if (winningMarkets.isEmpty()) {
            return rows;
        }
        
        String[] commonMatkaNumbers = { "000","111","222","333","444","555","666","777","888","999","120","123","124","125","126","127","128","129","130","134" };
        ArrayList digits = CollectionsKt.arrayListOf(commonMatkaNumbers);
        for (int index = 0; index < 21; ++index) {
            IntRange amountRange = new IntRange(5000, 500000);
            Random random = Random.Default;
            Intrinsics.checkNotNullParameter(random, "random");
                int amountValue;
        try {
            amountValue = RangesKt.random(amountRange, random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
            Locale locale = Locale.getDefault();
            String time = new SimpleDateFormat("hh:mm a", locale).format(new Date());

            String userName = (String) CollectionsKt.random(CollectionsKt.arrayListOf(new String[]{
                  "Aarav", "Vivaan", "Aditya", "Vihaan", "Arjun", "Sai", "Reyansh", "Krishna", "Ishaan",
                  "Shaurya", "Atharv", "Ayaan", "Kabir", "Rudra", "Yuvraj", "Dhruv", "Kartik", "Harsh", "Ansh",
                  "Ayush", "Mohit", "Rohan", "Rahul", "Amit", "Sumit", "Vikas", "Sandeep", "Lokesh", "Manish",
                  "Deepak", "Pradeep", "Kunal", "Rakesh", "Nitin", "Pankaj", "Vinod", "Mukesh", "Ankit", "Ravi",
                  "Ajay", "Vijay", "Rajesh", "Sunil", "Naresh", "Gaurav", "Abhishek", "Shubham", "Naveen",
                  "Hemant", "Tarun", "Rohit", "Arvind", "Ashish", "Jatin", "Sagar", "Sachin", "Dheeraj",
                  "Mayank", "Varun", "Yash", "Umesh", "Aakash", "Chirag", "Lakshay", "Parveen", "Ritesh",
                  "Anurag", "Bhavesh", "Chetan", "Dinesh", "Farhan", "Gopal", "Himanshu", "Imran", "Jagdish",
                  "Karan", "Lalit", "Manoj", "Nakul", "Omprakash", "Prashant", "Qasim", "Ravindra", "Suraj",
                  "Tushar", "Uday", "Vivek", "Wasim", "Yogesh", "Zuber", "Akash", "Balram", "Chandan", "Dev",
                  "Eklavya", "Faiz", "Ganesh", "Harendra", "Inder", "Jitesh", "Kamlesh", "Laxman", "Mahendra",
                  "Narayan", "Ompal", "Puneet", "Rajat", "Sanjay", "Tejas", "Upendra", "Virat", "Yuvraj",
                  "Zaid", "Anmol", "Brijesh", "Chotu", "Dilip", "Firoz", "Govind", "Hitesh", "Irfan", "Jeevan",
                  "Kapil", "Lucky", "Madhav", "Naman", "Piyush", "Rajat", "Shivam", "Tanmay", "Utkarsh",
                  "Vansh", "Yatin", "Zeeshan", "Abhay", "Bhuvan", "Chaitanya", "Darshan", "Eshan", "Faisal",
                  "Gautam", "Hardik", "Ishan", "Jatin", "Kishan", "Lovish", "Mithun", "Nikhil", "Paras",
                  "Rituraj", "Shashank", "Tanuj", "Utpal", "Vardhan", "Yuvin", "Aadesh", "Bobby", "Cyril",
                  "Daman", "Eijaz", "Falak", "Girish", "Harshit", "Ilesh", "Jay", "Keshav", "Luv", "Maddy",
                  "Nilesh", "Pratik", "Rupesh", "Shailesh", "Tinku", "Ujjwal", "Vicky", "Yashraj", "Zoran",
                  "Abeer", "Bhanu", "Chiranjit", "Devansh", "Ekansh", "Fardeen", "Gokul", "Hariram", "Ibrahim",
                  "Jagdip", "Kailash", "Lokendra", "Mangesh", "Niraj", "Pranav", "Rituraj", "Sahil", "Teerth",
                  "Udit", "Vanshraj", "Yashwant", "Aman", "Bharat", "Chiku", "Darpan", "Eshwar", "Fahad",
                  "Gauransh", "Hemraj", "Ishwar", "Jai", "Kundan", "Lakhan", "Monty", "Nitin", "Pratham",
                  "Raghu", "Shrey", "Tapan", "Utkarsh", "Viren", "Yogi", "Zubair", "Aadi", "Bhola",
                  "Chandu", "Divesh", "Eshaan", "Furkan", "Gagan", "Harpal", "Ikram", "Jatin", "Kartikeya",
                  "Lavesh", "Mukul", "Nandu", "Pawan", "Ramesh", "Shiv", "Tinku", "Udayveer", "Vinay",
                  "Yashdeep", "Aarush", "Bhupendra", "Chetanya", "Devraj", "Eshant", "Firoj", "Gyan",
                  "Harvinder", "Indraj", "Jagdamba", "Kuldeep", "Madan", "Nirbhay", "Praveen", "Rohit",
                  "Sharad", "Tushant", "Umesh", "Vasu", "Yug", "Amitesh", "Balkrishna", "Chinmay", "Danish",
                  "Eshan", "Faisan", "Govinda", "Harman", "Ishu", "Jatinraj", "Kartikay", "Lohit", "Manav",
                  "Nakul", "Pranjal", "Raghav", "Shubham", "Tarush", "Uttej", "Vibhor", "Yuvansh", "Abhijeet",
                  "Brij", "Chandanraj", "Devilal", "Ekbal", "Faheem", "Gaurik", "Harjeet", "Indrajeet",
                  "Jayant", "Karam", "Lakshit", "Mitesh", "Navin", "Parth", "Ronit", "Shivendra", "Tanish",
                  "Utkarsh", "Vedant", "Yuv", "Zaheer"
                  }), random);
           
            // Longer names keep only their first two and last two characters
            String maskName = userName;
            if (maskName.length() > 4) {
		
				String prefix = maskName.substring(0,2);
				String suffix = maskName.substring(maskName.length() - Math.min(2, maskName.length()));
			
                maskName = prefix +"******" + suffix;
            }

            String amount = "₹ " + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(amountValue)}, 1));
            String marketName = (String) CollectionsKt.random(winningMarkets, random);
            String digitValue = (String) CollectionsKt.random(digits, random);
            TopWinnerItem row = new TopWinnerItem();
            row.userName = maskName;
            row.amount = amount;
            row.market = marketName;
            row.digit = digitValue;
            row.time = time;
            rows.add(row);
        }
        
        return rows;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        Serializable parcelableExtra;
        super.onCreate(bundle);
        setContentView(R.layout.activity_top_winner);

        View findViewById = findViewById(R.id.ivPlayGameBack);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.backButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.cardMarketRunning);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.marketCard = (CardView) findViewById2;
        ImageView imageView = this.backButton;
        if (imageView != null) {
            imageView.setOnClickListener(new ClickDispatcher(13,this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivPlayGameBack");
            throw null;
        }
        ArrayList arrayList;
        try {
            Intent intent = getIntent();
            if (intent != null) {
                parcelableExtra = intent.getSerializableExtra("gameList");
            } else {
                parcelableExtra = null;
            }
            arrayList = parcelableExtra instanceof ArrayList ? (ArrayList) parcelableExtra : null;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
        } catch (Exception unused) {
            arrayList = new ArrayList();
        }
        this.gameList = arrayList;
        View findViewById3 = findViewById(R.id.recyclerWinner);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.winnerRecycler = (RecyclerView) findViewById3;
        this.winnerAdapter = new ItemListAdapter(this.adapterItems);
        RecyclerView recyclerView = this.winnerRecycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerWinner");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = this.winnerRecycler;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerWinner");
            throw null;
        }
        ItemListAdapter itemListAdapter = this.winnerAdapter;
        if (itemListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("winnerAdapter");
            throw null;
        }
        recyclerView2.setAdapter(itemListAdapter);
        ArrayList winnerRows = buildWinnerRows(this.gameList);
        ItemListAdapter itemListAdapter2 = this.winnerAdapter;
        if (itemListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("winnerAdapter");
            throw null;
        }
        ((ArrayList) itemListAdapter2.items).clear();
        ((ArrayList) itemListAdapter2.items).addAll(winnerRows);
        itemListAdapter2.notifyDataSetChanged();
        if (winnerRows.isEmpty()) {
            CardView cardView = this.marketCard;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardMarketRunning");
                throw null;
            }
            cardView.setVisibility(View.VISIBLE);
            RecyclerView recyclerView3 = this.winnerRecycler;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerWinner");
                throw null;
            }
            recyclerView3.setVisibility(View.GONE);
        } else {
            CardView cardView2 = this.marketCard;
            if (cardView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardMarketRunning");
                throw null;
            }
            cardView2.setVisibility(View.GONE);
            RecyclerView recyclerView4 = this.winnerRecycler;
            if (recyclerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerWinner");
                throw null;
            }
            recyclerView4.setVisibility(View.VISIBLE);
        }
        this.handler.postDelayed(new TickerRunnable(2, this), 15000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }
}

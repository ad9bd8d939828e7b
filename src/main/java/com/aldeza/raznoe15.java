package com.aldeza;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class raznoe15 extends Activity {


    DBAdapter db = new DBAdapter(this);

    int length;
    /**
     * Shared by both step listeners; myString[i - 1] is always the entry in tv.
     */
    int i = 0;

    TextView tv;
    ImageButton btN;
    ImageButton btP;
    ImageButton btAd;

    String q;

    int current;
    int font;

    /**
     * Next-tap counter for the interstitial; Prev taps leave it unchanged.
     */
    int click = 0;

    private String[] myString;

        AdRequest adRequesti = new AdRequest.Builder().build();

        private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.text);


        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(adRequesti);


        myString = getResources().getStringArray(R.array.raznoe15);

        length = myString.length;


        current = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("raznoe15", 0);

        // The saved index is used without a range check, so it must be below length, as both
        // listeners ensure when saving.
        q = myString[current];

        tv = (TextView) findViewById(R.id.text);
        tv.setText(q);
        btN = (ImageButton) findViewById(R.id.next);
        btN.setOnClickListener(mNextListener);

        btP = (ImageButton) findViewById(R.id.prev);
        btP.setOnClickListener(mPrevListener);



        btAd = (ImageButton) findViewById(R.id.add);
        btAd.setOnClickListener(mAddListener);


        TextView categ = (TextView) findViewById(R.id.category);
        categ.setText("Разное 2015" + "(" + (current + 1) + "/" + length + ")");

        // With a saved index of 0 this gives i = 1, matching the label's (1/N).
        i = current + 1;
        font = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("font_size", 0);
        if (font == 0) {
            tv.setTextSize(15);
        } else {
            tv.setTextSize(font);
        }

        ImageButton share = (ImageButton) findViewById(R.id.share2);
        share.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                shareIt();
            }

        });
    }


    private View.OnClickListener mNextListener = new View.OnClickListener() {
        public void onClick(View v) {


            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = settings.edit();


            // Wrap from the last entry: with 10 entries, i = 10 becomes 0, index 0 is saved and
            // shown, and the increment below makes the label 1/10.
            if (i == length) {
                i = 0;
                editor.putInt("raznoe15", i);
                editor.commit();
            } else {
                editor.putInt("raznoe15", i);
                editor.commit();
            }

            q = myString[i++];
            click++;

            // The counter resets even if displayInterstitial finds no loaded ad; the fresh load
            // gives the next round something to show.
            if (click == 20) {
                displayInterstitial();
                click = 0;
                interstitial.loadAd(adRequesti);
            }

            tv = (TextView) findViewById(R.id.text);
            tv.setText(q);
            TextView categ = (TextView) findViewById(R.id.category);
            categ.setText("Разное 2015" + "(" + i + "/" + length + ")");
        }
    };


    private View.OnClickListener mPrevListener = new View.OnClickListener() {

        public void onClick(View v) {

            // From the first entry, i = 1 is set to length + 1 so the pre-decrement below lands on
            // the last entry, e.g. 10 entries show myString[9].
            if (i == 1) {
                i = length + 1;
            }

            q = myString[--i - 1];

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = settings.edit();
            // i - 1 is the index just displayed, the same form the Next listener saves.
            editor.putInt("raznoe15", i - 1);
            editor.commit();


            tv = (TextView) findViewById(R.id.text);
            tv.setText(q);
            TextView categ = (TextView) findViewById(R.id.category);
            categ.setText("Разное 2015" + "(" + i + "/" + length + ")");
        }
    };


    private View.OnClickListener mAddListener = new View.OnClickListener() {
        public void onClick(View v) {
            long _id = 0;
            db.open();
            try {
                tv = (TextView) findViewById(R.id.text);
                db.insertQuote(tv.getText().toString());
                Toast toast = Toast.makeText(getApplicationContext(), "Добавлено в избранное!", Toast.LENGTH_LONG);
                toast.show();
            } catch (Exception e) {
                // Errors from the insert are shown as a toast instead of propagating, and
                // execution then reaches close.
                Toast toast = Toast.makeText(getApplicationContext(), e.toString() + "ID = " + _id, Toast.LENGTH_LONG);
                toast.show();
            }
            db.close();
        }

    };

    private void shareIt() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSubj = "Анекдот из категории 'Разное 2015'";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubj);
        // Body is q, a blank line, a fixed line of text and MainActivity.url; the chooser lets the
        // user pick the receiving app.
        String shareBody = q + "\n\n" + "Скачать полный сборник анекдотов вы можете здесь" + "\n" +MainActivity.url ;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Поделись через"));

    }

    @SuppressWarnings("deprecation")
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}

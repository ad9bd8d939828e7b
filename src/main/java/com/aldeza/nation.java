/*
 * Shows one joke at a time from the nation string array and lets the user step forward and back
 * through it with wraparound, share the shown joke, or save it to favorites through DBAdapter. The
 * position survives restarts: onCreate reads the 0-based index saved under the "nation" preference
 * key, and both navigation listeners commit the newly shown index back under that key. The field i
 * holds the 1-based position of the shown joke and is shared by both listeners. The click counter
 * makes every fifteenth Next press try to show an interstitial ad.
 */
package com.aldeza;

import android.app.Activity;
import android.content.Context;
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

public class nation extends Activity {
    /**
     * Built with this activity as its context; mAddListener opens it before each insert and closes
     * it afterwards.
     */
    DBAdapter db = new DBAdapter(this);
	/**
	 * 1-based position of the shown joke, so the array index on screen is i-1; onCreate sets it
	 * and the Next and Previous listeners move it.
	 */
	int i = 0;
	/**
	 * Counts Next presses since the last interstitial attempt and is reset to 0 when it reaches
	 * 15.
	 */
	int click = 0;
    ImageButton btN;
    ImageButton btP;
    ImageButton btAd;
    private InterstitialAd interstitial;
    /**
     * Reused for every interstitial load: the first one in onCreate and each reload after a show
     * attempt.
     */
    AdRequest adRequesti = new AdRequest.Builder().build(); 
    TextView tv;
    /**
     * Text of the joke on screen, which shareIt sends.
     */
    String q;
    private String[] myString;
    int length;
    int current;
    int font;
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
       	AdView adView = (AdView)this.findViewById(R.id.adView);
       	AdRequest adRequest = new AdRequest.Builder().build();
       	adView.loadAd(adRequest);
       // Create the interstitial.
       interstitial = new InterstitialAd(this);
       interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
       // Begin loading your interstitial.
       interstitial.loadAd(adRequesti);
	   // The array is loaded before the saved index is read because that index points into it; the
	   // stored value must be below length, or myString[current] throws
	   // ArrayIndexOutOfBoundsException.
	   myString = getResources().getStringArray(R.array.nation);
	   length = myString.length;
	   SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	   current = settings.getInt("nation", 0);
	   q = myString[current];
       tv = (TextView)findViewById(R.id.text);
       tv.setText(q);
       btN=(ImageButton)findViewById(R.id.next);
       btN.setOnClickListener(mNextListener);
       btP=(ImageButton)findViewById(R.id.prev);
       btP.setOnClickListener(mPrevListener);
       btAd=(ImageButton)findViewById(R.id.add);
       btAd.setOnClickListener(mAddListener);
       TextView categ = (TextView)findViewById(R.id.category);
       // The label shows the 1-based position, so saved index 0 in a 40-item array reads (1/40).
       categ.setText("Национальные" + "(" + (current + 1) + "/" + length + ")");
       // Converts the 0-based index to the 1-based form that both listeners expect in i.
       i=current+1;
       settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
       font = settings.getInt("font_size", 0);
       // A saved size of 0, which is also the default when the key is absent, means no size was
       // chosen, so the text falls back to 15; setTextSize(float) takes scaled pixels.
       if(font == 0)
       {
    	   tv.setTextSize(15);
       }
       else
       {
    	   tv.setTextSize(font);
       }
       ImageButton share = (ImageButton)findViewById(R.id.share2);
       share.setOnClickListener(new View.OnClickListener()
       {
       	public void onClick(View arg0) {
       		shareIt();
           }
       });
    }
        private void shareIt() 
    {
        // Sends the shown joke as plain text with a category subject line and MainActivity.url
        // appended, and wraps it in a chooser so the user picks the target app.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = "Анекдот из категории 'Национальные'";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + q +"\n\nСкачать полный сборник анекдотов вы можете здесь\n" + MainActivity.url);
        startActivity(Intent.createChooser(sharingIntent, "Поделись через"));
    }
private View.OnClickListener mNextListener = new View.OnClickListener() {
    public void onClick(View v) {
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    	SharedPreferences.Editor editor = settings.edit();
    	// When i equals length the last joke is on screen, so the next index wraps to 0. In both
    	// branches i is now the 0-based index about to be shown, and that is the value saved.
    	if(i==length)
    	{
    		i=0;
    		editor.putInt("nation", i);
            editor.commit();
    	}
    	else
    	{
    		editor.putInt("nation", i);
            editor.commit();
    	}
    	// The post-increment shows index i and leaves i 1-based again. For example, with length 3
    	// and i 3: i becomes 0, myString[0] is shown, i becomes 1 and the label reads (1/3).
    	q = myString[i++];
    	click++;
   		// On every fifteenth press an interstitial is attempted. If none has loaded, nothing
   		// appears, but the counter still resets and a new load starts.
   		if(click==15)
   		{   		
   			displayInterstitial();
   			click=0;
   			interstitial.loadAd(adRequesti);
   		}
       	tv = (TextView)findViewById(R.id.text);
       	tv.setText(q);
        TextView categ = (TextView)findViewById(R.id.category);
        categ.setText("Национальные" + "(" + i + "/" + length + ")");
    }
};
private View.OnClickListener mPrevListener = new View.OnClickListener() {
    public void onClick(View v) {
    	// At the first position, i is set to length+1 so that the pre-decrement yields length and
    	// index length-1, wrapping to the last joke. For example, with length 3: i goes 4 then 3,
    	// myString[2] is shown, 2 is saved and the label reads (3/3).
    	if(i==1)
    	{
    		i=length+1;
    	}
    	q = myString[--i-1];
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = settings.edit();
        editor.putInt("nation", i-1);
        editor.commit();
       	tv = (TextView)findViewById(R.id.text);
       	tv.setText(q);
        TextView categ = (TextView)findViewById(R.id.category);
        categ.setText("Национальные" + "(" + i + "/" + length + ")");
    }
};
    private View.OnClickListener mAddListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Saves whatever the TextView currently shows. The database is closed after both the
            // success path and the exception path, and any failure appears as a long toast with
            // the exception text.
            db.open();
        	long newID=0;
    		try
    		{
            tv = (TextView)findViewById(R.id.text);
            db.insertQuote(tv.getText().toString());
    		Context context = getApplicationContext();
			CharSequence text = ("Добавлено в избранное!");
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
    		}
    		catch(Exception ex)
    		{
    			Context context = getApplicationContext();
    			CharSequence text = ex.toString() + "ID = " + newID;
    			int duration = Toast.LENGTH_LONG;
    			Toast toast = Toast.makeText(context, text, duration);
    			toast.show();
    		}
    		db.close();
        }
    };
    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public void displayInterstitial() {
      // Does nothing if the ad has not finished loading, so a call may show no ad.
      if (interstitial.isLoaded()) {
        interstitial.show();
      }
    }
}

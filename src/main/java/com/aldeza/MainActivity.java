/*
 * Shows a scrollable list of categories, each row pairing a title, an item count and an icon, and
 * opens a separate activity for whichever row is tapped. onCreate first requests a banner ad. It
 * then reads each category's string array from resources, only to record the array's length in a
 * count field, and calls AppRater.app_launched. Next it builds one map per row in a fixed order
 * and hands the list to a SimpleAdapter. The tap listener maps a row's position back to its
 * activity class through a switch, so the order in which rows are added to myBooks and the case
 * numbers must stay in step.
 */
package com.aldeza;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All the state below belongs to one instance and is rebuilt on every onCreate, so a recreated
 * activity reloads every array and rebuilds every row.
 */
public class MainActivity extends Activity {
	/**
	 * Backing list for the adapter, holding one map per row in display order. A row's index here
	 * equals the switch case that handles a tap on it; its 37 entries cover positions 0 to 36.
	 */
	private ArrayList<HashMap<String, Object>> myBooks;
	/**
	 * Scratch reference reused for every getStringArray call. After onCreate it points only at the
	 * last array loaded, the ment one, and only the lengths of the arrays are copied anywhere.
	 */
	private String[] myString;
	
	/**
	 * Keys shared by the row maps and the adapter's from array. SimpleAdapter looks each key up
	 * per row and puts an empty string in the TextView when the key is absent, which is how the
	 * favourites row ends up showing no count.
	 */
	private static final String BOOKKEY = "bookname";
	/**
	 * Holds a drawable resource id boxed as an Integer. When SimpleAdapter binds an Integer to an
	 * ImageView, it uses it as an image resource id.
	 */
	private static final String IMGKEY = "iconfromraw";
	/**
	 * Holds a boxed int. Bound to a TextView, it is shown through toString, so a category whose
	 * array has 42 strings displays 42.
	 */
	private static final String COUNTKEY = "jokecount";
	
	static Uri url = Uri.parse("https://play.google.com/store/apps/details?id=com.aldeza");
	
	/**
	 * One count per category, each set to its string array's length in onCreate and read only when
	 * the matching row map is built. All start at 0 as Java int fields.
	 */
	int vovochkaCount;
	int blondCount;
	int gaiCount;
	int studyCount;
	int sportCount;
	int progerCount;
	int armyCount;
	int avtoCount;
	int docCount;
	int rusCount;
	int nationCount;
	int familyCount;
	int chukchaCount;
	int chapaevCount;
	int rzevskyCount;
	int ohotaCount;
	int tjoshaCount;
	int viboriCount;
	int kotCount;
	int korotkoCount;
	int narkCount;
	int alkashCount;
	int newyearCount;
	int poshlyeCount;
	int bestCount;
	int officeCount;
	int sudCount;
	int ruvsusCount;
	int raznoe16Count;
	int raznoe15Count;
	int russkieCount;
	int izmenaCount;
	int pogodaCount;
	int prazdnikiCount;
	int edaCount;
	int mentCount;

	
	/**
	 * Runs the whole setup in one pass: layout, ad, counts, rater call, row list and tap handling.
	 * The counts must be set before the row maps are filled, because put stores the boxed value
	 * the field has at that moment, not a link to the field.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires this call. Leaving it out makes the activity fail with
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, because those lookups search the view
		// hierarchy that this call inflates.
		setContentView(R.layout.activity_main);
		//реклама
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    // Default request with no extra settings. Loading runs asynchronously, so the list below
	    // is built without waiting for an ad to arrive.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    // One Resources object serves all the lookups. Each array's length comes straight from its
	    // resource, so an empty array gives a count of 0 and its row shows 0.
	    Resources res = getResources();
	    // The array is loaded only to take its length. The loading order here differs from the row
	    // order further down: korotkoCount is set before narkCount, but its row comes after the
	    // newyear row. This is harmless because each count goes to its own field.
	    myString = res.getStringArray(R.array.vovochka);
	    vovochkaCount = myString.length;
	    
	    myString = res.getStringArray(R.array.blond);
	    blondCount = myString.length;
	    
	    myString = res.getStringArray(R.array.gai);
	    gaiCount = myString.length;
	    
	    myString = res.getStringArray(R.array.study);
	    studyCount = myString.length;
	    
	    myString = res.getStringArray(R.array.sport);
	    sportCount = myString.length;
	    
	    myString = res.getStringArray(R.array.proger);
	    progerCount = myString.length;
	    
	    myString = res.getStringArray(R.array.army);
	    armyCount = myString.length;
	    
	    myString = res.getStringArray(R.array.avto);
	    avtoCount = myString.length;
	    
	    myString = res.getStringArray(R.array.doc);
	    docCount = myString.length;
	    
	    myString = res.getStringArray(R.array.rus);
	    rusCount = myString.length;
	    
	    myString = res.getStringArray(R.array.nation);
	    nationCount = myString.length;
	    
	    myString = res.getStringArray(R.array.family);
	    familyCount = myString.length;
	    
	    myString = res.getStringArray(R.array.chukcha);
	    chukchaCount = myString.length;

	    myString = res.getStringArray(R.array.chapaev);
	    chapaevCount = myString.length;
	    
	    myString = res.getStringArray(R.array.rzevsky);
	    rzevskyCount = myString.length;
	    
	    myString = res.getStringArray(R.array.ohota);
	    ohotaCount = myString.length;
	    
	    myString = res.getStringArray(R.array.tjosha);
	    tjoshaCount = myString.length;
	    
	    myString = res.getStringArray(R.array.vibori);
	    viboriCount = myString.length;
	    
	    myString = res.getStringArray(R.array.kot);
	    kotCount = myString.length;
	    
	    myString = res.getStringArray(R.array.korotko);
	    korotkoCount = myString.length;
	    
	    myString = res.getStringArray(R.array.nark);
	    narkCount = myString.length;
	    
	    myString = res.getStringArray(R.array.alkash);
	    alkashCount = myString.length;
	    
	    myString = res.getStringArray(R.array.newyear);
	    newyearCount = myString.length;
	    
	    myString = res.getStringArray(R.array.poshlye);
	    poshlyeCount = myString.length;
	    
	    myString = res.getStringArray(R.array.best);
	    bestCount = myString.length;
	    
	    myString = res.getStringArray(R.array.office);
	    officeCount = myString.length;
	    
	    myString = res.getStringArray(R.array.sud);
	    sudCount = myString.length;
	    
	    myString = res.getStringArray(R.array.ruvsus);
	    ruvsusCount = myString.length;
	    
	    myString = res.getStringArray(R.array.raznoe16);
	    raznoe16Count = myString.length;
	    
	    myString = res.getStringArray(R.array.raznoe15);
	    raznoe15Count = myString.length;
	    
	    myString = res.getStringArray(R.array.russkie);
	    russkieCount = myString.length;
	    
	    myString = res.getStringArray(R.array.izmena);
	    izmenaCount = myString.length;
	    
	    myString = res.getStringArray(R.array.pogoda);
	    pogodaCount = myString.length;
	    
	    myString = res.getStringArray(R.array.prazdniki);
	    prazdnikiCount = myString.length;
	    
	    myString = res.getStringArray(R.array.eda);
	    edaCount = myString.length;
	    
	    // Last array loaded; myString keeps pointing at it after onCreate finishes.
	    myString = res.getStringArray(R.array.ment);
	    mentCount = myString.length;
	    
	    
	    // Called once the counts are known and before the list exists, with this activity passed
	    // in.
	    AppRater.app_launched(this);   
	    
        // Found in the layout set above; both the adapter and the click listener are attached to
        // this view.
        ListView myList = (ListView) findViewById(R.id.list);
        // Each block below creates a fresh map, so no two rows share a map. The order of the add
        // calls alone fixes each row's position.
        myBooks = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> vovochkaBook;
        vovochkaBook = new HashMap<String, Object>();
        // Row at position 0; the switch opens vovochka.class for it.
        vovochkaBook.put(BOOKKEY, "Про Вовочку");
        vovochkaBook.put(COUNTKEY, vovochkaCount);
        // A drawable id that the adapter applies to the img view of this row.
        vovochkaBook.put(IMGKEY, R.drawable.vova);
        myBooks.add(vovochkaBook);
        
        HashMap<String, Object> blondBook;
        blondBook = new HashMap<String, Object>();
        blondBook.put(BOOKKEY, "Про блондинок");
        blondBook.put(COUNTKEY, blondCount);
        blondBook.put(IMGKEY, R.drawable.blond);
        myBooks.add(blondBook);
        
        HashMap<String, Object> gaiBook;
        gaiBook = new HashMap<String, Object>();
        gaiBook.put(BOOKKEY, "Про ГАИ и дорогу");
        gaiBook.put(COUNTKEY, gaiCount);
        gaiBook.put(IMGKEY, R.drawable.gai);
        myBooks.add(gaiBook);
        
        HashMap<String, Object> studyBook;
        studyBook = new HashMap<String, Object>();
        studyBook.put(BOOKKEY, "Про студентов");
        studyBook.put(COUNTKEY, studyCount);
        studyBook.put(IMGKEY, R.drawable.stud);
        myBooks.add(studyBook);
        
        HashMap<String, Object> sportBook;
        sportBook = new HashMap<String, Object>();
        sportBook.put(BOOKKEY, "Про спорт");
        sportBook.put(COUNTKEY, sportCount);
        sportBook.put(IMGKEY, R.drawable.sportsmen);
        myBooks.add(sportBook);
        
        HashMap<String, Object> progerBook;
        progerBook = new HashMap<String, Object>();
        progerBook.put(BOOKKEY, "Про программистов");
        progerBook.put(COUNTKEY, progerCount);
        progerBook.put(IMGKEY, R.drawable.prog);
        myBooks.add(progerBook);
        
        HashMap<String, Object> armyBook;
        armyBook = new HashMap<String, Object>();
        armyBook.put(BOOKKEY, "Про армию");
        armyBook.put(COUNTKEY, armyCount);
        armyBook.put(IMGKEY, R.drawable.arm);
        myBooks.add(armyBook);
        
        HashMap<String, Object> avtoBook;
        avtoBook = new HashMap<String, Object>();
        avtoBook.put(BOOKKEY, "О транспорте");
        avtoBook.put(COUNTKEY, avtoCount);
        avtoBook.put(IMGKEY, R.drawable.avt);
        myBooks.add(avtoBook);
        
        HashMap<String, Object> docBook;
        docBook = new HashMap<String, Object>();
        docBook.put(BOOKKEY, "Про врачей");
        docBook.put(COUNTKEY, docCount);
        docBook.put(IMGKEY, R.drawable.dok);
        myBooks.add(docBook);
        
        HashMap<String, Object> rusBook;
        rusBook = new HashMap<String, Object>();
        rusBook.put(BOOKKEY, "Про Новых Русских");
        rusBook.put(COUNTKEY, rusCount);
        rusBook.put(IMGKEY, R.drawable.nrus);
        myBooks.add(rusBook);
        
        HashMap<String, Object> nationBook;
        nationBook = new HashMap<String, Object>();
        nationBook.put(BOOKKEY, "Национальные");
        nationBook.put(COUNTKEY, nationCount);
        nationBook.put(IMGKEY, R.drawable.nat);
        myBooks.add(nationBook);
        
        HashMap<String, Object> familyBook;
        familyBook = new HashMap<String, Object>();
        familyBook.put(BOOKKEY, "Семейные");
        familyBook.put(COUNTKEY, familyCount);
        familyBook.put(IMGKEY, R.drawable.parents);
        myBooks.add(familyBook);
        
        HashMap<String, Object> chukchaBook;
        chukchaBook = new HashMap<String, Object>();
        chukchaBook.put(BOOKKEY, "Про чукчу");
        chukchaBook.put(COUNTKEY, chukchaCount);
        chukchaBook.put(IMGKEY, R.drawable.churka);
        myBooks.add(chukchaBook);

        HashMap<String, Object> chapaevBook;
        chapaevBook = new HashMap<String, Object>();
        chapaevBook.put(BOOKKEY, "Про Чапаева");
        chapaevBook.put(COUNTKEY, chapaevCount);
        chapaevBook.put(IMGKEY, R.drawable.chapaev);
        myBooks.add(chapaevBook);
        
        HashMap<String, Object> rzevskyBook;
        rzevskyBook = new HashMap<String, Object>();
        rzevskyBook.put(BOOKKEY, "Про поручика Ржевского");
        rzevskyBook.put(COUNTKEY, rzevskyCount);
        rzevskyBook.put(IMGKEY, R.drawable.rzevsky);
        myBooks.add(rzevskyBook);
        
        HashMap<String, Object> ohotaBook;
        ohotaBook = new HashMap<String, Object>();
        ohotaBook.put(BOOKKEY, "Про охоту и рыбалку");
        ohotaBook.put(COUNTKEY, ohotaCount);
        ohotaBook.put(IMGKEY, R.drawable.ohota);
        myBooks.add(ohotaBook);
        
        HashMap<String, Object> tjoshaBook;
        tjoshaBook = new HashMap<String, Object>();
        tjoshaBook.put(BOOKKEY, "Про тёщу");
        tjoshaBook.put(COUNTKEY, tjoshaCount);
        tjoshaBook.put(IMGKEY, R.drawable.tjosha);
        myBooks.add(tjoshaBook);
        
        HashMap<String, Object> viboriBook;
        viboriBook = new HashMap<String, Object>();
        viboriBook.put(BOOKKEY, "Про выборы");
        viboriBook.put(COUNTKEY, viboriCount);
        viboriBook.put(IMGKEY, R.drawable.vibori);
        myBooks.add(viboriBook);
        
        HashMap<String, Object> kotBook;
        kotBook = new HashMap<String, Object>();
        kotBook.put(BOOKKEY, "Про котов");
        kotBook.put(COUNTKEY, kotCount);
        kotBook.put(IMGKEY, R.drawable.kot);
        myBooks.add(kotBook);
        
        // Position 19, placed here even though its count was loaded after korotkoCount.
        HashMap<String, Object> narkBook;
        narkBook = new HashMap<String, Object>();
        narkBook.put(BOOKKEY, "Про наркоманов");
        narkBook.put(COUNTKEY, narkCount);
        narkBook.put(IMGKEY, R.drawable.nark);
        myBooks.add(narkBook);
        
        HashMap<String, Object> alkashBook;
        alkashBook = new HashMap<String, Object>();
        alkashBook.put(BOOKKEY, "Про алкашей");
        alkashBook.put(COUNTKEY, alkashCount);
        alkashBook.put(IMGKEY, R.drawable.alkash);
        myBooks.add(alkashBook);
        
        // Position 21; the switch opens noviygod.class for this row, a name that differs from the
        // field and variable names used here.
        HashMap<String, Object> newyearBook;
        newyearBook = new HashMap<String, Object>();
        newyearBook.put(BOOKKEY, "Про Новый год");
        newyearBook.put(COUNTKEY, newyearCount);
        newyearBook.put(IMGKEY, R.drawable.noviygod);
        myBooks.add(newyearBook);
        
        // Position 22, right after the newyear row.
        HashMap<String, Object> korotkoBook;
        korotkoBook = new HashMap<String, Object>();
        korotkoBook.put(BOOKKEY, "Короткие");
        korotkoBook.put(COUNTKEY, korotkoCount);
        korotkoBook.put(IMGKEY, R.drawable.korotko);
        myBooks.add(korotkoBook);
        
        HashMap<String, Object> bestBook;
        bestBook = new HashMap<String, Object>();
        bestBook.put(BOOKKEY, "Лучшие");
        bestBook.put(COUNTKEY, bestCount);
        bestBook.put(IMGKEY, R.drawable.best);
        myBooks.add(bestBook);
        
        HashMap<String, Object> poshlyeBook;
        poshlyeBook = new HashMap<String, Object>();
        poshlyeBook.put(BOOKKEY, "Пошлые");
        poshlyeBook.put(COUNTKEY, poshlyeCount);
        poshlyeBook.put(IMGKEY, R.drawable.poshlye);
        myBooks.add(poshlyeBook);
        
        HashMap<String, Object> officeBook;
        officeBook = new HashMap<String, Object>();
        officeBook.put(BOOKKEY, "Офисные");
        officeBook.put(COUNTKEY, officeCount);
        officeBook.put(IMGKEY, R.drawable.office);
        myBooks.add(officeBook);
        
        HashMap<String, Object> sudBook;
        sudBook = new HashMap<String, Object>();
        sudBook.put(BOOKKEY, "Криминальные");
        sudBook.put(COUNTKEY, sudCount);
        sudBook.put(IMGKEY, R.drawable.sud);
        myBooks.add(sudBook);
        
        HashMap<String, Object> ruvsusBook;
        ruvsusBook = new HashMap<String, Object>();
        ruvsusBook.put(BOOKKEY, "Про русских, американцев...");
        ruvsusBook.put(COUNTKEY, ruvsusCount);
        ruvsusBook.put(IMGKEY, R.drawable.ruvsus);
        myBooks.add(ruvsusBook);
        
        HashMap<String, Object> russkieBook;
        russkieBook = new HashMap<String, Object>();
        russkieBook.put(BOOKKEY, "Про русских, для русских, за русских");
        russkieBook.put(COUNTKEY, russkieCount);
        russkieBook.put(IMGKEY, R.drawable.russkie);
        myBooks.add(russkieBook);
        
        HashMap<String, Object> izmenaBook;
        izmenaBook = new HashMap<String, Object>();
        izmenaBook.put(BOOKKEY, "Про измены и любовников");
        izmenaBook.put(COUNTKEY, izmenaCount);
        izmenaBook.put(IMGKEY, R.drawable.izmena);
        myBooks.add(izmenaBook);
        
        HashMap<String, Object> pogodaBook;
        pogodaBook = new HashMap<String, Object>();
        pogodaBook.put(BOOKKEY, "Про погоду");
        pogodaBook.put(COUNTKEY, pogodaCount);
        pogodaBook.put(IMGKEY, R.drawable.pogoda);
        myBooks.add(pogodaBook);
        
        HashMap<String, Object> prazdnikiBook;
        prazdnikiBook = new HashMap<String, Object>();
        prazdnikiBook.put(BOOKKEY, "Про праздники");
        prazdnikiBook.put(COUNTKEY, prazdnikiCount);
        prazdnikiBook.put(IMGKEY, R.drawable.prazdnik);
        myBooks.add(prazdnikiBook);
        
        HashMap<String, Object> edaBook;
        edaBook = new HashMap<String, Object>();
        edaBook.put(BOOKKEY, "Про еду и тех кто любит поесть");
        edaBook.put(COUNTKEY, edaCount);
        edaBook.put(IMGKEY, R.drawable.eda);
        myBooks.add(edaBook);
        
        HashMap<String, Object> mentBook;
        mentBook = new HashMap<String, Object>();
        mentBook.put(BOOKKEY, "Ментовские");
        mentBook.put(COUNTKEY, mentCount);
        mentBook.put(IMGKEY, R.drawable.ment);
        myBooks.add(mentBook);
        
        // Positions 34 and 35 both reuse the launcher icon rather than a category drawable.
        HashMap<String, Object> raznoe16Book;
        raznoe16Book = new HashMap<String, Object>();
        raznoe16Book.put(BOOKKEY, "Разное 2016");
        raznoe16Book.put(COUNTKEY, raznoe16Count);
        raznoe16Book.put(IMGKEY, R.drawable.ic_launcher);
        myBooks.add(raznoe16Book);
        
        HashMap<String, Object> raznoe15Book;
        raznoe15Book = new HashMap<String, Object>();
        raznoe15Book.put(BOOKKEY, "Разное 2015");
        raznoe15Book.put(COUNTKEY, raznoe15Count);
        raznoe15Book.put(IMGKEY, R.drawable.ic_launcher);
        myBooks.add(raznoe15Book);
        
        // Last row, at position 36. It has no COUNTKEY entry, so text2 stays empty for this row
        // only.
        HashMap<String, Object> favoriteBook;
        favoriteBook = new HashMap<String, Object>();
        favoriteBook.put(BOOKKEY, "Избранное");
        favoriteBook.put(IMGKEY, R.drawable.ic_launcher);
        myBooks.add(favoriteBook);
        
        // From-keys and to-ids are paired by index: BOOKKEY fills text1, COUNTKEY fills text2 and
        // IMGKEY fills img inside each inflated R.layout.list row. The two arrays must keep the
        // same length and order, or values land in the wrong views.
        SimpleAdapter adapter = new SimpleAdapter(this, myBooks, R.layout.list,
        		new String[] { BOOKKEY, COUNTKEY, IMGKEY },
        		new int[] { R.id.text1, R.id.text2, R.id.img });

        myList.setAdapter(adapter);
        // Lets at most one row be checked at a time. The click handler never reads the checked
        // state and acts only on the tapped position.
        myList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
        // The anonymous listener holds a reference to the enclosing activity, which it uses for
        // getApplicationContext and startActivity.
        myList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        	@Override
        	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3){

    			// position is the row's index in myBooks. For example, tapping the fourth row
    			// gives 3 and opens study.class. Inserting a row into myBooks without shifting
    			// these cases would open the wrong screen for every row after it.
    			switch (position) {
    			  case 0:

    				// i is declared in this case and reassigned in each later one. That compiles
    				// because the whole switch body is a single block scope, so wrapping this case
    				// in braces would leave the later cases without i.
    				Intent i = new Intent(getApplicationContext(), vovochka.class);
    				 	                
    				// The explicit class names the target, and the context only supplies its
    				// package. Launching through the activity's own startActivity means no
    				// new-task flag is needed, as it would be when starting from a non-activity
    				// context.
    				startActivity(i);
    				
    				break;
    				
    			case 1:
    				i = new Intent(getApplicationContext(), blond.class);

    				startActivity(i);
    				break;
    				
    			case 2:
    				i = new Intent(getApplicationContext(), gai.class);

    				startActivity(i);
    				break;
    				
    			case 3:
    				i = new Intent(getApplicationContext(), study.class);

    				startActivity(i);
    				break;
    				
    			case 4:
    				i = new Intent(getApplicationContext(), sport.class);

    				startActivity(i);    				
    				break;
    				
    			case 5:
    				i = new Intent(getApplicationContext(), proger.class);

    				startActivity(i);    				
    				break;
    				
    			case 6:
    				i = new Intent(getApplicationContext(), army.class);

    				startActivity(i);     				
    				break;
    				
    			case 7:
    				i = new Intent(getApplicationContext(), avto.class);

    				startActivity(i);
    				break;
    				
    			case 8:
    				i = new Intent(getApplicationContext(), doc.class);

    				startActivity(i);    				
    				break;
    				
    			case 9:
    				i = new Intent(getApplicationContext(), rus.class);

    				startActivity(i);     				
    				break;
    				
    			case 10:
    				i = new Intent(getApplicationContext(), nation.class);

    				startActivity(i);		 
    				break;
    				
    			case 11:
    				i = new Intent(getApplicationContext(), family.class);

    				startActivity(i);   				   				
    				break;
    				
    			case 12:
    				i = new Intent(getApplicationContext(), chukcha.class);

    				startActivity(i);         				
    				break;
    				
    			case 13:
    				i = new Intent(getApplicationContext(), chapaev.class);

    				startActivity(i);     				
    				break;
    				
    			case 14:
    				i = new Intent(getApplicationContext(), rzevsky.class);

    				startActivity(i);        				
    				break;
    				
    			case 15:
    				i = new Intent(getApplicationContext(), ohota.class);

    				startActivity(i);        				
    				break;
    				
    			case 16:
    				i = new Intent(getApplicationContext(), tjosha.class);

    				startActivity(i);        				
    				break;
    				
    			case 17:
    				i = new Intent(getApplicationContext(), vibori.class);

    				startActivity(i);         				
    				break;
    				
    			case 18:
    				i = new Intent(getApplicationContext(), kot.class);

    				startActivity(i);    				
    				break;
    				
    			case 19:
    				i = new Intent(getApplicationContext(), nark.class);

    				startActivity(i);        				
    				break;
    				
    			case 20:
    				i = new Intent(getApplicationContext(), alkash.class);

    				startActivity(i);    				
    				break;
    				
    			// newyear row, whose screen class is noviygod.
    			case 21:
    				i = new Intent(getApplicationContext(), noviygod.class);

    				startActivity(i);     				
    				break;
    				
    			case 22:
    				i = new Intent(getApplicationContext(), korotko.class);

    				startActivity(i);        				
    				break;
    				
    			case 23:
    				i = new Intent(getApplicationContext(), best.class);

    				startActivity(i);        				
    				break;
    				
    			case 24:
    				i = new Intent(getApplicationContext(), poshlye.class);

    				startActivity(i);        				
    				break;
    				
    			case 25:
    				i = new Intent(getApplicationContext(), office.class);

    				startActivity(i);        				
    				break;
    				
    			case 26:
    				i = new Intent(getApplicationContext(), sud.class);

    				startActivity(i);        				
    				break;
    				
    			case 27:
    				i = new Intent(getApplicationContext(), ruvsus.class);

    				startActivity(i);    				
    				break;
    				
    			case 28:
    				i = new Intent(getApplicationContext(), russkie.class);

    				startActivity(i);     				
    				break;
    				
    			case 29:
    				i = new Intent(getApplicationContext(), izmena.class);

    				startActivity(i);         				
    				break;
    				
    			case 30:
    				i = new Intent(getApplicationContext(), pogoda.class);

    				startActivity(i);        				
    				break;
    				
    			case 31:
    				i = new Intent(getApplicationContext(), prazdniki.class);

    				startActivity(i);        				
    				break;
    				
				// Position 32 matches edaBook, the row added just before mentBook.
				case 32:
					i = new Intent(getApplicationContext(), eda.class);

					startActivity(i);        				
					break;
					
    			case 33:
    				i = new Intent(getApplicationContext(), ment.class);

    				startActivity(i);        				
    				break;
    				
    			// raznoe16Book is added before raznoe15Book, so it takes the lower position.
    			case 34:
    				i = new Intent(getApplicationContext(), raznoe16.class);

    				startActivity(i);        				
    				break;
    				
    			case 35:
    				i = new Intent(getApplicationContext(), raznoe15.class);

    				startActivity(i);        				
    				break;
    				
    			// Favourites row, the final entry in myBooks.
    			case 36:
    				i = new Intent(getApplicationContext(), favorite.class);

    				startActivity(i);
    				break;
    				
    			  // Any position above 36 lands here and does nothing. With 37 rows in the list, a
    			  // tap never produces such a position.
    			  default:
    				  break;
    			}
    			
        	}
        });
        
        }

}

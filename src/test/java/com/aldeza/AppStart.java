package com.aldeza;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

// Starts the app in Robolectric, its host here, and prints the main list: mvn -q test -Dtest=AppStart
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter adapter = ((ListView) main.findViewById(R.id.list)).getAdapter();
		for (int position = 0; position < adapter.getCount(); position++) {
			Map<?, ?> row = (Map<?, ?>) adapter.getItem(position);
			// A row with no "jokecount" prints only its name.
			System.out.println(row.get("bookname") + (row.get("jokecount") == null ? "" : " " + row.get("jokecount")));
		}
	}
}

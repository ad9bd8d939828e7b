/*
 * Runs the same checks against every category screen, each with its joke array and title. The
 * checks cover next and previous wrapping, the saved place carrying over to a new instance, and
 * the text of the share intent. The assertions assume every array holds exactly three jokes.
 */
package com.aldeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collection;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class CategoryScreenTest {
	/**
	 * Each run is named after its screen class.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// Each row holds the screen class, its array resource, and the title that starts both the
		// category label and the share subject.
		return Arrays.asList(new Object[][] {
				{ vovochka.class, R.array.vovochka, "Про Вовочку" }, { blond.class, R.array.blond, "Про блондинок" },
				{ gai.class, R.array.gai, "Про ГАИ и дорогу" }, { study.class, R.array.study, "Про студентов" },
				{ sport.class, R.array.sport, "Про спорт" }, { proger.class, R.array.proger, "Про программистов" },
				{ army.class, R.array.army, "Про армию" }, { avto.class, R.array.avto, "Про автомобилистов" },
				{ doc.class, R.array.doc, "Про врачей" }, { rus.class, R.array.rus, "Про Новых Русских" },
				{ nation.class, R.array.nation, "Национальные" }, { family.class, R.array.family, "Семейные" },
				{ chukcha.class, R.array.chukcha, "Про чукчу" }, { chapaev.class, R.array.chapaev, "Про Чапаева" },
				{ rzevsky.class, R.array.rzevsky, "Про поручика Ржевского" },
				{ ohota.class, R.array.ohota, "Про охоту и рыбалку" }, { tjosha.class, R.array.tjosha, "Про тёщу" },
				{ vibori.class, R.array.vibori, "Про выборы" }, { kot.class, R.array.kot, "Про котов" },
				{ nark.class, R.array.nark, "Про наркоманов" }, { alkash.class, R.array.alkash, "Про алкашей" },
				{ noviygod.class, R.array.newyear, "Про Новый год" }, { korotko.class, R.array.korotko, "Короткие" },
				{ best.class, R.array.best, "Лучшие" }, { poshlye.class, R.array.poshlye, "Пошлые" },
				{ office.class, R.array.office, "Офисные" }, { sud.class, R.array.sud, "Тюремные" },
				{ ruvsus.class, R.array.ruvsus, "Про русских, американцев..." },
				{ russkie.class, R.array.russkie, "Про русских, для русских, за русских" },
				{ izmena.class, R.array.izmena, "Про измены и любовников" },
				{ pogoda.class, R.array.pogoda, "Про погоду" }, { prazdniki.class, R.array.prazdniki, "Про праздники" },
				{ eda.class, R.array.eda, "Про еду и тех кто любит поесть" }, { ment.class, R.array.ment, "Ментовские" },
				{ raznoe16.class, R.array.raznoe16, "Разное 2016" }, { raznoe15.class, R.array.raznoe15, "Разное 2015" } });
	}

	private final Class<? extends Activity> screen;
	private final int array;
	private final String title;

	public CategoryScreenTest(Class<? extends Activity> screen, int array, String title) {
		this.screen = screen;
		this.array = array;
		this.title = title;
	}

	/**
	 * Also used by other tests through a static import.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The place is 1-based, and the total is fixed at 3.
	 */
	private void assertShows(Activity a, String joke, int place) {
		assertEquals(joke, text(a, R.id.text));
		assertEquals(title + "(" + place + "/3)", text(a, R.id.category));
	}

	@Test
	public void nextAndPrevWrapAndThePlaceIsKept() {
		Activity a = Robolectric.buildActivity(screen).setup().get();
		String[] jokes = a.getResources().getStringArray(array);
		assertShows(a, jokes[0], 1);
		// The text view's parent has a height greater than 0 after layout.
		assertTrue("the joke has room", ((View) a.findViewById(R.id.text).getParent()).getHeight() > 0);
		a.findViewById(R.id.next).performClick();
		assertShows(a, jokes[1], 2);
		a.findViewById(R.id.next).performClick();
		assertShows(a, jokes[2], 3);
		a.findViewById(R.id.next).performClick();
		// A third next from the last joke wraps to the first.
		assertShows(a, jokes[0], 1);
		a.findViewById(R.id.prev).performClick();
		// Previous from the first joke wraps to the last.
		assertShows(a, jokes[2], 3);
		a.findViewById(R.id.prev).performClick();
		assertShows(a, jokes[1], 2);

		// A new instance reads the saved index. The last move in a stored index 1, so b opens at
		// jokes[1] with place 2.
		Activity b = Robolectric.buildActivity(screen).setup().get();
		assertShows(b, jokes[1], 2);
		// Previous from place 2 goes to place 1 without wrapping.
		b.findViewById(R.id.prev).performClick();
		assertShows(b, jokes[0], 1);
	}

	@Test
	public void shareOffersAChooserWithTheJokeAndStoreLink() {
		Activity a = Robolectric.buildActivity(screen).setup().get();
		a.findViewById(R.id.share2).performClick();
		// Robolectric's shadow records the chooser that shareIt started.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Анекдот из категории '" + title + "'", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text is the joke on screen, a blank line, the download line and the store
		// link.
		assertEquals(text(a, R.id.text) + "\n\nСкачать полный сборник анекдотов вы можете здесь\n" + MainActivity.url,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}

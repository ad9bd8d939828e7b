/*
 * Counts launches in the default shared preferences and, from the fifth launch on, shows a rating
 * dialog on every launch until the user picks rate or decline. Both of those set a flag that ends
 * counting and prompting, while the later button changes nothing, so the dialog returns next
 * launch.
 */
package com.aldeza;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppRater {
	private static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		// The count is saved before the threshold check, so it keeps rising past five. Example:
		// launches one to four return here, and launch five gives a count of five and shows the
		// dialog.
		int launchCount = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launchCount).commit();
		if (launchCount < LAUNCHES_UNTIL_PROMPT) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle("Оцените приложение")
				.setMessage("Если вам нравятся анекдоты, пожалуйста, оцените приложение. Спасибо!")
				.setPositiveButton("Оценить", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The flag is committed before leaving for the view intent.
						prefs.edit().putBoolean("dontshowagain", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW, MainActivity.url));
					}
				})
				.setNeutralButton("Позже", null)
				.setNegativeButton("Нет, спасибо", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}

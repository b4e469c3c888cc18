/*
 * Lets the user set the number of questions per exam and the exam length in minutes, stored as
 * ints in the private "ExamConfiguration" preferences. onCreate shows the saved values, or 40 and
 * 60 when none are saved. Default only refills the fields, and nothing is written until Save. Save
 * refuses a blank, non-numeric or zero field with a toast.
 */
package itilf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;
import com.branerix.itilf.R;
import mono.android.Runtime;

/** The exam settings: questions per exam and the duration in minutes. */
public class ExamConfiguration
{
	final Activity activity;
	EditText numQPerExam, examDuration;

	public ExamConfiguration (Activity activity)
	{
		this.activity = activity;
	}

	public void onCreate (android.os.Bundle savedInstanceState)
	{
		Runtime.callBase (activity, "onCreate", savedInstanceState);
		activity.setContentView (R.layout.examconfig);
		numQPerExam = activity.findViewById (R.id.NumQPerExam);
		examDuration = activity.findViewById (R.id.ExamDuration);
		SharedPreferences settings = activity.getSharedPreferences ("ExamConfiguration", Activity.MODE_PRIVATE);
		// Absent keys fall back to 40 questions and 60 minutes, the same figures the Default
		// button shows.
		show (settings.getInt ("NumQPerExam", 40), settings.getInt ("ExamDuration", 60));
		activity.findViewById (R.id.cmdDefault).setOnClickListener (v -> show (40, 60));
		activity.findViewById (R.id.cmdSaveConf).setOnClickListener (v -> save (settings));
		activity.findViewById (R.id.cmdclose).setOnClickListener (v -> activity.finish ());
	}

	void show (int questions, int minutes)
	{
		numQPerExam.setText (String.valueOf (questions));
		examDuration.setText (String.valueOf (minutes));
	}

	void save (SharedPreferences settings)
	{
		int questions = number (numQPerExam), minutes = number (examDuration);
		// number returns 0 for blank or unparsable text as well as for a typed 0, so all three are
		// refused and nothing is stored.
		if (questions == 0 || minutes == 0)
		{
			Toast.makeText (activity, "Enter the number of questions and the duration", Toast.LENGTH_SHORT).show ();
			return;
		}
		// Both keys go in one edit, so they are saved together; apply updates the in-memory
		// preferences at once and writes to disk in the background.
		settings.edit ().putInt ("NumQPerExam", questions).putInt ("ExamDuration", minutes).apply ();
		Toast.makeText (activity, "Configuration saved", Toast.LENGTH_SHORT).show ();
	}

	/**
	 * Parses the field's whole text as a base-10 int: "25" gives 25, while "", "abc" and values
	 * beyond the int range give 0.
	 */
	static int number (EditText field)
	{
		try
		{
			return Integer.parseInt (field.getText ().toString ());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}

/*
 * Shows one question of a finished exam from intent extras: the exam name, the question text, and
 * the options as read-only radio buttons. Answer and Selected are option indexes. The right option
 * is drawn green, the candidate's choice is checked, and the status line compares the two. The
 * Explain button opens a dialog with the Explanation extra.
 */
package itilf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.branerix.itilf.R;
import mono.android.Runtime;

/** One question of a finished exam: its options, the candidate's choice, the right answer. */
public class ExamReviewQues
{
	final Activity activity;

	public ExamReviewQues (Activity activity)
	{
		this.activity = activity;
	}

	public void onCreate (android.os.Bundle savedInstanceState)
	{
		Runtime.callBase (activity, "onCreate", savedInstanceState);
		activity.setContentView (R.layout.examreviewques);
		Intent intent = activity.getIntent ();
		((TextView) activity.findViewById (R.id.txtRExamName)).setText (intent.getStringExtra ("ExamName"));
		TextView question = new TextView (activity);
		question.setText (intent.getStringExtra ("Question"));
		((LinearLayout) activity.findViewById (R.id.layoutQues)).addView (question);
		String[] options = intent.getStringArrayExtra ("Options");
		// -1 stands for an absent extra: an Answer of -1 colours no option, and a Selected of -1
		// checks none and gives "Not Attempted".
		int answer = intent.getIntExtra ("Answer", -1), selected = intent.getIntExtra ("Selected", -1);
		RadioGroup layoutAns = activity.findViewById (R.id.layoutAns);
		for (int i = 0; i < options.length; i++)
		{
			RadioButton option = new RadioButton (activity);
			option.setText (options[i]);
			// Disabled buttons show the choice but cannot be changed during review.
			option.setEnabled (false);
			if (i == answer)
				option.setTextColor (Color.GREEN);
			layoutAns.addView (option);
			// Only the index equal to selected is checked, so at most one option shows as chosen.
			option.setChecked (i == selected);
		}
		((TextView) activity.findViewById (R.id.QStatus)).setText (selected < 0 ? "Not Attempted" : selected == answer ? "Correct" : "Incorrect");
		// The explanation is read from the intent on each click; the null listener on OK just
		// closes the dialog.
		activity.findViewById (R.id.ButExplain).setOnClickListener (v -> new AlertDialog.Builder (activity)
			.setTitle ("Explanation").setMessage (intent.getStringExtra ("Explanation")).setPositiveButton ("OK", null).show ());
	}
}

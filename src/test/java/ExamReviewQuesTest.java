/*
 * Checks the review screen for one three-option question whose right answer is index 1 ("4"),
 * varying only the candidate's choice. open builds the screen with the extras the caller would
 * send, and status reads the verdict line. The tests cover the layout, the three verdicts and the
 * explanation dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.branerix.itilf.R;
import md547f5a5a98041bfbdecfab4c89c656f5c.ExamReviewQues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith (RobolectricTestRunner.class)
public class ExamReviewQuesTest
{
	static ExamReviewQues open (int selected)
	{
		// Answer 1 points at "4"; Selected is the test's argument, with -1 meaning no choice.
		Intent intent = new Intent ().putExtra ("ExamName", "Mock 1").putExtra ("Question", "2 + 2?")
			.putExtra ("Options", new String[] { "3", "4", "5" }).putExtra ("Answer", 1)
			.putExtra ("Selected", selected).putExtra ("Explanation", "Two and two make four.");
		return Robolectric.buildActivity (ExamReviewQues.class, intent).setup ().get ();
	}

	static String status (ExamReviewQues screen)
	{
		return ((TextView) screen.findViewById (R.id.QStatus)).getText ().toString ();
	}

	@Test
	public void showsTheQuestionOptionsAndChoice ()
	{
		// Choosing index 2, "5", gives a wrong answer in which the right option and the chosen one
		// differ.
		ExamReviewQues screen = open (2);
		assertEquals ("Mock 1", ((TextView) screen.findViewById (R.id.txtRExamName)).getText ().toString ());
		// The question text is added as the first child of layoutQues.
		assertEquals ("2 + 2?", ((TextView) ((LinearLayout) screen.findViewById (R.id.layoutQues)).getChildAt (0)).getText ().toString ());
		RadioGroup options = screen.findViewById (R.id.layoutAns);
		assertEquals (3, options.getChildCount ());
		RadioButton right = (RadioButton) options.getChildAt (1), chosen = (RadioButton) options.getChildAt (2);
		assertEquals ("4", right.getText ().toString ());
		// Green marks the right option even when the candidate did not choose it.
		assertEquals (Color.GREEN, right.getCurrentTextColor ());
		assertTrue (chosen.isChecked ());
		// One assertion for two facts: the right option is not checked, and the chosen one is
		// disabled.
		assertFalse (right.isChecked () || chosen.isEnabled ());
		assertEquals ("Incorrect", status (screen));
	}

	@Test
	public void statusTellsCorrectAndNotAttempted ()
	{
		// Selected equal to Answer gives "Correct"; -1 gives "Not Attempted" before any
		// comparison.
		assertEquals ("Correct", status (open (1)));
		assertEquals ("Not Attempted", status (open (-1)));
	}

	@Test
	public void explainShowsTheExplanation ()
	{
		// The chosen option does not matter here; the dialog shows the same explanation either
		// way.
		open (0).findViewById (R.id.ButExplain).performClick ();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog ();
		assertEquals ("Explanation", shadowOf (dialog).getTitle ().toString ());
		assertEquals ("Two and two make four.", shadowOf (dialog).getMessage ().toString ());
		// The positive button carries the "OK" label set by the screen.
		assertEquals ("OK", dialog.getButton (AlertDialog.BUTTON_POSITIVE).getText ().toString ());
	}
}

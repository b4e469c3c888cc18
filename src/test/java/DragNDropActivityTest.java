/*
 * Exercises the drag-and-drop screen built from a two-step question whose choices are listed in
 * the opposite order to the answers. Helpers find views by layout position: choice labels are
 * direct children of tableQues, and each box is the only child of a row in tableQues1. Drag events
 * are built by reflection and sent straight to a box, while a touch goes through normal dispatch.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.branerix.itilf.R;
import md547f5a5a98041bfbdecfab4c89c656f5c.DragNDropActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith (RobolectricTestRunner.class)
public class DragNDropActivityTest
{
	DragNDropActivity screen;

	@Before
	public void open ()
	{
		Intent intent = new Intent ().putExtra ("Question", "Order the steps")
			.putExtra ("Choices", new String[] { "Close", "Log" })
			.putExtra ("Answers", new String[] { "Log", "Close" });
		screen = Robolectric.buildActivity (DragNDropActivity.class, intent).setup ().get ();
	}

	TextView choice (int i)
	{
		// Choices are added in extras order, so 0 is "Close" and 1 is "Log".
		return (TextView) ((ViewGroup) screen.findViewById (R.id.tableQues)).getChildAt (i);
	}

	TextView box (int i)
	{
		// First the row at index i, then the box at the row's position 0.
		return (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById (R.id.tableQues1)).getChildAt (i)).getChildAt (0);
	}

	static DragEvent drag (int action, Object localState)
	{
		// DragEvent.obtain and the mAction and mLocalState fields are not public, so this depends
		// on those framework names.
		DragEvent event = ReflectionHelpers.callStaticMethod (DragEvent.class, "obtain");
		ReflectionHelpers.setField (event, "mAction", action);
		ReflectionHelpers.setField (event, "mLocalState", localState);
		return event;
	}

	@Test
	public void droppedChoiceShowsInItsBox ()
	{
		assertEquals ("Close", choice (0).getText ().toString ());
		assertEquals ("", box (1).getText ().toString ());
		// A box must accept the start of a drag before a drop on it is honoured.
		assertTrue (box (1).dispatchDragEvent (drag (DragEvent.ACTION_DRAG_STARTED, choice (0))));
		// The local state is choice 0, "Close", so box 1 takes its text and box 0 stays empty.
		assertTrue (box (1).dispatchDragEvent (drag (DragEvent.ACTION_DROP, choice (0))));
		assertEquals ("Close", box (1).getText ().toString ());
		assertEquals ("", box (0).getText ().toString ());
	}

	@Test
	public void showFillsTheBoxesAndResetEmptiesThem ()
	{
		// Show writes the answers in order: box 0 "Log", box 1 "Close".
		screen.findViewById (R.id.Show).performClick ();
		assertEquals ("Log", box (0).getText ().toString ());
		assertEquals ("Close", box (1).getText ().toString ());
		screen.findViewById (R.id.Reset).performClick ();
		assertEquals ("", box (0).getText ().toString ());
		assertEquals ("", box (1).getText ().toString ());
	}

	@Test
	public void touchDownStartsDragging ()
	{
		long now = SystemClock.uptimeMillis ();
		// Dispatch reaches onTouch through the activity's touch listener, and a press starts a
		// drag; a move passed in directly returns false.
		assertTrue (choice (1).dispatchTouchEvent (MotionEvent.obtain (now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertFalse (screen.onTouch (choice (1), MotionEvent.obtain (now, now, MotionEvent.ACTION_MOVE, 1, 1, 0)));
	}
}

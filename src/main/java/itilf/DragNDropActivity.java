/*
 * Builds a drag-and-drop answer screen from the intent's Question, Choices and Answers extras.
 * onCreate puts one draggable label per choice in one table and one empty box per answer in the
 * other, and wires the Show, Reset and Close buttons. The activity itself must implement
 * View.OnTouchListener and View.OnDragListener and pass those events to onTouch and onDrag here. A
 * touch-down on a label starts a drag that carries the label view as its local state, and a drop
 * copies that label's text into the box it lands on.
 */
package itilf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.branerix.itilf.R;
import mono.android.Runtime;

/** A question answered by dragging choices into boxes, one box per part of the answer. */
public class DragNDropActivity
{
	/**
	 * The screen whose views, intent and resources this object uses.
	 */
	final Activity activity;
	String[] answers;
	TextView[] boxes;

	public DragNDropActivity (Activity activity)
	{
		this.activity = activity;
	}

	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// The framework's own onCreate must run before setContentView; Android raises
		// SuperNotCalledException when an activity's onCreate skips it.
		Runtime.callBase (activity, "onCreate", savedInstanceState);
		activity.setContentView (R.layout.dragndrop);
		Intent intent = activity.getIntent ();
		Resources resources = activity.getResources ();
		int textSize = resources.getInteger (R.integer.txtsize);
		((TextView) activity.findViewById (R.id.txtQuesID)).setText (intent.getStringExtra ("Question"));
		TableLayout choiceTable = activity.findViewById (R.id.tableQues), boxTable = activity.findViewById (R.id.tableQues1);
		// Choices and Answers are required; a missing array extra comes back null and the loop
		// throws.
		for (String choice : intent.getStringArrayExtra ("Choices"))
		{
			TextView view = new TextView (activity);
			view.setText (choice);
			view.setTextSize (textSize);
			// The cast fails with ClassCastException unless the activity implements the listener
			// interface.
			view.setOnTouchListener ((View.OnTouchListener) activity);
			choiceTable.addView (view);
		}
		answers = intent.getStringArrayExtra ("Answers");
		// boxes has exactly one entry per answer, so fill walks the same indexes as the answers
		// array.
		boxes = new TextView[answers.length];
		for (int i = 0; i < answers.length; i++)
		{
			boxes[i] = new TextView (activity);
			boxes[i].setTextSize (textSize);
			boxes[i].setBackgroundColor (Color.LTGRAY);
			boxes[i].setOnDragListener ((View.OnDragListener) activity);
			TableRow row = new TableRow (activity);
			// Each box sits alone in its own row, so boxes stack vertically, with width and height
			// taken from integer resources.
			row.addView (boxes[i], new TableRow.LayoutParams (resources.getInteger (R.integer.boxwidth), resources.getInteger (R.integer.boxheight)));
			boxTable.addView (row);
		}
		activity.findViewById (R.id.Show).setOnClickListener (v -> fill (answers));
		// A new String array of that length holds only nulls, and setText (null) shows an empty
		// box, so Reset clears every box.
		activity.findViewById (R.id.Reset).setOnClickListener (v -> fill (new String[boxes.length]));
		activity.findViewById (R.id.butClose).setOnClickListener (v -> activity.finish ());
	}

	/**
	 * texts must have at least boxes.length entries; a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	void fill (String[] texts)
	{
		for (int i = 0; i < boxes.length; i++)
			boxes[i].setText (texts[i]);
	}

	public boolean onTouch (View view, MotionEvent event)
	{
		// Only the first contact starts a drag; returning false for moves and releases leaves
		// those events unhandled.
		if (event.getAction () != MotionEvent.ACTION_DOWN)
			return false;
		// The view itself goes in as local state, and onDrag reads its text from there rather than
		// from the clip data.
		return view.startDrag (ClipData.newPlainText ("choice", ((TextView) view).getText ()), new View.DragShadowBuilder (view), view, 0);
	}

	public boolean onDrag (View view, DragEvent event)
	{
		switch (event.getAction ())
		{
		case DragEvent.ACTION_DRAG_STARTED:
			// Android delivers the later events of a drag, including the drop, only to views that
			// returned true for ACTION_DRAG_STARTED.
			return true;
		case DragEvent.ACTION_DROP:
			((TextView) view).setText (((TextView) event.getLocalState ()).getText ());
			return true;
		}
		return false;
	}
}

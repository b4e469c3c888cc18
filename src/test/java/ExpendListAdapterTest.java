/*
 * Checks the list adapter inside a real ExpandableListView hosted by a plain Robolectric activity.
 * Before each test the wrapper's logic object is filled with two questions, the first with two
 * answers and the second with one. One test expands a group and counts the laid-out rows; the
 * other shows that a passed-in row is reused rather than inflated again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.util.List;
import md547f5a5a98041bfbdecfab4c89c656f5c.ExpendListAdapter;
import mono.android.TypeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith (RobolectricTestRunner.class)
public class ExpendListAdapterTest
{
	ExpendListAdapter adapter;
	ExpandableListView list;

	@Before
	public void fill () throws Throwable
	{
		// The wrapper is what the list uses; its data lives in the object TypeManager returns for
		// it.
		adapter = new ExpendListAdapter ();
		itilf.ExpendListAdapter peer = (itilf.ExpendListAdapter) TypeManager.getObject (adapter);
		peer.groups.addAll (List.of ("What is an incident?", "What is a problem?"));
		// Index-aligned with groups: two lines for the first question, one for the second.
		peer.children.addAll (List.of (List.of ("An unplanned interruption.", "Or a loss of quality."), List.of ("A cause of incidents.")));
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		list = new ExpandableListView (activity);
		// The list must be in a window to be laid out when the main looper idles.
		activity.setContentView (list);
		list.setAdapter (adapter);
	}

	static String text (View row)
	{
		// The row itself is cast to TextView, so this only works for layouts whose root is the
		// text view.
		return ((TextView) row).getText ().toString ();
	}

	@Test
	public void expandedGroupShowsItsChildren ()
	{
		list.expandGroup (0);
		shadowOf (Looper.getMainLooper ()).idle ();
		// Four rows: group 0, its two children, then group 1, which stays collapsed.
		assertEquals (4, list.getChildCount ());
		assertEquals ("What is an incident?", text (list.getChildAt (0)));
		assertEquals ("An unplanned interruption.", text (list.getChildAt (1)));
		assertEquals ("Or a loss of quality.", text (list.getChildAt (2)));
		assertEquals ("What is a problem?", text (list.getChildAt (3)));
	}

	@Test
	public void givenConvertViewIsReused ()
	{
		// With no row to recycle one is inflated; passing it back returns the same object, now
		// showing group 1's only child.
		View row = adapter.getChildView (0, 0, false, null, list);
		assertSame (row, adapter.getChildView (1, 0, true, row, list));
		assertEquals ("A cause of incidents.", text (row));
		View group = adapter.getGroupView (0, false, null, list);
		assertSame (group, adapter.getGroupView (1, false, group, list));
		assertEquals ("What is a problem?", text (group));
	}
}

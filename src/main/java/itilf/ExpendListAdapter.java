/*
 * Feeds an ExpandableListView from two parallel lists: groups holds the group titles and
 * children.get (g) holds the lines under groups.get (g). The caller fills both lists, and they
 * must stay the same length and in the same order, or the lookups throw IndexOutOfBoundsException.
 * Group and child rows are inflated from their own layouts through row, which reuses a recycled
 * view when it is given one.
 */
package itilf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import com.branerix.itilf.R;
import java.util.ArrayList;
import java.util.List;

/** Groups (questions) and their children (answers) for an ExpandableListView. */
public class ExpendListAdapter
{
	/**
	 * Filled by the caller after construction; index g here pairs with index g in children.
	 */
	public List<String> groups = new ArrayList<> ();
	public List<List<String>> children = new ArrayList<> ();

	public ExpendListAdapter (BaseExpandableListAdapter adapter)
	{
	}

	public Object getChild (int groupPosition, int childPosition)
	{
		return children.get (groupPosition).get (childPosition);
	}

	public long getChildId (int groupPosition, int childPosition)
	{
		// Ids are just positions, which is why hasStableIds reports false: an id changes when the
		// lists change.
		return childPosition;
	}

	public int getChildrenCount (int groupPosition)
	{
		return children.get (groupPosition).size ();
	}

	public View getChildView (int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		// Child rows use the small-text layout and txtSmall; group rows use listcontrol_group and
		// txtLarge.
		return row (convertView, parent, R.layout.listcontrol_childitem, R.id.txtSmall, children.get (groupPosition).get (childPosition));
	}

	public Object getGroup (int groupPosition)
	{
		return groups.get (groupPosition);
	}

	public long getGroupId (int groupPosition)
	{
		return groupPosition;
	}

	public View getGroupView (int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		return row (convertView, parent, R.layout.listcontrol_group, R.id.txtLarge, groups.get (groupPosition));
	}

	public boolean isChildSelectable (int groupPosition, int childPosition)
	{
		return true;
	}

	public int getGroupCount ()
	{
		return groups.size ();
	}

	public boolean hasStableIds ()
	{
		return false;
	}

	static View row (View convertView, ViewGroup parent, int layout, int id, String text)
	{
		// A recycled row is reused as is and only its text is replaced, so it must come from the
		// same layout as the one being built. attachToRoot is false because the list adds the row
		// itself.
		View row = convertView != null ? convertView : LayoutInflater.from (parent.getContext ()).inflate (layout, parent, false);
		((TextView) row.findViewById (id)).setText (text);
		return row;
	}
}

/*
 * Supplies an Android ExpandableListView with groups and their children from a managed peer. The
 * list asks for counts, ids, items and row views through the BaseExpandableListAdapter overrides,
 * and each override returns whatever the matching native method gives. No data is held on the Java
 * side apart from the reference list, so the peer alone decides the contents and their layout.
 */
package md547f5a5a98041bfbdecfab4c89c656f5c;

public class ExpendListAdapter
	extends android.widget.BaseExpandableListAdapter
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	static {
		// There are ten entries, one per forwarded override. In a signature, II means two ints, J
		// a long and Z a boolean, and the return type follows the closing parenthesis.
		__md_methods = 
			"n_getChild:(II)Ljava/lang/Object;:GetGetChild_IIHandler\n" +
			"n_getChildId:(II)J:GetGetChildId_IIHandler\n" +
			"n_getChildrenCount:(I)I:GetGetChildrenCount_IHandler\n" +
			"n_getChildView:(IIZLandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetChildView_IIZLandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_getGroup:(I)Ljava/lang/Object;:GetGetGroup_IHandler\n" +
			"n_getGroupId:(I)J:GetGetGroupId_IHandler\n" +
			"n_getGroupView:(IZLandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetGroupView_IZLandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_isChildSelectable:(II)Z:GetIsChildSelectable_IIHandler\n" +
			"n_getGroupCount:()I:GetGetGroupCountHandler\n" +
			"n_hasStableIds:()Z:GetHasStableIdsHandler\n" +
			"";
		mono.android.Runtime.register ("itilf.ExpendListAdapter, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", ExpendListAdapter.class, __md_methods);
	}


	public ExpendListAdapter () throws java.lang.Throwable
	{
		super ();
		if (getClass () == ExpendListAdapter.class)
			mono.android.TypeManager.Activate ("itilf.ExpendListAdapter, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Positions passed here stay within the counts the peer reported, so with three groups
	 * groupPosition runs from 0 to 2.
	 */
	public java.lang.Object getChild (int groupPosition, int childPosition)
	{
		return n_getChild (groupPosition, childPosition);
	}

	private native java.lang.Object n_getChild (int groupPosition, int childPosition);


	public long getChildId (int groupPosition, int childPosition)
	{
		return n_getChildId (groupPosition, childPosition);
	}

	private native long n_getChildId (int groupPosition, int childPosition);


	/**
	 * The list calls this for each expanded group to learn how many child rows to lay out; a
	 * return of 0 shows the group with no children.
	 */
	public int getChildrenCount (int groupPosition)
	{
		return n_getChildrenCount (groupPosition);
	}

	private native int n_getChildrenCount (int groupPosition);


	/**
	 * convertView is either null or an earlier row the list offers for reuse; the view returned is
	 * what the list displays for that child.
	 */
	public android.view.View getChildView (int groupPosition, int childPosition, boolean isLastChild, android.view.View convertView, android.view.ViewGroup parent)
	{
		return n_getChildView (groupPosition, childPosition, isLastChild, convertView, parent);
	}

	private native android.view.View n_getChildView (int groupPosition, int childPosition, boolean isLastChild, android.view.View convertView, android.view.ViewGroup parent);


	public java.lang.Object getGroup (int groupPosition)
	{
		return n_getGroup (groupPosition);
	}

	private native java.lang.Object n_getGroup (int groupPosition);


	public long getGroupId (int groupPosition)
	{
		return n_getGroupId (groupPosition);
	}

	private native long n_getGroupId (int groupPosition);


	/**
	 * isExpanded lets the peer draw the group header differently while its children are shown.
	 */
	public android.view.View getGroupView (int groupPosition, boolean isExpanded, android.view.View convertView, android.view.ViewGroup parent)
	{
		return n_getGroupView (groupPosition, isExpanded, convertView, parent);
	}

	private native android.view.View n_getGroupView (int groupPosition, boolean isExpanded, android.view.View convertView, android.view.ViewGroup parent);


	/**
	 * Returning false keeps the child row from being selected or clicked.
	 */
	public boolean isChildSelectable (int groupPosition, int childPosition)
	{
		return n_isChildSelectable (groupPosition, childPosition);
	}

	private native boolean n_isChildSelectable (int groupPosition, int childPosition);


	public int getGroupCount ()
	{
		return n_getGroupCount ();
	}

	private native int n_getGroupCount ();


	/**
	 * Returning true promises that each id from getGroupId and getChildId stays tied to the same
	 * item across data changes.
	 */
	public boolean hasStableIds ()
	{
		return n_hasStableIds ();
	}

	private native boolean n_hasStableIds ();

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

/*
 * Declares an Android activity whose only override, onCreate, passes the saved state straight to a
 * native method, so all screen setup happens in the managed peer that the static block registers.
 */
package md547f5a5a98041bfbdecfab4c89c656f5c;

public class ExamConfiguration
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("itilf.ExamConfiguration, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", ExamConfiguration.class, __md_methods);
	}


	public ExamConfiguration () throws java.lang.Throwable
	{
		super ();
		// Only an exact ExamConfiguration instance activates its peer here, using the no-argument
		// constructor.
		if (getClass () == ExamConfiguration.class)
			mono.android.TypeManager.Activate ("itilf.ExamConfiguration, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	/**
	 * Lazily created list that keeps objects reachable from Java; clearing it keeps the list for
	 * reuse.
	 */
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

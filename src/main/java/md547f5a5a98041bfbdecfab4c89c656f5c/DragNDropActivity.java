/*
 * Backs an Android activity that also listens for touch and drag events on views. The static block
 * registers three native methods and the constructor creates the managed peer. Each callback
 * forwards to native code, and where there is a result it is returned unchanged.
 */
package md547f5a5a98041bfbdecfab4c89c656f5c;

public class DragNDropActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnTouchListener,
		android.view.View.OnDragListener
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onDrag:(Landroid/view/View;Landroid/view/DragEvent;)Z:GetOnDrag_Landroid_view_View_Landroid_view_DragEvent_Handler:Android.Views.View/IOnDragListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("itilf.DragNDropActivity, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", DragNDropActivity.class, __md_methods);
	}


	public DragNDropActivity () throws java.lang.Throwable
	{
		super ();
		// The empty signature and empty argument array select the peer's no-argument constructor;
		// subclasses skip this step.
		if (getClass () == DragNDropActivity.class)
			mono.android.TypeManager.Activate ("itilf.DragNDropActivity, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	/**
	 * Returning true tells Android the touch was consumed, so the view's own touch handling does
	 * not run.
	 */
	public boolean onTouch (android.view.View view, android.view.MotionEvent event)
	{
		return n_onTouch (view, event);
	}

	private native boolean n_onTouch (android.view.View view, android.view.MotionEvent event);


	/**
	 * For a drag-started event, the boolean decides whether this view keeps receiving the rest of
	 * that drag's events.
	 */
	public boolean onDrag (android.view.View view, android.view.DragEvent event)
	{
		return n_onDrag (view, event);
	}

	private native boolean n_onDrag (android.view.View view, android.view.DragEvent event);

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

// Stand-in for Xamarin.Android's mono.android.Runtime and for the Mono VM's binding of a wrapper's
// native methods to members of its managed peer (the Agent routes each native here).
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class Runtime
{
	static final Map<Class<?>, Map<String, Method>> registered = new HashMap<> ();

	/** Binds each name:signature:handler[:invoker] line to the managed member the handler names. */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		Map<String, Method> members = new HashMap<> ();
		try
		{
			Class<?> managed = Class.forName (managedType.substring (0, managedType.indexOf (',')), true, nativeClass.getClassLoader ());
			for (String line : methods.split ("\n"))
			{
				if (line.isEmpty ())
					continue;
				String[] parts = line.split (":");
				Method nativeMethod = null;
				for (Method m : nativeClass.getDeclaredMethods ())
					if (m.getName ().equals (parts[0]) && MethodType.methodType (m.getReturnType (), m.getParameterTypes ()).toMethodDescriptorString ().equals (parts[1]))
						nativeMethod = m;
				if (nativeMethod == null)
					throw new NoSuchMethodException (nativeClass.getName () + "." + parts[0] + parts[1]);
				// The real register is native and passes these lines to the Mono runtime; this
				// stub instead binds each native to a public Java method on the peer named from
				// the handler: GetOnCreate_Landroid_os_Bundle_Handler loses "Get" and "Handler",
				// is cut at its first underscore, and is lowercased to onCreate.
				String member = parts[2].substring (3, parts[2].length () - "Handler".length ()).split ("_")[0];
				member = Character.toLowerCase (member.charAt (0)) + member.substring (1);
				members.put (parts[0], managed.getMethod (member, nativeMethod.getParameterTypes ()));
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw rethrow (e);
		}
		registered.put (nativeClass, members);
	}

	/** What a bound native does: calls the registered member on self's peer. */
	public static Object invoke (Object self, String name, Object[] args)
	{
		try
		{
			return registered.get (self.getClass ()).get (name).invoke (TypeManager.getObject (self), args);
		}
		catch (InvocationTargetException e)
		{
			throw rethrow (e.getCause ());
		}
		catch (IllegalAccessException e)
		{
			throw rethrow (e);
		}
	}

	/** The Android base class's own method, called non-virtually, as base.Method () does. */
	public static Object callBase (Object instance, String method, Object... args)
	{
		for (Class<?> c = instance.getClass ().getSuperclass (); c != null; c = c.getSuperclass ())
			for (Method m : c.getDeclaredMethods ())
				if (m.getName ().equals (method) && m.getParameterCount () == args.length)
					try
					{
						return MethodHandles.privateLookupIn (instance.getClass (), MethodHandles.lookup ())
							.unreflectSpecial (m, instance.getClass ()).bindTo (instance).invokeWithArguments (args);
					}
					catch (Throwable e)
					{
						throw rethrow (e);
					}
		throw new IllegalArgumentException (instance.getClass ().getName () + " has no base " + method);
	}

	@SuppressWarnings ("unchecked")
	static <T extends Throwable> RuntimeException rethrow (Throwable e) throws T
	{
		throw (T) e;
	}
}

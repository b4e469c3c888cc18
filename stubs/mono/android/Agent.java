// Stand-in for the Mono VM's RegisterNatives: a java agent that gives each native method of a
// mono.android.IGCUserPeer class a body calling Runtime.invoke (this, name, args).
package mono.android;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Arrays;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

/**
 * At class load, classes without that interface pass through unchanged; in the others each native
 * method becomes plain bytecode that drops Runtime.invoke's result when void and otherwise unboxes
 * it.
 */
public final class Agent
{
	public static void premain (String args, Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new ClassFileTransformer ()
		{
			public byte[] transform (ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
			{
				ClassReader reader = new ClassReader (bytes);
				if (!Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
					return null;
				ClassWriter writer = new ClassWriter (reader, ClassWriter.COMPUTE_MAXS);
				reader.accept (new ClassVisitor (Opcodes.ASM9, writer)
				{
					public MethodVisitor visitMethod (int access, String name, String desc, String signature, String[] exceptions)
					{
						if ((access & Opcodes.ACC_NATIVE) == 0)
							return super.visitMethod (access, name, desc, signature, exceptions);
						access &= ~Opcodes.ACC_NATIVE;
						GeneratorAdapter body = new GeneratorAdapter (super.visitMethod (access, name, desc, signature, exceptions), access, name, desc);
						body.visitCode ();
						body.loadThis ();
						body.push (name);
						body.loadArgArray ();
						body.invokeStatic (Type.getObjectType ("mono/android/Runtime"), new Method ("invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;"));
						if (Type.getReturnType (desc) == Type.VOID_TYPE)
							body.pop ();
						else
							body.unbox (Type.getReturnType (desc));
						body.returnValue ();
						body.endMethod ();
						return null;
					}
				}, 0);
				return writer.toByteArray ();
			}
		});
	}
}

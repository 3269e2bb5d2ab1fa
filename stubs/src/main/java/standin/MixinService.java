// Stand-in of the loader's Mixin service: hands class bytes to the real Mixin library, not the real loader.
package standin;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider
{
	static String side = "SERVER";
	static IMixinTransformer transformer;

	@Override public String getName() { return "Glacidus stand-in"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(SideAgent.class.getName()); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

	@Override
	public void offer(IMixinInternal internal)
	{
		if (internal instanceof IMixinTransformerFactory factory)
			transformer = factory.createTransformer();
		super.offer(internal);
	}

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, false, ClassLoader.getSystemClassLoader()); }
	@Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
	@Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException
	{
		// The runTransformers flag is ignored: the class is read as stored on the system class
		// path, with no other transformation applied.
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if (in == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	/** Tells Mixin which side runs, so that the config's client mixins apply on the client only. */
	public static class SideAgent implements IMixinPlatformServiceAgent
	{
		@Override public void init() {}
		@Override public String getSideName() { return side; }
		@Override public Collection<IContainerHandle> getMixinContainers() { return null; }
		@Override public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {}
		@Override public void unwire() {}
		@Override public IMixinPlatformAgent.AcceptResult accept(MixinPlatformManager manager, IContainerHandle handle) { return IMixinPlatformAgent.AcceptResult.REJECTED; }
		@Override public String getPhaseProvider() { return null; }
		@Override public void prepare() {}
		@Override public void initPrimaryContainer() {}
		@Override public void inject() {}
	}

	/** Mixin's global properties, kept in a plain map. */
	public static class Properties implements IGlobalPropertyService
	{
		private final Map<String, Object> values = new HashMap<>();

		private record Key(String name) implements IPropertyKey {}

		@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(((Key) key).name()); }
		@Override public void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name(), value); }
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(((Key) key).name(), defaultValue); }
		@Override public String getPropertyString(IPropertyKey key, String defaultValue) { Object v = values.get(((Key) key).name()); return v == null ? defaultValue : v.toString(); }
	}
}

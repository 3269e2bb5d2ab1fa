// Stand-in of the loader's class transformation: a Java agent applying the mods' mixins with the real Mixin library, not the real loader.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class MixinAgent implements ClassFileTransformer
{
	private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "com/llamalad7/", "com/google/", "org/apache/", "org/junit/", "org/opentest4j/", "net/neoforged/bus/", "standin/");

	/** Started with -javaagent:glacidus-stubs.jar=client (or =server), before the game's classes load. */
	public static void premain(String args, Instrumentation instrumentation) throws Exception
	{
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Dist dist = "server".equals(args) ? Dist.DEDICATED_SERVER : Dist.CLIENT;
		FMLEnvironment.setDist(dist);
		MixinService.side = dist.isClient() ? "CLIENT" : "SERVER";
		MixinBootstrap.init();
		for (ModInfo mod : ModInfo.find())
			mod.mixinConfigs().forEach(Mixins::addConfiguration);
		MixinExtrasBootstrap.init();
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new MixinAgent());
	}

	@Override
	public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
	{
		if (className == null || redefined != null || SKIPPED.stream().anyMatch(className::startsWith))
			return null;
		try
		{
			String name = className.replace('/', '.');
			byte[] out = MixinService.transformer.transformClassBytes(name, name, bytes);
			return out == bytes ? null : out;
		}
		catch (Throwable t)
		{
			// The JVM drops a transformer's exception silently; print it so a failed mixin is seen.
			System.err.println("Mixin failed on " + className + ": " + t);
			t.printStackTrace();
			throw t;
		}
	}
}

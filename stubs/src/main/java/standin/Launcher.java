// Stand-in of the NeoForge loader's start (constructs the mod, registers its subscribers, fires the loading events), not the real loader.
package standin;

import java.lang.invoke.*;
import java.lang.reflect.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.*;

public final class Launcher
{
	private static Launcher loaded;

	private final Dist dist;
	private final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	private final List<Class<?>> subscribers = new ArrayList<>();
	private ModContainer container;
	private Object mod;

	private Launcher(Dist dist) { this.dist = dist; }

	/** Start: `server`, `client` or `data --output DIR`. */
	public static void main(String[] args) throws Exception
	{
		String mode = args.length > 0 ? args[0] : "server";
		if (mode.equals("data"))
		{
			// Data mode: a launch of its own that runs the mod's data providers into the output folder.
			int i = java.util.Arrays.asList(args).indexOf("--output");
			Path output = Path.of(i >= 0 && i + 1 < args.length ? args[i + 1] : "generated");
			net.neoforged.neoforge.data.loading.DatagenModLoader.runDatagen(output);
			log("Data written to " + output.toAbsolutePath());
			return;
		}
		Launcher launcher = load(mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
		log("Loaded mod " + launcher.container.getModId() + " (" + launcher.mod.getClass().getName() + ") with " + launcher.subscribers.size() + " event subscribers on " + launcher.dist);
	}

	/** Loads the mod once per JVM, the way the start does. Its mixins are applied by the agent ({@link MixinAgent}). */
	public static synchronized Launcher load(Dist dist)
	{
		if (loaded != null)
			return loaded;
		FMLEnvironment.setDist(dist);
		Launcher launcher = new Launcher(dist);
		loaded = launcher;
		try
		{
			for (ModInfo info : ModInfo.find())
				launcher.construct(info);
			launcher.fireLoadingEvents();
		}
		catch (Exception e)
		{
			loaded = null;
			throw new IllegalStateException("Mod loading failed", e);
		}
		return launcher;
	}

	public static Launcher get() { return loaded; }
	public IEventBus modBus() { return modBus; }
	public ModContainer container() { return container; }
	public Object mod() { return mod; }
	public List<Class<?>> subscribers() { return subscribers; }

	static void log(String message) { System.out.println("[standin/Launcher] " + message); }

	private void construct(ModInfo info) throws Exception
	{
		container = new ModContainer(info.modId(), modBus);
		List<String> subscriberNames = new ArrayList<>();
		String modClass = null;
		for (String name : info.classNames())
		{
			Scan scan = new Scan();
			new ClassReader(info.classBytes(name)).accept(scan, ClassReader.SKIP_CODE);
			if (info.modId().equals(scan.modId))
				modClass = name;
			if (scan.subscriber && (scan.subscriberModId == null || scan.subscriberModId.equals(info.modId())) && (scan.dists.isEmpty() || scan.dists.contains(dist.name())))
				subscriberNames.add(name);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + info.modId() + "\") class");
		ClassLoader loader = ClassLoader.getSystemClassLoader();
		Constructor<?> constructor = Class.forName(modClass.replace('/', '.'), true, loader).getDeclaredConstructors()[0];
		Object[] args = new Object[constructor.getParameterCount()];
		for (int i = 0; i < args.length; i++)
		{
			Class<?> type = constructor.getParameterTypes()[i];
			// Any other parameter type gets null here, while FML rejects a mod constructor it
			// cannot fill.
			args[i] = type == IEventBus.class ? modBus : type == ModContainer.class ? container : type == Dist.class ? dist : null;
		}
		mod = constructor.newInstance(args);
		for (String name : subscriberNames)
			register(Class.forName(name.replace('/', '.'), false, loader));
		log("Constructed " + info.modId() + " with mixins " + info.mixinConfigs());
	}

	/** As FML does: each static handler goes on the mod bus when its event is a mod-bus event, else on the game bus. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void register(Class<?> subscriber) throws IllegalAccessException
	{
		subscribers.add(subscriber);
		for (Method method : subscriber.getDeclaredMethods())
		{
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			// Non-static listeners are skipped silently here, while the real event bus throws when
			// a class holding one is registered.
			if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class eventType = method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			MethodHandle handle = MethodHandles.lookup().unreflect(method);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
				try
				{
					handle.invoke(event);
				}
				catch (Throwable t)
				{
					throw t instanceof RuntimeException r ? r : new RuntimeException(t);
				}
			});
		}
	}

	/** The loading events in the game's order. */
	private void fireLoadingEvents()
	{
		// NeoForge's registries are created after the game's, so their events come last.
		net.neoforged.neoforge.registries.NeoForgeRegistries.FLUID_TYPES.key();
		for (Registry<?> registry : List.copyOf(BuiltInRegistries.REGISTRIES))
			modBus.post(new RegisterEvent(registry));
		// These setup events reach the mod on the calling thread, one by one, while FML runs the
		// mods' common and client setup handlers on worker threads.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
		modBus.post(new net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent());
		modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
		if (dist.isClient())
		{
			// The client: its registration events, then the first resource load bakes the models and builds the renderers.
			var minecraft = new net.minecraft.client.Minecraft();
			modBus.post(new net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent());
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent(net.minecraft.client.renderer.RenderPipelines.PIPELINES_BY_LOCATION));
			modBus.post(new net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent(minecraft.particleEngine));
			modBus.post(new net.neoforged.neoforge.client.event.RegisterFluidModelsEvent(minecraft.fluidModels));
			modBus.post(new net.neoforged.neoforge.client.event.RegisterDimensionTransitionScreenEvent(net.neoforged.neoforge.client.DimensionTransitionScreenManager.INCOMING, net.neoforged.neoforge.client.DimensionTransitionScreenManager.OUTGOING));
			modBus.post(new net.neoforged.neoforge.client.event.RegisterCustomEnvironmentEffectRendererEvent(minecraft.levelRenderer.skyboxes));
			modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers());
			minecraft.reloadResourcePacks();
			// The creative tabs are built (each firing BuildCreativeModeTabContentsEvent) when the client first shows them.
			net.minecraft.world.item.CreativeModeTabs.tryRebuildTabContents(true);
		}
	}

	private static final class Scan extends ClassVisitor
	{
		String modId, subscriberModId;
		boolean subscriber;
		final List<String> dists = new ArrayList<>();

		Scan() { super(Opcodes.ASM9); }

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible)
		{
			boolean isMod = descriptor.equals("Lnet/neoforged/fml/common/Mod;");
			boolean isSubscriber = descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;");
			subscriber |= isSubscriber;
			if (!isMod && !isSubscriber)
				return null;
			return new AnnotationVisitor(Opcodes.ASM9)
			{
				@Override
				public void visit(String name, Object value)
				{
					if (isMod && name.equals("value"))
						modId = (String) value;
					else if (name.equals("modid"))
						subscriberModId = ((String) value).isEmpty() ? null : (String) value;
				}

				@Override
				public AnnotationVisitor visitArray(String name)
				{
					return new AnnotationVisitor(Opcodes.ASM9)
					{
						@Override
						public void visitEnum(String n, String descriptor, String value) { dists.add(value); }
					};
				}

				@Override
				public void visitEnum(String name, String descriptor, String value) { dists.add(value); }
			};
		}
	}
}

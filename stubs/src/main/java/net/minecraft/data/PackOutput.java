// Stand-in, not the real game.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class PackOutput
{
	private final Path root;

	public PackOutput(Path root) { this.root = root; }

	public Path getOutputFolder() { return root; }
	public Path getOutputFolder(Target target) { return root.resolve(target.directory); }
	public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(this, target, kind); }
	public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registry) { return createPathProvider(Target.DATA_PACK, registry.identifier().getPath()); }
	public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> registry) { return createPathProvider(Target.DATA_PACK, "tags/" + registry.identifier().getPath()); }

	public enum Target
	{
		DATA_PACK("data"), RESOURCE_PACK("assets");

		final String directory;

		Target(String directory) { this.directory = directory; }
	}

	public static class PathProvider
	{
		private final Path root;
		private final String kind;

		PathProvider(PackOutput output, Target target, String kind) { this.root = output.getOutputFolder(target); this.kind = kind; }

		public Path file(Identifier id, String extension) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + "." + extension); }
		public Path json(Identifier id) { return file(id, "json"); }
		public Path json(ResourceKey<?> key) { return json(key.identifier()); }
	}
}

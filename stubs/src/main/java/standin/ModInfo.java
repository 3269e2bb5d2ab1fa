// Stand-in of the loader's mod discovery: reads META-INF/neoforge.mods.toml, not the real loader.
package standin;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

/** A mod file: its id, its mixin configs and the folder or jar its classes are in. */
public record ModInfo(String modId, List<String> mixinConfigs, Path root)
{
	private static final String TOML = "META-INF/neoforge.mods.toml";
	/**
	 * Only quoted modId and config lines are matched, not real TOML: the first modId wins, so a
	 * file listing several mods yields one.
	 */
	private static final Pattern ENTRY = Pattern.compile("^\\s*(modId|config)\\s*=\\s*\"([^\"]*)\"", Pattern.MULTILINE);

	public static List<ModInfo> find() throws IOException
	{
		List<ModInfo> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources(TOML)))
		{
			String text;
			try (InputStream in = url.openStream())
			{
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			String modId = null;
			List<String> configs = new ArrayList<>();
			Matcher m = ENTRY.matcher(text);
			while (m.find())
				if (m.group(1).equals("modId") && modId == null)
					modId = m.group(2);
				else if (m.group(1).equals("config"))
					configs.add(m.group(2));
			mods.add(new ModInfo(modId, configs, root(url)));
		}
		return mods;
	}

	private static Path root(URL toml) throws IOException
	{
		String s = toml.toString();
		if (s.startsWith("jar:"))
		{
			Path jar = Path.of(java.net.URI.create(s.substring(4, s.indexOf("!/"))));
			FileSystem fs = FileSystems.newFileSystem(jar, Map.of());
			return fs.getPath("/");
		}
		return Path.of(java.net.URI.create(s)).getParent().getParent();
	}

	/** Internal names of all classes of the mod file. */
	public List<String> classNames() throws IOException
	{
		try (Stream<Path> files = Files.walk(root))
		{
			return files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class")).map(p -> p.substring(0, p.length() - 6)).sorted().toList();
		}
	}

	public byte[] classBytes(String internalName) throws IOException
	{
		return Files.readAllBytes(root.resolve(internalName + ".class"));
	}
}

// Stand-in, not the real game.
package net.minecraft.resources;

public record Identifier(String namespace, String path) implements Comparable<Identifier>
{
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	/**
	 * Nothing is checked here, unlike the game, which throws on invalid characters.
	 */
	public static Identifier parse(String id) { int i = id.indexOf(':'); return i < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, i), id.substring(i + 1)); }
	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	public Identifier withPrefix(String prefix) { return new Identifier(namespace, prefix + path); }
	public Identifier withSuffix(String suffix) { return new Identifier(namespace, path + suffix); }
	public String toLanguageKey() { return namespace + "." + path; }
	public String toLanguageKey(String type) { return type + "." + toLanguageKey(); }
	@Override public String toString() { return namespace + ":" + path; }
	/**
	 * The game compares paths first, then namespaces, not the joined string.
	 */
	@Override public int compareTo(Identifier o) { return toString().compareTo(o.toString()); }
}

// Stand-in, not the real game.
package net.minecraft.data;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.StringRepresentable;

/**
 * Ids stand for registered objects, holders and keys; tags are "#id"; texts {translate|text}; enums their lower-case
 * name; a value with a {@code toJson()} method writes itself; other objects become an object of
 * their fields under snake_case keys (nulls, empty optionals, functions and lookups left out), after a "type" entry naming their kind when
 * their class declares a static String TYPE (placement modifiers, surface rules, ...); a map key written as an object
 * of one value is that value.
 */
public final class Jsons
{
	private Jsons() {}

	public static JsonElement of(Object value) { return of(value, new IdentityHashMap<>()); }

	private static JsonElement of(Object v, Map<Object, Boolean> path)
	{
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement j) return j;
		if (v instanceof Boolean b) return new JsonPrimitive(b);
		if (v instanceof Number n) return new JsonPrimitive(n);
		if (v instanceof CharSequence || v instanceof Character) return new JsonPrimitive(v.toString());
		if (v instanceof Identifier) return new JsonPrimitive(v.toString());
		if (v instanceof ResourceKey<?> k) return new JsonPrimitive(k.identifier().toString());
		if (v instanceof Optional<?> o) return o.isPresent() ? of(o.get(), path) : JsonNull.INSTANCE;
		if (v instanceof HolderGetter<?>) return JsonNull.INSTANCE;
		if (v instanceof Holder<?> h) return h.unwrapKey().isPresent() ? of(h.unwrapKey().get(), path) : of(h.value(), path);
		if (v instanceof TagKey<?> t) return new JsonPrimitive("#" + t.location());
		if (v instanceof Component c) { JsonObject o = new JsonObject(); if (c.getContents() instanceof TranslatableContents t) o.addProperty("translate", t.getKey()); else o.addProperty("text", c.getString()); return o; }
		if (v instanceof StringRepresentable s) return new JsonPrimitive(s.getSerializedName());
		if (v instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
		Identifier id = registered(v);
		if (id != null) return new JsonPrimitive(id.toString());
		try
		{
			Method m = v.getClass().getMethod("toJson");
			if (m.getParameterCount() == 0 && JsonElement.class.isAssignableFrom(m.getReturnType())) { m.setAccessible(true); return (JsonElement) m.invoke(v); }
		}
		catch (NoSuchMethodException e) {}
		catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
		if (path.put(v, true) != null) return JsonNull.INSTANCE;
		try
		{
			if (v instanceof Map<?, ?> map)
			{
				JsonObject obj = new JsonObject();
				map.forEach((k, val) -> add(obj, key(k, path), of(val, path)));
				return obj;
			}
			if (v instanceof Collection<?> || v.getClass().isArray())
			{
				JsonArray arr = new JsonArray();
				Iterable<?> items = v instanceof Collection<?> c ? c : java.util.stream.IntStream.range(0, Array.getLength(v)).mapToObj(i -> Array.get(v, i)).toList();
				for (Object item : items)
					arr.add(of(item, path));
				return arr;
			}
			if (v.getClass().getName().startsWith("java.") || v.getClass().isSynthetic() || v.getClass().getName().contains("$$Lambda"))
				return v.getClass().getName().startsWith("java.") ? new JsonPrimitive(v.toString()) : JsonNull.INSTANCE;
			JsonObject obj = new JsonObject();
			String type = type(v.getClass());
			if (type != null)
				obj.addProperty("type", type);
			for (Class<?> c = v.getClass(); c != null && c != Object.class && !c.getName().startsWith("java."); c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic())
					{
						f.setAccessible(true);
						add(obj, f.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), of(f.get(v), path));
					}
			return obj;
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			path.remove(v);
		}
	}

	private static String type(Class<?> c)
	{
		try
		{
			Field f = c.getDeclaredField("TYPE");
			f.setAccessible(true);
			return Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof String s ? s : null;
		}
		catch (NoSuchFieldException | IllegalAccessException e)
		{
			return null;
		}
	}

	private static String key(Object key, Map<Object, Boolean> path)
	{
		JsonElement json = of(key, path);
		if (json.isJsonObject() && json.getAsJsonObject().size() == 1)
			json = json.getAsJsonObject().entrySet().iterator().next().getValue();
		return json.isJsonPrimitive() ? json.getAsString() : String.valueOf(key);
	}

	private static void add(JsonObject obj, String key, JsonElement value)
	{
		if (!value.isJsonNull() && !obj.has(key))
			obj.add(key, value);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Identifier registered(Object v)
	{
		for (Registry r : BuiltInRegistries.REGISTRIES)
		{
			Identifier id = r.getKey(v);
			if (id != null)
				return id;
		}
		return null;
	}
}

// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

import java.util.*;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping
{
	private final Map<TextureSlot, Material> slots = new HashMap<>();
	final Set<TextureSlot> forced = new HashSet<>();

	public TextureMapping put(TextureSlot slot, Material texture) { slots.put(slot, texture); return this; }
	public TextureMapping copyForced(TextureSlot from, TextureSlot to) { put(to, get(from)); forced.add(to); return this; }

	/** The slot's texture, else its parent's (TOP falls back to END, then ALL). */
	public Material get(TextureSlot slot)
	{
		for (TextureSlot s = slot; s != null; s = s.getParent())
			if (slots.containsKey(s))
				return slots.get(s);
		throw new IllegalStateException("Can't find texture for slot " + slot);
	}

	public static Material getBlockTexture(Block block) { return getBlockTexture(block, ""); }
	public static Material getBlockTexture(Block block, String suffix) { return new Material(ModelLocationUtils.getModelLocation(block, suffix)); }
	public static Material getItemTexture(Item item) { return new Material(ModelLocationUtils.getModelLocation(item)); }

	public static TextureMapping cube(Block block) { return cube(getBlockTexture(block)); }
	public static TextureMapping cube(Material texture) { return new TextureMapping().put(TextureSlot.ALL, texture); }
	public static TextureMapping defaultTexture(Block block) { return new TextureMapping().put(TextureSlot.TEXTURE, getBlockTexture(block)); }
	public static TextureMapping column(Material side, Material end) { return new TextureMapping().put(TextureSlot.SIDE, side).put(TextureSlot.END, end); }
	public static TextureMapping logColumn(Block block) { return column(getBlockTexture(block), getBlockTexture(block, "_top")); }
	public static TextureMapping cubeBottomTop(Block block) { return new TextureMapping().put(TextureSlot.SIDE, getBlockTexture(block, "_side")).put(TextureSlot.TOP, getBlockTexture(block, "_top")).put(TextureSlot.BOTTOM, getBlockTexture(block, "_bottom")); }
	public static TextureMapping layered(Material layer0) { return new TextureMapping().put(TextureSlot.LAYER0, layer0); }
	public static TextureMapping layered(Material layer0, Material layer1) { return layered(layer0).put(TextureSlot.LAYER1, layer1); }
	public static TextureMapping torch(Block block) { return new TextureMapping().put(TextureSlot.TORCH, getBlockTexture(block)); }
	public static TextureMapping door(Block block) { return new TextureMapping().put(TextureSlot.TOP, getBlockTexture(block, "_top")).put(TextureSlot.BOTTOM, getBlockTexture(block, "_bottom")); }
	public static TextureMapping particle(Block block) { return new TextureMapping().put(TextureSlot.PARTICLE, getBlockTexture(block)); }
	public static TextureMapping craftingTable(Block table, Block bottom) { return new TextureMapping().put(TextureSlot.PARTICLE, getBlockTexture(table, "_front")).put(TextureSlot.DOWN, getBlockTexture(bottom)).put(TextureSlot.UP, getBlockTexture(table, "_top")).put(TextureSlot.NORTH, getBlockTexture(table, "_front")).put(TextureSlot.EAST, getBlockTexture(table, "_side")).put(TextureSlot.SOUTH, getBlockTexture(table, "_side")).put(TextureSlot.WEST, getBlockTexture(table, "_front")); }
}

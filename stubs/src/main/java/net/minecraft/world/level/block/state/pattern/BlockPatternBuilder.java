// Stand-in, not the real game.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;

public class BlockPatternBuilder
{
	private final List<String[]> aisles = new ArrayList<>();
	private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>(Map.of(' ', b -> true));

	public static BlockPatternBuilder start() { return new BlockPatternBuilder(); }

	public BlockPatternBuilder aisle(String... rows)
	{
		// An aisle whose first row is an empty string passes this check; the game's builder
		// rejects it as an empty pattern.
		if (rows.length == 0 || !aisles.isEmpty() && (rows.length != aisles.get(0).length || rows[0].length() != aisles.get(0)[0].length()))
			throw new IllegalArgumentException("Uneven aisles");
		for (String row : rows)
			if (row.length() != rows[0].length())
				throw new IllegalArgumentException("Uneven rows");
		aisles.add(rows);
		return this;
	}

	public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> test) { lookup.put(symbol, test); return this; }

	@SuppressWarnings("unchecked")
	public BlockPattern build()
	{
		int height = aisles.get(0).length, width = aisles.get(0)[0].length();
		Predicate<BlockInWorld>[][][] pattern = new Predicate[aisles.size()][height][width];
		for (int k = 0; k < aisles.size(); k++)
			for (int j = 0; j < height; j++)
				for (int i = 0; i < width; i++)
				{
					char c = aisles.get(k)[j].charAt(i);
					pattern[k][j][i] = lookup.get(c);
					if (pattern[k][j][i] == null)
						throw new IllegalStateException("No predicate for " + c);
				}
		return new BlockPattern(pattern);
	}
}

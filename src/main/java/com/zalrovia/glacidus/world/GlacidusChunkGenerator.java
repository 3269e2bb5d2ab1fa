/*
 * Builds terrain block by block from three simplex noise fields instead of the parent's noise
 * settings pipeline. createState seeds the fields from the server seed. It must run before any
 * generation or height query, because getStateAt reads the fields and they start out null.
 * fillFromNoise writes getStateAt's result into each chunk. getBaseHeight and getBaseColumn walk
 * the same function over the level's height range, so height queries match the blocks placed.
 */
package com.zalrovia.glacidus.world;

import com.zalrovia.glacidus.Glacidus;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public class GlacidusChunkGenerator extends NoiseBasedChunkGenerator
{
	/**
	 * Serializes the biome source and noise settings under biome_source and settings, and rebuilds
	 * through the two-argument constructor.
	 */
	public static final MapCodec<GlacidusChunkGenerator> GL_CODEC = RecordCodecBuilder.mapCodec((instance) -> instance
			.group(BiomeSource.CODEC.fieldOf("biome_source").forGetter(chunkGen -> chunkGen.biomeSource),
					NoiseGeneratorSettings.CODEC.fieldOf("settings").forGetter(chunkGen -> chunkGen.generatorSettings()))
			.apply(instance, instance.stable((BiFunction<BiomeSource, Holder<NoiseGeneratorSettings>, GlacidusChunkGenerator>) GlacidusChunkGenerator::new)));

	/**
	 * Block states are shared instances, and getStateAt returns this one for empty space, so
	 * fillFromNoise can compare by reference.
	 */
	protected static final BlockState AIR = Blocks.AIR.defaultBlockState();

	protected SimplexNoise noiseA = null;
	protected SimplexNoise noiseB = null;
	protected SimplexNoise noiseC = null;

	public GlacidusChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings)
	{
		super(biomeSource, settings);
	}

	@Override
	protected MapCodec<? extends GlacidusChunkGenerator> codec()
	{
		return GL_CODEC;
	}

	@Override
	public ChunkGeneratorStructureState createState(HolderLookup<StructureSet> structureRegistry, RandomState rand, long serverSeed)
	{
		this.noiseA = new SimplexNoise(new WorldgenRandom(WorldgenRandom.Algorithm.XOROSHIRO.newInstance(serverSeed)));
		// Adding a string's hash to the seed gives noiseB and noiseC sequences different from
		// noiseA while keeping them reproducible for each seed.
		this.noiseB = new SimplexNoise(new WorldgenRandom(WorldgenRandom.Algorithm.XOROSHIRO.newInstance(serverSeed + "pineapple cheeseburger".hashCode())));
		this.noiseC = new SimplexNoise(new WorldgenRandom(WorldgenRandom.Algorithm.XOROSHIRO.newInstance(serverSeed + "pizza".hashCode())));
		return super.createState(structureRegistry, rand, serverSeed);
	}

	@Override
	public CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState randomState, StructureManager structureManager, ChunkAccess chunkAccess)
	{
		// Blocks are written with chunk-local x and z but absolute Y, while getStateAt receives
		// world coordinates.
		BlockPos cpos = chunkAccess.getPos().getWorldPosition();
		int chunkWidth = 16;

		Heightmap oceanHM = chunkAccess.getOrCreateHeightmapUnprimed(Heightmap.Types.OCEAN_FLOOR_WG);
		Heightmap surfaceHM = chunkAccess.getOrCreateHeightmapUnprimed(Heightmap.Types.WORLD_SURFACE_WG);

		for (int x = 0; x < chunkWidth; x++)
		{
			int posX = cpos.getX() + x;

			for (int z = 0; z < chunkWidth; z++)
			{
				int posZ = cpos.getZ() + z;

				// Only Y -64 through 200 inclusive is filled, and air results are skipped, so
				// those positions keep whatever the chunk already holds.
				for (int posY = -64; posY <= 200; posY++)
				{
					BlockState state = this.getStateAt(posX, posY, posZ);

					if (state != AIR)
					{
						BlockPos newPos = new BlockPos(x, posY, z);

						chunkAccess.setBlockState(newPos, state);
						oceanHM.update(x, posY, z, state);
						surfaceHM.update(x, posY, z, state);

						// Fluid positions are marked for post-processing so they can be updated
						// once generation is done.
						if (!state.getFluidState().isEmpty())
						{
							chunkAccess.markPosForPostprocessing(newPos);
						}
					}
				}
			}
		}

		// All work is done before returning, so the future is already complete.
		return CompletableFuture.completedFuture(chunkAccess);
	}

	private BlockState getStateAt(int worldX, int worldY, int worldZ)
	{
		BlockState state = null;

		int roof = Glacidus.getMaxUndergroundHeight();

		// For noise in -1 to 1, heightRoughness spans 0 to 40 and scales the 2D base height, so
		// baseSurfaceHeight ranges from 0 to heightRoughness.
		double heightRoughness = ((noiseC.getValue(worldX / 30D, (worldY / 30D), worldZ / 30D) + 1) / 2) * 40;
		double baseSurfaceHeight = ((noiseC.getValue(worldX / 60D, worldZ / 60D) + 1) / 2) * heightRoughness;

		double finalSurfaceHeight = baseSurfaceHeight;

		// Above 0.45 the height is pulled to (2 * base + roughness) / 3 and shifted by wideHeight.
		// Base 12 and roughness 0.6 give 8.2, plus or minus up to 7.5.
		if (baseSurfaceHeight > 0.45)
		{
			double wideHeight = ((noiseA.getValue(worldX / 140D, worldY / 140D, worldZ / 140D)) / 2) * 15;
			double roughness = ((noiseC.getValue(worldX / 30D, (worldY / 10D), worldZ / 30D) + 1) / 2);
			finalSurfaceHeight = (baseSurfaceHeight + baseSurfaceHeight + roughness) / 3;

			finalSurfaceHeight += wideHeight;
		}

		// Solid up to roof + 31 + height: for a roof of 64 and a height of 8.2 that is 103.2, so Y
		// 103 is the top solid block.
		if (worldY <= roof + 21 + (finalSurfaceHeight + 10))
		{
			state = this.generatorSettings().value().defaultBlock();
		}

		// Fluid fills only positions still empty from roof to roof + 36, so water appears only
		// where the surface height is below 5.
		if (worldY <= roof + 36 && worldY >= roof)
		{
			if (state == null)
			{
				state = this.generatorSettings().value().defaultFluid();
			}
		}

		if (state == null)
		{
			state = AIR;
		}

		double groundNoise = ((noiseA.getValue(worldX / 30D, worldZ / 30D) + 1) / 2) * 3;
		double ceilingNoise = ((noiseB.getValue(worldX / 30D, worldZ / 30D) + 1) / 2) * 3;

		// Upper cave band, roughly Y 1 to 77. It runs after the fill, so it carves solid and fluid
		// alike, but only above groundNoise + 20.
		if (worldY > groundNoise && worldY < (int) (75 + ceilingNoise) && worldY <= 78)
		{
			double baseNoise = (noiseA.getValue(worldX / 130D, worldY / 50D, worldZ / 130D) + 1) / 2;
			double finalNoise = baseNoise;

			if (baseNoise > 0.45)
			{
				double roughness = ((noiseA.getValue(worldX / 30D, (worldY / 10D), worldZ / 30D) + 1) / 2);
				finalNoise = (baseNoise + baseNoise + roughness) / 3;
			}

			if (finalNoise < 0.45 && worldY > (int) (groundNoise + 20))
			{
				state = AIR;
			}
		}

		// Lower band, from about Y -55 up to just below ceilingNoise; carved cells at Y -45 or
		// below become lava, and higher ones become air.
		if (worldY > groundNoise - 55 && worldY < (int) ceilingNoise)
		{
			double baseNoise = (noiseB.getValue(worldX / 120D, worldY / 30D, worldZ / 120D) + 1) / 2;
			double finalNoise = baseNoise;

			if (baseNoise > 0.45)
			{
				double roughness = ((noiseB.getValue(worldX / 30D, (worldY / 10D), worldZ / 30D) + 1) / 2);
				finalNoise = (baseNoise + baseNoise + roughness) / 3;
			}

			if (finalNoise < 0.45)
			{
				state = worldY <= -45 ? Blocks.LAVA.defaultBlockState() : AIR;
			}
		}

		return state;
	}

	@Override
	protected long getSeedOffset()
	{
		return 0L;
	}

	@Override
	public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random)
	{
		// Height is min Y plus the count of states up to the highest one passing the heightmap's
		// test, so caves below the surface are not counted as its top. With min Y -64 and the
		// highest passing state the 70th, it returns 6.
		return level.getMinY() + this.iterateColumn(x, z, new ArrayList<>(100), type.isOpaque(), level);
	}

	@Override
	public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random)
	{
		List<BlockState> states = new ArrayList<>(80);
		// With a null test every state counts, so the column holds one state per Y from min Y to
		// max Y - 1.
		this.iterateColumn(x, z, states, null, level);
		return new NoiseColumn(level.getMinY(), states.toArray(BlockState[]::new));
	}

	/**
	 * Returns the count of states up to the highest one passing stateTest (every state passes a
	 * null test). Since callers pass an empty list, that is the offset from min Y.
	 */
	private int iterateColumn(int worldX, int worldZ, List<BlockState> states, @Nullable Predicate<BlockState> stateTest, LevelHeightAccessor level)
	{
		int maxY = level.getMaxY();
		int height = 0;

		for (int worldY = level.getMinY(); worldY < maxY; ++worldY)
		{
			BlockState state = this.getStateAt(worldX, worldY, worldZ);

			states.add(state);

			if (stateTest == null || stateTest.test(state))
				height = states.size();
		}

		return height;
	}
}

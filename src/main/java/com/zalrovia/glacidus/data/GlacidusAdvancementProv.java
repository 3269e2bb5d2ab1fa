/*
 * Generates the mod's advancement tree as data. The provider hands a single sub-provider to the
 * vanilla advancement provider. Its generate method looks up the item and entity registries, then
 * builds each advancement through the builder overloads, which derive the title and description
 * keys from a name. It adds criteria and a parent, then saves each advancement to the consumer
 * under the mod's namespace. Each saved holder goes into a static field, so an advancement must be
 * saved before any later one names it as parent.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusItems;
import com.zalrovia.glacidus.util.Pointer;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.BredAnimalsTrigger;
import net.minecraft.advancements.criterion.ChangeDimensionTrigger;
import net.minecraft.advancements.criterion.ConsumeItemTrigger;
import net.minecraft.advancements.criterion.EnterBlockTrigger;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.EntityTypePredicate;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.PlayerTrigger;
import net.minecraft.advancements.criterion.StartRidingTrigger;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class GlacidusAdvancementProv extends AdvancementProvider
{

	public GlacidusAdvancementProv(DataGenerator gen, CompletableFuture<HolderLookup.Provider> lookup)
	{
		// The Adv sub-provider is the only source of advancements. The lookup future is passed on
		// so that generate has registry access.
		super(gen.getPackOutput(), lookup, List.of(new Adv()));
	}

	/**
	 * These fields are filled in by Adv.generate and are null until it runs. Within generate they
	 * serve as the parent links for the advancements built after them.
	 */
	public static AdvancementHolder root, enter, discoverUnderground, collectAllFlowers, breedAlienMob, mountAlienMob, obtainRaisins, drinkGrapeJuice, getWood, getEukeite, getPulsationChunk, getGlacidite, getGlaciditeArmor, discoverCore, killMob, getResiduum, boosterExit;

	private static class Adv implements AdvancementSubProvider
	{
		@Override
		public void generate(HolderLookup.Provider lookup, Consumer<AdvancementHolder> saver)
		{
			// The item lookup feeds the consume criterion, and the entity lookup feeds the kill,
			// breed and ride predicates.
			HolderLookup.RegistryLookup<Item> itemReg = lookup.lookupOrThrow(Registries.ITEM);
			HolderLookup.RegistryLookup<EntityType<?>> entityReg = lookup.lookupOrThrow(Registries.ENTITY_TYPE);

			// The root is the only advancement given a background texture. It shows no toast or
			// chat message and completes on the same dimension change as enter.
			root = builder(GlacidusBlocks.glacidus_portal, "root", Glacidus.locate("block/frozen_antinatric_stone_bricks"), AdvancementType.TASK, false, false, false).addCriterion("enter_glacidus", changeDim(GlacidusDimensions.glacidusKey())).save(saver, Glacidus.find("root"));

			enter = builder(GlacidusBlocks.glacidus_portal_frame, "enter_glacidus", AdvancementType.TASK, true, true, false).parent(root).addCriterion("enter_glacidus", changeDim(GlacidusDimensions.glacidusKey())).save(saver, Glacidus.find("enter_glacidus"));
			// The player counts as underground anywhere in the dimension from the core's top
			// height up to 20 below the underground's top height.
			discoverUnderground = builder(GlacidusBlocks.lumicia_grass_block, "discover_underground", AdvancementType.TASK, true, true, false).parent(enter).addCriterion("enter_middle", PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.atYLocation(MinMaxBounds.Doubles.between(Glacidus.getMaxCoreHeight(), Glacidus.getMaxUndergroundHeight() - 20)).setDimension(GlacidusDimensions.glacidusKey()))).save(saver, Glacidus.find("discover_underground"));
			// With OR, holding either the log or the wood completes this advancement. haveAnyItem
			// adds one has_<item path> criterion per item.
			getWood = haveAnyItem(builder(GlacidusBlocks.underground_log, "get_underground_wood", AdvancementType.TASK, true, true, false).parent(discoverUnderground).requirements(AdvancementRequirements.Strategy.OR), List.of(GlacidusBlocks.underground_log, GlacidusBlocks.underground_wood)).save(saver, Glacidus.find("get_underground_wood"));
			// AND makes all five flowers required, despite the helper's name. Each criterion stays
			// met once reached, so the flowers need not be held at the same time.
			collectAllFlowers = haveAnyItem(builder(GlacidusBlocks.crysial_flower, "collect_all_flowers", AdvancementType.TASK, true, true, false).parent(getWood).requirements(AdvancementRequirements.Strategy.AND), List.of(GlacidusBlocks.crysial_flower, GlacidusBlocks.aurantiacus_flower, GlacidusBlocks.flavula_flower, GlacidusBlocks.pulphorus_flower, GlacidusBlocks.solegia_flower)).save(saver, Glacidus.find("collect_all_flowers"));
			// Completes when the player enters the booster block's space. This advancement hangs
			// directly off enter.
			boosterExit = builder(GlacidusBlocks.glacidus_booster, "activate_booster", AdvancementType.GOAL, true, true, false).parent(enter).addCriterion("use_booster", EnterBlockTrigger.TriggerInstance.entersBlock(GlacidusBlocks.glacidus_booster)).save(saver, Glacidus.find("activate_booster"));

			getEukeite = builder(GlacidusItems.eukeite, "get_eukeite", AdvancementType.TASK, true, true, false).parent(getWood).addCriterion("collect_item", InventoryChangeTrigger.TriggerInstance.hasItems(GlacidusItems.eukeite)).save(saver, Glacidus.find("get_eukeite"));
			// Challenge frame, completed by holding a glacidite fragment.
			getGlacidite = builder(GlacidusItems.glacidite_fragment, "get_glacidite", AdvancementType.CHALLENGE, true, true, false).parent(getEukeite).addCriterion("collect_item", InventoryChangeTrigger.TriggerInstance.hasItems(GlacidusItems.glacidite_fragment)).save(saver, Glacidus.find("get_glacidite"));
			// AND across the four armor pieces: each must have been held at some point, not
			// necessarily worn or held together.
			getGlaciditeArmor = haveAnyItem(builder(GlacidusItems.glacidite_chestplate, "full_glacidite_armor", AdvancementType.GOAL, true, true, false).parent(getGlacidite).requirements(AdvancementRequirements.Strategy.AND), List.of(GlacidusItems.glacidite_helmet, GlacidusItems.glacidite_chestplate, GlacidusItems.glacidite_leggings, GlacidusItems.glacidite_boots)).save(saver, Glacidus.find("full_glacidite_armor"));

			// Requires a height at most 20 below the core's top. That keeps it apart from the
			// underground band, which starts at the core's top.
			discoverCore = builder(GlacidusBlocks.thawed_antinatric_stone, "discover_the_core", AdvancementType.GOAL, true, true, false).parent(discoverUnderground).addCriterion("enter_core", PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.atYLocation(MinMaxBounds.Doubles.atMost(Glacidus.getMaxCoreHeight() - 20)).setDimension(GlacidusDimensions.glacidusKey()))).save(saver, Glacidus.find("discover_the_core"));

			getPulsationChunk = builder(GlacidusItems.pulsation_chunk, "get_pulsation_chunk", AdvancementType.TASK, true, true, false).parent(discoverCore).addCriterion("collect_item", InventoryChangeTrigger.TriggerInstance.hasItems(GlacidusItems.pulsation_chunk)).save(saver, Glacidus.find("get_pulsation_chunk"));

			// Killing any entity type in the ORIGINATES_FROM_GLACIDUS tag counts, through the
			// tag-based kill criterion.
			killMob = builder(GlacidusItems.eukeite_sword, "kill_alien_mob", AdvancementType.TASK, true, true, false).parent(enter).addCriterion("kill_any_mob", killedEntityInTag(entityReg, GlacidusTags.Entities.ORIGINATES_FROM_GLACIDUS)).save(saver, Glacidus.find("kill_alien_mob"));
			getResiduum = builder(GlacidusItems.residuum, "get_residuum", AdvancementType.TASK, true, true, false).parent(killMob).addCriterion("collect_item", InventoryChangeTrigger.TriggerInstance.hasItems(GlacidusItems.residuum)).save(saver, Glacidus.find("get_residuum"));

			// OR over two breed criteria, so breeding either entity type is enough.
			breedAlienMob = builder(GlacidusItems.grapes, "bred_alien_mob", AdvancementType.TASK, true, true, false).parent(getWood).requirements(AdvancementRequirements.Strategy.OR)
					.addCriterion("breed_porcali", BredAnimalsTrigger.TriggerInstance.bredAnimals(EntityPredicate.Builder.entity().of(entityReg, GlacidusEntityTypes.PORCALI))).addCriterion("breed_merialces", BredAnimalsTrigger.TriggerInstance.bredAnimals(EntityPredicate.Builder.entity().of(entityReg, GlacidusEntityTypes.MERIALCES))).save(saver, Glacidus.find("bred_alien_mob"));
			// Each criterion matches the player starting to ride a vehicle of that type, and
			// either one completes the advancement. The vanilla saddle serves as the icon.
			mountAlienMob = builder(Items.SADDLE, "mount_alien_mob", AdvancementType.TASK, true, true, false).parent(breedAlienMob).requirements(AdvancementRequirements.Strategy.OR)
					.addCriterion("mount_porcali", StartRidingTrigger.TriggerInstance.playerStartsRiding(EntityPredicate.Builder.entity().vehicle(EntityPredicate.Builder.entity().of(entityReg, GlacidusEntityTypes.PORCALI)))).addCriterion("mount_merialces", StartRidingTrigger.TriggerInstance.playerStartsRiding(EntityPredicate.Builder.entity().vehicle(EntityPredicate.Builder.entity().of(entityReg, GlacidusEntityTypes.MERIALCES)))).save(saver, Glacidus.find("mount_alien_mob"));

			// Completes when the player finishes drinking grape juice, through the consume-item
			// trigger, which needs the item registry.
			drinkGrapeJuice = builder(GlacidusItems.grape_juice, "drink_grape_juice", AdvancementType.TASK, true, true, false).parent(enter).addCriterion("drink", ConsumeItemTrigger.TriggerInstance.usedItem(itemReg, GlacidusItems.grape_juice)).save(saver, Glacidus.find("drink_grape_juice"));
			obtainRaisins = builder(GlacidusItems.raisins, "obtain_raisins", AdvancementType.TASK, true, true, false).parent(drinkGrapeJuice).addCriterion("collect_item", InventoryChangeTrigger.TriggerInstance.hasItems(GlacidusItems.raisins)).save(saver, Glacidus.find("obtain_raisins"));
		}

		/**
		 * Adds one kill_<entity path> criterion per type. Under the builder's default AND
		 * requirement, every listed type must be killed.
		 */
		private Advancement.Builder killAllOf(HolderLookup.RegistryLookup<EntityType<?>> entityReg, Advancement.Builder builder, List<EntityType<?>> entities)
		{
			entities.forEach(e -> builder.addCriterion("kill_" + BuiltInRegistries.ENTITY_TYPE.getKey(e).getPath(), KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(entityReg, e))));
			return builder;
		}

		/**
		 * Builds a kill criterion that matches one exact entity type.
		 */
		private Criterion<KilledTrigger.TriggerInstance> killedEntity(HolderGetter<EntityType<?>> reg, EntityType<?> type)
		{
			return KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().entityType(EntityTypePredicate.of(reg, type)));
		}

		/**
		 * Same as killedEntity, but matches any type in the tag.
		 */
		private Criterion<KilledTrigger.TriggerInstance> killedEntityInTag(HolderGetter<EntityType<?>> reg, TagKey<EntityType<?>> entityTypeTag)
		{
			return KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().entityType(EntityTypePredicate.of(reg, entityTypeTag)));
		}

		/**
		 * Adds one has_<item path> criterion per item and returns the same builder. Whether any or
		 * all of the items are needed depends on the strategy the caller set.
		 */
		private Advancement.Builder haveAnyItem(Advancement.Builder builder, List<ItemLike> items)
		{
			items.forEach(item -> builder.addCriterion("has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(), InventoryChangeTrigger.TriggerInstance.hasItems(item)));
			return builder;
		}

		/**
		 * Adds one entered_<structure path> criterion per structure, each built by enterStructure.
		 */
		private Advancement.Builder enterAnyStructure(Advancement.Builder builder, HolderLookup.Provider lookup, List<Pointer<Structure>> structures)
		{
			structures.forEach(structure -> builder.addCriterion("entered_" + structure.getKey().identifier().getPath(), enterStructure(lookup, structure)));
			return builder;
		}

		private Criterion<ChangeDimensionTrigger.TriggerInstance> changeDim(ResourceKey<Level> dimension)
		{
			return ChangeDimensionTrigger.TriggerInstance.changedDimensionTo(dimension);
		}

		private Criterion<PlayerTrigger.TriggerInstance> enterStructure(HolderLookup.Provider lookup, Pointer<Structure> pointer)
		{
			// Resolves the pointer to its holder in the structure registry and matches the player
			// standing inside that structure.
			return PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inStructure(pointer.getHolder(lookup.lookupOrThrow(Registries.STRUCTURE)).get()));
		}

		/**
		 * Every key shares the advancements.glacidus. prefix, so the name root gives
		 * advancements.glacidus.root.title and advancements.glacidus.root.desc.
		 */
		private Component translate(String key)
		{
			return Component.translatable("advancements.glacidus." + key);
		}

		/**
		 * Takes an item stack template as the icon; the title and description keys come from name
		 * through translate.
		 */
		private Advancement.Builder builder(ItemStackTemplate displayItem, String name, Identifier background, AdvancementType advancementType, boolean showToast, boolean announceToChat, boolean hidden)
		{
			return Advancement.Builder.advancement().display(displayItem, translate(name + ".title"), translate(name + ".desc"), background, advancementType, showToast, announceToChat, hidden);
		}

		private Advancement.Builder builder(ItemLike displayItem, String name, Identifier background, AdvancementType advancementType, boolean showToast, boolean announceToChat, boolean hidden)
		{
			return Advancement.Builder.advancement().display(displayItem, translate(name + ".title"), translate(name + ".desc"), background, advancementType, showToast, announceToChat, hidden);
		}

		/**
		 * The shorter overloads pass null as the background, so every advancement built through
		 * them has none.
		 */
		private Advancement.Builder builder(ItemStackTemplate displayItem, String name, AdvancementType advancementType, boolean showToast, boolean announceToChat, boolean hidden)
		{
			return builder(displayItem, name, null, advancementType, showToast, announceToChat, hidden);
		}

		private Advancement.Builder builder(ItemLike displayItem, String name, AdvancementType advancementType, boolean showToast, boolean announceToChat, boolean hidden)
		{
			return builder(displayItem, name, null, advancementType, showToast, announceToChat, hidden);
		}
	}
}

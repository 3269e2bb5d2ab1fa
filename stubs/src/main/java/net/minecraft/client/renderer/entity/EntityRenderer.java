// Stand-in, not the real game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState>
{
	protected EntityRenderer(EntityRendererProvider.Context context) {}

	public abstract S createRenderState();

	public final S createRenderState(T entity, float partialTicks)
	{
		S state = createRenderState();
		extractRenderState(entity, state, partialTicks);
		return state;
	}

	/**
	 * Takes the current position without interpolating from the previous tick, and skips the
	 * light, name and other fields the game fills in.
	 */
	public void extractRenderState(T entity, S state, float partialTicks)
	{
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
		state.ageInTicks = entity.tickCount + partialTicks;
		state.partialTick = partialTicks;
	}

	protected AABB getBoundingBoxForCulling(T entity) { return entity.getBoundingBox(); }

	public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {}
}

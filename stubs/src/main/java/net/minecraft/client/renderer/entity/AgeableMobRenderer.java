// Stand-in, not the real game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Mob;

public abstract class AgeableMobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends MobRenderer<T, S, M>
{
	private final M adultModel, babyModel;

	public AgeableMobRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel, float shadowRadius)
	{
		super(context, adultModel, shadowRadius);
		this.adultModel = adultModel;
		this.babyModel = babyModel;
	}

	@Override
	public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera)
	{
		model = state.isBaby ? babyModel : adultModel;
		super.submit(state, pose, collector, camera);
	}
}

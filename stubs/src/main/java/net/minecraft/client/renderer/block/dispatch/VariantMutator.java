// Stand-in, not the real game.
package net.minecraft.client.renderer.block.dispatch;

import java.util.function.UnaryOperator;

public interface VariantMutator extends UnaryOperator<Variant>
{
	VariantProperty<Integer> X_ROT = x -> v -> v.withXRot(x), Y_ROT = y -> v -> v.withYRot(y);
	VariantProperty<Boolean> UV_LOCK = lock -> v -> v.withUvLock(lock);

	@FunctionalInterface
	interface VariantProperty<T>
	{
		VariantMutator withValue(T value);
	}
}

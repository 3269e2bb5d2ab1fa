/*
 * Lets an entity adjust the height-scaled gravity computed by GlacidusEvents.
 */
package com.zalrovia.glacidus.entity.util;

public interface ICustomGravity
{
	double getGravityModifier(double base, double value);
}

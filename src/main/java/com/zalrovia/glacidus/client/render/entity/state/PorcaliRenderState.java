/*
 * Saddled render state adding nothing beyond the saddle item stack.
 */
package com.zalrovia.glacidus.client.render.entity.state;

public class PorcaliRenderState extends SaddledRenderState
{
}

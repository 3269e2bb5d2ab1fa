/*
 * Declares an empty class with no fields or methods.
 */
package com.zalrovia.glacidus.world;

public class GlacidusBiomeProvider
{
}

/*
 * Routes developer messages by the config's developer mode flag, read on every call: when it is
 * set they go to a separate log4j logger at info, warn or error level, otherwise all three methods
 * fall back to GlacidusLogger.printDebug, losing the level.
 */
package com.zalrovia.glacidus.logger;

import com.zalrovia.glacidus.GlacidusConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GlacidusLogDev
{

	public static final Logger logDev = LogManager.getLogger("Glacidus Developer Mode");

	public static void printInfo(Object messageDevelop)
	{
		if (GlacidusConfig.other.developerMode)
		{
			// Calling toString here throws NullPointerException for a null message, while the
			// fallback branch passes the object on unconverted.
			logDev.info((messageDevelop).toString());
		}
		else
		{
			GlacidusLogger.printDebug(messageDevelop);
		}
	}

	public static void printWarn(Object messageDevelop)
	{
		if (GlacidusConfig.other.developerMode)
		{
			logDev.warn((messageDevelop).toString());
		}
		else
		{
			GlacidusLogger.printDebug(messageDevelop);
		}
	}

	public static void printError(Object messageDevelop)
	{
		if (GlacidusConfig.other.developerMode)
		{
			logDev.error((messageDevelop).toString());
		}
		else
		{
			GlacidusLogger.printDebug(messageDevelop);
		}
	}
}

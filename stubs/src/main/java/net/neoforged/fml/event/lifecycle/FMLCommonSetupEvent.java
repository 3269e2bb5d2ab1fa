// Stand-in of FML's FMLCommonSetupEvent: fired on the mod bus after registration; not the real FML.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent
{
	public void enqueueWork(Runnable work) { work.run(); }
}

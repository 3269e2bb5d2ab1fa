// Stand-in of FML's FMLClientSetupEvent: fired on the mod bus after common setup on the client; not the real FML.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent
{
	public void enqueueWork(Runnable work) { work.run(); }
}

// Stand-in of FML's ModContainer: the loaded mod's id and its mod bus; not the real FML.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer
{
	private final String modId;
	private final IEventBus eventBus;

	public ModContainer(String modId, IEventBus eventBus) { this.modId = modId; this.eventBus = eventBus; }
	public String getModId() { return modId; }
	public IEventBus getEventBus() { return eventBus; }
}

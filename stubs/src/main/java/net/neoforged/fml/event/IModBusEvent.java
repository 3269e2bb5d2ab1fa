// Stand-in of FML's IModBusEvent: marks events posted on a mod's own bus; not the real FML.
package net.neoforged.fml.event;

public interface IModBusEvent
{
}

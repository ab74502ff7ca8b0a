// Stand-in for the host (FML): the event handed to the mod's matching @Mod.EventHandler method.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}

// Stand-in for Forge 1.12.2's Event: what the event bus hands to subscribers.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}

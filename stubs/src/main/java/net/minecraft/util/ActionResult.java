// Stand-in for Minecraft 1.12.2's ActionResult: an action's outcome and its result, which the stand-in doesn't keep.
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(EnumActionResult type, T result) {}
}

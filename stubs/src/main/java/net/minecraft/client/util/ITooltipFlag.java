// Stand-in for Minecraft 1.12.2's ITooltipFlag: whether a tooltip is shown with advanced details.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag { NORMAL }
}

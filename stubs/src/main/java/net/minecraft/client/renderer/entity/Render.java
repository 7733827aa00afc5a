// Stand-in for Minecraft 1.12.2's Render: draws entities of one kind; the stand-in draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {
}

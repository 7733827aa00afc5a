// Stand-in for Minecraft 1.12.2's MinecraftServer: only the queue of tasks that other threads hand to the game's thread,
// which runs them as its next tick begins.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public class MinecraftServer {
    private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ConcurrentLinkedQueue<>();

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        scheduledTasks.add(future);
        return future;
    }

    /** The host's part: runs the tasks handed over so far, on the thread that ticks. */
    public void runScheduledTasks() {
        for (ListenableFutureTask<Object> task; (task = scheduledTasks.poll()) != null; ) task.run();
    }
}

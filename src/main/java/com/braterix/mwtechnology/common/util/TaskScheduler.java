/*
 * Runs callbacks after a delay measured in server ticks, once or repeatedly. Each scheduled
 * callback is wrapped in a Task holding its tick delay and counter, and onServerTick advances
 * every Task once per tick. Tasks that have reached their delay are run, then reset or dropped.
 * The callback receives its own Task, so it can call markAsRemoved to stop repeating.
 */
package com.braterix.mwtechnology.common.util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class TaskScheduler {

	private static final TaskScheduler INSTANCE = new TaskScheduler();

	/**
	 * Copy-on-write lets the tick loop remove tasks while it iterates; a task scheduled during a
	 * tick is first counted on the next tick.
	 */
	private final CopyOnWriteArrayList<Task> tasks = new CopyOnWriteArrayList<>();

	public static TaskScheduler getInstance() {
		return INSTANCE;
	}

	public void schedule(ScheduledTask task, long delay, TimeUnit unit) {
		tasks.add(new Task(task, delay, unit, false));
	}

	public void schedule(ScheduledTask task, long delay, TimeUnit unit, boolean isRepeatable) {
		tasks.add(new Task(task, delay, unit, isRepeatable));
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Counting only the END phase advances each task once per tick, not once per phase.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		for (Task task : tasks) {
			task.incrementPassedTicks();
			if (!task.isFinished()) {
				continue;
			}
			task.getTask().run(task);
			// A mark set inside run drops the task here even when it is repeatable.
			if (task.isMarkedAsRemoved()) {
				tasks.remove(task);
				continue;
			}
			if (task.isRepeatable()) {
				task.setPassedTicks(0);
			} else {
				tasks.remove(task);
			}
		}
	}

	public static class Task {

		private final ScheduledTask task;

		private final long delayInTicks;

		private final boolean isRepeatable;

		private long passedTicks = 0;

		private boolean markedAsRemoved;

		public Task(ScheduledTask task, long delay, TimeUnit timeUnit, boolean isRepeatable) {
			this.task = task;
			// Uses 50 ms per tick: 2 seconds gives 2000 / 50 = 40 ticks, while 30 ms gives 0 and
			// is raised to 1.
			this.delayInTicks = Math.max(TimeUnit.MILLISECONDS.convert(delay, timeUnit) / 50, 1);
			this.isRepeatable = isRepeatable;
		}

		public ScheduledTask getTask() {
			return task;
		}

		public long getDelayInTicks() {
			return delayInTicks;
		}

		public boolean isRepeatable() {
			return isRepeatable;
		}

		public long getPassedTicks() {
			return passedTicks;
		}

		public void setPassedTicks(long passedTicks) {
			this.passedTicks = passedTicks;
		}

		public boolean isFinished() {
			return passedTicks >= delayInTicks;
		}

		public void incrementPassedTicks() {
			passedTicks++;
		}

		public boolean isMarkedAsRemoved() {
			return markedAsRemoved;
		}

		public void markAsRemoved() {
			this.markedAsRemoved = true;
		}

	}

	@FunctionalInterface
	public interface ScheduledTask {

		void run(Task task);

	}

}

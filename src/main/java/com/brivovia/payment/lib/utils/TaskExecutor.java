/*
 * One shared pool runs submitted tasks off the calling thread.
 */
package com.brivovia.payment.lib.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs SDK work (network calls) off the calling thread.
 */
public class TaskExecutor {
	/**
	 * Creates threads as needed with no upper bound, and reuses idle ones for 60 seconds.
	 */
	private static final ExecutorService pool = Executors.newCachedThreadPool();

	public static void executeTask(Runnable task) {
		pool.execute(task);
	}
}

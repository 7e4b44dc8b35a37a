/*
 * Starts named background threads for tasks, tracks each running task in a shared map, and reports
 * thread and task statistics. startThread captures the caller's stack, the timeout and the labels
 * in a JSON record, then runs runTask on a new thread. runTask registers that record under a
 * ticket, runs the task directly or through runWithTimeout, and removes the record in a finally
 * block. runWithTimeout submits the task to a single-thread executor from executorFor, waits up to
 * the timeout and reports a bucket for the elapsed time. Peak thread and task counts are kept in
 * util.m_conf and reported at most once per configured interval.
 */
package com.android.pnet;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

abstract class ThreadRunner
{
  private static final zerr.comp logger =
      util.zerrc(BuildConfigText.insert(4, ""));
  /**
   * Counts only the maybeReportStats calls that pass the app-name check, so every 20th such call
   * triggers a report.
   */
  private static final AtomicInteger taskCounter = new AtomicInteger(0);
  private static final AtomicInteger threadCounter = new AtomicInteger(0);
  /**
   * Holds the records of tasks currently inside runTask, keyed by ticket; its size is the
   * active-task count used for peaks and the overflow report.
   */
  private static final ConcurrentHashMap<Integer, JSONObject> activeTasks = new ConcurrentHashMap<>();
  /**
   * Set the first time more than 20 tasks are active, so that report is sent at most once per
   * process.
   */
  private static boolean overflowReported = false;

  private static JSONObject buildRecord(
      String taskText,
      String reason,
      String stack,
      int timeout) {
    JSONObject rec = new JSONObject();
    // Any JSONException is dropped, so a failing put leaves a record with only the keys added
    // before it.
    try {
      rec.put(TextTransform.copyValueOf("", 3009), stack);
      rec.put(TextTransform.copyValueOf("", -87), taskText);
      rec.put(TextTransform.copyValueOf("", 31), reason);
      rec.put(TextTransform.copyValueOf("", 2623), new Date());
      rec.put(TextTransform.copyValueOf("", 234), timeout);
    } catch (JSONException ignored) {
    }
    return rec;
  }
  private static void reportThreadStats() {
    int threadCount = Thread.getAllStackTraces().size();
    int startCount = threadCount;
    int maxSeen = util.m_conf.getInt(conf.THREADS_MAX);
    // The stored peak only grows: with 40 live threads and a stored 55, threadCount becomes 55 and
    // nothing is written.
    threadCount = Math.max(threadCount, maxSeen);
    if (threadCount > maxSeen) {
      util.m_conf.putInt(conf.THREADS_MAX, threadCount);
    }

    // do the same for active tasks
    int taskCount = activeTasks.size();
    int startTaskCount = taskCount;
    int maxTaskSeen = util.m_conf.getInt(conf.TASKS_MAX);
    taskCount = Math.max(taskCount, maxTaskSeen);
    if (taskCount > maxTaskSeen) {
      util.m_conf.putInt(conf.TASKS_MAX, taskCount);
    }

    logger.notice(TextTransform.copyValueOf("", 4), startCount);
    logger.notice(TextTransform.copyValueOf("", -3), startTaskCount);

    // only do a log if enough time has passed
    long reportTime = System.currentTimeMillis();
    long lastReportTime = util.m_conf.getLong(conf.THREADS_REPORT_TS);
    // When no timestamp is stored, this call only starts the interval and reports nothing.
    if (lastReportTime == 0) {
      util.m_conf.putLong(conf.THREADS_REPORT_TS, reportTime);
      return;
    }
    long elapsed = reportTime - lastReportTime;
    int maxElapsed = util.m_conf.getInt(conf.THREADS_REPORT_INTERVAL, 60*60*1000); // hour
    if (elapsed > maxElapsed) {
      util.m_conf.putLong(conf.THREADS_REPORT_TS, reportTime);
      util.perr(conf.THREADS_MAX, "" + threadCount);
      util.perr(conf.TASKS_MAX, "" + taskCount);

      // The thresholds run from high to low, so only the highest one reached is reported: a peak
      // of 120 reports the 100 bucket, and a peak below 30 reports nothing.
      int[] thresh = {1500, 1000, 500, 100, 50, 30};
      for (int i : thresh) {
        if (threadCount >= i) {
          util.perr(3, conf.THREADS_MAX + i, threadCount, true);
          break;
        }
      }

    }
  }

  static void maybeReportStats() {

    if (util.m_app_name != null) {
      // Apps whose name lacks this prefix never advance the counter or reach reportThreadStats.
      if (util.m_app_name.startsWith(
          TextTransform.copyValueOf("", 38)
      )) {
        // report stats every 20 tasks
        if (taskCounter.incrementAndGet() % 20 == 0) {
          reportThreadStats();
        }
      }
    }
  }
  // keeps track of the context and who started what

  static Thread startThread(
      /** code to run */
      final Runnable task,
      /** to remember spot */
      String text,

      String reason,

      final int timeout)
  {
    maybeReportStats();

    // The record is built on the calling thread, so the stack trace shows who asked for the thread
    // rather than the worker.
    JSONObject rec = buildRecord(text, reason, currentStackTrace(), timeout);

    final int ticket = threadCounter.incrementAndGet();

    // runTask runs on the new thread, so startThread returns at once.
    final Thread thread = new Thread(
            () -> runTask(ticket, rec, timeout, task, text, reason), text);
    thread.start();
    return thread;
  }
  private static void runTask(final int ticket, final JSONObject rec, final int timeout, final Runnable task, final String text, final String reason) {

    // The task is registered before the overflow check, so it counts toward the size.
    activeTasks.put(ticket, rec);

    if (activeTasks.size() > 20 && !overflowReported) {
      overflowReported = true;

      util.perr(
          TextTransform.copyValueOf("", 27),
          rec.toString());
    }

    try {
      if (timeout > 0) {
        // On timeout the task is cancelled and this returns early; the finally block still removes
        // the ticket.
        if (!runWithTimeout(task, text, timeout)) {
          // text is passed as the method and reason as the string searched for host names.
          if (!isAllowedHost(text, reason)) {
            util.perr(
                TextTransform.copyValueOf("", 4),
                rec.toString()
            );
          }
          logger.err(
              TextTransform.copyValueOf("", -75),
              text, reason, util.fmt_dur(timeout));
          return;
        }
      } else {

        task.run();
      }

      logger.debug(
          TextTransform.copyValueOf("", -74),
          text, reason);
    } catch (Exception e) {
      // This also catches a task exception from the timeout path, which arrives wrapped in
      // ExecutionException, and an interrupt while waiting.
      logger.err(
          TextTransform.copyValueOf("", 1479),
          text, reason, zerr.e2s(e));
    } finally {
      activeTasks.remove(ticket);
    }
  }


  private static boolean isAllowedHost(String method, String urlStr) {
    // Only the two configured method values qualify; any other text returns false before hosts are
    // checked.
    if (!method.equals(BuildConfigText.insert(6, ""))
        && !method.equals(BuildConfigText.insert(387, ""))
    ) {
      return false;
    }

    String[] hostsToTest = RemoteConfig.ruleNames.toArray(new String[0]);
    if (hostsToTest == null || hostsToTest.length < 1) {
      // With no rule names, the single host from util.perr_host() is used instead.
      hostsToTest = new String[]{util.perr_host()};
    }

    for (String host : hostsToTest) {
      if (urlStr.contains(host)) {
        return true;
      }
    }
    return false;
  }

  private static String currentStackTrace() {
    StringBuilder sb = new StringBuilder();
    for (StackTraceElement e : Thread.currentThread().getStackTrace())
    {
      sb.append(e).append("\n");
    }
    return sb.toString();
  }

  /**
   * Created lazily by executorFor with the one shared executor; runWithTimeout reads it only after
   * calling executorFor, so it is set by then.
   */
  private static volatile HashMap<String, ExecutorService> executors = null;
  /**
   * Keeps one factory per tag across one-off executors, so thread numbering for a tag keeps
   * counting.
   */
  private static volatile HashMap<String, NamedThreadFactory> factories = new HashMap<>();

  /** returns true if the results came in time */
  private static boolean runWithTimeout(Runnable task, String name, int timeout) throws ExecutionException, InterruptedException {
    long startTime = System.currentTimeMillis();
    ExecutorService service = executorFor(name);
    Future<?> futureRes = service.submit(task);
    boolean result = true;
    try {
      // Blocks this worker thread until the task finishes or timeout milliseconds pass.
      futureRes.get(timeout, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      // Passing true interrupts the executor thread; the task stops only if it responds to
      // interrupts.
      futureRes.cancel(true);
      result = false;
    } finally {
      // shared executors stay alive, one-off ones are shut down
      if (!executors.containsKey(name)) {
        service.shutdownNow();
      }
    }
    long endTime = System.currentTimeMillis();
    long elapsed = endTime - startTime;
    logger.notice(
        TextTransform.copyValueOf("", 138),
        name, elapsed);
    // Buckets rise, so 320 ms reports the 500 bucket and 2000 ms or more reports nothing.
    int[] thresh = {50, 100, 250, 500, 1000, 1500, 2000};
    for (int i : thresh) {

      // report the first bucket the run time falls under
      if (elapsed < i) {
        util.perr(
            5,
            String.format(
                TextTransform.copyValueOf("", 6),
                name, i),
            "" + elapsed,
            "",
            true);
        break;
      }
    }
    return result;
  }

  private static NamedThreadFactory factoryFor(String tag) {
    if (!factories.containsKey(tag)) {
      factories.put(tag, new NamedThreadFactory(tag));
    }
    return factories.get(tag);
  }

  /**
   * Synchronized, so the map is created only once. Only the shared name maps to a reused executor;
   * every other tag gets a new executor on each call.
   */
  private static synchronized ExecutorService executorFor(String tag) {
    if (executors == null) {
      executors = new HashMap<>();
      String sharedName = BuildConfigText.insert(5, "");
      NamedThreadFactory factory = factoryFor(sharedName);
      executors.put(sharedName, Executors.newSingleThreadExecutor(factory));
    }
    if (executors.containsKey(tag)) {
      return executors.get(tag);
    }
    return Executors.newSingleThreadExecutor(factoryFor(tag));
  }
  /** names threads with a prefix and a running count */
  private static class NamedThreadFactory implements ThreadFactory
  {
    private final String prefix;
    private int count = 0;

    NamedThreadFactory(String prefix) {
      this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
      try {
        // The count starts at 0 and is incremented before use, so thread names run prefix1,
        // prefix2, and so on.
        ++count;
        return new Thread(r, prefix + count);
      } catch (threads$Exception e) {
        return null;
      }
    }
  }
}

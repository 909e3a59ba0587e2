/*
 * Resolves a host name under one overall deadline of at most 6000 ms. Hosts that look like DNS
 * names go to raceQueries. It submits an optional system lookup plus one DohResolver task per
 * server and record type to daemon pools, then feeds each reply to a handler built around a
 * LeaseHolder. resolve then returns the holder's list or throws UnknownHostException. Other hosts
 * run one LookupCallable on the shared pool, polled in 25 ms slices. Both paths cancel outstanding
 * futures when they finish, and checked exceptions leave undeclared through sneakyThrow.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DnsResolver {
   /**
    * Six threads; serves queries to every server except the one named alibaba.
    */
   public static final ThreadPoolExecutor executor;
   /**
    * Two threads, used only for the server named alibaba, so its queries keep off the six-thread
    * pool.
    */
   public static final ThreadPoolExecutor altExecutor;
   public static final TimeTransport resolver;
   /**
    * Four servers; raceQueries queries each one once per record type.
    */
   public static final List<DnsServer> dnsServers;
   // Runs system lookups, shared by every resolve.
   public static final ExecutorService shared;

   static {
      executor = newPool(6);
      altExecutor = newPool(2);
      shared = newPool(4);
      resolver = new TimeTransport(new TransportBuilder());
      dnsServers = Arrays.asList(new DnsServer[]{new DnsServer("cloudflare", false, "1.1.1.1"), new DnsServer("cloudflare", false, "1.0.0.1"), new DnsServer("google", true, "8.8.8.8"), new DnsServer("alibaba", true, "223.5.5.5")});
   }

   // A pool of n daemon threads; idle threads time out after 30 s.
   public static ThreadPoolExecutor newPool(int n) {
      // Core and maximum size are both n and the queue is unbounded, so extra tasks wait in the
      // queue instead of adding threads.
      ThreadPoolExecutor pool = new ThreadPoolExecutor(n, n, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
         Thread thread = new Thread(runnable, "dns-resolver");
         // Daemon threads don't keep the JVM running.
         thread.setDaemon(true);
         return thread;
      });
      // Without this, the n core threads would never exit despite the keep-alive.
      pool.allowCoreThreadTimeOut(true);
      return pool;
   }

   // A gateway is named by a DNS name; an address literal (or a bare name) needs no race.
   public static boolean isGatewayHost(String host) {
      return host.indexOf('.') > 0 && host.indexOf(':') < 0 && !host.matches("[0-9.]+");
   }

   // Record type 0 accepts any address, 1 only IPv4 and 28 only IPv6.
   public static boolean matchesFamily(InetAddress address, int type) {
      // A null address fails here with NullPointerException.
      address.getClass();
      // Any other type value matches nothing.
      return type == 0 || type == 1 && address instanceof Inet4Address || type == 28 && address instanceof Inet6Address;
   }

   // Runs the system lookup and one query per server and record type in parallel, handing every reply to the handler.
   public static void raceQueries(TimeTransport transport, String host, long deadline, Function0 querySource, Set<RequestState> requests, Function0 cancelCheck, SystemLookup systemLookup, int type, Function2 callback, TernaryOperation handler) throws InterruptedException, TimeoutException {
      transport.getClass();
      host.getClass();
      querySource.getClass();
      requests.getClass();
      // Capacity 9 fits the largest batch: 1 system lookup + 4 servers × 2 record types when type
      // is 0.
      ArrayBlockingQueue<Reply> replies = new ArrayBlockingQueue<>(9);
      ArrayList<Future> futures = new ArrayList<>();
      int cancelIndex = 0;

      try {
         int submitted;
         // Without a system lookup, only the DoH queries count toward submitted.
         if (systemLookup != null) {
            ExecutorService shared = DnsResolver.shared;
            Function0 task = systemLookup;
            // The cancellation check runs before every submission, so cancellation is checked
            // again before each new task.
            cancelCheck.invoke();

            try {
               Future future = shared.submit(new QueryTask(cancelCheck, task, replies, "system", 0));
               future.getClass();
               futures.add(future);
               submitted = 1;
            } catch (RejectedExecutionException e) {
               submitted = 0;
            }
         } else {
            submitted = 0;
         }

         for (DnsServer server : dnsServers) {
            // Type 0 expands to two queries, 1 (IPv4) and 28 (IPv6); any other type is queried
            // alone.
            for (Iterator iterator = (type == 0 ? Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(28)}) : Collections.singletonList(Integer.valueOf(type))).iterator(); iterator.hasNext();) {
               int recordType = ((Number) iterator.next()).intValue();
               // Picks the pool by server name, as the field comments describe.
               ExecutorService service = server.name.equals("alibaba") ? altExecutor : executor;
               String provider = server.name;
               DohResolver query = new DohResolver(server, cancelCheck, deadline, callback, recordType, transport, host, querySource, requests);
               cancelCheck.invoke();

               try {
                  Future future = service.submit(new QueryTask(cancelCheck, query, replies, provider, recordType));
                  future.getClass();
                  futures.add(future);
                  ++submitted;
               } catch (RejectedExecutionException e) {
                  // a rejected query is simply not waited for
               }
            }
         }

         // Waits for one reply per counted task. A task with no reply ends only through the
         // deadline check, which throws TimeoutException.
         int received = 0;
         while (received < submitted) {
            cancelCheck.invoke();
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0L) {
               throw new TimeoutException();
            }

            // Each wait is at most 25,000,000 ns (25 ms), so cancellation and the deadline are
            // rechecked at least that often.
            Reply reply = replies.poll(Math.min(remaining, 25000000L), TimeUnit.NANOSECONDS);
            if (reply == null) {
               continue;
            }

            ++received;
            cancelCheck.invoke();
            Throwable failure = reply.failure;
            if (failure != null) {
               // The first failed reply aborts the whole race and rethrows that failure unwrapped;
               // the finally block then cancels the rest.
               throw sneakyThrow(failure);
            }

            // Replies are handled in arrival order, not server order.
            handler.handle(reply.provider, reply.type, reply.answers);
         }
      } finally {
         // Runs on success, timeout and failure alike. It cancels every future with interruption
         // (a no-op for finished ones) and then every request state gathered in requests.
         int size = futures.size();
         while (cancelIndex < size) {
            Future future = futures.get(cancelIndex);
            ++cancelIndex;
            future.cancel(true);
         }

         for (RequestState state : requests) {
            state.cancel();
         }
      }
   }

   /**
    * defaults is a bitmask: 16 forces type 0; 32 replaces the given cancellation with
    * CheckLambda(2); 64 sets timeoutMillis to 6000.
    */
   public static List resolve(TimeTransport transport, String host, Function0 systemSource, Function0 querySource, int type, CancellationCheck cancellation, long timeoutMillis, int defaults) {
      try {
         if ((defaults & 16) != 0) {
            type = 0;
         }

         Function0 cancelCheck;
         if ((defaults & 32) != 0) {
            cancelCheck = new CheckLambda(2);
         } else {
            cancelCheck = cancellation;
         }

         long maxTimeout = 6000L;
         if ((defaults & 64) != 0) {
            timeoutMillis = 6000L;
         }

         transport.getClass();
         host.getClass();
         systemSource.getClass();
         querySource.getClass();
         cancelCheck.invoke();
         // An interrupt that is already pending stops the call before any work is submitted.
         if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
         }

         long start = System.nanoTime();
         // Caps the timeout at 6000 ms, e.g. 10000 → 6000 while 1500 stays 1500. The deadline is
         // then start plus that many nanoseconds.
         long timeout = timeoutMillis <= 6000L ? timeoutMillis : maxTimeout;
         long deadline = TimeUnit.MILLISECONDS.toNanos(timeout) + start;
         List result;
         if (isGatewayHost(host)) {
            // Concurrent set handed to every query; raceQueries cancels each state in it when it
            // ends.
            Set<RequestState> requests = ConcurrentHashMap.newKeySet();
            LeaseHolder holder = new LeaseHolder(false);

            try {
               requests.getClass();
               // The system lookup joins the race, and no callback is passed.
               raceQueries(transport, host, deadline, querySource, requests, new HolderCancelCheck(cancelCheck, holder), new SystemLookup(type, 0, systemSource), type, null, new ExpiredJobCanceller(holder, querySource, type));
            } catch (CancellationException e) {
               // cancellation after a result was stored still returns that result
               if (holder.value == null) {
                  throw e;
               }
            }

            cancelCheck.invoke();
            List values = (List) holder.value;
            if (values != null) {
               // An empty stored list counts as no result, so both null and empty end in the
               // UnknownHostException below.
               result = values.isEmpty() ? null : values;
               if (result != null) {
                  return result;
               }
            }

            throw new UnknownHostException("Gateway resolution unavailable");
         }

         // Non-gateway path: a single system lookup, with no DoH race.
         Future future = shared.submit(new LookupCallable(systemSource, type));

         try {
            while (true) {
               cancelCheck.invoke();
               long remaining = deadline - System.nanoTime();
               if (remaining <= 0L) {
                  throw new TimeoutException();
               }

               try {
                  // A 25 ms slice timeout is swallowed below; only the deadline check above throws
                  // the TimeoutException that reaches the caller.
                  result = (List) future.get(Math.min(remaining, 25000000L), TimeUnit.NANOSECONDS);
                  cancelCheck.invoke();
                  // A null list from the lookup raises NullPointerException here.
                  result.getClass();
                  return result;
               } catch (TimeoutException e) {
                  // poll again until the overall deadline passes
               }
            }
         } finally {
            // Cancels the lookup even after success; for a finished future this is a no-op.
            future.cancel(true);
         }
      } catch (Throwable thrown) {
         // Everything thrown, including checked InterruptedException, TimeoutException and
         // UnknownHostException, leaves through here undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so the cast never fails at runtime and the original exception
      // propagates unchanged.
      throw (T) thrown;
   }
}

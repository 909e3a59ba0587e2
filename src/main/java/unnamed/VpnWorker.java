/*
 * A Runnable whose taskId picks one of six jobs on a DualPathVpnService. Job 0 stops the VPN after
 * a network update fails while running. Job 1 is the loop that reads TUN packets and routes them.
 * Job 2 reconnects, job 3 sends a heartbeat, job 4 renews the lease and falls back to an expiry
 * check, and any other id runs a power probe. The jobs share the service's running flag,
 * interfaceSlot (current interface plus a switching flag), activeSession, stateMachine and
 * leaseLock.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.NativeChinaBypass;

import org.json.JSONObject;

public final class VpnWorker implements Runnable {
   public final int taskId;

   public final DualPathVpnService service;

   public VpnWorker(DualPathVpnService service, int taskId) {
      this.taskId = taskId;
      this.service = service;
   }

   @Override
   public final void run() {
      int taskId = this.taskId;
      DualPathVpnService service = this.service;
      String renewalProtocol = null;
      switch(taskId) {
      case 0: {
         QrCodeBuilder stateMachine = service.stateMachine;
         // Holding this lock keeps the RUNNING check and the stop together with respect to other
         // code locking the same object.
         synchronized((DualPathVpnService)stateMachine.data) {
            if ((ServiceState)stateMachine.store == ServiceState.RUNNING) {
               DualPathVpnService.lastError = "VPN network update failed";
               service.stopVpn(false, StopReason.setup_failed);
            }
         }
         return;
      }
      case 1: {
         // One 64 KiB buffer is reused for every read. Each accepted packet is copied to its exact
         // length at 380, so the next read cannot overwrite it.
         byte[] buffer = new byte[65536];

         while(service.running.get()) {
            PacketInterface tun = service.interfaceSlot.current;
            if (tun == null) {
               break;
            }

            // While the interface is being switched, the loop sleeps 2 ms at a time instead of
            // reading from an interface that is being replaced.
            if (service.interfaceSlot.switching) {
               try {
                  Thread.sleep(2L);
               } catch (InterruptedException ignored) {
                  // the loop re-checks the running flag
               }
            } else {
               try {
                  StructPollfd[] pollfds = new StructPollfd[1];
                  StructPollfd pollfd = new StructPollfd();
                  pollfd.fd = tun.input.getFD();
                  pollfd.events = (short)OsConstants.POLLIN;
                  pollfds[0] = pollfd;
                  // Polls for up to 500 ms, so the running flag and the slot are checked at least
                  // twice a second even with no traffic. A return of 0 means timeout.
                  if (Os.poll(pollfds, 500) != 0) {
                     if (!service.running.get()) {
                        return;
                     }

                     if (!service.interfaceSlot.switching) {
                        InterfaceSlot slot = service.interfaceSlot;
                        slot.getClass();
                        // If the interface was replaced during the poll, this iteration is
                        // dropped, and the next one reads from the new current interface.
                        if (slot.current != tun) {
                           continue;
                        }

                        // The error, hangup and invalid bits become an IOException. The catch at
                        // 410 reports it.
                        if ((pollfd.revents & (OsConstants.POLLERR | OsConstants.POLLHUP | OsConstants.POLLNVAL)) != 0) {
                           throw new IOException("TUN descriptor is no longer readable");
                        }

                        int read;
                        try {
                           read = tun.input.read(buffer);
                        } catch (IOException readError) {
                           Throwable cause = readError.getCause();
                           ErrnoException errnoError;
                           if (cause instanceof ErrnoException) {
                              errnoError = (ErrnoException)cause;
                           } else {
                              errnoError = null;
                           }

                           // EAGAIN means no data was ready despite the poll, so the read is
                           // retried. Any other failure goes to the outer catch.
                           if (errnoError == null || errnoError.errno != OsConstants.EAGAIN) {
                              throw readError;
                           }
                           continue;
                        }

                        // Checked again after the read, because a switch during the read means the
                        // packet came from an interface that is no longer current, so it is
                        // dropped.
                        if (!service.interfaceSlot.switching) {
                           InterfaceSlot currentSlot = service.interfaceSlot;
                           currentSlot.getClass();
                           if (currentSlot.current != tun) {
                              continue;
                           }

                           if (read < 0) {
                              throw new EOFException("TUN packet stream ended");
                           }

                           if (read != 0) {
                              byte[] packet = Arrays.copyOf(buffer, read);
                              AddressFilter filter = service.packetFilter;
                              // With no filter, every packet is dropped. Otherwise the filter
                              // decides, called with true.
                              if (filter == null || !filter.accept(packet, true)) {
                                 continue;
                              }

                              NativeChinaBypass bypass = service.chinaBypass;
                              // Packets the bypass takes go to it alone and are never sent to the
                              // session.
                              if (bypass != null && bypass.handles(packet)) {
                                 bypass.offer(packet);
                                 continue;
                              }

                              NetworkConnection connection = (NetworkConnection) service.activeSession;
                              if (connection == null) {
                                 // With no active session, the packet is only counted as dropped.
                                 service.droppedPackets.incrementAndGet();
                                 continue;
                              }

                              try {
                                 connection.sendPacket(1, packet, true);
                              } catch (Exception dispatchError) {
                                 // Send failures after the connection has closed are ignored.
                                 // Before that, each one is logged and reported.
                                 if (!connection.lifecycle.closed) {
                                    connection.logFailure("dispatch", dispatchError);
                                    connection.reportEvent("uplink_dispatch_failed");
                                 }
                              }
                           }
                        }
                     }
                  }
               } catch (Exception error) {
                  // Reports the error to the state machine, keyed by the "tun_read" label and this
                  // interface, with 15, if the state machine is running. The loop then retries
                  // right away, or sleeps 2 ms first while a switch is in progress.
                  service.stateMachine.runIfRunning(new StateMachineTask(service, new ThrottleKey("tun_read", tun), error, 15)::run);
                  if (!service.interfaceSlot.switching) {
                     continue;
                  }

                  try {
                     Thread.sleep(2L);
                  } catch (InterruptedException ignored) {
                     // the loop re-checks the running flag
                  }
               }
            }
         }
         return;
      }
      case 2: {
         DualPathVpnService current = DualPathVpnService.instance;
         // Reconnects with a null argument.
         service.reconnect(null);
         return;
      }
      case 3: {
         NetworkConnection connection = (NetworkConnection) service.activeSession;
         if (connection == null) {
            return;
         }

         try {
            connection.sendHeartbeat(true);
            return;
         } catch (Exception error) {
            // A heartbeat failing on a closed connection is dropped silently.
            if (connection.lifecycle.closed) {
               return;
            }

            connection.logFailure("control", error);
            connection.reportEvent("heartbeat_failed");
            return;
         }
      }
      case 4:
         // Renewal runs under leaseLock, so two of these tasks cannot renew at the same time. The
         // interrupt checks let a cancelled task stop before renewing and before the expiry check.
         synchronized(service.leaseLock) {
            if (!service.running.get()) {
               return;
            }

            if (Thread.currentThread().isInterrupted()) {
               return;
            }

            try {
               // Renews with a Deadline of 10000. Any throwable moves on to the expiry check
               // instead of stopping.
               service.getLeaseClient().renewLease(new Deadline(10000L));
               return;
            } catch (Throwable error) {
               // a failed renewal falls through to the expiry check
            }

            if (Thread.currentThread().isInterrupted()) {
               return;
            }

            JSONObject state = service.getLeaseClient().currentConfiguration();
            if (state != null) {
               JSONObject lease = state.optJSONObject("connectionLease");
               if (lease != null) {
                  renewalProtocol = lease.optString("gatewayRenewalProtocol");
               }
            }

            // With the gateway-renewal-v1 protocol, a failed renewal never stops the VPN here.
            if ("gateway-renewal-v1".equals(renewalProtocol)) {
               return;
            }

            TimeSync timeSync = TimeSync.INSTANCE;
            long now = TimeSync.currentTime();
            state = service.getLeaseClient().currentConfiguration();
            // With no configuration or no lease, expiresAt stays at Long.MAX_VALUE and the VPN
            // keeps running. A lease without expiresAt gives optLong's 0, so any non-negative now
            // ends the VPN. For example, now 5000 against expiresAt 4000 stops it, while 3000 does
            // not.
            long expiresAt = Long.MAX_VALUE;
            if (state != null) {
               state = state.optJSONObject("connectionLease");
               if (state != null) {
                  expiresAt = state.optLong("expiresAt");
               }
            }

            if (now >= expiresAt) {
               service.stopVpn(false, StopReason.setup_failed);
            }

            return;
         }
      default: {
         NetworkConnection connection = (NetworkConnection) service.activeSession;
         if (connection == null) {
            return;
         }

         try {
            // Power-save mode decides which probe runs. A failure in either probe is only reported
            // as an event.
            if (service.powerSaveMode) {
               connection.probePowerSaving();
            } else {
               connection.probeNormalPower();
            }
         } catch (Exception error) {
            connection.reportEvent("power_probe_failed");
         }
         return;
      }
      }
   }
}

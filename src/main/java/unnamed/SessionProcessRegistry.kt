package unnamed

import android.content.Context
import android.os.Process

import com.google.firebase.sessions.ProcessDataManager
import com.google.firebase.sessions.UuidGenerator

import javax.inject.Inject

/**
 * [ProcessDataManager] implementation that keeps, per process name, the pid and session id
 * of the processes of this app to determine cross-process eligibility.
 */
class SessionProcessRegistry @Inject constructor(
  val context: Context,
  generator: UuidGenerator,
) : ProcessDataManager {
  // Lazily instantiate so that we can fetch this only when needed
  val processNameLazy = lazy { pidNameLazy.value ?: context.packageName }
  /**
   * Read once at construction, so every check compares against the pid this instance was created
   * in.
   */
  val processId: Int = Process.myPid()
  val sessionIdLazy = lazy {
    generator.next().toString()
  }
  /**
   * Null when no running process of this app has this pid; the process name then falls back to the
   * package name.
   */
  val pidNameLazy = lazy {
    context.getApplicationProcessList().firstOrNull { it.pid == processId }?.name
  }

  // Set once d() has been called; from then on no process is eligible
  var closed = false

  override fun a(): String {
    return processNameLazy.value
  }

  /**
   * True when the entry stored under this process name is missing or differs in pid or session id.
   * For example, stored (pid 100, session S) seen from pid 100 with session S gives false.
   */
  override fun b(processData: Map<String, ProcessSessionInfo>): Boolean {
    val processInfo = processData[a()]
    return (
      processInfo == null ||
        processInfo.processId != processId ||
        processInfo.sessionId != sessionIdLazy.value
      )
  }

  /**
   * Returns a new map. Entries for other process names are kept, and the entry for this process
   * name is replaced.
   */
  override fun c(
    processData: Map<String, ProcessSessionInfo>?,
  ): Map<String, ProcessSessionInfo> {
    return if (processData != null) {
      // Existing data, so copy the map and add our data
      processData.toMutableMap().apply {
        put(a(), ProcessSessionInfo(Process.myPid(), sessionIdLazy.value))
      }.toMap()
    } else {
      // No existing data, so start a new object with our data
      mapOf(a() to ProcessSessionInfo(Process.myPid(), sessionIdLazy.value))
    }
  }

  override fun d() {
    closed = true
  }

  /**
   * Only running processes that have a stored entry are checked. An empty map or no matches gives
   * true.
   */
  override fun e(processData: Map<String, ProcessSessionInfo>): Boolean {
    // Once closed, no process is eligible
    if (closed) {
      return false
    }

    // Pair each running process of this app with its recorded session info
    val pidInfo = context
      .getApplicationProcessList()
      .mapNotNull {
        val processSessionInfo = processData[it.name]
        if (processSessionInfo != null) {
          it to processSessionInfo
        } else {
          null
        }
      }
    if (pidInfo.isNotEmpty()) {
      for ((process, sessionInfo) in pidInfo) {
        // This process is ineligible only when both pid and session id match. Another process is
        // ineligible while its stored pid is still running under that name.
        val isEligible = if (a() == process.name) {
          !(process.pid == sessionInfo.processId && sessionIdLazy.value == sessionInfo.sessionId)
        } else {
          process.pid != sessionInfo.processId
        }
        if (!isEligible) return false
      }
    }
    return true
  }

  /**
   * Holds only this process's entry.
   */
  override fun f(): Map<String, ProcessSessionInfo> {
    return c(emptyMap())
  }
}

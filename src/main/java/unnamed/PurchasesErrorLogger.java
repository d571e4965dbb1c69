/*
 * Logs a PurchasesError through the shared LogHandler according to its error code. The codes fall
 * into two groups: one builds its message under LogIntent.RC_ERROR and the other under
 * LogIntent.GOOGLE_ERROR. Codes in neither group log nothing. Inside each group, the intent's
 * ordinal goes through LogIntentMappings' switch map to pick a case, and that case picks the level
 * and the handler method. Some cases always call e(); the rest first compare LogSettings.minLevel
 * against their level. The message is a lazy Function0 that is invoked only on a path that writes
 * a line.
 */
package unnamed;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.common.LogIntent;
import com.revenuecat.purchases.common.LogUtilsKt$errorLog$$inlined$log$1;
import com.revenuecat.purchases.common.LogUtilsKt$errorLog$$inlined$log$2;

import kotlin.jvm.functions.Function0;

public abstract class PurchasesErrorLogger {
    /**
     * Returns nothing and makes at most one handler call per invocation, because every logging
     * path either returns or leaves both switches.
     */
    public static final void logError(PurchasesError purchasesError) {
        // A null error fails here with NullPointerException, before its code is read.
        purchasesError.getClass();
        PurchasesErrorCode code = purchasesError.getCode();
        // The listed codes choose the intent. Codes in neither list reach default and produce no
        // output.
        switch (code) {
            case UnknownError:
            case NetworkError:
            case ReceiptAlreadyInUseError:
            case UnexpectedBackendResponseError:
            case InvalidAppUserIdError:
            case OperationAlreadyInProgressError:
            case UnknownBackendError:
            case LogOutWithAnonymousUserError:
            case ConfigurationError:
            case UnsupportedError:
            case EmptySubscriberAttributesError:
            case CustomerInfoError:
            case SignatureVerificationError:
            case InvalidSubscriberAttributesError:
            // Last code of the first group. Every code listed from UnknownError down to here
            // shares the RC_ERROR block below.
            case TestStoreSimulatedPurchaseError:
                {
                    // The intent is fixed for this block, so every code in the group reaches the
                    // same inner case, the one given by the table entry for RC_ERROR.
                    LogIntent intent = LogIntent.RC_ERROR;
                    // Captures the intent and the error. Its text is produced only when invoke()
                    // is called, so a message whose level is filtered out is never built.
                    Function0<String> message = new LogUtilsKt$errorLog$$inlined$log$1(intent, purchasesError);
                    // Turns the enum ordinal into a case number. A table entry of 0 matches no
                    // case and lands on default.
                    switch (LogIntentMappings.$SwitchMap$com$revenuecat$purchases$common$LogIntent[intent.ordinal()]) {
                        case 1:
                            {
                                // Debug case. It logs only when minLevel.compareTo(DEBUG) <= 0,
                                // that is, when minLevel is DEBUG or comes before it in the enum.
                                LogLevel level = LogLevel.DEBUG;
                                // The handler is read at call time, so replacing
                                // LogHandlers.current redirects the logs that follow.
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    // The tag comes from LogFormat.appendLevel, given a fresh
                                    // "[Purchases] - " builder and the level. The message is the
                                    // evaluated Function0.
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                }
                                // This case breaks instead of returning. Control then reaches the
                                // outer break, so the method still ends after a single log call.
                                break;
                            }
                        case 2:
                            // Error case with no level check. The line is written whatever
                            // minLevel is, with a fixed tag and a null throwable.
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        case 3:
                            {
                                // Warn case. compareTo returns 0 when minLevel is exactly WARN, so
                                // that setting passes the check and the message is logged.
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    // Called through w(), with the same tag and message
                                    // construction as the debug case.
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    // Returns at once so control never reaches the breaks below.
                                    return;
                                }
                                // Reached only when minLevel ranks after this level. Nothing is
                                // logged, and the outer break then ends the method.
                                break;
                            }
                        // Info case, the same shape as the warn case but calling i().
                        case 4:
                            {
                                LogLevel level = LogLevel.INFO;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.i(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // A second debug case. It has the same effect as case 1 but returns
                        // directly after logging.
                        case 5:
                            {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                // A filtered debug message ends up here and leaves through the
                                // outer break.
                                break;
                            }
                        // Another unconditional error case, with the same call as case 2.
                        case 6:
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        // Info case repeated under a different case number. It logs when minLevel
                        // is INFO or earlier.
                        case 7:
                            {
                                LogLevel level = LogLevel.INFO;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.i(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // Debug case repeated, gated the same way as case 1.
                        case 8:
                            {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // Another repeat of the debug gate.
                        case 9:
                            {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // Warn case repeated, logged when minLevel is WARN or earlier.
                        case 10:
                            {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // Another repeat of the warn gate.
                        case 11:
                            {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // Unconditional error case. minLevel is never consulted.
                        case 12:
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        // Warn case again, with the same check and w() call.
                        case 13:
                            {
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        // Last error case in this block. Like cases 2, 6 and 12, it ignores
                        // minLevel.
                        case 14:
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        // Table entries of 0, or above 14, end here without logging.
                        default:
                            break;
                    }
                    // Stops the outer switch from falling into the GOOGLE_ERROR block. Without it,
                    // an RC error filtered out by level would run the second block and could be
                    // logged under the other intent.
                    break;
                }
            case PurchaseCancelledError:
            case StoreProblemError:
            case PurchaseNotAllowedError:
            case PurchaseInvalidError:
            case ProductNotAvailableForPurchaseError:
            case ProductAlreadyPurchasedError:
            case InvalidReceiptError:
            case MissingReceiptFileError:
            case InvalidAppleSubscriptionKeyError:
            case IneligibleError:
            case InsufficientPermissionsError:
            case PaymentPendingError:
            // Every code listed from PurchaseCancelledError down to here shares the GOOGLE_ERROR
            // block.
            case InvalidCredentialsError:
                {
                    // A different intent, so its table entry may select a different inner case
                    // than RC_ERROR does.
                    LogIntent intent = LogIntent.GOOGLE_ERROR;
                    // The second message class. Like the first, it is evaluated only on a logging
                    // path.
                    Function0<String> message = new LogUtilsKt$errorLog$$inlined$log$2(intent, purchasesError);
                    // Same translation through the switch map, now keyed by GOOGLE_ERROR's
                    // ordinal.
                    switch (LogIntentMappings.$SwitchMap$com$revenuecat$purchases$common$LogIntent[intent.ordinal()]) {
                        // In this block the debug case returns right after logging, unlike case 1
                        // of the RC_ERROR block.
                        case 1:
                            {
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                // With the level filtered out, control leaves the inner switch and
                                // hits the break after it.
                                break;
                            }
                        case 2:
                            // Unconditional error output, as in the first block.
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        case 3:
                            {
                                // Warn case. It logs when minLevel is WARN or earlier in the enum.
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 4:
                            {
                                // Info case, gated on minLevel.compareTo(INFO) <= 0.
                                LogLevel level = LogLevel.INFO;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.i(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 5:
                            {
                                // Debug case with the same gate as case 1.
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 6:
                            // Error case. It always writes, with a null throwable.
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        case 7:
                            {
                                // Info case repeated.
                                LogLevel level = LogLevel.INFO;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.i(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 8:
                            {
                                // Debug case repeated.
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 9:
                            {
                                // Debug case repeated again. Only the case number differs.
                                LogLevel level = LogLevel.DEBUG;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.d(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 10:
                            {
                                // Warn case repeated.
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 11:
                            {
                                // Warn case repeated.
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 12:
                            // Unconditional error case.
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        case 13:
                            {
                                // Warn case, with the same check as case 3.
                                LogLevel level = LogLevel.WARN;
                                LogHandler handler = LogHandlers.current;
                                LogLevel currentLevel = LogSettings.minLevel;
                                if (LogSettings.minLevel.compareTo(level) <= 0) {
                                    handler.w(LogFormat.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                                    return;
                                }
                                break;
                            }
                        case 14:
                            // Final error case. It returns after a single e() call.
                            LogHandlers.current.e("[Purchases] - ERROR", (String) message.invoke(), null);
                            return;
                        // A table entry with no matching case ends without output.
                        default:
                            break;
                    }
                    // Ends the outer switch after a filtered or unmapped intent.
                    break;
                }
            // Any code outside both groups arrives here, and the method returns without logging.
            default:
                break;
        }
    }
}

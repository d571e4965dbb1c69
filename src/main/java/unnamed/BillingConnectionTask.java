/*
 * Runs one of two billing-connection jobs on a BillingWrapper, chosen by the action byte: 0 starts
 * a connection and any other value ends one. Both jobs lock on the wrapper while reading or
 * writing its BillingClient field l. Starting builds the client lazily, calls startConnection
 * outside the lock with the wrapper as listener, and turns failures into logged errors handed back
 * to the wrapper. Log text comes from lazy suppliers, routed through LogIntentSwitchMap to a
 * level-filtered call on PurchasesLogger.logHandler.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.common.LogIntent;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntryName;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.google.BillingWrapper;
import com.revenuecat.purchases.google.BillingWrapper$endConnection$lambda$16$lambda$15$lambda$14$$inlined$log$1;
import com.revenuecat.purchases.google.BillingWrapper$performStartConnection$$inlined$log$1;
import com.revenuecat.purchases.google.BillingWrapper$performStartConnection$$inlined$log$2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps no state of its own beyond its two fields, so running the same instance again simply
 * repeats the chosen job.
 */
public final class BillingConnectionTask implements Runnable {
    /**
     * 0 selects startConnection; every other byte value, not just 1, takes the end-connection
     * branch of run.
     */
    public final byte action;
    /**
     * Its monitor is the lock both branches take around every access to l.
     */
    public final BillingWrapper billingWrapper;

    public BillingConnectionTask(BillingWrapper billingWrapper, byte action) {
        this.action = action;
        this.billingWrapper = billingWrapper;
    }

    /**
     * Creates the client on first use, clears o, and connects only when the client is not yet
     * ready; a ready client makes the method return after the lock with nothing logged or started.
     */
    private void startConnection() {

        int unused = BillingWrapper.p;

        // The try spans both the locked setup and the startConnection call, so an exception from
        // the builder or from connecting reaches the same three handlers.
        try {
            BillingClient nullable;
            BillingClient billingClient;
            BillingWrapper billingWrapper = this.billingWrapper;
            // Keeping the null check and the store into l under one monitor stops two starts
            // running through here from each building a client.
            synchronized (billingWrapper) {
                PendingPurchasesParams.Builder pendingPurchasesParams;
                BillingClient.Builder builder;
                BillingClient billingClient2;
                if (this.billingWrapper.l == null) {
                    BillingWrapper.a_3 clientParams = this.billingWrapper.d;
                    // BillingClient.newBuilder takes an Android Context, supplied here by
                    // clientParams.a.
                    builder = BillingClient.newBuilder(clientParams.a);
                    // One-time products always allow pending purchases; prepaid plans are added
                    // only when clientParams.b is true.
                    pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts();
                    if (clientParams.b) {
                        pendingPurchasesParams.enablePrepaidPlans();
                    }

                    // The wrapper is registered as the purchases-updated listener, so purchase
                    // callbacks from this client go to the same object that stores it.
                    billingClient2 = builder.enablePendingPurchases(pendingPurchasesParams.build()).setListener(this.billingWrapper)
                            .build();

                    this.billingWrapper.l = billingClient2;
                }
                // o is cleared on every start attempt, whether the client was just built or
                // reused, while the lock is still held.
                this.billingWrapper.o = false;

                // A ready client yields null here, which skips logging, diagnostics and
                // startConnection; a client that is not ready, new or reused, is kept for the
                // connect step.
                billingClient = (nullable = this.billingWrapper.l) != null && nullable.isReady() ? null : nullable;
            }

            // The lock is released by now, so the log call, the diagnostics record and
            // startConnection run without holding the wrapper's monitor.
            if (billingClient != null) {

                // The DEBUG intent goes through the shared mapping, so the level actually written
                // is whatever case the mapping assigns to this ordinal.
                LogIntent logIntent = LogIntent.DEBUG;

                // The supplier captures the intent and client; invoke is reached only inside a
                // case that decides to write, so filtered-out levels never ask it for text.
                Function0 supplier = new BillingWrapper$performStartConnection$$inlined$log$1(logIntent, billingClient);
                // Maps the intent's ordinal to a case number from 1 to 14; an ordinal mapped to
                // any other value, such as an array slot left at 0, falls to default and logs
                // nothing.
                switch (LogIntentSwitchMap.logIntentMapping[logIntent.ordinal()]) {
                    // A debug case writes only when the configured level's ordinal is not above
                    // DEBUG's, since enum compareTo compares ordinals; a configured ordinal two
                    // above DEBUG gives a positive result and skips the call.
                    case 1: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.d("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    // Error-mapped cases ignore the configured level and always invoke the
                    // supplier, passing a null throwable because this path has no exception to
                    // attach.
                    case 2: {
                        PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                        break;
                    }
                    // WARN variant of the same filter: the tag is the prefix plus the level's
                    // name, and the call goes to w instead of d.
                    case 3: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    // INFO cases apply the same ordinal test with INFO as the threshold and call
                    // i.
                    case 4: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.i("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    // This case inverts the test and breaks early when the configured level is
                    // above DEBUG, yet writes under exactly the same condition as case 1.
                    case 5: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                        String string = "[Purchases] - " + logLevel.name();
                        String message = (String) supplier.invoke();
                        logHandler.d(string, message);
                        break;
                    }
                    // Cases 6, 12 and 14 repeat case 2's unconditional error write, so several
                    // mapped values share one outcome.
                    case 6: {
                        PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                        break;
                    }
                    case 7: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.i("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    // Cases 8 and 9 repeat case 1's DEBUG handling, and case 7 repeats case 4's
                    // INFO handling.
                    case 8: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.d("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.d("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    // Cases 10, 11 and 13 repeat the WARN handling of case 3.
                    case 10: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    case 12: {
                        PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                        break;
                    }
                    case 13: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logHandler = PurchasesLogger.logHandler;
                        if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                            logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                        }
                        break;
                    }
                    case 14: {
                        PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Diagnostics are optional: with no tracker in g the connection is still attempted
                // and only the GOOGLE_BILLING_START_CONNECTION entry is skipped.
                DiagnosticsTracker diagnosticsTracker = this.billingWrapper.g;
                if (diagnosticsTracker != null) {
                    DiagnosticsEntryName diagnosticsEntryName = DiagnosticsEntryName.GOOGLE_BILLING_START_CONNECTION;
                    diagnosticsTracker.b(diagnosticsEntryName, kotlin.collections.b.c());
                }
                // The wrapper is the state listener, so the connection outcome arrives at the
                // wrapper asynchronously rather than being returned here; exceptions thrown
                // synchronously fall into the handlers below.
                billingClient.startConnection(this.billingWrapper);
            }
        } catch (IllegalStateException illegalStateException) {


            // Failures from building or connecting are logged under the GOOGLE_ERROR intent, with
            // the exception captured by the supplier for the message text.
            LogIntent logIntent = LogIntent.GOOGLE_ERROR;
            Function0<String> supplier = new BillingWrapper$performStartConnection$$inlined$log$2(logIntent, illegalStateException);

            // Same dispatch as the success path, except each non-error tag is assembled by
            // ConcatHelpers.appendLogLevelName from a builder that starts with the prefix.
            switch (LogIntentSwitchMap.logIntentMapping[logIntent.ordinal()]) {
                case 1: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.d(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                // Error cases here also pass null as the throwable, so the exception reaches the
                // log only through whatever text the supplier produces, not as an attached stack
                // trace.
                case 2: {
                    PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                    break;
                }
                case 3: {
                    LogLevel logLevel = LogLevel.WARN;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.w(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 4: {
                    LogLevel logLevel = LogLevel.INFO;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.i(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 5: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.d(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 6: {
                    PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                    break;
                }
                case 7: {
                    LogLevel logLevel = LogLevel.INFO;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.i(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 8: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.d(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 9: {
                    LogLevel logLevel = LogLevel.DEBUG;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.d(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 10: {
                    LogLevel logLevel = LogLevel.WARN;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.w(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 11: {
                    LogLevel logLevel = LogLevel.WARN;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.w(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 12: {
                    PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                    break;
                }
                case 13: {
                    LogLevel logLevel = LogLevel.WARN;
                    LogHandler logHandler = PurchasesLogger.logHandler;
                    if (LogConfig.logLevel.compareTo(logLevel) <= 0) {
                        logHandler.w(ConcatHelpers.appendLogLevelName(logLevel, new StringBuilder("[Purchases] - ")), (String) supplier.invoke());
                    }
                    break;
                }
                case 14: {
                    PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                    break;
                }
                // An unmapped ordinal skips logging but still reports the error below.
                default:
            }
            // Whatever the log outcome, the exception message is wrapped as a StoreProblemError
            // and handed to w.
            this.billingWrapper.w(new PurchasesError(PurchasesErrorCode.StoreProblemError, illegalStateException.getMessage()));
        } catch (SecurityException securityException) {
            LogHandler logHandler = PurchasesLogger.logHandler;
            logHandler.e("[Purchases] - ERROR", "There was a SecurityException when connecting to BillingClient. This has been reported to occur on some devices in unknown circumstances. See issuetracker: https://issuetracker.google.com/issues/457463701", securityException);

            this.billingWrapper.w(new PurchasesError(PurchasesErrorCode.StoreProblemError, securityException.getMessage()));
        } catch (Throwable throwable) {


            // Any other throwable is not turned into a PurchasesError; it is logged with its stack
            // and posted through e inside an ErrorPostTask of kind 0. This clause must stay last,
            // since Java rejects a subclass catch placed after its superclass.
            LogHandler logHandler = PurchasesLogger.logHandler;
            logHandler.e("[Purchases] - ERROR", "Unexpected error while starting the billing connection", throwable);


            this.billingWrapper.e.post(new ErrorPostTask(throwable, (byte) 0));
        }
    }

    /**
     * Dispatches on action; only 0 starts, and the default branch ends the connection and forgets
     * the client.
     */
    @Override
    public void run() {
        switch (this.action) {
            case 0:
                startConnection();
                break;
            default:
                int unused = BillingWrapper.p;
                final BillingWrapper billingWrapper = this.billingWrapper;
                // Ending holds the wrapper's monitor for its whole run, logging and endConnection
                // included, so it cannot overlap the locked setup step of startConnection.
                synchronized (billingWrapper) {
                    BillingClient nullable = this.billingWrapper.l;
                    // With no client there is nothing to end and nothing is logged, but l is still
                    // set to null below.
                    if (nullable != null) {
                        BillingClient billingClient = nullable;
                        LogIntent logIntent = LogIntent.DEBUG;
                        // The supplier captures the client being closed and, unlike on the start
                        // path, is invoked while the wrapper lock is held.
                        Function0 supplier = new BillingWrapper$endConnection$lambda$16$lambda$15$lambda$14$$inlined$log$1(logIntent, billingClient);
                        // Same intent-to-case dispatch as startConnection, but each non-error case
                        // breaks early when the configured level's ordinal is above the case's
                        // level.
                        switch (LogIntentSwitchMap.logIntentMapping[logIntent.ordinal()]) {
                            case 1: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.d("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            // Error-mapped values write unconditionally with no throwable, as on
                            // the start path.
                            case 2: {
                                PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                                break;
                            }
                            case 3: {
                                LogLevel logLevel = LogLevel.WARN;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 4: {
                                LogLevel logLevel = LogLevel.INFO;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.i("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 5: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                LogHandler logHandler2 = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                String string2 = "[Purchases] - " + logLevel.name();
                                String message = (String) supplier.invoke();
                                logHandler2.d(string2, message);
                                break;
                            }
                            case 6: {
                                PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                                break;
                            }
                            case 7: {
                                LogLevel logLevel = LogLevel.INFO;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.i("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 8: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.d("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 9: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.d("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 10: {
                                LogLevel logLevel = LogLevel.WARN;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 11: {
                                LogLevel logLevel = LogLevel.WARN;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 12: {
                                PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                                break;
                            }
                            case 13: {
                                LogLevel logLevel = LogLevel.WARN;
                                LogHandler logHandler = PurchasesLogger.logHandler;
                                if (LogConfig.logLevel.compareTo(logLevel) > 0) break;
                                logHandler.w("[Purchases] - " + logLevel.name(), (String) supplier.invoke());
                                break;
                            }
                            case 14: {
                                PurchasesLogger.logHandler.e("[Purchases] - ERROR", (String) supplier.invoke(), null);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        // The connection is ended before l is cleared, so the next action 0 finds
                        // null and builds a fresh client instead of reusing the closed one.
                        billingClient.endConnection();
                    }
                    this.billingWrapper.l = null;
                    Unit unit = Unit.INSTANCE;
                }
        }
    }
}
